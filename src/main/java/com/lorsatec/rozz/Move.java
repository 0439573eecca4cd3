package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * Rules for one kind of move: priority, range, formation size, carried items, restricted terrains
 * and flag bits. A value of -1 for maxRange, formationCount or carryCount means unlimited.
 */
public class Move implements Serializable
{
	/**
	 * Changing this breaks deserialization of previously serialized moves.
	 */
	private static final long serialVersionUID = 418715110001L;
	
	/* Move flags */
	
	/** The piece can carry neutral items. */
	public static final long CARRY_NEUTRAL = 1;
	
	/** The piece can carry own items. */
	public static final long CARRY_OWN = 2;
	
	/** The piece can carry items owned by same team members. */
	public static final long CARRY_TEAM = 4;

	/** The piece can carry items owned by enemy team members. */
	public static final long CARRY_ENEMY = 8;

	/** The piece can form on neutral tiles during this move (without placing a neutral item). */
	public static final long MOVE_NEUTRAL = 16;
	
	/** The formation must be carrying all required items to form. */
	public static final long MUST_CARRY = 32;
	
	/** destruct after move */
	public static final long DESTRUCT_AFTER = 512;
	
	/* default priority */
	private int priority = 4;

	/* min range */
	private int minRange = 1;

	/* max range */
	private int maxRange = 1;
	
	/* formation count */
	private int formationCount = -1;
	
	/* carry count */
	private int carryCount = -1;

	/* flags */
	protected long flags = CARRY_NEUTRAL | CARRY_OWN;

	/* terrains preventing formation */
	private int[] restrictingTerrains = new int[0];

	/* carry items */
	private Traversal carryItems = null;
	
	/** Instantiates a <code>Move</code> object with all parameters unassigned. */
	private Move()
	{
	}

	/**
	Instantiates a <code>Move</code> object.
	@param priority The default priority.
	@param maxRange The maximum range of the move.
	@param formationCount The number of items the move allows per tile in formation.
	@param carryCount The number of items the move allows for inventory.
	@param maxItemID The highest item id that the formation can carry.
	*/
	public Move(int priority, int maxRange, int formationCount, int carryCount, int maxItemID)
	{
		// Clamped to 1..10, so 0 becomes 1 and 15 becomes 10. minRange keeps its default of 1.
		this.setPriority(priority);
		this.maxRange = maxRange;
		this.formationCount = formationCount;
		this.carryCount = carryCount;
		this.carryItems = new Traversal(maxItemID);
	}
	
	/**
	Reports the move as a string.
	@param scenario The <code>Scenario</code> to use to resolve item names.
	@return A user-friendly string description of the move.
	*/
	public String toString(Scenario scenario)
	{
		try
		{
			// formation count
			String temp = "move ";
			// A single-unit formation adds no wording; only unlimited or larger formations are
			// described.
			if ((this.formationCount == -1) || (this.formationCount > 1))
			{
				temp += ((this.formationCount == -1) ? "in unlimited formation " :
					"in formation (up to " + this.formationCount + " unit" + Game.getPlural(this.formationCount) + ") ");
			}
				
			// range
			temp += "from " + this.minRange + " to " + ((this.maxRange == -1) ? "anywhere" : "up to " + maxRange + " tile" + Game.getPlural(maxRange) + " away");
			
			// carry
			int[] cItems = this.carryItems.getTraversed();
			if (cItems.length != 0)
			{
				temp += ", and can carry " + ((this.carryCount == -1) ? "any number of " : "up to " + carryCount + " ");
				if (this.getFlag(CARRY_OWN)) temp += "own ";
				if (this.getFlag(CARRY_TEAM)) temp += "team ";
				if (this.getFlag(CARRY_NEUTRAL)) temp += "neutral ";
				if (this.getFlag(CARRY_ENEMY)) temp += "enemy ";
				
				for (int i = 0; i < cItems.length; i++)
				{
					if (i > 0)
					{
						temp += ", ";
						// The last of several items gets "or", so three items read "A, B, or C".
						if (i == (cItems.length - 1)) temp += "or ";
					}
					temp += scenario.getItem(cItems[i]).getAbbreviation();
				}
			}
			return temp;
		}
		catch (Exception e)
		{
			// Any failure, such as a null scenario or an unknown item, falls back to the plain
			// description.
			return this.toString();
		}
	}
	
	public int getMaxRange()
	{
		return this.maxRange;
	}
	
	public void setMaxRange(int maxRange)
	{
		this.maxRange = maxRange;
	}
	
	public void setMinRange(int minRange)
	{
		this.minRange = minRange;
	}

	public int getMinRange()
	{
		return this.minRange;
	}
	
	public int getFormationCount()
	{
		return this.formationCount;
	}
	
	public void setFormationCount(int formationCount)
	{
		this.formationCount = formationCount;
	}
	
	public int getCarryCount()
	{
		return this.carryCount;
	}
	
	public void setCarryCount(int carryCount)
	{
		this.carryCount = carryCount;
	}
	
	public void addCarryItem(int itemID)
	{
		carryItems.add(itemID);
	}
	
	public void removeCarryItem(int itemID)
	{
		carryItems.remove(itemID);
	}
	
	public void setCarryItems(int[] items)
	{
		// Replaces the whole set while keeping the previous maximum id; earlier items are dropped.
		carryItems = new Traversal(carryItems.getMaxID());
		carryItems.add(items);
	}
	
	public Traversal getCarryItems()
	{
		return carryItems;
	}
	
	/**
	Checks if the move allows the specified item to be carried.
	@param itemID The item to check.
	@return true if the move can carry the item.
	*/
	public boolean canCarry(int itemID)
	{
		return carryItems.has(itemID);
	}
	
	/**
	Checks if the move allows the specified item to be carried.
	@param item The item to check.
	@return true if the move can carry the item.
	*/
	public boolean canCarry(Item item)
	{
		return this.canCarry(item.getID());
	}
	
	public boolean getFlag(long flag)
	{
		// True if any bit of the mask is set.
		return ((this.flags & flag) > 0);
	}
	
	public void setFlag(long flag, boolean value)
	{
		if (value)
		{
			this.flags = this.flags | flag;
		}
		else
		{
			// XOR with all ones inverts the mask, so only its bits are cleared.
			this.flags = this.flags & (flag ^ 0xFFFFFFFFFFFFFFFFL);
		}
	}

	public void addRestrictingTerrain(int terrainID)
	{
		// The array may be null after setRestrictingTerrains or parse, so it is reset to empty
		// first.
		if (this.restrictingTerrains == null) this.restrictingTerrains = new int[0];
		this.restrictingTerrains = Util.addToSortedArray(this.restrictingTerrains, terrainID);
	}

	public void setRestrictingTerrains(int[] terrainIDs)
	{
		// Stored as given. hasRestrictingTerrain does a sorted lookup, so the array must be sorted
		// ascending.
		this.restrictingTerrains = terrainIDs;
	}

	public int [] getRestrictingTerrains()
	{
		if (this.restrictingTerrains == null) this.restrictingTerrains = new int[0];
		return this.restrictingTerrains;
	}

	public boolean hasRestrictingTerrain(int terrainID)
	{
		if (this.restrictingTerrains == null) this.restrictingTerrains = new int[0];
		return Util.inSortedArray(this.restrictingTerrains, terrainID);
	}
	
	public Move clone()
	{
		Move m = new Move();
		m.minRange = this.minRange;
		m.maxRange = this.maxRange;
		m.formationCount = this.formationCount;
		m.carryCount = this.carryCount;
		m.carryItems = this.carryItems.clone();
		m.flags = this.flags;
		// The terrain array is cloned so the copy and the original do not share it.
		m.restrictingTerrains = (this.restrictingTerrains == null ? new int[0] : this.restrictingTerrains.clone());
		m.priority = this.priority;
		return m;
	}
	
	public void setPriority(int priority)
	{
		if (priority < 1)
		{
			this.priority = 1;
		}
		else if (priority > 10)
		{
			this.priority = 10;
		}
		else
		{
			this.priority = priority;
		}
	}
	
	public int getPriority()
	{
		return this.priority;
	}
	
	public String toString()
	{
		String temp = "Priority: " + this.priority + " Range: " + ((this.maxRange == -1) ? "ANY" : String.valueOf(this.maxRange)) + " Formation: " + ((this.formationCount == -1) ? "ANY" : String.valueOf(this.formationCount));
		
		temp += " Carry: {";
		
		int[] cItems = this.carryItems.getTraversed();
		for (int i = 0; i < cItems.length; i++) temp += String.valueOf(cItems[i]) + (i < cItems.length - 1 ? "," : "");
		
		temp += "} Count: " + ((this.carryCount == -1) ? "ANY" : String.valueOf(this.carryCount));
		
		return temp;
	}
	
	public static String export(Move move)
	{
		// Writes KEY value pairs separated by "/", e.g. "VERSION 1/PRIORITY 4/MIN 1/MAX
		// 1/FORMATION -1/TRAVERSE 10/CARRY 2,3/COUNT -1/RESTRTERRAINS /FLAGS 3".
		String temp = "VERSION 1";
		
		temp += "/PRIORITY " + move.priority;
		
		temp += "/MIN " + move.minRange;
		
		temp += "/MAX " + move.maxRange;
		
		temp += "/FORMATION " + move.formationCount;
		
		// TRAVERSE must be written before CARRY, because parse replaces the carried set when it
		// reads TRAVERSE.
		temp += "/TRAVERSE " + move.carryItems.getMaxID();
		
		temp += "/CARRY ";
		
		int[] cItems = move.carryItems.getTraversed();
		for (int i = 0; i < cItems.length; i++) temp += String.valueOf(cItems[i]) + (i < cItems.length - 1 ? "," : "");
		
		temp += "/COUNT " + move.carryCount;
		
		if (move.restrictingTerrains != null)
		{
			temp += "/RESTRTERRAINS ";
			for (int i = 0; i < move.restrictingTerrains.length; i++)
			{
				temp += String.valueOf(move.restrictingTerrains[i]) + (i < move.restrictingTerrains.length - 1 ? "," : "");
			}
		}
		
		temp += "/FLAGS " + move.flags;
		
		return temp;
	}
	
	/**
	 * Reads the format written by export. Keys that are absent keep their defaults (priority 4,
	 * range 1..1, flags CARRY_NEUTRAL|CARRY_OWN). Unknown keys are ignored, and RANGE is read as
	 * MAX. Without a preceding TRAVERSE the carried set is null, so CARRY fails.
	 */
	public static Move parse(String value) throws RozzException
	{
		Move m = new Move();
		try
		{
			for (String val : value.split("/"))
			{
				KeyValuePair k = Util.parseKeyValue(val);
				
				if (k.getKey().equals("VERSION"))
				{
					// the version carries no move data
				}
				else if (k.getKey().equals("PRIORITY"))
				{
					m.setPriority(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("MIN"))
				{
					m.setMinRange(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("MAX"))
				{
					m.setMaxRange(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("RANGE"))
				{
					m.setMaxRange(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("FORMATION"))
				{
					m.setFormationCount(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("TRAVERSE"))
				{
					m.carryItems = new Traversal(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("CARRY"))
				{
					m.carryItems.add(Util.intArrayFromList(k.getValue()));
				}
				else if (k.getKey().equals("COUNT"))
				{
					m.setCarryCount(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("RESTRTERRAINS"))
				{
					m.restrictingTerrains = Util.intArrayFromList(k.getValue());
				}
				else if (k.getKey().equals("FLAGS"))
				{
					m.flags = Long.parseLong(k.getValue());
				}
			}
			if (m.carryItems == null) m.carryItems = new Traversal(0);
			return m;
		}
		catch (Exception ex)
		{
			// Every parse failure becomes a RozzException that carries only the original message.
			throw new RozzException(ex.getMessage());
		}
	}
}
