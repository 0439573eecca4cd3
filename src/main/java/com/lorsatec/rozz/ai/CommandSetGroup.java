/*
 * Holds a bundle of alternative command sets that share one source requirement. That requirement
 * is the pieces they draw on, given as ponder-piece index and quantity, or no pieces at all for a
 * purchase group. The group also carries a command count and an optional type ID and limit. Sets
 * are appended through add, which refuses duplicates, and sort orders them best first. getTop and
 * getScore read position 0, so they only give the best set after sort has run. isSourceAvailable
 * checks the group against a ponder-piece array, and forceUnavailable makes that check false until
 * it is cleared.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Util;

import java.util.Arrays;

public class CommandSetGroup {

	// source pieces the group depends on; empty for purchase groups
	public CommandSetGroupSource[] source = new CommandSetGroupSource[0];

	/**
	 * Number of commands the group's sets take; the collection adds the starting set's length to
	 * it and compares the sum with its command budget.
	 */
	public int commandCount;

	/**
	 * -1 means no type; together with a limit that is not -1, it lets the collection skip a
	 * purchase group whose item ID is already bought in the starting set.
	 */
	public int typeID = -1;

	public int limit = -1;

	/**
	 * Grown one slot per add, so it stays in insertion order until sort runs.
	 */
	public CommandSet[] group = new CommandSet[0];
	
	/**
	 * When set, isSourceAvailable returns false whatever the quantities are; clone carries it
	 * over.
	 */
	private boolean forceUnavailable = false;

	/**
	 * Purchase-group constructor: source stays the empty array, so isPurchaseGroup is true.
	 */
	public CommandSetGroup(int typeID, int limit, int commandCount) {
		this.commandCount = commandCount;
		this.typeID = typeID;
		this.limit = limit;
	}
	
	/**
	 * Clones the given source, so later changes to the caller's object don't reach this group.
	 */
	public CommandSetGroup(CommandSetGroupSource source, int commandCount) {
		this.source = new CommandSetGroupSource[1];
		this.source[0] = source.clone();
		this.commandCount = commandCount;
	}

	public CommandSetGroup(CommandSetGroupSource[] source, int commandCount) {
		this.source = new CommandSetGroupSource[source.length];
		for (int i = 0; i < source.length; i++) {
			this.source[i] = source[i].clone();
		}
		this.commandCount = commandCount;
	}

	public CommandSet[] getCommandSets() {
		return this.group;
	}

	public boolean isPurchaseGroup() {
		return (this.source == null || this.source.length == 0);
	}
	
	/**
	 * Returns false for null or for a set already present by equals; otherwise copies everything
	 * into an array one slot longer.
	 */
	public boolean add(CommandSet item) {
		boolean added = false;

		if (item != null && !this.contains(item)) {
			CommandSet[] temp = new CommandSet[this.group.length + 1];
			for (int i = 0; i < this.group.length; i++) {
				temp[i] = this.group[i];
			}
			added = true;
			temp[this.group.length] = item;
			this.group = temp;
		}
		return added;
	}

	public boolean contains(CommandSet item) {
		boolean result = false;
		for (int i = 0; i < this.group.length; i++) {
			if (this.group[i].equals(item)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Merges by ponderPieceIndex. An existing entry with that index keeps the larger quantity (2
	 * then 3 leaves 3) and nothing is appended. A new index is appended as given, without cloning.
	 */
	public void add(CommandSetGroupSource s) {
		if (s != null) {
			for (CommandSetGroupSource existing : this.source) {
				if (existing.ponderPieceIndex == s.ponderPieceIndex) {
					if (existing.quantity < s.quantity) {
						existing.quantity = s.quantity;
					}
					return;
				}
			}
			CommandSetGroupSource[] temp = new CommandSetGroupSource[this.source.length + 1];
			for (int i = 0; i < this.source.length; i++) {
				temp[i] = this.source[i];
			}
			temp[this.source.length] = s;
			this.source = temp;
		}
	}

	public void sort() {
		Arrays.sort(this.group, new CommandSetScoreComparator());
	}

	/**
	 * Returns a clone of the first set, so callers may edit it; an empty group yields a new
	 * CommandSet.
	 */
	public CommandSet getTop() {
		return (this.group.length > 0 ? this.group[0].clone() : new CommandSet());
	}

	/**
	 * Gives -1E09F for an empty group, the same value the collection's scoring treats as not yet
	 * scored.
	 */
	public float getScore() {
		return (this.group.length > 0 ? this.group[0].getScore() : -1E09F);
	}

	/**
	 * Every source needs an index below available.length and at least its quantity in that slot.
	 * Needing 3 at index 1 with only 2 there returns false. An empty source array passes, and a
	 * negative index throws, which is logged and gives false.
	 */
	public boolean isSourceAvailable(PonderPiece[] available) {
		boolean result = false;

		try {
			if (!this.forceUnavailable) {
				for (CommandSetGroupSource s : this.source) {
					if (s.ponderPieceIndex >= available.length) {
						return result;
					} else {
						if (available[s.ponderPieceIndex].quantity < s.quantity) {
							return result;
						}
					}
				}
				result = true;
			}
		} catch (IndexOutOfBoundsException ex) {
			Util.log(ex);
		}
		return result;
	}
	
	@Override
	public String toString() {
		String r = "[COUNT=" + this.commandCount + " SOURCE ";

		if (this.isPurchaseGroup()) {
			r += "purchase";
		} else {
			for (int i = 0; i < this.source.length; i++) {
				if (i > 0) {
					r += "; ";
				}
				r += this.source[i].toString();
			}
		}
		r += "] ";

		for (int i = 0; i < this.group.length; i++) {
			if (i != 0) {
				r += " | ";
			}
			r += this.group[i].toString();
		}

		return r;
	}

	public String toString(Game game) {
		String r = "[COUNT=" + this.commandCount + " SOURCE ";

		if (this.isPurchaseGroup()) {
			r += "purchase";
		} else {
			for (int i = 0; i < this.source.length; i++) {
				if (i > 0) {
					r += "; ";
				}
				r += this.source[i].toString();
			}
		}
		r += "] ";

		for (int i = 0; i < this.group.length; i++) {
			if (i != 0) {
				r += " | ";
			}
			r += this.group[i].toString(game);
		}

		return r;
	}
	
	/**
	 * Describes each source by item abbreviation, quantity and tile name looked up in
	 * ponderPieces. If that lookup throws, it falls back to the raw source strings, without the
	 * COUNT prefix.
	 */
	public String toString(Game game, PonderPiece[] ponderPieces) {
		String r;
		
		try {
			r = "[COUNT=" + this.commandCount + " SOURCE ";
	
			if (this.isPurchaseGroup()) {
				r += "purchase";
			} else {
				for (int i = 0; i < this.source.length; i++) {
					if (i > 0) {
						r += "; ";
					}
					r += ponderPieces[this.source[i].ponderPieceIndex].item.getAbbreviation() +
							"*" + this.source[i].quantity + "@" + ponderPieces[this.source[i].ponderPieceIndex].tile.getName();
				}
			}
			r += "] ";
		} catch (Exception e) {
			r = "[SOURCE ";
			if (this.isPurchaseGroup()) {
				r += "purchase";
			} else {
				for (int i = 0; i < this.source.length; i++) {
					if (i > 0) {
						r += "; ";
					}
					r += this.source[i].toString();
				}
			}
			r += "] ";
		}
		
		for (int i = 0; i < this.group.length; i++) {
			if (i != 0) {
				r += " | ";
			}
			r += this.group[i].toString(game);
		}

		return r;
	}

	/**
	 * Builds the copy through the array constructor and re-adds cloned sets, so the copy shares no
	 * sources or sets with this group.
	 */
	@Override
	public CommandSetGroup clone() {
		CommandSetGroupSource[] s = CommandSetGroupSource.clone(this.source);
		CommandSetGroup csg = new CommandSetGroup(s, this.commandCount);
		for (int i = 0; i < this.group.length; i++) {
			csg.add(this.group[i].clone());
		}
		csg.typeID = this.typeID;
		csg.limit = this.limit;
		csg.forceUnavailable = this.forceUnavailable;
		return csg;
	}

	public boolean isForceUnavailable() {
		return this.forceUnavailable;
	}

	public void setForceUnavailable(boolean forceUnavailable) {
		this.forceUnavailable = forceUnavailable;
	}
}
