/*
 * Exercises the AI opening book, where an OpeningPlan holds OpeningPlay entries and hands one back
 * from getOpeningPlay. An OpeningBook maps scenario names to plans, filled either through add() or
 * by parsing PLAN and PLAY text, and it answers for a Game as well as for a name. The game-based
 * tests feed the chosen play text to a player, run game.play() and check bank balances or board
 * contents. The last test lets LorsatecPersonalities configure a BenchLorsatec and ponder a
 * started game, checking that the opening it queues buys both TRANS and INF.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.GameSurvey;
import com.lorsatec.rozz.ai.OpeningBook;
import com.lorsatec.rozz.ai.OpeningPlan;
import com.lorsatec.rozz.ai.OpeningPlay;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

/**
 * Test cases for the Opening Plan classes used in the AI package.
 */
public class TestOpeningBook
    extends TestCase
{
    /**
     * Test the OpeningPlan.
     */
    public void testOpeningPlan() {
        // Six plays are added, all with the same number 10; two of them bundle several purchases
        // separated by ';'.
        OpeningPlan plan = new OpeningPlan();
        plan.add(new OpeningPlay(10, "P:IC"));
        plan.add(new OpeningPlay(10, "P:LRNUKE"));
        plan.add(new OpeningPlay(10, "P:IC;P:INF"));
        plan.add(new OpeningPlay(10, "P:TRANS;P:MAN*10"));
        plan.add(new OpeningPlay(10, "P:GOV"));
        plan.add(new OpeningPlay(10, "P:IC;P:GOV"));
        
        assertTrue(plan.hasOpeningPlay());
        
        String test1 = null;
        OpeningPlay openingPlay;
        boolean pickingRandom = false;
        
        // Test randomness of plays.
        for(int i=0; i<20; ++i) {
            // Twenty draws are taken; the first play text is remembered, and any later draw that
            // differs sets pickingRandom.
            openingPlay = plan.getOpeningPlay();
            Util.log(openingPlay.getPlay());
            if(test1 == null) {
                test1 = openingPlay.getPlay();
            } else if(!test1.equals(openingPlay.getPlay())) {
                pickingRandom = true;
            }
        }
        
        // Fails only if all twenty draws returned the same play text.
        assertTrue(pickingRandom);
    }
    
    /**
     * Test the OpeningBook.
     */
    public void testOpeningBook() {
        boolean passed = true;
        
        // add() receives one plan and a '|'-separated list of three scenario names, and each of
        // those names must then find the plan.
        OpeningBook book = new OpeningBook();
        OpeningPlan plan = new OpeningPlan();
        plan.add(new OpeningPlay(10, "P:IC"));
        plan.add(new OpeningPlay(10, "P:LRNUKE"));
        plan.add(new OpeningPlay(10, "P:IC;P:INF"));
        plan.add(new OpeningPlay(10, "P:TRANS;P:MAN*10"));
        plan.add(new OpeningPlay(10, "P:GOV"));
        plan.add(new OpeningPlay(10, "P:IC;P:GOV"));
        
        // Register opening for multiple scenarios.
        book.add(plan, "Triple Blitz|Jousting Ground|Standard");
        
        // Ensure scenarios can find their opening plan.
        assertTrue(book.hasOpeningPlan("Triple Blitz"));
        assertTrue(book.hasOpeningPlan("Jousting Ground"));
        assertTrue(book.hasOpeningPlan("Standard"));
        assertFalse(book.hasOpeningPlan("Mickey's Adventure"));
        
        OpeningPlay openingPlay = book.getOpeningPlay("Triple Blitz");
        assertTrue(openingPlay != null);
        Util.log("Triple Blitz play: " + openingPlay.getPlay());
        
        openingPlay = book.getOpeningPlay("Jousting Ground");
        assertTrue(openingPlay != null);
        Util.log("Jousting Ground play: " + openingPlay.getPlay());
        
        openingPlay = book.getOpeningPlay("Standard");
        assertTrue(openingPlay != null);
        Util.log("Standard play: " + openingPlay.getPlay());
        
        // The ternary yields false when a play is returned and the true passed flag otherwise, so
        // this asserts that an unregistered scenario gives null.
        assertTrue(book.getOpeningPlay("Mickey's Adventure") != null ? false : passed);
    }
    
    /**
     * Test the parsing of a set of openings.
     */
    public void testOpeningBookParse() {
        StringBuffer buffer = new StringBuffer();
        // A PLAN entry lists scenario names separated by '|'. Each following PLAY entry holds a
        // number, the play text and optionally a follow-up play, also split by '|'.
        buffer.append("PLAN: Triple Blitz|Standard");
        buffer.append("PLAY: 100|P:ARMOR");
        buffer.append("PLAY: 20|P:MRNUKE");
        buffer.append("PLAY: 10|P:IU;P:INF");
        buffer.append("PLAN: Basic Training");
        buffer.append("PLAY: 100|P:ARMOR|M:ARMOR->?1");
        
        OpeningBook book = new OpeningBook();
        book.parse(buffer.toString());
        
        assertTrue(book.hasOpeningPlay("Triple Blitz"));
        assertTrue(book.hasOpeningPlay("Standard"));
        assertTrue(book.hasOpeningPlay("Basic Training"));
        assertNotNull(book.getOpeningPlay("Standard"));
        
        // For Basic Training, the second field of its PLAY entry becomes getPlay() and the third
        // becomes the follow-up play.
        OpeningPlay play = book.getOpeningPlay("Basic Training");
        assertEquals("P:ARMOR", play.getPlay());
        
        assertTrue(play.hasFollowUp());
        assertEquals("M:ARMOR->?1", play.getFollowUp().getPlay());
    }
    
    /**
     * Test the parsing of a set of openings in a file.
     */
    public void testOpeningBookFile() {
        // Reads the book from "test.rozzbook"; the assertions match the parse test, so that book
        // must cover the same three scenarios with P:ARMOR as Basic Training's play.
        OpeningBook book = new OpeningBook("test.rozzbook");
        
        assertTrue(book.hasOpeningPlay("Triple Blitz"));
        assertTrue(book.hasOpeningPlay("Standard"));
        assertTrue(book.hasOpeningPlay("Basic Training"));
        assertNotNull(book.getOpeningPlay("Standard"));
        
        assertEquals("P:ARMOR", book.getOpeningPlay("Basic Training").getPlay());
    }
    
    /**
     * Test the OpeningBook with a game whose scenario has no opening plan.
     */
    public void testOpeningBookWithGameNoPlan() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("PLAN: Triple Blitz");
        buffer.append("PLAY: 100|P:ARMOR");
        buffer.append("PLAY: 20|P:MRNUKE");
        buffer.append("PLAY: 10|P:IU;P:INF");
        buffer.append("PLAN: Basic Training");
        buffer.append("PLAY: 100|P:ARMOR|M:ARMOR->?1");
        
        OpeningBook book = new OpeningBook();
        book.parse(buffer.toString());
        
        Member member1 = new Member("Joe", "P1");
        Member member2 = new Member("Sally", "S1");
        
        // The game uses Jousting Ground, which no PLAN entry above names, and it is never started,
        // unlike the game-based tests that follow.
        Game test1 = new Game(1L);
        test1.setScenario(Play.getScenario("Jousting Ground"));
        test1.addPlayer(member1);
        test1.addPlayer(member2);
        
        // Only the Game overload of hasOpeningPlan is checked here, and it must report no plan.
        assertFalse(book.hasOpeningPlan(test1));
    }
    
    /**
     * Test the OpeningBook in-context of a correct scenario configuration using a game.
     */
    public void testOpeningBookWithGameWithScenarioPlan() {
        boolean passed = false;
        
        StringBuffer buffer = new StringBuffer();
        buffer.append("PLAN: Triple Blitz|Standard");
        buffer.append("PLAY: 100|P:ARMOR");
        buffer.append("PLAY: 20|P:MRNUKE");
        buffer.append("PLAY: 10|P:IU;P:INF");
        buffer.append("PLAN: Jousting Ground");
        buffer.append("PLAY: 100|P:ARMOR|M:ARMOR->?1");
        
        OpeningBook book = new OpeningBook();
        book.parse(buffer.toString());
        
        Member member1 = new Member("Joe", "P1");
        Member member2 = new Member("Sally", "S1");
        
        // Players are added without seat indexes, and the game is started before the book is asked
        // about it.
        Game test1 = new Game(1L);
        test1.setScenario(Play.getScenario("Jousting Ground"));
        test1.addPlayer(member1);
        test1.addPlayer(member2);
        test1.start();
        
        // Jousting Ground has its own PLAN whose only PLAY is P:ARMOR with an M:ARMOR->?1
        // follow-up, so that is the play expected.
        assertTrue(book.hasOpeningPlan(test1));
        assertTrue(book.getOpeningPlan(test1).hasOpeningPlay());
        
        OpeningPlay play = book.getOpeningPlan(test1).getOpeningPlay();
        
        assertEquals("P:ARMOR", play.getPlay());
        
        try {
            // The play text is handed to Joe and the turn is resolved by game.play(); Joe's
            // balance must then be 35.
            test1.getPlayer("Joe").play(play.getPlay());
            test1.play();
            
            assertTrue(test1.getPlayer("Joe").getBankBalance() == 35);
            
            assertTrue(play.hasFollowUp());
            // The follow-up play is issued the same way and resolved by the next call to
            // game.play().
            test1.getPlayer("Joe").play(play.getFollowUp().getPlay());
            test1.play();
            
            // The ternary is true when either A1 or B1 holds exactly one piece and otherwise falls
            // back to passed, which is false. So one of those tiles must hold a single piece after
            // the follow-up.
            assertTrue(test1.getScenario().getBoard().getTile("A1").getPieces().length == 1 ||
                    test1.getScenario().getBoard().getTile("B1").getPieces().length == 1 ? true : passed);
        } catch(RozzException ex) {
            fail(ex.getMessage());
        }
    }
    
    /**
     * Test the OpeningBook in-context of a correct scenario configuration using a game.
     */
    public void testOpeningBookWithGameWithCatalogPlan() {
        
        // Neither PLAN here names Jousting Ground, and Triple Blitz appears in both PLAN entries.
        StringBuffer buffer = new StringBuffer();
        buffer.append("PLAN: Triple Blitz|Standard");
        buffer.append("PLAY: 100|P:IC");
        buffer.append("PLAN: Triple Blitz");
        buffer.append("PLAY: 100|P:ARMOR|M:ARMOR->?1");
        
        OpeningBook book = new OpeningBook();
        book.parse(buffer.toString());
        
        Member member1 = new Member("Joe", "P1");
        Member member2 = new Member("Sally", "S1");
        
        Game test1 = new Game(1L);
        test1.setScenario(Play.getScenario("Jousting Ground"));
        test1.addPlayer(member1);
        test1.addPlayer(member2);
        test1.start();
        
        // Although the text never names the game's scenario, a plan must still be found, and its
        // play must be P:IC rather than the second entry's P:ARMOR.
        assertTrue(book.hasOpeningPlan(test1));
        assertTrue(book.getOpeningPlan(test1).hasOpeningPlay());
        
        OpeningPlay play = book.getOpeningPlan(test1).getOpeningPlay();
        
        assertEquals("P:IC", play.getPlay());
        
        try {
            test1.getPlayer("Joe").play(play.getPlay());
            test1.play();
            
            // The ARMOR test, with the same scenario and setup, expects 35, so the balance of 25
            // here means IC costs 10 more than ARMOR.
            assertTrue(test1.getPlayer("Joe").getBankBalance() == 25);
        } catch(RozzException ex) {
            fail(ex.getMessage());
        }
    }
    
    /**
     * Test configuration of a game with several personality openings.
     */
    public void testPersonalities() {
        boolean passed = true;
        String lorsatecName = "Spacebot";
        
        BenchLorsatec lorsatec = new BenchLorsatec();
        Member member1 = new Member(lorsatecName, "test");
        Member member2 = new Member("Rival", "test");
        lorsatec.setMemberName(lorsatecName);
        lorsatec.setID(lorsatecName);
        
        // After set(), the lorsatec must hold an opening book and have book use enabled.
        LorsatecPersonalities.set(lorsatec);
        
        assertTrue("Lorsatec should have opening book.", lorsatec.getBook() != null);
        assertTrue("Lorsatec should use opening book.", lorsatec.isUseBook());
        
        Game test1 = new Game(1L);
        test1.setScenario(Play.getScenario("City Lights"));
        test1.addPlayer(member1);
        test1.addPlayer(member2);
        test1.start();
        
        // The survey for this lorsatec and game is cleared before the first ponder.
        GameSurvey.clearSurvey(lorsatec, test1);
        
        try {
            // The first ponder fills Spacebot's command list; the ternary below is false when
            // either TRANS or INF is missing from it.
            lorsatec.ponder(test1, test1.getPlayer(lorsatecName), 0, -1L);
            Util.log("PLAY: " + test1.getPlayer(lorsatecName).getCommandList(test1));
            
            // The opening play must contain both a TRANS and an INF purchase.
            assertTrue("Spacebot should have purchased a TRANS and INF", 
                    !test1.getPlayer(lorsatecName).getCommandList(test1).contains("TRANS") || 
                            !test1.getPlayer(lorsatecName).getCommandList(test1).contains("INF") ? false : passed);
            
            // Ponder again after the first turn has been played.
            test1.play();
            // The second ponder runs after game.play() has resolved the first turn, and its result
            // is only logged.
            lorsatec.ponder(test1, test1.getPlayer(lorsatecName), 0, -1L);
            Util.log("PLAY: " + test1.getPlayer(lorsatecName).getCommandList(test1));
        } catch(RozzException ex) {
            fail(ex.getMessage());
        }
        
        Util.log("DONE.");
    }
}
