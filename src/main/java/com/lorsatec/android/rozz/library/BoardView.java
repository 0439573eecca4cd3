/*
 * Renders a panned and zoomed tile board with its pieces, command markers and animations, plus
 * screen-fixed panels, and turns touches into board commands. The panels are a command status bar
 * with a ready button, a purchase bar, an option bar, an info panel and a recon list. Callers load
 * the board through string setters such as setHexes, setNames, setItems, setColors, setTerrains
 * and resetPieces, then call setGameInfo and setPlayerName, which pick the player's command slots,
 * zoom and focus; checkSize re-lays out the panels whenever sizes or the item and option lists
 * change. Raw touches flow from onTouchEvent into fingerPressed, fingerDragged and fingerReleased,
 * which share the flags bit set, sourcePoint, scalePoint and the command constructor, while the
 * GestureDetector callbacks handle taps, long presses and flings. Requests the view cannot
 * complete (ready, chat, history, warnings, training loads) go to optionListener, and drawing
 * happens only after start(), in onDraw.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.rozz.FloatPoint;
import com.lorsatec.rozz.ImageVector;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Terrain;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.GamePlayer;
import com.lorsatec.rozz.client.GameSeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Implements both gesture listener interfaces so the single GestureDetector built in init reports
 * taps, double taps, long presses and flings back to this view; raw down, move and up events are
 * handled first in onTouchEvent.
 */
public class BoardView extends View implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener
{
	protected GestureDetector gestureDetector; // touch gestures
	
	/**
	 * Loads and caches the bitmaps drawn for buttons, stars, tabs and items, looked up by
	 * ImagePool ids or by the item image ids from setItemImages.
	 */
	protected ImagePool imagePool;
	
	/**
	 * Bit set of the DRAGGING, PANNING, STRIKING and other masks declared at the end of the class;
	 * changed only through setFlag or by zeroing, which resetConstructor does after each gesture
	 * and fingerPressed does when an inactive board starts a pan.
	 */
	protected long flags; // board status
	
	/**
	 * Replaced by setGameInfo; the seats, links, observers, currency symbol and round shown in the
	 * panels all come from it.
	 */
	protected GameInfo gameInfo = new GameInfo();
	protected String playerName = ""; // name of player whose view we are
	protected int playerColorIndex = 0; // color index of player
	
	/**
	 * Recomputed by onMeasure and checkSize; centerBack subtracts it to turn a touch into an
	 * offset from the view centre, and comparing the two halves decides portrait layout.
	 */
	protected int centerX = 255; // center of board X (screen width / 2)
	protected int centerY = 255; // center of board Y (screen height / 2)
	
	/**
	 * Moved by panning, edge scrolling during drags, the zoom-fit option and setView; getView
	 * writes it out as "x!y".
	 */
	protected Point focus = new Point( 0, 0 ); // board coordinates shown at the center of the view
	protected Point startFocus = new Point( 0, 0 ); // focus on the player's home tile
	
	protected int boardColor = Color.parseColor( "#ffffff" ); // background color
	protected int highlightColor = Color.parseColor( "#ffff33" );
	
	protected Bitmap defaultItemImage;
	protected Bitmap[] defaultItemImageScaled = new Bitmap[ 10 ];
	protected int startZoom = 9; // initial display size, 0 is smallest
	/**
	 * Internal zoom runs from 0 to 20 through pinches, double taps and option buttons; the draw
	 * scale factor is (zoom + 1) / 10, so the default 9 draws board units one to one.
	 */
	protected int zoom = 9; // display size, 0 is smallest
	
	protected Hex[] hexes = new Hex[ 0 ]; // tile components, in order by id
	private String[] hexNames = new String[ 0 ]; // hex names, aligned with hexes
	protected Item[] items = new Item[ 0 ]; // items, ordered by display order
	/**
	 * Set by initItems; checkSize uses it to work out the number of rows in the purchase bar.
	 */
	protected int availableItemCount = 0; // number of available items
	protected String[] itemCodes = new String[ 0 ]; // item codes
	protected Rect[] itemRects = new Rect[ 0 ]; // item bounds, all rects empty except for available items
	protected String[] itemPrices = new String[ 0 ]; // item prices, aligned with itemCodes
	protected int[] itemImages = new int[ 0 ]; // item images
	protected ImageVector[][] origItemVectors = new ImageVector[ 0 ][ 0 ]; // used to rebuild scaled versions of itemVectors and dragItemVectors
	protected ImageVector[][] itemVectors = new ImageVector[ 0 ][ 0 ]; // ordered same as items
	protected ImageVector[][] denseItemVectors = new ImageVector[ 0 ][ 0 ]; // used in the purchase bar
	protected int dragItemVectorSize = 0; // used only for sensing user updates to drag piece size
	protected ImageVector[][] dragItemVectors = new ImageVector[ 0 ][ 0 ]; // used in drawOverlays for specified drag width, not used in drawBoard
	protected String[] colors = new String[ 0 ]; // color names
	protected Rect buttFromRect = new Rect(); // not used yet
	protected Rect buttToRect = new Rect(); // not used yet
	protected Rect[] colorRects = new Rect[ 0 ]; // aligned with colors
	protected String[] colorHex = new String[ 0 ]; // aligned with colors and colorRects
	
	/**
	 * Animation state that toggleOptions turns into the enabled rewind, play and pause buttons;
	 * all three are always written together through setAnimationStatus, which also redraws.
	 */
	private boolean animationRunning = false;
	private boolean animationPaused = false;
	private boolean animationAtEnd = false;
	
	protected boolean optionButton = true;
	
	/**
	 * Screen bounds of the observer icon under the ready button; a press there lists the observers
	 * of an online game.
	 */
	protected Rect eyeRect = new Rect();
	
    protected boolean reconPanel = false; // on screen when true
    protected Rect reconRect = new Rect(); // bounds
    protected Point reconPoint = new Point(); // point
    /**
     * Screen point of the crosshair shown while the designer drags a tile centre or corner.
     */
    private Point designPoint = new Point();
    /**
     * Index of the polygon corner being dragged in the designer, set by fingerPressed and applied
     * in fingerReleased.
     */
    private int designIndex = 0;
    
    protected boolean statusPanel = true; // on screen when true
    protected Rect statusRect = new Rect(); // bounds
    
    /**
     * Holds the command under construction during a drag (type, item index, start token,
     * anticipating); fingerReleased hands it to CommandUtil and resetConstructor clears it.
     */
    protected BoardCommandConstructor constructor = new BoardCommandConstructor();
    
    protected boolean purchaseBar = false; // open when true
    protected Rect purchaseRect = new Rect(); // bounds
    protected Rect purchaseRectClose = new Rect(); // button
    protected Rect purchaseRectOpen = new Rect(); // button
    
    protected boolean optionBar = false; // open when true
    protected Rect optionRect = new Rect(); // bounds
    protected Rect optionRectClose = new Rect(); // bounds
    protected Rect optionRectOpen = new Rect(); // bounds
    
    protected boolean infoBar = false; // open when true
    protected Rect infoRect = new Rect(); // bounds
    protected Rect infoRectClose = new Rect(); // button
    protected Rect infoRectOpen = new Rect(); // button
    
    /**
     * historyRect sits inside the open info panel; historyRect2 is the history button drawn near
     * the bottom left while the button shows BUTTON_UNREADY.
     */
    protected Rect historyRect = new Rect(); // high
    protected Rect historyRect2 = new Rect(); // low
	
    /**
     * readyRect is what is drawn; readyRectSensitive is the same square grown by half the touch
     * sensitivity on each side and is the one used for hit tests.
     */
    protected Rect readyRect = new Rect(); // small
    protected Rect readyRectSensitive = new Rect();
	
    /**
     * sourcePoint is the latest touch in screen pixels and is (0,0) between gestures; scalePoint
     * is the press point converted to board units by centerBack and is used by long presses and
     * token lookups.
     */
    protected Point sourcePoint = new Point();
    protected Point scalePoint = new Point();
    
	protected int lorsatecProgress = 0;
	/**
	 * -1 means no baseline yet; the first two-finger move records the finger gap and lifting a
	 * finger resets it.
	 */
	protected int pinchDist = -1; // initialized pinch distance
	
	/**
	 * Display density from the resources, fixed at construction; initSizes multiplies the dp sizes
	 * by it.
	 */
	protected final float density;
	protected int statusSize;
	protected int readySize;
	protected int optionSize;
	protected int hexSize;
	protected float hexNameSize;
	
	/**
	 * pieceSize and halfPieceSize are board units not multiplied by density, while
	 * pieceSizeWithDensity is in screen pixels and sizes the purchase bar slots and the observer
	 * icon.
	 */
	protected int pieceSizeWithDensity;
	protected int pieceSize;
	protected int halfPieceSize;
	protected int statusFontSize;
	
	/**
	 * Spacing values in pixels: each spaceN is N dp times density, truncated, e.g. space12 is 36
	 * at density 3.
	 */
	protected int space20;
	protected int space12;
	protected int space10;
	protected int space9;
	protected int space8;
	protected int space6;
	protected int space5;
	protected int space4;
	protected int space3;
	protected int space2;
	
	protected int commandSize;
	protected float optionRadius;
	
	private Bitmap buffer = null; // never assigned
	
	/**
	 * Slot count last passed to setCommandCount; toggleOptions enables the online remind, force
	 * and resign buttons only when it is positive.
	 */
	protected int commandCount = 0;
	/**
	 * Command slots of the current player, the same array object stored in allCommands under
	 * playerName; a slot's index is its tab position in the status bar.
	 */
	protected BoardCommand[] commands = new BoardCommand[ 0 ];
	
	protected HashMap< String, BoardCommand[] > allCommands = new HashMap< String, BoardCommand[] >(); // commands by player name
	
	protected int selectedCommand = -1; // index in commands of currently edited command
	protected int selectedItem = -1; // selected for inspection
	protected int selectedColor = -1; // selected for inspection
	protected int selectedMod = -1;
	protected int priceItem = -1; // item inspected for price
	
	/**
	 * True while the current player may still edit commands: setPlayerName sets it when the player
	 * is not ready and the game has started, and most board touch handling is skipped when it is
	 * false.
	 */
	protected boolean active = false;
	
	/**
	 * Host callback for every action this view cannot complete itself; many call sites use it
	 * without a null check, so it must be set before those paths run.
	 */
	protected OptionActionListener optionListener = null;
	
	protected int panRedrawInterval = 0; // counter for throttling redraws while panning

	protected boolean trace = true;
	protected boolean started = false;
	/**
	 * Cleared at the start of each drawing pass and set by drawBoard() and onDraw; the drawing
	 * loops return as soon as they see it set.
	 */
	protected boolean interruptDraw = false;
	/**
	 * Set once by innerStart so the board is started only once even though onLayout calls start()
	 * on every layout.
	 */
	protected boolean startBlock = false;
	
	protected Rect screen = new Rect(); // assigned size of view (depends on layout)
	/**
	 * Board-unit area the pan may not leave entirely: setHexes sets it to the tile union shrunk by
	 * hexSize * 2 on each side, and setPolygon only grows it.
	 */
	protected Rect bounds = new Rect( -2000, -2000, 2000, 2000 ); // may be set to actual board bounds
	
	/**
	 * One of BOARD_MAIN, BOARD_TRAINING, BOARD_ONLINE or BOARD_DESIGN; it selects the option
	 * buttons, panel colours and which listener action each request sends.
	 */
	protected int boardType = 1;
	/**
	 * Drill to load at the next layout, or a negative marker: onLayout leaves -10 after loading,
	 * and endAnimate checks -100 and -200 to switch the button to close; lastDrill keeps the drill
	 * last loaded for the retry option.
	 */
	private int trainingDrill = -1;
	private int lastDrill = -1;
	
	
	/**
	 * Which of BUTTON_READY, BUTTON_UNREADY or BUTTON_CLOSE the ready square shows; setReady sends
	 * the action that matches it.
	 */
	protected int button = 0;
	/**
	 * True while a drag has closed the purchase bar to uncover the board; fingerReleased reopens
	 * the bar and clears it.
	 */
	private boolean purchaseBarTempClose = false;
	
	/**
	 * Running animations keyed by animator id; animate adds or replaces, endAnimate and
	 * clearAnimations remove.
	 */
	protected HashMap< Integer, Animation > animationMap = new HashMap< Integer, Animation >();

	/**
	 * Tile being edited in the designer; its points are drawn and its centre and corners can be
	 * dragged.
	 */
	private int selectHex = 0;
	
	/**
	 * Option bar buttons built by initializeOptions for the board type; each override value is one
	 * of the MODIFY constants that the tap and long-press handlers switch on.
	 */
	private MenuButton[] options = new MenuButton[ 0 ];
    
    private Resources res;
	
	/**
	 * Every constructor computes density before initSizes and then calls init, so all sizes exist
	 * before setBoardType triggers the first checkSize.
	 */
	public BoardView( Context context )    
	{
		super( context );
		density = getResources().getDisplayMetrics().density;
		initSizes();
		init( context );
	}
	public BoardView( Context context, AttributeSet attributeSet ) 
	{
		super( context, attributeSet );
		density = getResources().getDisplayMetrics().density;
		initSizes();
		init( context );
	}
	public BoardView( Context context, AttributeSet attributeSet, int defStyle )
	{
		super( context, attributeSet, defStyle );
		density = getResources().getDisplayMetrics().density;
		initSizes();
		init( context );
	}
	
	// sizes scaled by screen density
	private void initSizes()
	{
		statusSize = ( int ) ( density * 48 );
		readySize = ( int ) ( 64 * density );
		optionSize = ( int ) ( density * 48 );
		hexSize = 40;
		hexNameSize = 30;
		pieceSizeWithDensity = ( int ) ( 32 * density );
		pieceSize = 32;
		halfPieceSize = 16;
		statusFontSize = ( int ) ( density * 12 );
		space20 = ( int ) ( 20 * density );
		space12 = ( int ) ( density * 12 );
		space10 = ( int ) ( 10 * density );
		space9 = ( int ) ( 9 * density );
		space8 = ( int ) ( 8 * density );
		space6 = ( int ) ( 6 * density );
		space5 = ( int ) ( 5 * density );
		space4 = ( int ) ( 4 * density );
		space3 = ( int ) ( 3 * density );
		space2 = ( int ) ( 2 * density );
		commandSize = ( int ) ( 18 * density );
		optionRadius = ( int ) ( 25 * density );
	}
	
	/**
	 * Creates the image pool and the gesture detector with this view as both listeners, then
	 * builds the option buttons through setBoardType; res is assigned last and is used later for
	 * note strings.
	 */
	public void init( Context context )
	{
		setBackgroundColor( Color.WHITE );
		imagePool = new ImagePool( context );
		gestureDetector = new GestureDetector( this );
		gestureDetector.setOnDoubleTapListener( this );
		setBoardType( BOARD_MAIN );
		res = context.getResources();
	}
	
	/**
	 * Drops every player's commands, closes all panels and forgets the current player so the view
	 * can be reused for another game.
	 */
	public void clear()
	{
		constructor.clear();
		infoBar = false;
		purchaseBar = false;
		optionBar = false;
		reconPanel = false;
		commands = new BoardCommand[ 0 ];
		allCommands = new HashMap< String, BoardCommand[] >();
		selectedCommand = -1;
		playerName = "";
		playerColorIndex = 0;
		// Removes the home-tile highlights that setPlayerName sets.
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].setHighlight( false );
		}
		setCommandCount( 0 );
		drawBoard();
	}
	
	/**
	 * Marks any pass still running as interrupted, then draws the whole frame; drawBoard(Canvas)
	 * clears the mark again at its start.
	 */
	@Override protected void onDraw( Canvas canvas )
	{
		interruptDraw = true;
		drawBoard( canvas );
	}
	
	/**
	 * Converts board units to pixels with the factor (1 + zoom) / 10, so zoom 9 gives 1.0 and zoom
	 * 19 gives 2.0; e.g. 50 units at zoom 4 become 25 pixels.
	 */
	private float scale( float original, float zoom )
	{
		return (1.0f + zoom) * .1f * original;
	}
	/**
	 * Inverse of scale: 25 pixels at zoom 4 give 25 / 0.5 = 50 board units.
	 */
	private float scaleBack( int original, int zoom )
	{
		return original / ((zoom + 1) * .1f);
	}
	
	// start the board
	public void start()
	{
		// started gates every drawing pass; only the first caller gets through innerStart.
		if ( innerStart() )
		{
			started = true;
		}
	}
	// if already started, don't do it again
	private synchronized boolean innerStart()
	{
		if ( startBlock )
		{
			return false;
		}
		startBlock = true; // to prevent repeat
		return true;
	}

	/**
	 * Turns a screen pixel into board units: the offset from the view centre is scaled back and
	 * added to focus, e.g. centre 540, touch x 640, zoom 4 and focus.x 100 give 200 + 100 = 300.
	 */
	protected Point centerBack( Point centered, int scale )
	{
		return new Point( ( int ) scaleBack( centered.x - centerX, scale ) + focus.x, ( int ) scaleBack( centered.y - centerY, scale ) + focus.y );
	}
	
	private Hex placeHex(int x, int y)
	{
		Hex hex = new Hex( this, x, y);
		return hex;
	}
	
	/**
	 * Lays out every screen-fixed panel from the view size, density, item count and option count:
	 * status bar and ready button at the top, purchase bar at the bottom left, option bar at the
	 * bottom right, info and recon panels below the status bar. It returns early while the width
	 * is still 0 and runs again on size change, on layout, and after setItems, setColors and
	 * setBoardType; any exception is logged and leaves later rects as they were.
	 */
	private void checkSize()
	{
		try
		{
			centerX = screen.width() / 2;
			centerY = screen.height() / 2;
			if ( centerX == 0 )
			{
				return;
			}
			// Portrait when the view is at least as tall as it is wide; it picks line heights and
			// the info panel width.
			boolean portrait = centerY >= centerX;
			int infoLineHeight;
			if ( portrait )
			{
				infoLineHeight = ( int ) ( 30 * density );
			}
			else
			{
				infoLineHeight = ( int ) ( 20 * density );
			}
			int handleWidth = ( int ) ( 40 * density );
			int handleHeight = ( int ) ( 64 * density );
			int left = 0;
			int top = 0;
			int h = screen.height();
			statusRect = new Rect( left, top, screen.width(),statusSize );
			int readyRectWidth = readySize;
			int readyRectHeight = readySize;
			left = statusRect.right - readyRectWidth;
			top = statusRect.top;
			readyRect = new Rect( left, top, left + readyRectWidth, top + readyRectHeight );
			// The purchase bar may use the width between the two handle columns, capped at what
			// all items plus the ready square would need.
			int purchasePanelWidth = statusRect.right - handleWidth * 2 - space8;
			int fullItemSize = pieceSizeWithDensity + space2;
			if ( purchasePanelWidth > items.length * fullItemSize + readySize )
			{
				purchasePanelWidth = items.length * fullItemSize + readySize;
			}
			
			int itemSize = pieceSizeWithDensity;
			// Rows are then balanced so the last row is not nearly empty, e.g. density 3, a 1080
			// pixel screen and 10 available items: width 816, slot 102, 7 per row, 2 rows, then 5
			// per row, and the bar shrinks to 5 * 102 + 192 = 702.
			int itemsPerRow = ( purchasePanelWidth - space12 ) / fullItemSize;
			int totalRows = ( int ) Math.ceil( ( float ) availableItemCount / ( float ) itemsPerRow );
			int balancedItemsPerRow = ( int ) Math.ceil( ( float ) availableItemCount / ( float ) totalRows );
			
			itemsPerRow = balancedItemsPerRow;
			
			if ( purchasePanelWidth > itemsPerRow * fullItemSize + readySize )
			{
				purchasePanelWidth = itemsPerRow * fullItemSize + readySize;
			}
			// One row beyond the item rows leaves room for the funds line and the hint of the
			// selected item above the slots.
			int purchaseHeight = ( totalRows + 1 ) * fullItemSize + space8;
			left = 0;
			int right = statusRect.right;
			top = h - space4 - purchaseHeight;
			purchaseRect = new Rect( left, top, left + purchasePanelWidth, top + purchaseHeight );
			// Both purchase handles sit at the bar's lower edge: the closed handle at the screen's
			// left edge and the open handle just right of the bar.
			top = purchaseRect.bottom - handleHeight - space4;
			purchaseRectClose = new Rect( left, top , left + handleWidth, top + handleHeight );
			purchaseRectOpen = new Rect( purchaseRect.right, top , purchaseRect.right + handleWidth, top + handleHeight );
			
			int itemCount = 0;
			int purchaseInfoSpace = pieceSizeWithDensity;
			
			// Only available items get a slot, filled row by row; unavailable items keep an empty
			// Rect so point hit tests never match them.
			for ( int x = 0; x < items.length; x++ )
			{
				if ( items[ x ].isAvailable() )
				{
					left = space8 + itemCount % itemsPerRow * fullItemSize;
					top = purchaseRect.top + purchaseInfoSpace + ( itemCount / itemsPerRow ) * fullItemSize;
					itemRects[ x ] = new Rect( left, top, left + itemSize, top + itemSize );
					itemCount++;
				}
				else
				{
					itemRects[ x ] = new Rect();
				}
			}
			
			// The option bar is laid out the same way with larger buttons, anchored to the right
			// edge, with no extra row in its height.
			int optionPanelWidth = statusRect.right - handleWidth * 2 - space8;
			fullItemSize = optionSize + space4;
			
			if ( optionPanelWidth > options.length * fullItemSize + optionSize )
			{
				optionPanelWidth = options.length * fullItemSize + optionSize;
			}
			itemSize = optionSize;
			itemsPerRow = ( optionPanelWidth - space12 ) / fullItemSize;
			totalRows = ( int ) Math.ceil( ( float ) options.length / ( float ) itemsPerRow );
			balancedItemsPerRow = ( int ) Math.ceil( ( float ) options.length / ( float ) totalRows );
			
			itemsPerRow = balancedItemsPerRow;
			
			if ( optionPanelWidth > itemsPerRow * fullItemSize + optionSize )
			{
				optionPanelWidth = itemsPerRow * fullItemSize + optionSize;
			}
			int optionHeight = totalRows * fullItemSize + space20;
			right = statusRect.right;
			top = h - space4 - optionHeight;
			optionRect = new Rect( right - optionPanelWidth, top, right, top + optionHeight );
			top = optionRect.bottom - handleHeight - space4;
			optionRectClose = new Rect( right - handleWidth, top, right, top + handleHeight );
			optionRectOpen = new Rect( optionRect.left - handleWidth, top, optionRect.left, top + handleHeight );
			
			itemCount = 0;
			
			for ( int x = 0; x < options.length; x++ )
			{
				left = optionRect.left + space8 + itemCount % itemsPerRow * fullItemSize; 
				top = optionRect.top + space10 + ( itemCount / itemsPerRow ) * fullItemSize;
				options[ x ].setRect( left, top, left + itemSize, top + itemSize );
				itemCount++;
			}
			
			// The observer eye icon sits centred under the ready button.
			int eyeSize = pieceSizeWithDensity;
			left = readyRect.left + readyRect.width() / 2 - eyeSize / 2;
			top = readyRect.bottom + space10;
			eyeRect = new Rect( left, top, left + eyeSize, top + eyeSize );
			
			left = space4;
			top = h - space4 - fullItemSize;
			buttFromRect = new Rect( left, top, left + itemSize, top + itemSize );
			left = fullItemSize + space4;
			buttToRect = new Rect( left, top, left + itemSize, top + itemSize );
			// Colour swatches follow the two butt slots along the bottom edge, one option-button
			// slot apart.
			for ( int x = 0; x < colorHex.length; x++ )
			{
				left = ( x + 2 ) * fullItemSize + space4;
				colorRects[ x ] = new Rect( left, top, left + itemSize, top + itemSize );
			}
			
			int infoWidth;
			if ( portrait )
			{
				infoWidth = ( int ) ( 150 * density );
			}
			else
			{
				infoWidth = ( int ) ( 300 * density );
			}
			// The info panel holds three header lines, one line per colour after the first, two
			// lines for the history button and a margin, with a floor of 100 dp; it moves up to
			// the top when it would reach the purchase bar.
			int infoHeight = infoLineHeight * 3 + ( colors.length - 1 ) * infoLineHeight + infoLineHeight * 2 + space12;
			if ( infoHeight < ( int ) ( 100 * density ) )
			{
				infoHeight = ( int ) ( 100 * density );
			}
			left = 0;
			top = statusRect.bottom + space8;
			if ( top + infoHeight > purchaseRect.top )
			{
				top = space6;
			}
			infoRect = new Rect( left, top, left + infoWidth, top + infoHeight );
			left = space10;
			top = infoRect.bottom - infoLineHeight * 2;
			right = infoRect.right - space12;
			historyRect = new Rect( left, top, right, top + infoLineHeight + space6 );
			left = 0;
			// The info handle sits below the status bar at the same distance the purchase handle
			// keeps from the bottom edge.
			top = statusRect.bottom + ( h - purchaseRectClose.bottom );
			infoRectClose = new Rect( left, top, left + handleWidth, top + handleHeight );
			left = infoRect.right;
			infoRectOpen = new Rect( left, top, left + handleWidth, top + handleHeight );
			
			// The recon panel ends 4 dp from the right edge, is 150 dp wide unless that would
			// overlap the info handle, and is at most 200 dp tall, stopping above the option bar.
			left = screen.width() - ( int ) ( 150 * density ) - space4;
			if ( left < infoRectOpen.right + space6 )
			{
				left = infoRectOpen.right + space6;
			}
			top = infoRect.top;
			int bottom = infoRect.top + ( int ) ( 200 * density );
			if ( bottom > optionRect.top - space6 )
			{
				bottom = optionRect.top - space6;
			}
			reconRect = new Rect( left, top, screen.width() - space4, bottom );
			reconPoint = new Point( screen.centerX(), screen.centerY() );
			
			// The low history button takes the left half of the high one's width, 12 dp above the
			// bottom edge.
			top = h - space12 - historyRect.height();
			int mid = historyRect.left + historyRect.width() / 2;
			historyRect2 = new Rect( historyRect.left, top, mid - space4, h - space12 );
			
			// The touch sensitivity setting is split between both sides without density, so a
			// setting of 40 grows the ready square by 20 pixels each way.
			int sensitivity = Settings.instance.getTouchSensitivity() / 2;
			readyRectSensitive = new Rect( readyRect.left - sensitivity, readyRect.top - sensitivity, readyRect.right + sensitivity, readyRect.bottom + sensitivity );
		}
		catch ( Exception e )
		{
			logException( e );
		}
	}

	/**
	 * Requests a redraw only when called on the main thread; calls from other threads do nothing.
	 * Setting interruptDraw first lets a pass still running stop at its next check.
	 */
	public void drawBoard()
	{
		if ( Looper.getMainLooper().getThread() == Thread.currentThread() )
		{
			interruptDraw = true;
			invalidate();
		}
	}

	/**
	 * Draws one frame: the board layers in board units under a translate and scale that put focus
	 * at the view centre, then the screen-fixed panels and overlays in pixels. Nothing is drawn
	 * before start(), and any exception is logged and ends the frame.
	 */
	public void drawBoard( Canvas canvas )
	{
		interruptDraw = false;
		if ( started == false )
		{
			return;
		}
		try
		{
			if ( !interruptDraw )
			{
				canvas.save();
				// Translate then scale, so a board point p lands at centre + scale(p - focus);
				// e.g. at zoom 9 the focus point is drawn exactly at the centre pixel.
				canvas.translate( screen.width() / 2 - scale( focus.x, zoom ), screen.height() / 2 - scale( focus.y, zoom ) );
				float scale = scale( 1, zoom );
				canvas.scale( scale, scale );
				// figure out what hexes and pieces are in the current pan
				int panWidth = ( int ) scaleBack( screen.width(), zoom );
				int halfScreenWidth = panWidth / 2;
				int panHeight = ( int ) scaleBack( screen.height(), zoom );
				int halfScreenHeight = panHeight / 2;
				Rect pan = new Rect( focus.x - halfScreenWidth, focus.y - halfScreenHeight, focus.x - halfScreenWidth + panWidth, focus.y - halfScreenHeight + panHeight );
				// Separate passes over all tiles keep each layer above the previous one
				// everywhere: shadows, then tile fills, then borders, terrain and names, then
				// pieces.
				for ( int x = 0; x < hexes.length; x++ )
				{
					if ( Rect.intersects( pan, hexes[ x ].getBounds() ) )
					{
						hexes[ x ].drawShadow( canvas );
					}
					if ( interruptDraw )
					{
						return;
					}
				}
				for ( int x = 0; x < hexes.length; x++ )
				{
					if ( Rect.intersects( pan, hexes[ x ].getBounds() ) )
					{
						hexes[ x ].drawHex( canvas );
					}
					if ( interruptDraw )
					{
						return;
					}
				}
				for ( int x = 0; x < hexes.length; x++ )
				{
					if ( Rect.intersects( pan, hexes[ x ].getBounds() ) )
					{
						hexes[ x ].drawBorders( canvas );
						hexes[ x ].drawTerrain( canvas );
						hexes[ x ].drawName( canvas );
					}
					if ( interruptDraw )
					{
						return;
					}
				}
				for ( int x = 0; x < hexes.length; x++ )
				{
					if ( Rect.intersects( pan, hexes[ x ].getBounds() ) )
					{
						hexes[ x ].drawPieces( canvas );
					}
					// Anticipations and command pieces are drawn for every tile, visible or not.
					hexes[ x ].drawAnticipations( canvas );
					hexes[ x ].drawCommandPieces( canvas );
					if ( interruptDraw )
					{
						return;
					}
				}
				// Animations are drawn once here in board units and again after restore in screen
				// pixels around a point below the status bar.
				AnimationDrawer.drawAnimations( this, canvas, focus );
				if ( boardType == BOARD_DESIGN )
				{
					drawDesigner( canvas );
				}
				canvas.restore();
				// Design boards skip the panels and show only the designer crosshair.
				if ( boardType != BOARD_DESIGN )
				{
					drawInfoPanels( canvas );
				}
				if ( boardType != BOARD_DESIGN )
				{
					drawOverlays( canvas );
				}
				else
				{
					drawDesignerOverlays( canvas );
				}
				AnimationDrawer.drawAnimations( this, canvas, new Point( screen.centerX(), 3 * statusRect.bottom ), 1 );
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Draws a 3-pixel drop shadow along the bottom and right edges, offset by 2 pixels, and
	 * restores the caller's stroke width.
	 */
	private void drawButtonShading( Rect r, Canvas canvas, Paint paint )
	{
		float sw = paint.getStrokeWidth();
		paint.setStrokeWidth( 3 );
		canvas.drawLine( r.left + 2, r.bottom + 2, r.right + 2, r.bottom + 2, paint );
		canvas.drawLine( r.right + 2, r.top + 2, r.right + 2, r.bottom + 2, paint );
		paint.setStrokeWidth( sw );
	}

	/**
	 * Returns indexes of tiles linked to tileIndex, from comma-separated link entries of the form
	 * name~name with names matched ignoring case; a link counts from either end, so "A~B" yields
	 * B's index for A and A's index for B. Entries with no "~" after the first character, or
	 * naming an unknown tile, are skipped.
	 */
	private Integer[] getLinkIndexes( int tileIndex )
	{
		ArrayList< Integer > links = new ArrayList< Integer >();
		StringTokenizer tokenizer = new StringTokenizer( gameInfo.getLinks(), "," );
		while ( tokenizer.hasMoreTokens() )
		{
			String token = tokenizer.nextToken();
			int hyphen = token.indexOf( '~' );
			if ( hyphen > 0 )
			{
				int fromIndex = -1;
				int toIndex = -1;
				String linkFrom = token.substring( 0, hyphen );
				String linkTo = token.substring( hyphen + 1 );
				for ( int index = 0; index < hexes.length && ( fromIndex == -1 || toIndex == -1 ); index++ )
				{
					if ( hexes[ index ].getName().equalsIgnoreCase( linkFrom ) )
					{
						fromIndex = index;
					}
					else if ( hexes[ index ].getName().equalsIgnoreCase( linkTo ) )
					{
						toIndex = index;
					}
				}
				if ( fromIndex == tileIndex && toIndex != -1 )
				{
					links.add( toIndex );
				}
				else if ( toIndex == tileIndex && fromIndex != -1 )
				{
					links.add( fromIndex );
				}
			}
		}
		return links.toArray( new Integer[ 0 ] );
	}
	/**
	 * Draws the selected tile's points and a red line between the centres of every linked pair, in
	 * board units; nothing beyond the points when the game has no link list.
	 */
	private void drawDesigner( Canvas canvas )
	{
		if ( selectHex >= 0 && selectHex < hexes.length )
		{
			hexes[ selectHex ].drawPoints( canvas );
		}
		if ( gameInfo == null || gameInfo.getLinks() == null )
		{
			return;
		}
		Paint paint = new Paint();
		StringTokenizer tokenizer = new StringTokenizer( gameInfo.getLinks(), "," );
		while ( tokenizer.hasMoreTokens() )
		{
			String token = tokenizer.nextToken();
			int hyphen = token.indexOf( '~' );
			if ( hyphen > 0 )
			{
				Point pointFrom = null;
				Point pointTo = null;
				String linkFrom = token.substring( 0, hyphen );
				String linkTo = token.substring( hyphen + 1 );
				for ( int index = 0; index < hexes.length && ( pointFrom == null || pointTo == null ); index++ )
				{
					if ( hexes[ index ].getName().equalsIgnoreCase( linkFrom ) )
					{
						pointFrom = hexes[ index ].getCenter();
					}
					else if ( hexes[ index ].getName().equalsIgnoreCase( linkTo ) )
					{
						pointTo = hexes[ index ].getCenter();
					}
				}
				if ( pointFrom != null && pointTo != null )
				{
					paint.setColor( Color.RED );
					canvas.drawLine( pointFrom.x, pointFrom.y, pointTo.x, pointTo.y, paint );
				}
			}
		}
	}
	/**
	 * Crosshair drawn in screen pixels at designPoint while a designer drag is active; (0,0)
	 * counts as no point yet.
	 */
	private void drawDesignerOverlays( Canvas canvas )
	{
		if ( boardType == BOARD_DESIGN && getFlag(DRAGGING) )
		{
			if ( designPoint.x != 0 || designPoint.y != 0 )
			{
				Paint paint = new Paint();
				paint.setAntiAlias( true );
				paint.setColor( Color.WHITE );
				paint.setAlpha( 80 );
				paint.setStyle( Paint.Style.FILL );
				float reconRadius = ( 20 * density );
				canvas.drawCircle( designPoint.x, designPoint.y, reconRadius, paint );
				paint.setColor( Color.BLACK );
				paint.setStyle( Paint.Style.STROKE );
				paint.setStrokeWidth( space4 );
				canvas.drawCircle( designPoint.x, designPoint.y, reconRadius, paint );
				paint.setStrokeWidth( density );
				canvas.drawLine( designPoint.x - reconRadius, designPoint.y, designPoint.x + reconRadius, designPoint.y, paint );
				canvas.drawLine( designPoint.x, designPoint.y - reconRadius, designPoint.x, designPoint.y + reconRadius, paint );
			}
		}
	}
	/**
	 * The panels are painted inside onDraw, so this only requests a full redraw.
	 */
	private void drawInfoPanels()
	{
		drawBoard();
	}
	/**
	 * Paints the screen-fixed panels in order: status bar with command tabs and ready button,
	 * recon panel, purchase bar, option bar, then either the seat list shown while the button
	 * shows unready, the open info panel or its closed handle, and finally the observer icon.
	 */
	private void drawInfoPanels( Canvas canvas )
	{
		if ( started == false )
		{
			return;
		}
		interruptDraw = false;
		try
		{
			boolean portrait = centerY >= centerX;
			int infoLineHeight;
			if ( portrait )
			{
				infoLineHeight = ( int ) ( 30 * density );
			}
			else
			{
				infoLineHeight = ( int ) ( 20 * density );
			}
			Paint paint = new Paint();
			paint.setAntiAlias( true );
			paint.setTypeface( Typeface.DEFAULT );
			paint.setTextSize( statusFontSize );
			// An online board viewed under a name that holds no seat is an observer: no tabs, no
			// ready or unready image and no purchase bar.
			boolean observer = boardType == BOARD_ONLINE && !playerName.equals( "" ) && !gameInfo.hasPlayer( playerName );
			if ( active && !observer && statusPanel && commands.length > 0 )
			{
				// Tabs share the status width left of the ready button, e.g. 1080 - 192 with 4
				// commands gives 222 pixels per tab; the lower half shows the selected command's
				// text.
				int commandWidth = ( statusRect.width() - readyRect.width() ) / commands.length;
				int halfHeight = statusSize / 2;
				Rect halfRect = new Rect( statusRect.left, statusRect.top, statusRect.right, statusRect.top + halfHeight );
				paint.setStyle( Paint.Style.FILL );
				if ( boardType == BOARD_TRAINING )
				{
					paint.setColor( Settings.THEME_COLOR_ALT );
					canvas.drawRect( statusRect, paint );
					paint.setColor( Settings.THEME_COLOR_ALT_DARK );
				}
				else if ( boardType == BOARD_MAIN )
				{
					paint.setColor( Settings.THEME_COLOR_MAIN );
					canvas.drawRect( statusRect, paint );
					paint.setColor( Settings.THEME_COLOR_MAIN_DARK );
				}
				else if ( boardType == BOARD_DESIGN )
				{
					paint.setColor( Settings.THEME_COLOR_ALT );
					canvas.drawRect( statusRect, paint );
					paint.setColor( Settings.THEME_COLOR_ALT_LIGHT );
				}
				else
				{
					paint.setColor( Settings.THEME_COLOR_ALT2 );
					canvas.drawRect( statusRect, paint );
					paint.setColor( Settings.THEME_COLOR_ALT2_DARK );						
				}
				canvas.drawRect( halfRect, paint );
				paint.setColor( Color.BLACK );
				paint.setStyle( Paint.Style.STROKE );
				paint.setStrokeWidth( space2 );
				canvas.drawRect( statusRect, paint );
				canvas.drawRect( halfRect, paint );
				paint.setTypeface( Typeface.MONOSPACE );
				for ( int x = 0; x < commands.length; x++ )
				{
					int left = statusRect.left + commandWidth * x;
					int top = statusRect.top;
					Rect commandRect = new Rect( left, top, left + commandWidth, top + halfHeight );
					Rect commandRectShifted = new Rect( left, top + space4, left + commandWidth, top + halfHeight + space4 );
					// Only the selected tab gets a fill, side lines and its command text, coloured
					// white for an empty command (type 0), yellow when isOK, otherwise light red.
					if ( x == selectedCommand )
					{
						if ( boardType == BOARD_TRAINING )
						{
							paint.setColor( Settings.THEME_COLOR_ALT );
						}
						else if ( boardType == BOARD_MAIN )
						{
							paint.setColor( Settings.THEME_COLOR_MAIN );
						}
						else
						{
							paint.setColor( Settings.THEME_COLOR_ALT2 );
						}
						paint.setStyle( Paint.Style.FILL );
						canvas.drawRect( commandRectShifted, paint );
						paint.setColor( Color.BLACK );
						paint.setStyle( Paint.Style.STROKE );
						canvas.drawLine( commandRect.left, commandRect.top, commandRect.left, commandRect.bottom, paint );
						canvas.drawLine( commandRect.right, commandRect.top, commandRect.right, commandRect.bottom, paint );
						top = statusRect.bottom - statusFontSize + space2;
						paint.setStrokeWidth( density );
						if ( commands[ x ].getType() == 0 )
						{
							paint.setColor( Color.WHITE );
						}
						else if ( commands[ x ].isOK() )
						{
							paint.setColor( Color.YELLOW );
						}
						else
						{
							paint.setColor( Color.parseColor( "#ff6666" ) );
						}
						canvas.drawText( commands[ x ].getCommandString( this, BoardCommand.STRING_FLAG_HUMAN ), statusRect.left + space4, top, paint );
					}
					int x1 = commandRect.centerX();
					int y1 = commandRect.centerY();
					
					int halfHalf = halfHeight / 2 - space4;
					Rect starRect = new Rect( x1 - halfHalf, y1 - halfHalf, x1 + halfHalf, y1 + halfHalf );
					// Every tab shows a star in the same three states: dim for empty, lit for OK,
					// red otherwise.
					if ( commands[ x ].getType() == 0 )
					{
						canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_STARDIM ), null, starRect, paint );
					}
					else if ( commands[ x ].isOK() )
					{
						canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_STARLIT ), null, starRect, paint );
					}
					else
					{
						canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_STARRED ), null, starRect, paint );
					}
				}
				paint.setStyle( Paint.Style.FILL );
				if ( boardType == BOARD_TRAINING )
				{
					paint.setColor( Settings.THEME_COLOR_ALT_DARKER );
				}
				else if ( boardType == BOARD_MAIN )
				{
					paint.setColor( Settings.THEME_COLOR_MAIN_DARKER );
				}
				else
				{
					paint.setColor( Settings.THEME_COLOR_ALT2_DARKER );
				}
				canvas.drawRect( readyRect, paint );
				paint.setStyle( Paint.Style.STROKE );
				paint.setColor( Color.BLACK );
				canvas.drawRect( readyRect, paint );
			}
			// The ready square image follows button; an observer sees it only in the close state.
			switch ( button )
			{
			case BUTTON_UNREADY:
				if ( !observer ) canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_WAITREADY ), null, readyRect, paint );
				break;
			case BUTTON_CLOSE:
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CONTINUE ), null, readyRect, paint );
				break;
			case BUTTON_READY:
			default:
				if ( !observer ) canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_SETREADY ), null, readyRect, paint );
				break;
			}
			// The recon crosshair is hidden while striking because drawReconInfo then moves the
			// recon point to the strike target.
			if ( reconPanel && boardType != BOARD_DESIGN )
			{
				paint.setStyle( Paint.Style.STROKE );
				paint.setColor( Color.GRAY );
				paint.setStyle( Paint.Style.FILL );
				canvas.drawRect( reconRect, paint );
				paint.setColor( Color.WHITE );
				paint.setStyle( Paint.Style.FILL );
				canvas.drawRect( reconRect.left + space4, reconRect.top + statusFontSize + space4, reconRect.right - space4, reconRect.bottom - space4, paint );
				paint.setColor( Color.BLACK );
				paint.setStyle( Paint.Style.STROKE );
				canvas.drawRect( reconRect, paint );
				canvas.drawRect( reconRect.left + space4, reconRect.top + statusFontSize + space4, reconRect.right - space4, reconRect.bottom - space4, paint );
				paint.setColor( Color.BLACK );
				paint.setStyle( Paint.Style.STROKE );
				canvas.drawText( "RECON LIST", reconRect.left + space4, reconRect.top + space4 + statusFontSize - 4, paint );
				if ( !getFlag( STRIKING ) )
				{
					paint.setColor( Color.WHITE );
					paint.setAlpha( 80 );
					paint.setStyle( Paint.Style.FILL );
					float reconRadius = ( 20 * density );
					canvas.drawCircle( reconPoint.x, reconPoint.y, reconRadius, paint );
					paint.setColor( Color.BLACK );
					paint.setStyle( Paint.Style.STROKE );
					paint.setStrokeWidth( space4 );
					canvas.drawCircle( reconPoint.x, reconPoint.y, reconRadius, paint );
					paint.setStrokeWidth( density );
					canvas.drawLine( reconPoint.x - reconRadius, reconPoint.y, reconPoint.x + reconRadius, reconPoint.y, paint );
					canvas.drawLine( reconPoint.x, reconPoint.y - reconRadius, reconPoint.x, reconPoint.y + reconRadius, paint );
				}
				drawReconInfo( canvas, paint );
			}
			// The purchase bar and its handle appear only when some item is available and the
			// button does not show unready.
			boolean hasAvailable = false;
			for ( int x = 0; x < items.length; x++ )
			{
				if ( items[ x ].isAvailable() )
				{
					hasAvailable = true;
					break;
				}
			}
			if ( hasAvailable && button != BUTTON_UNREADY )
			{
				if ( active && !observer && purchaseBar )
				{
					paint.setColor( Color.GRAY );
					paint.setStyle( Paint.Style.FILL );
					canvas.drawRect( purchaseRect, paint );
					paint.setStyle( Paint.Style.STROKE );
					paint.setColor( Color.BLACK );
					canvas.drawRect( purchaseRect, paint );
					paint.setStrokeWidth( density );
					paint.setColor( Color.BLACK );
					paint.setTextSize( space12 );
					GameSeat seat = getSeat( playerName );
					if ( seat != null )
					{
						// Funds shown are the bank balance minus the cost of purchases already
						// queued, so each queued purchase lowers it; items costing more are drawn
						// at alpha 100.
						int balance = seat.getPlayer().getBankBalance() - getCommandCost();
						canvas.drawText( "Available Funds: " + gameInfo.getCurrencySymbol() +  balance, purchaseRect.left + space3, purchaseRect.top + paint.getTextSize(), paint );
						for ( int x = 0; x < itemImages.length; x++ )
						{
							if ( items[ x ].isAvailable() )
							{
								paint.setColor( Color.BLUE );
								if ( items[ x ].getPrice() > balance )
								{
									paint.setAlpha( 100 );
								}
								// Items with image id 28, or every item when bitmaps are turned
								// off, are drawn from their pixel-sized vectors if they have any;
								// the rest use their bitmap.
								if ( ( itemImages[ x ] == 28 || !Settings.instance.isUseBitmaps() ) && itemVectors[ x ].length > 0 )
								{
									drawItemVectors( canvas, denseItemVectors[ x ], itemRects[ x ], paint, true, true );
								}
								else
								{
									canvas.drawBitmap( imagePool.get( itemImages[ x ]), null, itemRects[ x ], paint );
								}
								paint.setTextSize( space9 );
								canvas.drawText( String.valueOf( items[ x ].getPrice() ), itemRects[ x ].left + space3, itemRects[ x ].top + paint.getTextSize(), paint );
								// The selected item gets a yellow frame, and its hint is written
								// under the funds line.
								if ( x == selectedItem )
								{
									paint.setColor( Color.parseColor( "#cccc33" ) );
									canvas.drawRect( itemRects[ x ], paint );
									canvas.drawText( items[ x ].getHint(), purchaseRect.left + space3, purchaseRect.top + space12 + space3 + paint.getTextSize(), paint );
								}
							}
							if ( interruptDraw )
							{
								return;
							}
						}
					}
					canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABLEFT ), null, purchaseRectOpen, paint );
				}
				else if ( active && !observer )
				{
					paint.setAlpha( 80 );
					canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABLEFT ), null, purchaseRectClose, paint );
				}
			}
			// Enabled states are refreshed from animation and game state each time the open bar is
			// drawn; disabled buttons are drawn at alpha 80.
			if ( optionBar )
			{
				toggleOptions();
				paint.setColor( Color.GRAY );
				paint.setStyle( Paint.Style.FILL );
				canvas.drawRect( optionRect, paint );
				paint.setStyle( Paint.Style.STROKE );
				paint.setColor( Color.BLACK );
				canvas.drawRect( optionRect, paint );
				paint.setStrokeWidth( density );
				paint.setColor( Color.BLACK );
				for ( MenuButton option : options )
				{
					if ( option.isEnabled() )
					{
						paint.setAlpha( 255 );
					}
					else
					{
						paint.setAlpha( 80 );
					}
					canvas.drawBitmap( imagePool.loadImageResource( option.getImageID() ), null, option.getRect(), paint );
				}
				paint.setAlpha( 255 );
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABRIGHT ), null, optionRectOpen, paint );
			}
			else
			{
				paint.setAlpha( 80 );
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABRIGHT ), null, optionRectClose, paint );
			}
			// While the button shows unready, the seat list is drawn without a panel background,
			// with the low history button near the bottom.
			if ( button == BUTTON_UNREADY )
			{
				paint.setStrokeWidth( density );
				paint.setTypeface( Typeface.SANS_SERIF );
				int textSize = space12;
				paint.setTextSize( textSize );
				int left = infoRect.left + space4;
				int top = infoRect.top + textSize + space4;
				paint.setColor( Color.WHITE );
				if ( boardType == BOARD_ONLINE )
				{
					canvas.drawText( "Game " + gameInfo.getID(), left, top, paint );
				}
				GameSeat[] seats = gameInfo.getSeats();
				for ( int x = 0; x < seats.length; x++ )
				{
					GamePlayer player = seats[ x ].getPlayer();
					String thisPlayerName;
					if ( player != null && !player.getName().equals( "" ) )
					{
						thisPlayerName = player.getName();
					}
					else
					{
						thisPlayerName = "Open";
					}
					left = infoRect.left + space4;
					top = infoRect.top + ( x + 1 ) * infoLineHeight + space6;
					Rect teamRect = new Rect( left, top, left + space5, top + space12 );
					left = infoRect.left + space12;
					Rect isReadyRect = new Rect( left, top, left + textSize, top + textSize );
					left = infoRect.left + space10 + textSize + space4;
					top = infoRect.top + ( x + 1 ) * infoLineHeight + textSize + space4;
					if ( player != null )
					{
						// Team swatches: teams 1 to 6 get fixed colours, higher teams gray, team 0
						// none.
						if ( player.getTeam() > 0 )
						{
							paint.setStyle( Paint.Style.FILL );
							switch ( player.getTeam() )
							{
							case 1:
								paint.setColor( Color.BLUE );
								break;
							case 2:
								paint.setColor( Color.CYAN );
								break;
							case 3:
								paint.setColor( Color.GREEN );
								break;
							case 4:
								paint.setColor( Color.MAGENTA );
								break;
							case 5:
								paint.setColor( Color.RED );
								break;
							case 6:
								paint.setColor( Color.YELLOW );
								break;
							default:
								paint.setColor( Color.GRAY );
								break;
							}
							canvas.drawRect( teamRect, paint );
							paint.setStyle( Paint.Style.STROKE );
							paint.setColor( Color.BLACK );
							canvas.drawRect( teamRect, paint );
						}
						paint.setStyle( Paint.Style.FILL );
						// The seat colour is set before the status image so the tile and player
						// name text after it is drawn in that colour; defeated, ready and waiting
						// players get a cross, a check mark or an empty box.
						paint.setColor( Color.parseColor( colorHex[ seats[ x ].getColorIndex() ] ) );
						if ( player.isDefeated() )
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_XBOX ), null, isReadyRect, paint );
						}
						else if ( player.isReady() )
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKMRK ), null, isReadyRect, paint );
						}
						else
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKBOX ), null, isReadyRect, paint );
						}
						if ( portrait )
						{
							canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
						}
						else
						{
							canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
						}
						paint.setColor( Color.BLACK );
						paint.setAlpha( 50 );
						paint.setStyle( Paint.Style.STROKE );
						canvas.drawRect( historyRect2, paint );
						drawButtonShading( historyRect2, canvas, paint );
						int textX = historyRect2.centerX();
						int textY = historyRect2.centerY() + textSize / 2 - space3;
						paint.setTextSize( textSize );
						paint.setTextAlign( Paint.Align.CENTER );
						canvas.drawText( "HISTORY", textX, textY, paint );
						paint.setTextAlign( Paint.Align.LEFT );
					}
					else
					{
						canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKBOX ), null, isReadyRect, paint );
						canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
					}
				}
			}
			else if ( infoBar && !gameInfo.getScenarioName().equals( "") )
			{
				paint.setStrokeWidth( density );
				paint.setTypeface( Typeface.SANS_SERIF );
				paint.setColor( Color.GRAY );
				paint.setStyle( Paint.Style.FILL );
				canvas.drawRect( infoRect, paint );
				paint.setStyle( Paint.Style.STROKE );
				paint.setColor( Color.BLACK );
				canvas.drawRect( infoRect, paint );
				int textSize = ( int ) ( 14 * density );
				paint.setTextSize( textSize );
				int left = infoRect.left + space4;
				int top = infoRect.top + textSize + space4;
				if ( boardType == BOARD_ONLINE )
				{
					canvas.drawText( "Game " + gameInfo.getID(), left, top, paint );
				}
				else if ( boardType == BOARD_TRAINING )
				{
					canvas.drawText( "TRAINING", left, top, paint );
				}
				top = infoRect.top + textSize * 2 + space4;
				// Portrait puts scenario and round on separate lines; landscape joins them on one
				// line and puts each seat's figures in the right half.
				if ( portrait )
				{
					canvas.drawText( gameInfo.getScenarioName(), left, top, paint );
					left = infoRect.left + space4;
					top = infoRect.top + textSize * 3 + space4;
					canvas.drawText( "Round " + ( gameInfo.getRound() + 1 ), left, top, paint );
				}
				else
				{
					canvas.drawText( gameInfo.getScenarioName() + ", " + "Round " + ( gameInfo.getRound() + 1 ), left, top, paint );
					top = infoRect.top + textSize * 2 + space4;
					
				}
				textSize = space12;
				paint.setTextSize( textSize );
				GameSeat[] seats = gameInfo.getSeats();
				for ( int x = 0; x < seats.length; x++ )
				{
					GamePlayer player = seats[ x ].getPlayer();
					String thisPlayerName;
					if ( player != null && !player.getName().equals( "" ) )
					{
						thisPlayerName = player.getName();
					}
					else
					{
						thisPlayerName = "Open";
					}
					left = infoRect.left + space4;
					top = infoRect.top + ( x + 2 ) * infoLineHeight + space6;
					Rect teamRect = new Rect( left, top, left + space5, top + space12 );
					left = infoRect.left + space12;
					Rect isReadyRect = new Rect( left, top, left + textSize, top + textSize );
					left = infoRect.left + space10 + textSize + space4;
					top = infoRect.top + ( x + 2 ) * infoLineHeight + textSize + space4;
					if ( player != null )
					{
						if ( player.getTeam() > 0 )
						{
							paint.setStyle( Paint.Style.FILL );
							switch ( player.getTeam() )
							{
							case 1:
								paint.setColor( Color.BLUE );
								break;
							case 2:
								paint.setColor( Color.CYAN );
								break;
							case 3:
								paint.setColor( Color.GREEN );
								break;
							case 4:
								paint.setColor( Color.MAGENTA );
								break;
							case 5:
								paint.setColor( Color.RED );
								break;
							case 6:
								paint.setColor( Color.YELLOW );
								break;
							default:
								paint.setColor( Color.GRAY );
								break;
							}
							canvas.drawRect( teamRect, paint );
							paint.setStyle( Paint.Style.STROKE );
							paint.setColor( Color.BLACK );
							canvas.drawRect( teamRect, paint );
						}
						paint.setStyle( Paint.Style.FILL );
						paint.setColor( Color.parseColor( colorHex[ seats[ x ].getColorIndex() ] ) );
						if ( player.isDefeated() )
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_XBOX ), null, isReadyRect, paint );
						}
						else if ( player.isReady() )
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKMRK ), null, isReadyRect, paint );
						}
						else
						{
							canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKBOX ), null, isReadyRect, paint );
						}
						if ( portrait )
						{
							canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
							paint.setColor( Color.BLACK );
							top = infoRect.top + ( x + 2 ) * infoLineHeight + textSize * 2 + space6;
							canvas.drawText( gameInfo.getCurrencySymbol() + player.getBankBalance() + " CMD: " + player.getCommandCount() + " CRR: " + player.getCorrespondence(), left, top, paint );
						}
						else
						{
							canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
							paint.setColor( Color.BLACK );
							left = infoRect.centerX();
							canvas.drawText( gameInfo.getCurrencySymbol() + player.getBankBalance() + " CMD: " + player.getCommandCount() + " CRR: " + player.getCorrespondence(), left, top, paint );
						}
					}
					else
					{
						canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_CHKBOX ), null, isReadyRect, paint );
						canvas.drawText( seats[ x ].getTileName() + ": " + thisPlayerName, left, top, paint );
					}
				}
				paint.setColor( Color.LTGRAY );
				paint.setStyle( Paint.Style.FILL );
				canvas.drawRect( historyRect, paint );
				paint.setColor( Color.BLACK );
				paint.setStyle( Paint.Style.STROKE );
				canvas.drawRect( historyRect, paint );
				drawButtonShading( historyRect, canvas, paint );
				int textX = historyRect.centerX();
				int textY = historyRect.centerY() + textSize / 2 - space3;
				paint.setTextSize( textSize );
				paint.setTextAlign( Paint.Align.CENTER );
				canvas.drawText( "HISTORY", textX, textY, paint );
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABLEFT ), null, infoRectOpen, paint );
			}
			else if ( !gameInfo.getScenarioName().equals( "") )
			{
				paint.setAlpha( 80 );
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_TABLEFT ), null, infoRectClose, paint );
			}
			if ( boardType == BOARD_ONLINE && gameInfo != null && gameInfo.getObservers().length > 0 )
			{
				paint.setAlpha( 80 );
				canvas.drawBitmap( imagePool.get( ImagePool.IMAGE_EYE ), null, eyeRect, paint );
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Vector drawing without a border and with raw pixel stroke widths.
	 */
	protected void drawItemVectors( Canvas canvas, ImageVector[] vectors, Rect r, Paint paint )
	{
		drawItemVectors( canvas, vectors, r, paint, false, false );
	}
	
	/**
	 * Draws an item from vectors already scaled to the target size, offset from the rect's
	 * top-left: a light gray background, then each RECT, CIRCLE or POLY filled and, when lineWidth
	 * is positive, outlined. The caller's paint alpha is reapplied to every part, so dimmed
	 * purchase items stay dimmed.
	 */
	protected void drawItemVectors( Canvas canvas, ImageVector[] vectors, Rect r, Paint paint, boolean drawBorder, boolean useDensity )
	{
		try
		{
			int alpha = paint.getAlpha();
			paint.setStyle( Paint.Style.FILL );
			paint.setColor( Color.LTGRAY );
			paint.setAlpha( alpha );
			canvas.drawRect( r, paint );
			for ( ImageVector v : vectors )
			{
				paint.setStyle( Paint.Style.FILL );
				// Missing colours are written back into the vector as white fill and black border,
				// so later draws find them set.
				if ( v.colorHex == null || v.colorHex.equals( "") )
				{
					v.colorHex = "#ffffff";
				}
				if ( v.borderHex == null || v.borderHex.equals( "") )
				{
					v.borderHex = "#000000";
				}
				paint.setColor( Color.parseColor( v.colorHex ) );
				paint.setAlpha( alpha );
				if ( v.type == ImageVector.Type.RECT )
				{
					canvas.drawRect( r.left + v.x, r.top + v.y, r.left + v.x + v.width, r.top + v.y + v.height, paint );
				}
				else if ( v.type == ImageVector.Type.CIRCLE )
				{
					canvas.drawCircle( r.left + v.x, r.top + v.y, v.radius, paint );
				}
				else if ( v.type == ImageVector.Type.POLY )
				{
					// Polygons start at the vector's x,y, visit each point in order and close back
					// to the start.
					Path path = new Path();
					path.moveTo( r.left + v.x, r.top + v.y );
					for ( FloatPoint point : v.points )
					{
						path.lineTo( r.left + point.x, r.top + point.y );
					}
					path.lineTo( r.left + v.x, r.top + v.y );
					canvas.drawPath( path, paint );
				}
				if ( v.lineWidth > 0 )
				{
					paint.setStyle( Paint.Style.STROKE );
					paint.setColor( Color.parseColor( v.borderHex ) );
					paint.setAlpha( alpha );
					paint.setStrokeWidth( v.lineWidth );
					if ( v.type == ImageVector.Type.RECT )
					{
						canvas.drawRect( r.left + v.x, r.top + v.y, r.left + v.x + v.width, r.top + v.y + v.height, paint );
					}
					else if ( v.type == ImageVector.Type.CIRCLE )
					{
						canvas.drawCircle( r.left + v.x, r.top + v.y, v.radius, paint );
					}
					else if ( v.type == ImageVector.Type.POLY )
					{
						Path path = new Path();
						path.moveTo( r.left + v.x, r.top + v.y );
						for ( FloatPoint point : v.points )
						{
							path.lineTo( r.left + point.x, r.top + point.y );
						}
						path.lineTo( r.left + v.x, r.top + v.y );
						canvas.drawPath( path, paint );
					}
				}
			}
			if ( drawBorder )
			{
				paint.setStyle( Paint.Style.STROKE );
				paint.setColor( Color.BLACK );
				// With useDensity the border and the final stroke width follow density; otherwise
				// they are 2 and 1 raw pixels.
				paint.setStrokeWidth( useDensity ? space2 : 2 );
				canvas.drawRect( r, paint );
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
		// Leaves the paint black with a thin stroke for whatever the caller draws next.
		paint.setColor( Color.BLACK );
		paint.setStrokeWidth( useDensity ? density : 1 );
	}
	
	/**
	 * The overlays are painted inside onDraw, so this only requests a full redraw.
	 */
	private void drawOverlays()
	{
		drawBoard();
	}
	
	/**
	 * Fills the recon panel for the tile under reconPoint: the tile name, then one line per piece
	 * with quantity above zero, in the piece's colour, with its item code and " * n" when n is
	 * above one. Nothing is listed when the point is over no tile.
	 */
	private void drawReconInfo( Canvas canvas, Paint paint )
	{
		if ( !reconPanel || boardType == BOARD_DESIGN )
		{
			return;
		}
		// The same dragged-image square drawOverlays computes; while striking, the recon point
		// follows its centre so the list shows the strike target.
		int dragPieceSize = ( int ) ( Settings.instance.getDragPieceSize() * density );
		int left = sourcePoint.x - ( dragPieceSize / 4 );
		int top = sourcePoint.y - ( dragPieceSize / 4 ) - ( int ) ( Settings.instance.getTouchLead() * density );
		Rect bitmapRect = new Rect( left, top, left + dragPieceSize, top + dragPieceSize );
		Point crossPoint = new Point( bitmapRect.centerX(), bitmapRect.centerY() );
		Paint localPaint = new Paint();
		localPaint.setAntiAlias( true );
		if ( getFlag( STRIKING ) )
		{
			reconPoint = new Point( crossPoint );
		}
		// The recon point is converted to board units before testing tile and piece bounds.
		Point reconCenter = centerBack( reconPoint, zoom );
		Hex reconHex = null;
		int reconPiece = -1;
		for ( int x = 0; x < hexes.length; x++ )
		{
			if ( hexes[ x ].contains( reconCenter.x, reconCenter.y ) )
			{
				reconHex = hexes[ x ];
				for ( int y = 0; y < hexes[ x ].pieces.length; y++ )
				{
					if ( hexes[ x ].pieces[ y ].getRect().contains( reconCenter.x, reconCenter.y ) )
					{
						reconPiece = y;
						break;
					}
				}
				break;
			}
		}
		if ( reconHex == null )
		{
			return;
		}
		int textHeight = ( int ) ( 10 * density );
		localPaint.setTextSize( textHeight );
		localPaint.setTypeface( Typeface.SANS_SERIF );
		int textSize = ( int ) localPaint.measureText( reconHex.getName() );
		localPaint.setColor( Color.WHITE );
		localPaint.setStyle( Paint.Style.FILL );
		canvas.drawRect( reconRect.left + space4, reconRect.top + statusFontSize + space4, reconRect.right - space4, reconRect.bottom - space4, localPaint );
		localPaint.setColor( Color.BLACK );
		localPaint.setStyle( Paint.Style.STROKE );
		canvas.drawRect( reconRect, localPaint );
		canvas.drawRect( reconRect.left + space4, reconRect.top + statusFontSize + space4, reconRect.right - space4, reconRect.bottom - space4, localPaint );
		localPaint.setColor( Color.BLACK );
		canvas.drawText( reconHex.getName(), reconRect.left + reconRect.width() / 2 - textSize / 2, reconRect.top + space12 + space4 + textHeight, localPaint );
		textHeight = space12;
		localPaint.setTextSize( ( int ) ( 10 * density ) );
		localPaint.setColor( Color.parseColor( "#666666" ) );
		int reconCount = 0;
		for ( int x = 0; x < reconHex.pieces.length; x++ )
		{
			if ( reconHex.pieces[ x ].getQuantity() > 0 )
			{
				// A small black mark flags the line of the piece under the recon point.
				if ( reconPiece == x || ( reconPiece != -1 && -reconHex.pieces[ reconPiece ].getQuantity() == x ) )
				{
					localPaint.setStyle( Paint.Style.FILL );
					localPaint.setColor( Color.BLACK );
					left = reconRect.left + space4;
					top = reconRect.top + ( int ) ( 18 * density ) + textHeight / 2 + ( reconCount + 1 ) * textHeight ;
					canvas.drawRect( left, top, left + space3, top + space5, localPaint );
				}
				localPaint.setStyle( Paint.Style.STROKE );
				localPaint.setColor( Color.parseColor( colorHex[ reconHex.pieces[ x ].getPieceColorIndex() ] ) );
				reconCount++;
				String recon = itemCodes[ reconHex.pieces[ x ].getPieceNameIndex() ];
				if ( reconHex.pieces[ x ].getQuantity() > 1 )
				{
					recon += " * " + String.valueOf( reconHex.pieces[ x ].getQuantity() );
				}
				canvas.drawText( recon, reconRect.left + space8, reconRect.top + ( int ) ( 15 * density ) + ( reconCount + 1 ) * textHeight, localPaint );
			}
			if ( interruptDraw )
			{
				return;
			}
		}
	}
	
	/**
	 * Draws what follows the finger: the strike reticle, the dragged piece or purchase item, or a
	 * colour swatch, then a price tag for priceItem when nothing is being dragged.
	 */
	private void drawOverlays( Canvas canvas )
	{
		interruptDraw = false;
		if ( started == false )
		{
			return;
		}
		try
		{
			Paint paint = new Paint();
			paint.setAntiAlias( true );
			int currentDragItemVectorSize = Settings.instance.getDragPieceSize();
			int dragPieceSize = ( int ) ( Settings.instance.getDragPieceSize() * density );
			float sizeAdjust = dragPieceSize / 100f;
			// Drag vectors are rebuilt from the originals only when the drag size setting differs
			// from the size they were last scaled to.
			if ( currentDragItemVectorSize != dragItemVectorSize )
			{
				dragItemVectorSize = currentDragItemVectorSize;
				for ( int x = 0; x < dragItemVectors.length && x < origItemVectors.length; x++ )
				{
					for ( int y = 0; y < dragItemVectors[ x ].length && y < origItemVectors[ x ].length; y++ )
					{
						dragItemVectors[ x ][ y ] = resizeImageVector( origItemVectors[ x ][ y ], sizeAdjust );
					}
				}
			}
			int borderWidth = space2;
			// The dragged image is moved up and left by a quarter of its size and raised by the
			// touch lead, e.g. size 128, lead 40 and a touch at (500, 800) give the square (468,
			// 728) to (596, 856).
			int left = sourcePoint.x - ( dragPieceSize / 4 );
			int top = sourcePoint.y - ( dragPieceSize / 4 ) - ( int ) ( Settings.instance.getTouchLead() * density );
			Rect bitmapRect = new Rect( left, top, left + dragPieceSize, top + dragPieceSize );
			Point crossPoint = new Point( bitmapRect.centerX(), bitmapRect.centerY() );
			// Shown while dragging, or at any zoom below 7, unless the drop has happened or no
			// touch point is recorded.
			if ( !getFlag( DROPPED ) && ( getFlag( DRAGGING ) || zoom < 7 ) && sourcePoint.x != 0 && sourcePoint.y != 0 )
			{
				if ( constructor.getStartToken() != null )
				{
					// Strike mode draws a targeting reticle: a faint circle, a small centre ring,
					// corner brackets and cross hairs, sized by the drag setting.
					if ( getFlag( STRIKING ) )
					{
						int crossSpace = space6;
						paint.setColor( Color.WHITE );
						paint.setAlpha( 80 );
						paint.setStyle( Paint.Style.FILL );
						float targetRadius = ( 20 * density * sizeAdjust );
						canvas.drawCircle( crossPoint.x, crossPoint.y, targetRadius, paint );
						paint.setColor( Color.BLACK );
						paint.setStyle( Paint.Style.STROKE );
						paint.setStrokeWidth( 4 * sizeAdjust );
						paint.setStrokeJoin( Paint.Join.MITER );
						canvas.drawCircle( crossPoint.x, crossPoint.y, targetRadius, paint );
						canvas.drawCircle( crossPoint.x, crossPoint.y, crossSpace, paint );
						canvas.drawLine( bitmapRect.left, bitmapRect.top , bitmapRect.left + crossSpace, bitmapRect.top , paint );
						canvas.drawLine( bitmapRect.left, bitmapRect.top, bitmapRect.left, bitmapRect.top + crossSpace, paint );
						canvas.drawLine( bitmapRect.left, bitmapRect.bottom, bitmapRect.left + crossSpace, bitmapRect.bottom , paint );
						canvas.drawLine( bitmapRect.left, bitmapRect.bottom , bitmapRect.left, bitmapRect.bottom - crossSpace , paint );
						canvas.drawLine( bitmapRect.right, bitmapRect.top , bitmapRect.right - crossSpace, bitmapRect.top , paint );
						canvas.drawLine( bitmapRect.right, bitmapRect.top, bitmapRect.right, bitmapRect.top + crossSpace, paint );
						canvas.drawLine( bitmapRect.right, bitmapRect.bottom, bitmapRect.right - crossSpace, bitmapRect.bottom , paint );
						canvas.drawLine( bitmapRect.right, bitmapRect.bottom , bitmapRect.right, bitmapRect.bottom - crossSpace , paint );
						canvas.drawLine( crossPoint.x - crossSpace, bitmapRect.top, crossPoint.x + crossSpace, bitmapRect.top, paint );
						canvas.drawLine( crossPoint.x - crossSpace, bitmapRect.bottom, crossPoint.x + crossSpace, bitmapRect.bottom, paint );
						canvas.drawLine( bitmapRect.left, crossPoint.y - crossSpace, bitmapRect.left, crossPoint.y + crossSpace, paint );
						canvas.drawLine( bitmapRect.right, crossPoint.y - crossSpace, bitmapRect.right, crossPoint.y + crossSpace, paint );
						paint.setStrokeWidth( density );
						canvas.drawLine( bitmapRect.left, crossPoint.y, crossPoint.x - crossSpace, crossPoint.y, paint );
						canvas.drawLine( crossPoint.x + crossSpace, crossPoint.y, bitmapRect.right, crossPoint.y, paint );
						canvas.drawLine( crossPoint.x, bitmapRect.top, crossPoint.x, crossPoint.y - crossSpace, paint );
						canvas.drawLine( crossPoint.x, crossPoint.y + crossSpace, crossPoint.x, bitmapRect.bottom, paint );
					}
					else
					{
						// Move mode frames the image in the piece's colour; a bad colour index is
						// logged and the paint keeps its previous colour.
						int colorIndex = constructor.getStartToken().getPieceColorIndex();
						if ( colorIndex >= 0 && colorIndex < colorHex.length )
						{
							paint.setColor( Color.parseColor( colorHex[ colorIndex ] ) );
						}
						else
						{
							AndroidUtil.log( "BoardView.drawOverlays", "Bad color index: " + colorIndex );
						}
						paint.setStyle( Paint.Style.STROKE );
						paint.setStrokeWidth( space4 );
						canvas.drawRect( bitmapRect.left - borderWidth, bitmapRect.top - borderWidth, bitmapRect.right + borderWidth, bitmapRect.bottom + borderWidth, paint );
						paint.setStrokeWidth( space2 );
						paint.setAlpha( 180 );
						if ( ( itemImages[ constructor.getStartToken().getPieceNameIndex() ] == 28 || !Settings.instance.isUseBitmaps() ) && itemVectors[ constructor.getStartToken().getPieceNameIndex() ].length > 0 )
						{
							
							drawItemVectors( canvas, dragItemVectors[ constructor.getStartToken().getPieceNameIndex() ], bitmapRect, paint, true, true );
						}
						else
						{
							canvas.drawBitmap( imagePool.get( itemImages[ constructor.getStartToken().getPieceNameIndex() ]), null, bitmapRect, paint );
						}
						paint.setColor( Color.BLACK );
						canvas.drawLine( bitmapRect.left, bitmapRect.centerY(), bitmapRect.right, bitmapRect.centerY(), paint );
						canvas.drawLine( bitmapRect.centerX(), bitmapRect.top, bitmapRect.centerX(), bitmapRect.bottom, paint );
						paint.setStrokeWidth( density );
					}
				}
				else if ( getFlag( COLOR_SELECT ) && selectedColor != -1 )
				{
					// Colour selection shows a plain swatch at the touch point.
					paint.setStyle( Paint.Style.FILL );
					paint.setColor( Color.parseColor( colorHex[ selectedColor ] ) );
					canvas.drawRect( sourcePoint.x, sourcePoint.y, sourcePoint.x + dragPieceSize, sourcePoint.y + dragPieceSize, paint );
				}
				else if ( getFlag( ITEM_SELECT ) && selectedItem != -1 )
				{
					paint.setStrokeWidth( space2 );
					paint.setAlpha( 180 );
					if ( ( itemImages[ selectedItem ] == 28 || !Settings.instance.isUseBitmaps() ) && itemVectors[ selectedItem ].length > 0 )
					{
						drawItemVectors( canvas, dragItemVectors[ selectedItem ], bitmapRect, paint, true, true );
					}
					else
					{
						canvas.drawBitmap( imagePool.get( itemImages[ selectedItem ]), null, bitmapRect, paint );
					}
					paint.setColor( Color.BLACK );
					canvas.drawLine( bitmapRect.left, bitmapRect.centerY(), bitmapRect.right, bitmapRect.centerY(), paint );
					canvas.drawLine( bitmapRect.centerX(), bitmapRect.top, bitmapRect.centerX(), bitmapRect.bottom, paint );
				}
			}
			// The price tag sits over the top-left of priceItem's purchase slot and is drawn only
			// when nothing is being dragged.
			if ( !getFlag( DRAGGING ) )
			{
				for ( int x = 0; x < itemImages.length; x++ )
				{
					
					if ( x == priceItem )
					{
						paint.setTextSize( space12 );
						paint.setTypeface( Typeface.SANS_SERIF );
						int textSize = ( int ) paint.measureText( itemPrices[ x ] );
						int textHeight = space10;
						paint.setStyle( Paint.Style.FILL );
						paint.setColor( Color.WHITE );
						left = itemRects[ x ].left - space4;
						top = itemRects[ x ].top - space4;
						canvas.drawRect( left, top, left + textSize + space12, top + textHeight, paint );
						paint.setColor( Color.BLACK );
						paint.setStyle( Paint.Style.STROKE );
						canvas.drawRect( left, top, left + textSize + space12, top + textHeight, paint );
						paint.setColor( Color.BLUE );
						canvas.drawText( itemPrices[ x ], itemRects[ x ].left + space3, itemRects[ x ].top + space6, paint );
					}
					if ( interruptDraw )
					{
						return;
					}
				}
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Swaps in new game data and redraws; on online boards a change in the observer count first
	 * asks the host for the blink animation, which needs optionListener set.
	 */
	public void setGameInfo( GameInfo gameInfo )
	{
		if (  boardType == BOARD_ONLINE && this.gameInfo != null && gameInfo != null && this.gameInfo.getObservers().length != gameInfo.getObservers().length )
		{
			optionListener.optionAction( OptionAction.ACTION_ANIMATE_BLINK );
		}
		this.gameInfo = gameInfo;
		this.drawBoard();
	}
	public GameInfo getGameInfo()
	{
		return gameInfo;
	}
	
	/**
	 * parseColor throws on a bad string; the exception is logged and the old colour is kept.
	 */
	public void setBoardColor( String colorHex )
	{
		try
		{
			boardColor = Color.parseColor( colorHex );
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Same parsing rule as setBoardColor, applied to the view background.
	 */
	public void setBackgroundColor( String colorHex )
	{
		try
		{
			setBackgroundColor( Color.parseColor( colorHex ) );
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	public void setHighlightColor( String colorHex )
	{
		try
		{

			highlightColor = Color.parseColor( colorHex );
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * External zoom is the internal value plus one, so the range 1 to 10 maps to internal 0 to 9;
	 * internal values above 9 reached by pinching come back as up to 21.
	 */
	public int getZoom()
	{
		return zoom + 1;
	}
	
	/**
	 * Values outside 1 to 10 are ignored, and no redraw is requested either way.
	 */
	public void setZoom( int zoom )
	{
		if ( zoom < 1 || zoom > 10 )
		{
			return;
		}
		this.zoom = zoom - 1;
	}
	
	public int getHexCount()
	{
		return hexes.length;
	}
	
	public Hex[] getHexes()
	{
		return hexes;
	}
	
	public String[] getItems()
	{
		return itemCodes;
	}
	
	public String[] getItemPrices()
	{
		return itemPrices;
	}
	
	public String[] getColors()
	{
		return colors;
	}
	
	public String[] getColorHex()
	{
		return colorHex;
	}
	
	/**
	 * Sums price times quantity over queued purchase commands whose item index is in range, e.g.
	 * buying 3 of a 30 item and 1 of a 50 item costs 140.
	 */
	public int getCommandCost()
	{
		int cost = 0;
		for ( int x = 0; x < commands.length; x++ )
		{
			// type 1 is a purchase
			if ( commands[ x ].getType() == 1 && commands[ x ].getPieceNameIndex() >= 0 && commands[ x ].getPieceNameIndex() < items.length )
			{
				cost += items[ commands[ x ].getPieceNameIndex() ].getPrice() * commands[ x ].quantity;
			}
		}
		return cost;
	}
	
	/**
	 * Resizes the current player's slots to commandCount and stores the new array in allCommands
	 * under the player's name, then selects the first slot. It does nothing for an empty player
	 * name or a negative count.
	 */
	public void setCommandCount( int commandCount )
	{
		if ( playerName == null || playerName.equals( "" ) )
		{
			return;
		}
		if ( commandCount < 0 )
		{
			return;
		}
		this.commandCount = commandCount;
		BoardCommand[] current = allCommands.get( playerName ) ;
		commands = new BoardCommand[ commandCount ];
		for ( int x = 0; x < commands.length; x++ )
		{
			// Existing commands keep their positions and new positions get empty commands, e.g.
			// going from 3 to 5 slots keeps the first three and adds empty slots 3 and 4, while
			// going to 2 drops the third.
			if ( current != null && x < current.length )
			{
				commands[ x ] = current[ x ];
			}
			else
			{
				commands[ x ] = new BoardCommand( x, null, playerName );
			}
		}
		allCommands.put( playerName, commands );
		// Selects the first slot, or none when the count is 0.
		selectedCommand = commandCount > 0 ? 0 : -1;
	}
	
	public int getCommandCount()
	{
		return commands.length;
	}
	
	/**
	 * Empties every slot in place without changing the count; the array is shared with
	 * allCommands, so the stored entry clears too.
	 */
	public void clearCommands()
	{
		for ( int x = 0; x < commands.length; x++ )
		{
			commands[ x ] = new BoardCommand( x, null, playerName );
		}
	}
	
	/**
	 * Copies up to the current slot count after clearing; extra entries are dropped and missing
	 * ones stay empty.
	 */
	public void setCommands( BoardCommand[] commands )
	{
		if ( commands == null || playerName == null || playerName.equals( "" ) )
		{
			return;
		}
		clearCommands();
		for ( int x = 0; x < commands.length && x < this.commands.length; x++ )
		{
			this.commands[ x ] = commands[ x ];
		}			
	}
	
	public void setCommands( String commandList )
	{
		StringTokenizer tokenizer = new StringTokenizer( commandList, ";" );
		for ( int x = 0; tokenizer.hasMoreTokens() && x < commandCount; x++ )
		{
		}
	}
	
    /**
     * Empties one slot and clears its pieces, then sweeps deleted command pieces from every tile
     * and selects the first non-empty command, leaving the selection unchanged if none remains. An
     * invalid index or empty player name skips the emptying but the sweep still runs.
     */
    public BoardCommand removeCommand( int commandIndex )
    {
    	BoardCommand result = null;
    	if ( playerName != null && !playerName.equals( "" ) && commandIndex >= 0 && commandIndex < commands.length )
    	{
    		result = commands[ commandIndex ];
    		if ( result != null )
    		{
    			result.clearCommandPieces();
        		commands[ commandIndex ] = new BoardCommand( commandIndex, null, playerName );
    		}
    	}
		int x;
   		for ( x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].removeDeletedCommandPieces();
		}
	    for ( x = 0; x < commands.length; x++ )
	    {
	    	if ( commands[ x ].getType() != 0 )
	    	{
	    		selectedCommand = x;
	    		break;
	    	}
	    }
    	return result;
    }
    /**
     * Asks the host to validate the player's commands with the action matching the board type;
     * design boards send nothing.
     */
    public void checkCommands()
    {
		if ( boardType == BOARD_TRAINING )
		{
			optionListener.optionAction( OptionAction.ACTION_CHECK_COMMANDS_TRAINING, playerName );
		}
		else if ( boardType == BOARD_MAIN )
		{
			optionListener.optionAction( OptionAction.ACTION_CHECK_COMMANDS, playerName );
		}
		else if ( boardType == BOARD_ONLINE )
		{
			optionListener.optionAction( OptionAction.ACTION_CHECK_COMMANDS_ONLINE, playerName );
		}
    }
	/**
	 * Joins the slots' string forms with ";", so three slots give "a;b;c" and no slots give an
	 * empty string.
	 */
	public String getCommandList()
	{
		String temp = "";
		for ( int x = 0; x < commands.length; x++ )
		{
			if ( x != 0 )
			{
				temp += ";";
			}
			temp += commands[ x ];
		}
		return temp;
    }
	public BoardCommand[] getCommands()
	{
		return commands;
	}
	
    /**
     * Returns the command string for a valid index, otherwise an empty string.
     */
    public String getCommand( int commandIndex )
    {
    	return commandIndex >= 0 && commandIndex < commands.length ? commands[ commandIndex ].getCommandString( this ) : "";
	}
    /**
     * Only anticipations with a source token trigger a sweep; each tile is asked to remove stale
     * anticipations against the new one.
     */
    public void removeStaleAnticipations( BoardAnticipation newAnticipation )
    {
    	if ( newAnticipation.getSourceToken() != null )
    	{
        	for ( int x = 0; x < hexes.length; x++ )
        	{
        		hexes[ x ].removeStaleAnticipations( newAnticipation );
        	}
    	}
    }
	/**
	 * Parses comma-separated item codes and resizes every parallel item array to match, dropping
	 * previous rects, prices, images and vectors; prices start as "code $?". Call it before
	 * setItemPrices, setItemImages and setItemVectors, which index into these arrays.
	 */
	public void setItems( String itemList )
	{
		itemCodes = new String[ 0 ];
		StringTokenizer tokenizer = new StringTokenizer( itemList, "," );
		while ( tokenizer.hasMoreTokens() )
		{
			try
			{
				itemCodes = AndroidUtil.addToArray( itemCodes, tokenizer.nextToken() );
			}
			catch( Exception e )
			{
				logException( e );
			}
		}
		itemRects = new Rect[ itemCodes.length ];
		itemPrices = new String[ itemCodes.length ];
		itemImages = new int[ itemCodes.length ];
		itemVectors = new ImageVector[ itemCodes.length ][ 0 ];
		denseItemVectors = new ImageVector[ itemCodes.length ][ 0 ];
		dragItemVectors = new ImageVector[ itemCodes.length ][ 0 ];
		origItemVectors = new ImageVector[ itemCodes.length ][ 0 ];
		for ( int x = 0; x < itemCodes.length; x++ )
		{
			itemPrices[ x ] = itemCodes[ x ] + " $?";
		}
		checkSize();
	}
	/**
	 * Pairs prices with codes by position, e.g. code "INF" and price "30" give "INF 30"; extra
	 * prices are ignored.
	 */
	public void setItemPrices( String itemPriceList )
	{
		StringTokenizer tokenizer = new StringTokenizer( itemPriceList, "," );
		int x = 0;
		while ( tokenizer.hasMoreTokens() && x < itemPrices.length )
		{
			itemPrices[ x ] = itemCodes[ x++ ] +  " " + tokenizer.nextToken();
		}
	}
	/**
	 * Maps each image name to an image id by position; a failure is logged and leaves the
	 * remaining ids as they were.
	 */
	public void setItemImages( String itemImageList )
	{
		try
		{
			StringTokenizer tokenizer = new StringTokenizer( itemImageList, "," );
			int x = 0;
			while ( tokenizer.hasMoreTokens() && x < itemImages.length )
			{
				String name = tokenizer.nextToken();
				itemImages[ x++ ] = ImagePool.mapImageID( name );
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	/**
	 * Stores one item's vectors, defined on a 100-unit grid, in four forms: original, scaled to
	 * pieceSize board units, scaled to pieceSizeWithDensity pixels for the purchase bar, and
	 * scaled to the drag size in pixels. E.g. pieceSize 32 gives factor 0.32, so a vector at x 50
	 * lands at 16. A null list stores empty arrays, and an index out of range is logged.
	 */
	public void setItemVectors( int index, ImageVector[] vectors )
	{
		try
		{
			if ( vectors == null )
			{
				vectors = new ImageVector[ 0 ];
			}
			// Recording the drag size here keeps drawOverlays from rescaling until the setting
			// changes.
			dragItemVectorSize = Settings.instance.getDragPieceSize();
			float x = pieceSize / 100f;
			float denseX = pieceSizeWithDensity / 100f;
			int dragPieceSize = ( int ) ( dragItemVectorSize * density );
			float dragX = dragPieceSize / 100f;
			origItemVectors[ index ] = new ImageVector[ vectors.length ];
			itemVectors[ index ] = new ImageVector[ vectors.length ];
			denseItemVectors[ index ] = new ImageVector[ vectors.length ];
			dragItemVectors[ index ] = new ImageVector[ vectors.length ];
			for ( int y = 0; y < vectors.length; y++ )
			{
				origItemVectors[ index ][ y ] = vectors[ y ];
				itemVectors[ index ][ y ] = resizeImageVector( vectors[ y ], x );
				denseItemVectors[ index ][ y ] = resizeImageVector( vectors[ y ], denseX );
				dragItemVectors[ index ][ y ] = resizeImageVector( vectors[ y ], dragX );
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Scales a clone's position, size, radius and line width, and each of its points, by one
	 * factor.
	 */
	private ImageVector resizeImageVector( ImageVector vector, float x )
	{
		ImageVector v = vector.clone();
		v.x *= x;
		v.y *= x;
		v.radius *= x;
		v.width *= x;
		v.height *= x;
		v.lineWidth *= x;
		for ( FloatPoint point : v.points )
		{
			point.x *= x;
			point.y *= x;
		}
		return v;
	}
	
	/**
	 * Parses colour names, sets every hex value to "#cccccc" until setColorHex runs, and re-lays
	 * out, since the info panel height depends on the colour count.
	 */
	public void setColors( String colorList )
	{
		colors = new String[ 0 ];
		StringTokenizer tokenizer = new StringTokenizer( colorList, "," );
		while ( tokenizer.hasMoreTokens() )
		{
			try
			{
			    colors = AndroidUtil.addToArray( colors, tokenizer.nextToken() );
			}
			catch( Exception e )
			{
				logException( e );
			}
		}
		colorHex = new String[ colors.length ];
		colorRects = new Rect[ colors.length ];
		int colorY = screen.height() - 28;
		buttFromRect = new Rect( 8, colorY, 25, 25 );
		buttToRect = new Rect( 36, colorY, 25, 25 );
		for ( int x = 0; x < colorHex.length; x++ )
		{
			colorHex[ x ] = "#cccccc";
			colorRects[ x ] = new Rect( ( x + 2 ) * 28 + 8, colorY, 25, 25 );
		}
		checkSize();
	}
	/**
	 * Assigns hex values by position, trimming them and adding a leading "#" when missing, e.g. "
	 * ff0000" becomes "#ff0000"; extra values are ignored.
	 */
	public void setColorHex( String colorHexList )
	{
		StringTokenizer tokenizer = new StringTokenizer( colorHexList, "," );
		int x = 0;
		while ( tokenizer.hasMoreTokens() && x < colorHex.length )
		{
			colorHex[ x++ ] = tokenizer.nextToken().trim();
			if ( !colorHex[ x - 1 ].startsWith( "#" ) )
			{
				colorHex[ x - 1 ] = "#" + colorHex[ x - 1 ];
			}
		}
	}
	/**
	 * Loads the constructor for a new drag and requests a redraw; fingerPressed passes type 1 for
	 * purchase-bar items and a token's type, or 2, for board tokens.
	 */
	public void constructCommand( int type, BoardToken sourceToken, int itemIndex, boolean anticipating )
	{
		constructor.setType( type );
		constructor.setItemIndex( itemIndex );
		constructor.setStartToken( sourceToken );
		constructor.setAnticipating( anticipating );
		invalidate();
	}
	/**
	 * Builds tiles from a comma-separated x,y list, one tile per pair with 1-based ids, and
	 * derives bounds from their union. The union starts at the origin and each side then moves
	 * inward by hexSize * 2, e.g. tiles spanning -100 to 900 give bounds -20 to 820. Names,
	 * shadows, terrains and borders are applied afterwards by position or name.
	 */
	public void setHexes( String pointsList )
	{
		StringTokenizer tokenizer = new StringTokenizer( pointsList, "," );
		int i = 0;
		// An odd trailing number is left unread.
		int hexCount = tokenizer.countTokens() / 2;
		hexes = new Hex[ hexCount ];
		int boundsLeft = 0, boundsTop = 0, boundsRight = 0, boundsBottom = 0, boundsBorder;
		while ( tokenizer.countTokens() >= 2 && i < hexCount )
		{
			try
			{
				Hex hex = placeHex( Integer.parseInt(tokenizer.nextToken().trim() ), Integer.parseInt(tokenizer.nextToken().trim() ) );
				Rect hexBounds = hex.getBounds();
				if ( hexBounds.left < boundsLeft )
				{
					boundsLeft = hexBounds.left;
				}
				if ( hexBounds.top < boundsTop )
				{
					boundsTop = hexBounds.top;
				}
				if ( hexBounds.right > boundsRight )
				{
					boundsRight = hexBounds.right;
				}
				if ( hexBounds.bottom > boundsBottom )
				{
					boundsBottom = hexBounds.bottom;
				}
				hex.setID( i + 1 );
				hexes[ i++ ] = hex;
			}
			catch( Exception ex )
			{
				logException( ex );
			}
		}
		hexNames = new String[ hexes.length ];
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexNames[ x ] = hexes[ x ].getName();
		}
		boundsBorder = hexSize * 2;
		bounds = new Rect( boundsLeft + boundsBorder, boundsTop + boundsBorder, boundsRight - boundsBorder, boundsBottom - boundsBorder );
	}
	public void clearTokens()
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].clearTokens();
		}
	}
	public void clearPieces()
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].clearPieces();
		}
	}
	
	/**
	 * Clears all pieces, then reads ";"-separated groups of "tile:pieces" pairs, finds each tile
	 * by name ignoring case and hands its list to setPieces; unknown names are logged while trace
	 * is on.
	 */
	public synchronized void resetPieces( String fullPieceList )
	{
		clearPieces();
		StringTokenizer tokenizer = new StringTokenizer( fullPieceList, ";" );
		while ( tokenizer.hasMoreTokens() )
		{
			// A group may hold several tile and piece-list pairs in a row; a trailing lone token
			// is ignored.
			StringTokenizer tokenizer2 = new StringTokenizer( tokenizer.nextToken(), ":" );
			while ( tokenizer2.countTokens() > 1 )
			{
				String tileName = tokenizer2.nextToken().trim();
				String pieceList = tokenizer2.nextToken().trim();
				int foundTile = -1;
				for ( int x = 0; x < hexes.length; x++ )
				{
					if ( hexes[ x ].getName().equalsIgnoreCase( tileName ) )
					{
						foundTile = x;
						break;
					}
				}
				if ( foundTile == -1 )
				{
					for ( int x = 0; x < hexes.length; x++ )
					{
						if ( String.valueOf( hexes[ x ].getName() ).equalsIgnoreCase( tileName ) )
						{
							foundTile = x;
							break;
						}
					}
				}
				if ( foundTile != -1 )
				{
					setPieces( foundTile + 1, pieceList );
				}
				else if ( trace )
				{
					Util.log( "Cannot find tile " + tileName );
				}
			}
		}
		drawBoard();
	}
	
	/**
	 * Tile numbers are 1-based ids, so tile 1 is hexes[0]; out-of-range numbers are ignored.
	 */
	public void setPieces( int tile, String pieceList )
	{
		if ( tile <= 0 || tile > hexes.length )
		{
			return;
		}
		hexes[ tile - 1 ].setPieces( pieceList );
	}
	
	/**
	 * Names tiles by position; it must run after setHexes because terrain, border and piece
	 * lookups match these names.
	 */
	public void setNames( String namesList )
	{
		StringTokenizer tokenizer = new StringTokenizer( namesList, "," );
		int x = 0;
		while ( tokenizer.hasMoreTokens() && x < hexes.length )
		{
			hexes[ x++ ].setName( tokenizer.nextToken().trim() );
		}
	}
	/**
	 * A shadow that fails to parse is logged and stops the loop, leaving later tiles unchanged.
	 */
	public void setShadows( String shadowsList )
	{
		StringTokenizer tokenizer = new StringTokenizer( shadowsList, "," );
		int x = 0;
		while ( tokenizer.hasMoreTokens() && x < hexes.length )
		{
			try
			{
				hexes[ x++ ].setShadow( Integer.parseInt( tokenizer.nextToken().trim() ) );
			}
			catch( Exception ex )
			{
				logException( ex );
				return;
			}
		}
	}
	
	/**
	 * Linear search ignoring case; returns the first match or -1.
	 */
	public int getHexIndexByName( String name )
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			if ( hexes[ x ].getName().equalsIgnoreCase( name ) )
			{
				return x;
			}
		}
		return -1;
	}
	
	private Terrain[] terrains = new Terrain[ 0 ];
	
	/**
	 * Keeps the terrain definitions and applies "hexName|terrainID" entries from the
	 * comma-separated list; unknown tiles are logged, and a bad number is logged and ends parsing
	 * of the rest. A null array is stored and nothing is applied.
	 */
	public void setTerrains( Terrain[] terrains, String terrainList )
	{
		this.terrains = terrains;
		if ( terrains == null )
		{
			return;
		}
		// entries are hexName|terrainID
		StringTokenizer tokenizer = new StringTokenizer( terrainList, "," );
		try
		{
			while ( tokenizer.hasMoreTokens() )
			{
				String indexList = tokenizer.nextToken().trim();
				StringTokenizer subTokenizer = new StringTokenizer( indexList, "|" );
				if ( subTokenizer.hasMoreTokens() )
				{
					String hexName = subTokenizer.nextToken().trim();
					if ( subTokenizer.hasMoreTokens() )
					{
						int terrainID = Integer.parseInt( subTokenizer.nextToken() );
						int hexIndex = getHexIndexByName( hexName );
						if ( hexIndex != -1 )
						{
							setHexTerrain( hexIndex, terrainID );
						}
						else
						{
							Util.log( "TERRAIN: Missing Hex " + hexName );
						}
					}
				}
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Copies the terrain with the given id onto the tile: colour, pattern flag and one path per
	 * vector with more than one point; an id with no matching terrain changes nothing.
	 */
	private void setHexTerrain( int hexIndex, int terrainID )
	{
		try
		{
			for ( Terrain terrain : terrains )
			{
				if ( terrain.getID() == terrainID )
				{
					HexTerrain hexTerrain = new HexTerrain();
					hexTerrain.setColor( terrain.getColorHex() );
					hexTerrain.setPattern( terrain.isPattern() );
					for ( ImageVector terrainVector : terrain.getImageVectors() != null ? terrain.getImageVectors() : new ImageVector[ 0 ] )
					{
						if ( terrainVector.points.size() > 1 )
						{
							HexTerrainVector vector = new HexTerrainVector();
							Path path = new Path();
							// The path starts at the first point and adds a line to each point in
							// order.
							path.moveTo( terrainVector.points.get( 0 ).x, terrainVector.points.get( 0 ).y );
							for ( FloatPoint point : terrainVector.points )
							{
								path.lineTo( point.x, point.y );
							}
							vector.setPath( path );
							vector.setAlpha( terrainVector.alpha );
							vector.setColor( terrainVector.colorHex );
							hexTerrain.getVectors().add( vector );
						}
					}
					hexes[ hexIndex ].setTerrain( hexTerrain );
					return;
				}
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * Reads "hexName|i|j|..." entries naming polygon corner indexes; indexes outside 0 to npoints
	 * - 1 are logged and skipped, the tile's borders are replaced by the rest, and a bad number
	 * ends parsing.
	 */
	public void setBorders( String borderList )
	{
		StringTokenizer tokenizer = new StringTokenizer( borderList, "," );
		try
		{
			while ( tokenizer.hasMoreTokens() )
			{
				String indexList = tokenizer.nextToken().trim();
				StringTokenizer subTokenizer = new StringTokenizer( indexList, "|" );
				if ( subTokenizer.hasMoreTokens() )
				{
					String hexName = subTokenizer.nextToken().trim();
					int hexIndex = getHexIndexByName( hexName );
					if ( hexIndex != -1 )
					{
						int[] borders = new int[ 0 ];
						while ( subTokenizer.hasMoreTokens() )
						{
							int index = Integer.parseInt( subTokenizer.nextToken() );
							if ( index >= 0 && index < hexes[ hexIndex ].npoints )
							{
								borders = Util.addToArray( borders, index );
							}
							else
							{
								Util.log( "BORDER OUT OF INDEX RANGE FOR " + hexName + " " + index );
							}
						}
						hexes[ hexIndex ].setBorders( borders );
					}
					else
					{
						Util.log( "BORDERS: Missing Hex " + hexName );
					}
				}
			}
		}
		catch( Exception e )
		{
			logException( e );
		}
	}
	
	public void setHighlight( int tileIndex )
	{
		if ( tileIndex < 0 || tileIndex >= hexes.length )
		{
			return;
		}
		hexes[ tileIndex ].setHighlight( true );
	}
	
	public void setHighlight( int tileIndex, boolean highlightValue )
	{
		if ( tileIndex < 0 || tileIndex >= hexes.length )
		{
			return;
		}
		hexes[ tileIndex ].setHighlight( highlightValue );
	}
	
	/**
	 * Reshapes one tile, clears its shadow and grows bounds so the tile, inset by hexSize * 2,
	 * fits inside; bounds never shrink here.
	 */
	public void setPolygon( int tileIndex, Point[] points )
	{
		if ( tileIndex < 0 || tileIndex >= hexes.length )
		{
			return;
		}
		hexes[ tileIndex ].shapeHex( points );
		hexes[ tileIndex ].setShadow( 0 );
		Rect newBounds = hexes[ tileIndex ].getBounds();
		int boundsBorder = hexSize * 2;
		int boundsLeft = bounds.left, boundsRight = bounds.right, boundsTop = bounds.top, boundsBottom = bounds.bottom;
		if ( newBounds.left + boundsBorder < boundsLeft )
		{
			boundsLeft = newBounds.left + boundsBorder;
		}
		if ( newBounds.top + boundsBorder < boundsTop )
		{
			boundsTop = newBounds.top + boundsBorder;
		}
		if ( newBounds.right - boundsBorder > boundsRight )
		{
			boundsRight = newBounds.right - boundsBorder;
		}
		if ( newBounds.bottom - boundsBorder > boundsBottom )
		{
			boundsBottom = newBounds.bottom - boundsBorder;
		}
		bounds = new Rect( boundsLeft, boundsTop, boundsRight, boundsBottom );
	}
	
	public void setCenter( int tileIndex, Point center )
	{
		if ( tileIndex < 0 || tileIndex >= hexes.length )
		{
			return;
		}
		hexes[ tileIndex ].setCenter( center );
	}
	
	/**
	 * Returns 5 when no command is selected or the index is out of range.
	 */
	public int getCommandType()
	{
		return selectedCommand == -1 ? 5 : getCommandType( selectedCommand );
	}
	
	public int getCommandType( int commandIndex )
	{
		return commandIndex >= 0 && commandIndex < commands.length ? commands[ commandIndex ].getType() : 5;
	}
	
	public Bitmap getBoardImage()
	{
		return buffer;
	}
	/**
	 * Re-lays out, loads a pending training drill once (the -10 marker stops later layouts from
	 * reloading it) and starts the board.
	 */
	@Override protected void onLayout( boolean changed, int l, int t, int r, int b )
	{
		super.onLayout( changed, l, t, r, b );
		checkSize();
		if ( boardType == BOARD_TRAINING && trainingDrill >= 0 )
		{
			optionListener.optionAction( OptionAction.ACTION_LOAD_TRAINING, trainingDrill );
			lastDrill = trainingDrill;
			trainingDrill = -10; // to prevent reloading the drill
		}
        start();
	}

	/**
	 * screen must take the new size before checkSize reads it.
	 */
	@Override protected void onSizeChanged( int w, int h, int oldw, int oldh )
	{
        screen = new Rect( 0, 0, w, h );
		checkSize();
	}

	/**
	 * Routes raw events to fingerPressed, fingerDragged and fingerReleased and then to the gesture
	 * detector, except two-finger moves, which only zoom and return early. Exceptions from the
	 * detector are swallowed and false is returned.
	 */
	@Override public boolean onTouchEvent(MotionEvent ev) 
	{
		boolean result = false;
		switch ( ev.getAction() ) 
		{
			case MotionEvent.ACTION_DOWN:
				fingerPressed( ev );
				break;
			case MotionEvent.ACTION_UP:
				pinchDist = -1; // can't break up a pinch
				fingerReleased( ev );
				break;
			case MotionEvent.ACTION_MOVE:
				if ( ev.getPointerCount() > 1 )
				{
					// Each time the finger gap moves more than space12 from the last baseline,
					// zoom steps by one within 0 to 20 and the baseline moves, e.g. with space12
					// at 36 a gap growing from 200 to 240 zooms in once.
					int dist = AnimationBuilder.getDistance( ev.getX( 0 ) , ev.getY( 0 ), ev.getX( 1 ), ev.getY( 1 ) );
					if ( pinchDist != -1 )
					{
						if ( dist > pinchDist + space12 )
						{
							if ( zoom < 20 )
							{
								zoom++;
							}
							pinchDist = dist;
							drawBoard();
							return result;
						}
						else if ( dist < pinchDist - space12 )
						{
							if ( zoom > 0 )
							{
								zoom--;
							}
							pinchDist = dist;
							drawBoard();
						}
						return result;
					}
					else
					{
						pinchDist = dist;
						return result;
					}
				}
				else
				{
					fingerDragged( ev );
				}
				break;
		}
		try
		{
			result = gestureDetector.onTouchEvent( ev );
		}
		catch( Exception e )
		{
		}
		return result;
	}

	@Override protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
	{
		super.onFocusChanged( gainFocus, direction, previouslyFocusedRect );
	}

	/**
	 * Records the measured size and centre so layout maths has them before onSizeChanged runs.
	 */
	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
		screen.set( 0, 0, getMeasuredWidth(), getMeasuredHeight() );
		centerX = screen.width() / 2;
		centerY = screen.height() / 2;
        setMeasuredDimension( getMeasuredWidth(), getMeasuredHeight() );
	}
	
	/**
	 * Returning true claims the gesture so the detector goes on to report taps, scrolls and long
	 * presses.
	 */
	@Override public boolean onDown( MotionEvent e )
	{
		return true;
	}
	/**
	 * Horizontal swipes open and close the side panels: a leftward swipe from the right handle
	 * opens the option bar and a rightward one on it closes it, while the info and purchase
	 * handles on the left work the other way round. Closing needs a mostly horizontal swipe, the
	 * purchase bar responds only on an active board, and only the option bar responds while the
	 * button shows unready.
	 */
	@Override public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY )
	{
		if ( !optionBar && optionRectClose.contains( ( int ) e1.getX(), ( int ) e1.getY() ) && e2.getX() < e1.getX() )
		{
			playSound( SoundPlayer.SOUND_PICK );
			setOptionBar( true );
			drawBoard();
			return false;
		}
		else if ( optionBar && ( optionRect.contains( ( int ) e1.getX(), ( int ) e1.getY() ) || optionRectOpen.contains( ( int ) e1.getX(), ( int ) e1.getY() ) ) && e2.getX() > e1.getX() && Math.abs( velocityX ) > Math.abs( velocityY ) )
		{
			playSound( SoundPlayer.SOUND_PICK );
			setOptionBar( false );
			drawBoard();
			return false;
		}
		if ( button != BUTTON_UNREADY )
		{
			if ( !infoBar && infoRectClose.contains( ( int ) e1.getX(), ( int ) e1.getY() ) && e2.getX() > e1.getX() )
			{
				playSound( SoundPlayer.SOUND_PICK );
				infoBar = true;
				drawBoard();
				return false;
			}
			else if ( infoBar && ( infoRect.contains( ( int ) e1.getX(), ( int ) e1.getY() ) || infoRectOpen.contains( ( int ) e1.getX(), ( int ) e1.getY() ) ) && e2.getX() < e1.getX() && Math.abs( velocityX ) > Math.abs( velocityY ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				infoBar = false;
				drawBoard();
				return false;
			}
			else if ( !active )
			{
				return true;
			}
			else if ( !purchaseBar && purchaseRectClose.contains( ( int ) e1.getX(), ( int ) e1.getY() ) && e2.getX() > e1.getX() )
			{
				playSound( SoundPlayer.SOUND_PICK );
				setPurchaseBar( true );
				drawBoard();
				return false;
			}
			else if ( purchaseBar && ( purchaseRect.contains( ( int ) e1.getX(), ( int ) e1.getY() ) || purchaseRectOpen.contains( ( int ) e1.getX(), ( int ) e1.getY() ) ) && e2.getX() < e1.getX() && Math.abs( velocityX ) > Math.abs( velocityY ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				setPurchaseBar( false );
				drawBoard();
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Deletes a command piece or anticipation, repairs the links of tokens that pointed through
	 * it, then asks the host to recheck commands.
	 */
	public void removeToken( BoardToken token )
	{
		if ( token instanceof BoardCommandPiece )
		{
			BoardCommandPiece commandPiece = ( BoardCommandPiece ) token;
			if ( commandPiece.getSourceToken() instanceof BoardPiece )
			{
				// type 2 is a move, type 3 a strike
				if ( commandPiece.getType() == 2 )
				{
					( ( BoardPiece ) commandPiece.getSourceToken()).clearMoveToTokens( playerName );
				}
				else if ( commandPiece.getType() == 3 )
				{
					( ( BoardPiece ) commandPiece.getSourceToken()).clearStrikeToTokens( playerName );
				}
			}
			if ( commandPiece.getTargetToLink() instanceof BoardPiece )
			{
				( ( BoardPiece ) commandPiece.getTargetToLink() ).clearStrikeFromTokens( playerName );
			}
			
			// A command piece that targeted this one is rewired to start from this piece's source,
			// so removing a middle link keeps the chain joined.
			if ( commandPiece.getTargetToLink() != null )
			{
				BoardToken target = commandPiece.getTargetToLink();
				if ( target instanceof BoardCommandPiece && ( ( BoardCommandPiece ) target ).boardCommand != null )
				{
					BoardCommandPiece targetCommandPiece = ( BoardCommandPiece ) target;
					targetCommandPiece.boardCommand.startToken = commandPiece.getSourceToken();
					targetCommandPiece.setSourceToken( commandPiece.getSourceToken() );
					targetCommandPiece.setTargetByLink( commandPiece.getSourceToken() );
					if ( commandPiece.getSourceToken() instanceof BoardPiece )
					{
						( ( BoardPiece ) commandPiece.getSourceToken() ).addStrikeToToken( targetCommandPiece );
					}
					else if ( commandPiece.getSourceToken() instanceof BoardAnticipation )
					{
						( ( BoardAnticipation ) commandPiece.getSourceToken() ).setTargetToLink( targetCommandPiece );
					}
				}
			}
			
			// A command with quantity above one loses one unit, a carried piece is detached from
			// its carrier, and otherwise the whole command slot is emptied.
			if ( commandPiece.boardCommand != null )
			{
				if ( commandPiece.boardCommand.getQuantity() > 1 && commandPiece.getCarriedByLink() == null )
				{
					commandPiece.boardCommand.decrementQuantity();
					commandPiece.boardCommand.removeCommandPiece( commandPiece );
					commandPiece.getHex().removeDeletedCommandPieces();
				}
				else if ( commandPiece.getCarriedByLink() != null )
				{
					commandPiece.boardCommand.removeCarryPiece( commandPiece );
					commandPiece.getHex().removeCommandPiece( commandPiece );
				}
				else
				{
					removeCommand( commandPiece.boardCommand.selectedCommand );
					commandPiece.getHex().removeDeletedCommandPieces();
				}
			}
			else
			{
				AndroidUtil.log( "BoardView.removeToken", "Command piece missing board command." );
				commandPiece.getHex().removeDeletedCommandPieces();
			}
		}
		else if ( token instanceof BoardAnticipation )
		{
			// Removing an anticipation hands its targeting command piece back to the
			// anticipation's source as the end token.
			BoardAnticipation result = token.getHex().removeAnticipation( ( BoardAnticipation ) token );
			if ( result.getTargetByLink() != null )
			{
				BoardToken targeter = result.getTargetByLink();
				if ( targeter instanceof BoardCommandPiece && ( ( BoardCommandPiece ) targeter).boardCommand != null )
				{
					( ( BoardCommandPiece ) targeter).boardCommand.endToken = result.getSourceToken();
					( ( BoardCommandPiece ) targeter).setTargetToLink( result.getSourceToken() );
					if ( result.getSourceToken() instanceof BoardPiece )
					{
						( ( BoardPiece ) result.getSourceToken() ).addStrikeFromToken( ( BoardCommandPiece ) targeter );
					}
				}
			}
		}
		checkCommands();
	}
	/**
	 * Checks in order: the ready button, the status bar (clears the selected command), a token
	 * under the press (may turn a drag into a strike), the recon point, the option bar, the panel
	 * handles and panels, then tiles. Designer presses off any tile print the board as Java
	 * source, and on other boards a press outside the side panels toggles the recon panel there.
	 */
	@Override public void onLongPress( MotionEvent e )
	{
		setFlag( PANNING, false );
		boolean observer = boardType == BOARD_ONLINE && !playerName.equals( "" ) && ( gameInfo == null || !gameInfo.hasPlayer( playerName ) );
		if ( !observer && readyRectSensitive.contains( ( int ) e.getX(), ( int ) e.getY() ) )
		{
			setReady();
			return;
		}
		if ( statusPanel && e.getY() < ( statusRect.top + statusRect.height() ) )
		{
			// long press on the status panel clears the selected command
			removeCommand( selectedCommand );
			resetConstructor();
			return;
		}
		for ( int x = 0; x < hexes.length; x++ )
		{
			BoardToken token = hexes[ x ].getTouchedToken( scalePoint );
			if ( token != null )
			{
				// A drag becomes a strike only for an item with strikes, a token the player
				// commands (not anticipating) or of neutral colour 0, a piece or command piece,
				// and not an anticipation of type 1.
				if ( getFlag( DRAGGING ) && constructor.getStartToken() != null && items[ constructor.getStartToken().getPieceNameIndex() ].getStrikes().length > 0 && ( !constructor.isAnticipating() || constructor.getStartToken().getPieceColorIndex() == 0 ) && ( constructor.getStartToken() instanceof BoardPiece || constructor.getStartToken() instanceof BoardCommandPiece ) && !( constructor.getStartToken() instanceof BoardAnticipation && ( ( BoardAnticipation ) constructor.getStartToken() ).getType() == 1 ) )
				{
					constructor.moveToStrike();
					setFlag( STRIKING, true );
					drawOverlays();
				}
				return;
			}
		}
		if ( reconPanel && AnimationBuilder.getDistance( reconPoint, new Point( ( int ) e.getX(), ( int ) e.getY() ) ) <= Settings.instance.getTouchSensitivity() )
		{
			searchRequested( new Point( ( int ) e.getX(), ( int ) e.getY() ) );
			return;
		}
		else if ( optionBar && optionRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
		{
			for ( MenuButton option : options )
			{
				if ( option.isEnabled() && option.getRect().contains( ( int ) e.getX(), ( int ) e.getY() ) )
				{
					playSound( SoundPlayer.SOUND_PICK );
					switch ( option.getOverride() )
					{
					// Long press on the unit buttons calls minCommand, or maxCommand with the
					// funds left after queued purchases; a redraw follows only when they report a
					// change.
					case 1:
						if ( selectedCommand == -1 || commands[ selectedCommand ] == null || commands[ selectedCommand ].type == 0 )
						{
							displayNote( res.getString( R.string.boardview_2 ) );
							return;
						}
						BoardCommand command = commands[ selectedCommand ];
						if ( CommandUtil.minCommand( this, constructor, command ) )
						{
							drawBoard();
						}
						return;
					case 2:
						if ( selectedCommand == -1 || commands[ selectedCommand ] == null || commands[ selectedCommand ].type == 0 )
						{
							displayNote( res.getString( R.string.boardview_1 ) );
							return;
						}
						GameSeat seat = getSeat( playerName );
						if ( seat != null )
						{
							GamePlayer player = seat.getPlayer();
							command = commands[ selectedCommand ];
							if ( CommandUtil.maxCommand( this, constructor, command, player.getBankBalance() - getCommandCost(), items ) )
							{
								drawBoard();
							}
						}
						return;
					default:
						return;
					}
				}
			}
			return;
		}
		else if ( !optionBar && optionRectClose.contains( ( int ) e.getX(), ( int ) e.getY() ) )
		{
			playSound( SoundPlayer.SOUND_PICK );
			setOptionBar( true );
			drawBoard();
			return;
		}
		else if ( optionBar && optionRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) )
		{
			playSound( SoundPlayer.SOUND_PICK );
			setOptionBar( false );
			drawBoard();
			return;
		}
		if ( button != BUTTON_UNREADY )
		{
			if ( purchaseBar && purchaseRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				return;
			}
			else if ( !purchaseBar && purchaseRectClose.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				setPurchaseBar( true );
				drawBoard();
				return;
			}
			else if ( purchaseBar && purchaseRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				setPurchaseBar( false );
				drawBoard();
				return;
			}
			else if ( !infoBar && infoRectClose.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				infoBar = true;
				drawBoard();
				return;
			}
			else if ( infoBar && infoRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				playSound( SoundPlayer.SOUND_PICK );
				infoBar = false;
				drawBoard();
				return;
			}
			else if ( ( infoBar || !active ) && infoRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				if ( playerName == null || playerName.equals( "" ) )
				{
					return;
				}
				// Long press on the open info panel, or anywhere in it on an inactive board, opens
				// chat on main and online boards.
				if ( boardType == BOARD_MAIN )
				{
					optionListener.optionAction( OptionAction.ACTION_DIALOG_CHAT, playerName );
				}
				else if ( boardType == BOARD_ONLINE )
				{
					optionListener.optionAction( OptionAction.ACTION_DIALOG_ONLINE_CHAT, playerName );
				}
				return;
			}
		}
		else
		{
			if ( button == BUTTON_UNREADY && historyRect2.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				if ( playerName == null || playerName.equals( "" ) )
				{
					return;
				}
				if ( boardType == BOARD_MAIN )
				{
					optionListener.optionAction( OptionAction.ACTION_DIALOG_CHAT, playerName );
				}
				else if ( boardType == BOARD_ONLINE )
				{
					optionListener.optionAction( OptionAction.ACTION_DIALOG_ONLINE_CHAT, playerName );
				}
				return;
			}
		}
		// In the designer a long press on a tile selects it for editing, with a sound only when
		// the selection changes.
		boolean onHex = false;
		for ( int x = 0; x < hexes.length; x++ )
		{
			if ( hexes[ x ].contains( scalePoint ) )
			{
				if ( boardType == BOARD_DESIGN && !getFlag( DRAGGING ) )
				{
					if ( selectHex != x )
					{
						selectHex = x;
					playSound( SoundPlayer.SOUND_PLOP );
					}
					drawBoard();
				}
				return;
			}
		}
		// dump the tile definitions as Java source in the designer
		if ( boardType == BOARD_DESIGN )
		{
			// Each tile prints its id, name, centre, polygon points and the links found through
			// getLinkIndexes.
			for ( int x = 0; x < hexes.length; x++ )
			{
				int id = hexes[ x ].getID();
				System.out.println( "Tile tile" + id + " = new Tile(" + id + ");" );
				System.out.println( "tile" + id + ".setName(\"" + hexes[ x ].getName() + "\");" );
				System.out.println( "tile" + id + ".setCenter(new Point(" + hexes[ x ].getCenter().x + ", " + hexes[ x ].getCenter().y + "));" );
				System.out.println( "Point[] polygon" + id + " = new Point[" + hexes[ x ].npoints + "];" );
				for ( int y = 0; y < hexes[ x ].npoints; y++ )
				{
					System.out.println( "polygon" + id + "[" + y + "] = new Point(" + hexes[ x ].xpoints[ y ] + ", " + hexes[ x ].ypoints[ y ] + ");" );
				}
				System.out.println( "tile" + id + ".setPolygon(polygon" + id + ");" );
				Integer[] linkIndexes = getLinkIndexes( x );
				for ( int link : linkIndexes )
				{
					System.out.println( "tile" + id + ".addLink(" + hexes[ link ].getID() + ");" );
				}
				System.out.println( "board.addTile(tile" + id + ");" );
			}
		}
		
		// Outside the side panels the press toggles the recon panel centred on it.
		if ( pinchDist == -1 && boardType != BOARD_DESIGN && !onHex )
		{
			if ( ( !purchaseBar || e.getX() > purchaseRectClose.right ) && ( !optionBar || e.getX() < optionRectClose.left ) )
			{
				searchRequested( new Point( ( int ) e.getX(), ( int ) e.getY() ) );
			}
		}
	}
	
	@Override public boolean onScroll( MotionEvent e1, MotionEvent e2,float distanceX, float distanceY )
	{
		return true;
	}

	@Override public void onShowPress( MotionEvent e )
	{
	}

	@Override public boolean onSingleTapUp( MotionEvent e )
	{
		setFlag( PANNING, false );
		return true;
	}
	
	/**
	 * Double taps inside the status bar or an open panel do nothing; elsewhere they zoom in one
	 * step, up to 20.
	 */
	@Override public boolean onDoubleTap( MotionEvent e )
	{
		if ( active && statusPanel && e.getY() < ( statusRect.top + statusRect.height() ) )
		{
			return true;
		}
		if ( infoBar && ( infoRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || infoRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
		{
			return true;
		}
		if ( active && purchaseBar && ( purchaseRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || purchaseRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
		{
			return true;
		}
		if ( optionBar && ( optionRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || optionRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
		{
			return true;
		}
		if ( zoom < 20 )
		{
			zoom++;
		}
		return false;
	}

	@Override
	public boolean onDoubleTapEvent( MotionEvent e )
	{
		// Routes the double-tap event through the single-tap handler so both taps act on buttons.
		return onSingleTapConfirmed( e );
	}

	/**
	 * Time of the last tap on the ready button while long-press-ready is on.
	 */
	private long lastTapReadyTry = 0;
	
	/**
	 * Handles taps in order: the ready button, option bar buttons by override (the MODIFY values),
	 * the history buttons, then status bar tabs. Any exception is logged and true is returned.
	 */
	@Override
	public boolean onSingleTapConfirmed( MotionEvent e )
	{
		try
		{
			// Same observer test as in drawInfoPanels, also treating missing game data as
			// observing.
			boolean observer = boardType == BOARD_ONLINE && !playerName.equals( "" ) && ( gameInfo == null || !gameInfo.hasPlayer( playerName ) );
			if ( readyRectSensitive.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				if ( !Settings.instance.isLongPressReady() )
				{
					if ( !observer )
					{
						setReady();
						return true;
					}
				}
				else
				{
					// With long-press-ready on, a tap never sets ready; a second tap within 5000
					// ms of the previous one shows the note.
					long thisTapReadyTry = System.currentTimeMillis();
					if ( thisTapReadyTry - lastTapReadyTry < 5000 )
					{
						displayNote( res.getString( R.string.boardview_3 ) );
					}
					lastTapReadyTry = thisTapReadyTry;
					return true;
				}
			}
			else if ( optionBar && optionRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				for ( MenuButton option : options )
				{
					if ( option.isEnabled() && option.getRect().contains( ( int ) e.getX(), ( int ) e.getY() ) )
					{
						playSound( SoundPlayer.SOUND_PICK );
						switch ( option.getOverride() )
						{
						case 1:
							if ( selectedCommand == -1 || commands[ selectedCommand ] == null || commands[ selectedCommand ].type == 0 )
							{
								displayNote( res.getString( R.string.boardview_2 ) );
								return true;
							}
							BoardCommand command = commands[ selectedCommand ];
							if ( CommandUtil.decrementCommand( this, constructor, command ) )
							{
								drawBoard();
							}
							return true;
						case 2:
							if ( selectedCommand == -1 || commands[ selectedCommand ] == null || commands[ selectedCommand ].type == 0 )
							{
								displayNote( res.getString( R.string.boardview_1 ) );
								return true;
							}
							GameSeat seat = getSeat( playerName );
							if ( seat != null )
							{
								GamePlayer player = seat.getPlayer();
								command = commands[ selectedCommand ];
								if ( CommandUtil.incrementCommand( this, constructor, command, player.getBankBalance() - getCommandCost(), items, false ) )
								{
									drawBoard();
								}
							}
							return true;
						case 4:
							setAnimationPaused( false );
							optionListener.optionAction( OptionAction.ACTION_ANIMATION_PLAY, boardType );
							return true;
						case 5:
							setAnimationPaused( true );
							optionListener.optionAction( OptionAction.ACTION_ANIMATION_PAUSE, boardType );
							return true;
						case 6:
							setAnimationPaused( false );
							optionListener.optionAction( OptionAction.ACTION_ANIMATION_REWIND, boardType );
							return true;
						case 7:
							if ( playerName == null || playerName.equals( "" ) )
							{
								return true;
							}
							if ( boardType == BOARD_MAIN )
							{
								optionListener.optionAction( OptionAction.ACTION_DIALOG_CHAT, playerName );
							}
							else if ( boardType == BOARD_ONLINE )
							{
								optionListener.optionAction( OptionAction.ACTION_DIALOG_ONLINE_CHAT, playerName );
							}
							return true;
						case 8:
							optionListener.optionAction( OptionAction.ACTION_DISPLAY_LAST_ROUND, boardType );
							return true;
						case 9:
							if ( observer || boardType != BOARD_ONLINE )
							{
								return true;
							}
							optionListener.optionAction( OptionAction.ACTION_ONLINE_RESIGN );
							return true;
						case 10:
							if ( observer || boardType != BOARD_ONLINE )
							{
								return true;
							}
							optionListener.optionAction( OptionAction.ACTION_ONLINE_FORCE );
							return true;
						case 11:
							if ( boardType != BOARD_ONLINE )
							{
								return true;
							}
							optionListener.optionAction( OptionAction.ACTION_SHOW_WAIT, "Refreshing board ..." );
							optionListener.optionAction( OptionAction.ACTION_ONLINE_PICK_OPEN, gameInfo.getID() );
							return true;
						case 12:
							if ( boardType != BOARD_TRAINING )
							{
								return true;
							}
							optionListener.optionAction( OptionAction.ACTION_RESULT_PICK_TRAINING, ( lastDrill - 1 ) );
							return true;
						// Zoom fit restores the home-tile focus and starting zoom recorded by
						// setPlayerName.
						case 13:
							focus = new Point( startFocus );
							zoom = startZoom;
							drawBoard();
							return true;
						case 14:
							if ( zoom < 20 )
							{
								zoom++;
							}
							drawBoard();
							return true;
						case 15:
							if ( zoom > 0 )
							{
								zoom--;
							}
							drawBoard();
							return true;
						case 16:
							if ( observer || boardType != BOARD_ONLINE )
							{
								return true;
							}
							optionListener.optionAction( OptionAction.ACTION_ONLINE_REMIND );
							return true;
						default:
							return true;
						}
					}
				}
				return true;
			}
			else
			{
				// A tap on either history button asks the host to open the history for the board
				// type.
				if ( button == BUTTON_UNREADY && historyRect2.contains( ( int ) e.getX(), ( int ) e.getY() ) || infoBar && historyRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
				{
					playSound( SoundPlayer.SOUND_PICK );
					optionListener.optionAction( OptionAction.ACTION_OPEN_HISTORY, boardType );
				}
				else if ( active && statusPanel && statusRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
				{
					// The command tabs where onDraw puts them, in the top half left of the ready button.
					for ( int x = 0; x < commands.length; x++ )
					{
						int commandWidth = ( statusRect.width() - readyRect.width() ) / commands.length;
						int left = statusRect.left + commandWidth * x;
						int top = statusRect.top;
						Rect commandRect = new Rect( left, top, left + commandWidth, top + statusSize / 2 );
						if ( commandRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
						{
							selectedCommand = x;
							drawBoard();
							return true;
						}
					}
					// A tap in the status bar outside any tab advances the selection cyclically,
					// e.g. from the last of 4 back to 0, and reports a warning when the new
					// command is not OK.
					if ( selectedCommand != -1 )
					{
						selectedCommand++;
						if ( selectedCommand >= commands.length )
						{
							selectedCommand = 0;
						}
						if ( !commands[ selectedCommand ].isOK() )
						{
							if ( boardType == BOARD_TRAINING )
							{
								optionListener.optionAction( OptionAction.ACTION_DISPLAY_TRAINING_WARNING, commands[ selectedCommand ].getResult() );
							}
							else if ( boardType == BOARD_MAIN )
							{
								optionListener.optionAction( OptionAction.ACTION_DISPLAY_WARNING, commands[ selectedCommand ].getResult() );
							}
							else if ( boardType == BOARD_ONLINE )
							{
								optionListener.optionAction( OptionAction.ACTION_DISPLAY_ONLINE_WARNING, commands[ selectedCommand ].getResult() );
							}
						}
						drawBoard();
					}
					return true;
				}
			}
		}
		catch( Exception e1 )
		{
			logException( e1 );
		}
		return true;
	}
	
	public void clearAnimations()
	{
		animationMap.clear();
	}
	
	/**
	 * Ends a gesture: clears the command under construction, the touch point and every flag, then
	 * redraws.
	 */
	public void resetConstructor()
	{
		constructor.clear();
		sourcePoint = new Point( 0, 0 );
		flags = 0;
		drawBoard();
	} 
	
	/**
	 * Finishes a gesture according to its flags: designer drags store the new centre or corner, a
	 * status swipe ending below the bar removes the selected command, and a board drag becomes a
	 * command on the token or tile under the drop point, or removes the dragged token when dropped
	 * elsewhere. Early returns reset the constructor, except the two CommandUtil paths.
	 */
	public void fingerReleased( MotionEvent e )
	{
		try
		{
			if ( readyRectSensitive.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				// The press set the status swipe (the button lies in the status panel); the tap
				// handlers act on the button.
				resetConstructor();
				return;
			}
			if ( boardType == BOARD_DESIGN && getFlag( DRAGGING ) )
			{
				// The drop point is raised by the touch lead, as the dragged image is, before
				// conversion to board units.
				Point dragPoint = new Point( ( int ) e.getX(), ( int ) e.getY() - ( int ) ( Settings.instance.getTouchLead() * density ) );
				Point scaleDragPoint = centerBack( dragPoint, zoom );
				if ( getFlag( DRAGGING_DESIGN_CENTER ) )
				{
					hexes[ selectHex ].setCenter( scaleDragPoint );
				}
				else if ( getFlag( DRAGGING_DESIGN_POINT ) )
				{
					if ( designIndex >= 0 && designIndex <= hexes[ selectHex ].npoints )
					{
						hexes[ selectHex ].xpoints[ designIndex ] = scaleDragPoint.x;
						hexes[ selectHex ].ypoints[ designIndex ] = scaleDragPoint.y;
						hexes[ selectHex ].resetPath();
					}
				}
				resetConstructor();
				return;
			}
			if ( !active )
			{
				resetConstructor();
				return;
			}
			// A status swipe that ends below the bar removes the selected command.
			if ( getFlag( SWIPING_STATUS ) )
			{
				if ( e.getY() > statusRect.bottom )
				{
					removeCommand( selectedCommand );
				}
				resetConstructor();
				return;
			}
			// Releases over the status bar, or over the open purchase bar without a drag, only end
			// the gesture.
			if ( statusPanel && e.getY() < statusRect.bottom )
			{
				resetConstructor();
				return;
			}
			if ( !getFlag( DRAGGING ) && purchaseBar && purchaseRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				resetConstructor();
				return;
			}
			if ( getFlag( DRAGGING ) )
			{
				Point dragPoint = new Point( ( int ) e.getX(), ( int ) e.getY() - ( int ) ( Settings.instance.getTouchLead() * density ) );
				Point scaleDragPoint = centerBack( dragPoint, zoom );
				if ( purchaseBar && purchaseRect.contains( dragPoint.x, dragPoint.y ) )
				{
					resetConstructor();
					return;
				}
				// Reopens a purchase bar that the drag closed.
				if ( purchaseBarTempClose )
				{
					purchaseBarTempClose = false;
					setPurchaseBar( true );
				}
				if ( getFlag( DRAGGING_RECON ) )
				{
					resetConstructor();
					return;
				}
				// Item, modifier-from and modifier-to drags skip token targets and go on to tile
				// drops.
				if ( !getFlag( ITEM_SELECT ) && !getFlag( DRAGGING_MODFROM ) && !getFlag( DRAGGING_MODTO ) )
				{
					for ( int x = 0; x < hexes.length; x++ )
					{
						BoardToken token = hexes[ x ].getTouchedToken( scaleDragPoint );
						if ( token != null )
						{
							CommandUtil.commandOnToken( this, hexes[ x ], token, constructor );
							return;
						}
					}
				}
				// A drop on empty tile area builds a command there when a slot is selected and the
				// constructor has a type.
				if ( constructor.getType() != 0 && selectedCommand >= 0 && selectedCommand < commands.length )
				{
					for ( int x = 0; x < hexes.length; x++ )
					{
						if ( hexes[ x ].contains( scaleDragPoint ) )
						{
							CommandUtil.commandOffToken( this, hexes[ x ], scaleDragPoint, constructor );
							return;
						}
					}
				}
				// Dropped off every target: the dragged token is removed, so dragging a command
				// piece away deletes it.
				if ( constructor.getStartToken() != null )
				{
					removeToken( constructor.getStartToken() );
				}
			}
		}
		catch( Exception e1 )
		{
			logException( e1 );
		}
		resetConstructor();
	}
	/**
	 * Starts a gesture: records the touch in pixels and board units, clears the drag flags, then
	 * tries in order the open panels, the observer icon, designer handles, the recon point, the
	 * status bar, purchase items and tokens; a press on none of them, or an exception, starts a
	 * pan.
	 */
	public void fingerPressed( MotionEvent e )
	{
		try
		{
			scalePoint = centerBack( new Point( ( int ) e.getX(), ( int ) e.getY() ), zoom );
			sourcePoint = new Point( ( int ) e.getX(), ( int ) e.getY() );
			setFlag( DRAGGING, false );
			setFlag( DROPPED, false );
			setFlag( STRIKING, false );
			if ( infoBar && ( infoRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || infoRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
			{
				resetConstructor();
				return;
			}
			if ( optionBar && ( optionRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || optionRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
			{
				resetConstructor();
				return;
			}
			// The observer note is a header followed by each observer name prefixed with " |".
			if ( boardType == BOARD_ONLINE && eyeRect.contains( ( int ) e.getX(), ( int ) e.getY() ) && gameInfo != null && gameInfo.getObservers() .length > 0 )
			{
				playSound( SoundPlayer.SOUND_PICK );
				String note = "OBSERVERS |SIZE:16|COLOR:-1|";
				for ( String observer : gameInfo.getObservers() )
				{
					note += " |" + observer;
				}
				optionListener.optionAction( OptionAction.ACTION_DISPLAY_ONLINE_NOTE, note );
				return;
			}
			else if ( boardType == BOARD_DESIGN )
			{
				// A press within 30 board units of the selected tile's centre drags the centre;
				// otherwise one within 20 of a corner drags that corner.
				if ( AnimationBuilder.getDistance( hexes[ selectHex ].getCenter(), scalePoint ) < 30 )
				{
					setFlag( DRAGGING, true );
					setFlag( DRAGGING_DESIGN_CENTER, true );
					designPoint = scalePoint;
					drawBoard();
					return;
				}
				else
				{
					for ( int x = 0; x < hexes[ selectHex ].npoints; x++ )
					{
						Point temp = new Point( hexes[ selectHex ].xpoints[ x ], hexes[ selectHex ].ypoints[ x ] );
						if ( AnimationBuilder.getDistance( temp, scalePoint ) < 20 )
						{
							setFlag( DRAGGING, true );
							setFlag( DRAGGING_DESIGN_POINT, true );
							designIndex = x;
							designPoint = scalePoint;
							drawBoard();
							return;
						}
					}
				}
			}
			// Inactive boards only pan.
			if ( !active )
			{
				sourcePoint = new Point( ( int ) e.getX(), ( int ) e.getY() );
				flags = 0;
				setFlag( PANNING, true );
				return;
			}
			int reconRadius = ( int ) ( 20 * density );
			Rect reconPointRect = new Rect( reconPoint.x - reconRadius, reconPoint.y - reconRadius, reconPoint.x + reconRadius, reconPoint.y + reconRadius );
			// A press within 20 dp of the recon crosshair drags it.
			if ( reconPanel && boardType != BOARD_DESIGN && reconPointRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				setFlag( DRAGGING, true );
				setFlag( DRAGGING_RECON, true );
				drawBoard();
				return;
			}
			// Presses on the status bar start a swipe that fingerReleased completes.
			if ( statusPanel && statusRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
			{
				setFlag( SWIPING_STATUS, true );
				return;
			}
			if ( purchaseBar && purchaseRect.contains( sourcePoint.x, sourcePoint.y ) )
			{
				// An exact hit wins; otherwise the nearest item whose slot fits entirely inside a
				// square of touch sensitivity times density around the finger is chosen.
				int touch = ( int ) ( Settings.instance.getTouchSensitivity() * density );
				Rect touchRect = new Rect( sourcePoint.x - touch, sourcePoint.y - touch, sourcePoint.x + touch, sourcePoint.y + touch );
				int touchIndex = -1;
				int dist = 10000;
				for ( int x = 0; x < itemRects.length; x++ )
				{
					if ( itemRects[ x ].contains( sourcePoint.x, sourcePoint.y ) )
					{
						touchIndex = x;
						break;
					}
					else if ( touchRect.contains( itemRects[ x ] ) )
					{
						int thisDist = Hex.distance( sourcePoint, itemRects[ x ] );
						if ( thisDist < dist )
						{
							dist = thisDist;
							touchIndex = x;
						}
					}
				}
				if ( touchIndex != -1 )
				{
					constructCommand( 1, null, touchIndex, false );
					setFlag( DRAGGING, true );
					setFlag( ITEM_SELECT, true );
					selectedItem = touchIndex;
					drawBoard();
					return;
				}
			}
			for ( int x = 0; x < hexes.length; x++ )
			{
				BoardToken token = hexes[ x ].getTouchedToken( scalePoint );
				if ( token != null )
				{
					// Presses on pieces start a move of type 2; a command piece keeps its own type
					// and selects its slot, and type 3 also sets STRIKING.
					int type = 2;
					if ( token instanceof BoardCommandPiece && ( ( BoardCommandPiece ) token ).boardCommand != null )
					{
						selectedCommand = ( ( BoardCommandPiece ) token ).boardCommand.selectedCommand;
						type = ( ( BoardCommandPiece ) token ).getType();
						if ( type == 3 )
						{
							setFlag( STRIKING, true );
						}
					}
					// The player commands a token that is neutral on a tile they own, has their
					// colour, or is any command piece; other tokens are dragged as anticipations.
					boolean playerPiece = ( token.getPieceColorIndex() == 0 && ( hexes[ x ].getOwner().equalsIgnoreCase( playerName ) ) ) || token.getPieceColorIndex() == playerColorIndex || token instanceof BoardCommandPiece;
					constructCommand( type, token, token.getPieceNameIndex(), !playerPiece );
					setFlag( DRAGGING, true );
					drawBoard();
					return;
				}
			}
		}
		catch( Exception e1 )
		{
			logException( e1 );
		}
		sourcePoint = new Point( ( int ) e.getX(), ( int ) e.getY() );
		setFlag( PANNING, true );
		drawBoard();
	}
	/**
	 * Handles moves: while panning it shifts focus by the finger movement in board units, and
	 * while dragging it moves the crosshair or dragged image and scrolls the board near an edge.
	 * Moves over the status bar, open panels or the ready button are ignored.
	 */
	public void fingerDragged( MotionEvent e )
	{
		if ( statusPanel && e.getY() < ( statusRect.top + statusRect.height() ) )
		{
			return;
		}
		if ( infoBar && ( infoRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || infoRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
		{
			return;
		}
		if ( optionBar && ( optionRect.contains( ( int ) e.getX(), ( int ) e.getY() ) || optionRectOpen.contains( ( int ) e.getX(), ( int ) e.getY() ) ) )
		{
			return;
		}
		if ( readyRect.contains( ( int ) e.getX(), ( int ) e.getY() ) )
		{
			return;
		}
		if ( getFlag( COLOR_SELECT ) )
		{
			return;
		}
		// A finger moving right gives a negative delta and moves focus left, so the board follows
		// the finger.
		Point trans = new Point( ( int ) scaleBack( sourcePoint.x - ( int ) e.getX(), zoom ), ( int ) scaleBack( sourcePoint.y - ( int ) e.getY(), zoom ) );
		int panWidth = ( int ) scaleBack( screen.width(), zoom );
		int halfScreenWidth = panWidth / 2;
		int panHeight = ( int ) scaleBack( screen.height(), zoom );
		int halfScreenHeight = panHeight / 2;
		int left = focus.x;
		int top = focus.y;
		Rect pan = new Rect( left - halfScreenWidth, top - halfScreenHeight, left - halfScreenWidth + panWidth, top - halfScreenHeight + panHeight );
		if ( getFlag( PANNING ) && ( sourcePoint.x != 0 || sourcePoint.y != 0 ) )
		{
			if ( !active || !purchaseRectClose.contains( sourcePoint.x, sourcePoint.y ) )
			{
				if ( !purchaseBar || ( !purchaseRect.contains( sourcePoint.x, sourcePoint.y ) && !purchaseRectOpen.contains( sourcePoint.x, sourcePoint.y ) ) )
				{
					if ( !optionRectClose.contains( sourcePoint.x, sourcePoint.y ) )
					{
						if ( !optionBar || ( !optionRect.contains( sourcePoint.x, sourcePoint.y ) && !optionRectOpen.contains( sourcePoint.x, sourcePoint.y ) ) )
						{
							if ( !infoRectClose.contains( sourcePoint.x, sourcePoint.y ) )
							{
								if ( !infoBar || ( !infoRect.contains( sourcePoint.x, sourcePoint.y ) && !infoRectOpen.contains( sourcePoint.x, sourcePoint.y ) ) )
								{
									// Movement on an axis stops once bounds lie wholly beyond the
									// visible area on that side, so the board cannot be dragged
									// completely away.
									if ( trans.x < 0 && bounds.left > pan.right )
									{
										trans.x = 0;
									}
									if ( trans.x > 0 && bounds.right < pan.left )
									{
										trans.x = 0;
									}
									if ( trans.y < 0 && bounds.top > pan.bottom )
									{
										trans.y = 0;
									}
									if ( trans.y > 0 && bounds.bottom < pan.top + statusRect.height() )
									{
										trans.y = 0;
									}
									focus.offset( trans.x, trans.y );
									sourcePoint = new Point( ( int ) e.getX(), ( int ) e.getY() );
									// Redraws on the first move and then every fifth: the counter
									// runs 0 to 5 and wraps, so moves 1, 6 and 11 redraw.
									if ( panRedrawInterval++ == 0 )
									{
										drawBoard();
									}
									else
									{
										if ( panRedrawInterval >= 5 )
										{
											panRedrawInterval = 0;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		else if ( getFlag( DRAGGING ) )
		{
			sourcePoint = new Point( ( int ) e.getX(), ( int ) e.getY() );
			sourcePoint.offset( -space10, -space10 );
			sourcePoint.offset( -space10, -space10 );
			if ( getFlag( DRAGGING_RECON ) )
			{
				reconPoint = new Point( sourcePoint );
				drawOverlays();
			}
			else if ( getFlag( DRAGGING_DESIGN_CENTER ) | getFlag( DRAGGING_DESIGN_POINT ) )
			{
				designPoint = new Point( sourcePoint );
				drawOverlays();
			}
			else
			{
				// scroll the board when dragging near an edge
				int borderScroll = hexSize;
				// Within hexSize pixels of the right edge and above the option bar, focus moves
				// hexSize units right, or jumps back by the board width once bounds are passed;
				// the other three edges mirror this.
				if ( e.getX() > screen.width() - borderScroll && e.getY() < optionRect.top )
				{
					if ( bounds.right > pan.left )
					{
						focus.offset( hexSize, 0 );
					}
					else
					{
						focus.offset( -bounds.width(), 0 );
					}
					drawBoard();
				}
				else if ( e.getX() < borderScroll && ( !purchaseBar && e.getY() < purchaseRectClose.top || e.getY() < purchaseRect.top ) )
				{
					if ( bounds.left < pan.right )
					{
						focus.offset( -hexSize, 0 );
					}
					else
					{
						focus.offset( bounds.width(), 0 );
					}
					drawBoard();
				}
				else if ( e.getY() > screen.height() - borderScroll && ( !purchaseBar || e.getX() > purchaseRectOpen.right ) && ( !optionBar || e.getX() < optionRect.left ) )
				{
					if ( bounds.bottom > pan.top + statusRect.height() )
					{
						focus.offset( 0, hexSize );
					}
					else
					{
						focus.offset( 0, -bounds.height() );
					}
					drawBoard();
				}
				else if ( e.getY() < statusRect.height() + borderScroll )
				{
					if ( bounds.top < pan.bottom )
					{
						focus.offset( 0, -hexSize );
					}
					else
					{
						focus.offset( 0, bounds.height() );
					}
					drawBoard();
				}
				else
				{
					// Dragging more than hexSize above an open purchase bar hides it until the
					// release reopens it.
					if ( purchaseBar && e.getY() < purchaseRect.top - borderScroll )
					{
						purchaseBarTempClose = true;
						setPurchaseBar( false );
						
					}
					drawOverlays();
				}
			}
		}
		else
		{
			// A move with neither flag set marks the gesture as a drag.
			setFlag( DRAGGING, true );
		}
	}
	
	/**
	 * Plays each comma-separated sound name in turn; nothing plays without a SoundPlayer instance.
	 */
	public void playSounds( String soundList )
	{
		StringTokenizer tokenizer = new StringTokenizer( soundList, "," );
		while ( tokenizer.hasMoreTokens() )
		{
			playSound( tokenizer.nextToken() );
		}
	}
	
	public void playSound( String sound )
	{
		SoundPlayer player = SoundPlayer.getInstance();
		if ( player != null )
		{
			player.play( sound );
		}
	}
	
	public void playSound( int sound )
	{
		SoundPlayer player = SoundPlayer.getInstance(); 
		if ( player != null )
		{
			player.play( sound );
		}
	}
	
	/**
	 * Writes focus as "x!y"; setView reads the same form and ignores strings without exactly two
	 * parts.
	 */
	public String getView()
	{
		try
		{
			return String.valueOf( focus.x ) + "!" + String.valueOf( focus.y );
		}
		catch( Exception e )
		{
			logException( e );
		}
		return "0!0";
	}
	
	public void setView( String pointString )
	{
		StringTokenizer tokenizer = new StringTokenizer( pointString, "!" );
		if ( tokenizer.countTokens() == 2 )
		{
			try
			{
				int x = Integer.parseInt( tokenizer.nextToken().trim() );
				int y = Integer.parseInt( tokenizer.nextToken().trim() );
				focus = new Point( x, y );
			}
			catch( Exception e )
			{
				logException( e );
			}
		}
	}
	
	public boolean getReconPanel()
	{
		return reconPanel;
	}
	
	public boolean getStatusPanel()
	{
		return statusPanel;
	}
	
	public void resetFound()
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			if ( hexes[ x ] != null )
			{
				hexes[ x ].resetFound();
			}
		}
	}
	
	/**
	 * Drops references to board data and player commands; call it only when the view is being
	 * discarded.
	 */
	public void close()
	{
		try
		{
			allCommands.clear();
			focus = null;
			defaultItemImage = null;
			defaultItemImageScaled = null;
			hexes = null;
			itemCodes = null;
			itemRects = null;
			itemPrices = null;
			itemImages = null;
			colors = null;
			colorRects = null;
			colorHex = null;
			statusRect = null;
			sourcePoint = null;
			buffer = null;
			commands = null;
		}
		catch ( Exception e )
		{
			logException( e );
		}
	}
	
	/**
	 * True when any bit of the mask is set in flags.
	 */
	private boolean getFlag( long flag )
	{
		return ( flags & flag ) > 0;
	}
	
	/**
	 * Clearing uses flags & (flags ^ flag): the xor flips the mask bits and the and keeps only
	 * bits already set, so set mask bits go to 0 and the rest stay, e.g. flags 6 and mask 2 give 6
	 * & 4 = 4.
	 */
	private void setFlag( long flag, boolean value )
	{
		if ( value )
		{
			flags |= flag;
		}
		else
		{
			flags &= flags ^ flag;
		}
	}

	public void lorsatecPlayed()
	{
		invalidate();
	}
	public void displayLorsatecThinking( int progress )
	{
		lorsatecProgress = progress;
		invalidate();
	}
	
	/**
	 * Removes a finished animation; in training the drill markers -100 and -200 switch the button
	 * to close, -100 also clearing the marker. On an inactive board, animator ids 102, 104 or 106
	 * mark the animation at its end and, when the setting forces it outside training, ask the host
	 * to play a round.
	 */
	public void endAnimate( int animationId )
	{
		animationMap.remove( animationId );
		if ( boardType == BOARD_TRAINING && trainingDrill == -100 )
		{
			trainingDrill = -1;	
			button = BUTTON_CLOSE;
		}
		else if ( boardType == BOARD_TRAINING && trainingDrill == -200 )
		{
			button = BUTTON_CLOSE;
		}
		else if ( !active && ( animationId == 102 || animationId == 104 || animationId == 106 ) )
		{
			setAnimationStatus( true, false, true );
			if ( Settings.instance.isForceRoundAfterAnimations() && boardType != BOARD_TRAINING )
			{
				optionListener.optionAction( OptionAction.ACTION_PLAY_ROUND, boardType );
			}
		}
		invalidate();
	}
	
	/**
	 * Registers the animation under its animator id, replacing any with the same id; ids 102, 104
	 * or 106 on an inactive board mark the animation running.
	 */
	public void animate( Animation animation )
	{
		if ( !active && ( animation.getAnimatorId() == 102 || animation.getAnimatorId() == 104 || animation.getAnimatorId() == 106 ) )
		{
			setAnimationRunning( true );
		}
		animationMap.put( animation.getAnimatorId(), animation );
		invalidate();

	}

	/**
	 * Asks the host for the main action when a listener is set.
	 */
	public void undo()
	{
		if ( optionListener != null )
		{
			optionListener.optionAction( OptionAction.ACTION_MAIN );
		}
	}
	
	public void searchRequested()
	{
		searchRequested( null );
	}
	
	// toggles the recon panel, centered on the given point or the screen center
	public void searchRequested( Point p )
	{
		playSound( SoundPlayer.SOUND_PICK );
		reconPanel = !reconPanel;
		if ( p == null )
		{
			reconPoint = new Point( screen.centerX(), screen.centerY() );
		}
		else
		{
			reconPoint = new Point( p );
		}
		drawBoard();
	}
	
	public String getPlayerName()
	{
		return playerName;
	}
	
	/**
	 * First seat whose player name matches ignoring case, or null; empty seats are skipped.
	 */
	public GameSeat getSeat( String playerName )
	{
		GameSeat[] seats = gameInfo.getSeats();
		for ( int x = 0; x < seats.length; x++ )
		{
			if ( seats[ x ].getPlayer() != null && seats[ x ].getPlayer().getName().equalsIgnoreCase( playerName ) )
			{
				return seats[ x ];
			}
		}
		return null;
	}

	public void clearAnticipations()
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].clearAnticipations();
		}
	}
	
	public void clearCommandPieces()
	{
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].clearCommandPieces();
		}
	}

	public void resetPlayerName()
	{
		setPlayerName( playerName );
	}
	
	/**
	 * Switches the view to a player: clears the animation state, highlights their tiles, restores
	 * their commands from allCommands, sets active and the button from the seat, and recentres on
	 * their home tile. Zoom and focus reset when the game has not started, is in round 0, its
	 * starting zoom changed, or several humans share a main board.
	 */
	public void setPlayerName( String playerName )
	{
		setAnimationRunning( false );
		if ( playerName == null )
		{
			playerName = "";
		}
		this.playerName = playerName;
		for ( int x = 0; x < hexes.length; x++ )
		{
			hexes[ x ].setHighlight( false );
			if ( !playerName.equals( "" ) && hexes[ x ].getOwner().equalsIgnoreCase( playerName ) )
			{
				hexes[ x ].setHighlight( true );
			}
		}
		boolean forceZoom = false;
		boolean multiPlayer = isMultiPlayer();
		// forceZoom compares against the previous startZoom, so it must be tested before startZoom
		// is overwritten below.
		if ( !gameInfo.isStarted() || gameInfo.getRound() == 0 || startZoom != gameInfo.getStartingZoom() )
		{
			forceZoom = true;
		}
		startZoom = gameInfo.getStartingZoom();
		if ( forceZoom || multiPlayer )
		{
			zoom = startZoom;
		}
		constructor.clear();
		infoBar = false;
		purchaseBar = false;
		optionBar = false;
		reconPanel = false;
		// Each player name keeps its own command array across switches.
		commands = allCommands.get( playerName );
		if ( commands == null )
		{
			commands = new BoardCommand[ 0 ];
			allCommands.put( playerName, commands );
		}
		selectedCommand = -1;
		if ( !playerName.equals( "" ) )
		{
			GameSeat seat = getSeat( playerName );
			if ( seat != null )
			{
				try
				{
					GamePlayer player = seat.getPlayer();
					// Editable only before this player is ready and after the game starts; a
					// finished game forces the close button and an inactive board.
					active = !player.isReady() && gameInfo.isStarted();
					if ( player.isReady() )
					{
						button = BUTTON_UNREADY;
					}
					else
					{
						button = BUTTON_READY;
					}
					setCommandCount( player.getCommandCount() );
					playerColorIndex = seat.getColorIndex();
					int playerHexIndex = seat.getTileIndex();
					if ( playerHexIndex < 0 || playerHexIndex >= hexes.length )
					{
						startFocus = new Point();
						if ( forceZoom || multiPlayer )
						{
							focus = new Point();
						}
					}
					else
					{
						Point center = hexes[ playerHexIndex ].getCenter();
						startFocus = new Point( center.x, center.y );
						if ( forceZoom || multiPlayer )
						{
							focus = new Point( center.x, center.y );
						}
					}
					if ( gameInfo.isOver() )
					{
						button = BUTTON_CLOSE;
						active = false;
					}
					return;
				}
				catch( Exception e )
				{
					logException( e );
				}
			}
		}
		// No seat for the name, or an exception while reading it: the board becomes inactive.
		active = false;
		setCommandCount( 0 );
		if ( gameInfo.isOver() )
		{
			button = BUTTON_CLOSE;
		}
	}
	
	/**
	 * Only main boards count. True when more than one seat holds a player not marked isLorsatec.
	 */
	private boolean isMultiPlayer()
	{
		boolean multi = false;
		if ( boardType == BoardView.BOARD_MAIN )
		{
			int humanPlayers = 0;
			GameSeat[] seats = gameInfo.getSeats();
			for ( int x = 0; x < seats.length; x++ )
			{
				if (  seats[ x ].getPlayer() != null && !seats[ x ].getPlayer().isLorsatec() )
				{
					humanPlayers++;
				}
			}
			if ( humanPlayers > 1 )
			{
				multi = true;
			}
			return multi;
		}
		return multi;
	}
	
	/**
	 * Sends the action for the button state and board type: unready, close or ready. With an empty
	 * player name it asks to play a round instead; nothing happens without optionListener.
	 */
	private void setReady()
	{
		if ( optionListener != null )
		{
			playSound( SoundPlayer.SOUND_PICK );
			if ( !playerName.equals( "" ) )
			{
				try
				{
					switch( button )
					{
					case BUTTON_UNREADY:
						if ( boardType == BoardView.BOARD_TRAINING )
						{
							optionListener.optionAction( OptionAction.ACTION_SETUNREADY_TRAINING, playerName );
						}
						else if ( boardType == BoardView.BOARD_ONLINE )
						{
							optionListener.optionAction( OptionAction.ACTION_SETUNREADY_ONLINE, playerName );
						}
						else if ( boardType == BoardView.BOARD_MAIN )
						{
							optionListener.optionAction( OptionAction.ACTION_SETUNREADY, playerName );
						}
						break;
					case BUTTON_CLOSE:
						if ( boardType == BoardView.BOARD_TRAINING )
						{
							optionListener.optionAction( OptionAction.ACTION_TRAINING );
						}
						else if ( boardType == BoardView.BOARD_ONLINE )
						{
							optionListener.optionAction( OptionAction.ACTION_OPEN_RR_ONLINE, gameInfo );
						}
						else if ( boardType == BoardView.BOARD_MAIN )
						{
							optionListener.optionAction( OptionAction.ACTION_OPEN_RR );
						}
						break;
					case BUTTON_READY:
					default:
						if ( boardType == BoardView.BOARD_TRAINING )
						{
							optionListener.optionAction( OptionAction.ACTION_SETREADY_TRAINING, playerName );
						}
						else if ( boardType == BoardView.BOARD_ONLINE )
						{
							optionListener.optionAction( OptionAction.ACTION_SETREADY_ONLINE, playerName );
						}
						else if ( boardType == BoardView.BOARD_MAIN )
						{
							optionListener.optionAction( OptionAction.ACTION_SETREADY, playerName );
						}
						break;
					}
				}
				catch( Exception e )
				{
					logException( e );
				}
			}
			else
			{
				optionListener.optionAction( OptionAction.ACTION_PLAY_ROUND, boardType );
			}
		}
	}

	public void setOptionActionListener( OptionActionListener optionListener )
	{
		this.optionListener = optionListener;
	}
	
	public void setColor( int boardColor )
	{
		this.boardColor = boardColor;
	}
	
	public int getColor()
	{
		return boardColor;
	}
	
	public void setHighlightColor( int highlightColor )
	{
		this.highlightColor = highlightColor;
	}
	
	public int getHighlightColor()
	{
		return highlightColor;
	}
	
	/**
	 * Identity check: true only for the same object held in one of the current slots.
	 */
	protected boolean isActiveCommand( BoardCommand command )
	{
		if ( command == null )
		{
			return false;
		}
		for ( int x = 0; x < commands.length; x++ )
		{
			if ( commands[ x ] == command )
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Stores the item definitions, used by the same index as the item arrays, and counts the
	 * available ones for the purchase layout.
	 */
	public void initItems( Item[] items )
	{
		this.items = items;
		int count = 0;
		for ( int x = 0; x < items.length; x++ )
		{
			if ( items[ x ].isAvailable() )
			{
				count++;
			}
		}
		availableItemCount = count;
	}
	
	/**
	 * Remembers the previous drill for retry and loads the new one at once when already started;
	 * otherwise onLayout loads it.
	 */
	public void setTrainingDrill( int trainingDrill )
	{
		if ( this.trainingDrill >= 0 )
		{
			lastDrill = this.trainingDrill;
		}
		this.trainingDrill = trainingDrill;
		if ( started && trainingDrill >= 0 )
		{
			optionListener.optionAction( OptionAction.ACTION_LOAD_TRAINING, trainingDrill );
		}
	}
	
	public void setButton( int button )
	{
		this.button = button;
	}
	
	public int getButton()
	{
		return button;
	}
	
	public void displayNote( String note )
	{
		if ( boardType == BOARD_TRAINING )
		{
			optionListener.optionAction( OptionAction.ACTION_DISPLAY_TRAINING_NOTE, note );
		}
		else if ( boardType == BOARD_ONLINE )
		{
			optionListener.optionAction( OptionAction.ACTION_DISPLAY_ONLINE_NOTE, note );
		}
		else
		{
			optionListener.optionAction( OptionAction.ACTION_DISPLAY_NOTE, note );
		}
	}
	
	/**
	 * Board types and ready button states.
	 */
	public static final int BOARD_MAIN = 1;
	public static final int BOARD_TRAINING = 2;
	public static final int BOARD_ONLINE = 3;
	public static final int BOARD_DESIGN = 4;
	public static final int BUTTON_READY = 0;
	public static final int BUTTON_UNREADY = 1;
	public static final int BUTTON_CLOSE = 2;
	/**
	 * Bit masks for flags; each is a distinct power of two so getFlag and setFlag can test and
	 * change them independently.
	 */
	protected static final long DRAGGING = 1;
	protected static final long PANNING = 2;
	protected static final long DROPPED = 4;
	protected static final long COLOR_SELECT = 128;
	protected static final long ITEM_SELECT = 64;
	protected static final long STRIKING = 256;
	protected static final long DRAGGING_MODFROM = 2048;
	protected static final long DRAGGING_MODTO = 1024;
	protected static final long DRAGGING_RECON = 512;
	protected static final long SWIPING_STATUS = 16384;
	protected static final long DRAGGING_DESIGN_CENTER = 4096;
	protected static final long DRAGGING_DESIGN_POINT = 8192;
	/**
	 * Override values of the option buttons; onSingleTapConfirmed and onLongPress switch on the
	 * same numbers.
	 */
	public static final int MODIFY_NONE = 0;
	public static final int MODIFY_MINUS = 1;
	public static final int MODIFY_PLUS = 2;
	public static final int MODIFY_ANTICIPATE = 3;
	public static final int MODIFY_PLAY = 4;
	public static final int MODIFY_PAUSE = 5;
	public static final int MODIFY_REWIND = 6;
	public static final int MODIFY_CHAT = 7;
	public static final int MODIFY_HISTORY = 8;
	public static final int MODIFY_RESIGN = 9;
	public static final int MODIFY_FORCE = 10;
	public static final int MODIFY_REFRESH = 11;
	public static final int MODIFY_RETRY = 12;
	
	public static final int MODIFY_ZOOM_FIT = 13;
	public static final int MODIFY_ZOOM_IN = 14;
	public static final int MODIFY_ZOOM_OUT = 15;
	public static final int MODIFY_REMIND = 16;

	/**
	 * The option and purchase bars share the bottom of the screen, so opening one closes the
	 * other.
	 */
	private void setOptionBar( boolean value )
	{
		optionBar = value;
		if ( value )
		{
			purchaseBar = false;
		}
	}
	private void setPurchaseBar( boolean value )
	{
		purchaseBar = value;
		if ( value )
		{
			optionBar = false;
		}
	}
	
    /**
     * Changing the board type rebuilds the option buttons and re-lays out.
     */
    public void setBoardType( int boardType )
    {
    	this.boardType  = boardType;
    	initializeOptions();
    }
    
    public int getBoardType()
    {
    	return boardType;
    }

	/**
	 * Builds the option buttons for the board type; the playback buttons start disabled until
	 * toggleOptions enables them for an animation. Training boards add retry, online boards add
	 * chat, history, remind, force, resign and refresh, and other boards add chat and history.
	 */
	private void initializeOptions()
	{
		ArrayList< MenuButton > optionList = new ArrayList< MenuButton >();
		if ( boardType == BoardView.BOARD_TRAINING )
		{
			optionList.add( new MenuButton( R.drawable.option_retry, "Retry", null ).setOverride( MODIFY_RETRY ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_fit, "Zoom Fit", null ).setOverride( MODIFY_ZOOM_FIT ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_in, "Zoom In", null ).setOverride( MODIFY_ZOOM_IN ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_out, "Zoom Out", null ).setOverride( MODIFY_ZOOM_OUT ) );
			optionList.add( new MenuButton( R.drawable.option_rewind, "Rewind", null ).setOverride( MODIFY_REWIND ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_pause, "Pause", null ).setOverride( MODIFY_PAUSE ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_play, "Play", null ).setOverride( MODIFY_PLAY ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_plus, "Add Units", null ).setOverride( MODIFY_PLUS ) );
			optionList.add( new MenuButton( R.drawable.option_minus, "Remove Units", null ).setOverride( MODIFY_MINUS ) );
		}
		else if ( boardType == BoardView.BOARD_ONLINE )
		{
			optionList.add( new MenuButton( R.drawable.option_zoom_fit, "Zoom Fit", null ).setOverride( MODIFY_ZOOM_FIT ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_in, "Zoom In", null ).setOverride( MODIFY_ZOOM_IN ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_out, "Zoom Out", null ).setOverride( MODIFY_ZOOM_OUT ) );
			optionList.add( new MenuButton( R.drawable.option_rewind, "Rewind", null ).setOverride( MODIFY_REWIND ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_pause, "Pause", null ).setOverride( MODIFY_PAUSE ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_play, "Play", null ).setOverride( MODIFY_PLAY ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_plus, "Add Units", null ).setOverride( MODIFY_PLUS ) );
			optionList.add( new MenuButton( R.drawable.option_minus, "Remove Units", null ).setOverride( MODIFY_MINUS ) );
			optionList.add( new MenuButton( R.drawable.option_chat, "Chat", null ).setOverride( MODIFY_CHAT ) );
			optionList.add( new MenuButton( R.drawable.option_history, "History", null ).setOverride( MODIFY_HISTORY ) );
			optionList.add( new MenuButton( R.drawable.option_remind, "Remind", null ).setOverride( MODIFY_REMIND ) );
			optionList.add( new MenuButton( R.drawable.option_force, "Force", null ).setOverride( MODIFY_FORCE ) );
			optionList.add( new MenuButton( R.drawable.option_resign, "Resign", null ).setOverride( MODIFY_RESIGN ) );
			optionList.add( new MenuButton( R.drawable.option_refresh, "Refresh Game", null ).setOverride( MODIFY_REFRESH ) );
		}
		else
		{
			optionList.add( new MenuButton( R.drawable.option_zoom_fit, "Zoom Fit", null ).setOverride( MODIFY_ZOOM_FIT ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_in, "Zoom In", null ).setOverride( MODIFY_ZOOM_IN ) );
			optionList.add( new MenuButton( R.drawable.option_zoom_out, "Zoom Out", null ).setOverride( MODIFY_ZOOM_OUT ) );
			optionList.add( new MenuButton( R.drawable.option_rewind, "Rewind", null ).setOverride( MODIFY_REWIND ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_pause, "Pause", null ).setOverride( MODIFY_PAUSE ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_play, "Play", null ).setOverride( MODIFY_PLAY ).setEnabled( false ) );
			optionList.add( new MenuButton( R.drawable.option_chat, "Chat", null ).setOverride( MODIFY_CHAT ) );
			optionList.add( new MenuButton( R.drawable.option_history, "History", null ).setOverride( MODIFY_HISTORY ) );
			optionList.add( new MenuButton( R.drawable.option_plus, "Add Units", null ).setOverride( MODIFY_PLUS ) );
			optionList.add( new MenuButton( R.drawable.option_minus, "Remove Units", null ).setOverride( MODIFY_MINUS ) );
		}
		options = optionList.toArray( new MenuButton[ 0 ] );
		checkSize();
	}
	
	/**
	 * Enables playback buttons by state: at the end only rewind, when paused rewind and play, when
	 * running rewind and pause, and none without an animation. Online boards also enable remind,
	 * force and resign from game state and a positive command count.
	 */
	private void toggleOptions()
	{
		if ( animationRunning )
		{
			if ( animationAtEnd )
			{
				toggleByOverride( MODIFY_REWIND, true );
				toggleByOverride( MODIFY_PLAY, false );
				toggleByOverride( MODIFY_PAUSE, false );
			}
			else if ( animationPaused )
			{
				toggleByOverride( MODIFY_REWIND, true );
				toggleByOverride( MODIFY_PLAY, true );
				toggleByOverride( MODIFY_PAUSE, false );
			}
			else
			{
				toggleByOverride( MODIFY_REWIND, true );
				toggleByOverride( MODIFY_PLAY, false );
				toggleByOverride( MODIFY_PAUSE, true );
			}
		}
		else
		{
			toggleByOverride( MODIFY_REWIND, false );
			toggleByOverride( MODIFY_PLAY, false );
			toggleByOverride( MODIFY_PAUSE, false );
		}
		if ( boardType == BOARD_ONLINE )
		{
			toggleByOverride( MODIFY_REMIND, !gameInfo.isOver() && gameInfo.isStarted() && gameInfo.isPastDeadline() && commandCount > 0 );
			toggleByOverride( MODIFY_FORCE, !gameInfo.isOver() && gameInfo.isPastDeadline() && commandCount > 0 );
			toggleByOverride( MODIFY_RESIGN, !gameInfo.isOver() && commandCount > 0 );
		}
	}
	
	private void toggleByOverride( int override, boolean enabled )
	{
		for ( MenuButton option : options )
		{
			if ( option.getOverride() == override )
			{
				option.setEnabled( enabled );
				break;
			}
		}
	}
	
	public void setAnimationRunning( boolean animationRunning )
	{
		setAnimationStatus( animationRunning, false, false );
	}

	private void setAnimationPaused( boolean animationPaused )
	{
		setAnimationStatus( animationRunning, animationPaused, animationAtEnd );
	}
	
	/**
	 * Writes all three animation fields together and redraws, so the option bar shows them on the
	 * next frame.
	 */
	private void setAnimationStatus( boolean animationRunning, boolean animationPaused, boolean animationAtEnd )
	{
		this.animationRunning = animationRunning;
		this.animationPaused = animationPaused;
		this.animationAtEnd = animationAtEnd;
		
		drawBoard();
	}

	public boolean isAnimationRunning()
	{
		return animationRunning;
	}
	
	public boolean isAnimationPaused()
	{
		return animationPaused;
	}
	
	/**
	 * The at-end state counts only while the board is inactive; finished means active with no
	 * animation running.
	 */
	public boolean isAnimationAtEnd()
	{
		return !active && animationAtEnd;
	}
	
	public boolean isAnimationFinished()
	{
		return active && !animationRunning;
	}

	/**
	 * Exceptions are logged only when Settings.dev is set; otherwise they are dropped.
	 */
	private void logException( Exception ex )
	{
		if ( Settings.dev )
		{
            AndroidUtil.log( ex );
		}
	}
}
