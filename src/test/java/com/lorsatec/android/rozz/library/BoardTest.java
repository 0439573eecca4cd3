package com.lorsatec.android.rozz.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.lorsatec.rozz.Command;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The board of a local game against the computer, driven by touches: the round's animation, the
 * history and the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	private MainActivity main;
	private BoardView board;

	/**
	 * Ann against the computer on Jousting Ground; her board is open.
	 */
	@Before
	public void startGame() {
		main = AppRunner.seat("Jousting Ground", "Ann", Integer.valueOf(0));
		main.optionAction(OptionAction.ACTION_START_GAME);
		AppRunner.idle();
		board = main.board;
	}

	@Test
	public void pauseHoldsTheRoundAnimationUntilPlay() throws Exception {
		ready();
		assertTrue(AppRunner.waitFor(() -> board.animationMap.containsKey(102), 60));
		tapOption("Pause");
		AppRunner.idle();
		final Animation held = board.animationMap.get(102);
		// The round animator (102) hands the board a new animation on each change; the whole round
		// takes about 4 seconds at this speed.
		assertFalse(AppRunner.waitFor(() -> board.animationMap.get(102) != held, 6));
		assertEquals(0, main.game.getRound());
		tapOption("Play");
		assertTrue(AppRunner.waitFor(() -> main.game.getRound() == 1 && board.active, 30));
	}

	@Test
	public void animationAddedWhileTheAnimatorTicksPlaysBeforeTheEnd() throws Exception {
		final CountDownLatch ticking = new CountDownLatch(1);
		final CountDownLatch added = new CountDownLatch(1);
		final CountDownLatch ended = new CountDownLatch(1);
		final List<String> shown = new CopyOnWriteArrayList<String>();
		final AnimationFrame noteFrame = new AnimationFrame().setTicks(1);
		// Its second tick waits while another note is added to the set being ticked.
		Animation round = new Animation() {
			int ticks = 0;
			public AnimationFrame tick() {
				if (++ticks == 2) {
					ticking.countDown();
					try { added.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) {}
				}
				return super.tick();
			}
		};
		round.getFrames().add(new AnimationFrame().setTicks(3));
		Animation note = new Animation();
		note.getFrames().add(noteFrame);
		Animator animator = new Animator(1, "Test", new Animatable() {
			public void animate(Animation animation) {
				if (animation.getFrames().contains(noteFrame)) shown.add("note");
			}
			public void endAnimate(int animatorId) {
				shown.add("end");
				ended.countDown();
			}
		}, false);
		animator.add(round);
		animator.start();
		assertTrue(ticking.await(10, TimeUnit.SECONDS));
		animator.add(note);
		added.countDown();
		assertTrue(ended.await(10, TimeUnit.SECONDS));
		animator.close();
		assertEquals("note", shown.get(0));
	}

	@Test
	public void historyShowsTheLastRoundsCommands() throws Exception {
		playRound();
		swipe(board.infoRectClose, 80);
		AppRunner.tap(board, board.historyRect.centerX(), board.historyRect.centerY());
		View history = main.findViewById(R.id.historyView);
		String shown = lines(history, ((HistoryView) history).list);
		assertTrue(shown, under(shown, "Player Ann\n  P: GREEN/INF*2 -> Axia", 1));
		// A short tap on the list is no long press: the chat dialog stays closed.
		AppRunner.tap(history, history.getWidth() / 2, history.getHeight() / 2);
		AppRunner.pass(1000);
		assertFalse(AppRunner.dialogText().contains("\"Chat\""));
	}

	@Test
	public void chatLineShowsUnderItsRound() throws Exception {
		playRound();
		tapOption("Chat");
		AppRunner.enter("Well met");
		View chat = main.findViewById(R.id.chatView);
		String shown = lines(chat, ((ChatView) chat).list);
		assertTrue(shown, under(shown, "Ann: Well met", 1));
		AppRunner.tap(chat, chat.getWidth() / 2, chat.getHeight() / 2);
		AppRunner.pass(1000);
		assertFalse(AppRunner.dialogText().contains("\"Chat\""));
	}

	/**
	 * Ann buys two infantry at her home and readies; the computer then plans and the round plays.
	 */
	private void ready() {
		Command[] plan = {Command.parse(main.game, "Ann", "P: INF*2 -> Axia")};
		board.setCommands(CommandUtil.buildBoardCommands(main.game, board, "Ann", plan));
		main.optionAction(OptionAction.ACTION_SETREADY, "Ann");
	}

	private void playRound() throws InterruptedException {
		ready();
		assertTrue(AppRunner.waitFor(() -> main.game.getRound() == 1 && board.active, 60));
	}

	/**
	 * Opens the option panel and taps the option; the board is drawn first, as drawing sets which
	 * options are enabled.
	 */
	private void tapOption(String name) throws Exception {
		if (!board.optionBar) swipe(board.optionRectClose, -80);
		AppRunner.draw(board);
		Rect option = AppRunner.option(board, name);
		AppRunner.tap(board, option.centerX(), option.centerY());
	}

	/**
	 * Draws the view, and gives the lines its list shows.
	 */
	private static String lines(View view, RozzList list) {
		AppRunner.draw(view);
		StringBuilder sb = new StringBuilder();
		for (RozzListItem item : list.getList()) sb.append(item.getText()).append('\n');
		return sb.toString();
	}

	/**
	 * Whether the lines show the text under the round's heading, before the next (older) round's.
	 */
	private static boolean under(String lines, String text, int round) {
		int heading = lines.indexOf("ROUND " + round + "\n"), at = lines.indexOf("\n" + text + "\n", heading);
		int older = lines.indexOf("ROUND " + (round - 1) + "\n");
		return heading >= 0 && at > heading && (older < 0 || at < older);
	}

	private void swipe(Rect from, int dx) {
		AppRunner.swipe(board, from.centerX(), from.centerY(), from.centerX() + dx, from.centerY());
	}
}
