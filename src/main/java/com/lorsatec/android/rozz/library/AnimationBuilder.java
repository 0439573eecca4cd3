/*
 * Builds frame-by-frame Animation objects for the board view (notes, arrows, blinks, moves,
 * purchases, flashes and strikes) and assembles the playback of a whole round. Each builder
 * returns a new Animation whose AnimationFrame list is filled through chained setters, with every
 * frame's duration given in ticks. The round builder runs on a background thread. For each of
 * three stages it clones the game, replays only the commands up to that stage, copies the outcomes
 * back into the shared BoardCommand map, turns successful commands into animations and records a
 * piece-list snapshot. The per-player notes, stage animations, move aftermath and snapshots are
 * then appended to the round Animator in a fixed order.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All members are static and the constructor is private, so the class is used only through its
 * static builders.
 */
public class AnimationBuilder {

	/**
	 * Direction codes for buildArrow. The arrow tip sits on the target point and the shaft extends
	 * opposite the named direction. Any other value, including 0, is drawn like
	 * ARROW_DIRECTION_LEFT.
	 */
	public static final int ARROW_DIRECTION_UP					= 1;
	public static final int ARROW_DIRECTION_DOWN				= 2;
	public static final int ARROW_DIRECTION_LEFT				= 3;
	public static final int ARROW_DIRECTION_RIGHT				= 4;
	/**
	 * Display time for notes and arrow text is NOTE_TICKS_BASE plus NOTE_TICKS_TEXT_LENGTH per
	 * character, so a 7-character text gets 40 + 7 * 2 = 54 ticks.
	 */
	public static final int NOTE_TICKS_BASE						= 40;
	public static final int NOTE_TICKS_TEXT_LENGTH				= 2;

	/**
	 * When true, buildRoundAnimations_async returns at once without touching the animators. The
	 * builder resets it to false in its finally block.
	 */
	private static boolean buildingAnimations					= false;


	private AnimationBuilder()
	{
	}


	//////////////////////////////////////////////////////
	// getDistance
	//////////////////////////////////////////////////////
	public static int getDistance(Point p1, Point p2)
	{
		// Delegates to the float version using the points' integer coordinates.
		return getDistance(p1.x, p1.y, p2.x, p2.y);
	}


	//////////////////////////////////////////////////////
	// getDistance
	//////////////////////////////////////////////////////
	public static int getDistance(float x1, float y1, float x2, float y2)
	{
		// The square root of a square is just the absolute difference, so this is half the
		// Manhattan distance, truncated, rather than the straight-line length. From (0,0) to
		// (40,30) it gives 20 + 15 = 35, where the straight-line distance is 50. Callers divide
		// this value by a segment length to decide how many animation steps a line gets.
		return (int)((Math.sqrt((x1 - x2) * (x1 - x2)) / 2.0) + (Math.sqrt((y1 - y2) * (y1 - y2)) / 2.0));
	}


	//////////////////////////////////////////////////////
	// buildDelay
	//////////////////////////////////////////////////////
	public static Animation buildDelay(int ticks)
	{
		// The only frame sets nothing but its ticks, so the animation simply lasts that long.
		Animation result = new Animation();
		result.getFrames().add(new AnimationFrame().setTicks(ticks));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildBlink
	//////////////////////////////////////////////////////
	public static Animation buildBlink()
	{
		// Eleven eye frames, all with scale type 1, whose ticks sum to 105, with the last frame
		// holding for 30. The image IDs run 46 through 55 and end on 45.
		Animation result = new Animation();
		result.getFrames().add(new AnimationFrame().setEyeImageID(46).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(47).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(48).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(49).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(50).setScaleType(1).setTicks(10));
		result.getFrames().add(new AnimationFrame().setEyeImageID(51).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(52).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(53).setScaleType(1).setTicks(5));
		result.getFrames().add(new AnimationFrame().setEyeImageID(54).setScaleType(1).setTicks(10));
		result.getFrames().add(new AnimationFrame().setEyeImageID(55).setScaleType(1).setTicks(20));
		result.getFrames().add(new AnimationFrame().setEyeImageID(45).setScaleType(1).setTicks(30));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildStrike [BoardCommandPiece]
	//////////////////////////////////////////////////////
	public static Animation buildStrike(BoardView board, BoardCommandPiece piece, int soundID, int blastSize)
	{
		// Falls back to an empty Animation when the piece has no source token, so this method
		// never returns null.
		Animation result = null;
		if (piece.getSourceToken() == null)
		{
			AndroidUtil.log("AnimationBuilder.buildStrike", "null source token.");
			result = new Animation();
		}
		else
		{
			// The shot starts at the centre of the firing token's rectangle.
			Rect sourceRect = piece.getSourceToken().getRect();
			Point startPoint = new Point(sourceRect.centerX(), sourceRect.centerY());
			Rect targetRect;
			// When the piece is linked to a target token the strike aims at that token's centre;
			// otherwise it aims at the centre of the piece's own rectangle.
			if (piece.getTargetToLink() == null)
				targetRect = piece.getRect();
			else
				targetRect = piece.getTargetToLink().getRect();
			Point endPoint = new Point(targetRect.centerX(), targetRect.centerY());

			result = buildStrike(startPoint, endPoint, soundID, blastSize);
		}

		return result;
	}


	//////////////////////////////////////////////////////
	// buildStrike [point, point]
	//////////////////////////////////////////////////////
	public static Animation buildStrike(Point startPoint, Point endPoint, int soundID, int blastSize)
	{
		// Dashes of 10 with gaps of 12, applied to the final fading frame of either impact
		// sequence.
		float dashInterval = 10, dashSpace = 12;
		DashPathEffect dashEffect_1 = new DashPathEffect(new float[] { dashInterval, dashSpace }, 0);

		// The segment count is getDistance divided by 8, and each segment becomes its own frame.
		// For a getDistance of 35 the line is cut into 4 steps.
		int tinyLine							= 8;
		int distance							= getDistance(startPoint, endPoint);
		int numberOfSegments					= distance / tinyLine;

		Line line								= new Line(startPoint, endPoint);
		line.segment(numberOfSegments);
		Line[] segments							= line.getSegments();

		Animation result = new Animation();


		// A positive blastSize selects the launch-and-rings version: three explosion images at the
		// start point with the launch sound, lasting 3, 3 and 15 ticks. Zero or a negative value
		// gives a plain shot that only plays the shoot sound for one tick.
		if (blastSize > 0)
		{
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE1).setImagePoint(startPoint).setSound(SoundPlayer.SOUND_LAUNCH).setTicks(3));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE2).setImagePoint(startPoint).setTicks(3));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE3).setImagePoint(startPoint).setTicks(15));
		}
		else
		{
			result.getFrames().add(new AnimationFrame().setSound(SoundPlayer.SOUND_SHOOT).setTicks(1));
		}

		// halfway is the segment index after which the blast trail stops thickening. strokeWidth
		// starts at 2 and changes by 0.5 per segment.
		boolean passedHalfway = false;
		int halfway = segments.length / 2;
		Point p;
		float strokeWidth									= 2;
		for (int ii = 0; ii < segments.length; ii++)
		{
			Line ll											= segments[ii];

			p												= ll.start;
			if (blastSize > 0)
			{
				// offset is half the current width, truncated: 1 for widths 2 through 3.5, and 2
				// from 4. Once ii - offset is positive, the segment's drawn start is pulled back
				// to the midpoint between an earlier segment's start and this one, so thicker
				// strokes trail further.
				int offset									= (int) (strokeWidth / 2f);
				if (ii - offset > 0)
					p										= Line.getMidPoint(segments[ii - offset].start, ll.start);
				result.getFrames().add(new AnimationFrame().setStartPoint(p).setEndPoint(ll.end).setStrokeWidth(strokeWidth).setPaintStyle(Paint.Style.FILL_AND_STROKE).addLine(1).setTicks(3));

				// passedHalfway is set only after the width change, so the width still grows on
				// the segment right after halfway. With 8 segments (halfway 4) the widths drawn
				// are 2, 2.5, 3, 3.5, 4, 4.5, 5 and 4.5.
				if (!passedHalfway)
					strokeWidth								+= 0.5f;
				else
					strokeWidth								-= 0.5f;

				if (ii > halfway)
					passedHalfway							= true;
			}
			else
			{
				// Plain shots draw each segment from its own start at width 6, using the shared
				// strike dash effect, for 2 ticks.
				result.getFrames().add(new AnimationFrame().setStartPoint(p).setEndPoint(ll.end).setStrokeWidth(6).setPaintStyle(Paint.Style.FILL_AND_STROKE).addLine(1).setEffect(BoardAnticipation.dashEffectStrike).setTicks(2));
			}
		}

		if (blastSize > 0)
		{
			// Ring sizes are blastSize divided by 7, 6, 5, 4, 3 and 2 in integer arithmetic, so
			// blastSize 240 gives 34, 40, 48, 60, 80 and 120. The impact sound plays on the frame
			// with the largest ring. The ring then drops back to ringSize[4] while its alpha fades
			// from 150 to 50.
			int[] ringSize									= new int[6];
			for (int ii = 0; ii < 6; ii++)
				ringSize[ii]								= blastSize / (7 - ii);

			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[0]).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[1]).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[2]).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[3]).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[5]).setImagePoint(endPoint).setAlpha(200).setTicks(10).setSound(soundID));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setAlpha(150).setTicks(10));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setAlpha(100).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setAlpha(75).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setAlpha(50).setTicks(2));
			// The last two blast frames carry no ring or point, only a falling alpha, and the
			// final one adds the dash effect.
			result.getFrames().add(new AnimationFrame().setAlpha(25).setTicks(2));
			result.getFrames().add(new AnimationFrame().setAlpha(15).setEffect(dashEffect_1).setTicks(2));
		}
		else
		{
			// Without a blast, the impact is the six explosion images at the end point. The sixth
			// image is held and faded from alpha 200 to 15 over 165 ticks, and soundID plays as
			// the fade starts.
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE1).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE2).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE3).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE4).setImagePoint(endPoint).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE5).setImagePoint(endPoint).setTicks(2));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(200).setTicks(10).setSound(soundID));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(150).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(100).setTicks(30));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(75).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(50).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(25).setTicks(80));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setAlpha(15).setEffect(dashEffect_1).setTicks(15));
		}
		return result;
	}


	//////////////////////////////////////////////////////
	// buildArcStrike
	//////////////////////////////////////////////////////
	public static Animation buildArcStrike(Point startPoint, Point endPoint, int soundID, int blastSize)
	{
		// Two dash patterns: 10 on and 12 off for the last impact frame, and 8 on and 14 off for
		// the closing frame that both branches share.
		float dashInterval = 10, dashSpace = 12;
		DashPathEffect dashEffect_1 = new DashPathEffect(new float[] { dashInterval, dashSpace }, 0);
		dashInterval = 8;
		dashSpace = 14;
		DashPathEffect dashEffect_2 = new DashPathEffect(new float[] { dashInterval, dashSpace }, 0);

		Animation result = new Animation();


		// Nine 5-tick frames, 45 ticks in all, step the primary arc sweep from 10 to 80 in tens
		// while a secondary arc of sweep 5 starts 5 behind it. The ninth frame sets no primary
		// sweep and places the secondary at 85.
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(10).addLine(4).setArcSecondaryStart(5).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(20).addLine(4).setArcSecondaryStart(15).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(30).addLine(4).setArcSecondaryStart(25).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(40).addLine(4).setArcSecondaryStart(35).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(50).addLine(4).setArcSecondaryStart(45).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(60).addLine(4).setArcSecondaryStart(55).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(70).addLine(4).setArcSecondaryStart(65).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setArcSweep(80).addLine(4).setArcSecondaryStart(75).setArcSecondarySweep(5).setTicks(5));
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).addLine(4).setArcSecondaryStart(85).setArcSecondarySweep(5).setTicks(5));

		// Uses the same ring and explosion sequences as buildStrike, except that every frame also
		// carries the start and end points with addLine(2), so that line stays drawn through the
		// impact.
		if (blastSize > 0)
		{
			int[] ringSize									= new int[6];
			for (int ii = 0; ii < 6; ii++)
				ringSize[ii]								= blastSize / (7 - ii);

			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[0]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[1]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[2]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[3]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[5]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(200).setTicks(10).setSound(soundID));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(150).setTicks(10));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(100).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(75).setTicks(2));
			result.getFrames().add(new AnimationFrame().setRingSize(ringSize[4]).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(50).setTicks(2));
			result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(25).setTicks(2));
			result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(15).setEffect(dashEffect_1).setTicks(2));
		}
		else
		{
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE1).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE2).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE3).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE4).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(1));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE5).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setTicks(2));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(200).setTicks(10).setSound(soundID));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(150).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(100).setTicks(30));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(75).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(50).setTicks(10));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(25).setTicks(80));
			result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(15).setEffect(dashEffect_1).setTicks(15));
		}
		// Appended after either impact sequence: a faint dashed line between the two points, held
		// for 10 ticks.
		result.getFrames().add(new AnimationFrame().setStartPoint(startPoint).setEndPoint(endPoint).addLine(2).setAlpha(10).setEffect(dashEffect_2).setTicks(10));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildArrow (overload)
	//////////////////////////////////////////////////////
	public static Animation buildArrow(Point targetPoint, int arrowDirection, String text, int textSize, int color, int scaleType)
	{
		// Uses the default display time (shortDelay false).
		return buildArrow(targetPoint, arrowDirection, text, textSize, color, false, scaleType);
	}


	//////////////////////////////////////////////////////
	// buildArrow
	//
	// arrowDirection should be ARROW_DIRECTION_UP etc.
	//////////////////////////////////////////////////////
	public static Animation buildArrow(Point targetPoint, int arrowDirection, String text, int textSize, int color, boolean shortDelay, int scaleType)
	{
		// The hold time is 40 plus 2 per character, so text must not be null. When shortDelay is
		// true the value is doubled: 10 characters give 60 ticks, or 120.
		int ticks = NOTE_TICKS_BASE + (text.length() * NOTE_TICKS_TEXT_LENGTH);
		if (shortDelay)
			ticks = (int)(ticks * 2d);
		return buildArrow(targetPoint, arrowDirection, text, textSize, color, scaleType, ticks);
	}


	//////////////////////////////////////////////////////
	// buildArrow (master version)
	//////////////////////////////////////////////////////
	public static Animation buildArrow(Point targetPoint, int arrowDirection, String text, int textSize, int color, int scaleType, int delayTicks)
	{
		// arrowPath is a closed seven-point outline that starts and ends at the tip on
		// targetPoint. The head spans 40 to either side and is 40 deep, and the shaft is 20 wide
		// and reaches 100 from the tip.
		Path arrowPath									= new Path();
		Point startPoint								= new Point(0, 0);
		// endPoint is used as an offset vector, not a position. It shifts the arrow 100 units back
		// along its shaft for the first frame.
		Point endPoint									= new Point(0, 0);
		arrowPath.moveTo(targetPoint.x, targetPoint.y);

		switch (arrowDirection)
		{
		// For RIGHT the body lies to the left of the tip, so the arrow points right and slides in
		// from the left (offset -100, 0).
		case ARROW_DIRECTION_RIGHT:
			endPoint									= new Point(-100, 0);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y - 40);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y - 10);
			arrowPath.lineTo(targetPoint.x - 100, targetPoint.y - 10);
			arrowPath.lineTo(targetPoint.x - 100, targetPoint.y + 10);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y + 10);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y + 40);
			break;

		// LEFT and any unknown direction mirror RIGHT: the body lies to the right of the tip and
		// the arrow slides in from +100.
		case ARROW_DIRECTION_LEFT:
		default:
			endPoint									= new Point(100, 0);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y - 40);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y - 10);
			arrowPath.lineTo(targetPoint.x + 100, targetPoint.y - 10);
			arrowPath.lineTo(targetPoint.x + 100, targetPoint.y + 10);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y + 10);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y + 40);
			break;

		// UP places the body below the tip (larger y) and slides it up from 100 below; DOWN is the
		// reverse. An UP arrow at (300, 500) has head corners at (340, 540) and (260, 540) and its
		// shaft ends at y 600.
		case ARROW_DIRECTION_UP:
			endPoint									= new Point(0, 100);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y + 40);
			arrowPath.lineTo(targetPoint.x + 10, targetPoint.y + 40);
			arrowPath.lineTo(targetPoint.x + 10, targetPoint.y + 100);
			arrowPath.lineTo(targetPoint.x - 10, targetPoint.y + 100);
			arrowPath.lineTo(targetPoint.x - 10, targetPoint.y + 40);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y + 40);
			break;

		case ARROW_DIRECTION_DOWN:
			endPoint									= new Point(0, -100);
			arrowPath.lineTo(targetPoint.x + 40, targetPoint.y - 40);
			arrowPath.lineTo(targetPoint.x + 10, targetPoint.y - 40);
			arrowPath.lineTo(targetPoint.x + 10, targetPoint.y - 100);
			arrowPath.lineTo(targetPoint.x - 10, targetPoint.y - 100);
			arrowPath.lineTo(targetPoint.x - 10, targetPoint.y - 40);
			arrowPath.lineTo(targetPoint.x - 40, targetPoint.y - 40);
			break;
		}
		// Returning to the tip closes the outline.
		arrowPath.lineTo(targetPoint.x, targetPoint.y);

		Animation result								= new Animation();


		// animate the arrow sliding in from the offset until it reaches the target
		Path frame										= new Path(arrowPath);
		// Path.offset shifts a path in place, so each frame gets its own copy and arrowPath stays
		// at the target for the text and fade frames. The offsets run 100%, 90%, 70%, 40%, 10% and
		// 0% of the vector, 3 ticks each.
		frame.offset(endPoint.x, endPoint.y);
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.9), (float)(endPoint.y * 0.9));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.7), (float)(endPoint.y * 0.7));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.4), (float)(endPoint.y * 0.4));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.1), (float)(endPoint.y * 0.1));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));
		frame											= new Path(arrowPath);
		frame.offset((float)(0), (float)(0));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(3));

		// bounce the arrow a bit
		frame											= new Path(arrowPath);
		// The bounce steps back out to 20%, 10% and 5% of the offset, 8 ticks each. The text frame
		// then snaps to the unshifted outline.
		frame.offset((float)(endPoint.x * 0.2), (float)(endPoint.y * 0.2));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(8));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.1), (float)(endPoint.y * 0.1));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(8));
		frame											= new Path(arrowPath);
		frame.offset((float)(endPoint.x * 0.05), (float)(endPoint.y * 0.05));
		result.getFrames().add(new AnimationFrame().setScaleType(scaleType).setPath(frame).setTicks(8));

		// add the text
		result.getFrames().add(new AnimationFrame().setTextSize(textSize).setColor(color).setText(text).setScaleType(scaleType).setPath(arrowPath).setTicks(delayTicks));

		// fade the arrow out
		result.getFrames().add(new AnimationFrame().setAlpha(200).setScaleType(scaleType).setPath(arrowPath).setTicks(2));
		result.getFrames().add(new AnimationFrame().setAlpha(150).setScaleType(scaleType).setPath(arrowPath).setTicks(2));
		result.getFrames().add(new AnimationFrame().setAlpha(100).setScaleType(scaleType).setPath(arrowPath).setTicks(2));
		result.getFrames().add(new AnimationFrame().setAlpha(50).setScaleType(scaleType).setPath(arrowPath).setTicks(2));
		result.getFrames().add(new AnimationFrame().setAlpha(10).setScaleType(scaleType).setPath(arrowPath).setTicks(2));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildMoveOld [BoardCommandPiece]
	//////////////////////////////////////////////////////
	public static Animation buildMoveOld(BoardView board, BoardCommandPiece piece)
	{
		Animation result = new Animation();
		// itemImages is indexed by the piece's name index, so that index must lie inside the
		// board's item table.
		int imageID = board.itemImages[piece.getPieceNameIndex()];

		// move in 4 steps along the straight line
		BoardToken token = piece.getSourceToken();

		// The quarter points come from repeated midpoints: start to mid gives the first stop, and
		// mid to end gives the third.
		Point startPoint = new Point(token.getRect().centerX(), token.getRect().centerY());
		Point endPoint = new Point(piece.getRect().centerX(), piece.getRect().centerY());
		Point midPoint = Line.getMidPoint(startPoint, endPoint);
		Point firstPoint = Line.getMidPoint(startPoint, midPoint);
		Point thirdPoint = Line.getMidPoint(midPoint, endPoint);

		// Each 30-tick frame draws a dashed line from the fixed start to the current stop and puts
		// the piece image there, so the line grows as the image advances. The drums play on the
		// first frame.
		result.getFrames().add(new AnimationFrame().setImagePoint(firstPoint).setStartPoint(startPoint).setEndPoint(firstPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setSound(SoundPlayer.SOUND_DRUMS).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(midPoint).setStartPoint(startPoint).setEndPoint(midPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(thirdPoint).setStartPoint(startPoint).setEndPoint(thirdPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));

		// Ends with a frame tied to the piece token, held for 200 ticks.
		result.getFrames().add(new AnimationFrame().setToken(piece).setTicks(200));

		return result;
	}


	//////////////////////////////////////////////////////
	// buildMove [BoardCommandPiece]
	// using lines
	//////////////////////////////////////////////////////
	public static Animation buildMove(BoardView board, BoardCommandPiece piece)
	{
		Animation result = new Animation();
		int imageID = board.itemImages[piece.getPieceNameIndex()];

		// step along the straight line in small segments
		BoardToken token = piece.getSourceToken();
		Point startPoint = new Point(token.getRect().centerX(), token.getRect().centerY());
		Point endPoint = new Point(piece.getRect().centerX(), piece.getRect().centerY());

		// Moves take one step per 20 units of getDistance. From (100,100) to (300,200) getDistance
		// is 100 + 50 = 150, so 7 segments of 4 ticks follow the 1-tick drum frame.
		int tinyLine							= 20;
		int distance							= getDistance(startPoint, endPoint);
		int numberOfSegments					= distance / tinyLine;

		Line line								= new Line(startPoint, endPoint);
		line.segment(numberOfSegments);
		Line[] segments							= line.getSegments();

		result.getFrames().add(new AnimationFrame().setSound(SoundPlayer.SOUND_DRUMS).setTicks(1));
		// Each frame's line runs from the original start to the segment end, so the dashed trail
		// lengthens as the image moves.
		for (Line ll : segments)
			result.getFrames().add(new AnimationFrame().setImagePoint(ll.end).setStartPoint(startPoint).setEndPoint(ll.end).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(4));
		// The same 200-tick token frame that closes buildMoveOld.
		result.getFrames().add(new AnimationFrame().setToken(piece).setTicks(200));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildMove [Point, Point]
	// using lines
	//////////////////////////////////////////////////////
	public static Animation buildMove(Point startPoint, Point endPoint, int imageID)
	{
		// Steps the same way as the piece version, but takes the image ID directly and adds no
		// closing token frame.
		Animation result = new Animation();

		// step along the straight line in small segments
		int tinyLine							= 20;
		int distance							= getDistance(startPoint, endPoint);
		int numberOfSegments					= distance / tinyLine;

		Line line								= new Line(startPoint, endPoint);
		line.segment(numberOfSegments);
		Line[] segments							= line.getSegments();

		result.getFrames().add(new AnimationFrame().setSound(SoundPlayer.SOUND_DRUMS).setTicks(1));
		for (Line ll : segments)
			result.getFrames().add(new AnimationFrame().setImagePoint(ll.end).setStartPoint(startPoint).setEndPoint(ll.end).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(4));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildMoveOld [Point, Point]
	//////////////////////////////////////////////////////
	public static Animation buildMoveOld(Point startPoint, Point endPoint, int imageID)
	{
		Animation result = new Animation();
		// The midpoints are computed inline with integer division. From (0,0) to (100,50) the
		// stops are (25,12), (50,25), (75,37) and then the end point.
		Point midPoint = new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
		Point firstPoint = new Point((startPoint.x + midPoint.x) / 2, (startPoint.y + midPoint.y) / 2);
		Point thirdPoint = new Point((endPoint.x + midPoint.x) / 2, (endPoint.y + midPoint.y) / 2);

		result.getFrames().add(new AnimationFrame().setImagePoint(firstPoint).setStartPoint(startPoint).setEndPoint(firstPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setSound(SoundPlayer.SOUND_DRUMS).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(midPoint).setStartPoint(startPoint).setEndPoint(midPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(thirdPoint).setStartPoint(startPoint).setEndPoint(thirdPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));
		result.getFrames().add(new AnimationFrame().setImagePoint(endPoint).setStartPoint(startPoint).setEndPoint(endPoint).addLine(1).setEffect(BoardAnticipation.dashEffectMove).setImageID(imageID).setTicks(30));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildFlash
	//////////////////////////////////////////////////////
	public static Animation buildFlash(Point imagePoint)
	{
		// Six explosion images at one point, 16 ticks in all, with no sound.
		Animation result								= new Animation();
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE1).setImagePoint(imagePoint).setTicks(1));
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE2).setImagePoint(imagePoint).setTicks(1));
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE3).setImagePoint(imagePoint).setTicks(1));
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE4).setImagePoint(imagePoint).setTicks(1));
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE5).setImagePoint(imagePoint).setTicks(2));
		result.getFrames().add(new AnimationFrame().setImageID(ImagePool.IMAGE_EXPLODE6).setImagePoint(imagePoint).setAlpha(200).setTicks(10));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildPurchase [BoardCommandPiece]
	//////////////////////////////////////////////////////
	public static Animation buildPurchase(BoardView board, BoardCommandPiece piece)
	{
		Animation result = new Animation();
		// Fades the purchased item's image in at the piece's centre. Alpha steps from 25 to 200 by
		// 25, 5 ticks each, with the purchase sound on the last step, followed by the 200-tick
		// token frame.
		int imageID = board.itemImages[piece.getPieceNameIndex()];

		Point imagePoint = new Point(piece.getRect().centerX(), piece.getRect().centerY());
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(25).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(50).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(75).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(100).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(125).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(150).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setAlpha(175).setTicks(5));
		result.getFrames().add(new AnimationFrame().setImagePoint(imagePoint).setImageID(imageID).setSound(SoundPlayer.SOUND_KERCHING).setAlpha(200).setTicks(5));

		result.getFrames().add(new AnimationFrame().setToken(piece).setTicks(200));
		return result;
	}


	//////////////////////////////////////////////////////
	// buildNote (with default ticks)
	//////////////////////////////////////////////////////
	public static Animation buildNote(String text, int textSize, int color)
	{
		// Default length: longDelay false.
		return buildNote(text, textSize, color, false);
	}


	//////////////////////////////////////////////////////
	// buildNote (with variable ticks)
	//////////////////////////////////////////////////////
	public static Animation buildNote(String text, int textSize, int color, boolean longDelay)
	{
		// Computes 40 plus 2 per character, then multiplies by 1.5 and truncates when longDelay is
		// true. "Round 3" (7 characters) gets 54 ticks, or 81.
		int ticks = NOTE_TICKS_BASE + (text.length() * NOTE_TICKS_TEXT_LENGTH);
		if (longDelay)
			ticks = (int)(ticks * 1.5);
		return buildNote(text, textSize, color, ticks);
	}


	//////////////////////////////////////////////////////
	// buildNote (master version)
	//////////////////////////////////////////////////////
	public static Animation buildNote(String text, int textSize, int color, int ticks)
	{
		Animation result								= new Animation();
		// The note holds for the computed ticks. Five 1-tick frames then fade it through alpha
		// 200, 150, 100, 50 and 25, all with scale type 1.
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setTicks(ticks));
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setAlpha(200).setTicks(1));
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setAlpha(150).setTicks(1));
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setAlpha(100).setTicks(1));
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setAlpha(50).setTicks(1));
		result.getFrames().add(new AnimationFrame().setText(text).setTextSize(textSize).setColor(color).setScaleType(1).setAlpha(25).setTicks(1));
		return result;
	}


	//////////////////////////////////////////////////////
	// trimCommands
	//////////////////////////////////////////////////////
	private static void trimCommands(Game game, BoardView board, int stage, HashMap<String, BoardCommand[]> playerCommands)
	{
		// Works on the cloned game passed in. For each player it reads the commands, clears the
		// player's list, and plays again only those with type up to stage + 1. Stage 0 therefore
		// keeps type 1, stage 1 keeps types up to 2, and stage 2 keeps types up to 3.
		Player[] players = game.getPlayers();
		for (int ii = 0; ii < players.length; ii++)
		{
			Command[] commands = players[ii].getCommands();
			// Board commands are matched to game commands by array index under the upper-cased
			// player name, so both arrays must keep the same order.
			BoardCommand[] boardCommands = playerCommands.get(players[ii].getName().toUpperCase());
			players[ii].clearCommands();

			for (int iii = 0; iii < commands.length; iii++)
				if (commands[iii].getType() <= stage + 1)
				{
					if (boardCommands != null && iii < boardCommands.length)
					{
						// A board command is replayed as its position-bearing string, which can
						// differ from the original Command. Commands flagged buildFailure, and
						// commands with no board command at that index, replay the original
						// Command. A missing board command is logged unless its type is NOTHING.
						String play = boardCommands[iii].getCommandString(board, BoardCommand.STRING_FLAG_WITH_POSITIONS);
						if (boardCommands[iii].buildFailure)
						{
							Util.log(5, "AnimationBuilder.trimCommands: build failure for " + commands[iii].toString(game));
							players[ii].play(commands[iii]);
						}
						else
							players[ii].play(play);
					}
					else
					{
						if (commands[iii].getType() != Command.NOTHING)
							Util.log(5, "AnimationBuilder.trimCommands: missing board command for " + commands[iii].toString(game));
						players[ii].play(commands[iii]);
					}
				}
		}
	}


	//////////////////////////////////////////////////////
	// setResults
	//////////////////////////////////////////////////////
	private static void setResults(Game game, int stage, HashMap<String, BoardCommand[]> playerCommands)
	{
		// Copies each stage's outcome from the played clone back into the shared BoardCommand map,
		// pairing by index and stopping at the shorter array. Defeated players are skipped, and a
		// null array on either side is logged and skipped.
		Player[] players = game.getPlayers();
		for (int ii = 0; ii < players.length; ii++)
		{
			if (!players[ii].isDefeated())
			{
				ArrayList<Command> trimmedCommands = new ArrayList<Command>();
				Command[] commands = players[ii].getCommands();
				BoardCommand[] boardCommands = playerCommands.get(players[ii].getName().toUpperCase());
				if (commands == null)
					Util.log("AnimationBuilder.setResults NULL COMMANDS for player " + players[ii].getName());
				else if (boardCommands == null)
					Util.log("AnimationBuilder.setResults NULL BOARDCOMMANDS for player " + players[ii].getName());
				else
				{
					for (int iii = 0; iii < commands.length && iii < boardCommands.length; iii++)
					{
						Command c = commands[iii];
						// Each stage rewrites results for every command type up to it. The strike
						// stage therefore overwrites the purchase and move results with outcomes
						// from replaying all three types.
						if (c.getType() <= stage + 1)
						{
							boardCommands[iii].setComment(c.getComment());
							// A result counts as OK when it starts with 100, 200 or 201.
							boardCommands[iii].setOK(c.getResult().startsWith("100") || c.getResult().startsWith("200") || c.getResult().startsWith("201"));
							if (!boardCommands[iii].buildFailure)
							{
								// The first three characters are dropped as a status code and the
								// rest is trimmed, so "200 Moved" becomes "Moved". A result of
								// three characters or fewer leaves the previous result in place.
								// Build failures take the Command's own text instead.
								if (c.getResult() != null && c.getResult().length() > 3)
									boardCommands[iii].setResult(c.getResult().substring(3).trim());
							}
							else
								boardCommands[iii].setResult(c.toString(game));
						}
					}
					players[ii].setCommands(trimmedCommands.toArray(new Command[0]));
				}
			}
		}
	}


	//////////////////////////////////////////////////////
	// buildRoundAnimations
	//////////////////////////////////////////////////////
	public static synchronized void buildRoundAnimations(final Game game, final BoardView board, final HashMap<String, BoardCommand[]> playerCommands, final Animator roundAnimator, final Animator noteAnimator, final boolean addCloseHint)
	{
		// The anonymous Thread copies the arguments into its own fields through init, names itself
		// after the round animator, and runs the build. This method returns immediately, so the
		// animators fill in after it returns.
		Thread t = new Thread()
		{
			private Game game;
			private BoardView board;
			private HashMap<String, BoardCommand[]> playerCommands;
			private Animator roundAnimator;
			private Animator noteAnimator;
			private boolean addCloseHint;

			public Thread init(Game game, BoardView board, HashMap<String, BoardCommand[]> playerCommands, Animator roundAnimator, Animator noteAnimator, boolean addCloseHint)
			{
				this.setName(roundAnimator.getName() + "_BuildRoundAnimationsThread");
				this.game							= game;
				this.board							= board;
				this.playerCommands					= playerCommands;
				this.roundAnimator					= roundAnimator;
				this.noteAnimator					= noteAnimator;
				this.addCloseHint					= addCloseHint;
				return this;
			}

			@Override
			public void run()
			{
				// Exceptions escaping the build are logged by message only. Both this method and
				// buildRoundAnimations_async are static synchronized on the class, so builder
				// threads run one at a time.
				try
				{
					AnimationBuilder.buildRoundAnimations_async(this.game, this.board, this.playerCommands, this.roundAnimator, this.noteAnimator, this.addCloseHint);
				}
				catch (Exception ex)
				{
					Util.log("AnimationBuilder.builderRoundAnimations: " + ex.getMessage());
				}
			}
		}.init(game, board, playerCommands, roundAnimator, noteAnimator, addCloseHint);
		t.start();
	}


	//////////////////////////////////////////////////////
	// buildRoundAnimations_async
	//////////////////////////////////////////////////////
	private static synchronized void buildRoundAnimations_async(Game game, BoardView board, HashMap<String, BoardCommand[]> playerCommands, Animator roundAnimator, Animator noteAnimator, boolean addCloseHint)
	{
		// The check sits before the try, so an early return does not reach the finally block.
		if (AnimationBuilder.buildingAnimations)
			return;

		try
		{
			// Both animators are emptied first, and everything below is appended to roundAnimator.
			roundAnimator.clear();
			noteAnimator.clear();
			int animationColor							= Settings.THEME_COLOR_NOTE;

			// create note for current round
			roundAnimator.add(AnimationBuilder.buildNote("Round " + (game.getRound() + 1), 32, animationColor));

			// stage animations
			final int STAGES							= 3;
			// One AnimationSet per stage, indexed by STAGE_PURCHASE, STAGE_MOVE and STAGE_STRIKE.
			AnimationSet[] commandAnimation				= new AnimationSet[] { new AnimationSet(), new AnimationSet(), new AnimationSet() };
			final int STAGE_PURCHASE					= 0;
			final int STAGE_MOVE						= 1;
			final int STAGE_STRIKE						= 2;

			// resolutions holds the sound and carnage flashes produced by the move stage.
			// commandAnimationAftermath holds each stage's board snapshot.
			AnimationSet resolutions					= new AnimationSet();

			AnimationSet[] commandAnimationAftermath	= new AnimationSet[] { new AnimationSet(), new AnimationSet(), new AnimationSet() };

			// get starting points
			StartPoint[] sps							= game.getScenario().getStartPoints();

			// initialize per-player arrays
			ArrayList<ArrayList<String>> noteByPlayer = new ArrayList<ArrayList<String>>();
			// Each player's summary text builds up across all three stages. hasCommandByPlayer
			// records whether any stage found a command for that player.
			String[] noteTempByPlayer					= new String[game.getPlayers().length];
			boolean[] hasCommandByPlayer				= new boolean[game.getPlayers().length];



			// build board commands for the players that need them
			for (int ii = 0; ii < game.getPlayers().length; ii++)
			{
				noteByPlayer.add(new ArrayList<String>());
				noteTempByPlayer[ii]					= "";

				Player player							= game.getPlayers()[ii];
				if (!player.isDefeated())
				{
					// For players that meet this test, board commands are rebuilt from their game
					// commands, replacing any entry the caller stored under that upper-cased name.
					// Other players depend on entries already present in playerCommands.
					if (player.getName().equals("DrillLorsatec") || player.getFlag(Player.LORSATEC) || (board.getBoardType() == 3 && !player.getName().equalsIgnoreCase(Settings.instance.getOnlinePlayerName())))
					{
						BoardCommand[] commands = CommandUtil.buildBoardCommands(game, board, player.getName(), player.getCommands());
						playerCommands.put(player.getName().toUpperCase(), commands);
					}
				}
			}

			// command type handled by each stage
			int[] commandTypes							= new int[STAGES];
			// Stage index i handles command type i + 1: purchase 1, move 2, strike 3. These are
			// the same values used by the switch below and by the trimming threshold.
			commandTypes[0]								= 1;
			commandTypes[1]								= 2;
			commandTypes[2]								= 3;

			// initialize list-by-command-type type
			ArrayList<ArrayList<String>> note			= new ArrayList<ArrayList<String>>();
			note.add(new ArrayList<String>());
			note.add(new ArrayList<String>());
			note.add(new ArrayList<String>());
			boolean showCommandsBetweenTypes			= true;
			String[] noteTemp							= new String[STAGES];
			noteTemp[0]									= "";
			noteTemp[1]									= "";
			noteTemp[2]									= "";
			boolean[] typeTemp							= new boolean[STAGES];
			boolean[] somePlayerCommand					= new boolean[STAGES];

			if (showCommandsBetweenTypes)
			{
				note.get(STAGE_PURCHASE).add("PURCHASES");
				note.get(STAGE_MOVE).add("MOVES");
				note.get(STAGE_STRIKE).add("STRIKES");
			}

			for (int iii = 0; iii < STAGES; iii++)
			{
				// trim command list to the types up to this stage, execute, capture info
				Game copy								= game.clone();
				// Each stage starts from a fresh clone of the real game, which is never played
				// here. Replaying everything up to the stage lets later stages reflect the effects
				// of earlier ones.
				trimCommands(copy, board, iii, playerCommands);
				// The flag is set on the copy before play, and setResults then reads the copy's
				// commands and results.
				copy.setFlag(Game.LEAVE_COMMANDS_AFTER_ROUND, true);
				copy.play(false, true);
				setResults(copy, iii, playerCommands);
				// pieceList captures the clone's board after this stage for the aftermath
				// snapshot.
				String pieceList						= copy.getScenario().getBoard().getFullPieceList(true, true);

				for (int ii = 0; ii < game.getPlayers().length; ii++)
				{
					board.resetFound();
					Player player						= game.getPlayers()[ii];
					int spIndex							= player.getStartPointIndex();
					// The player's colour is the hex string of the start point they occupy, parsed
					// by Color.
					int playerColor						= Color.parseColor(sps[spIndex].getColorHex());
					// Notes use inline pipe-delimited markup for size and colour. Each stage line,
					// and the per-player note on the first stage only, begins with the name in the
					// player's colour at size 24, followed by body text at size 18 in the note
					// colour.
					noteTemp[iii]						= "|SIZE:24|COLOR:" + playerColor + "| " + player.getName() + "|SIZE:18|COLOR:" + animationColor + "| ";
					if (iii == 0)
						noteTempByPlayer[ii]			+= "|SIZE:24|COLOR:" + playerColor + "| " + player.getName() + "|SIZE:18|COLOR:" + animationColor + "| ";
					typeTemp[iii]						= false;
					if (playerCommands.containsKey(player.getName().toUpperCase()))
					{
						BoardCommand[] commands				= playerCommands.get(player.getName().toUpperCase());
						for (int i = 0; i < commands.length; i++)
						{
							// Only board commands of this stage's type are reported, and any match
							// marks the player as having a command.
							if (commands[i].getType() == commandTypes[iii])
							{
								typeTemp[iii]				= true;
								hasCommandByPlayer[ii]					= true;
								// Build failures show only their result text, in a highlight
								// colour, and get no animation.
								if (commands[i].buildFailure)
								{
									String temp					= commands[i].getResult();
									noteTemp[iii]				+= "|COLOR:" + 0xFFFF00FF + "|" + temp + "| ";
									noteTempByPlayer[ii]		+= "|COLOR:" + 0xFFFF00FF + "|" + temp + "| ";
								}
								else
								{
									noteTemp[iii]				+= commands[i].getCommandString(board, BoardCommand.STRING_FLAG_HUMAN);
									noteTempByPlayer[ii]		+= commands[i].getCommandString(board, BoardCommand.STRING_FLAG_HUMAN);
									// Commands that did not succeed show their result at size 16,
									// then restore size 18 and the note colour. They also get no
									// animation.
									if (!commands[i].isOK())
									{
										String temp = commands[i].getResult();
										noteTemp[iii]			+= "|SIZE:16|COLOR:" + 0xFFFF0000 + "|" + temp + "|SIZE:18|COLOR:" + animationColor + "| ";
										noteTempByPlayer[ii]	+= "|SIZE:16|COLOR:" + 0xFFFF0000 + "|" + temp + "|SIZE:18|COLOR:" + animationColor + "| ";
									}
									else
									{
										// Successful commands show their result only when it is
										// something other than "OK". Only successful commands
										// reach the animation switch below.
										if (!commands[i].getResult().equals("OK"))
										{
											String temp = commands[i].getResult();
											noteTemp[iii]			+= "|SIZE:16|COLOR:" + 0xFFFF00FF + "|" + temp + "|SIZE:18|COLOR:" + animationColor + "| ";
											noteTempByPlayer[ii]	+= "|SIZE:16|COLOR:" + 0xFFFF00FF + "|" + temp + "|SIZE:18|COLOR:" + animationColor + "| ";
										}
										else
										{
											noteTemp[iii]			+= "| ";
											noteTempByPlayer[ii]	+= "| ";
										}

										// Each piece of the command gets its own animation in this
										// stage's set.
										BoardCommandPiece[] pieces	= commands[i].getCommandPieces();
										switch (commands[i].getType())
										{
										case 1:
											for (int iv = 0; iv < pieces.length; iv++)
												commandAnimation[iii].add(AnimationBuilder.buildPurchase(board, pieces[iv]));
											break;

										case 2:
											for (int iv = 0; iv < pieces.length; iv++)
												commandAnimation[iii].add(AnimationBuilder.buildMove(board, pieces[iv]));
											break;

										case 3:
											for (int iv = 0; iv < pieces.length; iv++)
											{
												BoardCommandPiece piece			= pieces[iv];
												Item item						= board.items[piece.getPieceNameIndex()];
												// The sound is looked up from the item's
												// abbreviation.
												int soundID						= SoundPlayer.getID(item.getAbbreviation());
												int blastSize					= 0;
												// Items whose first strike is not flagged
												// SPECIFY_TARGET get a blast of six hex sizes;
												// hexSize 40 gives 240. Items with no strikes, or
												// with a targeted first strike, fire a plain shot.
												if (item.getStrikes().length > 0 && !item.getStrikes()[0].getFlag(Strike.SPECIFY_TARGET))
													blastSize					= board.hexSize * 6;

												// A linked target is looked up again on its hex by
												// name index and colour index. If it is gone, the
												// shot goes to the point getRandomPoint picks from
												// the command's hash code, with sound ID 7, and
												// continue skips the countered check. Otherwise the
												// link is replaced so buildStrike aims at the
												// token's current rectangle.
												if (piece.getTargetToLink() != null)
												{
													// here if we targeted a symbol, so just check again to make sure it still exists
													BoardToken newTarget		= piece.getTargetToLink().getHex().findToken(piece.getTargetToLink().getPieceNameIndex(), piece.getTargetToLink().getPieceColorIndex());
													if (newTarget == null)
													{
														// target was destroyed, so just go with a hex now...
														Rect sourceRect			= piece.getSourceToken().getRect();
														Point startPoint		= new Point(sourceRect.centerX(), sourceRect.centerY());
														Point endPoint			= new Point(piece.getTargetToLink().getHex().getRandomPoint(commands[i].hashCode()));
														commandAnimation[iii].add(buildStrike(startPoint, endPoint, 7, blastSize));
														continue;
													}
													else
														piece.setTargetToLink(newTarget);
												}


												// A result of exactly "STRIKE COUNTERED" draws a
												// plain shot (blast 0) at the piece's own rectangle
												// with sound ID 10, ignoring any linked target.
												if (commands[i].getResult().equals("STRIKE COUNTERED"))
												{
													// countered!
													Rect sourceRect			= piece.getSourceToken().getRect();
													Point startPoint		= new Point(sourceRect.centerX(), sourceRect.centerY());
													Point endPoint			= new Point(piece.getRect().centerX(), piece.getRect().centerY());
													commandAnimation[iii].add(buildStrike(startPoint, endPoint, 10, 0));
												}
												else
													commandAnimation[iii].add(buildStrike(board, piece, soundID, blastSize));
											}
											break;

										default:
											break;
										}
									}
								}
							}
						}
						// A stage line is recorded only for players with at least one command of
						// this stage's type.
						if (typeTemp[iii])
						{
							somePlayerCommand[iii]					= true;
							note.get(iii).add(noteTemp[iii]);
						}
					}
				}

				// Only the move stage collects resolutions. They are read from the clone's current
				// round record, and only when that round index is above 0.
				if (commandTypes[iii] == 2)
				{
					// if this round involved movement
					// prepare carnage flash and aftermath sound
					int currentRound				= copy.getRound();
					if (currentRound > 0)
					{
						try
						{
							// The round's sound list goes in as one frame, ahead of the carnage
							// flashes.
							Animation resolution			= new Animation();
							// add sounds to play
							resolution.getFrames().add(new AnimationFrame().setSoundList(copy.getRounds()[currentRound].getSounds()));
							resolutions.add(resolution);

							// add carnage flashes
							Piece[] pieces					= copy.getRounds()[currentRound].getCarnage();
							for (int jj = 0; jj < pieces.length; jj++)
							{
								// Each carnage piece is matched to a board token by item index and
								// colour. The colour is 0 for items flagged ALWAYS_NEUTRAL,
								// otherwise the owner's seat colour index.
								int index					= game.getScenario().getItemIndex(pieces[jj].getItemID());
								Item item					= board.items[index];
								int color					= 0;
								if (!item.getFlag(Item.ALWAYS_NEUTRAL))
									color					= board.getSeat(game.getPlayers()[pieces[jj].getOwnerIndex()].getName()).getColorIndex();
								// Tile IDs start at 1 while board.hexes starts at 0, hence the
								// minus one. Pieces with no matching token get no flash.
								BoardToken token			= board.hexes[pieces[jj].getTile().getID() - 1].findToken(index, color);
								if (token != null)
									resolutions.add(buildFlash(new Point(token.getRect().centerX(), token.getRect().centerY())));
							}
						}
						catch (RozzException ex)
						{
							// A RozzException here only drops the remaining resolutions; the stage
							// snapshot and the notes are still built.
							AndroidUtil.log("AnimationBuilder.buildRoundAnimations (carnage)", ex);
						}
					}
				}


				// in ANY case, at the end of each stage, add an AnimationSet to represent how the board looked at that point
				Animation stageAnimation			= new Animation();
				// A single frame carrying the piece-list snapshot, added for every stage whether
				// or not it had commands.
				stageAnimation.getFrames().add(new AnimationFrame().setPieceList(pieceList));
				commandAnimationAftermath[iii].append(stageAnimation);
			}


			// write notes
			for (int ii = 0; ii < game.getPlayers().length; ii++)
			{
				// A note is written only for players still in the game who have at least one
				// command. Players with no command of types 1 to 3 get "NOTHING" appended.
				if (!game.getPlayers()[ii].isDefeated() && game.getPlayers()[ii].determineCommandCount() > 0)
				{
					if (!hasCommandByPlayer[ii])
					{
						noteTempByPlayer[ii]			+= "NOTHING";
					}
					roundAnimator.append(AnimationBuilder.buildNote(noteTempByPlayer[ii], 24, animationColor));
				}
			}

			// combine command animations and aftermath sequence (which is stage separated)
			for (int ii = 0; ii < STAGES; ii++)
			{
				// Each stage plays its command animations, then the resolutions (move stage only),
				// then its snapshot: purchases, snapshot, moves, resolutions, snapshot, strikes,
				// snapshot. The optional closing arrow points up at the centre of board.readyRect.
				// Its 33-character text holds for 40 + 66 = 106 ticks.
				roundAnimator.append(commandAnimation[ii]);
				if (commandTypes[ii] == 2)
					roundAnimator.append(resolutions);
				roundAnimator.append(commandAnimationAftermath[ii]);
			}

			// finally, add instruction to advance the round
			if (addCloseHint && !Settings.instance.isForceRoundAfterAnimations())
				roundAnimator.append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "| | |Tap to start the next round.", 24, animationColor, 1));
		}
		catch (Exception ex)
		{
			// Any other failure is logged, and the animators keep whatever was added before it.
			AndroidUtil.log("AnimationBuilder.buildRoundAnimations", ex);
		}
		finally
		{
			// The flag is reset even after a failure.
			buildingAnimations = false;
		}
	}


	//////////////////////////////////////////////////////////////////
	// blink
	//////////////////////////////////////////////////////////////////
	public static void blink(Animator animator)
	{
		// Queues one blink sequence on the given animator; this method keeps no state of its own.
		animator.add(AnimationBuilder.buildBlink());
	}

}
