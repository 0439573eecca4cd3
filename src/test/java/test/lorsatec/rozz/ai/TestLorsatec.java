/*
 * Checks that the Lorsatec bot and its BenchLorsatec subclass can take part in games built from
 * named scenarios, answer chat, pick opening-book moves and run their scoring and planning steps.
 * Each test builds its own bot, members and game, so no state passes between tests. In a live test
 * the listener must be attached before the bot starts, and the bot gets its ponder from the game
 * only after game.start(). Three tests only log output; the others assert on the chat getters, on
 * the polling time limit, or on the book move.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.PlayerListenerImpl;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.SimpleRozzManager;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.OpeningBook;
import com.lorsatec.rozz.ai.OpeningPlan;
import com.lorsatec.rozz.ai.OpeningPlay;
import com.lorsatec.rozz.ai.Scouting;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.ai.SimplePonderer;

import junit.framework.TestCase;

/**
 * JUnit 3 tests. Each live test seats TestBot at slot 0, starts the game, then starts the bot and
 * waits for it to close; the BenchLorsatec scenario tests call its static methods directly instead.
 */
public class TestLorsatec extends TestCase {

    /**
     * Plays one live two-player Basic Training game with TestBot in slot 0 and Matt in slot 1, and
     * passes if the bot closes within the polling limit.
     */
    public void testLorsatec() {
        Util.log("Testing Lorsatec.");
        Lorsatec bot = new Lorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Basic Training"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        // Start //
        game.start();
        // The listener wraps the bot and is set before bot.start(), so it is already in place when
        // the bot begins running.
        PlayerListenerImpl listener = new PlayerListenerImpl(bot);
        bot.setPlayerListener(listener);
        bot.start();
        try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
        // After a 100 ms pause the bot receives the ponder for slot 0, the seat TestBot took
        // above; the loop below then waits for the bot to report itself closed.
        bot.addPonder(game.getPonder(0));
        int i = 0;
        while(!bot.isClosed()) {
            try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
            // Polls every 100 ms and counts before comparing, so i reaches 101 on the 101st check
            // and the test fails after about 10.1 seconds of waiting beyond the first pause.
            if(++i > 100) {
                fail("Lorsatec took too long to play!");
                break;
            }
        }
        Util.log("\n\n");
    }

    /**
     * Each chat setter receives three strings, and the matching getter must return one of those
     * three; the test does not check which one, nor whether repeated calls differ.
     */
    public void testLorsatecChat() {
        Util.log("Testing Lorsatec chat.");
        Lorsatec bot = new Lorsatec();
        bot.setStartChat(new String[] {"A","B","C"});
        String chat = bot.getStartChat();
        assertTrue("Chat should return an array value, not (" + chat + ")!", chat.equals("A") || chat.equals("B") || chat.equals("C"));
        bot.setCarnageChat(new String[] {"D","E","F"});
        chat = bot.getCarnageChat();
        assertTrue("Chat should return an array value, not (" + chat + ")!", chat.equals("D") || chat.equals("E") || chat.equals("F"));
        bot.setVictoryChat(new String[] {"G","H","I"});
        chat = bot.getVictoryChat();
        assertTrue("Chat should return an array value, not (" + chat + ")!", chat.equals("G") || chat.equals("H") || chat.equals("I"));
        bot.setDefeatChat(new String[] {"J","K","L"});
        chat = bot.getDefeatChat();
        assertTrue("Chat should return an array value, not (" + chat + ")!", chat.equals("J") || chat.equals("K") || chat.equals("L"));
    }

    /**
     * Runs a three-player Triple Blitz game in which the bot is linked to its Member, and the game
     * gets a manager and ponderer after start. The test only logs the resulting chatter and has no
     * assertion, and exceptions inside the try block are printed rather than failing the test.
     */
    public void testLorsatecChatResponse() {
        Util.log("Testing Lorsatec chat response.");
        Lorsatec bot = new Lorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        Member tom = new Member("Tom", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        engin.setLorsatec(bot);
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Triple Blitz"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        game.addPlayer(tom, 2);

        // Start //
        game.start();
        game.setManager(new SimpleRozzManager());
        game.setPonderer(new SimplePonderer(bot));
        PlayerListenerImpl listener = new PlayerListenerImpl(bot);
        bot.setPlayerListener(listener);
        bot.start();
        try {
            // All three players get addCorrespondence(10) before any chat is posted.
            game.getPlayer("Tom").addCorrespondence(10);
            game.getPlayer("Matt").addCorrespondence(10);
            game.getPlayer("TestBot").addCorrespondence(10);
            Thread.sleep(100L);
            // The first message has no recipient and the second is addressed to TestBot; the
            // one-second sleep gives the running bot time to respond before the chatter is read.
            game.addChat("Matt", "Hey, how goes?");
            game.addChat("Tom", "P:INF*6", "TestBot");
            Thread.sleep(1000L);
        } catch(Exception ex) {ex.printStackTrace();}
        // Logs every chat of every round as sender(recipient): message, which is where any reply
        // from the bot would show up.
        for(Round r : game.getRounds()) {
            for(Chat c : r.getChatter()) {
                Util.log(c.getSender() + "(" + c.getRecipient() + "): " + c.getMessage());
            }
        }
    }

    /**
     * Follows the same flow as testLorsatec, but with a BenchLorsatec held through the Lorsatec
     * type, so the same live loop drives the subclass.
     */
    public void testBenchLorsatec() {
        Util.log("Testing BenchLorsatec.");
        Lorsatec bot = new BenchLorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Basic Training"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        // Start //
        game.start();
        Util.log("OK");
        PlayerListenerImpl listener = new PlayerListenerImpl(bot);
        bot.setPlayerListener(listener);
        bot.start();
        try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
        bot.addPonder(game.getPonder(0));
        int i = 0;
        while(!bot.isClosed()) {
            try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
            if(++i > 100) {
                fail("Lorsatec took too long to play!");
                break;
            }
        }
        Util.log("\n\n");
    }

    public void testBenchLorsatecBook() {
        Util.log("Testing BenchLorsatecBook.");
        Lorsatec bot = new BenchLorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        // Book //
        OpeningBook book = new OpeningBook();
        OpeningPlan plan = new OpeningPlan();
        plan.add(new OpeningPlay(10, "P:IC"));
        plan.add(new OpeningPlay(10, "P:LRNUKE"));
        book.add(plan, "Triple Blitz|Jousting Ground|Standard");
        bot.setBook(book);
        bot.setUseBook(true);
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Jousting Ground"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        // Start //
        game.start();
        Util.log("OK");
        PlayerListenerImpl listener = new PlayerListenerImpl(bot);
        bot.setPlayerListener(listener);
        bot.start();
        try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
        bot.addPonder(game.getPonder(0));
        int i = 0;
        while(!bot.isClosed()) {
            try {Thread.sleep(100L);}catch(InterruptedException ex) {ex.printStackTrace();}
            if(++i > 100) {
                fail("Lorsatec took too long to play!");
                break;
            }
        }
        // Reads back the play the listener recorded for this game and member; the assertion passes
        // only when that play matches one of the two entries in the book plan.
        String play = listener.getPlay(game.getID(), bot.getMemberName());
        assertTrue(play.equals("P:IC") || play.equals("P:LRNUKE"));
        Util.log("\n\n");
    }

    /**
     * Calls BenchLorsatec's static steps directly on a started two-player game without starting
     * the bot; the scouting result for slot 0 feeds both the planning call and the
     * best-command-set call.
     */
    public void testBenchLorsatecBasicTraining() {
        Util.log("Testing BenchLorsatecBasicTraining.");
        BenchLorsatec bot = new BenchLorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Basic Training"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        game.start();
        Util.log("OK");
        // The score for slot 0 is computed on the freshly started game before any scouting and is
        // only logged.
        Util.log("SCORE BOT: " + BenchLorsatec.score(bot, game, 0));
        Scouting scouting = BenchLorsatec.scout(bot, game, 0, -1L);
        Util.log("SCOUT: " + scouting);
        Util.log("PLAN: " + BenchLorsatec.generatePlay_Planning(bot, game, 0, scouting, -1L).toString(game));
        // Only index 0 of the returned array is logged, so an empty array would throw
        // ArrayIndexOutOfBoundsException and fail the test.
        Util.log("BEST: " + BenchLorsatec.getBestCommandSets(bot, game, 0, scouting, -1L)[0].toString(game));
        Util.log("DONE.");
    }

    /**
     * Runs the same static sequence as the Basic Training test, on a three-player Triple Blitz
     * game with Tom added in slot 2.
     */
    public void testBenchLorsatecTripleBlitz() {
        Util.log("Testing BenchLorsatecTripleBlitz.");
        BenchLorsatec bot = new BenchLorsatec();
        Member engin = new Member("TestBot", "test");
        Member matt = new Member("Matt", "test");
        Member tom = new Member("Tom", "test");
        bot.setMemberName("TestBot");
        bot.setID("TestBot");
        // Game //
        Game game = new Game(1L);
        game.setScenario(Play.getScenario("Triple Blitz"));
        game.addPlayer(engin, 0);
        game.addPlayer(matt, 1);
        game.addPlayer(tom, 2);
        game.start();
        Util.log("OK");
        Util.log("SCORE BOT: " + BenchLorsatec.score(bot, game, 0));
        Scouting scouting = BenchLorsatec.scout(bot, game, 0, -1L);
        Util.log("SCOUT: " + scouting);
        Util.log("PLAN: " + BenchLorsatec.generatePlay_Planning(bot, game, 0, scouting, -1L).toString(game));
        Util.log("BEST: " + BenchLorsatec.getBestCommandSets(bot, game, 0, scouting, -1L)[0].toString(game));
        Util.log("DONE.");
    }
}
