/*
 * Draws a board token as a planned action: purchase (type 1), move (2) or strike (3). The token
 * links to other tokens: the source it starts from, the anticipation it moves to, strike targets,
 * and a carrier together with the list of tokens it carries. draw uses these links to draw a
 * dashed line from the source to this token or its target, with a crosshair for strikes. Once a
 * source is set, the color comes from the source's piece color index. getInitialSourceToken
 * follows source links through other anticipations back to the first token.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A temporary token for moves, strikes and purchases drawn on the board.
 */
public class BoardAnticipation extends BoardToken
{
    public static final int NOTIFY_DIRECTION_BACKWARD = -1;
    public static final int NOTIFY_DIRECTION_BOTH = 0;
    public static final int NOTIFY_DIRECTION_FORWARD = 1;
    
	/**
	 * Each array is an on/off dash pattern in pixels, so moves, strikes, purchases and carries
	 * each draw with a different dash.
	 */
	private static float intervals1[] = new float[] { 5, 5 };
	protected static DashPathEffect dashEffectMove = new DashPathEffect(intervals1, 0);
	private static float intervals2[] = new float[] { 10, 15 };
	protected static DashPathEffect dashEffectStrike = new DashPathEffect(intervals2, 0);
	private static float intervals3[] = new float[] { 2, 5 };
	protected static DashPathEffect dashEffectPurchase = new DashPathEffect(intervals3, 0);
    private static float intervals4[] = new float[] { 3, 3 };
    protected static DashPathEffect dashEffectCarry = new DashPathEffect(intervals4, 0);
	private int type = 0;
	private BoardToken sourceToken = null;
	private String owner = "";
	private String playerName = "";
	/**
	 * Starts at 6 and is replaced in the constructor by the board's space6.
	 */
	protected int lineWidth = 6;
	private BoardAnticipation moveToLink = null;
	private BoardToken targetByLink = null;
	private BoardToken targetToLink = null;
	private BoardAnticipation carriedByLink = null;
	/**
	 * Starts empty and is not set to null here; addCarriedLink and removeCarriedLink replace the
	 * whole array.
	 */
	private BoardAnticipation[] carriedLinks = new BoardAnticipation[0];
	
	public BoardAnticipation(String playerName, Hex hex, int type)
	{
		super(hex);
		this.playerName = playerName;
		this.type = type;
		lineWidth = hex.board.space6;
	}

	public void setOwner(String owner)
	{
	    this.owner = owner;
	}
	
	public String getOwner()
	{
	    return owner;
	}
	
	public void setType(int type)
	{
	    this.type = type;
	}
	
	public int getType()
	{
	    return type;
	}

    public BoardToken getInitialSourceToken()
    {
        // Recurses through sources that are themselves anticipations. For example, if C's source
        // is anticipation B and B's source is plain token A, the result is A. An anticipation with
        // no source returns itself.
        return sourceToken != null ? sourceToken instanceof BoardAnticipation ?
            ((BoardAnticipation)sourceToken).getInitialSourceToken() : sourceToken : this;
    }
    
	public void setSourceToken(BoardToken sourceToken)
	{
		this.sourceToken = sourceToken;
	}
	
	public BoardToken getSourceToken()
	{
		return sourceToken;
	}
	
	/**
	 * Draws the token on the provided canvas.
	 * 
	 * @param canvas The canvas to draw upon.
	 * @param board The board being drawn.
	 * @param mainPaint The paint to draw with.
	 */
	@Override
	public void draw(Canvas canvas, BoardView board, Paint mainPaint)
	{
	    // Nothing is drawn while the board's interruptDraw is set.
	    if (!board.interruptDraw)
	    {
	        final Rect pieceRect = getRect();
	    
		// The index must fall inside colorHex; otherwise the draw is logged and nothing is drawn.
		if (getPieceColorIndex() >= 0 && getPieceColorIndex() < board.colorHex.length)
		{
			int myColor;
			
			if (getSourceToken() == null)
			{
				myColor = Color.parseColor(board.colorHex[getPieceColorIndex()]);
			}
			else
			{
				myColor = Color.parseColor(board.colorHex[getSourceToken().getPieceColorIndex()]);
				// Takes on the source's color index, so later draws and getPieceColorIndex report
				// the source's color. The source's index is not range-checked here.
				setPieceColorIndex(getSourceToken().getPieceColorIndex());
			}
			
			mainPaint.setStrokeWidth(lineWidth);
			int sw = 12;
			// The frame extends 12 px beyond the piece on each side. For example, a piece spanning
			// 100 to 200 gives 88 to 212.
			final Rect glowRect = new Rect(pieceRect.left - sw, pieceRect.top - sw, pieceRect.right + sw, pieceRect.bottom + sw);
			
			switch (getType())
			{
				// purchase
				case 1:
					mainPaint.setPathEffect(dashEffectPurchase);
					mainPaint.setColor(myColor);
					mainPaint.setStyle(Paint.Style.STROKE);
					mainPaint.setStrokeWidth(lineWidth);
					canvas.drawRect(glowRect, mainPaint);
					// The dash effect is cleared before super.draw so the token itself is not
					// drawn dashed.
					mainPaint.setPathEffect(null);
					super.draw(canvas, board, mainPaint);
					break;
					
				// move
				case 2:
					if (getSourceToken() == null)
					{
						AndroidUtil.log("BoardAnticipation.draw", "No start token for move");
					}
					else
					{
						mainPaint.setColor(Color.WHITE);
						mainPaint.setStyle(Paint.Style.FILL);
						// Fills the piece area with white before the move line and token are drawn
						// over it.
						canvas.drawRect(pieceRect, mainPaint);
						final int x1 = sourceToken.getRect().centerX();
						final int y1 = sourceToken.getRect().centerY();
						mainPaint.setStyle(Paint.Style.STROKE);
						mainPaint.setColor(myColor);
	                    mainPaint.setStrokeWidth(lineWidth);
	                    
	                    // A carried token draws two carry-dashed lines: one from the carrier's
	                    // final destination to this piece, and one from the carrier's first source
	                    // to this token's source. Otherwise a single move-dashed line runs from
	                    // the source to this piece.
	                    if (getCarriedByLink() != null && getCarriedByLink() instanceof BoardAnticipation)
                        {
                            mainPaint.setPathEffect(dashEffectCarry);
	                        final BoardAnticipation carrier = (BoardAnticipation)getCarriedByLink();
                            final Rect carrierFinalRect = carrier.getFinalMoveToLink().getRect();
                            final Rect carrierInitialRect = carrier.getInitialSourceToken().getRect();
                            canvas.drawLine(carrierFinalRect.centerX(), carrierFinalRect.centerY(), pieceRect.centerX(), pieceRect.centerY(), mainPaint);
                            canvas.drawLine(carrierInitialRect.centerX(), carrierInitialRect.centerY(), x1, y1, mainPaint);
                        }
                        else
                        {
                            mainPaint.setPathEffect(dashEffectMove);
                            canvas.drawLine(x1, y1, pieceRect.centerX(), pieceRect.centerY(), mainPaint);
                        }
	                    
	                    // The paint is shared with later drawing, so its dash effect is cleared
	                    // here.
	                    mainPaint.setPathEffect(null);
	                    super.draw(canvas, board, mainPaint);
				}
					break;
					
				// strike
				case 3:
				{
					if (sourceToken == null)
					{
						AndroidUtil.log("BoardAnticipation.draw", "No start token for strike");
					}
					else
					{
					    final Rect finalRect = sourceToken.getRect();
						
						final int x1 = finalRect.centerX();
						final int y1 = finalRect.centerY();
	                    mainPaint.setStyle(Paint.Style.STROKE);
	                    mainPaint.setPathEffect(dashEffectStrike);
	                    mainPaint.setColor(myColor);
						int x3 = pieceRect.centerX();
						int y3 = pieceRect.centerY();
						
						// The strike aims at the linked target's center when there is one;
						// otherwise it aims at this token's own center.
						if (getTargetToLink() != null)
						{
							x3 = getTargetToLink().getRect().centerX();
							y3 = getTargetToLink().getRect().centerY();
						}
						
						canvas.drawLine(x1, y1, x3, y3, mainPaint);
						// The crosshair is a square 2 * pieceSize across, centered on the aim
						// point.
						final int r = board.pieceSize;
						canvas.drawBitmap(board.imagePool.get(ImagePool.IMAGE_CROSSHAIR), null, new Rect(x3 - r, y3 - r, x3 + r, y3 + r), mainPaint);
					}
					break;
				}
				
				default:
				    AndroidUtil.log("BoardAnticipation.draw", "Anticipation type not set (" + type + ").");
			}
		}
		else
		{
		    AndroidUtil.log("BoardAnticipation.draw", "Command color piece index not set.");
		}
	    }
	}

	public void setPlayerName(String playerName)
	{
	    this.playerName = playerName;
	}
	
	public String getPlayerName()
	{
	    return playerName;
	}
	
	public BoardAnticipation getFinalMoveToLink()
	{
	    // Follows a single link only: returns moveToLink if it is set, otherwise this token.
	    return moveToLink != null ? moveToLink : this;
	}
	
	public BoardToken getFinalTargetByLink()
    {
        return targetByLink != null ? targetByLink : this;
    }
	
	public BoardToken getFinalTargetToLink()
    {
        return targetToLink != null ? targetToLink : this;
    }
	
	public void setMoveToLink(BoardAnticipation movesTo)
	{
	    // A null argument takes the second branch, which stores null and so clears the link.
	    if (movesTo instanceof BoardAnticipation)
	    {
	        setMoveToLink(movesTo, movesTo.getPlayerName());
	    }
	    else
	    {
	        setMoveToLink(movesTo, null);
	    }
	}
	
	public void setMoveToLink(BoardAnticipation movesTo, String playerCommander)
	{
		this.moveToLink = movesTo;
	}
	
	public BoardAnticipation getMoveToLink()
	{
		return moveToLink;
	}

	public void setTargetByLink(BoardToken targetedBy)
	{
	    this.targetByLink = targetedBy;
	}
	
	public BoardToken getTargetByLink()
	{
		return targetByLink;
	}
	
	public void setTargetToLink(BoardToken targetedTo)
    {
		this.targetToLink = targetedTo;
    }

	public BoardToken getTargetToLink()
	{
		return targetToLink;
	}

	public void setCarriedByLink(BoardAnticipation carriedByLink)
	{
	    this.carriedByLink = carriedByLink;
	}
	
    public BoardToken getCarriedByLink()
    {
        return carriedByLink;
    }
	
	public void clearCarriedLinks()
    {
	    // Clears each carried token's back-link to this carrier before the array is dropped.
	    for (int i = 0; i < carriedLinks.length; i++)
	    {
	        if (carriedLinks[i] != null)
	        {
	            carriedLinks[i].setCarriedByLink(null);
	        }
        }
	    
        carriedLinks = new BoardAnticipation[0];
    }
    
    public void addCarriedLink(BoardAnticipation carriedLink)
    {
        // Copies the array into one longer by one, setting each existing entry's index to its
        // position. A token added twice is stored twice, and the added token's own carriedByLink
        // is left unchanged.
        final BoardAnticipation[] temp = new BoardAnticipation[carriedLinks.length + 1];
        
        for (int i = 0; i < carriedLinks.length; i++)
        {
            temp[i] = carriedLinks[i];
            temp[i].index = i;
        }
        
        temp[carriedLinks.length] = carriedLink;
        
        carriedLinks = temp;
    }
    
    public void removeCarriedLink(BoardAnticipation token)
    {
        // Works in two passes: count the entries to keep, then copy them. Nulls and every
        // occurrence of token are dropped, and each dropped occurrence has its carrier cleared.
        // For example, removing B from [A, null, B] leaves [A] and sets B's carriedByLink to null.
        int n = 0;
        
        for (int i = 0; i < carriedLinks.length; i++)
        {
            if (carriedLinks[i] != null && carriedLinks[i] != token)
            {
                n++;
            }
        }
        
        final BoardAnticipation[] temp = new BoardAnticipation[n];
        n = 0;
        
        for (int i = 0; i < carriedLinks.length; i++)
        {
            if (carriedLinks[i] != null && carriedLinks[i] != token)
            {
                temp[n] = carriedLinks[i];
                n++;
            }
            else if (carriedLinks[i] != null)
            {
                carriedLinks[i].setCarriedByLink(null);
            }
        }
        
        carriedLinks = temp;
    }
    
    public BoardAnticipation[] getCarriedLinks()
    {
        return carriedLinks;
    }
}
