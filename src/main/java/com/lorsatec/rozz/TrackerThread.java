package com.lorsatec.rozz;

/**
 * <b>Tracker Interface</b>
 * <p>
 * A runnable tracker that can be queried for its address and state, and terminated or closed.
 */
public interface TrackerThread extends Runnable 
{
	/**
	 * Extends Runnable, so an implementation can be handed to a Thread.
	 */
	public String getAddress();
	public void terminate();
	public boolean isRunning();
	public boolean isAlive();
	public void close();
}
