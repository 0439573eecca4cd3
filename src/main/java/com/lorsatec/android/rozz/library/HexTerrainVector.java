package com.lorsatec.android.rozz.library;

import android.graphics.Color;
import android.graphics.Path;

import com.lorsatec.rozz.Util;

/**
 * One shape of a HexTerrain: a path in board coordinates and the colour and alpha it is drawn
 * with. Vectors are always filled.
 */
public class HexTerrainVector {
	private Path path = new Path();
	private int alpha = 255;
	private int color = Color.WHITE;

	public HexTerrainVector() {
	}

	public Path getPath() {
		return path;
	}

	public void setPath(Path path) {
		this.path = path;
	}

	/**
	 * The alpha on Paint's scale, 0 (clear) to 255 (opaque).
	 */
	public int getAlpha() {
		return alpha;
	}

	/**
	 * Takes the alpha as a percentage, as ImageVector.alpha holds it, and stores it on Paint's
	 * 0 to 255 scale: 100 gives 255, 80 gives 204. Values outside 0 to 100 are clamped.
	 */
	public void setAlpha(int percent) {
		if (percent < 0) percent = 0;
		if (percent > 100) percent = 100;
		this.alpha = Math.round(percent * 255 / 100f);
	}

	public int getColor() {
		return color;
	}

	/**
	 * Null or empty text leaves the color unchanged. Unparseable text is logged and also keeps the
	 * old color.
	 */
	public void setColor(String colorHex) {
		try {
			if ((colorHex != null) && (colorHex.length() > 0)) {
				this.color = Color.parseColor(colorHex);
			}
		} catch (IllegalArgumentException ex) {
			Util.log("HexTerrainVector: " + ex.getMessage());
		}
	}

	/**
	 * True to fill the path, false to draw only its outline; nothing asks for an outline.
	 */
	public boolean isFill() {
		return true;
	}
}
