/*
 * JUnit 3 tests that run the BenchLorsatec bot on the RozzChess scenario: scouting, ponder state,
 * play generation, scripted rounds, item valuation and a bot-versus-bot game written to a file.
 * Every test builds its own Game and Members, attaches a BenchLorsatec to a Member with
 * setLorsatec, sets the scenario, adds the players, and then either calls start() or fills the
 * board by hand and calls setFlags(1). No fields are shared between tests. Survey-based bot calls
 * are preceded by GameSurvey.clearSurvey on the same bot and game. Every test catches any
 * Exception, prints its stack trace and turns it into fail() with the exception's message.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.ScoutingGroup;
import com.lorsatec.rozz.ai.LorsatecPersonalities;
import com.lorsatec.rozz.scenario.RozzChess;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import junit.framework.TestCase;

/**
 * Each test method stands alone and builds a fresh Game, so the tests can run in any order.
 */
public class TestChess extends TestCase {

	/**
	 * Runs the scout pass on the standard opening position after adding one knight and one bishop
	 * for Robin. It expects a finding at or above the DISASTER threshold and more than one
	 * scouting group.
	 */
	public void testScouting() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member lorsatec_player = new Member("TestBot", "test");
		Member human_player = new Member("Robin", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		lorsatec_player.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(lorsatec_player, 0x00000001);
			game.addPlayer(human_player, 0x00000000);
			game.start();
			
			// Pieces are added only after start(), so they sit on top of the opening position
			// rather than being replaced by it; the owner is given by the player name.
			game.getScenario().getBoard().getTile("C3").addPiece(game.getScenario().getItem("N").getID(), "Robin");
			game.getScenario().getBoard().getTile("D3").addPiece(game.getScenario().getItem("B").getID(), "Robin");
			

			// Cleared right before scouting, as every survey-based call in this class is.
			GameSurvey.clearSurvey(lorsatec, game);
			
			long t1 = System.currentTimeMillis();
			// The bot is scouted with player value 0, while lorsatec_player was added with
			// 0x00000001; the final -1 is passed unchanged, as in every scout and generatePlay
			// call here.
			Scouting scouting =BenchLorsatec.scout(lorsatec, game, 0, -1);
			
			assertTrue("Lorsatec should have scouted imminent danger.", 
					scouting.foundCriticality(Criticality.DISASTER.getThreshold()));
			
			assertTrue(scouting.getScoutingGroups().length>1);
			
			// Prints each group's command sets only for inspection; the loop asserts nothing.
			for(int i=0;i<scouting.getScoutingGroups().length;i++){
				ScoutingGroup sg = scouting.getScoutingGroups()[i];
				System.out.println("GROUP "+i);
				for(CommandSet cs:sg.getCommandSets()){
					System.out.println(cs.toString(game));
				}
			}
			
			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			// This catch covers the whole test body, so an assertion failure (an Error) passes
			// through, while any Exception from game setup becomes a test failure.
			x.printStackTrace();
			fail(x.getMessage());
		}
	}

	/**
	 * Checks how PonderState sorts the 64 tiles of a freshly started board for the player added
	 * with 0x00000000.
	 */
	public void testPonderState() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member lorsatec_player = new Member("TestBot", "test");
		Member human_player = new Member("Robin", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		lorsatec_player.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(lorsatec_player, 0x00000000);
			game.addPlayer(human_player, 0x00000001);
			game.start();
			

			GameSurvey.clearSurvey(lorsatec, game);
			long t1 = System.currentTimeMillis();
			
			PonderState ps = PonderState.getPonderState(lorsatec, game, 0x00000000);
						
			System.out.println(ps);
			
			// The five counts cover the whole board: 16 own + 16 enemy + 0 neutral + 0 friendly +
			// 32 empty = 64, the two full armies of the opening position plus the four empty
			// middle ranks.
			assertEquals(16, ps.ownTiles.length());
			assertEquals(16, ps.enemyTiles.length());
			assertEquals(0, ps.neutralTiles.length());
			assertEquals(0, ps.friendlyTiles.length());
			assertEquals(32, ps.emptyTiles.length());


			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
	
	

	//PLAYS TWO SENGINS AGAINST EACH OTHER AND WRITES THE GAME TO A FILE
	public void testFullGame_CommandBot(){
		// botA plays with the default personality and botB with the CommandBot personality; their
		// personality names also become the Member names, bot IDs and the keys used with
		// getPlayer.
		int botA_personality = LorsatecPersonalities.PERSONALITY_DEFAULT;
		int botB_personality = LorsatecPersonalities.PERSONALITY_COMMANDBOT;
		String name_botA = LorsatecPersonalities.getName(botA_personality);
		String name_botB = LorsatecPersonalities.getName(botB_personality);
		
		// member0/lorsatec0 carry botB and are added with 0x00000000; member1/lorsatec1 carry botA
		// and are added with 0x00000001, the same values passed to their ponder calls.
		Member member0 = new Member(name_botB, "test");
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		lorsatec0.setMemberName(name_botB);
		lorsatec0.setID(name_botB);
		LorsatecPersonalities.set(lorsatec0, botB_personality);
		member0.setLorsatec(lorsatec0);
		Member member1 = new Member(name_botA, "test");
		BenchLorsatec lorsatec1 = new BenchLorsatec();
		lorsatec1.setMemberName(name_botA);
		lorsatec1.setID(name_botA);
		LorsatecPersonalities.set(lorsatec1, botA_personality);
		member1.setLorsatec(lorsatec1);
		// Both bots run with debug and trace on, so this test produces much more console output
		// than the others.
		lorsatec0.debug = true;
		lorsatec1.debug = true;
		lorsatec0.trace = true;
		lorsatec1.trace = true;
		Game game = new Game(1);
		try {
			// turnLimit is passed unchanged as the last argument of each ponder call.
			int turnLimit = 5000;
			// Caps the loop: the do-while runs once, then keeps going while --turnCount stays
			// above 0, so from 20 it runs at most 20 rounds (after round k the counter is 20-k).
			int turnCount = 20;
			
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			// Autoplay is set before start(); the loop below never calls game.play() itself, it
			// only hands in commands and marks players ready.
			game.setAutoPlay(true);
			
			GameSurvey.clearSurvey(lorsatec0, game);
			System.out.println("PLAYING LORSATEC vs LORSATEC GAME .... ");
			game.start();
			
			// Each round botA decides and is readied first, then botB; a round ends early when
			// game.isOver() reports true.
			do{
				// Each bot ponders on its own shallow clone, so neither bot's search writes into
				// the live game or sees the other's pending commands.
				Game clone0 = game.shallowClone();
				Game clone1 = game.shallowClone();
				
				System.currentTimeMillis();
				lorsatec1.ponder(clone1, clone1.getPlayer(name_botA), 0x00000001, turnLimit);
				// Only the commands chosen on the clone are copied onto the matching player of the
				// live game, looked up by the same name.
				game.getPlayer(name_botA).setCommands(clone1.getPlayer(name_botA).getCommands());
				game.getPlayer(name_botA).setReady();
				
				System.currentTimeMillis();
				lorsatec0.ponder(clone0, clone0.getPlayer(name_botB), 0x00000000, turnLimit);
				game.getPlayer(name_botB).setCommands(clone0.getPlayer(name_botB).getCommands());
				game.getPlayer(name_botB).setReady();
			}while((--turnCount)>0 && !game.isOver());
			
			//VERIFY NO INVALID PURCHASE
			boolean botA_badPurchase = false;
			
			//for debugging, create a test file for game output.
			String test_dir = "C:\\TEST\\ROZZ\\testgames\\chess";
			// mkdir creates only the last directory level, so the parent path must already exist
			// or the FileWriter below throws and the test fails.
			File dir = new File(test_dir);
			if(!dir.exists())dir.mkdir();
			Calendar cal = Calendar.getInstance();
			// The timestamp fields are joined with underscores except hour, minute, second and
			// millisecond, which run together unpadded; at 9:05:07.042 that tail is "95742".
			String file_test = test_dir+File.separator+"GAME"+game.getID()+"_"+cal.get(Calendar.YEAR)+"_"+
			(cal.get(Calendar.MONTH)+1)+"_"+cal.get(Calendar.DAY_OF_MONTH)+"_"+
			(cal.get(Calendar.HOUR_OF_DAY))+(cal.get(Calendar.MINUTE))+cal.get(Calendar.SECOND)+
			(cal.get(Calendar.MILLISECOND));
			// Pads a short name on the right with '0': new char[n] holds n NUL characters and
			// replace turns each into '0'.
			if(file_test.length()<24){
				file_test += new String(new char[24-file_test.length()]).replace('\0', '0');
			}
			file_test += ".txt";
			File f_test = new File(file_test);
			BufferedWriter wAppender = new BufferedWriter(new FileWriter(f_test));
			try{
				// The game's own toString goes first, then each round under a banner; every line
				// is written with a CRLF ending.
				wAppender.write(game.toString()+"\r\n");
				for(int i=0;i<game.getRounds().length;i++){
					System.out.println("========================================================");
					System.out.println("\r\nROUND "+i);
					System.out.println("========================================================");
					wAppender.write("========================================================\r\n");
					wAppender.write("ROUND "+i+"\r\n");
					wAppender.write("========================================================\r\n");
					// Each post of each round is echoed to the console and written to the file;
					// some posts get a leading indent chosen by their first characters.
					for(int j=0;j< game.getRounds()[i].getPosts().length; j++){
						System.out.println(game.getRounds()[i].getPosts()[j]);
						// Posts starting with "+" or "$" get three spaces, posts starting with "="
						// get seven; a post matching neither prefix is written with no indent.
						if(game.getRounds()[i].getPosts()[j].startsWith("+") || game.getRounds()[i].getPosts()[j].startsWith("$")){
							wAppender.write("   ");
						}
						if(game.getRounds()[i].getPosts()[j].startsWith("=")){
							wAppender.write("       ");
						}
						// A post starting with "=311" is the only thing that sets
						// botA_badPurchase, which the assertion after the file is written checks;
						// a "=311" post also gets the seven-space indent above.
						if(game.getRounds()[i].getPosts()[j].startsWith("=311")){
							botA_badPurchase = true;
						}
						wAppender.write(game.getRounds()[i].getPosts()[j]+"\r\n");
					}
				}
			}finally{
				// Closing in finally makes sure the writer is released even if a write throws;
				// that exception then reaches the outer catch and fails the test.
				wAppender.close();
			}
			
			// The check runs only after the whole log is written, so the file is available even
			// when the test fails here.
			assertFalse("A Lorsatec tried a purchase with insufficient funds!", botA_badPurchase);
			
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}

	
	/**
	 * Scripts one round on a hand-filled board where each side moves into a tile the other side is
	 * leaving, and expects the game to continue afterwards.
	 */
	public void testPlay_CanMoveToEnemyTargetTile() {
		BenchLorsatec lorsatec0 = new BenchLorsatec();
		Member member0 = new Member("Commandbot", "test");
		LorsatecPersonalities.set(lorsatec0, LorsatecPersonalities.PERSONALITY_COMMANDBOT);
		lorsatec0.setMemberName("Commandbot");
		lorsatec0.setID("Commandbot");
		member0.setLorsatec(lorsatec0);
		BenchLorsatec lorsatec1 = new BenchLorsatec();
		Member member1 = new Member("Defaultbot", "test");
		lorsatec1.setMemberName("Defaultbot");
		lorsatec1.setID("Defaultbot");
		member1.setLorsatec(lorsatec1);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"A8:BLACK/R;A7:BLACK/P;A6:BLACK/N;A4:WHITE/P;A3:WHITE/N;A2:WHITE/P;A1:WHITE/R;B8:BLACK/B;B7:BLACK/P;B2:WHITE/P;B1:WHITE/B;C8:BLACK/Q;C7:BLACK/P;C1:WHITE/Q;D7:BLACK/P;D5:WHITE/P;E8:WHITE/P;E7:BLACK/K;E6:BLACK/P;E1:WHITE/K;F6:WHITE/P;G8:BLACK/N;G6:BLACK/P;G2:WHITE/B;G1:WHITE/N;H8:BLACK/R;H7:BLACK/P;H6:BLACK/P;H3:WHITE/P;H2:WHITE/P;H1:WHITE/R");
			// Like the other hand-filled tests, this one calls setFlags(1) after fill and never
			// calls start().
			game.setFlags(1);
			
			game.getPlayer("CommandBot").deposit(0);
			game.getPlayer("DefaultBot").deposit(0);

			long t1 = System.currentTimeMillis();
			// The black king moves from E7 to E8, the tile holding a white pawn at this point.
			game.getPlayer("CommandBot").play("M: BLACK/K @ E7 -> E8");
			game.getPlayer("CommandBot").setReady();
			// Two commands in one string, separated by ';': the pawn on E8 leaves for F8 and the
			// pawn on F6 moves into E7, the tile the king leaves.
			game.getPlayer("DefaultBot").play("M: WHITE/P @ E8 -> F8;M: WHITE/P @ F6 -> E7");
			game.getPlayer("DefaultBot").setReady();
			
			// Both players were readied, so this single play() call carries out both sides'
			// commands together.
			game.play();

			System.out.println(game.getScenario().getBoard().toString());
			
			// The round must not end the game even though the king's target and one pawn's target
			// were occupied when the commands were given.
			assertFalse("Game should not be over.", game.isOver());
			
			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}

	/**
	 * A black pawn stands on F1 next to the white king on E1, and Robin is scripted to move it
	 * onto E1.
	 */
	public void testPlay_MoveKingUnderAttack() {
		Member member0 = new Member("Robin", "test");
		Member member1 = new Member("Defaultbot", "test");
		BenchLorsatec lorsatec = new BenchLorsatec();
		lorsatec.setMemberName("Defaultbot");
		lorsatec.setID("Defaultbot");
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"C2:WHITE/Q;C3:WHITE/P;E1:WHITE/K;F1:BLACK/P;E8:BLACK/K");
			// The board is filled by hand, so this test relies on setFlags(1) instead of start().
			game.setFlags(1);

			long t1 = System.currentTimeMillis();
			GameSurvey.clearSurvey(lorsatec, game);
			// Scouting is done for the bot's player value 0x00000001, the value member1 was added
			// with.
			Scouting scouting =BenchLorsatec.scout(lorsatec, game, 0x00000001, -1);
			
			assertTrue(scouting.getScoutingGroups().length>1);
			
			for(int i=0;i<scouting.getScoutingGroups().length;i++){
				System.out.println("COMMANDS FOR "+game.getPlayers()[i].getName());
				ScoutingGroup sg = scouting.getScoutingGroups()[i];
				for(CommandSet cs:sg.getCommandSets()){
					System.out.println(cs.toString(game));
				}
			}
			
			assertTrue("Lorsatec should have scouted imminent danger.", 
					scouting.foundCriticality(Criticality.DISASTER.getThreshold()));

			// The generated CommandSet is submitted unchanged for the bot's player before Robin's
			// scripted move.
			CommandSet play = BenchLorsatec.generatePlay(lorsatec, game, 0x00000001, -1);
			System.out.println("PLAY: "+play.toString(game));
			
			game.getPlayer("DefaultBot").play(play);
			game.getPlayer("DefaultBot").setReady();
			
			// The scripted move targets E1; the test passes only if the bot's play keeps the game
			// from ending in this round.
			game.getPlayer("Robin").play("M: BLACK/P @ F1 -> E1");
			game.getPlayer("Robin").setReady();
			
			game.play();
			
			// Robin's move into E1 must not end the game after play().
			assertFalse("Game should not be over.", game.isOver());
			
			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
	
	/**
	 * Same setup as the pawn case, but the threat is a bishop that must first move to G3 and then
	 * strike E1.
	 */
	public void testPlay_MoveKingUnderAttackFromStrike() {
		Member member0 = new Member("Robin", "test");
		Member member1 = new Member("Defaultbot", "test");
		BenchLorsatec lorsatec = new BenchLorsatec();
		lorsatec.setMemberName("Defaultbot");
		lorsatec.setID("Defaultbot");
		lorsatec.debug = true;
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"C2:WHITE/Q;C3:WHITE/P;E1:WHITE/K;H4:BLACK/B;E8:BLACK/K");
			game.setFlags(1);

			long t1 = System.currentTimeMillis();
			GameSurvey.clearSurvey(lorsatec, game);
			Scouting scouting =BenchLorsatec.scout(lorsatec, game, 0x00000001, -1);
			
			assertTrue(scouting.getScoutingGroups().length>1);
			
			for(int i=0;i<scouting.getScoutingGroups().length;i++){
				System.out.println("COMMANDS FOR "+game.getPlayers()[i].getName());
				ScoutingGroup sg = scouting.getScoutingGroups()[i];
				for(CommandSet cs:sg.getCommandSets()){
					System.out.println(cs.toString(game));
				}
			}
			
			assertTrue("Lorsatec should have scouted imminent danger.", 
					scouting.foundCriticality(Criticality.DISASTER.getThreshold()));

			// Uses the anticipation generator instead of generatePlay, so the check is on whether
			// it foresees the two-step threat.
			CommandSet play = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0x00000001, -1);
			System.out.println("PLAY: "+play.toString(game));
			
			game.getPlayer("DefaultBot").play(play);
			game.getPlayer("DefaultBot").setReady();
			
			// Move then strike in one string: the strike starts from G3, the tile reached by the
			// first command.
			game.getPlayer("Robin").play("M: BLACK/B @ H4 -> G3;S: BLACK/B @ G3 -> E1");
			game.getPlayer("Robin").setReady();
			
			game.play();
			
			assertFalse("Game should not be over.", game.isOver());
			
			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
	
	

	/**
	 * Runs four play generators on the opening position for the CommandBot personality and expects
	 * each to give exactly two real commands.
	 */
	public void testPlay_PrepareTwoCommands() {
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
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);

			long t1 = System.currentTimeMillis();
			
			game.start();
			
			//type 0 is a NOTHING command
			GameSurvey.clearSurvey(lorsatec0, game);
			// As the existing comment says, NOTHING is type 0; the loop below rejects it, so
			// padding with idle commands does not count towards the two.
			CommandSet play = BenchLorsatec.generatePlay_Determination(lorsatec0, game, 0x00000000, -1);
			// Exactly 2 is asserted, so both fewer and more commands fail the test.
			assertEquals("Should have prepared 2 commands.", 2, play.getCommands().length);
			for(Command c:play.getCommands()){
				assertFalse("Should not have a NOTHING command:\r\n"+play.toString(game), c.getType()==Command.NOTHING);
			}
			
			// Each generator call is preceded by its own clearSurvey, the same order used before
			// every survey-based call in this class.
			GameSurvey.clearSurvey(lorsatec0, game);
			play = BenchLorsatec.generatePlay_Planning(lorsatec0, game, 0x00000000, -1);
			assertEquals("Should have prepared 2 commands.", 2, play.getCommands().length);
			for(Command c:play.getCommands()){
				assertFalse("Should not have a NOTHING command:\r\n"+play.toString(game), c.getType()==Command.NOTHING);
			}

			GameSurvey.clearSurvey(lorsatec0, game);
			play = BenchLorsatec.generatePlay_Anticipation(lorsatec0, game, 0x00000000, -1);
			assertEquals("Should have prepared 2 commands.", 2, play.getCommands().length);
			for(Command c:play.getCommands()){
				assertFalse("Should not have a NOTHING command:\r\n"+play.toString(game), c.getType()==Command.NOTHING);
			}

			GameSurvey.clearSurvey(lorsatec0, game);
			play = BenchLorsatec.generatePlay_Aggression(lorsatec0, game, 0x00000000, -1);
			assertEquals("Should have prepared 2 commands.", 2, play.getCommands().length);
			for(Command c:play.getCommands()){
				assertFalse("Should not have a NOTHING command:\r\n"+play.toString(game), c.getType()==Command.NOTHING);
			}

			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}

	/**
	 * Checks that the bot never proposes a knight move shorter than the knight's minimum range.
	 */
	public void testPlay_MinMoveRange() {
		Member member0 = new Member("Robin", "test");
		Member member1 = new Member("Defaultbot", "test");
		BenchLorsatec lorsatec = new BenchLorsatec();
		lorsatec.setMemberName("Defaultbot");
		lorsatec.setID("Defaultbot");
		lorsatec.debug = true;
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"E1:WHITE/N;E2:WHITE/K;E8:BLACK/B;E7:BLACK/K");
			game.setFlags(1);

			long t1 = System.currentTimeMillis();
			
			// These five assertions pin down that D1, D2, E2, F1 and F2 all lie at distance 1 from
			// E1, so they are exactly the targets the min-range rule must exclude.
			assertEquals("Range should be 1.", 1, game.getScenario().getBoard().getDistance(game.getScenario().getBoard().getTile("E1").getID(), game.getScenario().getBoard().getTile("D1").getID()));
			assertEquals("Range should be 1.", 1, game.getScenario().getBoard().getDistance(game.getScenario().getBoard().getTile("E1").getID(), game.getScenario().getBoard().getTile("D2").getID()));
			assertEquals("Range should be 1.", 1, game.getScenario().getBoard().getDistance(game.getScenario().getBoard().getTile("E1").getID(), game.getScenario().getBoard().getTile("E2").getID()));
			assertEquals("Range should be 1.", 1, game.getScenario().getBoard().getDistance(game.getScenario().getBoard().getTile("E1").getID(), game.getScenario().getBoard().getTile("F1").getID()));
			assertEquals("Range should be 1.", 1, game.getScenario().getBoard().getDistance(game.getScenario().getBoard().getTile("E1").getID(), game.getScenario().getBoard().getTile("F2").getID()));
			
			// The knight's first move entry has minimum range 2, so any of the five distance-1
			// targets would break that rule.
			assertEquals("Min range for knight should be 2.", 
					2, game.getScenario().getItem("N").getMoves()[0].getMinRange());
			

			GameSurvey.clearSurvey(lorsatec, game);
			
			// The ponder state is built for the same player value passed to getCommands below, and
			// its own pieces are used to render each candidate.
			PonderState ponderState = PonderState.getPonderState(lorsatec, game, 0x00000001);
			
			CommandSetGroupCollection play = BenchLorsatec.getCommands(lorsatec, game, 0x00000001, 
					ponderState, -1);
			
			// Each candidate group is turned into text and searched for the literal move strings,
			// so the check depends on toString formatting moves as "N @ E1 -> D1".
			for(int i=0;i<play.collection.length;i++){
				String msg = play.collection[i].toString(game, 
						ponderState.ownPieces.toArray(new PonderPiece[0]));
				// indexOf returns -1 when the substring is absent, so each assertion passes only
				// if that move string never appears in any group.
				assertTrue("Should not consider move one square away.\r\n"+msg, -1==msg.indexOf("N @ E1 -> D1"));
				assertTrue("Should not consider move one square away.\r\n"+msg, -1==msg.indexOf("N @ E1 -> D2"));
				assertTrue("Should not consider move one square away.\r\n"+msg, -1==msg.indexOf("N @ E1 -> E2"));
				assertTrue("Should not consider move one square away.\r\n"+msg, -1==msg.indexOf("N @ E1 -> F1"));
				assertTrue("Should not consider move one square away.\r\n"+msg, -1==msg.indexOf("N @ E1 -> F2"));
			}
			
			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}

	public void testCatCheck() {
		BenchLorsatec lorsatec = new BenchLorsatec();
		Member lorsatec_player = new Member("TestBot", "test");
		Member human_player = new Member("Robin", "test");
		lorsatec.setMemberName("TestBot");
		lorsatec.setID("TestBot");
		lorsatec.WEIGHT_RANDOM = 0;//no random weighting
		lorsatec_player.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(lorsatec_player, 0x00000000);
			game.addPlayer(human_player, 0x00000001);

			GameSurvey.clearSurvey(lorsatec, game);
			// The survey is built after clearing, with random weighting off so item values do not
			// change from run to run.
			GameSurvey survey = GameSurvey.getSurvey(lorsatec, game);
			
			System.out.println(survey.getCatCheck());
			
			//every available, useful item should have a value
			for(Item item:survey.getCatCheck().getItems()){
				// An item passes if it is unavailable, flagged useless, or valued above zero; only
				// available, useful items with value 0 or less fail.
				assertTrue(item.getName()+" should have an evaluation.", (!item.isAvailable()||item.eval_useless|| item.value>0f));
			}
			
			// The pawn's value is the baseline that queen, knight, rook and bishop must each beat.
			float pieceValue = survey.getCatCheck().getItem("P").value;
			assertTrue(survey.getCatCheck().getItem("Q").value>pieceValue);
			assertTrue(survey.getCatCheck().getItem("N").value>pieceValue);
			assertTrue(survey.getCatCheck().getItem("R").value>pieceValue);
			assertTrue(survey.getCatCheck().getItem("B").value>pieceValue);
			// The queen must also outrank rook and bishop; knight, bishop and rook are not
			// compared with each other.
			assertTrue(survey.getCatCheck().getItem("Q").value>survey.getCatCheck().getItem("R").value);
			assertTrue(survey.getCatCheck().getItem("Q").value>survey.getCatCheck().getItem("B").value);
			
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
	
	/**
	 * Checks that a strike from a black bishop onto a black pawn is accepted as a command.
	 */
	public void testPlay_AllowStrikeOnOwn() {
		Member member0 = new Member("Robin", "test");
		Member member1 = new Member("Defaultbot", "test");
		BenchLorsatec lorsatec = new BenchLorsatec();
		lorsatec.setMemberName("Defaultbot");
		lorsatec.setID("Defaultbot");
		lorsatec.debug = true;
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"C2:WHITE/Q;C3:WHITE/P;E1:WHITE/K;E7:BLACK/P;E8:BLACK/K;G7:BLACK/B");
			game.setFlags(1);

			long t1 = System.currentTimeMillis();
			
			// The strike names both the striking and the struck piece by colour and type, both
			// BLACK here.
			game.getPlayer("Robin").play("S: BLACK/B @ G7 -> BLACK/P @ E7");
			//and it should be allowed
			assertEquals("100 OK",
					game.getPlayer("Robin").getCommands()[0].getResult());

			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
	
	public void testPlay_AllowQueenAttack() {
		Member member0 = new Member("Robin", "test");
		Member member1 = new Member("Defaultbot", "test");
		BenchLorsatec lorsatec = new BenchLorsatec();
		lorsatec.setMemberName("Defaultbot");
		lorsatec.setID("Defaultbot");
		lorsatec.debug = true;
		member1.setLorsatec(lorsatec);
		Game game = new Game(1);
		try {
			game.setScenario(RozzChess.getScenario());
			game.addPlayer(member0, 0x00000000);
			game.addPlayer(member1, 0x00000001);
			
			//FILL BOARD
			game.scenario.board.fill(
					"C2:WHITE/Q;C3:WHITE/P;E1:WHITE/K;E7:BLACK/P;D8:BLACK/K;F8:BLACK/Q;E8:WHITE/N");
			game.setFlags(1);

			long t1 = System.currentTimeMillis();
			
			game.getPlayer("DefaultBot").play("M: WHITE/N @ E8 -> E6");
			// The knight move is submitted and readied, but no game.play() call precedes Robin's
			// queen move below.
			game.getPlayer("DefaultBot").setReady();
			
			//NOTE:  should get response 100 at this point with no error.
			game.getPlayer("Robin").play("M: BLACK/Q @ F8 -> E8");
			//and it should be allowed
			assertEquals("100 OK",
					game.getPlayer("Robin").getCommands()[0].getResult());

			long t2 = System.currentTimeMillis();
			System.out.println("ELAPSED: "+(t2-t1));
			Util.log("DONE.");
		} catch (Exception x) {
			x.printStackTrace();
			fail(x.getMessage());
		}
	}
}
