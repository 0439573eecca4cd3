package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;

import junit.framework.TestCase;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.ScoutingGroup;
import com.lorsatec.rozz.ai.LorsatecPersonalities;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Tile;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.ai.CommandSetGroup;

/**
 * Tests for BenchLorsatec's item evaluation, purchase and move generation on fixed scenarios. Each
 * test builds its own game with TestBot at player index 0 driven by the lorsatec and Rival at index
 * 1 with no lorsatec set, so the expected counts are tied to that seating.
 */
public class TestBenchLorsatec extends TestCase
{
  public void setUp()
  {
    // JUnit 3 calls this before every test method, so the distance survey has run before any test
    // reads Board.getDistances or builds a game.
    Play.surveyDistances();
  }
  
  public void testDistances()
  {
    Board b = Play.getBoard("Classic");
    int[][] distances = Board.getDistances(b);
    try
    {
      // The distance matrix is indexed by tile index, not tile ID, so each ID is converted first;
      // on Classic, Dracon to Braxx is expected to be 6.
      int draconIndex = b.getTileIndex(b.getTile("Dracon").getID());
      int braxxIndex = b.getTileIndex(b.getTile("Braxx").getID());
      assertEquals(6,distances[draconIndex][braxxIndex]);
    } catch (Exception ex) { fail(ex.getMessage()); }
  }
  
  public void testCatCheck()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    // With the random weight at zero the evaluation is repeatable; the ARMOR equality check after
    // the second survey depends on it.
    lorsatec.WEIGHT_RANDOM = 0;
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      // Cleared first so getSurvey builds a new survey for this game rather than returning one
      // left by an earlier test.
      GameSurvey.clearSurvey(lorsatec,game);
      GameSurvey survey = GameSurvey.getSurvey(lorsatec,game);
      System.out.println(survey.getCatCheck());
      Item[] items = survey.getCatCheck().getItems();
      for (int i=0;i<items.length;i++)
      {
        // An item passes if it is unavailable, marked useless, or valued strictly above zero; an
        // available, useful item valued at 0 fails.
        assertTrue(items[i].getName()+" should have an evaluation.",
                (!items[i].isAvailable() || items[i].eval_useless || items[i].value > 0f));
      }
      // Captured before clearing so it can be compared with a survey rebuilt from scratch.
      float armorNear = survey.getCatCheck().getItem("ARMOR").value;
      
      // A fresh survey must give the same evaluation.
      GameSurvey.clearSurvey(lorsatec, game);
      survey = GameSurvey.getSurvey(lorsatec,game);
      assertEquals(armorNear, Float.valueOf(survey.getCatCheck().getItem("ARMOR").value));
      assertTrue(survey.getCatCheck().getItem("ARMOR").eval_massive_anchor_destroyer);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

  public void testCatCheck_Terrain()
  {
    boolean ok = true;
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    lorsatec.WEIGHT_RANDOM = 0;
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Triple Islands"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      GameSurvey.clearSurvey(lorsatec,game);
      GameSurvey survey = GameSurvey.getSurvey(lorsatec,game);
      System.out.println(survey.getCatCheck());
      
      assertFalse(survey.getCatCheck().getItem("BOAT").eval_useless);
      assertTrue(survey.getCatCheck().getItem("BOAT").eval_appr_mover);
      assertTrue(survey.getCatCheck().getItem("BOAT").eval_appr_striker);
      assertTrue(survey.getCatCheck().getItem("BOAT").eval_appr_carrier);
      assertTrue(survey.getCatCheck().getItem("BOAT").eval_anchor_carrier);
      assertEquals(survey.getCatCheck().getItem("BOAT").eval_max_range,1);
      // Strictly greater than 2 is required; a value of exactly 2 fails.
      ok = (((survey.getCatCheck().getItem("BOAT").value) > 2f) ? ok : false);
      assertTrue("Value " + survey.getCatCheck().getItem("BOAT").value + " should be over 2",ok);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  public void testNonMovingResolutions()
  {
    boolean ok = true;
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);

      // Both players get ARMOR on the same tile and nothing else is placed, so the only thing the
      // turn can do here is resolve that contact.
      game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(),"Rival");
      game.start();
      game.play();

      // Passes only if Rozz ends with no pieces at all; one side's ARMOR surviving fails the test.
      ok = ((game.getScenario().getBoard().getTile("Rozz").getPieces().length != 0) ? false : ok);
      assertTrue("Opposing armor should have resolved.",ok);
      
      Util.log("DONE.");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      fail(ex.getMessage());
    }
  }

  public void testGetPurchases()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      // Added with no owner name, unlike every other piece in this setup.
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.start();
      // Applied after start(); the expected counts of 6 and 22 below hold only for this withdrawal
      // together with the pieces placed above.
      game.getPlayer("TestBot").withdraw(41);
      
      // Set after start and before the generators run; every expected group count in these tests
      // assumes this value.
      lorsatec.LEVEL_QUANTITY = 4;
      
      // Player 1 purchase tests.
      {
        // Timing is only printed, never asserted.
        long startTime = System.currentTimeMillis();
        // Index 0 is TestBot, matching the order of addPlayer above.
        CommandSetGroupCollection coll = BenchLorsatec.getPurchases(lorsatec,game,0,-1);
        // Exact count, so any change to purchase generation, the scenario or this setup changes
        // it.
        assertEquals(6,coll.collection.length);
        int[] is = new int[]{2,4,4,2,1,2};
        int i;
        for (i=0;i<coll.collection.length;i++)
        {
          System.out.println(coll.collection[i].toString(game,null));
        }
        long endTime = System.currentTimeMillis();
        System.out.println("ELAPSED: "+(endTime-startTime));
      }

      // Player 2 purchase tests.
      {
        long startTime = System.currentTimeMillis();
        // Index 1 is Rival, but the TestBot lorsatec does the generating.
        CommandSetGroupCollection coll = BenchLorsatec.getPurchases(lorsatec,game,1,-1);
        assertEquals(22,coll.collection.length);
        for (int i=0;i<coll.collection.length;i++)
        {
          System.out.println(coll.collection[i].toString(game,null));
        }
        long endTime = System.currentTimeMillis();
        System.out.println("ELAPSED: "+(endTime-startTime));
      }
      
      Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  public void testGetPurchases_EnemyGov()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      
      // Rival's GOV shares A6 with three TestBot INF; a GOV purchase at A6 must still be offered.
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("GOV").getID(),"Rival");
      game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(),"Rival");

      game.start();
      game.getPlayer("TestBot").withdraw(40);
      
      lorsatec.LEVEL_QUANTITY = 4;
      
      // Player 1 purchase tests.
      {

        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection coll = BenchLorsatec.getPurchases(lorsatec,game,0,-1);
        boolean allowPurchaseGov = false;

        for (int i=0;i<coll.collection.length;i++)
        {
          String line = coll.collection[i].toString(game,null);
          System.out.println(line);
          // The check matches the text from toString, so changing that format breaks the test
          // without any change in behavior.
          if (line.indexOf("P: GOV -> A6") != -1)
            allowPurchaseGov = true;
        }

        assertTrue("Should have the option to purchase GOV at A6.",allowPurchaseGov);
        
        long endTime = System.currentTimeMillis();
        System.out.println("ELAPSED: "+(endTime-startTime));
      }
      
      Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  public void testGetPurchases_Terrain()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Triple Islands"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      // INF on Axia, A1 and S6; BOAT purchases are expected only at S6, and any at Axia or A1 fail
      // the test.
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("S6").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");

      game.start();
      
      lorsatec.LEVEL_QUANTITY = 4;
      
      // Player 1 purchase tests.
      {

        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection coll = BenchLorsatec.getPurchases(lorsatec,game,0,-1);
        boolean purchasedBoatToS6 = false;

        for (int i=0;i<coll.collection.length;i++)
        {
          String temp = coll.collection[i].toString(game,null);
          System.out.println(temp);
          // Like the GOV check, this relies on the "ITEM -> tile" text that toString produces.
          if (temp.indexOf("BOAT -> S6") > 0) purchasedBoatToS6 = true;
          if (temp.indexOf("BOAT -> Axia") > 0) fail("Cannot purchase BOAT at Axia!"); 
          if (temp.indexOf("BOAT -> A1") > 0) fail("Cannot purchase BOAT at A1!");

        }

        assertTrue("Should have found BOAT purchase S6.",purchasedBoatToS6);
        
        long endTime = System.currentTimeMillis();
        System.out.println("ELAPSED: "+(endTime-startTime));
      }
      
      Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  public void testGetMoves()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);

      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("LRNUKE").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(),"Rival");

      game.start();
      game.getPlayer("TestBot").withdraw(41);
      
      lorsatec.LEVEL_QUANTITY = 4;
      
      // The ponder state is built after start and the withdrawal, so it reflects this exact board
      // and balance.
      PonderState ponderState = PonderState.getPonderState(lorsatec,game,0);
      // Taken from the same ponder state passed to the generator; it is used only to label moves
      // when they are printed.
      PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);

      long startTime = System.currentTimeMillis();
      
      CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec,game,0,ponderState,-1);
      // Exact count for this setup; placing any piece differently or changing LEVEL_QUANTITY
      // changes it.
      assertEquals("Collection should have 38 groups.",38,coll.collection.length);
      for (int i=0;i<coll.collection.length;i++)
      {
        System.out.println(coll.collection[i].toString(game,ponderPieces));
      }
      long endTime = System.currentTimeMillis();
      System.out.println("ELAPSED: "+(endTime-startTime));
      
      Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  public void testGetMovesForScouting()
  {
    BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot","test");
    Member member2 = new Member("Rival","test");
    lorsatec.setMemberName("TestBot");
    lorsatec.setID("TestBot");
    member1.setLorsatec(lorsatec);
    Game game = new Game(1);
    try
    {
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);

      // Same board, withdrawal and LEVEL_QUANTITY as testGetMoves, so the two tests' counts can be
      // compared directly.
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("LRNUKE").getID(),"TestBot");
      game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(),"TestBot");
      game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(),"Rival");
      game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(),"Rival");

      game.start();
      game.getPlayer("TestBot").withdraw(41);
      
      lorsatec.LEVEL_QUANTITY = 4;
      
      PonderState ponderState = PonderState.getPonderState(lorsatec,game,0);
      PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);

      long startTime = System.currentTimeMillis();
      
      CommandSetGroupCollection coll = BenchLorsatec.getMovesForScouting(lorsatec,game,0,ponderState,-1,-1,-1);
      // The scouting variant is expected to give the same 38 groups as getMoves for this setup.
      assertEquals("Collection should have 38 groups.",38,coll.collection.length);
      for (int i=0;i<coll.collection.length;i++)
      {
        System.out.println(coll.collection[i].toString(game,ponderPieces));
      }
      long endTime = System.currentTimeMillis();
      System.out.println("ELAPSED: "+(endTime-startTime));

      Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  

/**
 * Test cases for the bench AI that build scenarios, ask the AI for its move and strike command sets,
 * and check the results.
 */

	/**
	 * is the sorter handling multi-transport? Can we send multiple transports together to carry more INF
	 * than one transport holds, without overloading a single transport?
	 */
	public void testGetMovesMultiTrans() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		// The name "TestBot" must match the lorsatec's member name and ID, the owner strings passed
		// to addPiece, and the getPlayer lookup below. If they differ, the AI sees none of its own
		// pieces.
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			// Two transports sit on Axia, so the only way to move all 17 INF without overloading
			// one is to split them across both, as the javadoc describes.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			// Seat 0 is the seat given to member1 in addPlayer. The ponder state is built after
			// start() and the withdrawal, so it sees the started game and the reduced funds.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			// These own pieces are passed to toString so groups render in the "TRANS*2 +
			// GREEN/INF*17" form the checks look for.
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			// Timing starts after the ponder state is built, so ELAPSED covers only getMoves.
			// Because the print comes after the assertions, a failing assertion skips it.
			long startTime = System.currentTimeMillis();
			boolean multiTransports = false;
			boolean overLoads = false;
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String options = coll.collection[i].toString(game, ponderPieces);
				// The "*17" must match the 17 INF placed on Axia above. Adding or removing an INF
				// line means updating both expected strings.
				if (options.indexOf("M: TRANS*2 + GREEN/INF*17") != -1) {
					multiTransports = true;
				}
				// A single TRANS carrying all 17 INF is the overload case. Any group that renders
				// this way fails the test, even if a valid two-transport option is also present.
				if (options.indexOf("M: TRANS + GREEN/INF*17") != -1) {
					overLoads = true;
				}
				System.out.println(options);
			}
			assertFalse("Commands should not include an overloaded transport!", overLoads);
			assertTrue("Commands should include a multi-transport move with 17 INF.", multiTransports);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			// Assertion failures are Errors rather than Exceptions, so they pass straight through
			// this handler. Only exceptions from setup or from the AI land here, and they are
			// turned into a failure after the stack trace is printed.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Move generation with the team flag set on the game.
	 */
	public void testGetMoves_allowTeams() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		// The 38-group count asserted below is taken with this flag set on the game. Clearing it
		// or changing its value changes what this test checks.
		game.setFlag(Game.ALLOW_TEAMS, true);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			// This exact count depends on the full piece set placed above, for both sides. Any
			// added, moved or removed piece is likely to need a new number.
			assertEquals("Collection should have 38 groups.", 38, coll.collection.length);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderPieces));
			}
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Specifically, check transporting to Stark (no inf!) & triple island transport.
	 */
	public void testGetMoves_Terrain() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Triple Islands"));
			// This is the only test that clears the survey. It is also the only one using a
			// scenario other than "Jousting Ground".
			GameSurvey.clearSurvey(lorsatec, game);

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S5").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S2").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S6").addPiece(game.getScenario().getItem("BOAT").getID(), "TestBot");
			game.getScenario().getBoard().getTile("S6").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");

			// start the game
			game.start();

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			// Unlike the other tests, timing here starts before getPonderState, so ELAPSED also
			// includes building the ponder state.
			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			boolean MovedBoatToStark = false;
			boolean MovedBoatToS4 = false;
			boolean MovedBoatToS6 = false;
			boolean MovedBoatPlusInfToStark = false;
			boolean MovedBoatPlusInfToS4 = false;
			boolean MovedBoatToT5 = false;
			boolean MovedBoatToS1 = false;
			boolean MovedBoatPlusINFToT5 = false;
			boolean MovedBoatPlusINFToS1 = false;
			boolean MovedINFToS1 = false;
			for (int i = 0; i < coll.collection.length; i++) {
				// No piece array is passed here. The expected strings take the "@ tile -> tile"
				// form rather than the grouped "*N" counts used in the other tests.
				String temp = coll.collection[i].toString(game, null);
				// Each option is printed before it is checked, so an option that trips one of the
				// fail() calls below is already in the output.
				System.out.println(temp);
				if (temp.indexOf("M: BOAT @ S6 -> Stark") > 0) {
					MovedBoatToStark = true;
				}
				if (temp.indexOf("M: BOAT @ S5 -> S4") > 0) {
					MovedBoatToS4 = true;
				}
				if (temp.indexOf("M: BOAT @ S5 -> S6") > 0) {
					MovedBoatToS6 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S5 -> Stark") > 0) {
					MovedBoatPlusInfToStark = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S5 -> S4") > 0) {
					MovedBoatPlusInfToS4 = true;
				}
				if (temp.indexOf("M: BOAT @ S2 -> T5") > 0) {
					MovedBoatToT5 = true;
				}
				if (temp.indexOf("M: BOAT @ S2 -> S1") > 0) {
					MovedBoatToS1 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S2 -> T5") > 0) {
					MovedBoatPlusINFToT5 = true;
				}
				if (temp.indexOf("M: BOAT + BROWN/INF @ S2 -> S1") > 0) {
					MovedBoatPlusINFToS1 = true;
				}
				if (temp.indexOf("M: INF @ S2 -> S1") > 0) {
					MovedINFToS1 = true;
				}
				// A forbidden move fails at once and ends the loop. Later options are neither
				// printed nor checked.
				if (temp.indexOf("M: BOAT @ S6 -> A3") > 0) {
					fail("Cannot move BOAT at A3!");
				}
				if (temp.indexOf("M: INF @ S2 -> T5") > 0) {
					fail("Cannot move INF to T5!");
				}
				if (temp.indexOf("M: INF @ S6 -> Stark") > 0) {
					fail("Cannot move INF to Stark!");
				}
			}
			// All ten flags must be set. A move that stays available but changes its rendered text
			// will fail here as missing.
			assertTrue("Should have MovedBoatToStark.", MovedBoatToStark);
			assertTrue("Should have MovedBoatToS4.", MovedBoatToS4);
			assertTrue("Should have MovedBoatToS6.", MovedBoatToS6);
			assertTrue("Should have MovedBoatPlusInfToStark.", MovedBoatPlusInfToStark);
			assertTrue("Should have MovedBoatPlusInfToS4.", MovedBoatPlusInfToS4);
			assertTrue("Should have MovedBoatToT5.", MovedBoatToT5);
			assertTrue("Should have MovedBoatToS1.", MovedBoatToS1);
			assertTrue("Should have MovedBoatPlusINFToT5.", MovedBoatPlusINFToT5);
			assertTrue("Should have MovedBoatPlusINFToS1.", MovedBoatPlusINFToS1);
			assertTrue("Should have MovedINFToS1.", MovedINFToS1);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Move generation for a lone bomber among enemy-held tiles.
	 */
	public void testGetMoves_UnoccupiedTile() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			// The bomber is TestBot's only piece in this test. The A6 ARMOR belongs to the
			// opponent here, unlike in the other tests.
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the movement actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getMoves(lorsatec, game, 0, ponderState, -1L);
			// Two groups is the full set of options for the lone bomber in this position.
			assertEquals("Collection should have 2 groups.", 2, coll.collection.length);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderPieces));
			}
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Strike generation and the targets chosen for the strike groups.
	 */
	public void testGetStrikes() {

		// make the Lorsatec and the members
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Opponent", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try {

			// set up the scenario
			game.setScenario(Play.getScenario("Jousting Ground"));

			// add the players
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);

			// add the pieces
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
			.addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			// Rozz holds TestBot's bomber together with the opponent's armor and bomber, so
			// strikes there have enemy targets on the same tile.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("JET").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Opponent");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "Opponent");

			// start the game
			game.start();

			// spend some money
			game.getPlayer("TestBot").withdraw(41);

			// get the strike actions & print them out
			lorsatec.LEVEL_QUANTITY = 4;
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			long startTime = System.currentTimeMillis();
			CommandSetGroupCollection coll = BenchLorsatec.getStrikes(lorsatec, game, 0, ponderState,
					-1L);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
			}
			// The checks below address groups 2, 3 and 4 by position, so the order getStrikes
			// returns its groups is part of what is tested. Groups 0 and 1 are only counted, not
			// inspected.
			assertTrue(coll.collection.length == 5);
			assertTrue(coll.collection[2].group.length == 4);
			assertTrue(coll.collection[2].group[0].getCommands().length == 1);
			// In group 2 the single command carries no targets, while groups 3 and 4 each expect
			// exactly one.
			assertTrue(coll.collection[2].group[0].getCommands()[0].getTargets().length == 0);
			assertTrue(coll.collection[3].group.length == 2);
			assertTrue(coll.collection[3].group[0].getCommands().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets().length == 1);
			// The expected item ID is compared as a raw number. It has to stay in step with the
			// item IDs this scenario assigns.
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			assertTrue(coll.collection[4].group.length == 1);
			assertTrue(coll.collection[4].group[0].getCommands().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

/**
 * Tests BenchLorsatec command generation on the "Jousting Ground" and "Basic Training" scenarios,
 * with the lorsatec playing as "TestBot" in seat 0 against "Rival" in seat 1.
 */

	/**
	 * Checks the shape of the strike collection when the team flag is set: its length, and at each
	 * index the number of groups, commands and targets.
	 */
	public void testGetStrikes_allowTeams() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		// Both are "TestBot", the same string used as the Member name, as the owner in addPiece
		// and as the key in getPlayer.
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		// allow teams
		game.setFlag(Game.ALLOW_TEAMS, true);
		try {
			// The scenario must be set before any getScenario() call below, since every piece and
			// item lookup goes through it.
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			// This is the only piece in the setup placed with no owner argument.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			// This test uses LRNUKE where the getCommands tests use SRNUKE.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("LRNUKE").getID(), "TestBot");
			// Rozz holds pieces of both players: this BOMBER, plus Rival's ARMOR and BOMBER added
			// below.
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("JET").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("BOMBER").getID(), "Rival");
			// All pieces and flags are placed before start().
			game.start();
			
			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			// Set before getPonderState and getStrikes so both calls run with it.
			lorsatec.LEVEL_QUANTITY = 4;
			// Player index 0 is the seat given to member1 in addPlayer, so the ponder state is
			// built for the lorsatec's own side; the same 0 is passed to getStrikes.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
		
			// The clock starts after getPonderState here, unlike the getCommands tests, so the
			// elapsed time covers only getStrikes, the printing and the assertions.
			long startTime = System.currentTimeMillis();						
			CommandSetGroupCollection coll = BenchLorsatec.getStrikes(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
			}
			// Exactly 5 entries are expected, but only indexes 2 to 4 are inspected below.
			assertTrue(coll.collection.length == 5);
			
			// assert: index 2 is 4 groups of strike commands
			assertTrue(coll.collection[2].group.length == 4);
			assertTrue(coll.collection[2].group[0].getCommands().length == 1);
			// Commands at index 2 carry no targets, while those at indexes 3 and 4 each carry
			// exactly one target, of item ID 2.
			assertTrue(coll.collection[2].group[0].getCommands()[0].getTargets().length == 0);
			
			// assert: index 3 is 2 groups of strike commands
			assertTrue(coll.collection[3].group.length == 2);
			assertTrue(coll.collection[3].group[0].getCommands().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets().length == 1);
			assertTrue(coll.collection[3].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			
			// assert: index 4 is 1 group of strike commands
			assertTrue(coll.collection[4].group.length == 1);
			assertTrue(coll.collection[4].group[0].getCommands().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets().length == 1);
			assertTrue(coll.collection[4].group[0].getCommands()[0].getTargets()[0].getItemID() == 2);
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Expects 47 command set groups for the Jousting Ground setup without the team flag.
	 */
	public void testGetCommands() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 47 groups.", 47, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Uses the same setup and expected count as testGetCommands, with the team flag set.
	 */
	public void testGetCommands_allowTeams() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);
		// This is the same flag value that testGetStrikes_allowTeams sets under "allow teams". The
		// expected 47 groups match testGetCommands, which leaves the flag unset.
		game.setFlag(Game.ALLOW_TEAMS, true);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia")
					.addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6")
					.addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 47 groups.", 47, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * tests the Lorsatec when there are no available items
	 */
	public void testGetCommands_noAvailableItems() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			// disable items
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			assertEquals("There should be 4 groups.", 4, coll.collection.length);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++) {
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
			}
			
			// total adds getCommandSets().length over every group, so the 6 sets are spread across
			// the 4 groups checked above.
			assertEquals("There should be 6 total command set, not " + total, 6, total);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * ARMOR is restricted by INF anchors and the opponent has an INF on Rozz.
	 * Lorsatec should not move armor onto Rozz.
	 */
	public void testGetCommands_NoMoveToRestrictedItem_NonOwned() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			
			// set ARMOR to being restricted
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("ARMOR").addRestrictingAnchor(game.getScenario().getItem("INF").getID());
			
			// The non-owned and owned tests differ only in this second flag (8192L here, 4096L
			// there) and in who owns the INF on Rozz; keep the two tests in step when editing
			// either one.
			game.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_MOVE_TO, true);
			game.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_NON_OWNED, true);
			
			// disable other items
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String commands = coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0]));
				System.out.println(commands);
				// The text must match exactly what toString writes for a move, or indexOf finds
				// nothing and the check always holds.
				assertTrue("Commands should not include move to Rozz", commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1);
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * ARMOR is restricted by INF anchors and the lorsatec has its own INF on Rozz.
	 * Lorsatec should not move armor onto Rozz.
	 */
	public void testGetCommands_NoMoveToRestrictedItem_Owned() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
			game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			
			// set ARMOR to being restricted
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("ARMOR").addRestrictingAnchor(game.getScenario().getItem("INF").getID());
			
			// Pairs with the flags in the non-owned test: 2048L is shared, 4096L replaces 8192L,
			// and the INF on Rozz belongs to TestBot instead of Rival.
			game.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_MOVE_TO, true);
			game.getScenario().getItem("ARMOR").setFlag(Item.RES_ANCHORS_INCLUDE_OWNED, true);
			
			// disable other items
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			for (int i = 0; i < coll.collection.length; i++) {
				String commands = coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0]));
				System.out.println(commands);
				assertTrue("Commands should not include move to Rozz", commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1);
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Places ARMOR and INF together on R1 and checks that no best command set moves both of them
	 * to Rozz.
	 */
	public void testGetCommands_MovesToSeparate() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Rival", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1L);

		try {
			game.setScenario(Play.getScenario("Basic Training"));
			
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			
			// Here availability is turned off before the pieces are placed, and 2048L is set on
			// the scenario itself, not on an item.
			game.getScenario().getItem("ARMOR").setAvailable(false);
			game.getScenario().getItem("INF").setAvailable(false);
			game.getScenario().getItem("SRNUKE").setAvailable(false);
			
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().setFlag(2048L, true);
			
			game.start();

			// reduce lorsatec's wealth
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;

			long startTime = System.currentTimeMillis();
			// Unlike the other tests, this calls getBestCommandSets, which takes no ponder state,
			// and each set is printed with toString(game) alone.
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(lorsatec, game, 0, -1L);
			for (CommandSet cs : sets) {
				String commands = cs.toString(game);
				System.out.println(commands);
				// Either move alone is allowed; only a set that moves both ARMOR and INF from R1
				// to Rozz fails.
				assertTrue("Lorsatec should not move twice to Rozz", 
						commands.indexOf("M: ARMOR @ R1 -> Rozz") == -1 || commands.indexOf("M: INF @ R1 -> Rozz") == -1);
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}


/**
 * These tests run BenchLorsatec on small fixed boards. Only testScoreCommands, testScoreDefault and
 * testScouting assert results; the other two fail only on an exception and otherwise just print
 * output and elapsed time.
 */
	public void testScoreCommands()
	{
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		
		Member member2 = new Member("Kestrel", "test");
		
		// Name and ID match member1's name and the owner string used with addPiece. Index 0 in the
		// engine calls is the seat member1 takes below.
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			// The one-argument addPiece places a piece with no owner name. Owned pieces use the
			// two-argument form.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");

			// All pieces are placed before start(). The withdrawal and LEVEL_QUANTITY follow it,
			// and the timed section starts only after both.
			game.start();
			
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;
			long startTime = System.currentTimeMillis();
			// One PonderState is built for seat 0 and shared by getCommands and scoreCommands. Its
			// ownPieces also drive the printed output.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			
			// The 47 follows from this exact setup: the pieces placed, the withdrawal of 41 and
			// LEVEL_QUANTITY of 4. Changing any of them changes the count.
			assertEquals("There should be 47 groups.", 47, coll.collection.length);
			
			BenchLorsatec.scoreCommands(lorsatec, game, ponderState, coll);
			int total = 0;
			for (int i = 0; i < coll.collection.length; i++)
			{
				System.out.println(coll.collection[i].toString(game, ponderState.ownPieces.toArray(new PonderPiece[0])));
				total += coll.collection[i].getCommandSets().length;
			}
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		}
		catch (Exception e)
		{
			// Failed asserts throw AssertionFailedError, an Error, so they pass this catch
			// untouched. Only setup or engine exceptions land here, and fail() reports their
			// message, which may be null.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	public void testExtendWithBestCommand()
	{
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		
		Member member2 = new Member("Kestrel", "test");
		
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			// Apart from these four unowned CC pieces, the setup matches testScoreCommands.
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");

			game.start();
			
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;
			long startTime = System.currentTimeMillis();
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0);
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(lorsatec, game, 0, ponderState, -1L);
			
			CommandSet test1 = new CommandSet();
			
			// Each call takes the set from the previous one and returns the extended set, so test1
			// must be reassigned. With a count of 0 the loop never runs and nothing is printed.
			int cc = game.getPlayers()[0].determineCommandCount();
			System.out.println("Commands: " + cc);
			for (int i = 0; i < cc; i++)
			{
				test1 = BenchLorsatec.extendWithBestCommand(test1, lorsatec, game, 0, ponderState, cc, coll, null, -1L);
				System.out.println(test1.toString(game));
			}
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	
	public void testGetBestCommandSets()
	{
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		
		Member member2 = new Member("Kestrel", "test");
		
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("SRNUKE").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");

			game.start();
			
			game.getPlayer("TestBot").withdraw(41);
			lorsatec.LEVEL_QUANTITY = 4;
			long startTime = System.currentTimeMillis();
			// No PonderState is passed here; this call works only from the game, the seat and the
			// engine.
			CommandSet[] coll = BenchLorsatec.getBestCommandSets(lorsatec, game, 0, -1L);
			for (CommandSet cs : coll)
			{
				System.out.println(cs.toString(game));
			}
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreDefault()
	{
		boolean expected = true;
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		
		Member member2 = new Member("Kestrel", "test");
		
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		lorsatec.WEIGHT_RANDOM = 0f;
		
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.start();
			
			float score = BenchLorsatec.score(lorsatec, game, 0);

			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");

			
			// The board has changed since the first score, so the survey is cleared before scoring
			// again.
			GameSurvey.clearSurvey(lorsatec, game);
			float score2 = BenchLorsatec.score(lorsatec, game, 0);

			// expected is always true here, so this asserts score2 > score after one unowned and
			// one owned piece go onto A1.
			assertTrue("Score " + score2 + " should be greater than " + score, (score2 > score) == expected);

			
			// The board is unchanged, so clearing and rebuilding the survey must reproduce score2
			// exactly.
			GameSurvey.clearSurvey(lorsatec, game);
			float score3 = BenchLorsatec.score(lorsatec, game, 0);

			// JUnit 3 has no two-float assertEquals without a delta, so both scores are boxed and
			// compared with Float.equals. That is an exact bit comparison: 0.0f and -0.0f differ,
			// and NaN equals NaN.
			assertEquals(score3, score2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	
	public void testScouting()
	{
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		
		Member member2 = new Member("Kestrel", "test");

		Member member3 = new Member("Wren", "test");

		
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		
		member1.setLorsatec(lorsatec);

		Game game = new Game(1L);
		try
		{
			// This scenario spells tile IDs in upper case, unlike the tiles used in the other
			// tests.
			game.setScenario(Play.getScenario("Triple Blitz"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.addPlayer(member3, 2);
			
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IU").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("CC").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("LRNUTE").getID());
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			
			game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());

			game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");

			game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());

			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Kestrel");

			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Kestrel");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Kestrel");

			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Wren");
			game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Wren");
			game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Wren");
			// C1 now holds pieces of two owners: twelve INF and a GOV from Kestrel, and this
			// BOMBER from Wren.
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Wren");


			game.start();
			
			// The type 1 cost check below reads each player's balance after these withdrawals.
			game.getPlayer("TestBot").withdraw(10);
			game.getPlayer("Wren").withdraw(45);
			game.getPlayer("Kestrel").withdraw(5);
			
			// The board was filled after any earlier survey, so it is cleared before scouting
			// starts the timed section.
			GameSurvey.clearSurvey(lorsatec, game);
			long startTime = System.currentTimeMillis();

			Scouting scouting = BenchLorsatec.scout(lorsatec, game, 0, -1L);
			
			// Scouting must report a finding at or above the DISASTER threshold for this board,
			// and more than one group.
			assertTrue("Lorsatec should have scouted imminent danger.", scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
			assertTrue(scouting.getScoutingGroups().length > 1);

			// The same index picks the scouting group and the player in game.getPlayers(), so
			// groups must come back in seat order. Extra groups throw an
			// ArrayIndexOutOfBoundsException, which the catch turns into a failure.
			for (int playerIndex = 0; playerIndex < scouting.getScoutingGroups().length; playerIndex++)
			{
				ScoutingGroup group =scouting.getScoutingGroups()[playerIndex]; 
				for (CommandSet cs : group.getCommandSets())
				{
					for (Command c : cs.getCommands())
					{
						// A type 2 command passes if the source tile, as it stands now, holds at
						// least each piece's quantity of that item ID, from any owner. Carried
						// entries below must also match the owner index.
						if (c.getType() == Command.MOVE)
						{
							for (CommandPiece cp : c.getPieces())
							{
								int pieceQuant = 0;
								for (Piece p : game.scenario.board.getTile(c.getSourceTileID()).getPieces())
								{
									if (p.getItemID() == cp.getItemID())
									{
										pieceQuant++;
									}
								}
								
								assertTrue(game.getPlayers()[playerIndex] + " does not have the required pieces for command " + c.toString(game), pieceQuant >= cp.getQuantity());
							}
							
							for (CommandPiece cp : c.getCarried())
							{
								int pieceQuant = 0;
								for (Piece p : game.scenario.board.getTile(c.getSourceTileID()).getPieces())
								{
									if (p.getItemID() == cp.getItemID() && p.getOwnerIndex() == cp.getOwnerIndex())
									{
										pieceQuant++;
									}
								}
								
								assertTrue(game.getPlayers()[playerIndex] + " does not have the required pieces for command " + c.toString(game), pieceQuant >= cp.getQuantity());
							}
						}
						else if (c.getType() == Command.PURCHASE)
						{
							// Each CommandPiece adds its item's price once. Two entries priced 3
							// and 5 give a cost of 8, which must not exceed the bank balance left
							// after the withdrawals above.
							int cost = 0;
							for (CommandPiece cp : c.getPieces())
							{
								cost += game.scenario.getItem(cp.getItemID()).getPrice();
							}
							
							assertTrue(game.getPlayers()[playerIndex] + " does not have the required pieces for command " + c.toString(game), game.getPlayers()[playerIndex].getBankBalance() >= cost);
						}

					}
				}
			}
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}


/**
 * Exercises the static BenchLorsatec entry points on the "Jousting Ground" scenario with hand-placed
 * pieces. Each test seats member1 at index 0 and member2 at index 1, and those indexes are the
 * perspective arguments passed to scout and the generators.
 */


	public void testScoutingNonWinningAttackWithPlanning()
	{
		// LET'S JUST BE SURE ANOTHER ATTACK THAN WIN IS FOUND WHEN IN OPPORTUNITY MODE
		int attacker1 = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		String player2 = "DefaultBot";
		Member member2 = new Member(player2, "test");
			BenchLorsatec lorsatec2 = new BenchLorsatec();
			lorsatec2.setMemberName(player2);
			lorsatec2.setID(player2);
		member2.setLorsatec(lorsatec2);

		Game game1 = new Game(1L);

		// Debug output is enabled on both bots only in this test.
		lorsatec1.debug = true;
		lorsatec2.debug = true;

		try
		{
			// The scenario must be set first, because the board and item IDs used below come from
			// game1.getScenario().
			game1.setScenario(Play.getScenario("Jousting Ground"));

			game1.addPlayer(member1, 0);
			game1.addPlayer(member2, 1);

			// All pieces are placed after both players are seated and before start(), so the
			// position scouted below is exactly this hand-built one.
			Board board = game1.getScenario().getBoard();
			
			// No owner argument is given here, unlike the INF and GOV pieces placed for player1
			// and player2.
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("TRANS").getID());
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("GOV").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("IU").getID());

			board.getTile("Braxx").addPiece(game1.getScenario().getItem("IU").getID());
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			game1.start();

			// The two players get uneven withdrawals after start(). The expected answers in this
			// test were set against the resulting state.
			game1.getPlayer(player1).withdraw(3);
			game1.getPlayer(player2).withdraw(33);
				
			// Elapsed time is printed for inspection only; no test asserts on it.
			long startTime = System.currentTimeMillis();

			Scouting scouting = BenchLorsatec.scout(lorsatec1, game1, 0, -1L);
			// Player1 has no winning move on this board. The planning call below must still
			// produce some other attack rather than nothing.
			boolean foundOpportunity = scouting.foundOpportunity(Criticality.OPPORTUNITY.getThreshold());
			assertFalse("Should not have found win: "+scouting.toString(game1), foundOpportunity);
			
			// player1 is at seat 0, matching addPlayer(member1, 0).
			CommandSet answer = BenchLorsatec.generatePlay_Planning(lorsatec1, game1, 0, -1L);
			Util.log("CommandBot ANSWER: "+ answer.toString(game1));
			
			// Matches the exact text from CommandSet.toString. If that format changes, indexOf
			// returns -1 and this check passes, so the literal must be kept in step with the
			// format.
			assertTrue("CommandBot should not have transported to Braxx", answer.toString(game1).indexOf("M: TRANS + GREEN/INF @ Rozz -> Braxx") == -1);
			
			// lorsatec2 never had a personality set, so this exercises the determination generator
			// with the bot's defaults from seat 1.
			CommandSet answer2 = BenchLorsatec.generatePlay_Determination(lorsatec2, game1, 1, -1L);
			Util.log("DefaultBot ANSWER: "+ answer2.toString(game1));
			
			// Fails only when the answer moves the INF at Braxx and contains no "P:" entry
			// anywhere in its text.
			assertFalse("DefaultBot should not have left Braxx undefended!", answer2.toString(game1).indexOf("M: INF @ Braxx") != -1 && answer2.toString(game1).indexOf("P:") == -1);
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		}
		catch (Exception e)
		{
			// Any exception, including one from setup, becomes a test failure. The stack trace is
			// printed first because getMessage() alone may be null.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Seven INF for player1 hold Axia, and nine INF for player2 hold Braxx. A TRANS with two
	 * player2 INF sits at Rozz, so scouting from seat 0 must report a DISASTER-level threat that
	 * includes a transport onto Axia.
	 */
	public void testGetCommandSetsImminentVictor()
	{
		// SCOUTING SHOULD DETECT IMMINENT VICTOR
		int attacker1 = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = LorsatecPersonalities.PERSONALITY_BLITZBOT;
		String player2 = LorsatecPersonalities.getName(attacker2);
		Member member2 = new Member(player2, "test");
			BenchLorsatec lorsatec2 = new BenchLorsatec();
			lorsatec2.setMemberName(player2);
			lorsatec2.setID(player2);
			LorsatecPersonalities.set(lorsatec2, attacker2);
		member2.setLorsatec(lorsatec2);

		Game game1 = new Game(1L);
		try
		{
			game1.setScenario(Play.getScenario("Jousting Ground"));

			game1.addPlayer(member1, 0);
			game1.addPlayer(member2, 1);

			Board board = game1.getScenario().getBoard();
			
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("TRANS").getID());
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			
			board.getTile("A3").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			board.getTile("A5").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("A6").addPiece(game1.getScenario().getItem("INF").getID(), player1);

			board.getTile("Braxx").addPiece(game1.getScenario().getItem("IU").getID());
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);

			board.getTile("B2").addPiece(game1.getScenario().getItem("TRANS").getID());
			board.getTile("B2").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			game1.start();

			game1.getPlayer(player1).withdraw(3);
			game1.getPlayer(player2).withdraw(33);
				
			long startTime = System.currentTimeMillis();

			Scouting scouting = BenchLorsatec.scout(lorsatec1, game1, 0, -1L);
			// The DISASTER threshold is used here, unlike the OPPORTUNITY threshold in the first
			// test.
			boolean imminentDanger = scouting.foundCriticality(Criticality.DISASTER.getThreshold());
			assertTrue("Should have found imminent danger.", imminentDanger);
			
			boolean foundTrans = false;
			for (int i = 0; i < scouting.getScoutingGroups().length; i++)
			{
				// Group index is used as the seat index. Index 0 is player1, the perspective
				// player, and the ownership checks below compare owner index against i on the same
				// assumption.
				if (i == 0) continue; // SKIP FOR PERSPECTIVE PLAYER
 
				CommandSet[] commandsets = scouting.getScoutingGroups()[i].getCommandSets();
				for (int ii = 0; ii < commandsets.length; ii++)
				{
					System.out.println(commandsets[ii].toString(game1));
					
					// Both substrings only need to appear somewhere in the same set's text, not in
					// the same command.
					if (commandsets[ii].toString(game1).indexOf("TRANS") >= 0 &&
						commandsets[ii].toString(game1).indexOf("-> Axia") >= 0)
					{
						foundTrans = true;
					}
					
					// COMMAND PIECES SHOULD BELONG TO THE SCOUTED PLAYER OR TO NOBODY
					Command[] commands = commandsets[ii].getCommands();
					for (Command c : commands)
					{
						for (CommandPiece p : c.getPieces())
						{
							// Every moved or carried piece must belong to the scouted seat i or
							// have owner index -1. The TRANS and IU pieces placed without a player
							// name are the ones this test expects to show as -1.
							assertTrue("Scouting should not use opponent's pieces", (p.getOwnerIndex() == i || p.getOwnerIndex() == -1));
						}
						for (CommandPiece p : c.getCarried())
						{
							assertTrue("Scouting should not carry opponent's pieces", (p.getOwnerIndex() == i || p.getOwnerIndex() == -1));
						}
					}
				}
			}
			
			assertTrue("Imminent danger should include marching on Axia.", foundTrans);
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	public void testGetCommandSetsImminentVictor_allowTeams()
	{
		// SCOUTING SHOULD DETECT IMMINENT VICTOR WITH TEAMS ALLOWED
		int attacker1 = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = LorsatecPersonalities.PERSONALITY_BLITZBOT;
		String player2 = LorsatecPersonalities.getName(attacker2);
		Member member2 = new Member(player2, "test");
			BenchLorsatec lorsatec2 = new BenchLorsatec();
			lorsatec2.setMemberName(player2);
			lorsatec2.setID(player2);
			LorsatecPersonalities.set(lorsatec2, attacker2);
		member2.setLorsatec(lorsatec2);

		Game game1 = new Game(1L);
			// This flag is the only difference from testGetCommandSetsImminentVictor. Board,
			// personalities and withdrawals are identical, so both tests should reach the same
			// verdicts.
			game1.setFlag(Game.ALLOW_TEAMS, true);
		try
		{
			game1.setScenario(Play.getScenario("Jousting Ground"));

			game1.addPlayer(member1, 0);
			game1.addPlayer(member2, 1);

			Board board = game1.getScenario().getBoard();
			
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("TRANS").getID());
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Rozz").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			
			board.getTile("A3").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			board.getTile("A5").addPiece(game1.getScenario().getItem("INF").getID(), player1);
			board.getTile("A6").addPiece(game1.getScenario().getItem("INF").getID(), player1);

			board.getTile("Braxx").addPiece(game1.getScenario().getItem("IU").getID());
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("INF").getID(), player2);

			board.getTile("B2").addPiece(game1.getScenario().getItem("TRANS").getID());
			board.getTile("B2").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			game1.start();

			game1.getPlayer(player1).withdraw(3);
			game1.getPlayer(player2).withdraw(33);
				
			long startTime = System.currentTimeMillis();

			Scouting scouting = BenchLorsatec.scout(lorsatec1, game1, 0, -1L);
			boolean imminentDanger = scouting.foundCriticality(Criticality.DISASTER.getThreshold());
			assertTrue("Should have found imminent danger.", imminentDanger);
			
			boolean foundTrans = false;
			for (int i = 0; i < scouting.getScoutingGroups().length; i++)
			{
				if (i == 0) continue; // SKIP FOR PERSPECTIVE PLAYER
 
				CommandSet[] commandsets = scouting.getScoutingGroups()[i].getCommandSets();
				for (int ii = 0; ii < commandsets.length; ii++)
				{
					System.out.println(commandsets[ii].toString(game1));
					
					if (commandsets[ii].toString(game1).indexOf("TRANS") >= 0 &&
						commandsets[ii].toString(game1).indexOf("-> Axia") >= 0)
					{
						foundTrans = true;
					}
					
					// COMMAND PIECES SHOULD BELONG TO THE SCOUTED PLAYER OR TO NOBODY
					Command[] commands = commandsets[ii].getCommands();
					for (Command c : commands)
					{
						for (CommandPiece p : c.getPieces())
						{
							assertTrue("Scouting should not use opponent's pieces", (p.getOwnerIndex() == i || p.getOwnerIndex() == -1));
						}
						for (CommandPiece p : c.getCarried())
						{
							assertTrue("Scouting should not carry opponent's pieces", (p.getOwnerIndex() == i || p.getOwnerIndex() == -1));
						}
					}
				}
			}
			
			assertTrue("Imminent danger should include marching on Axia.", foundTrans);
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Player1 holds Axia with three ARMOR, and player2 has four ARMOR spread over A2 to A5.
	 * Scouting must find a four-command set whose first command goes to Axia.
	 */
	public void testGetCommandSetsImminentVictor_FourTanks()
	{
		// SCOUTING SHOULD DETECT FOUR TANKS MARCHING ON AXIA
		int attacker1 = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = LorsatecPersonalities.PERSONALITY_TANKBOT;
		String player2 = LorsatecPersonalities.getName(attacker2);
		Member member2 = new Member(player2, "test");
			BenchLorsatec lorsatec2 = new BenchLorsatec();
			lorsatec2.setMemberName(player2);
			lorsatec2.setID(player2);
			LorsatecPersonalities.set(lorsatec2, attacker2);
		member2.setLorsatec(lorsatec2);

		Game game1 = new Game(1L);
		try
		{
			game1.setScenario(Play.getScenario("Jousting Ground"));

			game1.addPlayer(member1, 0);
			game1.addPlayer(member2, 1);

			Board board = game1.getScenario().getBoard();
			
			board.getTile("Axia").addPiece(game1.getScenario().getItem("ARMOR").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("ARMOR").getID(), player1);
			board.getTile("Axia").addPiece(game1.getScenario().getItem("ARMOR").getID(), player1);
			
			board.getTile("A2").addPiece(game1.getScenario().getItem("ARMOR").getID(), player2);
			board.getTile("A3").addPiece(game1.getScenario().getItem("ARMOR").getID(), player2);
			board.getTile("A4").addPiece(game1.getScenario().getItem("ARMOR").getID(), player2);
			board.getTile("A5").addPiece(game1.getScenario().getItem("ARMOR").getID(), player2);
			
			board.getTile("Braxx").addPiece(game1.getScenario().getItem("CC").getID());
			board.getTile("B2").addPiece(game1.getScenario().getItem("CC").getID());
			board.getTile("B2").addPiece(game1.getScenario().getItem("INF").getID(), player2);
			
			game1.start();

			game1.getPlayer(player1).withdraw(3);
			game1.getPlayer(player2).withdraw(33);
				
			long startTime = System.currentTimeMillis();

			Scouting scouting = BenchLorsatec.scout(lorsatec1, game1, 0, -1L);
			boolean imminentDanger = scouting.foundCriticality(Criticality.DISASTER.getThreshold());
			assertTrue("Should have found imminent danger.", imminentDanger);
			
			boolean foundWin = false;
			for (int i = 0; i < scouting.getScoutingGroups().length; i++)
			{
				if (i == 0) continue; // SKIP FOR PERSPECTIVE PLAYER
 
				CommandSet[] commandsets = scouting.getScoutingGroups()[i].getCommandSets();
				for (int ii = 0; ii < commandsets.length; ii++)
				{
					// Only sets of exactly four commands count. That is one per ARMOR on A2 to A5
					// in the expected march.
					if (commandsets[ii].getCommands().length != 4) continue;

					Command[] commands = commandsets[ii].getCommands();
					if (commands.length == 0) continue;
					
					Command c = commands[0];
					Util.log(commandsets[ii].toString(game1));

					// Only the first command of each four-command set is examined. It must be of
					// type 2 and target Axia's tile ID.
					if (c.getType() == Command.MOVE && c.getTargetTileID() == board.getTile("Axia").getID())
					{
						foundWin = true;
					}
					// This leaves only the inner loop; the outer loop keeps running, but foundWin
					// stays true.
					if (foundWin) break;
				}
			}
			
			assertTrue("Imminent danger should include marching four tanks on Axia.", foundWin);
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * This test has no assertions. It passes unless an exception is thrown, and it only prints the
	 * sets found for personality 13 on the unmodified scenario board.
	 */
	public void testGetCommandSetsForPersonality()
	{
		int targetPersonality = LorsatecPersonalities.PERSONALITY_PLANBOT;
		
		BenchLorsatec lorsatec1 = new BenchLorsatec();
		
		// member2 gets no lorsatec and is only seated to fill index 1.
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("HumanTester", "test");
		
			lorsatec1.setMemberName("TestBot");
			lorsatec1.setID("TestBot");
			LorsatecPersonalities.set(lorsatec1, targetPersonality);
		member1.setLorsatec(lorsatec1);

		Game game1 = new Game(1L);
		try
		{
			game1.setScenario(Play.getScenario("Jousting Ground"));

			game1.addPlayer(member1, 0);
			game1.addPlayer(member2, 1);

			game1.start();
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();

			// Perspective seat 0 is member1, the bot under test.
			CommandSet[] commandSets = BenchLorsatec.getBestCommandSets(lorsatec1, game1, 0, -1L);
			for (int i = 0; i < commandSets.length; i++)
			{
				System.out.println(commandSets[i].toString(game1));
			}
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}




/**
 * JUnit 3 suite for BenchLorsatec. Each test builds a fresh two-player game where TestBot is driven
 * by the engine and Robin has none, so every test stands alone.
 */

	public void testBeanbotBasicTraining() {
		BenchLorsatec s = new BenchLorsatec();
		LorsatecPersonalities.set(s, LorsatecPersonalities.PERSONALITY_BEANBOT);
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		// Name and ID match the Member name and the owner string passed to addPiece and getPlayer,
		// so the engine plays the pieces placed for TestBot.
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.debug = true;
		// Only TestBot gets an engine. Robin is a passive opponent.
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Basic Training"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add armor for the other player
			g.getScenario().getBoard().getTile("ROZZ").addPiece(g.getScenario().getItem("ARMOR").getID(), "Robin");
			g.start();
			
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++)
				System.out.println(sets[i].toString(g));
			
			assertTrue(sets.length > 0);	
			// A best set whose text starts with "Nothing:; Nothing:" means the engine chose to
			// stay idle.
			assertFalse("Lorsatec should have done something.", 
					sets[0].toString(g).startsWith("Nothing:; Nothing:"));
			
			// End time is taken after the print loop and assertions, so the printed time includes
			// them.
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			// Any exception becomes a test failure carrying its message, after the trace is
			// printed.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	
	public void testGetCommandSets() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.start();

			// take out money
			g.getPlayer("TestBot").withdraw(41);
			
			s.LEVEL_QUANTITY = 1;
			s.debug = false;
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++) {
				System.out.println(sets[i].toString(g));
				Command[] c = sets[i].getCommands();
				int id = g.getScenario().getItem("TRANS").getID();
				// Reset for every command set, so TRANS may appear once in each alternative set
				// but never twice within one.
				int moveID = -1;
				for (int ii = 0; ii < c.length; ii++) {
					// Commands without pieces are skipped so that getPieces()[0] is never read
					// from an empty array.
					if (c[ii].getPieces().length > 0) {
						int one = c[ii].getPieces()[0].getItemID();
						// The else binds to the inner if, so the first TRANS command records its
						// item ID and a second TRANS command in the same set fails the test.
						if (one == id)
							if (one == moveID)
								fail("Tried to move the TRANS twice!");
							else
								moveID = c[ii].getPieces()[0].getItemID();
					}
				}
			}
			
			// At least two sets are needed because sets[1] is compared below.
			assertTrue(sets.length > 1);
			// index > 0 requires a "(" that is not the first character, so the substring below is
			// never empty.
			int index = sets[0].toString(g).indexOf("(");
			assertTrue(index > 0);
			String setZeroString = sets[0].toString(g).substring(0, index);
			
			// Only the text before the first "(" of set 0 is compared, so the top two sets must
			// differ in that leading part, not just in what follows.
			assertFalse("The first two command sets should not be the same: " + sets[1].toString(g) 
					+ " AND " + setZeroString,
					sets[1].toString(g).startsWith(setZeroString));
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testGetCommandSetsHoldDoorStep() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.start();

			// take out money
			g.getPlayer("TestBot").withdraw(41);
			
			s.LEVEL_QUANTITY = 1;
			
			System.out.println("Thinking ...");
			long startTime = System.currentTimeMillis();
			
			CommandSet[] sets = BenchLorsatec.getBestCommandSets(s, g, 0, -1);
			
			for (int i = 0; i < sets.length; i++)
				System.out.println(sets[i].toString(g));
				
			assertTrue(sets.length > 0);	
			// Only the exact text "M: INF*4", which moves all four infantry out of B1, is
			// rejected. Any other plan passes.
			assertFalse("Lorsatec should leave a foothold at B1", 
					sets[0].toString(g).equals("M: INF*4"));
			
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighTerritory() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_TERRITORY = 10;
		// With random weight at zero, the two scores differ only by the change under test.
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add infantry
			g.getScenario().getBoard().getTile("A1").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A2").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A3").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("BRAXX").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.start();
			
			g.getPlayer("TestBot").withdraw(3);
			// Robin is charged exactly the price of the infantry placed for him.
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("INF").getPrice());
			
			// The survey is cleared before each score call so both scores are taken the same way
			// after the board or a weight changes.
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// Placed after the first score, so the only change between the two scores is a fourth
			// owned infantry tile.
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighExpansion() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_EXPANSION = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add infantry 
			g.getScenario().getBoard().getTile("ROZZ").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("B1").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.start();
			
			g.getPlayer("TestBot").withdraw(1);
			g.getPlayer("Robin").withdraw(1);
			
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// The board is unchanged and only the weight doubles, so the second score is higher
			// only if the expansion term adds a positive amount.
			s.WEIGHT_EXPANSION = 20;
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighDefense() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_DEFENSE = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add armor piece in Axia
			g.getScenario().getBoard().getTile("AXIA").addPiece(g.getScenario().getItem("ARMOR").getID(), "TestBot");
			// add IC piece in BRAXX
			g.getScenario().getBoard().getTile("BRAXX").addPiece(g.getScenario().getItem("IC").getID());
			g.start();
			
			// Each side is charged the price of the piece placed for it, even though the IC was
			// added without an owner.
			g.getPlayer("TestBot").withdraw(g.getScenario().getItem("ARMOR").getPrice());
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("IC").getPrice());
			
			GameSurvey.clearSurvey(s, g);
			BenchLorsatec.score(s, g, 0);
			
			s.WEIGHT_DEFENSE = 20;
			
			GameSurvey.clearSurvey(s, g);
			BenchLorsatec.score(s, g, 0);
			
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testScoreHighBank() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		s.WEIGHT_BANK = 10;
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// give the other player an ADS
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("ADS").getID(), "Robin");
			g.start();
			
			g.getPlayer("Robin").withdraw(g.getScenario().getItem("ADS").getPrice());
			
			GameSurvey.clearSurvey(s, g);
			float first = BenchLorsatec.score(s, g, 0);
			
			// As with expansion, doubling the bank weight on an unchanged board must raise the
			// score.
			s.WEIGHT_BANK = 20;
			
			GameSurvey.clearSurvey(s, g);
			float second = BenchLorsatec.score(s, g, 0);
			
			assertTrue("Second score " + second + " should be higher than first " + first + ".",
					second > first);
			Util.log("DONE.");
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testPlanningNuke() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		// random chance should not affect our calculation
		s.WEIGHT_RANDOM = 0;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add ICs and IUs at Braxx
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IU").getID());
			// add a CC
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("CC").getID());
			g.start();
			
			g.getPlayer("Robin").withdraw(40);
			
			GameSurvey.clearSurvey(s, g);
			// Planning returns a single set. Here it must hold exactly two commands, one of which
			// buys LRNUKE.
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));
			assertTrue("Lorsatec should buy LRNUKE, not " + set.toString(g), 
					set.toString(g).indexOf("P: LRNUKE") >= 0);
			assertTrue("Lorsatec should have prepared two commands.", set.getCommands().length == 2);
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testPlanningTransport() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		// random chance should not affect our calculation
		s.WEIGHT_RANDOM = 0;
		s.debug = true;
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add lots of ICs at Rozz
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Rozz").addPiece(g.getScenario().getItem("IC").getID());
			g.start();
			
			g.getPlayer("TestBot").withdraw(17);
			
			GameSurvey.clearSurvey(s, g);
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));
			// The plan must buy both INF and TRANS. Either one alone fails.
			assertTrue("Lorsatec should buy TRANS and INF, not " + set.toString(g), 
					set.toString(g).indexOf("P: INF") != -1 && set.toString(g).indexOf("P: TRANS") != -1);
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	public void testValidExtension() {
		BenchLorsatec s = new BenchLorsatec();
		Member m1 = new Member("TestBot", "test");
		Member m2 = new Member("Robin", "test");
		s.setMemberName("TestBot");
		s.setID("TestBot");
		m1.setLorsatec(s);
		Game g = new Game(1L);
		try {
			
			g.setScenario(Play.getScenario("Jousting Ground"));
			g.addPlayer(m1, 0);
			g.addPlayer(m2, 1);
			// add governor and IU
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("GOV").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("IU").getID());
			// add infantry in AXIA as well
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("Axia").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			// add lots of infantry
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			g.getScenario().getBoard().getTile("A4").addPiece(g.getScenario().getItem("INF").getID(), "TestBot");
			
			// add the other player's pieces at Braxx
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("IC").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("TRANS").getID());
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			g.getScenario().getBoard().getTile("Braxx").addPiece(g.getScenario().getItem("INF").getID(), "Robin");
			
			g.start();
			
			g.getPlayer("Robin").withdraw(40);
			
			GameSurvey.clearSurvey(s, g);
			CommandSet set = BenchLorsatec.generatePlay_Planning(s, g, 0, -1);
			System.out.println(set.toString(g));

			// The plan is run through the real game, and every post of the current round is then
			// checked.
			g.getPlayers()[0].play(set);
			g.play();
			// Posts are read from the round at the index getRound() returns after play.
			String[] results = g.getRounds()[g.getRound()].getPosts();
			for (String s1 : results) {
				System.out.println(s1);
				// A post starting with "=321" counts as a failed command.
				assertFalse("Planning should not include a command that fails.", s1.startsWith("=321"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

/**
 * Tests for the BenchLorsatec AI. Each test builds a scripted game, adjusts one weight or scenario
 * detail, and checks that the AI's scores, chosen plays or move descriptions react as expected.
 */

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
    

/**
 * Each test builds a fresh two-player game on the "Jousting Ground" scenario, places pieces by
 * hand before start(), asks BenchLorsatec for a CommandSet, then resolves a single round with
 * game.play() and checks the board.
 */

	public void testDefense() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	lorsatec.debug = true;
    	// The strings "TestBot" and "Rival" must match the owner argument of every addPiece call
    	// and every getPlayer lookup below, or the pieces will not belong to either seat.
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	// testDefense and testDefense_WithTrapInPlace both set these three values; the other tests
    	// keep the engine's own settings. Changing them changes what the engine searches and can
    	// flip the assertions.
    	lorsatec.LEVEL_DEPTH = 4;
    	lorsatec.WEIGHT_PLANNING = 10;
    	lorsatec.WEIGHT_RANDOM = 0;
    	// The engine must be attached to member1 before addPlayer, so the seat added at index 0 is
    	// the one the engine plays.
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	// Pieces are placed before game.start(), so the start sees the prepared board rather
        	// than the scenario's own opening.
        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	// The IC piece is added with no owner argument, unlike every unit in these tests.
        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
        	
        	// human player attacks Axia with INF and ARMOR
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	// Rival stacks four INF and one ARMOR on A1, against two TestBot INF on AXIA.
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival"); 
        	// Timing starts after start() so the elapsed figure covers only the engine's work.
        	game.start();
    		long startTime = System.currentTimeMillis();

    		// scout for imminent danger
    		GameSurvey.clearSurvey(lorsatec, game);
    		// The survey for this engine and game is cleared first, so scouting starts from the
    		// current board. scout, generatePlay and ponder all take the same trailing arguments 0
    		// and -1.
    		Scouting scouting = BenchLorsatec.scout(lorsatec, game, 0, -1);
    		// Five Rival pieces next to two defenders must reach at least the DISASTER threshold,
    		// or the defense branch is never exercised.
    		assertTrue("Should have scouted imminent danger", 
    				scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
    		// Here the generated answer is only logged and is not played, so the assertion below
    		// does not test this CommandSet.
    		CommandSet answer = BenchLorsatec.generatePlay(lorsatec, game, 0, -1);

    		Util.log("ANSWER: " + answer.toString(game));
    		
    		// decide on a course of action
    		lorsatec.ponder(game, game.getPlayer("testBot"), 0, -1);
    		
    		// This elapsed time covers scouting, play generation and pondering together.
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		// Rival's orders are queued first, and nothing happens until game.play() resolves the
    		// round.
    		game.getPlayer("Rival").play("M: ARMOR @ A1 -> AXIA");
    		game.getPlayer("Rival").play("M: INF*4 @ A1 -> AXIA");
    		game.play();
    		// The game must still be running once Rival's full stack has moved into AXIA.
    		assertFalse("Lorsatec should have defended against both ARMOR and INF.", game.isOver());
    			
			Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		// Any exception, including one from scenario, tile or item lookups during setup, is
    		// turned into a test failure carrying its message.
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
	
	/**
	 * Same attack as testDefense, but TestBot holds a TRAP piece on AXIA instead of the unowned
	 * IC.
	 */
	public void testDefense_WithTrapInPlace() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	lorsatec.LEVEL_DEPTH = 4;
    	lorsatec.WEIGHT_PLANNING = 10;
    	lorsatec.WEIGHT_RANDOM = 0;
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	// Unlike the IC in testDefense, the TRAP is given an owner.
        	game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("TRAP").getID(), "TestBot");
        	
        	// human player attacks Axia with INF and ARMOR
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("ARMOR").getID(), "Rival"); 
        	game.start();
    		long startTime = System.currentTimeMillis();

    		// scout for imminent danger
    		GameSurvey.clearSurvey(lorsatec, game);
    		Scouting scouting = BenchLorsatec.scout(lorsatec, game, 0, -1);
    		assertTrue("Should have scouted imminent danger", 
    				scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
    		// Prints the enemy intelligence behind the DISASTER finding, for diagnosing a failed
    		// scout.
    		System.out.println("DISASTER: " + scouting.getHighEnemyIntel().toString(game));
    		CommandSet answer = BenchLorsatec.generatePlay(lorsatec, game, 0, -1);

    		Util.log("ANSWER: " + answer.toString(game));
    		
    		// play the generated answer
    		game.getPlayer("TestBot").play(answer);
    		
    		// Order matters: TestBot's answer is queued before Rival's moves, and both are
    		// resolved together by game.play().
    		game.getPlayer("Rival").play("M: ARMOR @ A1 -> AXIA");
    		game.getPlayer("Rival").play("M: INF*4 @ A1 -> AXIA");
    		game.play();
    		
    		// Every round's posts are printed before the assertion, so the battle log is visible
    		// if it fails.
    		for (Round r : game.getRounds()) {
    			for (String p : r.getPosts()) {
    				System.out.println(p);
    			}
    		}
    		
    		assertFalse("Lorsatec should have defended against INF.", game.isOver());
    		
    		// Unlike testDefense, this elapsed time also includes resolving the round.
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
			Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
	
	/**
	 * TestBot has one TRANS and ten INF on Axia. Rozz holds five Rival INF and the unowned IC, so
	 * the engine must carry troops across to win the tile.
	 */
	public void testPlay_TransportAttack() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
        	
        	// human player controls Rozz
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival");
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.start();
        	
    		// withdraw cash
    		game.getPlayer("TestBot").withdraw(45);
    		// Both players withdraw the same 45 after start(), so their cash stays level going
    		// into the search.
    		game.getPlayer("Rival").withdraw(45);
        	
    		long startTime = System.currentTimeMillis();

    		// find play
    		GameSurvey.clearSurvey(lorsatec, game);
    		// Only the Determination strategy is asked for a play here, not the combined
    		// generatePlay.
    		CommandSet answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, -1);
    		System.out.println("ANSWER: " + answer.toString(game));

    		// develop play
    		game.getPlayer("TestBot").play(answer);
    		game.play();
    		// permitsPurchase for TestBot on Rozz is the test's check that TestBot took the tile.
    		assertTrue(game.getScenario().getBoard().getTile("Rozz").permitsPurchase("TestBot", game.getScenario().getItem("INF")));
    		
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
    
	/**
	 * Same transport setup as testPlay_TransportAttack, but Rozz has no defenders, only the IC.
	 */
	public void testPlay_TransportNoAttack_Determination() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
        	game.start();
        	
    		// withdraw cash
    		game.getPlayer("TestBot").withdraw(45);
    		game.getPlayer("Rival").withdraw(45);
        	
    		long startTime = System.currentTimeMillis();

    		// find play
    		GameSurvey.clearSurvey(lorsatec, game);
    		// This test and the three after it share one board and differ only in the generator
    		// they call: Determination, Anticipation, Aggression and Outmaneuver.
    		CommandSet answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, -1);
    		System.out.println("ANSWER: " + answer.toString(game));

    		// develop play
    		game.getPlayer("TestBot").play(answer);
    		game.play();
    		
    		// Rozz starts with one piece, the IC, so more than 2 requires at least two arrivals.
    		assertTrue("Lorsatec should have transported men to Rozz.", 
    				game.getScenario().getBoard().getTile("Rozz").getPieces().length > 2);
    		
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }

	public void testPlay_TransportNoAttack_Anticipation() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
        	game.start();
        	
    		// withdraw cash
    		game.getPlayer("TestBot").withdraw(45);
    		game.getPlayer("Rival").withdraw(45);
        	
    		long startTime = System.currentTimeMillis();

    		// find play
    		GameSurvey.clearSurvey(lorsatec, game);
    		CommandSet answer = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0, -1);
    		System.out.println("ANSWER: " + answer.toString(game));

    		// develop play
    		game.getPlayer("TestBot").play(answer);
    		game.play();
    		
    		// Rozz starts with one piece, so more than 9 requires at least nine arrivals out of
    		// the ten INF and the TRANS sent from Axia.
    		assertTrue("There should be more pieces in Rozz", 
    				game.getScenario().getBoard().getTile("Rozz").getPieces().length > 9);
    		
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
	
	/**
	 * Same board and threshold as the Anticipation test, using the Aggression generator.
	 */
	public void testPlay_TransportNoAttack_Aggression() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
        	game.start();
        	
    		// withdraw cash
    		game.getPlayer("TestBot").withdraw(45);
    		game.getPlayer("Rival").withdraw(45);
        	
    		long startTime = System.currentTimeMillis();

    		// find play
    		GameSurvey.clearSurvey(lorsatec, game);
    		CommandSet answer = BenchLorsatec.generatePlay_Aggression(lorsatec, game, 0, -1);
    		System.out.println("ANSWER: " + answer.toString(game));

    		// develop play
    		game.getPlayer("TestBot").play(answer);
    		game.play();

    		// The same threshold as the Anticipation test applies: at least nine arrivals beside
    		// the IC.
    		assertTrue("Rozz should have more than 9 pieces.", 
    				game.getScenario().getBoard().getTile("Rozz").getPieces().length > 9);
    		
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		Util.log("DONE.");
    		
    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
	
	/**
	 * Same transport setup, plus two Rival INF on R4 that can contest Rozz.
	 */
	public void testPlay_TransportNoAttack_Outmaneuver() {
        
    	BenchLorsatec lorsatec = new BenchLorsatec();
    	Member member1 = new Member("TestBot", "test");
    	Member member2 = new Member("Rival", "test");
    	lorsatec.setMemberName("TestBot");
    	lorsatec.setID("TestBot");
    	member1.setLorsatec(lorsatec);
    	Game game = new Game(1);
    	
    	try {
    		
    		game.setScenario(Play.getScenario("Jousting Ground"));
    		game.addPlayer(member1, 0);
    		game.addPlayer(member2, 1);

        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("TRANS").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	game.getScenario().getBoard().getTile("Axia").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
        	
        	// Rival's INF are placed before start() and are not given money beyond the shared
        	// withdrawal.
        	game.getScenario().getBoard().getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	game.getScenario().getBoard().getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Rival"); 
        	
        	game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("IC").getID());
        	game.start();
        	
    		// withdraw cash
    		game.getPlayer("TestBot").withdraw(45);
    		game.getPlayer("Rival").withdraw(45);
        	
    		long startTime = System.currentTimeMillis();

    		// find play
    		GameSurvey.clearSurvey(lorsatec, game);
    		CommandSet answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec, game, 0, -1);
    		System.out.println("ANSWER: " + answer.toString(game));

    		// develop play
    		game.getPlayer("Rival").play("M: INF*2 @ R1 -> Rozz"); 
    		game.getPlayer("TestBot").play(answer);
    		game.play();
    		// The board dump is added to the message so a failure shows the final position.
    		assertTrue("TestBot should control Rozz \r\n" + game.getScenario().getBoard().toString(), 
    				game.getScenario().getBoard().getTile("Rozz").permitsPurchase(0, game.getScenario().getItem("INF")));
    		
    		long endTime = System.currentTimeMillis();
    		System.out.println("ELAPSED: " + (endTime-startTime));
    		
    		Util.log("DONE.");

    	} catch (Exception e) {
    		
    		e.printStackTrace();
    		fail(e.getMessage());
    	}
    	
    }
	
	

/**
 * Tests for BenchLorsatec: set up games on named scenarios, run the bot's move
 * selection and scouting, and check the results.
 */
  public void testPlay_Bombers()
  {
		// Only member1 gets a lorsatec. The other members never generate moves themselves; in the
		// three-seat tests their moves come from scouting groups.
		BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot", "test");
    Member member2 = new Member("Ned", "test");
    
		// The same "TestBot" string is used as member name, lorsatec ID, piece owner and getPlayer
		// key. All of them must change together.
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
    
    Game game = new Game(1);
    
    // Debug output is switched on only in this test.
    lorsatec.debug = true;
    
    try
    {      
      game.setScenario(Play.getScenario("Jousting Ground"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      
      // The second argument names the owning player. Pieces added without it, like the CC below,
      // get no owner name.
      game.getScenario().getBoard().getTile("Rozz").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
      game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("BOMBER").getID(), "TestBot");
      game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("CC").getID());
      
      // Pieces are placed before start(). withdraw runs after start() here but before it in the
      // other tests.
      game.start();
      
      game.getPlayer("TestBot").withdraw(45);
      game.getPlayer("Ned").withdraw(45);
      
      // The timer starts before clearSurvey and stops after the assertion and println, so ELAPSED
      // includes both. If the assertion fails, ELAPSED is never printed.
      long startTime = System.currentTimeMillis();
      
      // In every test this runs after start() and before the first scout or generate call for that
      // game.
      GameSurvey.clearSurvey(lorsatec, game);
      
      // The 0 matches the seat TestBot was added at. The last argument is -1 here, where
      // testBigThink_LittleTime passes its 50 millis in the same position.
      CommandSet answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, -1);
      
      System.out.println("ANSWER: " + answer.toString(game));
      
      // This matches an exact substring of CommandSet.toString, so any change to that output
      // format breaks the test even if the move is unchanged.
      assertTrue("Should strike with bomber!", answer.toString(game).contains("S: GREEN/BOMBER @ Braxx -> BLACK/CC @ Braxx"));
      
      long endTime = System.currentTimeMillis();
      
      System.out.println("ELAPSED: " + (endTime - startTime));
      
		  Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  /**
   * Three-seat Triple Blitz setup. Scouting must report DISASTER-level criticality. Then every
   * seat plays a move and the game must not end, which checks that TestBot's generated move holds
   * off the threat.
   */
  public void testBigThink()
  {
		BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot", "test");
    Member member2 = new Member("Ned", "test");
    Member member3 = new Member("Ivy", "test");
    
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
    
    Game game = new Game(1);
    
    try
    {      
      game.setScenario(Play.getScenario("Triple Blitz"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      game.addPlayer(member3, 2);
      
      game.getPlayer("TestBot").withdraw(10);
      game.getPlayer("Ivy").withdraw(45);
      
      // No owner name is passed for the AXIA IC, IU, CC and PATRIOT pieces, unlike TestBot's INF
      // pieces on the same tile.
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
      game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
      game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
      game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");
      
      game.getPlayer("Ned").withdraw(5);
      
      game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Ned");
      game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
      game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      
      game.getPlayer("Ivy").withdraw(41);
      
      game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      // C1 holds both Ned's large stack and Ivy's BOMBER, so two owners share this tile.
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Ivy");
      
      game.start();
      
      GameSurvey.clearSurvey(lorsatec, game);
      
      // SCOUT
      
      long startTime = System.currentTimeMillis();
      Scouting scouting = BenchLorsatec.scout(lorsatec, game, 0, -1);
      long endTime = System.currentTimeMillis();
      
      // The threshold comes from the Criticality enum, so retuning DISASTER changes what this test
      // demands.
      assertTrue("Lorsatec should have scouted imminent danger.", scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
      // More than one group is needed for the opponent loop below to submit any move. With a
      // single group, only TestBot would play.
      assertTrue(scouting.getScoutingGroups().length > 1);
      
      System.out.println("DANGER: " + scouting.toString(game));
      System.out.println("ELAPSED: " + (endTime - startTime));
      
      // OTHER
      
      startTime = System.currentTimeMillis();
      
      // This test uses generatePlay, while testBugPlay_Bombers uses generatePlay_Determination, so
      // the two entry points are covered separately.
      CommandSet cs = BenchLorsatec.generatePlay(lorsatec, game, 0, -1);
      endTime = System.currentTimeMillis();
      
      System.out.println("OTHER: " + cs.toString(game));
      System.out.println("ELAPSED: " + (endTime - startTime));
      
      // The group index doubles as a seat index into getPlayers(), so this assumes scouting groups
      // come in seat order with at most one per seat. A fourth group here would index past the
      // three players.
      for (int i=0; i<scouting.getScoutingGroups().length; i++)
      {
        // Group 0 is skipped because TestBot's move comes from generatePlay below, not from its
        // own scouting group.
        if (i != 0)
        {
          ScoutingGroup group = scouting.getScoutingGroups()[i];
          if (group.getCommandSets().length > 0)
          {
            // Only the first command set of each opponent group is played. A group with no command
            // sets leaves that seat without a submitted play.
            game.getPlayers()[i].play(group.getCommandSets()[0]);
          }
        }
      }     
      
      // TestBot's own seat plays the generatePlay result.
      game.getPlayers()[0].play(cs);
      
      // Resolved only after all seats have submitted. isOver() staying false is the sole check on
      // the quality of TestBot's move.
      game.play();
      
      assertFalse("Lorsatec should have defended against win.", game.isOver());
      
		  Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }
  
  
  /**
   * Same board as testBigThink, but scout and generatePlay get a 50 ms budget. The assertions are
   * unchanged, so the defence must still be found within that budget. ELAPSED is only printed; no
   * assertion checks it.
   */
  public void testBigThink_LittleTime()
  {
		BenchLorsatec lorsatec = new BenchLorsatec();
    Member member1 = new Member("TestBot", "test");
    Member member2 = new Member("Ned", "test");
    Member member3 = new Member("Ivy", "test");
    
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
    
    Game game = new Game(1);
    
    try
    {      
      game.setScenario(Play.getScenario("Triple Blitz"));
      game.addPlayer(member1, 0);
      game.addPlayer(member2, 1);
      game.addPlayer(member3, 2);
      
      game.getPlayer("TestBot").withdraw(10);
      game.getPlayer("Ivy").withdraw(45);
      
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
      game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
      game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
      game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
      game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");
      
      game.getPlayer("Ned").withdraw(5);
      
      game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Ned");
      game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
      game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Ned");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Ned");
      
      game.getPlayer("Ivy").withdraw(41);
      
      game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Ivy");
      game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Ivy");
      
      game.start();
      
      GameSurvey.clearSurvey(lorsatec, game);
      
      // SCOUT
      
      long millis = 50;
      
      long startTime = System.currentTimeMillis();
      Scouting scouting = BenchLorsatec.scout(lorsatec, game, 0, millis);
      long endTime = System.currentTimeMillis();
      
      assertTrue("Lorsatec should have scouted imminent danger.", scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
      assertTrue(scouting.getScoutingGroups().length > 1);
      
      System.out.println("DANGER: " + scouting.toString(game));
      System.out.println("ELAPSED: " + (endTime - startTime));
      
      // OTHER
      
      startTime = System.currentTimeMillis();
      
      CommandSet cs = BenchLorsatec.generatePlay(lorsatec, game, 0, millis);
      endTime = System.currentTimeMillis();
      
      System.out.println("OTHER: " + cs.toString(game));
      System.out.println("ELAPSED: " + (endTime - startTime));
      
      // The group index doubles as a seat index into getPlayers(), so this assumes scouting groups
      // come in seat order with at most one per seat.
      for (int i=0; i<scouting.getScoutingGroups().length; i++)
      {
        if (i != 0)
        {
          ScoutingGroup group = scouting.getScoutingGroups()[i];
          if (group.getCommandSets().length > 0)
          {
            game.getPlayers()[i].play(group.getCommandSets()[0]);
          }
        }
      }     
      
      game.getPlayers()[0].play(cs);
      
      // Resolved only after all seats have submitted. isOver() staying false is the sole check on
      // the quality of TestBot's move.
      game.play();
      
      assertFalse("Lorsatec should have defended against win.", game.isOver());
      
		  Util.log("DONE.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      fail(e.getMessage());
    }
  }

/**
 * Both tests build the same three-player "Triple Blitz" board by hand. They differ only in
 * TestBot's second withdrawal and Sue's ARMOR at CRULL.
 */
	/**
	 * Times one full planning pass for TestBot and fails if it takes 6 seconds or more.
	 */
	public void testBigThink_Planning()
	{
		// This will test the speed of a full planning session.
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Matt", "test");
		Member member3 = new Member("Sue", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		// Only member1 gets a lorsatec. Matt and Sue are added as plain members.
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		
		try
		{
			
			// Every later getScenario() call reads from this scenario, so it must be set before
			// any pieces are placed.
			game.setScenario(Play.getScenario("Triple Blitz"));
			// Seats 0 to 2 are taken in order. Players are later looked up by the names given to
			// Member.
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.addPlayer(member3, 2);
			
			game.getPlayer("TestBot").withdraw(10);
			// The second withdrawal (45) happens only in this test. testInterruptCriticalThink
			// withdraws 10 alone.
			game.getPlayer("TestBot").withdraw(45);
			// These pieces are placed with the one-argument addPiece, without an owner name.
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
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");
			
			//PLAYER 2
			game.getPlayer("Matt").withdraw(5);
			game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Matt");
			game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			
			//PLAYER 3
			game.getPlayer("Sue").withdraw(41);
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			// This ARMOR for Sue is the only piece that differs from the board in
			// testInterruptCriticalThink.
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("ARMOR").getID(), "Sue");
			game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Sue");
						
			// All pieces are added straight to the tiles before start(), so the game begins from
			// this hand-built board.
			game.start();
			
			// The survey is cleared before the timer starts, so its cost is not counted in the
			// planning limit.
			GameSurvey.clearSurvey(lorsatec, game);
			
			//This should be under 6 seconds.
			long startTime = System.currentTimeMillis();
			
			CommandSet cs = BenchLorsatec.generatePlay_Planning(lorsatec, game, 0, -1);
			
			long endTime = System.currentTimeMillis();
			// The plan is printed after endTime is read, so building its string is not counted in
			// the timing.
			System.out.println("PLAN: " + cs.toString(game));
			
			System.out.println("ELAPSED: " + (endTime - startTime));
			// The bound is strict: 5999 ms passes and 6000 ms fails. The message divides by 1000
			// with integer division, so a 6999 ms run reports "6 seconds".
			assertTrue("This planning should not have required " + ((endTime - startTime)/1000) + " seconds.", endTime - startTime < 6000);
						
			Util.log("DONE.");
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}//end testBigThink_Planning()
	
	//////////////////////////////////////////////////////////////////////////////
	
	public void testInterruptCriticalThink()
	{
		// Checks that ponder leaves TestBot with at least one command of a type other than 0.
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member member1 = new Member("TestBot", "test");
		Member member2 = new Member("Matt", "test");
		Member member3 = new Member("Sue", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		
		try
		{
			
			game.setScenario(Play.getScenario("Triple Blitz"));
			game.addPlayer(member1, 0);
			game.addPlayer(member2, 1);
			game.addPlayer(member3, 2);
			
			game.getPlayer("TestBot").withdraw(10);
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
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
			game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
			game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");
			
			//PLAYER 2
			game.getPlayer("Matt").withdraw(5);
			game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Matt");
			game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("INF").getID(), "Matt");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("GOV").getID(), "Matt");
			
			//PLAYER 3
			game.getPlayer("Sue").withdraw(41);
			game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Sue");
			game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Sue");
						
			game.start();
			
			GameSurvey.clearSurvey(lorsatec, game);
			// The start time is taken before the second clearSurvey call, so the printed elapsed
			// time covers that call as well as ponder.
			long startTime = System.currentTimeMillis();
			
			
			GameSurvey.clearSurvey(lorsatec, game);
			
			lorsatec.ponder(game, game.getPlayer("testBot"), 0, 1000);
			long endTime = System.currentTimeMillis();
			
			// The elapsed time is only printed here. Unlike the planning test, this test sets no
			// time bound.
			System.out.println("ELAPSED: " + (endTime - startTime));
			
			Command[] commands = game.getPlayer("testBot").getCommands();
			boolean madeMove = false;
			// Only a command whose type is not 0 counts as a move. An empty command array, or one
			// holding only type-0 commands, fails the assertion below.
			for(int i=0; i < commands.length ; i++)
			{
				if(commands[i].getType() != Command.NOTHING)
					madeMove = true;	
			}
			
			assertTrue("Lorsatec should have made a move.", madeMove);
						
			Util.log("DONE.");
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
		
		
	}//end testInterruptCriticalThink()
	
	




    public void testInterruptNonCriticalThink() {

        // create test lorsatec
        /////////
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Nolan", "test");
        Member member3 = new Member("Vera", "test");

        // The lorsatec's member name and ID must match the Member name "TestBot", since that is the
        // name the game's player is stored under.
        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        member1.setLorsatec(lorsatec);

        // create game
        ///////
        Game game = new Game(1);

        try {
            game.setScenario(Play.getScenario("Triple Blitz"));

            // add players
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            game.addPlayer(member3, 2);

            // customize scenario
            game.getPlayer("TestBot").withdraw(10);
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IU").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("CC").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
            // Pieces given "TestBot" belong to the test bot. Those added without a name, such as
            // IC, IU, CC and PATRIOT above, use the one-argument overload.
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A2").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("GOV").getID(), "TestBot");
            game.getScenario().getBoard().getTile("A3").addPiece(game.getScenario().getItem("TRANS").getID());
            game.getScenario().getBoard().getTile("A4").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
            game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("ARMOR").getID(), "TestBot");
            game.getScenario().getBoard().getTile("R6").addPiece(game.getScenario().getItem("MRNUTE").getID(), "TestBot");

            game.getPlayer("Nolan").withdraw(5);
            game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
            game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");

            game.getPlayer("Vera").withdraw(41);
            game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Vera");



            // start game
            game.start();
            GameSurvey.clearSurvey(lorsatec, game);

            // generate a single play ///////////////////////
            long startTime = System.currentTimeMillis();
            // The survey is cleared again right before the timed ponder, so that ponder starts
            // from a cleared survey.
            GameSurvey.clearSurvey(lorsatec, game);
            // The lorsatec gets a 1000 ms budget for this play.
            lorsatec.ponder(game, game.getPlayer("testBot"), 0, 1000);
            long endTime = System.currentTimeMillis();
            System.out.println("ELAPSED: " + (endTime - startTime));

            // make sure that the lorsatec made at least one command of a type other than 0
            Command[] commands = game.getPlayer("testBot").getCommands();
            int i;
            boolean madeMove = false;
            for (i = 0; i < commands.length; i++) {
                if (commands[i].getType() != Command.NOTHING) {
                    madeMove = true;
                }
            }
            assertTrue("Lorsatec should have made a move.",
                    madeMove);


            // now do it again, without planning ////////////////
            game.play();
            // Planning is weighted out for this pass, so the second assertion checks that a move
            // is still produced without it.
            lorsatec.WEIGHT_PLANNING = 0;
            lorsatec.ponder(game, game.getPlayer("testBot"), 0, 1000);
            endTime = System.currentTimeMillis();
            System.out.println("ELAPSED: " + (endTime - startTime));

            // make sure that the lorsatec made at least one command of a type other than 0
            commands = game.getPlayer("testBot").getCommands();
            madeMove = false;
            for (i = 0; i < commands.length; i++) {
                if (commands[i].getType() != Command.NOTHING) {
                    madeMove = true;
                }
            }
            assertTrue("Lorsatec should have made a move.",
                    madeMove);


            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }



    public void testBenchLorsatecTiming() {
        Util.log("Testing BenchLorsatecTiming");

        // create test lorsatec
        /////////
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Nolan", "test");
        Member member3 = new Member("Otto", "test");
        Member member4 = new Member("Lena", "test");

        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        // Every weight is set explicitly, so the timing run does not rely on BenchLorsatec's
        // defaults. Only WEIGHT_BANK differs, at 10.
        lorsatec.LEVEL_DEPTH = 4;
        lorsatec.WEIGHT_RANDOM = 0;
        lorsatec.WEIGHT_BANK = 10;
        lorsatec.WEIGHT_DEFENSE = 1;
        lorsatec.WEIGHT_TERRITORY = 1;
        lorsatec.WEIGHT_EXPANSION = 1;
        lorsatec.WEIGHT_SCATTER = 1;
        lorsatec.WEIGHT_AGGRESSION = 1;
        lorsatec.WEIGHT_POSSESSIONS = 1;
        lorsatec.WEIGHT_DIVIDENDS = 1;
        lorsatec.WEIGHT_PRODUCTION = 1;
        lorsatec.WEIGHT_ANTICIPATION = 1;
        lorsatec.WEIGHT_DETERMINATION = 1;
        lorsatec.WEIGHT_PLANNING = 1;
        lorsatec.WEIGHT_RESENTMENT = 1;
        member1.setLorsatec(lorsatec);

        // create game
        ///////
        Game game = new Game(1);


        try {
            game.setScenario(Play.getScenario("World Conquest"));


            // add players
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            game.addPlayer(member3, 2);
            game.addPlayer(member4, 3);
            game.getPlayer("TestBot").deposit(500);
            game.getPlayer("Nolan").deposit(500);
            game.getPlayer("Otto").deposit(500);
            game.getPlayer("Lena").deposit(500);

            // place starting armies
            for (int i = 0; i < 4; i++) {
                int tid = game.getScenario().getStartPoints()[i].getTileID();
                String playerName = game.getScenario().getStartPoints()[i].getPlayerName();
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                // INF and ARMOR are given the start point's owner; TRANS and CC use the overload
                // without a player name.
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("ARMOR").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("ARMOR").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("TRANS").getID()));
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("CC").getID()));
            }

            // fill every empty tile with two of the test bot's infantry
            for (Tile t : game.getScenario().getBoard().getTiles()) {
                if (t.getPieces().length == 0) {
                    t.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
                    t.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
                }
            }

            // start game
            game.start();

            // The budget handed to each generator equals the 5000 ms bound asserted after it, so a
            // generator that overruns its budget at all fails.
            int millis = 5000;
            long elapsed;
            CommandSet answer;

            Util.log("START ...");

            // generate a single AGGRESSION play ///////////////////////
            long startTime = System.currentTimeMillis();
            // The survey is cleared inside the timed span, so each elapsed value includes the
            // clearing as well as the generator.
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Aggression(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("AGGRESSION ANSWER: " + answer.toString(game) + " after " + elapsed);
            // The bound is inclusive: exactly 5000 ms passes.
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single ANTICIPATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("ANTICIPATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single APPROPRIATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Appropriation(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("APPROPRIATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single DETERMINATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("DETERMINATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single OUTMANEUVER play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("OUTMANEUVER ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single PLANNING play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Planning(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("PLANNING ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }


    public void testFullGame_MonkeyBot() {
        int testPersonality = LorsatecPersonalities.PERSONALITY_DEFAULT;
        int opponentPersonality = LorsatecPersonalities.PERSONALITY_MONKEYBOT;
        // The personality name serves as Member name, lorsatec member name, lorsatec ID and the key
        // for every getPlayer lookup below, so all of them must stay the same string.
        String testBot = LorsatecPersonalities.getName(testPersonality);
        String opponent = LorsatecPersonalities.getName(opponentPersonality);


        // create a new bot to serve as competition
        Member member0 = new Member(opponent, "test");
        BenchLorsatec lorsatec0 = new BenchLorsatec();
        lorsatec0.setMemberName(opponent);
        lorsatec0.setID(opponent);
        // The personality is applied after the name and ID are set, and before the lorsatec is
        // attached to its member.
        LorsatecPersonalities.set(lorsatec0, opponentPersonality);
        member0.setLorsatec(lorsatec0);

        // create a new bot to test
        //////////////////////////
        Member member1 = new Member(testBot, "test");
        BenchLorsatec lorsatec1 = new BenchLorsatec();
        lorsatec1.setMemberName(testBot);
        lorsatec1.setID(testBot);
        LorsatecPersonalities.set(lorsatec1, testPersonality);
        member1.setLorsatec(lorsatec1);

        // create game
        ///////
        Game game = new Game(1);


        try {
            game.setScenario(Play.getScenario("Jousting Ground"));


            // add players
            game.addPlayer(member0, 0);
            game.addPlayer(member1, 1);
            // Auto-play is switched on before start(), so it is in force for the whole match.
            game.setAutoPlay(true);
            GameSurvey.clearSurvey(lorsatec0, game);

            System.out.println("PLAYING LORSATEC vs LORSATEC GAME .... ");
            game.start();
            Game ponder0, ponder1;

            int millis = 5000;
            int roundLimit = 20;
            // The do-while always runs at least one pass. Because the counter is decremented
            // before the test, roundLimit 20 allows at most 20 passes, and it stops sooner once
            // the game is over.
            do {
                // Each bot ponders on its own clone of the live game, and only the resulting
                // commands are copied back.
                ponder0 = game.shallowClone();
                ponder1 = game.shallowClone();

                // let the test bot think of a play
                long startTime = System.currentTimeMillis();
                lorsatec1.ponder(ponder1, ponder1.getPlayer(testBot), 1, millis);

                // Commands are copied before setReady, so the player is marked ready only once its
                // commands are in place.
                game.getPlayer(testBot).setCommands(ponder1.getPlayer(testBot).getCommands());
                game.getPlayer(testBot).setReady();

                // let the opponent think of a play
                startTime = System.currentTimeMillis();
                lorsatec0.ponder(ponder0, ponder0.getPlayer(opponent), 0, millis);

                game.getPlayer(opponent).setCommands(ponder0.getPlayer(opponent).getCommands());
                game.getPlayer(opponent).setReady();

            } while (--roundLimit > 0 && !game.isOver());

            boolean badPurchase = false;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames";
            File dir = new File(testGameRoot);
            // mkdir creates only the last directory. If a parent is missing, FileWriter throws and
            // the outer catch fails the test.
            if (!dir.exists()) {
                dir.mkdir();
            }
            Calendar cal = Calendar.getInstance();
            // Hour, minute, second and millisecond are joined without separators or zero padding,
            // so 9:05:07.042 gives "95742" and 19:50:07.42 gives "1950742"; the name is unique
            // only as far as this time stamp is.
            String fileName = testGameRoot + File.separator + "GAME" + game.getID() + "_" + cal.get(Calendar.YEAR) + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DAY_OF_MONTH) + "_" + cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND) + cal.get(Calendar.MILLISECOND);
            // Names shorter than 24 characters are padded with '0' characters: a 20-character name
            // gets four. new char[n] holds only '\0', which replace() turns into '0'.
            if (fileName.length() < 24) {
                fileName = fileName + new String(new char[24 - fileName.length()]).replace('\0', '0');
            }
            fileName += ".txt";
            File file = new File(fileName);
            BufferedWriter out = new BufferedWriter(new FileWriter(file));

            // The finally block closes the writer even if a write throws partway through the
            // rounds.
            try {
                out.write(game.toString() + "\r\n");

                Round[] rounds = game.getRounds();
                for (int i = 0; i < rounds.length; i++) {

                    System.out.println("========================================================");
                    System.out.println("\r\nROUND " + i);
                    System.out.println("========================================================");
                    out.write("========================================================\r\n");
                    out.write("ROUND " + i + "\r\n");
                    out.write("========================================================\r\n");
                    String[] posts = rounds[i].getPosts();
                    for (int ii = 0; ii < posts.length; ii++) {
                        System.out.println(posts[ii]);
                        // The file indents "+" and "$" posts by three spaces and "=" posts by
                        // seven; the console prints every post unindented.
                        if (posts[ii].startsWith("+") || posts[ii].startsWith("$")) {
                            out.write("   ");
                        }
                        if (posts[ii].startsWith("=")) {
                            out.write("       ");
                        }
                        // Any post starting with "=311" fails the run through the assertion below.
                        // It also matches "=", so it is indented like other "=" posts as well.
                        if (posts[ii].startsWith("=311")) {
                            badPurchase = true;
                        }
                        out.write(posts[ii] + "\r\n");
                    }
                }
            } finally {
                out.close();
            }

            assertFalse("A Lorsatec tried a purchase with insufficient funds!", badPurchase);

            // Winning must happen within the 20 passes allowed by roundLimit above, not merely
            // eventually.
            assertTrue("The default lorsatec should win against a random lorsatec in 20 rounds!", game.isOver());
            assertFalse("The default lorsatec should not lose against a random lorsatec!", game.getPlayer(opponent).getFlag(Player.VICTOR));

            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }



/**
 * Bench tests that pit the personality-0 lorsatec against other personalities. Each full-game test
 * plays lorsatec against lorsatec, writes a round-by-round log under C:\TEST\ROZZ\testgames and then
 * checks the posts and player flags.
 */

    public void testFullGame_BeanBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 2 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                // The third argument matches the seat given to addPlayer: the test lorsatec sits at
                // 1 and the opponent at 0.
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                // Players are looked up by the personality name used for Member and setMemberName.
                // The two personalities must therefore have distinct names, or both lookups reach
                // the same player.
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            // mkdir creates only the last directory. If the parent path is absent it returns
            // false, the FileWriter below then throws, and the catch turns that into a test
            // failure.
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            // Calendar.MONTH is zero-based, hence the +1. Hour, minute, second and millisecond are
            // joined with no separator or padding, so 14:05:09.007 gives "14597".
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                // new char[n] holds n NUL characters, and replacing them with '0' pads the name to
                // 24 characters; a 20-character name, for example, gets "0000".
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            // FileWriter replaces any existing file with the same name.
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                // Lines end in "\r\n" on every platform, not the platform separator.
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        // Posts starting with "+" or "$" are indented three spaces in the file,
                        // and posts starting with "=" seven. The console copy is not indented.
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        // A post starting with "=311" is what the first assertion below reports as
                        // a purchase with insufficient funds. Such a post also matches the "="
                        // case above, so it gets the deeper indent.
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               // Closing in finally releases the file even when a write throws; that exception
               // then reaches the outer catch.
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            // The game must end within the loop's 20-round limit.
            assertTrue ("The default lorsatec should win against a level 1 lorsatec in 20 rounds!",g.isOver()) ;
            // Flag 1L is the flag the conquest test below reads as a win, so this asserts the
            // opponent did not win.
            assertFalse ("The default lorsatec should not lose against a level 1 lorsatec!",g.getPlayer(opponent).getFlag(Player.VICTOR)) ;

            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }
    }
    
    /**
     * Same flow as the first test against personality 5, but without the check that the game ends.
     */
    public void testFullGame_CashBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 5 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        // Same "=311" check as the first test; it feeds the assertion below.
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            assertFalse ("The default lorsatec should not lose against CashBot!",g.getPlayer(opponent).getFlag(Player.VICTOR)) ;

            Util.log ("DONE.") ;
        } catch (Exception e) {
            // As in the first test, only Exceptions reach here; assertion failures pass through.
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }

    /**
     * Same flow against personality 20, with trace on, checking only for bad purchases.
     */
    public void testFullGame_CommandBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 20 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        // Only this test turns on trace as well as debug.
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        opponentLorsatec.trace = true ;
        testLorsatec.trace = true ;
        Game g = new Game (1) ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }

    /**
     * Same opponent as the previous test on the "Triple Islands" scenario, with debug left off.
     */
    public void testFullGame_Terrain () {
        int testPersonality = 0 ;
        int opponentPersonality = 20 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        try {
            g.setScenario(Play.getScenario("Triple Islands")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }
    
    /**
     * Scripts three rounds for two human players and the lorsatec so that Tom is conquered mid-game.
     * It then checks that the lorsatec's best command sets, searched for the remaining position,
     * contain a real order.
     */
    public void testPonderAfterConquest () {
        try {
            int testPersonality = 0 ;
            String testBot = LorsatecPersonalities.getName(testPersonality) ;
            Member testMember = new Member (testBot,"test") ;
            BenchLorsatec testLorsatec = new BenchLorsatec () ;
            testLorsatec.setMemberName(testBot) ;
            testLorsatec.setID(testBot) ;
            LorsatecPersonalities.set(testLorsatec, testPersonality) ;
            testMember.setLorsatec(testLorsatec) ;
            Member tomMember = new Member ("Tom","test") ;
            Member philMember = new Member ("Phil","test") ;
            //
            // Play three rounds ... set up for a conquest ...
            //
            Game g = new Game (1) ;
            Scenario sc = Play.getScenario("Triple Blitz") ;
            // The scenario is adjusted before setScenario, so the game starts with these settings.
            sc.setPointsToVictory(100) ;
            sc.setFlag(4L, true) ;
            sc.getItem("HQ").getProductions()[1].setFlag(Production.CONVERT_AFTER_SUCCESS, true) ;
            g.setScenario(sc) ;
            g.addPlayer (tomMember, 0) ;
            g.addPlayer (philMember, 1) ;
            g.addPlayer (testMember, 2) ;
            // Each of the three rounds below gives orders to every player and then resolves them
            // with g.play().
            g.start() ;
            //
            // Buy armor
            //
            g.getPlayer("Tom").play("P:ARMOR") ;
            //
            // Buy transports and infantry
            //
            g.getPlayer("Phil").play("P:TRANS;P:INF*10") ;
            // The lorsatec buys what Phil buys but is ordered to move one round later, so after
            // round three it is headed for Rozz while Phil is ordered on to Axia.
            g.getPlayer(testBot).play("P:TRANS;P:INF*10") ;
            g.play() ;
            //
            // Stage Armor at A3, stage transports at Rozz
            //
            g.getPlayer("Tom").play("M:ARMOR -> A3") ;
            g.getPlayer("Phil").play("M:TRANS+INF*10->Rozz") ;
            g.getPlayer(testBot).play("P:ARMOR") ;
            g.play() ;
            //
            // The Armor moves from A3 to R6.
            // The transports move from Rozz to Axia.
            //
            g.getPlayer("Tom").play("M:ARMOR @ A3 -> R6") ;
            g.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia") ;
            g.getPlayer(testBot).play("M:TRANS+INF*10->Rozz") ;
            g.play() ;
            // After round three the game must still be running, with Tom defeated and Phil not
            // winning, so the lorsatec has a live position to ponder.
            assertFalse("Phil should not have won.", g.getPlayer("Phil").getFlag(Player.VICTOR)) ;
            assertTrue("Tom should be defeated.", g.getPlayer("Tom").getFlag(Player.DEFEATED)) ;
            assertFalse("Game should not be over.", g.isOver()) ;
            // The search below is sized for this count of two commands.
            assertEquals("Lorsatec should have two commands.", 2, g.getPlayer(testBot).determineCommandCount()) ;
            System.out.println("Thinking ...") ;
            long sTime = System.currentTimeMillis() ;
            // The count 2 passed here matches the command count asserted just above.
            CommandSet[] tsets = BenchLorsatec.getBestCommandSets(testLorsatec, g, 2, -1L) ;
            for (int i=0; i < tsets.length; i++) {
                System.out.println(tsets[i].toString(g)) ;
            }
            // This check must come before tsets[0] is read; otherwise an empty array would throw
            // and surface only as a generic failure from the catch.
            assertTrue ("There should have been command sets to choose from", tsets.length > 0) ;
            // A first set whose text starts with "Nothing:; Nothing:" counts as doing nothing with
            // both commands, and the best set must not be that.
            assertFalse ("Lorsatec should have done something.", tsets[0].toString(g).startsWith("Nothing:; Nothing:")) ;
            // The elapsed time includes the printing and checks after the search, and it is only
            // printed, never asserted.
            long eTime = System.currentTimeMillis() ;
            System.out.println ("ELAPSED: "+(eTime-sTime)) ;
        } catch (Exception rex) {
            System.out.println("EXCEPTION: "+rex.getMessage()) ;
            fail(rex.getMessage()) ;
        }
    }

/**
 * Test methods that set up a game, run the bench AI's planning routines, and check
 * the resulting plays against expected outcomes.
 */
	/**
	 * Runs four planning strategies from the same opening. After a fixed enemy reply, TestBot must
	 * still be able to buy INF on at least one of B1, B2 or B6.
	 */
	public void testPlay_HoldDoorstep()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member0 = new Member("TestBot", "test");
		Member member1 = new Member("DefaultBot", "test");
		lorsatec0.setMemberName("TestBot");
		lorsatec0.setID("TestBot");
		// Only the bot under test has its random weight zeroed; DefaultBot keeps the default.
		lorsatec0.WEIGHT_RANDOM = 0.0f;
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member0.setLorsatec(lorsatec0);
		member1.setLorsatec(lorsatec1);
		lorsatec0.debug = true;

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.getPlayer("TestBot").deposit(16);
			game.getPlayer("DefaultBot").withdraw(40);
			// Pieces are placed before start(). The MRNUTE on R1 is added without an owner name,
			// unlike the INF beside it.
			game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
			game.getScenario().getBoard().getTile("R1").addPiece(game.getScenario().getItem("MRNUTE").getID());
			game.getScenario().getBoard().getTile("Braxx").addPiece(game.getScenario().getItem("INF").getID(), "DefaultBot");
			game.start();

			long startTime = System.currentTimeMillis();

			CommandSet answer;
			Game temp;
			// The survey is cleared once here; none of the four strategy calls below clears it
			// again.
			GameSurvey.clearSurvey(lorsatec0, game);
			// Index 0 is the seat TestBot was added at, and every permitsPurchase check in this
			// method uses the same index.
			answer = BenchLorsatec.generatePlay_Aggression(lorsatec0, game, 0, -1);
			System.out.println("AGGRESSION ANSWER: " + answer.toString(game));
			// Each answer is applied to a clone, not to game, and game is what the next strategy
			// is generated from.
			temp = game.clone();
			temp.getPlayer("TestBot").play(answer);
			// The enemy reply is scripted and identical for every strategy: buy three INF and move
			// INF from Braxx into B1.
			temp.getPlayer("DefaultBot").play("P:INF*3");
			temp.getPlayer("DefaultBot").play("M:INF@Braxx -> B1");
			temp.play();
			// Should still have foothold:
			assertTrue(
				"Should still have foothold after aggression",
				(temp.getScenario().getBoard().getTile("B1").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B2").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B6").permitsPurchase(0, game.getScenario().getItem("INF")))
			);

			answer = BenchLorsatec.generatePlay_Planning(lorsatec0, game, 0, -1);
			System.out.println("PLANNING ANSWER: " + answer.toString(game));
			temp = game.clone();
			temp.getPlayer("TestBot").play(answer);
			temp.getPlayer("DefaultBot").play("P:INF*3");
			temp.getPlayer("DefaultBot").play("M:INF@Braxx -> B1");
			temp.play();
			// Should still have foothold:
			assertTrue(
				"Should still have foothold after planning",
				(temp.getScenario().getBoard().getTile("B1").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B2").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B6").permitsPurchase(0, game.getScenario().getItem("INF")))
			);

			answer = BenchLorsatec.generatePlay_Anticipation(lorsatec0, game, 0, -1);
			System.out.println("ANTICIPATION ANSWER: " + answer.toString(game));
			temp = game.clone();
			temp.getPlayer("TestBot").play(answer);
			temp.getPlayer("DefaultBot").play("P:INF*3");
			temp.getPlayer("DefaultBot").play("M:INF@Braxx -> B1");
			temp.play();
			// Should still have foothold:
			assertTrue(
				"Should still have foothold after anticipation",
				(temp.getScenario().getBoard().getTile("B1").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B2").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B6").permitsPurchase(0, game.getScenario().getItem("INF")))
			);

			answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec0, game, 0, -1);
			System.out.println("OUTMANEUVER ANSWER: " + answer.toString(game));
			temp = game.clone();
			temp.getPlayer("TestBot").play(answer);
			temp.getPlayer("DefaultBot").play("P:INF*3");
			temp.getPlayer("DefaultBot").play("M:INF@Braxx -> B1");
			temp.play();
			// Should still have foothold:
			assertTrue(
				"Should still have foothold after outmaneuver",
				(temp.getScenario().getBoard().getTile("B1").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B2").permitsPurchase(0, game.getScenario().getItem("INF")))
				|| (temp.getScenario().getBoard().getTile("B6").permitsPurchase(0, game.getScenario().getItem("INF")))
			);
			
			// The elapsed time covers all four generations and replays together; no limit is
			// asserted.
			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		}
		catch(Exception e)
		{
			// Any exception, setup included, fails the test with its message.
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Opponent's move is a scripted ARMOR purchase. After DefaultBot's generated play resolves, no
	 * TRANS may be listed on Axia.
	 */
	public void testPlay_NoKamakazi()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("Opponent", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_CASHBOT);
		lorsatec0.setMemberName("Opponent");
		lorsatec0.setID("Opponent");
		member0.setLorsatec(lorsatec0);

		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("DefaultBot", "test");
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member1.setLorsatec(lorsatec1);

		lorsatec0.debug = true;
		lorsatec1.debug = true;

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			// Each ';'-separated entry names a tile, followed by ','-separated COLOR/ITEM pieces,
			// with *n giving a count.
			game.scenario.board.fill("Rozz:BLACK/TRANS,RED/INF*9;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/INF;A4:GREEN/INF;Braxx:RED/HQ,RED/INF*2,RED/GOV");
			game.setFlags(1);
			// Balances are set outright, unlike the deposit and withdraw calls in
			// testPlay_HoldDoorstep.
			game.getPlayer("Opponent").setBankBalance(36);
			game.getPlayer("DefaultBot").setBankBalance(30);

			long startTime = System.currentTimeMillis();

			CommandSet answer;
			GameSurvey.clearSurvey(lorsatec0, game);
			// Seat 1 is DefaultBot. Its play is generated before Opponent's scripted purchase is
			// submitted.
			answer = BenchLorsatec.generatePlay(lorsatec1, game, 1, -1);
			System.out.println("PLAY: " + answer.toString(game));
			game.getPlayer("Opponent").play("P:ARMOR");
			game.getPlayer("DefaultBot").play(answer);
			game.play();
			assertFalse(
				"Should not have gone kamakazi!",
				game.scenario.board.getTile("Axia").getPieceList().indexOf("TRANS") > 0
			);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Scouting must not predict an ARMOR move out of Axia unless the same intel also predicts an
	 * ARMOR purchase.
	 */
	public void testPlay_DoNotScoutCrazy()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("Opponent", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_CASHBOT);
		lorsatec0.setMemberName("Opponent");
		lorsatec0.setID("Opponent");
		member0.setLorsatec(lorsatec0);

		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("DefaultBot", "test");
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member1.setLorsatec(lorsatec1);

		lorsatec0.debug = true;
		lorsatec1.debug = true;

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.scenario.board.fill("Rozz:RED/INF*3,RED/GOV;Axia:GREEN/HQ,BLACK/IC,BLACK/IU*2,GREEN/GOV,GREEN/ARMOR,GREEN/INF*2;A4:GREEN/INF*2;A5:RED/INF*2,RED/GOV;A6:RED/INF*7,BLACK/TRANS;Braxx:RED/HQ,RED/INF*4,RED/GOV");
			game.setFlags(1);
			game.getPlayer("Opponent").setBankBalance(33);
			game.getPlayer("DefaultBot").setBankBalance(32);

			long startTime = System.currentTimeMillis();

			// Should not have scouted ARMOR moves from Axia unless ARMOR is also purchased:
			Scouting scouting;
			GameSurvey.clearSurvey(lorsatec0, game);
			scouting = BenchLorsatec.scout(lorsatec1, game, 1, false, -1);
			String scouted = scouting.getHighEnemyIntel().toString(game);
			System.out.println("SCOUTED: " + scouted);
			// The match uses the rendered form, with spaces after ':' and around '@', not the
			// compact "P:ARMOR" input syntax. If toString's spacing changes, the first clause is
			// always true and the check passes without testing anything.
			assertTrue(
				"Should not have scouted crazy!",
				(
					(scouted.indexOf("M: ARMOR @ Axia ->") == -1)
					|| (scouted.indexOf("P: ARMOR") != -1)
				)
			);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * The generated play must win this round without its rendered text containing "+ BLACK/TRANS".
	 */
	public void testPlay_DoNotWinUgly()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("Opponent", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_CASHBOT);
		lorsatec0.setMemberName("Opponent");
		lorsatec0.setID("Opponent");
		member0.setLorsatec(lorsatec0);

		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("DefaultBot", "test");
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member1.setLorsatec(lorsatec1);

		lorsatec0.debug = true;
		lorsatec1.debug = true;

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.scenario.board.fill("Rozz:RED/GOV,RED/INF*2;R1:GREEN/GOV,BLACK/IC,RED/INF*4;Axia:GREEN/HQ,BLACK/IC,GREEN/GOV,GREEN/ARMOR,BLACK/IU*2,GREEN/INF*5;A2:RED/INF*7,BLACK/TRANS;A3:BLACK/IU,BLACK/IC,RED/GOV,GREEN/INF*12;A5:RED/INF*4,RED/GOV;Braxx:RED/HQ,RED/GOV,RED/INF*4;B1:BLACK/TRANS*5,GREEN/ARMOR,GREEN/INF*20");
			game.setFlags(1);
			game.getPlayer("Opponent").setBankBalance(50);
			game.getPlayer("DefaultBot").setBankBalance(11);

			long startTime = System.currentTimeMillis();

			CommandSet answer;
			GameSurvey.clearSurvey(lorsatec0, game);
			answer = BenchLorsatec.generatePlay(lorsatec1, game, 0, -1);
			String play = answer.toString(game);
			System.out.println("PLAY: " + play);
			// Should not have destroyed TRANS:
			assertTrue("Should not have won ugly.", (play.indexOf("+ BLACK/TRANS") == -1));
			game.getPlayer("Opponent").play(answer);
			// DefaultBot's whole reply is this purchase, and the win must survive it.
			game.getPlayer("DefaultBot").play("P:INF*11");
			game.play();
			// Should still have won:
			assertTrue("Should still have won.", game.isOver());

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * After TestBot's anticipated play resolves, every tile one of its commands touched must hold
	 * no neutral piece, unless TestBot can still buy the surveyed item there.
	 */
	public void testPlay_RealizeNeutralHoldsNoTerritory()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member0 = new Member("BeanBot", "test");
		Member member1 = new Member("TestBot", "test");
		lorsatec0.setMemberName("TestBot");
		lorsatec0.setID("TestBot");
		LorsatecPersonalities.set(lorsatec1, LorsatecPersonalities.PERSONALITY_BEANBOT);
		lorsatec1.setMemberName("BeanBot");
		lorsatec1.setID("BeanBot");
		// The numbering crosses here: lorsatec1 drives BeanBot at seat 0, and lorsatec0 drives TestBot
		// at seat 1.
		member0.setLorsatec(lorsatec1);
		member1.setLorsatec(lorsatec0);

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.scenario.board.fill("Rozz:RED/INF*8;R1:RED/INF;Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*2,GREEN/ARMOR*2;A3:BLACK/TRANS,RED/INF;A4:GREEN/INF;Braxx:RED/HQ");
			game.setFlags(1);
			game.getPlayer("TestBot").deposit(39);
			game.getPlayer("BeanBot").deposit(21);

			long startTime = System.currentTimeMillis();

			CommandSet answer;
			GameSurvey.clearSurvey(lorsatec0, game);
			answer = BenchLorsatec.generatePlay_Anticipation(lorsatec0, game, 1, -1);
			System.out.println("ANSWER: " + answer.toString(game));
			// Only TestBot submits a play; BeanBot submits nothing before play().
			game.getPlayer("TestBot").play(answer);
			game.play();
			Tile tile;
			int neutralPieceCount;
			// Tiles are inspected after play(), so the counts reflect the resolved board.
			for(Command c : answer.getCommands())
			{
				int stID = c.getSourceTileID();
				// -1 marks a command without a source tile; such commands are skipped here.
				if (stID != -1)
				{
					tile = game.scenario.board.getTile(stID);
					neutralPieceCount = 0;
					for(Piece p : tile.getPieces())
					{
						// Owner index 0 marks a neutral piece.
						if (p.getOwnerIndex() == 0) neutralPieceCount++;
					}
					// The purchase check uses seat 1, which is TestBot's index in this test.
					assertTrue(
						"Should not have left source tile with neutral piece:\r\n " + tile,
						(
							(neutralPieceCount == 0)
							|| tile.permitsPurchase(1, lorsatec0.getSurvey(game).availableItem)
						)
					);
				}
				int ttID = c.getTargetTileID();
				if (ttID != -1)
				{
					tile = game.scenario.board.getTile(ttID);
					neutralPieceCount = 0;
					for(Piece p : tile.getPieces())
					{
						if (p.getOwnerIndex() == 0) neutralPieceCount++;
					}
					assertTrue(
						"Should not have left target tile with neutral piece:\r\n " + tile,
						(
							(neutralPieceCount == 0)
							|| tile.permitsPurchase(1, lorsatec0.getSurvey(game).availableItem)
						)
					);
				}
			}

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * Two checks on one board. Anticipation must foresee a move into Rozz with TRANS, and
	 * CommandBot's own outmaneuver play must not move into Rozz at all.
	 */
	public void testPlay_AvoidLosingTransportInBattle()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("CommandBot", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_COMMANDBOT);
		lorsatec0.setMemberName("CommandBot");
		lorsatec0.setID("CommandBot");
		member0.setLorsatec(lorsatec0);

		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("DefaultBot", "test");
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member1.setLorsatec(lorsatec1);

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.scenario.board.fill("Axia:GREEN/HQ,BLACK/TRANS,GREEN/GOV,GREEN/INF;Braxx:RED/HQ,RED/INF*10,BLACK/TRANS");
			game.setFlags(1);
			game.getPlayer("CommandBot").deposit(35);
			game.getPlayer("DefaultBot").deposit(29);

			long startTime = System.currentTimeMillis();

			// Should have anticipated move to Rozz:
			CommandSet answer;
			GameSurvey.clearSurvey(lorsatec0, game);
			// Seat 1 is DefaultBot, so this generates the opponent's play from CommandBot's
			// engine.
			answer = BenchLorsatec.generatePlay_Anticipation(lorsatec0, game, 1, -1);
			System.out.println("ANTICIPATED: " + answer.toString(game));
			// Both fragments must occur after the first character of the rendered play.
			assertTrue(
				"Should have anticipated move to Rozz.", 
				(
					(answer.toString(game).indexOf("-> Rozz") > 0)
					&&
					(answer.toString(game).indexOf("TRANS +") > 0)
				)
			);

			// Should not have moved TRANS from Axia:
			GameSurvey.clearSurvey(lorsatec0, game);
			// The survey is cleared again before this call, unlike the shared survey in
			// testPlay_HoldDoorstep.
			answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec0, game, 0, -1);
			System.out.println("ANSWER: " + answer.toString(game));
			// Any move into Rozz fails the check, whatever it carries.
			assertTrue(
				"Should not have lost transport in Rozz.", 
				(answer.toString(game).indexOf("-> Rozz") == -1)
			);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

	/**
	 * DefaultBot's determination play must end the game in one round while a TRANS stays in A4.
	 */
	public void testPlay_LeaveTheTransport()
	{
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("BeanBot", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_BEANBOT);
		lorsatec0.setMemberName("BeanBot");
		lorsatec0.setID("BeanBot");
		member0.setLorsatec(lorsatec0);

		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("DefaultBot", "test");
		lorsatec1.setMemberName("DefaultBot");
		lorsatec1.setID("DefaultBot");
		member1.setLorsatec(lorsatec1);

		lorsatec0.debug = true;
		lorsatec1.debug = true;

		Game game = new Game(1);
		try
		{
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(member0, 0);
			game.addPlayer(member1, 1);
			game.scenario.board.fill("Rozz:RED/INF,BLACK/SRNUTE;Axia:GREEN/HQ,GREEN/GOV,BLACK/LRNUKE,GREEN/INF*2;A1:GREEN/INF;A3:GREEN/INF;A4:GREEN/GOV,BLACK/TRANS,RED/INF*15;A5:GREEN/INF;Braxx:RED/HQ,RED/GOV,RED/INF*4;B1:RED/INF*9;B3:RED/INF;B6:RED/INF");
			game.setFlags(1);
			game.getPlayer("BeanBot").setBankBalance(7);
			game.getPlayer("DefaultBot").setBankBalance(7);

			long startTime = System.currentTimeMillis();

			CommandSet answer;
			GameSurvey.clearSurvey(lorsatec0, game);
			// Only DefaultBot at seat 1 plays; BeanBot submits nothing.
			answer = BenchLorsatec.generatePlay_Determination(lorsatec1, game, 1, -1);
			System.out.println("DETERMINED: " + answer.toString(game));
			game.getPlayer("DefaultBot").play(answer);
			game.play();
			assertTrue("Game should be over.", game.isOver());
			// The same round must both end the game and leave TRANS in A4's piece list.
			assertTrue(
				"Should have left the transport!", 
				game.scenario.board.getTile("A4").getPieceList().indexOf("TRANS") > 0
			);

			long endTime = System.currentTimeMillis();
			System.out.println("ELAPSED: " + (endTime - startTime));
	
			Util.log("DONE.");

		}
		catch(Exception e)
		{
			e.printStackTrace();
			fail(e.getMessage());
		}
	}

/**
 * JUnit test cases for {@link BenchLorsatec}
 */

	/**
	 * Check that buying a boat is offered and ranked among the top command sets.
	 */
	public void testPlay_BuyBoat() {
		BenchLorsatec commandLorsatec = new BenchLorsatec();
		Member commandMember = new Member("CommandBot", "test");
		LorsatecPersonalities.set(commandLorsatec, LorsatecPersonalities.PERSONALITY_COMMANDBOT);
		commandLorsatec.setMemberName("CommandBot");
		commandLorsatec.setID("CommandBot");
		// Assigned after LorsatecPersonalities.set, so any value set() wrote to this field is
		// replaced.
		commandLorsatec.WEIGHT_EXPANSION = 20.0f;
		commandMember.setLorsatec(commandLorsatec);

		// This bot gets no personality, unlike CommandBot.
		BenchLorsatec defaultLorsatec = new BenchLorsatec();
		Member defaultMember = new Member("DefaultBot", "test");
		defaultLorsatec.setMemberName("DefaultBot");
		defaultLorsatec.setID("DefaultBot");
		defaultMember.setLorsatec(defaultLorsatec);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Triple Islands"));
			game.addPlayer(commandMember, 0);
			game.addPlayer(defaultMember, 1);
			game.scenario.board.fill("Axia:BROWN/HQ,BROWN/GOV,BROWN/INF;" +
					"Braxx:RED/HQ,RED/INF*10;" +
					"S6:BROWN/INF*12");
			game.setFlags(1);
			
			game.getPlayer("CommandBot").deposit(100);
			game.getPlayer("DefaultBot").deposit(100);

			// Start the timer
			long startTime = System.currentTimeMillis();

			// The timer starts first, so the elapsed time includes clearing the survey.
			GameSurvey.clearSurvey(commandLorsatec, game);
			
			CommandSetGroupCollection coll = BenchLorsatec.getCommands(commandLorsatec, game, 0, -1);
			PonderState state = PonderState.getPonderState(commandLorsatec, game, 0);
			BenchLorsatec.scoreCommands(commandLorsatec, game, state, coll);
			
			boolean hasPurchaseBoatOption = false;
			for (int i = 0; i < coll.collection.length; i++) {
				// Every candidate is printed, so the output shows the full list even when the
				// assertion passes.
				System.out.println(coll.collection[i].toString(game, null));
				// Detection rests on the text form of each set containing "P: BOAT", so a change
				// to the toString format silently changes what this finds.
				if (coll.collection[i].toString(game, null).indexOf("P: BOAT") != -1)
					hasPurchaseBoatOption = true;
			}
			assertTrue("Should have option to purchase boat.", hasPurchaseBoatOption);
			
			// Any one top set holding a boat purchase satisfies the assertion below; the rank
			// among the top sets is not checked.
			CommandSet[] result = BenchLorsatec.getTop(commandLorsatec, game, 0, coll, state, true, Criticality.NORMAL, -1);
			boolean considersBoatPurchase = false;
			for (CommandSet cs : result) {
				Util.log("TOP COMMANDSET:  " + game.getPlayers()[0].getName() + ": "
						+ cs.toString(game));
				if (cs.toString(game).indexOf("P: BOAT") != -1)
					considersBoatPurchase = true;
			}
			assertTrue("Should seriously consider purchasing BOAT.", considersBoatPurchase);
			
			// Stop the timer
			long endTime = System.currentTimeMillis();
			
			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			// Only exceptions are turned into failures here; assertion failures in JUnit 3 are
			// Errors and pass straight through this catch.
			e.printStackTrace();
			// The failure message is the exception's message, which may be null.
			fail(e.getMessage());
		}
	}
	
	/**
	 * Check the aggression play against a Blitzbot opponent.
	 */
	public void testPlay_DoNotLoseToBlitzbot() {
		BenchLorsatec commandLorsatec = new BenchLorsatec();
		Member commandMember = new Member("CommandBot", "test");
		LorsatecPersonalities.set(commandLorsatec, LorsatecPersonalities.PERSONALITY_COMMANDBOT);
		commandLorsatec.setMemberName("CommandBot");
		commandLorsatec.setID("CommandBot");
		commandMember.setLorsatec(commandLorsatec);

		BenchLorsatec blitzLorsatec = new BenchLorsatec();
		LorsatecPersonalities.set(blitzLorsatec, LorsatecPersonalities.PERSONALITY_BLITZBOT);
		Member blitzMember = new Member("Blitzbot", "test");
		blitzLorsatec.setMemberName("Blitzbot");
		blitzLorsatec.setID("Blitzbot");
		blitzMember.setLorsatec(blitzLorsatec);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(commandMember, 0);
			game.addPlayer(blitzMember, 1);
			game.scenario.board
					.fill("Rozz:GREEN/INF*2,GREEN/GOV;"
							+ "Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*5;"
							+ "A2:BLACK/TRANS,RED/INF*4;"
							+ "A4:GREEN/INF;" + "A5:GREEN/INF;"
							+ "Braxx:RED/HQ,RED/GOV,RED/INF*3;"
							+ "B2:BLACK/TRANS,RED/INF;" + "B6:RED/INF");
			game.setFlags(1);
			game.getPlayer("CommandBot").deposit(51);
			game.getPlayer("Blitzbot").deposit(15);

			// Start the timer
			long startTime = System.currentTimeMillis();

			GameSurvey.clearSurvey(commandLorsatec, game);

			// Slot 1 is where Blitzbot was added, though the survey above was cleared for
			// commandLorsatec.
			CommandSet answer = BenchLorsatec.generatePlay_Aggression(
					commandLorsatec, game, 1, -1);

			System.out.println("AGGRESSION: " + answer.toString(game));

			// Passes when the answer lacks the five-infantry move from Axia to A2, or has "P:"
			// after position 0. indexOf > 0 means a "P:" at the very start of the text does not
			// count.
			assertTrue("Should have anticipated move to Rozz.",
					answer.toString(game).indexOf(
									"GREEN/INF*5 @ Axia -> A2") == -1
							|| answer.toString(game).indexOf("P:") > 0);

			// Stop the timer
			long endTime = System.currentTimeMillis();

			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Check that scouting command sets have the command count of their group
	 * and that anticipation pondering goes without problems.
	 */
	public void testExtendWithBest_DoNotMoveSamePieceTwice() {
		BenchLorsatec lorsatecA = new BenchLorsatec();
		Member memberA = new Member("LorsatecA", "test");
		LorsatecPersonalities.set(lorsatecA, LorsatecPersonalities.PERSONALITY_SEARCHBOT);
		lorsatecA.setMemberName("LorsatecA");
		lorsatecA.setID("LorsatecA");
		memberA.setLorsatec(lorsatecA);

		BenchLorsatec lorsatecB = new BenchLorsatec();
		LorsatecPersonalities.set(lorsatecB, LorsatecPersonalities.PERSONALITY_TACTICBOT);
		Member memberB = new Member("LorsatecB", "test");
		lorsatecB.setMemberName("LorsatecB");
		lorsatecB.setID("LorsatecB");
		memberB.setLorsatec(lorsatecB);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(memberA, 0);
			game.addPlayer(memberB, 1);
			game.scenario.board
					.fill("Rozz:BLACK/CC,RED/INF*12;" 
							+ "R1:GREEN/INF;"
							+ "R2:RED/INF;" 
							+ "R3:RED/INF;" 
							+ "R5:RED/INF;" 
							+ "R6:RED/ARMOR;" 
							+ "Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*9,GREEN/ARMOR,BLACK/TRANS;" 
							+ "A4:GREEN/INF*9;" 
							+ "A5:GREEN/INF*11;" 
							+ "Braxx:RED/HQ,BLACK/IC;" 
							+ "B1:BLACK/TRANS,GREEN/INF");
			game.setFlags(1);

			game.getPlayer("LorsatecA").deposit(22);
			game.getPlayer("LorsatecB").deposit(31);

			// Start the timer
			long startTime = System.currentTimeMillis();

			GameSurvey.clearSurvey(lorsatecA, game);

			// The ponder state and scouting use slot 1 (LorsatecB), while the anticipation play
			// below is generated for slot 0.
			PonderState state = PonderState.getPonderState(lorsatecA, game, 1);
			CommandSetGroupCollection coll = BenchLorsatec.getCommandsForScouting(lorsatecA, game, 1, state, -1);

			boolean badCount = false;
			StringBuilder sb = new StringBuilder();
			for (CommandSetGroup csg : coll.collection) {
				sb.append("GROUP COMMAND COUNT: " + csg.commandCount + "\r\n");
				for (CommandSet set : csg.group) {
					sb.append("    ");
					// Each set must hold exactly as many commands as its group's commandCount; one
					// mismatch fails the test.
					if (csg.commandCount != set.getCommands().length) {
						badCount = true;
						// Marks the mismatched sets in the dump printed below.
						sb.append("***");
					}
					sb.append(set.toString(game) + "\r\n");
				}
			}
			// The dump is built on every run but printed only when a count mismatches.
			if (badCount)
				System.out.println(sb);
				
			assertFalse("CommandSet has wrong number of commands!", badCount);

			// Cleared again so the anticipation play starts from a cleared survey, as the scouting
			// query did.
			GameSurvey.clearSurvey(lorsatecA, game);

			CommandSet answer = BenchLorsatec.generatePlay_Anticipation(lorsatecA, game, 0, -1);

			System.out.println("ANTICIPATION: " + answer.toString(game));

			// A run that finishes without an exception can still fail if the pondering raised
			// hadBadAI.
			assertFalse("Should not have had problematic ponder. ", lorsatecA.hadBadAI);

			// Stop the timer
			long endTime = System.currentTimeMillis();

			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Check that scouting command sets have the command count of their group
	 * and that anticipation pondering goes without problems.
	 */
	public void testExtendWithBest_DoNotMoveSamePieceTwice2() {
		BenchLorsatec lorsatecA = new BenchLorsatec();
		Member memberA = new Member("LorsatecA", "test");
		LorsatecPersonalities.set(lorsatecA, LorsatecPersonalities.PERSONALITY_TANKBOT);
		lorsatecA.setMemberName("LorsatecA");
		lorsatecA.setID("LorsatecA");
		memberA.setLorsatec(lorsatecA);

		BenchLorsatec lorsatecB = new BenchLorsatec();
		LorsatecPersonalities.set(lorsatecB, LorsatecPersonalities.PERSONALITY_HEXBOT);
		Member memberB = new Member("LorsatecB", "test");
		lorsatecB.setMemberName("LorsatecB");
		lorsatecB.setID("LorsatecB");
		memberB.setLorsatec(lorsatecB);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(memberA, 0);
			game.addPlayer(memberB, 1);
			game.scenario.board
					.fill("Rozz:GREEN/ARMOR,GREEN/TRAP;" 
							+ "R6:RED/ARMOR*2;" 
							+ "Axia:GREEN/HQ,GREEN/GOV,GREEN/INF*13,GREEN/TRAP;" 
							+ "A3:GREEN/INF*12;" 
							+ "A4:GREEN/GOV,BLACK/SRNUTE*4,GREEN/INF*8;" 
							+ "Braxx:RED/HQ,BLACK/IC,BLACK/MRNUTE;" 
							+ "B1:RED/INF*3,BLACK/IU;" 
							+ "B2:RED/INF,BLACK/IU,BLACK/CC,BLACK/TRANS,RED/ARMOR");
			game.setFlags(1);

			game.getPlayer("LorsatecA").deposit(5);
			game.getPlayer("LorsatecB").deposit(48);

			// Start the timer
			long startTime = System.currentTimeMillis();

			GameSurvey.clearSurvey(lorsatecA, game);

			PonderState state = PonderState.getPonderState(lorsatecA, game, 1);
			CommandSetGroupCollection coll = BenchLorsatec.getCommandsForScouting(lorsatecA, game, 1, state, -1);

			boolean badCount = false;
			StringBuilder sb = new StringBuilder();
			for (CommandSetGroup csg : coll.collection) {
				sb.append("GROUP COMMAND COUNT: " + csg.commandCount + "\r\n");
				for (CommandSet set : csg.group) {
					sb.append("    ");
					if (csg.commandCount != set.getCommands().length) {
						badCount = true;
						sb.append("***");
					}
					sb.append(set.toString(game) + "\r\n");
				}
			}
			if (badCount)
				System.out.println(sb);
				
			assertFalse("CommandSet has wrong number of commands!", badCount);

			GameSurvey.clearSurvey(lorsatecA, game);

			CommandSet answer = BenchLorsatec.generatePlay_Anticipation(lorsatecA, game, 0, -1);

			System.out.println("ANTICIPATION: " + answer.toString(game));

			assertFalse("Should not have had problematic ponder. ", lorsatecA.hadBadAI);

			// Stop the timer
			long endTime = System.currentTimeMillis();

			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Generate a deep planning play on a fresh game and play one turn with it.
	 */
	public void testPlay_DeepPlanning() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member testMember = new Member("TestBot", "test");
		// The opponent has no lorsatec; its single order is scripted below.
		Member opponentMember = new Member("Rowan", "test");

		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		testMember.setLorsatec(lorsatec);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(testMember, 0);
			game.addPlayer(opponentMember, 1);
			game.start();

			// Start the timer
			long startTime = System.currentTimeMillis();

			GameSurvey.clearSurvey(lorsatec, game);

			CommandSet answer = BenchLorsatec.generatePlay_DeepPlanning(lorsatec,
					game, 0, -1);

			System.out.println("ANSWER: " + answer.toString(game));

			// The opponent's order is given before TestBot's, and both before game.play() resolves
			// the turn.
			game.getPlayer("Rowan").play("P:IC");
			game.getPlayer("TestBot").play(answer);
			
			game.play();
			
			// Stop the timer
			long endTime = System.currentTimeMillis();

			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
	
	/**
	 * Generate an appropriation play after a few turns and play it.
	 */
	public void testPlay_BuyANukeAlready() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member testMember = new Member("TestBot", "test");
		Member opponentMember = new Member("Rowan", "test");

		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		// Only this test turns on debug and trace output.
		lorsatec.debug = true;
		lorsatec.trace = true;
		testMember.setLorsatec(lorsatec);

		// Build game
		Game game = new Game(1);

		try {
			game.setScenario(Play.getScenario("Jousting Ground"));
			game.addPlayer(testMember, 0);
			game.addPlayer(opponentMember, 1);
			game.scenario.board
			.fill("Axia:GREEN/HQ,GREEN/GOV,GREEN/IC*2,GREEN/INF*12;"
					+ "Braxx:RED/HQ,BLACK/IC*2,RED/GOV,RED/INF*18,RED/TRAP*4,RED/ARMOR*5;"
					+ "B4:GREEN/INF*5,GREEN/ARMOR*2,GREEN/GOV;"
					+ "B5:GREEN/INF*5,GREEN/ARMOR*2,GREEN/GOV;"
					+ "B6:GREEN/INF*5,GREEN/ARMOR*2,GREEN/GOV");
			
			game.start();
			// Set after start(), so these are the balances the four play() calls begin from.
			game.getPlayer("TestBot").setBankBalance(60);
			game.getPlayer("Rowan").setBankBalance(12);

			// Start the timer
			long startTime = System.currentTimeMillis();

			GameSurvey.clearSurvey(lorsatec, game);

			// Four turns run before the appropriation play is generated, and the elapsed time
			// includes them.
			game.play();
			game.play();
			game.play();
			game.play();

			CommandSet answer = BenchLorsatec.generatePlay_Appropriation(lorsatec,
					game, 0, -1);

			System.out.println("ANSWER: " + answer.toString(game));

			game.getPlayer("Rowan").play("P:TRAP");
			// The generated answer is played unchanged, so an answer the game refuses surfaces as
			// an exception and fails the test.
			game.getPlayer("TestBot").play(answer);
			
			game.play();
			
			// Stop the timer
			long endTime = System.currentTimeMillis();

			System.out.println("ELAPSED: " + (endTime - startTime));

			Util.log("DONE.");

		} catch (Exception e) {
			e.printStackTrace();
			fail(e.getMessage());
		}
	}
}//end class TestBenchLorsatec
