/*
 * Models one board cell as a polygon and keeps the tokens that sit on it: pieces, anticipations
 * and command pieces. moveTo turns grid coordinates into six pixel corners, or shapeHex swaps in
 * any outline. resetPath then rebuilds the drawing path, the bounding box and the reserved name
 * area from those corners, and contains tests points against the box first and then the polygon.
 * Random placement walks outward from an origin until it finds a spot inside the polygon that is
 * clear of the name area and of other tokens. The add and remove methods replace each token array
 * with a new one and renumber every moved token's index to its new position, so removal by token
 * depends on that index being current.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

public class Hex {
	/**
	 * Steepness that containsOLD compares against; with moveTo's corners a slanted edge rises 7
	 * units over 4, which is 1.75.
	 */
	private static final float SLOPE = 1.75f;
	/**
	 * Default number of restarts in getRandomPoint before the walk length starts growing.
	 */
	public static final int RANDOM_POINT_RETRY_LIMIT = 10;
	/**
	 * Default walk length beyond which getRandomPoint stops requiring a free spot inside the hex.
	 */
	public static final int RANDOM_POINT_TRAIL_LENGTH_LIMIT = 50;
	
	/**
	 * Bit flags combined in shadow; drawShadow maps each one to the edge starting at corner 1, 2,
	 * 3 or 4 respectively.
	 */
	public static final int SHADOW_BOTTOM_RIGHT = 1;
	public static final int SHADOW_BOTTOM = 2;
	public static final int SHADOW_BOTTOM_LEFT = 4;
	public static final int SHADOW_TOP_LEFT = 8;
	
	/**
	 * Closed outline through every corner, rebuilt by resetPath and used for filling, outlining
	 * and clipping.
	 */
	private Path hexPath = new Path();
	private boolean highlight = false;
	private int shadow = 0;
	private int id = 0;
	private String name = "ROZZ";
	protected BoardView board;
	protected BoardPiece[] pieces = new BoardPiece[0];
	/**
	 * Areas treated as occupied by random placement; slot 0 is kept by setNameRect as the name
	 * label's area.
	 */
	protected Rect[] hiddenRects = new Rect[0];
	/**
	 * moveTo writes exactly six entries, so the default arrays hold six corners; shapeHex
	 * reallocates both arrays to the new point count.
	 */
	public int npoints = 6;
	public int[] xpoints = new int[npoints];
	public int[] ypoints = new int[npoints];
	private boolean isHex = true;
	/**
	 * Axis-aligned box around the corners, refreshed in resetPath and used by contains to reject
	 * far points cheaply.
	 */
	private Rect bounds = new Rect();
	private String owner = "";
	private String colorName = "";
	private String colorHex = "";
	/**
	 * Set by moveTo to the grid cell's pixel origin; setCenter may move it to any point inside the
	 * polygon, and random placement and drawName start from it.
	 */
	protected Point center = new Point(0, 0);
	/**
	 * Edge numbers for drawBorders: edge k runs from corner k to corner k+1, and the last corner's
	 * edge wraps to corner 0.
	 */
	private int[] borders = new int[0];
	private boolean isStartingPoint = false;
	protected BoardAnticipation[] anticipations = new BoardAnticipation[0];		
	protected BoardCommandPiece[] commandPieces = new BoardCommandPiece[0];		
	private HexTerrain terrain = null;

	/**
	 * Places the cell at grid column 0, row 0.
	 */
	Hex(BoardView board) {
		this.board = board;
		moveTo(0, 0);
	}
	
	Hex(BoardView board, int x, int y) {
		this.board = board;
		moveTo(x, y);
	}
	
	/**
	 * Copies corner coordinates and center from another hex, then rebuilds path, bounds and name
	 * area for this board; name, id and tokens are not copied.
	 */
	Hex(BoardView board, Hex hex) {
		this.board = board;
		npoints = hex.npoints;
		for (int i = 0; i < npoints; i++) {
			xpoints[i] = hex.xpoints[i];
			ypoints[i] = hex.ypoints[i];
		}
		center = new Point(hex.center.x, hex.center.y);
		resetPath();
		// The array is copied from the source hex, so a later name change on either one
		// rewrites only its own slot 0.
		hiddenRects = hex.hiddenRects.clone();
	}

	Hex(BoardView board, int xpoint[], int[] ypoints) {
		this.board = board;
 		resetPath();
	}

	/**
	 * Reserves the label area so random placement keeps tokens off the text. Example: text
	 * measuring 40 px gives halfWidth 20; with center (100,200) and pieceSize 30 the rect is
	 * (79,170,121,201).
	 */
	private void setNameRect() {
		Paint paint = new Paint();
		paint.setTextSize(board.hexNameSize);
		String tileString;
		// Same fallback as drawName: an empty name shows the id instead.
		if (name.equals(""))
			tileString = String.valueOf(id);
		else
			tileString = name;
		int halfWidth = (int) (paint.measureText(tileString)/2);
		// Only allocates when empty, so any rects past slot 0 survive a rename.
		if (hiddenRects.length == 0)
			hiddenRects = new Rect[1];
		Point center = getCenter();
		hiddenRects[0] = new Rect(center.x - halfWidth - 1, center.y - board.pieceSize, 
				center.x + halfWidth + 1, center.y + 1);			
	}
	
	/**
	 * Converts grid column x and row y into pixels, in units of hexSize. Columns are 14 units
	 * apart, and odd columns are shifted up by 7 so their cells fit into the gaps. Example: a cell
	 * in column 1 has its center at (14,-7), and its corners (-9,0) and (-5,-7), shifted by that
	 * center, land on (5,-7) and (9,0) of the cell in column 0, so the two cells share one edge.
	 */
	private void moveTo(int x, int y) {
		final int hexSize = board.hexSize;
		final int xVal = (hexSize * 14 * x);
		// x % 2 is -1 for negative odd columns, which still fails the == 0 test, so every odd
		// column gets the shift.
		final int yVal = (hexSize * 14 * y) + (hexSize * 7 * ((x % 2 == 0) ? 0 : -1));

		// Corners run clockwise on screen from top-right: offsets (5,-7), (9,0), (5,7), (-5,7),
		// (-9,0), (-5,-7), giving a flat-topped cell 18 units wide and 14 high.
		xpoints[0] = xVal + (hexSize * 5 );
		ypoints[0] = yVal + (hexSize * -7);
		xpoints[1] = xVal + (hexSize * 9 );
		ypoints[1] = yVal + (hexSize * 0 );
		xpoints[2] = xVal + (hexSize * 5 );
		ypoints[2] = yVal + (hexSize * 7 );
		xpoints[3] = xVal + (hexSize * -5);
		ypoints[3] = yVal + (hexSize * 7 );
		xpoints[4] = xVal + (hexSize * -9);
		ypoints[4] = yVal + (hexSize * 0 );
		xpoints[5] = xVal + (hexSize * -5);
		ypoints[5] = yVal + (hexSize * -7);
		center = new Point(xVal, yVal);
		resetPath();
	}
	
	/**
	 * Accepts the point only when it lies inside the polygon and reports whether it did; the
	 * caller's Point object itself becomes the center.
	 */
	public boolean setCenter(Point p) {
		boolean result = false;
		if (contains(p)) {
			center = p;
			result = true;
		}
		return result;
	}
	
	/**
	 * Must run after any corner change, because the path, bounds and name area are all derived
	 * from the corner arrays.
	 */
	public void resetPath() {
 		hexPath = new Path();
 		hexPath.moveTo(xpoints[0], ypoints[0]);
 		for (int i = 1; i < npoints; i++)
 			hexPath.lineTo(xpoints[i], ypoints[i]);
 		// Returning to corner 0 closes the outline so fills and clips cover the whole cell.
 		hexPath.lineTo(xpoints[0], ypoints[0]);
 		
		setBounds();
 		setNameRect();
	}
	
	public Point getCenter() {
		return center;
	}
	
	public int[] getBorders() {
		return borders;
	}
	
	public void setBorders(int[] borders) {
		this.borders = borders;
	}
	
	public boolean contains(Point p) {
		return contains(p.x, p.y);
	}
	
	public boolean contains(int x, int y) {
		return contains((float) x, (float) y);
	}
	
	/**
	 * Edge points pass the box test, since all four comparisons are strict.
	 */
	public boolean contains(float x, float y) {
		boolean result = false;
		if ((x < bounds.left) ||
			(x > bounds.right) ||
			(y < bounds.top) ||
			(y > bounds.bottom)) {
		} else {
			// Ray casting: toggle on each polygon edge crossed
			for(int i = 0, j = npoints-1; i < npoints; j = i++) {
				// An edge counts only when it straddles the point's y, which also means the
				// division never has equal y values. Example in hexSize units, point at the center
				// (0,0): edge 1 to 2 crosses at x = 9 and 0 < 9 toggles; edge 3 to 4 crosses at x
				// = -9 and does not; one toggle means inside.
				if ( ((ypoints[i]>y) != (ypoints[j]>y)) && 
						(x < (xpoints[j]-xpoints[i]) * (y-ypoints[i]) / (ypoints[j]-ypoints[i]) + xpoints[i]) )
					result = !result;
			}
		}
		return result;
	}
	
 	/**
 	 * Tests the point against the default six-corner layout only. Within the box, left of corner 5
 	 * it compares the slope from corner 4 with SLOPE; otherwise points up to corner 0's x pass,
 	 * and points further right compare the slope from corner 1.
 	 */
 	public boolean containsOLD(float x, float y) {
 		boolean result = false;
 		if ((x <= xpoints[4]) || 
			(x >= xpoints[1]) || 
			(y < ypoints[5]) || 
			(y > ypoints[3]) )
 			;
 		else 
 			result = (x < xpoints[5]) ? !(Math.abs((ypoints[4]-y) / (xpoints[4]-x)) > SLOPE) : 
 				!(x > xpoints[0]) || !(Math.abs((ypoints[1]-y) / (xpoints[1]-x)) > SLOPE);
 		return result;
 	}
 	
 	/**
 	 * Minimum and maximum of the corner coordinates; the extreme corners lie on the rect's right
 	 * and bottom values.
 	 */
 	private Rect getPolyBounds() {
 		int left = xpoints[0];
 		int right = xpoints[0];
 		int top = ypoints[0];
 		int bottom = ypoints[0];
 		for (int i = 1; i < npoints; i++) {
 			if (xpoints[i] < left)
 				left = xpoints[i];
 			if (xpoints[i] > right)
 				right = xpoints[i];
 			if (ypoints[i] < top)
 				top = ypoints[i];
 			if (ypoints[i] > bottom)
 				bottom = ypoints[i];
 		}
 		return new Rect(left, top, right, bottom);
 	}
 	
 	private void setBounds() {
 		bounds = getPolyBounds();
 	}

 	public Rect getBounds() {
 		return bounds;
 	}

	/**
	 * Layers bottom to top: shadows first so the cell fill covers any overlap, then tokens.
	 * Borders, name and terrain are drawn only through their own methods.
	 */
	public void draw(Canvas canvas) {
		drawShadow(canvas);
		drawHex(canvas);
		drawPieces(canvas);
		drawAnticipations(canvas);
		drawCommandPieces(canvas);
	}
	
	public void drawShadow(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
  		paint.setStrokeWidth(2);
  		if (shadow > 0) {
  			// Loop index ii doubles as the starting corner of the shaded edge, so corners ii and
  			// ii+1 up to corner 5 are read.
  			for (int ii = 1; ii < 5; ii++) {
  				int shadowFlag = 1;
  				switch (ii) {
  				case 1: shadowFlag = SHADOW_BOTTOM_RIGHT; break;
  				case 2: shadowFlag = SHADOW_BOTTOM; break;
  				case 3: shadowFlag = SHADOW_BOTTOM_LEFT; break;
  				case 4: shadowFlag = SHADOW_TOP_LEFT; break;
  				}
  				if ((shadow & shadowFlag) > 0) {
  	    			Path poly = new Path();
  	    			// Quadrilateral made of the edge and the same edge pushed down by hexSize,
  	    			// which gives a side face under the cell.
  	    			poly.moveTo(xpoints[ii + 1], ypoints[ii + 1]);
  	    			poly.lineTo(xpoints[ii], ypoints[ii]);
  	    			poly.lineTo(xpoints[ii], ypoints[ii] + board.hexSize);
  	    			poly.lineTo(xpoints[ii + 1], ypoints[ii + 1] + board.hexSize);
  	    			poly.lineTo(xpoints[ii + 1], ypoints[ii + 1]);
  					paint.setColor(Settings.THEME_COLOR_SHADOW);
  					paint.setStyle(Paint.Style.FILL);
  					canvas.drawPath(poly, paint);
  		
  					// Width 0 draws a hairline outline around the filled face.
  					paint.setStrokeWidth(0);
  					paint.setColor(Color.BLACK);
  					paint.setStyle(Paint.Style.STROKE);
  					canvas.drawPath(poly, paint);
  				}  				
  			}
  		}
	}

	public void drawBorders(Canvas canvas) {	
		Paint paint = new Paint();
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		for (int i = 0; i < borders.length; i++) {
			// Edge numbers outside the corner range are skipped.
			if ((borders[i] < 0) || (borders[i] >= npoints))
				continue;
			int x1 = xpoints[borders[i]];
			int y1 = ypoints[borders[i]];
			int x2, y2;
			if (borders[i] < npoints - 1) {
				x2 = xpoints[borders[i]+1];
				y2 = ypoints[borders[i]+1];
			} else {
				x2 = xpoints[0];
				y2 = ypoints[0];				
			}
			// Wide dark gray stroke first, then a thin black line over it, so the border reads as
			// a band with a dark core.
			paint.setColor(Color.DKGRAY);
			paint.setStrokeWidth(12);
			canvas.drawLine(x1, y1, x2, y2, paint);
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(2);
			canvas.drawLine(x1, y1, x2, y2, paint);
		}
	}
	
	/**
	 * Replaces the six-corner outline with any polygon; center is left as it was. Needs at least
	 * one point, since resetPath reads corner 0.
	 */
	public void shapeHex(Point[] points) { 		
 		isHex = false;
 		npoints = points.length;
 		xpoints	= new int[npoints];
 		ypoints = new int[npoints];
 		for (int i = 0; i < npoints; i++) {
 			xpoints[i] = points[i].x;
 			ypoints[i] = points[i].y;
 		}
 		resetPath();
 	}
 	
 	/**
 	 * Marks every corner with a filled blue dot of radius 10 and circles the center in red with
 	 * radius 20.
 	 */
 	public void drawPoints(Canvas canvas) {
  		Paint paint = new Paint();
  		paint.setAntiAlias(true);

 		paint.setColor(Color.BLUE);
 		paint.setStyle(Paint.Style.FILL);
 		for (int i = 0; i < npoints; i++) 
 			canvas.drawCircle(xpoints[i], ypoints[i], 10, paint);

 		paint.setColor(Color.RED);
 		paint.setStyle(Paint.Style.STROKE);
 		canvas.drawCircle(center.x, center.y, 20, paint);
 	}
 	
	public void drawHex(Canvas canvas) {
 		Paint paint = new Paint();
  		paint.setAntiAlias(true);
  		paint.setStrokeWidth(2);
  		paint.setStyle(Paint.Style.FILL);
  		// Terrain color wins unless there is no terrain or its color is -1, which selects the
  		// board color.
  		paint.setColor(((terrain != null) && (terrain.getColor() != -1)) ? 
  				terrain.getColor() : board.getColor());
 		canvas.drawPath(hexPath, paint);

 		// Owner tint is skipped under scenario flag 4096 or when owner or color is empty;
 		// Color.parseColor throws on a string it cannot parse.
 		if (!board.gameInfo.getScenarioFlag(4096L) &&
 				!owner.equals("") && !colorHex.equals("")) {
  			paint.setColor(Color.parseColor(colorHex));
  			// Starting points get a stronger tint, alpha 100 against 60.
  			if (isStartingPoint)
  				paint.setAlpha(100);
  			else paint.setAlpha(60);
 			canvas.drawPath(hexPath, paint);
  		}
  		
 		if (highlight) {
 			canvas.save();
 			// Clipping to the cell keeps only the inner half of the highlight stroke, so the band
 			// shows inside the outline.
 			canvas.clipPath(hexPath, Region.Op.INTERSECT);
 			paint.setColor(Color.WHITE);
 			paint.setAlpha(150);
 			paint.setStyle(Paint.Style.STROKE);
 			paint.setStrokeJoin(Paint.Join.BEVEL);
 			paint.setStrokeWidth(board.gameInfo.getScenarioFlag(4096L) ? 8 : board.pieceSize);
 			canvas.drawPath(hexPath, paint);
 			canvas.restore();
  		}
 		
 		// Outline last so it sits on top of fill, tint and highlight.
 		paint.setColor(Color.BLACK);
 		paint.setStyle(Paint.Style.STROKE);
 		paint.setStrokeWidth(2);
 		canvas.drawPath(hexPath, paint);
 	}

 	public void drawName(Canvas canvas) {
 		Paint paint = new Paint();
 		paint.setStrokeWidth(board.density);
 		paint.setStyle(Paint.Style.FILL);
 		paint.setTextSize(board.hexNameSize);
 		paint.setTypeface(Typeface.SANS_SERIF);
 		paint.setColor(Color.BLACK);
 		Point hexCenter = getCenter();
 		String tileString;
 		int tileCharLength;
 		if (name.equals(""))
 			tileString = String.valueOf(id);
 		else
 			tileString = name;
 		// Text is centered horizontally by its measured width; the baseline sits half the text
 		// size below center so the glyphs straddle it.
 		tileCharLength = (int) paint.measureText(tileString);					 		
 		canvas.drawText(tileString, hexCenter.x - tileCharLength/2, 
 							hexCenter.y + (board.hexNameSize/2.0f), paint);
 	}

	public void drawTerrain(Canvas canvas) {
		if (terrain != null) {
			terrain.drawTerrain(canvas, center.x + 0, center.y + 0);
			// A pattern terrain is stamped five times, at the center and 100 px off on each
			// diagonal.
			if (terrain.isPattern()) {
				terrain.drawTerrain(canvas, center.x - 100, center.y + 100);
				terrain.drawTerrain(canvas, center.x - 100, center.y - 100);
				terrain.drawTerrain(canvas, center.x + 100, center.y + 100);
				terrain.drawTerrain(canvas, center.x + 100, center.y - 100);
			}
		}
	}
	
	private void drawTokens(Canvas canvas, BoardToken[] tokens) {
 		Paint paint = new Paint();
 		paint.setColor(Color.BLACK);
 		paint.setAntiAlias(true);
 		paint.setStrokeWidth(2);
 		paint.setTextSize(board.statusFontSize);
 		// Stops early when the board sets interruptDraw.
 		for (int i = 0; (i < tokens.length) && !board.interruptDraw; i++) {
 			// The line from an off-hex token to this cell's center is drawn before the token, so
 			// the token covers its end.
 			if (tokens[i].offHex)
 				canvas.drawLine(tokens[i].getRect().centerX(), tokens[i].getRect().centerY(), getCenter().x, getCenter().y, paint);
 			tokens[i].draw(canvas, board, paint);
 		}
	}

	private void drawAnticipations(Canvas canvas, BoardAnticipation[] anticipations) {
 		Paint paint = new Paint();
 		paint.setColor(Color.BLACK);
 		paint.setAntiAlias(true);
 		paint.setStrokeWidth(2);
 		paint.setTextSize(board.statusFontSize);
 		for (int i = 0; (i < anticipations.length) && !board.interruptDraw; i++) {
 			// Only the local player's anticipations are drawn; names compare without case.
 			if (anticipations[i].getPlayerName().equalsIgnoreCase(board.getPlayerName()))
 				anticipations[i].draw(canvas, board, paint);
 		}
	}
	
	
	public void drawPieces(Canvas canvas) {
		drawTokens(canvas, pieces);
	}

 	public void drawAnticipations(Canvas canvas) {
 		drawAnticipations(canvas, anticipations);
 	}
 	
 	public void drawCommandPieces(Canvas canvas) {
 		// Passing command pieces here means BoardCommandPiece is a BoardAnticipation, so the same
 		// local-player filter applies to them.
 		drawAnticipations(canvas, commandPieces);
 	}
 	
 	/**
 	 * Rebuilds pieces from a comma list. Each entry is CODE or COLOR/CODE, and CODE may carry
 	 * *COUNT and then %POSITIONS with positions separated by '!'. Nothing happens when the board
 	 * has no colors or no item codes.
 	 */
 	public void setPieces(String pieceList) { 	
 		if ((board.colors.length > 0) && (board.itemCodes.length > 0)) {
 	 		clearPieces();
	 		Point freePoint = null;
	 		int offset = 0;
	 		int pieceCount = 0;
	 		StringTokenizer st = new StringTokenizer(pieceList, ",");
	 		while (st.hasMoreTokens()) {
	 			StringTokenizer st2 = new StringTokenizer(st.nextToken(), "/");
	 			pieceCount++;
	 			// Missing color falls back to the first board color; an entry with no tokens gets
	 			// code "???".
	 			String c = board.colors[0];
	 			String p = "???";
	 			if (st2.countTokens() > 1) {
	 				c = st2.nextToken().toUpperCase().trim();
	 				p = st2.nextToken().toUpperCase().trim();
	 			} else if (st2.hasMoreTokens())
 					p = st2.nextToken().toUpperCase().trim();
	 			// Unknown color or code leaves index 0, the board's first color or item code.
	 			int iC = 0; 
	 			int iP = 0;
	 			for (int i = 0; i < board.colors.length; i++)
	 				if (board.colors[i].equals(c)) {
	 					iC = i;
	 					break;
	 				}
	 			int posIndex = p.indexOf("%");
	 			String position = "";
	 			// A '%' at position 0 is not treated as a separator.
	 			if (posIndex > 0) {
	 				position = p.substring(posIndex + 1);
	 				p = p.substring(0, posIndex);
	 			}
	 			int quant = 1;
	 			int quantIndex = p.indexOf("*");
	 			if (quantIndex > -1) {
	 				try {
	 					// An unparsable count is ignored and quant stays 1, but the text after '*'
	 					// is still removed from the code. Example: "RED/INF*3" gives three red INF
	 					// pieces.
	 					quant = Integer.parseInt(p.substring(quantIndex + 1));
	 				} catch (Exception e) { }
	 				p = p.substring(0, quantIndex);
	 			}
	 			for (int q = 0; q < quant; q++) {
		 			for (int i = 0; i < board.itemCodes.length; i++)
		 				if (board.itemCodes[i].equals(p)) {
		 					iP = i;
		 					break;
		 				}
		 			// Each copy takes the next '!'-separated position; once positions run out, or
		 			// a position falls outside the cell, the piece gets a random spot.
		 			int posSubIndex = position.indexOf("!");
		 			String thisPosition;
		 			if (posSubIndex > 0) {
		 				thisPosition = position.substring(0, posSubIndex);
		 				position = position.substring(posSubIndex + 1);
		 			} else {
		 				thisPosition = position;
		 				position = "";
		 			}
		 			Rect rect;
		 			if ((thisPosition == null) || thisPosition.equals(""))
		 				rect = getRandomRect(id + iP + iC + pieceCount, freePoint, (pieceCount > 100), offset);
		 			else {
		 				com.lorsatec.rozz.Point pos = new com.lorsatec.rozz.Point(thisPosition);
		 				if (contains(new Point(pos.x, pos.y)))
		 					rect = new Rect(pos.x, pos.y, pos.x + board.pieceSize, pos.y + board.pieceSize);
		 				else
		 					rect = getRandomRect(id + iP + iC + pieceCount, freePoint, (pieceCount > 100), offset);
		 			}	 			
		 			BoardPiece piece = new BoardPiece(this);
		 			piece.setPieceColorIndex(iC);
		 			piece.setPieceNameIndex(iP);
		 			piece.setRect(rect);
		 			piece.setQuantity(1);
		 			addPiece(piece);
	 			}
	 		}	
	 		// Merges duplicates into the earliest piece of the same color and code: that piece's
	 		// quantity grows and the later one's quantity becomes minus the earlier index.
	 		// Example: three INF at 0, 1, 2 leave piece 0 with 3 and pieces 1 and 2 with 0.
	 		for (int i = 0; i < pieces.length; i++)
	 			for (int ii = 0; ii < i; ii++) {
	 				if ((pieces[i].getPieceColorIndex() == pieces[ii].getPieceColorIndex()) &&
	 			 		(pieces[i].getPieceNameIndex() == pieces[ii].getPieceNameIndex())) {
	 			 		pieces[ii].incrementQuantity();
	 			 		pieces[i].setQuantity(-ii);
	 			 		break;
	 			 	}
	 			}
 		}
 	}
 	
 	public BoardToken getTouchedToken(Point p) {
 		// Touch radius in pixels is sensitivity times screen density; the search square extends
 		// that far on each side of the point.
 		int touch = (int) (Settings.instance.getTouchSensitivity() * board.density);
 		Rect touchRect = new Rect(p.x - touch, p.y - touch, p.x + touch, p.y + touch);
 		BoardToken token;
 		// Outside the polygon only pieces flagged off-hex can be hit; inside, pieces are searched
 		// before command pieces and anticipations.
 		if (!contains(p))
 			token = getOffHexToken(touchRect, p);
 		else {
	 		ArrayList<BoardToken[]> tokenList = new ArrayList<BoardToken[]>();
	 		tokenList.add(pieces);
	 		tokenList.add(commandPieces);
	 		tokenList.add(anticipations);
	 		token = getTouchedToken(touchRect, tokenList, p);
 		}
 		return token;
 	}
 	
 	/**
 	 * A token whose rect holds the point wins at once; otherwise the nearest token whose rect lies
 	 * wholly inside the touch square, and the first one found wins a tie.
 	 */
 	public BoardToken getOffHexToken(Rect touchRect, Point p) {
 		BoardToken result = null;
 		int dist = 10000;
 		for (BoardToken token : pieces)
 			if (token.offHex) {
 				if (token.getRect().contains(p.x, p.y))
 					return token;
 				if (touchRect.contains(token.getRect())) {
 					int thisDist = Hex.distance(p, token.getRect());
 					if (thisDist < dist) {
 						dist = thisDist;
 						result = token;
 					}
 				}
 			}
 		return result;
 	}
 	
 	private BoardToken getTouchedToken(Rect touchRect, List<BoardToken[]> tokenList, Point p) {
 		BoardToken result = null;
 		int dist = 10000;
 		for (BoardToken[] tokens : tokenList) {
 	 		for (int i = 0; i < tokens.length; i++) {
 	 			// Because command pieces are also anticipations, this player filter skips both
 	 			// kinds when they belong to another player.
 	 			if ((tokens[i] instanceof BoardAnticipation) && 
 	 					!((BoardAnticipation) tokens[i]).getPlayerName().equalsIgnoreCase(board.getPlayerName())) {
 	 				AndroidUtil.log("Hex.getTouchedToken", "Skipped non-player token.");
 	 				continue;
 	 			}
 	 			// Type 3 command pieces that already have a link target cannot be picked here.
 	 			if ((tokens[i] instanceof BoardCommandPiece) && ((BoardCommandPiece) tokens[i]).getType() == 3 &&
 	 					((BoardCommandPiece) tokens[i]).getTargetToLink() != null) {
 	 				AndroidUtil.log("Hex.getTouchedToken", "Skipped strike token.");
 	 				continue;
 	 			}
 				if (tokens[i].getRect().contains(p.x, p.y))
 					return tokens[i];
 				if (touchRect.contains(tokens[i].getRect())) {
 					int thisDist = Hex.distance(p, tokens[i].getRect());
 					if (thisDist < dist) {
 						dist = thisDist;
 						result = tokens[i];
 					}
 				}
 			}
 		}
 		return result;
 	}
 	
 	/**
 	 * Euclidean distance to the rect's center, truncated. Example: point (0,0) and center (3,4)
 	 * give 5.
 	 */
 	public static int distance(Point p, Rect rect) {
 		return (int) Math.sqrt(Math.pow(p.x - rect.centerX(), 2) + Math.pow(p.y - rect.centerY(), 2));
 	}
 	
  	/**
  	 * True when r overlaps the name area or any piece, anticipation or command piece;
  	 * Rect.intersects ignores rects that only share an edge.
  	 */
  	private boolean onSomething(Rect r) {
 		return (onSomeHiddenRect(r) || onSomePiece(r) || onSomeAnticipation(r) || onSomeCommand(r));
 	}
 	
	private boolean onSomeHiddenRect(Rect r) {
		for (int i = 0; i < hiddenRects.length; i++)
			if (Rect.intersects(hiddenRects[i], r) || 
				hiddenRects[i].contains(r.left, r.top))
				return true;
		return false;
	}
	
	private boolean onSomePiece(Rect r) {
 		for (int i = 0; i < pieces.length; i++)
 			if (Rect.intersects(pieces[i].getRect(), r))
 				return true;
 		return false;
 	}

	private boolean onSomeAnticipation(Rect r) {
 		for (int i = 0; i < anticipations.length; i++)
 			if (Rect.intersects(anticipations[i].getRect(), r) || 
 				anticipations[i].getRect().contains(r.left, r.top))
 				return true;
 		return false;
 	}

	private boolean onSomeCommand(Rect r) {
 		for (int i = 0; i < commandPieces.length; i++)
 			if (Rect.intersects(commandPieces[i].getRect(), r) || 
 	 				commandPieces[i].getRect().contains(r.left, r.top))
 	 				return true;
 		return false;
 	}

	public Rect getRandomRect(int seed) {
		return getRandomRect(seed, null); 
	}

 	public Rect getRandomRect(int seed, Point origin) {
 		return getRandomRect(seed, origin, false, -1);
 	}
 	
	/**
	 * Pile mode puts the piece at origin (a random point when origin is null) shifted right by
	 * pileOffset and up by the same amount; otherwise it walks from origin. A point outside the
	 * cell is replaced by a walk from the center. The result is a square of halfPieceSize on each
	 * side of the point.
	 */
	public Rect getRandomRect(int seed, Point origin, boolean pile, int pileOffset) {
 		Point p;
 		if (pile) {
 			if (origin == null) 
 				origin = getRandomPoint(seed);
 			p = new Point(origin.x + pileOffset, origin.y - pileOffset);
 		} else
 			p = getRandomPoint(seed, origin);
 		if (!contains(p))
 			p = getRandomPoint(seed);
		return new Rect(p.x - board.halfPieceSize, p.y - board.halfPieceSize, 
					p.x + board.halfPieceSize, p.y + board.halfPieceSize);
	}
 	
	protected Point getRandomPoint(int seed) {
		return getRandomPoint(seed, getCenter());
	}
	
	protected Point getRandomPoint(int seed, int retryLimit, int trailLengthLimit) {
		return getRandomPoint(seed, getCenter(), retryLimit, trailLengthLimit);
	}
	
	protected Point getRandomPoint(int seed, Point origin) {
		return getRandomPoint(seed, origin, 0, 0);
	}
	
	/*** 
	 * Returns random Point around origin point but limited to within Hex
	 * @param seed
	 * @param origin
	 * @param retryLimit Number of retries before increasing trail length, values <= 0 use the default
	 * @param trailLengthLimit Max limit for trail length, values <= 0 use the default
	 * @return The random Point
	 */
	protected Point getRandomPoint(int seed, Point origin, int retryLimit, int trailLengthLimit) {
		if (origin == null) origin = getCenter();
		// Scenario flag 8192 turns off scattering and returns the origin itself.
		if (board.gameInfo.getScenarioFlag(8192L))
			return origin;
		if (retryLimit <= 0) retryLimit = RANDOM_POINT_RETRY_LIMIT;
		if (trailLengthLimit <= 0) trailLengthLimit = RANDOM_POINT_TRAIL_LENGTH_LIMIT;
		int pointX = 0, pointY = 0, trailLength = 1, retries = 0, tries = 0;
		// Seeded Random makes the walk repeatable for a given seed.
		Random r = new Random(seed);
		int spacing = board.pieceSize;
		Point p;
		boolean mustStayInHex = true;
		do {
			tries++;
			// After trailLength steps without success the walk restarts at the origin. retries is
			// never reset, so once it passes retryLimit every restart adds one step; with the
			// defaults, after 11 restarts the trail grows up to 51, and then the next point is
			// taken without checks.
			if (tries > trailLength) {
				pointX = 0; 
				pointY = 0;
				tries = 0;
				retries++;
				if (retries > retryLimit)
					trailLength++;
				if (trailLength > trailLengthLimit)
					mustStayInHex = false;
			}
			// Each step moves -1, 0 or +1 piece sizes on each axis, so the origin itself can be
			// accepted.
			pointX += ((int) (r.nextDouble() * 3) - 1) * spacing;
			pointY += ((int) (r.nextDouble() * 3) - 1) * spacing;
			p = new Point(origin.x + pointX, origin.y + pointY);
		} while (mustStayInHex && 
				(!contains(p.x, p.y) || onSomething(new Rect(p.x - board.halfPieceSize - 6, p.y - board.halfPieceSize - 6, 
				p.x + board.halfPieceSize + 6, p.y + board.halfPieceSize + 6))));
		return p;
	}
	
 	public int getID() {
 		return id;
 	}
 	
 	public void setID(int id) {
 		this.id = id;
 	}

 	public String getName() {
 		return name;
 	}
 	
 	public void setName(String name) {
 		this.name = name;
 		setNameRect();
 	}

 	public void setShadow(int shadow) { 
 		this.shadow = shadow;
 	}
 	
 	public int getShadow() {
 		return shadow;
 	}
 	
 	public void setHighlight(boolean highlight) {
 		this.highlight = highlight;
 	}

 	public boolean isHighlight() {
 		return highlight;
 	}
 	
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	public String getOwner() {
		return owner;
	}
	
	public void setColorName(String colorName) {
		this.colorName = colorName;
	}
	
	public String getColorName() {
		return colorName;
	}
	
	public void setColorHex(String colorHex) {
		this.colorHex = colorHex;
	}
	
	public String getColorHex() {
		return colorHex;
	}
	
	public void setStartingPoint(boolean isStartingPoint) {
		this.isStartingPoint = isStartingPoint;
	}
	
	public boolean isStartingPoint() {
		return this.isStartingPoint;
	}
	
 	public int placePiece(BoardPiece piece) {
		// Seeded with the piece's hashCode.
		Rect rect = getRandomRect(piece.hashCode());
		piece.setRect(rect); 	
		return addPiece(piece);
	}

 	public int placePiece(BoardPiece piece, Point origin) {
		Rect rect = getRandomRect(piece.hashCode(), origin);
		piece.setRect(rect); 	
		return addPiece(piece);
	}

 	public void moveToken(BoardToken piece, Point origin) {
		Rect rect = getRandomRect(piece.hashCode(), origin);
		piece.setRect(rect); 	
	}

 	/**
 	 * Command pieces and anticipations are cleared first so their links to pieces are released
 	 * before the pieces go.
 	 */
 	public void clearTokens() {
 		clearCommandPieces();
 		clearAnticipations();
 		pieces = new BoardPiece[0]; 		
 	}

 	public int addPiece(BoardPiece piece) {
 		// Sets offHex when the rect's center is outside the polygon; a center inside leaves the
 		// flag as it was.
 		if (!contains(piece.getRect().centerX(), piece.getRect().centerY())) 
 			piece.offHex = true;
	 	// The array is replaced by a copy one longer; existing tokens are renumbered and the new
	 	// one is appended with a back-reference to this cell.
	 	BoardPiece[] temp = new BoardPiece[pieces.length + 1];
	 	for (int i = 0; i < pieces.length; i++) {
	 		temp[i] = pieces[i];
	 		temp[i].index = i;
	 	}
	 	piece.index = pieces.length;
	 	temp[pieces.length] = piece;
	 	piece.setHex(this);
	 	pieces = temp;
 		return piece.index;
 	}

 	/**
 	 * Stores the array as given without renumbering or setting back-references.
 	 */
 	public void setPieces(BoardPiece[] pieces) {
 		this.pieces = pieces;
 	}
 	
 	public BoardPiece removePiece(BoardPiece piece) {
 		// Removes by the piece's stored index, so that index must match its position.
 		return removePiece(piece.index);
 	}
 	
 	public BoardPiece removePiece(int pieceIndex) {
 		BoardPiece result = null;
	 	// Out of range returns null and changes nothing; otherwise later pieces move down one slot
	 	// and the removed piece gets index -1.
	 	if ((pieceIndex < 0) || (pieceIndex >= pieces.length))
	 		return result;
	 	else {
	 		BoardPiece[] temp = new BoardPiece[pieces.length - 1];
	 		int index = 0;
	 		for (int i = 0; i < pieces.length; i++) {
	 			if (i != pieceIndex) {
	 				temp[index] = pieces[i];
	 				temp[index].index = index;
	 				index++;
	 			} else
	 				result = pieces[i];
	 		}
	 	 	pieces = temp;
	 	 	result.index = -1;
	 	 	return result;
	 	}
 	}
 	
 	public void clearPieces() {
 		pieces = new BoardPiece[0];
 	}

 	public BoardPiece[] getPieces() {
 		return pieces;
 	}
 	
 	public int placeAnticipation(BoardAnticipation anticipation) {
		Rect rect = getRandomRect(anticipation.hashCode());
		anticipation.setRect(rect); 	
		return addAnticipation(anticipation);
	}

 	public int placeAnticipation(BoardAnticipation anticipation, Point origin) {
 		int result;
 		if (anticipation == null)
 			result = -1;
 		else {
 			Rect rect;
			// Type 3 gets a square of pieceSize on each side centered exactly on origin, with no
			// avoidance of other tokens.
			if (anticipation.getType() == 3) {
		 		rect = new Rect(origin.x - board.pieceSize, origin.y - board.pieceSize,
		 						origin.x + board.pieceSize, origin.y + board.pieceSize);
		 		anticipation.setRect(rect);
			} else	{ 	
		 		rect = getRandomRect(anticipation.hashCode(), origin);
				anticipation.setRect(rect); 	
			}
			result = addAnticipation(anticipation);
 		}
 		return result;
 	}
 	
 	public int addAnticipation(BoardAnticipation anticipation) {
 		if (anticipation.getSourceToken() != null)
 			anticipation.getType();
	 	// Same grow-by-one copy as addPiece.
	 	BoardAnticipation[] temp = new BoardAnticipation[anticipations.length + 1];
	 	for (int i = 0; i < anticipations.length; i++) {
	 		temp[i] = anticipations[i];
	 		temp[i].index = i;
	 	}
	 	anticipation.index = anticipations.length;
	 	anticipation.setHex(this);
	 	temp[anticipations.length] = anticipation;
	 	anticipations = temp;
	 	return anticipation.index;
 	}

 	public void setAnticipations(BoardAnticipation[] anticipations) {
 		this.anticipations = anticipations;
 	}
 	
 	public BoardAnticipation removeAnticipation(BoardAnticipation anticipation) {
 		return removeAnticipation(anticipation.index);
 	}

 	/**
 	 * Drops every anticipation of the same type, same source token object and same hex as the new
 	 * one, clearing its links, and then compacts the array in a second pass.
 	 */
 	public void removeStaleAnticipations(BoardAnticipation newAnticipation) {
 		int count = 0;
 		for (int i = 0; i < anticipations.length; i++) 
 			if ((anticipations[i].getType() == newAnticipation.getType()) && (anticipations[i].getSourceToken() != null) &&
 					(anticipations[i].getSourceToken() == newAnticipation.getSourceToken()) && 
 					(anticipations[i].getHex() == newAnticipation.getHex())) {
 	 			BoardAnticipation stale = anticipations[i];
 	 			stale.clearCarriedLinks();
 	 			anticipations[i] = null;
 			} else
 				count++;
 	 	BoardAnticipation[] temp = new BoardAnticipation[count];
 		count = 0;
 		for (int i = 0; i < anticipations.length; i++) 
 			if (anticipations[i] != null) {
 				temp[count] = anticipations[i];
 				count++;
 			}
 	 	anticipations = temp;
 	}

 	/**
 	 * Out of range returns null; otherwise the removed anticipation has its links cleared, index
 	 * set to -1 and hex detached.
 	 */
 	public BoardAnticipation removeAnticipation(int anticipationIndex) {
 		BoardAnticipation result = null;
	 	if ((anticipationIndex < 0) || (anticipationIndex >= anticipations.length))
	 		return result;
	 	else {
	 		BoardAnticipation[] temp = new BoardAnticipation[anticipations.length - 1];
	 		int index = 0;
	 		for (int i = 0; i < anticipations.length; i++) {
	 			if (i != anticipationIndex) {
	 				temp[index] = anticipations[i];
	 				temp[index].index = index;
	 				index++;
	 			} else
	 				result = anticipations[i];
	 		}
	 	 	anticipations = temp;
	 	 	if (result != null)
	 	 		result.clearCarriedLinks();
	 	 	result.index = -1;
	 	 	result.setHex(null);
	 	 	return result;
	 	}
 	}
 	
 	/**
 	 * Resets index, clears links and detaches each anticipation before emptying the array.
 	 */
 	public void clearAnticipations() {
	 	for (int i = 0; i < anticipations.length; i++) {
	 		anticipations[i].index = -1;
	 		if (anticipations[i] != null)
	 			anticipations[i].clearCarriedLinks();
	 		anticipations[i].setHex(null);
	 	}
 		anticipations = new BoardAnticipation[0];
 	}

 	public BoardAnticipation[] getAnticipations() {
 		return anticipations;
 	}
 	
 	public int placeCommandPiece(BoardCommandPiece commandPiece) {
		Rect rect = getRandomRect(commandPiece.hashCode());
		commandPiece.setRect(rect); 	
		return addCommandPiece(commandPiece);
	}

 	/**
 	 * An origin outside the cell is replaced by a random point around the center, seeded by the
 	 * origin's hashCode.
 	 */
 	public int placeCommandPiece(BoardCommandPiece commandPiece, Point origin) {
 		int result;
 		if (commandPiece == null)
 			result = -1;
 		else {
 			Point p;
 			if (contains(origin))
 				p = origin;
 			else
 				p = getRandomPoint(origin.hashCode(), getCenter());
 			// Type 3 is centered exactly on p with a square of pieceSize on each side; other types
 			// are scattered near p.
 			if (commandPiece.getType() == 3) {
		 		Rect rect = new Rect(p.x - board.pieceSize, p.y - board.pieceSize, p.x + board.pieceSize, p.y + board.pieceSize);
		 		commandPiece.setRect(rect);
			} else	{ 	
		 		Rect rect = getRandomRect(commandPiece.hashCode(), p);
				commandPiece.setRect(rect); 	
			}
			result = addCommandPiece(commandPiece);
 		}
 		return result;
 	}
 	
 	public int addCommandPiece(BoardCommandPiece commandPiece) {
	 	BoardCommandPiece[] temp = new BoardCommandPiece[commandPieces.length + 1];
	 	for (int i = 0; i < commandPieces.length; i++) {
	 		temp[i] = commandPieces[i];
	 		temp[i].index = i;
	 	}
	 	commandPiece.index = commandPieces.length;
	 	commandPiece.setHex(this);
	 	temp[commandPieces.length] = commandPiece;
	 	commandPieces = temp;
	 	return commandPiece.index;
 	}
 	
 	public BoardCommandPiece removeCommandPiece(BoardCommandPiece commandPiece) 
 	{
 		return removeCommandPiece(commandPiece.index);
 	}
 	
 	public BoardCommandPiece removeCommandPiece(int commandIndex) {
 		BoardCommandPiece result = null;
	 	if ((commandIndex < 0) || (commandIndex >= commandPieces.length))
	 		return result;
	 	else {
	 		BoardCommandPiece[] temp = new BoardCommandPiece[commandPieces.length - 1];
	 		int index = 0;
	 		for (int i = 0; i < commandPieces.length; i++) {
	 			if (i != commandIndex) {
	 				temp[index] = commandPieces[i];
	 				temp[index].index = index;
	 				index++;
	 			} else
	 				result = commandPieces[i];
	 		}
	 	 	commandPieces = temp;
	 	 	// Unregisters from its command, clears links and, for a piece source, clears that
	 	 	// player's strike (type 3) or move tokens and resets the source's found flag.
	 	 	if (result.boardCommand != null)
	 	 		result.boardCommand.removeCommandPiece(result);
	 	 	if (result != null) {
	 	 		result.clearCarriedLinks();
	 	 		if (result.getSourceToken() != null) {
	 	 			if (result.getSourceToken() instanceof BoardPiece) {
	 		 			if (result.getType() == 3)
	 		 				((BoardPiece) result.getSourceToken()).clearStrikeToTokens(result.getPlayerName());
	 		 			else
	 		 				((BoardPiece) result.getSourceToken()).clearMoveToTokens(result.getPlayerName());
	 		 			result.getSourceToken().found = false;
	 	 			}
	 	 		}
	 	 	}
	 	 	result.index = -1;
	 	 	return result;
	 	}
 	}
 	
 	public void clearCommandPieces() {
	 	for (int i = 0; i < commandPieces.length; i++) {
	 		commandPieces[i].index = -1;
	 		if (commandPieces[i] != null) {
	 			if (commandPieces[i].getSourceToken() instanceof BoardPiece) {
		 			// Uses the board's player name, not each command piece's; only types 2 and 3
		 			// touch the source piece.
		 			if (commandPieces[i].getType() == 2)
		 				((BoardPiece) commandPieces[i].getSourceToken()).clearMoveToTokens(board.playerName);
		 			else if (commandPieces[i].getType() == 3)
		 				((BoardPiece) commandPieces[i].getSourceToken()).clearStrikeToTokens(board.playerName);
	 			}
	 			commandPieces[i].clearCarriedLinks();
	 		}
	 		commandPieces[i].setHex(null);
	 	}
 		commandPieces = new BoardCommandPiece[0];
 	}

 	public BoardCommandPiece[] getCommandPieces() {
 		return commandPieces;
 	}
 	
 	/**
 	 * Keeps only command pieces whose command is non-null and active on the board, counting in one
 	 * pass and copying in a second; dropped ones get their links cleared.
 	 */
 	public void removeDeletedCommandPieces() {
 		int count = 0;
 		for (int i = 0; i < commandPieces.length; i++)
 			if (commandPieces[i].boardCommand != null)
 				if (board.isActiveCommand(commandPieces[i].boardCommand))
 					count++;
 	 	BoardCommandPiece[] newCommandPieces = new BoardCommandPiece[count];
 		count = 0;
 		for (int i = 0; i < commandPieces.length; i++) 
 			if (commandPieces[i].boardCommand != null && board.isActiveCommand(commandPieces[i].boardCommand)) {
 				newCommandPieces[count] = commandPieces[i];
 				count++;
 			} else if (commandPieces[i] != null)
 				commandPieces[i].clearCarriedLinks();
 	 	commandPieces = newCommandPieces;
 	}
 	
 	/**
 	 * Clears found on pieces and command pieces so the find methods can match them again.
 	 */
 	public void resetFound() {
	 	for (int i = 0; i < pieces.length; i++)
	 		pieces[i].found = false;
	 	for (int i = 0; i < commandPieces.length; i++)
	 		commandPieces[i].found = false;
 	}
 	
 	/**
 	 * Tries pieces (moved ones included) before command pieces. Matched tokens are flagged found,
 	 * so two red INF pieces come back one per call and a third call falls through to command
 	 * pieces.
 	 */
 	public BoardToken findToken(int pieceIndex, int colorIndex) {
 		BoardToken result = findPiece(pieceIndex, colorIndex, true, "");
		if (result == null)
	 		result = findCommandPiece(pieceIndex, colorIndex);
 		return result;
 	}
 	
 	public BoardToken findPiece(int pieceIndex, int colorIndex, boolean includeMoved, String playerName) {
 		BoardToken result = null;
	 	for (int i = 0; i < pieces.length; i++) {
	 		if (pieces[i].found) continue;
	 		if ((pieces[i].getPieceNameIndex() != pieceIndex) ||
	 			(pieces[i].getPieceColorIndex() != colorIndex)) continue;
	 		// With includeMoved false, pieces already holding a move token for playerName are
	 		// passed over.
	 		if (!includeMoved && (pieces[i].hasMoveToToken(playerName))) continue;
	 		pieces[i].found = true;
	 		result = pieces[i];
	 		break;
	 	}
 		return result;
 	}
 	
 	public BoardToken findCommandPiece(int pieceIndex, int colorIndex) {
 		BoardToken result = null;
	 	for (int i = 0; i < commandPieces.length; i++) {
	 		if (commandPieces[i].found) continue;
	 		// Type 3 command pieces are never matched.
	 		if ((commandPieces[i].getType() == 3) ||
	 			(commandPieces[i].getPieceNameIndex() != pieceIndex) ||
	 			(commandPieces[i].getPieceColorIndex() != colorIndex)) continue;
	 		commandPieces[i].found = true;
	 		result = commandPieces[i];
	 		break;
	 	}
 		return result;
 	}
 	
	public HexTerrain getTerrain() {
		return terrain;
	}
	
	public void setTerrain(HexTerrain terrain) {
		this.terrain = terrain;
	}
}
