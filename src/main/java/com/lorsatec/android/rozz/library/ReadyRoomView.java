/*
 * Draws a game lobby for a Game: a title, the scenario name and phase, one row per start point
 * with a team square, a seat button and a Lorsatec button, and a main action button whose label
 * follows the game state. checkSize computes the layout rectangles from the current screen rect,
 * and onMeasure, onSizeChanged and setGame all call it. onDraw and the tap handlers read those
 * same rectangles, so the three row arrays must match the start point count before rows are drawn
 * or hit-tested. onDraw records in buttonType which action the main button showed, and
 * onSingleTapConfirmed turns a tap on it into that action for the OptionActionListener. Seat, team
 * and Lorsatec taps open dialogs, cycle teams or prepare a player, and a long press empties a seat
 * before the game starts.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Tile;

/**
 * The ReadyRoom is the main interface for setting up games and playing them. It
 * displays the game information. 
 */
public class ReadyRoomView extends View implements
		GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

	/**
	 * Kinds of action the main button can stand for. onDraw picks one per frame and
	 * onSingleTapConfirmed switches on it; NONE means a tap on the button area does nothing.
	 */
	private static final int BUTTON_TYPE_NONE = 0;
	private static final int BUTTON_TYPE_START = 1;
	private static final int BUTTON_TYPE_ROUND = 2;
	private static final int BUTTON_TYPE_BOARD = 3;
	private static final int BUTTON_TYPE_NEW = 4;

	/**
	 * Static, so one flag is shared by every instance of this view. While one draw is inside the
	 * try block in onDraw, any other draw that starts shows only "No Game". The finally block
	 * clears the flag, including after the early return.
	 */
	private static boolean drawing = false;
	
	private OptionActionListener listener = null;
	/**
	 * Display scale factor. Every dp size below is multiplied by it and truncated to whole pixels,
	 * so at density 2 a 24 dp piece is 48 px.
	 */
	private final float density = this.getResources().getDisplayMetrics().density;

	/**
	 * Whole drawable area from the origin. It is replaced in onMeasure and onSizeChanged, and
	 * onMeasure can raise its height above the height first measured.
	 */
	private Rect screen = new Rect();
	/**
	 * Kept in step with screen by checkSize. onDraw only compares the two values to tell portrait
	 * from landscape, so these start values count as portrait until the first layout.
	 */
	private int centerX = 255;
	private int centerY = 255;

	/**
	 * Main action button, the "Item Prices" button below it, and the title banner. All three share
	 * one width and are centred horizontally.
	 */
	private Rect readyRect = new Rect();
	private Rect editRect = new Rect();
	private Rect titleRect = new Rect();

	Game game = null;

	/**
	 * Parallel per-seat rectangles indexed like the scenario's start point array: team square,
	 * seat button and Lorsatec button. They stay empty until checkSize runs with a scenario. A
	 * length mismatch with the start points makes onDraw, onLongPress and onSingleTapConfirmed
	 * skip the rows.
	 */
	Rect[] spTeamRects = new Rect[] {};
	Rect[] spRects = new Rect[] {};
	Rect[] spLorsatecRects = new Rect[] {};
	
	/**
	 * Reset and reassigned by onDraw when it reaches the main button, so a tap acts on what the
	 * last such frame showed. Frames that stop earlier leave the value unchanged.
	 */
	private int buttonType = BUTTON_TYPE_NONE;

	GestureDetector gestureDetector;
	
	// minimum height for game information
	int requiredHeight = 500;

	/**
	 * Each constructor ends in init, so the gesture detector exists however the view is created or
	 * inflated.
	 */
	public ReadyRoomView(Context context) {
		super(context);
		init(context);
	}

	public ReadyRoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ReadyRoomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Initialize member data fields.
	 * 
	 * @param context
	 */
	public void init(Context context) {
		// This view is passed as the listener. Because it also implements OnDoubleTapListener, the
		// detector reports confirmed single taps to onSingleTapConfirmed.
		this.gestureDetector = new GestureDetector(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Portrait means height at least equal to width. hasVerticalSpace works in raw pixels with
		// integer division: height 500 gives (500-180)/6 = 53 > 48, true, while height 450 gives
		// 45, false.
		boolean portrait = (centerY >= centerX);
		boolean hasVerticalSpace = (((screen.height()-180)/6) > 48);
		// At density 2 these are 8, 48 and 28 px.
		int rectSpace = (int) (4 * density);
		int pieceSize = (int) (24 * density);
		int textSize = (int) (14 * density);
		
		// player information
		boolean isLorsatecUnlocked = false;
		// These are filled in while the rows are drawn and read only later by the game-over
		// branch. That branch picks the sound, the unlock attempt and the dialog text from them.
		boolean singlePlayerVictory = false;
		boolean lorsatecVictory = false;
		String victorName = "";
		// Turned plural once a second victor is appended.
		String victoryPhrase = " is the winner!";
		boolean shownGameOverDialog = false;

		Paint paint = new Paint();
		paint.setStrokeWidth(2f);
		paint.setAntiAlias(true);

		// background
		paint.setColor(Settings.THEME_COLOR_MAIN_DARK);
		canvas.drawRect(screen, paint);

		// title
		Bitmap imgTitle = loadImage(R.drawable.title);
		// loadImage decodes the resource again on every call, so each frame decodes the title and,
		// further down, six more bitmaps.
		canvas.drawBitmap(imgTitle, null, titleRect, paint);

		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.SANS_SERIF);
		paint.setTextSize(textSize);
		paint.setTextAlign(Align.CENTER);
		paint.setStyle(Paint.Style.FILL);

		// Button labels use baseline = centre + textSize/2 - yOffset. At density 2, a centre of 60
		// and size 28 give 60 + 14 - 6 = 68.
		int yOffset = (int) (3 * density); // button outline dropshadow

		int left = titleRect.centerX();
		int top = titleRect.centerY() + (textSize / 2) - yOffset;
		canvas.drawText("READY ROOM", left, top, paint);

		// Light grey carries over to the scenario name and phase lines, and to the "No Game"
		// fallback text.
		paint.setColor(Color.LTGRAY);

		// A board is required because each row looks up its start tile on it.
		if (game != null && game.hasScenario() && game.getScenario().hasBoard()) {
			
			if (!drawing) {
				try {
					drawing = true;
					
					// draw start points of current scenario
					String blockLorsatec = AndroidRozzManager.getInstance().getLorsatecName(
							Settings.instance.getLorsatecUnlockLevel());
					// Start points give the seat order. blockLorsatec, the Lorsatec name for the
					// stored unlock level, is matched against the seat names below.
					StartPoint[] sps = game.getScenario().getStartPoints();
					// The rect arrays are rebuilt only in checkSize, during measure, size
					// changes or setGame. The length check also guards the spRects[0] and
					// spTeamRects[0] reads below.
					if (sps.length != spRects.length || sps.length < 1) {
						AndroidUtil.log("ReadyRoomView.onDraw",
								"StartingPoint Rects miscount");
						// Returning here still runs the finally block, so the drawing flag is
						// cleared. The background and title are drawn, but rows and buttons are
						// not.
						return;
					}

					paint.setTypeface(Typeface.SANS_SERIF);

					if (game != null) {
						// load common images
						Bitmap imgMainButton = loadImage(R.drawable.mainbutton);
						Bitmap imgLorsatecLogo = this
								.loadImage(R.drawable.senginlogo);
						Bitmap imgXBoxbig = this.loadImage(R.drawable.xboxbig);
						Bitmap imgChkmrkbig = this
								.loadImage(R.drawable.chkmrkbig);
						Bitmap imgChkboxbig = this
								.loadImage(R.drawable.chkboxbig);
						Bitmap imgWinner = this.loadImage(R.drawable.winner);

						// draw scenario info
						paint.setTextSize(textSize);

						// On a short landscape screen the name is centred in the space right of
						// the title, two text lines above its bottom, so the phase line sits
						// beside the title. Otherwise both lines are centred just under the title.
						left = !portrait && !hasVerticalSpace ? titleRect.right
								+ ((screen.right - titleRect.right) / 2) : titleRect.centerX();
						top = !portrait && !hasVerticalSpace ? titleRect.bottom
								- (2 * textSize) : titleRect.bottom + rectSpace;

						canvas.drawText(game.getScenario().getName(), left,
								top, paint);
						top += textSize;

						String txtDesc = "";
						if (!game.isStarted()) {
							// game setup layout
							txtDesc = "Seat Players";
							// The new textSize only takes effect from the rows onward; the phase
							// line below is still drawn at the 14 dp size already on the paint.
							// Before the start, row text is half a row tall: at density 2 a 96 px
							// row gives 48 px text.
							textSize = spRects[0].height() / 2;
						} else if (game.isOver()) {
							txtDesc = "Game Over";
							textSize = (int) (12 * density);
						} else {
							// The game counts rounds from zero; the label counts from one.
							txtDesc = "Round " + (game.getRound() + 1);
							textSize = (int) (12 * density);
						}
						canvas.drawText(txtDesc, left, top, paint);
						paint.setTextAlign(Paint.Align.LEFT);

						// show team if it exists
						boolean showTeams = (sps.length > 2 && game
								.getFlag(Game.ALLOW_TEAMS));

						// draw player info rectangles
						boolean bShowTeam = false;
						for (int i = 0; i < sps.length; i++) {
							boolean isLorsatec = false;
							boolean isVictor = false;
							Player player = null;

							// player description
							String description = sps[i].getPlayerName();
							// A null or empty name marks an open seat: player stays null, and the
							// row is drawn grey and labelled "Closed".
							if (description == null || description.equals(""))
								description = "Closed";
							else {

								if (blockLorsatec.equals(description))
									isLorsatecUnlocked = true;

								// A seated name is resolved to its Player. Its LORSATEC and VICTOR
								// flags decide the logo, the winner mark and the game-over
								// outcome.
								player = game.getPlayer(description);
								isLorsatec = player.getFlag(Player.LORSATEC);

								if (player.getFlag(Player.VICTOR)) {
									if (isLorsatec)
										lorsatecVictory = true;
									else
										// real human player
										singlePlayerVictory = true;

									isVictor = true;
									// With victors A then B the text becomes "A and B" and the
									// phrase turns plural. A third victor adds another " and ".
									if (!victorName.equals("")) {
										victorName += " and ";
										victoryPhrase = " are the winners!";
									}

									victorName += player.getName();
								}
							}

							// prepare player square
							Tile tile = game.getScenario().getBoard()
									.getTile(sps[i].getTileID());
							// The start point's tile supplies the name shown in the row.
							paint.clearShadowLayer();

							if (player == null)
								paint.setColor(Color.GRAY);
							else {
								// draw team indicator
								paint.setTextSize(pieceSize);
								// Teams 0 to 6 each have a colour, and onSingleTapConfirmed cycles
								// within that range. Any other value is grey.
								if (showTeams) {
									bShowTeam = true;
									switch (player.getTeam()) {
									case 0:
										paint.setColor(Color.WHITE);
										break;
									case 1:
										paint.setColor(Color.BLUE);
										break;
									case 2:
										paint.setColor(Color.CYAN);
										break;
									case 3:
										paint.setColor(Color.GREEN);
										break;
									case 4:
										paint.setColor(Color.MAGENTA);
										break;
									case 5:
										paint.setColor(Color.RED);
										break;
									case 6:
										paint.setColor(Color.YELLOW);
										break;
									default:
										paint.setColor(Color.GRAY);
										break;
									}
								}

								// The team square is filled and outlined for every seated player,
								// even when teams are hidden. In that case the fill keeps whatever
								// paint colour was left from earlier drawing.
								paint.setStyle(Style.FILL);
								canvas.drawRect(spTeamRects[i], paint);

								// draw square outline
								paint.setColor(Color.BLACK);
								paint.setStyle(Style.STROKE);
								canvas.drawRect(spTeamRects[i], paint);
								drawButtonShading(spTeamRects[i], canvas, paint);
								
								if (player != null) {
									if(player.getTeam() != 0){
										// Team 0 leaves the square without a number. The number is
										// drawn with the stroke style set above; alignment is LEFT
										// here, so x is moved back by half the measured width to
										// centre it.
										String txtTeam = player.getTeam()+"";
										float fSize = paint.measureText(txtTeam);
										left = (int) (spTeamRects[i].centerX() - (fSize / 2));
										top = spTeamRects[i].top + pieceSize + rectSpace
												+ (int) (3 * density);
										canvas.drawText(txtTeam, left, top, paint);
									}
								}
							}
							// Resets the paint for the row body after the team square changed its
							// size, style and colour.
							paint.setTextSize(textSize);
							paint.setStyle(Paint.Style.FILL);
							paint.setColor(Color.WHITE);
							
							// Once the game has started, the player and Lorsatec rects are drawn as
							// one merged button.
							if (game.isStarted()) { 
								// create full rect (player and Lorsatec rects)
								Rect fullRect = new Rect(spRects[i].left,
										spRects[i].top, spLorsatecRects[i].right,
										spLorsatecRects[i].bottom);

								// Lorsatec seats get a lighter fill, and open seats override that
								// with grey.
								if (isLorsatec)
									paint.setColor(Color.LTGRAY);

								if (player == null)
									paint.setColor(Color.GRAY);

								canvas.drawRect(fullRect, paint);

								if (isLorsatec) {
									// draw Lorsatec logo
									canvas.drawBitmap(imgLorsatecLogo, null,
											spLorsatecRects[i], paint);
								}

								// black outline
								paint.setColor(Color.BLACK);
								paint.setStyle(Paint.Style.STROKE);
								canvas.drawRect(fullRect, paint);

								// button highlight / shadow
								if (player != null && !isLorsatec
										&& !game.isOver()) {
									// Shading is left off for open seats, Lorsatec seats and every
									// seat once the game is over.
									drawButtonShading(fullRect, canvas, paint);
								}
							} else { 
								// two distinct button rects

								if (player == null)
									paint.setColor(Color.GRAY);

								// drawing player rect
								canvas.drawRect(spRects[i], paint);
								// drawing Lorsatec rect
								canvas.drawRect(spLorsatecRects[i], paint);

								// Draw Lorsatec logo
								canvas.drawBitmap(imgLorsatecLogo, null,
										spLorsatecRects[i], paint);

								// black outline
								paint.setColor(Color.BLACK);
								// Before the start both buttons of every seat, open or not, are
								// outlined and shaded. The Lorsatec button shows the logo whether
								// or not a Lorsatec sits there.
								paint.setStyle(Style.STROKE);
								canvas.drawRect(spRects[i], paint); // drawing
																	// player
																	// outline
								drawButtonShading(spRects[i], canvas, paint);

								// drawing Lorsatec outline
								canvas.drawRect(spLorsatecRects[i], paint);
								drawButtonShading(spLorsatecRects[i], canvas, paint);
							}

							// Color.parseColor throws on a string it cannot read. The outer catch
							// then logs it, and later rows and the main button are not drawn in
							// that frame.
							paint.setColor(Color.parseColor(sps[i].getColorHex()));
							// The status mark is a pieceSize square inset by rectSpace at the seat
							// button's top-left. At density 2, with a row top of 180 and a left of
							// 40, it spans x 48–96 and y 188–236.
							int x1 = spRects[i].left + rectSpace;
							int y1 = spRects[i].top + rectSpace;
							Rect readyMark = new Rect(x1, y1, x1 + pieceSize,
									y1 + pieceSize);

							// upper left two lines
							x1 = readyMark.right + rectSpace;
							// Text starts right of the mark; the first baseline is one text size
							// plus padding below the row top.
							y1 = spRects[i].top + textSize + rectSpace
									+ (int) (3 * density);

							if (game.isStarted()) {

								if (player == null) {
									String txtName = tile.getName() + ": "
											+ description;
									canvas.drawText(txtName, x1, y1, paint);
								} else {
									// draw ready symbol
									if (game.isOver()) {
										// Mark priority: after the game only winners get a mark;
										// during play defeated comes before ready, and an unready
										// player gets an empty box.
										if (isVictor)
											canvas.drawBitmap(imgWinner, null,
													readyMark, paint);
									} else if (player.isDefeated())
										canvas.drawBitmap(imgXBoxbig, null,
												readyMark, paint);
									else if (player.isReady())
										canvas.drawBitmap(imgChkmrkbig, null,
												readyMark, paint);
									else
										canvas.drawBitmap(imgChkboxbig, null,
												readyMark, paint);

									// draw name
									String txtName = tile.getName() + ": "
											+ description;
									canvas.drawText(txtName, x1, y1, paint);

									paint.setColor(Color.BLACK);

									// draw bank and command count
									y1 = spRects[i].top + (2 * textSize)
											+ (int) (8 * density);
									// The stats line joins "Bank ", the scenario's currency symbol
									// and the balance with the command count and the
									// getCorrespondence value, e.g. "Bank $120 Commands 3 Corr 2"
									// when the symbol is $.
									String txtStats = "Bank "
											+ game.getScenario()
													.getCurrencySymbol()
											+ player.getBankBalance()
											+ " Commands "
											+ player.determineCommandCount()
											+ " Corr "
											+ player.getCorrespondence();
									canvas.drawText(txtStats, x1, y1, paint);
								}
								

							} else {

								if (player == null) {
									String txtName = tile.getName();
									canvas.drawText(txtName, x1, y1, paint);
								} else {
									// At density 2 textSize is 48 here, so the tile name is 24 px
									// and the seat name 24 + 12 = 36 px. The paint size is then
									// put back for the next row.
									int mini = textSize / 2;
									// draw name
									String txtName = tile.getName();
									paint.setTextSize(mini);
									y1 = spRects[i].top + (mini)
											+ rectSpace + (int) (3 * density);
									canvas.drawText(txtName, x1, y1, paint);

									// draw description
									paint.setColor(Color.BLACK);
									y1 = spRects[i].top + (2 * mini)
											+ (int) (12 * density);
									mini = mini + (int) (6 * density);
									paint.setTextSize(mini);
									canvas.drawText(description, x1, y1, paint);

									paint.setTextSize(textSize);
								}
							}

							paint.clearShadowLayer();
						}

						// The TEAM label is centred one text size above the first team square.
						if (bShowTeam) { 
							// draw label for team squares
							textSize = (int) (11 * density);
							paint.setTextSize(textSize);
							top = spTeamRects[0].top - textSize;
							paint.setColor(Settings.THEME_COLOR_MAIN_LIGHT);
							paint.setTextAlign(Paint.Align.CENTER);
							canvas.drawText("TEAM", spTeamRects[0].centerX(),
									top, paint);
						}

						// draw main button; it acts only as the branch below that draws it says
						buttonType = BUTTON_TYPE_NONE;
						paint.setColor(Color.BLACK);
						paint.setTextAlign(Paint.Align.CENTER);
						textSize = (int) (18 * density);
						paint.setTextSize(textSize);
						if (!game.isStarted()) {
							// The edit button is absent in the free version, and the tap handler
							// repeats that check.
							if (!Settings.instance.isFreeVersion()) {
								// setup layout
								canvas.drawBitmap(imgMainButton, null,
										editRect, paint);
								left = editRect.centerX();
								top = editRect.centerY() + (textSize / 2)
										- yOffset;
								canvas.drawText("Item Prices", left, top, paint);
							}
							// Fewer than two seated players shows only a hint. buttonType stays
							// NONE, so the area ignores taps.
							if (game.getPlayers().length < 2) {
								paint.setAlpha(200);
								canvas.drawText("Seat at least two players ...",
										readyRect.centerX(), readyRect.centerY(),
										paint);
							} else {
								// check for teams and humans
								boolean bHumanFound = false;
								Player[] pp = game.getPlayers();
								int team = 0;
								boolean multiTeam = false;
								
								// team holds the first non-zero team seen; a player with team 0 or
								// a different team sets multiTeam. Teams 2, 2, 2 leave it false
								// and block the start, while 2, 3 or any team 0 allow it.
								for (int i = 0; i < pp.length; i++) {
									if (!pp[i].getFlag(Player.LORSATEC))
										bHumanFound = true;

									if(!multiTeam){										
										if (pp[i].getTeam() != 0 && (team == 0 || pp[i].getTeam() == team))
											team = pp[i].getTeam();
										else
											multiTeam = true;
									}
								}

								// Settings.dev lets a game with only Lorsatec players start.
								if (!bHumanFound && !Settings.dev) {
									paint.setAlpha(200);
									canvas.drawText(
											"Seat at least one human player ...",
											readyRect.centerX(),
											readyRect.centerY(), paint);
								} else {
									if(multiTeam){
										// ready to play
										canvas.drawBitmap(imgMainButton, null,
												readyRect, paint);
										left = readyRect.centerX();
										top = readyRect.centerY() + (textSize / 2)
												- yOffset;
										canvas.drawText("Start Game", left, top, paint);
										buttonType = BUTTON_TYPE_START;	
									}else{
										paint.setAlpha(200);
										canvas.drawText("Choose multiple teams ...",
												readyRect.centerX(), readyRect.centerY(),
												paint);
									}
								}
							}
						} else { 
							// game in progress
							if (game.allReady()) {
								// Play Round is offered when allReady reports true. A finished
								// game reaches New Game only if allReady reports false for it.
								canvas.drawBitmap(imgMainButton, null,
										readyRect, paint);
								left = readyRect.centerX();
								top = readyRect.centerY() + (textSize / 2)
										- yOffset;
								canvas.drawText("Play Round", left, top, paint);
								buttonType = BUTTON_TYPE_ROUND;
							} else {
								// Alpha 200 also dims the New Game button drawn below.
								paint.setAlpha(200);

								if (game.isOver()) {
									canvas.drawBitmap(imgMainButton, null,
											readyRect, paint);
									left = readyRect.centerX();
									top = readyRect.centerY() + (textSize / 2)
											- yOffset;
									canvas.drawText("New Game", left, top, paint);
									buttonType = BUTTON_TYPE_NEW;

									// The game's tag acts as a once-only marker. An empty tag
									// means the dialog has not been raised yet; setting NODIALOG
									// stops later redraws of the same game from playing the sound
									// and opening it again.
									if (!shownGameOverDialog
											&& game.getTag().equals("")) {
										game.setTag("NODIALOG");

										// In the unlock condition below, unlockNextLorsatec comes
										// last, so it runs only when a human won, no Lorsatec won,
										// the unlock-level Lorsatec sat in this game and the
										// scenario has one of the two listed names.
										String unlockFlash = "";

										// A different sound plays when a non-Lorsatec player won.
										if (singlePlayerVictory)
											SoundPlayer.getInstance().play(SoundPlayer.SOUND_VICTORY);
										else
											SoundPlayer.getInstance().play(SoundPlayer.SOUND_DEFEAT);

										// UNLOCKING
										if (isLorsatecUnlocked
												&& singlePlayerVictory
												&& !lorsatecVictory
												&& (game.getScenario()
														.getName()
														.equals("Jousting Ground") || game
														.getScenario()
														.getName()
														.equals("Rozz Chess"))
												&& AndroidRozzManager
														.getInstance()
														.unlockNextLorsatec())
											unlockFlash = "\n\nYou unlocked a new Lorsatec!";

										// The dialog text is the victors, the phrase and any
										// unlock note, e.g. "A is the winner!".
										listener.optionAction(
												OptionAction.ACTION_DIALOG_GAMEOVER,
												victorName + victoryPhrase
														+ unlockFlash);
									}
								} else{
									canvas.drawText("Prepare commands ...",
											readyRect.centerX(), readyRect.centerY(),
											paint);
								}
							}
						}
					}
				} catch (Exception ex) {
					// Any exception in the rows or buttons is logged, and the frame is left partly
					// drawn.
					AndroidUtil.log("ReadyRoomView.onDraw2", ex);
				} finally {
					drawing = false;
				}
			} else {
				// Shown while a draw already holds the static flag.
				canvas.drawText("No Game", readyRect.centerX(), readyRect.centerY(),
						paint);
			}
		} else {
			// Shown when there is no game, scenario or board.
			canvas.drawText("No Game", readyRect.centerX(), readyRect.centerY(),
					paint);
		}
		
	}

	/**
	 * Adds a subtle shadow to bottom and right of button.
	 * 
	 * @param r
	 * @param canvas
	 * @param paint
	 */
	private void drawButtonShading(Rect r, Canvas canvas, Paint paint) {
		float sw = paint.getStrokeWidth();
		paint.setStrokeWidth(3f);
		int yOffset = 2;
		canvas.drawLine(r.left + yOffset, r.bottom + yOffset, r.right + yOffset,
				r.bottom + yOffset, paint); // horizontal
		canvas.drawLine(r.right + yOffset, r.top + yOffset, r.right + yOffset,
				r.bottom + yOffset, paint); // vertical right
		paint.setStrokeWidth(sw);
	}

	/**
	 * Load image resource.
	 * 
	 * @param imageID
	 * @return
	 */
	private Bitmap loadImage(int imageID) {
		Resources resources = getContext().getResources();

		// Returns null after logging when decoding fails.
		Bitmap bitmap = BitmapFactory.decodeResource(resources, imageID);
		if (bitmap == null)
			AndroidUtil.log("ReadyRoomView.loadImage", "Could not load image "
					+ imageID + "!");

		return bitmap;
	}

	/**
	 * Set view rectangles according to screen size.
	 */
	private void checkSize() {
		centerX = screen.centerX();
		centerY = screen.centerY();

		// All sizes are dp scaled by density. At density 2 on a 400 px wide screen, the 468 px
		// button width exceeds the screen and becomes 320 px.
		int titleSpace = (int) (60 * density);
		int playerSpace = (int) (30 * density);
		int borderSpace = (int) (8 * density);
		int buttonHeight = (int) (60 * density);
		int buttonWidth = (int) (234 * density);
		int pieceSize = (int) (20 * density);

		// adjust buttons to fit screen
		if (buttonWidth > screen.width())
			buttonWidth = (int) (screen.width() * .8);

		// title location
		int left = centerX - (buttonWidth / 2);
		this.titleRect = new Rect(left, 0, left + buttonWidth, titleSpace);

		// button locations
		left = centerX - (buttonWidth / 2);
		// The edit button sits 8 dp above screen.bottom, and the ready button 8 dp above it. Both
		// follow the height onMeasure may have raised.
		int top = screen.bottom - buttonHeight - borderSpace;
		editRect = new Rect(left, top, left + buttonWidth, top + buttonHeight);

		top = editRect.top - buttonHeight - borderSpace;
		this.readyRect = new Rect(left, top, left + buttonWidth, top
				+ buttonHeight);

		// setup player rectangles
		if (game != null && game.getScenario() != null) {
			// With no game or scenario the row arrays keep their earlier contents.
			StartPoint[] sps = game.getScenario().getStartPoints();
			boolean showTeams = (sps.length > 2 && game
					.getFlag(Game.ALLOW_TEAMS));

			spRects = new Rect[sps.length];
			spTeamRects = new Rect[sps.length];
			spLorsatecRects = new Rect[sps.length];

			// Rows are 48 dp tall with an 8 dp gap, the 56 dp per seat that onMeasure reserves.
			int ph = (int) (48 * density);
			for (int i = 0; i < sps.length; i++) {
				// At density 2, row i starts at 120 + 60 + 112·i px. With teams the seat button
				// starts after the team square and a gap; without teams it starts where the square
				// would be. Its right edge leaves room for the Lorsatec square.
				top = titleSpace + playerSpace + (ph + borderSpace) * i;
				//team button
				spTeamRects[i] =  new Rect(screen.left + pieceSize, top, screen.left
								+ pieceSize + ph, top + ph);
				// setup player
				spRects[i] = new Rect(showTeams ? screen.left + pieceSize + ph
						+ pieceSize : screen.left + pieceSize, top, screen.right
						- ph - pieceSize - pieceSize, top + ph);
				// setup Lorsatec
				spLorsatecRects[i] = new Rect(screen.right - ph - pieceSize, top,
						screen.right - pieceSize, top + ph);	

			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * Update rectangles when screen changes
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// w and h come from the measured size, so the height includes any increase onMeasure made.
		screen = new Rect(0, 0, w, h);
		checkSize();
	}

	/**
	 * Allow external setting of player information, used during setup and
	 * modification.
	 * 
	 * @param seat
	 * @param playerName
	 */
	public void setPlayer(int seat, String playerName) {
		// A blank name, or a player already in the game, leaves the seat as it is.
		if (playerName.equals("") || game.hasPlayer(playerName)) {
			; // leave unchanged
		} else {
			try {
				// An out-of-range seat throws here and is only logged. The old occupant is removed
				// before the new one is added, so a failure while adding comes after that removal.
				StartPoint sp = game.getScenario().getStartPoints()[seat];
				// remove previous player
				if (sp.getPlayerName() != null && !sp.getPlayerName().equals("")) {
					Member member = AndroidRozzManager.getInstance().getMember(sp.getPlayerName());
					game.removePlayer(member);
				}

				// add new player to seat
				Member member = AndroidRozzManager.getInstance().getMember(playerName);
				game.addPlayer(member, seat);
			} catch (Exception ex) {
				AndroidUtil.log("ReadyRoomView.setPlayer", ex);
			}
		}

		// Redraws in every case, even when nothing changed.
		invalidate();
	}

	/**
	 * Pass touch events to the gesture detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		try {
			// An exception raised while the detector handles the event is dropped, and the event
			// counts as unhandled.
			handled = gestureDetector.onTouchEvent(event);
		} catch (Exception ex) {
			; // ignore this one
		}

		return handled;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

	}

	/**
	 * We want game information to take up as much space as possible, as such
	 * the minimum required height of the view is used to determine if any extra
	 * space exists for player details to take up more room.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int height = getMeasuredHeight();

		// calculate minimum height
		if (game != null && game.hasScenario()) {
			StartPoint[] sps = game.getScenario().getStartPoints();
			// At density 2 with 4 start points this is 480 + 112·4 = 928 px. The 240 dp covers the
			// title, the gap and both buttons.
			requiredHeight = (int) (240 * density) + (int) (56 * density)
					* sps.length;
		}

		// The height is only raised, never lowered.
		if (height < requiredHeight) {
			height = requiredHeight;
		}

		screen = new Rect(0, 0, getMeasuredWidth(), height);

		setMeasuredDimension(getMeasuredWidth(), height);

		// Runs on each measure pass so the rectangles follow the new screen rect.
		this.checkSize();
	}

	/**
	 * Listener for view actions
	 * 
	 * @param listener
	 */
	public void setOptionActionListener(OptionActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The game to be displayed.
	 * 
	 * @param game
	 */
	public void setGame(Game game) {
		this.game = game;
		// Rebuilds the rows for the new scenario before the redraw.
		checkSize();
		invalidate();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true for the down event keeps the detector following the gesture, which taps
		// and long presses rely on.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

	/**
	 * Delete player before game has started.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		if (game == null || game.getScenario() == null)
			return;

		StartPoint[] sps = game.getScenario().getStartPoints();

		// Only seat buttons are tested. After the start, a long press on a seat ends the search
		// without changing anything.
		if (sps.length == this.spRects.length) {
			try {
				for (int i = 0; i < spRects.length; i++) {
					if (spRects[i].contains((int) e.getX(), (int) e.getY())) {
						if (!game.isStarted()) {
							if (sps[i].getPlayerName() != null
									&& !sps[i].getPlayerName().equals("")) {
								SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

								Member member = AndroidRozzManager.getInstance().getMember(sps[i].getPlayerName());
								game.removePlayer(member);
							} else {
								; // no action necessary because player doesn't exist 
							}

							invalidate();
						}
						
						return;
					}
				}
			} catch (Exception ex) {
				AndroidUtil.log("ReadyRoomView.onLongPress", ex);
			}
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	/**
	 * Main entry point for click events.
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		// Returns false whenever a listener is set, whatever was hit, and true only without a
		// listener.
		boolean handled = true;
		if (listener != null) {
			// Only an event whose action is ACTION_DOWN is acted on.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				try {
					// The main button is checked first; a tap in readyRect does something only if
					// the last drawn frame set a button type.
					if (buttonType != BUTTON_TYPE_NONE
							&& readyRect
									.contains((int) event.getX(),
											(int) event.getY())) {
						// play click
						SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

						switch (buttonType) {
						case BUTTON_TYPE_START:
							// ready to play
							listener.optionAction(OptionAction.ACTION_START_GAME);
							break;
						case BUTTON_TYPE_ROUND:
							if (Settings.instance.isRoundAnimations())
								listener.optionAction(OptionAction.ACTION_ANIMATE_ROUND);
							else
								listener.optionAction(OptionAction.ACTION_PLAY_ROUND);
							break;
						case BUTTON_TYPE_BOARD:
							// open board view for scenario
							listener.optionAction(
									OptionAction.ACTION_OPEN_BOARD,
									1);
							break;
						case BUTTON_TYPE_NEW:
							// back to new game start page
							listener.optionAction(OptionAction.ACTION_NEW_GAME);
							break;
						}
					} else {
						// check edit click
						if (!game.isStarted()
								&& !Settings.instance.isFreeVersion()
								&& editRect.contains((int) event.getX(),
										(int) event.getY())) {
							// play click
							SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
							listener.optionAction(OptionAction.ACTION_EDIT_PRICES);
						} else {
							// check player areas
							StartPoint[] sps = game.getScenario()
									.getStartPoints();

							if (sps.length == spRects.length) {
								for (int i = 0; i < spRects.length; i++) {

									// Team squares are hit-tested only when teams are shown,
									// matching the test in onDraw.
									if (sps.length > 2 && game.getFlag(Game.ALLOW_TEAMS) && 
											spTeamRects[i] .contains((int)event.getX(), (int)event.getY())) {
										if (!game.isStarted()
												&& sps[i].getPlayerName() != null
												&& !sps[i].getPlayerName().equals("")) {
											
											SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);

											Player player = game.getPlayer(sps[i].getPlayerName());
											int team = player.getTeam();
											// Teams cycle from 0 to 6 and wrap: 6 becomes 7 and is
											// reset to 0.
											if (++team > 6)
												team = 0;
											player.setTeam(team);
											invalidate();
											break;
										} else {
											// A tap on a team square of an empty seat, or on any
											// team square after the start, returns at once. The
											// player and Lorsatec rects of that row are not checked.
											return false;
										}	
									} else { 
										// Before the start, a seat tap asks for a player for seat
										// i, occupied or not. After the start, only a seated
										// human, or any seated player in dev mode, is opened for
										// command preparation.
										if (spRects[i] .contains((int) event.getX(), (int) event.getY())) {
											// play click
											SoundPlayer
													.getInstance()
													.play(11);

											// before game is started
											if (!game.isStarted()) {
												listener.optionAction(
														OptionAction.ACTION_DIALOG_SETPLAYER,
														i);
											} else if (listener != null) {
												// during game
												if (sps[i].getPlayerName() != null
														&& !sps[i].getPlayerName().equals("")
														&& (!game.getPlayer(sps[i].getPlayerName())
																.getFlag(Player.LORSATEC) || Settings.dev)) {

													listener.optionAction(
															OptionAction.ACTION_PREPARE_PLAYER,
															sps[i].getPlayerName());
												}
											}
											break;
										} else if (spLorsatecRects[i] .contains((int) event.getX(), (int) event.getY())) { 
											// The Lorsatec button responds only before the start,
											// but a hit still ends the search.
											if(!game.isStarted()){
												// play click
												SoundPlayer
														.getInstance()
														.play(11);

												listener.optionAction(OptionAction.ACTION_DIALOG_SETSENGIN, i);
											}
											break;
										}	
									}
								}
							}
						}
					}
				} catch (Exception ex) {
					AndroidUtil.log("ReadyRoomView.onTouchEvent", ex);
				}
				break;
			default:
				break;
			}
			// Reset after any tap while a listener is set, so the result does not show whether an
			// action fired.
			handled = false;
		}

		return handled;

	}
}
