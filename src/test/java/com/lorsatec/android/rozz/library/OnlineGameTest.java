package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.RozzAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.RozzServer;

/**
 * Two members, each in an app of their own, play an online game against the server's stand-in:
 * Ann creates a game on Jousting Ground and sits, Bob joins and sits, Ann starts, both plan, check
 * and ready, the server plays the round and both boards animate it; then Ann resigns.
 *
 * Both apps run in this JVM and share the app's settings, a static instance whose online name is
 * the app's "me". It is switched to the member whose app takes each step: on the test thread, and
 * for each task of the main looper, to the member of the app the task belongs to.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineGameTest {

	private final Map<MainActivity, String> members = new IdentityHashMap<MainActivity, String>();

	@After
	public void stopServer() {
		RozzServer.stop();
	}

	@Test
	public void createJoinAndPlayARound() throws Exception {
		Settings.instance.setAnimationSpeed(10);
		// Both members have done the ten drills, which opens PLAY ONLINE in the free edition.
		Settings.instance.setDrillUnlockLevel(10);
		RozzServer.start();
		final MainActivity ann = logIn("Ann");
		final MainActivity bob = logIn("Bob");

		menu(ann, "CREATE");
		pick("Choose a scenario", "Jousting Ground");
		enter("Create", "Joust");
		assertTrue(waitFor(() -> room(ann) != null, 20));
		tapSeat(ann, 0);
		assertTrue(waitFor(() -> room(ann).getGameInfo().getPlayerCount() == 1, 20));

		menu(bob, "JOIN");
		pick("Open Games", "Joust");
		tapSeat(bob, 1);
		assertTrue(waitFor(() -> room(ann).getGameInfo().getPlayerCount() == 2, 20));

		// Ann starts; the push turns both rooms, Bob's too, to the open board.
		tapRoomButton(ann);
		assertTrue(waitFor(() -> room(ann).getGameInfo().isStarted() && room(bob).getGameInfo().isStarted(), 20));
		tapRoomButton(ann);
		tapRoomButton(bob);
		assertTrue(waitFor(() -> ann.onlineBoard.active && bob.onlineBoard.active, 20));

		plan(ann, "P: INF*2 -> ");
		plan(bob, "P: INF -> ");
		ready(ann);
		// Ann's ready reaches Bob's board, which keeps his plan; Ann, ready, reopens her board and
		// finds hers.
		assertTrue(waitFor(() -> bob.onlineBoard.getGameInfo().findSeatByOwner("Ann").getPlayer().isReady(), 20));
		assertEquals("P: RED/INF -> Braxx", bob.onlineBoard.getCommand(0));
		final RozzAPI.APIGame before = ann.onlineGame;
		as(ann);
		ann.optionAction(OptionAction.ACTION_ONLINE_PICK_OPEN, before.info.getID());
		assertTrue(waitFor(() -> ann.onlineGame != before && ShadowDialog.getShownDialogs().stream().noneMatch(d -> says(d, "Please wait")), 20));
		assertEquals("P: GREEN/INF*2 -> Axia", ann.onlineBoard.getCommand(0));
		ready(bob);

		// The server plays the round; each app fetches it, animates it from the game before, and
		// opens the board for the next round.
		final boolean[] animated = new boolean[2];
		assertTrue(waitFor(() -> {
			animated[0] |= ann.onlineBoard.isAnimationRunning();
			animated[1] |= bob.onlineBoard.isAnimationRunning();
			return ann.onlineGame.info.getRound() == 1 && bob.onlineGame.info.getRound() == 1 && ann.onlineBoard.active && bob.onlineBoard.active;
		}, 60));
		assertTrue(animated[0] && animated[1]);
		assertEquals(0, ann.previousOnlineGame.info.getRound());
		assertEquals(0, bob.previousOnlineGame.info.getRound());
		assertEquals("Ann", ann.onlineBoard.getPlayerName());
		assertEquals("Bob", bob.onlineBoard.getPlayerName());
		assertTrue(ann.onlineGame.pieces, ann.onlineGame.pieces.contains("Axia:GREEN/HQ,GREEN/INF*2"));
		assertTrue(ann.onlineGame.pieces, ann.onlineGame.pieces.contains("Braxx:RED/HQ,RED/INF"));

		// Ann resigns through its dialog; Bob's board, once the last round is shown, stays closed.
		as(ann);
		ann.optionAction(OptionAction.ACTION_ONLINE_RESIGN);
		idle();
		dialog("Resign this game?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(waitFor(() -> room(ann) != null && room(ann).getGameInfo().isOver(), 20));
		assertTrue(waitFor(() -> bob.onlineGame.info.isOver() && !bob.onlineBoard.isAnimationRunning(), 60));
		assertEquals(BoardView.BUTTON_CLOSE, bob.onlineBoard.button);
		assertFalse(bob.onlineBoard.active);
		// Bob's record counts the game played.
		assertEquals(1, RozzAPI.getMember(Settings.instance.getConnectionAddress(), bob.getSessionToken()).getTotalRatedGamesPlayed());
	}

	/**
	 * A new app, from its splash, taps PLAY ONLINE, enlists the member from the log in dialog and
	 * shows the online menu.
	 */
	private MainActivity logIn(String name) throws Exception {
		final MainActivity app = AppRunner.start();
		members.put(app, name);
		as(app);
		MenuButton online = Settings.instance.getMenu().getButton("PLAY ONLINE");
		assertTrue(online.isEnabled());
		app.optionAction(online.getActionTap());
		idle();
		dialog("Log in").getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		enter("Enlist", name, "secret", "");
		assertTrue(waitFor(() -> app.findViewById(R.id.onlineView) != null && !app.getSessionToken().equals(""), 20));
		return app;
	}

	private void as(MainActivity app) {
		Settings.instance.setOnlinePlayerName(members.get(app));
	}

	/**
	 * Runs the main looper's due tasks one at a time, each under the online name of the app it
	 * holds, if any.
	 */
	private void idle() throws Exception {
		MessageQueue queue = Looper.getMainLooper().getQueue();
		Field messages = MessageQueue.class.getDeclaredField("mMessages");
		messages.setAccessible(true);
		for (int i = 0; i < 10000; i++) {
			Message next;
			synchronized (queue) {
				next = (Message) messages.get(queue);
			}
			if (next == null || next.getWhen() > SystemClock.uptimeMillis()) break;
			for (Class<?> c = next.getCallback() == null ? Object.class : next.getCallback().getClass(); c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					f.setAccessible(true);
					if (members.containsKey(f.get(next.getCallback()))) as((MainActivity) f.get(next.getCallback()));
				}
			}
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	private boolean waitFor(BooleanSupplier condition, int seconds) throws Exception {
		for (int i = 0; i < seconds * 10; i++) {
			idle();
			if (condition.getAsBoolean()) return true;
			Thread.sleep(100);
		}
		return false;
	}

	private void menu(MainActivity app, String text) throws Exception {
		as(app);
		app.optionAction(Settings.instance.getMenuOnline().getButton(text).getActionTap());
		idle();
	}

	/**
	 * The dialog on show that says the text.
	 */
	private AlertDialog dialog(String text) throws Exception {
		assertTrue(text, waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> says(d, text)), 20));
		return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> says(d, text)).reduce((first, last) -> last).get();
	}

	private static boolean says(Dialog d, String text) {
		return d.isShowing() && AppRunner.describe(d.getWindow().getDecorView()).contains(text);
	}

	private void pick(String title, String row) throws Exception {
		ListView list = dialog(title).getListView();
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if ((item instanceof RozzPick ? ((RozzPick) item).getName() : item.toString()).contains(row)) {
				list.performItemClick(list.getChildAt(i), i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("No " + row + " in " + title);
	}

	/**
	 * Types the values into the fields of the dialog that says the text, and presses its OK.
	 */
	private void enter(String text, String... values) throws Exception {
		AlertDialog d = dialog(text);
		List<EditText> fields = new ArrayList<EditText>();
		AppRunner.fields(d.getWindow().getDecorView(), fields);
		for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static OnlineRoomView room(MainActivity app) {
		return (OnlineRoomView) app.findViewById(R.id.orView);
	}

	private void tap(MainActivity app, View view, Rect rect) throws Exception {
		as(app);
		long now = SystemClock.uptimeMillis();
		AppRunner.touch(view, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY());
		AppRunner.touch(view, now, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY());
		idle();
	}

	private void tapSeat(MainActivity app, int seat) throws Exception {
		Field seats = OnlineRoomView.class.getDeclaredField("spRects");
		seats.setAccessible(true);
		tap(app, room(app), ((Rect[]) seats.get(room(app)))[seat]);
	}

	/**
	 * The room's button does what it last showed, so the room is drawn first.
	 */
	private void tapRoomButton(MainActivity app) throws Exception {
		as(app);
		room(app).draw(new Canvas(Bitmap.createBitmap(room(app).getWidth(), room(app).getHeight(), Bitmap.Config.ARGB_8888)));
		Field button = OnlineRoomView.class.getDeclaredField("readyRect");
		button.setAccessible(true);
		tap(app, room(app), (Rect) button.get(room(app)));
	}

	/**
	 * One purchase at the member's home tile, laid on the board as its plan, then checked.
	 */
	private void plan(MainActivity app, String purchase) throws Exception {
		as(app);
		String name = members.get(app);
		Game game = RozzAPI.toDummy(app.onlineGame);
		Command[] plan = {Command.parse(game, name, purchase + app.onlineGame.info.findSeatByOwner(name).getTileName())};
		app.onlineBoard.setCommands(CommandUtil.buildBoardCommands(game, app.onlineBoard, name, plan));
		app.onlineBoard.checkCommands();
		idle();
		assertTrue(app.onlineBoard.commands[0].isOK());
	}

	/**
	 * A tap on the board's ready button, confirmed once the double-tap time is over.
	 */
	private void ready(MainActivity app) throws Exception {
		tap(app, app.onlineBoard, app.onlineBoard.readyRectSensitive);
		ShadowSystemClock.advanceBy(Duration.ofMillis(400));
		idle();
	}
}
