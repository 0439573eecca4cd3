/*
 * Client-side snapshot of a tournament, filled by getInfo from a Tournament and optionally a
 * Member. getInfo copies scalar fields, stores player names in upper case with their victory
 * points in a parallel array, boxes the game, finished-game and medal arrays, and marks isPlayer
 * when the member is among the players. Fields start as empty strings and arrays, so the result of
 * getInfo on a null tournament can still be queried. getInfoDesc turns an instance into a short
 * status or settings line.
 */
package com.lorsatec.rozz.client;

import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Tournament;

import java.util.Date;

public class TournamentInfo {

	private long ID = 0;
	private String name = "";
	private String description = "";
	private String scenarioName = "";
	private String creator;
	/**
	 * Parallel to playerVictories: the name at index i belongs to the victory points at index i.
	 */
	private String[] players = {};
	private int[] playerVictories = {};
	private Long[] games = {};
	private Long[] finishedGames = {};
	private Integer[] medals = {};
	private boolean started = false;
	private boolean over = false;
	private int qualificationRank;
	private int limitRank;
	private int playerLimit;
	private long flags = 0;
	private long scenarioFlags = 0;
	private Date deadline;
	private long timeControlMillis;
	private long wagerAmount;
	private long wagerStakes;
	private long commission;

	/**
	 * Set only by getInfo, when a member is given and the tournament has that member's name.
	 */
	private boolean isPlayer = false;

	public void setID(long ID) {
		this.ID = ID;
	}

	public long getID() {
		return ID;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Compares the player count against the limit; with a playerLimit of 0, even zero players
	 * reads as full, since 0 >= 0.
	 */
	public boolean isFull() {
		return players.length >= playerLimit;
	}

	/**
	 * Matching ignores case because getInfo stores names in upper case; an empty players array
	 * returns false.
	 */
	public boolean hasPlayer(String playerName) {
		boolean found = false;
		for (String player : players) {
			if (player.equalsIgnoreCase(playerName)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * True when at least one bit of flag is set in flags, e.g. flags 5 and flag 4 give 4 > 0.
	 */
	public boolean getFlag(long flag) {
		return (flags & flag) > 0;
	}

	public static TournamentInfo getInfo(Tournament tournament) {
		// Passing no member leaves isPlayer false.
		return getInfo(tournament, null);
	}

	public static TournamentInfo getInfo(Tournament tournament, Member me) {
		TournamentInfo info = new TournamentInfo();
		if (tournament != null) {
			info.setID(tournament.getID());
			info.setName(tournament.getName());
			info.setDescription(tournament.getDescription());
			info.setQualificationRank(tournament.getQualificationRank());
			info.setLimitRank(tournament.getLimitRank());
			info.setPlayerLimit(tournament.getPlayerLimit());
			info.setCreator(tournament.getCreator());
			info.setStarted(tournament.isStarted());
			info.setOver(tournament.isOver());
			info.setDeadline(tournament.getDeadline());
			info.setFlags(tournament.getFlags());
			// Without a scenario, scenarioFlags stays 0 and scenarioName stays empty.
			if (tournament.getScenario() != null) {
				info.setScenarioFlags(tournament.getScenario().getFlags());
				info.setScenarioName(tournament.getScenario().getName());
			}
			info.setWagerAmount(tournament.getWagerAmount());
			info.setWagerStakes(tournament.getWagerStakes());
			info.setCommission(tournament.getCommission());
			info.setTimeControlMillis(tournament.getTimeControlMillis());
			String[] players = new String[tournament.getPlayers().length];
			int[] playerVictories = new int[tournament.getPlayers().length];
			int i;
			for (i = 0; i < tournament.getPlayers().length; i++) {
				players[i] = tournament.getPlayers()[i].getName().toUpperCase();
				playerVictories[i] = tournament.getPlayers()[i].getVictoryPoints();
			}
			info.setPlayers(players);
			info.setPlayerVictories(playerVictories);
			Long[] games = new Long[tournament.getGames().length];
			for (i = 0; i < tournament.getGames().length; i++) {
				games[i] = tournament.getGames()[i];
			}
			info.setGames(games);
			// A null finished-games array is replaced on the tournament itself with an empty one
			// before copying.
			if (tournament.getFinishedGames() == null)
				tournament.setFinishedGames(new long[0]);
			Long[] finishedGames = new Long[tournament.getFinishedGames().length];
			for (i = 0; i < tournament.getFinishedGames().length; i++) {
				finishedGames[i] = tournament.getFinishedGames()[i];
			}
			info.setFinishedGames(finishedGames);
			Integer[] medals = new Integer[tournament.getMedals().length];
			for (i = 0; i < tournament.getMedals().length; i++) {
				medals[i] = tournament.getMedals()[i];
			}
			info.setMedals(medals);
			// isPlayer becomes true only when both a member is given and the tournament reports
			// that member's name as a player.
			if (me != null && tournament.hasPlayer(me.getName()))
				info.setPlayer(true);
		}
		return info;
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

	public long getTimeControlMillis() {
		return timeControlMillis;
	}

	public void setTimeControlMillis(long timeControlMillis) {
		this.timeControlMillis = timeControlMillis;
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

	/**
	 * A started tournament gives only "Over." or "In Progress.". Otherwise the time control is
	 * shown in seconds after integer division, so 900000 ms gives "15 min/round ". Values outside
	 * the listed set show as raw seconds, e.g. 45000 ms gives "45 sec/round ".
	 */
	public static String getInfoDesc(TournamentInfo info) {
		String desc = "";
		if (info.started) {
			desc += (info.over ? "Over." : "In Progress.");
		} else {
			long tc = info.getTimeControlMillis() / 1000;
			if (tc == 300)
				desc += "5 min/round ";
			else if (tc == 600)
				desc += "10 min/round ";
			else if (tc == 900)
				desc += "15 min/round ";
			else if (tc == 3600)
				desc += "1 hour/round ";
			else if (tc == 86400)
				desc += "1 day/round ";
			else if (tc == 7 * 86400)
				desc += "1 week/round ";
			else
				desc += tc + " sec/round ";
			// Only positive wager, stakes and commission values are appended, each with a ", "
			// prefix after the trailing space, e.g. "5 min/round , Wager: 10".
			if (info.getWagerAmount() > 0)
				desc += (", Wager: " + info.getWagerAmount());
			if (info.getWagerStakes() > 0)
				desc += (", Stakes: " + info.getWagerStakes());
			if (info.getCommission() > 0)
				desc += (", Commission: " + info.getCommission());
		}
		return desc;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String[] getPlayers() {
		return players;
	}

	public void setPlayers(String[] players) {
		this.players = players;
	}

	public Long[] getGames() {
		return games;
	}

	public void setGames(Long[] games) {
		this.games = games;
	}

	public Integer[] getMedals() {
		return medals;
	}

	public void setMedals(Integer[] medals) {
		this.medals = medals;
	}

	public int getQualificationRank() {
		return qualificationRank;
	}

	public void setQualificationRank(int qualificationRank) {
		this.qualificationRank = qualificationRank;
	}

	public int getLimitRank() {
		return limitRank;
	}

	public void setLimitRank(int limitRank) {
		this.limitRank = limitRank;
	}

	public int getPlayerLimit() {
		return playerLimit;
	}

	public void setPlayerLimit(int playerLimit) {
		this.playerLimit = playerLimit;
	}

	public boolean isPlayer() {
		return isPlayer;
	}

	public void setPlayer(boolean isPlayer) {
		this.isPlayer = isPlayer;
	}

	public int[] getPlayerVictories() {
		return playerVictories;
	}

	public void setPlayerVictories(int[] playerVictories) {
		this.playerVictories = playerVictories;
	}

	public Long[] getFinishedGames() {
		return finishedGames;
	}

	public void setFinishedGames(Long[] finishedGames) {
		this.finishedGames = finishedGames;
	}
}
