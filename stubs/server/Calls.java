/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.lorsatec.rozz.Award;
import com.lorsatec.rozz.Campaign;
import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Mission;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Rank;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Tournament;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.client.TournamentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The HTTP calls of RozzAPI that the stand-in serves. Each answer is the matching RozzAPI class,
 * built from the state earlier calls left; a refusal carries the RozzAPI status that fits.
 */
final class Calls
{
	/**
	 * A call that cannot be answered: the status and its reason.
	 */
	static class Refusal extends Exception
	{
		final int status;

		Refusal(int status, String description)
		{
			super(description);
			this.status = status;
		}
	}

	private static final int RECENT_GAME_LIMIT = 20;

	private Calls()
	{
	}

	static RozzAPI.APIBase answer(Stand stand, Map<String, String> q)
	{
		String call = q.get("call") == null ? "" : q.get("call");

		try
		{
			return answer(stand, call, q);
		}
		catch (Refusal refusal)
		{
			RozzAPI.APIBase result = new RozzAPI.APIBase();
			result.status = refusal.status;
			result.statusDescription = refusal.getMessage();

			return result;
		}
	}

	private static RozzAPI.APIBase answer(Stand stand, String call, Map<String, String> q) throws Refusal
	{
		switch (call)
		{
		case "getGreeting":
			return getGreeting(stand, q);
		case "getNotifications":
			return getNotifications(stand, q);
		case "enlist":
			return enlist(stand, q);
		case "getmember":
			return getMember(stand, q);
		case "deleteMemberMessage":
			return deleteMemberMessage(stand, q);
		case "getMemberList":
			return getMemberList(stand, q);
		case "getCollection":
			return getCollection(stand, q);
		case "getChatter":
			return q.containsKey("gameID") ? getChatter(stand, q) : getTroopChatter(stand);
		case "newGame":
			return newGame(stand, q);
		case "getOpenGames":
			return getOpenGames(stand, q);
		case "getActiveGames":
			return getActiveGames(stand, q);
		case "getRecentGames":
			return getRecentGames(stand, q);
		case "getInfo":
			return getInfo(stand, q);
		case "getGame":
			return getGame(stand, q);
		case "transmit":
			return Transmit.transmit(stand, me(stand, q), q);
		case "getOpenTournaments":
			return getOpenTournaments(stand, q);
		case "getTournament":
			return getTournament(stand, q);
		case "getCampaigns":
			return getCampaigns(stand);
		case "getPX":
			return getPX(stand, q);
		case "getPXList":
			return getPXList(stand, q);
		case "purchase":
			return purchase(stand, q);
		default:
			throw new Refusal(RozzAPI.STATUS_INVALID_API_CALL, "Invalid call: " + (call.equals("") ? "none given" : call) + ".");
		}
	}

	// PARAMETERS

	static String required(Map<String, String> q, String name, int missingStatus) throws Refusal
	{
		String value = q.get(name);

		if (value == null || value.equals(""))
			throw new Refusal(missingStatus, "Missing parameter " + name + ".");

		return value;
	}

	static long number(Map<String, String> q, String name, int missingStatus, int invalidStatus) throws Refusal
	{
		String value = required(q, name, missingStatus);

		try
		{
			return Long.parseLong(value.trim());
		}
		catch (NumberFormatException ex)
		{
			throw new Refusal(invalidStatus, "Parameter " + name + " is not a number: " + value + ".");
		}
	}

	/**
	 * The member the token stands for; the token is required.
	 */
	static Stand.Account me(Stand stand, Map<String, String> q) throws Refusal
	{
		String token = required(q, "token", RozzAPI.STATUS_MISSING_TOKEN);
		Stand.Account account = stand.getAccountByToken(token);

		if (account == null)
			throw new Refusal(RozzAPI.STATUS_INVALID_TOKEN, "Invalid token: sign in again.");

		return account;
	}

	/**
	 * The member the token stands for, or null without a token.
	 */
	private static Stand.Account meIfAny(Stand stand, Map<String, String> q) throws Refusal
	{
		String token = q.get("token");

		return token == null || token.equals("") || token.equals("null") ? null : me(stand, q);
	}

	static Game game(Stand stand, long id) throws Refusal
	{
		Game game = stand.getGame(id);

		if (game == null)
			throw new Refusal(RozzAPI.STATUS_INVALID_GAME_ID, "No game " + id + ".");

		return game;
	}

	static Tournament tournament(Stand stand, long id) throws Refusal
	{
		Tournament tournament = stand.getTournament(id);

		if (tournament == null)
			throw new Refusal(RozzAPI.STATUS_INVALID_TOURNAMENT_ID, "No tournament " + id + ".");

		return tournament;
	}

	// BUILDERS

	/**
	 * RozzAPI.toAPIMember, with what the stand-in keeps beside the Member: awards, and for the
	 * member personally the e-mail and the mailbox less deleted messages.
	 */
	private static RozzAPI.APIMember toAPIMember(Stand.Account account, boolean personal)
	{
		RozzAPI.APIMember result = RozzAPI.toAPIMember(account.member, personal);
		result.awards = account.awards.toArray(new Award[0]);

		if (personal)
		{
			result.email = account.email;
			result.messages = account.getMessages();
		}

		return result;
	}

	private static RozzAPI.ListGame toListGame(Game game, Stand.Account me)
	{
		RozzAPI.ListGame item = new RozzAPI.ListGame();
		item.info = GameInfo.getInfo(game);
		item.creator = game.getCreator();
		item.createDate = game.getCreateDate().toInstant().toString();
		item.flags = game.getFlags();
		item.wagerAmount = game.getWagerAmount();
		item.wagerStakes = game.getWagerStakes();
		item.commission = game.getCommission();
		item.timeControlMillis = game.getTimeControlMillis();
		item.isPastDeadline = game.isPastDeadline();

		Player player = playerOf(game, me);
		item.playerReady = player != null && player.isReady();

		return item;
	}

	private static RozzAPI.APIListGames toListGames(List<Game> games, Stand.Account me)
	{
		RozzAPI.APIListGames result = new RozzAPI.APIListGames();
		result.games = new RozzAPI.ListGame[games.size()];

		for (int i = 0; i < games.size(); i++)
			result.games[i] = toListGame(games.get(i), me);

		return result;
	}

	private static List<Game> gamesOf(Stand stand, Stand.Account account)
	{
		List<Game> list = new ArrayList<Game>();

		for (long id : account.member.getGames())
		{
			Game game = stand.getGame(id);

			if (game != null)
				list.add(game);
		}

		return list;
	}

	/**
	 * The seat of the member in the game, or null.
	 */
	private static Player playerOf(Game game, Stand.Account account)
	{
		return account == null ? null : seat(game, account.getName());
	}

	/**
	 * The seat of the named player, or null.
	 */
	static Player seat(Game game, String name)
	{
		try
		{
			return game.hasPlayer(name) ? game.getPlayer(name) : null;
		}
		catch (RozzException ex)
		{
			return null;
		}
	}

	private static RozzAPI.APIScenarioInfo toScenarioInfo(Scenario scenario)
	{
		RozzAPI.APIScenarioInfo info = new RozzAPI.APIScenarioInfo();
		info.id = scenario.getID();
		info.name = scenario.getName();
		info.author = scenario.getAuthor();
		info.description = scenario.getDescription();
		info.objective = scenario.getObjective();
		info.image = scenario.getImageFile();
		info.version = scenario.getVersion();
		info.price = scenario.getPrice();
		info.flags = scenario.getFlags();

		return info;
	}

	private static int checksum(String id)
	{
		int sum = 0;

		for (char c : id.toCharArray())
			sum += (byte) c;

		return sum;
	}

	// DEVICE

	private static RozzAPI.APIGreeting getGreeting(Stand stand, Map<String, String> q) throws Refusal
	{
		String id = required(q, "id", RozzAPI.STATUS_MISSING_CLIENT_ID);

		if (q.containsKey("check") && number(q, "check", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM) != checksum(id))
			throw new Refusal(RozzAPI.STATUS_INVALID_CLIENT_ID, "The check does not match the device id.");

		int enlisted = stand.getAccounts().size();
		int fromDevice = 0;

		for (Stand.Account account : stand.getAccounts())
			if (account.devices.contains(id))
				fromDevice++;

		RozzAPI.APIGreeting result = new RozzAPI.APIGreeting();
		result.version = stand.rozz.getVersion();
		result.message = "Welcome to Rozz! " + enlisted + " member" + Game.getPlural(enlisted) + " enlisted, "
				+ stand.countOnline() + " online.";
		result.updates = new RozzAPI.APIUpdate[] {
				update("MCNT", fromDevice),
				update("CMPN", Catalogue.CAMPAIGN_LIST_VERSION),
				update("PX", Catalogue.PX_VERSION)};

		return result;
	}

	private static RozzAPI.APIUpdate update(String type, int value)
	{
		RozzAPI.APIUpdate update = new RozzAPI.APIUpdate();
		update.type = type;
		update.value = value;

		return update;
	}

	/**
	 * For each member that enlisted or signed in from the device: unread messages, and the games
	 * waiting for the member's plan.
	 */
	private static RozzAPI.APINotifications getNotifications(Stand stand, Map<String, String> q) throws Refusal
	{
		String id = required(q, "id", RozzAPI.STATUS_MISSING_CLIENT_ID);
		List<RozzAPI.APINotification> list = new ArrayList<RozzAPI.APINotification>();

		for (Stand.Account account : stand.getAccounts())
		{
			if (!account.devices.contains(id))
				continue;

			List<String> messages = new ArrayList<String>();

			for (Chat chat : account.getMessages())
				if (chat.getSent().after(account.readUntil))
					messages.add(chat.getSender() + ": " + chat.getMessage());

			List<Long> waiting = new ArrayList<Long>();

			for (Game game : gamesOf(stand, account))
			{
				Player player = playerOf(game, account);

				if (game.isStarted() && !game.isOver() && player != null && !player.isReady())
					waiting.add(game.getID());
			}

			RozzAPI.APINotification notification = new RozzAPI.APINotification();
			notification.playerName = account.getName();
			notification.messages = messages.toArray(new String[0]);
			notification.gameIds = new long[waiting.size()];

			for (int i = 0; i < waiting.size(); i++)
				notification.gameIds[i] = waiting.get(i);

			list.add(notification);
		}

		RozzAPI.APINotifications result = new RozzAPI.APINotifications();
		result.notifications = list.toArray(new RozzAPI.APINotification[0]);

		return result;
	}

	// MEMBERS

	private static RozzAPI.APIMember enlist(Stand stand, Map<String, String> q) throws Refusal
	{
		String name = q.get("name") == null ? "" : q.get("name").trim();
		String password = q.get("pz") == null ? "" : q.get("pz");
		String referName = q.get("ref") == null ? "" : q.get("ref").trim();
		String email = q.get("email") == null ? "" : q.get("email").trim();

		if (name.equals(""))
			throw new Refusal(RozzAPI.STATUS_MISSING_MEMBER_NAME, "Enter a member name.");

		if (name.length() > 32 || name.indexOf('\n') >= 0 || name.indexOf(';') >= 0 || name.indexOf(',') >= 0
				|| name.equalsIgnoreCase("RozzManager") || name.equalsIgnoreCase("TEAM"))
			throw new Refusal(RozzAPI.STATUS_INVALID_MEMBER_NAME, "The name " + name + " cannot be used.");

		if (stand.getAccount(name) != null)
			throw new Refusal(RozzAPI.STATUS_INVALID_MEMBER_NAME, "The name " + name + " is taken.");

		if (password.equals(""))
			throw new Refusal(RozzAPI.STATUS_MISSING_MEMBER_PASSWORD, "Enter a password.");

		if (!referName.equals(""))
		{
			Stand.Account recruiter = stand.getAccount(referName);

			if (recruiter == null)
				throw new Refusal(RozzAPI.STATUS_INVALID_MEMBER_REFERRAL, "No member " + referName + " to have recruited you.");

			referName = recruiter.getName();
		}

		try
		{
			return toAPIMember(stand.enlist(name, password, referName, email, q.get("id")), true);
		}
		catch (RozzException ex)
		{
			throw new Refusal(RozzAPI.STATUS_RESTRICTED_MEMBER_ENLIST, ex.getMessage());
		}
	}

	/**
	 * With a name: that member, not personal (personal when it is the caller). Without: the
	 * caller, whose mail then counts as read.
	 */
	private static RozzAPI.APIMember getMember(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		String name = q.get("name");

		if (name != null && !name.equals(""))
		{
			Stand.Account account = stand.getAccount(name);

			if (account == null)
				throw new Refusal(RozzAPI.STATUS_INVALID_MEMBER_NAME, "No member " + name + ".");

			return toAPIMember(account, account == me);
		}

		if (me == null)
			throw new Refusal(RozzAPI.STATUS_MISSING_TOKEN, "Missing parameter token or name.");

		Chat[] messages = me.getMessages();

		if (messages.length > 0)
			me.readUntil = messages[messages.length - 1].getSent();

		return toAPIMember(me, true);
	}

	private static RozzAPI.APIBase deleteMemberMessage(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = me(stand, q);
		long index = number(q, "index", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM);
		Chat[] messages = me.getMessages();

		if (index < 0 || index >= messages.length)
			throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, "No message " + index + " in the mailbox.");

		me.deleted.add(messages[(int) index]);

		return new RozzAPI.APIBase();
	}

	private static RozzAPI.APIListMembers getMemberList(Stand stand, Map<String, String> q) throws Refusal
	{
		int type = (int) number(q, "type", RozzAPI.STATUS_MISSING_MEMBER_LIST_TYPE, RozzAPI.STATUS_INVALID_MEMBER_LIST_TYPE);
		List<Stand.Account> accounts = stand.getAccounts();
		RozzAPI.APIListMembers result = new RozzAPI.APIListMembers();
		result.type = type;

		if (type == RozzAPI.MEMBER_LIST_TYPE_LEADERBOARD_RANDOM)
		{
			result.title = "Leaderboard";
			Collections.sort(accounts, Comparator.comparingInt((Stand.Account a) -> -a.member.getExp())
					.thenComparing(a -> a.getName().toLowerCase()));
		}
		else if (type == RozzAPI.MEMBER_LIST_TYPE_ONLINE_RECENT)
		{
			result.title = "Recently Online";
			accounts.removeIf(a -> a.member.lastOn == null);
			Collections.sort(accounts, Comparator.comparing((Stand.Account a) -> a.member.lastOn).reversed());
		}
		else
			throw new Refusal(RozzAPI.STATUS_INVALID_MEMBER_LIST_TYPE, "Member list type " + type + " is not served.");

		result.members = new RozzAPI.ListMember[accounts.size()];

		for (int i = 0; i < accounts.size(); i++)
		{
			result.members[i] = RozzAPI.toAPIListMember(accounts.get(i).member);
			result.members[i].online = stand.isOnline(accounts.get(i));
		}

		return result;
	}

	/**
	 * Type 1: the medals of the caller's rank, as Rank numbers and names them.
	 */
	private static RozzAPI.APICollection getCollection(Stand stand, Map<String, String> q) throws Refusal
	{
		long type = number(q, "type", RozzAPI.STATUS_MISSING_TYPE, RozzAPI.STATUS_INVALID_TYPE);
		Stand.Account me = me(stand, q);

		if (type != RozzAPI.COLLECTION_TYPE_MEDALS)
			throw new Refusal(RozzAPI.STATUS_INVALID_TYPE, "Collection type " + type + " is not served.");

		int[] medals = Rank.getMedals(me.member.getRank());
		RozzAPI.APIList list = new RozzAPI.APIList();
		list.name = "Medals";
		list.list = new RozzAPI.APIItem[medals.length];

		for (int i = 0; i < medals.length; i++)
			list.list[i] = new RozzAPI.APIItem(medals[i], Rank.getMedalName(medals[i]));

		RozzAPI.APICollection result = new RozzAPI.APICollection();
		result.collection = new RozzAPI.APIList[] {list};

		return result;
	}

	private static RozzAPI.APITroopChatter getTroopChatter(Stand stand)
	{
		RozzAPI.APITroopChatter result = new RozzAPI.APITroopChatter();
		result.chatter = stand.rozz.getChatter();

		return result;
	}

	/**
	 * The game's chatter of every round, as RozzAPI filters it for the caller.
	 */
	private static RozzAPI.APIChatter getChatter(Stand stand, Map<String, String> q) throws Refusal
	{
		Game game = game(stand, number(q, "gameID", RozzAPI.STATUS_MISSING_GAME_ID, RozzAPI.STATUS_INVALID_GAME_ID));
		Stand.Account me = meIfAny(stand, q);
		int playerIndex = -1;

		try
		{
			if (playerOf(game, me) != null)
				playerIndex = game.getPlayerIndex(me.getName());
		}
		catch (RozzException ex)
		{
			playerIndex = -1;
		}

		List<Chat> chatter = new ArrayList<Chat>();

		for (RozzAPI.Round round : RozzAPI.getAPIRounds(game, true, false, playerIndex))
			if (round.chatter != null)
				Collections.addAll(chatter, round.chatter);

		RozzAPI.APIChatter result = new RozzAPI.APIChatter();
		result.gameID = game.getID();
		result.chatter = chatter.toArray(new Chat[0]);

		return result;
	}

	// GAMES

	private static RozzAPI.APIGame newGame(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = me(stand, q);
		String scene = required(q, "scene", RozzAPI.STATUS_MISSING_SCENARIO);

		if (!Play.hasScenarioName(scene))
			throw new Refusal(RozzAPI.STATUS_INVALID_SCENARIO_NAME, "No scenario " + scene + ".");

		Scenario scenario = Play.getScenario(scene);
		long sit = q.containsKey("sit") ? number(q, "sit", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM) : -1;
		long wager = q.containsKey("wager") ? number(q, "wager", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM) : 0;
		long sponsor = q.containsKey("sponsor") ? number(q, "sponsor", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM) : 0;
		long commission = q.containsKey("commission") ? number(q, "commission", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM) : 0;
		int minutes = timeControlMinutes(q.get("time"));
		long bank = me.member.getBankBalance();

		if (sit >= scenario.getStartPoints().length)
			throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, scene + " has no seat " + sit + ".");

		if (wager < 0 || sponsor < 0 || commission < 0)
			throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, "Wager, sponsor and commission cannot be negative.");

		if (sponsor + (sit >= 0 ? wager : 0) > bank)
			throw new Refusal(RozzAPI.STATUS_RESTRICTED_GAME_CREATE, "Your bank of " + bank + " cannot cover the stakes.");

		Game game;

		try
		{
			game = stand.rozz.getGameManager().getGame(me.getName());
		}
		catch (RozzException ex)
		{
			throw new Refusal(RozzAPI.STATUS_INTERNAL_SERVER_ERROR, ex.getMessage());
		}

		game.setManager(stand.rozz);
		game.setAutoPlay(false);
		game.setScenario(scenario);
		game.setName(q.get("gamename") == null ? "" : q.get("gamename").trim());

		if (minutes > 0)
			game.setTimeControlMinutes(minutes);

		if ("T2".equals(q.get("type")))
			game.setFlag(Game.FRIENDS_ONLY, true);
		else if ("T3".equals(q.get("type")))
			game.setFlag(Game.INVITATION_ONLY, true);

		game.setFlag(Game.GAME_PRACTICE, q.containsKey("practice"));
		game.setFlag(Game.START_WITH_EMPTY_STARTPOINTS, q.containsKey("vacancies"));
		game.setFlag(Game.ALLOW_ADD_PLAYER_AFTER_START, q.containsKey("walkons"));
		game.setFlag(Game.NO_EXTRA_POINTS_TIEBREAKER, q.containsKey("notiebreak"));
		game.setFlag(Game.START_AT_DEADLINE, q.containsKey("startdeadline"));
		game.setFlag(Game.ALLOW_TEAMS, q.containsKey("allowteams"));
		game.setFlag(Game.ALLOW_JOINT_OPERATIONS, q.containsKey("jointops"));
		game.setWagerAmount(wager);
		game.setCommission(commission);

		if (sponsor > 0)
		{
			me.member.withdraw(sponsor);
			game.setWagerStakes(sponsor);
			game.broadcast("#" + me.getName() + " sponsored the stakes with " + sponsor);
		}

		if (sit >= 0)
			game.addPlayer(me.member, (int) sit);

		int round = game.getRound();
		stand.collect(game, round, false);

		return RozzAPI.toAPIGame(game, me.getName(), true);
	}

	/**
	 * The time controls newGame sends; anything else keeps the engine's default.
	 */
	private static int timeControlMinutes(String time) throws Refusal
	{
		if (time == null || time.equals(""))
			return 0;

		switch (time)
		{
		case "M1":
			return 1;
		case "M5":
			return 5;
		case "M10":
			return 10;
		case "M15":
			return 15;
		case "H1":
			return 60;
		case "D1":
			return 1440;
		case "D2":
			return 2880;
		case "D3":
			return 4320;
		case "D7":
			return 10080;
		default:
			throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, "No time control " + time + ".");
		}
	}

	/**
	 * Games not started, with an open seat, that anyone may join.
	 */
	private static RozzAPI.APIListGames getOpenGames(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		List<Game> list = new ArrayList<Game>();

		for (Game game : stand.getGames())
		{
			if (game.isStarted() || game.isOver() || game.getFlag(Game.INVITATION_ONLY))
				continue;

			if (game.getPlayers().length < game.getScenario().getStartPoints().length)
				list.add(game);
		}

		return toListGames(list, me);
	}

	/**
	 * The caller's games, started or not, over or not, until the caller's player archives them
	 * (Player.ARCHIVE).
	 */
	private static RozzAPI.APIListGames getActiveGames(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = me(stand, q);
		List<Game> list = new ArrayList<Game>();

		for (Game game : gamesOf(stand, me))
		{
			Player player = playerOf(game, me);

			if (player == null || !player.getFlag(Player.ARCHIVE))
				list.add(game);
		}

		return toListGames(list, me);
	}

	/**
	 * With a token the caller's finished games, without one the started games anyone may watch;
	 * the latest action first.
	 */
	private static RozzAPI.APIListGames getRecentGames(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		List<Game> list = new ArrayList<Game>();

		if (me != null)
		{
			for (Game game : gamesOf(stand, me))
				if (game.isOver())
					list.add(game);
		}
		else
		{
			for (Game game : stand.getGames())
				if (game.isStarted() || game.isOver())
					list.add(game);
		}

		Collections.sort(list, Comparator.comparing(Game::getLastAction).reversed());

		return toListGames(list.size() > RECENT_GAME_LIMIT ? list.subList(0, RECENT_GAME_LIMIT) : list, me);
	}

	private static RozzAPI.APIInfo getInfo(Stand stand, Map<String, String> q) throws Refusal
	{
		Game game = game(stand, number(q, "gameID", RozzAPI.STATUS_MISSING_GAME_ID, RozzAPI.STATUS_INVALID_GAME_ID));
		Stand.Account me = meIfAny(stand, q);

		RozzAPI.APIInfo result = new RozzAPI.APIInfo();
		result.info = GameInfo.getInfo(game, playerOf(game, me) != null ? me.getName() : null);

		return result;
	}

	/**
	 * The game as RozzAPI.toAPIGame gives it to the caller; without a gameID the caller's
	 * current game.
	 */
	private static RozzAPI.APIGame getGame(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		Game game;

		if (q.containsKey("gameID"))
			game = game(stand, number(q, "gameID", RozzAPI.STATUS_MISSING_GAME_ID, RozzAPI.STATUS_INVALID_GAME_ID));
		else
		{
			if (me == null)
				throw new Refusal(RozzAPI.STATUS_MISSING_GAME_ID, "Missing parameter gameID.");

			long current = me.member.getCurrentGame() != 0 ? me.member.getCurrentGame() : me.member.getActiveGame();

			if (current == 0)
				throw new Refusal(RozzAPI.STATUS_MISSING_GAME_ID, me.getName() + " has no current game.");

			game = game(stand, current);
		}

		boolean full = !"false".equalsIgnoreCase(q.get("full"));

		return RozzAPI.toAPIGame(game, playerOf(game, me) != null ? me.getName() : null, full);
	}

	// TOURNAMENTS

	private static RozzAPI.APIListTournaments getOpenTournaments(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		List<TournamentInfo> list = new ArrayList<TournamentInfo>();

		for (Tournament tournament : stand.getTournaments())
			if (!tournament.isStarted() && !tournament.isOver())
				list.add(TournamentInfo.getInfo(tournament, me == null ? null : me.member));

		RozzAPI.APIListTournaments result = new RozzAPI.APIListTournaments();
		result.tournaments = list.toArray(new TournamentInfo[0]);

		return result;
	}

	private static RozzAPI.APITournament getTournament(Stand stand, Map<String, String> q) throws Refusal
	{
		long id = number(q, "tournamentID", RozzAPI.STATUS_MISSING_TOURNAMENT_ID, RozzAPI.STATUS_INVALID_TOURNAMENT_ID);
		Stand.Account me = meIfAny(stand, q);
		Tournament tournament = tournament(stand, id);

		RozzAPI.APITournament result = new RozzAPI.APITournament();
		result.info = TournamentInfo.getInfo(tournament, me == null ? null : me.member);

		return result;
	}

	// CAMPAIGNS

	private static RozzAPI.APIListCampaigns getCampaigns(Stand stand)
	{
		RozzAPI.APIListCampaigns result = new RozzAPI.APIListCampaigns();
		result.listVersion = Catalogue.CAMPAIGN_LIST_VERSION;
		result.campaigns = new RozzAPI.CampaignInfo[stand.campaigns.length];

		for (int c = 0; c < stand.campaigns.length; c++)
		{
			Campaign campaign = stand.campaigns[c];
			RozzAPI.CampaignInfo info = new RozzAPI.CampaignInfo();
			info.ID = campaign.getID();
			info.name = campaign.getName();
			info.creator = "RozzManager";
			info.description = campaign.getDescription();
			info.scenarios = new RozzAPI.APIScenarioInfo[campaign.getMissions().length];

			for (int m = 0; m < campaign.getMissions().length; m++)
			{
				Mission mission = campaign.getMissions()[m];
				info.scenarios[m] = toScenarioInfo(mission.getScenario());
			}

			result.campaigns[c] = info;
		}

		return result;
	}

	// PX

	private static RozzAPI.APIPX getPX(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = meIfAny(stand, q);
		RozzAPI.APIPX result = new RozzAPI.APIPX();
		result.version = Catalogue.PX_VERSION;
		result.bank = me == null ? 0 : (int) me.member.getBankBalance();
		result.categories = new RozzAPI.PXCategory[Catalogue.PX_CATEGORIES.length];

		for (int c = 0; c < Catalogue.PX_CATEGORIES.length; c++)
		{
			RozzAPI.PXCategory category = new RozzAPI.PXCategory();
			category.ID = (Long) Catalogue.PX_CATEGORIES[c][0];
			category.name = (String) Catalogue.PX_CATEGORIES[c][1];
			category.description = (String) Catalogue.PX_CATEGORIES[c][2];
			result.categories[c] = category;
		}

		return result;
	}

	private static Object[] pxCategory(long id) throws Refusal
	{
		for (Object[] category : Catalogue.PX_CATEGORIES)
			if ((Long) category[0] == id)
				return category;

		throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, "No PX category " + id + ".");
	}

	/**
	 * The items of a category; nothing has been bought, so every item is locked.
	 */
	private static RozzAPI.PXItem[] pxItems(long categoryID) throws Refusal
	{
		Object[] category = pxCategory(categoryID);
		String[] names = (String[]) category[4];
		RozzAPI.PXItem[] items = new RozzAPI.PXItem[names.length];

		for (int i = 0; i < names.length; i++)
		{
			items[i] = new RozzAPI.PXItem();
			items[i].category = categoryID;
			items[i].ID = i + 1;
			items[i].name = names[i];
			items[i].description = category[1] + ": " + names[i];
			items[i].price = (Integer) category[3];
			items[i].version = Catalogue.PX_VERSION;
			items[i].locked = true;
		}

		return items;
	}

	private static RozzAPI.PXList getPXList(Stand stand, Map<String, String> q) throws Refusal
	{
		meIfAny(stand, q);
		long categoryID = number(q, "catID", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM);

		RozzAPI.PXList result = new RozzAPI.PXList();
		result.category = categoryID;
		result.items = pxItems(categoryID);

		return result;
	}

	/**
	 * The stand-in is no paid store: every purchase is refused and the bank stays as it is.
	 */
	private static RozzAPI.PXPurchase purchase(Stand stand, Map<String, String> q) throws Refusal
	{
		Stand.Account me = me(stand, q);
		long categoryID = number(q, "catID", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM);
		long itemID = number(q, "itemID", RozzAPI.STATUS_MISSING_PARAM, RozzAPI.STATUS_INVALID_PARAM);
		RozzAPI.PXItem[] items = pxItems(categoryID);

		if (itemID < 1 || itemID > items.length)
			throw new Refusal(RozzAPI.STATUS_INVALID_PARAM, "No item " + itemID + " in PX category " + categoryID + ".");

		RozzAPI.PXPurchase result = new RozzAPI.PXPurchase();
		result.status = RozzAPI.STATUS_RESTRICTED;
		result.statusDescription = "This PX takes no payments: " + items[(int) itemID - 1].name + " cannot be bought here.";
		result.item = items[(int) itemID - 1];
		result.spent = 0;
		result.bank = (int) me.member.getBankBalance();

		return result;
	}
}
