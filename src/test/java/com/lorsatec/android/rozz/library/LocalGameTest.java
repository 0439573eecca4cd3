package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.ListView;

import com.lorsatec.rozz.Command;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A local game against the computer: scenario, Ready Room, start, planned and played rounds, and
 * the commands built on the board by touch.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGameTest {

	private MainActivity main;

	/**
	 * Ann plans the commands and readies; the computer plans its round and the round is played.
	 */
	private void playRound(String... commands) throws InterruptedException {
		int round = main.game.getRound();
		Command[] plan = new Command[commands.length];
		for (int i = 0; i < commands.length; i++) plan[i] = Command.parse(main.game, "Ann", commands[i]);
		main.board.setCommands(CommandUtil.buildBoardCommands(main.game, main.board, "Ann", plan));
		main.optionAction(OptionAction.ACTION_CHECK_COMMANDS, "Ann");
		main.optionAction(OptionAction.ACTION_SETREADY, "Ann");
		assertTrue("round " + round, AppRunner.waitFor(() -> main.game.getRound() == round + 1, 120));
	}

	@Test
	public void roundAgainstTheComputer() throws Exception {
		main = AppRunner.seat("Jousting Ground", "Ann", Integer.valueOf(0));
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
		// The quick game plays the scenario picked last, at first Basic Training, against the
		// computer the player unlocked. The settings are those of a first install, with a name.
		java.lang.reflect.Constructor<Settings> fresh = Settings.class.getDeclaredConstructor();
		fresh.setAccessible(true);
		Settings.instance = fresh.newInstance();
		Settings.instance.setDefaultPlayerName("Ann");
		main = AppRunner.startMain();
		AppRunner.longPress(main, "NEW GAME");
		assertSame(main.board, main.findViewById(R.id.BoardId));
		assertTrue(main.board.active);
		assertEquals("Ann", main.board.getPlayerName());
		assertEquals("Basic Training", main.game.getScenario().getName());
		assertEquals("Monkeybot", main.game.getPlayers()[0].getName());
		assertEquals("Ann", main.game.getPlayers()[1].getName());
	}

	@Test
	public void readyRoomStartsOnlyAGameOfSeveralTeams() throws Exception {
		main = AppRunner.seat("Triple Blitz", "Ann", Integer.valueOf(0), "Cy");
		ReadyRoomView room = main.showRR();
		AppRunner.idle();
		AppRunner.draw(room);
		// "Start Game" shows while each seat is on team 0; then all three join team 1.
		for (Rect team : room.spTeamRects) AppRunner.tap(room, team.centerX(), team.centerY());
		AppRunner.draw(room);
		java.lang.reflect.Field ready = ReadyRoomView.class.getDeclaredField("readyRect");
		ready.setAccessible(true);
		Rect start = (Rect) ready.get(room);
		AppRunner.tap(room, start.centerX(), start.centerY());
		assertEquals(1, main.game.getPlayer("Cy").getTeam());
		assertFalse(main.game.isStarted());
	}

	@Test
	public void movesBuiltByTouchOnTheBoard() throws Exception {
		main = AppRunner.seat("Basic Training", "Ann", Integer.valueOf(0));
		main.optionAction(OptionAction.ACTION_START_GAME);
		AppRunner.idle();
		BoardView board = main.board;
		Command[] plan = {Command.parse(main.game, "Ann", "P: INF*30 -> R1")};
		board.setCommands(CommandUtil.buildBoardCommands(main.game, board, "Ann", plan));
		main.optionAction(OptionAction.ACTION_CHECK_COMMANDS, "Ann");
		AppRunner.tap(board, board.readyRect.centerX(), board.readyRect.centerY());
		assertTrue(AppRunner.waitFor(() -> main.game.getRound() == 1 && board.active, 120));
		Hex r1 = null;
		for (Hex hex : board.getHexes()) if (hex.getName().equals("R1")) r1 = hex;
		BoardPiece first = r1.getPieces()[1], second = r1.getPieces()[2];

		// The first drag after the Ready button makes a move, and a long press on the status bar
		// removes it.
		drag(board, first, new Point(0, -150));
		assertEquals(2, board.commands[0].getType());
		// A tap on the selected command's tab, drawn at the left of the status bar's top half,
		// keeps it selected.
		AppRunner.tap(board, board.statusRect.left + 20, board.statusRect.top + 20);
		assertEquals(0, board.selectedCommand);
		AppRunner.longPress(board, board.statusRect.left + 20, board.statusRect.centerY());
		assertEquals(0, board.commands[0].getType());

		// Another INF to Rozz, dragged there twice, is one unit; Add Units then takes all 30.
		drag(board, second, new Point(0, -150));
		drag(board, second, new Point(120, -150));
		assertEquals(1, board.commands[0].getQuantity());
		AppRunner.swipe(board, board.optionRectClose.centerX(), board.optionRectClose.centerY(), board.optionRectClose.centerX() - 80, board.optionRectClose.centerY());
		Rect add = AppRunner.option(board, "Add Units");
		AppRunner.longPress(board, add.centerX(), add.centerY());
		assertEquals(30, board.commands[0].getQuantity());
	}

	@Test
	public void savedGameRestoresAndPlaysOn() throws Exception {
		// Two computers, Beanbot unlocked as after beating Monkeybot.
		Settings.instance.setLorsatecUnlockLevel(2);
		main = AppRunner.seat("Triple Blitz", "Ann", Integer.valueOf(0), Integer.valueOf(1));
		main.optionAction(OptionAction.ACTION_START_GAME);
		playRound();
		playRound();
		main.optionAction(OptionAction.ACTION_SAVE_GAME);
		playRound();
		main.optionAction(OptionAction.ACTION_SAVE_GAME);

		// Open the round 3 save: both computers play it and the two rounds after it.
		main.optionAction(OptionAction.ACTION_RESTORE_GAME);
		ListView saves = (ListView) AppRunner.dialog().findViewById(R.id.RestoreViewId);
		assertEquals(2, saves.getCount());
		for (int i = 0; i < saves.getCount(); i++) {
			if (((RozzPick) saves.getItemAtPosition(i)).getName().contains("Rnd 3")) saves.setItemChecked(i, true);
		}
		((Button) AppRunner.dialog().findViewById(R.id.buttonOpen)).performClick();
		AppRunner.idle();
		assertEquals(2, main.game.getRound());
		playRound();
		playRound();
		playRound();

		// A deleted save leaves the list.
		main.optionAction(OptionAction.ACTION_RESTORE_GAME);
		((Button) AppRunner.dialog().findViewById(R.id.buttonDelete)).performClick();
		AppRunner.idle();
		main.optionAction(OptionAction.ACTION_RESTORE_GAME);
		assertEquals(1, ((ListView) AppRunner.dialog().findViewById(R.id.RestoreViewId)).getCount());
	}

	/**
	 * Drags the piece to a point of the board, as a finger does: the drop lands the touch lead
	 * above the finger.
	 */
	private static void drag(BoardView board, BoardPiece piece, Point to) {
		Point from = new Point(piece.getRect().centerX(), piece.getRect().centerY());
		float scale = (board.zoom + 1) * .1f;
		AppRunner.swipe(board, (int) ((from.x - board.focus.x) * scale) + board.centerX, (int) ((from.y - board.focus.y) * scale) + board.centerY,
				(int) ((to.x - board.focus.x) * scale) + board.centerX,
				(int) ((to.y - board.focus.y) * scale) + board.centerY + (int) (Settings.instance.getTouchLead() * board.density));
	}
}
