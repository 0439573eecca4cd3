package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

/**
 * Exercises the static BenchLorsatec entry points on the "Jousting Ground" scenario with hand-placed
 * pieces. Each test seats member1 at index 0 and member2 at index 1, and those indexes are the
 * perspective arguments passed to scout and the generators.
 */
public class TestBenchLorsatec extends TestCase
{


	public void testScoutingNonWinningAttackWithPlanning()
	{
		// LET'S JUST BE SURE ANOTHER ATTACK THAN WIN IS FOUND WHEN IN OPPORTUNITY MODE
		int attacker1 = 20;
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
		int attacker1 = 20;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = 6;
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
		int attacker1 = 20;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = 6;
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
			game1.setFlag(8192L, true);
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
		int attacker1 = 20;
		String player1 = LorsatecPersonalities.getName(attacker1);
		Member member1 = new Member(player1, "test");
			BenchLorsatec lorsatec1 = new BenchLorsatec();
			lorsatec1.setMemberName(player1);
			lorsatec1.setID(player1);
			LorsatecPersonalities.set(lorsatec1, attacker1);
		member1.setLorsatec(lorsatec1);

		int attacker2 = 4;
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
					if (c.getType() == 2 && c.getTargetTileID() == board.getTile("Axia").getID())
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
		int targetPersonality = 13;
		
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



}
