/*
 * Pairs a player index with a command set so the two can be passed around together; it is a
 * mutable holder with plain getters and setters and no other logic.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;

public class ImminentVictor {
	private int playerIndex;
	private CommandSet commandSet;
	
	public ImminentVictor(int playerIndex, CommandSet commandSet) {
		super();
		this.playerIndex = playerIndex;
		this.commandSet = commandSet;
	}
	public void setPlayerIndex(int playerIndex) {
		this.playerIndex = playerIndex;
	}
	public int getPlayerIndex() {
		return playerIndex;
	}
	public void setCommandSet(CommandSet commandSet) {
		this.commandSet = commandSet;
	}
	public CommandSet getCommandSet() {
		return commandSet;
	}
}
