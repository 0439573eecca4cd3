/*
 * Builds a binary tree of straight segments between two points. Each split round halves every leaf
 * at its integer midpoint, and getSegments returns the leaves in order from start to end.
 * Sub-lines keep a parent link, so getTop climbs back to the root from any segment. An unsplit
 * line returns itself as its only segment.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Point;

import java.util.ArrayList;

public class Line {
	
	public Point start;
	public Point end;
	
	protected Line parent;
	protected Line[] subLines;
	
	
	public Line(Point startPoint, Point endPoint){
		this.start = startPoint;
		this.end = endPoint;
	}
	
	/**
	 * Runs floor(log2(segmentCnt)) rounds, and each round doubles the leaf count. For example, 5
	 * gives 2 rounds and 4 leaves, so counts that are not powers of two round down. Calling it
	 * again on a line that is already split keeps dividing the existing leaves.
	 */
	public void segment(int segmentCnt){
		int splitCount = getSplits(segmentCnt);
		
		for (int i=0; i<splitCount; i++){
			segment(this);
		}
	}
	
	public Line getParent(){
		return this.parent;
	}
	
	public Line getTop(){
		return (this.parent!=null) ? this.parent.getTop() : this;
	}
	
	public Line[]getSegments(){
		return getSegments(this);
	}
	
	
	
	public static Point getMidPoint(Line line){
		return getMidPoint(line.start, line.end);
	}
	
	public static Point getMidPoint(Point startPoint, Point endPoint){
		return new Point((startPoint.x + endPoint.x)/2,(startPoint.y + endPoint.y)/2);
	}
	
	
	/**
	 * Descends to the leaves and splits each one. A null subLines array and an empty one both
	 * count as a leaf.
	 */
	public static void segment(Line startLine){
		if (startLine.subLines==null){
			startLine.subLines = splitLine(startLine);
		} else if (startLine.subLines.length==0){
			startLine.subLines = splitLine(startLine);
		} else {
			for (Line subLine : startLine.subLines){
				segment(subLine);
			}
		}
	}
	
	public static Line[] getSegments(Line topLine){
		ArrayList<Line> segments = new ArrayList<Line>();
		getSegments(topLine,segments);
		return segments.toArray(new Line[0]);
	}
	
	private static void getSegments(Line startLine, ArrayList<Line> segments){
		if (startLine.subLines==null){
			segments.add(startLine);
		} else if (startLine.subLines.length==0){
			segments.add(startLine);
		} else {
			for (Line subLine : startLine.subLines){
				getSegments(subLine,segments);
			}
		}
	}
	
	
	
	/**
	 * Both halves reuse the parent's start and end Point objects and share one new midpoint, so
	 * moving one of those points also moves the neighbouring segment. Midpoints truncate:
	 * (1,0)-(4,0) splits at (2,0).
	 */
	public static Line[] splitLine(Line line){
		Point mid = Line.getMidPoint(line.start, line.end);
		Line[] subLines = new Line[2];
		subLines[0] = new Line(line.start, mid);
		subLines[0].parent = line;
		subLines[1] = new Line(mid, line.end);
		subLines[1].parent = line;		
		return subLines;
	}
	
	
	public static int getSplits(int segmentCnt){
		//calculate required amount of splits (log base 2 of the segment count)
		return (int)(Math.log(segmentCnt)/Math.log(2));
	}


}
