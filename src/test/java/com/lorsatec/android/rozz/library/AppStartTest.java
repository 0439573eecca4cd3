package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its splash screen into the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashLeadsToMainMenu() throws Exception {
		MainActivity main = AppRunner.start();
		MainView menu = (MainView) main.findViewById(R.id.mainView);
		assertNotNull(menu);
		// No server answers on this machine, so the menu offers CONNECT rather than PLAY ONLINE.
		String[] expected = {"TRAINING", "NEW GAME", "SAVE GAME", "RESTORE GAME", "READY ROOM", "SETTINGS", "CONNECT", "HELP"};
		MenuButton[] buttons = Settings.instance.getMenu().getButtons();
		assertEquals(expected.length, buttons.length);
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], buttons[i].getText());
		}
	}
}
