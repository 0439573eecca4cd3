/*
 * Builds two-player games on the "Jousting Ground" scenario and places pieces for each side
 * directly on named tiles. It then checks what GameSurvey derives and how the bench AI's evaluator
 * scores the ponder states for indexes 0 and 1. Both tests follow the same order: add players,
 * place pieces, start the game, set LEVEL_QUANTITY, clear and rebuild the survey, then score. The
 * first test uses the evaluator a new BenchLorsatec comes with, and the second swaps in a
 * PriceEvaluator. Each test expects the state at index 1 to outscore the one at index 0.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.PriceEvaluator;

import junit.framework.TestCase;

public class TestEvaluator
    extends TestCase
{
    /**
     * Checks the survey's defensive price points and the AID catalog flag, then the scoring order,
     * using whatever evaluator a new BenchLorsatec returns from getEvaluator().
     */
    public void testDefaultEvaluator() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Rival", "test");
        // The lorsatec's member name and ID match member1, so "TestBot" is the player it plays for.
        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        
        Game game = new Game(1L);
        try {
            game.setScenario(Play.getScenario("Jousting Ground"));
            // Seat indexes are given explicitly, so TestBot is at 0 and Rival at 1.
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            
            // Force Player 1 to Lose most of his money.
            game.getPlayer("TestBot").withdraw(41);
            
            // Force player to buy up 5 infantry and an SRNUKE in Axia, + 1 armor
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
            // The TRANS above is placed with no player name, while this INF and every later piece
            // pass an owner. TestBot ends up with five INF, one ARMOR and one SRNUKE in Axia, plus
            // one more ARMOR in A6.
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
            
            // Force the second player to buy up some pieces.
            game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
            // Rival gets one INF in Braxx and two ARMOR in A1; unlike TestBot, Rival has nothing
            // withdrawn.
            game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
            game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
            
            // Start is called only after every piece is on the board, so the game begins with this
            // setup.
            game.start();
            // Set after the game starts and before the survey and scoring calls, which all run
            // with the value 4.
            lorsatec.LEVEL_QUANTITY = 4;
            // The timed span covers survey building and both score calls; the elapsed time is only
            // printed, never asserted.
            long startTime = System.currentTimeMillis();
            
            // Clearing for this lorsatec and game first means getSurvey below works from a cleared
            // state rather than from anything an earlier call left.
            GameSurvey.clearSurvey(lorsatec, game);
            GameSurvey survey = GameSurvey.getSurvey(lorsatec, game);
            
            // Expects exactly six defensive price points, in ascending order: 1, 10, 20, 22, 45,
            // 50.
            assertEquals(6, survey.defensivePricePoints.length);
            assertEquals(1, survey.defensivePricePoints[0]);
            assertEquals(10, survey.defensivePricePoints[1]);
            assertEquals(20, survey.defensivePricePoints[2]);
            assertEquals(22, survey.defensivePricePoints[3]);
            assertEquals(45, survey.defensivePricePoints[4]);
            assertEquals(50, survey.defensivePricePoints[5]);
            System.out.println(survey.getCatCheck());            
            
            // With the default evaluator, the survey's catalog must mark AID as useless.
            assertTrue(survey.getCatCheck().getItem("AID").eval_useless);
            
            PonderState state0 = PonderState.getPonderState(lorsatec, game, 0);
            PonderState state1 = PonderState.getPonderState(lorsatec, game, 1);
            
            float score0 = lorsatec.getEvaluator().score(state0);
            float score1 = lorsatec.getEvaluator().score(state1);
            
            Util.log("SCORE 0: " + score0);
            Util.log("SCORE 1: " + score1);
            
            // The message embeds both scores, so a failure shows how far apart they were; equal
            // scores also fail because the check is strict.
            assertTrue("Score 1 (" + score1 + ") should be greater than score 0 (" + score0 + ")", score1 > score0);
            
            long endTime = System.currentTimeMillis();
            
            System.out.println("ELAPSED: " + (endTime - startTime));
            
            Util.log("DONE.");
        } catch (Exception rex) {
            rex.printStackTrace();
            fail(rex.getMessage());
        }
    }
    
    /**
     * Test the price evaluator.
     */
    public void testPriceEvaluator() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        // Replaces the default evaluator before anything else, so the survey and both score calls
        // below use PriceEvaluator.
        lorsatec.setEvaluator(new PriceEvaluator());
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Rival", "test");
        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        
        Game game = new Game(1L);
        try {
            game.setScenario(Play.getScenario("Jousting Ground"));
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            
            // Force player to buy three infantry
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            // TestBot gets two INF in Axia and one in A4, while Rival gets two in Braxx and two in
            // B1. That leaves Rival one INF ahead, and no money is withdrawn in this test.
            game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            
            // Force the second player to buy up some pieces
            game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
            game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
            game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
            game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
            
            game.start();
            
            lorsatec.LEVEL_QUANTITY = 4;
            long startTime = System.currentTimeMillis();
            
            GameSurvey.clearSurvey(lorsatec, game);
            GameSurvey survey = GameSurvey.getSurvey(lorsatec, game);
            
            // With PriceEvaluator, the catalog's value for IC must equal IC's own price exactly.
            assertTrue(survey.getCatCheck().getItem("IC").value == survey.getCatCheck().getItem("IC").getPrice());
            System.out.println(survey.getCatCheck());            
            
            PonderState state0 = PonderState.getPonderState(lorsatec, game, 0);
            PonderState state1 = PonderState.getPonderState(lorsatec, game, 1);
            
            float score0 = lorsatec.getEvaluator().score(state0);
            float score1 = lorsatec.getEvaluator().score(state1);
            
            Util.log("SCORE 0: " + score0);
            Util.log("SCORE 1: " + score1);
            
            // Same strict ordering as the first test: the state at index 1 must score higher.
            assertTrue("Score 1 should be greater than score 0", score1 > score0);
            
            long endTime = System.currentTimeMillis();
            
            System.out.println("ELAPSED: " + (endTime - startTime));
            
            Util.log("DONE.");
        } catch (Exception rex) {
            rex.printStackTrace();
            fail(rex.getMessage());
        }
    }
}
