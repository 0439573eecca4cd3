/*
 * Draws a grid of image buttons taken from a MenuButtonCollection and turns taps and long presses
 * into OptionActionListener calls. It also keeps a hidden developer-mode box above the buttons.
 * onMeasure sizes the view from the button count, then checkSize writes each button's Rect, and
 * onDraw and the gesture callbacks read those same Rects. The menu comes from the overridable
 * getMenu, which onDraw asks for again on every frame. Touch events reach the gesture callbacks
 * only while a listener is set.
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
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorsatec.rozz.Util;

public class MainView extends View implements GestureDetector.OnGestureListener  {

	GestureDetector gestureDetector;
	private OptionActionListener listener= null;	
	private final float density = getResources().getDisplayMetrics().density;
	private Rect screen = new Rect();	
	/**
	 * Hit box for the dev toggle. checkSize places it above the first button row.
	 */
	private Rect secret= new Rect();
	private int centerX = 255;
	private int buttHeight = (int)(density*76);
	private int buttWidth = (int)(density*76);
	private int buttSpace = (int)(4*density);
	private int rowSpace = (int)(4*density);
	/**
	 * Starts at 600 and is recomputed by onMeasure. checkSize centres the grid vertically in any
	 * height beyond it.
	 */
	private int requiredHeight=600;
	private MenuButtonCollection menu = new MenuButtonCollection();	
	Paint paint = new Paint();
	/**
	 * Counts consecutive taps inside the secret box. A tap anywhere else resets it to 0.
	 */
	int secretClicks = 0;
	
    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public MainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }    
    
    public MainView(Context context) {
        super(context);
        init(context);
    }     

    public void init(Context context){
    	gestureDetector = new GestureDetector(this);  
    	menu = getMenu();
    }
    
    protected MenuButtonCollection getMenu(){
    	return Settings.instance.getMenu();    	
    }
    
    @Override
    protected void onDraw (Canvas canvas){
    	try {
    		MenuButtonCollection newMenu = getMenu();
    		// Compares by identity, not by contents. Only a new collection object triggers
    		// checkSize, so changes made inside the same collection keep the old Rects.
    		if (menu!=newMenu){
    			menu = newMenu;
    			checkSize();
    		}
    		    		
    		
    		MenuButton[]buttons = menu.getButtons();  
    		
    		//draw background
    		paint.setAntiAlias(true);
    		paint.setColor(Settings.THEME_COLOR_MAIN);
	    	canvas.drawRect(screen,paint);
	    	
	    	//draw buttons	    	
	    	for (int i=0;i<buttons.length;i++){	    		    	
	    		// Every button bitmap is decoded again from resources on each frame. An exception
	    		// anywhere is caught below, and the rest of that frame stays undrawn.
	    		canvas.drawBitmap(loadImage(buttons[i].getImageID()), null , buttons[i].getRect(),paint);
	    	}	
	    	
	    	//draw dev indicator
	    	if (Settings.dev){
	    		//draw black back ground
	        	paint.setColor(Color.BLACK);
	        	canvas.drawRect(secret, paint);
	        	//draw yellow text
	        	paint.setColor(Color.YELLOW);
	        	paint.setTextSize((int)(12*density));
	        	canvas.drawText("DEV MODE", secret.left+6, secret.top+(buttHeight/2), paint);
	    	}
    		
    	} catch (Exception ex){
    		Util.log("MainView.onDraw: " + ex.getMessage());
        }    	   	
    }
    
    private Bitmap loadImage(int id){
    	Resources res = getContext().getResources();
        Bitmap image = BitmapFactory.decodeResource(res, id);  	
		if(image==null)
			AndroidUtil.log("MainActivity.loadImage", "Could not load image " + id + "!");
        return image;
    }
    
    
    /**
     * Lays the buttons out in rows centred horizontally. At density 1 (76-pixel buttons, 4-pixel
     * gaps), a 480-pixel width with 7 buttons gives (480-4)/80 = 5 columns. ceil(7/5) then gives 2
     * rows, and ceil(7/2) rebalances to 4 columns, so the rows hold 4 and 3 buttons.
     */
    private void checkSize(){    	

    	try {
	    	MenuButton[]buttons = menu.getButtons();

	    	centerX = screen.width()/2;
	    	int left = buttWidth/2;

	    	//get amount of columns
	    	int cols = (screen.width()-buttSpace)/(buttWidth+buttSpace);
	       	int rowSpaceTemp = rowSpace;

	    	//check if leftover space is available. if so then set rowSpaceTmp (top offset)
	    	//to make buttons centered vertically in menu view
	    	int spaceLeft = screen.height()-requiredHeight;
	    	if (spaceLeft > 0){
	    		// The spare height replaces the normal top gap, so half of it ends up above the
	    		// grid.
	    		rowSpaceTemp = spaceLeft / 2;
	    	}
	    	
	    	//calculate rows depending on buttons count
	    	int rows = (int)Math.ceil((double)buttons.length/cols);
	    	//given the amount of row the columns will have to get adjusted to 
	    	//balance amount of buttons in every row
	    	cols= (int)Math.ceil((double)buttons.length/rows);

	    	int row = 0;
	    	int col = 0;
	    	int top = rowSpaceTemp;
	    	for (int i=0;i<buttons.length;i++){
	    		if (col==0){
	    			//update left if we on the first column
	    			int butLeft = buttons.length-i;
	    			//if button left is more then columns then center the full rows
	    			if (butLeft >= cols){
	    				// A row's width is its buttons plus the gaps between them. With 4 columns
	    				// that is 316 pixels, so on a 480-pixel screen left is 240-158=82. The
	    				// last row of 3 is 236 wide and starts at 122.
	    				left = centerX-((cols*buttWidth+(cols)*buttSpace)-buttSpace) / 2;
	    			} else {
	    				//center the remaining buttons
	    				left = centerX-((butLeft*buttWidth+(butLeft)*buttSpace)-buttSpace) / 2;
	    			}
	    		}
	    		top = rowSpaceTemp + row*buttHeight + row*rowSpace;
	    		int butX = left + col*buttWidth + col*buttSpace;
	    		col++;
	    		if (col>=cols){
	    			row++;
	    			col=0;
	    		}
	    		buttons[i].setRect(butX,top,butX + buttWidth, top + buttHeight);
	    	}    	

	    	//set secret "dev" rect
	    	left = left +buttSpace;
	    	// The secret box sits one row pitch above the first row, one gap right of the last
	    	// row's left edge. When there is no spare height its top is negative, and part of it
	    	// lies outside the view.
	    	top = rowSpaceTemp - (buttHeight + rowSpace);
	    	secret = new Rect(left,top,left+buttWidth-buttSpace,top+buttHeight-buttSpace);
    	} catch (Exception ex){
    		Util.log("MainView.checkSize: " + ex);
    	}
    }
    
    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom){
    	super.onLayout(changed, left, top, right, bottom);    	
    }    
    
    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh){
    	   	
    	screen = new Rect(0,0,w,h);
    	checkSize();
    }
    
       
    @Override
    public boolean onTouchEvent(MotionEvent event) {   
    	boolean result = false;
    	
    	if (listener==null){
    		//if there was no OptionActionListener found then just return true so it goes to onClick
    		result = true;    		
    	} else {
	    	switch (event.getAction()) {
	    	    case MotionEvent.ACTION_MOVE:    	        
	    	    case MotionEvent.ACTION_UP:    	        
	    	    default:
		    		try {
		    			// Exceptions from the callbacks are logged and the event reports as
		    			// unhandled.
		    			result = gestureDetector.onTouchEvent(event);  
		    		} catch (Exception ex){
		    			Util.log("MainView.onTouchEvent: " + ex);
		    		}
	    	}
    	}
    	return result;
    }

	@Override
	protected void onFocusChanged (boolean hasFocus, int direction, Rect previouslyFocusedRect){
		super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);		
	}		
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		MenuButton[]buttons = menu.getButtons();
		
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    
	    //caculate minimum required height
	    int w = getMeasuredWidth();
	    int h = getMeasuredHeight();
	    
	    	//calculate required with and height
	    	int cols = Math.max(1, (w-buttSpace)/(buttWidth+buttSpace));
	    	int rows = buttons.length / cols + 1;
	    	
	    	//required height
	    	requiredHeight = (buttHeight + rowSpace) * rows;
	    	if (h < requiredHeight){
	    		h = requiredHeight;
	    	}
	
	    // screen is set before checkSize so the layout uses the enlarged height, which may exceed
	    // what the parent offered.
	    screen.set(0, 0, getMeasuredWidth(), h);
	    setMeasuredDimension(getMeasuredWidth(), h);
	    checkSize();
	}
	
	
	public void destroy(){
	}
	
		
	
	public void setOptionActionListener(OptionActionListener listener){
		this.listener = listener;
	}

	@Override
	public boolean onDown(MotionEvent e) {  	
		// Returning true for the down event keeps the rest of the gesture coming to this view,
		// because onTouchEvent passes the detector's result on. Without it, taps and long presses
		// would not reach the callbacks.
		return true;
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}


	/**
	 * Checks every button whose Rect holds the point, without stopping at the first. A disabled
	 * button shows its note, HELP in dev mode opens the designer, and otherwise the press action
	 * fires, with its extra when present. listener needs no null check here because onTouchEvent
	 * only feeds the detector when a listener is set.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		
		MenuButton[]buttons = menu.getButtons();  
		
		//check new action
		for (int i=0;i<buttons.length;i++){
			if(buttons[i].getRect().contains((int)e.getX(),(int)e.getY())){				
				if (!buttons[i].isEnabled()){
					String note = buttons[i].getDisabledNote();		            		            
		            SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
					listener.optionAction(OptionAction.ACTION_DIALOG_NOTE, note);		            				
				} else if (Settings.dev && buttons[i].getText().equals("HELP")){
					// In dev mode a long press on HELP opens the board designer.
					SoundPlayer.getInstance().play(SoundPlayer.SOUND_PLOP);
					listener.optionAction(OptionAction.ACTION_DESIGNER);
				} else if (buttons[i].getActionPress()!=null){
					SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
					if (buttons[i].getActionPressExtra()!=null){
        				listener.optionAction(buttons[i].getActionPress(),buttons[i].getActionPressExtra());
        			} else {
        				listener.optionAction(buttons[i].getActionPress());
        			}
				}	            
	            
			}
		}
		
		//check for "dev" secret button (unlocked after 5 taps followed by a long press)
		if (!Settings.dev){
    		// Unlocks only when exactly five taps in the box came before this long press. A sixth
    		// tap makes the count 6, and the long press then does nothing until a tap elsewhere
    		// resets the count.
    		if (secretClicks==5 && secret.contains((int)e.getX(), (int)e.getY())){
    			SoundPlayer.getInstance().play(SoundPlayer.SOUND_PLOP);
    			Settings.dev = true;
    			invalidate();
    		}
    	} else if (secret.contains((int)e.getX(), (int)e.getY())){
    		// In dev mode a long press on the DEV MODE box runs the dev test.
    		listener.optionAction(OptionAction.ACTION_DEV_TEST);
    	}			
	}


	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}


	@Override
	public void onShowPress(MotionEvent e) {	
	}


	/**
	 * Uses the same hit test as onLongPress, but for the tap action. The button handling and the
	 * secret-box count run independently for the same point, and the method always returns false.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		String note = "";	
		
		MenuButton[]buttons = menu.getButtons();       		
		
		//check new action
		for (int i=0;i<buttons.length;i++){
			if(buttons[i].getRect().contains((int)e.getX(),(int)e.getY())){	
				if (!buttons[i].isEnabled()){
					note = buttons[i].getDisabledNote();		            		            
		            SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
					listener.optionAction(OptionAction.ACTION_DIALOG_NOTE, note);		            				
				} else if (buttons[i].getActionTap()!=null){
					SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
					if (buttons[i].getActionTapExtra()!=null){
        				listener.optionAction(buttons[i].getActionTap(),buttons[i].getActionTapExtra());
        			} else {
        				listener.optionAction(buttons[i].getActionTap());
        			}
				}	
			}
		}

			
    	// While dev mode is off, taps in the box count up toward unlocking. While it is on, one
    	// tap switches it off.
    	if (secret.contains((int)e.getX(), (int)e.getY())){
    		if (!Settings.dev){
        		secretClicks++;
        	} else {
        		SoundPlayer.getInstance().play(SoundPlayer.SOUND_PLOP);
        		Settings.dev = false;
        		invalidate();
        		secretClicks = 0;
        	}
    	} else {
    		//if any button but secret button was pressed then always reset secretClick count
    		secretClicks = 0;
    	}
    	

		return false;
	}	

   

}
