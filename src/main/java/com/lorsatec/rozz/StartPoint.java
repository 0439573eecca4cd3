/*
 * Records one player's starting slot in a scenario: the tile, a colour name and hex string, the
 * assigned player name, a growable array of productions and a bit set of flags. addProduction
 * grows the array one slot at a time, and flags are read and written by mask. clone binds the copy
 * to another scenario and carries over the player name and flags.
 */
package com.lorsatec.rozz;

import java.io.Serializable;

public class StartPoint implements Serializable {
	
	/**
	 * A single-bit mask for getFlag and setFlag, so it can be set or cleared without touching
	 * other bits.
	 */
	public final static long PRODUCE_WHEN_EMPTY = 32l;

	private static final long serialVersionUID = 418715190001l;

	protected Scenario scenario = null;
	protected int tileID = 0;
	protected String colorName = "";
	protected String color = null;
	/**
	 * Starts as the empty string rather than null; only setPlayerName and clone change it.
	 */
	protected String playerName = "";
	/**
	 * addProduction reads this array's length, so it must not be null; the five-argument
	 * constructor and setProductions store their argument as given.
	 */
	protected Production[] productions = new Production[]{};
	protected long flags = 0l;

	public StartPoint(Scenario scenario, int tileID, String colorName, String color) {
		this.scenario = scenario;
		this.tileID = tileID;
		this.colorName = colorName;
		this.color = color;
	}

	public StartPoint(Scenario scenario, int tileID, String colorName, String color, Production[] productions) {
		this.scenario = scenario;
		this.tileID = tileID;
		this.colorName = colorName;
		this.color = color;
		this.productions = productions;
	}

	/**
	* Scenario.
	*/
	public void setScenario(Scenario scenario) {
		this.scenario = scenario;
	}

	/**
	* Scenario.
	*/
	public Scenario getScenario() {
		return scenario;
	}

	/**
	* Tile where the player starts.
	*/
	public void setTileID(int tileID) {
		this.tileID = tileID;
	}

	/**
	* Tile where the player starts.
	*/
	public int getTileID() {
		return tileID;
	}

	/**
	* Color name.
	*/
	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	/**
	* Color name.
	*/
	public String getColorName() {
		return colorName;
	}

	/**
	* Color hex.
	*/
	public void setColor(String color) {
		this.color = color;
	}

	/**
	* Color hex.
	*/
	public String getColor() {
		return color;
	}

	/**
	* Color hex.
	*/
	public String getColorHex() {
		return color;
	}

	/**
	* PlayerName for this startPoint.
	*/
	public String getPlayerName() {
		return playerName;
	}

	/**
	* PlayerName for this startPoint.
	*/
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/**
	* Add a production.
	*/
	public void addProduction(Production production) {
		// Copies into an array one slot longer and appends at the end, so two productions become
		// three with their order kept; a null or duplicate production is appended too.
		Production[] temp = new Production[productions.length + 1];
		for (int i = 0; i < productions.length; i++) {
			temp[i] = productions[i];
		}
		temp[productions.length] = production;
		productions = temp;
	}

	/**
	* Get all productions.
	*/
	public Production[] getProductions() {
		return productions;
	}

	/**
	* Set all productions.
	*/
	public void setProductions(Production[] productions) {
		this.productions = productions;
	}

	public boolean getFlag(long bitMask) {
		// True when at least one bit of the mask is set in flags.
		return ((flags & bitMask) > 0l);
	}

	public void setFlag(long bitMask, boolean value) {
		if (value) {
			flags = flags | bitMask;
		} else {
			// XOR with all ones inverts the mask, so the AND clears only the masked bits: flags 36
			// with mask 32 becomes 4.
			flags = flags & (0xffffffffffffffffl ^ bitMask);
		}
	}

	public StartPoint clone(Scenario scenario) {
		// The productions array is shared with the copy until either side calls addProduction or
		// setProductions, each of which swaps in its own reference.
		StartPoint sp = new StartPoint(scenario, tileID, colorName, color, productions);
		sp.playerName = this.playerName;
		sp.flags = flags;
		return sp;
	}

}
