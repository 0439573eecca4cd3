/*
 * Checks PonderState, the AI's snapshot of a game seen from one seat, against small boards built
 * by hand. Each test creates a game on a named scenario with a BenchLorsatec bot attached to the
 * TestBot member. It places pieces with addPiece, starts the game, sets LEVEL_QUANTITY and builds
 * a base state with PonderState.getPonderState. Most tests then pass a CommandSet of parsed orders
 * to PonderState.getNewState and assert on the result: per-tile counts in ownPieces, enemies and
 * neutrals, the ordered tile indices in ownTiles, enemyTiles and neutralTiles, and gameOver,
 * victory points, player flags and funds. The private validate helper finds one tile/item entry by
 * name and checks its count, while each try/catch turns a thrown exception into a failure.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.Lorsatec;

import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

/**
* @see PonderState
*
*/
public class TestPonderState extends TestCase {

	/**
	 * Builds the base state for seat 0 and then for seat 1 from the same started game without any
	 * orders. It checks grouping, counts, owners and order of the piece lists and the three tile
	 * lists. The binary searches pin the sort order of ownPieces, so a change to PonderPiece
	 * ordering or to the way getPonderState groups pieces shows up here first.
	 */
	public void testGetPonderState(){
		// The bench bot is given the member name and ID "TestBot", the same string used as the
		// owner in the addPiece calls below, and it is then attached to member1, which takes seat
		// 0.
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			// Anything thrown while loading the scenario, placing pieces or pondering is caught at
			// the end of the method and reported through fail with the exception message.
			game.setScenario(Play.getScenario("Jousting Ground"));
			// Seat 0 is TestBot and seat 1 is PlayerB; the ownerIndex values 0 and 1 in the
			// expected PonderPieces refer to these seat numbers.
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			// Reduces TestBot's funds by 41 before the start; funds are not asserted here, but
			// later tests expect 14 for a seat that withdrew 41 and gained nothing, and 55 for a
			// seat that did neither.
			game.getPlayer("TestBot").withdraw(41);
			
			// This TRANS is added without an owner argument; the expected list below still has it
			// among TestBot's own pieces, with ownerIndex -1.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			// Five separate INF additions at Axia are expected to collapse into one PonderPiece
			// with quantity 5, so pieces are counted per tile, item and owner rather than listed
			// one by one.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			// The SRNUKE is placed with TestBot as owner, yet the expected entry for it carries
			// ownerIndex -1, the same as the unowned TRANS.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			// A6 gets a TestBot ARMOR and a PlayerB BOMBER, so it is expected in both ownTiles and
			// enemyTiles.
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			// Braxx gets one PlayerB INF here; the expected enemy list also has an HQ at Braxx,
			// which none of these addPiece calls places.
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			// Two INF at A1 become one enemy piece of quantity 2.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// The only piece on Rozz has no owner, which makes Rozz the single expected neutral
			// tile and its TRANS the single neutral piece.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("TRANS").getID());
			// All placement happens before start; the ponder states are built only from the
			// started game.
			game.start();

			// LEVEL_QUANTITY is a public field on the bench bot, assigned directly; every test
			// sets it to 4 after start and before its first PonderState call.
			lorsatec.LEVEL_QUANTITY = 4;

			// The timing brackets only the seat 0 getPonderState call; the elapsed milliseconds
			// are printed near the end and never asserted.
			long startTime = System.currentTimeMillis();
			// The last argument picks the seat whose view is built. The expected arrays show that
			// the unowned TRANS on Axia lands in ownPieces while the unowned TRANS on Rozz lands
			// in neutrals. The split therefore follows which side holds the tile, not the owner of
			// the piece alone.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			long endTime = System.currentTimeMillis();

			// Expected entries in the exact order the list must hold. On Axia the two ownerIndex
			// -1 entries come before the ownerIndex 0 entries, and every Axia entry comes before
			// A6. HQ at Axia is expected though no addPiece call places it. The second constructor
			// argument is never compared by the loop below.
			PonderPiece[] expected = new PonderPiece[]{
				// Axia Items
				new PonderPiece(game.getScenario().getBoard().getTile("Axia"), 0, game.getScenario().getItem("SRNUKE"), 1, -1),
				new PonderPiece(game.getScenario().getBoard().getTile("Axia"), 0, game.getScenario().getItem("TRANS"), 1, -1),
				new PonderPiece(game.getScenario().getBoard().getTile("Axia"), 0, game.getScenario().getItem("HQ"), 1, 0),
				new PonderPiece(game.getScenario().getBoard().getTile("Axia"), 0, game.getScenario().getItem("INF"), 5, 0),
				new PonderPiece(game.getScenario().getBoard().getTile("Axia"), 0, game.getScenario().getItem("ARMOR"), 1, 0),
				
				// A6 items
				new PonderPiece(game.getScenario().getBoard().getTile("A6"), 0, game.getScenario().getItem("ARMOR"), 1, 0)
			};
			
			
			
			// ownPieces is an ArrayList; toArray gives the array that both the element-wise checks
			// and the binary searches use.
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			// The length is checked first so the index loop below cannot read past the end of
			// either array.
			assertTrue("Should have "+(expected.length)+" ponder piece types", ponderPieces.length == expected.length);
			
			// Only tile ID, item ID, quantity and ownerIndex are compared; the print inside the
			// loop runs before the asserts, so the output shows every piece up to the one that
			// fails.
			for(int i=0; i<expected.length; i++){
				// Each line reads tile,owner/ABBR * quantity, which can be matched against the
				// expected array when an assert fails.
				System.out.println("Piece: "+ponderPieces[i].tile.getName()+","+ponderPieces[i].ownerIndex+"/"+ponderPieces[i].item.getAbbreviation()+" * "+ponderPieces[i].quantity);
				assertTrue(ponderPieces[i].tile.getID() == expected[i].tile.getID());
				assertTrue(ponderPieces[i].item.getID() == expected[i].item.getID());
				assertTrue(ponderPieces[i].quantity == expected[i].quantity);
				assertTrue(ponderPieces[i].ownerIndex == expected[i].ownerIndex);
			}
			
			// Validate search
			assertEquals(0, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("Axia").getID(), game.getScenario().getItem("SRNUKE").getID(), -1)));
			// Arrays.binarySearch on an object array uses the elements' natural ordering and gives
			// a defined result only on an array sorted by it, so these searches, starting with the
			// SRNUKE key above, prove that ownPieces is kept in PonderPiece order. The keys use
			// the three-argument constructor with tile ID, item ID and ownerIndex and give no
			// quantity, yet each lands on its entry.
			assertEquals(1, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("Axia").getID(), game.getScenario().getItem("TRANS").getID(), -1)));
			// HQ sorts between TRANS and INF on Axia; only these indices show that order, so any
			// change to how PonderPiece orders items shifts the expected numbers.
			assertEquals(2, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("Axia").getID(), game.getScenario().getItem("HQ").getID(), 0)));
			assertEquals(3, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("Axia").getID(), game.getScenario().getItem("INF").getID(), 0)));
			assertEquals(4, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("Axia").getID(), game.getScenario().getItem("ARMOR").getID(), 0)));
			// The A6 ARMOR sorts after every Axia entry, matching the tile-first grouping of the
			// expected array.
			assertEquals(5, Arrays.binarySearch(ponderPieces, new PonderPiece(game.getScenario().getBoard().getTile("A6").getID(), game.getScenario().getItem("ARMOR").getID(), 0)));
			
			// getTraversed returns indices into the board's tile array, which is why every name
			// check below goes through getTiles()[index].
			int[] fTiles = ponderState.ownTiles.getTraversed();
			// Two friendly tiles, in this order: Axia with the pieces stacked there and A6 with
			// TestBot's ARMOR.
			assertTrue("Should have 2 friendly tiles.", fTiles.length == 2);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			
			// Three enemy tiles in the order A1, A6, Braxx; A6 appears here as well as among the
			// friendly tiles because both seats have pieces on it.
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			assertTrue("Should have 3 enemy tiles.", eTiles.length == 3);
			assertEquals("A1", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			
			// Only Rozz is neutral; Axia also holds an unowned TRANS but is counted as friendly.
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			assertTrue("Should have 1 neutral tiles.", nTiles.length == 1);
			assertEquals("Rozz", game.getScenario().getBoard().getTiles()[nTiles[0]].getName());
			
			
			// Enemies
			ponderPieces = ponderState.enemies.toArray(new PonderPiece[0]);
			// All enemy entries carry ownerIndex 1. They are ordered A1, then A6, then Braxx, and
			// within Braxx the HQ comes before the INF.
			expected = new PonderPiece[]{
				// A1 Items
				new PonderPiece(game.getScenario().getBoard().getTile("A1"), 0, game.getScenario().getItem("INF"), 2, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("A6"), 0, game.getScenario().getItem("BOMBER"), 1, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("Braxx"), 0, game.getScenario().getItem("HQ"), 1, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("Braxx"), 0, game.getScenario().getItem("INF"), 1, 1),	
			};
			// The loop below runs to ponderPieces.length rather than expected.length; the length
			// check here makes the two bounds equal.
			assertTrue("Should have "+(expected.length)+" enemy piece types", ponderPieces.length == expected.length);
			
			for(int i=0; i<ponderPieces.length; i++){
				System.out.println("Piece: "+ponderPieces[i].tile.getName()+","+ponderPieces[i].ownerIndex+"/"+ponderPieces[i].item.getAbbreviation()+" * "+ponderPieces[i].quantity);
				assertTrue(ponderPieces[i].tile.getID() == expected[i].tile.getID());
				assertTrue(ponderPieces[i].item.getID() == expected[i].item.getID());
				assertTrue(ponderPieces[i].quantity == expected[i].quantity);
				assertTrue(ponderPieces[i].ownerIndex == expected[i].ownerIndex);
			}
			
			// Neutrals
			ponderPieces = ponderState.neutrals.toArray(new PonderPiece[0]);
			// The neutral list is expected to hold just the Rozz TRANS with ownerIndex -1 and
			// quantity 1.
			expected = new PonderPiece[]{
				// RoZz Items
				new PonderPiece(game.getScenario().getBoard().getTile("Rozz"), 0, game.getScenario().getItem("TRANS"), 1, -1)
			};
			assertTrue("Should have "+(expected.length)+" neutral piece types", ponderPieces.length == expected.length);
			
			for(int i=0; i<ponderPieces.length; i++){
				System.out.println("Piece: "+ponderPieces[i].tile.getName()+","+ponderPieces[i].ownerIndex+"/"+ponderPieces[i].item.getAbbreviation()+" * "+ponderPieces[i].quantity);
				assertTrue(ponderPieces[i].tile.getID() == expected[i].tile.getID());
				assertTrue(ponderPieces[i].item.getID() == expected[i].item.getID());
				assertTrue(ponderPieces[i].quantity == expected[i].quantity);
				assertTrue(ponderPieces[i].ownerIndex == expected[i].ownerIndex);
			}
			
			// Reports the seat 0 timing; the seat 1 timing is printed at the end of the method.
			System.out.println("ELAPSED: "+(endTime-startTime));
			
			///////////////////////////////////////////////////////////////////////////////////////////////////
			// Okay, now do the same test from player 2
			///////////////////////////////////////////////////////////////////////////////////////////////////
			startTime = System.currentTimeMillis();
			// Same game and bot, viewed from seat 1. The expected own pieces below are exactly the
			// enemy list from seat 0's view, in the same order and with ownerIndex still 1, so
			// ownerIndex holds the absolute seat number rather than one relative to the viewer.
			ponderState = PonderState.getPonderState(lorsatec, game, 1);
			endTime = System.currentTimeMillis();
			ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			
			expected = new PonderPiece[]{
				// A1 Items
				new PonderPiece(game.getScenario().getBoard().getTile("A1"), 0, game.getScenario().getItem("INF"), 2, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("A6"), 0, game.getScenario().getItem("BOMBER"), 1, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("Braxx"), 0, game.getScenario().getItem("HQ"), 1, 1),
				new PonderPiece(game.getScenario().getBoard().getTile("Braxx"), 0, game.getScenario().getItem("INF"), 1, 1),	
			};
			
			// Only the piece list is checked for seat 1; its tile lists are not asserted.
			assertTrue("Should have "+(expected.length)+" ponder piece types", ponderPieces.length == expected.length);
			for(int i=0; i<expected.length; i++){
				System.out.println("Piece: "+ponderPieces[i].tile.getName()+","+ponderPieces[i].ownerIndex+"/"+ponderPieces[i].item.getAbbreviation()+" * "+ponderPieces[i].quantity);
				assertTrue(ponderPieces[i].tile.getID() == expected[i].tile.getID());
				assertTrue(ponderPieces[i].item.getID() == expected[i].item.getID());
				assertTrue(ponderPieces[i].quantity == expected[i].quantity);
				assertTrue(ponderPieces[i].ownerIndex == expected[i].ownerIndex);
			}
			
			
			
			System.out.println("ELAPSED: "+(endTime-startTime));
			
			Util.log("DONE.");
			// Returning here skips the catch block. Assertion failures inside the try throw
			// junit's AssertionFailedError, which is an Error and not an Exception, so they bypass
			// the catch and reach the runner unchanged.
			return;
		}catch(Exception e){
			// Only exceptions arrive here. The stack trace is printed and fail reports the
			// exception message, which may be null for some exceptions.
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	
	/**
	 * Checks a move that outnumbers defenders: three INF go from Axia into A1, held by two PlayerB
	 * INF, while the A6 ARMOR moves to the empty A5. A1 and A5 are expected to become friendly and
	 * A6 to stay enemy through the BOMBER left behind.
	 */
	public void testPonderAdjust_MoveAnchor_MoveToConflict(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			// Setup a situation where a very simple ponder adjustment should lead to an obvious conclusion
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			// After its ARMOR leaves for A5, A6 keeps only the PlayerB BOMBER, so it is expected
			// in the enemy tiles and not among the friendly ones.
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			// Two defending INF at A1; the three attackers ordered below outnumber them by one.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			// Each order is parsed against the live game with TestBot as issuer. In the move
			// format an item with an optional *count is followed by its source after @ and its
			// destination after ->.
			CommandSet cs = new CommandSet();
			cs.add(Command.parse(game, "TestBot", "M: INF*3 @ Axia -> A1"));
			cs.add(Command.parse(game, "TestBot", "M: ARMOR @ A6 -> A5"));
			// getNewState receives a fresh seat 0 base state built from the game plus the command
			// set, and every assertion below reads only the state it returns.
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			// Results:
			//  -We should not see A1, where we move the INFs, in the enemy tiles
			//  -We should see A6 and Braxx in the enemy tiles.
			
			System.out.println("Friendlies");
			// The listings printed before the asserts show the whole predicted state, which helps
			// when a count or tile assertion fails.
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces,"A1","INF",1);
			
			// The validate call above expects 3 - 2 = 1 surviving INF at A1. The friendly tiles
			// then read Axia, A1, A5, and A6 is no longer listed because its only TestBot piece
			// moved.
			assertTrue("Should have 3 friendly tiles.", fTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A1", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("A5", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			
			// A1 drops out of the enemy tiles once its defenders are gone; A6 keeps the BOMBER and
			// Braxx keeps PlayerB's pieces.
			assertTrue("Should have 2 enemy tiles.", eTiles.length == 2);
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Combines a strike with a move. The Axia ARMOR strikes the single INF at A1, and the A6 ARMOR
	 * moves into A5, which holds a PlayerB INF and an unowned TRAP. The expected result loses that
	 * ARMOR and leaves A5 with PlayerB.
	 */
	public void testPonderAdjust_StrikeAnchor_MoveTankIntoTrap(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			// Setup a situation where we move an armor piece into trapped A5
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			// Only one INF at A1 this time, so the strike below is expected to clear the tile.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// The TRAP is added without an owner.
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("TRAP").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Strike orders name the striking piece and its tile, then the target after ->, here
			// written as RED/INF @ A1.
			cs.add(Command.parse(game, "TestBot", "S: ARMOR @ Axia -> RED/INF @ A1"));
			cs.add(Command.parse(game, "TestBot", "M: ARMOR @ A6 -> A5"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			// Results:
			//  -We've lost an ARMOR piece. A5 should still be enemy.
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "A1","INF",0);
			// validate with quantity 0 passes whether the entry is missing or present at 0, so the
			// A1 and TRAP checks accept either form. The A5 INF is expected to survive with count
			// 1 after the ARMOR enters.
			validate(ponderState.enemies, "A5","INF",1);
			validate(ponderState.enemies, "A5","TRAP",0);
			// The moved ARMOR is not expected at A6, and the friendly tiles below show it did not
			// take A5 either.
			validate(ponderState.ownPieces, "A6","ARMOR",0);
			
			// Only Axia stays friendly: A6 lost its ARMOR, A5 stays with PlayerB, and striking A1
			// does not claim it.
			assertTrue("Should have 1 friendly tile.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			// A5, A6 and Braxx remain enemy tiles; A1 drops out because its only INF was struck.
			assertTrue("Should have 3 enemy tiles.", eTiles.length == 3);
			assertEquals("A5", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Strikes A5 (PlayerB INF, TRAP, PATRIOT) with the SRNUKE and moves the Axia ARMOR into A1,
	 * which holds seven PlayerB INF. The test expects A1 to end with no enemy INF and become
	 * friendly, A5 to keep one INF and lose the PATRIOT, and the SRNUKE to be used up.
	 */
	public void testPonderAdjust_StrikeCounterstrike_MoveTankIntoINF(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			// Setup a situation where we strike trapped A5 with an SRNUKE
			// And move the armor into A1.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			// Seven INF at A1, added one call at a time, form a single enemy piece of quantity 7
			// in the base state.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("TRAP").getID());
			// TRAP and PATRIOT on A5 are both placed without an owner.
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("PATRIOT").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// A strike aimed at a whole tile, with no target piece named after the tile.
			cs.add(Command.parse(game, "TestBot", "S: SRNUKE @ Axia -> A5"));
			// The ARMOR leaves Axia, but Axia stays friendly through the INF and other pieces left
			// there.
			cs.add(Command.parse(game, "TestBot", "M: ARMOR @ Axia -> A1"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			// Results:
			//  -SRNUKE not usable after use
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "A1","INF",0);
			// All seven INF at A1 are expected cleared by the single ARMOR move, while one INF
			// remains at the struck A5.
			validate(ponderState.enemies, "A5","INF",1);
			validate(ponderState.enemies, "A5","PATRIOT",0);	
			// The used SRNUKE is expected with count 0 or gone from ownPieces.
			validate(ponderState.ownPieces, "Axia","SRNUKE",0);		
			
			// A6 stays friendly because its ARMOR does not move in this test; A1 joins between
			// Axia and A6.
			assertTrue("Should have 3 friendly tiles.", fTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A1", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			
			assertTrue("Should have 3 enemy tiles.", eTiles.length == 3);
			assertEquals("A5", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Moves all five Axia INF and the Axia ARMOR into A1, held by two PlayerB INF and an ARMOR.
	 * Three INF are expected to survive and A1 to flip, with no game end, no victory points and no
	 * 1L flags.
	 */
	public void testPonderAdjust_MoveTankAndINFIntoTankAndINF(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// PlayerB's ARMOR at A1 meets TestBot's single ARMOR; only the surviving INF count is
			// validated afterwards.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("TRAP").getID());
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("PATRIOT").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Every INF leaves Axia; Axia stays friendly through the TRANS and SRNUKE left there.
			cs.add(Command.parse(game, "TestBot", "M: INF*5 @ Axia -> A1"));
			cs.add(Command.parse(game, "TestBot", "M: ARMOR @ Axia -> A1"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			
			// Validate
			validate(ponderState.ownPieces, "A1","INF",3);		
			
			// The validate call above expects 5 - 2 = 3 INF at A1. The friendly tiles read Axia,
			// A1, A6 in that order.
			assertTrue("Should have 3 friendly tiles.", fTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A1", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			
			// A1 is no longer an enemy tile; A5 still holds PlayerB's ARMOR with the unowned TRAP
			// and PATRIOT, and A6 keeps its BOMBER.
			assertTrue("Should have 3 enemy tiles.", eTiles.length == 3);
			assertEquals("A5", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			
			// Taking A1 does not end the game: gameOver stays false, both victory point counts
			// stay 0 and getPlayerFlag with 1L is false for both seats.
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Moves three INF from B1 into Braxx, where PlayerB has one INF and, per the base state, an
	 * HQ. The expected state ends the game with one victory point and the 1L flag for seat 0.
	 */
	public void testPonderAdjust_Victory(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// B1 holds three TestBot INF, and all of them move, so B1 is absent from the expected
			// friendly tiles.
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("TRAP").getID());
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("PATRIOT").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// The only order pondered in this test.
			cs.add(Command.parse(game, "TestBot", "M: INF*3 @ B1 -> Braxx"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			// We move 3 INF from B1 to Braxx.
			// This guarantees a win.
			// It should also make Braxx a friendly tile
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces, "Braxx","INF",2);		
			
			// The validate call above expects 3 - 1 = 2 INF at Braxx; with them Braxx joins Axia
			// and A6 as a friendly tile.
			assertTrue("Should have 3 friendly tiles.", fTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			
			// Braxx is still among the four enemy tiles, next to A1, A5 and A6, so the captured
			// tile remains in the enemy list in this state.
			assertTrue("Should have 4 enemy tiles.", eTiles.length == 4);
			assertEquals("A1", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A5", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[3]].getName());
			
			// Taking Braxx ends the game: seat 0 gets one victory point and its 1L flag, seat 1
			// gets neither.
			assertTrue(ponderState.gameOver);
			assertEquals(1, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertTrue(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Braxx holds two PlayerB INF and a TRAP owned by PlayerB. Four INF from B1 are expected to
	 * leave two INF, take the TRAP over and win the game for seat 0.
	 */
	public void testPonderAdjust_VictoryWithTrapInPlace(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			// Enemy controls Braxx, but it's trapped
			// We land 4 INF from an outside tile to flip it 
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// Unlike the earlier traps, this one has an owner, and the checks below expect it to
			// switch to TestBot's pieces.
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("TRAP").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// The ARMOR stays on B1, so B1 remains friendly after the INF leave.
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");

			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Four INF against two defenders: 4 - 2 = 2 survivors are expected at Braxx.
			cs.add(Command.parse(game, "TestBot", "M: INF*4 @ B1 -> Braxx"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			
			// Validate
			validate(ponderState.ownPieces, "Braxx","INF",2);	
			// The captured TRAP is expected in ownPieces with count 1 and absent from enemies, as
			// are the two defending INF.
			validate(ponderState.ownPieces, "Braxx","TRAP",1);	
			validate(ponderState.enemies,"Braxx","INF",0);
			validate(ponderState.enemies,"Braxx","TRAP",0);
			
			// Friendly tiles read Axia, Braxx, B1 in that order; Axia is friendly though no piece
			// is added there in this test.
			assertTrue("Should have 3 friendly tiles.", fTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("B1", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			
			// Braxx is the only enemy tile listed, even after its capture.
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertTrue(ponderState.gameOver);
			assertEquals(1, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertTrue(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Mirror of the previous case. TestBot holds Axia with two INF and its own TRAP against four
	 * PlayerB INF there, then moves one INF to A2. Axia and the TRAP are expected to go to PlayerB
	 * and the game to end with seat 1 winning.
	 */
	public void testPonderAdjust_DefeatWithTrapInPlace(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			// Tiles are looked up as AXIA here while the tile-name assertions expect Axia, and
			// validate compares names ignoring case.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("TRAP").getID(), "TestBot");
			
			// Four PlayerB INF share Axia with TestBot's pieces, so the tile starts contested.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");

			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Moving one of the two defenders leaves one INF facing four.
			cs.add(Command.parse(game, "TestBot", "M: INF @ Axia -> A2"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			
			// Validate
			validate(ponderState.ownPieces, "Axia","INF",0);	
			// The TRAP changes sides: zero in own pieces here, one among enemies two lines down.
			validate(ponderState.ownPieces, "Axia","TRAP",0);	
			// Four attackers against the one INF left behind: 4 - 1 = 3 enemy INF expected.
			validate(ponderState.enemies,"Axia","INF",3);
			validate(ponderState.enemies,"Axia","TRAP",1);
			
			// Axia still appears first among the friendly tiles, next to A2 where the moved INF
			// went.
			assertTrue("Should have 2 friendly tiles.", fTiles.length == 2);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A2", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			
			// Axia also leads the enemy tiles, followed by A1 with its ARMOR and Braxx.
			assertTrue("Should have 3 enemy tiles.", eTiles.length == 3);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("A1", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[2]].getName());
			
			// Losing Axia ends the game for seat 1: one victory point and its 1L flag, and none
			// for seat 0.
			assertTrue(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(1, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertTrue(ponderState.getPlayerFlag(1, 1L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Claims three neutral IC tiles in one turn. Three INF take A1 from its single defender, and
	 * one INF each goes to A6, which holds a PlayerB BOMBER, and to the empty A5. Each IC is
	 * expected among TestBot's pieces, and TestBot's funds rise.
	 */
	public void testPonderAdjust_ClaimNeutral(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			
			// A CC without an owner sits on TestBot's Axia.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			
			// A6 pairs a neutral IC with an enemy BOMBER; after the INF arrives it is expected as
			// both a friendly and an enemy tile.
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// A5 holds only an IC, so a lone INF is enough to claim it.
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("IC").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Three INF against one: the A1 defender is expected gone.
			cs.add(Command.parse(game, "TestBot", "M: INF*3 @ Axia -> A1"));
			cs.add(Command.parse(game, "TestBot", "M: INF @ Axia -> A6"));
			cs.add(Command.parse(game, "TestBot", "M: INF @ Axia -> A5"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			
			// Validate
			validate(ponderState.enemies, "A1","INF",0);	
			// The IC on each claimed tile moves into ownPieces with count 1.
			validate(ponderState.ownPieces, "A1","IC",1);	
			validate(ponderState.ownPieces, "A5","IC",1);
			validate(ponderState.ownPieces, "A6","IC",1);
			
			// Four friendly tiles in the order Axia, A1, A5, A6.
			assertTrue("Should have 4 friendly tiles.", fTiles.length == 4);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("A1", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			assertEquals("A5", game.getScenario().getBoard().getTiles()[fTiles[2]].getName());
			assertEquals("A6", game.getScenario().getBoard().getTiles()[fTiles[3]].getName());
			
			// A6 stays an enemy tile because the BOMBER remains; A1 is no longer listed.
			assertTrue("Should have 2 enemy tiles.", eTiles.length == 2);
			assertEquals("A6", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			// TestBot is expected at 44, which is 30 above the 55 - 41 = 14 left after the
			// withdrawal; that 30 is what the test expects this turn's three claims to add.
			// PlayerB withdrew nothing and stays at 55.
			assertEquals(44, ponderState.playerFunds[0]);
			assertEquals(55, ponderState.playerFunds[1]);
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * PlayerB has already played a strike by its A6 ARMOR on TestBot's A5 ARMOR, and TestBot's
	 * pondered reply strikes back. Both ARMORs are expected gone, so A6 stays neutral with its IC
	 * and A5 stops being friendly.
	 */
	public void testPonderAdjust_StrikeICGuardWithPendingStrike(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);
			
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// The unowned IC at A6 is what keeps A6 in the neutral list once the ARMOR there is
			// removed.
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.start();
			
			lorsatec.LEVEL_QUANTITY = 4;
			
			// PlayerB's order is played on the game itself before the state is built, so the base
			// state from getPonderState starts with that strike pending.
			game.getPlayer("PlayerB").play("S: ARMOR @ A6 -> GREEN/ARMOR @ A5");

			CommandSet cs = new CommandSet();
			// TestBot's counter-strike on the A6 ARMOR is the only pondered order.
			cs.add(Command.parse(game, "TestBot", "S: ARMOR @ A5 -> RED/ARMOR @ A6"));
			
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			// Neutrals are printed in this test as well, because the A6 IC is expected there.
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "A6","ARMOR",0);	
			// The A6 IC remains one neutral piece; nothing claims it.
			validate(ponderState.neutrals, "A6","IC",1);	
			// TestBot's A5 ARMOR is also expected gone, the result of PlayerB's pending strike.
			validate(ponderState.ownPieces, "A5","ARMOR",0);
			
			// Only Axia is friendly once A5 loses its only piece.
			assertTrue("Should have 1 friendly tiles.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			// Only Braxx is an enemy tile; A6 drops out with its ARMOR.
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			// 14 = 55 - 41 for TestBot with nothing gained this turn; PlayerB stays at 55.
			assertEquals(14, ponderState.playerFunds[0]);
			assertEquals(55, ponderState.playerFunds[1]);
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}

	
	/**
	 * TestBot moves its ARMOR from A5 onto A6, a neutral tile with three IC, and strikes PlayerB's
	 * A1 ARMOR from there, while PlayerB has already struck A6 with that same ARMOR. Both ARMORs
	 * are expected gone and the three IC stay neutral, so the claim does not happen.
	 */
	public void testPonderAdjust_ClaimICWithPendingStrike(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(41);

			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// Three IC at A6 form one neutral piece of quantity 3.
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("IC").getID());

			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("A5").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.start();
			
			lorsatec.LEVEL_QUANTITY = 4;
			
			// The pending enemy strike targets A6, the tile the ARMOR is about to enter, not A5
			// where it stands.
			game.getPlayer("PlayerB").play("S: ARMOR @ A1 -> GREEN/ARMOR @ A6");

			CommandSet cs = new CommandSet();
			// The strike added next is ordered from A6, where this move puts the ARMOR.
			cs.add(Command.parse(game, "TestBot", "M: ARMOR @ A5 -> A6"));
			cs.add(Command.parse(game, "TestBot", "S: ARMOR @ A6 -> RED/ARMOR @ A1"));
			
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "A1","ARMOR",0);	
			// All three IC remain neutral because the ARMOR that would claim A6 does not survive.
			validate(ponderState.neutrals, "A6","IC",3);	
			validate(ponderState.ownPieces, "A6","ARMOR",0);
			
			assertTrue("Should have 1 friendly tiles.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			// 14 = 55 - 41 with nothing gained, which agrees with A6 not being claimed.
			assertEquals(14, ponderState.playerFunds[0]);
			assertEquals(55, ponderState.playerFunds[1]);
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Strikes Braxx, stacked with two IC, five IU and a CC, using the unowned LRNUKE at Axia. All
	 * three kinds are expected cleared from enemies and the LRNUKE used up, while Braxx stays an
	 * enemy tile.
	 */
	public void testPonderAdjust_StrikeHighIC(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			// Here PlayerB withdraws instead of TestBot, so the funds check expects 55 - 40 = 15
			// for seat 1 and 55 for seat 0.
			game.getPlayer("PlayerB").withdraw(40);
			
			
			// The LRNUKE is placed without an owner, yet TestBot issues the strike order with it.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("LRNUKE").getID());
			
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IC").getID());
			// Five IU at Braxx form one piece of quantity 5.
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IU").getID());
			
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("CC").getID());
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// A strike at the whole tile, like the SRNUKE order in an earlier test.
			cs.add(Command.parse(game, "TestBot", "S: LRNUKE @ Axia -> Braxx"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "Braxx","IU",0);	
			// With IU above and CC below, every stacked kind at Braxx is expected at 0 or absent.
			validate(ponderState.enemies, "Braxx","IC",0);	
			validate(ponderState.enemies, "Braxx","CC",0);	
			// The LRNUKE is used up after the strike.
			validate(ponderState.ownPieces, "Axia","LRNUKE",0);
			
			assertTrue("Should have 1 friendly tiles.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			// Braxx still counts as an enemy tile after the strike.
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			// The strike changes neither side's funds in the state: 55 for TestBot, 15 for
			// PlayerB.
			assertEquals(55, ponderState.playerFunds[0]);
			assertEquals(15, ponderState.playerFunds[1]);
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	
	/**
	 * Ponders a purchase of two ARMOR placed on Axia, which TestBot shares with four PlayerB INF
	 * and an ARMOR. It checks only that the game goes on with no victory points and no 1L flags.
	 */
	public void testPonderAdjust_Defense(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			// No withdrawal in this test.
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// An unowned IC on Axia sits next to two TestBot INF.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
			
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			// PlayerB outnumbers TestBot at Axia with four INF and an ARMOR.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");



			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// Purchase orders name the item and a count after *, then the tile after ->.
			cs.add(Command.parse(game, "TestBot", "P: ARMOR * 2 -> Axia"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// With the bought ARMOR added, Axia is not expected to fall, so no seat wins.
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Moves a lone BOMBER onto Braxx, where only an unowned CC sits. The CC is expected among
	 * PlayerB's pieces afterwards, not TestBot's, and only Axia counts as friendly.
	 */
	public void testPonderAdjust_ClaimWithNonAnchor(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			// Both seats withdraw 45 here; funds are not asserted in this test.
			game.getPlayer("TestBot").withdraw(45);
			game.getPlayer("PlayerB").withdraw(45);
			
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			// The CC is placed without an owner, yet the expected state lists it among enemies at
			// Braxx.
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("CC").getID());
			
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			cs.add(Command.parse(game, "TestBot", "M: BOMBER @ B1 -> Braxx"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces, "Braxx","CC",0);	
			// The CC counts as PlayerB's, with quantity 1, after the BOMBER lands.
			validate(ponderState.enemies, "Braxx","CC",1);

			
			// B1 is emptied and Braxx is not gained, so Axia is the only friendly tile.
			assertTrue("Should have 1 friendly tiles.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Repeats the bomber setup and adds a strike by the BOMBER on the CC at Braxx after the move.
	 * The CC is expected gone from both sides.
	 */
	public void testPonderAdjust_Bomber(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(45);
			game.getPlayer("PlayerB").withdraw(45);
			
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("CC").getID());
			
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			cs.add(Command.parse(game, "TestBot", "M: BOMBER @ B1 -> Braxx"));
			// This strike starts from Braxx, the destination of the move above, so it only makes
			// sense after that move.
			cs.add(Command.parse(game, "TestBot", "S: BOMBER @ Braxx -> CC @ Braxx"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces, "Braxx","CC",0);	
			// The strike clears the CC that the previous test leaves with PlayerB.
			validate(ponderState.enemies, "Braxx","CC",0);

			
			// A BOMBER on Braxx still does not make it friendly.
			assertTrue("Should have 1 friendly tiles.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}

	/**
	 * Carries three INF on a TRANS from Axia to Rozz, where five neutral IC sit. All five IC are
	 * expected to become TestBot's, and Rozz to lead the friendly tiles.
	 */
	public void testPonderAdjust_ClaimWithTRANS(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			// Withdraws 17 instead of 41; funds are not asserted in this test.
			game.getPlayer("TestBot").withdraw(17);
			
			// Five IC at Rozz form one neutral piece of quantity 5 before the move.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
			
			// The TRANS is unowned but moves with the INF in the order below.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// A + joins the TRANS and the three INF into one move order.
			cs.add(Command.parse(game, "TestBot", "M: TRANS + INF*3 @ Axia -> Rozz"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces, "Rozz","IC",5);	
			// All five IC leave the neutral list and join ownPieces at Rozz.
			validate(ponderState.neutrals, "Rozz","IC",0);	
			validate(ponderState.ownPieces, "Rozz","INF",3);
			// The TRANS arrives at Rozz as one of TestBot's pieces.
			validate(ponderState.ownPieces, "Rozz","TRANS",1);
			// Nothing of the moved group is left at Axia.
			validate(ponderState.ownPieces, "Axia","INF",0);
			validate(ponderState.ownPieces, "Axia","TRANS",0);
			
			// Rozz is listed before Axia. These tests pin the traversal order of getTraversed, so
			// a change to that order means updating them.
			assertTrue("Should have 2 friendly tiles.", fTiles.length == 2);
			assertEquals("Rozz", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[1]].getName());
			
			assertTrue("Should have 1 enemy tiles.", eTiles.length == 1);
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}

	/**
	 * Three-seat game on the Triple Blitz scenario. TestBot carries three INF from A3 to R4 by
	 * TRANS, and the pondered state is expected to end with PlayerB, seat 1, as the winner, with
	 * TestBot and PlayerC scoring nothing.
	 */
	public void testPonderAdjust_BigThinkEnemyOnEnemy(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		// A third member, PlayerC, takes seat 2; the victory points and flags below are checked
		// for all three seats.
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test"), member3 = new Member("PlayerC", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Triple Blitz"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1); game.addPlayer(member3, 2);
			// TestBot withdraws 10 and PlayerC 45 here; PlayerB withdraws 5 and PlayerC another 41
			// further down. No funds are asserted.
			game.getPlayer("TestBot").withdraw(10); game.getPlayer("PlayerC").withdraw(45);
			
			// Axia carries an unowned IC, IU, CC and PATRIOT beside TestBot's three INF.
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
			
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// A3 holds a TestBot GOV and three INF, the INF being the group moved below.
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
			
			game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");			
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");	
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");	
			game.getPlayer("PlayerB").withdraw(5);

			game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
			
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "PlayerB");
			
			// PlayerB also holds ROZZ with a GOV and two INF.
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");

			// Twelve PlayerB INF go on CRULL, which also gets one PlayerC INF below, so CRULL is
			// contested between the two opponents.
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");

			// C1 gets a PlayerB GOV and, below, a PlayerC BOMBER.
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "PlayerB");
			game.getPlayer("PlayerC").withdraw(41);

			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "PlayerC");
			game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "PlayerC");
			game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "PlayerC");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "PlayerC");
			
			
			game.start();
			
			lorsatec.LEVEL_QUANTITY = 4;
			
			
			CommandSet cs = new CommandSet();
			// The order moves the unowned TRANS with three INF from A3 to R4.
			cs.add(Command.parse(game, "TestBot", "M: TRANS + BLUE/INF*3 @ A3 -> R4"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			
			// This should intersect with BRAXX and force a big think
			// This should also lead to an enemy on enemy result when BRAXX is reached
			assertTrue(ponderState.gameOver);
			// Seat 1 takes the single victory point and the 1L flag; seats 0 and 2 get neither.
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(1, ponderState.playerVictoryPoints[1]);
			assertEquals(0, ponderState.playerVictoryPoints[2]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertTrue(ponderState.getPlayerFlag(1, 1L));
			assertFalse(ponderState.getPlayerFlag(2, 1L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * TestBot holds Rozz with a TRANS and three INF against a PlayerB ARMOR there, and orders ten
	 * INF bought and placed on Rozz. The expected state still loses Rozz, its INF and the TRANS to
	 * PlayerB, and lists none of the purchased INF.
	 */
	public void testPonderAdjust_Incoming(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			game.getPlayer("TestBot").withdraw(17);
			
			// The unowned IC is the only piece added on Axia; Axia is still the one friendly tile
			// at the end.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			// A single PlayerB ARMOR shares Rozz with TestBot's three INF.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "PlayerB");
			
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("IC").getID());

			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			// A purchase of ten INF for Rozz; TestBot withdrew 17 before the start.
			cs.add(Command.parse(game, "TestBot", "P: INF*10 -> Rozz"));
			PonderState ponderState = PonderState.getNewState(lorsatec, PonderState.getPonderState(lorsatec, game, 0), cs);
			
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.ownPieces, "Rozz","TRANS",0);	
			// No TestBot INF is expected at Rozz, neither the three already there nor the ten
			// bought.
			validate(ponderState.ownPieces, "Rozz","INF",0);	
			validate(ponderState.enemies, "Rozz","ARMOR",1);
			// The TRANS is expected among PlayerB's pieces at Rozz, next to the ARMOR.
			validate(ponderState.enemies, "Rozz","TRANS",1);
			
			assertTrue("Should have 1 friendly tile.", fTiles.length == 1);
			assertEquals("Axia", game.getScenario().getBoard().getTiles()[fTiles[0]].getName());
			
			// Rozz is listed before Braxx among the enemy tiles.
			assertTrue("Should have 2 enemy tiles.", eTiles.length == 2);
			assertEquals("Rozz", game.getScenario().getBoard().getTiles()[eTiles[0]].getName());
			assertEquals("Braxx", game.getScenario().getBoard().getTiles()[eTiles[1]].getName());
			
			// Losing Rozz does not end the game.
			assertFalse(ponderState.gameOver);
			assertEquals(0, ponderState.playerVictoryPoints[0]);
			assertEquals(0, ponderState.playerVictoryPoints[1]);
			assertFalse(ponderState.getPlayerFlag(0, 1L));
			assertFalse(ponderState.getPlayerFlag(1, 1L));
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	/**
	 * Two-step ponder. PlayerB's move onto Axia is applied to the game with Lorsatec.pseudoPlay, a
	 * middle state is built for seat 0, and TestBot's move onto Braxx is then pondered on top of
	 * it. Each side ends up on the other's HQ tile, and the expected state gives both seats a
	 * victory point.
	 */
	public void testPonderAdjust_MutualWin(){
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test"), member2 = new Member("PlayerB", "test");
		lorsatec.setMemberName("TestBot"); lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		
		try{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0); game.addPlayer(member2, 1);
			
			// Each seat has a single INF: PlayerB at A1, TestBot at B1.
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "PlayerB");
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");

			game.start();

			
			lorsatec.LEVEL_QUANTITY = 4;

			CommandSet cs = new CommandSet();
			cs.add(Command.parse(game, "PlayerB", "M:INF @ A1 -> Axia"));
			// pseudoPlay takes the game, seat 1 and PlayerB's command set; the middle state below
			// is expected to show PlayerB's INF at Axia.
			Lorsatec.pseudoPlay(game, 1, cs);
			
			// The middle state is built from the game after pseudoPlay, not by getNewState, so
			// PlayerB's move is part of its base.
			PonderState middleState = PonderState.getPonderState(lorsatec, game, 0);
			System.out.println("MiddleState Friendlies");
			for(PonderPiece piece : middleState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("MiddleState Enemies");
			for(PonderPiece piece : middleState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			// Braxx's HQ stays with PlayerB, and a PlayerB INF now sits at Axia.
			validate(middleState.enemies, "Braxx","HQ",1);	
			validate(middleState.enemies, "Axia","INF",1);	
			
			validate(middleState.ownPieces, "B1","INF",1);
			// TestBot's HQ at Axia is still listed as its own, so the enemy INF alone has not
			// removed it.
			validate(middleState.ownPieces, "Axia","HQ", 1);
			System.out.println();
			
			/*
			 * Now ponder our own move on top of the middle state.
			 */
			CommandSet cs2 = new CommandSet();
			cs2.add(Command.parse(game, "TestBot", "M:INF @ B1 -> Braxx"));
			// getNewState is given the middle state rather than a fresh one from the game.
			PonderState ponderState = PonderState.getNewState(lorsatec, middleState, cs2);
			
			System.out.println("Friendlies");
			for(PonderPiece piece : ponderState.ownPieces){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Enemies");
			for(PonderPiece piece : ponderState.enemies){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			
			System.out.println("Neutrals");
			for(PonderPiece piece : ponderState.neutrals){
				System.out.println("PP "+piece.ownerIndex+"/"+piece.item.getAbbreviation()+" * "+piece.quantity+" @ "+piece.tile.getName());
			}
			System.out.println("-----------------------------------------------");
			System.out.println("Friendly Tiles");
			int[] fTiles = ponderState.ownTiles.getTraversed();
			for(int i=0; i<fTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[fTiles[i]].getName());
			
			System.out.println("Enemy Tiles");
			int[] eTiles = ponderState.enemyTiles.getTraversed();
			for(int i=0; i<eTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[eTiles[i]].getName());
			
			System.out.println("Neutral Tiles");
			int[] nTiles = ponderState.neutralTiles.getTraversed();
			for(int i=0; i<nTiles.length; i++)
				System.out.println(game.getScenario().getBoard().getTiles()[nTiles[i]].getName());
			
			// Validate
			validate(ponderState.enemies, "Braxx","HQ",1);	
			validate(ponderState.enemies, "Axia","INF",1);	
			
			// The TestBot INF that moved from B1 is now at Braxx, while both HQ entries keep their
			// owners.
			validate(ponderState.ownPieces, "Braxx","INF",1);
			validate(ponderState.ownPieces, "Axia","HQ", 1);
			
			
			assertTrue(ponderState.gameOver);
			// Both seats get a victory point and the 1L flag, so the win is shared.
			assertEquals(1, ponderState.playerVictoryPoints[0]);
			assertEquals(1, ponderState.playerVictoryPoints[1]);
			assertTrue(ponderState.getPlayerFlag(0, 1L));
			assertTrue(ponderState.getPlayerFlag(1, 1L));
			// getPlayerFlag with 4L stays false for both seats, so the two flag values are tracked
			// apart.
			assertFalse(ponderState.getPlayerFlag(0, 4L));
			assertFalse(ponderState.getPlayerFlag(1, 4L));
			
			Util.log("DONE.");
			return;
		}catch(Exception e){
			e.printStackTrace();
			fail(e.getMessage());
		}		
	}
	
	
	/**
	 * Finds the first entry whose tile name and item abbreviation match, both compared ignoring
	 * case, and fails unless its quantity equals the expected one. ownerIndex is not checked, so
	 * the count is compared with whichever matching entry comes first in the list.
	 */
	private void validate(ArrayList<PonderPiece> pieces, String tileName, String itemAbbreviation, int quantity){
		for(PonderPiece piece : pieces){
			// A quantity mismatch fails at once instead of looking for another entry with the same
			// tile and item.
			if(piece.tile.getName().equalsIgnoreCase(tileName) && piece.item.getAbbreviation().equalsIgnoreCase(itemAbbreviation)){
				// A quantity of 0 passes either for an entry that holds 0 or, through the check
				// after the loop, for no entry at all.
				if(piece.quantity == quantity)
					return;
				else
					fail("Expected "+itemAbbreviation +" * "+quantity+" @ "+tileName);
			}
		}
		
		// A missing piece only counts as a match when none were expected
		if(quantity > 0)
			fail("Expected "+itemAbbreviation +" * "+quantity+" @ "+tileName);
	}
}
