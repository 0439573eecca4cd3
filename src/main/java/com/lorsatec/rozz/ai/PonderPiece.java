/*
 * Holds one stack of an item on a board tile for a given owner, for the AI's ponder lists, and
 * gives it an integer code so pieces sort by tile, then owner, then item. The code is computed on
 * the first getCode call and cached, so later edits to the public ID fields do not change the sort
 * order.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Tile;

import java.util.ArrayList;

//for sorting with the ponder arrays
public class PonderPiece implements Comparable<PonderPiece> {
	public Tile tile;
	public int tileID;
	public int tileIndex;
	public Item item;
	public int itemID;
	public int quantity;
	public int strikeOnlyQuantity;
	public int ownerIndex;
	
	/**
	 * Cache for getCode, where -1 means not yet computed; transient keeps it out of Java
	 * serialization.
	 */
	private transient int code = -1;
	
	/**
	 * Sets only the IDs and owner, leaving tile, item and quantities null or zero, so toString
	 * prints NO TILE.
	 */
	public PonderPiece(final int tileID, final int itemID, final int ownerIndex) {
		this.tileID = tileID;
		this.itemID = itemID;
		this.ownerIndex = ownerIndex;
	}
	
	public PonderPiece(final Tile tile, final int tileIndex, final Item item, final int quantity, final int ownerIndex) {
		this.tile = tile;
		this.tileID = tile.getID();
		this.tileIndex = tileIndex;
		this.item = item;
		this.itemID = item.getID();
		this.quantity = quantity;
		this.strikeOnlyQuantity = 0;
		this.ownerIndex = ownerIndex;
	}
	
	public PonderPiece(final Tile tile, final int tileIndex, final Item item, final int quantity, final int strikeOnlyQuantity, final int ownerIndex) {
		this.tile = tile;
		this.tileID = tile.getID();
		this.tileIndex = tileIndex;
		this.item = item;
		this.itemID = item.getID();
		this.quantity = quantity;
		this.strikeOnlyQuantity = strikeOnlyQuantity;
		this.ownerIndex = ownerIndex;
	}
	
	/**
	 * Copies every field into a new piece that shares the same Tile and Item objects, re-reading
	 * the IDs from them.
	 */
	public PonderPiece shallowClone() {
		return new PonderPiece(this.tile, this.tileIndex, this.item, this.quantity, this.strikeOnlyQuantity, this.ownerIndex);
	}
	
	public static ArrayList<PonderPiece> shallowClone(final ArrayList<PonderPiece> pieces) {
		ArrayList<PonderPiece> clones = new ArrayList<PonderPiece>();
		
		for (PonderPiece pp : pieces)
			clones.add(pp.shallowClone());

		return clones;
	}
	
	public int getCode() {
		if (code > -1)
			return code;
		
		// Example: tile 3, owner 2, item 15 gives 30000 + 2000 + 15 = 32015. A neutral owner of -1
		// subtracts 1000, and a negative result is recomputed on each call because the cache test
		// is code > -1.
		code = (tileID * 10000) + (this.ownerIndex * 1000) + itemID;

		return code;
	}

	public int compareTo(final PonderPiece o) {
		return this.getCode() - o.getCode();
	}

	public boolean isNeutral() { return this.ownerIndex == -1; }

	public String toString() {
		return (tile == null ? "NO TILE" : "TILE " + tile.getName() + " (" + tile.getID() + ") " + this.ownerIndex + "/" + item.getAbbreviation() + " * " + this.quantity + " (strike only = " + this.strikeOnlyQuantity + ")");
	}
	
	public static class PPTemplate {
		public int index;
		public String color;
		public int ownerIndex;
		public int quantity;
		
		public PPTemplate(final int index, final String color, final int ownerIndex, final int quantity) {
			this.index = index;
			this.color = color;
			this.ownerIndex = ownerIndex;
			this.quantity = quantity;
		}		
	}
}
