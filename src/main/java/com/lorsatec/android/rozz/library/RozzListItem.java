package com.lorsatec.android.rozz.library;

import android.graphics.Color;

/**
 * One text line of a RozzList, drawn with its own colour and stroke width. Plain lines are black
 * with stroke width 0, the Paint default (hairline); headings pass 2 and player lines pass 1.
 */
public class RozzListItem {
	private String text;
	private int color = Color.BLACK;
	private int strokeWidth = 0;

	public RozzListItem(String text) {
		this.text = text;
	}

	public RozzListItem(String text, int color) {
		this.text = text;
		this.color = color;
	}

	public RozzListItem(String text, int color, int strokeWidth) {
		this.text = text;
		this.color = color;
		this.strokeWidth = strokeWidth;
	}

	public String getText() {
		return text;
	}

	/**
	 * The colour as an ARGB int, as Paint.setColor takes it.
	 */
	public int getColor() {
		return color;
	}

	public int getStrokeWidth() {
		return strokeWidth;
	}
}
