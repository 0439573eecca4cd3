package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.PlayerListener;

/**
 * An interface for classes which manage Sengins.
 */

public interface LorsatecManager extends Ponderer {

	/**
	 * Gets array of all Sengins managed by this class
	 */
	public Lorsatec[] getSengins();
	
	/**
	 * Adds the given Lorsatec to this
	 * @return Lorsatec added or null if could not be added
	 */
	public Lorsatec addLorsatec(Lorsatec newLorsatec);
	
	/**
	 * Gets the Lorsatec managed by this with the given name.
	 * @param lorsatecName
	 */
	public Lorsatec getLorsatec(String lorsatecName);

	/**
	 * Removes the named Lorsatec from this
	 * @return removed Lorsatec or null if not found
	 */
	public Lorsatec removeLorsatec(String lorsatecName);
	
	/**
	 * Terminates all hosted Sengins
	 */
	public void closeSengins();
	
	/**
	 * Removes all hosted Sengins which are no longer alive
	 */
	public void purgeNullSengins();
	
	/**
	 * Gets maximum allowable millis inactive for Sengins
	 * @return millis
	 */
	public long getLorsatecTimeoutMillis();
	
	/**
	 * Sets maximum allowable millis inactive for Sengins
	 * @param millis
	 */
	public void setLorsatecTimeoutMillis(long millis);
	
	/**
	 * Gets flag indicating whether Sengins are active.
	 */
	public boolean isActivateAgents();
	
	/**
	 * Sets flag indicating whether Sengins are active.
	 * @param activateAgents
	 */
	public void setActivateAgents(boolean activateAgents);
	
	/**
	 * Gets the PlayerListener used for interfacing with players
	 */
	public PlayerListener getPlayerListener();
	
	/**
	 * Assigns the PlayerListener object for use of Sengins deployed by this
	 * @param pl
	 */
	public void setPlayerListener(PlayerListener pl);

}
