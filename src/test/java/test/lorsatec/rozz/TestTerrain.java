/*
 * Plays a two-player game on the Triple Islands scenario and checks how terrain limits placing and
 * moving units. Each turn, players issue text commands through play, and game.play advances the
 * turn. A command is accepted when its result starts with "100". The test marches infantry into
 * mountain and cliff tiles and places structures there, expecting rejections. It then ferries
 * troops between islands by boat. Separately, it parses one image vector string.
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.ImageVector;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;

import junit.framework.TestCase;

/**
 * Tests terrain functionality.
 */
public class TestTerrain extends TestCase {
    /**
     * Tests how land units deal with terrains.
     */
    public void testTerrain() {
        // create a scenario and game
        try {
            // create players
            Member m1 = new Member("Alice", "test");
            // Two members are enough to fill the two seats given below.
            Member m2 = new Member("Bruno", "test");

            // create game and add a scenario
            Game game = new Game(1L);
            Scenario scene = Play.getScenario("Triple Islands");
            // The scenario is attached before players join and before start, matching the order
            // these calls are made in.
            game.setScenario(scene);

            // add players to game
            game.addPlayer(m1, 0);
            // The second argument is the seat index, 0 and 1, one per player.
            game.addPlayer(m2, 1);

            // start game
            game.start();

            // refund each player to replace deployment cost
            game.getPlayer("Alice").deposit(500);
            game.getPlayer("Bruno").deposit(500);

            // create land unit
            game.getPlayer("Alice").play("P:INF*10");
            game.getPlayer("Bruno").play("P:INF*10");
            // Only Bruno's first command is inspected. A result starting with "100" is what every
            // check in this test treats as acceptance.
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // march to mountains
            game.getPlayer("Alice").play("M:INF*10->A3");
            game.getPlayer("Bruno").play("M:INF*10->B5");
            // Index 0 is read again after game.play, and the assertion expects it to be this
            // turn's move.
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // march to cliffs
            game.getPlayer("Alice").play("M:INF*10@A3->S6");
            game.getPlayer("Bruno").play("M:INF*10@B5->T2");
            // The moves name a source tile with @, taking the stack from A3 and B5 onward to cliff
            // tiles S6 and T2.
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // try to build various structures in the mountains
            game.getPlayer("Bruno").clearCommands();
            // clearCommands comes before each probe so that index 0 is the command just issued.
            // Five structure placements at T2 are each expected to be refused.
            game.getPlayer("Bruno").play("P:IC->T2");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Bruno").clearCommands();
            game.getPlayer("Bruno").play("P:IU->T2");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Bruno").clearCommands();
            game.getPlayer("Bruno").play("P:CC->T2");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Bruno").clearCommands();
            game.getPlayer("Bruno").play("P:ADS->T2");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Bruno").clearCommands();
            game.getPlayer("Bruno").play("P:MDS->T2");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // should be able to drop traps
            game.getPlayer("Bruno").clearCommands();
            // Unlike the structures above, a trap and another infantry unit may be placed at T2.
            game.getPlayer("Bruno").play("P:TRAP->T2");
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // should be able to drop another land unit
            game.getPlayer("Bruno").clearCommands();
            game.getPlayer("Bruno").play("P:INF->T2");
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // try to move out of the mountains (invade outside city)
            game.getPlayer("Bruno").clearCommands();
            // Infantry alone is expected to be refused when leaving T2 for Trell. The same
            // infantry is allowed out later once a boat carries it.
            game.getPlayer("Bruno").play("M:INF@T2->Trell");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // build boats
            game.getPlayer("Alice").play("P:BOAT->S6");
            game.getPlayer("Bruno").clearCommands();
            // Boats may be placed at T2 and S6. They carry the infantry off these tiles next turn,
            // with BOAT+INF*10 moving them together.
            game.getPlayer("Bruno").play("P:BOAT->T2");
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // get ready to invade other island
            game.getPlayer("Alice").play("M:BOAT+INF*10@S6->STARK");
            game.getPlayer("Bruno").play("M:BOAT+INF*10@T2->TRELL");
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // attempt to move non-carrier unit into a city w/o current boats
            game.getPlayer("Alice").play("M:BOAT@STARK->S3");
            game.getPlayer("Bruno").play("M:BOAT+INF*5@TRELL->T5");
            // Bruno's boat carries five of the infantry from TRELL to T5. This leaves infantry at
            // TRELL with no boat there for the probe that follows.
            assertTrue( "Should be OK not: " + game.getPlayer("Bruno").getCommands()[0].getResult(), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Bruno").clearCommands();
            // Infantry alone moving from TRELL to T4 is expected to fail once the boat has left in
            // the same turn.
            game.getPlayer("Bruno").play("M:INF@TRELL->T4");
            assertFalse("Should NOT be OK. " + game.getPlayer("Bruno").getCommands()[0].toString(game), game.getPlayer("Bruno").getCommands()[0].getResult().startsWith("100"));

            // continue
            game.play();

            // show board
            System.out.println( game.getScenario().getBoard());

            // placements at S3 and STARK should be rejected
            game.getPlayer("Alice").play("P:INF*5->S3");
            // Alice's boat moved from STARK to S3 last turn, and both placements below are
            // expected to be refused. Alice's commands are cleared only between the two probes, so
            // index 0 is the placement just issued.
            assertFalse("Should NOT be OK. " + game.getPlayer("Alice").getCommands()[0].toString(game), game.getPlayer("Alice").getCommands()[0].getResult().startsWith("100"));

            game.getPlayer("Alice").clearCommands();
            game.getPlayer("Alice").play("P:BOAT->STARK");
            assertFalse("Should NOT be OK. " + game.getPlayer("Alice").getCommands()[0].toString(game), game.getPlayer("Alice").getCommands()[0].getResult().startsWith("100"));
        } catch (Exception rex) {
            // The message is printed before fail so it appears in the console output along with
            // the board dump above.
            System.out.println( "EXCEPTION: " + rex.getMessage());
            fail(rex.getMessage());
        }
    }

    /**
     * Tests the image vector parser.
     */
    public void testTerrainVectorParse() {
        try {
            // A slash-separated list of key/value fields with an empty POINTS entry; the test
            // requires only that parsing succeeds and returns an object.
            ImageVector tv = ImageVector.parse("TYPE POLY/ALPHA 80/COLOR #999999/BORDER #999999/LINE 1.0/X 0.0/Y 0.0/POINTS");

            assertNotNull( tv);
        } catch (RozzException e) {
            // A RozzException from parse fails the test with the parser's message.
            fail(e.getMessage());
        }
    }
}
