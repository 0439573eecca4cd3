/*
 * Splits a straight segment into a binary tree of halves and reads the leaves back in order. Each
 * split makes two child Lines that meet at the midpoint and point back to their parent, so getTop
 * can climb to the root. segment(count) runs floor(log2(count)) passes, and each pass halves every
 * current leaf. getSegments then collects the leaves from start to end.
 */
package com.lorsatec.rozz;

import java.util.ArrayList;

public class Line
{
	public Point start = null;
	
	public Point end = null;
	
	/**
	 * The parent stays null on a root line, which is where getTop stops climbing.
	 */
	protected Line parent = null;
	
	protected Line[] subLines = null;
	
	public Line(Point start, Point end)
	{
		this.start = start;
		this.end = end;
	}
	
	public void segment(int count)
	{
		// Example: a count of 5 gives log 5 / log 2 = 2.32, which the cast turns into 2 passes and
		// 4 leaves. Counts below 2 give no pass, and passes add to any earlier segmenting.
		int root = Line.getSplits(count);
		for (int i = 0; i < root; i++)
		{
			Line.segment(this);
		}
	}
	
	public Line getParent()
	{
		return parent;
	}
	
	public Line getTop()
	{
		return (parent != null ? parent.getTop() : this);
	}
	
	public Line[] getSegments()
	{
		return Line.getSegments(this);
	}
	
	public static Point getMidPoint(Line line)
	{
		return getMidPoint(line.start, line.end);
	}
	
	public static Point getMidPoint(Point startPoint, Point endPoint)
	{
		return new Point((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
	}
	
	public static void segment(Line line)
	{
		// A line with no children is a leaf, so it is split. Otherwise the pass goes down to its
		// children.
		if ((line.subLines == null) || (line.subLines.length == 0))
		{
			line.subLines = splitLine(line);
		}
		else
		{
			for (Line subLine : line.subLines)
			{
				Line.segment(subLine);
			}
		}
	}
	
	public static Line[] getSegments(Line line)
	{
		ArrayList<Line> list = new ArrayList<Line>();
		getSegments(line, list);
		return list.toArray(new Line[0]);
	}
	
	private static void getSegments(Line line, ArrayList<Line> list)
	{
		if ((line.subLines == null) || (line.subLines.length == 0))
		{
			list.add(line);
		}
		else
		{
			for (Line subLine : line.subLines)
			{
				Line.getSegments(subLine, list);
			}
		}
	}
	
	public static Line[] splitLine(Line line)
	{
		Point midPoint = getMidPoint(line.start,line.end);
		Line[] array = new Line[2];
		// The halves reuse the parent's start and end Point objects and share one midpoint object.
		array[0] = new Line(line.start, midPoint);
		array[0].parent = line;
		array[1] = new Line(midPoint, line.end);
		array[1].parent = line;
		return array;
	}
	
	public String toString()
	{
		return start.toString() + "-" + end.toString();
	}
	
	public static int getSplits(int segmentCount)
	{
		return (int)(Math.log(segmentCount) / Math.log(2));
	}
}
