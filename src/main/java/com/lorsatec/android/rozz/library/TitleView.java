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
import android.view.View;

import com.lorsatec.rozz.client.RozzAPI;

/**
 * View containing the Title for the main Activity 
 */
public class TitleView extends View {

	// Density
	private final float density = this.getResources().getDisplayMetrics().density;

	// The game
	RozzAPI.APIGame game = null;

	// Screen size
    private Rect screen = new Rect();
	
	// Drawing positions
	private Rect titleRect = new Rect();    
    /**
     * Placeholder only; checkSize replaces it with the view's center.
     */
    private int centerX = 255;
	
    // Description text size
    int textSize = 14;

    // The active title to display
    private String title = "";
    
    // The background color
    private int backgroundColor = Color.BLACK;

	public TitleView(Context context) {
		super(context);
	}
	
	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

    protected void onDraw(Canvas canvas) {
                            
        // 14 dp in pixels, e.g. 28 px at density 2.
        int fontSize = (int)(14*density);

        // Draw the background
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(backgroundColor);
        canvas.drawRect(screen, paint);
        paint.setFakeBoldText(true);
   	
        // Draw the title image
        canvas.drawBitmap(load(R.drawable.title), null, titleRect, paint);
	
        // Text
        paint.setTypeface(Typeface.SERIF);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int d = (int)(3*density);
        int x = titleRect.centerX();
        // The baseline sits half a font size below the rect center, raised by 3 dp. At density 2
        // with centerY 60 this gives 60+14-6 = 68.
        int y = titleRect.centerY() + fontSize/2 - d;
        paint.setColor(Color.BLACK);
        canvas.drawText(title, x, y, paint);
	}
	
    /**
     * Load the image from the context resources
     * @param id
     * @return
     */
    private Bitmap load(int id){
        Resources r = getContext().getResources();
        Bitmap b = BitmapFactory.decodeResource(r, id);
        if (b == null){
        	AndroidUtil.log("TitleView.loadImage","Could not load image " + id + "!");
        }
        return b;
    }

    /**
     * Check size and set bounds
     */
    private void checkSize(){

        // The rect to draw in 
    	centerX  = screen.centerX();
    	int Y0 = screen.top;
    	// The title box is 234x60 dp, top-aligned and centered horizontally. At density 2 it is
    	// 468x120 px.
    	int ow = (int)(234*density);
    	int oh = (int)(60*density);
    	// Only the width shrinks, to 80% of the view, and the height stays the same. For a 400 px
    	// view, ow is 320 and X0 is 200-160 = 40.
    	if (ow > screen.width()) ow = (int)(0.8 * screen.width());
    	int X0 = centerX - ow/2;
    	int X1 = X0 + ow;
    	int Y1 = Y0 + oh;
        titleRect = new Rect(X0, Y0, X1, Y1);
                
    }

	/* (non-Javadoc)
	 * @see android.view.View#onLayout(boolean, int, int, int, int)
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		super.onLayout(changed, left, top, right, bottom);
		
	}

	/* (non-Javadoc)
	 * @see android.view.View#onSizeChanged(int, int, int, int)
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        screen = new Rect(0,0,w,h);
        checkSize();
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Also computed here so titleRect is set before the first onSizeChanged.
		screen = new Rect(0,0,getMeasuredWidth(), getMeasuredHeight());
		checkSize();
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
	}

	/**
	 * Return the title
	 * @return
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Set the title
	 * @param title
	 */
	public void setTitle(String title) {
		// Does not invalidate, so callers must trigger a redraw themselves.
		this.title = title;
	}

	/**
	 * Return the background color
	 * @return
	 */
	public int getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Set the background color
	 * @param backgroundColor
	 */
	public void setBackgroundColor(int backgroundColor) {
		// Replaces View.setBackgroundColor without calling super. The color is used only by
		// onDraw.
		this.backgroundColor = backgroundColor;
	}
    
}
