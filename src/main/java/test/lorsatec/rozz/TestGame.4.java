package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;

import java.util.Date;

import junit.framework.TestCase;

/**
 * JUnit test class for the Rozz game engine.
 */
public class TestGame extends TestCase {

	/**
	 * Tests that a game filled up with auto-added players is not over right after it starts.
	*/
	public void testGameEndingAfterStart() {
		// Only Exceptions are caught here. fail() and the assertions throw JUnit assertion errors,
		// which are not Exceptions, so they reach JUnit unchanged.
		try {
			Member dorrin = new Member("Dorrin", "test");
			Member brenn = new Member("Brenn", "test");
			Member ironLance = new Member("IronLance", "test");
			Member umbra = new Member("Umbra", "test");
			Member fenwick = new Member("Fenwick", "test");
			Game game = new Game(1l);
			game.setFlag(8192L, true);
			game.setTimeControlMinutes(8000 * 60);
			// Puts the start deadline 9999999999 ms (about 115.7 days) before now, so it has
			// already passed when the game is checked.
			game.setStartDeadlineMillis((new Date()).getTime()
				- 9999999999L);
			Scenario scene = Play.getScenario("Classic Rozz Conquest");
			game.setScenario(scene);
			game.addPlayer(dorrin, 0);
			game.addPlayer(brenn, 1);
			game.addPlayer(ironLance, 2);
			game.addPlayer(umbra, 3);
			game.addPlayer(fenwick, 4);
			try {
				// validate new game
				boolean cancel = false;
				if (game.getPlayers().length < 2) {
					//there should be at least two players in a game
					cancel = true;
				}
				int team = -1;
				if (!cancel) {
					// there should be multiple teams
					cancel = true;
					// The loop clears cancel at the first player on team 0 or the first player
					// whose team differs from the one before. cancel stays true only when every
					// player shares one nonzero team.
					for (Player p : game.getPlayers()) {
						if (p.getTeam() == 0) {
							cancel = false;
							break;
						}
						if (team != -1 && p.getTeam() != team) {
							cancel = false;
							break;
						}
						team = p.getTeam();
					}
				}
				String[] roman = {
					"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"
				};
				int i = 0;
				if (cancel) {
					// this is an auto-game and Lorsatec to the rescue!
					Member lorsatec = new Member("WARBOT " + roman[i++], "test");
					if (game.addPlayer(lorsatec)) {
						cancel = false;
					} else {
						cancel = true;
					}
				}
				// fill the remaining start points with bots
				while ((i < roman.length - 1)
					&& !game.getFlag(128L)
					&& game.getPlayers().length
						< game.getScenario().getStartPoints().length) {
					Member lorsatec = new Member("WARBOT " + roman[i++], "test");
					if (game.addPlayer(lorsatec)) {
						cancel = false;
					} else {
						cancel = true;
					}
				}
				if (cancel) {
					game.broadcast("#Could not auto-add players"
						+ " and game set to no-empty-startpoints.");
					game.cancel();
				} else {
					game.start();
				}
			} catch (Exception e) {
				fail(e.getMessage());
			}
			game.start();
			for (Round r : game.getRounds()) {
				System.out.println("ROUND " + r);
				for (String s : r.posts) {
					System.out.println(s);
				}
			}
			assertFalse("The game should not be over!", game.isOver());
		} catch (Exception e) {
			fail(e.getMessage());
		}
	}

	/**
	 * Test defeat and victory points.
	 */
	public void testDefeatPoints() {
		// Assertion failures pass through this catch; only Exceptions thrown by the engine end up
		// in fail().
		try {
			Member ansel = new Member("Ansel", "test");
			Member brenn = new Member("Brenn", "test");
			Member corvin = new Member("Corvin", "test");
			Game game = new Game(1l);
			Scenario scene = Play.getScenario("Triple Blitz");
			// These scenario changes come before setScenario, so the game starts with them. Points
			// to victory is 1, and Brenn's single point below is expected to end the game.
			scene.setPointsToVictory(1);
			scene.setFlag(128L, true);
			scene.getItem("HQ").setFlag(512L, true);
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			game.setScenario(scene);
			game.addPlayer(ansel, 0);
			game.addPlayer(brenn, 1);
			game.addPlayer(corvin, 2);
			game.start();
			// Each round, every player queues orders with play(String) and then game.play()
			// resolves the round. Several orders in one string are separated by ';'.
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			game.play();
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Brenn").play("P:INF");
			game.play();
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			game.play();
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("P:ARMOR->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			game.play();
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("S:ARMOR @ A3->BLUE/HQ @ Axia");
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			game.play();
			// Ansel placed INF in each of the five rounds, which accounts for all five pieces. The
			// HQ struck in the last round is expected to be gone.
			assertEquals("There should be only five INF at Axia.", 5,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(1L));
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(4L));
			assertEquals("Game should not be over.", false,
				game.isOver());
			// Ansel is defeated by now and gets no further orders.
			game.getPlayer("Corvin").play("P:INF");
			game.getPlayer("Brenn").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			// The one piece is Corvin's INF placed this round; the struck HQ is expected to be
			// gone.
			assertEquals("There should be only one INF at Crull.", 1,
				game.getScenario().getBoard().getTile("Crull").getPieces().length);
			assertEquals("Brenn should have won.", true,
				game.getPlayer("Brenn").getFlag(1L));
			assertEquals("Corvin should have -1 victory point.", -1,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Brenn should have 1 victory points.", 1,
				game.getPlayer("Brenn").getVictoryPoints());
			assertEquals("Corvin should be defeated.", true,
				game.getPlayer("Corvin").getFlag(4L));
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with ARMOR strikes on the HQs.
	 */
	public void testRegicide() {
		try {
			Member ansel = new Member("Ansel", "test");
			Member brenn = new Member("Brenn", "test");
			Member corvin = new Member("Corvin", "test");
			Game game = new Game(1l);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			scene.setFlag(128L, true);
			scene.getItem("HQ").setFlag(512L, true);
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			game.setScenario(scene);
			game.addPlayer(ansel, 0);
			game.addPlayer(brenn, 1);
			game.addPlayer(corvin, 2);
			game.start();
			game.getPlayer("Ansel").play("M:HQ->A1");
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			// Checked right after the first round, before any INF has been placed.
			assertEquals("Ansel should have two commands.", 2,
				game.getPlayer("Ansel").determineCommandCount());
			assertEquals("There should be an HQ at A1.", 1,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Brenn").play("P:INF");
			game.play();
			game.getPlayer("Ansel").play("P:INF->A1");
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			game.play();
			game.getPlayer("Ansel").play("P:INF->A1");
			game.getPlayer("Corvin").play("P:ARMOR->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			game.play();
			game.getPlayer("Ansel").play("P:INF->A1");
			// The strike is issued from A2, the tile that the first order in the same string moves
			// the ARMOR to.
			game.getPlayer("Corvin").play("M:ARMOR @ A3 -> A2;S:ARMOR @ A2 -> BLUE/HQ @ A1");
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			game.play();
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Before the strike A1 held the HQ plus three INF (1 + 3 = 4). Three pieces left means
			// only the HQ was removed.
			assertEquals("There should be three pieces in A1.", 3,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(1L));
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(4L));
			assertEquals("Game should not be over.", false,
				game.isOver());
			game.getPlayer("Corvin").play("P:INF");
			game.getPlayer("Brenn").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			assertEquals("There should be only one INF at Crull.", 1,
				game.getScenario().getBoard().getTile("Crull").getPieces().length);
			assertEquals("Brenn should have won.", true,
				game.getPlayer("Brenn").getFlag(1L));
			assertEquals("Corvin should have -1 victory point.", -1,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Brenn should have 1 victory points.", 1,
				game.getPlayer("Brenn").getVictoryPoints());
			assertEquals("Corvin should be defeated.", true,
				game.getPlayer("Corvin").getFlag(4L));
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with LRNUKE.
	 */
	public void testRegicide_Nuke() {
		try {
			Member ansel = new Member("Ansel", "test");
			Member brenn = new Member("Brenn", "test");
			Member corvin = new Member("Corvin", "test");
			Game game = new Game(1l);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			scene.setFlag(128L, true);
			scene.setFlag(64L, true);
			scene.getItem("HQ").setFlag(512L, true);
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			// The LRNUKE strike gets the same exception removal as ARMOR, so it can hit the HQ at
			// A1 below.
			scene.getItem("LRNUKE").getStrikes()[0].removeExceptionItem(1);
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			game.setScenario(scene);
			game.addPlayer(ansel, 0);
			game.addPlayer(brenn, 1);
			game.addPlayer(corvin, 2);
			game.start();
			game.getPlayer("Ansel").play("M:HQ->A1");
			game.getPlayer("Corvin").play("P:LRNUKE");
			game.getPlayer("Brenn").play("P:LRNUKE");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			assertEquals("Ansel should have two commands.", 2,
				game.getPlayer("Ansel").determineCommandCount());
			assertEquals("There should be an HQ at A1.", 1,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			game.getPlayer("Ansel").play("P:INF");
			game.getPlayer("Corvin").play("P:INF");
			// Brenn fires the LRNUKE placed in the first round at the tile Ansel's HQ moved to.
			game.getPlayer("Brenn").play("S:LRNUKE->A1");
			game.play();
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// Zero pieces at A1 means the strike removed the HQ as well as anything else on the
			// tile.
			assertEquals("There should nothing in A1.", 0,
				game.getScenario().getBoard().getTile("A1").getPieces().length);
			assertEquals("Corvin should not have won.", false,
				game.getPlayer("Corvin").getFlag(1L));
			assertEquals("Corvin should have no victory points.", 0,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(4L));
			assertEquals("Game should not be over.", false,
				game.isOver());
			// The assertions below expect this strike to defeat Brenn and give Corvin the win.
			game.getPlayer("Corvin").play("S:LRNUKE->Braxx");
			game.getPlayer("Brenn").play("P:INF");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			assertEquals("Corvin should have won.", true,
				game.getPlayer("Corvin").getFlag(1L));
			assertEquals("Brenn should have -1 victory point.", -1,
				game.getPlayer("Brenn").getVictoryPoints());
			assertEquals("Corvin should have 1 victory points.", 1,
				game.getPlayer("Corvin").getVictoryPoints());
			assertEquals("Brenn should be defeated.", true,
				game.getPlayer("Brenn").getFlag(4L));
			assertEquals("Game should be over.", true,
				game.isOver());
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	/**
	 * Test regicide victory with INF.
	 */
	public void testRegicide_INF() {
		try {
			Member ansel = new Member("Ansel", "test");
			Member brenn = new Member("Brenn", "test");
			Member corvin = new Member("Corvin", "test");
			Game game = new Game(1l);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			scene.setFlag(128L, true);
			scene.getItem("HQ").setFlag(512L, true);
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			scene.getItem("HQ").addMove(new Move(4, 4, 1, 1, 50));
			scene.getItem("INF").addResolution(new Resolution(7, 1, false, 50));
			// Index 2 has to be the resolution added on the line above. That holds only if INF had
			// exactly two resolutions before and addResolution appends.
			scene.getItem("INF").getResolutions()[2].addTargetItem(1);
			scene.getItem("INF").getResolutions()[2].setFlag(
				128L, true);
			game.setScenario(scene);
			game.addPlayer(ansel, 0);
			game.addPlayer(brenn, 1);
			game.addPlayer(corvin, 2);
			game.start();
			game.getPlayer("Ansel").play("M:HQ->A1");
			game.getPlayer("Corvin").play("P:TRANS;P:INF*10");
			game.getPlayer("Brenn").play("P:TRANS;P:INF*10");
			game.play();
			game.getPlayer("Ansel").play("M:HQ@A1->Axia");
			game.getPlayer("Corvin").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Brenn").play("P:INF");
			game.play();
			game.getPlayer("Ansel").play("N:");
			game.getPlayer("Corvin").play("M:TRANS+INF*10 @ Rozz->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10->Rozz");
			game.play();
			game.getPlayer("Ansel").play("N:");
			game.getPlayer("Corvin").play("P:IU->A3");
			game.getPlayer("Brenn").play("M:TRANS+INF*10 @ Rozz -> C1");
			game.play();
			// Ansel moves the HQ into A3, which holds Corvin's TRANS, ten INF and IU.
			game.getPlayer("Ansel").play("M:HQ->A3");
			game.getPlayer("Corvin").play("P:INF");
			game.getPlayer("Brenn").play("P:ARMOR->C1");
			game.play();
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
				for (String p : r.posts) {
					System.out.println(p);
				}
			}
			assertEquals("There should be nothing in Axia.", 0,
				game.getScenario().getBoard().getTile("Axia").getPieces().length);
			// TRANS + 10 INF + IU = 12, so the HQ that moved in is not counted among the pieces.
			assertEquals("There should be 12 pieces in A3.", 12,
				game.getScenario().getBoard().getTile("A3").getPieces().length);
			assertEquals("Ansel should have -1 victory point.", -1,
				game.getPlayer("Ansel").getVictoryPoints());
			assertEquals("Ansel should be defeated.", true,
				game.getPlayer("Ansel").getFlag(4L));
			assertEquals("Game should not be over.", false,
				game.isOver());
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

}
