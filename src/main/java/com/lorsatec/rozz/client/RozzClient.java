package com.lorsatec.rozz.client;

/**
 * Contract for a client connection: listening, credentials, session, addresses and update flags.
 */
public interface RozzClient {

  static final byte DEMAND_VERSION = 1;
  static final byte DEMAND_TYPE = 2;
  static final byte DEMAND_STATS = 3;
  static final byte DEMAND_ID = 4;
  static final byte DEMAND_SIGN_IN = 5;
  static final byte DEMAND_REDIRECT = 6;
  static final byte DEMAND_CLOSE = 7;

  /**
   * Response codes are not contiguous. RESPONSE_CLOSE and REQUEST_CLOSE share the value 10.
   */
  static final byte RESPONSE_OK = 0x02;
  static final byte RESPONSE_OK_PASSING_TOKEN = 0x03;
  static final byte RESPONSE_BAD = 0x05;
  static final byte RESPONSE_FAIL = 0x14;
  static final byte RESPONSE_REFUSED = 0x09;
  static final byte RESPONSE_CLOSE = 10;

  static final byte REQUEST_UPDATE = 1;
  static final byte REQUEST_CLOSE = 10;
  static final byte REQUEST_NOTHING = 0;

  /**
   * Update kinds are single bits, so several can be combined in one byte. UPDATE_NONE is 0, so
   * masking with it always gives 0.
   */
  static final byte UPDATE_NONE = 0;
  static final byte UPDATE_BOARD = 1;
  static final byte UPDATE_INFO = 2;
  static final byte UPDATE_CHAT = 4;
  static final byte UPDATE_HISTORY = 8;
  static final byte UPDATE_TROOPCHAT = 16;
  static final byte UPDATE_ALL = 32;
  static final byte UPDATE_MEMBER = 64;

  /**
   * Signal kinds that tag a message as demand, response or update.
   */
  static final byte SIGNAL_DEMAND = 0x00;
  static final byte SIGNAL_RESPONSE = 0x01;
  static final byte SIGNAL_UPDATE = 0x20;

  /**
   * Default ROZZServer-RozzClient Connection Port.
   */
  static final int defaultConnectionPort = 7799;

  /**
   * Default ROZZServer-Client Request Port.
   */
  static final int defaultRequestPort = 7798;

  /**
   * Default ROZZServer-Proxy Connection Port.
   */
  static final int defaultProxyPort = 7797;

  /**
   * Default Rozz Server Address.
   */
  static final String defaultServer = "127.0.0.1";

  /**
   * Starts the RozzClient.
   * 
   * @return true if the listen thread starts correctly.
   */
  public boolean startListen();

  /**
   * Stops the RozzClient.
   * 
   * @return true when the listen thread stops correctly.
   */
  public boolean stopListen();

  /**
   * Returns the ID of this RozzClient.
   * 
   * @return this RozzClient's ID.
   */
  public String getID();

  /**
   * Returns the version of this RozzClient.
   * 
   * @return this RozzClient's version.
   */
  public String getVersion();

  /**
   * Returns the type of this RozzClient.
   * 
   * @return this RozzClient's type.
   */
  public String getType();

  /**
   * Returns the statistics of this RozzClient.
   * 
   * @return this RozzClient's statistics.
   */
  public String getStats();

  /**
   * Returns the Credentials for this Instance.
   * 
   * @return the credentials for this instance.
   */
  public String getCredentials();

  /**
   * Sets the Credentials for this Instance.
   * 
   * @param newVal the credentials for this instance.
   */
  public void setCredentials(String newVal);

  /**
   * Replaces the whole update bitmask built from the UPDATE_ constants.
   */
  public void setRozz(byte newVal);  

  public String getSessionToken();

  public void setSessionToken(String newSessionToken);

  public String getConnectionAddress();

  public void setConnectionAddress(String connectionAddress);

  public int getConnectionPort();

  public void setConnectionPort(int newVal);

  public String getRedirectAddress();

  public void setRedirectAddress(String redirectAddress);

  public int getRedirectPort();

  public void setRedirectPort(int newVal);
  
  public boolean isTrace();
  
  /**
   * The response is compared against the RESPONSE_ codes.
   */
  public void serverResponse(int response);
}
