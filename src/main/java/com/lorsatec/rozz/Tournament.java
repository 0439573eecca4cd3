package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.Date;

/**
 * Tournament holds information about a rozz tournament and plays it to completion
 */
public class Tournament implements Serializable
{
	public static enum Type { ROUND_ROBIN, KNOCKOUT };
	private static final long serialVersionUID = 418731080001L;
	
	/**
	 * These are bit masks combined in flags and tested with getFlag.
	 */
	public static final long TOURNAMENT_STARTED = 0x1;
	public static final long TOURNAMENT_OVER = 0x2;
	public static final long TOURNAMENT_CANCELED = 0x8;
	public static final long START_AT_DEADLINE = 0x1000;
	
	protected boolean trace = false;
	
	private long id;
	private String name = "Rozz Tournament";
	private String description = "This is a standard round-robin tournament.";
	private Scenario scenario = null;
	private Player[] players = new Player[0];
	private Chat[] chatter = new Chat[0];
	private long[] games = new long[0];
	private long[] finishedGames = new long[0];
	/**
	 * The default game time control is 48 h, which is 172,800,000 ms.
	 */
	private long timeControlMillis = 48L*3600*1000;
	/**
	 * By default the start deadline is 336 h (14 days) after createDate.
	 */
	private long startDeadlineMillis = 336L*3600*1000;
	protected long flags = 0;
	private Date createDate = new Date();
	private String creator = "RozzManager";
	/**
	 * Entry requires qualificationRank <= rank <= limitRank, inclusive at both ends.
	 */
	private int qualificationRank = 1;
	private int limitRank = 9;
	private long wagerAmount = 0;
	private long wagerStakes = 0;
	private long commission = 0;
	private int[] medals = new int[0];
	private Type type = Type.ROUND_ROBIN;
	private int playerLimit = 10;
	
	// ********************** //
	// *** Initialization *** //
	// ********************** //
	public Tournament(long id)
	{
		this.id=id;
	}
	
	public Tournament(long id, String creator)
	{
		this.id=id;
		this.creator=creator;
	}
	
	// ******************* //
	// *** Data access *** //
	// ******************* //
	public void tron()
	{
		trace = true;
	}
	public void troff()
	{
		trace = false;
	}
	
	public long getID()
	{
		return(this.id);
	}
	
	public Date getCreateDate() {
		return(this.createDate);
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return(this.name);
	}
	
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getDescription()
	{
		return(this.description);
	}
	
	public boolean setScenario(Scenario scenario)
	{
		if(getFlag(Tournament.TOURNAMENT_STARTED))
		{
			return(false);
		}
		else
		{
			this.scenario = scenario;
			return(true);
		}
	}
	
	public Scenario getScenario()
	{
		return(this.scenario);
	}
	
	public boolean hasScenario()
	{
		return(this.scenario!=null);
	}
	
	/**
	 * Adds the named player to this tournament and returns true, or returns false if
	 * player not added (cancelled or player exists). Method reference is required to
	 * put and withdraw the buy-in amount.
	 * 
	 * @throws RozzException (if player cannot be added.)
	 */
	public boolean addPlayer(RozzManager rozz, String name) throws RozzException
	{
		// Returns false, without throwing, when the manager, its member manager or the named
		// member is missing.
		if((rozz!=null)&&(rozz.getMemberManager()!=null)&&(rozz.getMemberManager().hasMember(name)))
		{
			Member mem = rozz.getMemberManager().getMember(name);
			boolean res = addPlayer(mem);
			// Writes the member back so the buy-in withdrawal is stored. A RozzException from
			// addPlayer propagates before this write.
			rozz.getMemberManager().putMember(mem);
			return(res);
		}
		return(false);
	}
	
	/**
	 * Adds indicated player to the tournament and throws RozzException if not possible.
	 * Throws exception if rank not met, etc.
	 * 
	 * @throws RozzException (if player cannot be added)
	 */
	public boolean addPlayer(Member member) throws RozzException
	{
		if((member==null)||(member.getName().equals("")))
			throw(new RozzException("Cannot add player: no member."));
		if(this.getFlag(TOURNAMENT_STARTED))
			throw(new RozzException("Cannot add player: tournament already started."));
		// If player name not yet registered
		if(!this.hasPlayer(member.getName()))
		{
			// Check qualification criteria
			if(this.players.length>=this.playerLimit)
				throw(new RozzException("Cannot add player: tournament is limited to "+this.playerLimit+" players"));
			else if(member.getRank()<this.qualificationRank)
				throw(new RozzException("Cannot add player: minimum qualification rank is "+Rank.getName(this.qualificationRank)));
			else if(member.getRank()>this.limitRank)
				throw(new RozzException("Cannot add player: rank is limited to "+Rank.getName(this.limitRank)));
			else if(member.getBankBalance()<this.wagerAmount)
				throw(new RozzException("Cannot add player: insufficient funds for wager amount"));
			else
			{
				// Should always succeed at this point.
				member.withdraw(this.wagerAmount);
				// The buy-in has already been withdrawn. Players are appended, so entry order
				// decides the round-robin pairing order.
				Player player = new Player(member.getName());
				// Increment player array
				Player[] temp = new Player[this.players.length+1];
				for(int i=0; i<this.players.length; i++)
					temp[i]=players[i]; // Copy over old player array
				temp[this.players.length]=player;
				this.players = temp;
				return(true);
			}
		}
		else
		{
			if(this.trace)
				Util.log("Cannot add player: name already added.");
			// Names match case-insensitively, so "Bob" and "bob" count as the same player.
			return(false);
		}
	}
	
	/**
	 * Tries to remove the named player from this tournament and returns true if removed, or
	 * returns false if player not removed (player does not exist).
	 * 
	 * @throws RozzException (if player was not removed)
	 */
	public boolean removePlayer(RozzManager rozz, String name) throws RozzException
	{
		if((rozz!=null)&&(rozz.getMemberManager()!=null)&&(rozz.getMemberManager().hasMember(name)))
		{
			Member mem = rozz.getMemberManager().getMember(name);
			boolean res = removePlayer(mem);
			// Writes the member back so the refunded wager is stored.
			rozz.getMemberManager().putMember(mem);
			return(res);
		}
		return(false);
	}
	
	/**
	 * If tournament is not started, removes the player from this tournament (withdrawal),
	 * and returns true. Throws RozzException if removal is not possible.
	 * 
	 * @throws RozzException (if player cannot be removed)
	 */
	public boolean removePlayer(Member member) throws RozzException
	{
		if((member==null)||(member.getName().equals("")))
			throw(new RozzException("Cannot remove player: no member."));
		if(this.getFlag(TOURNAMENT_STARTED))
			throw(new RozzException("Cannot remove player: tournament already started."));
		try
		{
			// The array is sized for one fewer player. With no players the size is -1, which
			// throws and surfaces as a RozzException.
			Player[] temp = new Player[this.players.length-1];
			int newIndex=-1;
			// Copy over all places but where player is
			for(int i=0; i<this.players.length; i++)
			{
				// Skip over the removed player
				if(!(this.players[i].getName().equalsIgnoreCase(member.getName())))
				{
					newIndex++;
					// Filling the copy without skipping anyone means the name is absent. In that
					// case players is left unchanged and no refund is made.
					if(newIndex>=temp.length)
						return(false); // Player is not in this tournament
					temp[newIndex] = this.players[i];
				}
			}
			this.players = temp;
			// This refunds the current wagerAmount, so changing it between entry and withdrawal
			// changes the refund.
			member.deposit(this.wagerAmount);
			return(true);
		}
		catch(Exception e)
		{
			throw(new RozzException("Failure removing player: "+e.getMessage()));
		}
	}
	
	public String getCreator()
	{
		return(this.creator);
	}
	
	/**
	 * Returns the live array, not a copy, so writes to it change this tournament.
	 */
	public long[] getGames()
	{
		return(this.games);
	}
	
	public void addMedal(int medal)
	{
		this.medals = Util.addToSortedArray(this.medals, medal);
	}
	
	public void removeMedal(int medal)
	{
		this.medals = Util.dropFromSortedArray(this.medals, medal);
	}
	
	public int[] getMedals()
	{
		return(this.medals);
	}
	
	/**
	 * Starts the tournament and updates the tournament flags indicating that the tournament
	 * is in progress.
	 */
	public void start(RozzManager rozz)
	{
		if(!getFlag(TOURNAMENT_STARTED))
		{
			// Set directly because setFlag refuses the started bit. Setting it first makes any
			// later call a no-op, even when the tournament ends up canceled.
			this.flags = this.flags | TOURNAMENT_STARTED;
			// addGame clones the scenario, so a default is filled in before any game is made.
			if(this.scenario==null)
				this.scenario = Play.getScenario("Jousting Ground");
			// Create games and add players
			if(this.players.length>1)
			{
				int gameCount=0;
				// Each player is paired once with every later one, so n players give n(n-1)/2
				// games. For example, 4 players give 6 games numbered 1 to 6.
				if(this.type == Tournament.Type.ROUND_ROBIN)
				{
					// Game against everyone else
					for(int i=0; i<this.players.length-1; i++)
					{
						for(int ii=i+1; ii<this.players.length; ii++)
						{
							Player[] playset = {this.players[i], this.players[ii]};
							gameCount++;
							// A failed game is logged and the remaining pairings still go ahead.
							if(!addGame(rozz, playset, gameCount))
								Util.log("Could not add game with players "+playset[0]+" and "+playset[1]);
						}
					}
					return;
				}
				else if(this.type == Tournament.Type.KNOCKOUT)
				{
					// Knockout has no game creation, so the tournament is ended and canceled at
					// once.
					Util.log("Unsupported Tournament Type: "+type);
					setFlag(Tournament.TOURNAMENT_OVER,true);
					setFlag(Tournament.TOURNAMENT_CANCELED,true);
				}
				else
				{
					Util.log("Unsupported Tournament Type: "+type);
					setFlag(Tournament.TOURNAMENT_OVER,true);
					setFlag(Tournament.TOURNAMENT_CANCELED,true);
				}
			}
			else
			{
				// Fewer than two players cannot form a game, so the tournament is ended and
				// canceled.
				setFlag(Tournament.TOURNAMENT_OVER,true);
				setFlag(Tournament.TOURNAMENT_CANCELED,true);
			}
		}
	}
	/**
	 * Creates, fills and stores one game for the given players. Returns false if the game manager
	 * is absent, any player add failed, or any step threw; a throw before putGame leaves the game
	 * unstored.
	 */
	private boolean addGame(RozzManager rozz, Player[] players, int gameCount)
	{
		boolean allAddOK = true; // Returns false if an add fails
		if((rozz!=null)&&(rozz.getGameManager()!=null))
		{
			try
			{
				Game game = rozz.getGameManager().getGame(this.creator);
				game.setScenario(this.scenario.clone()); // Make a copy of the scenario instead of linking it
				game.broadcast("#Tournament ID "+this.id+", "+this.name);
				for(int i=0; i<players.length; i++)
				{
					Member member = rozz.getMemberManager().getMember(players[i].getName());
					if(game.addPlayer(member) == false)
						allAddOK=false;
					rozz.getMemberManager().putMember(member);
				}
				// The game ID is recorded before start, even when a player add failed.
				this.games = Util.addToSortedArray(this.games, game.getID());
				game.tournamentID = this.id;
				game.setTimeControlMillis(this.timeControlMillis);
				game.setName("Tournament "+id+" Game "+gameCount);
				game.start();
				// A game with a failed player add is still started, recorded and stored, but then
				// canceled.
				if(!allAddOK)
					game.cancel();
				// Store the game
				rozz.getGameManager().putGame(game);
			}
			catch(Exception e)
			{
				if(trace) Util.log("COULD NOT CREATE TOURNAMENT GAME ("+e.getMessage()+")\r\n");
				allAddOK = false;
			}
		}
		else
			allAddOK=false;
		return(allAddOK);
	}
	
	public Player[] getPlayers()
	{
		return(this.players);
	}
	
	/**
	 * Matching is case-insensitive, the same as in removePlayer and getPlayer.
	 */
	public boolean hasPlayer(String name)
	{
		for(int i=0; i<this.players.length; i++)
			if(this.players[i].getName().equalsIgnoreCase(name))
				return(true);
		return(false);
	}
	
	public boolean isOver()
	{
		return(getFlag(TOURNAMENT_OVER));
	}
	
	public boolean isStarted()
	{
		return(getFlag(TOURNAMENT_STARTED));
	}
	
	public Chat[] getChatter()
	{
		return(this.chatter);
	}
	
	/**
	 * Add a chat message to the tournament chat log
	 */
	public void addChat(String name, String message)
	{
		addChat(new Chat(name,message));
	}
	
	/**
	 * Add a chat message to the tournament chat log. Notice the size limitation.
	 */
	public void addChat(Chat chat)
	{
		// Once 30000 messages are held, further messages are dropped without notice.
		if(this.chatter.length<30000) // some limit
		{
			Chat[] temp = new Chat[this.chatter.length+1];
			// Copy over old chat
			for(int i=0; i<this.chatter.length; i++)
				temp[i]=this.chatter[i];
			temp[this.chatter.length]=chat;
			this.chatter=temp;
		}
	}
	
	public long getStartDeadlineMillis()
	{
		return(this.startDeadlineMillis);
	}
	
	public void setStartDeadlineMillis(long millis)
	{
		this.startDeadlineMillis = millis;
	}
	
	public long getTimeControlMillis()
	{
		return(this.timeControlMillis);
	}
	
	public void setTimeControlMillis(long millis)
	{
		this.timeControlMillis = millis;
	}
	
	public void setTimeControlMinutes(int minutes)
	{
		setTimeControlMillis((long)minutes * 60 * 1000);
	}
	
	public void setTimeControlHours(int hours)
	{
		// hours*60 and days*24 are int products and are widened to long only in
		// setTimeControlMinutes.
		setTimeControlMinutes(hours * 60);
	}
	
	public void setTimeControlDays(int days)
	{
		setTimeControlHours(days * 24);
	}
	
	public Date getDeadline()
	{
		// The deadline is fixed by createDate. With the default 336 h it falls 14 days after
		// creation.
		return(new Date(this.createDate.getTime()+this.startDeadlineMillis));
	}
	
	public boolean isPastDeadline()
	{
		// The check is inclusive, so the exact deadline instant already counts as past.
		return(System.currentTimeMillis()>=getDeadline().getTime());
	}
	
	public long getWagerAmount()
	{
		return(this.wagerAmount);
	}
	
	public void setWagerAmount(long wagerAmount)
	{
		// Negative values are ignored and the old amount is kept. Stakes and commission behave the
		// same way.
		if(wagerAmount>=0)
			this.wagerAmount=wagerAmount;
	}
	
	public long getWagerStakes()
	{
		return(this.wagerStakes);
	}
	
	public void setWagerStakes(long wagerStakes)
	{
		if(wagerStakes>=0)
			this.wagerStakes=wagerStakes;
	}
	
	public long getCommission()
	{
		return(this.commission);
	}
	
	public void setCommission(long commission)
	{
		if(commission>=0)
			this.commission=commission;
	}
	
	public boolean getFlag(long flag)
	{
		// True if any bit in flag is set.
		return((this.flags & flag)>0);
	}
	
	public void setFlag(long flag, boolean value)
	{
		// Any mask containing the started bit is ignored whole, including its other bits.
		if(((flag & TOURNAMENT_STARTED)>0)) // The started flag cannot be changed here
			return;
		if(value)
			this.flags |= flag;
		else
			this.flags &= ~flag;
	}
	
	public int getQualificationRank()
	{
		return(this.qualificationRank);
	}
	
	public void setQualificationRank(int qualificationRank)
	{
		this.qualificationRank=qualificationRank;
	}
	
	public int getLimitRank()
	{
		return(this.limitRank);
	}
	
	public void setLimitRank(int limitRank)
	{
		this.limitRank=limitRank;
	}
	
	public Type getType()
	{
		return(this.type);
	}
	
	public void setType(Type type)
	{
		this.type=type;
	}
	
	/**
	 * Not to be confused with getFlag(). This gets all the internal flags.
	 */
	public long getFlags()
	{
		return(this.flags);
	}
	
	/**
	 * Returns the maximum number of players allowed entry in the tournament
	 */
	public int getPlayerLimit()
	{
		return(this.playerLimit);
	}
	
	/**
	 * Sets the maximum number of players to allow entry in the tournament
	 */
	public void setPlayerLimit(int playerLimit)
	{
		this.playerLimit=playerLimit;
	}
	
	/**
	 * Sorted numeric list of finished tournament game IDs
	 */
	public long[] getFinishedGames()
	{
		return(this.finishedGames);
	}
	
	/**
	 * Retrieves the named player from the list of players (case-insensitive). A RozzException is
	 * thrown if no such player exists.
	 * 
	 * @param playerName
	 * @return Player object
	 * @throws RozzException
	 */
	public Player getPlayer(String playerName) throws RozzException
	{
		for(int i=0; i<this.players.length; i++)
		{
			if(this.players[i].getName().equalsIgnoreCase(playerName))
				return(this.players[i]);
		}
		throw new RozzException("No player matches player name "+playerName);
	}
	
	public void addFinishedGame(long gameID)
	{
		// Guards against a null set through setFinishedGames, so the sorted-array calls below
		// receive an array.
		if(finishedGames==null)
			finishedGames = new long[0];
		// Duplicate game IDs are ignored, so each finished game is listed once.
		if(!Util.inSortedArray(finishedGames, gameID))
			finishedGames = Util.addToSortedArray(finishedGames, gameID);
	}
	
	public void setFinishedGames(long[] finishedGames)
	{
		this.finishedGames=finishedGames;
	}
}
