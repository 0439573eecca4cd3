/*
 * A RozzManager whose only live state is a trace flag, two port numbers and replaceable game and
 * member managers. Each of the four initialize overloads ignores its arguments and returns true,
 * yet isReady still returns false and isStandAlone returns true. The key, ID and lookup queries
 * report absence, null or zero, because nothing passed to the put, add or track methods is kept.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.LorsatecManager;

import java.util.Hashtable;

/**
 * Only the trace switch, the two ports and the game and member managers keep state here. Every
 * other method returns a fixed value or does nothing, so callers get null from the lookup,
 * chatter, Lorsatec, scenario and session getters.
 */
public class SimpleRozzManager implements RozzManager {

	/**
	 * Visible to subclasses; false until tron is called, and troff puts it back to false.
	 */
	protected boolean trace = false;
	/**
	 * Each instance builds its own default game and member managers, so the getters return null
	 * only after a setter has been given null.
	 */
	private GameManager gameManager = new SimpleGameManager();
	private MemberManager memberManager = new SimpleMemberManager();
	/**
	 * Defaults for the two ports. The setters store any int without range checks, so a negative
	 * value or one above 65535 comes back unchanged from the getters.
	 */
	private int port = 7799;
	private int requestPort = 7798;

	public SimpleRozzManager() {}

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	
	@Override
	public boolean initialize() {
		return true;
	}
	
	@Override
	public boolean initialize(String home) {
		return true;
	}
	
	@Override
	public boolean initialize(String home, String imageRoot, String itemImageRoot) {
		return true;
	}
	
	@Override
	public boolean initialize(String home, String imageRoot, String itemImageRoot, boolean standAlone) {
		return true;
	}
	
	@Override
	public String getHome() {
		return null;
	}
		
	@Override
	public boolean isReady() {
		return false;
	}
		
	@Override
	public boolean isStandAlone() {
		return true;
	}
		
	@Override
	public Hashtable getLookupCopy(String name) throws RozzException {
		return null;
	}

	@Override
	public Hashtable getLookup(String name) throws RozzException {
		return null;
	}

	@Override
	public void putLookup(String name, Hashtable lookup) throws RozzException {
	
	}
	
	@Override
	public Chat[] getChatter() {
		return null;
	}

	@Override
	public void addChat(Chat c) {
		
	}

	@Override
	public void clearChatter() {
		
	}
	
	@Override
	public MemberManager getMemberManager() {
		return memberManager;
	}
	
	@Override
	public void setMemberManager(MemberManager manager) {
		this.memberManager = manager;
	}

	@Override
	public LorsatecManager getLorsatecManager() {
		return null;
	}

	@Override
	public void setLorsatecManager(LorsatecManager manager) {
		
	}

	@Override
	public void tron() {
		trace = true;
	}

	@Override
	public void troff() {
		trace = false;
	}
		
	@Override
	public boolean getTrace() {
		return trace;
	}
		
	@Override
	public void destroy() {
		
	}
	
	@Override
	public int getWaitSeconds() {
		return 0;
	}
	
	@Override
	public void setWaitSeconds(int seconds) {
		
	}

	@Override
	public void close() {
		
	}
	
	@Override
	public void setConnectionPort(int p) {
		port = p;
	}

	@Override
	public int getConnectionPort() {
		return port;
	}
	
	@Override
	public void setRequestPort(int p) {
		requestPort = p;
	}

	@Override
	public int getRequestPort() {
		return requestPort;
	}

	@Override
	public GameManager getGameManager() {
		return this.gameManager;
	}
	
	@Override
	public void setGameManager(GameManager manager) {
		this.gameManager = manager;
	}

	@Override
	public ScenarioManager getScenarioManager() {
		return null;
	}
	
	@Override
	public void setScenarioManager(ScenarioManager manager) {
		
	}
	
	@Override
	public void notifyOnRound(Game g, String memberName) {
		
	}
	
	@Override
	public SessionManager getSessionManager() {
		return null;
	}
	
	@Override
	public void track(String text) {
		
	}
	
	@Override
	public void track(String type, String text) {
		
	}
	
	@Override
	public boolean containsKey(String keyFamily, String key) throws RozzException {
		return false;
	}
	
	@Override
	public long getFreeID(String type) throws RozzException {
		return 0;
	}
	
	@Override
	public boolean has(String type, String id) throws RozzException {
		return false;
	}
	
	@Override
	public Object get(String type, String id) throws RozzException {
		return null;
	}

	@Override
	public void put(String type, long id, String functionName, Object value) throws RozzException {
		
	}
	
	@Override
	public void put(String type, String memberName, Object value) throws RozzException {
		
	}
	
	@Override
	public void put(String type, long id, Object value) throws RozzException {
		
	}
	
	@Override
	public void remind(Game game, String note) {

	}
}
