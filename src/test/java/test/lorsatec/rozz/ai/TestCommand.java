/*
 * Exercises building, parsing and rendering of Command objects against a started two-player game,
 * and checks CommandPiece equality. testConstruct renders one purchase three ways, then queues
 * textual commands on clones of the game, plays them, and compares the board's concrete and
 * abstract piece lists after each turn. Later clones build on the previous clone, so the movement
 * and attachment checks depend on the purchases before them. The parsing section then reads
 * command text against the original, unplayed game and compares the raw-id and named renderings.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;

import java.util.Arrays;
import java.util.HashSet;

import junit.framework.TestCase;

/**
 * Game command manipulation tests
 */
public class TestCommand extends TestCase {

	/**
	 * Alpha takes seat 0 and Bravo seat 1; the assertions show Alpha's pieces as BLUE and Bravo's
	 * as RED.
	 */
	public void testConstruct() {
        try {
                Member member1 = new Member("Alpha", "test");
                Member member2 = new Member("Bravo", "test");
                Game game = new Game(1L);
                game.setScenario(Play.getScenario("Basic Training"));
                game.addPlayer(member1, 0);
                game.addPlayer(member2, 1);
                game.start();

                // Item 2 and region R1 go in as ids. toString() keeps the ids and the position (P:
                // 2*3%20.20 -> 2), toString(game) swaps in INF and R1 but drops the position, and
                // toString(game, true) keeps both.
                Command c = Command.purchase(game, "Alpha", 2, 3, "R1", "20.20");

                assertEquals("P: 2*3%20.20 -> 2", c.toString());
                assertEquals("P: INF*3 -> R1", c.toString(game));
                assertEquals("P: INF*3%20.20 -> R1", c.toString(game, true));

                // Make sure that purchased pieces are what we expect them to be
                //	Executing the purchase
                Game clone = game.clone();
                // Played on a clone so that the original game keeps its starting board for the
                // parsing checks below; play on a player stores the text as a command, and
                // Game.play resolves the turn.
                clone.getPlayer("Alpha").play(c.toString(game, true));
                clone.play();
                
                //	Check the GUI version
                assertEquals("R1:BLUE/HQ,BLUE/INF%20.20,BLUE/INF,BLUE/INF;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(false, true));	//	concrete
                // With one position for three pieces, the concrete list gives it only to the first
                // INF, while the abstract list folds the three into INF*3%20.20.
                assertEquals("R1:BLUE/HQ,BLUE/INF*3%20.20;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(true, true));				//	abstract
                
                //	Next Purchase (multi-block)
                clone = game.clone();
                // Positions joined by '!' are assigned one per piece, so in the concrete list each
                // INF carries its own position.
                clone.getPlayer("Alpha").play("P: INF*3%20.20!30.30!40.40 -> R1");
                clone.play();

                assertEquals("R1:BLUE/HQ,BLUE/INF%20.20,BLUE/INF%30.30,BLUE/INF%40.40;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(false, true));	//	concrete
                assertEquals("R1:BLUE/HQ,BLUE/INF*3%20.20!30.30!40.40;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(true, true));				//	abstract

                //	Movement
                clone = clone.clone();
                clone.getPlayer("Alpha").play("M: INF*3%21.21!31.31!41.41 -> R2");
                // Before play, the parsed command keeps the whole '!'-joined position string on
                // its single piece.
                assertEquals("21.21!31.31!41.41", clone.getPlayer("Alpha").getCommands()[0].getPieces()[0].getPosition());	//	Movement
                clone.play();

                // All three INF leave R1 for R2, leaving only the HQ in R1.
                assertEquals("R1:BLUE/HQ;R2:BLUE/INF%21.21,BLUE/INF%31.31,BLUE/INF%41.41;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(false, true));	//	concrete
                assertEquals("R1:BLUE/HQ;R2:BLUE/INF*3%21.21!31.31!41.41;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(true, true));				//	abstract

                //	Purchases for both players
                clone = clone.clone();
                clone.getPlayer("Alpha").play("P: ARMOR -> R2");
                clone.getPlayer("Alpha").play("P: SRNUKE -> R2");
                clone.getPlayer("Bravo").play("P: ARMOR -> R4");
                clone.play();
                // Alpha's SRNUKE is listed as BLACK rather than BLUE, pieces bought without a
                // position show none, and Bravo's ARMOR lands in R4 in the same turn.
                assertEquals("R1:BLUE/HQ;R2:BLUE/INF%21.21,BLUE/INF%31.31,BLUE/INF%41.41,"
                                + "BLUE/ARMOR,BLACK/SRNUKE;R4:RED/HQ,RED/ARMOR", clone.getScenario().getBoard().getFullPieceList(false, true));

                assertEquals("R1:BLUE/HQ;R2:BLUE/INF*3%21.21!31.31!41.41,BLUE/ARMOR,"
                                + "BLACK/SRNUKE;R4:RED/HQ,RED/ARMOR", clone.getScenario().getBoard().getFullPieceList(true, true));

                //	Attach nuke
                clone = clone.clone();
                // '+' makes SRNUKE a carried piece of ARMOR, and both move with their positions to
                // Rozz.
                clone.getPlayer("Alpha").play("M: ARMOR%120.120+SRNUKE%130.130 @ R2 -> ROZZ");
                clone.getPlayer("Alpha").play("S: ARMOR@ROZZ -> RED/ARMOR @ R4");
                clone.play();
                // After the S command, R4 holds only RED/HQ, while BLUE/ARMOR and the SRNUKE stay
                // in Rozz, which is listed before the regions.
                assertEquals("Rozz:BLUE/ARMOR%120.120,BLACK/SRNUKE%130.130;R1:BLUE/HQ;"
                                + "R2:BLUE/INF%21.21,BLUE/INF%31.31,BLUE/INF%41.41;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(false, true));

                assertEquals("Rozz:BLUE/ARMOR%120.120,BLACK/SRNUKE%130.130;R1:BLUE/HQ;R2:BLUE/INF*3%21.21!31.31!41.41;R4:RED/HQ", clone.getScenario().getBoard().getFullPieceList(true, true));

                //	PARSING COMMANDS -------------------------------------------------

                // Test purchase parsing
                c = Command.parse(game, "Alpha", "P:INF*3");
                // Parsing fills in BLUE and destination R1 (id 2) although the text gives neither.
                assertEquals("P: BLUE/2*3 -> 2", c.toString());
                assertEquals("P: BLUE/INF*3 -> R1", c.toString(game));

                c = Command.parse(game, "Alpha", "P:INF*3%20.20!30.30!40.40 -> R1");
                // toString(game) drops the positions that toString() keeps.
                assertEquals("P: BLUE/2*3%20.20!30.30!40.40 -> 2", c.toString());
                assertEquals("P: BLUE/INF*3 -> R1", c.toString(game));

                c = Command.parse(game, "Alpha", "M:INF*3%20.20!30.30!40.40 -> R2");
                // The source region is filled in as R1 (id 2), and R2 appears as id 3.
                assertEquals("M: BLUE/2*3%20.20!30.30!40.40 @ 2 -> 3", c.toString());
                assertEquals("M: BLUE/INF*3 @ R1 -> R2", c.toString(game));

                c = Command.parse(game, "Alpha", "M:INF*3%20.20!30.30!40.40+SRNUKE -> R2");
                // The carried piece follows '+' with its own color, BLACK/4 for SRNUKE, and shows
                // a position only when one was given.
                assertEquals("M: BLUE/2*3%20.20!30.30!40.40 + BLACK/4 @ 2 -> 3", c.toString());
                assertEquals("M: BLUE/INF*3 + BLACK/SRNUKE @ R1 -> R2", c.toString(game));

                c = Command.parse(game, "Alpha", "M:INF*3%20.20!30.30!40.40+SRNUKE%50.50 -> R2");
                assertEquals("M: BLUE/2*3%20.20!30.30!40.40 + BLACK/4%50.50 @ 2 -> 3", c.toString());
                assertEquals("M: BLUE/INF*3 + BLACK/SRNUKE @ R1 -> R2", c.toString(game));

                c = Command.parse(game, "Alpha", "S:ARMOR @ R1 -> RED/ARMOR @ R2");
                assertEquals("S: BLUE/3 @ 2 -> RED/3 @ 3", c.toString());
                assertEquals("S: BLUE/ARMOR @ R1 -> RED/ARMOR @ R2", c.toString(game));
                // Here ?1 and ?# both resolve to R1, and ?2 resolves to R2.
                assertEquals("S: BLUE/ARMOR @ R1 -> RED/ARMOR @ R2", Command.parse(game, "Alpha", "S:ARMOR @ ?1 -> RED/ARMOR @ ?2").toString(game));
                assertEquals("S: BLUE/ARMOR @ R1 -> RED/ARMOR @ R2", Command.parse(game, "Alpha", "S:ARMOR @ ?# -> RED/ARMOR @ ?2").toString(game));

                //	State Region Tests
                assertEquals("M: BLUE/ARMOR @ R1 -> Rozz", Command.parse(game, "Alpha", "M:ARMOR @ R1 -> ^").toString(game));			// Region to Rozz Attachment
                assertEquals("M: BLUE/ARMOR @ R1 -> Rozz", Command.parse(game, "Alpha", "M:ARMOR @ R1 -> ^2").toString(game));			// Region to Rozz Attachment with Piece ID
                assertEquals("M: BLUE/ARMOR @ R1 -> Rozz", Command.parse(game, "Alpha", "M:ARMOR @ R1 -> ^R3").toString(game));			// Region to Rozz Attachment with Region ID
                assertEquals("M: BLUE/ARMOR @ R1 -> R3", Command.parse(game, "Alpha", "M:ARMOR @ R1 -> ^R3*2").toString(game));			// Region to Rozz Placement with Count (RegionPlacement)
                assertEquals("M: BLUE/ARMOR @ R1 -> R3", Command.parse(game, "Alpha", "M:ARMOR @ R1 -> ^?3*2").toString(game));			// Region to Rozz Placement with Relative Region ID (RegionPlacement)
                assertEquals("M: BLUE/INF @ Rozz -> R3", Command.parse(game, "Alpha", "M:INF @ ^ -> R3").toString(game));					// Rozz to Region Placement
                assertEquals("M: BLUE/INF @ Rozz -> R3", Command.parse(game, "Alpha", "M:INF @ ^R3 -> R3").toString(game));				// Rozz to Region Placement with region
                assertEquals("M: BLUE/INF @ R3 -> Rozz", Command.parse(game, "Alpha", "M:INF @ ^R3*2 -> ^").toString(game));				// Region to Rozz Placement with Count (WorldPlacement)
                // Repeating ^R3 in the source yields the plain source region R3.
                assertEquals("M: BLUE/INF @ R3 -> R2", Command.parse(game, "Alpha", "M:INF @ ^R3^R3 -> R2").toString(game));
                assertEquals("M: BLUE/INF @ Rozz -> R2", Command.parse(game, "Alpha", "M:INF @ ?6^R3 -> R2").toString(game));					// Relative State Piece Retrieval

        } catch (RozzException rex) {
                // Errors from setup, play or parsing surface as RozzException and fail the test
                // with its message.
                fail(rex.getMessage());
        }
	}

	/**
	 * Pieces are equal when item, quantity and color are, also in collections; INF*12 and
	 * ARMOR*2, or BLACK and BLUE, stay apart.
	 */
	public void testPieceEquality() {
		CommandPiece blueInf = new CommandPiece(2, "BLUE", 0, 12, null);
		// Finding a clone in a HashSet requires hashCode to agree with equals for equal pieces.
		assertTrue(new HashSet<CommandPiece>(Arrays.asList(blueInf)).contains(blueInf.clone()));
		// Both the item (2 versus 3) and the quantity (12 versus 2) differ here.
		assertFalse(blueInf.equals(new CommandPiece(3, "BLUE", 0, 2, null)));
		assertFalse(blueInf.equals(new CommandPiece(2, "BLACK", 1, 12, null)));
	}
}
