/*
 * Builds a one-mission campaign for the Basic Training scenario and attaches a configured computer
 * player to the mission's control, as a smoke test.
 */
package test.lorsatec.rozz;

import com.lorsatec.rozz.Campaign;
import com.lorsatec.rozz.Mission;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.ai.OpeningBook;
import com.lorsatec.rozz.ai.Lorsatec;

import junit.framework.TestCase;

public class TestCampaigns extends TestCase {

	/**
	 * There are no assertions, so this passes as long as building the objects, parsing the opening
	 * book and the add calls throw nothing.
	 */
	public void testCampaign(){
		
		Campaign campaign = new Campaign();
		Mission mission = new Mission();
		mission.setScenario(Play.getScenario("Basic Training"));
		mission.setPlayerIndex(1);
		
		Mission.Control control = new Mission.Control();
		control.setSeatIndex(0);
		
		Lorsatec lorsatec = new Lorsatec();
		// The search and weight fields are set directly on this instance before it is attached to
		// the control.
		lorsatec.LEVEL_DEPTH = 1;
		lorsatec.LEVEL_QUANTITY = 3;
		lorsatec.WEIGHT_DETERMINATION = 10;
		lorsatec.WEIGHT_TERRITORY = 10;
		lorsatec.WEIGHT_EXPANSION = 10;
		
		lorsatec.setStartChat(new String[]{"You have entered a new world."});
		lorsatec.setCarnageChat(new String[]{"I am only testing."});
		lorsatec.setVictoryChat(new String[]{"You failed."});
		lorsatec.setDefeatChat(new String[]{"Well done."});
		
		// opening book
		lorsatec.setUseBook(true);
		// The book text is a PLAN line naming the scenario and a PLAY line, separated by a
		// newline. OpeningBook parses it into the book handed to the player.
		lorsatec.setBook(new OpeningBook().parse("PLAN: Basic Training \nPLAY: 10|P:INF*2|M:INF->R2;M:INF->R6"));
		
		control.setLorsatec(lorsatec);
		mission.addControl(control);
		campaign.addMission(mission);
	}
	
}
