package test.lorsatec.rozz;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;

import junit.framework.TestCase;

/**
 * Every test seats members with addPlayer, queues string orders per player, and resolves a round
 * with game.play(). Owner indexes in the asserts are those seat numbers, and -1 means neutral.
 */
public class TestGame extends TestCase {

	public void testConquest(){
		try{
			Member tom = new Member("Tom","test");
			Member matt = new Member("Matt","test");
			Member phil = new Member("Phil","test");
			
			Game game = new Game(1L);
			Scenario s = Play.getScenario("Triple Blitz");
			// Raised so one conquest point cannot end the game. testNonConquest keeps the scenario
			// default, and the same opening ends with Phil winning on one point.
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			s.getItem("HQ").getProductions()[1].setFlag(2048L, true);
			game.setScenario(s);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR;P:GOV");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			game.play();
			//r3
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			game.play();
			
			//------------------------------------------------------------
			//Debug some
			System.out.println(game.getScenario().getBoard());
			// The round posts are printed only. No assertion reads them.
			for(Round r : game.getRounds()){
				for (String p : r.posts)
					System.out.println(p);
			}
			//------------------------------------------------------------
			//test final state
			assertFalse("Phil should not have won.",game.getPlayer("Phil").getFlag(1L));
			// Taking Axia gives Phil +1 and Tom -1. The game goes on because 1 is far below the
			// 100 set above.
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Tom should have -1 victory point.",-1,game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Tom should be defeated.",game.getPlayer("Tom").getFlag(4L));
			assertFalse("Game should not be over.",game.isOver());
			assertEquals("There should be one ARMOR at R6.",1,game.getScenario().getBoard().getTile("R6").getPieces().length);
			// Tom moved this ARMOR, but after Phil takes Tom's HQ it is owned by seat 2. Conquest
			// hands the loser's pieces to the conqueror.
			assertEquals("The ARMOR at R6 should belong to player 2.",2,game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
			// Holding a second HQ raises Phil from 2 commands (as in testNonConquest) to 4.
			assertEquals("Phil should have four commands.",4,game.getPlayer("Phil").determineCommandCount());
			for(Piece p : game.getScenario().getBoard().getTile("AXIA").getPieces()){
				assertTrue("Piece " + game.getScenario().getItem(p.getItemID()).getAbbreviation() + " should not be Tom's!" ,p.getOwnerIndex()!=0);
			}
			System.out.println(game.getScenario().getBoard());
			//------------------------------------------------------------
			//let's put some pressure on Phil - TRANS[Rozz]->Crull
			game.getPlayer("Phil").play("M:ARMOR @ R6 -> Rozz");
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Crull");
			game.play();
			//------------------------------------------------------------
			//poor Phil...
			assertFalse("Matt should not have won.",game.getPlayer("Matt").getFlag(1L));
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
			// Phil loses his point to Matt: 1 - 1 = 0.
			assertEquals("Phil should have 0 victory point.",0,game.getPlayer("Phil").getVictoryPoints());
			assertFalse("Phil should not be defeated.",game.getPlayer("Phil").getFlag(4L));
			assertFalse("Game should not be over.",game.isOver());
			assertEquals("The HQ at Crull should belong to player 1.",1,game.getScenario().getBoard().getTile("Crull").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());
			assertEquals("Matt should have four commands.",4,game.getPlayer("Matt").determineCommandCount());
			assertEquals("There should be one ARMOR at Rozz.",1,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			// Phil still holds Axia, so he is not defeated and keeps his ARMOR at Rozz. Only his
			// Crull commands pass to Matt (Phil 4 -> 2, Matt 4).
			assertEquals("The ARMOR at Rozz should belong to player 2.",2,game.getScenario().getBoard().getTile("Rozz").getPieces()[0].getOwnerIndex());

			//lastly, Matt takes Axia
			// Phil: M:ARMOR[Rozz]->R4
			// Matt: M:TRANS+10INF[Crull]->Rozz
			game.getPlayer("Phil").play("M:ARMOR @ Rozz -> R4");
			// The trailing semicolon is accepted. Matt produces at Crull and moves out in the same
			// order string.
			game.getPlayer("Matt").play("P:ARMOR -> Crull;M:TRANS+INF*10 @ Crull -> Rozz;");
			game.play();
			//Phil: M:TRANS+INF*10[Axia]->Rozz
			//Matt: M:TRANS+INF*10[Rozz]->Axia
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Axia -> Rozz");
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Axia;");
			// Matt takes Phil's last HQ. The game ends with Matt's win flag set even though only 2
			// points were scored against a target of 100.
			game.play();
			//------------------------------------------------------------
			System.out.println(game.getScenario().getBoard());
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(1L));
			// Phil drops from 0 to -1, and his ARMOR at R4 passes to seat 1 along with Axia.
			assertEquals("Phil should have -1 victory point.",-1,game.getPlayer("Phil").getVictoryPoints());
			assertTrue("Phil should be defeated.",game.getPlayer("Phil").getFlag(4L));
			assertTrue("Game should be over.",game.isOver());
			assertEquals("The HQ at Axia should belong to player 1.",1,game.getScenario().getBoard().getTile("Axia").getPieces()[0].getOwnerIndex());
			assertEquals("There should be one ARMOR at R4.",1,game.getScenario().getBoard().getTile("R4").getPieces().length);
			assertEquals("The ARMOR at R4 should belong to player 1.",1,game.getScenario().getBoard().getTile("R4").getPieces()[0].getOwnerIndex());
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	public void testConquestMutualConquer(){
		try{
			Member tom = new Member("Tom","test");
			Member phil = new Member("Phil","test");
			Member matt = new Member("Matt","test");
			Member suz = new Member("Suz","test");

			Game game = new Game(1L);
			Scenario s = Play.getScenario("Crisscross");
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			s.getItem("HQ").getProductions()[1].setFlag(2048L, true);
			game.setScenario(s);

			game.addPlayer(tom, 0);
			game.addPlayer(phil, 1);
			game.addPlayer(matt, 2);
			game.addPlayer(suz, 3);

			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			game.getPlayer("Phil").play("P:TRANS;P:INF*11");
			game.getPlayer("Matt").play("P:INF");
			game.getPlayer("Suz").play("P:TRANS;P:INF*13");
			game.play();
			//r2		
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Phil").play("M:TRANS+INF*10->R1");
			game.getPlayer("Matt").play("M:INF->C1"); //keep an INF here now to prove that it IS NON-NEUTRAL after conquest
			game.getPlayer("Suz").play("M:TRANS+INF*10->R4");
			game.play();
			// Matt's INF has reached C1 and nothing of his has been captured yet.
			assertEquals("Matt should have no defeaters.",0,game.getPlayer("Matt").getDefeaters().length);
			//r3	[Tom(2nd Fleet)====]->Crull
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->Crull");
			game.play();
			// Tom's fleet reached Crull in a round where only Tom gave orders. Players with no
			// queued order simply pass.
			assertEquals("Matt should have one defeater.",1,game.getPlayer("Matt").getDefeaters().length);
			assertFalse("Tom should not have won.",game.getPlayer("Tom").getFlag(1L));
			assertEquals("Tom should have one victory point.",1,game.getPlayer("Tom").getVictoryPoints());
			assertEquals("Matt should have -1 victory point.",-1,game.getPlayer("Matt").getVictoryPoints());
			assertTrue("Matt should be defeated.",game.getPlayer("Matt").getFlag(4L));
			assertFalse("Game should not be over.",game.isOver());
			assertEquals("Tom should have four commands.",4,game.getPlayer("Tom").determineCommandCount());
			assertEquals("There should be one INF at C1.",1,game.getScenario().getBoard().getTile("C1").getPieces().length);
			// Matt's INF at C1 now belongs to Tom (seat 0). This is the state that later goes
			// neutral.
			assertEquals("The INF at C1 should belong to player 0.",0,game.getScenario().getBoard().getTile("C1").getPieces()[0].getOwnerIndex());
			//r4
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ R1 -> Axia");
			game.getPlayer("Suz").play("M:TRANS+INF*10 @ R4 -> Crull");
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Crull -> Rozz");
			// Phil and Suz each take one of Tom's HQs in the same round, so both score against
			// Tom.
			game.play();
			//Phil and Suz both conquer, leaving Tom with two defeaters
			
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			assertEquals("Suz should have one victory point.",1,game.getPlayer("Suz").getVictoryPoints());
			// Tom had +1 from conquering Matt. Losing once gives -1, so the second loss is not
			// counted as another point.
			assertEquals("Tom should have -1 victory point.",-1,game.getPlayer("Tom").getVictoryPoints());
			assertEquals("Tom should have two defeaters.",2,game.getPlayer("Tom").getDefeaters().length);
			assertFalse("Phil should not have won.",game.getPlayer("Phil").getFlag(1L));
			assertFalse("Suz should not have won.",game.getPlayer("Suz").getFlag(1L));
			assertTrue("Tom should be defeated.",game.getPlayer("Tom").getFlag(4L));
			assertFalse("Game should not be over.",game.isOver());	
			assertEquals("The HQ at Axia should belong to player 1.",1,game.getScenario().getBoard().getTile("Axia").getPieces()[0].getOwnerIndex());
			assertEquals("The HQ at Crull should belong to player 3.",3,game.getScenario().getBoard().getTile("Crull").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have four commands.",4,game.getPlayer("Phil").determineCommandCount());
			assertEquals("Suz should have four commands.",4,game.getPlayer("Suz").determineCommandCount());
			assertEquals("There should be one INF at C1.",1,game.getScenario().getBoard().getTile("C1").getPieces().length);
			// Because Tom has two defeaters, his INF at C1 goes neutral (-1) instead of passing to
			// Phil or Suz. In testConquest, Tom's single defeater took his ARMOR.
			assertEquals("The INF at C1 should be neutral.",-1,game.getScenario().getBoard().getTile("C1").getPieces()[0].getOwnerIndex());
			System.out.println(game.getScenario().getBoard());
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	public void testConquestFireMissileAfterHQFall(){
		try{
			Member tom = new Member("Tom","test");
			Member phil = new Member("Phil","test");
			Member matt = new Member("Matt","test");
			Member suz = new Member("Suz","test");

			Game game = new Game(1L);
			Scenario s = Play.getScenario("Crisscross");
			s.setPointsToVictory(100);
			//set a new behavior so we can test it
			s.setFlag(4L, true);
			s.getItem("HQ").getProductions()[1].setFlag(2048L, true);
			game.setScenario(s);

			game.addPlayer(tom, 0);
			game.addPlayer(phil, 1);
			game.addPlayer(matt, 2);
			game.addPlayer(suz, 3);

			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			game.getPlayer("Phil").play("P:TRANS;P:INF*11");
			game.getPlayer("Matt").play("P:INF");
			game.getPlayer("Suz").play("P:TRANS;P:INF*13");
			game.play();
			//r2		
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Phil").play("M:TRANS+INF*10->R1");
			game.getPlayer("Matt").play("M:INF->C1");
			game.getPlayer("Suz").play("M:TRANS+INF*10->R4");
			game.play();
			//r3	[Tom(2nd Fleet)====]->Crull
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->Crull");
			game.play();
			assertEquals("Matt should have one defeater.",1,game.getPlayer("Matt").getDefeaters().length);
			//r4	
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Crull -> Rozz; P:LRNUKE -> Crull");
			// Tom pulls his fleet back to Rozz and builds an LRNUKE at Crull, which Suz captures
			// next round.
			game.play();
			
			//Suz takes Crull while both fire the LRNUKE there
			game.getPlayer("Suz").play("M:TRANS+INF*10 @ R4 -> Crull;S:LRNUKE @ Crull -> Rozz");
			// Suz captures Crull in the same round both players launch its LRNUKE. The asserts
			// below expect neither launch to land: R1 and Rozz keep 11 pieces each, and the
			// missile is still among Crull's 13.
			game.getPlayer("Tom").play("S:LRNUKE @ Crull -> R1");
			
			game.play();
			System.out.println(game.getScenario().getBoard());
			assertEquals("Suz should have four commands.",4,game.getPlayer("Suz").determineCommandCount());
			// 11 = TRANS + 10 INF left untouched by the nuke aimed at R1.
			assertEquals("There should be a TRANS and 10 INF at R1.",11,game.getScenario().getBoard().getTile("R1").getPieces().length);
			assertEquals("Rozz should not have been wiped out.",11,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			// 13 = LRNUKE + HQ + TRANS + 10 INF.
			assertEquals("There should be an LRNUKE, HQ, TRANS, and 10 INF at Crull.",13,game.getScenario().getBoard().getTile("Crull").getPieces().length);
			
			//------------------------------------------------------------
			//Debug some
			System.out.println(game.getScenario().getBoard());
			//------------------------------------------------------------
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testNonConquest(){
		try{
			Member tom = new Member("Tom","test");
			Member matt = new Member("Matt","test");
			Member phil = new Member("Phil","test");
			
			Game game = new Game(1L);
			Scenario s = Play.getScenario("Triple Blitz");
			game.setScenario(s);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:ARMOR");
			game.play();
			//r3; Phil conquers Axia
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10 -> Rozz");
			game.play();
			
				// Without the scenario flags and the raised target, the first HQ capture ends the
				// game with a win for Phil.
				assertTrue("Phil should have won.",game.getPlayer("Phil").getFlag(1L));
				assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
				assertEquals("Tom should have 0 victory point.",0,game.getPlayer("Tom").getVictoryPoints());
				assertTrue("Game should be over.",game.isOver());
				assertEquals("There should be one ARMOR at R6.",1,game.getScenario().getBoard().getTile("R6").getPieces().length);
				// Tom's ARMOR stays seat 0, and Tom stays at 0 points, because the capture counts
				// as a win rather than a conquest.
				assertEquals("The ARMOR at R6 should belong to player 0.",0,game.getScenario().getBoard().getTile("R6").getPieces()[0].getOwnerIndex());
				// No conquest here, so Phil keeps the base 2 commands.
				assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());

		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
	
	public void testNonConquest_DualWithMutualVictory(){
		try{
			Member tom = new Member("Tom","test");
			Member matt = new Member("Matt","test");
			
			Game game = new Game(1L);
			Scenario s = Play.getScenario("Jousting Ground");
			game.setScenario(s);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			game.play();
			//r2
			game.getPlayer("Tom").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:INF");
			game.play();
			//r3
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ Rozz->B1");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			game.play();
			//r4 - this should result in victory for both players
			game.getPlayer("Tom").play("M:TRANS+INF*10 @ B1 -> Braxx");
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Axia");
			// Tom and Matt take each other's HQ in the same round. Both get the win flag and 1
			// point, and the game ends.
			game.play();
			
			assertTrue("Game should be over.",game.isOver());
			assertTrue("Tom should have won.",game.getPlayer("Tom").getFlag(1L));
			assertEquals("Tom should have one victory point.",1,game.getPlayer("Tom").getVictoryPoints());
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(1L));
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}


	public void testNonConquest_TripleWithMutualVictory(){
		try{
			Member tom = new Member("Tom","test");
			Member matt = new Member("Matt","test");
			Member phil = new Member("Phil","test");
			
			Game game = new Game(1L);
			Scenario s = Play.getScenario("Triple Blitz");
			game.setScenario(s);
			
			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(phil, 2);
			
			//game code:
			game.start(); //blind deal
			//r1
			game.getPlayer("Tom").play("P:ARMOR");
			game.getPlayer("Phil").play("P:TRANS;P:INF*10");
			game.getPlayer("Matt").play("P:TRANS;P:INF*10");
			game.play();
			//r2
			game.getPlayer("Tom").play("M:ARMOR -> A3");
			game.getPlayer("Phil").play("M:TRANS+INF*10->Rozz");
			game.getPlayer("Matt").play("P:INF");
			game.play();
			//r3
			game.getPlayer("Tom").play("M:ARMOR @ A3 -> R6");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->A4");
			game.getPlayer("Matt").play("M:TRANS+INF*10->Rozz");
			game.play();
			//r4 - this should result in victory for Phil and Matt
			game.getPlayer("Tom").play("M:ARMOR @ R6 -> Rozz");
			game.getPlayer("Phil").play("M:TRANS+INF*10 @ A4 -> Axia");
			game.getPlayer("Matt").play("M:TRANS+INF*10 @ Rozz -> Crull");
			// Phil takes Axia and Matt takes Crull in one round, so both win. Tom's ARMOR, moved
			// into Rozz that same round, stays his.
			game.play();
			
			assertTrue("Game should be over.",game.isOver());
			assertTrue("Phil should have won.",game.getPlayer("Phil").getFlag(1L));
			assertEquals("Phil should have one victory point.",1,game.getPlayer("Phil").getVictoryPoints());
			assertTrue("Matt should have won.",game.getPlayer("Matt").getFlag(1L));
			assertEquals("Matt should have one victory point.",1,game.getPlayer("Matt").getVictoryPoints());
			assertEquals("Tom should have 0 victory points.",0,game.getPlayer("Tom").getVictoryPoints());
			assertEquals("There should be one ARMOR at Rozz.",1,game.getScenario().getBoard().getTile("Rozz").getPieces().length);
			assertEquals("The ARMOR at Rozz should belong to player 0.",0,game.getScenario().getBoard().getTile("Rozz").getPieces()[0].getOwnerIndex());
			assertEquals("Phil should have two commands.",2,game.getPlayer("Phil").determineCommandCount());
			assertEquals("Matt should have two commands.",2,game.getPlayer("Matt").determineCommandCount());
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}


	public void testCommandCenter(){
		try{
			Member p1 = new Member("Tom","test");
			Member p2 = new Member("Matt","test");

			Game game = new Game(1L);
			Scenario s = Play.getScenario("Jousting Ground");
			game.setScenario(s);

			game.addPlayer(p1, 0);
			game.addPlayer(p2, 1);
			game.start(); //blind deal
			game.getPlayer("Tom").play("P:CC");
			game.play();
			// Building a CC raises Tom from the base 2 commands to 3.
			assertTrue("Tom should have three commands",(game.getPlayer("Tom").determineCommandCount()==3));
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}

	public void testNukeResolution(){
		try{
			Member tom = new Member("Tom","test");
			Member matt = new Member("Matt","test");
			Member mike = new Member("Mike","test");

			Game game = new Game(1L);
			Scenario s = Play.getScenario("Triple Blitz");
			game.setScenario(s);

			game.addPlayer(tom, 0);
			game.addPlayer(matt, 1);
			game.addPlayer(mike, 2);
			game.start(); //blind deal
			game.getPlayer("Tom").play("P:IC");
			game.getPlayer("Matt").play("P:IC");
			game.getPlayer("Mike").play("P:LRNUKE*2");
			game.play();
			game.getPlayer("Tom").play("P:GOV");
			game.getPlayer("Matt").play("P:GOV");
			// Both LRNUKEs built last round are fired at different HQ tiles in one order string.
			game.getPlayer("Mike").play("S:LRNUKE->Axia;S:LRNUKE->Braxx");
			game.play();

			// Leaving exactly one piece at Crull means neither LRNUKE remains after both are
			// fired.
			assertTrue("Both nukes should have been expended",game.getScenario().getBoard().getTile("Crull").getPieces().length==1);
		}catch (Exception rex){
			System.out.println("EXCEPTION: " + rex.getMessage());
			fail(rex.getMessage());
		}
	}
}
