/*
 * Declares the per-client session state: its ID, member name, remote address, referral, user agent
 * and last-action time, plus a lock flag and a tracker thread that can be set and closed.
 */
package com.lorsatec.rozz;

import java.util.Date;

/** Defines all session data to be used by client consumers.
 */
public interface Session {

   public String getSessionID();
   public String getMemberName();
	public void setMemberName(String memberName);
   public String getRemoteAddr();
	public void setRemoteAddr(String remoteAddr);
   public String getReferName();
	public void setReferName(String refer);
   public String getReferSite();
	public void setReferSite(String refer);
   public String getUserAgent();
	public void setUserAgent(String agent);
   public Date getLastAction();
	/**
	 * Takes no argument, so the implementation chooses the time it records.
	 */
	public void setLastAction();
	public void lock();
	public void unlock();
	public boolean isLocked();

	TrackerThread getTrackerThread();
	void setTrackerThread(TrackerThread tracker);
	void closeTrackerThread();

	void close();
}
