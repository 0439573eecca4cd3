/*
 * Keeps the latest play for each game and player as a string, and logs every play. A readiness
 * change closes the Lorsatec instance when one was passed in. The other callbacks do nothing.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.Lorsatec;

import java.util.Hashtable;

public class PlayerListenerImpl implements PlayerListener {

	private Lorsatec lorsatec = null;
	/**
	 * Keyed by gameID + ":" + playerName, for example 7:Red. A later play for the same pair
	 * replaces the earlier one.
	 */
	private Hashtable<String, String> plays = new Hashtable<String, String>();

	public PlayerListenerImpl() {}

	public PlayerListenerImpl(Lorsatec lorsatec) {
		this.lorsatec = lorsatec;
	}

	public void play(long gameID, String playerName, String command) {
		plays.put(gameID + ":" + playerName, command);
		Util.log("PLAY: " + gameID + ", " + playerName + ", " + command);
	}

	/**
	 * Stores command.toString(), not the game-aware toString(game) form.
	 */
	public void play(long gameID, String playerName, Command command) {
		plays.put(gameID + ":" + playerName, command.toString());
		Util.log("PLAY: " + gameID + ", " + playerName + ", " + command);
	}

	public void setReady(long gameID, String playerName, boolean value) {
		if (lorsatec != null) {
			// Any readiness change, to ready or not, closes the Lorsatec instance when one was
			// given.
			lorsatec.close();
		}
	}

	public void clearCommands(long gameID, String playerName) {
	}

	public void chat(long gameID, String playerName, String message) {
	}

	public void chat(long gameID, String playerName, String message,
			String recipient) {
	}

	public void forceRound(long gameID, String playerName) {
	}

	public void resign(long gameID, String playerName) {
	}

	/**
	 * Returns null when no play was stored for that game and player.
	 */
	public String getPlay(long gameID, String playerName) {
		return plays.get(gameID + ":" + playerName);
	}

}
