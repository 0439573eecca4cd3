/*
 * Declares how members are stored. Members are created by name with an optional password and
 * email, looked up by numeric id or name, and listed as keys, all members or only visible ones.
 * Names can be checked, and a member can be stored back through putMember.
 */
package com.lorsatec.rozz;

public interface MemberManager
{
	public Member addMember(String name) throws RozzException;
	
	public Member addMember(String name, String password) throws RozzException;
	
	public Member addMember(String name, String password, String email) throws RozzException;
	
	public Member getMember(long id) throws RozzException;
	
	public Member getMember(String name) throws RozzException;
	
	public Member getMemberCopy(long id) throws RozzException;
	
	public Member getMemberCopy(String name) throws RozzException;
	
	public String[] getMemberKeys() throws RozzException;
	
	public Member[] getMembers() throws RozzException;
	
	public Member[] getVisibleMembers() throws RozzException;
	
	public boolean hasMember(String name);
	
	public boolean isMemberNameOK(String name);
	
	public void putMember(Member m) throws RozzException;
}
