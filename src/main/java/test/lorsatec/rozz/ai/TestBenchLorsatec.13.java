package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

/**
 * Test methods that set up a game, run the bench AI's planning routines, and check
 * the resulting plays against expected outcomes.
 */
public class TestBenchLorsatec
	extends TestCase
{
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
		LorsatecPersonalities.set(lorsatec0, 5);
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
		LorsatecPersonalities.set(lorsatec0, 5);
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
		LorsatecPersonalities.set(lorsatec0, 5);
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
		LorsatecPersonalities.set(lorsatec1, 2);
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
		LorsatecPersonalities.set(lorsatec0, 20);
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
		LorsatecPersonalities.set(lorsatec0, 2);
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
}
