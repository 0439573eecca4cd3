package com.lorsatec.rozz;

import java.util.Arrays;

/**
 * Static helpers shared by the engine: logging through the current LogListener, key and value
 * splitting for the text formats, and small array and list conversions.
 */
public class Util {

	/**
	 * Log levels, the same numbers as Android's log priorities.
	 */
	public static final int INFO = 4;
	public static final int ERROR = 6;

	private static LogListener logListener = new ConsoleLogListener();

	private Util() {
	}

	public static void setLogListener(LogListener listener) {
		logListener = listener;
	}

	public static void log(String message) {
		log(null, INFO, message);
	}

	public static void log(int level, String message) {
		log(null, level, message);
	}

	public static void log(String source, String message) {
		log(source, INFO, message);
	}

	public static void log(Object source, String message) {
		log(source == null ? null : source.getClass().getSimpleName(), INFO, message);
	}

	private static void log(String source, int level, String message) {
		if (logListener != null) logListener.log(source, level, message);
	}

	public static void log(Throwable t) {
		log(null, t);
	}

	public static void log(String source, Throwable t) {
		if (logListener != null) logListener.log(source, ERROR, t);
	}

	/**
	 * Logs the stack trace of the throwable.
	 */
	public static void trace(Throwable t) {
		log("TRACE", t);
	}

	/**
	 * Splits the text at its first space: "ITEM SOUND 0" gives key "ITEM" and value "SOUND 0".
	 * Without a space the whole text is the key and the value is "". The value is not trimmed.
	 */
	public static KeyValuePair parseKeyValue(String text) {
		int index = text.indexOf(' ');
		if (index == -1) return new KeyValuePair(text, "");
		return new KeyValuePair(text.substring(0, index), text.substring(index + 1));
	}

	/**
	 * Removes every run that begins with the start character and ends before the next character
	 * found in ends, keeping that delimiter when keepEnd is true. A run without a delimiter goes
	 * to the end of the text.
	 */
	public static String stripBetween(String text, char start, String ends, boolean keepEnd) {
		StringBuilder sb = new StringBuilder();
		boolean stripping = false;
		for (char c : text.toCharArray()) {
			if (stripping) {
				if (ends.indexOf(c) != -1) {
					stripping = false;
					if (keepEnd) sb.append(c);
				}
			} else if (c == start) {
				stripping = true;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String[] addToArray(String[] array, String value) {
		String[] temp = Arrays.copyOf(array, array.length + 1);
		temp[array.length] = value;
		return temp;
	}

	public static int[] addToArray(int[] array, int value) {
		int[] temp = Arrays.copyOf(array, array.length + 1);
		temp[array.length] = value;
		return temp;
	}

	/**
	 * Inserts the value keeping ascending order; a value already present is not added twice.
	 */
	public static int[] addToSortedArray(int[] array, int value) {
		int index = Arrays.binarySearch(array, value);
		if (index >= 0) return array;
		index = -index - 1;
		int[] temp = new int[array.length + 1];
		System.arraycopy(array, 0, temp, 0, index);
		temp[index] = value;
		System.arraycopy(array, index, temp, index + 1, array.length - index);
		return temp;
	}

	public static long[] addToSortedArray(long[] array, long value) {
		int index = Arrays.binarySearch(array, value);
		if (index >= 0) return array;
		index = -index - 1;
		long[] temp = new long[array.length + 1];
		System.arraycopy(array, 0, temp, 0, index);
		temp[index] = value;
		System.arraycopy(array, index, temp, index + 1, array.length - index);
		return temp;
	}

	public static int[] dropFromSortedArray(int[] array, int value) {
		int index = Arrays.binarySearch(array, value);
		if (index < 0) return array;
		int[] temp = new int[array.length - 1];
		System.arraycopy(array, 0, temp, 0, index);
		System.arraycopy(array, index + 1, temp, index, array.length - index - 1);
		return temp;
	}

	public static boolean inSortedArray(int[] array, int value) {
		return Arrays.binarySearch(array, value) >= 0;
	}

	public static boolean inSortedArray(long[] array, long value) {
		return Arrays.binarySearch(array, value) >= 0;
	}

	public static boolean inUnsortedArray(int[] array, int value) {
		for (int i : array) {
			if (i == value) return true;
		}
		return false;
	}

	/**
	 * Comma-joined values, no spaces; intArrayFromList reads it back.
	 */
	public static String toList(int[] array) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0) sb.append(",");
			sb.append(array[i]);
		}
		return sb.toString();
	}

	public static String toList(float[] array) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0) sb.append(",");
			sb.append(array[i]);
		}
		return sb.toString();
	}

	public static String toList(String[] array) {
		return toList(array, false);
	}

	/**
	 * Comma-joined values; with quote each value is put in double quotes, as in Java source.
	 */
	public static String toList(String[] array, boolean quote) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0) sb.append(",");
			sb.append(quote ? "\"" + array[i] + "\"" : array[i]);
		}
		return sb.toString();
	}

	/**
	 * Reads "6,7,8" as {6,7,8}; an empty list gives an empty array.
	 */
	public static int[] intArrayFromList(String list) {
		int[] array = new int[0];
		for (String s : list.split(",")) {
			if (!s.trim().equals("")) array = addToArray(array, Integer.parseInt(s.trim()));
		}
		return array;
	}
}
