/*
 * Describes what one production yields: a currency deposit (dividends), some pieces of one item
 * type that can be placed at a tile, command and correspondence counts, a priority clamped to
 * 1..10, a sorted list of benefit-anchor item IDs, and a word of bit flags. toString(Scenario)
 * turns these fields into an English sentence using the scenario's currency and item names, and
 * falls back to the plain toString() on any failure. export and parse convert the same fields to
 * and from slash-separated "KEY value" text, and clone copies every field, giving the copy its own
 * anchor array.
 */
package com.lorsatec.rozz;

import java.io.Serializable;

public class Production implements Serializable {

	private static final long serialVersionUID = 418715140001L;
	
	/**
	 * Each flag constant is a distinct power of two, so the constants occupy separate bits of
	 * flags and can be combined; they are read with getFlag and written with setFlag.
	 */
	public static final long ROUND_MULTIPLIER = 4096;
	public static final long CONVERT_AFTER_SUCCESS = 2048;
	public static final long DESTRUCT_AFTER_SUCCESS = 1024;
	public static final long DESTRUCT_AFTER = 512;
	public static final long AWARD_WHEN_BENEFICIARY = 256;
	public static final long AWARD_WHEN_OWNER = 128;
	public static final long NO_BENEFICIARY = 16;
	public static final long OWNER_NOT_BENEFICIARY = 32;
	public static final long NEVER_NEUTRAL = 8;
	public static final long ALWAYS_NEUTRAL = 4;

	private int dividends = 0;
	private int commandCount = 0;
	private int corrCount = 0;
	private int itemID = 0;
	private int itemCount = 0;
	private int tileID = 0;
	/**
	 * The default of 4 is kept by every constructor except the four-argument one; setPriority and
	 * parse clamp any value into 1..10.
	 */
	private int priority = 4;
	/**
	 * The add, remove and membership methods use Util's sorted-array helpers, so they rely on
	 * ascending order; setBenefitAnchors and parse store whatever array they are given, unsorted
	 * or not.
	 */
	private int[] benefitAnchors = new int[0];
	protected long flags = 0;

	public Production(int dividends) {
		this.dividends = dividends;
	}

	public Production(int itemID, int itemCount) {
		this.itemID = itemID;
		this.itemCount = itemCount;
	}

	public Production(int dividends, int itemID, int itemCount) {
		this.dividends = dividends;
		this.itemID = itemID;
		this.itemCount = itemCount;
	}

	/**
	 * Priority goes through setPriority so the clamp applies here too, e.g. 0 becomes 1 and 15
	 * becomes 10.
	 */
	public Production(int priority, int dividends, int itemID, int itemCount) {

		setPriority(priority);
		this.dividends = dividends;
		this.itemID = itemID;
		this.itemCount = itemCount;

	}

	public void setPriority(int priority) {

		if (priority < 1) {
			this.priority = 1;
		} else if (priority > 10) {
			this.priority = 10;
		} else {
			this.priority = priority;
		}

	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Builds up to five clauses (dividends, item pieces, victory points, correspondence, commands)
	 * joined by ", and ", writes "produces nothing" if none apply, then appends the anchor list
	 * and a self-destruct note. An exception from a scenario lookup that is not caught locally
	 * ends in the catch below, which returns the plain toString().
	 */
	public String toString(Scenario scenario) {
		String temp;
		try {
			temp = "";
			
			if (dividends > 0) {
				temp += "deposits " + scenario.getCurrencySymbol() + dividends +
					" " + (dividends == 1 ? scenario.getCurrencySingular() : scenario.getCurrencyPlural()) + " ";
				
				// Without anchors the account is the owner's unless ALWAYS_NEUTRAL is set; with
				// ALWAYS_NEUTRAL set, NEVER_NEUTRAL changes "neutral" into "nowhere".
				if (benefitAnchors.length == 0) {
					temp += !getFlag(ALWAYS_NEUTRAL) ? 
						"in the owner's account" :
						(getFlag(NEVER_NEUTRAL) ? "nowhere" : "in a neutral account");
				} else {
					temp += "in the owner's" +
						(!getFlag(NO_BENEFICIARY) ? ", or " + (getFlag(OWNER_NOT_BENEFICIARY) ? " non-owner " : "") +
							" benefiary's" : "") + " account";
				}
			}
	
			// This lookup has its own try, so an item ID that is unknown or throws only drops the
			// item clause instead of sending the whole description to the fallback.
			boolean itemIDOK = false;
			try
			{
				if (scenario.getItem(itemID) != null)
				{
					itemIDOK = true;
				}
			}
			catch (Exception ex)
			{
			}
			
			if (itemIDOK && 
					itemCount > 0) {
				if (!temp.equals("")) {
					temp += ", and ";
				}
				
				temp += "generates (at priority " + priority + ") " + 
					itemCount + (getFlag(ALWAYS_NEUTRAL) ? " neutral " : " ") + scenario.getItem(itemID).getAbbreviation() + " piece" +
					Game.getPlural(itemCount) + " ";
				
				if (benefitAnchors.length == 0) {
					temp += !getFlag(ALWAYS_NEUTRAL) ? 
						"in the owner's color, " :
						(getFlag(NEVER_NEUTRAL) ? "nowhere" : "in a neutral color");
				} else {
					temp += "in the owner's " +
						(!getFlag(NO_BENEFICIARY) ? ", or " + (getFlag(OWNER_NOT_BENEFICIARY) ? "non-owner " : "") +
							" benefiary's " : "") + "color";
				}
				
				// If the tile lookup fails, the bare ID is shown instead; a tileID of 0 means no
				// target tile, and the tile text is skipped.
				String targetTile = "";
				
				try
				{
					targetTile = scenario.getBoard().getTile(tileID).getName();
				}
				catch (Exception ex)
				{
					targetTile = "ID " + tileID;					
				}
				
				if (tileID > 0)
				{
					temp += " at tile " + targetTile;
				}
			}
			
			if (getFlag(Production.AWARD_WHEN_OWNER) ||
					getFlag(Production.AWARD_WHEN_BENEFICIARY)) {
				if (!temp.equals("")) {
					temp += ", and ";
				}
				
				temp += "provides victory points to";
				
				// With AWARD_WHEN_OWNER the owner is named first; with only AWARD_WHEN_BENEFICIARY
				// set, just the beneficiary is named.
				if (getFlag(Production.AWARD_WHEN_OWNER)) {
					temp += " the owner" + (!getFlag(NO_BENEFICIARY) ? ", or " + 
						(getFlag(OWNER_NOT_BENEFICIARY) ? "non-owner " : "") +
						" benefiary" : "");
				} else {
					temp += " the " + (getFlag(OWNER_NOT_BENEFICIARY) ? "non-owner " : "") +
						"beneficiary";
				}
			}
			
			if (corrCount > 0) {
				if (!temp.equals("")) {
					temp += ", and ";
				}
				
				temp += "provides " + 
					corrCount + " correspondence token" + Game.getPlural(corrCount);
			}
					
			if (commandCount > 0) {
				if (!temp.equals("")) {
					temp += ", and ";
				}
				
				temp += "provides " + 
					commandCount + " command" + Game.getPlural(commandCount);
			}
	
			if (temp.equals("")) {
				temp += "produces nothing";
			}
			
			if (benefitAnchors.length > 0)
			{
				temp += ", where the beneficiary is a " +
						(getFlag(OWNER_NOT_BENEFICIARY) ? "foreign " : "") +
						"piece of type ";
				
				// Anchor names are separated by ", " with ", or " before the last, e.g. three
				// anchors read "A, B, or C". An anchor whose lookup returns null throws here and
				// the method falls back to the plain toString().
				for (int i = 0; i < benefitAnchors.length; i++)
				{
					
					if (i > 0)
					{
						temp += i == (benefitAnchors.length - 1) ? ", or " : ", ";
					}
					
					temp += scenario.getItem(benefitAnchors[i]).getAbbreviation();
				}				
			}
			
			if (getFlag(DESTRUCT_AFTER))
			{
				temp += ". Production causes the item to self-destruct.";
			}
		}
		catch (Exception ex)
		{
			temp = this.toString();
		}
		
		return temp;
	}

	public int getDividends() {
		return dividends;
	}

	public void setDividends(int dividends) {
		this.dividends = dividends;
	}


	public void setCommandCount(int commandCount) {
		this.commandCount = commandCount;
	}

	public int getCommandCount() {
		return commandCount;
	}

	public void setCorrCount(int corrCount) {
		this.corrCount = corrCount;
	}

	public int getCorrCount() {
		return corrCount;
	}

	public int getItemID() {
		return itemID;
	}

	public void setItemID(int itemID) {
		this.itemID = itemID;
	}

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public boolean producesItems() {
		// Checks only the count, not whether itemID names a real item.
		return itemCount > 0 ? true : false;
	}

	public void addBenefitAnchor(int itemID) {
		// Replaces the array with the helper's result rather than changing it in place.
		this.benefitAnchors = Util.addToSortedArray(this.benefitAnchors, itemID);
	}

	public void removeBenefitAnchor(int itemID) {
		this.benefitAnchors = Util.dropFromSortedArray(this.benefitAnchors, itemID);
	}

	public int[] getBenefitAnchors() {
		// Returns the internal array itself, so writes through it change this production's
		// anchors.
		return benefitAnchors;
	}

	public void setBenefitAnchors(int[] benefitAnchors) {
		this.benefitAnchors = benefitAnchors;
	}

	public boolean isBenefitAnchor(int itemID) {
		return Util.inSortedArray(this.benefitAnchors, itemID);
	}

	public boolean getFlag(long flag) {
		// For the single-bit constants above, this is true exactly when that bit is set in flags.
		return (this.flags & flag) > 0;

	}

	public void setFlag(long flag, boolean value) {
		if (value) {
			this.flags |= flag;
		} else {
			// XOR with all ones gives the complement of flag, so the AND clears only those bits;
			// e.g. flags 768 with flag 512 cleared leaves 256.
			this.flags &= 0xffffffffffffffffL ^ flag;
		}
	}

	@Override
	public Production clone() {

		// Priority is already in range, so passing it through the constructor's clamp leaves it
		// unchanged; cloning the anchor array keeps later anchor edits on either copy from
		// reaching the other.
		Production p = new Production(priority, dividends, itemID, itemCount);
		p.commandCount = this.commandCount;
		p.corrCount = this.corrCount;
		p.benefitAnchors = this.benefitAnchors.clone();
		p.tileID = this.tileID;
		p.flags = this.flags;
		
		return p;

	}
	
	@Override
	public String toString()
	{
		return "Dividends: " + dividends + " Item: " + itemID + " Count: " + itemCount + " Commands: " + commandCount + " Corr: " + corrCount + " Tile ID: " + tileID;	
	}

	/**
	 * Writes e.g. "VERSION 1/PRIORITY 4/DIV 5/COMMANDS 0/CORR 0/ITEM 3/ITEMCOUNT 2/BANCHORS
	 * 1,7/FLAGS 128". TILEID appears only when tileID is above 0; parse then leaves it at its
	 * default of 0.
	 */
	public static String export(Production production)
	{
		String temp = "VERSION 1";

		temp += "/PRIORITY " + production.priority;
		
		temp += "/DIV " + production.dividends;

		temp += "/COMMANDS " + production.commandCount + "/CORR " + production.corrCount;
		
		temp += "/ITEM " + production.itemID + "/ITEMCOUNT " + production.itemCount;
		
		if (production.tileID > 0)
		{
			temp += "/TILEID " + production.tileID;
		}
		
		// BANCHORS is written even when empty, with no value after the key.
		temp += "/BANCHORS ";
		
		for (int i = 0; i < production.benefitAnchors.length; i++)
		{
			temp += String.valueOf(production.benefitAnchors[i]) + (i < production.benefitAnchors.length - 1 ? ",": "");
		}
		
		temp += "/FLAGS " + production.flags;
				
		return temp;
	}
	
	/**
	 * Splits on '/' and matches each segment's key; unknown keys, VERSION among them, are ignored,
	 * keys may come in any order, and a repeated key overwrites the earlier value. Keys that are
	 * absent keep the defaults of new Production(0). Any parse failure is rethrown as a
	 * RozzException carrying the original message.
	 */
	public static Production parse(String value) throws RozzException {

		Production p = new Production(0);
		
		try {

			for (String val : value.split("/")) {

				KeyValuePair k = Util.parseKeyValue(val);

				if (k.getKey().equals("PRIORITY"))
				{
					// Only priority is range-checked; the other fields are stored exactly as
					// parsed.
					p.setPriority(Integer.parseInt(k.getValue()));
				}
				
				else if (k.getKey().equals("DIV"))
				{
					p.dividends = Integer.parseInt(k.getValue());
				}
				
				else if (k.getKey().equals("COMMANDS"))
				{
					p.commandCount = Integer.parseInt(k.getValue());
				}

				else if (k.getKey().equals("CORR"))
				{
					p.corrCount = Integer.parseInt(k.getValue());
				}

				else if (k.getKey().equals("ITEM"))
				{
					p.itemID = Integer.parseInt(k.getValue());
				}

				else if (k.getKey().equals("TILEID"))
				{
					p.tileID = Integer.parseInt(k.getValue());
				}

				else if (k.getKey().equals("ITEMCOUNT"))
				{
					p.itemCount = Integer.parseInt(k.getValue());
				}

				else if (k.getKey().equals("BANCHORS"))
				{
					p.benefitAnchors = Util.intArrayFromList(k.getValue());
				}
				
				else if (k.getKey().equals("FLAGS"))
				{
					p.flags = Long.parseLong(k.getValue());
				}
				
			}
			
		}
		
		catch (Exception ex)
		{
			throw new RozzException(ex.getMessage());
		}
		
		return p;

	}

	public int getTileID() {
		return tileID;
	}

	public void setTileID(int tileID) {
		this.tileID = tileID;
	}

}
