/*
 * Declares a registry of sessions reached by session ID, member or member name. Web sessions and
 * online sessions are separate views of the registry, with their own lookups, adds and removals.
 * It also controls the session timeout and handles bulk removal and closing.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.client.RozzAPI;

public interface SessionManager {

	Session addSession(String sessionID);
	Session addSession(String sessionID, String memberName, String host);
   Session getAnySession(String sessionID);
   Session getSession(String sessionID);
   Session getWebSession(String sessionID);
   Session getSession(Member member);
   Session getWebSession(Member member);
   Session getSessionByMemberName(String memberName);
   Session getWebSessionByMemberName(String memberName);
   Session[] getSessions();
   Session[] getWebSessions();
   Session removeSession(String sessionID);
   void removeSessions(Member member);
   byte update(Session session);
   void purgeNullSessions();
   void closeSessions();
   long getSessionTimeoutMillis();
   void setSessionTimeoutMillis(long sessionTimeoutMillis);

   RozzAPI.ListMember[] getOnlineWebMembers();
   /**
    * Returns a boolean, unlike addSession, which returns the Session it created.
    */
   boolean addOnlineSession(String sessionID, String memberName);
   Session[] getOnlineSessions();
   Session getOnlineSession(String sessionID);
   boolean removeOnlineSession(String sessionID);
   boolean removeOnlineSessionByMember(String memberName);
   void clearOnlineSessions();
}
