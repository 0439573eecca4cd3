/*
 * Older menu view that stacks six fixed labels, all drawn on one shared title bitmap, in a single
 * centred column. onMeasure enforces a minimum height, and checkSize builds the button Rects and
 * the text size. onDraw updates the online entry from Settings before painting. The gesture
 * callbacks map the index of the hit button to an OptionAction for the listener, and they run only
 * once a listener is set.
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
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MainViewOld extends View implements GestureDetector.OnGestureListener {

	GestureDetector gestureDetector;
	private OptionActionListener listener= null;	
    private final float density = getResources().getDisplayMetrics().density;
	private Rect screen = new Rect();	
	private int centerX = 255;
	private int centerY = 255;	
	int textSize = 14;
	int requiredHeight=500;
	/**
	 * Order matters because the tap and long-press switches choose actions by position, with index
	 * 3 as the online entry.
	 */
	String buttText[] = {"TRAINING","NEW GAME","READY ROOM","PLAY ONLINE","SETTINGS","HELP"};
	boolean buttEnabled[] = {true,true,true,true,true,true};
	/**
	 * Filled by checkSize. The entries stay null until the view first gets a size.
	 */
	Rect[] butts = new Rect[buttText.length];
	
    public MainViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public MainViewOld(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }    
    
    public MainViewOld(Context context) {
        super(context);
        init(context);
    }     

    public void init(Context context){
    	gestureDetector = new GestureDetector(this);
    	// Each label needs a 60-unit button plus a 4-unit gap. At density 2 that is 128 × 6 = 768
    	// pixels.
    	requiredHeight = ((int)(60*density)+(int)(4*density))*butts.length;
    }
    
    @Override
    protected void onDraw (Canvas canvas){
    	if (Settings.instance.isServerAvailable()){
    		buttText[3] = "PLAY ONLINE";
    	} else {
    		buttText[3] = "CONNECT";
    	}
    	
    	
    	// Disables the online entry when the server is available, the version is free, the user
    	// has never been online and the drill unlock level is under 10. Nothing in this class sets
    	// it back to true.
    	if (Settings.instance.isServerAvailable() && Settings.instance.isFreeVersion() && !Settings.instance.hasBeenOnline() && Settings.instance.getDrillUnlockLevel() < 10){
    		buttEnabled[3] = false;
    	}
    	
		Paint paint = new Paint();	
		
		paint.setStrokeWidth(2);
		paint.setFakeBoldText(true);
		paint.setAntiAlias(true);			
		paint.setColor(Color.BLACK);
    	canvas.drawRect(screen,paint);
    	
    	Bitmap butt = loadImage(R.drawable.title);    	
    	
    	paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.SANS_SERIF);
		paint.setTextSize(textSize);
		paint.setTextAlign(Align.CENTER);
		int adjust = (int)(3*density);
    	for (int i=0;i<butts.length;i++){
    		// Resetting the colour on each pass also restores full alpha, so the alpha of 200 dims
    		// only disabled entries.
    		paint.setColor(Color.BLACK);
    		if (!buttEnabled[i]){
    			paint.setAlpha(200);
    			paint.clearShadowLayer();
    		} else {
    			paint.setShadowLayer(12, 0, 0, Color.LTGRAY);     	
    		}
    		canvas.drawBitmap(butt, null , butts[i],paint);
    		int x = butts[i].centerX();
        	// The baseline sits half the text size below the centre, raised by 3 density units, to
        	// roughly centre the label vertically.
        	int y = butts[i].centerY() + (textSize/2)-adjust;
        	canvas.drawText(buttText[i], x, y, paint);
        	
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
     * Buttons are 234 by 60 density units, stacked with no gap between them. The stack starts 4
     * units down, plus half of any spare height. At density 1 with 100 spare pixels, button 2
     * spans 174 to 234 from the top.
     */
    private void checkSize(){    	
    	centerX = screen.width()/2;
    	centerY= screen.height()/2;	    	

    	int h = (int)(60*density);
    	int w = (int)(234*density);     	
       	int offsetY = 0;
    	
    	//check if buttons can be center if so then set offsetY (top offset)
    	//to make buttons centered vertically in menu view
    	int spaceLeft = screen.height()-requiredHeight;
    	if (spaceLeft > 0){
    		offsetY = spaceLeft / 2;
    	}
    	    	
    	int left = centerX - w/2;
    	//set buttons
    	for (int i=0;i<butts.length;i++){
    		int top = offsetY + i*1*h+(int)(4*density);    		
    		butts[i] = new Rect(left,top,left + w, top + h);    		
    	}    	

    	// The label size is a third of the button height, which is 20 pixels at density 1.
    	textSize = h/3;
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
		    			result = gestureDetector.onTouchEvent(event);  
		    		} catch (Exception ex){
		    			AndroidUtil.log("MainViewOld.onTouchEvent", "Touch handling failed: " + ex);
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
		
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    
	    //caculate minimum required height
	    int h = getMeasuredHeight();
	    	    	
	    //required height
	    if (h < requiredHeight){
    		h = requiredHeight;
    	}	 
	    	    	
	    screen = new Rect(0, 0, getMeasuredWidth(), h);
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
		return true;
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}


	/**
	 * Only two entries react to a long press. NEW GAME (index 1) fires with extra 5. The last
	 * entry opens the designer in dev mode and otherwise shows a note with the type name and
	 * version. A disabled entry shows its note and returns at once.
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		for (int i=0;i<butts.length;i++){
			if (butts[i].contains((int)e.getX(),(int)e.getY())){
				if (!buttEnabled[i]){
					String note = buttText[i]+ " is not available.";
					if (i==3){
						// The online entry gets its own explanation instead of the generic "not
						// available" note.
						note = "Complete all training drills to play online!";
					}		            
					listener.optionAction(OptionAction.ACTION_DIALOG_NOTE, note);
					return;
				}
				switch(i){
					case 1:
						listener.optionAction(OptionAction.ACTION_NEW_GAME,5);

						break;
					case 5:
						if (Settings.dev){
							SoundPlayer.getInstance().play(SoundPlayer.SOUND_PLOP);							
							listener.optionAction(OptionAction.ACTION_DESIGNER);
						} else {
							SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
							listener.optionAction(OptionAction.ACTION_DIALOG_NOTE,Settings.instance.getTypeName() + "~~Version " + "2.6.9");
						}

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
		String note = "";
		for (int i=0;i<butts.length;i++){
			if (butts[i].contains((int)e.getX(),(int)e.getY())){	            
	            
	            // The pick sound plays for any hit, including disabled entries, before the enabled
	            // check.
	            SoundPlayer.getInstance().play(SoundPlayer.SOUND_PICK);
	            if (!buttEnabled[i]){
	            	note = buttText[i]+ " is not available.";
	            	if (i==3){
	            		note = "Complete all training drills to play online!";
	            	}		            
		            listener.optionAction(OptionAction.ACTION_DIALOG_NOTE, note);
		            return false;
	            }

	            switch(i){
					case 0:
						listener.optionAction(OptionAction.ACTION_TRAINING);
						break;
	            	case 1:
	            		listener.optionAction(OptionAction.ACTION_NEW_GAME);
	            		break;
					case 2:
						listener.optionAction(OptionAction.ACTION_OPEN_RR);
						break;
		            case 3:
		            	// Chooses between online play and connecting from server availability at
		            	// the moment of the tap, not from the label drawn earlier.
		            	if(Settings.instance.isServerAvailable()){
		            		listener.optionAction(OptionAction.ACTION_ONLINE);
		            	} else {
		            		listener.optionAction(OptionAction.ACTION_CONNECT);
		            	}
		            	
			        	break;
	            	case 4:
						listener.optionAction(OptionAction.ACTION_SETTINGS);
		            	break;
	            	case 5:
		            	listener.optionAction(OptionAction.ACTION_HELP);
		            	break;

	            	default:

	            }

			}
		}
		return false;
	}

   

}
