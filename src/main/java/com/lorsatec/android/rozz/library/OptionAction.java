package com.lorsatec.android.rozz.library;

/**
 * Every action sent through OptionActionListener. Adding constants before existing ones changes
 * the ordinal() of the later ones.
 */
public enum OptionAction {
   ACTION_MAIN,
   ACTION_ENLIST,
   ACTION_ONLINE,
   ACTION_OFFLINE,
   ACTION_BARRACKS,
   ACTION_OFF_BARRACKS,
   ACTION_TRAINING,
   ACTION_SETTINGS,
   ACTION_NEW_GAME,
   ACTION_RESTORE_GAME,
   ACTION_PREPARE_PLAYER,
   ACTION_OPEN_RR,
   ACTION_OPEN_RR_ONLINE,
   ACTION_SAVE_GAME,
   ACTION_START_GAME,
   ACTION_CHECK_COMMANDS,

   ACTION_CHECK_COMMANDS_TRAINING,
   /**
    * Training and online counterparts of ACTION_CHECK_COMMANDS.
    */
   ACTION_CHECK_COMMANDS_ONLINE,
   // set player is ready
   ACTION_SETREADY,
   // set player is unready
   ACTION_SETUNREADY,

   /**
    * Training and online counterparts of ACTION_SETREADY and ACTION_SETUNREADY.
    */
   ACTION_SETREADY_TRAINING,
   ACTION_SETUNREADY_TRAINING,
   ACTION_SETREADY_ONLINE,
   ACTION_SETUNREADY_ONLINE,
   // stop and start animation
   ACTION_ANIMATION_PAUSE,
   // start animation
   ACTION_ANIMATION_PLAY,
   // stop and start animation from first round
   ACTION_ANIMATION_REWIND,
   // tell player we're blinking prior to animation sequence
   ACTION_ANIMATE_BLINK,
   // updates view on round played during animation
   ACTION_ANIMATE_ROUND,
   // tell player we're animating
   ACTION_ANIMATE,
   // tell player we've finished animation
   ACTION_ANIMATE_END,
   // tell player we're animating
   ACTION_TRAINING_ANIMATE,
   // tell player we've finished
   ACTION_TRAINING_ANIMATE_END,
   // tell player we're animating
   ACTION_ONLINE_ANIMATE,
   // tell player we've finished
   ACTION_ONLINE_ANIMATE_END,
   // tell player we're animating
   ACTION_DESIGN_ANIMATE,
   // tell player we've finished
   ACTION_DESIGN_ANIMATE_END,
   // signal to player that round has been played
   ACTION_PLAY_ROUND,
   // update viewScreen that designer is making choice
   ACTION_PONDER_PROGRESS,
   // update viewScreen that designer has made choice
   ACTION_PONDER_COMPLETE,
   // game over dialog
   ACTION_DIALOG_GAMEOVER,
   // set player name
   ACTION_DIALOG_SETPLAYER,
   // change settings
   ACTION_DIALOG_SETSENGIN,
   // displays chat dialog
   ACTION_DIALOG_CHAT,
   // online specific chat dialog
   ACTION_DIALOG_ONLINE_CHAT,
   // display note in dialog
   ACTION_DIALOG_NOTE,
   // wait dialogs
   ACTION_DIALOG_WAIT,
   // result from dialog
   ACTION_RESULT_SETPLAYER,
   // result from pick dialog to load training
   ACTION_RESULT_PICK_TRAINING,
   // result from pick dialog to load scenario
   ACTION_RESULT_PICK_SCENARIO,
   // result from pick dialog to load scenario for online games
   ACTION_RESULT_PICK_ONLINE_SCENARIO,
   // result from pick dialog to restore game
   ACTION_RESULT_PICK_RESTORE,
   // result from pick dialog to delete game
   ACTION_RESULT_PICK_DELETE,
   // result from pick dialog for online game settings
   ACTION_RESULT_PICK_ONLINE_GAME_SETTINGS,
   // result from enlistment dialog
   ACTION_RESULT_ENLIST,
   // begin load training board
   ACTION_LOAD_TRAINING,
   // display note dialog in viewMain
   ACTION_DISPLAY_NOTE,
   // display quick help dialog in viewMain
   ACTION_DISPLAY_TRAINING_NOTE,
   // display quick help dialog in viewOnline
   ACTION_DISPLAY_ONLINE_NOTE,
   // display warning message; includes action if negative selected
   ACTION_DISPLAY_WARNING,
   // display warning message; includes action if negative selected
   ACTION_DISPLAY_TRAINING_WARNING,
   // display warning message; includes action if negative selected
   ACTION_DISPLAY_ONLINE_WARNING,
   // display warning before replaying round after result of following round is lost
   ACTION_DISPLAY_LAST_ROUND,
   // go to leaderboard screen
   ACTION_OPEN_BOARD,
   // open chat screens
   ACTION_OPEN_CHAT,
   // open history screen
   ACTION_OPEN_HISTORY,
   // display help information
   ACTION_HELP,

   // development test
   ACTION_DEV_TEST,
   // online stuff
   ACTION_SET_SERVER,
   ACTION_CONNECT,
   /**
    * Sent by the leaderboard button in OnlineViewOld.
    */
   ACTION_ONLINE_LEADERBOARD,
   // lists games currently active for user or global
   ACTION_ONLINE_ACTIVE,
   // lists games recently completed for a user
   ACTION_ONLINE_RECENT,
   /**
    * Sent by a tap on the join game button. A long press on the same button sends
    * ACTION_ONLINE_OPEN_GAME instead.
    */
   ACTION_ONLINE_JOIN,
   // view set with selection of public games and button for custom join
   ACTION_ONLINE_JOIN_GAME,
   // view set with public tournaments and selection to begin
   ACTION_ONLINE_JOIN_TOURNAMENT,
   // begins an online game
   ACTION_ONLINE_START_GAME,
   // opens an online game
   ACTION_ONLINE_OPEN_GAME,
   // opens an online game tournament
   ACTION_ONLINE_OPEN_TOURNAMENT,
   // creates a private online game
   ACTION_ONLINE_CREATE,
   ACTION_ONLINE_CHATTER,
   // displays help information for online play
   ACTION_ONLINE_HELP,
   // prepares to open a game or tournament from game list
   ACTION_ONLINE_PICK_OPEN,
   //  remind a player to play
   ACTION_ONLINE_REMIND,
   //  force automatic forfeit in a timed out game
   ACTION_ONLINE_FORCE,
   //  resign from a game
   ACTION_ONLINE_RESIGN,
   // display member page
   ACTION_ONLINE_MEMBER,
   //  confirm a player/tournament award
   ACTION_ONLINE_AWARD,
   // turns private/public access on or off
   ACTION_TOGGLE_GAME_ACCESS,
   // repaints the view
   ACTION_REFRESH_VIEW,
   // change the text on a TextView in a set
   ACTION_UPDATE_TEXTVIEW,
   // tells viewMain or viewOnline to show the wait screen
   ACTION_SHOW_WAIT,
   // lorsatec specific actions
   ACTION_DESIGNER,
   ACTION_ONLINE_MAILBOX,
   ACTION_ONLINE_MAILBOX_DELETE,
   ACTION_PX,
   ACTION_PX_SELECT,
   ACTION_PX_LIST,
   ACTION_PX_LIST_SELECT,
   ACTION_CAMPAIGN,
   ACTION_CAMPAIGN_SELECT,
   ACTION_REFRESH_MENU,
   /**
    * The trailing comma before the closing brace is legal in a Java enum.
    */
   ACTION_EDIT_PRICES,
}
