package com.lorsatec.android.rozz.library;

import com.lorsatec.rozz.Util;

/**
 * Static helpers for the Android code: logging, chat text unescaping, conversion of engine points
 * to Android points, and array growth. Logging goes through Util, so the installed LogListener
 * (AndroidLogListener) decides whether and where an entry is written.
 */
public class AndroidUtil {

	private AndroidUtil() {
	}

	/**
	 * Logs the throwable at error level, tagged with the method that caught it.
	 */
	public static void log(String tag, Throwable t) {
		Util.log(tag, t);
	}

	/**
	 * Logs the message at info level, tagged with the method that wrote it.
	 */
	public static void log(String tag, String message) {
		Util.log(tag, message);
	}

	/**
	 * Logs the throwable at error level without a tag.
	 */
	public static void log(Throwable t) {
		Util.log(t);
	}

	/**
	 * Undoes the escaping chat text carries before it is shown: "|r|" and "|n|" become CR and LF
	 * again (Game.export writes line breaks that way so each chat stays on one line), and "&lt;"
	 * and "&gt;" become '<' and '>' (the markup escaping Award applies to text). A null message
	 * gives "".
	 */
	public static String descape(String text) {
		if (text == null) return "";
		return text.replace("|r|", "\r").replace("|n|", "\n").replace("&lt;", "<").replace("&gt;", ">");
	}

	/**
	 * Copies engine points into Android points, keeping their order. A null array gives null and a
	 * null element stays null.
	 */
	public static android.graphics.Point[] convert(com.lorsatec.rozz.Point[] points) {
		if (points == null) return null;
		android.graphics.Point[] result = new android.graphics.Point[points.length];
		for (int i = 0; i < points.length; i++) {
			result[i] = convert(points[i]);
		}
		return result;
	}

	/**
	 * Copies an engine point into a new Android point. A null point gives null.
	 */
	public static android.graphics.Point convert(com.lorsatec.rozz.Point point) {
		if (point == null) return null;
		return new android.graphics.Point(point.x, point.y);
	}

	/**
	 * Returns a new array holding the array's elements followed by the value; the array passed in
	 * is not changed.
	 */
	public static String[] addToArray(String[] array, String value) {
		return Util.addToArray(array, value);
	}
}
