package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorsatec.rozz.Command;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A local game against the computer: scenario, Ready Room, start, one planned and played round.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGameTest {

	@Test
	public void roundAgainstTheComputer() throws Exception {
		Settings.instance.setAnimationSpeed(10);
		final MainActivity main = AppRunner.startMain();
		main.optionAction(OptionAction.ACTION_RESULT_PICK_SCENARIO, "Jousting Ground");
		main.optionAction(OptionAction.ACTION_DIALOG_SETPLAYER, 0);
		main.optionAction(OptionAction.ACTION_RESULT_SETPLAYER, "Ann");
		main.optionAction(OptionAction.ACTION_DIALOG_SETSENGIN, 1);
		main.optionAction(OptionAction.ACTION_RESULT_SETPLAYER, Integer.valueOf(0));
		main.optionAction(OptionAction.ACTION_START_GAME);
		AppRunner.idle();
		assertTrue(main.board.active);

		Command[] plan = {Command.parse(main.game, "Ann", "P: INF*2 -> Axia")};
		main.board.setCommands(CommandUtil.buildBoardCommands(main.game, main.board, "Ann", plan));
		main.optionAction(OptionAction.ACTION_CHECK_COMMANDS, "Ann");
		assertTrue(main.board.commands[0].isOK());
		main.optionAction(OptionAction.ACTION_SETREADY, "Ann");

		// The computer plans its round, the round is animated and played, and the board opens again.
		assertTrue(AppRunner.waitFor(() -> main.game.getRound() == 1 && main.board.active, 120));
		String pieces = main.game.getScenario().getBoard().getFullPieceList(true, false);
		assertTrue(pieces, pieces.contains("Axia:GREEN/HQ,GREEN/INF*2"));
		String computer = "";
		for (com.lorsatec.rozz.Round round : main.game.getRounds()) computer += String.join(" ", round.getPosts());
		assertTrue(computer, computer.contains("|Monkeybot"));
	}

	@Test
	public void longPressOnNewGameStartsTheQuickGame() throws Exception {
		// The quick game plays the scenario picked last against the computer the player unlocked.
		Settings.instance.setDefaultPlayerName("Ann");
		Settings.instance.setScenario("Basic Training");
		MainActivity main = AppRunner.startMain();
		AppRunner.longPress(main, "NEW GAME");
		assertSame(main.board, main.findViewById(R.id.BoardId));
		assertTrue(main.board.active);
		assertEquals("Ann", main.board.getPlayerName());
		assertEquals("Basic Training", main.game.getScenario().getName());
		assertEquals("Monkeybot", main.game.getPlayers()[0].getName());
		assertEquals("Ann", main.game.getPlayers()[1].getName());
	}
}
