package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.RozzServer;

/**
 * Connect to the server's stand-in on 127.0.0.1, enlist, log off and log in again, through the
 * menus and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSessionTest {

	@Before
	public void newRun() {
		// A new run of the app has not reached the server yet.
		Settings.instance.setServerAvailable(false);
	}

	@After
	public void stopServer() {
		RozzServer.stop();
	}

	@Test
	public void connect() throws Exception {
		final MainActivity main = AppRunner.start();
		assertEquals("CONNECT", onlineButton());

		tap(main, "CONNECT");
		assertTrue(AppRunner.waitFor(() -> dialogText().contains("Unable to connect to Rozz Server."), 20));
		assertEquals("CONNECT", onlineButton());

		RozzServer.start();
		tap(main, "CONNECT");
		assertTrue(AppRunner.waitFor(() -> "PLAY ONLINE".equals(onlineButton()) && main.findViewById(R.id.mainView) != null, 20));
	}

	@Test
	public void logIn() throws Exception {
		RozzServer.start();
		final MainActivity main = AppRunner.start();
		assertEquals("PLAY ONLINE", onlineButton());

		tap(main, "PLAY ONLINE");
		dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AppRunner.idle();
		enter("Ann", "secret", "");
		assertTrue(AppRunner.waitFor(() -> isOnline(main), 20));
		assertEquals("Ann", Settings.instance.getOnlinePlayerName());

		tap(main, "OFFLINE");
		assertTrue(main.findViewById(R.id.mainView) != null);
		assertEquals("", main.getSessionToken());

		tap(main, "PLAY ONLINE");
		enter("Ann", "secret");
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

	private static void tap(MainActivity main, String text) {
		List<MenuButton> buttons = new ArrayList<MenuButton>(List.of(Settings.instance.getMenu().getButtons()));
		buttons.addAll(List.of(Settings.instance.getMenuOnline().getButtons()));
		for (MenuButton button : buttons) {
			if (button.getText().equals(text)) main.optionAction(button.getActionTap(), button.getActionTapExtra());
		}
		AppRunner.idle();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * What the dialog on top shows, in words; "" when none shows.
	 */
	private static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null || !d.isShowing() ? "" : AppRunner.describe(d.getWindow().getDecorView());
	}

	/**
	 * Types the values into the latest dialog's fields, in order, and presses its OK button.
	 */
	private static void enter(String... values) {
		List<EditText> fields = new ArrayList<EditText>();
		fields(dialog().getWindow().getDecorView(), fields);
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppRunner.idle();
	}

	private static void fields(View view, List<EditText> fields) {
		if (view instanceof EditText) fields.add((EditText) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				fields(((ViewGroup) view).getChildAt(i), fields);
			}
		}
	}
}
