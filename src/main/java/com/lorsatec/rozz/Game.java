/*
 * Runs one multiplayer board game held in a Scenario: members are seated at the scenario's start
 * points, with optional invitation and wager checks, observers and invitations are tracked, and
 * start() begins play. Each call to play() turns the players' submitted commands into a new round
 * by running purchases, moves, tile resolutions, strikes and productions, then checks defeat and
 * victory and appends its results as posts to the current Round. A Player's position in the
 * players array is the player index that pieces, start points and defeaters refer to. broadcast
 * and chat write into rounds[round], so a round must exist first, and addUpdate notifies players,
 * observers and the ponderer through the manager. export and parseGame turn the whole state into
 * line-based text and back.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.Ponder;
import com.lorsatec.rozz.ai.Ponderer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * The class is Serializable, but manager and ponderer are transient, so a deserialized game has
 * neither until setManager or setPonderer is called. Until then addUpdate does nothing and the
 * manager callbacks in cancel and play are skipped.
 */
public class Game implements Serializable
{
	private static final long serialVersionUID = 418715080001L;

	
	// Flags
	public static final long GAME_STARTED = 1;
	/**
	 * These bits are ORed into flags and tested with getFlag. setFlag refuses any mask containing
	 * GAME_STARTED, so that bit is turned on by start(), setFlags, parsing or copying, but not by
	 * setFlag.
	 */
	public static final long GAME_OVER = 2;
	public static final long GAME_PRACTICE = 4;
	public static final long GAME_CANCELED = 8;
	public static final long NO_EXTRA_POINTS_TIEBREAKER = 32;
	public static final long START_WITH_EMPTY_STARTPOINTS = 128;
	public static final long FRIENDS_ONLY = 512;
	public static final long INVITATION_ONLY = 1024;
	/**
	 * Besides deciding whether public chat counts as game-related, this bit is also set on a
	 * Player's own flags when the member has group flag 2048, and addUpdate checks it there to
	 * hand that player to the ponderer.
	 */
	public static final long PRIVATE_CHATTER = 2048;
	public static final long START_AT_DEADLINE = 4096;
	public static final long ALLOW_TEAMS = 8192;
	public static final long ALLOW_JOINT_OPERATIONS = 16384;
	/**
	 * When clear, play() empties the commands of defeated players before resolving a round and of
	 * every player after it; when set, commands stay in place for the next round.
	 */
	public static final long LEAVE_COMMANDS_AFTER_ROUND = 32768;
	/**
	 * Lets addPlayer seat or move a member after GAME_STARTED; without it addPlayer rejects every
	 * call once the game has started.
	 */
	public static final long ALLOW_ADD_PLAYER_AFTER_START = 256;


	// Maximum number of rounds before a game is ended
	public static final int ROUND_LIMIT = 100;
	
	
	/**
	 * Per-game switch flipped by tron and troff. It gates the per-command logging inside play,
	 * which also needs a manager, and the target logging in strike.
	 */
	private boolean trace = false;
	
	/**
	 * Not serialized and not copied by clone or shallowClone, so most uses check it for null
	 * first.
	 */
	private transient RozzManager manager = null;
	private transient Ponderer ponderer = null;
	
	/**
	 * Written as GAME VERSION by export and read back verbatim by parseGame; nothing else here
	 * reads it.
	 */
	private String version = "1.2.0";
	private long id;  // required always
	private String name = "";
	public Scenario scenario = null;  // required always
	/**
	 * The position of a Player in this array is its player index: addPlayer stores it in
	 * player.index, pieces store it as their owner index, and removePlayer renumbers index after
	 * removing an entry. The array is replaced, not resized, on each change.
	 */
	public Player[] players = new Player[0];
	/**
	 * Observers are Player objects holding only a name; here they get update flags from addUpdate
	 * but no commands or start points.
	 */
	private Player[] observers = new Player[0]; 
	private String[] invites = new String[0];
	private Round[] rounds = new Round[0];
	/**
	 * Index of the current round in rounds, kept equal to rounds.length - 1 by addRound and
	 * parseGame. It is -1 only before the first round; the public constructors call addRound and
	 * so leave it at 0.
	 */
	private int round = -1;
	/**
	 * getDeadline adds this to the current round's start date once the game has started; start()
	 * posts it in minutes, 1440 for this default.
	 */
	private long timeControlMillis = 86400000;		// 24 hours, default per round move limit
	/**
	 * Used by getDeadline before the game starts, counted from createDate. 7 * 86400000 is
	 * 604800000, which still fits the int arithmetic on the right-hand side.
	 */
	private long startDeadlineMillis = 7 * 86400000;	// 7 days, default time to start game
	protected long flags = 0;
	private Date createDate = new Date();
	/**
	 * Refreshed by setLastAction, which broadcast, start, play, chat and the player changes call;
	 * exported and parsed as GAME LASTACTION.
	 */
	protected Date lastAction = new Date();
	private String creator = "RozzManager";  // required always

	/**
	 * These four caps limit how many entries of a command's piece or target lists are read:
	 * purchase, getPiecesToMove, move and strike stop after this many entries, so with the default
	 * 1 only the first entry counts.
	 */
	private int itemTypesPerPurchase = 1;
	private int itemTypesPerMove = 1;
	private int itemTypesPerStrike = 1;
	private int targetTypesPerStrike = 1;

	/**
	 * Amount each member pays into wagerStakes when seated by addPlayer; 0 turns the balance check
	 * off. removePlayer refunds it before the start, and cancel zeroes the stakes.
	 */
	private long wagerAmount = 0;
	private long wagerStakes = 0;
	/**
	 * Only stored, exported and parsed here; no calculation in this class reads it.
	 */
	private long commission = 0;
	
	protected long tournamentID = -1;

	private boolean autoPlay = true;

	private String tag = "";
	
	/**
	 * Set by parseGame, carried by shallowClone into the copy handed to the ponderer, and reset in
	 * addUpdate once a pondering pass has been triggered.
	 */
	public transient boolean reloaded = false;
	
	private long remindStamp = 0;
	
	/**
	 * True when the game was parsed from a custom scenario section or set so; export then writes
	 * the whole scenario instead of its name and omits the separate BOARD SET line.
	 */
	private boolean customized = false;
		
	/**
	 * Bare constructor for clone, shallowClone and parseGame, which fill the fields themselves.
	 * Unlike the public constructors it does not call addRound, so rounds stays empty and round
	 * stays -1 until they do, and broadcast must not be called before that.
	 */
	private Game()
	{
	}

	
	
	// Constructor
	public Game(long id)
	{
		this.id = id;
		// addRound has to run before the broadcast below, because broadcast writes into
		// rounds[round], which does not exist while round is -1. No scenario is set yet, so
		// addRound posts no board snapshot here.
		addRound();
		
		// FULL date and LONG time in the default locale; the start and cancel posts use the same
		// style.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
		broadcast("#Game " + id + " created " + df.format(createDate) + " by " + creator);
	}


	
	public Game(long id, String creator)
	{
		this.id = id;
		// The creator is recorded before the creation post so the post names them; hasInvite also
		// treats this name as invited.
		this.creator = creator;
		addRound();
		
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
		broadcast("#Game " + id + " created " + df.format(createDate) + " by " + creator);
	}
	
	
	
	public void setManager(RozzManager manager)
	{
		// A ponderer set earlier through setPonderer is kept; otherwise the manager supplies one,
		// so manager must not be null in that case.
		this.manager = manager;
		if (ponderer == null)
			setPonderer(manager.getLorsatecManager());		
	}
	
	
	
	public RozzManager getManager()
	{
		return this.manager;
	}

	
	
	public void setPonderer(Ponderer ponderer)
	{
		this.ponderer = ponderer;
	}

	
	
	public void tron()
	{
		trace = true;
	}
	
	
	
	public void troff()
	{
		trace = false;
	}
	
	
	
	public String getVersion()
	{
		return version;
	}
	
	
	
	public long getID()
	{
		return id;
	}

	
	
	public long getTournamentID()
	{
		return tournamentID;
	}
	
	
	
	public Date getCreateDate()
	{
		return createDate;
	}


	
	public void setName(String name)
	{
		this.name = name;
	}
	

	
	public String getName()
	{
		return name;
	}
	
	
	
	public void setScenario(Scenario scenario)
	{
		// The back link is set first so the scenario can reach this game. The post adds the
		// version only when it differs from 1, for example "(Version 3)". A null scenario throws
		// here.
		scenario.setGame(this);
		this.scenario = scenario;
		broadcast("#Scenario: " + scenario.getName() + (scenario.getVersion() == 1 ? "" : " (Version " + scenario.getVersion() + ")"));
	}
	
	
	
	public Scenario getScenario()
	{
		return this.scenario;
	}
	
	
	
	public boolean hasScenario()
	{
		return this.scenario != null;
	}
	
	
	
	/**
	 * Seats a member at a randomly chosen free start point. It counts start points with an empty
	 * player name, collects their indexes, and delegates to the index overload with one picked at
	 * random; with four start points where 1 and 3 are free, spIndex is {1, 3} and nextInt(2)
	 * picks one. Returns false for an empty name, a missing invitation, no free start point, or
	 * any logged exception such as a missing scenario.
	 */
	public boolean addPlayer(Member member)
	{
		try
		{
			String playerName = member.getName();
			
			if (playerName.equals("")) return false;
			
			if (getFlag(INVITATION_ONLY) && !hasInvite(playerName)) return false;
			
			StartPoint[] sp = scenario.getStartPoints();
			int available = 0;
			
			for (int i = 0; i < sp.length; i++)
				if (sp[i].getPlayerName().equals("")) available++;
				
			if (available < 1)
				return false;

			int[] spIndex = new int[available];
			int index = 0;
			
			for (int i = 0; i < sp.length; i++)
				if (sp[i].getPlayerName().equals(""))
					spIndex[index++] = i;
			
			Random r = new Random();
			
			return addPlayer(member, spIndex[r.nextInt(available)]);
		}
		catch (Exception e) { Util.log(e); }
		
		return false;
	}
	
	
	
	/**
	 * Seats a member at a chosen start point, or moves an already seated member there. Checks run
	 * in order: name, invitation, start state, scenario and board, index range, then occupancy.
	 * Each failure returns false and logs a reason only when the manager has tracing on.
	 */
	public boolean addPlayer(Member member, int startPointIndex)
	{
		if (member == null || member.getName().equals("")) return false;
		
		if (getFlag(INVITATION_ONLY) && !hasInvite(member.getName())) return false;

		if (getFlag(GAME_STARTED) && !getFlag(ALLOW_ADD_PLAYER_AFTER_START)) return false;

		if (scenario == null)
		{
			if (manager != null && manager.getTrace()) Util.log("Cannot add player: no scenario.");
			return false;
		}

		if (scenario.board == null)
		{
			if (manager != null && manager.getTrace()) Util.log("Cannot add player: no board.");
			return false;
		}
		
		if (startPointIndex < 0 || startPointIndex >= scenario.getStartPoints().length)
		{
			if (manager != null && manager.getTrace()) Util.log("Cannot add player: invalid start point " + startPointIndex);
			return false;
		}
	
		StartPoint sp = scenario.getStartPoints()[startPointIndex];
		
		// A start point counts as occupied whenever its player name is not empty, even when the
		// occupant is this same member, so moving a member to the seat they already hold fails.
		if (!sp.getPlayerName().equals(""))
		{
			if (manager != null && manager.getTrace()) Util.log("Cannot add player: start point occupied.");
			return false;
		}
		else
		{
			// New member: wager, observer removal, member bookkeeping and posts all happen before
			// the Player is built and appended.
			if (!hasPlayer(member.getName()))
			{
				boolean wagerBroadcast = false;
				
				// The wager is taken as soon as the balance covers it, before the player is
				// appended. With a wager of 50 and three members seated, stakes reach 150; a
				// member holding 40 is refused and nothing is withdrawn.
				if (wagerAmount > 0)
				{
					if (member.getBankBalance() < wagerAmount)
					{
						if (manager != null && manager.getTrace()) Util.log(member.getName() + " cannot meet wager amount.");
						return false;
					}
					
					member.withdraw(wagerAmount);
					wagerStakes += wagerAmount;
					wagerBroadcast = true;
				}
				
				// A member cannot be both player and observer, so any observer entry is dropped
				// first.
				removeObserver(member);
				member.addGame(id);
				member.setCurrentGame(id);
				
				if (wagerBroadcast)
					broadcast("#" + member.getName() + " met wager amount. Game stakes are now " + wagerStakes);
				
				try { broadcast("#Player " 
						+ Rank.getName(member.getRank()) + " " + member.getName() 
						+ " added as " + sp.getColorName()
						+ " @ " + scenario.board.getTile(sp.getTileID()).getName()); } catch (Exception ee) { Util.log(ee); }
				setLastAction();
		
				// Update 2 goes to everyone but this member; the new Player is not in players yet,
				// so it gets no flag from this call.
				addUpdate((byte) 2, member.getName());
				
				Player player = new Player(member.getName());
			
				// Member group flag 2048 marks the player with PRIVATE_CHATTER, which addUpdate
				// checks before passing the player to the ponderer.
				if (member.getGroupFlag(2048L))
					player.setFlag(PRIVATE_CHATTER, true);

				player.setGame(this);
				player.setStartPointIndex(startPointIndex);
				
				sp.setPlayerName(player.getName());
				
				Player[] temp = new Player[players.length + 1];
				
				for (int i = 0; i < players.length; i++)
					temp[i] = players[i];
					
				temp[players.length] = player;
				// index is set to the array position the player is about to take, keeping the
				// index rule of players.
				player.index = players.length;
				players = temp;
			}
			else
			{
				try
				{
					Player player = getPlayer(member.getName());
					// The old start point is freed before the new one is claimed, so the member
					// holds one start point afterwards.
					scenario.getStartPoints()[player.getStartPointIndex()].setPlayerName("");
					scenario.getStartPoints()[startPointIndex].setPlayerName(player.getName());
					player.setStartPointIndex(startPointIndex);
					
					removeObserver(member);
					member.addGame(id);
					member.setCurrentGame(id);
					
					broadcast("#Player " 
							+ Rank.getName(member.getRank()) + " " 
							+ member.getName() + " moved to " 
							+ sp.getColorName() + " @ " + scenario.board.getTile(sp.getTileID()).getName());
					setLastAction();
					
					addUpdate((byte) 2, member.getName());
				}
				catch (RozzException e)
				{
					if (manager != null && manager.getTrace()) Util.log("Cannot add player: name already added.");
					return false;
				}
			}
		}
		return true;
	}
	
	
	
	/**
	 * Removes a seated player before the game starts, refunding the wager when the stakes still
	 * hold at least one wager amount. After the start, or for a member who is not seated, it
	 * returns false; the last-action time and update 2 are still recorded in that case because
	 * they run first.
	 */
	public boolean removePlayer(Member member)
	{
		try
		{
			if (member == null || member.getName().equals(""))
				return false;
			
			setLastAction();
			addUpdate((byte) 2, member.getName());
		
			if (!getFlag(GAME_STARTED) && hasPlayer(member.getName()))
			{
				if (wagerAmount > 0 && wagerStakes >= wagerAmount)
				{
					wagerStakes -= wagerAmount;
					member.deposit(wagerAmount);
					broadcast("#" + member.getName() + " withdrew wager amount. Game stakes are now " + wagerStakes);
				}
				
				broadcast("#Player " + member.getName() + " removed.");
				member.removeGame(id);
				Player player = getPlayer(member.getName());
				// The remaining players are copied into an array one shorter and their index
				// fields renumbered; removing b from a, b, c leaves a at 0 and c at 1.
				Player[] temp = new Player[players.length - 1];
				int newIndex = -1;
				int startPointIndex = player.getStartPointIndex();
				
				for (int i = 0; i < players.length; i++)
				{
					if (players[i] != player)
					{
						newIndex++;
						if (newIndex > temp.length) return false;
						temp[newIndex] = players[i];
						temp[newIndex].index = newIndex;
					}
				}
				
				// The player's start point is freed unless its index is -1, so addPlayer can offer
				// it again.
				if (startPointIndex != -1)
					scenario.getStartPoints()[startPointIndex].setPlayerName("");
				
				players = temp;
			}
			else return false;
		}
		catch (Exception e)
		{
			Util.log(e);
			return false;
		}
		
		return true;
	}
	
	
	
	/**
	 * Returns true both when the member is added and when an observer with the same name, ignoring
	 * case, is already present; only a null member or an empty name gives false.
	 */
	public boolean addObserver(Member member)
	{
		if (observers == null) observers = new Player[0];
		
		if (member == null || member.getName().equals(""))
			return false;
			
		if (hasObserver(member.getName())) return true;
		
		addUpdate((byte) 2, member.getName());
		
		Player player = new Player(member.getName());
		Player[] temp = new Player[observers.length + 1];
				
		for (int i = 0; i < observers.length; i++)
			temp[i] = observers[i];
				
		temp[observers.length] = player;
		observers = temp;
		
		return true;
	}

	
	
	/**
	 * Returns true when the member was not observing, so callers such as addPlayer can call it
	 * unconditionally; false comes only from a null member, an empty name, or a failure while
	 * rebuilding the array.
	 */
	public boolean removeObserver(Member member)
	{
		if (observers == null) observers = new Player[0];
		
		if (member == null || member.getName().equals(""))
			return false;
			
		if (!hasObserver(member.getName())) return true;
		
		try
		{
			addUpdate((byte) 2, member.getName());
			Player player = getObserver(member.getName());
			Player[] temp = new Player[observers.length - 1];
			int newIndex = -1;
			
			for (int i = 0; i < observers.length; i++)
			{
				if (observers[i] != player)
				{
					newIndex++;
					if (newIndex > temp.length) return false;
					temp[newIndex] = observers[i];
				}
			}
			
			observers = temp;
		}
		catch (Exception e)
		{
			Util.log(e);
			return false;
		}
		
		return true;
	}
	
	
	
	/**
	 * Splits on commas with StringTokenizer, which skips empty tokens but does not trim them, so
	 * "a, b" adds "a" and " b".
	 */
	public void addInvites(String inviteList)
	{
		StringTokenizer st = new StringTokenizer(inviteList, ",");
		
		while (st.hasMoreTokens())
			addInvite(st.nextToken());
	}
	
	
	
	/**
	 * Duplicate checks ignore case and go through hasInvite, which also matches the creator, so
	 * inviting the creator returns true without storing anything.
	 */
	public boolean addInvite(String invite)
	{
		if (invites == null) invites = new String[0];
		
		if (invite == null || invite.equals(""))
			return false;
			
		if (hasInvite(invite)) return true;

		String[] temp = new String[invites.length + 1];
				
		for (int i = 0; i < invites.length; i++)
			temp[i] = invites[i];
				
		temp[invites.length] = invite;
		invites = temp;
		
		return true;
	}

	
	
	/**
	 * Removes the entry that matches ignoring case; a name that is not present returns true with
	 * the list unchanged.
	 */
	public boolean removeInvite(String invite)
	{
		if (invites == null) invites = new String[0];
		
		if (invite == null || invite.equals(""))
			return false;
			
		if (!hasInvite(invite)) return true;
		
		try
		{
			String[] temp = new String[invites.length - 1];
			int newIndex = -1;
			
			for (int i = 0; i < invites.length; i++)
			{
				if (!invites[i].equalsIgnoreCase(invite))
				{
					newIndex++;
					if (newIndex > temp.length) return false;
					temp[newIndex] = invites[i];
				}
			}
			
			invites = temp;
		}
		catch (Exception e)
		{
			Util.log(e);
			return false;
		}
		
		return true;
	}

	
	
	public String getCreator()
	{
		return creator;
	}
	
	
	
	/**
	 * Starts the game once; later calls do nothing. The flag is ORed in directly because setFlag
	 * ignores GAME_STARTED. The current round, round 0 after the public constructors, gets its
	 * start date, which getDeadline then counts from; the setting posts and starting productions
	 * follow, and update 32 reaches every player last.
	 */
	public void start()
	{
		if (!getFlag(GAME_STARTED))
		{
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
			flags |= GAME_STARTED;
			Round current = getCurrentRound();
			current.startDate = new Date();
			broadcast("#Game " + (name != null && !name.equals("") ? name + " " : "") + "started " + df.format(current.getStartDate()));
			
			if (getFlag(NO_EXTRA_POINTS_TIEBREAKER))
				broadcast("#Setting NO_EXTRA_POINTS_TIEBREAKER");
				
			if (getFlag(START_WITH_EMPTY_STARTPOINTS))
				broadcast("#Setting START_WITH_EMPTY_STARTPOINTS");

			if (getFlag(FRIENDS_ONLY))
				broadcast("#Setting FRIENDS_ONLY");

			if (getFlag(INVITATION_ONLY))
				broadcast("#Setting INVITATION_ONLY");

			if (getFlag(START_AT_DEADLINE))
				broadcast("#Setting START_AT_DEADLINE");

			if (getFlag(ALLOW_TEAMS))
				broadcast("#Setting ALLOW_TEAMS");

			if (getFlag(ALLOW_JOINT_OPERATIONS))
				broadcast("#Setting ALLOW_JOINT_OPERATIONS");
				
			// Time control is posted in whole minutes, for example 86400000 / 60000 = 1440.
			broadcast("#TimeControlMinutes " + timeControlMillis / 60000);
			
			// Starting productions run after the flag is set and before the final update, so the
			// pieces and funds they create are in place when players are notified.
			runStartingProductions();
			broadcast("#Starting Productions Complete");
			
			setLastAction();
			addUpdate((byte) 32);
		}
	}

	public void cancel()
	{
		cancel(null);
	}
	
	/**
	 * Cancels once, guarded by GAME_OVER. Only a cancel with a member is reported to the game
	 * manager's cancelGame; both forms zero wagerStakes without depositing anything back here, set
	 * GAME_OVER and GAME_CANCELED, post the time and signal the end.
	 */
	public void cancel(Member member)
	{
		if (!getFlag(GAME_OVER))
		{
			if (member != null && manager != null && manager.getGameManager() != null)
				manager.getGameManager().cancelGame(this, member);
				
			wagerStakes = 0;

			setFlag(GAME_OVER, true);
			setFlag(GAME_CANCELED, true);
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG);
			broadcast("#Game canceled " + df.format(new Date()));
			
			if (manager != null && manager.getGameManager() != null)
				manager.getGameManager().signalEnd(this);
		}
	}
	
	
	
	/**
	 * The name match ignores case; an unknown name throws RozzException instead of returning null.
	 */
	public Player getPlayer(String playerName)
		throws RozzException
	{
		for (int i = 0; i < players.length; i++)
		{
			if (players[i].getName().equalsIgnoreCase(playerName)) return players[i];
		}
		
		throw new RozzException("No player matches player name " + playerName);
	}
	
	
	
	/**
	 * Null or empty names give -1 without throwing, which runStartingProductions relies on for
	 * empty start points; any other unknown name throws.
	 */
	public int getPlayerIndex(String playerName)
		throws RozzException
	{
		if (playerName == null || playerName.equals("")) return -1;
		
		for (int i = 0; i < players.length; i++)
		{
			if (players[i].getName().equalsIgnoreCase(playerName)) return i;
		}
		
		throw new RozzException("No player matches player name " + playerName);
	}
	
	
	
	/**
	 * The scenario maps the colour to a player name, and getPlayerIndex's rules then apply to that
	 * name.
	 */
	public int getPlayerIndexFromColor(String playerColor)
		throws RozzException
	{
		return getPlayerIndex(scenario.getPlayerName(playerColor));
	}
	
	
	
	public Player[] getPlayers()
	{
		return players;
	}
	
	
	
	public String[] getInvites()
	{
		return invites;
	}
	
	
	
	public Player getObserver(String observerName)
		throws RozzException
	{
		if (observers == null) observers = new Player[0];
		
		for (int i = 0; i < observers.length; i++)
		{
			if (observers[i].getName().equalsIgnoreCase(observerName)) return observers[i];
		}
		
		throw new RozzException("No player matches player name " + observerName);
	}
	
	
	
	public Player[] getObservers()
	{
		if (observers == null) observers = new Player[0];
		
		return observers;
	}
	
	
	
	public Piece getPiece(long pieceID)
		throws RozzException
	{
		return scenario.board.getPiece(pieceID);
	}
	
	
	
	public Piece getPiece(String pieceID)
		throws RozzException
	{
		return scenario.board.getPiece(pieceID);
	}
	
	
	
	public boolean hasPlayer(String name)
	{
		for (int i = 0; i < players.length; i++)
		{
			if (players[i].getName().equalsIgnoreCase(name)) return true;
		}
		
		return false;
	}

	
	
	public boolean hasObserver(String name)
	{
		for (int i = 0; i < observers.length; i++)
		{
			if (observers[i].getName().equalsIgnoreCase(name)) return true;
		}
		
		return false;		
	}
	
	
	
	/**
	 * The creator counts as invited regardless of the list, and names compare ignoring case. A
	 * null invites array is replaced by an empty one first.
	 */
	public boolean hasInvite(String name)
	{
		if (invites == null) invites = new String[0];
		
		if (creator != null && creator.equalsIgnoreCase(name)) return true;
		
		for (int i = 0; i < invites.length; i++)
		{
			if (invites[i].equalsIgnoreCase(name)) return true;
		}
		
		return false;
	}
	
	
	
	public int getRound()
	{
		return round;
	}
	
	
	
	public Round[] getRounds()
	{
		return rounds;
	}
	
	
	
	public boolean isOver()
	{
		return getFlag(GAME_OVER);
	}
	
	
	
	public boolean isStarted()
	{
		return getFlag(GAME_STARTED);
	}
	
	
	
	/**
	 * Every post also counts as a change: it refreshes the last-action time and sends update 8
	 * before appending to the current round. It needs round to be a valid index, so it cannot run
	 * before the first addRound.
	 */
	public void broadcast(String post)
	{
		setLastAction();
		addUpdate((byte) 8);
		rounds[round].addPost(post);
	}
	
	
	
	/**
	 * False before the start; afterwards every seated player, defeated ones included, must have
	 * ready set.
	 */
	public boolean allReady()
	{
		if (!getFlag(GAME_STARTED)) return false;
		
		for (int p = 0; p < players.length; p++)
			if (!players[p].isReady()) return false;
		
		return true;
	}
	
	
	
	public boolean isAutoPlay()
	{
		return autoPlay;
	}
	
	
	
	public void setAutoPlay(boolean autoPlay)
	{
		this.autoPlay = autoPlay;
	}
	
	public boolean play()
	{
		return play(true, false);
	}
	
	
	
	/**
	 * Resolves one round from the players' submitted commands. Returns false with nothing resolved
	 * when there is no board, the game has not started or is over, or round is past ROUND_LIMIT,
	 * although excess commands are marked failed before that last check. Otherwise it adds a round
	 * and runs purchases, moves, move resolutions, counter-strike setup, strikes, strike clean-up,
	 * result posts, productions, defeat checks and victory checks in that order. runProds false
	 * skips item creation and dividends.
	 */
	public boolean play(boolean runProds, boolean ignoreRound)
	{
		// ignoreRound lets pieces act regardless of the round they were added or last used
		
		if (scenario.board == null) return false;
		
		if (!getFlag(GAME_STARTED)) return false;
		
		if (getFlag(GAME_OVER)) return false;
		
		// Each player's allowed command count is taken once here and reused by every phase, so all
		// phases agree on which commands count.
		int commandCounts[] = new int[players.length];
		
		// Make sure players have proper number of commands and provide default command failure
		// result for players with excess commands entered.
		
		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
			
			int commandCount = player.determineCommandCount();
			commandCounts[p] = commandCount;
			
			// Defeated players lose their commands unless LEAVE_COMMANDS_AFTER_ROUND is set, and
			// they are skipped for the excess check either way.
			if (player.isDefeated() && !getFlag(LEAVE_COMMANDS_AFTER_ROUND))
				player.clearCommands();

			if (player.isDefeated()) continue;
			
			// Commands past the allowed count get a failure result and are never run, since every
			// later phase stops at commandCount; with a count of 3 and five commands, the fourth
			// and fifth fail here.
			for (int i = commandCount; i < player.getCommands().length; i++)
			{
				Command c = player.getCommands()[i];
				c.result = "300 COMMAND FAILED (COMMAND COUNT EXCEEDED)";
			}
		}

		// Stop once the round limit has been passed.
		if (round > ROUND_LIMIT) return false;

		// Prepare the next round
		addRound();
		
		// Set default command results

		for (int p = 0; p < players.length; p++)
		{
			// From here on round is the new round's index: getPiecesToMove, getPiecesToCarry and
			// strike treat a piece as ready only when its added and last-used rounds are below
			// this value, unless ignoreRound is set.
			Player player = players[p];
			int commandCount = commandCounts[p];
			
			for (int i = 0; i < player.getCommands().length && i < commandCount; i++)
			{
				Command c = player.getCommands()[i];

				if (c.getType() == Command.NOTHING)
				{
					if (manager != null && trace) Util.log(player.getName() + ": " + c.toString(this));
					c.result = "100 OK";
				}
			}
		}
		
		// Perform purchases first.
		
		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
			int commandCount = commandCounts[p];
			
			for (int i = 0; i < player.getCommands().length && i < commandCount; i++)
			{
				Command c = player.getCommands()[i];

				// Purchases run for all players before any move.
				if (c.getType() == Command.PURCHASE)
				{
					if (manager != null && trace) Util.log(player.getName() + ": " + c.toString(this));
					purchase(p, c);
				}
			}
		}
		
		// Perform the moves.
		
		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
			int commandCount = commandCounts[p];
			
			// Priorities 1 to 10 loop inside each player, so one player's moves at every priority
			// run before the next player's; priority orders moves only within a player.
			for (int priority = 1; priority < 11; priority++)
			{
				for (int i = 0; i < player.getCommands().length && i < commandCount; i++)
				{
					Command c = player.getCommands()[i];
	
					if (c.getType() == Command.MOVE)
					{
						// Throw out move commands to the same target tiles if flagged on scenario.
						
						if (scenario.getFlag(2048L))
						{
							boolean foundBadTargetTiles = false;
							
							// With scenario flag 2048 the target tile is compared with every other
							// counted command of this player, whatever its type, so two commands
							// aimed at one tile both fail the move. The check repeats at each
							// priority, and the failed command stays unissued.
							for (int ii = 0; ii < player.getCommands().length && ii < commandCount; ii++)
							{
								if (i == ii) continue;
								
								if (c.targetTileID == player.getCommands()[ii].targetTileID)
								{
									foundBadTargetTiles = true;
									break;
								}
							}
							
							if (foundBadTargetTiles)
							{
								c.setFlag(Command.ISSUED, false);
								c.result = "420 MOVE FAILED (MOVES REQUIRE SEPARATE TARGET TILES)";
								continue;
							}
						}
						
						if (manager != null && trace) Util.log(player.getName() + ": " + c.toString(this));
						
						// move reports whether a move definition matched this priority. The
						// command is then marked ISSUED, and move returns false at once for ISSUED
						// commands, so it is not redone at a later priority.
						if (move(priority, p, c, ignoreRound))
							c.setFlag(Command.ISSUED, true);
					}
				}
			}
		}

		// Resolve piece interactions after the moves.
		resolveMoves();
		
		// Prep players and pieces for counter strikes
		prepareCounterStrikes();
		
		// Perform the strikes

		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
			int commandCount = commandCounts[p];
			
			for (int priority = 1; priority < 11; priority++)
			{
				for (int i = 0; i < player.getCommands().length && i < commandCount; i++)
				{
					Command c = player.getCommands()[i];
	
					if (c.getType() == Command.STRIKE)
					{
						// strike returns true for final failures as well as for strikes it ran, so
						// those commands are also marked ISSUED and not retried at later
						// priorities.
						if (strike(priority, p, c, ignoreRound))
						{
							if (manager != null && trace) Util.log(player.getName() + ": " + c.toString(this));
							c.setFlag(Command.ISSUED, true);
						}
					}
				}
			}
		}
		
		// Clean up tiles after the strikes.
		resolveStrikes();

		// Results are posted for every command, excess and failed ones included: a "|name" line,
		// then a "+command" and "=result" pair for each.
		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
			
			broadcast("|" + player.getName());

			for (int i = 0; i < player.getCommands().length; i++)
			{
				Command c = player.getCommands()[i];
			
				broadcast("+" + c.toString(this));
				broadcast("=" + c.getResult());
			}
		}

		// With runProds false only the point and award part of productions runs; item creation and
		// dividends are skipped, and so is the second resolveMoves pass.
		runProductions(runProds);
		
		if (runProds)
			// Run moves again to reorganize piles if needed
			resolveMoves();
			
		if (manager != null && manager.getGameManager() != null)
			manager.getGameManager().signalRound(this.id);
		
		// Check for ending conditions.
		
		boolean victory = false;
		// Points from owned pieces whose item has VICTORY_POINTS_WHEN_OWNED are counted per owner
		// each round and added to the stored points only if the game ends this round; three owned
		// pieces of an item worth 2 add 6 to that owner's checks.
		int[] additionalVP = new int[players.length];
		boolean needsItemCheck = false;
		
		// The board is walked only when some item grants points for ownership, so scenarios
		// without such items skip the scan.
		for (Item item : scenario.getItems())
		{
			if (item.getFlag(Item.VICTORY_POINTS_WHEN_OWNED) && item.getVictoryPoints() != 0)
			{
				needsItemCheck = true;
				break;
			}
		}
		
		if (needsItemCheck)
		{
			for (Tile tile : scenario.board.getTiles())
			{
				for (Piece piece : tile.getPieces())
				{
					if (piece.getOwnerIndex() >= 0)
					{
						try
						{
							Item item = scenario.getItem(piece.getItemID());
							
							if (item.getFlag(Item.VICTORY_POINTS_WHEN_OWNED))
								additionalVP[piece.getOwnerIndex()] += item.getVictoryPoints();
						}
						catch (Exception e)
						{
							Util.log(e);
						}
					}
				}
			}
		}
		
		for (int p = 0; p < players.length; p++)
		{
			Player player = players[p];
						
			// A player still standing is defeated when any defeater is recorded, when no commands
			// are allowed and scenario flag 512 is clear, or when scenario flag 1024 is set and
			// stored plus ownership points are at most the victory goal.
			if (!player.isDefeated() && (player.getDefeaters().length > 0 
				|| (player.determineCommandCount() == 0 && !scenario.getFlag(512L))
				|| (player.getVictoryPoints() + additionalVP[p] <= scenario.getPointsToVictory() && scenario.getFlag(1024L))))
			{
				player.setFlag(Player.DEFEATED, true);
				player.defeatRound = round;
				broadcast("#Player " + player.getName() + " defeated.");
				
				if (!getFlag(LEAVE_COMMANDS_AFTER_ROUND))
					player.clearCommands();
				
				// The bank is split by integer division among the defeaters, or kept whole with
				// none; 100 among 3 defeaters gives 33 each and the remainder is lost. The bank is
				// zeroed whether or not the loot is paid out.
				int loot = player.bank / (player.getDefeaters().length > 0 ? player.getDefeaters().length : 1);
				player.bank = 0;

				// Loot payment and piece transfer happen only with scenario flag 4; otherwise the
				// zeroed bank is simply gone.
				if (scenario != null && scenario.getFlag(4L))
				{
					int ownerIndex = -1;

					// With one defeater that player gets the loot and the pieces; with several,
					// each gets the same share and ownerIndex stays -1, so the defeated player's
					// pieces become neutral, as they also do when no defeater is recorded.
					if (player.getDefeaters().length == 1)
					{
						ownerIndex = player.getDefeaters()[0];

						if (ownerIndex != -1)
							players[ownerIndex].deposit(loot);
					}
					else
					{
						for (int ii = 0; ii < player.getDefeaters().length; ii++)
						{
							if (player.getDefeaters()[ii] == -1) continue;

							int winnerIndex = player.getDefeaters()[ii];
							Player defeater = players[winnerIndex];
							defeater.deposit(loot);
						}
					}

					// Assign defeated player's stuff to victors
					
					for (Tile tile : scenario.board.getTiles())
					{
						for (Piece piece : tile.getPieces())
						{
							// Every piece on the board still owned by the defeated player is
							// reassigned to ownerIndex.
							if (piece.getOwnerIndex() == p)
								piece.setOwnerIndex(ownerIndex);
						}
					}
				}
			}
		}
		
		// Check for active team / player counts.
		
		int victorTeam = 0;
		// Each undefeated player on team 0 counts as a team of its own, while each nonzero team
		// counts once; undefeated players on teams 0, 0, 3 and 3 make three active teams.
		int activeTeams = 0;
		int activePlayers = 0;
		Traversal teams = new Traversal(20);
		
		for (int p = 0; p < players.length; p++)
		{
			if (!players[p].isDefeated())
			{
				activePlayers++;
				
				if (players[p].getTeam() == 0)
					activeTeams++;
				else if (!teams.has(players[p].getTeam()))
				{
					teams.add(players[p].getTeam());
					activeTeams++;
				}
			}
			
			// Commands are cleared and ready reset for every player here, defeated or not, so the
			// next round starts empty unless LEAVE_COMMANDS_AFTER_ROUND is set.
			if (!getFlag(LEAVE_COMMANDS_AFTER_ROUND))
				players[p].clearCommands();
				
			players[p].ready = false;
			
			// Unless scenario flag 128 is set, reaching the goal with stored plus ownership points
			// ends the game. A player on a team also records that team as victor, and a later
			// qualifying team player overwrites it.
			if (!scenario.getFlag(128L) && players[p].getVictoryPoints() + additionalVP[p] >= scenario.getPointsToVictory())
			{
				victory = true;
				
				if (players[p].getTeam() > 0)
					victorTeam = players[p].getTeam();
			}
		}
		
		// Check for victory by effect of there being only one team left.
		
		if (players.length > 1 && activeTeams == 1)
		{
			// When several players started and only one faction remains, the first undefeated
			// player in array order gets the goal added to their points, so the score check below
			// sees them as having reached it.
			for (int p = 0; p < players.length; p++)
			{
				if (!players[p].isDefeated())
				{
					players[p].addVictoryPoints(scenario.getPointsToVictory());
					victory = true;
					
					if (players[p].getTeam() > 0)
						victorTeam = players[p].getTeam();
						
					break;
				}
			}
		}
		
		// If a team won, give every member the victory points and clear their defeat
		
		if (victorTeam > 0)
		{
			// The whole victor team, defeated members included, gets exactly the goal and loses
			// its defeated flag, so the winner check below can include them.
			for (int p = 0; p < players.length; p++)
			{
				if (players[p].getTeam() == victorTeam)
				{
					players[p].setVictoryPoints(scenario.getPointsToVictory());
					players[p].setFlag(Player.DEFEATED, false);
				}
			}
		}
		
		// Mark the game as ended if no one or only one faction is left,
		// or if the round limit is reached.
		
		if (round == ROUND_LIMIT || activePlayers < 1 || (activeTeams < 2 && players.length > 1))
		{
			// Reaching ROUND_LIMIT, having no active player, or having a single faction among
			// several players ends the game. A one-player game ends only by points, defeat or the
			// limit.
			victory = true;
		}
		
		if (round == ROUND_LIMIT)
			broadcast("#REACHED ROUND LIMIT!");
				
		// Reset piece states for the next round.
		resetPieces();

		if (victory)
		{
			broadcast("#VICTORY!");
			
			if (victorTeam > 0)
				broadcast("#TEAM " + victorTeam + " WINS");
			
			// Determine which players won (or drew).
			// Highest victory points need not meet or exceed victory point goal.
			
			int highScore;
			
			// The threshold is normally the highest stored-plus-ownership score among undefeated
			// players, which may be below the goal; with NO_EXTRA_POINTS_TIEBREAKER it is the goal
			// itself, so everyone at or above it wins. Undefeated scores of 12, 12 and 9 make the
			// first two winners.
			if (!getFlag(NO_EXTRA_POINTS_TIEBREAKER))
			{	
				highScore = -1;
				
				for (int p = 0; p < players.length; p++)
				{
					if (players[p].isDefeated()) continue;
					
					if (players[p].getVictoryPoints() + additionalVP[p] > highScore)
						highScore = players[p].getVictoryPoints() + additionalVP[p];
				}
			}
			else
				highScore = scenario.getPointsToVictory();
			
			int winnerCount = 0;
						
			for (int p = 0; p < players.length; p++)
			{
				// Defeated players can also win while more than one player is still active; with
				// one or none active, only undefeated players qualify. If every player is
				// defeated, highScore stays -1 and nobody wins.
				if (players[p].getVictoryPoints() + additionalVP[p] >= highScore && (activePlayers > 1 || !players[p].isDefeated()))
				{
					players[p].setFlag(Player.VICTOR, true);
					broadcast("#Winner: " + players[p].getName());
					winnerCount++;
				}
				
				// Ownership points are folded into the stored points only here, at the end of the
				// game.
				players[p].setVictoryPoints(players[p].getVictoryPoints() + additionalVP[p]);
			}
				
			setFlag(GAME_OVER, true);
						
			if (manager != null && manager.getGameManager() != null)
				manager.getGameManager().finishGame(this, winnerCount);
			
			broadcast("#GAME OVER");
		}
		
		if (round >= 10000)
			setFlag(GAME_OVER, true);
		
		setLastAction();
		// Update 32 passes the already-set check in addUpdate, so every player gets it even if the
		// bit is still set.
		addUpdate((byte) 32);
		
		return true;
	}
	

	
	/**
	 * Buys the pieces named in a purchase command and places them on the target tile. Each
	 * processed entry overwrites the result, so with several entries the last one's outcome
	 * remains; any exception, such as an unknown tile or item, gives 399.
	 */
	public void purchase(int playerIndex, Command c)
	{
		c.result = "100 OK";
		
		try
		{
			Player player = players[playerIndex];
			CommandPiece[] cp = c.getPieces();
			Tile tile = scenario.board.getTile(c.getTargetTileID());
			
			for (int cpI = 0; cpI < cp.length && cpI < itemTypesPerPurchase; cpI++)
			{
				Item item = scenario.getItem(cp[cpI].getItemID());
				// Cost is price times quantity, for example 4 pieces at 3 cost 12.
				int cost = item.getPrice() * cp[cpI].getQuantity();
				
				if (scenario.getItem(cp[cpI].getItemID()).isAvailable())
				{
					if (tile.permitsPurchase(playerIndex, item))
					{
						// Pieces the player could replace are subtracted before comparing with the
						// tile maximum: with 3 on the tile, 1 replaceable and 2 bought against a
						// maximum of 4, the total is 4, which passes. A maximum of -1 means no
						// limit.
						if (tile.getCount(item.getID()) - tile.getReplacableCount(playerIndex, item) + cp[cpI].getQuantity() > item.getMaxPerTile()
								&& item.getMaxPerTile() != -1)
							c.result = "302 PURCHASE FAILED (ONLY " + item.getMaxPerTile() + " " + item.getName() + " ALLOWED IN DESIGNATED AREA)";
						else
						{
							if (player.getBankBalance() >= cost)
							{
								// Funds are withdrawn before placement. Positions are assigned in
								// order, and pieces beyond the listed positions are placed without
								// one.
								player.withdraw(cost);
							
								Point[] positions = Command.parsePositions(cp[cpI].getPosition());
			
								for (int ii = 0; ii < cp[cpI].getQuantity(); ii++)
								{
									if (ii < positions.length)
										tile.addPiece(cp[cpI].getItemID(), player.getName(), positions[ii]);
									else
										tile.addPiece(cp[cpI].getItemID(), player.getName());
								}
			
								c.result = "100 OK";
							}
							else
								c.result = "301 PURCHASE FAILED (INSUFFICIENT FUNDS)";
						}
					}
					else
					{
						c.result = "303 PURCHASE FAILED (PURCHASE NOT PERMITTED IN DESIGNATED AREA)";
					}
				}
				else
				{
					c.result = "304 PURCHASE FAILED (ITEM " + item.getName() + " NOT AVAILABLE FOR PURCHASE)";
				}
			}
		}
		catch (Exception e)
		{
			c.result = "399 PURCHASE FAILED (INTERNAL ERROR: " + e.getMessage() + ")";
		}
	}



	/**
	 * Picks the source-tile pieces a move command will take. A piece qualifies when it was neither
	 * added nor moved this round (unless ignoreRound), is owned by the player or neutral, and has
	 * the entry's item; chosen pieces take the listed positions in order. Failures are logged and
	 * whatever was collected is returned, possibly empty.
	 */
	public PieceMoveInfo[] getPiecesToMove(int playerIndex, Command c, String failBroadcast, boolean ignoreRound)
	{
		PieceMoveInfo[] whatToMove = new PieceMoveInfo[0];
			
		try
		{
			CommandPiece[] cp = c.getPieces();
			
			for (int cpI = 0; cpI < cp.length && cpI < itemTypesPerMove; cpI++)
			{
				Point[] positions = Command.parsePositions(cp[cpI].getPosition());
			
				Piece[] pieces = scenario.board.getTile(c.getSourceTileID()).getPieces();
				int posCount = 0;
				
				// The quantity test counts every piece collected so far, including pieces taken
				// for earlier entries.
				for (int i = 0; i < pieces.length && whatToMove.length < cp[cpI].getQuantity(); i++)
				{
					if ((ignoreRound || (pieces[i].getRoundAdded() < round && pieces[i].getRoundLastMove() < round))
						&& (pieces[i].getOwnerIndex() == playerIndex || pieces[i].getOwnerIndex() == -1)
						&& pieces[i].getItemID() == cp[cpI].getItemID())
					{
						PieceMoveInfo[] temp = new PieceMoveInfo[whatToMove.length + 1];
							
						for (int ii = 0; ii < whatToMove.length; ii++)
							temp[ii] = whatToMove[ii];
							
						if (posCount < positions.length)
							temp[whatToMove.length] = new PieceMoveInfo(pieces[i].getID(), positions[posCount++]);
						else
							temp[whatToMove.length] = new PieceMoveInfo(pieces[i].getID());
							
						whatToMove = temp;
					}
				}
			}
		}
		catch (Exception e)
		{
			Util.log(e);
		}
			
		return whatToMove;
	}
	
	
	
	/**
	 * Picks the carried pieces a command names, one match per unit of quantity. A match must be
	 * ready this round (unless ignoreRound), have the item, and either have the requested owner,
	 * have an ALWAYS_NEUTRAL item, or have an ALWAYS_OWNED item owned by the commanding player
	 * when the requested owner is -1. If any unit finds no match, an empty array is returned.
	 */
	public PieceMoveInfo[] getPiecesToCarry(int playerIndex, Command c, String failBroadcast, boolean ignoreRound)
	{
		PieceMoveInfo[] whatToCarry = new PieceMoveInfo[0];
		
		try
		{
			CommandPiece[] cp = c.getCarried();

			for (int cpI = 0; cpI < cp.length; cpI++)
			{
				Point[] positions = Command.parsePositions(cp[cpI].getPosition());
				
				Piece[] pieces = scenario.board.getTile(c.getSourceTileID()).getPieces();
				int posCount = 0;

				// Find the exact quantity; each selected piece is flagged so it is not picked twice.
				
				for (int p = 0; p < cp[cpI].getQuantity(); p++)
				{
					boolean foundPiece = false;
					int item = cp[cpI].getItemID();
					
					for (int i = 0; i < pieces.length; i++)
					{
						if ((ignoreRound || (pieces[i].getRoundAdded() < round && pieces[i].getRoundLastMove() < round))
							&& item == pieces[i].getItemID()
							&& (pieces[i].getOwnerIndex() == cp[cpI].getOwnerIndex() || scenario.getItem(item).getFlag(Item.ALWAYS_NEUTRAL) || (scenario.getItem(item).getFlag(Item.ALWAYS_OWNED) && cp[cpI].getOwnerIndex() == -1 
									&& pieces[i].getOwnerIndex() == getPlayerIndex(c.getPlayerName())))
							&& !pieces[i].getFlag(Piece.ATTEMPT_CARRIED))
						{
							PieceMoveInfo[] temp = new PieceMoveInfo[whatToCarry.length + 1];
							
							for (int ii = 0; ii < whatToCarry.length; ii++)
								temp[ii] = whatToCarry[ii];
							
							if (posCount < positions.length)
								temp[whatToCarry.length] = new PieceMoveInfo(pieces[i].getID(), positions[posCount++]);
							else
								temp[whatToCarry.length] = new PieceMoveInfo(pieces[i].getID());
							
							whatToCarry = temp;					
							// ATTEMPT_CARRIED stops the same piece being picked for two units; the
							// flag stays set on the piece after this call, also when the call
							// later returns empty.
							pieces[i].setFlag(Piece.ATTEMPT_CARRIED, true);
							foundPiece = true;
							break;
						}
					}
					
					if (!foundPiece)
						return new PieceMoveInfo[0];
				}
			}
		}
		catch (Exception e)
		{
			Util.log("Game.getPiecesToCarry: " + e);
		}
		
		return whatToCarry;
	}
	
	
	
	/**
	 * Validates and performs one move command at one priority. Returns whether a move definition
	 * of the item matched this priority, which play uses to mark the command ISSUED, while the
	 * result string carries the outcome. A failing definition records a message and the search
	 * goes on; when no definition succeeds, the last recorded message becomes the result.
	 */
	public boolean move(int priority, int playerIndex, Command c, boolean ignoreRound)
	{
		if (c.getFlag(Command.ISSUED)) return false;
		
		boolean attemptedMoveAtPriority = false;
		boolean failCheck = false;
		boolean destruct = false;
		String failBroadcast = "400 MOVE FAILED";

		c.result = "100 OK";

		PieceMoveInfo[] mPieces = getPiecesToMove(playerIndex, c, failBroadcast, ignoreRound);
		PieceMoveInfo[] carried = new PieceMoveInfo[0];
		
		// With no ready pieces the result is 401 and false is returned, so the command stays
		// unissued and is tried again at the next priority.
		if (mPieces.length == 0) 
		{
			c.result = "401 MOVE FAILED (ITEMS NOT AVAILABLE AND READY)";
			return false;
		}
			
		int homeTile = c.getSourceTileID();
			
		CommandPiece[] cp = c.getPieces();
			
		for (int cpI = 0; cpI < cp.length && cpI < itemTypesPerMove; cpI++)
		{
			Item mItem;

			try { mItem = scenario.getItem(cp[cpI].getItemID()); }
			catch (Exception e) 
			{ 
				c.result = "403 MOVE FAILED (CANNOT LOCATE ITEM TYPE)";
				return attemptedMoveAtPriority; 
			}

			if (mItem.getMoves().length > 0)
			{
				boolean legalMove = false;
				HashMap<Integer, Integer> itemLimits = new HashMap<Integer, Integer>();
				int targetTileIndex = -1;
				
				for (int miii = 0; miii < mItem.getMoves().length; miii++)
				{
					Move move = mItem.getMoves()[miii];
							
					// A definition with priority 0 matches every pass. When none matches, the
					// result is the generic 400 and false is returned, so the command waits for
					// its priority.
					if (move.getPriority() == 0 || move.getPriority() == priority)
					{
						attemptedMoveAtPriority = true;
						
						destruct = move.getFlag(Move.DESTRUCT_AFTER);
						carried = getPiecesToCarry(playerIndex, c, failBroadcast, ignoreRound);
						
						// Fewer carried pieces than requested ends the search at once with 402.
						if (carried.length < c.getCarryCount())
						{
							c.result = "402 MOVE FAILED (CARRIED ITEM NOT AVAILABLE)";
							failBroadcast = c.result;
							legalMove = false;
							break;
						}
							
						// See if item has any permitted moves with a valid force or formation number and 
						// range for the target tile.
							
						if (move.getFormationCount() == -1 || move.getFormationCount() >= mPieces.length)
						{
							// A distance of -1 passes the minimum-range test, and a maximum range
							// of -1 means unlimited; with range 1 to 2 and distance 3 the result
							// is 411.
							int distance = scenario.board.getDistance(homeTile, c.getTargetTileID());
										
							if ((move.getMaxRange() == -1 || distance <= move.getMaxRange())
								&& (distance == -1 || distance >= move.getMinRange()))
							{
								Tile targetTile;
								boolean carryOK = true;

								try 
								{
									targetTile = scenario.board.getTile(c.getTargetTileID());
									targetTileIndex = scenario.board.getTileIndex(c.getTargetTileID());
									
									// Terrain and tile-permission failures keep their message and
									// move on to the next definition.
									if (move.hasRestrictingTerrain(targetTile.getTerrainID()))
									{
										failBroadcast = "404 MOVE FAILED (" + mItem.getName() + " CANNOT MOVE TO TERRAIN " + scenario.getTerrain(targetTile.getTerrainID()).getName() + ")";
										legalMove = false;
										continue; // Can't move to target tile, but failure not yet reported
									}
									
									if (!targetTile.permitsMoveTo(playerIndex, mItem, round))
									{
										failBroadcast = "416 MOVE FAILED (" + mItem.getName() + " CANNOT MOVE " + mItem.getAbbreviation() + " TO TILE " + targetTile.getName() + ")";
										legalMove = false;
										continue; // Can't move to target tile, but failure not yet reported
									}
									
									// Tallies the moving pieces per item id for the per-tile
									// maximum check after the loop.
									increaseItem(itemLimits, mItem.getID(), mPieces.length);
								}
								catch (Exception e) 
								{ 
									failBroadcast = "405 MOVE FAILED (CANNOT MOVE IN TARGET TERRAIN)";
									legalMove = false;
									continue; // invalid tile, try other moves
								}
								
								// Requisite tile permits move here and destination is valid for item and ranges.
								for (int mi = 0; mi < mPieces.length; mi++)
								{	
									// Each moving piece is checked: neutral pieces need
									// MOVE_NEUTRAL and a source tile that permits moving them, and
									// the target must accept each piece's item.
									Piece ppp;
									Tile ttt;
									Item it;
									
									try 
									{ 
										ppp = scenario.board.getPiece(mPieces[mi].getID());
										ttt = scenario.board.getTile(homeTile);  
										it = scenario.getItem(ppp.getItemID());
									}
									catch (Exception e) 
									{ 
										failBroadcast = "406 MOVE FAILED (PIECE #" + mPieces[mi] + " NO LONGER EXISTS)";
										carryOK = false;
										break;
									}
									
									if (ppp.getOwnerIndex() == -1
										&& (!move.getFlag(Move.MOVE_NEUTRAL) || !ttt.permitsMoveFrom(playerIndex, it, round)))
									{
										failBroadcast = "407 MOVE FAILED (CANNOT MOVE NEUTRAL ITEM " + mItem.getAbbreviation() + ")";
										carryOK = false;
										continue;
									}

									if (!targetTile.permitsMoveTo(playerIndex, it, round))
									{
										failBroadcast = "416 MOVE FAILED (" + mItem.getName() + " CANNOT CARRY " + it.getAbbreviation() + " TO TILE " + ttt.getName() + ")";
										carryOK = false;
										continue;
									}
									
									// Ensure proper item is in carry stack.
									if (move.getCarryCount() == -1 || carried.length <= move.getCarryCount() * mPieces.length)
									{
										// Carry limits scale with the number of movers, so carry
										// count 2 with 3 movers allows up to 6 carried pieces, and
										// -1 means no limit. MUST_CARRY fails the move when
										// nothing is carried.
										if (!move.getFlag(Move.MUST_CARRY) || carried.length > 0)
										{
											ppp.setRoundLastMove(round);
											
											// Carried pieces are checked once, during the first
											// mover's pass, and each adds 1 to the tally used for
											// the tile maximum.
											if (mi == 0)
											{
												for (int ii = 0; ii < carried.length; ii++)
												{
													try
													{
														Piece carrPiece = scenario.board.getPiece(carried[ii].getID());
														
														if (!move.canCarry(carrPiece.getItemID()))
														{
															failBroadcast = "409 MOVE FAILED (" + mItem.getName() + " CANNOT CARRY " + scenario.getItem(carrPiece.getItemID()).getName() + ")";
															carryOK = false;
															break;
														}
														
														increaseItem(itemLimits, carrPiece.getItemID(), 1);														
													}
													catch (Exception e)
													{
														failBroadcast = "410 MOVE FAILED (CARRIED PIECE #" + carried[ii].getID() + " NO LONGER EXISTS)";
														carryOK = false;
														break;
													}
												}
											}
										}
										else
										{
											failBroadcast = "414 MOVE FAILED (THIS ITEM MUST CARRY TO MOVE)";
											carryOK = false;
											continue;
										}
									}
									else
									{
										failBroadcast = "408 MOVE FAILED (CANNOT MOVE WHILE CARRYING " + carried.length + " PIECES)";
										carryOK = false;
										continue;
									}										
								}
									
								if (carryOK) legalMove = true;
							}
							else
							{
								failBroadcast = "411 MOVE FAILED (OUT OF RANGE)";
								legalMove = false;
								continue; // No permitted moves here, but failure not yet reported
							}
						}
						else
						{
							failBroadcast = "412 MOVE FAILED (FORMATION TOO LARGE)";
							legalMove = false;
							continue; // No permitted moves here, but failure not yet reported
						}
					}
				}
				
				// The tally is checked against what the player already owns on the target: maximum
				// 4, 3 already owned and 2 moving gives 5, which fails with 415. Lookup errors
				// here are ignored.
				if (targetTileIndex != -1)
				{
					for (Integer id : itemLimits.keySet())
					{
						try
						{
							int currentCount = scenario.board.getTiles()[targetTileIndex].getOwnerCount(playerIndex, id);
							int max = scenario.getItem(id).getMaxPerTile();
							
							if (max != -1 && itemLimits.get(id) + currentCount > max)
							{
								failBroadcast = "415 MOVE FAILED (CANNOT MOVE OR CARRY OVER " + max + " " + scenario.getItem(id).getAbbreviation() + " TO TARGET)";
								legalMove = false;
								break;
							}
						}
						catch (Exception e)
						{
						}
					}
				}
				
				if (!legalMove) failCheck = true;
			}
			else
			{
				failBroadcast = "413 MOVE FAILED (" + mItem.getAbbreviation() + " CANNOT MOVE)";
				failCheck = true;
			}

			if (failCheck)
			{
				c.result = failBroadcast;
				return attemptedMoveAtPriority;
			}

			// Reached only when validation passed: movers and then carried pieces go to the target
			// tile at their requested positions and get this round as last move, and
			// DESTRUCT_AFTER marks the movers destroyed after arriving. An error overwrites the
			// result but the remaining pieces are still moved.
			if (attemptedMoveAtPriority)
			{
				for (int mi = 0; mi < mPieces.length; mi++)
				{
					try 
					{ 
						Piece p = scenario.board.getPiece(mPieces[mi].getID());
						scenario.board.movePiece(p, c.getTargetTileID(), mPieces[mi].getPosition());
						p.setRoundLastMove(round);
						
						if (destruct) p.setFlag(Piece.DESTROYED, true);
					}		
					catch (Exception e) 
					{ 
						c.result = "499 MOVE FAILED (INTERNAL ERROR: " + e.getMessage() + ")";
					}
				}
				
				for (int mi = 0; mi < carried.length; mi++)
				{
					try 
					{ 
						Piece p = scenario.board.getPiece(carried[mi].getID());
						scenario.board.movePiece(p, c.getTargetTileID(), carried[mi].getPosition()); 
						p.setRoundLastMove(round);
					}
					catch (Exception e) 
					{ 
						c.result = "489 MOVE FAILED (CARRY FAILURE: " + e.getMessage() + ")";
					}
				}
			}
		}
		
		return attemptedMoveAtPriority;
	}
	
	
	
	/**
	 * Runs tile resolutions in ten priority passes. Within a pass, each piece's item resolutions
	 * at that priority act on its tile, then that tile's cleanUp runs. A piece whose item cannot
	 * be looked up is marked destroyed.
	 */
	public void resolveMoves()
	{
		if (scenario.board == null) return;
		
		Tile[] tiles = scenario.board.getTiles();
		
		for (int priority = 1; priority < 11; priority++)
		{
			for (int i = 0; i < tiles.length; i++)
			{
				Piece[] pieces = tiles[i].getPieces();
				
				for (int ii = 0; ii < pieces.length; ii++)
				{
					try
					{
						Item item = scenario.getItem(pieces[ii].getItemID());
						Resolution[] resolutions = item.getResolutions();
						
						for (int iii = 0; iii < resolutions.length; iii++)
						{
							if (resolutions[iii].getPriority() == priority)
								activatePiece(pieces[ii], resolutions[iii]);
						}
					}
					catch (Exception e)
					{
						// Pieces that cannot be resolved are faded out
						pieces[ii].setFlag(Piece.DESTROYED, true);
					}
				}
				
				tiles[i].cleanUp();
			}
		}
	}
	
	
	
	/**
	 * Applies one resolution of activePiece to the pieces on its tile. A piece is targeted when
	 * the resolution includes its item and its owner differs from the actor, or when both are
	 * neutral and TARGET_NEUTRAL is set; maxKill counts hits per owner slot, with neutral pieces
	 * under slot 0, and the spread caps it. The effect is destroy, convert or a count-only hit,
	 * each awarding and deducting points the same way.
	 */
	private void activatePiece(Piece activePiece, Resolution resolution)
	{
		Tile tile = activePiece.getTile();
		
		if (tile != null)
		{
			int actorIndex = activePiece.getOwnerIndex();
		
			int[] maxKill = new int[players.length];
			Piece[] pieces = tile.getPieces();
						
			for (int i = 0; i < pieces.length; i++)
			{
				boolean includesItem = resolution.includesItem(pieces[i].getItemID());
				
				try
				{				
					if (includesItem) 
					{
						Item targetItem = scenario.getItem(pieces[i].getItemID());

						for (int ii = 0; ii < players.length; ii++)
						{
							if ((pieces[i].getOwnerIndex() == ii
								|| (pieces[i].getOwnerIndex() == -1 && ii == 0)) // neutral pieces are counted under player 0
								&& (pieces[i].getOwnerIndex() != actorIndex 
									|| (resolution.getFlag(Resolution.TARGET_NEUTRAL) && actorIndex == -1)))
							{
								boolean doTarget = true;
								
								// A neutral actor with OWNER_NOT_TARGET spares pieces whose owner
								// may purchase the actor's item on this tile.
								if (actorIndex == -1)
								{
									try
									{
										if ((resolution.getFlag(Resolution.TARGET_NEUTRAL) || pieces[i].getOwnerIndex() != -1)
											&& resolution.getFlag(Resolution.OWNER_NOT_TARGET) && tile.permitsPurchase(pieces[i].getOwnerIndex(), scenario.getItem(activePiece.getItemID())))
										{
											doTarget = false;
										}
									}
									catch (Exception e)
									{
										Util.log(e);
									}
								}
								
								// A spread of -1 is unlimited; with spread 2 and three pieces of
								// one owner, only the first two are hit.
								if (doTarget && (resolution.getSpread() == -1 || maxKill[ii] < resolution.getSpread()))
								{	
									if (resolution.getFlag(Resolution.RESOLVE_DESTROY))
									{
										// A piece already destroyed can still be hit by a
										// different actor, who is then added to its destroyers;
										// the same actor does not hit it again.
										if (!pieces[i].getFlag(Piece.DESTROYED) || !pieces[i].isDestroyer(actorIndex))
										{
											maxKill[ii]++;
											pieces[i].setFlag(Piece.DESTROYED, true);
											pieces[i].addDestroyer(actorIndex);
											getCurrentRound().addSound(scenario.getItem(activePiece.getItemID()).getSound());
											if (resolution.getFlag(Resolution.VICTORY_POINTS_AWARDED)) getPlayers()[actorIndex].addVictoryPoints(targetItem.getVictoryPoints());
											if (pieces[i].getOwnerIndex() >= 0 && targetItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
											{
												Player p = getPlayers()[pieces[i].getOwnerIndex()];
												p.addVictoryPoints(-targetItem.getVictoryPoints());
												
												// With scenario flag 64, a loss that takes the owner
												// to minus the goal or below records the actor as
												// defeater, for example goal 10 and points falling
												// to -10.
												if (scenario.getFlag(64L)
													&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
													p.addDefeater(actorIndex);
											}
										}
									}
									else if (resolution.getFlag(Resolution.RESOLVE_CONVERT))
									{
										// Conversion skips destroyed pieces and keeps
										// ALWAYS_NEUTRAL items unowned.
										if (!pieces[i].getFlag(Piece.DESTROYED))
										{
											maxKill[ii]++;
											
											if (!scenario.getItem(pieces[i].getItemID()).getFlag(Item.ALWAYS_NEUTRAL))
												pieces[i].setOwnerIndex(actorIndex);
											
											if (resolution.getFlag(Resolution.VICTORY_POINTS_AWARDED)) getPlayers()[actorIndex].addVictoryPoints(scenario.getItem(pieces[i].getItemID()).getVictoryPoints());
											if (pieces[i].getOwnerIndex() >= 0 && targetItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
											{
												Player p = getPlayers()[pieces[i].getOwnerIndex()];
												p.addVictoryPoints(-targetItem.getVictoryPoints());
												
												if (scenario.getFlag(64L)
														&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
													p.addDefeater(actorIndex);
											}
										}
									}
									else
									{
										// Neither destroy nor convert: the hit only counts toward
										// the spread and points, and the piece stays.
										if (!pieces[i].getFlag(Piece.DESTROYED))
										{
											maxKill[ii]++;
											if (resolution.getFlag(Resolution.VICTORY_POINTS_AWARDED)) getPlayers()[actorIndex].addVictoryPoints(scenario.getItem(pieces[i].getItemID()).getVictoryPoints());
											if (pieces[i].getOwnerIndex() >= 0 && targetItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
											{
												Player p = getPlayers()[pieces[i].getOwnerIndex()];
												p.addVictoryPoints(-targetItem.getVictoryPoints());
												
												if (scenario.getFlag(64L)
													&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
													p.addDefeater(actorIndex);
											}
										}
									}
									
									// A destructing resolution destroys the active piece after its
									// first hit, or, with ONLY_DESTRUCT_AT_MAX_SPREAD and a finite
									// spread, only once the hits on that owner reach the spread.
									if (resolution.destructs() && maxKill[ii] > 0
										&& ((!resolution.getFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD))
											|| resolution.getSpread() == -1 || maxKill[ii] >= resolution.getSpread()))
									{
										activePiece.setFlag(Piece.DESTROYED, true);
										activePiece.addDestroyer(actorIndex);
										Item activeItem = scenario.getItem(activePiece.getItemID());
										if (activePiece.getOwnerIndex() >= 0 && activeItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
										{
											Player p = getPlayers()[activePiece.getOwnerIndex()];
											p.addVictoryPoints(-activeItem.getVictoryPoints());
											
											if (scenario.getFlag(64L)
												&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
												p.addDefeater(actorIndex);
										}
									}
								}
							}
						}
					}
				}
				catch (Exception ex)
				{
					Util.log(ex);
				}
			}
		}		
	}
	
	
	
	/**
	 * Lets every tile register its counter-strikers before any strike runs; strike later asks the
	 * target tile whether a strike is countered.
	 */
	public void prepareCounterStrikes()
	{
		if (scenario.board == null) return;
		
		Tile[] tiles = scenario.board.getTiles();
		
		for (int i = 0; i < tiles.length; i++)
			tiles[i].addCounterStrikers();
	}
	
	
	
	/**
	 * Runs one strike command at one priority. Unlike move, a strike definition must match the
	 * priority exactly. The return value tells play whether to mark the command ISSUED: true for
	 * strikes that ran and for final failures, false when nothing matched at this priority yet.
	 */
	public boolean strike(int priority, int playerIndex, Command c, boolean ignoreRound)
	{
		if (c.getFlag(Command.ISSUED)) return false;
		
		boolean attemptedStrikeAtPriority = false;
		
		c.result = "100 OK";
		
		try
		{
			Tile sourceTile = scenario.board.getTile(c.getSourceTileID());
			Tile targetTile = scenario.board.getTile(c.getTargetTileID());
			CommandPiece[] cp = c.getPieces();
			
			for (int cpI = 0; cpI < cp.length && cpI < itemTypesPerStrike; cpI++)
			{
				Item sourceItem = scenario.getItem(cp[cpI].getItemID());
				Piece striker = null;

				try
				{
					Piece[] pieces = scenario.board.getTile(c.getSourceTileID()).getPieces();
					
					for (int i = 0; i < pieces.length; i++)
					{
						// The striker is the first matching piece on the source tile not added or
						// used for a strike this round (unless ignoreRound), owned by the player,
						// or neutral where the source tile lets this player strike with it.
						if ((ignoreRound || (pieces[i].getRoundAdded() < round
										&& pieces[i].getRoundLastStrike() < round))
									&& (pieces[i].getOwnerIndex() == playerIndex 
										|| (pieces[i].getOwnerIndex() == -1 
											&& sourceTile.permitsStrikeFrom(playerIndex, sourceItem)))
									&& pieces[i].getItemID() == cp[cpI].getItemID())
						{
							striker = pieces[i];
							break;
						}
					}
				}
				catch (Exception e)
				{
					c.result = "501 STRIKE FAILED (SOURCE ITEM NOT VALID)";
					return true; // Invalid source, do not reprocess
				}
				
				if (striker == null)
				{
					c.result = "502 STRIKE FAILED (SOURCE ITEM NOT AVAILABLE AND READY)";
					return true; // No valid striker exists, but strike not run, so must avoid reprocessing
				}
				
				boolean strikerHasNonSpecificStrike = false;
				
				if (sourceItem.getStrikes().length > 0)
				{
					for (int miii = 0; miii < sourceItem.getStrikes().length; miii++)
					{
						Strike strike = sourceItem.getStrikes()[miii];
				
						if (strike.getPriority() == priority)
						{
							if (trace) Util.log(sourceTile.getID() + " -> " + targetTile.getID());
							
							attemptedStrikeAtPriority = true;
							
							// The striker is stamped as used as soon as a definition matches, so
							// it cannot strike again this round even if the strike is countered or
							// out of range.
							striker.setRoundLastStrike(round);
							
							if (!strike.getFlag(Strike.SPECIFY_TARGET))
								strikerHasNonSpecificStrike = true;
							
							int strikeCount = 0;
							int distance;
		
							distance = scenario.board.getDistance(c.getSourceTileID(), c.getTargetTileID());
								
							if ((strike.getMaxRange() == -1 || distance <= strike.getMaxRange()) 
								&& (distance == -1 || distance >= strike.getMinRange())
							)
							{
								CommandPiece[] cp2 = c.getTargets();
								
								// Ensure that strike is valid for specific targets, if specified.
								
								if (strike.getFlag(Strike.SPECIFY_TARGET))
								{
									// Specified targets are validated before anything is
									// destroyed; one bad target ends the command.
									for (int cp2I = 0; cp2I < cp2.length && cp2I < targetTypesPerStrike; cp2I++)
									{
										if (!strike.canStrike(cp2[cp2I].getItemID()))
										{
											c.result = "503 STRIKE FAILED (" + sourceItem.getAbbreviation() + " CANNOT STRIKE " + scenario.getItem(cp2[cp2I].getItemID()).getAbbreviation() + ")";
											return true; // This strike cannot target one of the specific targets, do not try again
										}
										
										if (cp2[cp2I].getOwnerIndex() == striker.getOwnerIndex() && !strike.getFlag(Strike.CAN_TARGET_FRIENDLY))
										{
											c.result = "504 STRIKE FAILED (" + sourceItem.getAbbreviation() + " CANNOT STRIKE OWN " + scenario.getItem(cp2[cp2I].getItemID()).getAbbreviation() + ")";
											return true; // This strike cannot target its owner's pieces, do not try again
										}
									}
								}
								
								// DESTRUCT_AFTER destroys the striker before the counter check, so
								// a countered strike still costs it.
								if (strike.getFlag(Strike.DESTRUCT_AFTER))
									striker.setFlag(Piece.DESTROYED, true);
									
								// A countered definition leaves 201 and the next definition is
								// tried.
								if (targetTile.countered(priority, striker.getItemID()))
								{
									c.result = "201 STRIKE COUNTERED";
									continue; // This strike is countered here, try other strikes
								}
								
								Piece[] allPieces = targetTile.getPieces();
								
								// STRUCK marks pieces already hit so two strikes do not hit the
								// same piece, and the spread caps the hits, -1 meaning no cap.
								for (int mi = 0; mi < allPieces.length 
									&& (strike.getSpread() == -1 || strikeCount < strike.getSpread()); 
									mi++)
								{	
									Piece ppp = allPieces[mi];
									Item targetItem = scenario.getItem(ppp.getItemID());
									
									if (ppp.getFlag(Piece.STRUCK)) 
										continue; // Piece already struck, so skip this piece
										
									if (!strike.canStrike(ppp.getItemID()))
										continue; // Strike cannot affect this item target type, so skip this piece
									
									if (ppp.getOwnerIndex() != striker.getOwnerIndex() || strike.getFlag(Strike.CAN_TARGET_FRIENDLY))
									{
										if (strike.getFlag(Strike.SPECIFY_TARGET))
										{
											for (int cp2I = 0; cp2I < cp2.length && cp2I < targetTypesPerStrike; cp2I++)
											{
												if (trace)
												{
													Util.log(cp2[cp2I].toString(this));
													Util.log(cp2[cp2I].toString());
													Util.log(ppp.getOwnerIndex() + "==" + cp2[cp2I].getOwnerIndex() + " : " + ppp.getItemID() + "==" + cp2[cp2I].getItemID());
												}
												// With specified targets, a piece is hit only when
												// its owner and item match one of the first
												// targetTypesPerStrike targets.
												if (ppp.getOwnerIndex() == cp2[cp2I].getOwnerIndex() && ppp.getItemID() == cp2[cp2I].getItemID())
												{
													ppp.setFlag(Piece.STRUCK, true);
													ppp.setFlag(Piece.DESTROYED, true);
													
													if (trace) Util.log(ppp.getOwnerIndex() + "/" + ppp.getItemID() + " destroyed");
													// The destroyer is the commanding player's index,
													// looked up by name, while points go to playerIndex.
													ppp.addDestroyer(getPlayerIndex(c.getPlayerName()));
													
													getCurrentRound().addSound(sourceItem.getSound());
													
													try
													{
														if (strike.getFlag(Strike.VICTORY_POINTS_AWARDED)) getPlayers()[playerIndex].addVictoryPoints(targetItem.getVictoryPoints());
														if (ppp.getOwnerIndex() >= 0 && targetItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
														{
															Player p = getPlayers()[ppp.getOwnerIndex()];
															p.addVictoryPoints(-targetItem.getVictoryPoints());
															
															if (scenario.getFlag(64L)
																&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
																p.addDefeater(playerIndex);
														}
													}
													catch (Exception e)
													{
														Util.log(e.getMessage());
													}
													if (strike.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
														striker.setFlag(Piece.DESTROYED, true);
							
													strikeCount++;
												}
											}
										}
										else
										{
											ppp.setFlag(Piece.STRUCK, true);
											ppp.setFlag(Piece.DESTROYED, true);
											
											if (trace) Util.log(ppp.getOwnerIndex() + "/" + ppp.getItemID() + " destroyed");
											ppp.addDestroyer(getPlayerIndex(c.getPlayerName()));
											
											getCurrentRound().addSound(sourceItem.getSound());
											
											try
											{
												if (strike.getFlag(Strike.VICTORY_POINTS_AWARDED)) getPlayers()[playerIndex].addVictoryPoints(scenario.getItem(ppp.getItemID()).getVictoryPoints());
												if (ppp.getOwnerIndex() >= 0 && targetItem.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION))
												{
													// Determine if reduction in anybody's score will cause immediate elimination
														
													Player p = getPlayers()[ppp.getOwnerIndex()];
													p.addVictoryPoints(-targetItem.getVictoryPoints());
													
													if (scenario.getFlag(64L)
														&& p.getVictoryPoints() <= -scenario.getPointsToVictory())
														p.addDefeater(playerIndex);
												}
											}
											catch (Exception e)
											{
												Util.log(e);
											}
											
											if (strike.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
												striker.setFlag(Piece.DESTROYED, true);
							
											strikeCount++;
										}
									}
								}
							}
							else 
							{
								c.result = "505 STRIKE FAILED (OUT OF RANGE)";
								return true; // No valid strike here, do not reprocess
							}
							
						}
					}
					
					// If there were no targets and no non-specific strikes, that's a fail.
					
					if (c.getTargets().length == 0 && !strikerHasNonSpecificStrike)
					{
						// Without targets, a command whose matched definitions all need one fails
						// with 507. The check also runs at priorities where nothing matched and
						// returns false there, so a non-specific strike defined at priority 3
						// reports 507 at priorities 1 and 2 and still runs at 3, where the result
						// is reset.
						c.result = "507 STRIKE FAILED (MISSING REQUIRED SPECIFIC TARGET)";
						return attemptedStrikeAtPriority;
					}
				}
				else 
				{
					// An item with no strike definitions fails for good with 506.
					c.result = "506 STRIKE FAILED (CANNOT STRIKE WITH " + sourceItem.getAbbreviation() + ")";
					return true; // No strike attempted, no changes to report, do not reprocess
				}
			}
		}
		catch (Exception e)
		{
			c.result = "599 STRIKE FAILED (INTERNAL ERROR: " + e.getMessage() + ")";
			return true; // Command invalid, do not re-process
		}
		
		return attemptedStrikeAtPriority;
	}
	
	
	
	/**
	 * Lets each tile's cleanUp run after the strikes and before productions.
	 */
	public void resolveStrikes()
	{
		if (scenario.board == null) return;
		
		Tile[] tiles = scenario.board.getTiles();

		
		for (int priority = 1; priority < 11; priority++)
		{
			for (int i = 0; i < tiles.length; i++)
			{
				tiles[i].cleanUp();
			}
		}
	}
	
	
	
	/**
	 * Runs start-point productions once at game start. With ALLOW_TEAMS and scenario flag 32, each
	 * player first gets correspondence equal to the player count, 4 each in a four-player game.
	 * Start points are visited for priorities 1 to 10 when occupied or flagged PRODUCE_WHEN_EMPTY;
	 * an empty start point has an empty name, which getPlayerIndex turns into owner -1.
	 */
	private void runStartingProductions()
	{
		if (getFlag(Game.ALLOW_TEAMS) && scenario != null && scenario.getFlag(32L))
		{
			for (Player player : players)
				player.addCorrespondence(players.length);
				
			broadcast("#Distributed " + players.length + " initial correspondence for team communication.");
		}
		
		for (int priority = 1; priority <= 10; priority++)
		{
			for (int i = 0; i < scenario.getStartPoints().length; i++)
			{
				StartPoint sp = scenario.getStartPoints()[i];
				
				if (!sp.getPlayerName().equals("") || sp.getFlag(StartPoint.PRODUCE_WHEN_EMPTY))
				{
					try
					{
						// No piece is passed, so piece-bound effects such as destruction and the
						// dividend limit do not apply, and the potential victory points are 0.
						runProductions(true, null, sp.getProductions(), scenario.board.getTile(sp.getTileID()), priority, getPlayerIndex(sp.getPlayerName()), 0);
					}
					catch (Exception e)
					{
						Util.log(e);
					}
				}
			}
		}
	}
	
	
		
	/**
	 * Runs every piece's productions in ten priority passes. Once a production brings a player to
	 * the goal, the current pass finishes over all tiles and the remaining passes are skipped.
	 */
	public void runProductions(boolean allProds)
	{
		if (scenario.board == null) return;
		
		Tile[] tiles = scenario.board.getTiles();

		boolean cancelRemainingPriorities = false;
		
		for (int priority = 1; priority < 11; priority++)
		{
			for (int i = 0; i < tiles.length; i++)
			{
				Tile tile = tiles[i];
				// The dividend tally restarts at each priority pass, so the tile dividend limit
				// applies per tile per pass.
				tile.dividends = 0;
				
				for (Piece piece : tile.getPieces())
				{
					int potentialVictoryPoints = 0;
					
					try 
					{
						potentialVictoryPoints = scenario.getItem(piece.getItemID()).getVictoryPoints();

						// Early break if production canceled.
						if (runProductions(allProds, piece, scenario.getItem(piece.getItemID()).getProductions(), tile, priority, piece.getOwnerIndex(), potentialVictoryPoints))
							cancelRemainingPriorities = true;
					} 
					catch (Exception e) { Util.log(e); }
				}
			}
			
			if (cancelRemainingPriorities) break;
		}
		
		
		// Defeaters recorded during productions or earlier are kept only for defeated players or
		// those with negative points; play's defeat check, which runs after this, sees only those.
		for (Player player : players)
		{
			if (!player.isDefeated() && player.getVictoryPoints() >= 0)
				player.clearDefeaters();
		}
		
		if (getFlag(Game.ALLOW_TEAMS) && scenario != null && scenario.getFlag(32L))
		{
			// Each undefeated player gets as many correspondence tokens as there are undefeated
			// players, for example 3 each when three remain.
			int extraCorr = 0;
			
			for (Player player : players)
				if (!player.isDefeated())
					extraCorr++;
									
			for (Player player : players)
				if (!player.isDefeated())
					player.addCorrespondence(extraCorr);
				
			broadcast("#Distributed " + extraCorr + " extra correspondence for team communication.");
		}
	}

	
	
	/**
	 * Runs the given productions at one priority for a piece, or for a start point when piece is
	 * null, and returns true when an award brings a player to the goal. The beneficiary is the
	 * owner unless OWNER_NOT_BENEFICIARY; a missing one comes from the tile's sole beneficiary
	 * unless ALWAYS_NEUTRAL or NO_BENEFICIARY; ALWAYS_NEUTRAL forces none.
	 */
	private boolean runProductions(boolean allProds, Piece piece, Production[] productions, Tile tile, int priority, int ownerIndex, int potentialVictoryPoints)
	{
		boolean cancelRemainingPriorities = false;

		if (productions.length > 0)
		{
			for (int iii = 0; iii < productions.length; iii++)
			{
				Production production = productions[iii];
	
				if (production.getPriority() == priority)
				{
					// Check for piece destruction on creation
			
					if (piece != null && production.getFlag(Production.DESTRUCT_AFTER))
						piece.setFlag(Piece.DESTROYED, true);
			
					// Determine who gets the points or other rewards.
			
					int beneficiary = -1;
			
					if (!production.getFlag(Production.OWNER_NOT_BENEFICIARY))
						beneficiary = ownerIndex;
			
					// If beneficiary not set, check for sole beneficiary of the tile.
			
					if (beneficiary == -1 && !production.getFlag(Production.ALWAYS_NEUTRAL) && !production.getFlag(Production.NO_BENEFICIARY))
					{
						beneficiary = tile.getSoleBeneficiary(ownerIndex, production);
					}
			
					if (production.getFlag(Production.ALWAYS_NEUTRAL))
						beneficiary = -1;
			
					// NEVER_NEUTRAL without a beneficiary skips the production, but only after
					// DESTRUCT_AFTER has already destroyed the piece.
					if (!production.getFlag(Production.NEVER_NEUTRAL) || beneficiary != -1)
					{
						// Awards need both a beneficiary and an owner who are players.
						if (beneficiary != -1 && ownerIndex != -1)
						{
							try
							{
								Player owner = getPlayers()[ownerIndex];
								
								// Award production points

								Player player = null;
								boolean playerIsBeneficiary = false;

								if (production.getFlag(Production.AWARD_WHEN_OWNER))
									player = getPlayers()[ownerIndex];

								// AWARD_WHEN_BENEFICIARY with a different beneficiary overrides
								// AWARD_WHEN_OWNER, so only one player is rewarded.
								if (ownerIndex != beneficiary && production.getFlag(Production.AWARD_WHEN_BENEFICIARY))
								{
									playerIsBeneficiary = true;
									player = getPlayers()[beneficiary];
								}
						
								// A beneficiary on the owner's nonzero team gets no victory points
								// but still gets correspondence and the effects below.
								if (player != null)
								{
									// Award production victory points.
									
									if (!playerIsBeneficiary || player.getTeam() == 0 || player.getTeam() != owner.getTeam())
										player.addVictoryPoints(potentialVictoryPoints);

									// Unless scenario flag 128 is set, reaching the goal cancels
									// the remaining priorities in the caller.
									if (!scenario.getFlag(128L)
										&& player.getVictoryPoints() >= scenario.getPointsToVictory())
									{
										cancelRemainingPriorities = true;
									}
							
									// Give production correspondence tokens.
							
									if (production.getCorrCount() > 0)
										player.addCorrespondence(production.getCorrCount());

									// Check for destruction on production
							
									if (piece != null && production.getFlag(Production.DESTRUCT_AFTER_SUCCESS))
										piece.setFlag(Piece.DESTROYED, true);
							
									// Check for owner's loss to another player.
							
									if (production.getFlag(Production.AWARD_WHEN_BENEFICIARY))
									{
										// With scenario flag 4 the owner loses the production's
										// points. The owner, unless already defeated, also gets
										// the beneficiary as defeater, which the caller keeps only
										// if the owner's points end negative.
										if (scenario.getFlag(4L))
											owner.addVictoryPoints(-potentialVictoryPoints);
										
										// The beneficiary may take over the piece.
										
										if (production.getFlag(Production.CONVERT_AFTER_SUCCESS))
											piece.setOwnerIndex(beneficiary);
																	
										if (!owner.isDefeated())
											owner.addDefeater(beneficiary);
									}
								}
							}
							catch (Exception e)
							{
								Util.log(e);
							}
						}
						
						if (allProds)
						{
							// Create new items if production requires it.

							if (production.getItemID() > 0)
							{
								try
								{
									Tile targetTile;
										
									// A positive tile id other than this tile sends the new pieces
									// elsewhere.
									if (production.getTileID() > 0 && production.getTileID() != tile.getID())
										targetTile = scenario.board.getTile(production.getTileID());
									else
										targetTile = tile;

									int count;
									
									// ROUND_MULTIPLIER scales by round from round 2 on, so 2 items
									// in round 3 become 6; in rounds 0 and 1 the base count is
									// used.
									if (production.getFlag(Production.ROUND_MULTIPLIER) && round >= 2)
										count = production.getItemCount() * round;
									else
										count = production.getItemCount();
									
									int currentCount = targetTile.getCount(production.getItemID());
									int max = scenario.getItem(production.getItemID()).getMaxPerTile();

									// The tile maximum trims the count: maximum 5 with 4 present
									// turns 3 into 1, and a tile already over its maximum gives a
									// negative count and nothing is added. New pieces belong to
									// the beneficiary, -1 for neutral.
									if (max != -1 && currentCount + count > max)
										count = max - currentCount;
												
									for (int iiii = 0; iiii < count; iiii++)
										targetTile.addPiece(production.getItemID(), beneficiary);
								}
								catch (Exception e)
								{
									Util.log(e);
								}
							}

							// Determine rewards (non VP based).
		
							if (beneficiary != -1 && production.getDividends() != 0)
							{
								try
								{
									int i;
									
									if (production.getFlag(Production.ROUND_MULTIPLIER) && round >= 2)
										i = production.getDividends() * round;
									else
										i = production.getDividends();
									
									// The dividend limit applies only to piece productions: with a
									// limit of 10 and 7 already paid on this tile this pass, 5 is
									// cut to 3, and anything past the limit pays 0.
									if (piece != null && scenario.getTileDividendLimit() > 0 && tile.dividends + i > scenario.getTileDividendLimit())
									{
										i = scenario.getTileDividendLimit() - tile.dividends;
										
										if (i < 0) i = 0;
									}
									
									tile.dividends += i;
									getPlayers()[beneficiary].deposit(i);
									
									if (piece != null && production.getFlag(Production.DESTRUCT_AFTER_SUCCESS))
										piece.setFlag(Piece.DESTROYED, true);
								}
								catch (Exception e)
								{
									Util.log(e);
								}
							}
						}
					}
				}
			}
		}
		
		return cancelRemainingPriorities;
	}
	
	
	
	public void resetPieces()
	{
		if (scenario.board == null) return;
		
		Tile[] tiles = scenario.board.getTiles();
		
		for (int i = 0; i < tiles.length; i++)
			tiles[i].resetPieces();
	}
	
	
	
	/**
	 * Starts a new round: increments round, appends a Round with that number, and, when a board
	 * exists, posts a full piece list and each player's balance as "$name = <symbol><balance>"
	 * into it, so each round's history opens with a snapshot. The append comes before the posts
	 * because broadcast writes into rounds[round].
	 */
	public void addRound()
	{
		Round r = new Round(++round);
		Round[] temp = new Round[rounds.length + 1];
		
		for (int i = 0; i < rounds.length; i++)
			temp[i] = rounds[i];
			
		temp[rounds.length] = r;
		rounds = temp;
		
		if (scenario != null && scenario.board != null)
		{
			broadcast(":" + scenario.board.getFullPieceList(true, true));
			
			for (int i = 0; i < players.length; i++)
				broadcast("$" + players[i].getName() + " = " + scenario.getCurrencySymbol() + players[i].getBankBalance());
		}
	}

	
	
	public void addChat(Chat chat)
	{
		setLastAction();
		// Update 4 skips the sender, so a player's own chat does not start a chat ponder for that
		// player.
		addUpdate((byte) 4, chat.getSender());
		rounds[round].addChat(chat);
	}
	
	
	
	public void addChat(String sender, String message)
	{
		// Public chat is marked game-related unless the game has PRIVATE_CHATTER set.
		addChat(new Chat(sender, message, !getFlag(PRIVATE_CHATTER)));
	}
	
	
	
	public void addChat(String sender, String message, boolean gameRelated)
	{
		addChat(new Chat(sender, message, gameRelated));
	}
	
	
	
	// Messages to or from the manager, or to oneself, are free; "R" and "." address the manager.
	// Other private messages cost one correspondence; "T" and "*" address the sender's team.
	
	public void addChat(String sender, String message, String recipient)
	{
		if (sender.equalsIgnoreCase("RozzManager") ||
			recipient.equalsIgnoreCase("RozzManager") ||
			recipient.equalsIgnoreCase(sender))
		{
			addChat(new Chat(sender, message, recipient));
		}
		else if (recipient.equalsIgnoreCase("R") || recipient.equals("."))
		{
			addChat(new Chat(sender, message, "RozzManager"));
		}
		else
		{
			try
			{
				// A sender who is not a seated player makes getPlayer throw; the failure is logged
				// and nothing is posted.
				Player p = getPlayer(sender);
				
				if (p != null && p.correspondence > 0)
				{
					// The token is spent before delivery; a player with none gets a free notice
					// from the manager instead.
					p.correspondence--;
					
					if (recipient.equalsIgnoreCase("T") || recipient.equals("*"))
						recipient = "TEAM";
						
					addChat(new Chat(sender, message, recipient));						
					addUpdate((byte) 2, sender);
					
					if (manager != null && manager.getMemberManager() != null)
					{
						// Team members other than the sender, matched by exact name, get a
						// notification; otherwise the recipient gets one if it is a known member.
						if (recipient.equalsIgnoreCase("TEAM") && p.team > 0)
						{
							for (Player pp : players)
								if (p.team == pp.team && !p.name.equals(pp.name))
								{	
									Member m = manager.getMemberManager().getMember(pp.name);
									m.addNotificationMessage("Player " + p.getName() + " sent correspondence to your team in game " + id + "!");
									manager.getMemberManager().putMember(m);
								}
						}
						else if (manager.getMemberManager().hasMember(recipient))
						{
							Member m = manager.getMemberManager().getMember(recipient);
							m.addNotificationMessage("Player " + p.name + " sent correspondence to you in game " + id + "!");
							manager.getMemberManager().putMember(m);
						}
					}
				}
				else
				{
					addChat(new Chat("RozzManager", "Private correspondence not available!", sender));
				}
			}
			catch (Exception e) { Util.log(e); }
		}
	}
	

	
	public long getStartDeadlineMillis()
	{
		return this.startDeadlineMillis;
	}
	
	

	public void setStartDeadlineMillis(long millis)
	{
		this.startDeadlineMillis = millis;
	}
	
	

	public long getTimeControlMillis()
	{
		return this.timeControlMillis;
	}
	
	

	public void setTimeControlMillis(long millis)
	{
		this.timeControlMillis = millis;
	}
	
	

	public void setTimeControlMinutes(int minutes)
	{
		// The multiplier is a long, so minutes convert without int overflow; setTimeControlDays(2)
		// gives 2880 minutes and 172800000 ms.
		setTimeControlMillis(minutes * 60000L);
	}
	
	

	public void setTimeControlHours(int hours)
	{
		setTimeControlMinutes(hours * 60);
	}
	
	

	public void setTimeControlDays(int days)
	{
		setTimeControlHours(days * 24);
	}
	

	
	public Round getCurrentRound()
	{
		// Before the first round a new detached Round(-1) is returned, so anything added to it is
		// not kept.
		return round != -1 ? rounds[round] : new Round(-1);
	}



	public Date getDeadline()
	{
		// Started: the current round's start plus time control; otherwise the creation time plus
		// the start deadline, seven days by default.
		return getFlag(GAME_STARTED) ? new Date(getCurrentRound().getStartDate().getTime() + timeControlMillis) : new Date(createDate.getTime() + startDeadlineMillis);
	}
	
	
	
	public void setLastAction()
	{
		lastAction = new Date();
	}
	
	
	public Date getLastAction()
	{
		return lastAction;
	}

	

	/**
	 * 1 gives "", any other number gives "s".
	 */
	public static String getPlural(int number)
	{
		return number == 1 ? "" : "s";
	}
	
	
	
	public boolean isPastDeadline()
	{
		// The deadline instant itself already counts as past.
		return System.currentTimeMillis() >= getDeadline().getTime();
	}
	
	
	
	public int getItemTypesPerPurchase()
	{
		return itemTypesPerPurchase;
	}
	
	
	
	public void setItemTypesPerPurchase(int itemTypesPerPurchase)
	{
		this.itemTypesPerPurchase = itemTypesPerPurchase;
	}
	
	
	
	public int getItemTypesPerMove()
	{
		return itemTypesPerMove;
	}

	
	
	public void setItemTypesPerMove(int itemTypesPerMove)
	{
		this.itemTypesPerMove = itemTypesPerMove;
	}
	
	
	
	public int getItemTypesPerStrike()
	{
		return itemTypesPerStrike;
	}
	
	
	
	public void setItemTypesPerStrike(int itemTypesPerStrike)
	{
		this.itemTypesPerStrike = itemTypesPerStrike;
	}
	
	
	
	public int getTargetTypesPerStrike()
	{
		return targetTypesPerStrike;
	}
	
	
	
	public void setTargetTypesPerStrike(int targetTypesPerStrike)
	{
		this.targetTypesPerStrike = targetTypesPerStrike;
	}

	
	
	public void addUpdate(byte updateFlag)
	{
		addUpdate(updateFlag, "");
	}
	
	
	
	/**
	 * Builds the ponderer's input from a shallow clone so pondering works on a copy, together with
	 * the time left until the deadline, which is zero or negative once it has passed. Returns null
	 * when building fails.
	 */
	public Ponder getPonder(int playerIndex)
	{
		Ponder ponder = null;
		
		try 
		{ 
			Game gameCopy = shallowClone();
			long ponderTime = getDeadline().getTime() - System.currentTimeMillis();
			ponder = new Ponder(gameCopy, playerIndex, ponderTime);
		} 
		catch (Exception e) 
		{
			if (manager.getTrace())
				{
				Util.log("Game_getPonder: during game " + id + " for player " + playerIndex + " (" + e.getMessage() + ")");
				if (e.getStackTrace().length > 0)
					Util.log("Class " + e.getStackTrace()[0].getClassName() + " Line " + e.getStackTrace()[0].getLineNumber());
				}
			
			ponder = null;
		}
		
		return ponder;
	}
	
	
	
	/**
	 * With a manager set, marks an update on every player and observer except omitPlayer, skipping
	 * those already holding the bit unless it is 32. For players with PRIVATE_CHATTER, a chat
	 * update (4) starts a chat ponder and removes the bit again; any other update starts a command
	 * ponder for a player neither ready nor defeated while the game runs, then clears all their
	 * update flags. Failures are logged only with tracing.
	 */
	public void addUpdate(byte updateFlag, String omitPlayer)
	{
		if (manager != null)
		{
			// Players
			
			boolean pondered = false;
			for (int i = 0; i < players.length; i++)
			{
				if (!players[i].getName().equalsIgnoreCase(omitPlayer)
					&& (!players[i].getUpdateFlag(updateFlag) || updateFlag == 32))  // game updates are always passed on
				{
					players[i].updateFlag |= updateFlag;
							
					try
					{							
						if (players[i].getFlag(Game.PRIVATE_CHATTER))
						{
							if (updateFlag == 4)
							{
								// Let the ponderer respond to chat
								
								if (ponderer != null)
								{
									Ponder ponder = getPonder(i);
									ponder.chatter = true;
									ponderer.ponder(id, players[i].getName(), ponder);
								}
		
								// The bit was clear before this call, since the check above lets 4
								// through only then, so subtracting it restores the earlier flags.
								players[i].updateFlag -= updateFlag;
							}
							else if (!players[i].ready && !players[i].isDefeated())
							{
								// Let the ponderer prepare the player's commands
								
								if (ponderer != null && !isOver() && !players[i].getName().equals(""))
								{
									ponderer.ponder(id, players[i].getName(), getPonder(i));
									pondered = true;
								}
									
								players[i].clearUpdateFlag();
							}
						}
					}
					catch (Exception e)
					{
						if (manager.getTrace())
						{
							Util.log("GAME UPDATE: during game " + id + " while updating " + players[i].getName() + " (" + e.getMessage() + ")");
							if (e.getStackTrace().length > 0)
								Util.log("Line " + e.getStackTrace()[0].getLineNumber());
						}
					}
				}
			}
			// A restored game's flag goes to each computer's first move ponder, all handed out above.
			if (pondered) reloaded = false;
		
			// Observers
			
			for (int i = 0; i < observers.length; i++)
			{
				if (!observers[i].getName().equalsIgnoreCase(omitPlayer)
					&& (!observers[i].getUpdateFlag(updateFlag) || updateFlag == 32))  // game updates are always passed on
				{
					observers[i].updateFlag |= updateFlag;
				}
			}			
		}
	}
	
	
	
	public long getWagerAmount()
	{
		return wagerAmount;
	}
	
	
	
	public void setWagerAmount(long wagerAmount)
	{
		// Negative values are ignored and the old value stays; the stakes and commission setters
		// follow the same rule.
		if (wagerAmount >= 0)
			this.wagerAmount = wagerAmount;
	}
	
	
	
	public long getWagerStakes()
	{
		return wagerStakes;
	}
	
	
	
	public void setWagerStakes(long wagerStakes)
	{
		if (wagerStakes >= 0)
			this.wagerStakes = wagerStakes;
	}
	
	
	
	public long getCommission()
	{
		return this.commission;
	}
	
	
	
	public void setCommission(long commission)
	{
		if (commission >= 0)
			this.commission = commission;
	}
	

	
	public void setFlags(long flags)
	{
		// Replaces all bits at once, GAME_STARTED included, bypassing setFlag's guard.
		this.flags = flags;
	}
	
	
	
	public long getFlags()
	{
		return flags;
	}
	
	
	
	public boolean getFlag(long flag)
	{
		// All bits of the mask must be set; getFlag(GAME_OVER | GAME_CANCELED) is true only when
		// both are set, as after cancel.
		return ((flags & flag) == flag);
	}
	
	
	
	public void setFlag(long flag, boolean value)
	{
		// Any mask containing GAME_STARTED is ignored as a whole, so setFlag(GAME_STARTED |
		// GAME_OVER, true) changes nothing.
		if ((GAME_STARTED & flag) <= 0)
		{
		    if (value)
		        flags |= flag;
		    else
		        flags &= ~flag;
		}
	}
	
	

	/**
	 * Returns one 0 or 1 per board tile, comma-separated, with 1 at the player's start tile; four
	 * tiles with the start on the third give "0,0,1,0". Unknown players give an empty string.
	 */
	public String getHexHighlightList(String playerName)
	{
		String temp = "";
		
		if (hasPlayer(playerName))
		{
			try
			{
				Player p = getPlayer(playerName);
				
				if (p != null)
				{
					int tileID = scenario.getStartPoints()[p.getStartPointIndex()].getTileID();
					Tile[] tiles = scenario.board.getTiles();
					
					for (int i = 0; i < tiles.length; i++)
					{
						if (i > 0) temp += ",";
						
						if (tiles[i].getID() == tileID)
							temp += "1";
						else
							temp += "0";
					}
					
					return temp;
				}
			}
			catch (Exception e)
			{
				Util.log(e);
			}
		}
		
		return temp;
	}
	
	

	/**
	 * Compact summary: id, then the round number or "!" when over, "~" when cancelled, the
	 * scenario name between bars, the players with "+" before ready ones, and the observers in
	 * braces, for example "12:3|Name|+a,b {c}".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(id + ":");
		
		if (getFlag(GAME_OVER))
			sb.append("!");
		else
			sb.append("" + round);
			
		if (getFlag(GAME_CANCELED))
			sb.append("~");
			
		if (scenario != null)
			sb.append("|" + scenario.getName() + "|");
		
		for (int i = 0; i < players.length; i++)
		{
			if (i > 0) sb.append(",");
			sb.append((players[i].isReady() ? "+" : "") + players[i]);
		}
		
		sb.append(" {");
		
		for (int i = 0; i < observers.length; i++)
		{
			if (i > 0) sb.append(",");
			sb.append(observers[i]);
		}
		
		sb.append("}");
		
		return sb.toString();
	}
	
	
	
	/**
	 * Copy used for pondering: scenario, players and rounds are shallow-cloned, and players get
	 * flag 4096; the reloaded flag is carried. Fields not listed, including manager, ponderer,
	 * wager and timing, keep their defaults.
	 */
	public Game shallowClone()
	{
		Game g = new Game();
		
		g.id = id;
		g.scenario = scenario.shallowClone();
		g.scenario.setGame(g);
		
		g.players = new Player[players.length];
		
		for (int p = 0; p < players.length; p++)
		{
			g.players[p] = players[p].shallowClone();
			g.players[p].setGame(g);
			g.players[p].setFlag(Player.NO_SANITY_CHECK, true);
		}
		
		g.rounds = new Round[rounds.length];
		
		for (int r = 0; r < rounds.length; r++)
		{
			g.rounds[r] = rounds[r].shallowClone(g);
		}
		
		g.round = round;
		
		g.flags = flags;
		g.itemTypesPerPurchase = itemTypesPerPurchase;
		g.itemTypesPerMove = itemTypesPerMove;
		g.itemTypesPerStrike = itemTypesPerStrike;
		g.targetTypesPerStrike = targetTypesPerStrike;
		g.tag = tag;
		g.customized = customized; 
		g.reloaded = reloaded;
		
		return g;
	}
	
	
	
	/**
	 * Full copy using the clone methods of scenario, players and rounds, each linked to the copy
	 * and marked NO_SANITY_CHECK. Timing, creation, last action and creator are copied as well,
	 * but name, invites, observers, wager fields, tournament id, remind stamp, autoPlay, manager
	 * and ponderer keep their defaults.
	 */
	public Game clone()
	{
		Game g = new Game();
		
		g.id = id;
		g.scenario = scenario.clone();
		g.scenario.setGame(g);
		
		g.players = new Player[players.length];
		
		for (int p = 0; p < players.length; p++)
		{
			g.players[p] = players[p].clone();
			g.players[p].setGame(g);
			g.players[p].setFlag(Player.NO_SANITY_CHECK, true);
		}
		
		g.rounds = new Round[rounds.length];
		
		for (int r = 0; r < rounds.length; r++)
		{
			g.rounds[r] = rounds[r].clone(g);
		}
		
		g.round = round;
		g.timeControlMillis = timeControlMillis;
		g.startDeadlineMillis = startDeadlineMillis;
		g.flags = flags;
		// The Date objects are shared with the copy, not duplicated.
		g.createDate = createDate;
		g.lastAction = lastAction;
		g.creator = creator;
		g.itemTypesPerPurchase = itemTypesPerPurchase;
		g.itemTypesPerMove = itemTypesPerMove;
		g.itemTypesPerStrike = itemTypesPerStrike;
		g.targetTypesPerStrike = targetTypesPerStrike;
		g.tag = tag;
		g.customized = customized; 
		
		return g;
	}
	
		
	
	/**
		Exports this game to the specified file.
		
		@param game The game to export
		@param filename The path and filename of the save file
		@returns Returns true if successfully saved
	*/
	
	public static boolean export(Game game, String filename)
	{
		FileWriter fw = null;
		BufferedWriter bw = null;
		
		try
		{
			File file = new File(filename);
			fw = new FileWriter(file);
			bw = new BufferedWriter(fw);
			
			// The whole text is built in memory by the other export overload and written in one
			// call.
			bw.write(Game.export(game));
		}
		catch (Exception e)
		{
			Util.log("Export game: " + e.getMessage());
			return false;
		}
		finally
		{
			// Closing the BufferedWriter flushes its buffer into the FileWriter; closing the
			// FileWriter again afterwards has no further effect.
			if (bw != null) try { bw.close(); } catch (IOException e) { }
			if (fw != null) try { fw.close(); } catch (IOException e) { }
		}
		
		return true;
	}
	
	
	
	/**
	 * Reads the file line by line and rejoins the lines with newlines; readLine drops the carriage
	 * returns that export writes, so parseGame sees plain lines. Every failure, parse failures
	 * included, is rethrown as RozzException naming the file.
	 */
	public static Game importGame(String filename)
		throws RozzException
	{
		try
		{
			File file = new File(filename);
			
			if (!file.exists())
				throw new RozzException("Cannot import " + filename + " (file not found)");
			
			FileReader fr = new FileReader(file);
			StringBuffer buffer = new StringBuffer();

			try
			{
				BufferedReader br = new BufferedReader(fr);
				
				String line;
				
				while ((line = br.readLine()) != null)
					buffer.append(line + "\n");
			}
			finally
			{
				fr.close();
			}
			
			return Game.parseGame(buffer.toString());
		}
		catch (Exception e)
		{
			throw new RozzException("Cannot import " + filename + " (" + e.getMessage() + ")");
		}
	}
	
	
	
	/**
	 * Serialises the game as line-based text that parseGame reads back, and section order matters:
	 * the scenario comes first because SIT needs start points, SIT lines create the players that
	 * PLAYER lines address by index, and each GAME START or GAME ROUND line opens the round that
	 * the following HIST, CHAT and CARNAGE lines fill. Any exception becomes a trailing ERROR
	 * line, which stops parseGame's reading.
	 */
	public static String export(Game game)
	{
		StringBuffer buffer = new StringBuffer();
		// Dates are written with this pattern and parsed with the same one, a 12-hour clock with
		// an AM/PM marker, in the default locale and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
		
		// parseGame skips lines keyed by this header's first word and every line whose key starts
		// with "#".
		buffer.append("ROZZ EXPORT GAME VERSION 1.0\r\n");
		buffer.append("# Copyright 2012-2016 by Alex Sample and Example Studio LLC.\r\n");
		buffer.append("# All rights reserved.\r\n");
		
		try
		{
			// Init custom scenario or standard scenario.
			
			if (game.scenario != null)
			{
				// The scenario is written in full when the game is customized, when Play does not
				// know its name, or when Play's version differs; otherwise only its name is
				// written, so importing loads the scenario Play holds.
				if (game.isCustomized()
						|| !Play.hasScenarioName(game.scenario.getName())
						|| Play.getScenario(game.scenario.getName()).getVersion() != game.scenario.getVersion())
				{
					buffer.append("GAME CUSTOM_START" + "\r\n");
					buffer.append(Scenario.export(game.scenario));
					buffer.append("GAME CUSTOM_END" + "\r\n");
				}
				else
				{
					buffer.append("GAME INIT " + game.scenario.getName() + "\r\n");
				}
			}
			else
				buffer.append("ERROR MISSING SCENARIO!\r\n");
			
			// Game headers.
			
			buffer.append("GAME VERSION " + game.version + "\r\n");
			buffer.append("GAME ID " + game.id + "\r\n");
			
			if (game.name != null)
				buffer.append("GAME NAME " + game.name + "\r\n");
			
			buffer.append("GAME TID " + game.tournamentID + "\r\n");
			buffer.append("GAME CREATOR " + game.creator + "\r\n");
			buffer.append("GAME CREATED " + sdf.format(game.createDate) + "\r\n");
			buffer.append("GAME DEADLINE " + game.startDeadlineMillis + "\r\n"); 
			buffer.append("GAME TIMECONTROL " + game.timeControlMillis + "\r\n");		
			buffer.append("GAME WAGER " + game.wagerAmount + "\r\n"); 
			buffer.append("GAME STAKES " + game.wagerStakes + "\r\n");
			buffer.append("GAME LASTACTION " + sdf.format(game.lastAction) + "\r\n");
			buffer.append("GAME REMINDSTAMP " + game.remindStamp + "\r\n");
			buffer.append("GAME COMM " + game.commission + "\r\n");

			if (!game.tag.equals(""))
				buffer.append("GAME TAG " + game.tag + "\r\n");
			
			// Player sits.
								
			for (int p = 0; p < game.getPlayers().length; p++)
			{
				Player player = game.getPlayers()[p];

				// Seats are written as start point index then name, in player order, so parsing
				// rebuilds the same player indexes.
				buffer.append("GAME SIT " + player.getStartPointIndex() + " " + player.getName() + "\r\n");
			}

			// Current standard board state - for custom scenarios, this is done in scenario init above
			
			if (game.scenario != null && !game.isCustomized())
			{
				if (game.scenario.board != null)
					buffer.append("BOARD SET " + game.scenario.board.getFullPieceList(true, true) + "\r\n");
				else
					buffer.append("ERROR MISSING BOARD!\r\n");
			}
								
			// Player stats and commands.
								
			for (int p = 0; p < game.getPlayers().length; p++)
			{
				Player player = game.getPlayers()[p];
				
				buffer.append("PLAYER TEAM " + p + " " + player.getTeam() + "\r\n");
				buffer.append("PLAYER BANK " + p + " " + player.getBankBalance() + "\r\n");
				buffer.append("PLAYER CORR " + p + " " + player.getCorrespondence() + "\r\n");
				buffer.append("PLAYER VICTORY " + p + " " + player.getVictoryPoints() + "\r\n");
				if (player.commands.length > 0) buffer.append("PLAYER PREPARED " + p + " " + player.getCommandList(game) + "\r\n");
				buffer.append("PLAYER READY " + p + " " + player.isReady() + "\r\n");  // note: ready status is after PREPARED command
				buffer.append("PLAYER DEFEAT " + p + " " + player.getDefeatRound() + "\r\n");
				buffer.append("PLAYER DEFEATERS " + p + " " + Util.toList(player.getDefeaters()) + "\r\n");
				buffer.append("PLAYER FLAGS " + p + " " + player.flags + "\r\n");
			}
								
			// Round history.
								
			if (game.getRounds().length > 0)
				buffer.append("GAME START " + sdf.format(game.getRounds()[0].startDate) + "\r\n");
								
			// Empties the posts of the round opened by GAME START so the HIST ADD lines that
			// follow rebuild its history exactly.
			buffer.append("HIST CLEAR" + "\r\n");
								
			Round[] rounds = game.getRounds();
								
			for (int r = 0; r < rounds.length; r++)
			{
				for (String post : rounds[r].getPosts())
					buffer.append("HIST ADD " + post + "\r\n");
									
				for (Chat chat : rounds[r].getChatter())
					buffer.append("CHAT [" + chat.getSender() + "] TO [" + chat.getRecipient() + "] AT [" + sdf.format(chat.getSent()) + "] [" + (chat.isGameRelated() ? "GAME" : "") + "] " + chat.getMessage().replace("\r", "|r|").replace("\n", "|n|") + "\r\n");
									
				String carnage = "";

				for (int i = 0; i < rounds[r].getCarnage().length; i++)
				{
					Piece p = rounds[r].getCarnage()[i];
					String destroyers = "";
					for (int d = 0; d < p.destroyers.length; d++)
					{
						if (d > 0) destroyers += ",";
						destroyers += p.destroyers[d];
					}
					
					if (i > 0) carnage += "|";
					
					// Each destroyed piece is written as destroyers:owner/item@tile with an
					// optional %position, pieces separated by |; a piece of item 5 owned by player
					// 1, destroyed by players 0 and 2 on tile 12, gives "0,2:1/5@12".
					if (p.getPosition() == null)
						carnage += destroyers
							+ ":" + p.getOwnerIndex()
							+ "/" + p.getItemID()
							+ "@" + p.getTile().getID();
					else
						carnage += destroyers
							+ ":" + p.getOwnerIndex()
							+ "/" + p.getItemID()
							+ "@" + p.getTile().getID()
							+ "%" + p.getPosition().toString();
				}

				if (!carnage.equals("")) buffer.append("CARNAGE " + carnage + "\r\n");
					
				// The next round's start line follows this round's entries, so the parser opens
				// the next round before reading its posts.
				if (r < rounds.length - 1)
					buffer.append("GAME ROUND " + sdf.format(game.getRounds()[r + 1].startDate) + "\r\n");
			}
								
			// Flags are written near the end and parsed by direct assignment, so GAME_STARTED
			// survives the round trip.
			buffer.append("GAME FLAGS " + game.flags + "\r\n");
			buffer.append("END" + "\r\n");
		}
		catch (Exception e)
		{
			// The error line carries the message and, when known, the throwing class and line,
			// appended after whatever was already written.
			buffer.append("ERROR " + e.getMessage() + (e.getStackTrace().length > 0 ? " AT " + e.getStackTrace()[0].getClassName() + " line " + e.getStackTrace()[0].getLineNumber() : "") + "\r\n");
		}
		
		return buffer.toString();				
	}
	
	
	
	/**
	 * Rebuilds a game from export text. Lines are trimmed and split into key and value by
	 * Util.parseKeyValue, and a custom scenario section is collected verbatim until its end line
	 * and parsed as a whole. Errors, including an ERROR line, are logged and stop the reading but
	 * still return what was built, so a missing scenario is the only failure thrown.
	 */
	public static Game parseGame(String text)
		throws RozzException
	{
		Game game = new Game();
		game.reloaded = true;
		String token = "";
		
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
			StringTokenizer tokenizer = new StringTokenizer(text, "\n");
			boolean readingCustomSection = false;

			StringBuffer customBuffer = new StringBuffer();

			while (tokenizer.hasMoreTokens())
			{
				token = tokenizer.nextToken().trim();
				KeyValuePair entry = Util.parseKeyValue(token);
				
				// Inside a custom section every trimmed line except the end marker is buffered
				// with CRLF and nothing else is interpreted.
				if (readingCustomSection)
				{
					if (token.equals("GAME CUSTOM_END"))
					{
						readingCustomSection = false;
						game.scenario = Scenario.parseScenario(customBuffer.toString());
						if (game.scenario != null)
							game.scenario.game = game;
					}
					else	
						customBuffer.append(token + "\r\n");

					continue;
				}
				
				// Comment and header lines are skipped; unknown keys and subcommands are logged
				// and ignored.
				if (entry.getKey().startsWith("#") || entry.getKey().equals("ROZZ"))
					continue;				
				else if (entry.getKey().equals("GAME"))
				{
					KeyValuePair subentry = Util.parseKeyValue(entry.getValue());
					
					// The named scenario is looked up through the manager's scenario copies when a
					// manager is present and through Play otherwise; a name that resolves to
					// nothing stops the reading with an error.
					if (subentry.getKey().equals("INIT"))
					{
						if (game.manager != null)
						{
							if (game.manager.getScenarioManager() != null)
							{
								try { game.scenario = game.manager.getScenarioManager().getScenarioCopy(subentry.getValue()); }
								catch (RozzException e) { Util.log(e); }
							}
							
							if (game.scenario == null)
								game.scenario = Play.getScenario(subentry.getValue());
						}
						else
							game.scenario = Play.getScenario(subentry.getValue());
							
						if (game.scenario == null) throw new RozzException("Missing scenario \"" + subentry.getValue() + "\" in parsed game " + game.getID()); 
						game.scenario.game = game;
					}
					else if (subentry.getKey().equals("CUSTOM_START"))
					{
						// Marks the game customized so a later export writes the scenario in full
						// again.
						game.customized = true;
						readingCustomSection = true;
					}				
					else if (subentry.getKey().equals("VERSION"))
						game.version = subentry.getValue();
					else if (subentry.getKey().equals("ID"))
						game.id = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("NAME"))
						game.name = subentry.getValue();
					else if (subentry.getKey().equals("TID"))
						game.tournamentID = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("CREATOR"))
						game.creator = subentry.getValue();
					else if (subentry.getKey().equals("CREATED"))
						game.createDate = sdf.parse(subentry.getValue());
					else if (subentry.getKey().equals("DEADLINE"))
						game.startDeadlineMillis = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("TIMECONTROL"))
						game.timeControlMillis = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("REMINDSTAMP"))
						game.remindStamp = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("WAGER"))
						game.wagerAmount = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("STAKES"))
						game.wagerStakes = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("COMM"))
						game.commission = Long.parseLong(subentry.getValue());
					else if (subentry.getKey().equals("TAG"))
						game.tag = subentry.getValue();
					else if (subentry.getKey().equals("LASTACTION"))
						game.lastAction = sdf.parse(subentry.getValue());
					else if (subentry.getKey().equals("SIT"))
					{
						// SIT needs the scenario to be known already; the player index follows the
						// order of SIT lines, and the start point is marked with the name.
						KeyValuePair detail = Util.parseKeyValue(subentry.getValue());
						int startPointIndex = Integer.parseInt(detail.getKey());
						String playerName = detail.getValue();
						
						Player player = new Player(playerName);
						player.setGame(game);
						
						StartPoint sp = game.scenario.getStartPoints()[startPointIndex];
				
						player.setStartPointIndex(startPointIndex);
						
						sp.setPlayerName(player.getName());
						
						Player[] temp = new Player[game.players.length + 1];
						
						for (int i = 0; i < game.players.length; i++)
							temp[i] = game.players[i];
							
						temp[game.players.length] = player;
						player.index = game.players.length;
						game.players = temp;
					}
					else if (subentry.getKey().equals("START") || subentry.getKey().equals("ROUND"))
					{
						Round r;
						// Each START or ROUND line advances round from -1 and appends a new Round
						// with the parsed start date; later HIST, CHAT and CARNAGE lines attach to
						// it.
						game.round++;
						r = new Round(game.round);
						r.startDate = sdf.parse(subentry.getValue());
						Round[] temp = new Round[game.rounds.length + 1];
					
						for (int k = 0; k < game.rounds.length; k++)
							temp[k] = game.rounds[k];
					
						temp[game.rounds.length] = r;
					
						game.rounds = temp;
					}
					else if (subentry.getKey().equals("FLAGS"))
						game.flags = Long.parseLong(subentry.getValue());
					else
						Util.log("Unknown sub command " + subentry.getKey() + " in game ID " + game.getID() + " for token " + token);
				}
				else if (entry.getKey().equals("PLAYER"))
				{
					KeyValuePair subentry = Util.parseKeyValue(entry.getValue());
					KeyValuePair detail = Util.parseKeyValue(subentry.getValue());
					
					// PLAYER lines carry the player index after the subcommand and assign fields
					// directly; an index with no matching SIT line throws and stops the reading.
					if (subentry.getKey().equals("BANK"))
						game.players[Integer.parseInt(detail.getKey())].bank = Integer.parseInt(detail.getValue());
					else if (subentry.getKey().equals("CORR"))
						game.players[Integer.parseInt(detail.getKey())].correspondence = Integer.parseInt(detail.getValue());
					else if (subentry.getKey().equals("VICTORY"))
						game.players[Integer.parseInt(detail.getKey())].victoryPoints = Integer.parseInt(detail.getValue());
					else if (subentry.getKey().equals("PREPARED"))
					{
						// Commands are emptied and then re-entered through play with the saved
						// command-list text.
						game.players[Integer.parseInt(detail.getKey())].commands = new Command[0];
						game.players[Integer.parseInt(detail.getKey())].play(detail.getValue());
					}
					else if (subentry.getKey().equals("READY"))
						game.players[Integer.parseInt(detail.getKey())].ready = Boolean.parseBoolean(detail.getValue());  // note: ready status is after PREPARED command
					else if (subentry.getKey().equals("DEFEAT"))
						game.players[Integer.parseInt(detail.getKey())].defeatRound = Integer.parseInt(detail.getValue());
					else if (subentry.getKey().equals("DEFEATERS"))
						game.players[Integer.parseInt(detail.getKey())].defeaters = Util.intArrayFromList(detail.getValue());
					else if (subentry.getKey().equals("FLAGS"))
						game.players[Integer.parseInt(detail.getKey())].flags = Long.parseLong(detail.getValue());
					else if (subentry.getKey().equals("TEAM"))
						game.players[Integer.parseInt(detail.getKey())].team = Integer.parseInt(detail.getValue());
					else
						Util.log("Unknown sub command " + subentry.getKey() + " in game ID " + game.getID() + " for token " + token);
				}				
				else if (entry.getKey().equals("BOARD"))
				{
					KeyValuePair subentry = Util.parseKeyValue(entry.getValue());
					
					// BOARD SET needs the scenario's board and fills it from the piece list
					// written by export.
					if (subentry.getKey().equals("SET"))
						game.scenario.board.fill(subentry.getValue());
					else
						Util.log("Unknown sub command " + subentry.getKey() + " in game ID " + game.getID() + " for token " + token);
				}				
				else if (entry.getKey().equals("HIST"))
				{
					KeyValuePair subentry = Util.parseKeyValue(entry.getValue());
					
					// CLEAR and ADD act on the latest round and are ignored before any round
					// exists.
					if (subentry.getKey().equals("CLEAR"))
					{
						if (game.rounds.length > 0)
							game.rounds[game.rounds.length - 1].posts = new String[0];
					}
					else if (subentry.getKey().equals("ADD"))
					{
						if (game.rounds.length > 0)
							game.rounds[game.rounds.length - 1].addPost(subentry.getValue());
					}
					else
						Util.log("Unknown sub command " + subentry.getKey() + " in game ID " + game.getID() + " for token " + token);
				}				
				else if (entry.getKey().equals("CHAT"))
				{
					String value = entry.getValue();
					
					// Expected form: [sender] TO [recipient] AT [date] [GAME] message, with GAME
					// or nothing in the last brackets; each marker is searched from the previous
					// one onward.
					int index1 = value.indexOf("] TO [");
					if (index1 == -1) throw new RozzException("Invalid chat format.");

					int index2 = value.indexOf("] AT [", index1);
					if (index2 == -1) throw new RozzException("Invalid chat format.");

					int index3 = value.indexOf("] [", index2);
					if (index3 == -1) throw new RozzException("Invalid chat format.");

					int index4 = value.indexOf("] ", index3 + 3);
					if (index4 == -1) throw new RozzException("Invalid chat format.");

					String sender = value.substring(1, index1);
					String recipient = value.substring(index1 + 6, index2);
					
					Date date = sdf.parse(value.substring(index2 + 6, index3));
					// The last brackets hold GAME when game-related: "] [GAME] " puts index4 seven
					// characters after index3, while an empty "] [] " puts it three after, so a
					// gap over 5 means GAME.
					boolean z = (index4 - index3) > 5;

					// The message starts two characters after index4, past "] ", and the
					// line-break markers are turned back into characters.
					String message = value.substring(index4 + 2).replace("|r|", "\r").replace("|n|", "\n");
					Chat chat = new Chat(sender, message, z);
					chat.sent = date;
					chat.setRecipient(recipient);
					
					if (game.rounds.length > 0)
						game.rounds[game.rounds.length - 1].addChat(chat);
				}				
				else if (entry.getKey().equals("CARNAGE"))
				{
					if (game.rounds.length > 0)
					{
						ArrayList<Piece> carnage = new ArrayList<Piece>();
						
						String value = entry.getValue();
						StringTokenizer pieceTokens = new StringTokenizer(value, "|");
						
						while (pieceTokens.hasMoreTokens())
						{
							String pieceToken = pieceTokens.nextToken();

							// Each piece token is read as destroyers:owner/item@tile with an
							// optional %position, and the position is cut off first so the tile
							// number parses cleanly; "0,2:1/5@12" gives destroyers 0 and 2, owner
							// 1, item 5 and tile 12.
							int indexD = pieceToken.indexOf(":");
							if (indexD == -1) throw new RozzException("Invalid piece format in carnage.");
							int index1 = pieceToken.indexOf("/", indexD);
							if (index1 == -1) throw new RozzException("Invalid piece format in carnage.");
							int index2 = pieceToken.indexOf("@", index1);
							if (index2 == -1) throw new RozzException("Invalid piece format in carnage.");
							int index3 = pieceToken.indexOf("%", index2);
	
							Point position = null;
							
							if (index3 != -1)
							{
								String s = pieceToken.substring(index3 + 1);
								position = new Point(s);
								pieceToken = pieceToken.substring(0, index3);
							}
							
							String destroyers = pieceToken.substring(0, indexD);
							StringTokenizer destroyerTokens = new StringTokenizer(destroyers, ",");
							int length = game.getPlayers().length;
							// Destroyer indexes are collected in a Traversal sized to the player
							// count and stored on the rebuilt piece.
							Traversal destroy = new Traversal(length);
							
							while (destroyerTokens.hasMoreTokens())
							{
								destroy.add(Integer.parseInt(destroyerTokens.nextToken()));
							}
							
							int ownerIndex = Integer.parseInt(pieceToken.substring(indexD + 1, index1));
							int itemID = Integer.parseInt(pieceToken.substring(index1 + 1, index2));
							Tile tile = game.scenario.board.getTile(Integer.parseInt(pieceToken.substring(index2 + 1)));

							Piece piece = new Piece(itemID, ownerIndex, position);
							piece.setTile(tile);
							piece.destroyers = destroy.getTraversed();
							carnage.add(piece);
						}
						
						// The rebuilt pieces replace the latest round's carnage; a CARNAGE line
						// before any round is ignored.
						game.rounds[game.rounds.length - 1].carnage = carnage.toArray(new Piece[0]);
					}
				}				
				else if (entry.getKey().equals("END"))
					break;
				else if (entry.getKey().equals("ERROR"))
					throw new RozzException("Export error, " + entry.getValue()); 
				else
					Util.log("Unknown command " + entry.getKey() + " in game ID " + game.getID() + " for token " + token);
			}
		}
		catch (Exception ex)
		{
			Util.log(ex.getClass().getName() + ": '" + ex.getMessage() + "' in game ID " + game.getID() + " for token " + token);
		}
		
		// A game without a scenario is the one parse result that is rejected.
		if (game.scenario == null) throw new RozzException("Missing scenario in parsed game " + game.getID());
		
		for (Player p : game.getPlayers())
			p.commandCountRound = -100;
				
		return game;
	}
	
	
	
	public String getTag()
	{
		return tag;
	}
	
	
	
	public void setTag(String tag)
	{
		this.tag = tag;
	}
	

	
	public long getRemindStamp()
	{
		return remindStamp;
	}

	
	
	public void setRemindStamp(long remindStamp)
	{
		this.remindStamp = remindStamp;
	}
	
	
	
	public boolean isCustomized()
	{
		return customized;
	}

	
	
	public void setCustomized(boolean customized)
	{
		this.customized = customized;
	}
	
	
	
	/**
	 * Adds quant to the tally for id, starting at quant for a new id, so adding 2 and then 1 gives
	 * 3. Integer is immutable, so the sum has to be put back into the map.
	 */
	private void increaseItem(HashMap<Integer, Integer> itemLimits, int id, int quant)
	{
		Integer value;
		
		if (itemLimits.containsKey(id))
		{
			value = itemLimits.get(id);
			value += quant;
		}
		else value = new Integer(quant);
		
		itemLimits.put(id, value);
	}
}
