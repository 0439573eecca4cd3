package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * In dev mode, the main menu leads to the board designer and to the dev test.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignerTest {

	private static void touch(View view, int action, int x, int y) {
		AppRunner.touch(view, SystemClock.uptimeMillis(), action, x, y);
	}

	@Test
	public void longPressOnHelpOpensTheDesigner() throws Exception {
		MainActivity main = AppRunner.startMain();
		AppRunner.longPress(main, "HELP");
		BoardView designer = (BoardView) main.findViewById(R.id.BoardId);
		assertEquals(BoardView.BOARD_DESIGN, designer.getBoardType());

		// The selected tile's centre follows a drag that starts on it (the board opens centred).
		Point before = new Point(designer.getHexes()[0].getCenter());
		touch(designer, MotionEvent.ACTION_DOWN, designer.getWidth() / 2, designer.getHeight() / 2);
		touch(designer, MotionEvent.ACTION_MOVE, designer.getWidth() / 2 + 40, designer.getHeight() / 2 + 40);
		touch(designer, MotionEvent.ACTION_UP, designer.getWidth() / 2 + 40, designer.getHeight() / 2 + 40);
		assertNotEquals(before, designer.getHexes()[0].getCenter());
	}

	@Test
	public void longPressOnDevModeRunsTheDevTest() throws Exception {
		MainActivity main = AppRunner.startMain();
		MainView menu = (MainView) main.findViewById(R.id.mainView);
		java.lang.reflect.Field secret = MainView.class.getDeclaredField("secret");
		secret.setAccessible(true);
		Rect rect = (Rect) secret.get(menu);
		AppRunner.press(menu, rect.centerX(), rect.centerY(), 1500);
		// DevTest logs "DONE." once its scout and play generation have run.
		assertTrue(AppRunner.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("DONE.")), 60));
	}
}
