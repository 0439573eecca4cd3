/*
 * A stand-in for the Rozz game server, so that the client's own code can run against something on
 * this machine. It is not the game's server: that one is not part of this project.
 */
package server;

import com.lorsatec.rozz.Award;
import com.lorsatec.rozz.Campaign;
import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Rank;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.SimpleGameManager;
import com.lorsatec.rozz.SimpleRozzManager;
import com.lorsatec.rozz.Tournament;
import com.lorsatec.rozz.client.RozzClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows, kept in memory: the engine's manager with its games, members and
 * tournaments, what the engine's Member has no place for, the signed-in connections and the
 * pushes waiting to go out. Callers hold the lock of this object while they read or change it.
 */
class Stand
{
	/**
	 * What the stand-in keeps beside an engine Member: the e-mail given at enlistment, the
	 * devices the member enlisted or signed in from, the medals awarded, the messages deleted
	 * from the mailbox and how far the mail has been read and pushed.
	 */
	static class Account
	{
		final Member member;
		String email = "";
		final Set<String> devices = new LinkedHashSet<String>();
		final List<Award> awards = new ArrayList<Award>();
		final Set<Chat> deleted = Collections.newSetFromMap(new IdentityHashMap<Chat, Boolean>());
		Date readUntil = new Date(0);
		int mailSeen = 0;

		Account(Member member)
		{
			this.member = member;
		}

		String getName()
		{
			return member.getName();
		}

		/**
		 * The member's messages less the deleted ones, oldest first.
		 */
		Chat[] getMessages()
		{
			List<Chat> list = new ArrayList<Chat>();

			for (Chat chat : member.getMessages())
				if (!deleted.contains(chat))
					list.add(chat);

			return list.toArray(new Chat[0]);
		}
	}

	/**
	 * The engine's manager with its in-memory game and member managers. The troop chatter, which
	 * SimpleRozzManager drops, is kept here.
	 */
	static class Manager extends SimpleRozzManager
	{
		private final List<Chat> chatter = new ArrayList<Chat>();

		Manager()
		{
			setGameManager(new Games());
		}

		@Override
		public void addChat(Chat chat)
		{
			chatter.add(chat);
		}

		@Override
		public Chat[] getChatter()
		{
			return chatter.toArray(new Chat[0]);
		}

		@Override
		public void clearChatter()
		{
			chatter.clear();
		}
	}

	/**
	 * SimpleGameManager, except that a finished game gives out experience through Rank, and a
	 * tournament's game is recorded with its tournament, which is over once all its games are.
	 */
	static class Games extends SimpleGameManager
	{
		@Override
		public void finishGame(Game game, int winnerCount)
		{
			Rank.distributeExp(game);

			try
			{
				if (hasTournament(game.getTournamentID()))
				{
					Tournament tournament = getTournament(game.getTournamentID());
					tournament.addFinishedGame(game.getID());
					tournament.setFlag(Tournament.TOURNAMENT_OVER, tournament.getFinishedGames().length == tournament.getGames().length);
				}
			}
			catch (RozzException ex)
			{
				throw new IllegalStateException(ex);
			}
		}
	}

	final Manager rozz = new Manager();
	final Campaign[] campaigns = Catalogue.getCampaigns();
	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private final Map<String, Account> tokens = new LinkedHashMap<String, Account>();
	private final List<SignIn> sessions = new ArrayList<SignIn>();
	private final List<Object[]> pushes = new ArrayList<Object[]>();

	Stand()
	{
		try
		{
			Catalogue.openTournaments(rozz);
		}
		catch (RozzException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	// MEMBERS

	Account getAccount(String name)
	{
		return name == null ? null : accounts.get(name.toLowerCase());
	}

	Account getAccount(long memberID)
	{
		for (Account account : accounts.values())
			if (account.member.getID() == memberID)
				return account;

		return null;
	}

	Account getAccountByToken(String token)
	{
		return token == null ? null : tokens.get(token);
	}

	List<Account> getAccounts()
	{
		return new ArrayList<Account>(accounts.values());
	}

	Account enlist(String name, String password, String referName, String email, String device) throws RozzException
	{
		Member member = rozz.getMemberManager().addMember(name, password, referName);

		// A member who enlists leaves the Civilian rank: ranks from Cadet on can be promoted and
		// may enter tournaments.
		member.promote();

		Account account = new Account(member);
		account.email = email;

		if (device != null && !device.equals(""))
			account.devices.add(device);

		accounts.put(name.toLowerCase(), account);

		return account;
	}

	// SESSIONS

	/**
	 * Checks the credentials; right ones get a new token and the session counts as signed in.
	 * Returns null for wrong ones.
	 */
	String signIn(SignIn session, String name, String password, String device)
	{
		Account account = getAccount(name);

		if (account == null || !account.member.getPassword().equals(password))
			return null;

		String token = Catalogue.newToken();

		while (tokens.containsKey(token))
			token = Catalogue.newToken();

		tokens.put(token, account);
		session.account = account;
		session.token = token;
		account.member.lastOn = new Date();

		if (device != null && !device.equals(""))
			account.devices.add(device);

		return token;
	}

	void addSession(SignIn session)
	{
		sessions.add(session);
	}

	void removeSession(SignIn session)
	{
		sessions.remove(session);

		if (session.token != null)
			tokens.remove(session.token);

		if (session.account != null && !isOnline(session.account))
			session.account.member.lastOff = new Date();
	}

	List<SignIn> getSessions()
	{
		return new ArrayList<SignIn>(sessions);
	}

	boolean isOnline(Account account)
	{
		for (SignIn session : sessions)
			if (session.account == account)
				return true;

		return false;
	}

	int countOnline()
	{
		Set<Account> online = new LinkedHashSet<Account>();

		for (SignIn session : sessions)
			if (session.account != null)
				online.add(session.account);

		return online.size();
	}

	// GAMES AND TOURNAMENTS

	Game getGame(long id)
	{
		try
		{
			return rozz.getGameManager().hasGame(id) ? rozz.getGameManager().getGame(id) : null;
		}
		catch (RozzException ex)
		{
			return null;
		}
	}

	List<Game> getGames()
	{
		List<Game> list = new ArrayList<Game>();

		for (long id = 1; id <= rozz.getGameManager().getLastActiveGameID(); id++)
		{
			Game game = getGame(id);

			if (game != null)
				list.add(game);
		}

		return list;
	}

	Tournament getTournament(long id)
	{
		try
		{
			return rozz.getGameManager().hasTournament(id) ? rozz.getGameManager().getTournament(id) : null;
		}
		catch (RozzException ex)
		{
			return null;
		}
	}

	List<Tournament> getTournaments()
	{
		List<Tournament> list = new ArrayList<Tournament>();

		for (long id = 1; id <= rozz.getGameManager().getLastActiveTournamentID(); id++)
		{
			Tournament tournament = getTournament(id);

			if (tournament != null)
				list.add(tournament);
		}

		return list;
	}

	// PUSHES

	/**
	 * Turns the update bits the engine has set on the game's players and observers into pushes,
	 * and clears them. A new round, or the start, also marks the board and the info as changed.
	 */
	void collect(Game game, int roundBefore, boolean startedBefore)
	{
		byte moved = (game.getRound() != roundBefore || game.isStarted() != startedBefore) ?
				(byte) (RozzClient.UPDATE_BOARD | RozzClient.UPDATE_INFO) : 0;

		collect(game.getPlayers(), moved);
		collect(game.getObservers(), moved);
	}

	private void collect(Player[] members, byte moved)
	{
		for (Player member : members)
		{
			queue(member.getName(), (byte) (member.getUpdateFlag() | moved));
			member.clearUpdateFlag();
		}
	}

	/**
	 * A member with more messages than at the last look gets a member update.
	 */
	void collectMail()
	{
		for (Account account : accounts.values())
		{
			int count = account.member.getMessages().length;

			if (count > account.mailSeen)
				queue(account.getName(), RozzClient.UPDATE_MEMBER);

			account.mailSeen = count;
		}
	}

	/**
	 * Every signed-in member but the sender hears of new troop chatter.
	 */
	void collectTroopChat(String sender)
	{
		for (SignIn session : sessions)
			if (session.account != null && !session.account.getName().equalsIgnoreCase(sender))
				queue(session.account.getName(), RozzClient.UPDATE_TROOPCHAT);
	}

	private void queue(String memberName, byte flags)
	{
		if (flags != 0)
			pushes.add(new Object[] {memberName, flags});
	}

	/**
	 * Takes the queued pushes, joined into one flag byte for each session they go to. Sending
	 * happens outside the lock.
	 */
	Map<SignIn, Byte> takePushes()
	{
		Map<SignIn, Byte> map = new LinkedHashMap<SignIn, Byte>();

		for (Object[] push : pushes)
		{
			for (SignIn session : sessions)
			{
				if (session.account != null && session.account.getName().equalsIgnoreCase((String) push[0]))
				{
					Byte flags = map.get(session);
					map.put(session, (byte) ((flags == null ? 0 : flags) | (Byte) push[1]));
				}
			}
		}

		pushes.clear();

		return map;
	}
}
