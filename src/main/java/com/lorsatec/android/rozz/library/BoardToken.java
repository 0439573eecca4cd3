/*
 * Base for anything drawn on a board hex: it holds the hex it belongs to, its screen rectangle,
 * indexes into the board's name, image and colour tables, a quantity and a list position. draw
 * paints a coloured tile around the rectangle, bevelled when the board's zoom is above 5, then
 * draws the item's bitmap or vector art inside the rectangle, looking both up in the board's
 * tables at those indexes.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public abstract class BoardToken {
	public static final int NOTIFY_DIRECTION_BACKWARD = -1;
	public static final int NOTIFY_DIRECTION_BOTH = 0;
	public static final int NOTIFY_DIRECTION_FORWARD = 1;
	private Rect rect = new Rect();
	private int pieceNameIndex = 0;
	private int pieceColorIndex = 0;
	private int quantity = 0;
	protected boolean found = false;
	protected boolean offHex = false;
	private Hex hex = null;
	protected int index = -1;
	
	public BoardToken(Hex hex) {
		super();
		this.hex = hex;
	}
	
	public void setRect(Rect rect) {
		this.rect = rect;
	}

	public Rect getRect() {
		return rect;
	}

	public void setPieceNameIndex(int pieceNameIndex) {
		this.pieceNameIndex = pieceNameIndex;
	}

	public int getPieceNameIndex() {
		return pieceNameIndex;
	}

	public void setPieceColorIndex(int pieceColorIndex) {
		this.pieceColorIndex = pieceColorIndex;
	}

	public int getPieceColorIndex() {
		return pieceColorIndex;
	}

	public void setHex(Hex hex) {
		this.hex = hex;
	}

	public Hex getHex() {
		return hex;
	}

	public void draw(Canvas canvas, BoardView board, Paint paint) {
    	Rect r = getRect();
    	Path path = null;
    	int boxSize = 4;
    	paint.setStyle(Paint.Style.FILL);
    	// Color.parseColor throws IllegalArgumentException for a table entry it cannot parse, and
    	// the colour index must lie inside board.colorHex.
    	int color = Color.parseColor(board.colorHex[getPieceColorIndex()]);
    	paint.setColor(color);
    	// The base tile reaches boxSize + 3 = 7 pixels past each side of the rect.
    	canvas.drawRect(r.left - boxSize - 3, r.top - boxSize - 3, r.right + boxSize + 3, r.bottom + boxSize + 3, paint);
    	if(board.zoom > 5) {
    		paint.setColor(Color.BLACK);
    		// setAlpha must come after setColor, because setColor replaces the alpha with the
    		// colour's own; together they lay a translucent black shade over the tile.
    		paint.setAlpha(140);
    		canvas.drawRect(r.left - boxSize - 3, r.top - boxSize - 3, r.right + boxSize + 3, r.bottom + boxSize + 3, paint);
    		paint.setColor(Color.WHITE);
        	paint.setAlpha(140);
    		// In FILL style the path closes into a triangle over the upper-left half of the tile,
    		// lightening it with translucent white.
    		path = new Path();
    		path.moveTo(r.left - boxSize - 3, r.bottom + boxSize + 3);
    		path.lineTo(r.left - boxSize - 3, r.top - boxSize - 3);
    		path.lineTo(r.right + boxSize + 3, r.top - boxSize - 3);
    		canvas.drawPath(path,paint);
    		paint.setColor(color);
    		// Repainting the colour only 4 pixels out leaves a 3-pixel ring of the shading visible
    		// as a bevelled border.
    		canvas.drawRect(r.left - boxSize, r.top - boxSize, r.right + boxSize, r.bottom + boxSize, paint);
    	}
    	paint.setStyle(Paint.Style.STROKE);
		// Fall back to the bitmap when the item has no vectors to draw
		if((board.itemImages[getPieceNameIndex()] != 28 && Settings.instance.isUseBitmaps()) || board.itemVectors[getPieceNameIndex()].length <= 0) {
	    	canvas.drawBitmap(board.imagePool.get(board.itemImages[getPieceNameIndex()]), null, r, paint);
		}
		else {
			board.drawItemVectors(canvas, board.itemVectors[getPieceNameIndex()], r, paint);
		}
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}
	protected void incrementQuantity() {
		quantity++;
	}
}
