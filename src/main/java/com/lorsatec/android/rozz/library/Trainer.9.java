package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

public class Trainer extends AsyncTask<Void, Animation, Boolean> {
	private Game game;

	/**
	 * Builds the drill as an ordered list of goals, each added only after its animations are
	 * attached. Steps that script the opponent (2 and 7) must stay ahead of the steps that wait on
	 * the resulting board animation (3, 4, 8 and 9).
	 */
	private static TrainingDrill getDrill_X(final Resources res, final BoardView board) {
		final int PAUSE_NORMAL = 3000;
		
		TrainingDrill drill = new TrainingDrill(9, res.getString(R.string.train_drill10_title));
		
		// Drill 10 start: place piece 7 with a type 3 command on hex 1
		TrainingGoal goal = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				// new Point() sets the focus to (0, 0).
				board.focus = new Point();
			}
			
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met when any command piece on hex 1 has name index 7 and a type 3 command. Other
				// pieces on the hex do not block it.
				if(board.getHexes()[1].commandPieces.length > 0) {
					for(int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
						if(board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 7 &&
								board.getHexes()[1].commandPieces[i].boardCommand.getType() == 3) {
							return true;
						}
					}
				}
				
				return false;
			}
		};
		
		// The title note uses size 40; all other notes use 32.
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_title), 40, -256));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note01), 32, -256, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note02), 32, -256, true));
		// The arrow has empty text and points at the centre of hex 1, taken from a new Point
		// rather than the hex's own centre object.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.getHexes()[1].getCenter().x, board.getHexes()[1].getCenter().y), 1, "", 32, -256, true, 0));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note03), 32, -256, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note04), 32, -256, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 2: Tap Ready
		goal = new TrainingGoal() {	
			@Override
			public void startGoal(BoardView board, Game game) {
				// The opponent "DrillLorsatec" plays a fixed command and readies, then the board is
				// reloaded from the game state so it shows that move. If any call throws, the
				// remaining calls are skipped and the goal still starts.
				try {
					game.getPlayer("DrillLorsatec").play("P: MDS -> R1");
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);
					loader.setInfo(GameInfo.getInfo(game));
				} catch (Exception ex) {
				}
			}
			
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met as soon as the board reports a running animation. The player's tap on Ready
				// is not checked directly; the running animation stands in for it.
				return board.isAnimationRunning();
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 3: wait for the animation to reach its end
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Waits until the animation reaches its end, so the success notes and Ready arrows
				// play over the last frame. Step 4 then waits for the separate finished state.
				return board.isAnimationAtEnd();
			}
		};
		
		// Hint delay of 100000 ms (100 s), so the hint will not show while a long animation plays.
		goal.setHintMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note05), 32, -256, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note06), 32, -256, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
		// A second arrow with empty text at the same Ready point holds the pointer there for
		// PAUSE_NORMAL after the labelled arrow.
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, PAUSE_NORMAL));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 4: wait for the animation to finish
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Passes only once the animation is finished, which comes after the at-end state
				// checked in step 3.
				return board.isAnimationFinished();
			}
		};
		
		// Sets the goal's time to 100000 ms (100 s), the same length used for the hint delay in
		// step 3.
		goal.setTimeMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note07), 32, -256, true));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 5: place piece 2 on hex 0
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				if(board.getHexes()[0].commandPieces.length > 0) {
					for(int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
						if(board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) {
							return true;
						}
					}
				}
				
				return false;
			}
		};
		
		// Hint delay of 60000 ms (60 s).
		goal.setHintMillis(60000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note08), 32, -256, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note09), 32, -256, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note10), 32, -256, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note11), 32, -256, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 6: piece 2 on hex 0 and piece 2 with a targeted type 3 command on hex 1
		goal = new TrainingGoal() {	
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean hasTank = false;
				boolean hasStrike = false;
				
				for(int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
					if(board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) {
						hasTank = true;
						break;
					}
				}
				
				for(int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
					// A type 3 command on hex 1 only counts once it has an end token, so a command
					// with no target yet does not satisfy this check.
					if(board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 2 &&
							board.getHexes()[1].commandPieces[i].boardCommand.getType() == 3 &&
							board.getHexes()[1].commandPieces[i].boardCommand.getEndToken() != null) {
						hasStrike = true;
						break;
					}
				}
				
				// Both are required: piece 2 on hex 0 and the targeted piece 2 command on hex 1.
				// Either one alone leaves the goal unmet.
				return hasTank && hasStrike ? true : false;
			}
		};
		
		goal.setHintMillis(60000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note12), 32, -256, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note13), 32, -256, PAUSE_NORMAL));
				
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note14), 32, -256, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 7: Tap Ready
		goal = new TrainingGoal() {	
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					// Unlike step 2, the opponent plays no new command here. It only readies with
					// what it already has, and then the board is reloaded.
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);
					loader.setInfo(GameInfo.getInfo(game));
				} catch (Exception ex) {
				}
			}
			
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationRunning();
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 8: wait for the animation to reach its end
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}
		};
		
		goal.setHintMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note15), 32, -256, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, PAUSE_NORMAL));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 9: wait for the animation to finish
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}
		};
		
		goal.setTimeMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note16), 32, -256, true));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 10: place piece 19 on hex 0
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				for(int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
					// Only the name index is checked, so piece 19 counts on hex 0 whatever its
					// command.
					if(board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 19) {
						return true;
					}
				}
				
				return false;
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note17), 32, -256, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note18), 32, -256, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 11: Tap Ready
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				try {
					// This last step checks the human player's ready flag directly rather than a
					// board animation. If looking up "Player" throws, the goal is treated as not
					// met.
					return game.getPlayer("Player").isReady();
				} catch (Exception ex) {
					return false;
				}
			}
		};
		
		goal.setTimeMillis(100000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_drill10_note19), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note20), 32, -256));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note21), 32, -256));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note22), 32, -256));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note23), 32, -256));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		return drill;
	}

	/**
	 * A one-goal drill with id -1. Its title and notes are literal strings, not resources.
	 */
	private static TrainingDrill getBlankDrill(final Resources res, final BoardView board) {
		final int PAUSE_NORMAL = 3000;
		
		TrainingDrill drill = new TrainingDrill(-1, "BlankDrill");
		
		TrainingGoal goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Always met, so the start notes are followed directly by the success notes with
				// no player action.
				return true;
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote("Blank Drill", 40, -256));
		goal.getStartAnimation().append(AnimationBuilder.buildNote("This is just a blank drill.", 32, -256));
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, -256));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, -256, 1, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		
		drill.getGoals().add(goal);
		
		return drill;
	}
}
