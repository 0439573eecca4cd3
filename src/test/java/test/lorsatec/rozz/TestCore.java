/*
 * Exercises the game engine through JUnit TestCase methods, each building a fresh two-player Game
 * on the "Jousting Ground" scenario with Joe and Sally. Most tests run the same turn cycle. They
 * start the game, queue command strings through Player.play, mark both players ready, and call
 * Game.play to resolve the turn. Then they assert piece counts on named tiles. Rule changes such
 * as per-tile limits, restricting anchors or minimum ranges are applied to scenario items before
 * start, so the turns resolve under them. Every test that resolves turns with setReady and play
 * first calls setAutoPlay(false).
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;

import junit.framework.TestCase;

public class TestCore extends TestCase {
	
	/**
	 * Players added without an index must come back from getPlayers in insertion order, matched by
	 * name.
	 */
	public void testGame() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1);
		test.addPlayer(p2);
		assertTrue(test.getPlayers().length == 2);
		assertTrue(test.getPlayers()[0].getName().equals(p1.getName()));
		assertTrue(test.getPlayers()[1].getName().equals(p2.getName()));
	}
	
	public void testGameClone() {
		boolean check = true;
		
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1);
		test.addPlayer(p2);
		assertTrue(test.getPlayers().length == 2);
		assertTrue(test.getPlayers()[0].getName().equals(p1.getName()));
		assertTrue(test.getPlayers()[1].getName().equals(p2.getName()));
		// start puts one starting piece on each home tile, Axia and Braxx, as the counts of 1
		// asserted in later tests show.
		test.start();
		
		// The clone must be independent: a turn resolved on temp must leave the original game's
		// board untouched.
		Game temp = test.clone();
		try {
			// Commands are queued on the clone's own Player objects, looked up by name.
			temp.getPlayer("Joe").play("P:INF");
			temp.getPlayer("Sally").play("P:ARMOR");

			temp.play();
			// After the purchase turn each home tile on the clone holds its starting piece plus
			// the bought one, 1 + 1 = 2, while the original still reports 1.
			assertTrue("Cloned game should have two pieces at Axia.", temp.getScenario().getBoard().getTile("Axia").getPieces().length == 2);
			assertTrue("Cloned game should have two pieces at Braxx.", temp.getScenario().getBoard().getTile("Braxx").getPieces().length == 2);
			assertTrue("Main game should have one piece at Axia.", test.getScenario().getBoard().getTile("Axia").getPieces().length == 1);
			assertTrue("Main game should have one piece at Braxx.", test.getScenario().getBoard().getTile("Braxx").getPieces().length != 1 ? false : check);
		} catch (RozzException ex) {
			fail("RozzException: " + ex.getMessage());
		}
	}
	
	//Command Tests
	
	public void testCommandParse() {
		// Command.parse expands shorthand against the game, and toString(test) renders the
		// expanded form without resolving anything, so this test never calls start.
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setScenario(Play.getScenario("Jousting Ground"));
		// The index given here is the player's slot; the rendered output below shows slot 0 (Joe)
		// as GREEN at Axia and slot 1 (Sally) as RED at Braxx.
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		// A purchase with no source or target defaults to the player's home tile, and the *10
		// count is kept as written.
		assertEquals("P: GREEN/INF*10 -> Axia", Command.parse(test, "Joe", "P:INF*10").toString(test));
		// The strike's source defaults to Braxx, the target unit is rendered with RED although
		// BLUE was typed, and ROZZ is matched to the tile Rozz regardless of case.
		assertEquals("S: RED/ARMOR @ Braxx -> RED/ARMOR @ Rozz", Command.parse(test, "Sally", "S:ARMOR->BLUE/ARMOR@ROZZ").toString(test));
		// '?' plus a number becomes the player's hex letter, A for Joe, so ?1 renders as A1;
		// PATRIOT renders with BLACK, and trailing text in parentheses is kept but upper-cased.
		assertEquals("M: GREEN/INF + BLACK/PATRIOT*2 @ Axia -> A1 (THE ? CONVERTS TO PLAYERS HEX FOR OPENING BOOKS)", Command.parse(test, "Joe", "M:INF+PATRIOT*2->?1 (the ? converts to players hex for opening books)").toString(test));
		// A lone '>' is accepted as the arrow, and for Sally ?1 becomes B1.
		assertEquals("P: RED/GOV -> B1", Command.parse(test, "Sally", "P:GOV > ?1").toString(test));
	}
	
	/**
	 * Queued commands stay on each player through setReady and are cleared only when Game.play
	 * resolves the turn; each purchase adds one piece to the buyer's home tile, 1 + 1 = 2.
	 */
	public void testCommandPlay() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.start();
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			test.getPlayer("Joe").play("P:INF");
			test.getPlayer("Sally").play("P:IU");
			assertEquals(1, test.getPlayer("Joe").getCommands().length);
			// A purchase ('P:') command reports type 1 from getType.
			assertEquals(1, test.getPlayer("Joe").getCommands()[0].getType());
			assertEquals("P: GREEN/INF -> Axia", test.getPlayer("Joe").getCommands()[0].toString(test));
			assertEquals(1, test.getPlayer("Sally").getCommands().length);
			assertEquals(1, test.getPlayer("Sally").getCommands()[0].getType());
			assertEquals("P: BLACK/IU -> Braxx", test.getPlayer("Sally").getCommands()[0].toString(test));
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			// setReady must neither consume nor alter the queue, which the repeated checks
			// confirm.
			assertEquals(1, test.getPlayer("Joe").getCommands().length);
			assertEquals(1, test.getPlayer("Joe").getCommands()[0].getType());
			assertEquals("P: GREEN/INF -> Axia", test.getPlayer("Joe").getCommands()[0].toString(test));
			// play returns true when the turn resolves, and every test treats false as a failure.
			assertTrue("Game play failed", test.play());
			
			assertEquals(0, test.getPlayer("Joe").getCommands().length);
			assertEquals(0, test.getPlayer("Sally").getCommands().length);
			assertEquals(2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	public void testCommandPlayPurchaseOverHexLimit() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.start();
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			test.getPlayer("Joe").deposit(200);
			// Even after a 200 deposit, Joe's P:IC*3 purchase adds nothing, so Axia stays at 1,
			// while Sally's single IU lands and takes Braxx to 2.
			test.getPlayer("Joe").play("P:IC*3");
			test.getPlayer("Sally").play("P:IU");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			
			// The printed board is only for reading in the test output; nothing is asserted on it.
			System.out.println(test.getScenario().getBoard());
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	/**
	 * A transport and its cargo can move as one stack and later split within a single turn, with
	 * each part reaching its own destination.
	 */
	public void testCommandTransInfMoveOrder() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.start();
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			// Several commands go into one play string separated by ';' and resolve in the same
			// turn.
			test.getPlayer("Joe").play("P:INF*4;P:TRANS");
			test.getPlayer("Sally").play("P:IU");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			
			// '+' joins units into one move, so all five pieces, TRANS plus four INF, must arrive
			// at Rozz.
			test.getPlayer("Joe").play("M:TRANS+INF*4 -> Rozz");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Rozz should have 5 pieces: \r\n" + test.getScenario().getBoard().toString(), 5, test.getScenario().getBoard().getTile("Rozz").getPieces().length);
			
			// '@ Rozz' names the source, because the units no longer sit on the home tile; the
			// infantry are ordered away before the transport, yet both moves must succeed, giving
			// 4 at R1 and 1 at R2.
			test.getPlayer("Joe").play("M:INF*4 @ Rozz -> R1");
			test.getPlayer("Joe").play("M:TRANS @ Rozz -> R2");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("R1 should have 4 pieces: \r\n" + test.getScenario().getBoard().toString(), 4, test.getScenario().getBoard().getTile("R1").getPieces().length);
			assertEquals("R2 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("R2").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	/**
	 * ARMOR is capped at one per tile before start, and each turn checks how purchases and moves
	 * count against that cap.
	 */
	public void testMaxPerTileRestrictions() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.getScenario().getItem("ARMOR").setMaxPerTile(1);
			test.start();
			
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			test.getPlayer("Joe").deposit(200);
			test.getPlayer("Sally").deposit(200);
			// Buying two ARMOR onto Axia at once breaks the cap. Axia stays at 1, so the whole
			// command is refused, even though one ARMOR would still fit.
			test.getPlayer("Joe").play("P:ARMOR*2");
			test.getPlayer("Sally").play("P:ARMOR");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 1 piece, because purchase should have failed: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			
			test.getPlayer("Joe").play("P:ARMOR");
			// Sally buys ARMOR and moves her existing ARMOR out in the same turn; Braxx ends at 1
			// and B1 at 1, so the move goes through but the purchase is refused, even though the
			// ARMOR leaves Braxx that turn.
			test.getPlayer("Sally").play("P:ARMOR;M:ARMOR->B1");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 1 piece, because purchase should have failed: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			assertEquals("B1 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("B1").getPieces().length);
			
			test.getPlayer("Joe").play("M:ARMOR->A1");
			// With no ARMOR left on Braxx, the same purchase succeeds this turn and Braxx returns
			// to 2.
			test.getPlayer("Sally").play("P:ARMOR");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 1 pieces: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			assertEquals("A1 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("A1").getPieces().length);
			assertEquals("B1 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("B1").getPieces().length);
			
			// Joe's purchase succeeds (Axia 1 to 2) but his move back from A1 does not, as A1
			// still holds 1; Sally's move into B1, which already holds her ARMOR, also fails,
			// leaving Braxx at 2.
			test.getPlayer("Joe").play("P:ARMOR;M:ARMOR@A1->AXIA");
			test.getPlayer("Sally").play("M:ARMOR->B1");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			assertEquals("A1 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("A1").getPieces().length);
			assertEquals("B1 should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("B1").getPieces().length);

			// INF moves with no set formation; two of them still count as two against a limit of 1.
			test.getPlayer("Joe").play("P:INF*2");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			// The INF cap is set only after the purchase turn, so both infantry are already on
			// Axia when the limit is applied to their move.
			test.getScenario().getItem("INF").setMaxPerTile(1);
			test.getPlayer("Joe").play("M:INF*2->A1");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("A1 should still have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("A1").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	/**
	 * ARMOR gets INF as a restricting anchor with the move-to and owned flags set, and each turn
	 * checks which ARMOR purchases and moves are then refused.
	 */
	public void testRestrictingAnchorsOnMoveTo() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.getScenario().getItem("ARMOR").addRestrictingAnchor(test.getScenario().getItem("INF").getID());
			test.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_MOVE_TO, true);
			test.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_OWNED, true);
			test.start();
			
			assertEquals(1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals(1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			test.getPlayer("Joe").deposit(200);
			test.getPlayer("Sally").deposit(200);
			test.getPlayer("Joe").play("P:ARMOR");
			test.getPlayer("Sally").play("P:INF");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			
			test.getPlayer("Joe").play("P:INF");
			// Joe's INF joins his ARMOR on Axia (2 to 3), but Sally's ARMOR purchase onto Braxx,
			// where her INF stands, is refused and Braxx stays at 2.
			test.getPlayer("Sally").play("P:ARMOR");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 3 pieces: \r\n" + test.getScenario().getBoard().toString(), 3, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 2 pieces, because purchase should have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			
			test.getPlayer("Joe").play("M:INF->A1");
			test.getPlayer("Sally").play("P:TRANS");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 3 pieces: \r\n" + test.getScenario().getBoard().toString(), 3, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			
			// Joe's ARMOR is refused entry to A1, where his INF now stands, so Axia stays at 2;
			// Sally's TRANS and INF leave Braxx together, 3 to 1.
			test.getPlayer("Joe").play("M:ARMOR->A1");
			test.getPlayer("Sally").play("M:TRANS+INF->ROZZ");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces, because move should have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 1 pieces: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			
			// 'N:' is Joe's only command this turn, and his tiles are unchanged afterwards.
			test.getPlayer("Joe").play("N:");
			test.getPlayer("Sally").play("M:TRANS+INF@ROZZ->A3");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 1 pieces: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			assertEquals("A3 should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("A3").getPieces().length);
			
			// A3 holds only Sally's units; Joe's ARMOR leaves Axia (2 to 1) while A3 still reports
			// 2 pieces.
			test.getPlayer("Joe").play("M:ARMOR->A3");
			test.getPlayer("Sally").play("N:");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 1 piece: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 1 pieces: \r\n" + test.getScenario().getBoard().toString(), 1, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			assertEquals("A3 should have 2 pieces: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("A3").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	/**
	 * Both players skip sanity checks and scenario flag 2048 is set. Two ARMOR are added to Axia
	 * with addPiece before start, so Axia holds 3 with its starting piece, and both identical
	 * moves to A1 must fail, leaving it at 3.
	 */
	public void testMovesToSeparate() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.getPlayer("Joe").setFlag(Player.NO_SANITY_CHECK, true);
			test.getPlayer("Sally").setFlag(Player.NO_SANITY_CHECK, true);
			test.getScenario().setFlag(2048L, true);
			
			//Add two armor to Axia
			test.getScenario().getBoard().getTile("Axia").addPiece(test.getScenario().getItem("ARMOR").getID(), "Joe");
			test.getScenario().getBoard().getTile("Axia").addPiece(test.getScenario().getItem("ARMOR").getID(), "Joe");
			
			test.start();
			
			//Move them out
			test.getPlayer("Joe").play("M:ARMOR->A1");
			test.getPlayer("Joe").play("M:ARMOR->A1");
			
			test.getPlayer("Sally").play("P:INF");
			
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 3 pieces, because moves should have failed: \r\n" + test.getScenario().getBoard().toString(), 3, test.getScenario().getBoard().getTile("Axia").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
	
	/**
	 * BOMBER moves and LRNUKE strikes get a minimum range of 2. The first turn builds Axia to 3
	 * (start, BOMBER, TRANS) and Braxx to 2 (start, LRNUKE).
	 */
	public void testMoveAndStrikeMins() {
		Member p1 = new Member("Joe", "P1");
		Member p2 = new Member("Sally", "S1");
		
		Game test =  new Game(1L);
		test.setAutoPlay(false);
		test.setScenario(Play.getScenario("Jousting Ground"));
		test.addPlayer(p1, 0);
		test.addPlayer(p2, 1);
		try {
			test.getScenario().getItem("BOMBER").getMoves()[0].setMinRange(2);
			test.getScenario().getItem("LRNUKE").getStrikes()[0].setMinRange(2);
			test.start();
			
			test.getPlayer("Joe").play("P:BOMBER->Axia;P:TRANS->AXIA");
			test.getPlayer("Sally").play("P:LRNUKE->Braxx");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			
			// The BOMBER move to A1 and the LRNUKE strike on B1 are both refused, so Axia reaches
			// 4 only through the new INF and Braxx stays at 2.
			test.getPlayer("Joe").play("M:BOMBER->A1;P:INF->AXIA");
			test.getPlayer("Sally").play("S:LRNUKE->B1");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 4 pieces, because move should have failed: \r\n" + test.getScenario().getBoard().toString(), 4, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("Braxx should have 2 pieces, because strike should have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Braxx").getPieces().length);
			
			// TRANS+INF make the same hop to A1 and it goes through, Axia 4 to 2 and A1 0 to 2;
			// the next two turns carry the pair on to A4 and then R4.
			test.getPlayer("Joe").play("M:TRANS+INF@Axia->A1");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("Axia should have 2 pieces, because move should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("Axia").getPieces().length);
			assertEquals("A1 should have 2 pieces, because strike should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("A1").getPieces().length);
			
			test.getPlayer("Joe").play("M:TRANS+INF@A1->A4");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("A1 should have no pieces, because move should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 0, test.getScenario().getBoard().getTile("A1").getPieces().length);
			assertEquals("A4 should have 2 pieces, because strike should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("A4").getPieces().length);
			
			test.getPlayer("Joe").play("M:TRANS+INF@A4->R4");
			test.getPlayer("Joe").setReady();
			test.getPlayer("Sally").setReady();
			assertTrue("Game play failed", test.play());
			assertEquals("A4 should have no pieces, because move should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 0, test.getScenario().getBoard().getTile("A4").getPieces().length);
			assertEquals("R4 should have 2 pieces, because strike should NOT have failed: \r\n" + test.getScenario().getBoard().toString(), 2, test.getScenario().getBoard().getTile("R4").getPieces().length);
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
	}
}
