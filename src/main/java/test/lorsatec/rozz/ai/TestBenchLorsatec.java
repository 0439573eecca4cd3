package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;

import junit.framework.TestCase;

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
  
  
}
