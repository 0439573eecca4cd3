package com.lorsatec.android.rozz.library;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app (README: mvn -q test -Dtests=StartApp): splash screen, then the main menu. Prints
 * what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity main = AppRunner.start();
		System.out.println("SCREEN:\n" + AppRunner.describe(main.getWindow().getDecorView()));
		File png = AppRunner.screenshot(main, "screen");
		System.out.println("PNG: " + png.getAbsolutePath());
	}
}
