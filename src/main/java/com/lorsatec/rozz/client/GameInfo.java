/*
 * Builds and holds a client-side snapshot of one game. getInfo copies game, scenario and board
 * values from a Game into a fresh GameInfo and turns each scenario start point into a GameSeat.
 * Where a start point names a player, it attaches a GamePlayer carrying that player's status and,
 * for one chosen player only, the command list. The lookup and count methods walk the seats array
 * and skip seats whose player is null. getInfoDesc turns a filled instance into a one-line summary
 * of round, time control, wager terms and flag labels.
 */
package com.lorsatec.rozz.client;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Util;

import java.util.Date;

public class GameInfo {
  private long ID = 0;
  private String scenarioName = "";
  private int scenarioVersion = 1;
  private int round = 0;
  /**
   * seats and observers start as empty arrays, so the seat loops return null, false or 0 on an
   * instance getInfo left unfilled; isFull is the exception and returns true there, because no
   * seat is open.
   */
  private GameSeat[] seats = new GameSeat[0];
  private String[] observers = new String[0];
  private boolean started = false;
  private boolean over = false;
  private boolean pastDeadline = false;
  /**
   * These defaults stay when the game has no scenario, since getInfo copies currency, zoom,
   * scenario name, version and scenario flags only from a scenario.
   */
  private String currencySymbol = "$";
  private int startingZoom = 5;
  private long flags = 0;
  private long scenarioFlags = 0;
  private String name;
  private String creator;
  private Date deadline;
  /**
   * Set by getInfo only after the scenario-and-board check, so it stays 0 for a game without a
   * board.
   */
  private long timeControlMillis;
  private String links;
  private long tournamentID;
  private long wagerAmount;
  private long wagerStakes;
  private long commission;
  
  
  public void setID(long id) {
    ID = id;    
  }
  
  public long getID() {
    return ID;
  }
  
  public void setScenarioName(String name) {
    scenarioName = name;
  }
  
  public String getScenarioName() {
    return scenarioName;
  }
  
  public void setStarted(boolean started) {
    this.started = started;
  }
  
  public boolean isStarted() {
    return started;
  }
  
  public void setOver(boolean over) {
    this.over = over;
  }
  
  public boolean isOver() {
    return over;
  }    
  
  public void setCurrencySymbol(String symbol) {
    this.currencySymbol = symbol;
  }
  
  public String getCurrencySymbol() {
    return currencySymbol;
  }
  
  public void setSeats(GameSeat[] seats) {
    this.seats = seats;
  }
  
  public GameSeat[] getSeats() {
    return seats;
  }
  
  public void setRound(int round) {
    this.round = round;
  }  

  public int getRound() {
    return round;
  }
  
  public void setStartingZoom(int zoom) {
    startingZoom = zoom;
  }
  
  public int getStartingZoom() {
    return startingZoom;
  }
  
  
  
  public String getName() {
    return name;
  }

  public void setName(String newVal) {
    name = newVal;
  }
  
  
  /**
   * Matches the playerIndex that getInfo copied from Game.getPlayerIndex, not the seat's position;
   * the first match wins and null comes back when none matches.
   */
  public GameSeat findSeatByOwner(int ownerIndex) {
    for (GameSeat p : seats) {
      if (p.getPlayer() == null) continue;
      if (p.getPlayer().getPlayerIndex() == ownerIndex) return p;
    }
    return null;
  }
  
  /**
   * Case-insensitive name match where the first seat wins; a null ownerName never matches, so the
   * result is then null.
   */
  public GameSeat findSeatByOwner(String ownerName) {
    for (GameSeat p : seats) {
      if (p.getPlayer() == null) continue;
      if (p.getPlayer().getName().equalsIgnoreCase(ownerName)) return p;
    }
    return null;
  }
  
  /**
   * A seat counts as open when it has no player or its player's name is empty; the first open seat
   * makes the result false.
   */
  public boolean isFull() {
    boolean result = true;
    for (GameSeat s : seats)
      if ((s.getPlayer() == null) || s.getPlayer().getName().equals("")) {
        result = false;
        break;
      }
    return result;
  }
  
  /**
   * colorIndex is 1-based as getInfo sets it (seat 0 has color 1), so color 0 finds nothing; a
   * seat without a player is skipped even when its color matches.
   */
  public GameSeat findSeatByColor(int color) {
    for (GameSeat p : seats) {
      if (p.getPlayer() == null) continue;
      if (p.getColorIndex() == color) return p;
    }
    return null;
  }  
    
  
  /**
   * Case-insensitive, and only occupied seats are checked; observer names are not searched.
   */
  public boolean hasPlayer(String playerName) {
    boolean result = false;
    for (GameSeat s : seats)
      if ((s.getPlayer() != null) && 
          (s.getPlayer().getName().equalsIgnoreCase(playerName))) {
        result = true;
        break;
      }
    return result;
  }
  
  /**
   * True when any bit of the mask is set in the game flags: flags 0x120 with mask 0x20 gives true,
   * with mask 0x80 false.
   */
  public boolean getFlag(long flag) {
    return ((flags & flag) > 0);
  }
  
  /**
   * Same test against the flags copied from the scenario, which stay 0 when the game had none.
   */
  public boolean getScenarioFlag(long flag) {
    return ((scenarioFlags & flag) > 0);
  }
  
  /**
   * Builds the snapshot with no player's command list included.
   */
  public static GameInfo getInfo(Game game) {
    return getInfo(game, null);
  }
  
  public static GameInfo getInfo(Game game, String playerNameWithCommands) {
    GameInfo result = new GameInfo();
    // A null game gives an instance with every field at its default.
    if (game == null) return result;
    result.setID(game.getID());
    result.setName(game.getName());
    result.setCreator(game.getCreator());    
    result.setStarted(game.isStarted());
    result.setPastDeadline(game.isPastDeadline());
    result.setOver(game.isOver());
    result.setRound(game.getRound());
    result.setDeadline(game.getDeadline());
    result.setFlags(game.getFlags());
    if (game.hasScenario()) {
      result.setScenarioFlags(game.getScenario().getFlags());
      result.setScenarioName(game.getScenario().getName());
      result.setScenarioVersion(game.getScenario().getVersion());
      result.setCurrencySymbol(game.getScenario().getCurrencySymbol());
      result.setStartingZoom(game.getScenario().getStartingZoom());
    }
    result.setTournamentID(game.getTournamentID());
    result.setWagerAmount(game.getWagerAmount());
    result.setWagerStakes(game.getWagerStakes());
    result.setCommission(game.getCommission());
    // Without a scenario and board the result keeps empty seats and observers, null links and zero
    // time control; every step after this needs the board to resolve tile names and indexes.
    if (!game.hasScenario() || !game.getScenario().hasBoard()) return result;
    result.setLinks(game.getScenario().getBoard().getLinks());
    // Observer names are stored upper-cased.
    String observerNames[] = new String[game.getObservers().length];
    result.setTimeControlMillis(game.getTimeControlMillis());
    for(int i = 0; i < game.getObservers().length; i++)
      observerNames[i] = game.getObservers()[i].getName().toUpperCase();
    result.setObservers(observerNames);
    StartPoint[] startPoints = game.getScenario().getStartPoints();
    GameSeat[] gameSeats = new GameSeat[startPoints.length];
    // One seat per start point, in start point order; colorIndex is i + 1, so the third start
    // point becomes color 3 while GamePlayer.seatIndex keeps the 0-based 2.
    for(int i = 0; i < startPoints.length; i++) {
      gameSeats[i] = new GameSeat();
      Player player = null;
      int playerIndex = -1;
      // A failure while reading the start point or board is logged and the loop moves on; the seat
      // keeps what was set before the failure and defaults for the rest, and it stays empty if the
      // player lookup was not reached.
      try {
        gameSeats[i].setColorIndex((i + 1));
        gameSeats[i].setColorHex(startPoints[i].getColorHex());
        gameSeats[i].setColorName(startPoints[i].getColorName());
        gameSeats[i].setTileName(game.getScenario().getBoard().getTile(
          startPoints[i].getTileID()).getName());
        gameSeats[i].setTileIndex(game.getScenario().getBoard().getTileIndex(
            startPoints[i].getTileID()));      
        // A start point with a null or empty player name leaves the seat empty.
        if ((startPoints[i].getPlayerName() != null) &&
            !startPoints[i].getPlayerName().equals("")) {
          player = game.getPlayer(startPoints[i].getPlayerName());
          playerIndex = game.getPlayerIndex(startPoints[i].getPlayerName());
        }
      } catch (Exception e) {
        Util.log("GameInfo.getInfo", e);
      }
      // The seat also stays empty if game.getPlayer returned null for the name.
      if(player != null) {
        GamePlayer p = new GamePlayer();
        p.setSeatIndex(i);
        p.setPlayerIndex(playerIndex);
        p.setName(player.getName());
        p.setCommandCount(player.determineCommandCount());
        p.setCorrespondence(player.getCorrespondence());
        p.setBankBalance(player.getBankBalance());
        p.setReady(player.isReady());
        // player flag bits: 1 victor, 2 resigned, 4 defeated, 2048 lorsatec
        p.setResigned(player.getFlag(Player.RESIGNED));
        p.setDefeated(player.getFlag(Player.DEFEATED));
        p.setVictor(player.getFlag(Player.VICTOR));
        p.setLorsatec(player.getFlag(Player.LORSATEC));
        p.setTeam(player.getTeam());
        // Only the player named in playerNameWithCommands, matched case-insensitively, gets
        // commands; every other GamePlayer keeps an empty commands string and an empty GameCommand
        // array.
        if ((playerNameWithCommands != null) && 
            player.getName().equalsIgnoreCase(playerNameWithCommands)) {
          p.setCommands(player.getCommandList(game));
          // Each Command becomes a GameCommand holding toString(game), toString(game, true), its
          // result and its comment, in the player's command order.
          GameCommand[] commands = new GameCommand[player.getCommands().length];
          for (int j = 0; j < player.getCommands().length; j++) {
            Command c = player.getCommands()[j];
            commands[j] = new GameCommand(c.toString(game), 
                c.toString(game, true), c.getResult(), c.getComment());
          }
          p.setGameCommands(commands);
        }
        gameSeats[i].setPlayer(p);          
      }
    }
    result.setSeats(gameSeats);
    return result;
  }

  public long getFlags() {
    return flags;
  }

  public void setFlags(long flags) {
    this.flags = flags;
  }  
  
  public long getScenarioFlags() {
    return scenarioFlags;
  }

  public void setScenarioFlags(long flags) {
    this.scenarioFlags = flags;
  }  

  public Date getDeadline() {
    return deadline;
  }

  public void setDeadline(Date deadline) {
    this.deadline = deadline;
  }

  public boolean isPastDeadline() {
    return pastDeadline;
  }

  public void setPastDeadline(boolean pastDeadline) {
    this.pastDeadline = pastDeadline;
  }

  public String[] getObservers() {
    return observers;
  }

  public void setObservers(String[] observers) {
    this.observers = observers;
  }
  
  public long getTimeControlMillis() {
    return timeControlMillis;
  }

  public void setTimeControlMillis(long timeControlMillis) {
    this.timeControlMillis = timeControlMillis;
  } 
  
  public long getTournamentID() {
    return tournamentID;
  }

  public void setTournamentID(long tournamentID) {
    this.tournamentID = tournamentID;
  }  
  
  public long getWagerAmount() {
    return wagerAmount;
  }

  public void setWagerAmount(long wagerAmount) {
    this.wagerAmount = wagerAmount;
  } 
  
  public long getWagerStakes() {
    return wagerStakes;
  }

  public void setWagerStakes(long wagerStakes) {
    this.wagerStakes = wagerStakes;
  }   
  
  public long getCommission() {
    return commission;
  }

  public void setCommission(long commission) {
    this.commission = commission;
  }   
  
  public static String getInfoDesc(GameInfo gameInfo) {
    // A started game shows only the 1-based round, so round 0 gives "Round 1"; time control, wager
    // terms and flag labels appear only before the start.
    String result = "";
    if (gameInfo.isStarted())
      result += "Round " + (gameInfo.getRound() + 1);
    else {
      // Integer division drops the milliseconds: 300000 gives 300 and "5 min/round ", while 90500
      // gives 90 and "90 sec/round ".
      long timecontrol = gameInfo.getTimeControlMillis() / 1000;
      if (timecontrol == 60) result += "1 min/round ";        
      else if (timecontrol == 300) result += "5 min/round ";
      else if (timecontrol == 600) result += "10 min/round ";
      else if (timecontrol == 900) result += "15 min/round ";
      else if (timecontrol == 3600) result += "1 hour/round ";
      else if (timecontrol == 86400) result += "1 day/round ";
      else if (timecontrol == 172800) result += "2 day/round ";
      else if (timecontrol == 259200) result += "3 day/round ";
      else if (timecontrol == 604800) result += "1 week/round ";
      else result += timecontrol + " sec/round ";
      // Wager, stakes and commission appear only when positive, each after a comma.
      if (gameInfo.getWagerAmount() > 0)
        result += ", Wager: " + gameInfo.getWagerAmount();  
      if (gameInfo.getWagerStakes() > 0)
        result += ", Stakes: " + gameInfo.getWagerStakes();      
      if (gameInfo.getCommission() > 0)
        result += ", Commission: " + gameInfo.getCommission();
      result += " ";
      // Each set bit adds its label, except ALL-SEATS, which is added when bit 0x80 is clear;
      // flags 0x120 thus add " NO-TIEBREAK ALL-SEATS WALKONS".
      if ((gameInfo.getFlags() & 0x20L) > 0)
        result += " NO-TIEBREAK";
      if ((gameInfo.getFlags() & 0x80L) == 0)
        result += " ALL-SEATS";
      if ((gameInfo.getFlags() & 0x100L) > 0)
        result += " WALKONS";
      if ((gameInfo.getFlags() & 0x200L) > 0)
        result += " FRIENDS";
      if ((gameInfo.getFlags() & 0x400L) > 0)
        result += " INVITE";
      if ((gameInfo.getFlags() & 0x2000L) > 0)
        result += " TEAMS";
      if ((gameInfo.getFlags() & 0x4000L) > 0)
        result += " JOINT-OPS";
    }        
    return result;
  }
  
  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }
  
  public String getLinks() {
    return links;
  }

  public void setLinks(String links) {
    this.links = links;
  }    
  
  /**
   * Counts seats with a player object, including one whose name is empty, which isFull treats as
   * open.
   */
  public int getPlayerCount() {
    int c = 0;
    for (GameSeat s : seats)
      if(s.getPlayer() != null)
        c++;
    return c;
  }

  public int getScenarioVersion() {
    return scenarioVersion;
  }

  public void setScenarioVersion(int scenarioVersion) {
    this.scenarioVersion = scenarioVersion;
  }
}
