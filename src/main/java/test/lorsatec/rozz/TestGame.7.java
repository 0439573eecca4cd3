package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.client.RozzAPI;

import junit.framework.TestCase;

public class TestGame extends TestCase {
	
	public void testGame_ExportParse() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			Member member2 = new Member("Phil", "test");
			
			Game game = new Game(1L);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			scene.setFlag(128L, true);
			// Scenario and item tweaks are all applied before setScenario and start(), so the game
			// begins with them in place.
			scene.getItem("HQ").setFlag(512L, true);
			// Exception item 1 is removed from ARMOR's first strike before the scenario is
			// attached. The strike on HQ in the fifth round depends on it.
			scene.getItem("ARMOR").getStrikes()[0].removeExceptionItem(1);
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.addPlayer(member2, 2);
			game.start();
			
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			game.play();
			
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:INF");
			game.play();
			
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->A3");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			game.play();
						
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("P:ARMOR->A3");
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> C1");
			game.play();

			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("S:ARMOR @ A3->BLUE/HQ @ Axia");
			game.getPlayer("Matt").play("P:ARMOR->C1");
			game.play();
						
			// The first five rounds are checked on the live game before export. The game must not
			// be over yet, so the round below still resolves.
			assertEquals("There should be only five INF at Axia.", 5, game.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(1L));
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(4L));
			assertFalse("Game should not be over.", game.isOver());
						
			game.getPlayer("Phil").play("P:INF");
			game.getPlayer("Matt").play("S:ARMOR @ C1->GREEN/HQ @ Crull");
			game.play();
						
			// The end state is checked on parsedGame only, so these asserts cover the export/parse
			// round trip as well as the game rules.
			String export_1 = Game.export(game);
			Game parsedGame = Game.parseGame(export_1);
			
			assertEquals("There should be only one INF at Crull.", 1, parsedGame.getScenario().getBoard().getTile("Crull").getPieces().length);
			assertTrue("Matt should have won.", parsedGame.getPlayer("Matt").getFlag(1L));
			assertEquals("Phil should have -1 victory point.", -1, parsedGame.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have 1 victory points.", 1, parsedGame.getPlayer("Matt").getVictoryPoints());
			assertTrue("Phil should be defeated.", parsedGame.getPlayer("Phil").getFlag(4L));
			assertTrue("Game should be over.", parsedGame.isOver());
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_ExportParseSoloTraining() {
		try {				 
			Member member0 = new Member("Tom", "test");
			
			Game game = new Game(1L);
			Scenario scene = Play.getScenario("Solo Training Hex");
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.start();
			
			String export_1 = Game.export(game);
			Game parsedGame = Game.parseGame(export_1);
			
			assertEquals("There should be four pieces at R1.", 4, parsedGame.getScenario().getBoard().getTile("R1").getPieces().length);
						
			// toAPIGame is built from the parsed game, and toDummy is built from the API form. The
			// R1 count must hold at both steps.
			RozzAPI.APIGame apiGame = RozzAPI.toAPIGame(parsedGame, null);
			
			assertEquals(game.getScenario().getName(), apiGame.info.getScenarioName());
			System.out.println(apiGame.scenario.text);
			assertEquals("There should be four pieces at R1.", 4, RozzAPI.toDummy(apiGame).getScenario().getBoard().getTile("R1").getPieces().length);
			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_ProgressingItems() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Game game = new Game(1L);

			Scenario scene = Play.getScenario("Solo Training Hex");
			
			// The third Production argument matches the ID the test later expects to find: X1 (7)
			// names 6, X2 (6) names 5, and X3 (5) names 0. Renumbering any item breaks the
			// getItemID checks below.
			Item it = new Item(5);
			it.setName("X3");
			it.setAbbreviation("X3");
			it.setFlag(1L, false);
			Production prod = new Production(4, 100, 0, 0);
			it.addProduction(prod);
			scene.addItem(it);				
			
			Item it1 = new Item(6);
			it1.setName("X2");
			it1.setAbbreviation("X2");
			it1.setFlag(1L, false);
			Production prod1 = new Production(4, 0, 5, 1);
			prod1.setFlag(512L, true);
			it1.addProduction(prod1);
			scene.addItem(it1);
			
			Item it2 = new Item(7);
			it2.setName("X1");
			it2.setAbbreviation("X1");
			it2.setPrice(5);
			Production prod2 = new Production(4, 0, 6, 1);
			prod2.setFlag(512L, true);
			it2.addProduction(prod2);

			scene.addItem(it2);

			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.start();
			assertEquals("There should be one piece at R4.", 1, game.getScenario().getBoard().getTile("R4").getPieces().length);
			// The balance is asserted after each round as 20, 20, 25 and then 130. Any change to a
			// Production argument or to X1's price shifts these figures.
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance()); // initial amount
			
			// buy X1 (worth $5)
			game.getPlayer("Tom").play("P:X1");
			game.play();
			
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			boolean hasPiece = false;
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				if (p.getItemID() == 6) hasPiece = true;
			}
			assertTrue("Should have an X2 at R4.", hasPiece); // X1 progressed to an X2
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance());
			
			// we shouldn't do anything except pass so we can see X2 advance to X3 at the end of the round
			game.play();
			
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			hasPiece = false;
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				if (p.getItemID() == 5) hasPiece = true;
			}
			assertTrue("Should have an X3 at R4.", hasPiece); // X2 progressed to an X3
			assertEquals("Tom should have $25", 25, game.getPlayer("Tom").getBankBalance());
			
			game.play();
			
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
		    for (String p : r.posts) {
		    		System.out.println(p);
		    }
			}
			
			assertEquals("There should be two piece at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			hasPiece = false;
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				if (p.getItemID() == 5) hasPiece = true;
			}
			assertTrue("Should have an X3 at R4.", hasPiece);
			assertEquals("Tom should have $130", 130, game.getPlayer("Tom").getBankBalance());
									
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_ProgressingItems_FromStartPoint() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Game game = new Game(1L);

			Scenario scene = Play.getScenario("Solo Training Hex");
			
			Item it = new Item(5);
			it.setName("X3");
			it.setAbbreviation("X3");
			it.setFlag(1L, false);
			Production prod = new Production(4, 100, 0, 0);
			it.addProduction(prod);
			scene.addItem(it);				
			
			Item it1 = new Item(6);
			it1.setName("X2");
			it1.setAbbreviation("X2");
			it1.setFlag(1L, false);
			Production prod1 = new Production(4, 0, 5, 1);
			prod1.setFlag(512L, true);
			it1.addProduction(prod1);
			scene.addItem(it1);
			
			Item it2 = new Item(7);
			it2.setName("X1");
			it2.setAbbreviation("X1");
			it2.setPrice(5);
			// This differs from the previous test only in X1's first Production argument, 5
			// instead of 4. Here X1 placed by the start point must still be item 7 after start()
			// and the balance must stay 20.
			Production prod2 = new Production(5, 0, 6, 1);
			prod2.setFlag(512L, true);
			it2.addProduction(prod2);

			scene.addItem(it2);
			
			// The start point itself produces item 7 (X1), so R4 begins with two pieces instead of
			// the one asserted in the previous test.
			scene.getStartPoints()[0].addProduction(new Production(4, 0, 7, 1));

			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.start();
			
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
		    for (String p : r.posts) {
		    		System.out.println(p);
		    }
			}
			
			assertEquals("There should be two pieces at R4.", 2, game.getScenario().getBoard().getTile("R4").getPieces().length);
			boolean hasPiece = false;
			for (Piece p : game.getScenario().getBoard().getTile("R4").getPieces()) {
				if (p.getItemID() == 7) hasPiece = true;
			}
			assertTrue("Should have an X1 at R4.", hasPiece); // X1 still there and hasn't progressed at all
			assertEquals("Tom should have $20", 20, game.getPlayer("Tom").getBankBalance()); 											
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_ScenarioCommands() {
		try {				 
			Member member0 = new Member("Tom", "test");
			
			Game game = new Game(1L);
			Scenario scene = Play.getScenario("Basic Training");
			scene.setDefaultCommandCount(1);
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.start();
			// Only one default command is set, yet three are expected. The count comes from
			// determineCommandCount rather than from the scenario default alone.
			assertEquals("Tom should have three commands.", 3, game.getPlayer("Tom").determineCommandCount());
			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}	
		
	public void testGame_ItemVictoryPoints() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			Member member2 = new Member("Phil", "test");
			
			Game game = new Game(1L);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			// INF is given one victory point against a target of 1. A single INF bought by Tom in
			// round one is enough to end the game.
			scene.getItem("INF").setVictoryPoints(1);
			scene.getItem("INF").setFlag(128L, true);
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.addPlayer(member2, 2);
			game.start();
			
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("P:ARMOR");
			game.getPlayer("Matt").play("P:ARMOR");
			game.play();			
						
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
		    for (String p : r.posts) {
		    		System.out.println(p);
		    }
			}
									
			assertEquals("Tom should have 1 victory point.", 1, game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Tom should have won.", game.getPlayer("Tom").getFlag(1L));
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have no victory points.", 0, game.getPlayer("Matt").getVictoryPoints());
			assertTrue("Game should be over.", game.isOver());
			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_ItemVictoryPoints_DefeatLevel() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			Member member2 = new Member("Phil", "test");
			
			Game game = new Game(1L);
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(1);
			// Points to victory is set to 1 and then to 0 further down. Both calls run before
			// setScenario.
			scene.setFlag(1024L, true);
			scene.setFlag(128L, true);
			scene.setPointsToVictory(0);
			scene.getItem("INF").setVictoryPoints(1);
			scene.getItem("INF").setFlag(128L, true);
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.addPlayer(member2, 2);
			game.start();
			
			// Nobody is over or defeated at start even with a zero target. The first round must
			// then defeat Matt, who bought no INF, and still leave the game open.
			assertFalse("Game should not be over.", game.isOver());
			
			game.getPlayer("Tom").play("P:INF");
			game.getPlayer("Phil").play("P:INF");
			game.getPlayer("Matt").play("P:ARMOR");
			game.play();			
						
			assertFalse("Tom should have not have won.", game.getPlayer("Tom").getFlag(1L));
			assertFalse("Phil should have not have won.", game.getPlayer("Phil").getFlag(1L));
			assertTrue("Matt should be defeated.", game.getPlayer("Matt").getFlag(4L));
			assertFalse("Game should not be over.", game.isOver());
			
			game.getPlayer("Tom").play("P:INF;P:LRNUKE");
			game.getPlayer("Phil").play("P:INF;P:LRNUKE");
			game.play();
			
			assertFalse("Game should not be over.", game.isOver());
			
			game.getPlayer("Tom").play("P:INF;P:LRNUKE");
			game.getPlayer("Phil").play("P:INF;P:LRNUKE");
			game.play();
			
			// Both nukes are fired in the same round, and Phil also moves INF out to C1 in it.
			// Afterwards only Phil holds a victory point and wins.
			game.getPlayer("Tom").play("S:LRNUKE@Axia->Crull");
			game.getPlayer("Phil").play("S:LRNUKE@Crull->Axia;M:INF->C1");
			game.play();		
						
			// just so we can see what's happening
			System.out.println(game.getScenario().getBoard());
			for (Round r : game.getRounds()) {
		    for (String p : r.posts) {
		    		System.out.println(p);
		    }
			}			
						
			assertEquals("Tom should have no victory points.", 0, game.getPlayer("Tom").getVictoryPoints());
			assertFalse("Tom should have not have won.", game.getPlayer("Tom").getFlag(1L));
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(4L));
			assertEquals("Phil should have 1 victory point.", 1, game.getPlayer("Phil").getVictoryPoints());
			assertTrue("Phil should have have won.", game.getPlayer("Phil").getFlag(1L));
			assertEquals("Matt should have no victory points.", 0, game.getPlayer("Matt").getVictoryPoints());
			assertTrue("Matt should be defeated.", game.getPlayer("Matt").getFlag(4L));
			assertTrue("Game should be over.", game.isOver());
			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_StaveOffVictoryPurchase() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			
			Game game = new Game(1L);
			
			Scenario scene = Play.getScenario("Jousting Ground");
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "Tom");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "Tom");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("TRAP").getID(), "Tom");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Matt");
			
			game.start();
			
			// Tom issues two separate play calls here rather than one string joined with ';'.
			game.getPlayer("Tom").play("P: ARMOR -> Axia");
			game.getPlayer("Tom").play("P: TRAP -> Axia");
			
			game.getPlayer("Matt").play("M: ARMOR @ A1 -> AXIA");			
			game.getPlayer("Matt").play("M: INF*4 @ A1 -> AXIA");
			
			game.play();
			
			for (Round r : game.getRounds()) {
		    for (String p : r.getPosts()) {
		    		System.out.println(p);
		    }
			}
			
			// Matt attacks Axia with ARMOR and four INF. The game must still not be over after
			// this round.
			assertFalse("Game should not be over!", game.isOver());
			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testGame_StrikePatriot() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			
			Game game = new Game(1L);
			
			Scenario scene = Play.getScenario("Jousting Ground");
			game.setScenario(scene);
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID(), "Tom");
			// PATRIOT is added with no owner name, and so is SRNUKE at A1. Only IC and ARMOR are
			// tied to a player.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("SRNUKE").getID());
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Matt");
			
			game.start();
			
			game.getPlayer("Tom").play("P: ARMOR -> Axia");
			
			// Matt first strikes the PATRIOT with ARMOR and then fires SRNUKE at Axia in the same
			// round. Axia must end with exactly three pieces.
			game.getPlayer("Matt").play("S: ARMOR @ A1 -> BLACK/PATRIOT @ AXIA");
			game.getPlayer("Matt").play("S: SRNUKE @ A1 -> AXIA");
			game.play();
						
			assertEquals("There should be three pieces at Axia.", 3, game.getScenario().getBoard().getTile("Axia").getPieces().length);					
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	/**
	 * Resolution 1 of ARMOR gets flags 16 and 32 and a spread of 3. The two rounds below pin the
	 * outcome at two attackers and then at three.
	 */
	public void testGame_ONLY_DESTRUCT_AT_MAX_SPREAD() {
		try {				 
			Member member0 = new Member("Tom", "test");
			Member member1 = new Member("Matt", "test");
			
			Game game = new Game(1L);
			
			Scenario scene = Play.getScenario("Jousting Ground");
			game.setScenario(scene);
			
			game.getScenario().getItem("ARMOR").getResolutions()[1].setFlag(16L, true);
			game.getScenario().getItem("ARMOR").getResolutions()[1].setFlag(32L, true);
			game.getScenario().getItem("ARMOR").getResolutions()[1].setSpread(3);
			
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			
			// put the necessary pieces in the start hex but don't give Tom his hex
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("ARMOR").getID(), "Tom");

			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			
			game.start();
			
			game.getPlayer("Matt").play("M: INF * 2 @ R1 -> ROZZ");			
			game.play();
			
			// R1 starts with 13 INF, so moving 2 leaves 13 - 2 = 11. Rozz keeps exactly one piece
			// after this attack.
			assertEquals("There should one piece at Rozz.", 1, game.getScenario().getBoard().getTile("ROZZ").getPieces().length);
			assertEquals("There should 11 pieces at R1.", 11, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
			// With three attackers, Rozz is emptied and R1 drops to 11 - 3 = 8.
			game.getPlayer("Matt").play("M: INF * 3 @ R1 -> ROZZ");			
			game.play();
			
			assertEquals("There should be no pieces Rozz.", 0, game.getScenario().getBoard().getTile("ROZZ").getPieces().length);
			assertEquals("There should 8 pieces at R1.", 8, game.getScenario().getBoard().getTile("R1").getPieces().length);			
		} catch (Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
}
