package com.lorsatec.android.rozz.library;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable identifier for this installation of the app. The first call creates a random UUID and
 * keeps it in a private file in the app's files directory; later calls, in this or any later run,
 * return the same value until the app's data is cleared.
 */
public class Installation {
	private static final String FILENAME = "INSTALLATION";
	private static String id = null;

	private Installation() {
	}

	/**
	 * Returns the installation identifier, reading it from its file or creating it there first.
	 * If the file cannot be written, the failure is logged and a new identifier is used for this
	 * run only.
	 */
	public static synchronized String id(Context context) {
		if (id == null) {
			try {
				id = readID(context);
				if (id == null) {
					id = UUID.randomUUID().toString();
					writeID(context, id);
				}
			} catch (IOException ex) {
				AndroidUtil.log("Installation.id", ex);
				if (id == null) id = UUID.randomUUID().toString();
			}
		}
		return id;
	}

	/**
	 * Null when the file is missing or empty.
	 */
	private static String readID(Context context) throws IOException {
		if (!context.getFileStreamPath(FILENAME).exists()) return null;
		FileInputStream stream = context.openFileInput(FILENAME);
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			String line = reader.readLine();
			if (line == null || line.trim().length() == 0) return null;
			return line.trim();
		} finally {
			stream.close();
		}
	}

	private static void writeID(Context context, String value) throws IOException {
		FileOutputStream stream = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
		try {
			stream.write(value.getBytes(StandardCharsets.UTF_8));
		} finally {
			stream.close();
		}
	}
}
