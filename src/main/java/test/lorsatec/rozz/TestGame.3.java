package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.client.RozzAPI;

import junit.framework.TestCase;

public class TestGame extends TestCase {
	
	public void testPatriotOnMDSPurchase() {
		try {
			// Stays true throughout, so only the piece count at the end decides the result.
			boolean pass = true;
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
	
			Game game = new Game(1L);
			game.setScenario(Play.getScenario("Jousting Ground"));
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.start();
			
			// Tom's extra funds are added after start and before any order is placed.
			game.getPlayer("Tom").deposit(200);
			// Player moves
			game.getPlayer("Tom").play("P:PATRIOT");
			game.getPlayer("Matt").play("P:LRNUKE");
			
			game.play();
			
			game.getPlayer("Tom").play("P:MDS");
			// This strike is ordered in the same turn that Tom buys MDS, so both resolve in one
			// call to play().
			game.getPlayer("Matt").play("S:LRNUKE @ Braxx -> Axia");
			
			game.play();
			
			// The ternary yields false unless Axia holds exactly three pieces, and pass never
			// changes from true, so this assertion passes only on a count of exactly three.
			assertTrue("The patriot should not have activated.", game.getScenario().getBoard().getTile("Axia").getPieces().length != 3 ? false : pass);
		} catch(Exception rex) {
			// Any exception prints its message and then fails the test with it.
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	public void testStealthStrikeHQ() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
	
			Game game = new Game(1L);
			game.setScenario(Play.getScenario("Stealth Bombers"));
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:IU");
			game.getPlayer("Matt").play("P:STEALTH");
			game.play();
			
			game.getPlayer("Tom").play("P:INF*10");
			game.getPlayer("Matt").play("M:STEALTH @ BRAXX -> T2");
			game.play();
			
			game.getPlayer("Tom").play("P:ADS");
			game.getPlayer("Matt").play("M:STEALTH @ T2 -> T5");
			game.play();
			
			// Only Matt gives orders in these turns, and play() still resolves each turn.
			game.getPlayer("Matt").play("M:STEALTH @ T5 -> S1");
			game.play();
			
			game.getPlayer("Matt").play("M:STEALTH @ S1 -> A3");
			game.play();
			
			game.getPlayer("Matt").play("M:STEALTH @ A3 -> Axia");
			// A second play() call for the same player in one turn adds to the move above. The
			// expected contents rely on the stealth piece both reaching Axia and striking there in
			// this turn.
			game.getPlayer("Matt").play("S:STEALTH @ Axia -> BLACK/IU @ Axia");
			game.play();
			
			String contents = game.getScenario().getBoard().getTile("Axia").getPieceList(true, false);
			System.out.println(contents);
			// The expected string fixes both the order and the format of the entries. Stacked
			// pieces appear as NAME*count, and each entry carries its owner's colour. BLACK/ADS
			// must remain while the struck BLACK/IU must be gone.
			assertEquals("BLUE/HQ,BLUE/INF*10,BLACK/ADS,RED/STEALTH", contents);
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testImportExport() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			
			// This ID must come back unchanged after export and parse.
			Game game = new Game(1L);
			game.setScenario(Play.getScenario("Jousting Ground"));
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			game.getPlayer("Matt").play("P:TRANS;P:GOV");
			
			game.getPlayer("Matt").chat("Nice town, I'll take it!");
			game.getPlayer("Tom").chat("Come and get it!");
			
			game.play();
			// Orders are joined with ";". "@" names the origin tile, "->" the destination, and "+"
			// joins pieces that move together.
			game.getPlayer("Tom").play("M:ARMOR@Axia->A4;P:IU");
			game.getPlayer("Matt").play("M:TRANS+INF@Braxx->Rozz;P:IU");
			game.play();
			
			game.getPlayer("Tom").play("P:ARMOR@Axia");
			game.getPlayer("Matt").play("M:TRANS%20.20+INF@Rozz->Axia;P:IU");
			game.play();
			
			// These orders are placed but never resolved, since no play() follows. The export
			// below therefore carries pending orders, the chat lines and Tom's ready state.
			game.getPlayer("Tom").play("P:SRNUTE@Axia");
			game.getPlayer("Matt").play("M:TRANS+INF@Rozz->R1;P:GOV->Rozz");
			
			game.getPlayer("Tom").setReady();
			
			String export = Game.export(game);
			
			System.out.println(export);
			
			Game imported = Game.parseGame(export);
			
			String echoExport = Game.export(imported);
			
			System.out.println("----------------------------------------------------");
			System.out.println(echoExport);
		
			assertEquals(game.getID(), imported.getID());
			assertEquals(2, imported.getPlayers().length);
			// Players come back in the order of their addPlayer index.
			assertEquals("Tom", imported.getPlayers()[0].getName());
			assertEquals("Matt", imported.getPlayers()[1].getName());
			// Exporting the parsed game must reproduce the first export exactly, so every field
			// that export writes must survive parseGame.
			assertEquals(export, echoExport);
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testTeam_Conquest(){
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");
			
			Game game = new Game(1L);
			// Every three-player test here sets this same flag on the game before the scenario is
			// attached.
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			// These three scenario settings, plus Tom's GOV order, are what set this test apart
			// from testTeam_NonConquest, which plays the same moves.
			scene.setPointsToVictory(100);
			scene.setFlag(4L, true);
			// This indexes the second production, so HQ in this scenario must have at least two.
			scene.getItem("HQ").getProductions()[1].setFlag(2048L, true);
			
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			// Teams are assigned after addPlayer, which getPlayer by name depends on, and before
			// start.
			game.getPlayer("Tom").setTeam(1);
			game.getPlayer("Phil").setTeam(2);
			game.getPlayer("Matt").setTeam(2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			
			game.play();
			
			assertTrue("Phil should have won.", game.getPlayer("Phil").getFlag(1L));
			assertTrue("Matt should have won.", game.getPlayer("Matt").getFlag(1L));
			// The 100 matches the points-to-victory value set on the scenario above.
			assertEquals("Phil should have 100 victory point.", 100, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have 100 victory point.", 100, game.getPlayer("Matt").getVictoryPoints());
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(4L));
			assertTrue("Game should be over.", game.isOver());
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Tom moved this ARMOR to R6, yet it must now carry owner index 2, Phil's addPlayer
			// index. In the non-conquest tests it stays with index 0.
			assertEquals("The ARMOR at R6 should belong to player 2.", 2, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have four commands.", 4, game.getPlayer("Phil").determineCommandCount());
			
			// No piece left on Axia may have owner index 0, which is Tom's.
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()) {
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!", p.getOwnerIndex() != 0);
			}
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testTeam_NonConquest() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");
			
			Game game = new Game(1L);
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			game.getPlayer("Tom").setTeam(1);
			game.getPlayer("Phil").setTeam(2);
			game.getPlayer("Matt").setTeam(2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			
			game.play();
			
			assertTrue("Phil should have won.", game.getPlayer("Phil").getFlag(1L));
			assertTrue("Matt should have won.", game.getPlayer("Matt").getFlag(1L));
			assertEquals("Phil should have one victory point.", 1, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have one victory point.", 1, game.getPlayer("Matt").getVictoryPoints());
			assertEquals("Tom should have 0 victory point.", 0, game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Game should be over.", game.isOver());
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Without the conquest settings, the ARMOR that Tom moved keeps owner index 0.
			assertEquals("The ARMOR at R6 should belong to player 0.", 0, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have two commands.", 2, game.getPlayer("Phil").determineCommandCount());
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	
	public void testTeam_Conquest_InvadeTeammate() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");
			
			Game game = new Game(1L);
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			scene.setPointsToVictory(100);
			scene.setFlag(4L, true);
			scene.getItem("HQ").getProductions()[1].setFlag(2048L, true);
			
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			game.getPlayer("Tom").setTeam(1);
			// Unlike testTeam_Conquest, Phil shares Tom's team, so Phil lands on a teammate's
			// tile. The assertions still expect flag 4 on Tom, but no winner flag on anyone and
			// the game not over.
			game.getPlayer("Phil").setTeam(1);
			game.getPlayer("Matt").setTeam(2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			
			game.play();
			
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(1L));
			assertFalse("Matt should not have won.", game.getPlayer("Matt").getFlag(1L));
			assertFalse("Tom should not have won.", game.getPlayer("Tom").getFlag(1L));
			assertEquals("Phil should have 0 victory point.", 0, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have 0 victory point.", 0, game.getPlayer("Matt").getVictoryPoints());
			assertEquals("Tom should have -1 victory point.", -1, game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Tom should be defeated.", game.getPlayer("Tom").getFlag(4L));
			assertFalse("Game should not be over.", game.isOver());
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			assertEquals("The ARMOR at R6 should belong to player 2.", 2, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have four commands.", 4, game.getPlayer("Phil").determineCommandCount());
			
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()) {
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!", p.getOwnerIndex() != 0);
			}
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testTeam_NonConquest_InvadeTeammate() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");
			
			Game game = new Game(1L);
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			game.getPlayer("Tom").setTeam(1);
			game.getPlayer("Phil").setTeam(1);
			game.getPlayer("Matt").setTeam(2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			
			game.play();
			
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			
			game.play();
			
			assertFalse("Phil should not have won.", game.getPlayer("Phil").getFlag(1L));
			assertFalse("Matt should not have won.", game.getPlayer("Matt").getFlag(1L));
			assertFalse("Tom should not have won.", game.getPlayer("Tom").getFlag(1L));
			assertEquals("Phil should have no victory points.", 0, game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Matt should have no victory point.", 0, game.getPlayer("Matt").getVictoryPoints());
			assertEquals("Tom should have no victory point.", 0, game.getPlayer("Tom").getVictoryPoints());
			assertFalse("Tom should not be defeated.", game.getPlayer("Tom").getFlag(4L));
			// Tom is left with no commands here, while Phil keeps two.
			assertEquals("Tom should have no commands.", 0, game.getPlayer("Tom").getCommands().length);
			assertFalse("Game should not be over.", game.isOver());
			assertEquals("There should be one ARMOR at R6.", 1, game.getScenario().getBoard().getTile("R6").getPieces().length);
			assertEquals("The ARMOR at R6 should belong to player 0.", 0, game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have two commands.", 2, game.getPlayer("Phil").determineCommandCount());
		} catch(Exception rex) {
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	public void testExport() {
		try {
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");

			Game game = new Game(1L);
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("Triple Blitz");
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			game.getPlayer("Tom").setTeam(1);
			game.getPlayer("Phil").setTeam(1);
			game.getPlayer("Matt").setTeam(2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:ARMOR");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			String gameString1 = Game.export(game);
			String gameString2;
			// Before any customization, a freshly parsed export must export back to the same
			// string.
			assertEquals("The game should match the export.",
					gameString1,
					Game.export(Game.parseGame(gameString1)));
			
			// customize
			game.getScenario().getItem("INF").setPrice(2);
			game.setCustomized(true);
			
			gameString2 = Game.export(game);
			game = Game.parseGame(gameString2);
			String gameString2_b = Game.export(game);
			// The changed price must survive export and parse.
			assertEquals("INF should cost 2.", 2, game.getScenario().getItem("INF").getPrice());
			// Lengths are compared first, so a length mismatch is reported before the full string
			// comparison.
			assertEquals("The customized game should match the export lengths.",
					gameString2.length(),
					gameString2_b.length());
			assertEquals("The customized game should match the export.",
					gameString2,
					gameString2_b);
			// The export must differ once the price is customized.
			assertFalse("The two game exports should not match.", gameString1.equals(gameString2));
		} catch(Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	public void testCityLights_NukeIC(){
		try{
			Member tom = new Member("Tom", "test");
			Member matt = new Member("Matt", "test");
			Member phil = new Member("Phil", "test");

			Game game = new Game(1L);
			game.setFlag(8192L, true);
			
			// Setup parameters of the scenario
			Scenario scene = Play.getScenario("City Lights");
			game.setScenario(scene);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			game.start();
			
			// Player moves
			game.getPlayer("Tom").play("P:LRNUKE");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			
			game.play();
			
			// LRNUKE on S3, Phil sends to Rozz, Matt to Trell
			game.getPlayer("Tom").play("S:LRNUKE->S3");
			game.getPlayer("Phil").play("M:TRANS+INF*10@Crull->Rozz");
			game.getPlayer("Matt").play("M:TRANS+INF*10@Braxx->Trell");
			
			game.play();
			
			// The strike on S3 must leave no pieces on that tile.
			assertEquals(0, game.getScenario().getBoard().getTile("S3").getPieces().length);
			
			game.getPlayer("Tom").play("P:LRNUKE");
			game.getPlayer("Phil").play("M:INF*10+TRANS@Rozz->R1");
			game.getPlayer("Matt").play("M:INF*10+TRANS@Trell->T5");
			
			game.play();
			
			// Both moved stacks must show the same piece count on arrival.
			assertEquals(14, game.getScenario().getBoard().getTile("T5").getPieces().length);
			assertEquals(14, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
			// Converting to an APIGame and a dummy must leave the game unchanged
			RozzAPI.APIGame apig = RozzAPI.toAPIGame(game, "Matt");
			RozzAPI.toDummy(apig);
			
			assertEquals(14, game.getScenario().getBoard().getTile("T5").getPieces().length);
			assertEquals(14, game.getScenario().getBoard().getTile("R1").getPieces().length);
			
		}catch(Exception ex){
			fail(ex.getMessage());
		}
	}
}
