package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.Scouting;

import junit.framework.TestCase;

/**
 * Each test builds a fresh two-player game on the "Jousting Ground" scenario, places pieces by
 * hand before start(), asks BenchLorsatec for a CommandSet, then resolves a single round with
 * game.play() and checks the board.
 */
public class TestBenchLorsatec extends TestCase {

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
	
	
}
