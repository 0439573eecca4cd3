/*
 * Pairs a ponder-piece index with the quantity of that piece a group needs. CommandSetGroup clones
 * these so each group owns its sources, and isSourceAvailable compares quantity with the piece's
 * available quantity.
 */
package com.lorsatec.rozz.ai;

public class CommandSetGroupSource {
	public int ponderPieceIndex;
	public int quantity;

	public CommandSetGroupSource(int ponderPieceIndex, int quantity) {
		this.ponderPieceIndex = ponderPieceIndex;
		this.quantity = quantity;
	}
	
	@Override
	public String toString() {
		return "SOURCE{" + ponderPieceIndex + "," + quantity + "}"; 
	}
	
	@Override
	public CommandSetGroupSource clone() {
		return (new CommandSetGroupSource(this.ponderPieceIndex, this.quantity));
	}
	
	public static CommandSetGroupSource[] clone(CommandSetGroupSource[] source) {
		CommandSetGroupSource[] result = new CommandSetGroupSource[source.length];
		for (int i = 0; i < source.length; i++) {
			result[i] = source[i].clone();
		}
		return result;
	}
}
