package com.lorsatec.android.rozz.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric the way a user does, from the splash screen, and shows what its
 * screen holds.
 */
final class AppRunner {

	private AppRunner() {
	}

	/**
	 * Points the app at this machine the way its server dialog does: the dev address, in dev mode.
	 */
	static void pointAtThisMachine() {
		Settings.dev = true;
		Settings.instance.setDevConnectionAddress("127.0.0.1");
	}

	/**
	 * The splash screen, then the MainActivity it starts once its greeting is over.
	 */
	static MainActivity start() throws InterruptedException {
		pointAtThisMachine();
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		Intent next = null;
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash.get()).getNextStartedActivity();
		}
		if (next == null) throw new AssertionError("the splash screen did not start MainActivity");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		idle();
		return main;
	}

	/**
	 * MainActivity alone, as a notification opens it.
	 */
	static MainActivity startMain() {
		pointAtThisMachine();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/**
	 * MainActivity with a new game of the scenario, seated from the Ready Room's dialogs: a name,
	 * or a computer by its number. Rounds animate at the fastest speed.
	 */
	static MainActivity seat(String scenario, Object... players) {
		Settings.instance.setAnimationSpeed(10);
		MainActivity main = startMain();
		main.optionAction(OptionAction.ACTION_RESULT_PICK_SCENARIO, scenario);
		for (int i = 0; i < players.length; i++) {
			main.optionAction(players[i] instanceof String ? OptionAction.ACTION_DIALOG_SETPLAYER : OptionAction.ACTION_DIALOG_SETSENGIN, i);
			main.optionAction(OptionAction.ACTION_RESULT_SETPLAYER, players[i]);
		}
		return main;
	}

	/**
	 * Lets the app's threads and its main looper run until the condition holds, for at most the
	 * given seconds.
	 */
	static boolean waitFor(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
		for (int i = 0; i < seconds * 10; i++) {
			idle();
			if (condition.getAsBoolean()) return true;
			Thread.sleep(100);
		}
		return false;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * One touch event on the view, in a gesture that began at the down time.
	 */
	static void touch(View view, long down, int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Taps the enabled button that reads the text on the menu on screen, the main or the online one;
	 * longPress holds it.
	 */
	static void tap(MainActivity main, String text) {
		press(main, text, 0);
	}

	static void longPress(MainActivity main, String text) {
		press(main, text, 1500);
	}

	private static void press(MainActivity main, String text, int millis) {
		View view = main.findViewById(R.id.onlineView);
		MenuButtonCollection menu = Settings.instance.getMenuOnline();
		if (view == null) {
			view = main.findViewById(R.id.mainView);
			menu = Settings.instance.getMenu();
		}
		MenuButton button = menu.getButton(text);
		if (button != null && button.isEnabled()) press(view, button.getRect().centerX(), button.getRect().centerY(), millis);
	}

	/**
	 * A touch at the point, held for the milliseconds.
	 */
	static void press(View view, int x, int y, int millis) {
		long down = SystemClock.uptimeMillis();
		touch(view, down, MotionEvent.ACTION_DOWN, x, y);
		pass(millis);
		touch(view, down, MotionEvent.ACTION_UP, x, y);
		idle();
	}

	/**
	 * Taps at each point in turn, so two points are a double tap.
	 */
	static void tap(View view, int... xy) {
		for (int i = 0; i < xy.length; i += 2) {
			press(view, xy[i], xy[i + 1], 50);
			pass(100);
		}
		pass(300);
	}

	static void longPress(View view, int x, int y) {
		press(view, x, y, 900);
		pass(100);
	}

	static void swipe(View view, int x1, int y1, int x2, int y2) {
		long down = SystemClock.uptimeMillis();
		touch(view, down, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			pass(10);
			touch(view, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(view, down, MotionEvent.ACTION_UP, x2, y2);
		pass(400);
	}

	/**
	 * Lets the main looper's clock run on by the given time.
	 */
	static void pass(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Where the board's option panel shows the named option.
	 */
	static Rect option(BoardView board, String name) throws Exception {
		java.lang.reflect.Field options = BoardView.class.getDeclaredField("options");
		options.setAccessible(true);
		for (MenuButton option : (MenuButton[]) options.get(board)) {
			if (option.getText().equals(name)) return option.getRect();
		}
		throw new AssertionError(name);
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * What the dialog on top shows, in words; "" when none shows.
	 */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d == null || !d.isShowing() ? "" : describe(d.getWindow().getDecorView());
	}

	/**
	 * Types the values into the latest dialog's fields, in order, and presses its OK button.
	 */
	static void enter(String... values) {
		List<EditText> fields = new ArrayList<EditText>();
		fields(dialog().getWindow().getDecorView(), fields);
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * The text fields below the view, in order.
	 */
	static void fields(View view, List<EditText> fields) {
		if (view instanceof EditText) fields.add((EditText) view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				fields(((ViewGroup) view).getChildAt(i), fields);
			}
		}
	}

	/**
	 * One line a view: its class, and what it shows in words.
	 */
	static String describe(View view) {
		StringBuilder sb = new StringBuilder();
		describe(view, "", sb);
		return sb.toString();
	}

	private static void describe(View view, String indent, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) return;
		sb.append(indent).append(view.getClass().getSimpleName());
		if (view instanceof TextView) sb.append(" \"").append(((TextView) view).getText()).append('"');
		if (view instanceof OnlineView) sb.append(menu(Settings.instance.getMenuOnline()));
		else if (view instanceof MainView) sb.append(menu(Settings.instance.getMenu()));
		if (view instanceof BoardView) sb.append(" player \"").append(((BoardView) view).getPlayerName()).append('"');
		sb.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				describe(group.getChildAt(i), indent + "  ", sb);
			}
		}
	}

	private static String menu(MenuButtonCollection menu) {
		StringBuilder sb = new StringBuilder(" buttons:");
		for (MenuButton button : menu.getButtons()) {
			sb.append(" [").append(button.getText()).append(button.isEnabled() ? "" : " (disabled)").append(']');
		}
		return sb.toString();
	}

	/**
	 * Draws the view, as the screen would; some views set what they act on while drawing.
	 */
	static void draw(View view) {
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/**
	 * Draws the activity's window into a PNG file.
	 */
	static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
