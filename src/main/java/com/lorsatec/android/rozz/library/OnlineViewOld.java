/*
 * Draws a centered column of seven menu buttons, each a stretched bitmap with a label, and turns
 * taps on them into OptionAction calls on an attached listener. Sizing comes first: onMeasure and
 * onSizeChanged both set the screen rect and call checkSize, which builds the button rects and the
 * text size that onDraw then reads. Touches pass through onTouchEvent to a GestureDetector that
 * calls back into this view. onSingleTapUp and onLongPress then hit-test the button rects and
 * forward the matching action.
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

public class OnlineViewOld extends View implements GestureDetector.OnGestureListener {
   private OptionActionListener listener = null;
   /**
    * Pixels per dp; every size in this view is a dp value scaled by it.
    */
   private final float density = getResources().getDisplayMetrics().density;
   private Rect screen = new Rect();
   /**
    * Placeholders that checkSize replaces as soon as the view is sized.
    */
   private int centerX = 255;
   private int centerY = 255;
   /**
    * Label size in pixels; it stays 14 only until checkSize sets it to a third of the button
    * height.
    */
   int textSize = 14;
   int requiredHeight = 500;
   GestureDetector gestureDetector;
   /**
    * The three arrays run in parallel by index, and that index is also the case number the tap
    * handlers switch on, so reordering labels changes which action a button sends.
    */
   String[] buttText = {"NEW ONLINE GAME", "JOIN GAME", "MY GAMES", "MY HISTORY", "MY RECORDS", "LEADERBOARD", "PLAYROZZ HELP"};
   boolean[] buttEnabled = {true, true, true, true, true, true, true};
   /**
    * Filled by checkSize; onDraw and both tap handlers read these rects and expect them to be
    * non-null.
    */
   Rect[] butts = new Rect[buttText.length];

   public OnlineViewOld(Context context) {
      super(context);
      init(context);
   }

   public OnlineViewOld(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context);
   }

   public OnlineViewOld(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init(context);
   }

   public void init(Context context) {
      gestureDetector = new GestureDetector(this);
      // Height the column needs: seven slots, each a 60dp button plus 4dp. At density 2 that is
      // (120 + 8) * 7 = 896 pixels, and onMeasure never reports less.
      requiredHeight = ((int) (density * 60f) + (int) (density * 4f)) * butts.length;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // Setup paint with color and stroke styles used by all instances
      Paint paint = new Paint();
      paint.setStrokeWidth(2f);
      paint.setFakeBoldText(true);
      paint.setAntiAlias(true);
      paint.setColor(Color.BLACK);
      // A black fill over the whole screen rect clears the background before the buttons are
      // drawn.
      canvas.drawRect(screen, paint);

      // load button background
      Bitmap bitmap = loadImage(R.drawable.title);

      paint.setColor(Color.BLACK);
      paint.setTypeface(Typeface.SANS_SERIF);
      paint.setTextSize(textSize);
      paint.setTextAlign(Paint.Align.CENTER);
      // Half the text size is added to the vertical center to push the baseline down, then 3dp is
      // taken off; at density 2 with text size 40 the baseline is centerY + 20 - 6.
      int textHeight = textSize / 2;
      int adjustValue = (int) (density * 3);

      // draw buttons with text
      for (int i = 0; i < butts.length; i++) {
         // Setting an opaque color also restores full alpha, so the 140 alpha of a disabled button
         // does not carry over to the next one.
         paint.setColor(Color.BLACK);
         if (!buttEnabled[i]) {
            paint.setAlpha(140);
            paint.clearShadowLayer();
         } else {
            paint.setShadowLayer(12, 0, 0, Color.LTGRAY);
         }
         canvas.drawBitmap(bitmap, null, butts[i], paint);
         int textX = butts[i].centerX();
         int textY = butts[i].centerY() + textHeight - adjustValue;
         canvas.drawText(buttText[i], textX, textY, paint);
      }
   }

   /**
    * Decodes a drawable resource into a bitmap, logging the id and returning null when decoding
    * yields nothing.
    */
   private Bitmap loadImage(int imageID) {
      Bitmap bitmap = null;
      Resources res = getContext().getResources();

      bitmap = BitmapFactory.decodeResource(res, imageID);
      if (bitmap == null) {
         AndroidUtil.log("MainActivity.loadImage", "Could not load image " + imageID + "!");
      }

      return bitmap;
   }

   private void checkSize() {
      // calc button layout
      centerX = screen.width() / 2;
      centerY = screen.height() / 2;
      int minimumHeight = (int) (density * 60);
      int buttWidth = (int) (density * 234);
      int buttHeight = minimumHeight;
      // Centers the column vertically when the screen is taller than requiredHeight, otherwise
      // starts at the top. At density 2 with height 1000: (1000 - 896) / 2 = 52.
      int yOffset = ((screen.height() - requiredHeight) > 0) ? ((screen.height() - requiredHeight) / 2) : 0;
      int buttLeft = centerX - (buttWidth / 2);

      for (int i = 0; i < butts.length; i++) {
         // Buttons sit back to back, each 60dp below the last, and the 4dp is added once for the
         // whole column; at density 2 button 1 starts at 52 + 120 + 8 = 180. Rect.contains
         // excludes the bottom edge, so a point falls in at most one button.
         int buttTop = yOffset + (i * 1 * buttHeight) + (int) (density * 4);
         butts[i] = new Rect(buttLeft, buttTop, buttLeft + buttWidth, buttTop + buttHeight);
      }
      // calc text size
      textSize = buttHeight / 3;
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      // The size layout finally assigns replaces the one set in onMeasure, and the buttons are
      // laid out again to fit it.
      screen = new Rect(0, 0, w, h);

      checkSize();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // no listener attached: consume the touch
      if (listener == null) return true;

      boolean touchHandled = false;

      switch (event.getAction()) {
      default:
         // Listener callbacks run inside the detector, so exceptions they throw are also caught
         // and logged here.
         try {
            // use gesture detector to listen for scrolls, flings, etc.
            touchHandled = gestureDetector.onTouchEvent(event);
         } catch (Exception e) {
            // log gesture detector errors
            AndroidUtil.log("OnlineViewOld.onTouchEvent", "Gesture handling failed: " + e);
         }
      }

      return touchHandled;
   }

   public void destroy() {
   }

   public void setOptionActionListener(OptionActionListener optionListener) {
      listener = optionListener;
   }

   /* GestureDetector.OnGestureListener implementation */

   @Override
   public boolean onDown(MotionEvent e) {
      // Claiming the down event makes onTouchEvent return true for ACTION_DOWN, so the view keeps
      // receiving the moves and the up event that form taps and long presses.
      return true;
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
   }

   @Override
   public void onLongPress(MotionEvent e) {
      // A long press acts on only three buttons and plays no sound. For button 2 it sends the
      // pick-open action with -1 as a Long param, unlike the tap path.
      for (int i = 0; i < butts.length; i++) {
         if (butts[i].contains((int) e.getX(), (int) e.getY())) {
            switch (i) {
            case 1:
               // join game
               listener.optionAction(OptionAction.ACTION_ONLINE_OPEN_GAME);
               break;
            case 2:
               // my games
               listener.optionAction(OptionAction.ACTION_ONLINE_PICK_OPEN, (long) -1);
               break;
            case 6:
               // help
               listener.optionAction(OptionAction.ACTION_ONLINE_HELP);
               break;
            }
         }
      }
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return false;
   }

   @Override
   public void onShowPress(MotionEvent e) {
   }

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      for (int i = 0; i < butts.length; i++) {
         if (butts[i].contains((int) e.getX(), (int) e.getY())) {
            // The pick sound plays before the listener gets the action, for any button that is
            // hit.
            SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
            switch (i) {
            case 0:
               // new game
               listener.optionAction(OptionAction.ACTION_ONLINE_CREATE);
               break;
            case 1:
               // join game
               listener.optionAction(OptionAction.ACTION_ONLINE_JOIN);
               break;
            case 2:
               // my games
               listener.optionAction(OptionAction.ACTION_ONLINE_ACTIVE);
               break;
            case 3:
               // my history
               listener.optionAction(OptionAction.ACTION_ONLINE_RECENT);
               break;
            case 4:
               // my record
               listener.optionAction(OptionAction.ACTION_ONLINE_MEMBER);
               break;
            case 5:
               // leaderboard
               listener.optionAction(OptionAction.ACTION_ONLINE_LEADERBOARD);
               break;
            case 6:
               // help
               listener.optionAction(OptionAction.ACTION_ONLINE_HELP);
               break;
            }
         }
      }

      // Returns false whether or not a button was hit; onTouchEvent passes this result on for the
      // up event.
      return false;
   }

   @Override
   protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocused) {
      super.onFocusChanged(gainFocus, direction, previouslyFocused);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int h = getMeasuredHeight();
      // Height is raised to requiredHeight so all buttons fit even when the parent offers less;
      // width stays as measured.
      if (h < requiredHeight) {
         h = requiredHeight;
      }
      screen = new Rect(0, 0, getMeasuredWidth(), h);
      setMeasuredDimension(getMeasuredWidth(), h);
      checkSize();
   }
}
