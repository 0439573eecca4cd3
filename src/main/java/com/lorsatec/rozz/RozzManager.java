package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.LorsatecManager;

import java.util.Hashtable;

/** Management interface.
 */
public interface RozzManager {

	String getVersion();

	int getWaitSeconds();
	void setWaitSeconds(int value);

	/** Gets the base folder for all Rozz files on disk. */
	String getHome();
	/** Gets the port number for host connections. */
	int getConnectionPort();
	void setConnectionPort(int connectionPort);
	int getRequestPort();
	void setRequestPort(int requestPort);

	/**
	 * Tells whether detailed logging is active, as switched by tron and troff.
	 */
	public boolean getTrace();
	public void track(String name);
	public void track(String name, String data);

	/** Activates detailed logging. */
	void tron();
	void troff();

	/** Initialize the distribution. */
	boolean initialize();
	/** Initialize the distribution.
		home - the Rozz distribution folder. */
	boolean initialize(String home);
	/** Initialize the distribution.
		home - the Rozz distribution folder.
		connectionAddress - the address for host connections.
		connectionPort - the port for host connections. */
	boolean initialize(String home, String connectionAddress, String connectionPort);
	/**
	 * The trace argument lets detailed logging start with initialization.
	 */
	boolean initialize(String home, String connectionAddress, String connectionPort, boolean trace);
	boolean isReady();

	boolean isStandAlone();

	/** Persistence */
	boolean containsKey(String table, String key) throws RozzException;
	/**
	 * Stored values are addressed by a table name plus a string or long key.
	 */
	Object get(String table, String id) throws RozzException;
	void put(String table, long id, Object value) throws RozzException;
	void put(String table, String id, Object value) throws RozzException;
	void put(String table, long id, String name, Object value) throws RozzException;

	boolean has(String table, String name) throws RozzException;
	Hashtable getLookup(String table) throws RozzException;
	Hashtable getLookupCopy(String table) throws RozzException;
	void putLookup(String table, Hashtable lookup) throws RozzException;

	long getFreeID(String table) throws RozzException;

	void addChat(Chat chatter);
	Chat[] getChatter();
	void clearChatter();

	MemberManager getMemberManager();
	void setMemberManager(MemberManager manager);
	GameManager getGameManager();
	void setGameManager(GameManager manager);
	ScenarioManager getScenarioManager();
	void setScenarioManager(ScenarioManager manager);
	SessionManager getSessionManager();
	LorsatecManager getLorsatecManager();
	void setLorsatecManager(LorsatecManager manager);

	void remind(Game game, String gameID);
	void notifyOnRound(Game game, String gameID);

	void close();

	void destroy();
}
