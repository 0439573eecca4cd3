/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.lorsatec.rozz.Campaign;
import com.lorsatec.rozz.Mission;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.RozzManager;
import com.lorsatec.rozz.Tournament;

import java.security.SecureRandom;

/**
 * The stand-in's configuration: list versions, the campaigns, the store's categories, the
 * tournament open at start and how tokens look. Medals are not here: Rank numbers and names them.
 */
final class Catalogue
{
	static final int CAMPAIGN_LIST_VERSION = 1;
	static final int PX_VERSION = 1;

	/**
	 * Each campaign: its name, its description, then the names of its scenarios in Play.
	 */
	private static final String[][] CAMPAIGNS = {
		{"Boot Camp", "From the training hex to your first joust.",
			"Basic Training", "Jousting Ground", "Triple Blitz"},
		{"Middle East", "Two theatres, one after the other.",
			"Middle East Minor", "Middle East Major"}};

	/**
	 * Each store category: its ID, name, description, the price of each of its items, and the
	 * names of its items: Play's scenarios and Play's boards.
	 */
	static final Object[][] PX_CATEGORIES = {
		{1L, "Scenarios", "Scenarios to play online.", 100, Play.getScenarioNames()},
		{2L, "Boards", "Boards to design scenarios on.", 50, Play.getBoardNames()}};

	/**
	 * The tournament that is open when the stand-in starts: its name and scenario. Three
	 * players fill it.
	 */
	private static final String[] TOURNAMENT = {"Jousting Ground Open", "Jousting Ground"};

	private static final SecureRandom random = new SecureRandom();

	private Catalogue()
	{
	}

	static Campaign[] getCampaigns()
	{
		Campaign[] campaigns = new Campaign[CAMPAIGNS.length];

		for (int c = 0; c < CAMPAIGNS.length; c++)
		{
			campaigns[c] = new Campaign();
			campaigns[c].setID(c + 1);
			campaigns[c].setName(CAMPAIGNS[c][0]);
			campaigns[c].setDescription(CAMPAIGNS[c][1]);

			for (int s = 2; s < CAMPAIGNS[c].length; s++)
			{
				Mission mission = new Mission();
				mission.setNumber(s - 1);
				mission.setScenario(Play.getScenario(CAMPAIGNS[c][s]));
				campaigns[c].addMission(mission);
			}
		}

		return campaigns;
	}

	static void openTournaments(RozzManager rozz) throws RozzException
	{
		Tournament tournament = rozz.getGameManager().getTournament();
		tournament.setName(TOURNAMENT[0]);
		tournament.setScenario(Play.getScenario(TOURNAMENT[1]));
		tournament.setPlayerLimit(3);
	}

	/**
	 * 32 hex digits: safe in a query string, where the client puts tokens without encoding.
	 */
	static String newToken()
	{
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);

		StringBuilder sb = new StringBuilder();

		for (byte b : bytes)
			sb.append(String.format("%02x", b));

		return sb.toString();
	}
}
