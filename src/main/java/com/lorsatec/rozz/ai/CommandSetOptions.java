/*
 * Bundles settings for building command sets: starting commands, a time budget, which kind of
 * purchase is wanted (the BUY_ constants), and whether purchases, moves and strikes may be added.
 * It also holds tile and item allow and restrict filters, which default to -1 for the tile indexes
 * and null for the item traversals.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Traversal;

public class CommandSetOptions {
	
	public static final int BUY_ANY = 1;
	public static final int BUY_MOVERS = 2;
	public static final int BUY_STRIKERS = 3;
	public static final int BUY_NA = 0;
	
	public CommandSet[] startingCommands = new CommandSet[0];
	public CommandSet startingSet = new CommandSet();
	public boolean fillStartingSets = true;
	public int quantLevel = 1;
	public long startTimeMillis = 0;
	public long millis = -1;
	public int purchaseType = BUY_ANY;
	public boolean addPurchasesOK = true;
	public boolean addMovesOK = true;
	public boolean addStrikesOK = true;
	public int allowTileIndex = -1;
	public int restrictTileIndex = -1;
	public Traversal allowItems = null;
	public Traversal restrictItems = null;
	public boolean varySubCommands = true;
	public boolean appropriating = false;

}
