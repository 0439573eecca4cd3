package com.lorsatec.rozz;

/**
 * Pairs a piece id with the position it will move to. The position is null when only an id is
 * given.
 */
public class PieceMoveInfo
{
	/** The id of the piece. */
	private long id = -1;
	
	/** The position to move to. */
	private Point position = null;
	
	/**
	Instantiates a <code>PieceMoveInfo</code> object with an id only.
	@param id The id of the piece.
	*/
	public PieceMoveInfo(long id)
	{
		this.id = id;
	}
	
	/**
	Instantiates a <code>PieceMoveInfo</code> object with an id and position.
	@param id The id of the piece.
	@param position The new position of the piece.
	*/
	public PieceMoveInfo(long id, Point position)
	{
		this.id = id;
		this.position = position;
	}
	
	/** Sets the id of the piece. */
	public void setID(long id)
	{
		this.id = id;
	}

	/** Gets the id of the piece. */
	public long getID()
	{
		return this.id;
	}
	
	/** Sets the position where the piece will move to. */
	public void setPosition(Point position)
	{
		this.position = position;
	}
	
	/** Gets the position where the piece will move to. */
	public Point getPosition()
	{
		return this.position;
	}
}
