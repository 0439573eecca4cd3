/*
 * Declares callbacks that report a player's actions in one game. Each callback is addressed by the
 * game ID and the player's name, and plays can be given as command text or as a Command.
 */
package com.lorsatec.rozz;

public interface PlayerListener {

	public void play(long gameID, String playerName, String command);

	public void play(long gameID, String playerName, Command command);

	public void setReady(long gameID, String playerName, boolean value);

	public void clearCommands(long gameID, String playerName);

	public void chat(long gameID, String playerName, String message);

	public void chat(long gameID, String playerName, String message, String recipient);

	public void forceRound(long gameID, String playerName);

	public void resign(long gameID, String playerName);

}
