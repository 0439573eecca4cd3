/*
 * Describes one attack rule: a priority clamped to 1..10, a minimum range, a maximum range where
 * -1 means unlimited, a spread where -1 means all, flag bits, two terrain ID arrays, and two
 * Traversal sets of item IDs that canStrike checks. toString(Scenario) builds a readable sentence
 * from item abbreviations and falls back to the compact toString() on any exception. export writes
 * a slash-separated string of KEY value pairs and parse reads it back into a Strike. clone copies
 * every field, cloning the traversals and terrain arrays.
 */
package com.lorsatec.rozz;

import java.io.Serializable;

public class Strike implements Serializable {

	/**
	 * Single-bit masks for getFlag and setFlag. The public constructor sets DESTRUCT_AFTER and
	 * SPECIFY_TARGET; the other bits change only through setFlag or a parsed FLAGS value.
	 */
	public static final long SPECIFY_TARGET = 2l;
	public static final long CAN_TARGET_FRIENDLY = 64l;
	public static final long VICTORY_POINTS_AWARDED = 128l;
	public static final long DESTRUCT_AFTER = 512l;
	public static final long DESTRUCT_AFTER_SUCCESS = 1024l;

	private static final long serialVersionUID = 418715200001l;
	/**
	 * These defaults survive in parse for any key the input leaves out.
	 */
	private int priority = 4;
	private int minRange = 1;
	private int maxRange = 1;
	private int spread = 1;
	protected long flags = 0l;

	private int[] restrictingTerrains = new int[]{};
	private int[] requiredTerrains = new int[]{};
	/**
	 * Null after the private constructor, so parse must meet TTRAVERSE before TARGETS and
	 * ETRAVERSE before EXCEPT; export writes the keys in that order.
	 */
	private Traversal targetItems;
	private Traversal exceptionItems;

	private Strike() {}

	/**
	 * minRange keeps its default of 1; priority passes through setPriority and is clamped, and
	 * both Traversals are sized from maxItemID.
	 */
	public Strike(int priority, int maxRange, int spread, boolean destructAfter, boolean specifyTarget, int maxItemID) {
		setPriority(priority);
		this.maxRange = maxRange;
		this.spread = spread;
		setFlag(DESTRUCT_AFTER, destructAfter);
		setFlag(SPECIFY_TARGET, specifyTarget);
		targetItems = new Traversal(maxItemID);
		exceptionItems = new Traversal(maxItemID);
	}

	public String toString(Scenario scenario) {
		String s;
		try {
			// Example: priority 3, DESTRUCT_AFTER set, minRange 1, maxRange -1, spread 2,
			// SPECIFY_TARGET clear gives "a priority 3 self-destructing strike with a minumum
			// range of 1 and unlimited maximum range, which will destroy 2 in the tile".
			s = "a priority " + priority
				+ (getFlag(DESTRUCT_AFTER)?" self-destructing":"")
				+ ((getFlag(DESTRUCT_AFTER_SUCCESS) && !getFlag(DESTRUCT_AFTER))?" self-destructing-when-successful":"")
				+ " strike with " + (minRange > 0?"a minumum range of " + minRange + " and ":"")
				+ (maxRange == -1?"unlimited maximum range":"a maximum range of " + maxRange)
				+ ", which will destroy " + (spread == -1?"all" + (!getFlag(CAN_TARGET_FRIENDLY)?" non-friendly":""):spread)
				+ (getFlag(SPECIFY_TARGET)?" specific" + (!getFlag(CAN_TARGET_FRIENDLY)?" non-friendly":"") + " target" + Game.getPlural(spread) + " in the tile":" in the tile");
			int[] tItems = targetItems.getTraversed();
			int[] eItems = exceptionItems.getTraversed();
			if (tItems.length > 0) {
				s +=" of type ";
			}
			int i;
			for(i = 0; i < tItems.length; i++) {
				// A null scenario, or any other exception in this block, drops the partly built
				// sentence and returns the compact toString() instead.
				s += scenario.getItem(tItems[i]).getAbbreviation() + (i < tItems.length - 1?", ":"");
			}
			if (eItems.length > 0) {
				s +=" except ";
			}
			for(i = 0; i < eItems.length; i++) {
				s += scenario.getItem(eItems[i]).getAbbreviation() + (i < eItems.length - 1?", ":"");
			}
			if (getFlag(VICTORY_POINTS_AWARDED)) {
				s +=", and claims victory points";
			}
		} catch (Exception e) {
			s = toString();
		}
		return s;
	}

	/**
	* Set the priority.
	*/
	public void setPriority(int priority) {
		// Clamps into 1..10: 0 becomes 1, 15 becomes 10, 7 stays 7.
		if (priority < 1) {
			this.priority = 1;
		} else if (priority > 10) {
			this.priority = 10;
		} else {
			this.priority = priority;
		}
	}

	/**
	* Get the priority.
	*/
	public int getPriority() {
		return priority;
	}

	/**
	* Spread.
	*/
	public int getSpread() { return spread; }

	/**
	* Minimum Striking range.
	*/
	public int getMinRange() { return minRange; }

	/**
	* Maximum direct Striking range.
	*/
	public int getMaxRange() { return maxRange; }

	/**
	* Spread.
	*/
	public void setSpread(int spread) { this.spread = spread; }

	/**
	* Minimum Striking range.
	*/
	public void setMinRange(int minRange) { this.minRange = minRange; }

	/**
	* Maximum direct Striking range.
	*/
	public void setMaxRange(int maxRange) { this.maxRange = maxRange; }

	/**
	* Add an item that this unit will Strike.
	*/
	public void addTargetItem(int itemID) {
			targetItems.add(itemID);
	}

	/**
	* Target items.
	*/
	public Traversal getTargetItems() {
		return targetItems;
	}

	/**
	* Add an item that this unit will not Strike.
	*/
	public void addExceptionItem(int itemID) {
		exceptionItems.add(itemID);
	}

	/**
	* Exception items.
	*/
	public Traversal getExceptionItems() {
		return exceptionItems;
	}

	/**
	* Remove an item.
	*/
	public void removeTargetItem(int itemID) {
			targetItems.remove(itemID);
	}

	/**
	* Remove an item.
	*/
	public void removeExceptionItem(int itemID) {
			exceptionItems.remove(itemID);
	}

	/**
	* Set target items.
	*/
	public void setTargetItems(int[] items) {
		// Builds a fresh Traversal with the old maximum ID, so the earlier IDs are dropped rather
		// than merged with the new ones.
		targetItems = new Traversal(targetItems.getMaxID());
		targetItems.add(items);
	}

	/**
	* Set exception items.
	*/
	public void setExceptionItems(int[] items) {
		exceptionItems = new Traversal(exceptionItems.getMaxID());
		exceptionItems.add(items);
	}

	/**
	* Test for Strikeability.
	*/
	public boolean canStrike(int itemID) {
		boolean returnValue;

		// An empty target set accepts every item, and an exception always overrides a target.
		// Example: targets {3,5} and exceptions {5} give true for 3 and false for 5 and 7; with no
		// targets, 7 gives true.
		if (targetItems.length() > 0) {
			returnValue = targetItems.has(itemID);
		} else {
			returnValue = true;
		}

		if (exceptionItems.length() > 0) {
			if (exceptionItems.has(itemID)) {
				returnValue = false;
			}
		}

		return returnValue;
	}

	public boolean getFlag(long bitMask) {
		return ((flags & bitMask) > 0l);
	}

	public void setFlag(long bitMask, boolean value) {
		if (value) {
			flags = flags | bitMask;
		} else {
			flags = flags & (0xffffffffffffffffl ^ bitMask);
		}
	}

	/**
	* Add a restricting terrain.
	*/
	public void addRestrictingTerrain(int terrainID) {
		// setRestrictingTerrains and setRequiredTerrains store null as given, so each terrain
		// accessor swaps in an empty array before use.
		if (restrictingTerrains == null) {
			restrictingTerrains = new int[]{};
		}
		// addToSortedArray returns a new array that replaces the field.
		this.restrictingTerrains = Util.addToSortedArray(restrictingTerrains, terrainID);
	}

	/**
	* Get the restricting terrainIDs.
	*/
	public int[] getRestrictingTerrains() {
		if (restrictingTerrains == null) {
			restrictingTerrains = new int[]{};
		}
		return restrictingTerrains;
	}

	/**
	* Has restricting terrainID.
	*/
	public boolean hasRestrictingTerrain(int terrainID) {
		if (restrictingTerrains == null) {
			restrictingTerrains = new int[]{};
		}
		return Util.inSortedArray(restrictingTerrains, terrainID);
	}

	/**
	* Add a required terrain.
	*/
	public void addRequiredTerrain(int terrainID) {
		if (requiredTerrains == null) {
			requiredTerrains = new int[]{};
		}
		this.requiredTerrains = Util.addToSortedArray(requiredTerrains, terrainID);
	}

	/**
	* Get all required terrainIDs.
	*/
	public int[] getRequiredTerrains() {
		if (requiredTerrains == null) {
			requiredTerrains = new int[]{};
		}
		return requiredTerrains;
	}

	/**
	* Has required terrainID.
	*/
	public boolean hasRequiredTerrain(int terrainID) {
		if (requiredTerrains == null) {
			requiredTerrains = new int[]{};
		}
		return Util.inSortedArray(requiredTerrains, terrainID);
	}

	/**
	* Set all required terrain IDs.
	*/
	public void setRequiredTerrains(int[] requiredTerrains) {
		this.requiredTerrains = requiredTerrains;
	}

	/**
	* Set all restricting terrain IDs.
	*/
	public void setRestrictingTerrains(int[] restrictingTerrains) {
		this.restrictingTerrains = restrictingTerrains;
	}

	@Override
	public Strike clone() {
		Strike s = new Strike();

		s.minRange = this.minRange;
		s.maxRange = this.maxRange;
		s.priority = this.priority;
		s.spread = this.spread;
		// The terrain arrays are cloned, so editing the copy's arrays leaves this Strike's arrays
		// unchanged; a null array becomes empty in the copy.
		s.targetItems = this.targetItems.clone();
		s.exceptionItems = this.exceptionItems.clone();
		s.flags = this.flags;
		s.restrictingTerrains = (this.restrictingTerrains == null?new int[]{}:this.restrictingTerrains.clone());
		s.requiredTerrains = (this.requiredTerrains == null?new int[]{}:this.requiredTerrains.clone());

		return s;
	}

	@Override
	public String toString() {
		String temp = "Priority: " + priority + " MinRange: " + minRange + " MaxRange: " + (maxRange == -1?"NO LIMIT":maxRange) + " Spread: " + (spread == -1?"ALL":spread);
		temp += " targets {";

		int[] tItems = targetItems.getTraversed();
		int[] eItems = exceptionItems.getTraversed();
		int i;
		for(i = 0; i < tItems.length; i++) {
			temp += tItems[i] + (i < tItems.length - 1?",":"");
		}
		temp += "} except {";
		for(i = 0; i < eItems.length; i++) {
			temp += eItems[i] + (i < eItems.length - 1?",":"");
		}
		temp += "} " + (getFlag(SPECIFY_TARGET)?"specific ":" ") + (getFlag(DESTRUCT_AFTER)?"destruct":"");
		return temp;
	}

	/**
	 * Marshall to String.
	 */
	public static String export(Strike strike) {
		String temp = "VERSION 1";
		temp = temp + "/PRIORITY " + strike.priority;
		temp = temp + "/MIN " + strike.minRange;
		temp = temp + "/MAX " + strike.maxRange;
		temp = temp + "/SPREAD " + strike.spread;
		// Each Traversal's size is written ahead of its IDs, because parse rebuilds the Traversal
		// when it meets the size key and then adds the IDs to it.
		temp = temp + "/TTRAVERSE " + strike.targetItems.getMaxID();
		temp = temp + "/ETRAVERSE " + strike.exceptionItems.getMaxID();
		temp = temp + "/TARGETS ";
		int[] tItems = strike.targetItems.getTraversed();
		int[] eItems = strike.exceptionItems.getTraversed();
		int i;
		for(i = 0; i < strike.targetItems.length(); i++) {
			temp += tItems[i] + (i < tItems.length - 1?",":"");
		}
		temp += "/EXCEPT ";
		for(i = 0; i < eItems.length; i++) {
			temp += eItems[i] + (i < eItems.length - 1?",":"");
		}
		// A null terrain array leaves out its whole section, so parse keeps the private
		// constructor's empty array for it.
		if (strike.restrictingTerrains != null) {
			temp += "/RESTRTERRAINS ";
			for(i = 0; i < strike.restrictingTerrains.length; i++) {
				temp += strike.restrictingTerrains[i] + (i < strike.restrictingTerrains.length - 1?",":"");
			}
		}
		if (strike.requiredTerrains != null) {
			temp += "/REQTERRAINS ";
			for(i = 0; i < strike.requiredTerrains.length; i++) {
				temp += strike.requiredTerrains[i] + (i < strike.requiredTerrains.length - 1?",":"");
			}
		}
		temp = temp + "/FLAGS " + strike.flags;

		return temp;
	}

	/**
	 * Unmarshall from String.
	 */
	public static Strike parse(String value) throws RozzException {
		KeyValuePair k;
		Strike s = new Strike();

		try {
			// Each slash-separated chunk goes through Util.parseKeyValue. Unknown keys are
			// skipped, and a key that appears twice takes its last value, except that TARGETS and
			// EXCEPT add their IDs to the current set.
			String[] values = value.split("/");
			for (String val : values) {
				k = Util.parseKeyValue(val);
				if (k.getKey().equals("VERSION")) {
					// nothing to do for the version key

				} else if (k.getKey().equals("PRIORITY")) {
					// Goes through setPriority, so a stored priority outside 1..10 is clamped on
					// reading; the other numbers are taken exactly as written.
					s.setPriority(Integer.parseInt(k.getValue()));
					
				} else if (k.getKey().equals("MIN")) {
					s.minRange = Integer.parseInt(k.getValue());
					
				} else if (k.getKey().equals("MAX")) {
					s.maxRange = Integer.parseInt(k.getValue());
					
				} else if (k.getKey().equals("SPREAD")) {
					s.spread = Integer.parseInt(k.getValue());
					
				} else if (k.getKey().equals("TTRAVERSE")) {
					s.targetItems = new Traversal(Integer.parseInt(k.getValue()));
					
				} else if (k.getKey().equals("ETRAVERSE")) {
					s.exceptionItems = new Traversal(Integer.parseInt(k.getValue()));
					
				} else if (k.getKey().equals("TARGETS")) {
					s.targetItems.add(Util.intArrayFromList(k.getValue()));
					
				} else if (k.getKey().equals("EXCEPT")) {
					s.exceptionItems.add(Util.intArrayFromList(k.getValue()));
					
				} else if (k.getKey().equals("RESTRTERRAINS")) {
					s.restrictingTerrains = Util.intArrayFromList(k.getValue());
					
				} else if (k.getKey().equals("REQTERRAINS")) {
					s.requiredTerrains = Util.intArrayFromList(k.getValue());
					
				} else if (k.getKey().equals("FLAGS")) {
					s.flags = Long.parseLong(k.getValue());
				}
			}
			return s;
		} catch (Exception ex) {
			// Every failure is rethrown as a RozzException carrying only the original message,
			// including a number format error or TARGETS arriving before TTRAVERSE.
			throw new RozzException(ex.getMessage());
		}
	}
}
