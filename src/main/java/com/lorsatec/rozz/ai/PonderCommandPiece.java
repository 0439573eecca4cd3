/*
 * Wraps a tile, an item and its command piece so that lists of pieces can be sorted by the item's
 * lowest resolution priority, with the lowest priority first.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.Tile;

/**
 * Used to sort CommandPieces by the lowest resolution priority of their item.
 */
public class PonderCommandPiece implements Comparable<PonderCommandPiece> {
	public Tile tile;
	public Item item;
	public CommandPiece piece;
	
	public PonderCommandPiece(Tile tile, Item item, CommandPiece piece) {
		super();
		this.tile = tile;
		this.item = item;
		this.piece = piece;
	}

	public int compareTo(PonderCommandPiece piece) {
		return (getLowestResolution()-piece.getLowestResolution());
	}
	
	public int getLowestResolution(){
		// An item with no resolutions, or only priorities of at least 100, reports 100 and so
		// sorts after items with lower priorities.
		int lowest = 100;
		
		for(Resolution res : item.getResolutions()){
			if(res.getPriority() < lowest){
				lowest = res.getPriority();
			}
		}
		
		return lowest;
	}
}
