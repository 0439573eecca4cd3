/*
 * Runs one simulated player on its own thread. addPonder pushes requests onto a stack, but only
 * while the loop is running. run() pops one request per pass and passes it to ponder(Ponder). That
 * method sends chat through checkChat, calls the overridable ponder(Game, Player, int, long), and
 * then marks the player ready through the listener. lastGameID and lastRound limit pondering to
 * once per round, and chatRound limits chat the same way. The static pseudoPlay applies a
 * CommandSet to a game copy for analysis, and the fourteen weights and two levels are carried by
 * clone and exposed as parallel arrays.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.PieceMoveInfo;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.PlayerListener;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * Sengins are simulated players in the game.
 */

public class Lorsatec extends Thread implements Serializable {
	private static final long serialVersionUID = 418715180001L;
	
	/**
	 * The fourteen tuning weights default to 1. getWeightings, setWeightings and getWeightingNames
	 * all use this declared order, and clone copies each one.
	 */
	public float WEIGHT_BANK = 1f;
	public float WEIGHT_DEFENSE = 1f;
	public float WEIGHT_TERRITORY = 1f;
	public float WEIGHT_EXPANSION = 1f;
	public float WEIGHT_SCATTER = 1f;
	public float WEIGHT_AGGRESSION = 1f;
	public float WEIGHT_POSSESSIONS = 1f;
	public float WEIGHT_DIVIDENDS = 1f;
	public float WEIGHT_PRODUCTION = 1f;
	public float WEIGHT_ANTICIPATION = 1f;
	public float WEIGHT_DETERMINATION = 1f;
	public float WEIGHT_PLANNING = 1f;
	public float WEIGHT_RANDOM = 1f;
	public float WEIGHT_RESENTMENT = 1f;
	
	public int LEVEL_QUANTITY = 4; // number of moves by which analysis is bounded
	public int LEVEL_DEPTH = 4; // number of move sets in depth of tree by which analysis is bounded
	
	protected String id = "";
	protected String memberName = "";
	/**
	 * True while run()'s loop should continue. addPonder refuses work when it is false, and
	 * close() clears it.
	 */
	protected transient boolean pondering = false;
	protected transient boolean closed = false; // flag indicating thread has terminated
	protected transient PlayerListener listener = null;
	/**
	 * setDelay refuses values below 5, so the effective minimum is 5 millis.
	 */
	protected int delay = 10; // millis
	
	public transient boolean trace = false;
	public transient boolean debug = false;
	
	protected Date lastAction = new Date();
	
	/**
	 * The game and round last pondered, which ponder(Ponder) uses to skip a repeated round. Being
	 * transient, they hold no record after deserialization.
	 */
	protected transient long lastGameID = -1L;
	protected transient int lastRound = -1;
	
	/**
	 * Created lazily by addPonder or run(). As a stack, the most recently added request is handled
	 * first.
	 */
	private transient Stack<Ponder> ponders = null;
	private long ponderLimit = 60000L; // maximum millis allowed to ponder; default is 1 minute
	
	protected boolean useBook = true;
	/**
	 * Cached per game id and scenario id; getSurvey rebuilds it when either changes.
	 */
	private transient GameSurvey survey = null;
	protected OpeningBook book = null;
	protected transient OpeningPlay nextPlay = null;
	
	private String[] startChat = new String[0]; // at start of game
	private String[] victoryChat = new String[0]; // at conclusion of game
	private String[] defeatChat = new String[0]; // at conclusion of game
	private String[] carnageChat = new String[0]; // at end of round
	/**
	 * The last round for which chat was handled; checkChat compares the current round against it
	 * so each kind of chat goes out at most once per round.
	 */
	public int chatRound = -1;
	
	private transient Evaluator evaluator = new DefaultEvaluator();
	
	public transient boolean hadBadAI = false;
	
	/**
	 * The thread is named after the class, but id stays empty, so run() exits at once unless setID
	 * is called before start.
	 */
	public Lorsatec() {
		setName(getClass().getSimpleName());
		setEvaluator(new DefaultEvaluator());
	}
	public Lorsatec(String id) {
		setID(id);
		setEvaluator(new DefaultEvaluator());
	}
	
	public long getPonderLimit() { return ponderLimit; }
	public void setPonderLimit(long ponderLimit) { this.ponderLimit = ponderLimit; }
	
	public String getID() { return id; }
	/**
	 * The thread name gains the id as a suffix; for example, id "7" on the base class gives
	 * "Lorsatec_7".
	 */
	public void setID(String id) { 
		this.id = id;
		this.setName(getClass().getSimpleName()+"_"+id); 
	}
	
	/**
	 * Returns false and stores nothing unless run() has set pondering. Stack's push is itself
	 * synchronized, like the pop in run().
	 */
	public boolean addPonder(Ponder ponder) {
		if(!pondering) return false;
		if(ponders == null) ponders = new Stack<Ponder>();
		ponders.push(ponder);
		return true;
	}
	
	public String getMemberName() { return memberName; }
	public void setMemberName(String memberName) { this.memberName = memberName; }
	
	public boolean isPondering() { return pondering; }
	
	public boolean isClosed() { return closed; }
	
	/**
	 * Gets the date/time of the last action taken by Lorsatec 
	 */
	public Date getLastAction() {
		return lastAction;
	}
	
	/**
	 * Sets the date/time of last action to now
	 */
	public void setLastAction() {
		lastAction = new Date();
	}
	
	public int getDelay() { return delay; }
	public void setDelay(int delayMillis) { 
		if(delayMillis >= 5) delay = delayMillis; 
	}
	
	public void setPlayerListener(PlayerListener listener) { this.listener = listener; }
	public PlayerListener getPlayerListener() { return listener; }
	
	/**
	 * A survey is rebuilt when none is cached or when the game id or scenario id differs from the
	 * cached one.
	 */
	private boolean needsSurvey(Game game) {
		if(survey == null) return true;
		if(survey.gameID != game.getID()) return true;
		if(survey.scenarioID != game.getScenario().getID()) return true;
		return false;
	}
	
	/**
	 * Needs a listener and a non-empty id. Without them it logs the reason, clears any queued
	 * requests and marks itself closed without entering the loop.
	 */
	public void run() {
		pondering = true;
		setLastAction();
		if(listener == null || id.equals("")) {
			Util.log("Lorsatec.run: "+memberName+" "+(listener==null ? "no listener" : "missing lorsatec id" ));
			pondering = false;
			
			if(ponders != null) ponders.clear();
			closed = true;
			return;
		}
		Ponder p;
		if(ponders == null) ponders = new Stack<Ponder>();
		// Each pass handles at most one request, then sleeps. An exception outside ponder's own
		// catch, such as an interrupt during sleep, ends the loop.
		while(pondering) {
			try {
				if(!ponders.isEmpty()) {
					synchronized(ponders) {
						p = ponders.pop();
						
						// after a non-chat ponder, drop other pending non-chat ponders for the same game
						Stack<Ponder> temp = new Stack<Ponder>();
						// For example, after popping a non-chat request for game 5, a pending
						// non-chat request for game 5 is dropped, while a chat request for game 5
						// and a non-chat request for game 6 are kept.
						for(Ponder ponder : ponders) {
							if(p.chatter || ponder.chatter || ponder.gameCopy.getID() != p.gameCopy.getID()) temp.push(ponder);
							// A restored game's flag passes from a dropped ponder to the one that replaces it.
							else if(ponder.gameCopy.reloaded) p.gameCopy.reloaded = true;
						}
						// temp was filled by walking the stack bottom to top and pushing in that
						// order, so the survivors keep their original order.
						ponders.clear();
						ponders.addAll(temp);
					}
					
					try {
						ponder(p);
					} 
					catch(Exception ex) {
						Util.log("LORSATEC "+memberName+" PONDER FAILURE! ("+ex.getMessage()+(ex.getStackTrace().length > 0 ? (" in "+ex.getStackTrace()[0].getClassName()+" at line "+ex.getStackTrace()[0].getLineNumber()) : "")+")");
						sleep(10L);
						// On failure the player is still marked ready so the game does not wait on
						// this Lorsatec; the index check guards a snapshot with fewer players.
						if(listener != null) {
							if(p.gameCopy != null) {
								if(p.gameCopy.getPlayers().length > p.playerIndex) {
									listener.setReady(p.gameCopy.getID(), p.gameCopy.getPlayers()[p.playerIndex].getName(), true);
								}
							}
						}
					}
				}
				// The pause runs after every pass, so at most about five requests are handled per
				// second.
				sleep(200L);
			}
			catch(Exception e) {
				Util.log("LORSATEC "+memberName+" TERMINATED! ("+e.getMessage()+(e.getStackTrace().length > 0 ? (" in "+e.getStackTrace()[0].getClassName()+" at line "+e.getStackTrace()[0].getLineNumber()) : "")+")");
				pondering = false;
			}
		}
		// Queued requests are discarded on exit; only run() sets closed, so close() alone does
		// not.
		if(ponders != null) ponders.clear();
		if(trace) Util.log("Lorsatec "+memberName+" closed.");
		closed = true;
	}
	
	/**
	 * Synchronized on this Lorsatec, so overlapping calls wait for each other. It returns early
	 * for a null request, a player index outside the game's players, or a player whose update flag
	 * equals 8.
	 */
	public synchronized void ponder(Ponder ponder) {
		setLastAction();
		Game game;
		Player player;
		int playerIndex;
		if(ponder == null) {
			if(trace) Util.log("Lorsatec.ponder: "+memberName+" null ponder!");
			return;
		}
		playerIndex = ponder.playerIndex;
		game = ponder.gameCopy;
		if(playerIndex < 0 || playerIndex >= game.getPlayers().length) return;
		player = game.getPlayers()[playerIndex];
		if(player.getUpdateFlag() == 8) return;
		
		long millis = ponder.millis;
		// For example, a request for 90000 millis under the default limit is cut to 60000.
		if(millis > ponderLimit) millis = ponderLimit;
		long startTime = System.currentTimeMillis();
		if(game != null && listener != null) {
			// Chat is checked before the readiness tests, so chat requests and already-ready
			// players can still trigger chat.
			checkChat(ponder);
			if(!ponder.chatter && game.isStarted() && !game.isOver() && !player.isReady()) { // don't ponder if already ready
				// A reloaded game skips the once-per-round check a single time; the flag is
				// cleared so later requests for the same round are blocked again.
				if(game.reloaded) { // game was just reloaded
					game.reloaded = false;
				}
				else {
					// For example, with lastGameID 12 and lastRound 3, a request for game 12 in
					// round 3 returns here, while round 4 proceeds.
					if(game.getID() == lastGameID && game.getRound() <= lastRound) { // only ponder once per round
						if(trace) Util.log("Lorsatec.ponder: "+memberName+" already pondered game "+lastGameID+" round "+lastRound);
						return;
					}
				}
				if(trace) Util.log("Lorsatec.ponder: "+player.getName()+" starting ponder for "+millis+" millis max.");
				ponder(game, player, playerIndex, millis);
				if(trace) Util.log("Lorsatec.ponder: "+player.getName()+" set ready after "+(System.currentTimeMillis()-startTime)+" millis.");
				// The player is marked ready only after the hook returns, and the game and round
				// are recorded afterwards, which blocks repeats.
				listener.setReady(game.getID(), player.getName(), true);
				setLastAction();
				lastGameID = game.getID();
				lastRound = game.getRound();
			}
		}

	}
	
	/**
	 * The base hook does nothing; subclasses override it to choose commands within millis. On
	 * return, the caller marks the player ready.
	 */
	public void ponder(Game game, Player player, int playerIndex, long millis) {
		if(trace) Util.log("Lorsatec "+memberName+" is not much of a thinker.");
	}
	
	/**
	 * Sends at most one chat line per call, and only for non-chat requests. A start, victory or
	 * defeat line, or a carnage line, is chosen by the game state and gated by chatRound.
	 */
	public void checkChat(Ponder ponder) {
		long gameID;
		int totalCarnage, lastRound, p;
		Item item;
		Piece[] carnage;
		try {
			if(listener != null) {
				gameID = ponder.gameCopy.getID();
				// When the game differs from the last pondered one, chatRound is reset to that
				// game's current round.
				if(gameID != lastGameID) chatRound = ponder.gameCopy.getRound();
				
				if(!ponder.chatter) {
					if(ponder.gameCopy.getRound() == 0 && chatRound < ponder.gameCopy.getRound()) { // start of game
						listener.chat(gameID, getMemberName(), getStartChat());
						chatRound = ponder.gameCopy.getRound();
					}
					else if(ponder.gameCopy.isOver()) {
						if(chatRound < ponder.gameCopy.getRound()) {
							// Victory is judged by the VICTOR flag on the player whose name equals
							// this Lorsatec's member name.
							if(ponder.gameCopy.getPlayer(getMemberName()).getFlag(Player.VICTOR)) {
								listener.chat(gameID, getMemberName(), getVictoryChat());
							}
							else {
								listener.chat(gameID, getMemberName(), getDefeatChat());
							}
							chatRound = ponder.gameCopy.getRound();
						}
					}
					else {
						lastRound = ponder.gameCopy.getRound();
						if(lastRound < 0) return;
						totalCarnage = 0;
						// Adds the price of pieces lost by this player, including unowned pieces
						// on tiles where it could buy them, and subtracts the price of pieces it
						// destroyed. For example, a lost own piece worth 8, an unowned purchasable
						// piece worth 5 and a destroyed piece worth 4 give 8+5-4=9, too low to
						// chat.
						carnage = ponder.gameCopy.getRounds()[lastRound].getCarnage();
						for(p=0; p<carnage.length; p++) {
							item = ponder.gameCopy.getScenario().getItem(carnage[p].getItemID());
							if(carnage[p].getOwnerIndex() == ponder.playerIndex
								|| (carnage[p].getOwnerIndex() == -1 && carnage[p].getTile().permitsPurchase(ponder.playerIndex, item))) {
								totalCarnage += item.getPrice();
							}
							if(carnage[p].isDestroyer(ponder.playerIndex)) totalCarnage -= item.getPrice();
						}
						if(chatRound < lastRound) {
							if(totalCarnage >= 10) listener.chat(gameID, getMemberName(), getCarnageChat());
						}
						// chatRound advances even when no carnage chat was sent, so the round is
						// not rechecked.
						chatRound = lastRound;
					}
				}
			}
		} catch (RozzException ex) {
			// Only RozzException is caught here; other exceptions propagate to ponder(Ponder) and
			// then to run().
			Util.log(ex.getMessage());
		}
	}
	
	/**
	 * Only clears the flag; run() notices it after its current sleep, then clears the queue and
	 * sets closed.
	 */
	public void close() {
		pondering = false;
	}
	
	public String toString() { 
		return getClass().getName()+" "+(id.equals("") ? memberName : id)+" is "+(isAlive() ? "alive and "+(isPondering() ? "" : "not ")+"pondering." : "not alive.");
	}
	
	public void setUseBook(boolean useBook) { this.useBook = useBook; }
	public boolean isUseBook() { return useBook; }
	
	public void setBook(OpeningBook book) { this.book = book; }
	public OpeningBook getBook() { return book; }
	
	public GameSurvey getSurvey(Game game) {
		if(needsSurvey(game)) survey = GameSurvey.getSurvey(this, game);
		return survey;
	}
	
	protected void clearSurvey() {
		survey = null; // regenerated on next getSurvey
	}
	
	public void addStartChat(String chat) { startChat = Util.addToArray(startChat, chat); }
	public String[] getAllStartChat() { return startChat; }
	/**
	 * Splits on "|" and drops blank entries; for example, "Hi | |Good luck" yields {"Hi", "Good
	 * luck"}.
	 */
	public void setStartChat(String chat) {
		ArrayList<String> chatter = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(chat, "|");
		String token;
		while(st.hasMoreTokens()) {
			token = st.nextToken().trim();
			if(token.length() > 0) chatter.add(token);
		}
		startChat = chatter.toArray(new String[0]); 
	}
	public void setStartChat(String[] startChat) { this.startChat = startChat; }
	/**
	 * Returns "" when no lines are set, otherwise a line picked at random.
	 */
	public String getStartChat() {
		if(startChat == null) return "";
		if(startChat.length == 0) return "";
		Random r = new Random();
		return startChat[r.nextInt(startChat.length)];
	}

	public String[] getAllVictoryChat() { return victoryChat; }
	/**
	 * Parses the same way as setStartChat.
	 */
	public void setVictoryChat(String chat) {
		ArrayList<String> chatter = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(chat, "|");
		String token;
		while(st.hasMoreTokens()) {
			token = st.nextToken().trim();
			if(token.length() > 0) chatter.add(token);
		}
		victoryChat = chatter.toArray(new String[0]); 
	}
	public void addVictoryChat(String chat) { victoryChat = Util.addToArray(victoryChat, chat); }
	public void setVictoryChat(String[] victoryChat) { this.victoryChat = victoryChat; }
	public String getVictoryChat() {
		if(victoryChat == null) return "";
		if(victoryChat.length == 0) return "";
		Random r = new Random();
		return victoryChat[r.nextInt(victoryChat.length)];
	}
	
	public String[] getAllDefeatChat() { return defeatChat; }
	public void addDefeatChat(String chat) { defeatChat = Util.addToArray(defeatChat, chat); }
	/**
	 * Parses the same way as setStartChat.
	 */
	public void setDefeatChat(String chat) {
		ArrayList<String> chatter = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(chat, "|");
		String token;
		while(st.hasMoreTokens()) {
			token = st.nextToken().trim();
			if(token.length() > 0) chatter.add(token);
		}
		defeatChat = chatter.toArray(new String[0]); 
	}
	public void setDefeatChat(String[] defeatChat) { this.defeatChat = defeatChat; }
	public String getDefeatChat() {
		if(defeatChat == null) return "";
		if(defeatChat.length == 0) return "";
		Random r = new Random();
		return defeatChat[r.nextInt(defeatChat.length)];
	}
	
	public void addCarnageChat(String chat) { carnageChat = Util.addToArray(carnageChat, chat); }
	public String[] getAllCarnageChat() { return carnageChat; }
	/**
	 * Parses the same way as setStartChat.
	 */
	public void setCarnageChat(String chat) {
		ArrayList<String> chatter = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(chat, "|");
		String token;
		while(st.hasMoreTokens()) {
			token = st.nextToken().trim();
			if(token.length() > 0) chatter.add(token);
		}
		carnageChat = chatter.toArray(new String[0]); 
	}
	public void setCarnageChat(String[] carnageChat) { this.carnageChat = carnageChat; }
	public String getCarnageChat() {
		if(carnageChat == null) return "";
		if(carnageChat.length == 0) return "";
		Random r = new Random();
		return carnageChat[r.nextInt(carnageChat.length)];
	}
	
	
	/**
	 * Builds a new, unstarted thread rather than calling Object.clone. It copies settings,
	 * identity and chat lines. Runtime state such as the listener, queue, survey and last-pondered
	 * round is not copied.
	 */
	public Lorsatec clone() {
		Lorsatec s = new Lorsatec();
		try {
			// Needs a public no-arg constructor in the subclass; if that fails, the result stays a
			// plain Lorsatec.
			s = (Lorsatec) (this.getClass()).newInstance();
		} 
		catch (InstantiationException e) {
			if(trace) e.printStackTrace();
		} 
		catch (IllegalAccessException e) {
			if(trace) e.printStackTrace();
		}
		s.WEIGHT_BANK = WEIGHT_BANK; 
		s.WEIGHT_DEFENSE = WEIGHT_DEFENSE; 
		s.WEIGHT_TERRITORY = WEIGHT_TERRITORY; 
		s.WEIGHT_EXPANSION = WEIGHT_EXPANSION; 
		s.WEIGHT_SCATTER = WEIGHT_SCATTER; 
		s.WEIGHT_AGGRESSION = WEIGHT_AGGRESSION; 
		s.WEIGHT_POSSESSIONS = WEIGHT_POSSESSIONS; 
		s.WEIGHT_DIVIDENDS = WEIGHT_DIVIDENDS; 
		s.WEIGHT_PRODUCTION = WEIGHT_PRODUCTION; 
		s.WEIGHT_ANTICIPATION = WEIGHT_ANTICIPATION; 
		s.WEIGHT_DETERMINATION = WEIGHT_DETERMINATION; 
		s.WEIGHT_PLANNING = WEIGHT_PLANNING; 
		s.WEIGHT_RANDOM = WEIGHT_RANDOM; 
		s.WEIGHT_RESENTMENT = WEIGHT_RESENTMENT; 
		s.LEVEL_QUANTITY = LEVEL_QUANTITY; 
		s.LEVEL_DEPTH = LEVEL_DEPTH;
		s.id = new String(id);
		s.memberName = new String(memberName);
		s.delay = delay;
		s.lastAction = (Date) lastAction.clone();
		s.ponderLimit = ponderLimit; 
		s.useBook = useBook; 
		// The book and next opening play are shared with the copy, not duplicated.
		s.book = book; 
		s.nextPlay = nextPlay; 
		s.startChat = new String[startChat.length];
		for(int i=0; i<startChat.length; i++) s.startChat[i] = new String(startChat[i]);
		s.carnageChat = new String[carnageChat.length];
		for(int i=0; i<carnageChat.length; i++) s.carnageChat[i] = new String(carnageChat[i]);
		s.victoryChat = new String[victoryChat.length];
		for(int i=0; i<victoryChat.length; i++) s.victoryChat[i] = new String(victoryChat[i]);
		s.defeatChat = new String[defeatChat.length];
		for(int i=0; i<defeatChat.length; i++) s.defeatChat[i] = new String(defeatChat[i]);
		s.chatRound = chatRound;
		
		try {
			// The copy gets a fresh evaluator of the same class, so no evaluator state carries
			// over. If instantiation fails, the failure is logged and the copy keeps the evaluator
			// its constructor set.
			if(this.evaluator != null) s.setEvaluator((Evaluator) this.evaluator.getClass().newInstance());
		} catch (InstantiationException e) {
			Util.log(e);
		} catch (IllegalAccessException e) {
			Util.log(e);
		} catch(Exception e) {
			Util.log(e);
		}

		return s;
	}
	
	public Evaluator getEvaluator() { return evaluator; }
	/**
	 * The evaluator must be non-null; it is linked back to this Lorsatec.
	 */
	public void setEvaluator(Evaluator evaluator) { 
		this.evaluator = evaluator;
		evaluator.setLorsatec(this);
	}
	
	/**
	 * Executes a permutation set without animation.  Used for analysis of potential moves without actually updating the game.
	 * Purchases run first, then moves, then remaining commands of type 3.
	 * @param cs commands to execute
	 * @throws RozzException
	 */
	public static void pseudoPlay(Game game, int playerIndex, CommandSet cs) throws RozzException {
		// A null or empty set changes nothing.
		if(cs == null || cs.getCommands().length == 0) return;
		int type;
		int[] typeOrder = {1, 2, 3};
		Command c;
		// Commands run in three passes by type value 1, 2 and 3. A command whose type is none of
		// these is never applied.
		for(int t=0; t<typeOrder.length; t++) {
			type = typeOrder[t];
			for(int i=0; i<cs.getCommands().length; i++) {
				c = cs.getCommands()[i];
				if(c.getType() == type) {
					switch(c.getType()) {
					case Command.PURCHASE:
						game.purchase(playerIndex, c);
						break;
					case Command.MOVE:
						// fastMove's boolean result is ignored, but its RozzException still
						// propagates to the caller.
						fastMove(game, playerIndex, c);
						break;
					case Command.STRIKE:
						game.getPlayers()[playerIndex].play(c);
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Throws when no piece can move or fewer pieces can be carried than the command's carry count.
	 * Otherwise it places each piece on the target tile at its listed position, flags it, and
	 * stamps it with the current round. If a board move throws, it logs and returns false, and
	 * pieces already moved stay moved.
	 */
	private static boolean fastMove(Game game, int playerIndex, Command c) throws RozzException {
		PieceMoveInfo[] mPieces = game.getPiecesToMove(playerIndex, c, "", true);
		PieceMoveInfo[] carried = game.getPiecesToCarry(playerIndex, c, "", true);
		if(mPieces.length == 0) throw new RozzException("Lorsatec.fastMove: Cannot move "+c.toString(game)+" (no pieces)");
		if(carried.length < c.getCarryCount()) throw new RozzException("Lorsatec.fastMove: Cannot carry "+c.toString(game)+" (no pieces)");
		CommandPiece[] cp = c.getPieces();
		Piece p;
		for(int cpI=0; cpI<cp.length; cpI++) {
			try {
				for(int mi=0; mi<mPieces.length; mi++) {
					p = game.getScenario().getBoard().getPiece(mPieces[mi].getID());
					game.getScenario().getBoard().movePiece(p, c.getTargetTileID(), mPieces[mi].getPosition());
					p.setFlag(Piece.BEING_MOVED, true);
					p.setRoundLastMove(game.getRound());
				}
			}
			catch(Exception ex) {
				Util.log("Lorsatec.fastMove: Cannot move "+ex.getMessage());
				return false;
			}
			try {
				for(int mi=0; mi<carried.length; mi++) {
					p = game.getScenario().getBoard().getPiece(carried[mi].getID());
					game.getScenario().getBoard().movePiece(p, c.getTargetTileID(), carried[mi].getPosition());
					p.setFlag(Piece.BEING_CARRIED, true);
					p.setRoundLastMove(game.getRound());
				}
			}
			catch(Exception ex) {
				Util.log("Lorsatec.fastMove: Cannot carry "+ex.getMessage());
				return false;
			}
		}
		return true;
	}
	
	/**
	 * A fresh array each call, in the same order as getWeightingNames.
	 */
	public float[] getWeightings() {
		float[] weightings = {WEIGHT_BANK, WEIGHT_DEFENSE, WEIGHT_TERRITORY, WEIGHT_EXPANSION, WEIGHT_SCATTER, WEIGHT_AGGRESSION, WEIGHT_POSSESSIONS, WEIGHT_DIVIDENDS, WEIGHT_PRODUCTION, WEIGHT_ANTICIPATION, WEIGHT_DETERMINATION, WEIGHT_PLANNING, WEIGHT_RANDOM, WEIGHT_RESENTMENT};
		return weightings;
	}
	public void setWeightings(float[] weightings) {
		// An array of any other length is ignored, and all weights stay as they were.
		if(weightings.length != 14) return;
		WEIGHT_BANK = weightings[0];
		WEIGHT_DEFENSE = weightings[1]; 
		WEIGHT_TERRITORY = weightings[2]; 
		WEIGHT_EXPANSION = weightings[3]; 
		WEIGHT_SCATTER = weightings[4];
		WEIGHT_AGGRESSION = weightings[5]; 
		WEIGHT_POSSESSIONS = weightings[6]; 
		WEIGHT_DIVIDENDS = weightings[7]; 
		WEIGHT_PRODUCTION = weightings[8]; 
		WEIGHT_ANTICIPATION = weightings[9]; 
		WEIGHT_DETERMINATION = weightings[10]; 
		WEIGHT_PLANNING = weightings[11]; 
		WEIGHT_RANDOM = weightings[12]; 
		WEIGHT_RESENTMENT = weightings[13];
	}
	public String[] getWeightingNames() {
		String[] weightingNames = {"WEIGHT_BANK", "WEIGHT_DEFENSE", "WEIGHT_TERRITORY", "WEIGHT_EXPANSION", "WEIGHT_SCATTER", "WEIGHT_AGGRESSION", "WEIGHT_POSSESSIONS", "WEIGHT_DIVIDENDS", "WEIGHT_PRODUCTION", "WEIGHT_ANTICIPATION", "WEIGHT_DETERMINATION", "WEIGHT_PLANNING", "WEIGHT_RANDOM", "WEIGHT_RESENTMENT"};
		return weightingNames;
	}

}
