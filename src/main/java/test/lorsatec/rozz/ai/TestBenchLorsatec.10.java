package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;

import junit.framework.TestCase;

/**
 * Both tests build the same three-player "Triple Blitz" board by hand. They differ only in
 * TestBot's second withdrawal and Sue's ARMOR at CRULL.
 */
public class TestBenchLorsatec extends TestCase
{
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
				if(commands[i].getType() != 0)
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
	
	
}//end class TestBenchLorsatec
