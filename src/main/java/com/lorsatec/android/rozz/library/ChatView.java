/*
 * Android view that shows the current game's chat as a scrollable list between a title banner and
 * a RETURN button. checkSize works out the layout whenever the view is measured or resized, and
 * onDraw rebuilds the whole list from the game on every draw, newest round and newest message
 * first. Touches go first through onTouchEvent, which handles the button and the end of a touch
 * itself, then to a GestureDetector whose callbacks scroll or pull the list or, on a long press,
 * ask the listener for a chat dialog chosen by boardType.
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
import com.lorsatec.rozz.client.RozzAPI;

public class ChatView extends View implements GestureDetector.OnGestureListener {
	private static final int COLOR_SYSTEM = Color.DKGRAY;
	private static final int LINE_LENGTH = 45;
	public ChatView(Context context) {
        super(context);
        init(context);
    }

	public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

	public ChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

	GestureDetector gestureDetector;
	private OptionActionListener listener = null;
	/**
	 * Display density, used to turn dp sizes for layout and text into pixels.
	 */
	private final float density = this.getResources().getDisplayMetrics().density;
	RozzAPI.APIGame game = null;
	private String playerName = "";
	public void init(Context context) {
		gestureDetector = new GestureDetector(this);
		list.setTextSize((int)(12.0f * density));

	}
	private Rect screen = new Rect();
	private Rect readyRect = new Rect();
	private Rect titleRect = new Rect();
	private int centerX = 255;
	private int centerY = 255;
	RozzList list = new RozzList();
	int textSize = 14;

	@Override
    protected void onDraw(Canvas canvas) {
		// Local text size, 14 dp in pixels, used for all text drawn here in place of the unscaled
		// textSize field.
		int textSize = (int)(14.0f * density);
		Paint paint = new Paint();
		paint.setStrokeWidth(2.0f);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		canvas.drawRect(screen, paint);
		// The title and button bitmaps are decoded from resources again on every draw.
		canvas.drawBitmap(loadImage(R.drawable.title), null, titleRect, paint);
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.SERIF);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		int nudge = (int)(3 * density);
		int textX = titleRect.centerX();
		// Puts the baseline half a text height below the centre, raised by a 3 dp nudge, so the
		// caption sits roughly centred vertically.
		int textY = titleRect.centerY() + (textSize / 2) - nudge;
		canvas.drawText("CHATTER", textX, textY, paint);
		if(isInEditMode()) {
		}
		else {
			// Cleared first because the list is rebuilt from the game on every draw; without it
			// the rows would pile up.
			list.clear();
			try {
				if(game != null) {
					RozzAPI.Round[] rounds = game.rounds;
					for(int r = rounds.length - 1; r >=0; r--) {
						// Round labels use the array index, so the first round shows as ROUND 0.
						list.add(new RozzListItem("ROUND " + r, Color.BLACK, 2));
						Chat[] chatter = rounds[r].chatter;
						for(int i = chatter.length - 1; i >= 0; i--) {
							String text = chatter[i].getSender();
							if(chatter[i].getRecipient() != null && !chatter[i].getRecipient().equals("")) {
								text += " (to " + chatter[i].getRecipient() + ")";
							}
							text += ": ";
							String msg = AndroidUtil.descape(chatter[i].getMessage());
							// Wrap long messages, breaking at the first space past the line length when possible
							while(msg.length() > LINE_LENGTH) {
								// Worked example with LINE_LENGTH 45: a 100-character message
								// whose first space at or after index 45 is at 47 puts its first
								// 47 characters after the sender prefix and continues with the 52
								// after that space; if those hold no space from index 45 on, 45
								// are cut off hard and the last 7 form the final row. Continuation
								// rows start with nine spaces, and the prefix does not count
								// toward the length.
								int n = msg.indexOf(" ", LINE_LENGTH);
								if(n != -1) {
									text += msg.substring(0, n);
									list.add(new RozzListItem(text, COLOR_SYSTEM));
									text = "         ";
									msg = msg.substring(n + 1);
								}
								else {
									text += msg.substring(0, LINE_LENGTH);
									list.add(new RozzListItem(text, COLOR_SYSTEM));
									text = "         ";
									msg = msg.substring(LINE_LENGTH);
								}
							}
							// A message of LINE_LENGTH characters or fewer skips the loop and is
							// added here whole.
							if(msg.length() > 0) text += msg;
							list.add(new RozzListItem(text, COLOR_SYSTEM));
						}
						list.add(new RozzListItem("----------------------------------------------------------------------------"));
					}
				}
				else {
					list.add(new RozzListItem("No game"));
				}
			}
			catch(Exception ex) {
				AndroidUtil.log("ChatView.onDraw", ex);				
			}
			paint.setStyle(Paint.Style.STROKE);
	
			paint.setStrokeWidth(1.0f);
			list.draw(canvas, paint);
			paint.setStrokeWidth(2.0f);
			paint.setFakeBoldText(true);
			canvas.drawBitmap(loadImage(R.drawable.mainbutton), null, readyRect, paint);
			textX = readyRect.centerX();
			textY = readyRect.centerY() + (textSize / 2) - nudge;
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setColor(Color.BLACK);
			canvas.drawText("RETURN", textX, textY, paint);
		}
    }
	private int boardType = 1;
	/**
	 * Logs and returns null when the resource cannot be decoded.
	 */
	private Bitmap loadImage(int imageID) {
		Resources res = getContext().getResources();
		Bitmap b = BitmapFactory.decodeResource(res, imageID);
		if(b == null) AndroidUtil.log("ChatView.loadImage", "Could not load image " + imageID + "!");
		return b;
	}
    /**
     * Worked example at density 2 on a 400 by 800 screen: the 468-pixel button width exceeds 400,
     * so it drops to 320 and is centred at left 40; the title becomes (40,0,360,120), the button
     * (40,664,360,784) from 800 - 120 - 16, and the list gets (16,136,384,648), the space between
     * them less 16-pixel margins.
     */
    private void checkSize() {
    	centerX = screen.centerX();
    	centerY = screen.centerY();
    	if(centerY < centerX) {
    	}

    	int topSpace = (int)(60.0f * density);
    	int footerSpace = (int)(30.0f * density);
    	int buttonSpace = (int)(70.0f * density);
    	int listHeight = screen.height() - topSpace - footerSpace - buttonSpace;
   		int infoLineSpace = (int)(8.0f * density);
    	int buttHeight = (int)(60.0f * density);
    	int buttWidth = (int)(234.0f * density);
    	if(buttWidth > screen.width()) {
    		buttWidth = (int)(screen.width() * .8);
    	}
		int left = centerX - buttWidth / 2;
    	int top = 0;
    	titleRect = new Rect(left, top, left + buttWidth, top + topSpace);
		left = centerX - buttWidth / 2;
		top = screen.bottom - buttHeight - infoLineSpace;
    	readyRect = new Rect(left, top, left + buttWidth, top + buttHeight);
    	list.setRect(new Rect(screen.left + infoLineSpace, titleRect.bottom + infoLineSpace, screen.right - infoLineSpace, readyRect.top - infoLineSpace));
    	
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	screen = new Rect(0, 0, w , h );
    	checkSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
		// With no listener every event is consumed and ignored, so the gesture detector never runs
		// and onLongPress can rely on the listener being set.
		if(listener == null) return true;
    	boolean result = false;
		switch (event.getAction()) {
        // Down events on the button return here without reaching the gesture detector.
        case MotionEvent.ACTION_UP:
        	// Ending a touch releases the list and redraws; the event still goes on to the gesture
        	// detector below.
        	list.release();
        	invalidate();
            break;
        case MotionEvent.ACTION_DOWN:
    		if(readyRect.contains((int)event.getX(), (int)event.getY())) {
    			listener.optionAction(OptionAction.ACTION_OPEN_BOARD, boardType);
                return result;
    		}
            break;
		}
		try {
			// Exceptions from the detector or its callbacks are swallowed, leaving result false.
			result = this.gestureDetector.onTouchEvent(event);
		}
		catch(Exception ex) {}
		return result;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screen = new Rect(0, 0, getMeasuredWidth() , getMeasuredHeight() );
        // Recomputes the layout from the measured size as well as in onSizeChanged, so the
        // rectangles follow whichever of the two ran last.
        checkSize();
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }
    public void setOptionActionListener(OptionActionListener listener) {
    	this.listener = listener;
    }
	public void setGame(RozzAPI.APIGame game) {
		this.game = game;
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		// A long press on the button does nothing; boardType 1 asks for ACTION_DIALOG_CHAT and 3
		// for ACTION_DIALOG_ONLINE_CHAT, each with playerName, and any other value does nothing.
		if(! this.readyRect.contains((int)e.getX(), (int)e.getY())) {
			if(boardType == 1) {
				listener.optionAction(OptionAction.ACTION_DIALOG_CHAT, playerName);
			}
			else if(boardType == 3) {
				listener.optionAction(OptionAction.ACTION_DIALOG_ONLINE_CHAT, playerName);
			}
		}
 	
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
 		// Mostly vertical drags scroll the list by distanceY; mostly horizontal ones with positive
 		// distanceX, a finger moving left since distance is the previous position minus the
 		// current one, pull the list, and drags to the right release it.
 		if(Math.abs(distanceY) > Math.abs(distanceX)) {
			this.list.scroll(distanceY);
		}
		else if(distanceX > 0) {
			this.list.pull(distanceX);
		}
		else {
			this.list.release();
		}
		invalidate();
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public String getPlayerName() {
		return playerName;
	}
	public int getBoardType() {
		return this.boardType;
	}
	public void setBoardType(int boardType) {
		this.boardType = boardType;
	}
}
