package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.ScoutingGroup;

import junit.framework.TestCase;

/**
 * Tests for BenchLorsatec: set up games on named scenarios, run the bot's move
 * selection and scouting, and check the results.
 */
public class TestBenchLorsatec extends TestCase
{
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
}
