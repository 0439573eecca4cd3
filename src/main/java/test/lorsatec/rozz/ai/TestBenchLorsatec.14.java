package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroup;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

/**
 * JUnit test cases for {@link BenchLorsatec}
 */
public class TestBenchLorsatec extends TestCase {

	/**
	 * Check that buying a boat is offered and ranked among the top command sets.
	 */
	public void testPlay_BuyBoat() {
		BenchLorsatec commandLorsatec = new BenchLorsatec();
		Member commandMember = new Member("CommandBot", "test");
		LorsatecPersonalities.set(commandLorsatec, 20);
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
		LorsatecPersonalities.set(commandLorsatec, 20);
		commandLorsatec.setMemberName("CommandBot");
		commandLorsatec.setID("CommandBot");
		commandMember.setLorsatec(commandLorsatec);

		BenchLorsatec blitzLorsatec = new BenchLorsatec();
		LorsatecPersonalities.set(blitzLorsatec, 6);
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
		LorsatecPersonalities.set(lorsatecA, 12);
		lorsatecA.setMemberName("LorsatecA");
		lorsatecA.setID("LorsatecA");
		memberA.setLorsatec(lorsatecA);

		BenchLorsatec lorsatecB = new BenchLorsatec();
		LorsatecPersonalities.set(lorsatecB, 14);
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
		LorsatecPersonalities.set(lorsatecA, 4);
		lorsatecA.setMemberName("LorsatecA");
		lorsatecA.setID("LorsatecA");
		memberA.setLorsatec(lorsatecA);

		BenchLorsatec lorsatecB = new BenchLorsatec();
		LorsatecPersonalities.set(lorsatecB, 16);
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
}
