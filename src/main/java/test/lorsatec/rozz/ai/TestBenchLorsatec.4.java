package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.ScoutingGroup;

import junit.framework.TestCase;

/**
 * These tests run BenchLorsatec on small fixed boards. Only testScoreCommands, testScoreDefault and
 * testScouting assert results; the other two fail only on an exception and otherwise just print
 * output and elapsed time.
 */
public class TestBenchLorsatec extends TestCase
{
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
						if (c.getType() == 2)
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
						else if (c.getType() == 1)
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

}
