/*
 * Runs a single in-process Rozz host on Android that acts as both the game manager and the member
 * registry. getInstance builds the object and calls initialize. On that first call the context is
 * still null, so only the Lorsatec picks and members are built; setContext later builds the
 * training and scenario picks. All per-game calls (play, setReady, chat, clearCommands) go through
 * getGame(id), which keeps exactly one currentGame and replaces it whenever a different id is
 * asked for. Games and custom scenarios are stored as one Java-serialized String per app-private
 * file, named with the .rzz or .scenario extension and listed through Context.fileList.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;

import com.lorsatec.rozz.Board;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.MemberManager;
import com.lorsatec.rozz.NullManager;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the single in-process manager. It holds members by name, one current game, and the
 * Lorsatec, training and scenario pick lists.
 */
public class AndroidRozzManager extends NullManager implements MemberManager {

	/**
	 * Built-in scenario names offered as picks. The constructor picks the list from
	 * Settings.instance.type. initializeScenarios resolves these names through Play.getScenario,
	 * and hasScenario matches them ignoring case.
	 */
	public String[] scenarios;
	
	/**
	 * The base name "current" is left out of getGameList, so a file named current.rzz never shows
	 * up as a restore choice.
	 */
	public static final String GAME_CURRENT = "current";
	public static final String GAME_EXT = ".rzz";
	public static final String SCENARIO_EXT = ".scenario";
	
	private static AndroidRozzManager manager = null;
	private Context context;
	/**
	 * Members keyed by name. getMember creates a missing name on demand, so a lookup by name
	 * yields a member rather than null.
	 */
	HashMap<String, Member> members = new HashMap<String, Member>();
	private boolean ready = false;
	/**
	 * The last id handed out by getGame(). Before each increment it is raised to currentGame's id,
	 * so a new id is always above the id of the game being replaced.
	 */
	private long nextGameId = 0;
	/**
	 * Set by getGame(long) and restoreGame. Every per-game call resolves its game through this
	 * field.
	 */
	Game currentGame; // NOTE DOES NOT HANDLE MULTIPLE ONLINE GAMES!!
	/**
	 * Highest Lorsatec id for types 533/534. initializeSengins uses it plus one as an exclusive
	 * bound, and unlockNextLorsatec uses it as the cap.
	 */
	private int lastFreeLorsatec = 15;
	/**
	 * The init methods replace these lists with new instances. An adapter built earlier keeps the
	 * old instance, which the clear() call has already emptied.
	 */
	ArrayList<RozzPick> lorsatecPicks = new ArrayList<RozzPick>();
	ArrayList<RozzPick> trainingPicks = new ArrayList<RozzPick>();
	ArrayList<RozzPick> scenarioPicks = new ArrayList<RozzPick>();
	/**
	 * Only the play and setReady paths lock on this. clearCommands and chat do not.
	 */
	private Object playLock = new Object();
	
	private AndroidRozzManager() {
		super();

		// Types 533, 534, 657657 and 657658 get the full list of 26 names. Every other type gets
		// the 8-name list.
		switch (Settings.instance.type) {
		case 533:
		case 534:
		case 657657:
		case 657658:
			scenarios = new String [] {
		    	"Basic Training",
		    	"Jousting Ground",	
		    	"Triple Blitz",					    	
		    	"Triple Blitz Conquest",
		    	"Triple Battleground",				    	
		    	"Triple Battleground Conquest",
		    	"City Lights",
		    	"City Lights Conquest",
		    	"Crisscross",
		    	"Crisscross Conquest",
		    	"Fray for Five",
		    	"Fray for Five Conquest",
		    	"Classic Rozz",
		    	"Classic Rozz Conquest",
		    	"King of the Hill",
		    	"Deep Pockets",
		    	"Deep Pockets Conquest",
		    	"Stealth Bombers",
		    	"Stealth Bombers Conquest",		    	
		    	"Middle East Minor",
		    	"Middle East Minor Conquest",
		    	"Middle East Major",
		    	"Middle East Major Conquest",		    	
		    	"World Conquest",
		    	"Triple Islands",
		    	"Rozz Chess"
			};
		    break;
		default:
			scenarios = new String [] {
		    	"Basic Training",
		    	"Jousting Ground",	
		    	"Triple Blitz",					    	
		    	"Triple Blitz Conquest",
		    	"Middle East Minor",
		    	"Middle East Minor Conquest",
		    	"World Conquest",
		    	"Triple Islands"
			};
			
		}
		
	    
	}
	
	/**
	 * The first call constructs the manager and runs initialize while context is still null, so
	 * training and scenario picks stay empty until setContext is called.
	 */
	public static AndroidRozzManager getInstance()  {
		if (manager != null)
			return manager;
		manager = new AndroidRozzManager();
		manager.initialize();
		
		return manager;
	}
	
	
	@Override
	public String getVersion() {
		return "2.6.9";
	}

	@Override
	public boolean initialize() {		
		// Routes the engine's Util logging to the Android log listener.
		Util.setLogListener(new AndroidLogListener());	
		if (Settings.dev)
			tron();
		
		// Lorsatec members are registered before any pick list that needs a context, so games can
		// seat them right away.
		initializeSengins();
		
		if (context != null)
			initializeTraining();
		if (context != null)
			initializeScenarios();
		
    	// isReady reports this flag, which is raised only after the pick lists are built.
    	ready = true;
    	
		return true;
	}

	/**
	 * Builds one pick and one AI member per Lorsatec id. For example, with type 533 and unlock
	 * level 3, ids 1..15 are built and ids 4..15 are locked with the lock image. Pick 3 gets the
	 * "Beat ..." hint because it is below the last id and equals the level. The last id never gets
	 * the hint.
	 */
	public void initializeSengins() {
		lorsatecPicks.clear();
		lorsatecPicks = new ArrayList<RozzPick>();
		// lastLorsatec is an exclusive bound on ids starting at 1. The default of 2 adds only Lorsatec
		// 1, types 657657/657658 add 1..20, and types 533/534 add 1..15.
		int lastLorsatec = 2;
		if (Settings.instance.type == 657657 || Settings.instance.type == 657658)
			lastLorsatec = 21;
		if (Settings.instance.type == 533 || Settings.instance.type == 534)
			lastLorsatec = lastFreeLorsatec + 1;
		
		for (int i = 1; i < lastLorsatec; i++) {
			boolean locked = false;
			if (i > Settings.instance.getLorsatecUnlockLevel())
				locked = true;
			
			// The personality name serves both as the pick title and as the member key.
			String lorsatecName = LorsatecPersonalities.getName(i);			
			lorsatecPicks.add(new RozzPick(i, locked ? R.drawable.lock : R.drawable.senginstanding,
					lorsatecName, LorsatecPersonalities.getDescription(i) + 
					((i < lastLorsatec-1 && i == Settings.instance.getLorsatecUnlockLevel()) ? " Beat " + LorsatecPersonalities.getName(i) + " in Jousting Ground or Rozz Chess to unlock the next Lorsatec." : ""),
					locked));
			
		    Lorsatec lorsatec = new BenchLorsatec(lorsatecName);
		    LorsatecPersonalities.set(lorsatec, i);			
		    // addMember returns the existing Member for a known name, so a rerun reuses that
		    // Member and replaces its Lorsatec.
		    Member m = addMember(lorsatecName); 
			m.setLorsatec(lorsatec);
		}
	}
	
	/**
	 * Builds exactly ten drill picks at indexes 0..9. Drill i is locked when i is above the drill
	 * unlock level, so level 2 leaves drills 0, 1 and 2 open. This needs a non-null context for
	 * its resources, and the Trainer arrays must hold at least ten entries.
	 */
	public void initializeTraining() {
		trainingPicks.clear();
		trainingPicks = new ArrayList<RozzPick>();
		String[] drill_pick_description = Trainer.getDrillTitles(context.getResources());
		String[] drill_pick_detail_description = Trainer.getDrillDescriptions(context.getResources());		
		for (int i = 0; i < 10; i++) {
			boolean locked = false;
			if (i > Settings.instance.getDrillUnlockLevel())
				locked = true;
			
			trainingPicks.add(new RozzPick(i, locked ? R.drawable.locksmall : Trainer.drill_pick_image[i],
					drill_pick_description[i], drill_pick_detail_description[i], locked));
		}
	}
	
	/**
	 * Fills scenario picks in two passes: first the built-in names from the scenarios field, then
	 * the custom .scenario files in app storage. A scenario that cannot be found or built is
	 * logged and skipped, so it simply gets no pick. That includes a null from openScenario, which
	 * fails at getID().
	 */
	public void initializeScenarios() {
		
		scenarioPicks.clear();
		scenarioPicks = new ArrayList<RozzPick>();
		for (int i = 0; i < scenarios.length; i++) {
			boolean locked = false;
			try {
			    Scenario scenario = Play.getScenario(scenarios[i]);			    
				scenarioPicks.add(new RozzPick(scenario.getID(),
						locked ? R.drawable.locksmall : ImagePool.mapImageRes(scenario.getImageFile()),
						scenario.getName(), scenario.getDescription(), locked));
			}
			catch (Exception rex) {
				Util.log("InitializeScenarios: " + rex.getMessage());
			}
		}
		
		// This local hides the field. It holds the base names of the saved .scenario files.
		String[] scenarios = getScenarioList(context);
		
		for (int i = 0; i < scenarios.length; i++) {
			boolean locked = false;
			try {
			    Scenario scenario = openScenario(scenarios[i], context);			    
				scenarioPicks.add(new RozzPick(scenario.getID(),
						locked ? R.drawable.locksmall : ImagePool.mapImageRes(scenario.getImageFile()),
						scenario.getName(), scenario.getDescription(), locked));
			}
			catch (Exception rex) {
				Util.log("InitializeScenarios2: " + rex.getMessage());
			}
		}		
	}
	
	/**
	 * Checks built-in names first, ignoring case. Otherwise it looks for a matching file, which
	 * requires a non-null context.
	 */
	public boolean hasScenario(String name) {

		for (String s : scenarios) {
			if (s.equalsIgnoreCase(name))
				return true;
		}
		
        return hasFile(name + SCENARIO_EXT, context);
	}
	
	/**
	 * Advances only when success equals the current level, so replaying an earlier drill unlocks
	 * nothing. For example, level 2 with success 2 raises the level to 3 and opens
	 * trainingPicks[3]. When the level reaches 10 there is no pick at that index, so only the
	 * setting changes. Returns true when the level was raised.
	 */
	public boolean unlockNextDrill(int success) {
		int current = Settings.instance.getDrillUnlockLevel();
		boolean status = false;
		
		if (current == success && current < 10) {
			Settings.instance.setDrillUnlockLevel(++current);
			if (current < 10) {
				trainingPicks.get(current).setLocked(false);
				trainingPicks.get(current).setImageResourceID(Trainer.drill_pick_image[current]);
			}
			status = true;
			if (context != null)
				Settings.instance.save(context);
		}
		
		return status;
	}
	
	public boolean unlockNextLorsatec() {
		int current = Settings.instance.getLorsatecUnlockLevel();
		boolean status = false;
		// This cap is one below the exclusive bound used in initializeSengins. The default is 1,
		// types 657657/657658 give 20, and types 533/534 give lastFreeLorsatec (15).
		int lastLorsatec = 1;
		if (Settings.instance.type == 657657 || Settings.instance.type == 657658)
			lastLorsatec = 20;
		if (Settings.instance.type == 533 || Settings.instance.type == 534)
			lastLorsatec = lastFreeLorsatec;		
		
		// At the cap nothing changes and false is returned.
		if (current < lastLorsatec) {
			Settings.instance.setLorsatecUnlockLevel(++current);
			// Lorsatec ids start at 1, so the pick for Lorsatec n sits at index n-1. Raising the level
			// from 3 to 4 unlocks lorsatecPicks[3], which is Lorsatec 4.
			lorsatecPicks.get(current-1).setLocked(false);
			lorsatecPicks.get(current-1).setImageResourceID(R.drawable.senginstanding);
			status = true;
			if (context != null)
				Settings.instance.save(context);
		}
		
		return status;
	}

	/**
	 * Each adapter wraps the list instance that is current right now. After setContext or any
	 * re-init, fetch a new adapter.
	 */
	public RozzPickAdapter getTrainingPickAdapter(Context context) {
		RozzPickAdapter adapter = new RozzPickAdapter(context, trainingPicks );
		return adapter;
	}

	public RozzPickAdapter getLorsatecPickAdapter(Context context) {		
		RozzPickAdapter adapter = new RozzPickAdapter(context, lorsatecPicks );
		return adapter;
	}

	public RozzPickAdapter getScenarioPickAdapter(Context context) {
		RozzPickAdapter adapter = new RozzPickAdapter(context, scenarioPicks );
		return adapter;
	}

	/**
	 * Splits each saved game name at its first underscore into a title and a detail line. For
	 * example, "Triple Blitz Rnd 3_Created ... with A B " gives the title "Triple Blitz Rnd 3".
	 * Names with no underscore, or with one at position 0, are skipped. The pick id is the index
	 * into getGameList's array, not a game id.
	 */
	public RozzPickAdapter getRestorePickAdapter(Context context) {
		
		ArrayList<RozzPick> restorePicks = new ArrayList<RozzPick>();
		String[] games = getGameList(context);
		
		for (int i = 0; i < games.length; i++) {
			int nameIndex = games[i].indexOf("_");
			if (nameIndex > 0)
				restorePicks.add(new RozzPick(i, R.drawable.scene_default, games[i].substring(0, nameIndex), games[i].substring(nameIndex + 1), false));
		}
		
		RozzPickAdapter adapter = new RozzPickAdapter(context, restorePicks );
		return adapter;
	}

	/**
	 * Ids outside 0..20 give an empty string.
	 */
	public String getLorsatecName(int id) {
		return (id >= 0 && id < 21) ? LorsatecPersonalities.getName(id) : "";
	}

	@Override
	public boolean isReady() {
		return ready;
	}	
	
	@Override
	public MemberManager getMemberManager() {
		return this;
	}

	
	public boolean hasGame(long gameID) {
		// This one handles only one online game at a time
		if (gameID == 1)
			return true;
		else
			return false;
	}

	/**
	 * Reuses currentGame only when its id matches. Any other id replaces it with a fresh Game that
	 * has this manager, auto-play off and a one-minute time control, and the previous game is
	 * dropped.
	 */
	public Game getGame(long gameID) throws RozzException {
		// This one handles only one online game at a time
		if (currentGame == null || currentGame.getID() != gameID) {
			currentGame = new Game(gameID);
			currentGame.setManager(this);
			currentGame.setAutoPlay(false);
			currentGame.setTimeControlMinutes(1);
		}
		
		return currentGame;
		
	}		


	// Note, Settings.instance.type is not used in training
	/** Get a Drill Lorsatec game on the Basic Training scenario.
	 * @param drillNum
	 * @return the game
	 * @throws RozzException
	 */
	public Game getTrainingGame(int drillNum) throws RozzException {
		// The new game gets a fresh id from getGame(). DrillLorsatec takes seat 0 and Player seat 1.
		// The game is started before drill pieces are placed, so they go onto the started board.
		Game game = getGame();
		// getMember creates the "DrillLorsatec" and "Player" members if they do not exist yet.
		game.setScenario(Play.getScenario("Basic Training"));
		game.addPlayer(getMember("DrillLorsatec"), 0);
		game.addPlayer(getMember("Player"), 1);

		game.start();

		Board b = game.getScenario().getBoard();

		// Each case stacks pieces on named tiles of the started board. A call to addPiece with
		// only an item id places a piece with no owner given.
		switch (drillNum) {
		case 3:
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("SRNUKE").getID());
			break;
		case 4:
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("SRNUKE").getID());
			b.getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			break;
		case 6:
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			break;
		case 7:
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("INF").getID(), "Player");
			b.getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			b.getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			b.getTile("R1").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			b.getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			b.getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "DrillLorsatec");
			b.getTile("R5").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R5").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R3").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R2").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			b.getTile("R2").addPiece(game.getScenario().getItem("SRNUKE").getID());
			break;
		case 8:
			// Drill 8 reduces DrillLorsatec's funds by 15. Drills 9 and 10 switch to the standard
			// catalog so items can be bought. Drill numbers without a case get the plain scenario.
			game.getPlayer("DrillLorsatec").withdraw(15);
			b.getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("Rozz").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R1").addPiece(game.getScenario().getItem("SRNUKE").getID());
			b.getTile("R1").addPiece(game.getScenario().getItem("INF").getID(), "DrillLorsatec");
			break;
		case 9:
			game.getPlayer("Player").deposit(200);
			game.getScenario().setCatalog(Play.getStandardCatalog());
			break;
		case 10:
			game.getPlayer("DrillLorsatec").deposit(25);
			game.getScenario().setCatalog(Play.getStandardCatalog());
			b.getTile("R4").addPiece(game.getScenario().getItem("LRNUKE").getID(), "Player");
			b.getTile("R4").addPiece(game.getScenario().getItem("ARMOR").getID(), "Player");
			b.getTile("R1").addPiece(game.getScenario().getItem("IC").getID(), "DrillLorsatec");
			b.getTile("R1").addPiece(game.getScenario().getItem("IC").getID(), "DrillLorsatec");
			b.getTile("R1").addPiece(game.getScenario().getItem("IU").getID(), "DrillLorsatec");
			b.getTile("R1").addPiece(game.getScenario().getItem("IU").getID(), "DrillLorsatec");
			break;
		default:
			break;
		}
		
		return game;
	}

	/**
	 * Any failure, including from shallowClone, is rethrown as a RozzException that carries only
	 * the message.
	 */
	public Game getGameCopy(long gameID) throws RozzException {
		Game game;
		try {
			game = getGame(gameID).shallowClone();
		}
		catch (Exception ex) { throw new RozzException(ex.getMessage()); }
		return game;
	}
	
	/**
	 * Example: currentGame id 7 and nextGameId 3. nextGameId is raised to 7, the post-increment
	 * compares 7 with MAX_VALUE and leaves 8, and getGame(8) builds a new game. If the old value
	 * was MAX_VALUE, the increment wraps and the id restarts at 0.
	 */
	public Game getGame() throws RozzException {
		if (currentGame != null && nextGameId < currentGame.getID())
			nextGameId = currentGame.getID();
		if (nextGameId++ == Long.MAX_VALUE)
			nextGameId = 0;
		return getGame(nextGameId);
	}
	
	/**
	 * Both play overloads pass straight through. Errors are logged, not thrown, so a caller cannot
	 * tell whether a command failed.
	 */
	public void play(long id, String memberName, String membership) {		
		synchronizedPlay(id, memberName, membership);
	}
	
	public void play(long id, String memberName, Command membership) {		
		synchronizedPlay(id, memberName, membership);
	}

	
	public void synchronizedPlay(long id, String memberName, String membership) {				
		try {
			// Holding the lock keeps concurrent play and setReady calls from interleaving on the
			// game. An id other than currentGame's replaces it before the player lookup.
			synchronized (playLock) {
				getGame(id).getPlayer(memberName).play(membership);
			}
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.play1: ", ex);
		}
	}
	
	public void synchronizedPlay(long id, String memberName, Command membership) {				
		try {
			synchronized (playLock) {
				getGame(id).getPlayer(memberName).play(membership);
			}
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.play2: ", ex);
		}
	}

	public void setReady(long id, String memberName, boolean ready) {
		synchronizedSetReady(id, memberName, ready);
	}

	private void synchronizedSetReady(long id, String memberName, boolean ready) {
		try {
			synchronized (playLock) {
				getGame(id).getPlayer(memberName).setReady(ready);
			}
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.setReady: ", ex);
		}
	}

	/**
	 * Runs without playLock. Failures, such as an unknown player, are only logged.
	 */
	public void clearCommands(long id, String name) {
		try {
			getGame(id).getPlayer(name).clearCommands();
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.clearCommands: ", ex);
		}
		
	}

	/**
	 * Sends chat from the named player of the game with this id. Any error is logged.
	 */
	public void chat(long id, String from, String chat) {
		try {
			getGame(id).getPlayer(from).chat(chat);
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.chat: ", ex);
		}
	}

	/**
	 * Sends chat to the named recipient only. Any error is logged.
	 */
	public void chat(long id, String from, String chat, String to) {
		try {
			getGame(id).getPlayer(from).chat(chat, to);
		}
		catch (Exception ex) {
			AndroidUtil.log("AndroidRozzManager.chat2: ", ex);
		}
		
	}
	
	//MemberManager

	@Override
	public boolean hasMember(String name) {
		return members.containsKey(name);
	}

	@Override
	public String[] getMemberKeys() throws RozzException {
		return members.keySet().toArray(new String[0]);
	}

	@Override
	public Member[] getMembers() throws RozzException {
		return members.values().toArray(new Member[0]);
	}

	@Override
	public Member[] getVisibleMembers() throws RozzException {
		return members.values().toArray(new Member[0]);
	}

	@Override
	public boolean isMemberNameOK(String name) {
		// Returns true only for names that are already registered.
		return members.containsKey(name);
	}

	@Override
	public Member addMember(String name) {
		// Delegates with the fixed password shown and an empty referrer.
		return addMember(name, "*****");
	}

	@Override
	public Member addMember(String name, String pass) {
		return addMember(name, pass, "");
	}

	/**
	 * A known name returns the existing member unchanged, and pass and referBy are ignored.
	 * getMember is called only after hasMember succeeds, so it never loops back here.
	 */
	@Override
	public Member addMember(String name, String pass, String referBy) {
		Member member = null;
		if (hasMember(name)) {
			try {
				member = getMember(name);
			} catch (Exception e) {
				Util.log(e);
			}
		}
		if (member == null) {
			member = new Member(name, pass);
			member.setReferName(referBy);
			members.put(member.getName(), member);
		}
		return member;
	}

	@Override
	public Member getMember(String memberName) throws RozzException {
		// A missing name is created through addMember, so a lookup by name does not fail for an
		// unknown name.
		Member member = members.get(memberName);
		if (member == null) {
			member = addMember(memberName);
		}
		return member;
	}

	
	@Override
	public Member getMemberCopy(String memberName) throws RozzException {		
		try
		{
			return getMember(memberName).clone();
		}
		catch (Exception ex) {
			throw new RozzException(ex.getMessage());
		}
	}
	
	@Override
	public Member getMember(long id) throws RozzException {
		// The id is a position in the HashMap's value order, and that order can change as members
		// are added.
		if (id >= members.size())
			throw new RozzException("No member with id " + id);
		return (Member)members.values().toArray()[(int)id];
	}

	@Override
	public Member getMemberCopy(long id) throws RozzException {	
		return getMember(id).clone();
	}
	
	
	@Override
	public void putMember(Member member) throws RozzException {
		// Replaces any member already stored under the same name.
		members.put(member.getName(), member);
	}
	
	
	/** BASIC FILE OPERATIONS **/
	
	// Scenario
	
	public boolean saveScenario(Scenario scenario, Context context) {
		// Refuses null and the names of built-in scenarios. A pick is added only when no file
		// exists yet, so overwriting a custom scenario does not duplicate its pick. The result is
		// whatever writeFile returns.
		boolean result = false;
		if (scenario != null && !Play.hasScenarioName(scenario.getName())) {
			result = false;
			try {
				if (!hasFile(scenario.getName() + SCENARIO_EXT, context)) {
					boolean locked = false;
					scenarioPicks.add(new RozzPick(scenario.getID(),
							locked ? R.drawable.locksmall : ImagePool.mapImageRes(scenario.getImageFile()),
							scenario.getName(), scenario.getDescription(), false));
				}
				result = writeFile(scenario.getName() + SCENARIO_EXT, Scenario.export(scenario), context);
			}
			catch (Exception rex) {
				Util.log("InitializeScenarios2: " + rex.getMessage());
			}			
		}
		return result;
	}
	
	public Scenario openScenario(String scenarioName) {
		// Without a stored context this returns null.
		return (context != null) ? openScenario(scenarioName, context) : null;
	}
	
	/**
	 * Built-in scenarios take priority over files. A missing or unparsable file yields null, and
	 * the error is logged.
	 */
	public Scenario openScenario(String scenarioName, Context context) {
		Scenario scenario = null;
		if (Play.hasScenarioName(scenarioName)) {
			scenario = Play.getScenario(scenarioName);
		}
		else {
			scenario = null;		
			try {
				String result = readFile(scenarioName + SCENARIO_EXT, context);
				if (result != null)
					scenario = Scenario.parseScenario(readFile(scenarioName + SCENARIO_EXT, context));
			} catch (Exception e) {
				Util.log(6, e.getMessage());
			}
		}
		
		return scenario;
		
	}
	
	public String[] getScenarioList(Context context) {

		// Counts matches first to size the array, then strips the extension, so "Desert.scenario"
		// becomes "Desert".
		String [] names = context.fileList();

		int scenarioCount = 0;
		for (int i = 0; i < names.length; i++) {
			if (names[i].endsWith(SCENARIO_EXT))
				scenarioCount++;
		}
		String[] scenarios = new String[scenarioCount];
		scenarioCount = 0;
		for (int i = 0; i < names.length; i++) {
			if (names[i].endsWith(SCENARIO_EXT)) {
				scenarios[scenarioCount] = names[i].substring(0, names[i].length() - SCENARIO_EXT.length());
				scenarioCount++;
			}
		}
		
		return scenarios;
	}	
	
	// Game
	
	public boolean saveGame(Game game, Context context) {		
		// Builds names such as "<scenario> Rnd <round+1>_Created yyyy-MM-dd hh:mm with A B ". The
		// underscore is where getRestorePickAdapter splits, so an underscore in a scenario name
		// moves that split. "hh" is the 12-hour clock with no AM/PM marker.
		if (game != null) {
			String gameName = "";
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
			gameName = game.getScenario().getName() + " Rnd " + (game.getRound() + 1) + "_";
			gameName += "Created " + dateFormat.format(game.getCreateDate()) + " with ";
			Player[] players = game.getPlayers();
			if (players.length == 0)
				gameName += "no players";
			for (int i = 0; i < players.length; i++)
			{
				gameName += players[i].getName() + " ";
			}
			return saveGame(game, gameName, context);
		}
				
		return false;
	}
	
	public boolean saveGame(Game game, String gameName, Context context) {		
		// Null games are not written. The name gets the .rzz extension.
		return game == null ? false : writeFile(gameName + GAME_EXT, Game.export(game), context);
	}
	
	
	public Game restoreGame(int gameNum, Context context) {		
		// The number is used as the file's base name.
		return restoreGame(String.valueOf(gameNum), context);
	}
	
	
	/**
	 * On success, the restored game gets the same manager, auto-play and time-control settings as
	 * getGame(long) and becomes currentGame. Later calls with its id then reach it instead of
	 * building a new game.
	 */
	public Game restoreGame(String filename, Context context) {		
		Game game = null;		
		try {
			String contents = readFile(filename + GAME_EXT, context);
			game = Game.parseGame(contents);
		} catch (Exception e) {
			Util.log(6, e.getMessage());
		}

		if (game != null) {
			game.setManager(this);
			game.setAutoPlay(false);
			game.setTimeControlMinutes(1);
			currentGame = game;
		}
		
		return game;
	}	
	
	// General Methods
	
	public boolean writeFile(String filename, String content, Context context) {
		
		// Writes the whole string as one serialized object in private mode, replacing any existing
		// file. Returns true once writeObject succeeds. Errors while closing are ignored.
		boolean result = false;
		FileOutputStream fileStream = null;
		ObjectOutputStream outStream = null;
		
		try {
			fileStream = context.openFileOutput(filename,	Context.MODE_PRIVATE);
			outStream = new ObjectOutputStream(fileStream);
			outStream.writeObject(content);
			result = true;
		} catch (Exception e) {
			Util.log(e);
		} finally {
			try {
				if (outStream != null)
					outStream.close();
				if (fileStream != null)
					fileStream.close();
			} catch (IOException e) {
			}
		}
		
		return result;
		
	}
	
	public String readFile(String filename, Context context) {
		
		// Reverses writeFile. A missing file or unreadable content is logged at level 4 and yields
		// null.
		String content = null;
		FileInputStream fileStream = null;
		ObjectInputStream inStream = null;
		
		try {
			fileStream = context.openFileInput(filename);
			inStream = new ObjectInputStream(fileStream);
			content =(String) inStream.readObject();
		} catch (Exception e) {
			Util.log(4, e.getMessage());
		} finally {
			try {
				if (inStream != null)
					inStream.close();
				if (fileStream != null)
					fileStream.close();
			} catch (IOException e) {
				AndroidUtil.log("AndroidRozzManager.restoreGame: ",e); 
			}
		}
		
		return content;
		
	}	
	
	public boolean hasFile(String filename, Context context) {
		
		// Matches against the app-private file list, ignoring case.
		boolean match = false;
		String [] names = context.fileList();

		for (int i = 0; i < names.length; i++) {
			if (names[i].equalsIgnoreCase(filename)) {
				match = true;
				break;
			}
		}
		return match;
	}
	
	public boolean deleteGame(String filename, Context context) {
		// Appends the .rzz extension to the base name before deleting.
		return deleteFile(filename + GAME_EXT, context);
	}
	
	public boolean deleteFile(String filename, Context context) {
		// Returns true unless deleteFile throws. The boolean that Context.deleteFile returns is
		// ignored, so a name with no file still gives true.
		boolean result = false;
		try
		{
			context.deleteFile(filename);
			result = true;
		}
		catch (Exception ex)
		{
			
		}
		
		return result;
	}
	
	public String[] getGameList(Context context) {

		// Same two-pass scan as getScenarioList, but it also drops current.rzz.
		String [] names = context.fileList();

		int gameCount = 0;
		for (int i = 0; i < names.length; i++) {
			if (names[i].endsWith(GAME_EXT) && !names[i].equals(GAME_CURRENT + GAME_EXT))
				gameCount++;
		}
		String[] games = new String[gameCount];
		gameCount = 0;
		for (int i = 0; i < names.length; i++) {
			if (names[i].endsWith(GAME_EXT) && !names[i].equals(GAME_CURRENT + GAME_EXT)) {
				games[gameCount] = names[i].substring(0, names[i].length() - GAME_EXT.length());
				gameCount++;
			}
		}
		
		return games;
	}	

	// Context
	
	public Context getContext() {
		// Null until setContext runs. Methods that fall back to this field skip or return null
		// while it is unset.
		return context;
	}

	public void setContext(Context context) {
		// The context must be non-null, because both rebuilds use it and replace their pick lists.
		this.context = context;
		initializeTraining();
		initializeScenarios();
	}
	
}
