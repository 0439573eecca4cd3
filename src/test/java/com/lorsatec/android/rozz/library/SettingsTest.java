package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

/**
 * The main menu's SETTINGS screen, the server dialog a long press on SETTINGS opens, and HELP.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private MainActivity main;

	@Before
	public void start() {
		main = AppRunner.startMain();
	}

	@Test
	public void savedSettingIsThereAfterARestart() throws Exception {
		AppRunner.tap(main, "SETTINGS");
		((EditText) main.findViewById(R.id.editTextName)).setText("Ann");
		main.findViewById(R.id.buttonSave).performClick();

		// A new start of the app: its settings begin afresh and are read back from the file.
		Constructor<Settings> fresh = Settings.class.getDeclaredConstructor();
		fresh.setAccessible(true);
		Settings.instance = fresh.newInstance();
		main = AppRunner.startMain();
		AppRunner.tap(main, "SETTINGS");
		assertEquals("Ann", ((EditText) main.findViewById(R.id.editTextName)).getText().toString());
	}

	@Test
	public void serverDialogSetsTheAddress() {
		AppRunner.longPress(main, "SETTINGS");
		AppRunner.enter("localhost");
		assertTrue(AppRunner.dialogText().contains("Server set to localhost."));
		assertEquals("localhost", Settings.instance.getConnectionAddress());
		assertEquals("localhost", main.getConnectionAddress());
	}

	@Test
	public void helpShowsThePageFromTheAssets() {
		AppRunner.tap(main, "HELP");
		// No page for the device's language is shipped, so the plain one shows.
		WebView page = (WebView) main.findViewById(R.id.webViewHelp);
		assertEquals("file:///android_asset/help_android.html", shadowOf(page).getLastLoadedUrl());
	}
}
