package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import com.lorsatec.rozz.client.RozzListener;

import server.RozzServer;

/**
 * Connect to the server's stand-in on 127.0.0.1, enlist, log off and log in again, through the
 * menus and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSessionTest {

	@Before
	public void newRun() {
		// A new run of the app has not reached the server yet; its ten drills are done, which
		// opens PLAY ONLINE in the free edition.
		Settings.instance.setServerAvailable(false);
		Settings.instance.setDrillUnlockLevel(10);
	}

	@After
	public void stopServer() {
		RozzServer.stop();
	}

	@Test
	public void connect() throws Exception {
		final MainActivity main = AppRunner.start();
		assertEquals("CONNECT", onlineButton());

		AppRunner.tap(main, "CONNECT");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Unable to connect to Rozz Server."), 20));
		assertEquals("CONNECT", onlineButton());

		RozzServer.start();
		AppRunner.tap(main, "CONNECT");
		assertTrue(AppRunner.waitFor(() -> "PLAY ONLINE".equals(onlineButton()) && main.findViewById(R.id.mainView) != null, 20));
	}

	@Test
	public void logIn() throws Exception {
		RozzServer.start();
		final MainActivity main = AppRunner.start();
		assertEquals("PLAY ONLINE", onlineButton());

		AppRunner.tap(main, "PLAY ONLINE");
		AppRunner.dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AppRunner.idle();
		AppRunner.enter("Ann", "secret", "");
		assertTrue(AppRunner.waitFor(() -> isOnline(main), 20));
		assertEquals("Ann", Settings.instance.getOnlinePlayerName());

		final RozzListener pushes = main.rozzListener;
		AppRunner.tap(main, "OFFLINE");
		assertTrue(main.findViewById(R.id.mainView) != null);
		assertEquals("", main.getSessionToken());
		// Logging off ends the push connection, so the next log-in opens the only one.
		assertTrue(AppRunner.waitFor(() -> !pushes.isAlive(), 20));

		AppRunner.tap(main, "PLAY ONLINE");
		AppRunner.enter("Ann", "secret");
		assertTrue(AppRunner.waitFor(() -> isOnline(main), 20));
	}

	private static boolean isOnline(MainActivity main) {
		return main.findViewById(R.id.onlineView) != null && !main.getSessionToken().equals("");
	}

	/**
	 * The main menu's seventh button: CONNECT, or PLAY ONLINE once the server answered.
	 */
	private static String onlineButton() {
		return Settings.instance.getMenu().getButtons()[6].getText();
	}
}
