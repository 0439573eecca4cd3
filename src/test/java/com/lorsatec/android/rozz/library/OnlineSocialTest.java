package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.client.RozzClientImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import server.RozzServer;

/**
 * Troop chat in the barracks, a refused PX purchase, the campaign list, rank, leaders, profile,
 * mailbox and a tournament, through the online menu and dialogs, and the notifications of the
 * app's alarm, against the server's stand-in on 127.0.0.1. The other member is the client's own
 * code (RozzAPI and RozzClientImpl) in the same JVM; the tournament's members take turns in the one
 * app.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineSocialTest {

	private MainActivity main;
	private RozzClientImpl bob;

	@Before
	public void newRun() {
		// A new run of the app has not reached the server, nor heard of a campaign list; its ten
		// drills are done, which opens PLAY ONLINE in the free edition.
		Settings.instance.setServerAvailable(false);
		Settings.instance.setDrillUnlockLevel(10);
		Settings.instance.setCampaignListVersion(0);
	}

	@After
	public void stopServer() {
		if (bob != null) bob.stopListen();
		RozzServer.stop();
	}

	@Test
	public void troopChat() throws Exception {
		annOnline();
		signInBob();

		tap("BARRACKS");
		assertTrue(AppRunner.waitFor(() -> main.findViewById(R.id.barracksFrame) != null, 20));
		((EditText) main.findViewById(R.id.chatBox)).setText("Hello troops");
		main.findViewById(R.id.chatButton).performClick();
		assertTrue(AppRunner.waitFor(() -> troopChatter().contains("Ann: Hello troops"), 20));

		// Bob's line reaches Ann's barracks through the push that refreshes it.
		assertEquals(0, RozzAPI.transmit(RozzServer.ADDRESS, bob.getSessionToken(), -1L, "TROOP_CHAT", "Hi Ann").status);
		assertTrue(AppRunner.waitFor(() -> troopChatter().contains("Bob: Hi Ann"), 20));
	}

	@Test
	public void purchaseRefused() throws Exception {
		annOnline();

		tap("PX");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("PX - bank 0"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(0);
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Jousting Ground - 100"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(2);
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("This PX takes no payments: Jousting Ground cannot be bought here."), 20));

		tap("PX");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("PX - bank 0"), 20));
	}

	@Test
	public void campaignsAfterConnect() throws Exception {
		main = AppRunner.start();
		RozzServer.start();
		tap("CONNECT");
		assertTrue(AppRunner.waitFor(() -> Settings.instance.isServerAvailable() && main.findViewById(R.id.mainView) != null, 20));

		// The greeting of CONNECT announced the list, so going online fetches it.
		enlist("Ann", "secret");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Boot Camp"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(1);
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Middle East Major"), 20));
	}

	@Test
	public void rankMailboxAndLeaders() throws Exception {
		annOnline();
		signInBob();

		tap("RANK");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Ann is Cadet with 0 EXP."), 20));
		AppRunner.dialog().dismiss();

		// Bob's reminder waits in Ann's mailbox until she deletes it.
		assertEquals(0, RozzAPI.transmit(RozzServer.ADDRESS, bob.getSessionToken(), startGame(), "GAME_REMIND", "").status);
		tap("MAILBOX");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Player Bob reminds you to play round 0"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(0);
		AppRunner.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("No messages."), 20));
		AppRunner.dialog().dismiss();

		tap("LEADERS");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("2. Bob - Cadet, 0 EXP"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(1);
		assertTrue(AppRunner.waitFor(() -> main.findViewById(R.id.profileFrame) != null
				&& AppRunner.describe(main.findViewById(R.id.profileFrame)).contains("\"Bob\nCadet, 0 EXP"), 20));
	}

	@Test
	public void notifications() throws Exception {
		annOnline();
		signInBob();
		long id = startGame();

		// Ann's play is due: the app's alarm posts a notification for her.
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		fireAlarm();
		assertTrue(AppRunner.waitFor(() -> shadowOf(notifications).size() == 1, 20));
		assertEquals("Action for Ann on PlayRozz!", shadowOf(notifications).getNotification(2).extras.getString("android.title"));
		assertEquals("Your play in game " + id, shadowOf(notifications).getNotification(2).extras.getString("android.text"));

		// With the server gone it posts none.
		notifications.cancelAll();
		RozzServer.stop();
		fireAlarm();
		assertTrue(AppRunner.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("NOTIFICATION STATUS ERROR")), 20));
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void tournamentStartsAndEnds() throws Exception {
		RozzServer.start();
		main = AppRunner.start();
		for (String name : new String[] {"Ann", "Bob", "Cid"}) {
			if (!name.equals("Ann")) tap("OFFLINE");
			enlist(name, "secret");
			if (name.equals("Ann")) closeCampaigns();
			tap("TOURNAMENT");
			assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Jousting Ground Open"), 20));
			shadowOf(AppRunner.dialog()).clickOnItem(0);
			assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("You have joined the tournament."), 20));
		}

		// Cid's join filled it: its three games, two of them Cid's, are under way.
		assertTrue(tournamentNote().contains("In Progress."));
		resign(0, "#2 Tournament 1 Game 2");
		resign(1, "#3 Tournament 1 Game 3");
		tap("OFFLINE");
		tap("PLAY ONLINE");
		AppRunner.enter("Ann", "secret");
		assertTrue(AppRunner.waitFor(() -> !main.getSessionToken().equals(""), 20));
		resign(0, "#1 Tournament 1 Game 1");
		assertTrue(tournamentNote().contains("Over."));
	}

	/**
	 * The tournament's note, from the long press of TOURNAMENT and its number.
	 */
	private String tournamentNote() throws InterruptedException {
		AppRunner.longPress(main, "TOURNAMENT");
		AppRunner.enter("1");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Jousting Ground Open"), 20));
		return AppRunner.dialogText();
	}

	/**
	 * Opens the game in the given row of ACTIVE, resigns it through its dialog and goes back.
	 */
	private void resign(int row, String game) throws InterruptedException {
		tap("ACTIVE");
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains(game + " Jousting Ground round 0"), 20));
		shadowOf(AppRunner.dialog()).clickOnItem(row);
		assertTrue(AppRunner.waitFor(() -> main.onlineGame != null && game.equals("#" + main.onlineGame.info.getID() + " " + main.onlineGame.info.getName()), 20));
		main.optionAction(OptionAction.ACTION_ONLINE_RESIGN);
		AppRunner.idle();
		AppRunner.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(AppRunner.waitFor(() -> main.findViewById(R.id.orView) != null && ((OnlineRoomView) main.findViewById(R.id.orView)).getGameInfo().isOver(), 20));
		// Once the game's last pushes have opened what they open, Back leads to the online menu.
		AppRunner.waitFor(() -> false, 2);
		assertTrue(AppRunner.waitFor(() -> main.findViewById(R.id.onlineView) != null
				|| !main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)), 20));
	}

	/**
	 * The stand-in and the app start, and Ann enlists and closes the campaign list.
	 */
	private void annOnline() throws Exception {
		RozzServer.start();
		main = AppRunner.start();
		enlist("Ann", "secret");
		closeCampaigns();
	}

	/**
	 * Enlists through the log-in dialog; the app then logs in and shows the online menu.
	 */
	private void enlist(String name, String password) throws InterruptedException {
		tap("PLAY ONLINE");
		AppRunner.dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		AppRunner.idle();
		AppRunner.enter(name, password, "");
		assertTrue(AppRunner.waitFor(() -> main.findViewById(R.id.onlineView) != null && !main.getSessionToken().equals(""), 20));
	}

	/**
	 * Going online lists the campaigns that the splash's greeting announced.
	 */
	private void closeCampaigns() throws InterruptedException {
		assertTrue(AppRunner.waitFor(() -> AppRunner.dialogText().contains("Boot Camp"), 20));
		AppRunner.dialog().dismiss();
		AppRunner.idle();
	}

	/**
	 * Bob enlists and signs in through the client's own code.
	 */
	private void signInBob() throws InterruptedException {
		RozzAPI.enlist(RozzServer.ADDRESS, "Bob", "", "hidden", "", "C:Bob");
		bob = new RozzClientImpl();
		bob.setCredentials("Bob\nhidden");
		bob.startListen();
		assertTrue(AppRunner.waitFor(() -> !bob.getSessionToken().equals(""), 20));
	}

	/**
	 * Bob creates a game on Jousting Ground and sits, Ann sits, and Bob starts it.
	 */
	private long startGame() {
		Game template = new Game(0L);
		template.setScenario(Play.getScenario("Jousting Ground"));
		long id = RozzAPI.newGame(RozzServer.ADDRESS, bob.getSessionToken(), template, 0).info.getID();
		assertEquals(0, RozzAPI.transmit(RozzServer.ADDRESS, main.getSessionToken(), id, "GAME_SIT", "1").status);
		assertEquals(0, RozzAPI.transmit(RozzServer.ADDRESS, bob.getSessionToken(), id, "GAME_START", "").status);
		return id;
	}

	/**
	 * Fires the repeating alarm the app set, whose broadcast goes to RozzReceiver.
	 */
	private void fireAlarm() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
	}

	private String troopChatter() {
		TextView chatter = (TextView) main.findViewById(R.id.troopChatter);
		return chatter == null ? "" : chatter.getText().toString();
	}

	private void tap(String text) {
		AppRunner.tap(main, text);
	}
}
