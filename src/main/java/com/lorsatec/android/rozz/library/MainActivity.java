/*
 * Runs every screen after the splash in one Activity: onCreate builds four BoardViews, each with
 * its own BoardGameLoader and Animators, starts the Lorsatec manager and a repeating alarm, and
 * then content views are swapped in and out while the screen field records which one is up for the
 * back key. User choices and dialog results go to ActionPerformer through optionAction, as an
 * OptionAction with an optional parameter. As a RozzClient it holds the credentials, session token
 * and connection details that RozzListener reads through the getters. Server callbacks run on
 * worker threads and reach the UI through onUiThread, which first dismisses the wait dialog.
 * Lorsatec decisions arrive through GamePlayerListener and are applied to the local or training
 * game on the UI thread.
 */
package com.lorsatec.android.rozz.library;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.PlayerListener;
import com.lorsatec.rozz.Rank;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.client.RozzClient;
import com.lorsatec.rozz.client.RozzListener;
import com.lorsatec.rozz.client.TournamentInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The one Activity behind every screen after the splash: it hosts the menus, the four boards, the
 * Ready Rooms, history and chat, shows the dialogs, and acts as the online client. Every action
 * goes through ActionPerformer; server replies come back through the API callbacks below.
 */
public class MainActivity extends Activity implements OptionActionListener, RozzClient {

	// Screens, for the back key
	private static final int SCREEN_MAIN = 0;
	private static final int SCREEN_ONLINE = 1;
	private static final int SCREEN_BOARD = 2;
	private static final int SCREEN_RR = 3;
	private static final int SCREEN_ORR = 4;
	private static final int SCREEN_HISTORY = 5;
	private static final int SCREEN_CHAT = 6;
	/**
	 * SCREEN_OTHER covers settings, help, profile and barracks; back from it goes to the online
	 * menu during an online session and to the main menu otherwise.
	 */
	private static final int SCREEN_OTHER = 7;

	// Local, training and designer games
	Game game = null;
	/**
	 * GamePlayerListener.post matches incoming decisions by game ID against game and trainingGame
	 * only; designerGame is not looked up there.
	 */
	Game trainingGame = null;
	Game designerGame = null;

	// Online game, and the one before the last refresh
	RozzAPI.APIGame onlineGame = null;
	/**
	 * APIGameLoaded sets this to the game it replaces, but only when the new copy has the same ID;
	 * setOnlineGame clears it, so it never holds a different game.
	 */
	RozzAPI.APIGame previousOnlineGame = null;

	/**
	 * board is the local game's board and also getBoard's answer for any board type other than
	 * training or online.
	 */
	BoardView board;
	BoardView trainingBoard;
	BoardView onlineBoard;
	BoardView designerBoard;

	/**
	 * Each loader is bound in onCreate to the board of the same name and stays with it for the
	 * Activity's life.
	 */
	BoardGameLoader loader;
	BoardGameLoader trainingLoader;
	BoardGameLoader onlineLoader;
	BoardGameLoader designerLoader;

	/**
	 * Every animator is created and started in onCreate and closed in onDestroy.
	 */
	Animator noteAnimator;
	Animator roundAnimator;
	Animator trainingAnimator;
	Animator trainingRoundAnimator;
	Animator onlineAnimator;
	Animator onlineRoundAnimator;
	Animator designerAnimator;

	/**
	 * Keyed by the player's name in upper case, the form setCommandPositions uses for its lookup.
	 */
	HashMap<String, BoardCommand[]> playerCommands = new HashMap<String, BoardCommand[]>();
	HashMap<String, BoardCommand[]> trainingCommands = new HashMap<String, BoardCommand[]>();
	HashMap<String, BoardCommand[]> onlineCommands = new HashMap<String, BoardCommand[]>();

	/**
	 * onDestroy both closes and cancels the trainer when one exists.
	 */
	Trainer trainer = null;
	/**
	 * Started in onCreate with a GamePlayerListener, through which each Lorsatec's moves come back
	 * into this Activity.
	 */
	AndroidLorsatecManager lorsatecManager;
	/**
	 * Starts with an empty APIGame; setOnlineGame and APIGameLoaded hand it each newer game and
	 * the refresh mode to use.
	 */
	UIUpdater onlineUpdater;

	// Online session
	RozzListener rozzListener = null;
	/**
	 * Holds the member name and password joined by a newline, as login writes them; a refused or
	 * failed sign-in sets it back to "".
	 */
	String credentials = "";
	/**
	 * An empty token means no signed-in session: isOnlineSession checks for it and RESPONSE_CLOSE
	 * empties it again.
	 */
	private String sessionToken = "";
	private String connectionAddress = "";
	/**
	 * startListen reads the address and port from Settings again before every new listener, so
	 * values set through the setters last only until then.
	 */
	private int connectionPort = Settings.connectionPort;
	/**
	 * The redirect address and port are only stored and returned here; the listener sets and reads
	 * them through the RozzClient methods.
	 */
	private String redirectAddress = "";
	private int redirectPort = 0;
	/**
	 * The name of the sign-in in progress; it becomes the online player name once the server
	 * passes a token.
	 */
	private String loginName = "";

	// Dialog state
	int currentSeat = 0;
	/**
	 * Filled by the enlist form; it prefills that form when a refusal brings it back, and after a
	 * successful enlistment its name and password are saved and used to log in.
	 */
	Member enlistTemplate = null;
	/**
	 * checkCampaigns compares the listVersion held here with the one in Settings; with no list
	 * held, the version counts as 0.
	 */
	RozzAPI.APIListCampaigns campaignList = null;
	/**
	 * The last store loaded by APIPXLoaded, kept whether or not it was shown.
	 */
	RozzAPI.APIPX px = null;
	Date lastMailCheck = null;
	Date lastOn = null;
	/**
	 * Set to the row index whenever a mailbox message is opened.
	 */
	int currentOnlineMessageIndex = 0;
	/**
	 * Set when a member is loaded for the mailbox; showMailboxDialog lists its messages, and an
	 * empty list is shown when it is null.
	 */
	private RozzAPI.APIMember mailboxMember = null;
	/**
	 * The last medal collection loaded; medalName looks ids up in it.
	 */
	private RozzAPI.APICollection medals = null;

	/**
	 * Drives onKeyDown; every show method that replaces the content view sets it, except
	 * showHistory and showChat, which set their own values.
	 */
	private int screen = SCREEN_MAIN;
	/**
	 * The board that showBoard last put on screen: history and chat return to it on back, and
	 * setRozz uses it to tell whether the online board is the one showing.
	 */
	private BoardView shownBoard = null;
	/**
	 * At most one wait dialog exists, because showWait dismisses the previous one before building
	 * the next.
	 */
	private AlertDialog waitDialog = null;
	/**
	 * Created once, on the free version only, and moved from frame to frame each time the main
	 * menu is shown.
	 */
	private AdView adView = null;

	/**
	 * Joins three parts with colons: the letter A, the app type from Settings and the Installation
	 * identifier, which stays the same across runs.
	 */
	public String getID() {
		return "A:" + Settings.instance.type + ":" + Installation.id(this);
	}

	/**
	 * All setup runs in one try, so an exception is logged and leaves later fields null; onDestroy
	 * checks each of them for null before closing it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Opened straight from a notification, the app has not been through the splash.
			if (Settings.instance.type == Settings.APP_TYPE_NONE) {
				Installation.id(this);
				Settings.instance.setAppType(this);
				Settings.instance.restore(this);
			}
			// The rozz manager is pointed at this Activity as its context each time one is
			// created.
			AndroidRozzManager.getInstance().setContext(this);
			// The sound player is a single shared instance, initialised only when none exists yet.
			if (SoundPlayer.getInstance() == null) {
				SoundPlayer.init(this);
			}
			// While this Activity is in front, the volume keys adjust the music stream instead of
			// the ringer.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			connectionAddress = Settings.instance.getConnectionAddress();

			// The four boards are built off-screen; showBoard attaches one at a time to the play
			// frame, which is why they can all share R.id.BoardId.
			board = createBoard(BoardView.BOARD_MAIN);
			trainingBoard = createBoard(BoardView.BOARD_TRAINING);
			onlineBoard = createBoard(BoardView.BOARD_ONLINE);
			designerBoard = createBoard(BoardView.BOARD_DESIGN);

			loader = new BoardGameLoader(board);
			trainingLoader = new BoardGameLoader(trainingBoard);
			onlineLoader = new BoardGameLoader(onlineBoard);
			designerLoader = new BoardGameLoader(designerBoard);

			// The round animators use the ids BoardView treats as round playback.
			noteAnimator = createAnimator(101, "Note", OptionAction.ACTION_ANIMATE, OptionAction.ACTION_ANIMATE_END);
			// Each board's note animator and round animator report the same animate and end
			// actions, so BoardAnimatable sends both to the same handler; the designer board has
			// only one animator.
			roundAnimator = createAnimator(102, "Round", OptionAction.ACTION_ANIMATE, OptionAction.ACTION_ANIMATE_END);
			trainingAnimator = createAnimator(103, "TrainingNote", OptionAction.ACTION_TRAINING_ANIMATE, OptionAction.ACTION_TRAINING_ANIMATE_END);
			trainingRoundAnimator = createAnimator(104, "TrainingRound", OptionAction.ACTION_TRAINING_ANIMATE, OptionAction.ACTION_TRAINING_ANIMATE_END);
			onlineAnimator = createAnimator(105, "OnlineNote", OptionAction.ACTION_ONLINE_ANIMATE, OptionAction.ACTION_ONLINE_ANIMATE_END);
			onlineRoundAnimator = createAnimator(106, "OnlineRound", OptionAction.ACTION_ONLINE_ANIMATE, OptionAction.ACTION_ONLINE_ANIMATE_END);
			designerAnimator = createAnimator(107, "Design", OptionAction.ACTION_DESIGN_ANIMATE, OptionAction.ACTION_DESIGN_ANIMATE_END);

			// The online updater starts with an empty game so that it has something to draw before
			// the first server game arrives.
			onlineUpdater = new UIUpdater(this, onlineBoard, new RozzAPI.APIGame(), onlineLoader);

			lorsatecManager = new AndroidLorsatecManager(this, new GamePlayerListener());
			lorsatecManager.start();

			// This runs on every create; AlarmManager replaces an earlier alarm set with an equal
			// PendingIntent, so there is only one repeating alarm at a time.
			scheduleNotifications();
			showMain();
		} catch (Exception ex) {
			AndroidUtil.log("MainActivity.onCreate", ex);
		}
	}

	/**
	 * Every board gets the same view id, this Activity as its listener and its type, which decides
	 * how it behaves and which actions it sends.
	 */
	private BoardView createBoard(int boardType) {
		BoardView b = new BoardView(this);
		b.setId(R.id.BoardId);
		b.setOptionActionListener(this);
		b.setBoardType(boardType);
		return b;
	}

	/**
	 * Each animator is started here at once, so animations added later can be played without
	 * starting it first.
	 */
	private Animator createAnimator(int id, String name, OptionAction animate, OptionAction end) {
		Animator animator = new Animator(id, name, new BoardAnimatable(this, this, animate, end), false);
		animator.start();
		return animator;
	}

	/**
	 * Asks for a RozzReceiver broadcast every notification interval, to check for pending games.
	 */
	private void scheduleNotifications() {
		// ELAPSED_REALTIME does not wake the device, and the inexact repeat lets the system batch
		// the broadcast; the first one comes one interval from now.
		AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent(this, RozzReceiver.class), 0);
		alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + Settings.notificationInterval,
				Settings.notificationInterval, pi);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Settings are written whenever the Activity leaves the foreground, so changes survive if
		// the process is killed afterwards.
		Settings.instance.save(this);
		if (adView != null) adView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) adView.resume();
	}

	/**
	 * Shuts down in order: wait dialog, animators, Lorsatec manager, server listener, trainer,
	 * boards, ad. Any exception is logged so that super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			clearWait();
			Animator[] animators = {noteAnimator, roundAnimator, trainingAnimator, trainingRoundAnimator, onlineAnimator, onlineRoundAnimator, designerAnimator};
			for (Animator animator : animators) {
				if (animator != null) animator.close();
			}
			if (lorsatecManager != null) lorsatecManager.close();
			stopListen();
			if (trainer != null) {
				trainer.close();
				trainer.cancel(true);
			}
			BoardView[] boards = {board, trainingBoard, onlineBoard, designerBoard};
			for (BoardView b : boards) {
				if (b != null) b.close();
			}
			if (adView != null) adView.destroy();
		} catch (Exception ex) {
			AndroidUtil.log("MainActivity.onDestroy", ex);
		}
		super.onDestroy();
	}

	/**
	 * Back goes from a board to its menu, and from the other screens to the menu they came from.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On a board, back never leaves the Activity: the online board returns to the online menu,
		// the training board to the training pick, and the main and designer boards undo on the
		// board. The main menu has no case, so back there gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (screen) {
			case SCREEN_BOARD:
				if (shownBoard == onlineBoard) showOnline();
				else if (shownBoard == trainingBoard) optionAction(OptionAction.ACTION_TRAINING);
				else shownBoard.undo();
				return true;
			case SCREEN_RR:
			case SCREEN_OTHER:
				// For example, back from the settings screen with a live listener and a token goes
				// to the online menu, but back from a local Ready Room always goes to the main
				// menu.
				if (isOnlineSession() && screen == SCREEN_OTHER) showOnline();
				else showMain();
				return true;
			case SCREEN_ORR:
				showOnline();
				return true;
			case SCREEN_HISTORY:
			case SCREEN_CHAT:
				showBoard(shownBoard);
				return true;
			case SCREEN_ONLINE:
				showMain();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The search key toggles the recon panel of the board on screen.
	 */
	@Override
	public boolean onSearchRequested() {
		// Only the board screen takes the search key; everywhere else it is refused.
		if (screen == SCREEN_BOARD && shownBoard != null) {
			shownBoard.searchRequested();
			return true;
		}
		return false;
	}

	// ---------------------------------------------------------------------------------------------
	// Dispatch

	public void optionAction(OptionAction action) {
		optionAction(action, null);
	}

	/**
	 * Every menu, board and dialog action goes through here, so the behaviour of each OptionAction
	 * lives in ActionPerformer rather than in this class.
	 */
	public void optionAction(OptionAction action, Object param) {
		ActionPerformer.optionAction(this, action, param);
	}

	// ---------------------------------------------------------------------------------------------
	// Screens

	public void showMain() {
		// setContentView builds a new MainView each time, so the listener and the ad must be
		// attached again on every visit.
		clearWait();
		setContentView(R.layout.main);
		MainView mainView = (MainView) findViewById(R.id.mainView);
		mainView.setOptionActionListener(this);
		addAdView((FrameLayout) findViewById(R.id.mainFrame));
		screen = SCREEN_MAIN;
	}

	/**
	 * The paid version shows no ad. The one AdView is taken from its previous frame first, since a
	 * view can have only one parent, and a fresh ad is requested on each visit.
	 */
	private void addAdView(FrameLayout frame) {
		if (!Settings.instance.isFreeVersion()) return;
		if (adView == null) {
			adView = new AdView(this);
			adView.setId(R.id.AdMobId);
			adView.setAdListener(new RozzAdListener(this));
		}
		if (adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
		frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The free edition's fallback when no ad loads: the house message in place of the banner.
	 */
	public void adMobFailedToLoad() {
		// The work is posted to the UI thread. It does nothing unless the banner still sits in a
		// FrameLayout; the house text is then added to that frame along the bottom edge, where the
		// banner is.
		runOnUiThread(new Runnable() {
			public void run() {
				if (adView == null || !(adView.getParent() instanceof FrameLayout)) return;
				FrameLayout frame = (FrameLayout) adView.getParent();
				TextView house = new TextView(MainActivity.this);
				house.setText(Settings.instance.getAdMessage());
				house.setTextColor(0xffffffff);
				house.setGravity(Gravity.CENTER);
				frame.addView(house, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			}
		});
	}

	/**
	 * Like showMain, this builds a new OnlineView, so the listener is set again.
	 */
	public void showOnline() {
		clearWait();
		setContentView(R.layout.online);
		OnlineView onlineView = (OnlineView) findViewById(R.id.onlineView);
		onlineView.setOptionActionListener(this);
		screen = SCREEN_ONLINE;
	}

	/**
	 * Whether the online menu, rather than the main menu, is the one to come back to.
	 */
	public void setOnlineSubMenu(boolean onlineSubMenu) {
		// Passing true changes nothing; false while the online menu is up makes back behave as it
		// does on the main menu.
		if (!onlineSubMenu && screen == SCREEN_ONLINE) screen = SCREEN_MAIN;
	}

	/**
	 * Redraws whichever menu is current; when neither view is on screen, findViewById returns null
	 * and nothing happens.
	 */
	public void refreshMenu() {
		View menu = findViewById(screen == SCREEN_ONLINE ? R.id.onlineView : R.id.mainView);
		if (menu != null) menu.invalidate();
	}

	public void showBoard() {
		showBoard(board);
	}

	/**
	 * The board is taken out of the previous play frame before being added to the new one, and it
	 * fills the frame.
	 */
	public void showBoard(BoardView boardView) {
		clearWait();
		setContentView(R.layout.play);
		if (boardView.getParent() != null) ((ViewGroup) boardView.getParent()).removeView(boardView);
		((FrameLayout) findViewById(R.id.playFrame)).addView(boardView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		shownBoard = boardView;
		screen = SCREEN_BOARD;
		boardView.invalidate();
	}

	/**
	 * The view is returned so the caller can configure it further; a local game, when there is
	 * one, is given to it first.
	 */
	public ReadyRoomView showRR() {
		clearWait();
		setContentView(R.layout.readyroom);
		ReadyRoomView rr = (ReadyRoomView) findViewById(R.id.rrView);
		rr.setOptionActionListener(this);
		if (game != null) rr.setGame(game);
		screen = SCREEN_RR;
		return rr;
	}

	public void showORR(GameInfo info) {
		clearWait();
		setContentView(R.layout.onlineroom);
		OnlineRoomView orr = (OnlineRoomView) findViewById(R.id.orView);
		orr.setOptionActionListener(this);
		orr.setGameInfo(info);
		screen = SCREEN_ORR;
	}

	/**
	 * The history of the game on the given board type: 2 training, 3 online, else the local game.
	 */
	public void showHistory(int boardType) {
		// With no game for that board type, nothing changes on screen and screen keeps its value.
		RozzAPI.APIGame apiGame = getAPIGame(boardType);
		if (apiGame == null) return;
		setContentView(R.layout.history);
		HistoryView history = (HistoryView) findViewById(R.id.historyView);
		history.setBoardType(boardType);
		history.setPlayerName(getBoard(boardType).getPlayerName());
		history.setGame(apiGame);
		history.setOptionActionListener(this);
		screen = SCREEN_HISTORY;
	}

	private BoardView getBoard(int boardType) {
		// The designer board type also falls through to the main board.
		return boardType == BoardView.BOARD_TRAINING ? trainingBoard : boardType == BoardView.BOARD_ONLINE ? onlineBoard : board;
	}

	/**
	 * Local games are converted afresh on each call, from the point of view of the player on that
	 * board; the online game is the server copy as last received.
	 */
	private RozzAPI.APIGame getAPIGame(int boardType) {
		if (boardType == BoardView.BOARD_ONLINE) return onlineGame;
		Game g = boardType == BoardView.BOARD_TRAINING ? trainingGame : game;
		return g == null ? null : RozzAPI.toAPIGame(g, getBoard(boardType).getPlayerName());
	}

	public void showSettings() {
		setContentView(R.layout.settings);
		final Settings s = Settings.instance;
		final CheckBox sound = (CheckBox) findViewById(R.id.checkBoxSound);
		final EditText name = (EditText) findViewById(R.id.editTextName);
		final EditText pass = (EditText) findViewById(R.id.editTextPass);
		final CheckBox anim = (CheckBox) findViewById(R.id.checkBoxAnim);
		final CheckBox roundAfterAnim = (CheckBox) findViewById(R.id.checkBoxRoundAfterAnim);
		final SeekBar animSpeed = (SeekBar) findViewById(R.id.seekBarAnimSpeed);
		final CheckBox forceRR = (CheckBox) findViewById(R.id.checkBoxForceRR);
		final CheckBox notation = (CheckBox) findViewById(R.id.checkBoxNotation);
		final SeekBar touchLead = (SeekBar) findViewById(R.id.seekBarTouchLead);
		final SeekBar touchSensitivity = (SeekBar) findViewById(R.id.seekBarTouchSensitivity);
		final SeekBar dragSize = (SeekBar) findViewById(R.id.seekBarDragSize);
		final SeekBar animTextSize = (SeekBar) findViewById(R.id.seekBarAnimTextSize);
		final CheckBox longPressReady = (CheckBox) findViewById(R.id.checkBoxLPR);
		final CheckBox bitmaps = (CheckBox) findViewById(R.id.checkBoxBitmaps);

		// Seek bars start at 0, so each range is shifted to the setter's lowest accepted value.
		sound.setChecked(s.isSound());
		name.setText(s.getDefaultPlayerName());
		pass.setText(s.getDefaultPassword());
		anim.setChecked(s.isRoundAnimations());
		roundAfterAnim.setChecked(s.isForceRoundAfterAnimations());
		// Animation speed and touch lead need no shift: their bars run from 0 to 10 and from 0 to
		// 100.
		animSpeed.setMax(10);
		animSpeed.setProgress(s.getAnimationSpeed());
		forceRR.setChecked(s.isForceRR());
		notation.setChecked(s.getNotation() == Settings.NOTATION_DESCRIPTIVE);
		touchLead.setMax(100);
		touchLead.setProgress(s.getTouchLead());
		touchSensitivity.setMax(90);
		touchSensitivity.setProgress(s.getTouchSensitivity() - 10);
		dragSize.setMax(80);
		dragSize.setProgress(s.getDragPieceSize() - 20);
		animTextSize.setMax(45);
		animTextSize.setProgress(s.getAnimationTextSizeAdjust() + 5);
		longPressReady.setChecked(s.isLongPressReady());
		bitmaps.setChecked(s.isUseBitmaps());

		findViewById(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Cancel keeps nothing from the form: the values are only copied into Settings by
				// Save.
				showMain();
			}
		});
		findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
			// Every value is copied into Settings before the file is saved once, then the main
			// menu comes back.
			public void onClick(View v) {
				s.setSound(sound.isChecked());
				s.setDefaultPlayerName(name.getText().toString());
				s.setDefaultPassword(pass.getText().toString());
				s.setRoundAnimations(anim.isChecked());
				s.setForceRoundAfterAnimations(roundAfterAnim.isChecked());
				s.setAnimationSpeed(animSpeed.getProgress());
				s.setForceRR(forceRR.isChecked());
				s.setNotation(notation.isChecked() ? Settings.NOTATION_DESCRIPTIVE : Settings.NOTATION_STANDARD);
				s.setTouchLead(touchLead.getProgress());
				s.setTouchSensitivity(touchSensitivity.getProgress() + 10);
				s.setDragPieceSize(dragSize.getProgress() + 20);
				s.setAnimationTextSizeAdjust(animTextSize.getProgress() - 5);
				s.setLongPressReady(longPressReady.isChecked());
				s.setUseBitmaps(bitmaps.isChecked());
				s.save(MainActivity.this);
				showMain();
			}
		});
		screen = SCREEN_OTHER;
	}

	/**
	 * Shows a help page shipped in the app's assets. A page for the device's language falls back
	 * to the plain page when it is not shipped; isDefault marks a page that is already the plain
	 * one.
	 */
	public void showHelp(String file, boolean isDefault) {
		// The assets root is checked for the given name. For example, a missing "help_de.html"
		// becomes "help.html". A name without '_' makes substring throw; the exception is logged
		// and the requested name is loaded unchanged.
		String page = file;
		try {
			if (!isDefault && !java.util.Arrays.asList(getAssets().list("")).contains(file)) {
				int lang = file.lastIndexOf('_');
				page = file.substring(0, lang) + ".html";
			}
		} catch (Exception ex) {
			AndroidUtil.log("MainActivity.showHelp", ex);
		}
		setContentView(R.layout.help);
		WebView web = (WebView) findViewById(R.id.webViewHelp);
		web.loadUrl("file:///android_asset/" + page);
		screen = SCREEN_OTHER;
	}

	/**
	 * A busy note that every server callback clears.
	 */
	public void showWait() {
		showWait("Please wait ...");
	}

	/**
	 * The dialog is built on the UI thread, so workers can call this; any earlier wait dialog is
	 * dismissed first and the user may cancel it.
	 */
	public void showWait(final String message) {
		runOnUiThread(new Runnable() {
			public void run() {
				clearWait();
				waitDialog = new AlertDialog.Builder(MainActivity.this).setMessage(message).setCancelable(true).show();
			}
		});
	}

	/**
	 * Dismisses the dialog directly, so it must run on the UI thread, as each caller here does.
	 */
	private void clearWait() {
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
	}

	/**
	 * Clears the wait note on the UI thread, then runs the given work there.
	 */
	private void onUiThread(final Runnable work) {
		// Every server callback goes through this, which is why a server answer always takes down
		// the wait dialog.
		runOnUiThread(new Runnable() {
			public void run() {
				clearWait();
				if (work != null) work.run();
			}
		});
	}

	// ---------------------------------------------------------------------------------------------
	// Notes and plain dialogs

	public void showNoteDialog(String note) {
		showNoteDialog(null, note);
	}

	public void showNoteDialog(String title, String note) {
		note(title, note, null);
	}

	public void showNoteDialog(OptionActionCall call) {
		showNoteDialog(null, call);
	}

	/**
	 * A note whose OK runs the call's action.
	 */
	public void showNoteDialog(String title, final OptionActionCall call) {
		// With no action in the call, OK only closes the note.
		note(title, call.getInfo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (call.getAction() != null) optionAction(call.getAction(), call.getParameter());
			}
		});
	}

	/**
	 * Runs through onUiThread so worker threads can call it; a null OK listener makes OK just
	 * close the dialog.
	 */
	private void note(final String title, final String note, final DialogInterface.OnClickListener ok) {
		onUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder b = new AlertDialog.Builder(MainActivity.this).setIcon(R.drawable.senginlogo);
				if (title != null) b.setTitle(title);
				b.setView(scrolling(note)).setPositiveButton("OK", ok).show();
			}
		});
	}

	/**
	 * Wrapping the text in a ScrollView lets long notes scroll within the dialog.
	 */
	private View scrolling(String text) {
		ScrollView scroll = new ScrollView(this);
		TextView tv = new TextView(this);
		tv.setText(text);
		tv.setPadding(24, 16, 24, 16);
		scroll.addView(tv);
		return scroll;
	}

	/**
	 * Builds the dialog directly, so it is only for callers already on the UI thread.
	 */
	public void showDialog(int iconRes, int titleRes, String message) {
		new AlertDialog.Builder(this).setIcon(iconRes).setTitle(titleRes).setMessage(message).setPositiveButton("OK", null).show();
	}

	/**
	 * A text prompt; OK hands the trimmed text to the receiver.
	 */
	private interface TextReceiver {
		void receive(String text);
	}

	private void prompt(String title, String hint, String value, int inputType, final TextReceiver receiver) {
		promptBuilder(title, hint, value, inputType, receiver).show();
	}

	/**
	 * The builder is returned rather than shown so showChatDialog can add its door button. An
	 * empty entry is still passed on, and each receiver decides what to do with it.
	 */
	private AlertDialog.Builder promptBuilder(String title, String hint, String value, int inputType, final TextReceiver receiver) {
		final EditText edit = new EditText(this);
		edit.setHint(hint);
		edit.setText(value);
		edit.setInputType(inputType);
		return new AlertDialog.Builder(this).setTitle(title).setView(edit)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						receiver.receive(edit.getText().toString().trim());
					}
				}).setNegativeButton("Cancel", null);
	}

	/**
	 * A pick list; a locked pick shows the locked note instead of being chosen.
	 */
	private void pick(String title, final RozzPickAdapter adapter, final int lockedNote, final DialogInterface.OnClickListener listener) {
		// Tapping a list row closes the dialog; a locked row then shows its note and the listener
		// is not called.
		new AlertDialog.Builder(this).setTitle(title).setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (((RozzPick) adapter.getItem(which)).isLocked()) {
					showNoteDialog(getString(lockedNote));
				} else {
					listener.onClick(dialog, which);
				}
			}
		}).setNegativeButton("Cancel", null).show();
	}

	/**
	 * Clears any wait dialog first, since list is also reached from server callbacks through
	 * onUiThread.
	 */
	private void list(String title, String[] rows, DialogInterface.OnClickListener listener) {
		clearWait();
		new AlertDialog.Builder(this).setTitle(title).setItems(rows, listener).setPositiveButton("Close", null).show();
	}

	/**
	 * Yes sends the action with Boolean.TRUE as its parameter; No closes without sending anything.
	 */
	private void confirm(String question, final OptionAction action) {
		new AlertDialog.Builder(this).setMessage(question)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(action, Boolean.TRUE);
					}
				}).setNegativeButton("No", null).show();
	}

	// ---------------------------------------------------------------------------------------------
	// Local games

	public void showPickTrainingDialog() {
		// The row index, boxed as an Integer, is the parameter.
		pick("Training", AndroidRozzManager.getInstance().getTrainingPickAdapter(this), R.string.locked_drill,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_RESULT_PICK_TRAINING, Integer.valueOf(which));
					}
				});
	}

	public void showPickScenarioDialog(final boolean online) {
		// The scenario is passed by name; the online flag chooses which of the two actions
		// receives it.
		final RozzPickAdapter adapter = AndroidRozzManager.getInstance().getScenarioPickAdapter(this);
		pick(getString(R.string.scenario_prompt), adapter, R.string.locked_scenario, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				optionAction(online ? OptionAction.ACTION_RESULT_PICK_ONLINE_SCENARIO : OptionAction.ACTION_RESULT_PICK_SCENARIO,
						((RozzPick) adapter.getItem(which)).getName());
			}
		});
	}

	public void showPickLorsatecDialog() {
		// The same action gets an Integer row index here and a String name from
		// showSetPlayerDialog.
		pick("Lorsatec", AndroidRozzManager.getInstance().getLorsatecPickAdapter(this), R.string.locked_lorsatec,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_RESULT_SETPLAYER, Integer.valueOf(which));
					}
				});
	}

	public void showSetPlayerDialog() {
		prompt("Player name", "Name", Settings.instance.getDefaultPlayerName(), InputType.TYPE_CLASS_TEXT, new TextReceiver() {
			public void receive(String text) {
				optionAction(OptionAction.ACTION_RESULT_SETPLAYER, text);
			}
		});
	}

	/**
	 * The saved games, each opened or deleted by its file name.
	 */
	public void showPickRestoreDialog() {
		// Each pick's ID indexes games, the file names, so both lists must come from the same set
		// of saved games. With no saved games, only a note is shown.
		final String[] games = AndroidRozzManager.getInstance().getGameList(this);
		final RozzPickAdapter adapter = AndroidRozzManager.getInstance().getRestorePickAdapter(this);
		if (adapter.getCount() == 0) {
			showNoteDialog("No saved games.");
			return;
		}
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final ListView listView = new ListView(this);
		listView.setId(R.id.RestoreViewId);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(adapter);
		// The first row starts checked, so Open and Delete work without a tap.
		listView.setItemChecked(0, true);
		// A height of 0 with weight 1 gives the list whatever space the buttons leave.
		layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		LinearLayout buttons = new LinearLayout(this);
		Button open = new Button(this);
		open.setId(R.id.buttonOpen);
		open.setText("Open");
		Button delete = new Button(this);
		delete.setId(R.id.buttonDelete);
		delete.setText("Delete");
		buttons.addView(open, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		buttons.addView(delete, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		layout.addView(buttons);
		// Open and Delete are plain buttons inside the layout, not dialog buttons, so the dialog
		// stays open until the click handler dismisses it.
		final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Restore Game").setView(layout)
				.setNegativeButton("Cancel", null).show();
		View.OnClickListener click = new View.OnClickListener() {
			public void onClick(View v) {
				// Both buttons share this handler; the id of the clicked view chooses restore or
				// delete for the same file.
				int checked = listView.getCheckedItemPosition();
				if (checked < 0) return;
				dialog.dismiss();
				String file = games[(int) ((RozzPick) adapter.getItem(checked)).getID()];
				optionAction(v.getId() == R.id.buttonOpen ? OptionAction.ACTION_RESULT_PICK_RESTORE : OptionAction.ACTION_RESULT_PICK_DELETE, file);
			}
		};
		open.setOnClickListener(click);
		delete.setOnClickListener(click);
	}

	/**
	 * Prices of the current game's items, before it starts.
	 */
	public void showEditPricesDialog() {
		// Does nothing without a game that has a scenario; the edits are made on the scenario's
		// Item objects.
		if (game == null || !game.hasScenario()) return;
		final Item[] items = game.getScenario().getItems();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText[] prices = new EditText[items.length];
		for (int i = 0; i < items.length; i++) {
			LinearLayout row = new LinearLayout(this);
			TextView label = new TextView(this);
			label.setText(items[i].getAbbreviation());
			prices[i] = new EditText(this);
			prices[i].setInputType(InputType.TYPE_CLASS_NUMBER);
			prices[i].setText(String.valueOf(items[i].getPrice()));
			row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			row.addView(prices[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			layout.addView(row);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		new AlertDialog.Builder(this).setTitle("Item Prices").setView(scroll)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Each field is trimmed and parsed separately: " 12 " sets 12, while "abc"
						// throws and leaves that item's price unchanged. After that the game is
						// marked customized and the Ready Room is shown again.
						for (int i = 0; i < items.length; i++) {
							try {
								items[i].setPrice(Integer.parseInt(prices[i].getText().toString().trim()));
							} catch (NumberFormatException ex) {
								// an unreadable price is left as it was
							}
						}
						game.setCustomized(true);
						showRR();
					}
				}).setNegativeButton("Cancel", null).show();
	}

	/**
	 * More than one player who is not a Lorsatec.
	 */
	public boolean isMultiPlayer(Game g) {
		// For example, one human and two Lorsatecs count as 1, so the result is false.
		int humans = 0;
		for (Player p : g.getPlayers()) {
			if (!p.getFlag(Game.PRIVATE_CHATTER)) humans++;
		}
		return humans > 1;
	}

	/**
	 * The one player who is not a Lorsatec; "" if there is none.
	 */
	public String getSinglePlayerName(Game g) {
		// Returns the first such player in getPlayers order, even when there are several.
		for (Player p : g.getPlayers()) {
			if (!p.getFlag(Game.PRIVATE_CHATTER)) return p.getName();
		}
		return "";
	}

	/**
	 * Replays every player's commands in the board form, which carries the positions the board
	 * gave their pieces, so the round places them there. Lorsatec commands get board commands
	 * built for them first. A command the board cannot give back as the same kind of command is
	 * kept as it was played.
	 */
	public void setCommandPositions(BoardView boardView, Game g, HashMap<String, BoardCommand[]> commands) {
		// Defeated players are skipped. Stored board commands are used unless the player is a
		// Lorsatec or "DrillLorsatec", or none are stored; then they are built from the commands
		// played. If the count does not match the commands played, the player is left as it was.
		for (Player player : g.getPlayers()) {
			if (player.isDefeated()) continue;
			Command[] played = player.getCommands();
			BoardCommand[] boardCommands = commands.get(player.getName().toUpperCase());
			if (boardCommands == null || player.getFlag(Game.PRIVATE_CHATTER) || player.getName().equals("DrillLorsatec")) {
				boardCommands = CommandUtil.buildBoardCommands(g, boardView, player.getName(), played);
			}
			if (boardCommands == null || boardCommands.length != played.length) continue;
			player.clearCommands();
			// Commands are replayed in their original order. For example, with three commands
			// where the second parses to another type, the player gets the parsed first, the
			// original second and the parsed third.
			for (int i = 0; i < played.length; i++) {
				Command positioned = boardCommands[i].buildFailure ? null
						: Command.parse(g, player.getName(), boardCommands[i].getCommandString(boardView, BoardCommand.STRING_FLAG_WITH_POSITIONS));
				player.play(positioned != null && positioned.getType() == played[i].getType() ? positioned : played[i]);
			}
		}
	}

	/**
	 * The string resource of that name, or the fallback when there is none.
	 */
	public String localize(String key, String fallback) {
		// getIdentifier returns 0 when no string resource has that name.
		int id = getResources().getIdentifier(key, "string", getPackageName());
		return id == 0 ? fallback : getString(id);
	}

	/**
	 * Chat into a game: the local board's player chats into the game, online the line is sent to
	 * the server. The chat screen shows the game's chatter behind the dialog. Online, the dialog
	 * also opens or closes the door of the game's chatter, which the board then shows.
	 */
	public void showChatDialog(final boolean online) {
		// The chat screen goes up before the dialog so that the dialog sits over it; on the online
		// side, a board type without a game leaves the current screen showing.
		final BoardView chatBoard = online ? onlineBoard : board;
		showChat(online ? BoardView.BOARD_ONLINE : BoardView.BOARD_MAIN);
		AlertDialog.Builder chat = promptBuilder("Chat", "Message", "", InputType.TYPE_CLASS_TEXT, new TextReceiver() {
			public void receive(final String text) {
				// Empty text sends nothing, in both the local and the online case.
				if (text.equals("")) return;
				if (!online) {
					try {
						// A failure, such as a missing player on the board, is logged; the chat
						// screen is rebuilt either way.
						game.getPlayer(chatBoard.getPlayerName()).chat(text);
					} catch (Exception ex) {
						AndroidUtil.log("MainActivity.showChatDialog", ex);
					}
					showChat(BoardView.BOARD_MAIN);
				} else {
					// The network call runs on its own thread, and onlineGame is read there when
					// the thread runs, not when the dialog was built.
					new Thread() {
						public void run() {
							try {
								RozzAPI.APIBase result = RozzAPI.transmit(Settings.instance.getConnectionAddress(), getSessionToken(),
										onlineGame.info.getID(), "GAME_CHAT", text);
								// The server tells the others; the sender's own chat screen is fetched again.
								if (result.status != RozzAPI.STATUS_OK) APIStatusLoaded(result);
								else APIGameLoaded(RozzAPI.getGame(Settings.instance.getConnectionAddress(), onlineGame.info.getID(), getSessionToken()), UIUpdater.MODE_CHATTER_ONLY);
							} catch (Exception ex) {
								APIError(ex);
							}
						}
					}.start();
				}
			}
		});
		if (online) {
			// The label reflects the current flag: a set PRIVATE_CHATTER flag offers "Open door".
			// The online board is shown before the toggle so the note it produces is visible.
			chat.setNeutralButton(onlineGame.info.getFlag(Game.PRIVATE_CHATTER) ? "Open door" : "Close door", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					showBoard(onlineBoard);
					optionAction(OptionAction.ACTION_TOGGLE_GAME_ACCESS);
				}
			});
		}
		chat.show();
	}

	private void showChat(int boardType) {
		RozzAPI.APIGame apiGame = getAPIGame(boardType);
		if (apiGame == null) return;
		setContentView(R.layout.chat);
		ChatView chat = (ChatView) findViewById(R.id.chatView);
		chat.setBoardType(boardType);
		chat.setPlayerName(getBoard(boardType).getPlayerName());
		chat.setGame(apiGame);
		chat.setOptionActionListener(this);
		screen = SCREEN_CHAT;
	}

	/**
	 * Applies what a Lorsatec decides to the game it plays in, on the UI thread, and tells the
	 * board when its plan is complete.
	 */
	private class GamePlayerListener implements PlayerListener {

		/**
		 * The decision is applied on the UI thread to whichever of game or trainingGame has that
		 * ID, and dropped when neither has it. Only the local game gets the ponder-complete action
		 * and the automatic round.
		 */
		private void post(final long gameID, final String playerName, final PlayerWork work, final boolean complete) {
			runOnUiThread(new Runnable() {
				public void run() {
					try {
						Game g = game != null && game.getID() == gameID ? game : trainingGame != null && trainingGame.getID() == gameID ? trainingGame : null;
						if (g == null) return;
						// The readiness before the change is kept so that the round starts only
						// when this change makes everyone ready: for example, a ready human and a
						// Lorsatec that readies now.
						boolean wasAllReady = g.allReady();
						work.apply(g, g.getPlayer(playerName));
						if (complete && g == game) {
							optionAction(OptionAction.ACTION_PONDER_COMPLETE);
							// As when the human readies last: a single player's round starts at once.
							if (!Settings.instance.isForceRR() && !isMultiPlayer(game) && !wasAllReady && game.allReady()) {
								optionAction(OptionAction.ACTION_ANIMATE_ROUND);
							}
						}
					} catch (Exception ex) {
						AndroidUtil.log("MainActivity.PlayerListener", ex);
					}
				}
			});
		}

		/**
		 * Moves and chat pass false, so they never count as the end of a Lorsatec's plan.
		 */
		public void play(long gameID, String playerName, final String command) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.play(command);
				}
			}, false);
		}

		public void play(long gameID, String playerName, final Command command) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.play(command);
				}
			}, false);
		}

		/**
		 * Readying, forcing a round and resigning pass true, which marks the end of a plan.
		 */
		public void setReady(long gameID, String playerName, final boolean value) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.setReady(value);
				}
			}, true);
		}

		public void clearCommands(long gameID, String playerName) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.clearCommands();
				}
			}, false);
		}

		public void chat(long gameID, String playerName, final String message) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.chat(message);
				}
			}, false);
		}

		public void chat(long gameID, String playerName, final String message, final String recipient) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.chat(message, recipient);
				}
			}, false);
		}

		public void forceRound(long gameID, String playerName) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					// The round is played on the whole game; the player is still looked up but is
					// not used.
					g.play();
				}
			}, true);
		}

		public void resign(long gameID, String playerName) {
			post(gameID, playerName, new PlayerWork() {
				public void apply(Game g, Player p) {
					p.resign();
				}
			}, true);
		}
	}

	/**
	 * The change to make to the game and its player once post has found them on the UI thread.
	 */
	private interface PlayerWork {
		void apply(Game g, Player p);
	}

	// ---------------------------------------------------------------------------------------------
	// Server dialog, log in and enlist

	/**
	 * The server address: it becomes the dev address, dev mode is turned on, and the address is
	 * kept in the settings file.
	 */
	public void showServerDialog() {
		// Empty input changes nothing. Otherwise the new address is saved with the settings and
		// connectionAddress is read back from Settings, as startListen does.
		prompt("Server address", "Host name or address", Settings.instance.getDevConnectionAddress(), InputType.TYPE_CLASS_TEXT,
				new TextReceiver() {
					public void receive(String text) {
						if (text.equals("")) return;
						Settings.instance.setDevConnectionAddress(text);
						// isTrace returns this flag, so the listener's trace follows dev mode from
						// now on.
						Settings.dev = true;
						Settings.instance.save(MainActivity.this);
						connectionAddress = Settings.instance.getConnectionAddress();
						showNoteDialog("Server set to " + text + ".");
					}
				});
	}

	/**
	 * Asks for the member name and password, remembers them in the settings, and signs in over the
	 * listener. With remember and both stored, it signs in without asking.
	 */
	public void showLoginDialog(boolean remember) {
		// With remember set but a stored name or password empty, the form is shown instead,
		// prefilled with what is stored.
		String storedName = Settings.instance.getDefaultPlayerName();
		String storedPass = Settings.instance.getDefaultPassword();
		if (remember && !storedName.equals("") && !storedPass.equals("")) {
			login(storedName, storedPass);
			return;
		}
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText name = new EditText(this);
		name.setHint("Name");
		name.setText(storedName);
		final EditText pass = new EditText(this);
		pass.setHint("Password");
		pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		pass.setText(storedPass);
		layout.addView(name);
		layout.addView(pass);
		new AlertDialog.Builder(this).setTitle("Log in").setView(layout)
				.setPositiveButton("Log in", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The name is trimmed but the password is used exactly as typed; an empty
						// name shows a note and saves nothing.
						String n = name.getText().toString().trim();
						String p = pass.getText().toString();
						if (n.equals("")) {
							showNoteDialog("Enter your member name to log in.");
							return;
						}
						Settings.instance.setDefaultPlayerName(n);
						Settings.instance.setDefaultPassword(p);
						Settings.instance.save(MainActivity.this);
						login(n, p);
					}
				}).setNeutralButton(getString(R.string.enlist), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_ENLIST);
					}
				}).setNegativeButton("Cancel", null).show();
	}

	/**
	 * The credentials wait for the listener's sign-in demand; the token then arrives through
	 * setSessionToken and serverResponse.
	 */
	private void login(String name, String password) {
		// A listener that is still alive is kept; it reads the new credentials through
		// getCredentials.
		loginName = name;
		setCredentials(name + "\n" + password);
		showWait("Logging in ...");
		if (rozzListener == null || !rozzListener.isAlive()) {
			startListen();
		}
	}

	public void showEnlistDialog() {
		showEnlistDialog(null);
	}

	/**
	 * The enlistment form, with the server's reason when an earlier try was refused.
	 */
	public void showEnlistDialog(String error) {
		// The name and referrer come back from the last attempt, but the password field always
		// starts empty.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		if (error != null) {
			TextView reason = new TextView(this);
			reason.setText(error);
			layout.addView(reason);
		}
		final EditText name = new EditText(this);
		name.setHint("Member name");
		final EditText pass = new EditText(this);
		pass.setHint("Password");
		pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		final EditText refer = new EditText(this);
		refer.setHint("Recruited by (optional)");
		if (enlistTemplate != null) {
			name.setText(enlistTemplate.getName());
			refer.setText(enlistTemplate.getReferName());
		}
		layout.addView(name);
		layout.addView(pass);
		layout.addView(refer);
		new AlertDialog.Builder(this).setTitle(getString(R.string.enlist)).setView(layout)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Each OK makes a new template from the form, so a later refusal prefills
						// the form with this attempt.
						enlistTemplate = new Member(name.getText().toString().trim(), pass.getText().toString(), refer.getText().toString().trim());
						optionAction(OptionAction.ACTION_RESULT_ENLIST);
					}
				}).setNegativeButton("Cancel", null).show();
	}

	public void APIEnlistError(final RozzAPI.APIMember member) {
		// The server's refusal reason comes back above the same form.
		onUiThread(new Runnable() {
			public void run() {
				showEnlistDialog(member.statusDescription);
			}
		});
	}

	// ---------------------------------------------------------------------------------------------
	// RozzClient

	public boolean startListen() {
		// A listener that is alive and listening is reused, and the result is true. Otherwise the
		// address and port are read from Settings again and a new listener is started; any
		// exception is logged and gives false.
		try {
			if (rozzListener != null && rozzListener.isAlive() && rozzListener.isListening()) return true;
			connectionAddress = Settings.instance.getConnectionAddress();
			connectionPort = Settings.connectionPort;
			rozzListener = new RozzListener(this);
			rozzListener.start();
			return true;
		} catch (Exception ex) {
			AndroidUtil.log("MainActivity.startListen", ex);
			return false;
		}
	}

	public boolean stopListen() {
		try {
			// The field is set to null even when the close throws, so isOnlineSession turns false
			// after this.
			if (rozzListener != null) rozzListener.close();
			rozzListener = null;
			return true;
		} catch (Exception ex) {
			AndroidUtil.log("MainActivity.stopListen", ex);
			return false;
		}
	}

	public String getVersion() {
		return Settings.VERSION;
	}

	public String getType() {
		return Settings.instance.getTypeName();
	}

	public String getStats() {
		return Settings.instance.getStats();
	}

	/**
	 * The member name and password separated by a newline, as login sets them, or "" after a
	 * refusal or failure.
	 */
	public String getCredentials() {
		return credentials;
	}

	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public String getConnectionAddress() {
		return connectionAddress;
	}

	public void setConnectionAddress(String connectionAddress) {
		this.connectionAddress = connectionAddress;
	}

	public int getConnectionPort() {
		return connectionPort;
	}

	public void setConnectionPort(int connectionPort) {
		this.connectionPort = connectionPort;
	}

	public String getRedirectAddress() {
		return redirectAddress;
	}

	public void setRedirectAddress(String redirectAddress) {
		this.redirectAddress = redirectAddress;
	}

	public int getRedirectPort() {
		return redirectPort;
	}

	public void setRedirectPort(int redirectPort) {
		this.redirectPort = redirectPort;
	}

	/**
	 * Reports the dev flag that showServerDialog turns on.
	 */
	public boolean isTrace() {
		return Settings.dev;
	}

	/**
	 * For example, a listener that is alive while the token is still "" (before the token arrives,
	 * or after RESPONSE_CLOSE) does not count as a session.
	 */
	private boolean isOnlineSession() {
		return rozzListener != null && rozzListener.isAlive() && !sessionToken.equals("");
	}

	/**
	 * Answers from the sign-in socket: the token brings the online menu, a refusal or a failed
	 * connection a note.
	 */
	public void serverResponse(int response) {
		// On a token, loginName becomes the online player name for both the settings and the
		// updater, and the UI switches to the online menu and checks for campaigns without forcing
		// the fetch.
		switch (response) {
		case RESPONSE_OK_PASSING_TOKEN:
			Settings.instance.setOnlinePlayerName(loginName);
			onlineUpdater.setPlayerName(loginName);
			onUiThread(new Runnable() {
				public void run() {
					showOnline();
					checkCampaigns(false);
				}
			});
			break;
		case RESPONSE_REFUSED:
		// A refusal or failure clears the credentials and stops the listener, so the next login
		// starts a new one.
		case RESPONSE_BAD:
			setCredentials("");
			stopListen();
			showNoteDialog("Log in refused: check your member name and password.");
			break;
		case RESPONSE_FAIL:
			setCredentials("");
			stopListen();
			showNoteDialog("Unable to connect to Rozz Server.");
			break;
		case RESPONSE_CLOSE:
			// A close keeps the listener but drops the token, so isOnlineSession becomes false.
			setSessionToken("");
			break;
		}
	}

	/**
	 * A push from the server: the online game on screen, in its room, on its board or in its chat,
	 * is fetched again, and a push of readiness or chatter alone leaves the plan on the board; the
	 * barracks are refreshed. A game elsewhere is fetched when it is opened again.
	 */
	public void setRozz(final byte flags) {
		// Only the current content view is searched, so a room is found only when it is on screen;
		// otherwise the online game counts only on its board or in its chat.
		if ((flags & (UPDATE_BOARD | UPDATE_INFO | UPDATE_CHAT | UPDATE_HISTORY | UPDATE_ALL)) != 0) {
			runOnUiThread(new Runnable() {
				public void run() {
					View room = findViewById(R.id.orView);
					GameInfo shown = room != null ? ((OnlineRoomView) room).getGameInfo()
							: onlineGame != null && shownBoard == onlineBoard && (screen == SCREEN_BOARD || screen == SCREEN_CHAT) ? onlineGame.info : null;
					if (shown == null) return;
					final long id = shown.getID();
					// Board or all gives a full refresh, info alone gives info only, and the rest
					// gives chatter only: for example, UPDATE_CHAT alone gives MODE_CHATTER_ONLY.
					final int mode = (flags & (UPDATE_BOARD | UPDATE_ALL)) != 0 ? UIUpdater.MODE_FULL
							: (flags & UPDATE_INFO) != 0 ? UIUpdater.MODE_INFO_ONLY : UIUpdater.MODE_CHATTER_ONLY;
					new Thread() {
						public void run() {
							try {
								APIGameLoaded(RozzAPI.getGame(Settings.instance.getConnectionAddress(), id, getSessionToken()), mode);
							} catch (Exception ex) {
								APIError(ex);
							}
						}
					}.start();
				}
			});
		}
		// Troop chatter reloads the barracks only while the barracks layout is the current
		// content.
		if ((flags & UPDATE_TROOPCHAT) != 0 && findViewById(R.id.barracksFrame) != null) {
			optionAction(OptionAction.ACTION_BARRACKS);
		}
	}

	/**
	 * A null game is stored, but the updater keeps the game it had.
	 */
	public void setOnlineGame(RozzAPI.APIGame apiGame) {
		previousOnlineGame = null;
		onlineGame = apiGame;
		if (apiGame != null) onlineUpdater.setGame(apiGame);
	}

	// ---------------------------------------------------------------------------------------------
	// Server callbacks (worker threads)

	public void APIError(final Exception ex) {
		AndroidUtil.log("MainActivity.APIError", ex);
		onUiThread(new Runnable() {
			public void run() {
				// Exceptions without a message show their toString instead.
				showNoteDialog(ex.getMessage() == null ? ex.toString() : ex.getMessage());
			}
		});
	}

	/**
	 * Success shows "Done."; any other status shows the server's description.
	 */
	public void APIStatusLoaded(final RozzAPI.APIBase result) {
		onUiThread(new Runnable() {
			public void run() {
				showNoteDialog(result.status == RozzAPI.STATUS_OK ? "Done." : result.statusDescription);
			}
		});
	}

	public void APIGameLoaded(RozzAPI.APIGame apiGame) {
		APIGameLoaded(apiGame, UIUpdater.MODE_FULL);
	}

	/**
	 * A game from the server: a game not yet started, or one whose room is on screen, shows its
	 * room; a new round is animated; the chat on screen shows the game again; anything else
	 * refreshes the online board in the given mode, once a round's animation is over.
	 */
	private void APIGameLoaded(final RozzAPI.APIGame apiGame, final int mode) {
		// A null game shows "No game."; a bad status or missing info shows the status note;
		// neither changes onlineGame.
		if (apiGame == null || apiGame.status != RozzAPI.STATUS_OK || apiGame.info == null) {
			if (apiGame == null) APIError(new Exception("No game."));
			else APIStatusLoaded(apiGame);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				boolean sameGame = onlineGame != null && onlineGame.info != null && onlineGame.info.getID() == apiGame.info.getID();
				// For example, a held round of 4 and a loaded round of 5 on the same game makes a
				// new round; a different game never does.
				boolean newRound = sameGame && onlineGame.info.getRound() < apiGame.info.getRound();
				// The replaced copy is kept only for the same game, so the round animation
				// compares two copies of one game.
				previousOnlineGame = sameGame ? onlineGame : null;
				onlineGame = apiGame;
				onlineUpdater.setGame(apiGame);
				onlineUpdater.setMode(mode);
				// These branches are checked in order: a game that has not started, or a room on
				// screen, shows the room even when the round is new.
				if (!apiGame.info.isStarted() || screen == SCREEN_ORR) {
					showORR(apiGame.info);
				} else if (newRound) {
					optionAction(OptionAction.ACTION_ANIMATE_ROUND, Integer.valueOf(3));
				} else if (screen == SCREEN_CHAT) {
					showChat(BoardView.BOARD_ONLINE);
				} else if (!onlineBoard.isAnimationRunning()) {
					// A round on the board is reloaded from the latest game when its animation ends.
					onlineUpdater.run();
				}
			}
		});
	}

	public void APIInfoLoaded(final RozzAPI.APIInfo info) {
		if (info.status != RozzAPI.STATUS_OK || info.info == null) {
			APIStatusLoaded(info);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				showORR(info.info);
			}
		});
	}

	/**
	 * The public state of the online game's door: the board shows it as a note.
	 */
	public void checkChatDoor() {
		if (onlineGame == null || onlineGame.info == null) return;
		boolean closed = onlineGame.info.getFlag(Game.PRIVATE_CHATTER);
		onlineAnimator.add(AnimationBuilder.buildNote(getString(closed ? R.string.gameprivate : R.string.gamepublic), 16, Settings.THEME_COLOR_NOTE));
		onlineAnimator.play();
	}

	/**
	 * Over takes precedence over started. For example, game 12 with no name, started and in round
	 * 4, reads "#12 " followed by the scenario name and " round 4".
	 */
	private String[] gameRows(RozzAPI.ListGame[] games) {
		String[] rows = new String[games.length];
		for (int i = 0; i < games.length; i++) {
			GameInfo info = games[i].info;
			rows[i] = "#" + info.getID() + " " + (info.getName() == null ? "" : info.getName() + " ") + info.getScenarioName()
					+ (info.isOver() ? " (over)" : info.isStarted() ? " round " + info.getRound() : " (open, " + info.getPlayerCount() + " seated)");
		}
		return rows;
	}

	/**
	 * A list of games; a pick opens a started game's board and an open game's room.
	 */
	private void showGameList(final String title, final RozzAPI.APIListGames list) {
		// The status is checked on the calling thread, and a null list counts as empty. A started
		// game is opened by its ID and an open one by its GameInfo.
		if (list.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(list);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				final RozzAPI.ListGame[] games = list.games == null ? new RozzAPI.ListGame[0] : list.games;
				if (games.length == 0) {
					showNoteDialog(title, "No games.");
					return;
				}
				list(title, gameRows(games), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						GameInfo info = games[which].info;
						if (info.isStarted()) optionAction(OptionAction.ACTION_ONLINE_PICK_OPEN, Long.valueOf(info.getID()));
						else optionAction(OptionAction.ACTION_OPEN_RR_ONLINE, info);
					}
				});
			}
		});
	}

	public void APIOpenGamesLoaded(RozzAPI.APIListGames list) {
		showGameList("Open Games", list);
	}

	public void APIActiveGamesLoaded(RozzAPI.APIListGames list) {
		showGameList("Active Games", list);
	}

	/**
	 * The same list serves a player's own history and games to watch; only the title differs.
	 */
	public void APIRecentGamesLoaded(RozzAPI.APIListGames list, boolean forPlayer) {
		showGameList(forPlayer ? "History" : "Watch", list);
	}

	public void APIOpenTournamentsLoaded(final RozzAPI.APIListTournaments list) {
		if (list.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(list);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				final TournamentInfo[] tournaments = list.tournaments == null ? new TournamentInfo[0] : list.tournaments;
				if (tournaments.length == 0) {
					showNoteDialog("Tournaments", "No open tournaments.");
					return;
				}
				String[] rows = new String[tournaments.length];
				for (int i = 0; i < tournaments.length; i++) {
					// Joined is shown before full, so a tournament that is both reads " - joined".
					rows[i] = "#" + tournaments[i].getID() + " " + tournaments[i].getName() + " (" + tournaments[i].getScenarioName() + ")"
							+ (tournaments[i].isPlayer() ? " - joined" : tournaments[i].isFull() ? " - full" : "");
				}
				list("Tournaments", rows, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_OPEN_RR_ONLINE, tournaments[which]);
					}
				});
			}
		});
	}

	public void APITournamentLoaded(final RozzAPI.APITournament tournament) {
		if (tournament.status != RozzAPI.STATUS_OK || tournament.info == null) {
			APIStatusLoaded(tournament);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				showNoteDialog(tournament.info.getName(), TournamentInfo.getInfoDesc(tournament.info));
			}
		});
	}

	/**
	 * Types: 1 enlisted (then logs in), 2 profile, 4 mailbox, 5 rank.
	 */
	public void APIMemberLoaded(final RozzAPI.APIMember member, final int type) {
		// Any type other than 1, 4 or 5 shows the profile. Type 1 depends on enlistTemplate still
		// holding the form that was enlisted.
		onUiThread(new Runnable() {
			public void run() {
				switch (type) {
				case 1:
					Settings.instance.setDefaultPlayerName(enlistTemplate.getName());
					Settings.instance.setDefaultPassword(enlistTemplate.getPassword());
					Settings.instance.save(MainActivity.this);
					showNoteDialog("Welcome, " + member.name + "! You are enlisted.");
					login(enlistTemplate.getName(), enlistTemplate.getPassword());
					break;
				case 4:
					// The member and its last-on time are kept before the mailbox action, which
					// shows them through showMailboxDialog.
					mailboxMember = member;
					lastOn = member.lastOn;
					optionAction(OptionAction.ACTION_ONLINE_MAILBOX);
					break;
				case 5:
					// The next rank comes from Rank.getNext, and its threshold from
					// Rank.getMinExp.
					int next = Rank.getNext(member.rank);
					showNoteDialog("Rank", member.name + " is " + Rank.getName(member.rank) + " with " + member.exp + " EXP.\n\nNext rank: "
							+ Rank.getName(next) + " at " + Rank.getMinExp(next) + " EXP.");
					break;
				default:
					showProfile(member);
				}
			}
		});
	}

	/**
	 * Only the member's own profile, marked personal, shows the bank; only other members' profiles
	 * get the award button.
	 */
	private void showProfile(final RozzAPI.APIMember member) {
		setContentView(R.layout.profile);
		FrameLayout frame = (FrameLayout) findViewById(R.id.profileFrame);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		StringBuilder sb = new StringBuilder();
		sb.append(member.name).append("\n").append(Rank.getName(member.rank)).append(", ").append(member.exp).append(" EXP\n");
		sb.append("Games played: ").append(member.getTotalRatedGamesPlayed()).append(", won: ").append(member.totalGamesWon)
				.append(" (").append(member.getWinningPercentage()).append("%)\n");
		if (member.personal) sb.append("Bank: ").append(member.bank).append("\n");
		sb.append("Medals:");
		if (member.awards == null || member.awards.length == 0) sb.append(" none");
		else for (com.lorsatec.rozz.Award a : member.awards) sb.append("\n  ").append(a.getDescription()).append(" (from ").append(a.getAwardedBy()).append(")");
		TextView text = new TextView(this);
		text.setText(sb.toString());
		text.setPadding(24, 24, 24, 24);
		layout.addView(text);
		if (!member.personal) {
			Button award = new Button(this);
			award.setText("Award a medal");
			award.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					optionAction(OptionAction.ACTION_ONLINE_AWARD, member);
				}
			});
			layout.addView(award);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		frame.addView(scroll);
		screen = SCREEN_OTHER;
	}

	public void APIListMembersLoaded(final RozzAPI.APIListMembers list) {
		if (list.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(list);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				final RozzAPI.ListMember[] members = list.members == null ? new RozzAPI.ListMember[0] : list.members;
				String[] rows = new String[members.length];
				for (int i = 0; i < members.length; i++) {
					// Rows are numbered from 1; a pick opens that member's profile by name, as
					// showOpenProfileDialog does.
					rows[i] = (i + 1) + ". " + members[i].name + " - " + Rank.getName(members[i].rank) + ", " + members[i].exp + " EXP";
				}
				list(list.title == null ? "Leaders" : list.title, rows, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_ONLINE_MEMBER, members[which].name);
					}
				});
			}
		});
	}

	/**
	 * The barracks: troop chatter, the members online lately, and a chat box.
	 */
	public void APIBarracksLoaded(final RozzAPI.APITroopChatter chatter, final RozzAPI.APIListMembers members) {
		onUiThread(new Runnable() {
			public void run() {
				showBarracks(chatter, members);
			}
		});
	}

	/**
	 * The off-line barracks have no member list, so the online section stays empty.
	 */
	public void APIOffBarracksLoaded(final RozzAPI.APITroopChatter chatter) {
		onUiThread(new Runnable() {
			public void run() {
				showBarracks(chatter, null);
			}
		});
	}

	private void showBarracks(RozzAPI.APITroopChatter chatter, RozzAPI.APIListMembers members) {
		setContentView(R.layout.onlinebarracks);
		((TitleView) findViewById(R.id.titleViewBarracks)).setTitle("BARRACKS");
		LinearLayout online = (LinearLayout) findViewById(R.id.barracksOnlineLayout);
		if (members != null && members.members != null) {
			for (RozzAPI.ListMember m : members.members) {
				TextView tv = new TextView(this);
				tv.setText(m.name + " (" + Rank.getName(m.rank) + ")");
				online.addView(tv);
			}
		}
		StringBuilder sb = new StringBuilder();
		if (chatter != null && chatter.chatter != null) {
			for (Chat c : chatter.chatter) {
				// Chatter lines are descaped, so escaped line breaks become real ones and the
				// angle-bracket entities turn back into brackets.
				sb.append(c.getSender()).append(": ").append(AndroidUtil.descape(c.getMessage())).append("\n");
			}
		}
		((TextView) findViewById(R.id.troopChatter)).setText(sb.toString());
		final EditText chatBox = (EditText) findViewById(R.id.chatBox);
		findViewById(R.id.chatButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Blank input sends nothing; the box is cleared before the line is dispatched.
				String line = chatBox.getText().toString().trim();
				if (!line.equals("")) {
					chatBox.setText("");
					optionAction(OptionAction.ACTION_ONLINE_CHATTER, line);
				}
			}
		});
		screen = SCREEN_OTHER;
	}

	public void showMailboxDialog() {
		final Chat[] messages = mailboxMember == null || mailboxMember.messages == null ? new Chat[0] : mailboxMember.messages;
		if (messages.length == 0) {
			showNoteDialog("Mailbox", "No messages.");
			return;
		}
		String[] rows = new String[messages.length];
		for (int i = 0; i < messages.length; i++) {
			// Rows show the message text as received, without descape.
			rows[i] = messages[i].getSender() + ": " + messages[i].getMessage();
		}
		list("Mailbox", rows, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, final int which) {
				currentOnlineMessageIndex = which;
				new AlertDialog.Builder(MainActivity.this).setTitle(messages[which].getSender()).setMessage(messages[which].getMessage())
						.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface d, int w) {
								// The message is identified by its row index, boxed as a Long.
								optionAction(OptionAction.ACTION_ONLINE_MAILBOX_DELETE, Long.valueOf(which));
							}
						}).setNegativeButton("Close", null).show();
			}
		});
	}

	/**
	 * The medals one may award: handed on with the member so the medal dialog can follow.
	 */
	public void APICollectionLoaded(RozzAPI.APICollection collection, int listType, RozzAPI.APIMember member, boolean show) {
		// Ids from all the collection's lists go into one flat array, each appended by copying
		// into an array one longer; the member rides along as the bundle's param.
		if (collection.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(collection);
			return;
		}
		medals = collection;
		ActionBundle bundle = new ActionBundle();
		bundle.param = member;
		if (collection.collection != null) {
			for (RozzAPI.APIList list : collection.collection) {
				for (RozzAPI.APIItem item : list.list) {
					long[] items = new long[bundle.items.length + 1];
					System.arraycopy(bundle.items, 0, items, 0, bundle.items.length);
					items[bundle.items.length] = item.id;
					bundle.items = items;
				}
			}
		}
		// The same award action also gets a member from the profile and a chosen medal bundle from
		// showAwardMedalDialog.
		if (show) optionAction(OptionAction.ACTION_ONLINE_AWARD, bundle);
	}

	public void showAwardMedalDialog(final RozzAPI.APIMember member, final long[] items) {
		if (items.length == 0) {
			showNoteDialog("No medals to award.");
			return;
		}
		final String[] names = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			names[i] = medalName(items[i]);
		}
		list("Award a medal to " + member.name, names, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ActionBundle bundle = new ActionBundle();
				bundle.id = member.id;
				// The medal id is narrowed to an int to fit the bundle's type field; the target is
				// given by member id.
				bundle.type = (int) items[which];
				bundle.name = names[which];
				optionAction(OptionAction.ACTION_ONLINE_AWARD, bundle);
			}
		});
	}

	private String medalName(long id) {
		if (medals != null && medals.collection != null) {
			for (RozzAPI.APIList list : medals.collection) {
				for (RozzAPI.APIItem item : list.list) {
					if (item.id == id) return item.value;
				}
			}
		}
		// An id missing from the loaded medals reads, for example, "Medal 7".
		return "Medal " + id;
	}

	public void APIPXLoaded(RozzAPI.APIPX loaded, boolean refresh, final boolean show) {
		if (loaded.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(loaded);
			return;
		}
		// The store is kept even when show is false, so a later showPXDialog can use it.
		px = loaded;
		onUiThread(new Runnable() {
			public void run() {
				if (show) showPXDialog(px, null);
			}
		});
	}

	/**
	 * The store's categories, or a category's subcategories.
	 */
	public void showPXDialog(RozzAPI.APIPX store, RozzAPI.PXCategory category) {
		// A null category lists the store's top level and puts the bank in the title. Locked
		// categories are marked but still send ACTION_PX_SELECT.
		final RozzAPI.PXCategory[] categories = category == null ? store.categories : category.subcategories;
		if (categories == null || categories.length == 0) {
			showNoteDialog("PX", "Nothing in store.");
			return;
		}
		String[] rows = new String[categories.length];
		for (int i = 0; i < categories.length; i++) {
			rows[i] = categories[i].name + (categories[i].locked ? " (locked)" : "");
		}
		list("PX" + (category == null ? " - bank " + store.bank : " - " + category.name), rows, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				optionAction(OptionAction.ACTION_PX_SELECT, categories[which]);
			}
		});
	}

	public void APIPXListLoaded(RozzAPI.PXList list) {
		if (list.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(list);
			return;
		}
		// The list is handed on as the parameter rather than shown here, so ActionPerformer
		// decides what follows.
		optionAction(OptionAction.ACTION_PX_LIST, list);
	}

	public void showPXListDialog(RozzAPI.PXList list) {
		final RozzAPI.PXItem[] items = list.items == null ? new RozzAPI.PXItem[0] : list.items;
		if (items.length == 0) {
			showNoteDialog("PX", "Nothing in this category.");
			return;
		}
		String[] rows = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			// Each row reads name, dash, price, with locked items marked.
			rows[i] = items[i].name + " - " + items[i].price + (items[i].locked ? " (locked)" : "");
		}
		list("PX", rows, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				optionAction(OptionAction.ACTION_PX_LIST_SELECT, items[which]);
			}
		});
	}

	public void APIPXPurchaseLoaded(final RozzAPI.PXPurchase purchase, boolean show) {
		if (purchase.status != RozzAPI.STATUS_OK) {
			APIStatusLoaded(purchase);
			return;
		}
		onUiThread(new Runnable() {
			public void run() {
				showNoteDialog("PX", "Purchased " + (purchase.item == null ? "" : purchase.item.name) + " for " + purchase.spent
						+ ". Bank: " + purchase.bank + ".");
			}
		});
	}

	/**
	 * Fetches the campaigns when forced, or when the greeting announced a newer list than the one
	 * held, and lists them.
	 */
	public void checkCampaigns(final boolean force) {
		// For example, with version 3 held and 4 announced the list is fetched; with 3 announced
		// it is fetched only when forced. Without a held list the held version counts as 0.
		int held = campaignList == null ? 0 : campaignList.listVersion;
		if (!force && Settings.instance.getCampaignListVersion() <= held) return;
		new Thread() {
			public void run() {
				try {
					final RozzAPI.APIListCampaigns list = RozzAPI.getCampaigns(Settings.instance.getConnectionAddress());
					if (list.status != RozzAPI.STATUS_OK) {
						APIStatusLoaded(list);
						return;
					}
					// The new list and its version are stored before anything is shown, so the
					// next unforced check sees it as current.
					campaignList = list;
					Settings.instance.setCampaignListVersion(list.listVersion);
					onUiThread(new Runnable() {
						public void run() {
							final RozzAPI.CampaignInfo[] campaigns = list.campaigns == null ? new RozzAPI.CampaignInfo[0] : list.campaigns;
							if (campaigns.length == 0) {
								// An empty list is reported only on a forced fetch, so the check
								// after sign-in stays silent.
								if (force) showNoteDialog("Campaigns", "No campaigns.");
								return;
							}
							String[] rows = new String[campaigns.length];
							for (int i = 0; i < campaigns.length; i++) {
								rows[i] = campaigns[i].name;
							}
							list("Campaigns", rows, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									optionAction(OptionAction.ACTION_CAMPAIGN_SELECT, Long.valueOf(campaigns[which].ID));
								}
							});
						}
					});
				} catch (Exception ex) {
					APIError(ex);
				}
			}
		}.start();
	}

	/**
	 * One campaign's scenarios.
	 */
	public void showCampaignDialog(RozzAPI.APIListCampaigns list, Long id) {
		// Finds the campaign with that ID and shows its description followed by each scenario's
		// name and description, separated by blank lines; no match shows nothing.
		if (list == null || list.campaigns == null) return;
		for (RozzAPI.CampaignInfo campaign : list.campaigns) {
			if (campaign.ID == id) {
				StringBuilder sb = new StringBuilder(campaign.description == null ? "" : campaign.description);
				if (campaign.scenarios != null) {
					for (RozzAPI.APIScenarioInfo s : campaign.scenarios) {
						sb.append("\n\n").append(s.name).append(": ").append(s.description == null ? "" : s.description);
					}
				}
				showNoteDialog(campaign.name, sb.toString());
				return;
			}
		}
	}

	// ---------------------------------------------------------------------------------------------
	// Online dialogs

	public void showJoinGameOrTournamentDialog() {
		new AlertDialog.Builder(this).setTitle(getString(R.string.join_prompt))
				.setPositiveButton("Game", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_ONLINE_JOIN_GAME);
					}
				}).setNeutralButton("Tournament", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						optionAction(OptionAction.ACTION_ONLINE_JOIN_TOURNAMENT);
					}
				}).setNegativeButton("Cancel", null).show();
	}

	public void showOpenGameDialog() {
		prompt("Open game", "Game number", "", InputType.TYPE_CLASS_NUMBER, new TextReceiver() {
			public void receive(String text) {
				try {
					// Long.valueOf throws on empty text as well as on text that is not a number,
					// and both show the same note.
					optionAction(OptionAction.ACTION_ONLINE_OPEN_GAME, Long.valueOf(text));
				} catch (NumberFormatException ex) {
					showNoteDialog("Enter a game number.");
				}
			}
		});
	}

	public void showOpenTournamentDialog() {
		prompt("Open tournament", "Tournament number", "", InputType.TYPE_CLASS_NUMBER, new TextReceiver() {
			public void receive(String text) {
				try {
					optionAction(OptionAction.ACTION_ONLINE_OPEN_TOURNAMENT, Long.valueOf(text));
				} catch (NumberFormatException ex) {
					showNoteDialog("Enter a tournament number.");
				}
			}
		});
	}

	public void showOpenProfileDialog() {
		prompt("Profile", "Member name", "", InputType.TYPE_CLASS_TEXT, new TextReceiver() {
			public void receive(String text) {
				if (!text.equals("")) optionAction(OptionAction.ACTION_ONLINE_MEMBER, text);
			}
		});
	}

	public void showRemindDialog() {
		// Remind, force and resign each need a Yes before their action is sent.
		confirm("Remind the other players that they have to play?", OptionAction.ACTION_ONLINE_REMIND);
	}

	public void showForceDialog() {
		confirm("Force the round to be played now?", OptionAction.ACTION_ONLINE_FORCE);
	}

	public void showResignDialog() {
		confirm("Resign this game?", OptionAction.ACTION_ONLINE_RESIGN);
	}

	/**
	 * The options of a new online game: type, time control and name, on a template game that the
	 * server copies.
	 */
	public void showGameSettingDialog(final Scenario scenario) {
		// The template is a new Game(0) with the scenario, trimmed name and time control; it is
		// handed on as the action's parameter.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final Spinner type = new Spinner(this);
		type.setAdapter(ArrayAdapter.createFromResource(this, R.array.game_type, android.R.layout.simple_spinner_item));
		final Spinner time = new Spinner(this);
		time.setAdapter(ArrayAdapter.createFromResource(this, R.array.time_controls, android.R.layout.simple_spinner_item));
		final EditText name = new EditText(this);
		name.setHint("Game name (optional)");
		layout.addView(type);
		layout.addView(time);
		layout.addView(name);
		new AlertDialog.Builder(this).setTitle(scenario.getName()).setView(layout)
				.setPositiveButton("Create", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// time control minutes, in the order of R.array.time_controls
						final int[] minutes = {0, 1, 5, 10, 15, 60, 1440, 2880, 4320, 10080};
						Game template = new Game(0);
						template.setScenario(scenario);
						template.setName(name.getText().toString().trim());
						// The spinner position indexes minutes: for example, position 3 gives 10.
						template.setTimeControlMinutes(minutes[time.getSelectedItemPosition()]);
						// Position 1 sets friends only and position 2 invitation only; position 0
						// sets neither flag.
						if (type.getSelectedItemPosition() == 1) template.setFlag(Game.FRIENDS_ONLY, true);
						if (type.getSelectedItemPosition() == 2) template.setFlag(Game.INVITATION_ONLY, true);
						optionAction(OptionAction.ACTION_RESULT_PICK_ONLINE_GAME_SETTINGS, template);
					}
				}).setNegativeButton("Cancel", null).show();
	}
}
