/*
 * Holds one player's view of a game for the client; GameInfo.getInfo fills it field by field and
 * attaches it to the matching GameSeat.
 */
package com.lorsatec.rozz.client;

public class GamePlayer {
  private String name = "";
  private int commandCount = 0;  
  private int correspondence = 0;
  /**
   * 0-based position of the seat in GameInfo's seats array; that seat's colorIndex is this value
   * plus one.
   */
  private int seatIndex = 0;
  /**
   * getInfo leaves -1 here when the player was found but the index lookup threw.
   */
  private int playerIndex = 0;
  private boolean lorsatec = false;
  private boolean ready = false;
  private boolean victor = false;
  private boolean resigned = false;
  private boolean defeated = false;
  private int bankBalance = 0;
  /**
   * commands holds the command list text and gameCommands the per-command entries; getInfo fills
   * both only for the player it was asked to include commands for, so others keep "" and an empty
   * array.
   */
  private String commands = "";
  /**
   * getInfo never sets country or rank, so they keep "unknown" and 0 unless another caller sets
   * them.
   */
  private String country = "unknown";
  private int rank = 0;
  private GameCommand[] gameCommands = new GameCommand[0];  
  private int team = 0;
  
  public GamePlayer() {
    super();
  }  

  public void setName(String newVal) {
    name = newVal;
  }
  
  public String getName() {
    return name;
  }                   

  public void setCommandCount(int newVal) {
    commandCount = newVal;
  }
  
  public int getCommandCount() {
    return commandCount;
  }
  
  public void setLorsatec(boolean newVal) {
    lorsatec = newVal;
  }
  
  public boolean isLorsatec() {
    return lorsatec;
  }

  public void setReady(boolean newVal) {
    ready = newVal;
  }
  
  public boolean isReady() {
    return ready;
  }
  
  public void setVictor(boolean newVal) {
    victor = newVal; 
  }

  public boolean isVictor() {
    return victor;
  }

  public void setSeatIndex(int newVal) {
    seatIndex = newVal; 
  }  
  
  public int getSeatIndex() {
    return seatIndex;
  }
  
  public void setResigned(boolean value) {
    resigned = value;
  }

  public boolean isResigned() {
    return resigned;
  }  
  
  public void setDefeated(boolean newVal) {
    defeated = newVal;
  }

  public boolean isDefeated() {
    return defeated;
  }    

  public void setBankBalance(int newVal) {
    bankBalance = newVal;
  }

  public int getBankBalance() {
    return bankBalance;
  }

  public int getPlayerIndex() {
    return playerIndex;
  }

  public void setPlayerIndex(int newVal) {
    playerIndex = newVal;
  }

  public int getCorrespondence() {
    return correspondence;
  }

  public void setCorrespondence(int newVal) {
    correspondence = newVal;
  }

  public String getCommands() {
    return commands;
  }

  public void setCommands(String newVal) {
    commands = newVal;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String newVal) {
    country = newVal;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int newVal) {
    rank = newVal;
  }

  public GameCommand[] getGameCommands() {
    return gameCommands;
  }

  public void setGameCommands(GameCommand[] gameCommands) {
    this.gameCommands = gameCommands;
  }

  public int getTeam() {
    return team;
  }

  public void setTeam(int team) {
    this.team = team;
  }  
}
