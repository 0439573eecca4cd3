/*
 * Writes log messages to the Android log, but only while Settings.dev is on and the text is
 * non-null and non-empty. Throwables are logged as their stack-trace string.
 */
package com.lorsatec.android.rozz.library;

import android.util.Log;

import com.lorsatec.rozz.LogListener;

public class AndroidLogListener implements LogListener {
	@Override
	public void log(String sender, int priority, Throwable t) {
		log(sender, priority, Log.getStackTraceString(t));
	}

	@Override
	public void log(String sender, int priority, String text) {
		if (Settings.dev && text != null && !text.equals("")) {
			String package_name = "ROZZLIB";
			// The tag depends on Settings.instance.type: 533 or 534 gives ROZZFREE, 657657 or
			// 657658 gives ROZZ, and any other value keeps ROZZLIB.
			switch (Settings.instance.type) {
			case 533:
			case 534:
				package_name = "ROZZFREE";
				break;
			case 657657:
			case 657658:
				package_name = "ROZZ";
				break;
			}
			if (sender == null) {
				sender = "";
			}
			switch (priority) {
			case Log.VERBOSE:
				Log.v(package_name, sender + ": " + text);
				break;
			case Log.DEBUG:
				Log.d(package_name, sender + ": " + text);
				break;
			case Log.INFO:
				Log.i(package_name, sender + ": " + text);
				break;
			case Log.WARN:
				Log.w(package_name, sender + ": " + text);
				break;
			case Log.ERROR:
				Log.e(package_name, sender + ": " + text);
				break;
			// Unknown priorities are logged at error level.
			default:
				Log.e(package_name, sender + ": " + text);
			}
		}
	}
}
