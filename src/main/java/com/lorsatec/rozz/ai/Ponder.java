package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;

/**
 * The Ponder class stores the information the AI needs to do some thinking:
 * a copy of the game, the player to think for, a time budget and whether to chatter.
 */
public class Ponder {
	public Game gameCopy;
	public int playerIndex;
	public long millis;
	public boolean chatter;
	
	public Ponder(Game gameCopy, int playerIndex, long millis, boolean chatter) {
		this.gameCopy = gameCopy;
		this.playerIndex = playerIndex;
		this.millis = millis;
		this.chatter = chatter;
	}
	
	/**
	 * Same as the full constructor, with chatter off.
	 */
	public Ponder(Game gameCopy, int playerIndex, long millis) {
		this.gameCopy = gameCopy;
		this.playerIndex = playerIndex;
		this.millis = millis;
		this.chatter = false;
	}
}
