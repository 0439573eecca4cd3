/*
 * Dispatches every menu, dialog, board and network action of the game's main activity through one
 * static method keyed by OptionAction, with an untyped parameter whose type and value select a
 * variant. A call from any thread other than the main looper's is wrapped in a UIAction and
 * re-posted with runOnUiThread, so the switch body runs on the UI thread. Network work runs on
 * short-lived worker threads that call RozzAPI and hand results back through the activity's
 * API...Loaded and APIError callbacks, or call optionAction again, which re-posts through the same
 * thread check. In many actions an Integer parameter of 2 or 3 selects the training or online
 * board, animator and game, and any other value selects the main local game. All state lives in
 * fields of MainActivity and in the Settings singleton, which the cases read and change.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Member;
import com.lorsatec.rozz.Play;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.LorsatecPersonalities;
import com.lorsatec.rozz.client.GameInfo;
import com.lorsatec.rozz.client.GamePlayer;
import com.lorsatec.rozz.client.RozzAPI;
import com.lorsatec.rozz.client.RozzClient;
import com.lorsatec.rozz.client.TournamentInfo;

import java.util.Locale;

/**
 * ActionPerformer holds no state of its own; both entry points are static and act only on the
 * MainActivity passed in.
 */
public class ActionPerformer  {
	
	/**
	 * Convenience overload for actions without a parameter; null sends each case to its
	 * parameter-less branch, e.g. ACTION_OPEN_HISTORY then shows history 1 and ACTION_OPEN_BOARD
	 * opens the main board.
	 */
	static public void optionAction(final MainActivity main, final OptionAction action) {
		optionAction(main, action, null);
	}
	
	/**
	 * Runs one action against the activity. Each case checks the parameter with instanceof and
	 * either ignores a value of the wrong type or takes a default branch. Cases call this method
	 * recursively, including from worker threads, which works because of the thread check below.
	 */
	static public void optionAction(final MainActivity main, final OptionAction action, Object parameter) {
		try {
			// Resources and locale are read before the thread check, on whatever thread made the
			// call; the locale feeds the two help actions and res feeds the training player name
			// in ACTION_RESULT_PICK_TRAINING.
			Resources res = main.getResources();
			Locale locale = res.getConfiguration().locale;

	        // The case bodies touch views, so they must run on the UI thread. A worker that calls
	        // optionAction, for example after a RozzAPI reply, returns at once here and the same
	        // action and parameter run later on the UI thread, so a caller cannot assume the
	        // action has happened when the call returns.
	        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
	        	//Re-post the action on the UI thread
	        	UIAction uiAction = new UIAction(main, action, parameter);
	        	// UIAction carries the activity, action and parameter; when it runs on the UI
	        	// thread it passes this check and enters the switch.
	        	main.runOnUiThread(uiAction);
	        	return;
	        }
	        
	        // Each case ends in break, except the lost-session checks, which return and skip the
	        // rest of the method; unhandled actions reach the default branch and are only logged.
	        switch(action) {
	        
		        // Workers such as the connect thread reach the main screen through this action, so
		        // it is re-posted to the UI thread rather than called directly.
		        case ACTION_MAIN: {
        			main.showMain();
		        	break;
		        }
		        
		        case ACTION_ENLIST: {
		        	// A String parameter is passed to the enlist dialog; any other parameter, or
		        	// none, opens the dialog without it.
		        	if(parameter != null && parameter instanceof String) {
		        		main.showEnlistDialog((String)parameter);
		        	} else {
		        		main.showEnlistDialog();
		        	}
		        	break;
		        }
		        
		        case ACTION_ONLINE: {
		        	// The online submenu flag is reset to false whether the existing session is
		        	// reused or a new login starts.
		        	main.setOnlineSubMenu(false);
			        // An existing session is reused only when the listener exists and is alive and
			        // a non-empty session token is stored; otherwise the login path below runs.
			        if(main.rozzListener != null 
			        	&& main.rozzListener.isAlive() 
			        	&& !main.getSessionToken().equals("")) {
			        	main.showOnline();
			        } else {
			        	boolean remember = false;
			        	// A Boolean parameter becomes the login dialog's remember flag; anything
			        	// else leaves it false.
			        	if(parameter != null && parameter instanceof Boolean) {
			        		remember = (Boolean)parameter;
			        	}
			        	Settings.instance.addStat("LOGIN");			        	
			        	// With no stored credentials the login dialog opens. With credentials
			        	// present, the listener is started when it is missing, stopped or not
			        	// listening, and the credentials are then cleared, so a later
			        	// ACTION_ONLINE without a session opens the login dialog.
			        	if(main.credentials.equals("")) {
			        		main.showLoginDialog(remember);
			        	} else {
			        		if(main.rozzListener == null || !main.rozzListener.isAlive() || !main.rozzListener.isListening()) {
			        			main.startListen();
			        		}
				        	main.setCredentials("");
			        	}
			        }
		        	break;
		        }
		        
		        case ACTION_OFFLINE: {
		        	// Logging off shows the note, clears the saved online name and the session
		        	// token, returns to the main screen, drops the online game and stops the
		        	// listener; the empty token is what makes the session checks in later online
		        	// actions report "Lost session."
		        	main.showNoteDialog("Logged off");
		        	Settings.instance.setOnlinePlayerName("");
		        	main.setSessionToken("");
		        	main.showMain();
		        	main.setOnlineGame(null);
		        	main.stopListen();
		        	break;
		        }
		        
		        case ACTION_BARRACKS: {
		        	// Any non-null parameter shows the wait dialog; the refresh that
		        	// ACTION_ONLINE_CHATTER triggers passes none, so it runs without one.
		        	if(parameter != null) {
		        		main.showWait();
		        	}
		        	//Troop chatter first, then the member list
					new Thread() {
						// Each worker in this method is an anonymous Thread whose setMain stores
						// its inputs in its own fields and returns the thread, so start() can be
						// chained; this field shadows the method's main parameter and is set
						// before run begins.
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }
						
						@Override
						public void run() {
							try {
					    	    // Both lists are fetched one after the other on this worker. A
					    	    // non-OK status is reported through APIStatusLoaded, yet
					    	    // APIBarracksLoaded is still called with both results, so that
					    	    // callback receives results of any status.
					    	    RozzAPI.APITroopChatter chatterResult = RozzAPI.getTroopChatter(Settings.instance.getConnectionAddress());
					    	    if(chatterResult.status != RozzAPI.STATUS_OK) {
									main.APIStatusLoaded(chatterResult);
								}
								RozzAPI.APIListMembers memberResult = RozzAPI.getMemberList(Settings.instance.getConnectionAddress(), 13);
								if(memberResult.status != RozzAPI.STATUS_OK) {
									main.APIStatusLoaded(memberResult);
								}
								main.APIBarracksLoaded(chatterResult, memberResult);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
		        	break;
		        }
		        
		        case ACTION_OFF_BARRACKS: {
		        	//Gets troop chatter for off-line barracks
		        	if(parameter != null) {
		        		main.showWait();
		        	}
					new Thread() {
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }
						
						@Override
						public void run() {
							try {
					    	    RozzAPI.APITroopChatter chatterResult = RozzAPI.getTroopChatter(Settings.instance.getConnectionAddress());
					    	    if(chatterResult.status != RozzAPI.STATUS_OK) {
									main.APIStatusLoaded(chatterResult);
								}
								main.APIOffBarracksLoaded(chatterResult);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
		        	break;
		        }
		        
		        case ACTION_TRAINING: {		//Switch to the training menu
		        	// Leaves the online submenu and shows the main screen before the drill picker
		        	// opens over it.
		        	main.setOnlineSubMenu(false);
		        	main.showMain();
		        	main.showPickTrainingDialog();
		        	break;
		        }
		        
		        case ACTION_SETTINGS: {
		        	main.showSettings();
		        	break;
		        }
		        
		        case ACTION_NEW_GAME: {
					// The NEWGAME stat is recorded whichever path follows.
					Settings.instance.addStat("NEWGAME");
		        	// Quick start needs an Integer parameter, whose value is not read, and a
		        	// non-empty default player name; otherwise the scenario picker opens with
		        	// false, where ACTION_ONLINE_CREATE passes true.
		        	if(parameter != null && parameter instanceof Integer && !Settings.instance.getDefaultPlayerName().equals("")) {
		    			try {
		    				// The game gets the lorsatec manager as its ponderer, team play and
		    				// the stored scenario before any player is seated.
		    				main.game = AndroidRozzManager.getInstance().getGame();
		    				main.game.setPonderer(main.lorsatecManager);
		    				main.game.setFlag(Game.ALLOW_TEAMS, true);
		    				main.game.setScenario(AndroidRozzManager.getInstance().openScenario(Settings.instance.getScenario(), main));
		    				// Seat 0 gets the lorsatec that matches the current unlock level, and
		    				// seat 1 gets the default player.
		    				main.game.addPlayer(AndroidRozzManager.getInstance().getMember(AndroidRozzManager.getInstance().getLorsatecName(Settings.instance.getLorsatecUnlockLevel())), 0);
		    				main.game.addPlayer(AndroidRozzManager.getInstance().getMember(Settings.instance.getDefaultPlayerName().trim()), 1);
		    				// With force-RR set the new game is left unstarted and the Ready Room
		    				// opens; otherwise the game is started, handed to the loader, and the
		    				// board opens for the trimmed default player name with button 0 and
		    				// input active.
		    				if(Settings.instance.isForceRR()) {
		    					main.showRR();
		    				} else {
			    				main.game.start();
			    				main.loader.setGame(main.game);
			    				main.board.setPlayerName(Settings.instance.getDefaultPlayerName().trim());
			    				main.board.setButton(0);
			    				main.board.active = true;
			    				main.showBoard();
		    				}
		    			} catch(Exception ex) {
		    				// Any failure while building the game is only logged and the current
		    				// screen stays.
		    				AndroidUtil.log("MainActivity.optionAction.NEW_GAME", ex);
		    			}
		        	} else {
			        	main.showPickScenarioDialog(false);
		        	}
		        	break;
		        }
		        
		        case ACTION_RESTORE_GAME: {
		        	main.showPickRestoreDialog();
			        break;
		        }

		        case ACTION_PREPARE_PLAYER: {
		        	// A non-String parameter makes this action do nothing.
		        	if(parameter != null && parameter instanceof String) {
		        		//Black unless the player's start point colour can be read
		        		int color = Color.BLACK;
		        		// Any exception in this block, from the player lookup to parsing the start
		        		// point's colour hex, is logged and leaves the colour black; the steps
		        		// after the block still run and show the board.
		        		try {
		        			Player player = main.game.getPlayer((String)parameter);
		        			player.setReady(false);
		        			main.board.setButton(0);
		        			main.board.active = true;
		        			StartPoint[] startPoints = main.game.getScenario().getStartPoints();
		        			int startPointIndex = player.getStartPointIndex();
		        			color = Color.parseColor(startPoints[startPointIndex].getColorHex());
		        		} catch(Exception ex) {
		        			AndroidUtil.log("MainActivity.optionAction.PREPARE_PLAYER", ex);
		        		}
		        		main.board.setPlayerName((String)parameter);
		        		main.board.active = true;
		        		// Commands entered earlier are restored from playerCommands, which is
		        		// keyed by the upper-case player name, so "red" and "RED" share one entry.
		        		if(main.playerCommands.containsKey(((String)parameter).toUpperCase())) {
		        			main.board.setCommands(main.playerCommands.get(((String)parameter).toUpperCase()));
		        		}
		        		main.showBoard();
		        		main.noteAnimator.clear();
		        		// The note over the board reads "Game over!" in the theme colour once the
		        		// game has ended, otherwise the player's name in the start point's colour.
		        		if(main.game.isOver()) {
		        			main.noteAnimator.add(AnimationBuilder.buildNote("Game over!", 24, Settings.THEME_COLOR_NOTE));
		        		} else {
		        			main.noteAnimator.add(AnimationBuilder.buildNote((String)parameter, 24, color));
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_OPEN_RR: {
			    	// A game is created only when none exists; the ponderer and loader are set
			    	// either way, and a failure is logged without stopping showRR below.
			    	try {
			    		if(main.game == null) {
			    			main.game = AndroidRozzManager.getInstance().getGame();
			    		}
						main.game.setPonderer(main.lorsatecManager);
				  	  	main.loader.setGame(main.game);
			    	} catch(RozzException rex) {
			           Util.log("Rozz Error: " + rex.getMessage());
			    	} catch(Exception ex) {
			           Util.log("General Error: " + ex.getMessage());
			        }
		    		main.showRR();
		        	break;
		        }
		        
		        case ACTION_OPEN_RR_ONLINE: {
		        	// A GameInfo opens the online Ready Room for that game. A TournamentInfo
		        	// starts a worker that acts on the tournament's state: before it starts, a
		        	// member leaves, a non-member joins when there is room or is told it is full;
		        	// once started, its details are fetched and passed to APITournamentLoaded.
		        	if(parameter != null && parameter instanceof GameInfo) {
		        		main.showORR((GameInfo)parameter);
		        	} else if(parameter != null && parameter instanceof TournamentInfo) {
		        		new Thread() {
							private MainActivity main;
							private TournamentInfo info;
							
					        public Thread setMain(MainActivity in, TournamentInfo sent) { main = in; info = sent; return this; }
							
							@Override
							public void run() {
								try {
									if(!info.isStarted()) {
				        	        	if(info.isPlayer()) {
											RozzAPI.APIBase tResult = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), info.getID(), "TOURNAMENT_LEAVE", "");
											if(tResult.status != RozzAPI.STATUS_OK) {
												main.APIStatusLoaded(tResult);
											} else {
											    // These notes go through optionAction from the
											    // worker thread, so the thread check re-posts them
											    // to the UI thread.
											    optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "You have left the tournament.");
											}
				        	        	} else {
				        	        		if(!info.isFull()) {
												RozzAPI.APIBase tResult = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), info.getID(), "TOURNAMENT_JOIN", "");
												if(tResult.status != RozzAPI.STATUS_OK) {
													main.APIStatusLoaded(tResult);
												} else {
												    optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "You have joined the tournament.");
												}
				        	        		} else {
				        					    optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "The tournament is currently full.");
				        	        		}
				        	        	}
				        	        } else {
										RozzAPI.APITournament trn = RozzAPI.getTournament(Settings.instance.getConnectionAddress(), info.getID());
										if(trn.status != RozzAPI.STATUS_OK) {
											main.APIStatusLoaded(trn);
										} else {
											main.APITournamentLoaded(trn);
										}
									}
								} catch(Exception ex) {
									main.APIError(ex);
								}
							}
						}.setMain(main, (TournamentInfo)parameter).start();
		        	}
			        break;
		        }
		        
		        case ACTION_SAVE_GAME: {
		        	// With no current game nothing is saved and a note says so; otherwise the note
		        	// reports whether saveGame returned true.
		        	if(main.game != null) {
		        		if(AndroidRozzManager.getInstance().saveGame(main.game, main)) {
		        			main.showNoteDialog("Game saved.");
		        		} else {
		        			main.showNoteDialog("Could not save game.");
		        		}
		        	} else {
		        		main.showNoteDialog("No game to save.");
		        	}
			        break;
		        }
		        
		        case ACTION_START_GAME: {
		        	// main.game must already exist, for example from ACTION_RESULT_PICK_SCENARIO;
		        	// a null game ends in the outer catch before anything is shown.
		        	main.game.start();
		        	main.loader.setGame(main.game);
		        	
		        	//Single player goes straight to the board, otherwise to the Ready Room
		        	if(!Settings.instance.isForceRR() && !main.isMultiPlayer(main.game)) {
			        	// The single-player board is opened for the one human name the activity
			        	// reports and redrawn at once.
			        	String playerName = main.getSinglePlayerName(main.game);
			        	main.board.setPlayerName(playerName);
			        	main.board.setButton(0);
			        	main.board.active = true;
			        	main.showBoard();
		        		main.board.invalidate();
		        	} else {
				        main.showRR();
		        	}   
		        	break;
		        }
		        
		        case ACTION_CHECK_COMMANDS: {
		        	// Validates the plan without committing it: the player's commands are cleared,
		        	// each board command is played as a string without positions, and the results
		        	// are read back onto the board. An empty or non-String parameter does nothing.
		        	if(parameter != null && parameter instanceof String) {
		        		if(!((String) parameter).equals("")) {
		        			try {
		        				main.noteAnimator.clear();
			        			Player player = main.game.getPlayer((String)parameter);
					            player.clearCommands();
					            BoardCommand[] list = main.board.getCommands();
				        		// The board list is stored under the upper-case name before
				        		// validation, so ACTION_PREPARE_PLAYER can restore the plan when
				        		// the board is reopened.
				        		main.playerCommands.put(player.getName().toUpperCase(), list);
					            for(int i = 0; i < list.length; i++) {
					            	player.play(list[i].getCommandString(main.board));
					            }
					            // Result i is paired with board command i, so the player must
					            // report its commands in the order they were played.
					            Command[] invalid = player.getCommands();
					            for(int i = 0; i < invalid.length; i++) {
					            	// A command counts as OK when its result code starts with 100,
					            	// 200, 201 or 502; any other code marks it as failed.
					            	main.board.commands[i].setOK(invalid[i].getResult().startsWith("100") 
					            								|| invalid[i].getResult().startsWith("200") 
					            								|| invalid[i].getResult().startsWith("201") 
					            								|| invalid[i].getResult().startsWith("502"));
					            	// The text after the three-digit code is the warning; when a
					            	// "(" appears after its first character, only the text inside
					            	// the brackets is kept. For "301 Blocked (out of range)" the
					            	// rest is " Blocked (out of range)", "(" sits at index 9, and
					            	// the warning becomes "out of range". A "(" at index 0 is left
					            	// in place.
					            	String warning = invalid[i].getResult().substring(3);
					            	int parenP = warning.indexOf("(");
					        		if(parenP > 0) {
					        			warning = warning.substring(parenP + 1);
					        			parenP = warning.indexOf(")");
					        			if(parenP > 0) {
					        				warning = warning.substring(0, parenP);
					        			}
					        		}
					            	// The localisation key uses only the first two digits of the
					            	// code, so a result "301 ..." looks up "COMMAND_30" and passes
					            	// the trimmed warning along with it.
					            	main.board.commands[i].setResult(main.localize("COMMAND_" + invalid[i].getResult().substring(0,  2),  warning.trim()));
			        				// Only the selected command raises a warning note, and only
			        				// when it failed.
			        				if(i == main.board.selectedCommand && !main.board.commands[i].isOK()) {
			        			        optionAction(main, OptionAction.ACTION_DISPLAY_WARNING, main.board.commands[i].getResult());
			        				}
					            }
		        			} catch(Exception ex) {
		        				AndroidUtil.log("MainActivity.optionAction.CHECK_COMMANDS", ex);
		        			}
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_CHECK_COMMANDS_TRAINING: {
		        	// Same validation against the training game and board, except that 502 does
		        	// not count as OK and a failed selected command also calls trainer.restore
		        	// after the warning.
		        	if(parameter != null && parameter instanceof String) {
		        		if(!((String) parameter).equals("")) {
		        			try {
			        			Player player = main.trainingGame.getPlayer((String)parameter);
					            player.clearCommands();
					            BoardCommand[] list = main.trainingBoard.getCommands();
				        		main.trainingCommands.put(player.getName().toUpperCase(), list);
					            for(int i = 0; i < list.length; i++) {
					            	player.play(list[i].getCommandString(main.trainingBoard));
					            }
					            Command[] invalid = player.getCommands();
					            for(int i = 0; i < invalid.length; i++) {
					            	main.trainingBoard.commands[i].setOK(invalid[i].getResult().startsWith("100") 
					            								|| invalid[i].getResult().startsWith("200") 
					            								|| invalid[i].getResult().startsWith("201"));
					            	String warning = invalid[i].getResult().substring(3);
					            	int parenP = warning.indexOf("(");
					        		if(parenP > 0) {
					        			warning = warning.substring(parenP + 1);
					        			parenP = warning.indexOf(")");
					        			if(parenP > 0) {
					        				warning = warning.substring(0, parenP);
					        			}
					        		}
					            	main.trainingBoard.commands[i].setResult(main.localize("COMMAND_" + invalid[i].getResult().substring(0,  2),  warning.trim()));
			        				if(i == main.trainingBoard.selectedCommand && !main.trainingBoard.commands[i].isOK()) {
			        			        optionAction(main, OptionAction.ACTION_DISPLAY_TRAINING_WARNING, main.trainingBoard.commands[i].getResult());
			        			        main.trainer.restore();
			        				}
					            }
		        			} catch(Exception ex) {
		        				AndroidUtil.log("MainActivity.optionAction.CHECK_COMMANDS_TRAINING", ex);
		        			}
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_CHECK_COMMANDS_ONLINE: {
		        	// The online plan is checked against a local dummy built from the online game
		        	// by RozzAPI.toDummy, using the stored online player name rather than the
		        	// parameter, which only needs to be a non-empty String; 502 counts as OK here
		        	// as on the main board.
		        	if(parameter != null && parameter instanceof String) {
		        		if(!((String) parameter).equals("")) {
		        			try {
		        				main.onlineAnimator.clear();
		        				Game dummy = RozzAPI.toDummy(main.onlineGame);
			        			Player player = dummy.getPlayer(Settings.instance.getOnlinePlayerName());
					            player.clearCommands();
					            BoardCommand[] list = main.onlineBoard.getCommands();
				        		main.onlineCommands.put(player.getName().toUpperCase(), list);
					            for(int i = 0; i < list.length; i++) {
					            	player.play(list[i].getCommandString(main.onlineBoard));
					            }
					            Command[] invalid = player.getCommands();
					            for(int i = 0; i < invalid.length; i++) {
					            	main.onlineBoard.commands[i].setOK(invalid[i].getResult().startsWith("100") 
					            								|| invalid[i].getResult().startsWith("200") 
					            								|| invalid[i].getResult().startsWith("201")
					            								|| invalid[i].getResult().startsWith("502"));
					            	String warning = invalid[i].getResult().substring(3);
					            	int parenP = warning.indexOf("(");
					        		if(parenP > 0) {
					        			warning = warning.substring(parenP + 1);
					        			parenP = warning.indexOf(")");
					        			if(parenP > 0) {
					        				warning = warning.substring(0, parenP);
					        			}
					        		}
					            	main.onlineBoard.commands[i].setResult(main.localize("COMMAND_" + invalid[i].getResult().substring(0,  2),  warning.trim()));
			        				if(i == main.onlineBoard.selectedCommand && !main.onlineBoard.commands[i].isOK()) {
			        			        optionAction(main, OptionAction.ACTION_DISPLAY_ONLINE_WARNING, main.onlineBoard.commands[i].getResult());
			        				}
					            }
		        			} catch(Exception ex) {
		        				AndroidUtil.log("MainActivity.optionAction.CHECK_COMMANDS", ex);
		        			}
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_SETREADY: {
		        	// Commits the plan: commands are replayed with STRING_FLAG_WITH_POSITIONS, the
		        	// player is set ready, and the board switches to button 1 with input off.
		        	if(parameter != null && parameter instanceof String) {
		        		try {
		                    Player player = main.game.getPlayer((String)parameter);
			                player.clearCommands();
			                BoardCommand[] list = main.board.getCommands();
		            		main.playerCommands.put(player.getName().toUpperCase(), list);
			                for(int i = 0; i < list.length; i++) {
			                	player.play(list[i].getCommandString(main.board, BoardCommand.STRING_FLAG_WITH_POSITIONS));
			                }
			                player.setReady();
			                main.board.setButton(1);
			                main.board.active = false;
			                // Only a single-player game without force-RR goes straight on to the
			                // round animation, and only once every seat is ready; the loader info
			                // is refreshed in all cases.
			                if(!Settings.instance.isForceRR() && !main.isMultiPlayer(main.game) && main.game.allReady()) {
		        	        	optionAction(main, OptionAction.ACTION_ANIMATE_ROUND);
			                }
			                main.loader.setInfo(GameInfo.getInfo(main.game));

			                if(Settings.instance.isForceRR() || main.isMultiPlayer(main.game)) {
			                	//Multiplayer: after setting ready then go back to the Ready Room
			                	main.showRR();
			                }
		        		} catch(Exception ex) {
		        			AndroidUtil.log("MainActivity.optionAction.SET_READY", ex);
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_SETUNREADY: {
		        	// Undoing ready keeps the entered commands; it only clears the ready flag,
		        	// reopens the board with button 0 and refreshes the loader info.
		        	if(parameter != null && parameter instanceof String) {
		        		try {
		                    Player player = main.game.getPlayer((String)parameter);
		                    player.setReady(false);
		                    main.board.setButton(0);
			                main.board.active = true;
			                main.loader.setInfo(GameInfo.getInfo(main.game));
		        		} catch(Exception ex) {
		        			AndroidUtil.log("MainActivity.optionAction.SET_UNREADY:", ex);
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_SETREADY_TRAINING: {
		        	// The training commit mirrors ACTION_SETREADY; once every training seat is
		        	// ready, the round animation runs with Integer 2.
		        	if(parameter != null && parameter instanceof String) {
		        		try {
		                    Player player = main.trainingGame.getPlayer((String)parameter);
			                player.clearCommands();
			                BoardCommand[] list = main.trainingBoard.getCommands();
		            		main.trainingCommands.put(player.getName().toUpperCase(), list);
			                for(int i = 0; i < list.length; i++) {
			                	player.play(list[i].getCommandString(main.trainingBoard, BoardCommand.STRING_FLAG_WITH_POSITIONS));
			                }
			                player.setReady();
			                main.trainingBoard.setButton(1);
			                main.trainingBoard.active = false;
			                if(main.trainingGame.allReady()) {
		        	        	optionAction(main, OptionAction.ACTION_ANIMATE_ROUND, Integer.valueOf(2));
			                }
			                main.trainingLoader.setInfo(GameInfo.getInfo(main.trainingGame));
		        		} catch(Exception ex) {
		        			AndroidUtil.log("MainActivity.optionAction.SET_READY_TRAINING", ex);
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_SETUNREADY_TRAINING: {
		        	if(parameter != null && parameter instanceof String) {
		        		try {
		                    Player player = main.trainingGame.getPlayer((String)parameter);
		                    player.setReady(false);
		                    main.trainingBoard.setButton(0);
			                main.trainingBoard.active = true;
		                    main.trainingLoader.setInfo(GameInfo.getInfo(main.trainingGame));
		        		} catch(Exception ex) {
		        			AndroidUtil.log("MainActivity.optionAction.SET_UNREADY_TRAINING", ex);
		        		}
		        	}
		        	break;
		        }
		        
		        case ACTION_SETREADY_ONLINE: {
	                // The plan is joined into one string with ";" between commands, so commands A,
	                // B and C become "A;B;C"; the board list is also stored under the upper-case
	                // name from the online updater.
	                BoardCommand[] list = main.onlineBoard.getCommands();
            		main.onlineCommands.put(main.onlineUpdater.getPlayerName().toUpperCase(), list);
	                
            		String play = "";
	                for(int i = 0; i < list.length; i++) {
	                	if(i > 0) play += ";";
	                	play += list[i].getCommandString(main.onlineBoard, BoardCommand.STRING_FLAG_WITH_POSITIONS);
	                }
	                
	                //Send the plan to the server
	                new Thread() {
	                	private MainActivity main;
	                	private String play;
	                	
				        public Thread setMain(MainActivity in, String thePlay) { main = in; play = thePlay; return this; }
				
						@Override
						public void run() {
							try {
								RozzAPI.APIBase result = RozzAPI.transmit(
															Settings.instance.getConnectionAddress(), 
															main.getSessionToken(), 
															main.onlineGame.info.getID(), 
															"GAME_PREPARED", 
															play);
					        	if(result.status != RozzAPI.STATUS_OK) {
					        		main.APIStatusLoaded(result);
					        	}
						    } catch(Exception ex) {
						    	main.APIError(ex);
						    }
				        }
				    }.setMain(main, play).start();
				    
	                //And display UI changes 
					try {
						main.onlineBoard.setButton(1);
						main.onlineBoard.active = false;
		                // The seat owned by the online player name is marked ready in the board's
		                // GameInfo; a null player is skipped, and any other failure, such as no
		                // matching seat, is only logged.
		                GamePlayer p = main.onlineBoard.getGameInfo().findSeatByOwner(Settings.instance.getOnlinePlayerName()).getPlayer();
		                if(p != null) {
		                	p.setReady(true);
		                }
		                main.onlineBoard.invalidate();
					} catch(Exception ex) {
						Util.log("MainActivity.optionAction -> ACTION_SETREADY_ONLINE: " + ex.getMessage());
					}
		        	break;
		        }
		        
		        case ACTION_SETUNREADY_ONLINE: {
					// Mirrors ACTION_SETREADY_ONLINE with GAME_UNREADY and an empty plan; the
					// board reopens for input without waiting for the reply.
					new Thread() {
						private MainActivity main;
						
						public Thread setMain(MainActivity in) { main = in; return this; }
						
						@Override
						public void run() {
							try {
								RozzAPI.APIBase result = RozzAPI.transmit(
																	Settings.instance.getConnectionAddress(), 
																	main.getSessionToken(), 
																	main.onlineGame.info.getID(), 
																	"GAME_UNREADY", 
																	"");
								if(result.status != RozzAPI.STATUS_OK) {
									main.APIStatusLoaded(result);
								}
						    } catch(Exception ex) {
						    	main.APIError(ex);
						    }
				        }
				    }.setMain(main).start();
					try {
						main.onlineBoard.setButton(0);
						main.onlineBoard.active = true;
		                GamePlayer p = main.onlineBoard.getGameInfo().findSeatByOwner(Settings.instance.getOnlinePlayerName()).getPlayer();
		                if(p != null) {
		                	p.setReady(false);
		                }
		                main.onlineBoard.invalidate();
					} catch(Exception ex) {
						Util.log("MainActivity.optionAction -> ACTION_SETREADY_ONLINE: " + ex.getMessage());
					}
		        	break;
		        }
		        
		        case ACTION_ANIMATION_PAUSE: {
		        	// Integer 2 selects the training round animator and 3 the online one. Anything
		        	// else, including null, selects the main round animator.
		        	if(parameter != null && parameter instanceof Integer && (Integer)parameter == 2) {
		        		main.trainingRoundAnimator.pause();
		        	} else if(parameter != null && parameter instanceof Integer && (Integer)parameter == 3) {
		        		main.onlineRoundAnimator.pause();
		        	} else {
		        		main.roundAnimator.pause();
		        	}
		        	break;
		        }
		        
		        case ACTION_ANIMATION_PLAY: {
		        	// Play uses the same selector as pause: 2 for training, 3 for online, anything
		        	// else for the main game.
		        	if(parameter != null && parameter instanceof Integer && (Integer)parameter == 2) {
		        		main.trainingRoundAnimator.play();
		        	} else if(parameter != null && parameter instanceof Integer && (Integer)parameter == 3) {
		        		main.onlineRoundAnimator.play();
		        	} else {
		        		main.roundAnimator.play();
		        	}
		        	break;
		        }
		        
		        case ACTION_ANIMATION_REWIND: {
		        	//Pick which one
		        	if(parameter != null && parameter instanceof Integer && (Integer)parameter == 2) {
		        		main.trainingLoader.setPieces(main.trainingGame);
		            	main.trainingRoundAnimator.pause();
		            	main.trainingBoard.clearAnimations();
		            	main.trainingRoundAnimator.rewind();
		            	main.trainingRoundAnimator.play();
		        	} else if(parameter != null && parameter instanceof Integer && (Integer)parameter == 3) {
		        		main.onlineLoader.setPieces(main.onlineGame);
		            	main.onlineRoundAnimator.pause();
		            	main.onlineBoard.clearAnimations();
		            	main.onlineRoundAnimator.rewind();
		            	main.onlineRoundAnimator.play();
		        	} else {
		        		main.loader.setPieces(main.game);
		            	main.roundAnimator.pause();
		            	main.board.clearAnimations();
		            	main.roundAnimator.rewind();
		            	main.roundAnimator.play();
		        	}
		        	break;
		        }
		        
		        case ACTION_ANIMATE_BLINK: {
		        	AnimationBuilder.blink(main.onlineAnimator);
		        	break;
		        }
		        
		        case ACTION_ANIMATE_ROUND: {
		        	// Integer 2 animates the training round only when every training seat is
		        	// ready. Integer 3 rebuilds the last online round when round animations are
		        	// on, and otherwise plays it without animation. Any other parameter animates
		        	// or plays the main game, but only when every seat is ready.
		        	if(parameter != null && parameter instanceof Integer && (Integer)parameter == 2) {
		        		if(main.trainingGame.allReady()) {
					    	//Enter it on the board
				        	main.trainingBoard.setButton(2);
				        	main.showBoard(main.trainingBoard);
				        	main.trainingBoard.setPlayerName("");
				        	main.trainingBoard.setAnimationRunning(true);
					        AnimationBuilder.buildRoundAnimations(
								main.trainingGame, 
								main.trainingBoard,
								main.trainingCommands,
					            main.trainingRoundAnimator, 
					            main.trainingAnimator,
					            false);
		        		}
	        		} else if(parameter != null && parameter instanceof Integer && (Integer)parameter == 3) {
	        			if(Settings.instance.isRoundAnimations()) {
	        	        	//Build and animate the last round of combat for the online board
				        	main.onlineBoard.setButton(2);
				        	main.showBoard(main.onlineBoard);
				        	main.onlineBoard.setPlayerName("");
				        	main.onlineBoard.setAnimationRunning(true);

				        	String playerName = Settings.instance.getOnlinePlayerName();				        	
				        	// The dummy comes from the previous online game combined with the
				        	// current one; the player's own plan stored in onlineCommands, if any,
				        	// is replayed on it with positions and the player set ready, so the
				        	// animation uses the plan as it was entered on this board.
				        	Game dummy = CommandUtil.extractCommandsFromHistory(RozzAPI.toDummy(main.previousOnlineGame), main.onlineGame, playerName);
				        	if(dummy.hasPlayer(playerName)) {
					        	Player player = dummy.getPlayer(playerName);
				            	player.clearCommands();
				            	BoardCommand[] plan = main.onlineCommands.get(playerName.toUpperCase());
				            	if(plan != null) {
					            	for(int i = 0; i < plan.length; i++) {
					            		player.play(plan[i].getCommandString(main.onlineBoard, BoardCommand.STRING_FLAG_WITH_POSITIONS));
					            	}
				            	}
				            	player.setReady();	            	
				        	}
				        	
					        AnimationBuilder.buildRoundAnimations(
									dummy, 
									main.onlineBoard,
									main.onlineCommands,
						            main.onlineRoundAnimator, 
						            main.onlineAnimator,
						            true);
				        } else {
				        	optionAction(main, OptionAction.ACTION_PLAY_ROUND, parameter);
				        }
		        	} else {
			        	// When not every seat is ready this branch does nothing.
			        	if(main.game.allReady()) {
			        		if(Settings.instance.isRoundAnimations()) {
						        //Enter it on the board
			        			main.board.setButton(2);
					        	main.showBoard();
					        	main.board.setPlayerName("");
					        	main.board.setAnimationRunning(true);
						        AnimationBuilder.buildRoundAnimations(
											main.game, 
											main.board, 
											main.playerCommands, 
							                main.roundAnimator, 
							                main.noteAnimator, 
							                true);
			                } else {
				        		optionAction(main, OptionAction.ACTION_PLAY_ROUND, parameter);
			                }
			        	}
		        	}
		        	break;
		        }
		        
		        case ACTION_ANIMATE: {
		        	// Each *_ANIMATE action forwards an Animation to its board and each
		        	// *_ANIMATE_END action forwards an Integer; parameters of other types are
		        	// ignored.
		        	if(parameter != null && parameter instanceof Animation) {
		        		main.board.animate((Animation)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_ANIMATE_END: {		//Final annotation at the end of the round summary
		        	if(parameter != null && parameter instanceof Integer) {
		        		main.board.endAnimate((Integer)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_TRAINING_ANIMATE: {
		        	if(parameter != null && parameter instanceof Animation) {
		        		main.trainingBoard.animate((Animation)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_TRAINING_ANIMATE_END: {
		        	if(parameter != null && parameter instanceof Integer) {
		        		main.trainingBoard.endAnimate((Integer)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_ONLINE_ANIMATE: {
		        	if(parameter != null && parameter instanceof Animation) {
		        		main.onlineBoard.animate((Animation)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_ONLINE_ANIMATE_END: {
		        	if(parameter != null && parameter instanceof Integer) {
		        		main.onlineBoard.endAnimate((Integer)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_DESIGN_ANIMATE: {
		        	if(parameter != null && parameter instanceof Animation) {
		        		main.designerBoard.animate((Animation)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_DESIGN_ANIMATE_END: {
		        	if(parameter != null && parameter instanceof Integer) {
		        		main.designerBoard.endAnimate((Integer)parameter);
		        	}
		        	break;
		        }
		        
		        case ACTION_PLAY_ROUND: {
	        		// A training round records the TROUND stat, empties the round animator, writes
	        		// command positions from the stored plans, clears those plans, plays the game,
	        		// reloads it, and reopens the board for "Player" with input active.
	        		if(parameter != null && parameter instanceof Integer && (Integer)parameter == 2) {
	        			Settings.instance.addStat("TROUND");
		            	main.trainingRoundAnimator.clear();
		                // setCommandPositions reads trainingCommands, so it has to run before the
		                // list is cleared.
		                main.setCommandPositions(main.trainingBoard, main.trainingGame, main.trainingCommands);
		                //Clear command list
		            	main.trainingCommands.clear();

		            	//Let's now play out the round
			            main.trainingGame.play();
				  		main.trainingLoader.setGame(main.trainingGame);
					  	
				  		//Enter it on the board
						main.trainingBoard.setPlayerName("Player");
			        	main.trainingBoard.setButton(0);
			            main.trainingBoard.active = true;
			        	main.showBoard(main.trainingBoard);
			        	main.trainingBoard.invalidate();
	        		} else if(parameter != null && parameter instanceof Integer && (Integer)parameter == 3) {
	        			Settings.instance.addStat("OROUND");
	        			// Online rounds are not played locally. The board is only reloaded from
	        			// the current online game and reopened for the next plan; the player name
	        			// is set last, so a game that is over, or a seat that is ready or not the
	        			// viewer's, keeps its closed board.
	        			main.onlineRoundAnimator.clear();
	                	main.onlineCommands.clear();
	                	
			  		    main.onlineLoader.setGame(main.onlineGame);
			  		    
				  		//Enter it on the board
			        	main.onlineBoard.setButton(0);
			            main.onlineBoard.active = true;
						main.onlineBoard.setPlayerName(Settings.instance.getOnlinePlayerName());
			        	main.showBoard(main.onlineBoard);
			        	main.onlineBoard.invalidate();
	        		} else {
			        	// The main game plays only when every seat is ready, otherwise the Ready
			        	// Room opens. After the round an ended game, force-RR or a multiplayer
			        	// game returns to the Ready Room, and a single-player game reopens the
			        	// board for the next plan.
			        	if(main.game.allReady()) {
			            	Settings.instance.addStat("ROUND");
			            	main.noteAnimator.clear();
			                main.roundAnimator.clear();
			                // The stored plans are turned into command positions before
			                // playerCommands is cleared, for the same reason as in the training
			                // branch.
			                main.setCommandPositions(main.board, main.game, main.playerCommands);
			                //Clear command list
			            	main.playerCommands.clear();
						main.game.play();
			  		    main.loader.setGame(main.game);
			  		    //Determine next best step
			  		    if(main.game.isOver() || Settings.instance.isForceRR() || main.isMultiPlayer(main.game)) {
			        		main.showRR();
			        	} else {
				        	String playerName = main.getSinglePlayerName(main.game);
				        	main.board.setPlayerName(playerName);
				        	main.board.setButton(0);
				        	main.board.active = true;
				        	main.showBoard();
			        		main.board.invalidate();
			        	}
			        } else {
				        main.showRR();
				    }
	        	}
	        	break;
		    }
		    
		    case ACTION_PONDER_PROGRESS: {
		    	if(parameter != null) {
			    	if(parameter instanceof Integer) {
			    		
			    	}
		    	}
		    	break;
		    }
		    
		    case ACTION_PONDER_COMPLETE: {
		    	// After the lorsatec finishes pondering, the loader info and board are refreshed,
		    	// and the Ready Room view is redrawn only when it is found in the current layout.
		    	main.loader.setInfo(GameInfo.getInfo(main.game));
		    	main.board.lorsatecPlayed();
	    		ReadyRoomView rr = (ReadyRoomView)main.findViewById(R.id.rrView);
	    		if(rr != null) {
	    			rr.invalidate();
	    		}
	    		break;
	    	}
		    
		    case ACTION_DIALOG_GAMEOVER: {
		    	if(parameter != null && parameter instanceof String) {
		            main.showDialog(R.drawable.winner, R.string.game_over, (String)parameter);
		    	}
		    	break;
		    }
		    
		    case ACTION_DIALOG_SETPLAYER: {
		    	// The seat number is stored in main.currentSeat before the dialog opens;
		    	// ACTION_RESULT_SETPLAYER reads it to know which seat to fill.
		    	if(parameter != null && parameter instanceof Integer) {
		    		main.currentSeat = (Integer)parameter;
		            main.showSetPlayerDialog();
		    	}
		    	break;
		    }
		    
		    case ACTION_DIALOG_SETSENGIN: {
		    	if(parameter != null && parameter instanceof Integer) {
		    		main.currentSeat = (Integer)parameter;
		            main.showPickLorsatecDialog();
		    	}
		    	break;
		    }
		    
		    case ACTION_DIALOG_CHAT: {
		    	// Both chat dialogs reset currentSeat to 1 before opening.
		    	main.currentSeat = 1;
	            main.showChatDialog(false);
		    	break;
		    }
		    
		    case ACTION_DIALOG_ONLINE_CHAT: {
		    	main.currentSeat = 1;
	            main.showChatDialog(true);
		    	break;
		    }
		    
		    case ACTION_DIALOG_NOTE: {
		    	// A String, or an OptionActionCall's info, may hold "~~" to split title from
		    	// message: "Saved~~Your game is stored" shows the title "Saved" with that message.
		    	// For an OptionActionCall the info is replaced by the message part before the
		    	// dialog opens. Text without "~~" is shown whole.
		    	if(parameter != null) {
		    		if(parameter instanceof String) {
			    		String it = (String)parameter;
				    	int break1 = it.indexOf("~~");
				    	if(break1 >= 0) {
				    		main.showNoteDialog(it.substring(0, break1), it.substring(break1 + 2));
				    	} else {
				    		main.showNoteDialog((String)parameter);
				    	}
		    		} else if(parameter instanceof OptionActionCall) {
			    		String it = ((OptionActionCall)parameter).getInfo();
				    	int break1 = it.indexOf("~~");
				    	if(break1 >= 0) {
				    		((OptionActionCall)parameter).setInfo(it.substring(break1 + 2));
				    		main.showNoteDialog(it.substring(0, break1), (OptionActionCall)parameter);
				    	} else {
				    		main.showNoteDialog((OptionActionCall)parameter);
				    	}
		    		}
		    	}
		    	break;
		    }
		    
		    case ACTION_DIALOG_WAIT: {
		    	// Same as ACTION_SHOW_WAIT: a String becomes the wait message, anything else shows
		    	// the default wait dialog.
		    	if(parameter != null && parameter instanceof String) {
		    		main.showWait((String)parameter);
		    	} else {
		    		main.showWait();
		    	}
		    	break;
		    }
		    
		    case ACTION_RESULT_SETPLAYER: {
	    		// showRR returns the Ready Room view, which receives the chosen player for
	    		// currentSeat; when it returns null nothing is set.
	    		ReadyRoomView rr = main.showRR();
	    		if(rr != null) {
			    	if(parameter != null && parameter instanceof String) {
			    		String temp = (String)parameter;
			    		// A name that matches a lorsatec personality, or "DrillLorsatec", is stored
			    		// with a "HUMAN " prefix, e.g. "HUMAN DrillLorsatec".
			    		if(LorsatecPersonalities.hasName(temp) || temp.equalsIgnoreCase("DrillLorsatec")) {
			    			temp = "HUMAN " + temp;
			    		}
			    		// The first human name picked becomes the default player name when none is
			    		// stored, "HUMAN " prefix included.
			    		if(Settings.instance.getDefaultPlayerName().equals("")) {
			    			Settings.instance.setDefaultPlayerName(temp);
			    		}
			    		rr.setPlayer(main.currentSeat, temp);
			    	} else if(parameter != null && parameter instanceof Integer) {
		    			// The Integer is a zero-based choice, so 0 selects lorsatec level 1 and
		    			// records the stat "LORSATEC_1".
		    			int which = (Integer)parameter + 1;
		    			Settings.instance.addStat("LORSATEC_" + which);
		    			rr.setPlayer(main.currentSeat, AndroidRozzManager.getInstance().getLorsatecName(which));
			    	}
	    		}
		        break;
		    }
		    
		    case ACTION_RESULT_PICK_TRAINING: {
		    	// The picker's zero-based Integer becomes drill number parameter + 1, so 0 gives
		    	// drill 1. The animators are emptied and the board shown before the drill game
		    	// loads; a failed load is only logged, and the board still gets its player name
		    	// and drill number.
		    	if(parameter != null && parameter instanceof Integer) {
		    		int drillNumber = (Integer)parameter + 1;
					
			    	main.trainingAnimator.clear();
			    	main.trainingRoundAnimator.clear();
					
				    main.trainingBoard.setButton(0);
		            main.trainingBoard.active = true;
		        	main.showBoard(main.trainingBoard);
		        	try {
		        		main.trainingGame = Trainer.getGame(drillNumber);
		        		main.trainingGame.setPonderer(main.lorsatecManager);
					  	main.trainingLoader.setGame(main.trainingGame);
				    } catch(RozzException rex) {
				       Util.log("Rozz Error: " + rex.getMessage());
				    } catch(Exception ex) {
				       Util.log("General Error: " + ex.getMessage());
					}
	        		main.trainingAnimator.clear();
				  	main.trainingBoard.setPlayerName(res.getString(R.string.train_player));
			        main.trainingBoard.setButton(0);
			        main.trainingBoard.active = true;
		    		main.trainingBoard.setTrainingDrill(drillNumber);
		    	}
	        	break;
		    }
		    
		    case ACTION_RESULT_PICK_SCENARIO: {
		    	// Picking a scenario stores it in Settings and starts a new local game; the stored
		    	// commands are cleared and the Ready Room opened only when openScenario returns a
		    	// scenario, with a note showing its name and objective.
		    	if(parameter != null && parameter instanceof String) {
			    	try {
			    		Settings.instance.setScenario((String)parameter);
			    		// The stat name includes the scenario name, so picking "Basic Training"
			    		// records "SCENARIO_Basic Training".
			    		Settings.instance.addStat("SCENARIO_" + (String)parameter);
						main.game = AndroidRozzManager.getInstance().getGame();
						main.game.setFlag(Game.ALLOW_TEAMS, true);
						main.game.setPonderer(main.lorsatecManager);
				        Scenario s = AndroidRozzManager.getInstance().openScenario((String)parameter, main);
				        if(s!= null) {
				        	main.playerCommands.clear();
							main.game.setScenario(s);
					  		main.loader.setGame(main.game);
					        main.showNoteDialog(s.getName(), s.getObjective());
					  		main.showRR();
				        }
					} catch(RozzException rex) {
			           Util.log("Rozz Error: " + rex.getMessage());
			        }
		    	}
	        	break;
		    }
		    
		    case ACTION_RESULT_PICK_ONLINE_SCENARIO: {
		    	// For an online game the scenario is only opened locally to fill the game settings
		    	// dialog; no game is created here.
		    	if(parameter != null && parameter instanceof String) {
		    		Settings.instance.setScenario((String)parameter);
		    		Settings.instance.addStat("OSCENARIO_" + (String)parameter);
		    		Scenario ons = AndroidRozzManager.getInstance().openScenario((String)parameter, main);
		    		if(ons != null) {
		    			main.showGameSettingDialog(ons);
		    		}
		    	}
	        	break;
		    }
		    
		    case ACTION_RESULT_PICK_RESTORE: {
		    	// Restoring replaces main.game, rebuilds playerCommands from it, reattaches the
		    	// ponderer and loader, opens the Ready Room and then queues UPDATE_ALL on the
		    	// game.
		    	if(parameter != null && parameter instanceof String) {
		    		Settings.instance.addStat("RESTORE");
					main.game = AndroidRozzManager.getInstance().restoreGame((String)parameter, main);
			    	CommandUtil.setBoardCommands(main.game, main.board, main.playerCommands);
					main.game.setPonderer(main.lorsatecManager);
				  	main.loader.setGame(main.game);
					main.showRR();
					main.game.addUpdate(RozzClient.UPDATE_ALL);
		    	}
		        break;
		    }
		    
		    case ACTION_RESULT_PICK_DELETE: {
		    	if(parameter != null && parameter instanceof String) {
		    		if(AndroidRozzManager.getInstance().deleteGame((String)parameter, main)) {
		    			main.showNoteDialog("Game deleted.");
		    		} else {
		    			main.showNoteDialog("Could not delete game.");
		    		}
		    	}
		        break;
		    }
		    
		    case ACTION_RESULT_PICK_ONLINE_GAME_SETTINGS: {
		    	// The Game parameter is the template sent to RozzAPI.newGame. Without a session
		    	// token the main screen and a "Lost session." note are shown and the method
		    	// returns.
		    	if(parameter != null && parameter instanceof Game) {
		    		if(main.getSessionToken() == null || main.getSessionToken().equals("")) {
		    			main.showMain();
		    			optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "Lost session.");
		    			return;
		    		}
					main.showWait();
		    		try {
						new Thread() {
							private MainActivity main;
							private Game template;
							
					        public Thread setMain(MainActivity in, Game gm) { main = in; template = gm; return this; }

							@Override
							public void run () {
								try {
					        		RozzAPI.APIGame game = RozzAPI.newGame(Settings.instance.getConnectionAddress(), main.getSessionToken(), template, -1);
					        		main.APIGameLoaded(game);
								} catch(Exception ex) {
									main.APIError(ex);
								}
							}
						}.setMain(main, (Game)parameter).start();
			    	} catch(Exception ex) {
			    		Util.log(ex);
			    	}
		    	}
		        break;
		    }
		    
		    case ACTION_RESULT_ENLIST: {
		    	// Enlisting needs main.enlistTemplate; its name, email, password and referrer go
		    	// to RozzAPI.enlist with the device ID. A non-OK reply goes to APIEnlistError, and
		    	// success loads the member with type 1.
		    	if(main.enlistTemplate != null) {
		            main.showWait("Enlisting ...");
					new Thread() {
						private MainActivity main;
						private Member member;
						
				        public Thread setMain(MainActivity in, Member sent) { main = in; member = sent; return this; }

						@Override
						public void run () {
							try {
				        		RozzAPI.APIMember result = RozzAPI.enlist(
				        								Settings.instance.getConnectionAddress(), 
				        								this.member.getName(), 
				        								this.member.getEmail(), 
				        								this.member.getPassword(), 
				        								this.member.getReferName(), 
				        								main.getID());
				        		if(result.status != RozzAPI.STATUS_OK) {
				                    main.APIEnlistError(result);
				        		} else {
				        			main.APIMemberLoaded(result, 1);
				        		}
								
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main, main.enlistTemplate).start();
		    	}
		        break;
		    }
		    
		    case ACTION_LOAD_TRAINING: {
		    	// This action uses the Integer as the drill number directly, without the + 1 of
		    	// ACTION_RESULT_PICK_TRAINING. Any running trainer is closed and cancelled before
		    	// a new one is built for the current training game and started with execute.
		    	if(parameter != null && parameter instanceof Integer) {
					int drillNumber = (Integer)parameter;
					
					if(main.trainer != null) {
						main.trainer.close();
						main.trainer.cancel(true);
					}

					main.trainingAnimator.clear();
			    	main.trainingRoundAnimator.clear();
					
				  	main.trainingBoard.setButton(0);
		            main.trainingBoard.active = true;
					
		  	      	main.trainer = new Trainer(main.trainingBoard, main.trainingGame, main.trainingAnimator, Trainer.getDrill(main.getResources(), drillNumber, main.trainingBoard));
					main.trainer.execute();
		    	}
		      break;
		    }
		    
		    case ACTION_DISPLAY_NOTE: {
		    	// Each note action clears, pauses, adds one note and plays again, so only the
		    	// newest note shows; main and online notes use size 20, training notes 24 and
		    	// warnings 18.
		    	if(parameter != null && parameter instanceof String) {
		    		main.noteAnimator.clear();
		    		main.noteAnimator.pause();
		    		main.noteAnimator.add(AnimationBuilder.buildNote((String) parameter, 20, Settings.THEME_COLOR_NOTE));
		    		main.noteAnimator.play();
		    	}
		        break;
		    }
		    
		    case ACTION_DISPLAY_TRAINING_NOTE: {
		    	// Unlike the other note actions, this one also empties the round animations and
		    	// calls trainer.restore, so main.trainer must exist.
		    	if(parameter != null && parameter instanceof String) {
				    //Round animations can be invalidated
			    	main.trainingRoundAnimator.clear();
		    		main.trainingAnimator.clear();
		    		main.trainingAnimator.pause();
		    		main.trainingAnimator.add(AnimationBuilder.buildNote((String) parameter, 24, Settings.THEME_COLOR_NOTE));
		    		main.trainingAnimator.play();
		    		//Ready for next turn
		    		main.trainer.restore();
		    	}
		        break;
		    }

		    case ACTION_DISPLAY_ONLINE_NOTE: {
		    	if(parameter != null && parameter instanceof String) {
		    		main.onlineAnimator.clear();
		    		main.onlineAnimator.pause();
		    		main.onlineAnimator.add(AnimationBuilder.buildNote((String) parameter, 20, Settings.THEME_COLOR_NOTE));
		    		main.onlineAnimator.play();
		    	}
		        break;
		    }

		    case ACTION_DISPLAY_WARNING: {
		    	if(parameter != null && parameter instanceof String) {
		    		main.noteAnimator.clear();
		    		main.noteAnimator.pause();
		    		// The warning text is written in the note markup: a "WARNING" heading, then
		    		// SIZE and COLOR segments separated by "|", with the colour given as the
		    		// signed int from Color.parseColor, and finally the message.
		    		main.noteAnimator.add(AnimationBuilder.buildNote("WARNING|SIZE:16|COLOR:" + Color.parseColor("#ff6666") + "| " + (String) parameter, 18, Color.parseColor("#ff0000")));
		    		main.noteAnimator.play();
		    	}
		        break;
		    }

		    case ACTION_DISPLAY_TRAINING_WARNING: {
		    	// The training warning also empties the round animations and calls
		    	// trainer.restore, as the training note does.
		    	if(parameter != null && parameter instanceof String) {
		    		main.trainingAnimator.clear();
			    	main.trainingRoundAnimator.clear();
		    		main.trainingAnimator.pause();
		    		main.trainingAnimator.add(AnimationBuilder.buildNote("WARNING|SIZE:16|COLOR:" + Color.parseColor("#ff6666") + "| " + (String) parameter, 18, Color.parseColor("#ff0000")));
		    		main.trainingAnimator.play();
		    		main.trainer.restore();
		    	}
		        break;
		    }

		    case ACTION_DISPLAY_ONLINE_WARNING: {
		    	if(parameter != null && parameter instanceof String) {
		    		main.onlineAnimator.clear();
		    		main.onlineAnimator.pause();
		    		main.onlineAnimator.add(AnimationBuilder.buildNote("WARNING|SIZE:16|COLOR:" + Color.parseColor("#ff6666") + "| " + (String) parameter, 18, Color.parseColor("#ff0000")));
		    		main.onlineAnimator.play();
		    	}
		        break;
		    }

		    case ACTION_DISPLAY_LAST_ROUND: {
		    	// Integer 1 summarises the main game's last round and Integer 3 the online game's;
		    	// other values do nothing. The label uses the last round's index, so with 4 rounds
		    	// it reads "ROUND 3".
		    	if(parameter != null && parameter instanceof Integer) {
		    		if((Integer)parameter == 1) {
		    			main.noteAnimator.clear();
		    			main.noteAnimator.pause();
		    			if(main.game.getRounds().length > 0) {
			    			String hist = "ROUND " + (main.game.getRounds().length - 1);
			    			// Posts are read by their first character: "|" starts a player
			    			// heading, "+" a plain line, "=" a result. Results whose code starts
			    			// with "1" are left out; the others keep the text after the code and
			    			// its separator, so "=301 text" gives "text". Posts starting with any
			    			// other character are skipped.
			    			for(String p : main.game.getRounds()[main.game.getRounds().length - 1].getPosts()) { 
			    				if(p.startsWith("|")) {
			    					hist += "| |SIZE:20|COLOR:-3355444| Player " + p.substring(1);
			    				} else if(p.startsWith("+")) {
			    					hist += "|SIZE:16|COLOR:-1| " + p.substring(1);
			    				} else if(p.startsWith("=")) {
			    					String resu = p.substring(1);
			    					if(!resu.startsWith("1")) {
				    					hist += "|SIZE:14|COLOR:-65536| " + resu.substring(4);
			    					}
			    				}
			    			}
			    			main.noteAnimator.add(AnimationBuilder.buildNote(hist, 22, Settings.THEME_COLOR_NOTE));
			    			main.noteAnimator.play();
		    			}
	    			} else if((Integer)parameter == 3) {
		    			main.onlineAnimator.clear();
		    			main.onlineAnimator.pause();
		    			// The online branch checks for a game and its rounds first, while the main
		    			// branch relies on main.game being set.
		    			if(main.onlineGame != null && main.onlineGame.rounds != null && main.onlineGame.rounds.length > 0) {
			    			String hist = "ROUND " + (main.onlineGame.rounds.length - 1);
			    			for(String p : main.onlineGame.rounds[main.onlineGame.rounds.length - 1].posts) { 
			    				if(p.startsWith("|")) {
			    					hist += "| |SIZE:20|COLOR:-3355444| Player " + p.substring(1);
			    				} else if(p.startsWith("+")) {
			    					hist += "|SIZE:16|COLOR:-1| " + p.substring(1);
			    				} else if(p.startsWith("=")) {
			    					String resu = p.substring(1);
			    					if(!resu.startsWith("1")) {
				    					hist += "|SIZE:14|COLOR:-65536| " + resu.substring(4);
			    					}
			    				}
			    			}
			    			main.onlineAnimator.add(AnimationBuilder.buildNote(hist, 20, Settings.THEME_COLOR_NOTE));
			    			main.onlineAnimator.play();
		    			}
	    			}
		    	}
		        break;
		    }

		    case ACTION_OPEN_BOARD: {
		    	// Integer 2 and 3 open the training and online boards; any other Integer, or any
		    	// other parameter, opens the main board.
		    	if(parameter != null && parameter instanceof Integer) {
			    	switch((Integer)parameter) {
			    		case 2: {
			    			main.showBoard(main.trainingBoard);
			    			break;
			    		}
			    		case 3: {
			    			main.showBoard(main.onlineBoard);
			    			break;
			    		}
			    		default:
						    main.showBoard();
		    		}
		    	} else {
		    		main.showBoard();
		    	}
		    	break;
		    }

		    case ACTION_OPEN_CHAT: {
		    	break;
		    }
		    
		    case ACTION_OPEN_HISTORY: {
		    	// Without an Integer parameter history 1 is shown.
		    	int which = 1;
		    	if(parameter != null && parameter instanceof Integer) {
		    		which = (Integer)parameter;
		    	}
		    	main.showHistory(which);
		    	break;
		    }
			
	    	case ACTION_HELP: {
	    		Settings.instance.addStat("HELP");
				// Help opens as help_android_<language>.html for en, fr, es, de and hu, e.g.
				// help_android_fr.html, and as help_android.html for any other language.
				if(locale.getLanguage().equals("en")
						|| locale.getLanguage().equals("fr")
						|| locale.getLanguage().equals("es")
						|| locale.getLanguage().equals("de")
						|| locale.getLanguage().equals("hu")) {
		    		main.showHelp("help_android_" + locale.getLanguage() + ".html", false);
				} else {
		    		main.showHelp("help_android.html", false);
				}
				break;
	    	}

		    case ACTION_DEV_TEST: {
		    	(new DevTest()).start();
		    	break;
		    }
	    	
	    	case ACTION_SET_SERVER: {
	            main.showServerDialog();
	    		break;
	    	}
	    	
	    	case ACTION_CONNECT: {
	    		// The network state comes from ConnectivityManager first; when there is no
	    		// connected active network, both network and server are marked unavailable and a
	    		// note is shown instead of contacting the server.
	    		ConnectivityManager conMgr = (ConnectivityManager)main.getSystemService(Context.CONNECTIVITY_SERVICE);
	    		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
	    		if(activeNetwork != null && activeNetwork.isConnected()) {
	    			Settings.instance.setNetworkAvailable(true);
	    		} else {
	    			Settings.instance.setNetworkAvailable(false);
	    			Settings.instance.setServerAvailable(false);
	    		}
	    		
		    	if(Settings.instance.isNetworkAvailable()) {	
		            main.showWait("Connecting ...");
		            try {
						new Thread() {
							private MainActivity main;
							
					        public Thread setMain(MainActivity in) { main = in; return this; }
							
							@Override
							public void run () {
								try {
						        	// The checksum adds each character of the device ID cast to a
						        	// signed byte, so "AB" gives 65 + 66 = 131, and characters
						        	// above 127 add negative values.
						        	String ID = main.getID();
						        	//Simple checksum of the device id
						        	int itemp = 0;
						        	for(char c : ID.toCharArray()) {
						        	    itemp += (byte)c;
						        	}
					        		// The greeting sends the device ID, the type name, the client
					        		// version string, the checksum and the collected stats.
					        		RozzAPI.APIGreeting greeting = RozzAPI.getGreeting(
					        			Settings.instance.getConnectionAddress(),
					        			ID, 
					        			Settings.instance.getTypeName(),
					        			"2.6.9", 
					        			itemp, 
					        			Settings.instance.getStats());
					        		// Only a successful greeting marks the server available,
					        		// stores the online version, applies the updates and clears
					        		// the stats; a null or failed greeting keeps the stats and is
					        		// reported through APIError.
					        		if(greeting != null && greeting.status == RozzAPI.STATUS_OK) {
					        			Settings.instance.setServerAvailable(true);
					        			Settings.instance.setOnlineVersion(greeting.version);
					        			// SUL and DUL can only raise the stored unlock levels,
					        			// while FSUL and FDUL set them outright, even to a lower
					        			// value. MCNT only ever turns hasBeenOnline on, never off.
					        			// CMPN is stored as the splash stores it, for checkCampaigns.
					        			for(RozzAPI.APIUpdate u : greeting.updates) {
					        				if(u.type.equals("SUL")) {
					        					if(u.value > Settings.instance.getLorsatecUnlockLevel()) {
					        						Settings.instance.setLorsatecUnlockLevel(u.value);
					        					}
					        				} else if(u.type.equals("DUL")) {
					        					if(u.value > Settings.instance.getDrillUnlockLevel()) {
					        						Settings.instance.setDrillUnlockLevel(u.value);
					        					}
					        				} else if(u.type.equals("FSUL")) {
					        					Settings.instance.setLorsatecUnlockLevel(u.value);
					        				} else if(u.type.equals("FDUL")) {
					        					Settings.instance.setDrillUnlockLevel(u.value);
					        				} else if(u.type.equals("MCNT")) {
					        					if(u.value > 0) {
					        						Settings.instance.setHasBeenOnline(true);
					        					}
					        				} else if(u.type.equals("CMPN")) {
					        					Settings.instance.setCampaignListVersion(u.value);
					        				}
					        			}
					        			Settings.instance.clearStats();
					        		} else {
					        			//Prompt for connection error
					        			main.APIError(new RozzException("Unable to connect to Rozz Server."));
					        		}
									// Both outcomes end with the main screen shown and the stored
									// credentials cleared.
									optionAction(main, OptionAction.ACTION_MAIN);
							    	main.setCredentials("");
								} catch(Exception ex) {
									main.APIError(ex);
								}
							}
						}.setMain(main).start();
					} catch(Exception ex) {
						Util.log(ex);
					}
		    	} else {
		    		main.showNoteDialog("No connection available.");
		    	}
				break;
	    	}
	    	
	    	case ACTION_ONLINE_LEADERBOARD: {
	    		// The leaderboard request sends no session token and hands the list to
	    		// APIListMembersLoaded whatever its status.
	    		try {
					new Thread() {
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }

						@Override
						public void run () {
							try {
				        		RozzAPI.APIListMembers list = RozzAPI.getMemberList(Settings.instance.getConnectionAddress(), 0);
				        		main.APIListMembersLoaded(list);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
				} catch(Exception ex) {
					Util.log(ex);
				}
				break;
	    	}

	    	case ACTION_ONLINE_ACTIVE: {
	    		// Several online actions begin with this check: a null or empty session token
	    		// returns to the main screen with a "Lost session." note, and return skips the
	    		// rest of the method.
	    		if(main.getSessionToken() == null || main.getSessionToken().equals("")) {
	    			main.showMain();
	    			optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "Lost session.");
	    			return;
	    		}
	    		main.showWait();
	    		try {
					new Thread() {
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }
						
						@Override
						public void run () {
							try {
				        		RozzAPI.APIListGames games = RozzAPI.getActiveGames(Settings.instance.getConnectionAddress(), main.getSessionToken());
				        		main.APIActiveGamesLoaded(games);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
				} catch(Exception ex) {
					Util.log(ex);
				}
				break;
	    	}
	    	
	    	case ACTION_ONLINE_RECENT: {
	    		if(main.getSessionToken() == null || main.getSessionToken().equals("")) {
	    			main.showMain();
	    			optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "Lost session.");
	    			return;
	    		}
	    		main.showWait();
	    		// A Boolean parameter chooses the list: true, the default, asks for the session's
	    		// recent games, and false calls the overload without a session token.
	    		boolean forPlayer = true;
	    		if(parameter != null && parameter instanceof Boolean) {
	    			forPlayer = (Boolean)parameter;
	    		}
	    		try {
					new Thread() {
						private MainActivity main;
						private boolean forPlayer;
						
				        public Thread setMain(MainActivity in, boolean forPlayer) { main = in; this.forPlayer = forPlayer; return this; }

						@Override
						public void run () {
							try {
								RozzAPI.APIListGames games;
				        		if(forPlayer) {
					        		games = RozzAPI.getRecentGames(Settings.instance.getConnectionAddress(), main.getSessionToken());
				        		} else {
					        		games = RozzAPI.getRecentGames(Settings.instance.getConnectionAddress());
				        		}
				        		main.APIRecentGamesLoaded(games, forPlayer);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main, forPlayer).start();
				} catch(Exception ex) {
					Util.log(ex);
				}
	    		break;
	    	}
	    	
	    	case ACTION_ONLINE_JOIN: {
	            main.showJoinGameOrTournamentDialog();
	    		break;
	    	}
	    	
	    	case ACTION_ONLINE_JOIN_GAME: {
	    		// Open games are listed without a session token.
	    		main.showWait();
	    		try {
					new Thread() {
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }

						@Override
						public void run () {
							try {
				        		RozzAPI.APIListGames games = RozzAPI.getOpenGames(Settings.instance.getConnectionAddress());
				        		main.APIOpenGamesLoaded(games);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
				} catch(Exception ex) {
					Util.log(ex);
				}
				break;
	    	}

	    	case ACTION_ONLINE_JOIN_TOURNAMENT: {
	    		if(main.getSessionToken() == null || main.getSessionToken().equals("")) {
	    			main.showMain();
	    			optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "Lost session.");
	    			return;
	    		}
	    		main.showWait();
	    		try {
					new Thread() {
						private MainActivity main;
						
				        public Thread setMain(MainActivity in) { main = in; return this; }

						@Override
						public void run () {
							try {
				        		RozzAPI.APIListTournaments tournaments = RozzAPI.getOpenTournaments(Settings.instance.getConnectionAddress(), main.getSessionToken());
				        		main.APIOpenTournamentsLoaded(tournaments);
							} catch(Exception ex) {
								main.APIError(ex);
							}
						}
					}.setMain(main).start();
				} catch(Exception ex) {
					Util.log(ex);
				}
				break;
	    	}
	    	
	    	case ACTION_ONLINE_START_GAME: {
	    		// A missing GameInfo or an ID of 0 is ignored. The worker sends GAME_START with
	    		// "1" and, on an OK reply, fetches the game info and passes it to APIInfoLoaded.
	    		if(parameter != null && parameter instanceof GameInfo) {
	    			final GameInfo info = (GameInfo)parameter;
	    			if(info != null && info.getID() != 0) {
			            main.showWait();
	        	        new Thread() {
	        	        	private long id;
	        	        	private MainActivity main;
	        	        	
	        	        	public Thread setMain(MainActivity mn, long id) { this.main = mn; this.id = id; return this; }
	        	        	
	    					@Override
	        	 		    public void run() {
	    						try {	        	        		
	        	        		RozzAPI.APIBase result = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), id, "GAME_START", "1");
		        	        	if(result.status != RozzAPI.STATUS_OK) {
		        	        		main.APIStatusLoaded(result);
		        	        	} else {
		        	        		RozzAPI.APIInfo onlineRozz = RozzAPI.getInfo(Settings.instance.getConnectionAddress(), id, main.getSessionToken());
		        	        		main.APIInfoLoaded(onlineRozz);
		        	        	}
	    						} catch(Exception ex) {
	    				    		main.APIError(ex);
	    						}
	        	 		    }
	        	        }.setMain(main, info.getID()).start();
	    			}
	    		}
	    		break;
	    	}
	    	
	    	case ACTION_ONLINE_OPEN_GAME: {
	    		// A Long parameter fetches that game's info on a worker; without one,
	    		// showOpenGameDialog opens instead.
	    		if(parameter != null && parameter instanceof Long) {
		        	//Retrieve this game from the server
		            main.showWait();
		            final long id = (Long)parameter;
					new Thread() {
						private MainActivity main;
						private long id;
						
				        public Thread setMain(MainActivity mn, long id) { this.main = mn; this.id = id; return this; }
				        
						@Override
				        public void run() {
							try {
				        		RozzAPI.APIInfo onlineRozz = RozzAPI.getInfo(Settings.instance.getConnectionAddress(), id, main.getSessionToken());
				        		main.APIInfoLoaded(onlineRozz);
							} catch(Exception ex) {
					    		main.APIError(ex);
							}
				        }
				    }.setMain(main, id).start();
		        } else {
		        	main.showOpenGameDialog();
		        }
		    	break;
	    	}

	    	case ACTION_ONLINE_OPEN_TOURNAMENT: {
	        	// Same pattern for tournaments: a Long fetches the tournament, otherwise
	        	// showOpenTournamentDialog opens.
	        	if(parameter != null && parameter instanceof Long) {
		            main.showWait();
		            final long id = (Long)parameter;
					new Thread() {
						private MainActivity main;
						private long id;
						
				        public Thread setMain(MainActivity mn, long id) { this.main = mn; this.id = id; return this; }
				        
						@Override
				        public void run() {
							try {
				        		RozzAPI.APITournament trn = RozzAPI.getTournament(Settings.instance.getConnectionAddress(), id);
				        		main.APITournamentLoaded(trn);
							} catch(Exception ex) {
					    		main.APIError(ex);
							}
				        }
				    }.setMain(main, id).start();
		        } else {
		        	main.showOpenTournamentDialog();
		        }
		    	break;
	    	}

	    	case ACTION_ONLINE_CREATE: {
	    		main.showPickScenarioDialog(true);
	    		break;
	    	}
	    	
	        case ACTION_ONLINE_CHATTER: {
	        	// Troop chat is sent with -1L where a game ID would go. After an OK reply the
	        	// barracks are reloaded with no parameter, so no wait dialog appears.
	        	if(parameter != null && parameter instanceof String) {
					new Thread() {
						private MainActivity main;
						private String chat;
						
				        public Thread setMain(MainActivity mn, String talk) { this.main = mn; this.chat = talk; return this; }
				        
						@Override
				        public void run() {
							try {
					    		RozzAPI.APIBase result = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), -1L, "TROOP_CHAT", chat);
								if(result.status != RozzAPI.STATUS_OK) {
									main.APIStatusLoaded(result);
								} else {
						        	//Refresh the current troop chatter after updating on the server
									optionAction(main, OptionAction.ACTION_BARRACKS);
								}
							} catch(Exception ex) {
					    		main.APIError(ex);
							}
				        }
				    }.setMain(main, (String)parameter).start();
	        	}
	            break;
	        }
	        
	        case ACTION_ONLINE_HELP: {
	    		Settings.instance.addStat("OHELP");
				// Online help also covers ru; any other language opens help_online.html with true
				// as the second flag, where every other help call here passes false.
				if(locale.getLanguage().equals("en")
					|| locale.getLanguage().equals("fr")
					|| locale.getLanguage().equals("es")
					|| locale.getLanguage().equals("de")
					|| locale.getLanguage().equals("hu")
					|| locale.getLanguage().equals("ru")) {
		    		main.showHelp("help_online_" + locale.getLanguage() + ".html", false); 
				} else {
		    		main.showHelp("help_online.html", true);
				}
	    		break;
	        }
	        
	        case ACTION_ONLINE_PICK_OPEN: {
	        	// Before the download the online loader gets an empty APIGame and the board is
	        	// shown for the updater's player name, so the previous game is not displayed while
	        	// the new one loads.
	        	if(parameter != null && parameter instanceof Long) {
	        		//Put the online board into a wait state while the game is retrieved
		  			main.onlineLoader.setGame(new RozzAPI.APIGame());
			        main.onlineBoard.setPlayerName(main.onlineUpdater.getPlayerName());
		            main.showBoard(main.onlineBoard);
		            main.onlineBoard.invalidate();
					
	        		main.showWait();
	    		    final long id = (Long)parameter;
			    	new Thread() {
		         		private MainActivity main;
		         		private long id;
		         		
		         		public Thread setMain(MainActivity mn, long id) { this.main = mn; this.id = id; return this; }
		         		
		         		@Override
		         		public void run() {
							try {
			         			RozzAPI.APIGame onlineRozz = RozzAPI.getGame(Settings.instance.getConnectionAddress(), id, main.getSessionToken());
				             	main.APIGameLoaded(onlineRozz);
							} catch(Exception ex) {
					    		main.APIError(ex);
							}
						}
			         }.setMain(main, id).start();
	        	} 
	            break;
	        }
	        
	        case ACTION_ONLINE_REMIND: {
	        	// Needs an online board with game info. A Boolean parameter sends the reminder;
	        	// any other parameter opens the remind dialog. Either way the board's animation
	        	// flag is cleared and the board redrawn.
	        	if(main.onlineBoard != null && main.onlineBoard.gameInfo != null) {
	        		if(parameter != null && parameter instanceof Boolean) {
				    	new Thread() {
				        	private MainActivity main;
				        	
				        	public Thread setMain(MainActivity main) { this.main = main; return this; }
				        	
								@Override
				        	 	public void run() {
									try {
					        	        RozzAPI.APIBase result = RozzAPI.transmit(
					        	        							Settings.instance.getConnectionAddress(), 
					        	        							main.getSessionToken(),
					        	        							main.onlineGame.info.getID(), 
					        	        							"GAME_REMIND", 
					        	        							"");
					        	        if(result.status != RozzAPI.STATUS_OK) {
					        	        	main.APIStatusLoaded(result);
					        	        } else {
						        	        optionAction(main, OptionAction.ACTION_DIALOG_NOTE, "Reminder sent.");
					        	        }
					    			} catch(Exception ex) {
					    	    		main.APIError(ex);
					    			}
				        	 	}
				        }.setMain(main).start();
	        		} else {
		   	            main.showRemindDialog();	
	        		}
	                main.onlineBoard.setAnimationRunning(false);
	                main.onlineBoard.invalidate();
	        	}
	            break;
	        }
	        
	        case ACTION_ONLINE_FORCE: {
	        	// Same pattern for GAME_FORCE; an OK reply shows nothing further.
	        	if(main.onlineBoard != null && main.onlineBoard.gameInfo != null) {
	        		if(parameter != null && parameter instanceof Boolean) {
				    	new Thread() {
				        	private MainActivity main;
				        	
				        	public Thread setMain(MainActivity main) { this.main = main; return this; }
				        	
								@Override
				        	 	public void run() {
									try {
					        	        RozzAPI.APIBase result = RozzAPI.transmit(
					        	        							Settings.instance.getConnectionAddress(), 
					        	        							main.getSessionToken(),
					        	        							main.onlineGame.info.getID(), 
					        	        							"GAME_FORCE", 
					        	        							"");
					        	        if(result.status != RozzAPI.STATUS_OK) {
					        	        	main.APIStatusLoaded(result);
					        	        }
					    			} catch(Exception ex) {
						    			main.APIError(ex);
					    			}
				        	 	}
				        }.setMain(main).start();
	        		} else {
		   	            main.showForceDialog();	
	        		}
	                main.onlineBoard.setAnimationRunning(false);
	                main.onlineBoard.invalidate();
	        	}
	            break;
	        }

	        case ACTION_ONLINE_RESIGN: {
	        	// Same pattern for GAME_RESIGN; after an OK reply the game info is fetched again
	        	// and passed to APIInfoLoaded.
	        	if(main.onlineBoard != null && main.onlineBoard.gameInfo != null) {
	        		if(parameter != null && parameter instanceof Boolean) {
				    	new Thread() {
				        	private MainActivity main;
				        	
				        	public Thread setMain(MainActivity main) { this.main = main; return this; }
				        	
								@Override
				        	 	public void run() {
									try {
					        	        RozzAPI.APIBase result = RozzAPI.transmit(
					        	        							Settings.instance.getConnectionAddress(), 
					        	        							main.getSessionToken(),
					        	        							main.onlineGame.info.getID(), 
					        	        							"GAME_RESIGN", 
					        	        							"");
					        	        if(result.status != RozzAPI.STATUS_OK) {
					        	        	main.APIStatusLoaded(result);
					        	        } else {
					        	        	//Request and load the official game result
											RozzAPI.APIInfo onlineRozz = RozzAPI.getInfo(Settings.instance.getConnectionAddress(), main.onlineGame.info.getID(), main.getSessionToken());
											main.APIInfoLoaded(onlineRozz);
										}
					    			} catch(Exception ex) {
						    			main.APIError(ex);
					    			}
				        	 	}
				        }.setMain(main).start();
	        		} else {
		   	            main.showResignDialog();	
	        		}
	                main.onlineBoard.setAnimationRunning(false);
	                main.onlineBoard.invalidate();
	        	}
	            break;
	        }
	        
	        case ACTION_ONLINE_MEMBER: {
		    	// A Boolean opens the profile dialog and returns; a String names the member and
		    	// keeps command 2; an Integer sets the command with no member name, as
		    	// ACTION_ONLINE_MAILBOX_DELETE does with 4. Without a session the call returns
		    	// without a note.
		    	String member = null;
	        	if(parameter != null) {
	            	if(parameter instanceof Boolean) {
	        	        main.showOpenProfileDialog();
	        	        return;
	            	} else if(parameter instanceof String) {
	            		member = (String)parameter;
	            	}
	            }
		    	int command = 2;
		    	if(parameter != null && parameter instanceof Integer) {
		    		command = (Integer)parameter;
		    	}
	    		if(main.getSessionToken() == null || main.getSessionToken().equals("")) {
	    			return;
	    		}
	    		main.showWait();
				new Thread() {
					private MainActivity main;
					private String memberName;
					private int type;
					
			        public Thread setMain(MainActivity mn, int type, String name) { this.main = mn; this.type = type; this.memberName = name; return this; }
			        
					@Override
			        public void run() {
						try {
							RozzAPI.APIMember openP = RozzAPI.getMember(Settings.instance.getConnectionAddress(), main.getSessionToken(), this.memberName);
				        	if(openP.status != RozzAPI.STATUS_OK) {
								main.APIStatusLoaded(openP);
							} else {
				        		main.APIMemberLoaded(openP, this.type);
							}
						} catch(Exception ex) {
				    		main.APIError(ex);
						}
			        }
			    }.setMain(main, command, member).start();
	            
	        	break;
	        }
	        
	        case ACTION_ONLINE_AWARD: {
	        	// An APIMember loads collection 1 and hands it to APICollectionLoaded with that
	        	// member. An ActionBundle holding an APIMember opens the award dialog with its
	        	// items; any other ActionBundle sends AWARD_MEDAL for its id with its type as
	        	// text, and APIStatusLoaded receives the reply whatever its status.
	        	if(parameter != null) {
		        	if(parameter instanceof RozzAPI.APIMember) {
			        	RozzAPI.APIMember member = (RozzAPI.APIMember)parameter;
		    			main.showWait("Checking available medals ...");
			        	try {
							new Thread() {
								private MainActivity main;
								private RozzAPI.APIMember apiMember;
								
						        public Thread setMain(MainActivity in, RozzAPI.APIMember am) { main = in; apiMember = am; return this; }
						
								@Override
								public void run() {
									try {
										main.APICollectionLoaded(RozzAPI.getCollection(Settings.instance.getConnectionAddress(), 1, main.getSessionToken()), 1, this.apiMember, true);
									} catch(Exception ex) {
							    		main.APIError(ex);
									}
						        }
							}.setMain(main, member).start();
						} catch(Exception ex) {
							Util.log(ex);
						}
						// This break, and the one in the ActionBundle branch, leaves the whole
						// switch, not only the if.
						break;
		        	} else if(parameter instanceof ActionBundle) {
		        		ActionBundle ar = (ActionBundle)parameter;
		        		if(ar.param != null && ar.param instanceof RozzAPI.APIMember) {
		        			main.showAwardMedalDialog((RozzAPI.APIMember)ar.param, ar.items);
		        			break;
		        		}
		        		main.showWait("Awarding " + ar.name);
		        		try {
							new Thread() {
								private MainActivity main;
								private ActionBundle ar;
								
						        public Thread setMain(MainActivity in, ActionBundle ar) { main = in; this.ar = ar; return this; }
						
								@Override
								public void run() {
									try {
						        		RozzAPI.APIBase result = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), ar.id, "AWARD_MEDAL", String.valueOf(ar.type));
						        		main.APIStatusLoaded(result);
					    			} catch(Exception ex) {
						    			main.APIError(ex);
					    			}
						        }
							}.setMain(main, ar).start();
						} catch(Exception ex) {
							Util.log(ex);
						}
		        	}
	        	}
	            break;
	        }

	        case ACTION_TOGGLE_GAME_ACCESS: {
	        	// The wait text and the server action both follow the current PRIVATE_CHATTER
	        	// flag: when it is set, "Opening door ..." and GAME_PUBLIC; when clear, "Closing
	        	// door ..." and GAME_PRIVATE. The worker reads the flag from the GameInfo captured
	        	// when it is created.
	        	if(main.onlineGame != null && main.onlineGame.info != null) {
	    			main.showWait(main.onlineGame.info.getFlag(Game.PRIVATE_CHATTER) ? "Opening door ..." : "Closing door ...");
	            	//Update on server
			    	new Thread() {
			         	private MainActivity main;
			         	private GameInfo gameInfo;
			         	
			         	public Thread setMain(MainActivity mn, GameInfo info) { this.main = mn; this.gameInfo = info; return this; }
			         	
			         	@Override
			         	public void run() {
			         		String action = "GAME_PRIVATE";
							if(gameInfo.getFlag(Game.PRIVATE_CHATTER)) {
		        	        	action = "GAME_PUBLIC";
		                    }
							try {
	    						RozzAPI.APIBase result = RozzAPI.transmit(Settings.instance.getConnectionAddress(), main.getSessionToken(), main.onlineGame.info.getID(), action, "");
						        if(result.status != RozzAPI.STATUS_OK) {
		        	        		main.APIStatusLoaded(result);
		        	        	}
			    			} catch(Exception ex) {
				    			main.APIError(ex);
			    			}
			         	}
			         }.setMain(main, main.onlineGame.info).start();
	        	}
	    		break;
	        }

	        case ACTION_REFRESH_VIEW: {
		    	if(parameter != null && parameter instanceof View) {
		    		((View)parameter).invalidate();
		    	}
		    	break;
		    }

	        case ACTION_UPDATE_TEXTVIEW: {
		    	// A TextViewUpdater with a view gets its text set when the text is non-null; the
		    	// view is redrawn either way.
		    	if(parameter != null && parameter instanceof TextViewUpdater) {
		    		TextViewUpdater updater = (TextViewUpdater)parameter;
		    		if(updater.getTextView() != null) {
		    			if(updater.getText() != null) {
		    				updater.getTextView().setText(updater.getText());
		    			}
		    			updater.getTextView().invalidate();
		    		}
		    	}
		    	break;
		    }
	        
	        case ACTION_SHOW_WAIT: {
		    	if(parameter != null && parameter instanceof String) {
		    		main.showWait((String)parameter);
		    	} else {
		    		main.showWait();
		    	}
		    	break;
		    }

	        case ACTION_DESIGNER: {
		    	try {
		    		// The designer game is built once, from the "Basic Training" scenario renamed
		    		// and set to zoom 1, and reused on later calls; the designer board is reloaded
		    		// and shown each time.
		    		if(main.designerGame == null) {
						main.designerGame = new Game(999999L);
						//Start from a known scenario and modify it
			            Scenario s = Play.getScenario("Basic Training");
						s.setStartingZoom(1);
						s.setName("Custom Board");
						main.designerGame.setScenario(s);
		    		}
		        	main.designerBoard.setPlayerName("CustomDesigner");
					main.designerLoader.setGame(main.designerGame);
	        		main.showBoard(main.designerBoard);
	        		main.designerBoard.invalidate();
	    		} catch(Exception ex) {
					AndroidUtil.log("MainActivity.optionAction.ACTION_DESIGNER", ex);
				}
		    	break;
		    }

	        case ACTION_ONLINE_MAILBOX: {
	        	// Opening the mailbox stores main.lastOn as the time of the last mail check.
	        	main.lastMailCheck = main.lastOn;
	        	main.showMailboxDialog();
	        	break;
	        }
	        
	        case ACTION_ONLINE_MAILBOX_DELETE: {
	        	// The Long index is narrowed to int and the current message index resets to 0. On
	        	// success the member is reloaded with command 4; otherwise the server's status
	        	// description is shown as a note.
	        	if(parameter != null && parameter instanceof Long) {
	        		final int messageIndex = (int)(long)(Long)parameter;
	        		main.currentOnlineMessageIndex = 0;
	        		main.showWait();
					try {
						new Thread() {
							private MainActivity main;
							private int messageIndex;
							
					        public Thread setMain(MainActivity in, int mi) { main = in; messageIndex = mi; return this; }
							
							@Override
							public void run () {
								try {
					        		RozzAPI.APIBase results = RozzAPI.deleteMemberMessage(Settings.instance.getConnectionAddress(), main.getSessionToken(), messageIndex);
					        		if(results.status == RozzAPI.STATUS_OK) {
					        			optionAction(main, OptionAction.ACTION_ONLINE_MEMBER, Integer.valueOf(4));
					        		} else {
					        			optionAction(main, OptionAction.ACTION_DIALOG_NOTE, results.statusDescription);
					        		}
								} catch(Exception ex) {
									main.APIError(ex);
								}
							}
						}.setMain(main, messageIndex).start();
					} catch(Exception ex) {
						Util.log(ex);
					}
	        	}
	        	break;
	        }

	        case ACTION_PX: {
	          	try {
		    		main.showWait("Checking PX ...");
    				// The worker passes true for both flags of APIPXLoaded; show is fixed to true
    				// by setMain.
    				new Thread() {
						private MainActivity main;
						private boolean show = false;
						
				        public Thread setMain(MainActivity in, boolean show) { this.main = in; this.show = show; return this; }
				        
						@Override
			            public void run() {
			        		try {
			            		main.APIPXLoaded(RozzAPI.getPX(Settings.instance.getConnectionAddress(), main.getSessionToken()), true, show);
			        		} catch(Exception ex) {
					    		main.APIError(ex);
			        		}
			            }
			    	}.setMain(main, true).start();
	    		} catch(Exception ex) {
	    			Util.log(ex);
	    		}
	            break;			
	        }
	        
	        case ACTION_PX_SELECT: {
	        	// A category with subcategories opens that level of the PX dialog; a category
	        	// without them requests its item list through ACTION_PX_LIST. Any other parameter
	        	// opens the top level with null.
	        	if(parameter != null && parameter instanceof RozzAPI.PXCategory) {
	        		RozzAPI.PXCategory cat = (RozzAPI.PXCategory)parameter;
	    			if(cat.subcategories != null && cat.subcategories.length > 0) {
	    				main.showPXDialog(main.px, cat);
	    	        	break;
	    			} 
	    			//No subcategories: retrieve the item list for this category
		    		optionAction(main, OptionAction.ACTION_PX_LIST, cat);
	        	} else {
	        		main.showPXDialog(main.px, null);
	        	}
	            break;
	        }
	        
	        case ACTION_PX_LIST: {
	        	// A category fetches its item list on a worker by cat.ID; a PXList parameter is
	        	// shown directly in the list dialog.
	        	if(parameter != null) {
	        		if(parameter instanceof RozzAPI.PXCategory) {
	        			RozzAPI.PXCategory cat = (RozzAPI.PXCategory)parameter;

	                    main.showWait();
						new Thread() {
							private MainActivity main;
							private long id;
							
					        public Thread setMain(MainActivity in, long id) { this.main = in; this.id = id; return this; }
					        
							@Override
				            public void run() {
				        		try {
				        			RozzAPI.PXList list = RozzAPI.getPXList(Settings.instance.getConnectionAddress(), id, main.getSessionToken());
				            		main.APIPXListLoaded(list);
				        		} catch(Exception ex) {
						    		main.APIError(ex);
				        		}
				            }
				    	}.setMain(main, cat.ID).start();
	        		} else if(parameter instanceof RozzAPI.PXList) {
	        			main.showPXListDialog((RozzAPI.PXList)parameter);
	        		}
	        	}
	            break;			
	        }
	        
	        case ACTION_PX_LIST_SELECT: {
	        	// Buying sends the item's category and ID with the session token, and the purchase
	        	// result goes to APIPXPurchaseLoaded with true.
	        	if(parameter != null && parameter instanceof RozzAPI.PXItem) {
	            	final RozzAPI.PXItem item = (RozzAPI.PXItem)parameter;
	            	main.showWait("Purchasing " + item.name);
	            	try {
						new Thread() {
							private MainActivity main;
							private RozzAPI.PXItem item;
							
					        public Thread setMain(MainActivity in, RozzAPI.PXItem it) { main = in; item = it; return this; }
					        
							@Override
				            public void run() {
				        		try {
				            		RozzAPI.PXPurchase pur = RozzAPI.purchase(Settings.instance.getConnectionAddress(), item.category, item.ID, main.getSessionToken());
				            		main.APIPXPurchaseLoaded(pur, true);
				        		} catch(Exception ex) {
						    		main.APIError(ex);
				        		}
				            }
				    	}.setMain(main, item).start();
					} catch(Exception ex) {
						Util.log(ex);
					}
	        	}
	        	break;
	        }
	        
	        case ACTION_CAMPAIGN: {
	        	main.checkCampaigns(true);
	        	break;
	        }
	        
	        case ACTION_CAMPAIGN_SELECT: {
	        	if(parameter != null && parameter instanceof Long) {
	        		main.showCampaignDialog(main.campaignList, (Long)parameter);
	        	}
	        	break;
	        }
	        
	        case ACTION_REFRESH_MENU : {
	    		main.refreshMenu();
	        	break;
	        }

	        case ACTION_EDIT_PRICES: {
	        	main.showEditPricesDialog();
	        	break;
	        }
	        	
	        // Actions without a case, such as newly added ones, are only logged.
	        default: Util.log("ACTION NOT IMPLEMENTED: " + action.name()); break;
        }
	    } catch(Exception ex) {
	    	AndroidUtil.log("MainActivity.optionAction OUCH:", ex);
	    }
	}
}
