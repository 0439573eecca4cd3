package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * One item placed on a board, with an owner index (-1 for neutral), the tile it sits on, its round
 * history and state flags.
 */
public class Piece
implements Serializable
{
	/**
	 * Changing this breaks deserialization of previously serialized pieces.
	 */
	private static final long serialVersionUID = 418715120001L;
	
	/** The x,y point of the item. */
	private Point position = null;

	/** The id of the piece. */
	private long id = 0;

	/** The id of the item this piece represents. */
	private int itemID = 0;
	
	/** The index of the owning player. */
	private int ownerIndex = -1;

	/** The indexes of the players destroying the piece. */
	protected int [] destroyers = new int[0];

	/** The tile the piece is on. */
	protected Tile tile = null;

	/** The round on which the item was added. */
	private int roundAdded = -1;

	/** The last round on which the item was moved. */
	private int roundLastMove = -1;

	/** The last round on which the item struck an enemy piece. */
	private int roundLastStrike = -1;
	
	/**
	 * State bits combined in flags. The value 8 is not used here.
	 */
	public static final long BEING_MOVED = 1;
	
	public static final long ATTEMPT_CARRIED = 2;
	
	public static final long BEING_CARRIED = 4;

	public static final long ATTEMPT_STRIKE = 16;
	
	public static final long TARGETED = 32;
	
	public static final long STRUCK = 64;
	
	public static final long DESTROYED = 128;

	/** flags */
	protected long flags = 0;
	
	public Piece(int itemID)
	{
		this.itemID = itemID;
	}
	
	public Piece(int itemID, int ownerIndex)
	{
		this.itemID = itemID;
		this.setOwnerIndex(ownerIndex);
	}
	
	public Piece(int itemID, int ownerIndex, Point position)
	{
		this.itemID = itemID;
		this.position = position;
		this.setOwnerIndex(ownerIndex);
	}
	
	public Piece(int itemID, Game game, String owner, Point position)
	throws RozzException
	{
		this.itemID = itemID;
		this.position = position;
		this.setOwner(game, owner);
	}
	
	public Piece(int itemID, Point position)
	{
		this.itemID = itemID;
		this.position = position;
	}

	/** Sets the id of the piece. */
	protected void setID(long id)
	{
		this.id = id;
	}

	/** Gets the id of the piece. */
	public long getID()
	{
		return this.id;
	}
	
	/** Sets the tile the piece is on. */
	protected void setTile(Tile tile)
	{
		this.tile = tile;
	}

	/** Gets the tile the piece is on. */
	public Tile getTile()
	{
		return this.tile;
	}
	
	public String toString()
	{
		try
		{
			// Owner -1 is shown with the scenario's neutral color; any other owner is shown with
			// the color of its start point. The tile is needed to reach the board and scenario.
			return ((this.ownerIndex == -1) ?
				(this.tile.getBoard().getScenario().getNeutralColorName() + "/" + this.tile.getBoard().getScenario().getItem(this.itemID).getName()) :
				this.tile.getBoard().getScenario().getStartPoints()[this.tile.getBoard().getScenario().getGame().getPlayers()[this.ownerIndex].getStartPointIndex()].getColorName() + "/" + this.tile.getBoard().getScenario().getItem(this.itemID).getName() + " (" + this.ownerIndex + ")");
		}
		catch (Exception e)
		{
			// Reached when the piece has no tile or any lookup fails, e.g. "5 (-1)" for neutral
			// item 5.
			return this.itemID + " (" + this.ownerIndex + ")";
		}
	}
	
	public int getItemID()
	{
		return this.itemID;
	}
	
	/**
	Sets the owning player by name.
	@param game The <code>Game</code> containing the players.
	@param playerName The owning player.
	@exception RozzException Thrown if the player is not found.
	*/
	public void setOwner(Game game, String playerName)
	throws RozzException
	{
		// The owner index is left unchanged if the lookup throws.
		this.setOwnerIndex(game.getPlayerIndex(playerName));
	}
	
	/** Sets the owning player by index. */
	public void setOwnerIndex(int index)
	{
		this.ownerIndex = index;
	}
	
	/** Gets the owning player index. */
	public int getOwnerIndex()
	{
		return this.ownerIndex;
	}
	
	/** Gets the round the item was added. */
	public int getRoundAdded()
	{
		return this.roundAdded;
	}
	
	/** Gets the round the item last moved. */
	public int getRoundLastMove()
	{
		return this.roundLastMove;
	}
	
	/** Gets the round the item last struck an enemy. */
	public int getRoundLastStrike()
	{
		return this.roundLastStrike;
	}

	/** Sets the round the item was added. */
	public void setRoundAdded(int round)
	{
		this.roundAdded = round;
	}
	
	/** Sets the round the item last moved. */
	public void setRoundLastMove(int round)
	{
		this.roundLastMove = round;
	}

	/** Sets the round the item last struck enemies. */
	public void setRoundLastStrike(int round)
	{
		this.roundLastStrike = round;
	}

	public int[] getDestroyers()
	{
		return this.destroyers;
	}

	public boolean isDestroyer(int playerIndex)
	{
		for (int i = 0; i < this.destroyers.length; i++)
		{
			if (this.destroyers[i] == playerIndex) return true;
		}
		return false;
	}

	public void addDestroyer(int playerIndex)
	{
		// Keeps destroyers free of duplicates; new ones are appended in the order they are first
		// added.
		if (!isDestroyer(playerIndex))
		{
			int[] temp = new int[this.destroyers.length + 1];
			for (int i = 0; i < this.destroyers.length; i++) temp[i] = this.destroyers[i];
			temp[this.destroyers.length] = playerIndex;
			this.destroyers = temp;
		}
	}

	/** Gets whether the specified flag is set on the piece. */
	public boolean getFlag(long flag)
	{
		// True if any bit of the mask is set.
		return ((this.flags & flag) > 0);
	}

	/** Sets or clears the specified flag on the piece. */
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
	
	public void setPosition(Point position)
	{
		this.position = position;
	}
	
	public Point getPosition()
	{
		return this.position;
	}

	public Piece clone()
	{
		// The copy has no tile, so it is unplaced. Its destroyers and position are new objects,
		// not shared with the original.
		Piece p = new Piece(this.itemID);
		p.id = this.id;
		p.ownerIndex = this.ownerIndex;
		p.destroyers = new int[this.destroyers.length];
		p.destroyers = this.destroyers.clone();
		p.roundAdded = this.roundAdded;
		p.roundLastMove = this.roundLastMove;
		p.roundLastStrike = this.roundLastStrike;
		p.flags = this.flags;
		// A null position stays null.
		if (this.position != null) p.position = new Point(this.position);
		return p;
	}
}
