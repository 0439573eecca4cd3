/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.lorsatec.rozz.Award;
import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Rank;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Tournament;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.client.RozzClient;

import java.util.Date;
import java.util.Map;

/**
 * The transmit call: each type the client sends, carried out with the engine's own Game, Player,
 * Tournament and Member methods. Game changes are pushed to the members in the game.
 */
final class Transmit
{
	private Transmit()
	{
	}

	static RozzAPI.APIBase transmit(Stand stand, Stand.Account me, Map<String, String> q) throws Calls.Refusal
	{
		String type = Calls.required(q, "type", RozzAPI.STATUS_MISSING_TYPE);
		String data = q.get("data") == null ? "" : q.get("data");
		String forName = q.get("for");

		switch (type)
		{
		case RozzAPI.TRANSMIT_TYPE_TROOP_CHAT:
			troopChat(stand, me, data);
			break;
		case RozzAPI.TRANSMIT_TYPE_AWARD_MEDAL:
			awardMedal(stand, me, Calls.number(q, "id", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM), data);
			break;
		case RozzAPI.TRANSMIT_TYPE_TOURNAMENT_JOIN:
		case RozzAPI.TRANSMIT_TYPE_TOURNAMENT_LEAVE:
			tournament(stand, me, Calls.number(q, "id", RozzAPI.STATUS_MISSING_TOURNAMENT_ID, RozzAPI.STATUS_INVALID_TOURNAMENT_ID), type);
			break;
		case RozzAPI.TRANSMIT_TYPE_GAME_SIT:
		case RozzAPI.TRANSMIT_TYPE_GAME_STAND:
		case RozzAPI.TRANSMIT_TYPE_GAME_TEAM:
		case RozzAPI.TRANSMIT_TYPE_GAME_START:
		case RozzAPI.TRANSMIT_TYPE_GAME_PREPARED:
		case RozzAPI.TRANSMIT_TYPE_GAME_UNREADY:
		case RozzAPI.TRANSMIT_TYPE_GAME_CHAT:
		case RozzAPI.TRANSMIT_TYPE_GAME_REMIND:
		case RozzAPI.TRANSMIT_TYPE_GAME_FORCE:
		case RozzAPI.TRANSMIT_TYPE_GAME_RESIGN:
		case RozzAPI.TRANSMIT_TYPE_GAME_PRIVATE:
		case RozzAPI.TRANSMIT_TYPE_GAME_PUBLIC:
		{
			Game game = Calls.game(stand, Calls.number(q, "id", RozzAPI.STATUS_MISSING_GAME_ID, RozzAPI.STATUS_INVALID_GAME_ID));
			int round = game.getRound();
			boolean started = game.isStarted();

			try
			{
				transmitToGame(stand, me, game, type, data, forName);
			}
			finally
			{
				stand.collect(game, round, started);
			}
			break;
		}
		default:
			throw new Calls.Refusal(RozzAPI.STATUS_INVALID_TYPE, "Transmission type " + type + " is not served.");
		}

		stand.collectMail();

		RozzAPI.APIListGames result = new RozzAPI.APIListGames();
		result.games = new RozzAPI.ListGame[0];

		return result;
	}

	private static Calls.Refusal illegal(String description)
	{
		return new Calls.Refusal(RozzAPI.STATUS_ILLEGAL_GAME_TRANSMISSION, description);
	}

	private static void transmitToGame(Stand stand, Stand.Account me, Game game, String type, String data, String forName) throws Calls.Refusal
	{
		Player player = Calls.seat(game, me.getName());

		switch (type)
		{
		case RozzAPI.TRANSMIT_TYPE_GAME_SIT:
			sit(game, me, data);
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_STAND:
		{
			Stand.Account target = target(stand, game, me, forName);

			if (Calls.seat(game, target.getName()) == null)
				throw illegal(target.getName() + " is not seated in game " + game.getID() + ".");

			if (game.isStarted())
				throw illegal("Game " + game.getID() + " has started: players can no longer stand.");

			if (!game.removePlayer(target.member))
				throw illegal(target.getName() + " could not stand.");
			break;
		}

		case RozzAPI.TRANSMIT_TYPE_GAME_TEAM:
		{
			Player teamPlayer = Calls.seat(game, target(stand, game, me, forName).getName());

			if (teamPlayer == null)
				throw illegal("Only seated players have a team.");

			int team = integer(data, "Team");

			// -1 moves the player on to the next team, after the last one back to no team.
			if (team < 0)
				team = (teamPlayer.getTeam() + 1) % (Math.min(game.getScenario().getStartPoints().length, Player.MAX_TEAM_NUMBER) + 1);

			try
			{
				teamPlayer.setTeam(team);
			}
			catch (RozzException ex)
			{
				throw illegal(ex.getMessage());
			}
			break;
		}

		case RozzAPI.TRANSMIT_TYPE_GAME_START:
			start(game, me, player);
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_PREPARED:
			playing(game, player);
			player.clearCommands();

			if (!data.trim().equals(""))
				player.play(data);

			player.setReady(true);

			if (game.allReady())
				game.play();
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_UNREADY:
			playing(game, player);
			player.setReady(false);
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_CHAT:
			if (player == null)
				throw illegal("Only players chat in game " + game.getID() + ".");

			if (data.trim().equals(""))
				throw new Calls.Refusal(RozzAPI.STATUS_MISSING_DATA, "Nothing to say.");

			if (forName == null || forName.equals(""))
				player.chat(data);
			else
				player.chat(data, forName);
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_REMIND:
			playing(game, player);
			remind(stand, game, player);
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_FORCE:
			playing(game, player);

			if (!game.isPastDeadline())
				throw illegal("The round can be forced only after its deadline, " + game.getDeadline() + ".");

			game.play();
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_RESIGN:
			playing(game, player);
			player.resign();
			break;

		case RozzAPI.TRANSMIT_TYPE_GAME_PRIVATE:
		case RozzAPI.TRANSMIT_TYPE_GAME_PUBLIC:
			if (player == null)
				throw illegal("Only players open or close the door of game " + game.getID() + ".");

			game.setFlag(Game.PRIVATE_CHATTER, type.equals(RozzAPI.TRANSMIT_TYPE_GAME_PRIVATE));
			game.addUpdate(RozzClient.UPDATE_INFO);
			break;
		}
	}

	/**
	 * The data as a number; what names what the number stands for in the refusal.
	 */
	private static int integer(String data, String what) throws Calls.Refusal
	{
		try
		{
			return Integer.parseInt(data.trim());
		}
		catch (NumberFormatException ex)
		{
			throw new Calls.Refusal(RozzAPI.STATUS_INVALID_DATA, what + " " + data + " is not a number.");
		}
	}

	/**
	 * The member a transmission with "for" is about: only that member or the game's creator may
	 * send it. Without "for", the sender.
	 */
	private static Stand.Account target(Stand stand, Game game, Stand.Account me, String forName) throws Calls.Refusal
	{
		if (forName == null || forName.equals("") || forName.equalsIgnoreCase(me.getName()))
			return me;

		if (!me.getName().equalsIgnoreCase(game.getCreator()))
			throw illegal("Only " + forName + " or the creator of game " + game.getID() + " may do that.");

		Stand.Account target = stand.getAccount(forName);

		if (target == null)
			throw new Calls.Refusal(RozzAPI.STATUS_INVALID_MEMBER_NAME, "No member " + forName + ".");

		return target;
	}

	/**
	 * The player must be seated in a game that is under way and not be defeated.
	 */
	private static void playing(Game game, Player player) throws Calls.Refusal
	{
		if (player == null)
			throw illegal("You are not playing in game " + game.getID() + ".");

		if (!game.isStarted())
			throw illegal("Game " + game.getID() + " has not started.");

		if (game.isOver())
			throw illegal("Game " + game.getID() + " is over.");

		if (player.isDefeated())
			throw illegal("You are out of game " + game.getID() + ".");
	}

	private static void sit(Game game, Stand.Account me, String data) throws Calls.Refusal
	{
		int seat = integer(data, "Seat");

		StartPoint[] seats = game.getScenario().getStartPoints();

		if (seat < 0 || seat >= seats.length)
			throw new Calls.Refusal(RozzAPI.STATUS_INVALID_DATA, "Game " + game.getID() + " has no seat " + seat + ".");

		if (game.isOver() || (game.isStarted() && !game.getFlag(Game.ALLOW_ADD_PLAYER_AFTER_START)))
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED_GAME_JOIN, "Game " + game.getID() + " has already started.");

		if (!seats[seat].getPlayerName().equals(""))
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED_GAME_JOIN, "Seat " + seat + " is taken by " + seats[seat].getPlayerName() + ".");

		if (game.getFlag(Game.INVITATION_ONLY) && !game.hasInvite(me.getName()))
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED_GAME_JOIN, "Game " + game.getID() + " is by invitation only.");

		if (!game.hasPlayer(me.getName()) && me.member.getBankBalance() < game.getWagerAmount())
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED_GAME_JOIN, "Your bank cannot meet the wager of " + game.getWagerAmount() + ".");

		if (!game.addPlayer(me.member, seat))
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED_GAME_JOIN, "Could not sit at seat " + seat + ".");
	}

	/**
	 * As the room offers it: a seated player starts a full game, or the creator (any seated
	 * player if empty seats are allowed) a game with two players or more. With teams, not all on
	 * one team.
	 */
	private static void start(Game game, Stand.Account me, Player player) throws Calls.Refusal
	{
		if (player == null)
			throw illegal("Sit down before you start game " + game.getID() + ".");

		if (game.isStarted())
			throw illegal("Game " + game.getID() + " has already started.");

		if (game.isOver())
			throw illegal("Game " + game.getID() + " is over.");

		int players = game.getPlayers().length;
		boolean full = players == game.getScenario().getStartPoints().length;
		boolean mayStartShort = me.getName().equalsIgnoreCase(game.getCreator()) || game.getFlag(Game.START_WITH_EMPTY_STARTPOINTS);

		if (!full && !(players > 1 && mayStartShort))
			throw illegal("Game " + game.getID() + " is waiting for more players.");

		if (game.getFlag(Game.ALLOW_TEAMS) && players > 1)
		{
			int team = game.getPlayers()[0].getTeam();
			boolean oneTeam = team != 0;

			for (Player p : game.getPlayers())
				if (p.getTeam() != team)
					oneTeam = false;

			if (oneTeam)
				throw illegal("All players are on team " + team + ": choose more teams.");
		}

		game.start();
	}

	/**
	 * Every other player who has not sent a plan gets a reminder in the mailbox.
	 */
	private static void remind(Stand stand, Game game, Player player) throws Calls.Refusal
	{
		int reminded = 0;

		for (Player other : game.getPlayers())
		{
			if (other == player || other.isReady())
				continue;

			Stand.Account account = stand.getAccount(other.getName());

			if (account != null)
			{
				account.member.addNotificationMessage("Player " + player.getName() + " reminds you to play round "
						+ game.getRound() + " of game " + game.getID() + ".");
				reminded++;
			}
		}

		if (reminded == 0)
			throw illegal("Every other player in game " + game.getID() + " is ready.");

		game.setRemindStamp(new Date().getTime());
	}

	private static void tournament(Stand stand, Stand.Account me, long id, String type) throws Calls.Refusal
	{
		Tournament tournament = Calls.tournament(stand, id);

		try
		{
			boolean done = type.equals(RozzAPI.TRANSMIT_TYPE_TOURNAMENT_JOIN) ?
					tournament.addPlayer(stand.rozz, me.getName()) : tournament.removePlayer(stand.rozz, me.getName());

			if (!done)
				throw new Calls.Refusal(RozzAPI.STATUS_ILLEGAL_TOURNAMENT_TRANSMISSION, type.equals(RozzAPI.TRANSMIT_TYPE_TOURNAMENT_JOIN) ?
						"You are already in tournament " + id + "." : "You are not in tournament " + id + ".");

			// The join that fills the tournament starts it. Its games get the manager, as newGame's
			// do, so that they push their changes and report their end to finishGame.
			if (tournament.getPlayers().length >= tournament.getPlayerLimit())
			{
				tournament.start(stand.rozz);

				for (long gameID : tournament.getGames())
					stand.getGame(gameID).setManager(stand.rozz);
			}
		}
		catch (RozzException ex)
		{
			throw new Calls.Refusal(RozzAPI.STATUS_ILLEGAL_TOURNAMENT_TRANSMISSION, ex.getMessage());
		}
	}

	private static void troopChat(Stand stand, Stand.Account me, String data) throws Calls.Refusal
	{
		if (data.trim().equals(""))
			throw new Calls.Refusal(RozzAPI.STATUS_MISSING_DATA, "Nothing to say.");

		stand.rozz.addChat(new Chat(me.getName(), data, false));
		stand.collectTroopChat(me.getName());
	}

	/**
	 * A medal of the sender's rank, as Rank lists them, to another member, who is told by mail.
	 */
	private static void awardMedal(Stand stand, Stand.Account me, long memberID, String data) throws Calls.Refusal
	{
		Stand.Account to = stand.getAccount(memberID);

		if (to == null)
			throw new Calls.Refusal(RozzAPI.STATUS_INVALID_PARAM, "No member " + memberID + ".");

		if (to == me)
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED, "You cannot award yourself a medal.");

		int medal = integer(data, "Medal");

		if (!Util.inUnsortedArray(Rank.getMedals(me.member.getRank()), medal))
			throw new Calls.Refusal(RozzAPI.STATUS_RESTRICTED, "A " + Rank.getName(me.member.getRank()) + " cannot award "
					+ (medal >= 1 && medal <= Rank.getMedalCount() ? "the " + Rank.getMedalName(medal) : "medal " + medal) + ".");

		to.awards.add(new Award(me.getName(), Award.TYPE_MEDAL, medal, Rank.getMedalName(medal)));
		to.member.addNotificationMessage(me.getName() + " awarded you the " + Rank.getMedalName(medal) + ".");
	}
}
