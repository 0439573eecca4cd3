/*
 * Holds the app's user preferences, unlock progress, usage counters, connection state and main
 * menus in one shared instance. setAppType is the entry point: it records the edition from a
 * resource, picks the file names, loads saved values through restore and then builds the three
 * menus. save writes the preferences as a versioned sequence of single bytes and then serializes
 * the counter map into a second file; restore reads the bytes back in the same order. getMenu
 * chooses between the connected and disconnected menus from serverAvailable, so it needs
 * setAppType to have run first.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.graphics.Color;

import com.lorsatec.rozz.Play;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Settings {

	/**
	 * Shown in the HELP note text that both offline menus build.
	 */
	public static final String VERSION = "2.6.9";
	/**
	 * Static switch that makes getConnectionAddress return devConnectionAddress and adds " (DEV)"
	 * to the disconnected menu's help note.
	 */
	public static boolean dev = false;

	public static final int APP_TYPE_NONE = 0;

	/**
	 * isFreeVersion compares with FULL, so both free codes must stay below APP_TYPE_FULL and both
	 * full codes at or above it.
	 */
	public static final int APP_TYPE_FREE = 533;
	public static final int APP_TYPE_FREE_AMAZON = 534;
	public static final int APP_TYPE_FULL = 657657;
	public static final int APP_TYPE_FULL_AMAZON = 657658;

	public static final int NOTATION_STANDARD = 1;
	public static final int NOTATION_DESCRIPTIVE = 2;

	public static final int SOCIAL_TYPE_NONE = 0;
	public static final int SOCIAL_TYPE_OK = 1;
	public static final int SOCIAL_TYPE_LATER = 2;
	public static final int SOCIAL_TYPE_DECLINE = 4;

	public static final int THEME_COLOR_MAIN_LIGHT = Color.parseColor("#7c6e4d");
	public static final int THEME_COLOR_MAIN       = Color.parseColor("#313d19");
	public static final int THEME_COLOR_MAIN_DARK  = Color.parseColor("#4a3e1f");
	public static final int THEME_COLOR_MAIN_DARKER = Color.parseColor("#211600");
	
	public static final int THEME_COLOR_ALT_LIGHT = Color.parseColor("#aa6264");
	public static final int THEME_COLOR_ALT       = Color.parseColor("#8e494c");
	public static final int THEME_COLOR_ALT_DARK  = Color.parseColor("#733136");
	public static final int THEME_COLOR_ALT_DARKER = Color.parseColor("#3f000a");
	
	public static final int THEME_COLOR_SHADOW    = Color.parseColor("#474747");
	public static final int THEME_COLOR_NOTE      = Color.parseColor("#ffff33");
	
	public static final int THEME_COLOR_ALT2		= Color.parseColor("#317336");
	public static final int THEME_COLOR_ALT2_DARK  = Color.parseColor("#003f0a");
	public static final int THEME_COLOR_ALT2_DARKER  = Color.parseColor("#183319");
	
	
	/**
	 * Not final: setAppType swaps in the free edition's names before anything is read or written.
	 */
	private static String FILENAME = "settings.dat";
	private static String FILENAME_STATS = "stats.dat";
	
	/**
	 * Eagerly created single instance; the private constructor keeps it the only one.
	 */
	public static Settings instance = new Settings();
	
	public static int requestPort = 7798;
	public static int connectionPort = 7799;
	
	/**
	 * Evaluates to 3,600,000.
	 */
	public static long notificationInterval = (1000 * 60 * 60);

	public int type = APP_TYPE_NONE;
	/**
	 * Format version written as the first byte of the settings file; restore reads one more block
	 * for each version above 1, up to 7.
	 */
	private int version = 7;
	
	private boolean sound = true;
	private int touchLead = 60;
	private int touchSensitivity = 50;
	
	private int dragPieceSize = 60;
	private int lorsatecUnlockLevel = 1;
	private int drillUnlockLevel = 0;
	
	private boolean roundAnimations = true;
	
	private String defaultPlayerName = "";
	private String defaultPassword = "";
	private boolean forceRR = false;
	
	/**
	 * Restored from the version 6 block, so files older than that keep this default.
	 */
	private String scenario = Play.getScenarioName(1);
	
	private int animationSpeed = 7;
	private int notation = NOTATION_DESCRIPTIVE;
	private boolean forceRoundAfterAnimations = true;
	
	/**
	 * Counter per stat name, filled by addStat and serialized on its own by saveStats.
	 */
	private HashMap<String, Integer> stats = new HashMap<String, Integer>();
	
	//online
	private String connectionAddress = "www.gameserver.example";
	private String devConnectionAddress = "192.168.1.200";

	/**
	 * Transient fields are not among the bytes that save writes, so each new instance starts with
	 * these values.
	 */
	private transient boolean networkAvailable = false;
	private transient boolean serverAvailable = false;
	private transient String onlineVersion = "0.0.0";
	private transient String onlinePlayerName = "";
	
	private boolean beenOnline = false;

	MenuButtonCollection menuConnected		= new MenuButtonCollection();
	MenuButtonCollection menuDisconnected	= new MenuButtonCollection();
	MenuButtonCollection menuOnline			= new MenuButtonCollection();
	
	private int animationTextSizeAdjust = 0;
	private boolean longPressReady = false;

	private boolean useBitmaps = false;
	
	private int campaignListVersion = 0;
	private int pXVersion = 0;
	
	private transient String adURL = "http://www.gamesite.example";	
	private transient String adMessage = "Visit www.gamesite.example for more Rozz options!";
	
	private int social = SOCIAL_TYPE_NONE;

	/**
	 * Private so that the static instance is the only Settings object.
	 */
	private Settings() {

	}
	
	/**
	 * Builds the menu shown while the server is reachable; getMenu later looks up "PLAY ONLINE" by
	 * its label, so that text must stay identical here.
	 */
	private void initMenuConnected() {
		ArrayList<MenuButton> buttons = new ArrayList<MenuButton>();
		
	    MenuButton mb;
	    
	    //add training
	    buttons.add(new MenuButton(R.drawable.menu_training, "TRAINING", OptionAction.ACTION_TRAINING));
	    
	    //add new game
	    mb = new MenuButton(R.drawable.menu_new, "NEW GAME", OptionAction.ACTION_NEW_GAME);
	    mb.setActionPress(OptionAction.ACTION_NEW_GAME);
	    mb.setActionPressExtra(5);
	    buttons.add(mb);
	    
	    //add save game
	    buttons.add(new MenuButton(R.drawable.menu_save, "SAVE GAME", OptionAction.ACTION_SAVE_GAME));
	    
	    //add restore game
	    buttons.add(new MenuButton(R.drawable.menu_restore, "RESTORE GAME", OptionAction.ACTION_RESTORE_GAME));
	    
	    //add ready room
	    mb = new MenuButton(R.drawable.menu_rr, "READY ROOM", OptionAction.ACTION_OPEN_RR);
	    buttons.add(mb);
	    
	    //add settings
	    mb = new MenuButton(R.drawable.menu_settings, "SETTINGS", OptionAction.ACTION_SETTINGS);
	    mb.setActionPress(OptionAction.ACTION_SET_SERVER);
	    buttons.add(mb);
	    
	    mb = new MenuButton(R.drawable.menu_online, "PLAY ONLINE", OptionAction.ACTION_ONLINE);
	    mb.setDisabledNote("Complete all training drills to play online!");
	    buttons.add(mb);
	    
	    //add help 
	    mb = new MenuButton(R.drawable.menu_help, "HELP", OptionAction.ACTION_HELP);
	    mb.setActionPress(OptionAction.ACTION_DIALOG_NOTE);
	    // Uses getTypeName, so type must already be set; for a full edition the extra is
	    // "RozzAndroid~~Version 2.6.9".
	    mb.setActionPressExtra(this.getTypeName() + "~~Version " + Settings.VERSION);
	    buttons.add(mb);
	    
		MenuButton[] buttonArray = buttons.toArray(new MenuButton[0]);
		
		menuConnected.setButtons(buttonArray);

	}
	
	/**
	 * Same buttons as the connected menu except that CONNECT takes the place of PLAY ONLINE, and
	 * the help note may carry a dev marker.
	 */
	private void initMenuDisconnected() {
		
		ArrayList<MenuButton> buttons = new ArrayList<MenuButton>();
		
		//add training
		buttons.add(new MenuButton(R.drawable.menu_training, "TRAINING", OptionAction.ACTION_TRAINING));
		
		//add new game
		MenuButton mb = new MenuButton(R.drawable.menu_new, "NEW GAME", OptionAction.ACTION_NEW_GAME);
		mb.setActionPress(OptionAction.ACTION_NEW_GAME);
		mb.setActionPressExtra(5);
		buttons.add(mb);
		
		//add save game
		buttons.add(new MenuButton(R.drawable.menu_save, "SAVE GAME", OptionAction.ACTION_SAVE_GAME));
		
		//add restore game
		buttons.add(new MenuButton(R.drawable.menu_restore, "RESTORE GAME", OptionAction.ACTION_RESTORE_GAME));
		
		//add ready room
		buttons.add(new MenuButton(R.drawable.menu_rr, "READY ROOM", OptionAction.ACTION_OPEN_RR));
		
		//add settings
		mb = new MenuButton(R.drawable.menu_settings, "SETTINGS", OptionAction.ACTION_SETTINGS);
		mb.setActionPress(OptionAction.ACTION_SET_SERVER);
		buttons.add(mb);
		
		//add connect
		mb = new MenuButton(R.drawable.menu_connect, "CONNECT", OptionAction.ACTION_CONNECT);
		mb.setDisabledNote("Complete all training drills to play online!");
		buttons.add(mb);
		
		//add help
		mb = new MenuButton(R.drawable.menu_help, "HELP", OptionAction.ACTION_HELP);
		mb.setActionPress(OptionAction.ACTION_DIALOG_NOTE);
		// When dev is true the note ends with "Version 2.6.9 (DEV)".
		mb.setActionPressExtra(this.getTypeName() + "~~Version " + Settings.VERSION + (dev ? " (DEV)" : ""));
	    buttons.add(mb);
	    
		MenuButton[] buttonArray = buttons.toArray(new MenuButton[0]);
		
		menuDisconnected.setButtons(buttonArray);
	}
	
	/**
	 * Builds the menu for online play; it needs no edition or state checks, so it does not change
	 * after setAppType.
	 */
	private void initMenuOnline() {
		
		ArrayList<MenuButton> buttons = new ArrayList<MenuButton>();
		
		MenuButton mb;
		
		// MAILBOX, RANK and PROFILE all use ACTION_ONLINE_MEMBER and differ only in the extra
		// value passed with it.
		buttons.add(new MenuButton(R.drawable.menu_mail, "MAILBOX", OptionAction.ACTION_ONLINE_MEMBER, 4));
		buttons.add(new MenuButton(R.drawable.menu_barracks, "BARRACKS", OptionAction.ACTION_BARRACKS));

		mb = new MenuButton(R.drawable.menu_tournament, "TOURNAMENT", OptionAction.ACTION_ONLINE_JOIN_TOURNAMENT);
		mb.setActionPress(OptionAction.ACTION_ONLINE_OPEN_TOURNAMENT);
		buttons.add(mb);
		
		buttons.add(new MenuButton(R.drawable.menu_join, "JOIN", OptionAction.ACTION_ONLINE_JOIN_GAME));
		buttons.add(new MenuButton(R.drawable.menu_onew, "CREATE", OptionAction.ACTION_ONLINE_CREATE));
		
		mb = new MenuButton(R.drawable.menu_play, "ACTIVE", OptionAction.ACTION_ONLINE_ACTIVE);
		mb.setActionPress(OptionAction.ACTION_ONLINE_PICK_OPEN);
		mb.setActionPressExtra( -1L);
		buttons.add(mb);
		
		mb = new MenuButton(R.drawable.menu_watch, "WATCH", OptionAction.ACTION_ONLINE_RECENT, Boolean.FALSE);
		mb.setActionPress(OptionAction.ACTION_ONLINE_OPEN_GAME);
		buttons.add(mb);
		
		buttons.add(new MenuButton(R.drawable.menu_history, "HISTORY", OptionAction.ACTION_ONLINE_RECENT));
		
		mb = new MenuButton(R.drawable.menu_profile, "PROFILE", OptionAction.ACTION_ONLINE_MEMBER);
		mb.setActionPress(OptionAction.ACTION_ONLINE_MEMBER);
		mb.setActionPressExtra(Boolean.TRUE);
		buttons.add(mb);

		buttons.add(new MenuButton(R.drawable.menu_leaders, "LEADERS", OptionAction.ACTION_ONLINE_LEADERBOARD));
		buttons.add(new MenuButton(R.drawable.menu_rank, "RANK", OptionAction.ACTION_ONLINE_MEMBER, 5));
		buttons.add(new MenuButton(R.drawable.menu_px, "PX", OptionAction.ACTION_PX));
		buttons.add(new MenuButton(R.drawable.menu_offline, "OFFLINE", OptionAction.ACTION_OFFLINE));

		buttons.add(new MenuButton(R.drawable.menu_ohelp, "ONLINE HELP", OptionAction.ACTION_ONLINE_HELP));
		
		MenuButton[] buttonArray = buttons.toArray(new MenuButton[0]);
		
		menuOnline.setButtons(buttonArray);
		
	}
	
	/**
	 * Picks the menu from the live server flag and returns one of the collections built by
	 * setAppType, not a copy.
	 */
	public MenuButtonCollection getMenu() {
		
		MenuButtonCollection mbc;
		
		// Only the connected menu has "PLAY ONLINE" set on each call: a free edition that has never
		// been online keeps it disabled until all ten drills are done (the rule of MainViewOld).
		// The disconnected menu is returned as it is.
		if (isServerAvailable()) {
			mbc = menuConnected;
			// For example, a free edition that was never online with drill level 7 gets a disabled
			// button; the same user at level 10, or any full edition, gets it enabled.
			mbc.getButton("PLAY ONLINE").setEnabled(!(isFreeVersion() && !hasBeenOnline() && getDrillUnlockLevel() < 10));
		} else {
			mbc = menuDisconnected;
		}
		
		return mbc;
	}
	
	
	public MenuButtonCollection getMenuOnline() {
			
		return menuOnline;
	}
	
	/**
	 * Must be called before save, restore or getMenu do anything useful: while type is
	 * APP_TYPE_NONE both save and restore return at once.
	 */
	public void setAppType(Context context) {
		int appType = context.getResources().getInteger(R.integer.AppType);
		this.type = appType;
		
		//free versions keep their settings in separate files
		if (appType == APP_TYPE_FREE || appType == APP_TYPE_FREE_AMAZON) {
			FILENAME = "setfree.dat";
			FILENAME_STATS = "statsfree.dat";
		}
		
		// These counters record the default unlock levels; they stay only if restoreStats finds no
		// stats file, because a loaded map replaces the whole field.
		addStat("SUL_" + lorsatecUnlockLevel);
		addStat("DUL_" + drillUnlockLevel);

		// Runs after the file names are chosen so that a free edition reads its own files.
		restore(context);
		// Menus are built after type is set because the help notes include getTypeName.
		initMenuConnected();
		initMenuDisconnected();
		initMenuOnline();
	}
	
	/**
	 * Each write(int) keeps only the low eight bits, so every numeric field is stored as one byte
	 * in 0 to 255; the setters' ranges keep most fields inside that.
	 */
	public void save(Context context) {
		if (type == APP_TYPE_NONE) return;
		
		FileOutputStream fos = null;
		try {
			fos = context.openFileOutput(FILENAME, android.content.Context.MODE_PRIVATE);
			
			// The version byte comes first so that restore knows which later blocks exist.
			fos.write(this.version);
			
			fos.write(this.dragPieceSize);
			fos.write(this.lorsatecUnlockLevel);
			fos.write(this.touchLead);
			fos.write(this.touchSensitivity);
			fos.write(this.sound ? 1 : 0);
			fos.write(this.roundAnimations ? 1 : 0);
			// Strings use a one-byte length prefix followed by the platform-default bytes, so
			// restore can read back only strings up to 255 bytes.
			fos.write(this.defaultPlayerName.getBytes().length);
			fos.write(this.defaultPlayerName.getBytes());
			fos.write(this.forceRR ? 1 : 0);
			fos.write(this.drillUnlockLevel);
			// Placeholder byte kept so that later fields stay at their positions; restore reads it
			// and discards it.
			fos.write(0);
			fos.write(this.animationSpeed);
			fos.write(this.notation);
			fos.write(this.forceRoundAfterAnimations ? 1 : 0);
			
			//version 2
			fos.write(this.beenOnline ? 1 : 0);
			fos.write(this.defaultPassword.getBytes().length);
			fos.write(this.defaultPassword.getBytes());
			
			//version 3
			fos.write(this.animationTextSizeAdjust);
			
			//version 4
			fos.write(this.longPressReady ? 1 : 0);
			
			//version 5
			fos.write(this.useBitmaps ? 1 : 0);
			
			fos.write(this.campaignListVersion);
			fos.write(this.pXVersion);
			
			//version 6
			fos.write(this.scenario.getBytes().length);
			fos.write(this.scenario.getBytes());
			fos.write(this.social);
			
			//version 7
			fos.write(this.devConnectionAddress.getBytes().length);
			fos.write(this.devConnectionAddress.getBytes());

		} catch (Exception ex) {
			// A failed write is only logged, and the stats file is still saved afterwards.
			AndroidUtil.log("Settings.save", ex);
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ie) {
			}
		}
		
		// Stats go to their own file even when the settings write failed.
		saveStats(context);
		
	}
	
	/**
	 * Reads the fields in exactly the order save wrote them; adding a field means appending it to
	 * both methods and raising the version field.
	 */
	public void restore(Context context) {
		
		if (type == APP_TYPE_NONE) return;

		FileInputStream fis = null;
		try {
			fis = context.openFileInput(FILENAME);
			
			int read;
			byte[] buffer;
			// This local version shadows the field: it is the file's version, which decides how
			// many blocks follow.
			int version = fis.read();
			
			//safety protocol - if we failed to read the file, we have garbage
			if (version== -1) {
				AndroidUtil.log("Settings.restore", "Cannot read settings file.");
				restoreStats(context);
				return;
			}
			// At end of file read returns -1, which the range-checked setters reject, so a short
			// file keeps the defaults for those fields.
			this.setDragPieceSize(fis.read());
			this.setLorsatecUnlockLevel(fis.read());
			this.setTouchLead(fis.read());
			this.setTouchSensitivity(fis.read());
			read = fis.read();
			// Any byte other than 1, including -1 at end of file, restores false.
			this.sound = read == 1 ? true : false;
			this.roundAnimations = fis.read() == 1 ? true : false;
			
			int playerNameSize = fis.read();
			// The buffer is sized from the stored length byte; a single read call fills as much of
			// it as the stream supplies.
			buffer = new byte[playerNameSize];
			
			fis.read(buffer);
			// trim removes surrounding whitespace and any leading or trailing zero bytes left in
			// the buffer.
			this.defaultPlayerName = new String(buffer).trim();
			
			this.forceRR = fis.read() == 1 ? true : false;
			
			this.setDrillUnlockLevel(fis.read());
			
			//legacy
			read = fis.read();
			
			this.setAnimationSpeed(fis.read());
			this.setNotation(fis.read());
			this.forceRoundAfterAnimations = fis.read() == 1 ? true : false;
			
			//version 2
			if (version > 1) {
				this.setHasBeenOnline(fis.read() == 1);
				int defaultPasswordSize = fis.read();
				buffer = new byte[defaultPasswordSize];
				fis.read(buffer);
				this.defaultPassword = new String(buffer).trim();
			}

			//version 3
			if (version > 2) {
				//stored as a single byte, which may be negative
				this.animationTextSizeAdjust = (byte) fis.read();
			}
			
			//version 4
			if (version > 3) {
				this.longPressReady = fis.read() == 1;
			}

			//version 5
			if (version > 4) {
				this.useBitmaps = fis.read() == 1;
				this.setCampaignListVersion(fis.read());
				this.setPXVersion(fis.read());
			}
			
			//version 6
			if (version > 5) {
				int scenarioSize = fis.read();
				buffer = new byte[scenarioSize];
				fis.read(buffer);
				this.scenario = new String(buffer).trim();
				this.social = fis.read();
			}
			
			//version 7
			if (version > 6) {
				int devConnSize = fis.read();
				buffer = new byte[devConnSize];
				fis.read(buffer);
				this.setDevConnectionAddress(new String(buffer).trim());
			}
			
		} catch (FileNotFoundException ex) {
			AndroidUtil.log("Settings.restore", "No settings file.");
		}  catch (Exception ex) {
			AndroidUtil.log("Settings.restore", ex);
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException ie) {
			}
		}
		
		// Stats load even after the file was missing or failed to parse, since this runs outside
		// the try block.
		restoreStats(context);
	}
	
	public void setSound(boolean sound) {
		this.sound = sound;
	}
	public boolean isSound() {
		return sound;
	}
	public void setTouchLead(int touchLead) {
		// Values outside 0 to 100, including the -1 of a short file, are ignored.
		if (touchLead < 0 || touchLead > 100) return;
		this.touchLead = touchLead;
	}
	public int getTouchLead() {
		return touchLead;
	}
	public void setDragPieceSize(int dragPieceSize) {
		// Accepts 20 to 100.
		if (dragPieceSize < 20 || dragPieceSize > 100) return;
		this.dragPieceSize = dragPieceSize;
	}
	public int getDragPieceSize() {
		return dragPieceSize;
	}
	public void setTouchSensitivity(int touchSensitivity) {
		// Accepts 10 to 100.
		if (touchSensitivity < 10 || touchSensitivity > 100) return;
		this.touchSensitivity = touchSensitivity;
	}
	public int getTouchSensitivity() {
		return touchSensitivity;
	}
	/**
	 * Only positive levels are stored, and each one stored also counts one "SUL_" stat for that
	 * level.
	 */
	public void setLorsatecUnlockLevel(int lorsatecUnlockLevel) {
		if (lorsatecUnlockLevel > 0) {
			this.lorsatecUnlockLevel = lorsatecUnlockLevel;
			
			//add stat
			addStat("SUL_" + lorsatecUnlockLevel);
		}
	}
	public int getLorsatecUnlockLevel() {
		return lorsatecUnlockLevel;
	}
	public void setRoundAnimations(boolean roundAnimations) {
		this.roundAnimations = roundAnimations;
	}
	public boolean isRoundAnimations() {
		return roundAnimations;
	}
	public void setDefaultPlayerName(String defaultPlayerName) {
		// A null name would throw here, because trim is called on it.
		this.defaultPlayerName = defaultPlayerName.trim();
	}
	public String getDefaultPlayerName() {
		return defaultPlayerName;
	}
	public void setForceRR(boolean forceRR) {
		this.forceRR = forceRR;
	}
	public boolean isForceRR() {
		return forceRR;
	}
	/**
	 * Zero is allowed here but -1 is not; each accepted level counts one "DUL_" stat, for example
	 * "DUL_3".
	 */
	public void setDrillUnlockLevel(int drillUnlockLevel) {
		if (drillUnlockLevel >= 0) {
			this.drillUnlockLevel = drillUnlockLevel;
			
			//add stat
			addStat("DUL_" + drillUnlockLevel);
			
		}
	}
	public int getDrillUnlockLevel() {
		return drillUnlockLevel;
	}
	public void setScenario(String scenario) {
		this.scenario = scenario;
	}
	public String getScenario() {
		return scenario;
	}
	public void setAnimationSpeed(int animationSpeed) {
		// Accepts 0 to 10.
		if (animationSpeed < 0 || animationSpeed > 10) return;
		this.animationSpeed = animationSpeed;
	}
	public int getAnimationSpeed() {
		return animationSpeed;
	}
	public void setNotation(int notation) {
		// Zero and -1 are ignored, so restore cannot clear the notation.
		if (notation > 0) this.notation = notation;
	}
	public int getNotation() {
		return notation;
	}
	public void setForceRoundAfterAnimations(boolean forceRoundAfterAnimations) {
		this.forceRoundAfterAnimations = forceRoundAfterAnimations;
	}
	public boolean isForceRoundAfterAnimations() {
		return forceRoundAfterAnimations;
	}
	
	/**
	 * Serializes the whole stats map; closing the object stream also closes the underlying file
	 * stream.
	 */
	private void saveStats(Context context) {
		

		FileOutputStream fos = null;
		ObjectOutputStream out = null;
		try {

			fos = context.openFileOutput(FILENAME_STATS, android.content.Context.MODE_PRIVATE);
			out = new ObjectOutputStream(fos);
			out.writeObject(stats);
			
		} catch (Exception ex) {
			AndroidUtil.log("Settings.saveStats", ex);
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException ie) {
			}
		}
		
	}
	
    /**
     * Replaces stats only when the file holds a HashMap; otherwise the counters already in memory
     * stay.
     */
    private void restoreStats(Context context) {
    	
    	
    	FileInputStream fis = null;
        ObjectInputStream in = null;
		try {
			
			fis = context.openFileInput(FILENAME_STATS);
			in = new ObjectInputStream(fis);
			Object o = in.readObject();
			// The cast is unchecked: the key and value types inside the map are not verified here.
			if (o != null && o instanceof HashMap) this.stats = (HashMap<String, Integer>)o;
			
		} catch (FileNotFoundException e) {
			
		} catch (Exception ex) {
			AndroidUtil.log("Settings.saveStats", ex);
		} finally {
			try {
				// Closes the object stream when it was created; otherwise only the raw file stream
				// is closed.
				if (in != null) in.close(); else if (fis != null) fis.close();
			} catch (IOException ie) {
			}
		}
        
    }
    
    /**
     * Joins the counters as "name:count" pairs separated by commas, in HashMap iteration order;
     * for example "SUL_1:2,DUL_0:1". An empty map returns "".
     */
    public String getStats() {
    	
    	String statList = "";
    	for (Map.Entry<String, Integer> entry : stats.entrySet()) {
    		if (!statList.equals("")) statList += ",";
    		statList += entry.getKey() + ":" + entry.getValue();
    	}
    	return statList;
    }
    
    /**
     * A new name starts at 1; an existing count stops growing at Integer.MAX_VALUE instead of
     * overflowing to a negative value.
     */
    public void addStat(String statName) {
    	if (stats.containsKey(statName)) {
    		Integer statCount = stats.get(statName);
    		if (statCount < Integer.MAX_VALUE) {
    			stats.put(statName, statCount + 1);
    		}
    	} else {
    		stats.put(statName, 1);
    	}
    }
    
    public void clearStats() {
    	stats.clear();
    }
    
	public boolean isNetworkAvailable() {
		return networkAvailable;
	}
	public void setNetworkAvailable(boolean networkAvailable) {
		this.networkAvailable = networkAvailable;
	}
	/**
	 * getMenu reads this flag on every call to choose between the connected and disconnected
	 * menus.
	 */
	public boolean isServerAvailable() {
		return serverAvailable;
	}
	public void setServerAvailable(boolean serverAvailable) {
		this.serverAvailable = serverAvailable;
	}
	public String getOnlineVersion() {
		return onlineVersion;
	}

	public void setOnlineVersion(String onlineVersion) {
		this.onlineVersion = onlineVersion;
	}
	
	public String getOnlinePlayerName() {
		return onlinePlayerName;
	}

	public void setOnlinePlayerName(String onlinePlayerName) {
		// Trimmed like the stored player name; a null argument would throw.
		this.onlinePlayerName = onlinePlayerName.trim();
	}
	
	/**
	 * Maps the edition code to a name used in the help notes; APP_TYPE_NONE and any unknown code
	 * give "RozzUnknown".
	 */
	public String getTypeName() {
		
		String ret = "RozzUnknown";
		
		switch(this.type) {
		case APP_TYPE_FULL:
			ret = "RozzAndroid";
			break;
		case APP_TYPE_FULL_AMAZON:
			ret = "RozzAndroid_Amazon";
			break;
		case APP_TYPE_FREE:
			ret = "RozzAndroidFree";
			break;
		case APP_TYPE_FREE_AMAZON:
			ret = "RozzAndroidFree_Amazon";
			break;
		}
		return ret;
	}
	public String getDefaultPassword() {
		return defaultPassword;
	}
	public void setDefaultPassword(String defaultPassword) {
		this.defaultPassword = defaultPassword.trim();
	}
	public boolean hasBeenOnline() {
		return beenOnline;
	}
	public void setHasBeenOnline(boolean hasBeenOnline) {
		this.beenOnline = hasBeenOnline;
	}
	public boolean isFreeVersion() {
		// True for APP_TYPE_NONE (0), APP_TYPE_FREE (533) and APP_TYPE_FREE_AMAZON (534); false
		// for both full codes.
		return type < APP_TYPE_FULL;
	}
	public boolean isAmazon() {
		return type == APP_TYPE_FREE_AMAZON || type == APP_TYPE_FULL_AMAZON;
	}
	public void setAnimationTextSizeAdjust(int animationTextSizeAdjust) {
		// Accepts -5 to 40; save stores it as one signed byte, and restore casts the read value
		// back to byte.
		if (animationTextSizeAdjust < -5 || animationTextSizeAdjust > 40) return;
		this.animationTextSizeAdjust = animationTextSizeAdjust;
	}
	public int getAnimationTextSizeAdjust() {
		return animationTextSizeAdjust;
	}
	public void setLongPressReady(boolean longPressReady) {
		this.longPressReady = longPressReady;
	}
	public boolean isLongPressReady() {
		return longPressReady;
	}
	public int getCampaignListVersion() {
		return campaignListVersion;
	}
	public void setCampaignListVersion(int campaignListVersion) {
		// No range check here, and save keeps only the low byte of the value.
		this.campaignListVersion = campaignListVersion;
	}

	public int getPXVersion() {
		return pXVersion;
	}

	public void setPXVersion(int pXVersion) {
		// No range check here; like campaignListVersion it is stored as one byte.
		this.pXVersion = pXVersion;
	}
	
	public boolean isUseBitmaps() {
		return useBitmaps;
	}

	public void setUseBitmaps(boolean useBitmaps) {
		this.useBitmaps = useBitmaps;
	}
	public String getAdURL() {
		return adURL;
	}

	public void setAdURL(String adURL) {
		this.adURL = adURL;
	}

	public String getAdMessage() {
		return adMessage;
	}

	public void setAdMessage(String adMessage) {
		this.adMessage = adMessage;
	}

	public int getSocial() {
		return social;
	}

	public void setSocial(int social) {
		// No check here; save stores the value as one byte, and restore puts back whatever byte it
		// reads.
		this.social = social;
	}

	/**
	 * The static dev flag chooses the address on each call, so changing dev takes effect without a
	 * restart.
	 */
	public String getConnectionAddress() {
		if (Settings.dev)
			return this.devConnectionAddress;
		else
			return connectionAddress;
	}

	public void setConnectionAddress(String connectionAddress) {
		this.connectionAddress = connectionAddress;
	}
	
	public String getDevConnectionAddress() {
		return devConnectionAddress;
	}
	public void setDevConnectionAddress(String devConnectionAddress) {
		// Persisted in the version 7 block; restore sets it through this setter after trimming the
		// stored text.
		this.devConnectionAddress = devConnectionAddress;
	}
}
