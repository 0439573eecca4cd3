package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import junit.framework.TestCase;

public class TestBenchLorsatec extends TestCase {



    public void testInterruptNonCriticalThink() {

        // create test lorsatec
        /////////
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Nolan", "test");
        Member member3 = new Member("Vera", "test");

        // The lorsatec's member name and ID must match the Member name "TestBot", since that is the
        // name the game's player is stored under.
        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        member1.setLorsatec(lorsatec);

        // create game
        ///////
        Game game = new Game(1);

        try {
            game.setScenario(Play.getScenario("Triple Blitz"));

            // add players
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            game.addPlayer(member3, 2);

            // customize scenario
            game.getPlayer("TestBot").withdraw(10);
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IC").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("IU").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("CC").getID());
            game.getScenario().getBoard().getTile("AXIA").addPiece(game.getScenario().getItem("PATRIOT").getID());
            // Pieces given "TestBot" belong to the test bot. Those added without a name, such as
            // IC, IU, CC and PATRIOT above, use the one-argument overload.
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

            game.getPlayer("Nolan").withdraw(5);
            game.getScenario().getBoard().getTile("BRAXX").addPiece(game.getScenario().getItem("BOMBER").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B3").addPiece(game.getScenario().getItem("IC").getID());
            game.getScenario().getBoard().getTile("B1").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B6").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B4").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B5").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("ROZZ").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("INF").getID(), "Nolan");
            game.getScenario().getBoard().getTile("B2").addPiece(game.getScenario().getItem("GOV").getID(), "Nolan");

            game.getPlayer("Vera").withdraw(41);
            game.getScenario().getBoard().getTile("CRULL").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C6").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C2").addPiece(game.getScenario().getItem("INF").getID(), "Vera");
            game.getScenario().getBoard().getTile("C1").addPiece(game.getScenario().getItem("BOMBER").getID(), "Vera");



            // start game
            game.start();
            GameSurvey.clearSurvey(lorsatec, game);

            // generate a single play ///////////////////////
            long startTime = System.currentTimeMillis();
            // The survey is cleared again right before the timed ponder, so that ponder starts
            // from a cleared survey.
            GameSurvey.clearSurvey(lorsatec, game);
            // The lorsatec gets a 1000 ms budget for this play.
            lorsatec.ponder(game, game.getPlayer("testBot"), 0, 1000);
            long endTime = System.currentTimeMillis();
            System.out.println("ELAPSED: " + (endTime - startTime));

            // make sure that the lorsatec made at least one command of a type other than 0
            Command[] commands = game.getPlayer("testBot").getCommands();
            int i;
            boolean madeMove = false;
            for (i = 0; i < commands.length; i++) {
                if (commands[i].getType() != 0) {
                    madeMove = true;
                }
            }
            assertTrue("Lorsatec should have made a move.",
                    madeMove);


            // now do it again, without planning ////////////////
            game.play();
            // Planning is weighted out for this pass, so the second assertion checks that a move
            // is still produced without it.
            lorsatec.WEIGHT_PLANNING = 0;
            lorsatec.ponder(game, game.getPlayer("testBot"), 0, 1000);
            endTime = System.currentTimeMillis();
            System.out.println("ELAPSED: " + (endTime - startTime));

            // make sure that the lorsatec made at least one command of a type other than 0
            commands = game.getPlayer("testBot").getCommands();
            madeMove = false;
            for (i = 0; i < commands.length; i++) {
                if (commands[i].getType() != 0) {
                    madeMove = true;
                }
            }
            assertTrue("Lorsatec should have made a move.",
                    madeMove);


            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }



    public void testBenchLorsatecTiming() {
        Util.log("Testing BenchLorsatecTiming");

        // create test lorsatec
        /////////
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member("TestBot", "test");
        Member member2 = new Member("Nolan", "test");
        Member member3 = new Member("Otto", "test");
        Member member4 = new Member("Lena", "test");

        lorsatec.setMemberName("TestBot");
        lorsatec.setID("TestBot");
        // Every weight is set explicitly, so the timing run does not rely on BenchLorsatec's
        // defaults. Only WEIGHT_BANK differs, at 10.
        lorsatec.LEVEL_DEPTH = 4;
        lorsatec.WEIGHT_RANDOM = 0;
        lorsatec.WEIGHT_BANK = 10;
        lorsatec.WEIGHT_DEFENSE = 1;
        lorsatec.WEIGHT_TERRITORY = 1;
        lorsatec.WEIGHT_EXPANSION = 1;
        lorsatec.WEIGHT_SCATTER = 1;
        lorsatec.WEIGHT_AGGRESSION = 1;
        lorsatec.WEIGHT_POSSESSIONS = 1;
        lorsatec.WEIGHT_DIVIDENDS = 1;
        lorsatec.WEIGHT_PRODUCTION = 1;
        lorsatec.WEIGHT_ANTICIPATION = 1;
        lorsatec.WEIGHT_DETERMINATION = 1;
        lorsatec.WEIGHT_PLANNING = 1;
        lorsatec.WEIGHT_RESENTMENT = 1;
        member1.setLorsatec(lorsatec);

        // create game
        ///////
        Game game = new Game(1);


        try {
            game.setScenario(Play.getScenario("World Conquest"));


            // add players
            game.addPlayer(member1, 0);
            game.addPlayer(member2, 1);
            game.addPlayer(member3, 2);
            game.addPlayer(member4, 3);
            game.getPlayer("TestBot").deposit(500);
            game.getPlayer("Nolan").deposit(500);
            game.getPlayer("Otto").deposit(500);
            game.getPlayer("Lena").deposit(500);

            // place starting armies
            for (int i = 0; i < 4; i++) {
                int tid = game.getScenario().getStartPoints()[i].getTileID();
                String playerName = game.getScenario().getStartPoints()[i].getPlayerName();
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("INF").getID()), playerName);
                // INF and ARMOR are given the start point's owner; TRANS and CC use the overload
                // without a player name.
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("ARMOR").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("ARMOR").getID()), playerName);
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("TRANS").getID()));
                game.getScenario().getBoard().getTile(tid).addPiece((game.getScenario().getItem("CC").getID()));
            }

            // fill every empty tile with two of the test bot's infantry
            for (Tile t : game.getScenario().getBoard().getTiles()) {
                if (t.getPieces().length == 0) {
                    t.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
                    t.addPiece(game.getScenario().getItem("INF").getID(), "TestBot");
                }
            }

            // start game
            game.start();

            // The budget handed to each generator equals the 5000 ms bound asserted after it, so a
            // generator that overruns its budget at all fails.
            int millis = 5000;
            long elapsed;
            CommandSet answer;

            Util.log("START ...");

            // generate a single AGGRESSION play ///////////////////////
            long startTime = System.currentTimeMillis();
            // The survey is cleared inside the timed span, so each elapsed value includes the
            // clearing as well as the generator.
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Aggression(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("AGGRESSION ANSWER: " + answer.toString(game) + " after " + elapsed);
            // The bound is inclusive: exactly 5000 ms passes.
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single ANTICIPATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("ANTICIPATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single APPROPRIATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Appropriation(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("APPROPRIATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single DETERMINATION play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Determination(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("DETERMINATION ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single OUTMANEUVER play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Outmaneuver(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("OUTMANEUVER ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            // generate a single PLANNING play ///////////////////////
            startTime = System.currentTimeMillis();
            GameSurvey.clearSurvey(lorsatec, game);
            answer = BenchLorsatec.generatePlay_Planning(lorsatec, game, 0, millis);
            elapsed = System.currentTimeMillis() - startTime;
            Util.log("PLANNING ANSWER: " + answer.toString(game) + " after " + elapsed);
            assertTrue("Elapsed time should not be over 5000", elapsed <= 5000);

            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }


    public void testFullGame_MonkeyBot() {
        int testPersonality = 0;
        int opponentPersonality = 1;
        // The personality name serves as Member name, lorsatec member name, lorsatec ID and the key
        // for every getPlayer lookup below, so all of them must stay the same string.
        String testBot = LorsatecPersonalities.getName(testPersonality);
        String opponent = LorsatecPersonalities.getName(opponentPersonality);


        // create a new bot to serve as competition
        Member member0 = new Member(opponent, "test");
        BenchLorsatec lorsatec0 = new BenchLorsatec();
        lorsatec0.setMemberName(opponent);
        lorsatec0.setID(opponent);
        // The personality is applied after the name and ID are set, and before the lorsatec is
        // attached to its member.
        LorsatecPersonalities.set(lorsatec0, opponentPersonality);
        member0.setLorsatec(lorsatec0);

        // create a new bot to test
        //////////////////////////
        Member member1 = new Member(testBot, "test");
        BenchLorsatec lorsatec1 = new BenchLorsatec();
        lorsatec1.setMemberName(testBot);
        lorsatec1.setID(testBot);
        LorsatecPersonalities.set(lorsatec1, testPersonality);
        member1.setLorsatec(lorsatec1);

        // create game
        ///////
        Game game = new Game(1);


        try {
            game.setScenario(Play.getScenario("Jousting Ground"));


            // add players
            game.addPlayer(member0, 0);
            game.addPlayer(member1, 1);
            // Auto-play is switched on before start(), so it is in force for the whole match.
            game.setAutoPlay(true);
            GameSurvey.clearSurvey(lorsatec0, game);

            System.out.println("PLAYING LORSATEC vs LORSATEC GAME .... ");
            game.start();
            Game ponder0, ponder1;

            int millis = 5000;
            int roundLimit = 20;
            // The do-while always runs at least one pass. Because the counter is decremented
            // before the test, roundLimit 20 allows at most 20 passes, and it stops sooner once
            // the game is over.
            do {
                // Each bot ponders on its own clone of the live game, and only the resulting
                // commands are copied back.
                ponder0 = game.shallowClone();
                ponder1 = game.shallowClone();

                // let the test bot think of a play
                long startTime = System.currentTimeMillis();
                lorsatec1.ponder(ponder1, ponder1.getPlayer(testBot), 1, millis);

                // Commands are copied before setReady, so the player is marked ready only once its
                // commands are in place.
                game.getPlayer(testBot).setCommands(ponder1.getPlayer(testBot).getCommands());
                game.getPlayer(testBot).setReady();

                // let the opponent think of a play
                startTime = System.currentTimeMillis();
                lorsatec0.ponder(ponder0, ponder0.getPlayer(opponent), 0, millis);

                game.getPlayer(opponent).setCommands(ponder0.getPlayer(opponent).getCommands());
                game.getPlayer(opponent).setReady();

            } while (--roundLimit > 0 && !game.isOver());

            boolean badPurchase = false;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames";
            File dir = new File(testGameRoot);
            // mkdir creates only the last directory. If a parent is missing, FileWriter throws and
            // the outer catch fails the test.
            if (!dir.exists()) {
                dir.mkdir();
            }
            Calendar cal = Calendar.getInstance();
            // Hour, minute, second and millisecond are joined without separators or zero padding,
            // so 9:05:07.042 gives "95742" and 19:50:07.42 gives "1950742"; the name is unique
            // only as far as this time stamp is.
            String fileName = testGameRoot + File.separator + "GAME" + game.getID() + "_" + cal.get(Calendar.YEAR) + "_" + (cal.get(Calendar.MONTH) + 1) + "_" + cal.get(Calendar.DAY_OF_MONTH) + "_" + cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND) + cal.get(Calendar.MILLISECOND);
            // Names shorter than 24 characters are padded with '0' characters: a 20-character name
            // gets four. new char[n] holds only '\0', which replace() turns into '0'.
            if (fileName.length() < 24) {
                fileName = fileName + new String(new char[24 - fileName.length()]).replace('\0', '0');
            }
            fileName += ".txt";
            File file = new File(fileName);
            BufferedWriter out = new BufferedWriter(new FileWriter(file));

            // The finally block closes the writer even if a write throws partway through the
            // rounds.
            try {
                out.write(game.toString() + "\r\n");

                Round[] rounds = game.getRounds();
                for (int i = 0; i < rounds.length; i++) {

                    System.out.println("========================================================");
                    System.out.println("\r\nROUND " + i);
                    System.out.println("========================================================");
                    out.write("========================================================\r\n");
                    out.write("ROUND " + i + "\r\n");
                    out.write("========================================================\r\n");
                    String[] posts = rounds[i].getPosts();
                    for (int ii = 0; ii < posts.length; ii++) {
                        System.out.println(posts[ii]);
                        // The file indents "+" and "$" posts by three spaces and "=" posts by
                        // seven; the console prints every post unindented.
                        if (posts[ii].startsWith("+") || posts[ii].startsWith("$")) {
                            out.write("   ");
                        }
                        if (posts[ii].startsWith("=")) {
                            out.write("       ");
                        }
                        // Any post starting with "=311" fails the run through the assertion below.
                        // It also matches "=", so it is indented like other "=" posts as well.
                        if (posts[ii].startsWith("=311")) {
                            badPurchase = true;
                        }
                        out.write(posts[ii] + "\r\n");
                    }
                }
            } finally {
                out.close();
            }

            assertFalse("A Lorsatec tried a purchase with insufficient funds!", badPurchase);

            // Winning must happen within the 20 passes allowed by roundLimit above, not merely
            // eventually.
            assertTrue("The default lorsatec should win against a random lorsatec in 20 rounds!", game.isOver());
            assertFalse("The default lorsatec should not lose against a random lorsatec!", game.getPlayer(opponent).getFlag(1L));

            Util.log("DONE.");

        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }


}
