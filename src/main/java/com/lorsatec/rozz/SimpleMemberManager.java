/*
 * Keeps members in memory in a HashMap keyed by member name. The add methods refuse a name already
 * present by throwing RozzException, so an existing member is never replaced. Name lookups throw
 * when the name is absent. ID lookups scan every member, because the ID is a member field rather
 * than a map key.
 */
package com.lorsatec.rozz;

import java.util.HashMap;
import java.util.Iterator;

public class SimpleMemberManager implements MemberManager{

	private HashMap<String, Member> members = new HashMap<String, Member>();
   
	public boolean hasMember(String memberName){
		return members.containsKey(memberName);
	}

   public String[] getMemberKeys() throws RozzException{
		// Names come back in HashMap order, which is unspecified.
		return members.keySet().toArray(new String[0]);
   }

   public boolean isMemberNameOK(String memberName){
   	return true;
   }

   public Member[] getVisibleMembers() throws RozzException{
   	// Every stored member counts as visible here.
   	return getMembers();
   }
   public Member[] getMembers() throws RozzException{
   	return members.values().toArray(new Member[0]);
   }
   public Member addMember(String memberName) throws RozzException{
		if(members.containsKey(memberName))
			throw new RozzException("Member " + memberName + " already exists.");
		// This overload stores an empty password.
		Member m = new Member(memberName, "");
		members.put(memberName, m);
		return m;
   }
   public Member addMember(String memberName, String password) throws RozzException{
		if(members.containsKey(memberName))
			throw new RozzException("Member " + memberName + " already exists.");
		Member m = new Member(memberName, password);
		members.put(memberName, m);
		return m;
   }
   public Member addMember(String memberName, String password, String referName) throws RozzException{
		if(members.containsKey(memberName))
			throw new RozzException("Member " + memberName + " already exists.");
		Member m = new Member(memberName, password, referName);
		members.put(memberName, m);
		return m;
   }
   public Member getMember(String memberName) throws RozzException{
		if(!members.containsKey(memberName))
			throw new RozzException("No such member " + memberName);
		return members.get(memberName);
   }
   public Member getMemberCopy(String memberName) throws RozzException{
		if(!members.containsKey(memberName))
			throw new RozzException("No such member " + memberName);
		return members.get(memberName).clone();
   }
   public Member getMember(long id) throws RozzException{
   	Member m;
   	// Returns the first member with a matching ID in HashMap order. If two members share an ID,
   	// which one is found is unspecified. The cost grows with the number of members.
   	Iterator<Member> iterator = members.values().iterator();
   	while(iterator.hasNext()){
   		m = iterator.next();
   		if(m.getID() != id) continue;
   		return m;
   	}
		throw new RozzException("No member with id " + id);
   }
   public Member getMemberCopy(long id) throws RozzException{
   	Member m;
   	Iterator<Member> iterator = members.values().iterator();
   	while(iterator.hasNext()){
   		m = iterator.next();
   		if(m.getID() != id) continue;
   		// Gives the member's clone() rather than the stored object, as getMemberCopy(String) does.
   		return m.clone();
   	}
		throw new RozzException("No member with id " + id);
   }
   public void putMember(Member member) throws RozzException{
   }
}
