package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * Basic structural class to hold an integer two dimension point.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 418715130001L;

	public int x = 0;
	public int y = 0;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point(Point point) {
		this.x = point.x;
		this.y = point.y;
	}

	/**
	 * Builds the Point by parsing the specified string as x and then y with some separator, as
	 * FloatPoint does: ':', '~', ',' and then '.'. A bad string is logged and gives (0,0).
	 */
	public Point(String point) {
		int index = point.indexOf(":");
		if (index == -1) index = point.indexOf("~");
		if (index == -1) index = point.indexOf(",");
		// the search starts after the first character, so a negative x keeps its sign
		if (index == -1) index = point.indexOf(".", 1);
		if (index != -1) {
			try {
				x = Integer.parseInt(point.substring(0, index).trim());
				y = Integer.parseInt(point.substring(index + 1).trim());
			} catch (Exception ex) {
				x = 0;
				y = 0;
				Util.log("Point construction: " + ex.getMessage());
			}
		}
	}

	/**
	 * The form used in commands and piece lists, e.g. "20.20".
	 */
	public String toCommandString() {
		return x + "." + y;
	}

	@Override
	public String toString() {
		return x + "," + y;
	}
}
