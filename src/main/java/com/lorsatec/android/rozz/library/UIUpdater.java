/*
 * A Runnable that refreshes the game screen, where what run does depends on whether a view was set
 * and on the current mode. With no view, it shows the board through the main activity. In full
 * mode it then reloads the whole game into the board and loader, rebuilds board commands for board
 * type 3 and posts a note with recent chat. Info mode only pushes the game info to the loader.
 * With a view set, it only pushes the info and redraws that view. Callers set the game, info,
 * mode, view and player name before the runnable runs.
 */
package com.lorsatec.android.rozz.library;

import android.view.View;

import com.lorsatec.rozz.Chat;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.RozzAPI;

public class UIUpdater implements Runnable {

	public static final int MODE_FULL = 1;
	public static final int MODE_INFO_ONLY = 2;
	public static final int MODE_BOARD_ONLY = 3;
	public static final int MODE_HISTORY_ONLY = 4;
	public static final int MODE_CHATTER_ONLY = 5;
	
	private View view = null;
	private MainActivity main = null;
	private BoardView board = null;
	private RozzAPI.APIGame game = null;
	/**
	 * Starts as full, but setInfo switches it to info-only and only setMode changes it back, so
	 * later runs stay info-only.
	 */
	private int mode = MODE_FULL;
	private BoardGameLoader loader = null;
	private GameInfo info = null;
	/**
	 * An empty name means no override; when set, it is applied after the full-mode steps, so it
	 * wins over the name taken from settings.
	 */
	private String playerName = "";
	public UIUpdater(MainActivity main,BoardView board,RozzAPI.APIGame game,BoardGameLoader loader) {
		this.main = main;
		this.board = board;
		this.game = game;
		this.info = game.info;
		this.loader = loader;
	}
	
	public RozzAPI.APIGame getGame() {
		return game;
	}
	public void setGame(RozzAPI.APIGame game) {
		this.game = game;
		this.info = game.info;
	}
	
	public void setInfo(GameInfo info) {
		mode = MODE_INFO_ONLY;
		this.info = info;
	}
	
	@Override
	public void run() {
		if(view == null) {
			main.showBoard(board);
			if(mode == MODE_FULL) {
				board.clear();
				loader.setGame(game);
				board.setPlayerName(Settings.instance.getOnlinePlayerName());
				if(board.getBoardType() == 3)
					try {
						Game dummy = RozzAPI.toDummy(game);
						board.clearCommandPieces();
						board.clearAnticipations();
						CommandUtil.setBoardCommands(dummy, board, main.onlineCommands);
						board.setCommands(main.onlineCommands.get(Settings.instance.getOnlinePlayerName().toUpperCase()));
						// Counts the chat lines gathered; both loops stop once it passes 2, and
						// the outer check stops after the first, newest round.
						int counter = 0;
						String oldChat = "";
						// only the last round, at most three chat lines
						for(int i = game.rounds.length-1;i >= 0;i--) {
							if(game.rounds.length - i > 1 || counter > 2)
								break;
							RozzAPI.Round lastRound = game.rounds[i];
							// Walks that round's chatter from newest to oldest, labelling each
							// line as public, annotation or directed, ending each with " |".
							for(int u = lastRound.chatter.length-1;u >= 0;u--) {
								if(counter > 2)
									break;
								counter++;
								Chat lastChat = lastRound.chatter[u];
								if(lastChat.getRecipient() == null || lastChat.getRecipient().equals(""))
									oldChat += lastChat.getSender() + ": " + lastChat.getMessage() + " |";
								else if(lastChat.getRecipient().equals(lastChat.getSender()))
									oldChat += lastChat.getSender() + " (annotation): " + lastChat.getMessage() + " |";
								else
									oldChat += lastChat.getSender() + " (to " + lastChat.getRecipient() + "): " + lastChat.getMessage() + " |";
							}
						}
						// The note is only posted when at least one chat line was found.
						if(counter > 0)
							main.optionAction(OptionAction.ACTION_DISPLAY_ONLINE_NOTE, "Previously:| |COLOR:-1|" + oldChat);
					} catch (Exception ex) {Util.log(ex);}
				main.checkChatDoor();
			} else if(mode == MODE_BOARD_ONLY || mode == MODE_CHATTER_ONLY || mode == MODE_HISTORY_ONLY) {
				// do nothing
			} else {
				loader.setInfo(info);
				main.checkChatDoor();
			}
			if(!playerName.equals(""))
				board.setPlayerName(playerName);
			board.invalidate();
		} else {
			// With a view set, the board is neither shown nor redrawn; only this view is
			// invalidated.
			loader.setInfo(info);
			view.invalidate();
		}
	}

	public void setView(View view) {
		this.view = view;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

}
