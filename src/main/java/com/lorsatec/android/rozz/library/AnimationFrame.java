/*
 * Holds the settings for one frame of an animation: the image or token, its points and path, the
 * line and arc flags, colors, text, sound, and how many ticks it lasts. Each setter returns the
 * frame, so calls can be chained while building it. The Animator gathers frames from each
 * animation's tick and checks the protected changed flag to decide whether the bundle needs
 * drawing. tickDown counts the frame down from ticks toward zero, isActive reports whether any
 * count remains, and reset restores the count and marks the frame new and changed again.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;

public class AnimationFrame
{
    /**
     * Each line constant is a separate bit (1, 2, 4), so several can be combined in lines;
     * LINE_NONE is 0 and so never tests true in hasLine.
     */
    public static final int LINE_NONE = 0;
    public static final int LINE_STRAIGHT = 1;
    public static final int LINE_ARC = 2;
    public static final int LINE_SECONDARY_ARC = 4;
    
    public static final int SCALE_TYPE_BOARD = 0;
    public static final int SCALE_TYPE_SCREEN = 1;

	private int imageID = -1;
	private BoardToken token = null;
	/**
	 * The points start at (0, 0). Their setters store the caller's Point object itself, so later
	 * changes to that object also move this frame.
	 */
	private Point imagePoint = new Point(0, 0);
	private Point startPoint = new Point(0, 0);
	private Point endPoint = new Point(0, 0);
	private Path path = null;
	private PathEffect effect = null;
	private int sound = -1;
	private String soundList = "";
	/**
	 * ticks is the configured length of the frame; tempTicks is the countdown that tickDown uses
	 * up and that reset and setTicks refill from ticks.
	 */
	private int ticks = 10;
	private int tempTicks = 10;
	/**
	 * A bit set of LINE_ constants, built up with addLine and setLine.
	 */
	private int lines = 0;
	private int arcStart = 0;
	private int arcSweep = 90;
	private int arcSecondaryStart = 80;
	private int arcSecondarySweep = 10;
	private int alpha = 255;
	private int color = Color.DKGRAY;
	private int secondaryColor = Color.RED;
	private String text = null;
	private int textSize = 24;
	/**
	 * Holds one of the SCALE_TYPE_ constants; setScaleType does not check the value it is given.
	 */
	private int scaleType = SCALE_TYPE_BOARD;
	private String pieceList = null;
	/** 
	 * Set to true when the animation's tempTicks are reset.
	 */
	protected boolean newFrame = true;
    /** 
     * Set to true when the effective graphic changes.
     */
	protected boolean changed = true;
	/** If > 0, draw a ring around drawn animation pieces. */
	private int ringSize = 0;
	/** Image to draw above certain pieces. Set to -1 for none. */
	private int eyeImageID = -1;
	/** Stroke width for paths. */
	private float strokeWidth = 0;
    /** Paint style for path. */
	private Paint.Style paintStyle = Paint.Style.STROKE;
	
	public AnimationFrame setImageID(int imageID)
	{
		this.imageID = imageID;
		return this;
	}

	public int getImageID()
	{
		return imageID;
	}

	public AnimationFrame setEndPoint(Point endPoint)
	{
		this.endPoint = endPoint;
		return this;
	}

	public Point getEndPoint()
	{
		return endPoint;
	}

	public AnimationFrame setEffect(PathEffect effect)
	{
		this.effect = effect;
		return this;
	}

	public PathEffect getEffect()
	{
		return effect;
	}

	public AnimationFrame setSound(int sound)
	{
		this.sound = sound;
		return this;
	}

	public int getSound()
	{
		return sound;
	}

	public void reset()
	{
		// Marking the frame new and changed, and refilling the count, lets a replay start the
		// frame from the beginning and draw it again.
		newFrame = true;
		changed = true;
		tempTicks = ticks;
	}
	
	public AnimationFrame setTicks(int ticks)
	{
		this.ticks = ticks;
		// The countdown is refilled as well, so a frame already counting down restarts with the
		// new length.
		tempTicks = ticks;
		return this;
	}

	public int getTicks()
	{
		return ticks;
	}
	
	protected boolean isActive()
	{
		// A frame set to 0 or fewer ticks is inactive from the start.
		return tempTicks > 0;
	}
	
	protected boolean tickDown()
	{
	    // Clears newFrame, decrements the count, and returns true once the count reaches zero.
	    // With ticks 10, the tenth call brings tempTicks to 0 and returns true. Further calls keep
	    // going below zero and still return true.
	    newFrame = false;
	    
		tempTicks--;
		
		return tempTicks <= 0;
	}
	
	public AnimationFrame addLine(int line)
	{
		// OR-ing keeps the flags already set; adding the same flag twice changes nothing.
		lines = lines | line;
		
		return this;
	}

	public boolean hasLine(int line)
	{
		// True if any bit of the given mask is set. For example, LINE_STRAIGHT | LINE_ARC (3) is
		// true if either flag is present.
		return (lines & line) > 0;
	}

    public AnimationFrame setLine(int line, boolean b)
    {
        if (b)
        {
            lines = lines | line;
        }
        else
        {
            lines = lines & ~line;
        }
        
        return this;
    }
	
	public AnimationFrame setPath(Path path)
	{
		this.path = path;
		return this;
	}

	public Path getPath()
	{
		return path;
	}

	public AnimationFrame setArcStart(int arcStart)
	{
		this.arcStart = arcStart;
		return this;
	}

	public int getArcStart()
	{
		return arcStart;
	}

	public AnimationFrame setArcSweep(int arcSweep)
	{
		this.arcSweep = arcSweep;
		return this;
	}

	public int getArcSweep()
	{
		return arcSweep;
	}

	public AnimationFrame setStartPoint(Point point)
	{
		this.startPoint = point;
		return this;
	}
	
	public Point getStartPoint()
	{
		return startPoint;
	}
	
	public AnimationFrame setImagePoint(Point point)
	{
		this.imagePoint = point;
		return this;
	}

	public Point getImagePoint()
	{
		return imagePoint;
	}

	public AnimationFrame setAlpha(int alpha)
	{
		this.alpha = alpha;
		return this;
	}
	
	public int getAlpha()
	{
		return alpha;
	}

	public AnimationFrame setColor(int color)
	{
		this.color = color;
		return this;
	}
	
	public int getColor()
	{
		return color;
	}

	public AnimationFrame setSecondaryColor(int secondaryColor)
	{
		this.secondaryColor = secondaryColor;
		return this;
	}
	
	public int getSecondaryColor()
	{
		return secondaryColor;
	}

	public AnimationFrame setArcSecondaryStart(int arcSecondaryStart)
	{
		this.arcSecondaryStart = arcSecondaryStart;
		return this;
	}

	public int getArcSecondaryStart()
	{
		return arcSecondaryStart;
	}

	public AnimationFrame setArcSecondarySweep(int arcSecondarySweep)
	{
		this.arcSecondarySweep = arcSecondarySweep;
		return this;
	}

	public int getArcSecondarySweep()
	{
		return arcSecondarySweep;
	}

    public AnimationFrame setText(String text)
    {
        this.text = text;
        return this;
    }
    
    public String getText()
    {
        return text;
    }
    
    public AnimationFrame setScaleType(int scaleType)
    {
        this.scaleType = scaleType;
        return this;
    }
    
    public int getScaleType()
    {
        return scaleType;
    }

    public AnimationFrame setTextSize(int textSize)
    {
        this.textSize = textSize;
        return this;
    }
    
    public int getTextSize()
    {
        return textSize;
    }

    public AnimationFrame setToken(BoardToken token)
    {
        this.token = token;
        return this;
    }

    public BoardToken getToken()
    {
        return token;
    }

    public AnimationFrame setPieceList(String pieceList)
    {
        this.pieceList = pieceList;
        return this;
    }
    
    public String getPieceList()
    {
        return pieceList;
    }
    
    public AnimationFrame setSoundList(String soundList)
    {
        this.soundList = soundList;
        return this;
    }
    
    public String getSoundList()
    {
        return soundList;
    }
    
    public AnimationFrame setRingSize(int ringSize)
    {
        this.ringSize = ringSize;
        return this;
    }
    
    public int getRingSize()
    {
        return ringSize;
    }

    public int getEyeImageID()
    {
        return eyeImageID;
    }

    public AnimationFrame setEyeImageID(int eyeImageID)
    {
        this.eyeImageID = eyeImageID;
        return this;
    }

    public float getStrokeWidth()
    {
        return strokeWidth;
    }

    public AnimationFrame setStrokeWidth(float strokeWidth)
    {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public Paint.Style getPaintStyle()
    {
        return paintStyle;
    }

    public AnimationFrame setPaintStyle(Paint.Style paintStyle)
    {
        this.paintStyle = paintStyle;
        return this;
    }
}
