/*
 * A custom view that shows one game's history as a scrolling text list between a title image and a
 * RETURN button. On every draw, onDraw rebuilds the whole list from the attached game: rounds from
 * the highest index down, each with its decoded posts, destroyed pieces and wrapped chat.
 * checkSize, called from onSizeChanged and onMeasure, places the title, button and list area, and
 * the drawing and hit tests use those rectangles. Touches on the button go straight to the
 * OptionActionListener. Other touches go to a GestureDetector whose scroll and long-press
 * callbacks move the list or open a chat chosen by boardType.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.RozzAPI;

/****************************************************************************
 * Draws a simple game history view.
 ****************************************************************************
 */
public class HistoryView extends View implements GestureDetector.OnGestureListener {

	private static final int COLOR_PLAYER = Color.BLACK;
	private static final int COLOR_COMMAND = Color.BLUE;
	private static final int COLOR_CHATTER = Color.parseColor("#888800");
	private static final int COLOR_REVIEW = Color.CYAN;
	private static final int COLOR_SYSTEM = Color.DKGRAY;
	private static final int COLOR_BANK = Color.parseColor("#008800");
	private static final int COLOR_RESULT = Color.parseColor("#008800");
	private static final int COLOR_ERROR = Color.parseColor("#aa0000");
	private static final int COLOR_OTHER = Color.MAGENTA;
	/**
	 * Wrapping threshold for chat text in onDraw: any remainder longer than this is split onto
	 * further lines.
	 */
	private static final int LINE_LENGTH = 45; //Maximum characters in chatter line

	private OptionActionListener listener = null;

	/**
	 * Field initializers run after the View super constructor, so getResources is available here;
	 * density turns the dp sizes used below into pixels.
	 */
	private final float density = getResources().getDisplayMetrics().density;
	RozzAPI.APIGame game = null;

	//Control button rectangles on appScreen, used for fit and hit testing...
	private Rect screen = new Rect();
	/**
	 * These stay empty until checkSize runs from onSizeChanged or onMeasure, so before that no
	 * touch can land in readyRect.
	 */
	private Rect readyRect = new Rect();
	private Rect titleRect = new Rect();

	private int centerX = 255;
	private int centerY = 255;

	/**
	 * Its drawing area comes from checkSize and its text size from init.
	 */
	RozzList list = new RozzList();

	int textSize = 14;

	/**
	 * Chooses what the RETURN button reports and which chat a long press opens: 1 opens local
	 * chat, 3 online chat, and any other value neither.
	 */
	private int boardType = 1;
	private String playerName = "";

	public HistoryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public HistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HistoryView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * The detector is given this view as its listener, so the OnGestureListener methods below
	 * receive the events onTouchEvent passes on.
	 */
	public void init(Context context) {
		// Init fit elements
		this.gestureDetector = new GestureDetector(this);
		this.list.setTextSize((int) (12 * this.density));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Size for the title and button labels, 14dp in pixels; the list uses its own 12dp size
		// set in init.
		int textSize = (int) (this.density * 14);
		// Init
		Paint paint = new Paint();
		paint.setStrokeWidth(2f);
		paint.setAntiAlias(true);
		int x, y, pad;

		// Draw background
		paint.setColor(Color.WHITE);
		canvas.drawRect(this.screen, paint);

		// Draw title
		paint.setStrokeWidth(2f);
		paint.setFakeBoldText(true);
		canvas.drawBitmap(loadImage(R.drawable.title), null, this.titleRect, paint);
		paint.setTypeface(Typeface.SERIF);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		pad = (int) (3 * this.density);
		x = this.titleRect.centerX();
		// Rough vertical centering of the baseline: half the text size below the center, less a
		// small pad. With density 2, textSize is 28 and pad is 6, so y is centerY + 8.
		y = this.titleRect.centerY() + textSize / 2 - pad;

		// Paint
		paint.setColor(Color.BLACK);
		canvas.drawText("HISTORY", x, y, paint);

		// In the layout editor only the background and title are drawn, since the list and button
		// depend on runtime game data.
		if (!this.isInEditMode()) {
			// Cleared on every draw, so the list always reflects the game currently set by
			// setGame.
			this.list.clear();
			// Draw each move
			try {
				if (this.game != null) {
					Scenario scene;
					//Try to get developer scenario first
					if (this.game.scenario != null) {
						scene = this.game.scenario.getScenario();
					} else {//Load local scenario
						scene = AndroidRozzManager.getInstance().openScenario(this.game.info.getScenarioName(), this.getContext());
					}

					// A missing scenario adds a red line, but the rounds are still listed; only
					// the carnage part, which needs item abbreviations, is skipped.
					if (scene == null) {
						this.list.add(new RozzListItem("Missing scenario " + this.game.info.getScenarioName() + "!", Color.RED, 2));
					}

					RozzAPI.Round[] rounds = this.game.rounds;
					// Walks rounds from the last index down to 0 and labels each with its index,
					// so the highest-numbered round is at the top.
					for (int r2 = rounds.length - 1; r2 >= 0; --r2) {
						this.list.add(new RozzListItem("ROUND " + r2, Color.BLACK, 2));
						String posts[] = rounds[r2].posts;
						for (int m = 0; m < posts.length; ++m) {
							// The first character of a post picks its style and only the rest is
							// shown. # is system, | a player heading, + an indented command, $
							// funds, : review text passed through stripBetween, = a result, and ;
							// is hidden. Any other post is shown whole in COLOR_OTHER.
							if (posts[m].startsWith("#")) {
								this.list.add(new RozzListItem(posts[m].substring(1), COLOR_SYSTEM));
							} else if (posts[m].startsWith("|")) {
								this.list.add(new RozzListItem("Player " + posts[m].substring(1), COLOR_PLAYER, 1));
							} else if (posts[m].startsWith("+")) {
								this.list.add(new RozzListItem("  " + posts[m].substring(1), COLOR_COMMAND));
							} else if (posts[m].startsWith("$")) {
								this.list.add(new RozzListItem("       funds " + posts[m].substring(1), COLOR_BANK));
							} else if (posts[m].startsWith(":")) {
								this.list.add(new RozzListItem(Util.stripBetween(posts[m].substring(1), '%', ",;", true), COLOR_REVIEW));
							} else if (posts[m].startsWith("=")) {
								final String substring = posts[m].substring(1);
								// Results whose text starts with 1 are hidden; the rest drop their
								// first four characters, so "=0abcText" shows as "    Text". A
								// shorter result throws, and the outer catch then ends the
								// rebuild.
								if (!substring.startsWith("1")) {
									this.list.add(new RozzListItem("    " + substring.substring(4), COLOR_ERROR));
								}
							} else if (!posts[m].startsWith(";")) {
								this.list.add(new RozzListItem(posts[m], COLOR_OTHER));
							}
						}
						this.list.add(new RozzListItem(""));

						//Report carnage...
						if (scene != null) {
							try {
								RozzAPI.Piece[] pieces = rounds[r2].carnage;
								StringBuilder sb = new StringBuilder();
								if ((pieces != null) && (pieces.length > 0)) {
									this.list.add(new RozzListItem("Pieces Destroyed:"));
									for (int ii = 0; ii < pieces.length; ii++) {
										// Owner index -1 shows the scenario's neutral color name;
										// any other index is looked up as a seat. Each entry is
										// color/abbreviation followed by a space.
										sb.append(((pieces[ii].ownerIndex == -1) ? scene.getNeutralColorName() : this.game.info.findSeatByOwner(pieces[ii].ownerIndex).getColorName()) + "/"
												+ scene.getItem(pieces[ii].itemID).getAbbreviation() + " ");
										// Flushes at index 0, 10, 20 and so on, so the first line
										// holds one piece and later lines ten each: 12 pieces give
										// lines of 1, 10 and 1. With 11 pieces the last flush is
										// at index 10, so the add below emits an empty line.
										if (ii % 10 == 0) { //Make list fit screen width
											this.list.add(new RozzListItem(sb.toString()));
											sb.setLength(0);
										}
									}
									this.list.add(new RozzListItem(sb.toString()));
									this.list.add(new RozzListItem(""));
								}
							} catch (Exception e) {
								AndroidUtil.log(e);
							}
						}
						this.list.add(new RozzListItem(""));

						//Add chatter
						Chat[] chatter = rounds[r2].chatter;
						// Chat is also listed from the last entry down; the recipient appears only
						// when it is non-null and non-empty.
						for (int m2 = chatter.length - 1; m2 >= 0; m2--) {
							String entry = chatter[m2].getSender();
							if ((chatter[m2].getRecipient() != null) && (!chatter[m2].getRecipient().equals("")))
								entry += " (to " + chatter[m2].getRecipient() + ")";
							entry += ": ";

							String stuffToPost = AndroidUtil.descape(chatter[m2].getMessage());

							//Font is not fixed width, but make a reasonable attempt
							//to wrap lines at about LINE_LENGTH characters each.
							while (stuffToPost.length() > LINE_LENGTH) {
								int lastSpace = stuffToPost.indexOf(" ", LINE_LENGTH);
								if (lastSpace != -1) {
									entry += stuffToPost
											.substring(0, lastSpace);
									this.list.add(new RozzListItem(entry,
											COLOR_CHATTER));
									stuffToPost = stuffToPost.substring(lastSpace + 1);
									entry = "         ";
								} else {
									// With no space at or after index 45, the text is hard-cut at
									// 44 characters: 100 characters without spaces give lines of
									// 44, 44 and 12.
									entry += stuffToPost.substring(0, LINE_LENGTH - 1);
									this.list.add(new RozzListItem(entry,
											COLOR_CHATTER));
									stuffToPost = stuffToPost.substring(LINE_LENGTH - 1);
									entry = "         ";
								}
							}
							// An empty message skips the loop and still adds one line holding just
							// the sender prefix.
							if (stuffToPost.length() > 0) {
								entry += stuffToPost;
							}
							this.list.add(new RozzListItem(entry, COLOR_CHATTER));
						}

						this.list.add(new RozzListItem(
								"----------------------------------------------------------------------------"));
					}
				} else {
					this.list.add(new RozzListItem("No game"));
				}
			} catch (Exception e) {
				// Any failure ends the rebuild here, and the list drawn below holds whatever items
				// were added before it.
				AndroidUtil.log("HistoryView.onDraw", e);
			}

			// Draw history
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1f);
			this.list.draw(canvas, paint);

			// Draw exit button
			paint.setStrokeWidth(2f);
			// Both bitmaps are decoded from resources again on every draw.
			canvas.drawBitmap(loadImage(R.drawable.mainbutton), null, this.readyRect, paint);
			x = this.readyRect.centerX();
			y = this.readyRect.centerY() + textSize / 2 - pad;
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setColor(Color.BLACK);
			canvas.drawText("RETURN", x, y, paint);
		}
	}

	/**
	 * Logs the resource id and returns null when decoding fails.
	 */
	private Bitmap loadImage(int imageID) {
		Resources res = this.getContext().getResources();
		Bitmap result = BitmapFactory.decodeResource(res, imageID);
		if (result == null) {
			AndroidUtil.log("HistoryView.loadImage", "Could not load image " + imageID + "!");
		}
		return result;
	}

	/**
	 * Derives every rectangle from screen, so screen must be set first, as onSizeChanged and
	 * onMeasure both do.
	 */
	private void checkSize() {
		this.centerX = this.screen.centerX();
		this.centerY = this.screen.centerY();

		int height, left, top, infoLineSpace;

		// Plot title position
		int titleHeight = (int) (60 * this.density);

		// Plot footer position
		int infoLine = (int) (30 * this.density);

		// Plot ready button position
		int readyHeight = (int) (70f * this.density);
		height = this.screen.height() - titleHeight - infoLine - readyHeight;
		infoLineSpace = (int) (8 * this.density);

		// Plot control positions
		int readyTall = (int) (60 * this.density);
		int readyWide = (int) (234 * this.density);

		// Apply limits
		readyWide = (readyWide > this.screen.width()) ? (int) (this.screen.width() * 0.8) : readyWide;

		left = this.centerX - readyWide / 2;
		this.titleRect = new Rect(left, 0, left + readyWide, titleHeight);

		// Establish ready button position
		left = this.centerX - readyWide / 2;
		// The button is 60dp tall and sits 8dp above the bottom edge.
		top = this.screen.bottom - readyTall - infoLineSpace;
		this.readyRect = new Rect(left, top, left + readyWide, top + readyTall);

		// The list fills the space between the title and the button, with an 8dp margin on every
		// side.
		this.list.setRect(new Rect(this.screen.left + infoLineSpace, this.titleRect.bottom
				+ infoLineSpace, this.screen.right - infoLineSpace, this.readyRect.top
				- infoLineSpace));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.screen = new Rect(0, 0, w, h);
		this.checkSize();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		// With no listener every event is consumed and nothing else happens, so the detector, and
		// with it onLongPress, only runs once a listener is attached.
		if (this.listener == null) {
			result = true;
		} else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press inside the button is reported at once and returns false, so that event
				// never reaches the gesture detector.
				if (this.readyRect.contains((int) event.getX(), (int) event.getY())) {
					this.listener.optionAction(OptionAction.ACTION_OPEN_BOARD, this.boardType);
					return result;
				}
				break;

			// ACTION_UP releases any pull and is then passed on to the gesture detector.
			case MotionEvent.ACTION_UP:
				// Lifting the finger releases any pull before the event goes on to the detector.
				this.list.release();
				this.invalidate();
				break;
			}

			//pass event to gesture detector
			try {
				// Exceptions from the detector are swallowed, leaving result false.
				result = this.gestureDetector.onTouchEvent(event);
			} catch (Exception e) {
			}
		}

		return result;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Recomputes the layout from the measured size, in the same way onSizeChanged does from a
		// new size.
		this.screen = new Rect(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
		this.checkSize();
		this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
	}

	/****************************************************************************
	 * Called by the external program to attach listener.
	 * 
	 * @param listener
	 * 
	 ****************************************************************************
	 */
	public void setOptionActionListener(OptionActionListener listener) {
		this.listener = listener;
	}

	/****************************************************************************
	 * Set the APIGame data object.
	 * 
	 * @param game
	 * 
	 ****************************************************************************
	 */
	public void setGame(RozzAPI.APIGame game) {
		this.game = game;
	}

	/****************************************************************************
	 * Gesture detector to thumb-swipe the history...
	 ****************************************************************************
	 */
	GestureDetector gestureDetector;

	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returning true marks the gesture as started, so the detector keeps tracking it and can
		// report scrolls and long presses for the events that follow.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		//If they long-press outside the exit button, open the chat window that
		//matches this history...
		if (!this.readyRect.contains((int) e.getX(), (int) e.getY())) {
			// The player name is passed along so the opened chat matches this history.
			if (this.boardType == 1)
				this.listener.optionAction(OptionAction.ACTION_DIALOG_CHAT, this.playerName);
			else if (this.boardType == 3)
				this.listener.optionAction(OptionAction.ACTION_DIALOG_ONLINE_CHAT, this.playerName);
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		//Mostly vertical movement scrolls the list; horizontal movement pulls or releases it...
		if (Math.abs(distanceY) > Math.abs(distanceX)) {
			this.list.scroll(distanceY);
		} else {
			if (distanceX > 0) {
				this.list.pull(distanceX);
			} else {
				this.list.release();
			}
		}

		// Redraws so the new scroll or pull offset shows right away.
		this.invalidate();

		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	/****************************************************************************
	 * Which window was called to create this HistoryView...
	 * 
	 * @return int
	 * 
	 ****************************************************************************
	 */
	public int getBoardType() {
		return this.boardType;
	}

	/****************************************************************************
	 * Set window type for this HistoryView...
	 * 
	 * @param type
	 * 
	 ****************************************************************************
	 */
	public void setBoardType(int type) {
		this.boardType = type;
	}

	/****************************************************************************
	 * Sets the player name for this history. Helpful for long press linking
	 * 
	 * @param s
	 * 
	 ****************************************************************************
	 */
	public void setPlayerName(String s) {
		this.playerName = s;
	}

	/****************************************************************************
	 * Gets the player name for this history. Helpful for long press linking
	 * 
	 * @return String
	 * 
	 ****************************************************************************
	 */
	public String getPlayerName() {
		return this.playerName;
	}
}
