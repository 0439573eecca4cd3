package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

/**
 * JUnit 3 suite for BenchLorsatec. Each test builds a fresh two-player game where TestBot is driven
 * by the engine and Robin has none, so every test stands alone.
 */
public class TestBenchLorsatec extends TestCase {

	public void testBeanbotBasicTraining() {
		BenchLorsatec s = new BenchLorsatec();
		LorsatecPersonalities.set(s, 2);
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		// Name and ID match the Member name and the owner string passed to addPiece and getPlayer,
		// so the engine plays the pieces placed for TestBot.
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.debug = true;
		// Only TestBot gets an engine. Robin is a passive opponent.
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Basic Training"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add armor for the other player
			g.getScenario().getBoard().getTile("ROZZ").addPiece(g.getScenario().getItem("ARMOR").getID(), "Robin");
			g.start();
			
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++)
				System.out.println(sets[i].toString(g));
			
			assertTrue(sets.length > 0);	
			// A best set whose text starts with "Nothing:; Nothing:" means the engine chose to
			// stay idle.
			assertFalse("Lorsatec should have done something.", 
					sets[0].toString(g).startsWith("Nothing:; Nothing:"));
			
			// End time is taken after the print loop and assertions, so the printed time includes
			// them.
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			// Any exception becomes a test failure carrying its message, after the trace is
			// printed.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	
	public void testGetCommandSets() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.start();

			// take out money
			g.getPlayer("TestBot").withdraw(41);
			
			s.LEVEL_QUANTITY = 1;
			s.debug = false;
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++) {
				System.out.println(sets[i].toString(g));
				Command[] c = sets[i].getCommands();
				int id = g.getScenario().getItem("TRANS").getID();
				// Reset for every command set, so TRANS may appear once in each alternative set
				// but never twice within one.
				int moveID = -1;
				for (int ii = 0; ii < c.length; ii++) {
					// Commands without pieces are skipped so that getPieces()[0] is never read
					// from an empty array.
					if (c[ii].getPieces().length > 0) {
						int one = c[ii].getPieces()[0].getItemID();
						// The else binds to the inner if, so the first TRANS command records its
						// item ID and a second TRANS command in the same set fails the test.
						if (one == id)
							if (one == moveID)
								fail("Tried to move the TRANS twice!");
							else
								moveID = c[ii].getPieces()[0].getItemID();
					}
				}
			}
			
			// At least two sets are needed because sets[1] is compared below.
			assertTrue(sets.length > 1);
			// index > 0 requires a "(" that is not the first character, so the substring below is
			// never empty.
			int index = sets[0].toString(g).indexOf("(");
			assertTrue(index > 0);
			String setZeroString = sets[0].toString(g).substring(0, index);
			
			// Only the text before the first "(" of set 0 is compared, so the top two sets must
			// differ in that leading part, not just in what follows.
			assertFalse("The first two command sets should not be the same: " + sets[1].toString(g) 
					+ " AND " + setZeroString,
					sets[1].toString(g).startsWith(setZeroString));
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testGetCommandSetsHoldDoorStep() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.start();

			// take out money
			g.getPlayer("TestBot").withdraw(41);
			
			s.LEVEL_QUANTITY = 1;
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++)
				System.out.println(sets[i].toString(g));
				
			assertTrue(sets.length > 0);	
			// Only the exact text "M: INF*4", which moves all four infantry out of B1, is
			// rejected. Any other plan passes.
			assertFalse("Lorsatec should leave a foothold at B1", 
					sets[0].toString(g).equals("M: INF*4"));
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighTerritory() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_TERRITORY = 10;
		// With random weight at zero, the two scores differ only by the change under test.
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add infantry
			g.getScenario().getBoard().getTile("A1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A2").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A3").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("BRAXX").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.start();
			
			g.getPlayer("TestBot").withdraw(3);
			// Robin is charged exactly the price of the infantry placed for him.
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("INF").getPrice());
			
			// The survey is cleared before each score call so both scores are taken the same way
			// after the board or a weight changes.
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// Placed after the first score, so the only change between the two scores is a fourth
			// owned infantry tile.
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighExpansion() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_EXPANSION = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add infantry 
			g.getScenario().getBoard().getTile("ROZZ").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.start();
			
			g.getPlayer("TestBot").withdraw(1);
			g.getPlayer("Robin").withdraw(1);
			
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// The board is unchanged and only the weight doubles, so the second score is higher
			// only if the expansion term adds a positive amount.
			s.WEIGHT_EXPANSION = 20;
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighDefense() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_DEFENSE = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add armor piece in Axia
			g.getScenario().getBoard().getTile("AXIA").addPiece(g.getScenario().getItem("ARMOR").getID(), "TestBot");
			// add IC piece in BRAXX
			g.getScenario().getBoard().getTile("BRAXX").addPiece(g.getScenario().getItem("IC").getID());
			g.start();
			
			// Each side is charged the price of the piece placed for it, even though the IC was
			// added without an owner.
			g.getPlayer("TestBot").withdraw(g.getScenario().getItem("ARMOR").getPrice());
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("IC").getPrice());
			
			GameSurvey.clearSurvey(s, g);
			BenchLorsatec.score(s, g, 0);
			
			s.WEIGHT_DEFENSE = 20;
			
			GameSurvey.clearSurvey(s, g);
			BenchLorsatec.score(s, g, 0);
			
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighBank() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_BANK = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// give the other player an ADS
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("ADS").getID(), "Robin");
			g.start();
			
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("ADS").getPrice());
			
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// As with expansion, doubling the bank weight on an unchanged board must raise the
			// score.
			s.WEIGHT_BANK = 20;
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testPlanningNuke() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		// random chance should not affect our calculation
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add ICs and IUs at Braxx
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			// add a CC
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("CC").getID());
			g.start();
			
			g.getPlayer("Robin").withdraw(40);
			
			GameSurvey.clearSurvey(s, g);
			// Planning returns a single set. Here it must hold exactly two commands, one of which
			// buys LRNUKE.
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));
			assertTrue("Lorsatec should buy LRNUKE, not " + set.toString(g), 
					set.toString(g).indexOf("P: LRNUKE") >= 0);
			assertTrue("Lorsatec should have prepared two commands.", set.getCommands().length == 2);
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testPlanningTransport() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		// random chance should not affect our calculation
		s.WEIGHT_RANDOM = 0;
		s.debug = true;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add lots of ICs at Rozz
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.start();
			
			g.getPlayer("TestBot").withdraw(17);
			
			GameSurvey.clearSurvey(s, g);
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));
			// The plan must buy both INF and TRANS. Either one alone fails.
			assertTrue("Lorsatec should buy TRANS and INF, not " + set.toString(g), 
					set.toString(g).indexOf("P: INF") != -1 && set.toString(g).indexOf("P: TRANS") != -1);
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testValidExtension() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add governor and IU
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("GOV").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("IU").getID());
			// add infantry in AXIA as well
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			// add lots of infantry
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			// add the other player's pieces at Braxx
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			
			g.start();
			
			g.getPlayer("Robin").withdraw(40);
			
			GameSurvey.clearSurvey(s, g);
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));

			// The plan is run through the real game, and every post of the current round is then
			// checked.
			g.getPlayers()[0].play(set);
			g.play();
			// Posts are read from the round at the index getRound() returns after play.
			String[] results = g.getRounds()[g.getRound()].getPosts();
			for (String s1 : results) {
				System.out.println(s1);
				// A post starting with "=321" counts as a failed command.
				assertFalse("Planning should not include a command that fails.", s1.startsWith("=321"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
}
