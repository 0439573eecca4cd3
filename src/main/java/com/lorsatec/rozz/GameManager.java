package com.lorsatec.rozz;

/**
 * The GameManager is a public interface that defines all the methods that any
 * game manager must implement to communicate with the system.
 */
public interface GameManager{
	
	/**
	 * Every lookup declares RozzException, so callers must handle failure even for the no-argument
	 * forms.
	 */
	public Game getGame() throws RozzException;

	/**
	 * Returns the game with the specified id.
	 * 
	 * @param uuid
	 * @return
	 */
	public Game getGame(long uuid) throws RozzException;
	
	public Game getGameCopy(long uuid) throws RozzException;

	public Tournament getTournament() throws RozzException;
	
	public Game getGame(String name) throws RozzException;
	
	/**
	 * Takes the tournament id as text, unlike the long tuid overloads below.
	 */
	public Tournament getTournament(String uuid) throws RozzException;	

	public Game getGame(long tuid,String name) throws RozzException;
	
	public Tournament getTournament(long tuid,String name) throws RozzException;
	
	public Tournament getTournament(long tuid) throws RozzException;
	
	public Tournament getTournamentCopy(long tuid) throws RozzException;
	
	public Tournament[] getTournaments() throws RozzException;
	
	public long getLastActiveTournamentID();
	
	public long getLastActiveGameID();
	
	public void putTournament(Tournament tournament) throws RozzException;
	
	public void putGame(Game game) throws RozzException;
	
	public Long[] getRecentTournaments();
	
	public Long[] getRecentGames();
	
	public boolean hasGame(long uuid);
	
	public boolean hasTournament(long tuid);
	
	public void addRecentTournament(long tuid);
	
	public void addRecentGame(long uid);
	
	public void signalRound(long tuid);
	
	public void signalEnd(Game game);
	
	public void finishGame(Game game,int result);
	
	public void cancelGame(Game game,Member initiator);
	
}
