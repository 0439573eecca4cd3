/*
 * Runs a one-off timing and output check of the benchmark AI on a background thread. run logs a
 * marker, calls testBigThink, then plays the victory sound. The sound plays even when the test
 * fails, because testBigThink catches and logs any Exception itself. testBigThink builds a
 * three-player game in memory and places pieces by tile and item name. It then starts the game and
 * times two AI calls in turn, logging each result with its elapsed milliseconds.
 */
package com.lorsatec.android.rozz.library;

import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Scouting;

/********************************************************************************
 * A class for testing Rozz DEBUG code on Android.
 ********************************************************************************
 */
public class DevTest extends Thread {
	/**
	 * Nothing to set up here; all test state is local to testBigThink, so each call builds a fresh
	 * game.
	 */
	public DevTest() {
	}

	@Override
	public void run() {
		Util.log("DEV TEST");

		//Test for accuracy of Benchmark opponent (and 
		//performance of algorithm).
		testBigThink();

		// Reached only after testBigThink returns, so it is an audible cue that the run ended,
		// whether the test succeeded or its exception was logged.
		SoundPlayer.getInstance().play(SoundPlayer.SOUND_VICTORY);
	}

	/****************************************************************************
	 * Used for testing efficiency (and accuracy) of the Bench AI for
	 * predicting "correct" plays....
	 ****************************************************************************
	 */
	public void testBigThink() {
		// This one AI instance is attached to the first member and also passed to the survey,
		// scout and play calls below, so all of them work for that member.
		BenchLorsatec bs = new BenchLorsatec();

		//Load mock game
		Member mem1 = new Member("TestBot", "test");
		Member mem2 = new Member("Rex", "test");
		Member mem3 = new Member("Ivy", "test");

		// The AI's name and ID match the first Member constructor argument, "TestBot", which is
		// also the name used below to look up this player and to own its pieces.
		bs.setMemberName("TestBot");
		bs.setID("TestBot");

		// The AI is linked to mem1 before addPlayer puts mem1 in seat 0, and 0 is the seat index
		// later passed to scout and generatePlay.
		mem1.setLorsatec(bs);

		Game game = new Game(1L);
		// Every setup step is inside this try, so a failed lookup, such as an unknown scenario,
		// tile or item name, ends the test at the catch with only the exception logged.
		try {
			// The scenario must be set before the players are added and before the getBoard and
			// getItem lookups below, which all read from it.
			game.setScenario(Play.getScenario("Triple Blitz"));
			game.addPlayer(mem1, 0);
			game.addPlayer(mem2, 1);
			game.addPlayer(mem3, 2);
			// Players are found by name through getPlayer, so these strings must match the names
			// given to the Member constructors.
			game.getPlayer("TestBot").withdraw(10);
			game.getPlayer("Ivy").withdraw(45);

			// These pieces use the one-argument addPiece; the ones further down that take a player
			// name are placed for that player.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
			// One call places one piece, so three identical lines put three INF pieces on AXIA for
			// TestBot.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");

			game.getPlayer("Rex").withdraw(5);

			game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Rex");
			game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Rex");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Rex");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			// C1 gets twelve INF pieces and a GOV for Rex, one call each, and Ivy's BOMBER is
			// added to the same tile further down.
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Rex");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Rex");

			game.getPlayer("Ivy").withdraw(41);

			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
			game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
			game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Ivy");

			// start is called only after all seats and pieces are in place, so the AI calls below
			// work on the finished position.
			game.start();
			//----------------------------------------------------------------------
			//Mock game is now loaded.

			GameSurvey.clearSurvey(bs, game);
			// Timing uses wall-clock milliseconds, so the logged ELAPSED values are rough and
			// include any thread scheduling delay.
			long start = System.currentTimeMillis();
			// scout and generatePlay get the same AI, game, seat and long argument, so both are
			// measured against the same setup.
			Scouting d = BenchLorsatec.scout(bs, game, 0, -1L);
			long end = System.currentTimeMillis();
			Util.log("DANGER: " + d.toString());
			Util.log("ELAPSED: " + (end - start));

			start = System.currentTimeMillis();
			CommandSet cs = BenchLorsatec.generatePlay(bs, game, 0, -1L);
			end = System.currentTimeMillis();
			// toString is given the game so the command set can be rendered against it.
			Util.log("OTHER: " + cs.toString(game));
			Util.log("ELAPSED: " + (end - start));

			Util.log("DONE.");
		} catch (Exception e) {
			// Any Exception from setup or the AI calls ends up here and is logged, and the method
			// returns normally so run still plays the sound.
			Util.log(e);
		}
	}
}
