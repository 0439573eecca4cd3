/*
 * A sorted collection of commands with a cached score, purchase cost and numeric code. Every add
 * keeps the array sorted and resets all three caches. getCost and getCode recompute lazily, while
 * score is whatever setScore last stored. Equality, hashing and ordering rest on the code alone,
 * so the static helpers can build, search and trim sorted arrays of sets with binary search.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.Arrays;

public class CommandSet implements Serializable, Comparable<CommandSet> {
	
	public static final int NO_COST = -1;
	/**
	 * A very low sentinel meaning the set has not been scored.
	 */
	public static final float NO_SCORE = -1000000000;
	
	private static final long serialVersionUID = 418715060001L;
	
	private Command[] commands = new Command[0];
	protected float score = NO_SCORE;
	private int cost = NO_COST; // purchase cost
	
	private transient long code = -1;
	
	/**
	 * Transient, and clone does not copy it.
	 */
	public transient int groupIndex = -1;
	
	public Command[] getCommands() {
		return commands;
	}
	
	public void add(Command command) {
		if(command != null) {
			Command[] temp = new Command[commands.length + 1];
			for(int i = 0;i < commands.length;i++)
				temp[i] = commands[i];
			temp[commands.length] = command;
			// Sorting on every add means the insertion order does not matter, so sets with the
			// same commands get the same code.
			Arrays.sort(temp);
			commands = temp;
			score = NO_SCORE;
			cost = NO_COST;
			code = -1;
		}
	}
	
	public void add(CommandSet commandSet) {
		if(commandSet != null) {
			for(int i = 0;i < commandSet.getCommands().length;i++)
				add(commandSet.getCommands()[i]);
		}
	}
	
	public void replaceWith(CommandSet commandSet) {
		// Shares the other set's array rather than copying it; since add always builds a new
		// array, later adds to either set do not affect the other.
		commands = commandSet.commands;
		score = commandSet.score;
		cost = commandSet.cost;
		code = -1;
	}
	
	public int getCost(Scenario scenario) {
		if(cost == NO_COST) {
			int temp = 0;
			// Sums price times quantity over the pieces of PURCHASE commands, skipping items that
			// fail to resolve. Prices 5×2 and 3×1 give 13.
			for(int i = 0;i < commands.length;i++)
				if(commands[i].getType() == Command.PURCHASE)
					for(int ii = 0;ii < commands[i].getPieces().length;ii++) {
						CommandPiece cp = commands[i].getPieces()[ii];
						try {temp += scenario.getItem(cp.getItemID()).getPrice() * cp.getQuantity();}catch(Exception ex) {}
					}
			cost = temp;
			return temp;
		} else
			return cost;
	}
	
	public float getScore() {
		return score;
	}
	
	public void setScore(float score) {
		this.score = score;
	}
	
	public String toString() {
		String r = "";
		for(int i = 0;i < commands.length;i++) {
			if(i != 0) r += "; ";
			r += commands[i].toString();
		}
		r += " (" + score;
		r += ")";
		return r;
	}
	
	public String toString(Game game) {
		String r = "";
		for(int i = 0;i < commands.length;i++) {
			if(i != 0) r += "; ";
			r += commands[i].toString(game);
		}
		r += " (" + score;
		r += ")";
		return r;
	}
	
	public CommandSet clone() {
		CommandSet cs = new CommandSet();
		for(int i = 0;i < commands.length;i++) {
			cs.add(commands[i].clone());
		}
		cs.score = score;
		// Copied after the adds, because each add reset the caches; the code is recomputed on
		// demand.
		cs.cost = cost;
		return cs;
	}
	
	public static CommandSet[] clone(CommandSet[] original) {
		CommandSet[] result = new CommandSet[original.length];
		for(int i = 0;i < original.length;i++)
			result[i] = original[i].clone();
		return result;
	}
	
	public long getCode() {
		if(code <= -1) {
			// Adds each command's code plus 10,000,000 times its position, so codes 40 and 70 give
			// 40 + 70 + 10,000,000 = 10,000,110.
			code = 0;
			for(int i = 0;i < commands.length;i++)
				code += commands[i].getCode() + (10000000 * i);
		}
		return code;
	}
	
	public int hashCode() {
		// Folds the high and low 32 bits of the long code into an int.
		return (int)(getCode() ^ (getCode() >>> 32));
	}
	
	public boolean equals(Object o) {
		return (o instanceof CommandSet) && equals((CommandSet)o);
	}
	
	public boolean equals(CommandSet o) {
		try {
			return (this.getCode() == o.getCode());
		} catch(Exception ex) {
			return false;
		}
	}
	
	public int compareTo(CommandSet o) throws ClassCastException {
		return Long.compare(getCode(), o.getCode());
	}
	
	public static CommandSet[] addToSortedArray(CommandSet[] array,CommandSet value) {
 		// The array must already be sorted. A set with an equal code is not added and the same
 		// array comes back; otherwise a new sorted array is returned.
 		if(value == null || inSortedArray(array,value) || array.length >= Integer.MAX_VALUE)
 			return array;
 		CommandSet[] temp = new CommandSet[array.length + 1];
 		for(int i = 0;i < array.length;i++)
 			temp[i] = array[i];
 		temp[array.length] = value;
 		Arrays.sort(temp);
 		return temp;
	}
	
	public static boolean inSortedArray(CommandSet[] array,CommandSet value) {
		return Arrays.binarySearch(array,value) >= 0;
	}
	
	public static CommandSet[] dropFromSortedArray(CommandSet[] array,CommandSet value)
	{
		// Removes only the one element that the binary search found; if none is found, the same
		// array is returned.
		int index = Arrays.binarySearch(array, value);
		if(index >= 0) {
			CommandSet[] sets = new CommandSet[array.length-1];
			int newIndex = 0;
			for(int i = 0;i < array.length;i++) 
				if(i != index) {
					sets[newIndex] = array[i];
					newIndex++;
				}
			return sets;
		} else
			return array;
	}
	
	public static CommandSet makeCommandSet(Command[] commands) {
		CommandSet set = new CommandSet();
		for(Command command : commands)
			set.add(command);
		return set;
	}
	
	public static CommandSet makeCommandSet(Game game,String playerName,String[] commands) {
		CommandSet set = new CommandSet();
		for(String command:commands)
			set.add(Command.parse(game, playerName, command));
		return set;
	}
	
	public void setComment(String comment) {
		setComment(comment,false);
	}
	
	public void setComment(String comment,boolean overwrite) {
		for(Command c : commands) {
			// With overwrite off, a comment is appended with a space unless already present: "a",
			// then "b", gives "a b", and adding "b" again changes nothing.
			if(overwrite || c.comment == null || c.comment.equals(""))
				c.setComment(comment);
			else if(c.comment.indexOf(comment) == -1) {
				c.setComment(c.comment + " " + comment);
			}
		}
	}

}
