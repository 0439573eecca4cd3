/*
 * One piece of a command: an item id, an optional color, an owner index, a quantity and an
 * optional position. It renders to and parses from the text form color/item*quantity%position.
 * parse resolves the color and item through the game's scenario and takes the owner from the
 * color's player. A cached numeric code built from the item, quantity and color drives hashCode
 * and compareTo. equals compares the same three fields, so owner and position affect neither.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.StringTokenizer;

public class CommandPiece implements Serializable, Comparable<CommandPiece> {

	private static final long serialVersionUID = 418715050001L;
	protected int itemID = -1;
	protected String color = "";
	protected int ownerIndex = -1;
	protected int quantity = 1;
	protected String position = null;
	
	/**
	 * A value of -1 means the code is not computed yet; getCode fills it in on the first call.
	 */
	private transient long code = -1;
	
	public CommandPiece(int itemID) {
		this.itemID = itemID;
	}
	
	public CommandPiece(int itemID,int ownerIndex,int quantity,String position) {
		this.itemID = itemID;
		this.ownerIndex = ownerIndex;
		this.quantity = quantity;
		this.position = position;
	}
	
	public CommandPiece(int itemID,String position) {
		this.itemID = itemID;
		this.position = position;
	}
	
	public CommandPiece(int itemID,String color,int ownerIndex,int quantity,String position) {
		this.itemID = itemID;
		this.color = color;
		this.ownerIndex = ownerIndex;
		this.quantity = quantity;
		this.position = position;
	}
	
	public CommandPiece(int itemID,String color,int ownerIndex,String position) {
		this.itemID = itemID;
		this.color = color;
		this.ownerIndex = ownerIndex;
		this.position = position;
	}
	
	public int getItemID() {
		return itemID;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	public String getColor() {
		return color;
	}
	
	public int getOwnerIndex() {
		return ownerIndex;
	}
	
	public String toString() {
		// Item 5, color "RED", quantity 3 and position "B2" give "RED/5*3%B2"; with no color,
		// quantity 1 and a null position it is just "5".
		return (color.equals("") ? "" : color + "/") + itemID + (quantity > 1 ? "*" + quantity : "") + (position != null ? "%" + position : ""); 
	}
	
	public String toString(Game game) {
		return toString(game,false);
	}
	
	public String toString(Game game,boolean withPositions) {
		try {
			// If the scenario lookup fails, the numeric form is returned instead, and it includes
			// the position whatever withPositions says.
			return (color.equals("") ? "" : Command.addBrackets(color) + "/") + Command.addBrackets(game.getScenario().getItem(itemID).getAbbreviation()) + (quantity > 1 ? "*" + quantity : "") + ((withPositions && position != null) ? "%" + position : ""); 
		} catch(Exception ex) {
			Util.log(ex.getMessage());
			return toString();
		}
	}
	
	public static CommandPiece parse(Game game,String commandPiece,String defaultColor) {
		String temp = "";
		int itemID = -1;
		int quantity = 1;
		String position = null;
		String color = defaultColor;
		try {
			// For "red/ab*2%C4": the split on % gives position "C4"; * gives quantity 2; / gives
			// color "RED", kept only if the scenario has it; "ab" is then looked up as an item.
			StringTokenizer st = new StringTokenizer(commandPiece,"%");
			if(st.hasMoreTokens()) {
				if(st.countTokens() > 1) {
					temp = st.nextToken();
					position = st.nextToken().trim();
				} else
					temp = st.nextToken();
			}
			st = new StringTokenizer(temp,"*");
			if(st.hasMoreTokens()) {
				if(st.countTokens() > 1) {
					temp = st.nextToken();
					quantity = Integer.parseInt(st.nextToken().trim());
				} else
					temp = st.nextToken();
				st = new StringTokenizer(temp,"/");
				if(st.hasMoreTokens()) {
					if(st.countTokens() > 1) {
						String tempColor = st.nextToken().toUpperCase().trim();
						if(game.getScenario().hasColor(tempColor))
							color = tempColor;
						itemID = game.getScenario().getItem(st.nextToken().trim()).getID();
					} else
						itemID = game.getScenario().getItem(st.nextToken().trim()).getID();
				}				
			}
			// Items flagged ALWAYS_NEUTRAL take the scenario's neutral color whatever color was
			// parsed.
			if(game.getScenario().getItem(itemID).getFlag(Item.ALWAYS_NEUTRAL))
				//item is neutral
				color = game.getScenario().getNeutralColorName();
		} catch(Exception ex) {}
		int ownerIndex = -1;
		// Only a RozzException is caught here, leaving the owner at -1; other exceptions
		// propagate.
		try {ownerIndex = game.getPlayerIndex(game.getScenario().getPlayerName(color));}catch(RozzException ex) {
			ex.printStackTrace();
		}
		CommandPiece cp = new CommandPiece(itemID,color,ownerIndex,quantity,position);
		return cp;
	}
	
	public long getCode() {
		if(code > -1)
			return code;
		// Item 12, quantity 3 and color "RE" give 1200 + 30 + 82 + 69 = 1381; only the first two
		// color bytes count. Pieces that are equal share a code, so they share a hash.
		code = (itemID * 100) + (quantity * 10);
		byte[] bytes = color.getBytes();
		for(int i = 0;i < bytes.length && i < 2;i++) {
			code += bytes[i];
		}
		return code;
	}
	
	public int hashCode() {
		return (int)getCode();
	}
	
	public boolean equals(Object o) {
		return (o instanceof CommandPiece) && equals((CommandPiece)o);
	}
	
	public boolean equals(CommandPiece o) {
		try {
			return (itemID == o.itemID && quantity == o.quantity && color.equals(o.color));
		} catch(Exception ex) {
			return false;
		}
	}
	
	public String getPosition() {
		return position;
	}

	public int compareTo(CommandPiece o) throws ClassCastException {
		// The difference of the two codes is cast to int, so its sign gives the order.
		return (int)(getCode() - o.getCode());
	}
	
	public CommandPiece clone() {
		CommandPiece cp = new CommandPiece(itemID,position);
		cp.color = new String(color);
		cp.ownerIndex = ownerIndex;
		cp.quantity = quantity;
		return cp;
	}
}
