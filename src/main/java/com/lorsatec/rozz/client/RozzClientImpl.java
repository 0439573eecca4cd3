/*
 * Implements the client side of the Rozz link as a holder of settings plus one listener thread. It
 * keeps the connection address and port, the redirect and request ports, the session token,
 * credentials, update flags and a trace switch, and it hands itself to each RozzListener it
 * creates. startListen and stopListen manage that single listener, and a listener that was stopped
 * or has ended is replaced by a new one on the next start.
 */
package com.lorsatec.rozz.client;

import com.lorsatec.rozz.Util;

public class RozzClientImpl implements RozzClient {  

  /*****************************************************************************
   * Class Instance Variables
   ****************************************************************************/
  private RozzListener rozzListener;

  /**
   * Connection settings start at the interface defaults; the redirect values stay empty and 0
   * until set.
   */
  private String sessionToken = "";
  private String connectionAddress = defaultServer;
  private int requestPort = defaultRequestPort;
  private int connectionPort = defaultConnectionPort;
  private String redirectAddress = "";
  private int redirectPort = 0;
  /**
   * Bit set of UPDATE_ values, replaced whole by setRozz.
   */
  private byte updateFlags = UPDATE_NONE;
  private String credentials = "";
  private boolean trace = false;

  /*****************************************************************************
   * Class Access Methods
   ****************************************************************************/

  public String getID() {
    // ID, version, type and stats are fixed strings, and stats is always empty.
    return "C:RozzClient";
  }

  public String getVersion() {
    return "1.0";
  }

  public String getType() {
    return "RozzClient";
  }

  public String getStats() {
    return "";
  }

  /*****************************************************************************
   * Public Methods
   ****************************************************************************/

  /**
   * Starts the RozzClient.
   * 
   * @return true if the listen thread starts correctly.
   */
  public boolean startListen() {
    boolean result = false;
    try {
      // The listener is created when none is held or the held one has ended. stopListen drops the
      // reference, so the next start builds a new one.
      if (rozzListener == null || rozzListener.getState() == Thread.State.TERMINATED) { // MUST CLOSE rozzListener
        // BEFORE recreating IT !!!
        rozzListener = new RozzListener(this);
      }
      // An alive listener that is not listening makes the call return false without starting
      // anything; an alive, listening one counts as success and is not restarted.
      if (rozzListener.isAlive()) {
        if (!rozzListener.isListening()) {
          Util.log(this, "Cannot listen at the moment ...");
          return result;
        }
        Util.log(this, "Already Listening ...");
      } else {
        // Reached only for a listener that is not alive and not terminated, since an ended one was
        // replaced above.
        rozzListener.start();
        Util.log(this, "Listening ... ");
      }
      result = true;
    } catch (Exception ex) {
      Util.log(this, "STARTLISTEN: " + ex.getMessage());
    }
    return result;
  }

  /**
   * Stops the RozzClient.
   * 
   * @return true when the listen thread stops correctly.
   */
  public boolean stopListen() {
    try {
      // If close throws, the null assignment is skipped, the old listener stays held and false is
      // returned.
      if (rozzListener != null)
        rozzListener.close();
      rozzListener = null;
      Util.log(this, "Stopped Listening.");
    } catch (Exception ex) {
      Util.log(this, "STOPLISTEN: " + ex.getMessage());
      return false;
    }
    return true;
  }

  public boolean isListening() {
    // True only when a listener is held, reports listening, and its thread is alive.
    return ((rozzListener != null) && rozzListener.isListening() && rozzListener
        .isAlive());
  }

  /**
   * Sets the rozz flags
   * 
   * @param newVal the new Rozz flags.
   */
  public void setRozz(byte newVal) {
    // Stores the flags, then logs each flag's masked value: newVal 6 logs BOARD 0, INFO 2 and CHAT
    // 4. The UPDATE_NONE line always logs 0, and UPDATE_MEMBER is stored but not logged.
    updateFlags = newVal;
    Util.log(this, "UPDATE_NONE: " + (updateFlags & UPDATE_NONE));
    Util.log(this, "UPDATE_BOARD: " + (updateFlags & UPDATE_BOARD));
    Util.log(this, "UPDATE_INFO: " + (updateFlags & UPDATE_INFO));
    Util.log(this, "UPDATE_CHAT: " + (updateFlags & UPDATE_CHAT));
    Util.log(this, "UPDATE_HISTORY: " + (updateFlags & UPDATE_HISTORY));
    Util.log(this, "UPDATE_TROOPCHAT: " + (updateFlags & UPDATE_TROOPCHAT));
    Util.log(this, "UPDATE_ALL: " + (updateFlags & UPDATE_ALL));
    Util.log(this, "-------------------------");
  }

  public void setSessionToken(String newSessionToken) {
    sessionToken = newSessionToken;
  }

  public String getSessionToken() {
    return sessionToken;
  }

  public String getConnectionAddress() {
    return connectionAddress;
  }

  public void setConnectionAddress(String connectionAddress) {
    this.connectionAddress = connectionAddress;
  }

  public int getConnectionPort() {
    return connectionPort;
  }

  public void setConnectionPort(int newVal) {
    connectionPort = newVal;
  }

  public String getRedirectAddress() {
    return redirectAddress;
  }

  public void setRedirectAddress(String redirectAddress) {
    this.redirectAddress = redirectAddress;
  }

  public int getRedirectPort() {
    return redirectPort;
  }

  public void setRedirectPort(int newVal) {
    redirectPort = newVal;
  }

  public byte getUpdateFlags() {
    return updateFlags;
  }

  public void setCredentials(String newVal) {
    credentials = newVal;
  }

  public String getCredentials() {
    return credentials;
  }

  /**
   * Handles a server response; a refused response clears the credentials.
   * 
   * @param newVal the server response.
   */
  public void serverResponse(int newVal) {
    // Only RESPONSE_REFUSED clears the credentials; every other value, including RESPONSE_BAD and
    // RESPONSE_FAIL, keeps them and is logged as OK.
    if (newVal == RESPONSE_REFUSED)
      credentials = "";
    Util.log(this, "ROZZ RESPONSE " + (newVal == RESPONSE_REFUSED ? "REFUSED" : "OK"));    
  }

  public int getRequestPort() {
    return requestPort;
  }

  public void setRequestPort(int newVal) {
    requestPort = newVal;
  }
  
  /**
   * tron and troff switch the value isTrace reports.
   */
  public void tron() {
    trace = true;
  }

  public void troff() {
    trace = false;
  }  

  public boolean isTrace() {
    return trace;
  }  
}
