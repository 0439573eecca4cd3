package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;

import junit.framework.TestCase;

/**
 * Tests BenchLorsatec command generation on the "Jousting Ground" and "Basic Training" scenarios,
 * with the lorsatec playing as "TestBot" in seat 0 against "Rival" in seat 1.
 */
public class TestBenchLorsatec extends TestCase {

	/**
	 * Checks the shape of the strike collection when the team flag is set: its length, and at each
	 * index the number of groups, commands and targets.
	 */
	public void testGetStrikes_allowTeams() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		// Both are "TestBot", the same string used as the Member name, as the owner in addPiece
		// and as the key in getPlayer.
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		// allow teams
		game.setFlag(8192L, true);
		try {
			// The scenario must be set before any getScenario() call below, since every piece and
			// item lookup goes through it.
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			// This is the only piece in the setup placed with no owner argument.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			// This test uses LRNUKE where the getCommands tests use SRNUKE.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			// Rozz holds pieces of both players: this BOMBER, plus Rival's ARMOR and BOMBER added
			// below.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("JET").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "Rival");
			// All pieces and flags are placed before start().
			game.start();
			
			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			// Set before getPonderState and getStrikes so both calls run with it.
			lorsatec.LEVEL_QUANTITY = 4;
			// Player index 0 is the seat given to member1 in addPlayer, so the ponder state is
			// built for the lorsatec's own side; the same 0 is passed to getStrikes.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
		
			// The clock starts after getPonderState here, unlike the getCommands tests, so the
			// elapsed time covers only getStrikes, the printing and the assertions.
			long startTime = System.currentTimeMillis();						
			CommandSetGroupCollection coll = BenchLorsatec.getStrikes(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
			}
			// Exactly 5 entries are expected, but only indexes 2 to 4 are inspected below.
			assertTrue(coll.collection.length == 5);
			
			// assert: index 2 is 4 groups of strike commands
			assertTrue(coll.collection[2].group.length == 4);
			assertTrue(coll.collection[2].group[0].getCommands().length == 1);
			// Commands at index 2 carry no targets, while those at indexes 3 and 4 each carry
			// exactly one target, of item ID 2.
			assertTrue(coll.collection[2].group[0].getCommands()[0].getTargets().length == 0);
			
			// assert: index 3 is 2 groups of strike commands
			assertTrue(coll.collection[3].group.length == 2);
			assertTrue(coll.collection[3].group[0].getCommands().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			
			// assert: index 4 is 1 group of strike commands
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
	
	/**
	 * Expects 47 command set groups for the Jousting Ground setup without the team flag.
	 */
	public void testGetCommands() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 47 groups.", 47, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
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
	 * Uses the same setup and expected count as testGetCommands, with the team flag set.
	 */
	public void testGetCommands_allowTeams() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		// This is the same flag value that testGetStrikes_allowTeams sets under "allow teams". The
		// expected 47 groups match testGetCommands, which leaves the flag unset.
		game.setFlag(8192L, true);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 47 groups.", 47, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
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
	 * tests the Lorsatec when there are no available items
	 */
	public void testGetCommands_noAvailableItems() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			// disable items
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 4 groups.", 4, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
			}
			
			// total adds getCommandSets().length over every group, so the 6 sets are spread across
			// the 4 groups checked above.
			assertEquals("There should be 6 total command set, not " + total, 6, total);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * ARMOR is restricted by INF anchors and the opponent has an INF on Rozz.
	 * Lorsatec should not move armor onto Rozz.
	 */
	public void testGetCommands_NoMoveToRestrictedItem_NonOwned() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			// set ARMOR to being restricted
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("ARMOR").addRestrictingAnchor(game.getScenario().getItem("INF").getID());
			
			// The non-owned and owned tests differ only in this second flag (8192L here, 4096L
			// there) and in who owns the INF on Rozz; keep the two tests in step when editing
			// either one.
			game.getScenario().getItem("ARMOR").setFlag(2048L, true);
			game.getScenario().getItem("ARMOR").setFlag(8192L, true);
			
			// disable other items
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String commands = coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0]));
				System.out.println(commands);
				// The text must match exactly what toString writes for a move, or indexOf finds
				// nothing and the check always holds.
				assertTrue("Commands should not include move to Rozz", commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1);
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
	 * ARMOR is restricted by INF anchors and the lorsatec has its own INF on Rozz.
	 * Lorsatec should not move armor onto Rozz.
	 */
	public void testGetCommands_NoMoveToRestrictedItem_Owned() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			
			// set ARMOR to being restricted
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("ARMOR").addRestrictingAnchor(game.getScenario().getItem("INF").getID());
			
			// Pairs with the flags in the non-owned test: 2048L is shared, 4096L replaces 8192L,
			// and the INF on Rozz belongs to TestBot instead of Rival.
			game.getScenario().getItem("ARMOR").setFlag(2048L, true);
			game.getScenario().getItem("ARMOR").setFlag(4096L, true);
			
			// disable other items
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String commands = coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0]));
				System.out.println(commands);
				assertTrue("Commands should not include move to Rozz", commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1);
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
	 * Places ARMOR and INF together on R1 and checks that no best command set moves both of them
	 * to Rozz.
	 */
	public void testGetCommands_MovesToSeparate() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			// Here availability is turned off before the pieces are placed, and 2048L is set on
			// the scenario itself, not on an item.
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().setFlag(2048L, true);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			// Unlike the other tests, this calls getBestCommandSets, which takes no ponder state,
			// and each set is printed with toString(game) alone.
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(lorsatec, game, 0, -1L);
			for (CommandSet cs : sets) {
				String commands = cs.toString(game);
				System.out.println(commands);
				// Either move alone is allowed; only a set that moves both ARMOR and INF from R1
				// to Rozz fails.
				assertTrue("Lorsatec should not move twice to Rozz", 
						commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1 || commands.indexOf("M: INF @ R1 -> Rozz") == -1);
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

}
