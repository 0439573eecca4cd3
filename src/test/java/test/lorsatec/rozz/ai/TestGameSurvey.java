package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;

import junit.framework.TestCase;

/**
 * Test cases for the GameSurvey class.
 */
public class TestGameSurvey
    extends TestCase
{
    public void testTrainingPlayerHQs() {
        try {
            Member member0 = new Member("Tom", "test");
            Member member1 = new Member("Rival", "test");
        
            Game game = new Game(1L);
            game.setScenario(Play.getScenario("Basic Training"));
            game.addPlayer(member0, 0);
            game.addPlayer(member1, 1);
            game.start();
        
            int[] hqs = GameSurvey.getPlayerHQs(game);
            // The HQ indices expected for players 0 and 1 are 1 and 4.
            assertEquals("The first training HQ should be at index 0.", 1, hqs[0]);
            assertEquals("The second training HQ should be at index 4.", 4, hqs[1]);
        
            // The catalog is built for a new BenchLorsatec, so it depends only on the scenario.
            Catalog test = GameSurvey.getCatCheck(new BenchLorsatec(), game.getScenario());
            Tile[] tiles = game.getScenario().getBoard().getTiles();
        
            // Verify that all of the pieces on all of the tiles are HQ and anchors.
            Tile tile;
            Item item;
            Piece piece;
            for (int i = 0; i < tiles.length; ++i) {
                tile = tiles[i];
            
                // The loop runs backwards, but each piece is checked on its own, so the order does
                // not matter.
                for (int p = tile.getPieces().length - 1; p >= 0; --p) {
                    piece = tile.getPieces()[p];
                    item = test.getItem(piece.getItemID());
                
                    // On a freshly started Basic Training board, every piece on every tile must be
                    // an HQ marked as an anchor.
                    assertEquals("HQ", item.getAbbreviation());
                    assertTrue(item.eval_anchor);
                }
            }
        } catch(Exception rex) {
            System.out.println("EXCEPTION: " + rex.getMessage());
            fail(rex.getMessage());
        }
    }
    
    /**
     * Test the ability to determine the ideal quantity management of pieces.
     */
    public void testUsefulQuants() {
        try {
            Scenario scene = Play.getScenario("Jousting Ground");
            // The result is indexed in the same order as scene.getItems(), so an item ID must be
            // mapped to its position first.
            int[][] allQuants = GameSurvey.getUsefulQuants(scene.getItems());
            int infIndex = scene.getItemIndex(scene.getItem("INF").getID());
            int[] quants = allQuants[infIndex];
            
            // INF's useful quantities begin 1, 3, 5.
            assertEquals(1, quants[0]);
            assertEquals(3, quants[1]);
            assertEquals(5, quants[2]);
            // Read from the scenario's items after getUsefulQuants has run.
            assertEquals(10, scene.getItems()[infIndex].eval_high_useful_quant);

            // An item with no moves of its own takes the carry count of the item that moves it.
            Item truck = new Item(1);
            Move haul = new Move(1, 1, -1, 4, 2);
            haul.addCarryItem(2);
            truck.addMove(haul);
            assertEquals(4, GameSurvey.getUsefulQuants(new Item[] { truck, new Item(2) })[1][1]);
        } catch(Exception rex) {
            System.out.println("EXCEPTION: " + rex.getMessage());
            fail(rex.getMessage());
        }
    }
}
