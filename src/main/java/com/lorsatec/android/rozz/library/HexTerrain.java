/*
 * Holds an ordered list of vector shapes and draws them onto a Canvas at a given offset, using one
 * shared Paint restyled for each shape. Callers fill the list through getVectors and then call
 * drawTerrain; pattern and color are stored settings with accessors.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.lorsatec.rozz.Util;

import java.util.ArrayList;

/****************************************************************************
 * When drawn, will show hexagonal terrains.
 ****************************************************************************
 */
public class HexTerrain {
	private Paint paint = new Paint();
	private ArrayList<HexTerrainVector> vectors = new ArrayList<HexTerrainVector>();
	private boolean pattern = true;
	private int color = Color.WHITE;

	/**
	 * Returns the live list, not a copy, so shapes that callers add are drawn on the next
	 * drawTerrain call in list order.
	 */
	public ArrayList<HexTerrainVector> getVectors() {
		return this.vectors;
	}

	public void drawTerrain(Canvas canvas, int offsetX, int offsetY) {
		this.paint.setAntiAlias(true);
		for (HexTerrainVector v : this.vectors) {
			if (v.isFill()) {
				this.paint.setStyle(Paint.Style.FILL);
			} else {
				this.paint.setStyle(Paint.Style.STROKE);
			}
			// Copying the path makes the offset apply only to this draw, leaving the vector's
			// stored path at its own origin for the next call.
			Path p = new Path(v.getPath());
			p.offset(offsetX, offsetY);
			this.paint.setColor(v.getColor());
			// setAlpha must follow setColor, because setColor also replaces the paint's alpha with
			// the alpha channel of the color.
			this.paint.setAlpha(v.getAlpha());
			canvas.drawPath(p, this.paint);
		}
	}

	public boolean isPattern() {
		return this.pattern;
	}

	public void setPattern(boolean pattern) {
		this.pattern = pattern;
	}

	public int getColor() {
		return this.color;
	}

	public void setColor(int c) {
		this.color = c;
	}

	public void setColor(String color) {
		try {
			// A null or empty string keeps the current color, and a string that Color.parseColor
			// rejects is logged and also keeps it.
			if ((color != null) && (color.length() > 0)) {
				this.color = Color.parseColor(color);
			}
		} catch (IllegalArgumentException ex) {
			Util.log("HexTerrainVector: " + ex.getMessage());
		}
	}
}
