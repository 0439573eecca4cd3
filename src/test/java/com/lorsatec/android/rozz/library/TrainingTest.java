/*
 * Drives the training drills through MainActivity as a user would, with touches and swipes from
 * AppRunner on the main menu and the training board, then checks what the board shows and what
 * Settings records. Each check of shown text goes through shows(), which keeps polling the board's
 * animations and appends the text of each newly active frame to the shown list. The shown and seen
 * fields carry that record across calls within a test. Settings is a shared static instance, so
 * @Before resets it, and @After stops any Trainer still running.
 */
package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Point;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * The training drills through MainActivity, driven by touches on the menu and the training board.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	private MainActivity main;
	private BoardView board;
	/**
	 * Texts in the order their frames first became active. Clearing it lets a later shows() check
	 * ignore texts seen earlier.
	 */
	private final List<String> shown = new ArrayList<String>();
	/**
	 * An identity set, so two distinct frames that compare equal are still each recorded once.
	 */
	private final Set<AnimationFrame> seen = Collections.newSetFromMap(new IdentityHashMap<AnimationFrame, Boolean>());

	/**
	 * Settings is one instance for every test of the class: each starts as a first install.
	 */
	@Before
	public void firstInstall() {
		Settings.instance.setDrillUnlockLevel(0);
		Settings.instance.setServerAvailable(false);
		// Speed 10 is also used by the online test, which still waits for animations with long
		// timeouts.
		Settings.instance.setAnimationSpeed(10);
	}

	/**
	 * A drill left running would hold up the next test's drill: AsyncTasks run one at a time.
	 */
	@After
	public void closeDrill() {
		if (main != null && main.trainer != null) {
			main.trainer.close();
			main.trainer.cancel(true);
		}
	}

	@Test
	public void drillOneFromTheMenu() throws Exception {
		main = AppRunner.start();
		MenuButton training = Settings.instance.getMenu().getButton("TRAINING");
		// Taps the centre of the button's rect on the main view, so the menu's own hit test picks
		// TRAINING.
		AppRunner.tap(main.findViewById(R.id.mainView), training.getRect().centerX(), training.getRect().centerY());
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(((RozzPick) picker.getListView().getAdapter().getItem(1)).isLocked());
		shadowOf(picker).clickOnItem(0);
		board = main.trainingBoard;
		assertTrue(shows(R.string.train_drill01_title));
		assertTrue(shows(R.string.train_drill01_note01));

		// Pan, then open and close the option panel.
		Point empty = offTiles();
		// Moves 60 pixels toward the board's centre, so the swipe ends on the board whichever side
		// the empty point is on.
		AppRunner.swipe(board, empty.x, empty.y, empty.x < board.centerX ? empty.x + 60 : empty.x - 60, empty.y);
		assertTrue(shows(R.string.train_drill01_note07));
		AppRunner.swipe(board, board.optionRectClose.centerX(), board.optionRectClose.centerY(), board.optionRectClose.centerX() - 80, board.optionRectClose.centerY());
		assertTrue(shows(R.string.train_drill01_note10));
		AppRunner.swipe(board, board.optionRect.centerX(), board.optionRect.centerY(), board.optionRect.centerX() + 80, board.optionRect.centerY());
		assertTrue(shows(R.string.train_drill01_note14));
		// Recon on and off, zoom in, zoom out and zoom fit.
		empty = offTiles();
		AppRunner.longPress(board, empty.x, empty.y);
		assertTrue(shows(R.string.train_drill01_note17));
		// A second long press, this time on the board's recon point.
		AppRunner.longPress(board, board.reconPoint.x, board.reconPoint.y);
		assertTrue(shows(R.string.train_drill01_note20));
		AppRunner.tap(board, empty.x, empty.y, empty.x, empty.y);
		assertTrue(shows(R.string.train_drill01_note22));
		AppRunner.swipe(board, board.optionRectClose.centerX(), board.optionRectClose.centerY(), board.optionRectClose.centerX() - 80, board.optionRectClose.centerY());
		AppRunner.tap(board, AppRunner.option(board, "Zoom Out").centerX(), AppRunner.option(board, "Zoom Out").centerY());
		AppRunner.tap(board, AppRunner.option(board, "Zoom Out").centerX(), AppRunner.option(board, "Zoom Out").centerY());
		assertTrue(shows(R.string.train_drill01_note24));
		AppRunner.tap(board, AppRunner.option(board, "Zoom Fit").centerX(), AppRunner.option(board, "Zoom Fit").centerY());
		assertTrue(shows(R.string.train_drill01_note26));
		// The info and purchase panels.
		AppRunner.swipe(board, board.infoRectClose.centerX(), board.infoRectClose.centerY(), board.infoRectClose.centerX() + 80, board.infoRectClose.centerY());
		assertTrue(shows(R.string.train_drill01_note31));
		AppRunner.swipe(board, board.infoRect.centerX(), board.infoRect.centerY(), board.infoRect.centerX() - 80, board.infoRect.centerY());
		assertTrue(shows(R.string.train_drill01_note33));
		AppRunner.swipe(board, board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY(), board.purchaseRectClose.centerX() + 80, board.purchaseRectClose.centerY());
		assertTrue(shows(R.string.train_drill01_note37));
		AppRunner.swipe(board, board.purchaseRect.centerX(), board.purchaseRect.centerY(), board.purchaseRect.centerX() - 80, board.purchaseRect.centerY());

		// Complete: drill 2 unlocks, and Close on the Ready button goes back to the picker.
		assertTrue(shows(R.string.train_common_note06));
		// The Trainer finishes on its own task, so the Close button is polled for instead of being
		// checked at once.
		assertTrue(AppRunner.waitFor(() -> board.getButton() == BoardView.BUTTON_CLOSE, 30));
		// Finishing drill 1 raises the unlock level from 0 to 1. That unlocks picker row 1, and
		// row 2 stays locked.
		assertEquals(1, Settings.instance.getDrillUnlockLevel());
		// With the button showing Close, a tap on the ready rect reopens the picker. The latest
		// dialog is then that picker.
		AppRunner.tap(board, board.readyRect.centerX(), board.readyRect.centerY());
		picker = (AlertDialog) ShadowDialog.getLatestDialog();
		assertFalse(((RozzPick) picker.getListView().getAdapter().getItem(1)).isLocked());
		assertTrue(((RozzPick) picker.getListView().getAdapter().getItem(2)).isLocked());
		shadowOf(picker).clickOnItem(1);
		assertTrue(shows(R.string.train_drill02_title));
	}

	@Test
	public void aGoalOutOfTimeEndsTheDrillAndRetryStartsItAgain() throws Exception {
		main = AppRunner.startMain();
		board = main.trainingBoard;
		// Row 1 of the picker is drill 2, as the title check below confirms.
		main.optionAction(OptionAction.ACTION_RESULT_PICK_TRAINING, 1);
		assertTrue(shows(R.string.train_drill02_title));

		// Drill 2 again, its goals given half a second each, run as ACTION_LOAD_TRAINING runs it.
		TrainingDrill drill = Trainer.getDrill(main.getResources(), 2, board);
		for (TrainingGoal goal : drill.getGoals()) {
			// Half-second hints and time limits let each goal run out without any touch.
			goal.setHintMillis(500);
			goal.setTimeMillis(500);
		}
		// The running drill is stopped first, because a second Trainer would wait behind it.
		main.trainer.close();
		main.trainer.cancel(true);
		main.trainer = new Trainer(board, main.trainingGame, main.trainingAnimator, drill);
		main.trainer.execute();
		assertTrue(shows(R.string.train_common_note04));
		// Once a goal is out of time the drill ends with Close, and the unlock level stays at 0.
		assertTrue(AppRunner.waitFor(() -> board.getButton() == BoardView.BUTTON_CLOSE, 30));
		assertEquals(0, Settings.instance.getDrillUnlockLevel());

		// Without clearing, the drill 2 title from the first run would already be in the list.
		// Frames in seen are still skipped, so only frames activated after Retry count.
		shown.clear();
		AppRunner.swipe(board, board.optionRectClose.centerX(), board.optionRectClose.centerY(), board.optionRectClose.centerX() - 80, board.optionRectClose.centerY());
		AppRunner.tap(board, AppRunner.option(board, "Retry").centerX(), AppRunner.option(board, "Retry").centerY());
		assertTrue(shows(R.string.train_drill02_title));
		assertEquals(BoardView.BUTTON_READY, board.getButton());
	}

	@Test
	public void playOnlineWaitsForAllTenDrills() throws Exception {
		main = AppRunner.startMain();
		Settings.instance.setServerAvailable(true);
		// showMain rebuilds the menu from the new server flag, and idle runs the work it queued.
		main.showMain();
		AppRunner.idle();
		MenuButton online = Settings.instance.getMenu().getButton("PLAY ONLINE");
		assertFalse(online.isEnabled());
		AppRunner.tap(main.findViewById(R.id.mainView), online.getRect().centerX(), online.getRect().centerY());
		AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
		// A tap on the disabled button shows a dialog that holds the button's disabled note.
		assertTrue(AppRunner.describe(note.getWindow().getDecorView()).contains(online.getDisabledNote()));

		// Drill 10 done: the unlock Trainer makes on its success.
		Settings.instance.setDrillUnlockLevel(9);
		// From level 9 the next unlock makes 10, the level at which the button is enabled.
		AndroidRozzManager.getInstance().unlockNextDrill(9);
		assertTrue(Settings.instance.getMenu().getButton("PLAY ONLINE").isEnabled());
	}

	/**
	 * Waits for the training board to start showing the text, as a note or an arrow label.
	 */
	private boolean shows(int text) throws InterruptedException {
		final String wanted = main.getString(text);
		return AppRunner.waitFor(() -> {
			// Copies of the map values and frame lists are iterated, so changes to them during the
			// poll do not disturb the loop.
			for (Animation animation : new ArrayList<Animation>(board.animationMap.values())) {
				for (AnimationFrame frame : new ArrayList<AnimationFrame>(animation.getFrames())) {
					// seen.add is false for a frame already recorded, so each frame's text is
					// added at most once.
					if (frame.getText() != null && frame.isActive() && seen.add(frame)) shown.add(frame.getText());
				}
			}
			return shown.contains(wanted);
		}, 30);
	}

	/**
	 * A point on the board clear of the tiles and the panel handles.
	 */
	private Point offTiles() {
		// Scans in 5-pixel steps, starting 10 pixels below the status bar and keeping a margin at
		// each edge, and returns the first point that passes every test.
		for (int y = board.statusRect.bottom + 10; y < board.getHeight() - 10; y += 5) {
			for (int x = 5; x < board.getWidth() - 5; x += 5) {
				boolean clear = !board.purchaseRectClose.contains(x, y) && !board.optionRectClose.contains(x, y)
						&& !board.infoRectClose.contains(x, y) && !board.readyRectSensitive.contains(x, y);
				// The screen point goes through centerBack at the current zoom before it is tested
				// against each hex.
				for (Hex hex : board.hexes) clear &= !hex.contains(board.centerBack(new Point(x, y), board.zoom));
				if (clear) return new Point(x, y);
			}
		}
		throw new AssertionError("no point off the tiles");
	}
}
