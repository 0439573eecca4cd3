package test.lorsatec.rozz.ai;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Round;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import junit.framework.TestCase;

/**
 * Bench tests that pit the personality-0 lorsatec against other personalities. Each full-game test
 * plays lorsatec against lorsatec, writes a round-by-round log under C:\TEST\ROZZ\testgames and then
 * checks the posts and player flags.
 */
public class TestBenchLorsatec extends TestCase {

    public void testFullGame_BeanBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 2 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                // The third argument matches the seat given to addPlayer: the test lorsatec sits at
                // 1 and the opponent at 0.
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                // Players are looked up by the personality name used for Member and setMemberName.
                // The two personalities must therefore have distinct names, or both lookups reach
                // the same player.
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            // mkdir creates only the last directory. If the parent path is absent it returns
            // false, the FileWriter below then throws, and the catch turns that into a test
            // failure.
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            // Calendar.MONTH is zero-based, hence the +1. Hour, minute, second and millisecond are
            // joined with no separator or padding, so 14:05:09.007 gives "14597".
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                // new char[n] holds n NUL characters, and replacing them with '0' pads the name to
                // 24 characters; a 20-character name, for example, gets "0000".
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            // FileWriter replaces any existing file with the same name.
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                // Lines end in "\r\n" on every platform, not the platform separator.
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        // Posts starting with "+" or "$" are indented three spaces in the file,
                        // and posts starting with "=" seven. The console copy is not indented.
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        // A post starting with "=311" is what the first assertion below reports as
                        // a purchase with insufficient funds. Such a post also matches the "="
                        // case above, so it gets the deeper indent.
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               // Closing in finally releases the file even when a write throws; that exception
               // then reaches the outer catch.
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            // The game must end within the loop's 20-round limit.
            assertTrue ("The default lorsatec should win against a level 1 lorsatec in 20 rounds!",g.isOver()) ;
            // Flag 1L is the flag the conquest test below reads as a win, so this asserts the
            // opponent did not win.
            assertFalse ("The default lorsatec should not lose against a level 1 lorsatec!",g.getPlayer(opponent).getFlag(1L)) ;

            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }
    }
    
    /**
     * Same flow as the first test against personality 5, but without the check that the game ends.
     */
    public void testFullGame_CashBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 5 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        // Same "=311" check as the first test; it feeds the assertion below.
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            assertFalse ("The default lorsatec should not lose against CashBot!",g.getPlayer(opponent).getFlag(1L)) ;

            Util.log ("DONE.") ;
        } catch (Exception e) {
            // As in the first test, only Exceptions reach here; assertion failures pass through.
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }

    /**
     * Same flow against personality 20, with trace on, checking only for bad purchases.
     */
    public void testFullGame_CommandBot () {
        int testPersonality = 0 ;
        int opponentPersonality = 20 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        // Only this test turns on trace as well as debug.
        opponentLorsatec.debug = true ;
        testLorsatec.debug = true ;
        opponentLorsatec.trace = true ;
        testLorsatec.trace = true ;
        Game g = new Game (1) ;
        try {
            g.setScenario(Play.getScenario("Jousting Ground")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }

    /**
     * Same opponent as the previous test on the "Triple Islands" scenario, with debug left off.
     */
    public void testFullGame_Terrain () {
        int testPersonality = 0 ;
        int opponentPersonality = 20 ;
        String testBot = LorsatecPersonalities.getName(testPersonality) ;
        String opponent = LorsatecPersonalities.getName(opponentPersonality) ;
        Member opponentMember = new Member (opponent,"test") ;
        BenchLorsatec opponentLorsatec = new BenchLorsatec () ;
        opponentLorsatec.setMemberName(opponent) ;
        opponentLorsatec.setID(opponent) ;
        LorsatecPersonalities.set(opponentLorsatec, opponentPersonality) ;
        opponentMember.setLorsatec(opponentLorsatec) ;
        Member testMember = new Member (testBot,"test") ;
        BenchLorsatec testLorsatec = new BenchLorsatec () ;
        testLorsatec.setMemberName(testBot) ;
        testLorsatec.setID(testBot) ;
        LorsatecPersonalities.set(testLorsatec, testPersonality) ;
        testMember.setLorsatec(testLorsatec) ;
        Game g = new Game (1) ;
        try {
            g.setScenario(Play.getScenario("Triple Islands")) ;
            g.addPlayer (opponentMember, 0) ;
            g.addPlayer (testMember, 1) ;
            g.setAutoPlay(true) ;
            GameSurvey.clearSurvey(opponentLorsatec,g) ;
            System.out.println ("PLAYING LORSATEC vs LORSATEC GAME .... ");
            g.start() ;
            int max_think_time = 5000 ;
            int rounds = 20 ;
            do {
                // Each lorsatec ponders on its own copy of the game.
                Game g_opponent = g.shallowClone() ;
                Game g_self = g.shallowClone() ;
                long stime = System.currentTimeMillis() ;
                testLorsatec.ponder(g_self, g_self.getPlayer(testBot), 1, max_think_time) ;
                g.getPlayer(testBot).setCommands(g_self.getPlayer(testBot).getCommands()) ;
                g.getPlayer(testBot).setReady() ;
                stime = System.currentTimeMillis() ;
                opponentLorsatec.ponder(g_opponent, g_opponent.getPlayer(opponent), 0, max_think_time) ;
                g.getPlayer(opponent).setCommands(g_opponent.getPlayer(opponent).getCommands()) ;
                g.getPlayer(opponent).setReady() ;
            } while (--rounds > 0 && g.isOver() == false) ;

            // =========================================================================
            // LOG THE GAME ------------------------------------------------------ LOG.
            // =========================================================================

            boolean badPurchase = false ;
            String testGameRoot = "C:\\TEST\\ROZZ\\testgames" ;
            File f1 = new File(testGameRoot) ;
            if (!f1.exists()) {
                f1.mkdir() ;
            }
            Calendar rightNow = Calendar.getInstance() ;
            String reportName = testGameRoot+File.separator+"GAME"+g.getID()+"_"+rightNow.get(Calendar.YEAR)+"_"+
                (rightNow.get(Calendar.MONTH)+1)+"_"+rightNow.get(Calendar.DAY_OF_MONTH)+"_"+rightNow.get(Calendar.HOUR_OF_DAY)+rightNow.get(Calendar.MINUTE)+rightNow.get(Calendar.SECOND)+rightNow.get(Calendar.MILLISECOND) ;
            if (reportName.length() < 24) {
                reportName = reportName+(new String(new char[24-reportName.length()])).replace('\0','0') ;
            }
            reportName += ".txt" ;
            File dbfile = new File(reportName) ;
            BufferedWriter output = new BufferedWriter(new FileWriter(dbfile)) ;
            try {
                output.write(g.toString()+"\r\n") ;
                Round[] truerounds = g.getRounds() ;
                for (int rr=0; rr<truerounds.length; rr++) {
                    System.out.println ("========================================================") ;
                    System.out.println ("\r\nROUND "+rr) ;
                    System.out.println ("========================================================") ;
                    output.write("========================================================\r\n") ;
                    output.write("ROUND "+rr+"\r\n") ;
                    output.write("========================================================\r\n") ;
                    String[] posts = truerounds[rr].getPosts() ;
                    for (int p=0; p<posts.length; p++) {
                        System.out.println(posts[p]) ;
                        if (posts[p].startsWith("+") || posts[p].startsWith("$")) {
                            output.write("   ");
                        }
                        if (posts[p].startsWith("=")) {
                            output.write("       ");
                        }
                        if (posts[p].startsWith("=311")) {
                            badPurchase = true ;
                        }
                        output.write(posts[p]+"\r\n") ;
                    }
                }
            } finally {
               output.close() ;  
            }

            // =========================================================================
            // VERIFY CONDITIONS ------------------------------------------------- TEST.
            // =========================================================================

            assertFalse ("A Lorsatec tried a purchase with insufficient funds!",badPurchase) ;
            Util.log ("DONE.") ;
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage()) ;
        }        
    }
    
    /**
     * Scripts three rounds for two human players and the lorsatec so that Tom is conquered mid-game.
     * It then checks that the lorsatec's best command sets, searched for the remaining position,
     * contain a real order.
     */
    public void testPonderAfterConquest () {
        try {
            int testPersonality = 0 ;
            String testBot = LorsatecPersonalities.getName(testPersonality) ;
            Member testMember = new Member (testBot,"test") ;
            BenchLorsatec testLorsatec = new BenchLorsatec () ;
            testLorsatec.setMemberName(testBot) ;
            testLorsatec.setID(testBot) ;
            LorsatecPersonalities.set(testLorsatec, testPersonality) ;
            testMember.setLorsatec(testLorsatec) ;
            Member tomMember = new Member ("Tom","test") ;
            Member philMember = new Member ("Phil","test") ;
            //
            // Play three rounds ... set up for a conquest ...
            //
            Game g = new Game (1) ;
            Scenario sc = Play.getScenario("Triple Blitz") ;
            // The scenario is adjusted before setScenario, so the game starts with these settings.
            sc.setPointsToVictory(100) ;
            sc.setFlag(4L, true) ;
            sc.getItem("HQ").getProductions()[1].setFlag(2048L, true) ;
            g.setScenario(sc) ;
            g.addPlayer (tomMember, 0) ;
            g.addPlayer (philMember, 1) ;
            g.addPlayer (testMember, 2) ;
            // Each of the three rounds below gives orders to every player and then resolves them
            // with g.play().
            g.start() ;
            //
            // Buy armor
            //
            g.getPlayer("Tom").play("P:ARMOR") ;
            //
            // Buy transports and infantry
            //
            g.getPlayer("Phil").play("P:TRANS;P:INF*10") ;
            // The lorsatec buys what Phil buys but is ordered to move one round later, so after
            // round three it is headed for Rozz while Phil is ordered on to Axia.
            g.getPlayer(testBot).play("P:TRANS;P:INF*10") ;
            g.play() ;
            //
            // Stage Armor at A3, stage transports at Rozz
            //
            g.getPlayer("Tom").play("M:ARMOR -> A3") ;
            g.getPlayer("Phil").play("M:TRANS+INF*10->Rozz") ;
            g.getPlayer(testBot).play("P:ARMOR") ;
            g.play() ;
            //
            // The Armor moves from A3 to R6.
            // The transports move from Rozz to Axia.
            //
            g.getPlayer("Tom").play("M:ARMOR @ A3 -> R6") ;
            g.getPlayer("Phil").play("M:TRANS+INF*10 @ Rozz->Axia") ;
            g.getPlayer(testBot).play("M:TRANS+INF*10->Rozz") ;
            g.play() ;
            // After round three the game must still be running, with Tom defeated and Phil not
            // winning, so the lorsatec has a live position to ponder.
            assertFalse("Phil should not have won.", g.getPlayer("Phil").getFlag(1L)) ;
            assertTrue("Tom should be defeated.", g.getPlayer("Tom").getFlag(4L)) ;
            assertFalse("Game should not be over.", g.isOver()) ;
            // The search below is sized for this count of two commands.
            assertEquals("Lorsatec should have two commands.", 2, g.getPlayer(testBot).determineCommandCount()) ;
            System.out.println("Thinking ...") ;
            long sTime = System.currentTimeMillis() ;
            // The count 2 passed here matches the command count asserted just above.
            CommandSet[] tsets = BenchLorsatec.getBestCommandSets(testLorsatec, g, 2, -1L) ;
            for (int i=0; i < tsets.length; i++) {
                System.out.println(tsets[i].toString(g)) ;
            }
            // This check must come before tsets[0] is read; otherwise an empty array would throw
            // and surface only as a generic failure from the catch.
            assertTrue ("There should have been command sets to choose from", tsets.length > 0) ;
            // A first set whose text starts with "Nothing:; Nothing:" counts as doing nothing with
            // both commands, and the best set must not be that.
            assertFalse ("Lorsatec should have done something.", tsets[0].toString(g).startsWith("Nothing:; Nothing:")) ;
            // The elapsed time includes the printing and checks after the search, and it is only
            // printed, never asserted.
            long eTime = System.currentTimeMillis() ;
            System.out.println ("ELAPSED: "+(eTime-sTime)) ;
        } catch (Exception rex) {
            System.out.println("EXCEPTION: "+rex.getMessage()) ;
            fail(rex.getMessage()) ;
        }
    }
}
