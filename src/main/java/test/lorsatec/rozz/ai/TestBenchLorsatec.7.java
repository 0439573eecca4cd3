package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;

import junit.framework.TestCase;

/**
 * Tests for the BenchLorsatec AI. Each test builds a scripted game, adjusts one weight or scenario
 * detail, and checks that the AI's scores, chosen plays or move descriptions react as expected.
 */
public class TestBenchLorsatec extends TestCase {

    /**
     * Checks that doubling the scatter weight from 10 to 20 raises the score when TestBot's armor
     * is split between Axia and A1 and Rival's is stacked in Braxx.
     */
    public void testScoreHighScatter() {
	boolean passed = true;
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_SCATTER = 10;
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
	    game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    // WEIGHT_RANDOM was set to 0, so the two scores differ only because of the weight changed
	    // between them. The comparison is strict, so a weight that has no effect on this board
	    // fails the test.
	    float score = BenchLorsatec.score(lorsatec, game, 0);
	    // CHANGE LORSATEC WEIGHT AND RE-TEST SCORE
	    lorsatec.WEIGHT_SCATTER = 20;
	    // The survey is cleared before every score, so the second score is built under the new
	    // weight rather than from what was gathered for the first.
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    // REPORT SUCCESS
	    assertTrue("Second score " + score2 + " should be higher than first " + score + ".", 
		    (score2 > score) && passed);
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Checks that raising the aggression weight raises the score when a single TestBot armor sits
     * in Rozz.
     */
    public void testScoreHighAggression() {
	boolean passed = true;
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_AGGRESSION = 10;
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("ROZZ")
		    .addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score = BenchLorsatec.score(lorsatec, game, 0);
	    // CHANGE LORSATEC WEIGHT AND RE-TEST SCORE
	    lorsatec.WEIGHT_AGGRESSION = 20;
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    // REPORT SUCCESS
	    assertTrue("Second score " + score2 + " should be higher than first " + score + ".", 
		    (score2 > score) && passed);
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Checks that raising the dividends weight raises the score. The IC pieces are added without
     * an owner, yet TestBot pays for one of them.
     */
    public void testScoreHighDividends() {
	boolean passed = true;
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_DIVIDENDS = 10;
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("IC").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score = BenchLorsatec.score(lorsatec, game, 0);
	    // CHANGE LORSATEC WEIGHT AND RE-TEST SCORE
	    lorsatec.WEIGHT_DIVIDENDS = 20;
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    // REPORT SUCCESS
	    assertTrue("Second score " + score2 + " should be higher than first " + score + ".", 
		    (score2 > score) && passed);
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Compares the score before and after the unowned long-range nuke is shifted from Axia onto
     * A4, where TestBot's infantry stands. The second score must be lower.
     */
    public void testDoNotWalkALongrangeNuke() {
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
	    game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("LRNUKE").getID());
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
	    game.start();
	    // TEST SCORE - SHOULD BE LOWER IF WE TRY TO WALK LONGRANGE NUKE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score = BenchLorsatec.score(lorsatec, game, 0);
	    Util.log("ORIG SCORE: " + score);
	    // NOW WALK THE LONGRANGE NUKE INTO THE TILE WITH OUR INFANTRY, AND TEST SCORE AGAIN
	    game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("LRNUKE").getID());
	    // "MOVE" IS DONE AS ADD AND REMOVE
	    Piece piece = null;
	    // The move is done by hand, adding the piece at A4 first and then removing the first
	    // long-range nuke found in Axia. The assertNotNull call stops the removal from being given
	    // null if none is found.
	    for (Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()) {
	    	if (p.getItemID() == game.getScenario().getItem("LRNUKE").getID()) {
	    	    piece = p;
	    	    break;
	    	}
	    }
	    assertNotNull(piece);
	    game.getScenario().getBoard().getTile("AXIA").removePiece(piece);
	    // RE-TEST SCORE
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    Util.log("NEW SCORE: " + score2);
	    // REPORT SUCCESS
	    assertTrue("Second score " + score2 + " should be lower than first " + score + ".", 
		    (score2 < score));
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Defense is set to 0 along with random, so only the production weight changes between the two
     * scores.
     */
    public void testScoreHighProduction() {
	boolean passed = true;
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_PRODUCTION = 1;
	lorsatec.WEIGHT_RANDOM = 0;
	lorsatec.WEIGHT_DEFENSE = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("GOV").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("INF").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score = BenchLorsatec.score(lorsatec, game, 0);
	    // CHANGE LORSATEC WEIGHT AND RE-TEST SCORE
	    lorsatec.WEIGHT_PRODUCTION = 20;
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    // REPORT SUCCESS
	    assertTrue("Second score " + score2 + " should be higher than first " + score + ".", 
		    (score2 > score) && passed);
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Has no assertion. It fails only if scoring throws with Rival's two bombers in Braxx.
     */
    public void testScoreHighAnticipation() {
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_ANTICIPATION = 10;
	lorsatec.WEIGHT_DEFENSE = 0;
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Rival");
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Rival");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("BOMBER").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("BOMBER").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    BenchLorsatec.score(lorsatec, game, 0);
	    // CHANGE LORSATEC WEIGHT AND RE-TEST SCORE
	    lorsatec.WEIGHT_ANTICIPATION = 20;
	    GameSurvey.clearSurvey(lorsatec, game);
	    BenchLorsatec.score(lorsatec, game, 0);
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * Times a single ponder call with three unowned IC pieces in Rozz. The elapsed time is
     * printed, never asserted.
     */
    public void testPonderHighAppropriation() {
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_PLANNING = 10;
	lorsatec.WEIGHT_RANDOM = 0;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("IC").getID());
	    game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("IC").getID());
	    game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("IC").getID());
	    game.start();
	    Util.log("OK");
	    long startTime = System.currentTimeMillis();
	    GameSurvey.clearSurvey(lorsatec, game);
	    // The player is looked up as "testBot", while the member and lorsatec are named "TestBot".
	    lorsatec.ponder(game, game.getPlayer("testBot"), 0, -1);
	    long endTime = System.currentTimeMillis();
	    System.out.println("ELAPSED: " + (endTime - startTime));
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }
    
    /**
     * WEIGHT_RANDOM is the only weight set, and it is set to 10.
     */
    public void testScoreHighRandom() {
	boolean passed = false;
	// CREATE THE TEST'S LORSATEC
	BenchLorsatec lorsatec = new BenchLorsatec();
	Member member1 = new Member("TestBot", "test");
	Member member2 = new Member("Rival", "test");
	lorsatec.setMemberName("TestBot");
	lorsatec.setID("TestBot");
	lorsatec.WEIGHT_RANDOM = 10;
	member1.setLorsatec(lorsatec);
	// SIMULATE THE BENCH WITH NO PLAYS
	Game game = new Game(1);
	try {
	    game.setScenario(Play.getScenario("Jousting Ground"));
	    game.addPlayer(member1, 0);
	    game.addPlayer(member2, 1);
	    // ADD A COUPLE OF ITEMS TO THE BOARD
	    game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
	    game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
	    game.start();
	    // DEDUCT THE PRICE OF THE PLACED PIECES
	    game.getPlayer("TestBot").withdraw(game.getScenario().getItem("IC").getPrice());
	    game.getPlayer("Rival").withdraw(game.getScenario().getItem("ARMOR").getPrice());
	    // TEST FIRST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score1 = BenchLorsatec.score(lorsatec, game, 0);
	    // RE-TEST SCORE
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score2 = BenchLorsatec.score(lorsatec, game, 0);
	    // AGAIN
	    GameSurvey.clearSurvey(lorsatec, game);
	    float score3 = BenchLorsatec.score(lorsatec, game, 0);
	    // REPORT SUCCESS
	    assertTrue("Scores ("+score1+","+score2+","+score3+") should not be equal.", 
		    (score1 != score2 || score1 != score3) || passed);
	    // The assertion passes if any of the three scores differs, so random weighting only has to
	    // change one draw. With two scores, a chance tie would fail more often.
	    Util.log("DONE.");
	} catch (Exception e) {
	    e.printStackTrace();
	    fail(e.getMessage());
	}
    }

    /**
     * Runs determination, anticipation and outmaneuver on the same board with search depth 4. The
     * survey is cleared before each so one tactic's survey does not carry into the next.
     */
    public void testOutmaneuver() {
      	// CREATE THE TEST'S LORSATEC
      	BenchLorsatec lorsatec = new BenchLorsatec();
      	Member member1 = new Member("TestBot", "test");
      	Member member2 = new Member("Rival", "test");
      	lorsatec.setMemberName("TestBot");
      	lorsatec.setID("TestBot");
      	lorsatec.LEVEL_DEPTH = 4;
      	lorsatec.WEIGHT_RANDOM = 0;
      	member1.setLorsatec(lorsatec);
      	Game game = new Game(1);
      	// Turns on the lorsatec's debug flag for this run only.
      	lorsatec.debug = true;
      	try {
      	    game.setScenario(Play.getScenario("Jousting Ground"));
      	    game.addPlayer(member1, 0);
      	    game.addPlayer(member2, 1);
      	    game.getScenario().getBoard().getTile("AXIA")
      	    	.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("ROZZ")
      	    	.addPiece(game.getScenario().getItem("IC").getID());
      	    game.getScenario().getBoard().getTile("ROZZ")
      	    	.addPiece(game.getScenario().getItem("IC").getID());
      	    game.getScenario().getBoard().getTile("R1")
    	    	.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      	    game.getScenario().getBoard().getTile("R4")
    	    	.addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
      	    game.start();
      	    long startTime = System.currentTimeMillis();
      	    
      	    // DETERMINATION
      	    GameSurvey.clearSurvey(lorsatec, game);
      	    CommandSet answer;
      		// The expected text runs strike before move even though the strike starts from Rozz,
      		// the move's destination. Because startsWith checks order and exact wording, any
      		// change to how a CommandSet prints (colours, "S:"/"M:" tags, tactic labels,
      		// separators) breaks this assertion.
      		answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, -1);
      	    Util.log("DETERMINATION ANSWER: " + answer.toString(game));
      	    assertTrue("Determination move should take Rozz and strike armor in R4.",
      		    answer.toString(game).startsWith(
      		    	  "S: GREEN/ARMOR @ Rozz -> RED/ARMOR @ R4"
      		    	    + " (DETERMINATION); M: ARMOR @ R1 -> Rozz (DETERMINATION)"));

      	  GameSurvey.clearSurvey(lorsatec, game);
      	  // ANTICIPATION
      	  answer = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0, -1);
      	  Util.log("ANTICIPATION ANSWER: " + answer.toString(game));
      	  assertTrue("Anticipation should strike armor in Rozz.",
      		   answer.toString(game).indexOf("-> RED/ARMOR @ Rozz") > 0);
      	  assertTrue("Anticipation should move armor.",
      		answer.toString(game).indexOf("M: ARMOR") > 0);

      	  GameSurvey.clearSurvey(lorsatec, game);
      	  // OUTMANEUVER
      	  answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec, game, 0, -1);
      	  Util.log("OUTMANEUVER ANSWER: " + answer.toString(game));
      	  // Both conditions must hold: no move from R1 into Rozz, and a move from R1 to R2 or R6.
      	  // A move to any other neighbour fails.
      	  assertTrue("Outmaneuver move should move to R2 or R6 (not Rozz).", 
      	    answer.toString(game).indexOf("M: ARMOR @ R1 -> Rozz") == -1
      		    && ( (answer.toString(game).indexOf("@ R1 -> R2") > 0)
      		    	|| (answer.toString(game).indexOf("@ R1 -> R6") > 0)
      		    )
      	  );
      	  // Outmaneuver must also strike Rival's armor in R3 or R5, not in R4 where it was placed.
      	  assertTrue("Outmaneuver move should strike armor in R3 or R5.",
      	      (answer.toString(game).indexOf("-> RED/ARMOR @ R5") > 0)
    		      || (answer.toString(game).indexOf("-> RED/ARMOR @ R3") > 0));
      	  
      	  // Elapsed time covers all three tactics and is printed only, so slow searches never fail
      	  // the test.
      	  long endTime = System.currentTimeMillis();
      	  System.out.println("ELAPSED: " + (endTime - startTime));
      	  Util.log("DONE.");
      	} catch (Exception e) {
      	    e.printStackTrace();
      	    fail(e.getMessage());
      	}
        }

    
    // checks the plays chosen by determination, aggression and anticipation when transports
    // and a short-range nuke are on the board
    public void testOutmaneuver_Transports() {
      	// CREATE THE TEST'S LORSATEC
      	BenchLorsatec lorsatec = new BenchLorsatec();
      	Member member1 = new Member("TestBot", "test");
      	Member member2 = new Member("Rival", "test");
      	lorsatec.setMemberName("TestBot");
      	lorsatec.setID("TestBot");
      	lorsatec.LEVEL_DEPTH = 4;
      	lorsatec.WEIGHT_AGGRESSION = 3;
      	lorsatec.WEIGHT_RANDOM = 0;
      	member1.setLorsatec(lorsatec);
      	Game game = new Game(1);
      	try {
      	    game.setScenario(Play.getScenario("Jousting Ground"));
      	    game.addPlayer(member1, 0);
      	    game.addPlayer(member2, 1);
      	    game.getScenario().getBoard().getTile("AXIA")
      	    	.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
      	    game.getScenario().getBoard().getTile("AXIA")
      	    	.addPiece(game.getScenario().getItem("TRANS").getID());
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("INF").getID(), "Rival");
      	    game.getScenario().getBoard().getTile("BRAXX")
    	    	.addPiece(game.getScenario().getItem("TRANS").getID());
      	    game.getScenario().getBoard().getTile("ROZZ")
      	    	.addPiece(game.getScenario().getItem("IC").getID());
      	    game.getScenario().getBoard().getTile("ROZZ")
      	    	.addPiece(game.getScenario().getItem("IC").getID());
      	    game.getScenario().getBoard().getTile("A4")
    	    	.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      	    game.getScenario().getBoard().getTile("A4")
    	    	.addPiece(game.getScenario().getItem("SRNUTE").getID());
      	    game.getScenario().getBoard().getTile("B1")
    	    	.addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
      	    game.start();
            // Both players lose the same amount, so the funds gap stays as it was after start().
            game.getPlayer("TestBot").withdraw(49);
            game.getPlayer("Rival").withdraw(49);
      	    long startTime = System.currentTimeMillis();
            
            CommandSet answer;
      	    
      	    // DETERMINATION
            GameSurvey.clearSurvey(lorsatec, game);
          		answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, -1);
      	    Util.log("DETERMINATION ANSWER: " + answer.toString(game));
      	    assertTrue("Determination move should transport to Rozz.",
      		    answer.toString(game).indexOf("M: TRANS + GREEN/INF @ Axia -> Rozz") >= 0);
      	    
      	    GameSurvey.clearSurvey(lorsatec, game);
              // AGGRESSION
      	    answer = BenchLorsatec.generatePlay_Aggression(lorsatec, game, 0, -1);
      	    Util.log("AGGRESSION ANSWER: " + answer.toString(game));
      	    
      	    // Aggression is checked both ways: it must leave the transport at Axia and instead
      	    // move the armor together with the unowned piece from A4.
      	    assertFalse("Aggression move should NOT transport to Rozz.",
      		    answer.toString(game).indexOf("M: TRANS + GREEN/INF @ Axia -> Rozz") >= 0);
      	    assertTrue("Aggression move should move armor and SRNUTE to R1.",
      		    answer.toString(game).indexOf("M: ARMOR + BLACK/SRNUTE @ A4 -> R1") >= 0);
      		  
  		    GameSurvey.clearSurvey(lorsatec, game);
      		  // ANTICIPATION
  		    answer = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0, -1);
  		    Util.log("ANTICIPATION ANSWER: " + answer.toString(game));
  		    // This runs on the same board as the previous queries, since none of the generated
  		    // plays is applied to the game.
  		    assertTrue("Anticipation move should strike SRNUTE to Rozz.",
  		    		answer.toString(game).indexOf("S: BLACK/SRNUTE @ R1 -> Rozz") >= 0);
  		    
  		    GameSurvey.clearSurvey(lorsatec, game);
  		    // OUTMANEUVER
  		    answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec, game, 0, -1);
  		    // The outmaneuver play is only logged. Nothing here checks it.
  		    Util.log("OUTMANEUVER ANSWER: " + answer.toString(game));
  		    // TODO: think of another outmaneuver assert...
  		    
  		    
      	    long endTime = System.currentTimeMillis();
      	    System.out.println("ELAPSED: " + (endTime - startTime));
      	    Util.log("DONE.");
      	} catch (Exception e) {
      	    e.printStackTrace();
      	    fail(e.getMessage());
      	}
        }
    
}
