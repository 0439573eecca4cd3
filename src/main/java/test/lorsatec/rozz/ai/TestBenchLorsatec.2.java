package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;

import junit.framework.TestCase;

/**
 * Test cases for the bench AI that build scenarios, ask the AI for its move and strike command sets,
 * and check the results.
 */
public class TestBenchLorsatec extends TestCase {

	/**
	 * is the sorter handling multi-transport? Can we send multiple transports together to carry more INF
	 * than one transport holds, without overloading a single transport?
	 */
	public void testGetMovesMultiTrans() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		// The name "TestBot" must match the lorsatec's member name and ID, the owner strings passed
		// to addPiece, and the getPlayer lookup below. If they differ, the AI sees none of its own
		// pieces.
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			// Two transports sit on Axia, so the only way to move all 17 INF without overloading
			// one is to split them across both, as the javadoc describes.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			// Seat 0 is the seat given to member1 in addPlayer. The ponder state is built after
			// start() and the withdrawal, so it sees the started game and the reduced funds.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			// These own pieces are passed to toString so groups render in the "TRANS*2 +
			// GREEN/INF*17" form the checks look for.
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			// Timing starts after the ponder state is built, so ELAPSED covers only getMoves.
			// Because the print comes after the assertions, a failing assertion skips it.
			long startTime = System.currentTimeMillis();
			boolean multiTransports = false;
			boolean overLoads = false;
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String options = coll.collection[i].toString(game, ponderPieces);
				// The "*17" must match the 17 INF placed on Axia above. Adding or removing an INF
				// line means updating both expected strings.
				if (options.indexOf("M: TRANS*2 + GREEN/INF*17") != -1) {
					multiTransports = true;
				}
				// A single TRANS carrying all 17 INF is the overload case. Any group that renders
				// this way fails the test, even if a valid two-transport option is also present.
				if (options.indexOf("M: TRANS + GREEN/INF*17") != -1) {
					overLoads = true;
				}
				System.out.println(options);
			}
			assertFalse("Commands should not include an overloaded transport!", overLoads);
			assertTrue("Commands should include a multi-transport move with 17 INF.", multiTransports);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			// Assertion failures are Errors rather than Exceptions, so they pass straight through
			// this handler. Only exceptions from setup or from the AI land here, and they are
			// turned into a failure after the stack trace is printed.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Move generation with the team flag set on the game.
	 */
	public void testGetMoves_allowTeams() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		// The 38-group count asserted below is taken with this flag set on the game. Clearing it
		// or changing its value changes what this test checks.
		game.setFlag(8192L, true);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			// This exact count depends on the full piece set placed above, for both sides. Any
			// added, moved or removed piece is likely to need a new number.
			assertEquals("Collection should have 38 groups.", 38, coll.collection.length);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderPieces));
			}
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Specifically, check transporting to Stark (no inf!) & triple island transport.
	 */
	public void testGetMoves_Terrain() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Triple Islands"));
			// This is the only test that clears the survey. It is also the only one using a
			// scenario other than "Jousting Ground".
			GameSurvey.clearSurvey(lorsatec, game);

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S2").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S6").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S6").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");

			// start the game
			game.start();

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			// Unlike the other tests, timing here starts before getPonderState, so ELAPSED also
			// includes building the ponder state.
			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			boolean MovedBoatToStark = false;
			boolean MovedBoatToS4 = false;
			boolean MovedBoatToS6 = false;
			boolean MovedBoatPlusInfToStark = false;
			boolean MovedBoatPlusInfToS4 = false;
			boolean MovedBoatToT5 = false;
			boolean MovedBoatToS1 = false;
			boolean MovedBoatPlusINFToT5 = false;
			boolean MovedBoatPlusINFToS1 = false;
			boolean MovedINFToS1 = false;
			for (int i = 0; i < coll.collection.length; i++) {
				// No piece array is passed here. The expected strings take the "@ tile -> tile"
				// form rather than the grouped "*N" counts used in the other tests.
				String temp = coll.collection[i].toString(game, null);
				// Each option is printed before it is checked, so an option that trips one of the
				// fail() calls below is already in the output.
				System.out.println(temp);
				if (temp.indexOf("M: BOAT @ S6 -> Stark") > 0) {
					MovedBoatToStark = true;
				}
				if (temp.indexOf("M: BOAT @ S5 -> S4") > 0) {
					MovedBoatToS4 = true;
				}
				if (temp.indexOf("M: BOAT @ S5 -> S6") > 0) {
					MovedBoatToS6 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S5 -> Stark") > 0) {
					MovedBoatPlusInfToStark = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S5 -> S4") > 0) {
					MovedBoatPlusInfToS4 = true;
				}
				if (temp.indexOf("M: BOAT @ S2 -> T5") > 0) {
					MovedBoatToT5 = true;
				}
				if (temp.indexOf("M: BOAT @ S2 -> S1") > 0) {
					MovedBoatToS1 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S2 -> T5") > 0) {
					MovedBoatPlusINFToT5 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S2 -> S1") > 0) {
					MovedBoatPlusINFToS1 = true;
				}
				if (temp.indexOf("M: INF @ S2 -> S1") > 0) {
					MovedINFToS1 = true;
				}
				// A forbidden move fails at once and ends the loop. Later options are neither
				// printed nor checked.
				if (temp.indexOf("M: BOAT @ S6 -> A3") > 0) {
					fail("Cannot move BOAT at A3!");
				}
				if (temp.indexOf("M: INF @ S2 -> T5") > 0) {
					fail("Cannot move INF to T5!");
				}
				if (temp.indexOf("M: INF @ S6 -> Stark") > 0) {
					fail("Cannot move INF to Stark!");
				}
			}
			// All ten flags must be set. A move that stays available but changes its rendered text
			// will fail here as missing.
			assertTrue("Should have MovedBoatToStark.", MovedBoatToStark);
			assertTrue("Should have MovedBoatToS4.", MovedBoatToS4);
			assertTrue("Should have MovedBoatToS6.", MovedBoatToS6);
			assertTrue("Should have MovedBoatPlusInfToStark.", MovedBoatPlusInfToStark);
			assertTrue("Should have MovedBoatPlusInfToS4.", MovedBoatPlusInfToS4);
			assertTrue("Should have MovedBoatToT5.", MovedBoatToT5);
			assertTrue("Should have MovedBoatToS1.", MovedBoatToS1);
			assertTrue("Should have MovedBoatPlusINFToT5.", MovedBoatPlusINFToT5);
			assertTrue("Should have MovedBoatPlusINFToS1.", MovedBoatPlusINFToS1);
			assertTrue("Should have MovedINFToS1.", MovedINFToS1);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Move generation for a lone bomber among enemy-held tiles.
	 */
	public void testGetMoves_UnoccupiedTile() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			// The bomber is TestBot's only piece in this test. The A6 ARMOR belongs to the
			// opponent here, unlike in the other tests.
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			// Two groups is the full set of options for the lone bomber in this position.
			assertEquals("Collection should have 2 groups.", 2, coll.collection.length);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderPieces));
			}
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Strike generation and the targets chosen for the strike groups.
	 */
	public void testGetStrikes() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			// Rozz holds TestBot's bomber together with the opponent's armor and bomber, so
			// strikes there have enemy targets on the same tile.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("JET").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the strike actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getStrikes(lorsatec, game, 0, ponderState,
					-1L);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
			}
			// The checks below address groups 2, 3 and 4 by position, so the order getStrikes
			// returns its groups is part of what is tested. Groups 0 and 1 are only counted, not
			// inspected.
			assertTrue(coll.collection.length == 5);
			assertTrue(coll.collection[2].group.length == 4);
			assertTrue(coll.collection[2].group[0].getCommands().length == 1);
			// In group 2 the single command carries no targets, while groups 3 and 4 each expect
			// exactly one.
			assertTrue(coll.collection[2].group[0].getCommands()[0].getTargets().length == 0);
			assertTrue(coll.collection[3].group.length == 2);
			assertTrue(coll.collection[3].group[0].getCommands().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets().length == 1);
			// The expected item ID is compared as a raw number. It has to stay in step with the
			// item IDs this scenario assigns.
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			assertTrue(coll.collection[4].group.length == 1);
			assertTrue(coll.collection[4].group[0].getCommands().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
}
