/*
 * Fulfils the RozzManager contract with no backing services. The initialize calls report success,
 * setters and action methods discard their input, and getters return null, zero or false. The only
 * state kept is the trace flag, which tron and troff set and getTrace reads.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.LorsatecManager;

import java.util.Hashtable;

public class NullManager
implements RozzManager
{
	/**
	 * Toggled by tron and troff; nothing else here changes it.
	 */
	protected boolean trace = false;
	
	public String getVersion()
	{
		return "1.0.1";
	}
	
	/**
	 * Reports success without doing anything, yet isReady still answers false afterwards.
	 */
	public boolean initialize()
	{
		return true;
	}
	
	public boolean initialize(String home)
	{
		return true;
	}
	
	public boolean initialize(String home, String imageRoot, String itemImageRoot)
	{
		return true;
	}
	
	public boolean initialize(String home, String imageRoot, String itemImageRoot, boolean standAlone)
	{
		return true;
	}
	
	/**
	Gets the location of Rozz' resources.
	@return Always null for this manager.
	*/
	public String getHome()
	{
		return null;
	}
	
	public boolean isReady()
	{
		return false;
	}
	
	public boolean isStandAlone()
	{
		return true;
	}
	
	public Hashtable getLookupCopy(String lookupName) throws RozzException
	{
		return null;
	}
	
	/**
	 * Callers get null for every lookup name, so they need a null check before use, and putLookup
	 * keeps nothing.
	 */
	public Hashtable getLookup(String lookupName) throws RozzException
	{
		return null;
	}
	
	public void putLookup(String lookup, Hashtable lookupTable) throws RozzException
	{
	}
	
	/**
	Gets the chatter relay for this manager.
	@return Always null for this manager.
	*/
	public com.lorsatec.rozz.Chat[] getChatter()
	{
		return null;
	}
	
	public void addChat(com.lorsatec.rozz.Chat chat)
	{
	}
	
	public void clearChatter()
	{
	}
	
	/**
	 * Returns null even after setMemberManager, because that setter discards its argument. The
	 * session, Lorsatec, game and scenario accessors behave the same way.
	 */
	public MemberManager getMemberManager()
	{
		return null;
	}
	
	/**
	Sets the specified <code>MemberManager</code>; ignored by this manager.
	@param memberManager The <code>MemberManager</code>.
	*/
	public void setMemberManager(MemberManager memberManager)
	{
	}
	
	public SessionManager getSessionManager()
	{
		return null;
	}
	
	public void setSessionManager(SessionManager sessionManager)
	{
	}
	
	public LorsatecManager getLorsatecManager()
	{
		return null;
	}
	
	public void setLorsatecManager(LorsatecManager manager)
	{
	}
	
	public void tron()
	{
		trace = true;
	}
	
	public void troff()
	{
		trace = false;
	}
	
	public boolean getTrace()
	{
		return this.trace;
	}
	
	public void destroy()
	{
	}
	
	/**
	 * Wait seconds and both ports always read 0, because their setters store nothing.
	 */
	public int getWaitSeconds()
	{
		return 0;
	}
	
	public void setWaitSeconds(int seconds)
	{
	}
	
	public void close()
	{
	}
	
	public void setConnectionPort(int port)
	{
	}
	
	public int getConnectionPort()
	{
		return 0;
	}
	
	public void setRequestPort(int port)
	{
	}
	
	public int getRequestPort()
	{
		return 0;
	}
	
	public GameManager getGameManager()
	{
		return null;
	}
	
	public void setGameManager(GameManager gameManager)
	{
	}
	
	public ScenarioManager getScenarioManager()
	{
		return null;
	}
	
	public void setScenarioManager(ScenarioManager scenarioManager)
	{
	}
	
	public void notifyOnRound(Game game, String initiatingMemberName)
	{
	}
	
	public void track(String value)
	{
	}
	
	public void track(String file, String value)
	{
	}
	
	public boolean containsKey(String kid, String key) throws RozzException
	{
		return false;
	}
	
	/**
	 * Hands back 0 for every key space, so repeated calls never yield distinct ids.
	 */
	public long getFreeID(String kid) throws RozzException
	{
		return 0;
	}
	
	/**
	 * No key or id is ever found, and get answers null, since the put methods store nothing.
	 */
	public boolean has(String kid, String id) throws RozzException
	{
		return false;
	}
	
	public Object get(String kid, String key) throws RozzException
	{
		return null;
	}
	
	public void put(String kid, long id, String key, Object o) throws RozzException
	{
	}
	
	public void put(String kid, String id, Object o) throws RozzException
	{
	}
	
	public void put(String kid, long id, Object o) throws RozzException
	{
	}
	
	public void remind(Game game, String memberName)
	{
	}
}
