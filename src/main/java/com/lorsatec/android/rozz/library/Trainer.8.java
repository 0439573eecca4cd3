package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

/**
 * Background task typed per AsyncTask: it takes no input parameters, publishes Animation values as
 * progress and returns a Boolean result.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean> {

	private Game game;

	/**
	 * Builds the ninth training drill: its goals, and the start, hint, success
	 * and timeout animations for each goal.
	 */
	private static TrainingDrill getDrill_IX(final Resources res, final BoardView board) {
		// Every arrow position below is read from the board rectangles once, while the drill is
		// built. A later change to the board layout does not move them. 100 is the fallback bar
		// width when there are no commands, which also keeps the division below from dividing by
		// zero.
		int barWidth = 100;
		if (board.commands.length > 0) {
			// Each command gets an equal share of the status strip left over after the ready
			// button. For example, a 600-wide status rect, a 100-wide ready rect and 5 commands
			// give 100 per bar; integer division drops any remainder.
			barWidth = (board.statusRect.width() - board.readyRect.width()) / board.commands.length;
		}
		// Vertical centre of the status strip, used for arrows pointing at a command bar.
		int barY = board.statusRect.centerY();
		
		TrainingDrill trainingDrill = new TrainingDrill(8, res.getString(R.string.train_drill09_title));
		
		// Met once the purchase bar is open. Nothing in this goal opens it, so the player has to,
		// guided by the arrow at purchaseRectClose.
		TrainingGoal goal_01 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.purchaseBar;
			}	
		};
		goal_01.setHintMillis(60000);
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_title), 40, Color.YELLOW));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note01), 32, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note02), 32, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note03), 32, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note04), 32, Color.YELLOW, true, 1));
		goal_01.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note49), 32, Color.YELLOW, 1, 3000));
		goal_01.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_01);
		
		// Met when any command piece on hex 4 has name index 11; the scan stops at the first
		// match, and an empty hex gives false. Across this drill, getHexes() is indexed up to 6,
		// so it needs at least 7 entries whenever these checks run.
		TrainingGoal goal_02 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				if (board.getHexes()[4].commandPieces.length > 0) {
					for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
						if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 11) {
							metGoal = true;
							break;
						}
					}
				}
				return metGoal;
			}	
		};		
		goal_02.setTimeMillis(100000);
		goal_02.setHintMillis(250000);
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note06), 32, Color.YELLOW, true));
		// This drill reads itemRects at indices up to 21, so the array needs at least 22 entries
		// or building the drill throws.
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[3].centerX(), board.itemRects[3].centerY()), 2, res.getString(R.string.train_drill09_note07), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note08), 32, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[4].centerX(), board.itemRects[4].centerY()), 2, res.getString(R.string.train_drill09_note09), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note10), 32, Color.YELLOW, true));		
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[5].centerX(), board.itemRects[5].centerY()), 2, res.getString(R.string.train_drill09_note11), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[6].centerX(), board.itemRects[6].centerY()), 2, res.getString(R.string.train_drill09_note12), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[7].centerX(), board.itemRects[7].centerY()), 2, res.getString(R.string.train_drill09_note13), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note14), 32, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[8].centerX(), board.itemRects[8].centerY()), 2, res.getString(R.string.train_drill09_note15), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[9].centerX(), board.itemRects[9].centerY()), 2, res.getString(R.string.train_drill09_note15), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[10].centerX(), board.itemRects[10].centerY()), 2, res.getString(R.string.train_drill09_note16), 32, Color.YELLOW, true, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[11].centerX(), board.itemRects[11].centerY()), 2, res.getString(R.string.train_drill09_note17), 32, Color.YELLOW, 1));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note18), 32, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note19), 32, Color.YELLOW, 3000));
		goal_02.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[11].centerX(), board.itemRects[11].centerY()), 2, res.getString(R.string.train_drill09_note20), 32, Color.YELLOW, 1, 3000));
		goal_02.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal_02.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_02);	
		
		// Met only when hex 4 holds no command pieces at all, so any piece left there keeps this
		// goal open.
		TrainingGoal goal_03 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.getHexes()[4].commandPieces.length == 0;
			}	
		};	
		goal_03.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note21), 32, Color.YELLOW));
		goal_03.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note22), 32, Color.YELLOW, 3000));
		// Points at the middle of the first command bar. With statusRect.left at 20 and barWidth
		// at 100, the arrow sits at x = 70.
		goal_03.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + (barWidth / 2), barY), 1, res.getString(R.string.train_drill09_note23), 32, Color.YELLOW, 1, 3000));
		goal_03.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal_03.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_03);
		
		// Opens the purchase bar as the goal starts, so the player need not reopen it. Met when
		// hex 4 holds a piece with name index 15.
		TrainingGoal goal_04 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				board.purchaseBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
					if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 15) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_04.setTimeMillis(100000);
		goal_04.setHintMillis(250000);
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[12].centerX(), board.itemRects[12].centerY()), 2, res.getString(R.string.train_drill09_note24), 32, Color.YELLOW, 1));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note25), 32, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note26), 32, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[13].centerX(), board.itemRects[13].centerY()), 2, res.getString(R.string.train_drill09_note27), 32, Color.YELLOW, 1));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[14].centerX(), board.itemRects[14].centerY()), 2, res.getString(R.string.train_drill09_note29), 32, Color.YELLOW, 1));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[15].centerX(), board.itemRects[15].centerY()), 2, res.getString(R.string.train_drill09_note30), 32, Color.YELLOW, 1));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note31), 32, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note32), 32, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note33), 32, Color.YELLOW, 3000));
		goal_04.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[15].centerX(), board.itemRects[15].centerY()), 2, res.getString(R.string.train_drill09_note34), 32, Color.YELLOW, 1, 3000));
		goal_04.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal_04.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_04);
		
		// Opens the purchase bar again on start, as goal_04 does.
		TrainingGoal goal_05 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				board.purchaseBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				int transportCount = 0;
				int infCount = 0;
				// Both checks run for every piece on hex 4, so one piece can add to only one
				// count. The goal needs at least one index-15 piece and at least two index-1
				// pieces; one of each is not enough.
				for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
					if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 15) {
						transportCount++;
					}
					if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1) {
						infCount++;
					}
				}
				if (transportCount > 0 && infCount > 1) {
					metGoal = true;
				}
				return metGoal;
			}	
		};
		goal_05.setHintMillis(60000);
		goal_05.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note35), 32, Color.YELLOW, 3000));
		goal_05.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), 2, res.getString(R.string.train_drill09_note36), 32, Color.YELLOW, 1, 3000));
		goal_05.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), 32, Color.YELLOW));
		goal_05.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_05);
		
		// Marks the player DrillLorsatec ready, then loads the current game info into the board. If
		// any call throws, the remaining calls are skipped, the exception is dropped, and the goal
		// still waits on metGoal. Met as soon as the board animation starts running.
		TrainingGoal goal_07 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader gameLoader = new BoardGameLoader(board);
					gameLoader.setInfo(GameInfo.getInfo(game));
				} catch (Exception e) { }
			}				
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationRunning();
			}	
		};
		goal_07.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_drill09_note37), 32, Color.YELLOW, 1, 3000));
		goal_07.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));
		goal_07.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_07);
		
		// Met when the board animation reaches its end. Goals 07, 08 and 09 form one round: the
		// animation runs, reaches its end, then finishes. The same three steps repeat as 15 to 17
		// and 21 to 23.
		TrainingGoal goal_08 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		goal_08.setHintMillis(100000);
		goal_08.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, Color.YELLOW, 1));
		goal_08.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));
		goal_08.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, Color.YELLOW, 1, 3000));
		trainingDrill.getGoals().add(goal_08);
		
		// Met when the board animation has finished. This goal has no start, hint or timeout
		// animation; only its success animation adds a note.
		TrainingGoal goal_09 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		goal_09.setTimeMillis(100000);
		goal_09.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note38), 32, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_09);

		// Same check as goal_04, but on hex 6: met when any piece there has name index 15.
		TrainingGoal goal_12 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				for (int i = 0; i < board.getHexes()[6].commandPieces.length; i++) {
					if (board.getHexes()[6].commandPieces[i].getPieceNameIndex() == 15) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_12.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note39), 32, Color.YELLOW, 3000));
		goal_12.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note40), 32, Color.YELLOW, 3000));
		goal_12.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, Color.YELLOW));
		goal_12.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_12);	
		
		// Only index-1 pieces carried by an index-15 piece on hex 6 are counted. An index-1 piece
		// standing on the hex itself does not count. Since infCount can only rise inside a
		// carrier, infCount > 0 already implies transportCount > 0.
		TrainingGoal goal_13 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				int transportCount = 0;
				int infCount = 0;
				for (int i = 0; i < board.getHexes()[6].commandPieces.length; i++) {
					if (board.getHexes()[6].commandPieces[i].getPieceNameIndex() == 15) {
						transportCount++;
						// boardCommand is dereferenced for every index-15 piece on hex 6, so it
						// must be set on those pieces whenever this check runs.
						BoardCommand boardCommand = board.getHexes()[6].commandPieces[i].boardCommand;
						for (int j = 0; j < boardCommand.getCarriedPieces().length; j++) {
							if (boardCommand.getCarriedPieces()[j].getPieceNameIndex() == 1) {
								infCount++;
							}
						}
					}
				}
				if (transportCount > 0 && infCount > 0) {
					metGoal = true;
				}
				return metGoal;
			}	
		};
		goal_13.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note41), 32, Color.YELLOW, 3000));
		goal_13.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note42), 32, Color.YELLOW, 3000));
		goal_13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note43), 32, Color.YELLOW));
		goal_13.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_13);
		
		// Same start and end condition as goal_07: marks DrillLorsatec ready, reloads game info, and
		// waits for the animation to run.
		TrainingGoal goal_15 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader gameLoader = new BoardGameLoader(board);
					gameLoader.setInfo(GameInfo.getInfo(game));
				} catch (Exception e) { }
			}				
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationRunning();
			}	
		};
		goal_15.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, Color.YELLOW, 1, 3000));
		goal_15.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));
		goal_15.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_15);
		
		TrainingGoal goal_16 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		goal_16.setHintMillis(100000);
		goal_16.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "Tap here to start the next round.", 32, Color.YELLOW, 1));
		goal_16.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));
		goal_16.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "Press to close and try again.", 32, Color.YELLOW, 1, 3000));
		trainingDrill.getGoals().add(goal_16);
		
		TrainingGoal goal_17 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		goal_17.setTimeMillis(100000);
		goal_17.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note44), 32, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_17);
	
		// Met when any piece on hex 2 has name index 15.
		TrainingGoal goal_20 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				
				for (int i = 0; i < board.getHexes()[2].commandPieces.length; i++) {
					if (board.getHexes()[2].commandPieces[i].getPieceNameIndex() == 15) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_20.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note45), 32, Color.YELLOW, 3000));
		goal_20.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note46), 32, Color.YELLOW, 3000));
		goal_20.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, Color.YELLOW));
		goal_20.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_20);

		// Same as goal_07 and goal_15, starting the third round.
		TrainingGoal goal_21 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader gameLoader = new BoardGameLoader(board);
					gameLoader.setInfo(GameInfo.getInfo(game));
				} catch (Exception e) { }
			}				
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationRunning();
			}	
		};
		goal_21.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, Color.YELLOW, 1, 3000));
		goal_21.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));
		goal_21.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_21);
		
		TrainingGoal goal_22 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		goal_22.setHintMillis(100000);
		goal_22.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, Color.YELLOW, 1));
		goal_22.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));
		goal_22.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, Color.YELLOW, 1, 3000));
		trainingDrill.getGoals().add(goal_22);
		
		TrainingGoal goal_23 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		goal_23.setTimeMillis(100000);
		goal_23.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note47), 32, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_23);			
		
		// Same condition as goal_01. It does not open the bar itself, so the player must open it.
		TrainingGoal goal_25 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.purchaseBar;
			}	
		};
		goal_25.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note48), 32, Color.YELLOW, true, 1));
		goal_25.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note49), 32, Color.YELLOW, 1, 3000));
		goal_25.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_25);
		
		// Opens the purchase bar on start. Met when hex 1 holds a piece with name index 21.
		TrainingGoal goal_26 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				board.purchaseBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				for (int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
					if (board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 21) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_26.setTimeMillis(100000);
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[16].centerX(), board.itemRects[16].centerY()), 2, res.getString(R.string.train_drill09_note50), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[17].centerX(), board.itemRects[17].centerY()), 2, res.getString(R.string.train_drill09_note51), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[18].centerX(), board.itemRects[18].centerY()), 2, res.getString(R.string.train_drill09_note52), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[19].centerX(), board.itemRects[19].centerY()), 2, res.getString(R.string.train_drill09_note53), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note54), 32, Color.YELLOW, true));	
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[20].centerX(), board.itemRects[20].centerY()), 2, res.getString(R.string.train_drill09_note55), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[21].centerX(), board.itemRects[21].centerY()), 2, res.getString(R.string.train_drill09_note56), 32, Color.YELLOW, true, 1));
		goal_26.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note57), 32, Color.YELLOW, 3000));
		goal_26.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note58), 32, Color.YELLOW, 3000));
		goal_26.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_26);
		
		// Met once the purchase bar is closed, the reverse of the condition in goal_25 and
		// goal_01.
		TrainingGoal goal_27 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.purchaseBar == false;
			}	
		};
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note59), 32, Color.YELLOW));
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note60), 32, Color.YELLOW, true));
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note61), 32, Color.YELLOW, 3000));
		goal_27.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note62), 32, Color.YELLOW, 3000));
		goal_27.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW));
		// The success animation ends on an arrow at readyRect, like the success steps of the round
		// goals.
		goal_27.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));
		goal_27.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		trainingDrill.getGoals().add(goal_27);
	
		// The drill holds its goals in the order they were added above.
		return trainingDrill;
	}

}
