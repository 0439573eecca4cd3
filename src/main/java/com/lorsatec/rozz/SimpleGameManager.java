/*
 * Keeps games and tournaments in memory, in hash maps keyed by ID, along with lists of recently
 * added IDs. The no-ID getters make and store an object under a fresh ID. The ID getters return
 * the stored object, or make and store one on first request, so they succeed for any ID.
 */
package com.lorsatec.rozz;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleGameManager implements GameManager{

	/**
	 * Holds the last ID handed out by getGame(). Starting at 0, the first new game gets 1 unless
	 * that ID is already in use.
	 */
	private long lastGameID = 0;
	private long lastTournamentID = 0;
	private ArrayList<Long> recentGames = new ArrayList<Long>();
	private ArrayList<Long> recentTournaments = new ArrayList<Long>();
	private HashMap<Long, Game> games = new HashMap<Long, Game>();
	private HashMap<Long, Tournament> tournaments = new HashMap<Long, Tournament>();
	
	/* GAMES **************************************************************************/
	public boolean hasGame(long id){
		return games.containsKey(id);
	}

	/** Retrieve a new, unused Game. */
	public Game getGame() throws RozzException{
		while(games.containsKey(++this.lastGameID));
		// The loop above moves past every ID already in the map. With games 1 and 2 already stored
		// through getGame(long) and a counter of 0, it stops at 3, so a new game never replaces a
		// stored one.
		Game g = new Game(this.lastGameID);
		games.put(this.lastGameID, g);
		return g;
	}
	/** Retrieve a new, unused Game having the gameID belonging to the specified member. */
	public Game getGame(String creator) throws RozzException{
		while(games.containsKey(++this.lastGameID));
		Game g = new Game(this.lastGameID, creator);
		games.put(this.lastGameID, g);
		return g;
	}
   public Game getGame(long id) throws RozzException{
		Game g;
		// An unknown ID creates and stores a new game without moving lastGameID. The skip loop in
		// the no-ID getters is what keeps the two from colliding.
		if(games.containsKey(id)) g = games.get(id);
		else{
			g = new Game(id);
			games.put(id, g);
		}
		return g;
   }
   public Game getGame(long id, String creator) throws RozzException{
		Game g;
		if(games.containsKey(id)) g = games.get(id);
		else{
			g = new Game(id, creator);
			games.put(id, g);
		}
		return g;
   }
   public Game getGameCopy(long id) throws RozzException{
		// Asking for a copy under an unknown ID also stores a new empty game under that ID before
		// cloning it.
		return getGame(id).clone();
   }
   public void putGame(Game game) throws RozzException{
   }

   public long getLastActiveGameID(){
		return lastGameID;
   }
   public Long[] getRecentGames(){
   	return recentGames.toArray(new Long[0]);
   }
   public void addRecentGame(long gameID){
   	// Duplicates are allowed and the order of addition is kept; the list is never trimmed.
   	recentGames.add(gameID);
   }

   public void signalRound(long gameID){
   }

   /* TOURNAMENTS ********************************************************************/
	public Tournament getTournament() throws RozzException{
		// Tournament IDs come from the counter alone: with lastTournamentID at 4, this creates and
		// stores tournament 5.
		Tournament g = new Tournament(++lastTournamentID);
		tournaments.put(lastTournamentID, g);
		return g;
	}
	public Tournament getTournament(String creator) throws RozzException{
		Tournament g = new Tournament(++lastTournamentID, creator);
		tournaments.put(lastTournamentID, g);
		return g;
	}
	public boolean hasTournament(long id){
		return tournaments.containsKey(id);
	}
	public Tournament getTournament(long id) throws RozzException{
		Tournament t;
		// Creates and stores the tournament on first request, as getGame(long) does for games.
		if(tournaments.containsKey(id)) t = tournaments.get(id);
		else{
			t = new Tournament(id);
			tournaments.put(id, t);
		}
		return t;
	}
	public Tournament getTournament(long id, String creator) throws RozzException{
		Tournament t;
		if(tournaments.containsKey(id)) t = tournaments.get(id);
		else{
			t = new Tournament(id, creator);
			tournaments.put(id, t);
		}
		return t;
	}

	public Tournament getTournamentCopy(long id) throws RozzException{
		return getTournament(id);
	}

	public void putTournament(Tournament tournament) throws RozzException{
	}

	public Long[] getRecentTournaments(){
		return recentTournaments.toArray(new Long[0]);
	}
	public void addRecentTournament(long tournamentID){
		recentTournaments.add(tournamentID);
	}
	public long getLastActiveTournamentID(){
		return this.lastTournamentID;
	}
	public Tournament[] getTournaments() throws RozzException{
		return null;
	}

	public void signalEnd(Game game){
	}
	public void finishGame(Game game, int winnerCount){
	}
	public void cancelGame(Game game, Member member){
	}
}
