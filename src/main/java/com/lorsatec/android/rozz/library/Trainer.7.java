package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

public class Trainer extends AsyncTask<Void, Animation, Boolean> {
	
	private Game game;
	
	/**
	 * Builds the drill as an ordered list of goals. Each goal's metGoal is polled against the live
	 * view, and the next goal depends on the state the earlier ones left. Inserting or reordering
	 * goals changes what hex 1 and the animation flags hold when a check runs. Positions taken
	 * from board are fixed here at build time.
	 */
	private static TrainingDrill getDrill_VIII(Resources res, final BoardView board) {
		TrainingDrill drill = new TrainingDrill(7, res.getString(R.string.train_drill08_title));
		TrainingGoal goal;
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = false;
				bv.focus = new Point(0, 0);
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// Needs exactly one command piece on hex 1. A second piece, or none, fails the
				// check even when the type and source index match.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 2 && bv.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.setHintMillis(60000);
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_title), 40, 0xFFFFFF00));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note01), 32, 0xFFFFFF00, true));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(board.hexes[1].getCenter(), 1, "", 32, 0xFFFFFF00, true, 0));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note02), 32, 0xFFFFFF00, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note03), 32, 0xFFFFFF00, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note04), 32, 0xFFFFFF00, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				try {
					// Moves for the scripted opponent are played and it is marked ready before the
					// view is reloaded from GameInfo. Loading earlier would show the board without
					// these moves.
					game.getPlayer("DrillLorsatec").play("M: INF + SRNUKE @ R1 -> R2");
					game.getPlayer("DrillLorsatec").play("S: SRNUKE @ R2 -> R1");
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(bv);
					loader.setInfo(GameInfo.getInfo(game));
				} catch (Exception e) {
				}
			}
			public boolean metGoal(BoardView bv, Game game) {
				// Met as soon as playback starts, which only follows the player pressing ready.
				// The start and hint arrows point at readyRect for that reason.
				return bv.isAnimationRunning();
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, 0xFFFFFF00, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, 0xFFFFFF00, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public boolean metGoal(BoardView bv, Game game) {
				// Waits for playback to reach its end. This follows the running goal and comes
				// before the finished goal, so these three must stay in this order.
				return bv.isAnimationAtEnd();
			}
		};
		goal.setHintMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note05), 32, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, 0xFFFFFF00, 1));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, 0xFFFFFF00, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, 0xFFFFFF00, 1, 3000));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = false;
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationFinished();
			}
		};
		// A time limit is set here, not a hint delay, so the two success notes show once playback
		// is finished or the 100000 ms pass.
		goal.setTimeMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note06), 32, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note07), 32, 0xFFFFFF00, true));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// Counts anticipations, not command pieces. Exactly one on hex 1 with piece index
				// 2 meets it.
				if (bv.hexes[1].anticipations.length == 1 && bv.hexes[1].anticipations[0].getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.setHintMillis(60000);
		// The arrow is anchored to the info bar, so the bar is switched on in startGoal. With
		// pieceSize 40 and halfPieceSize 20, the point is 40 left of infoRect.right and 60 above
		// its vertical centre.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.right - board.pieceSize, board.infoRect.centerY() - (board.pieceSize + board.halfPieceSize)), 3, res.getString(R.string.train_drill08_note08), 32, 0xFFFFFF00, true, 1));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note09), 32, 0xFFFFFF00, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note10), 32, 0xFFFFFF00, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// The null test must stay ahead of the getPieceNameIndex call. The &&
				// short-circuit is what stops a command with no final link target from throwing.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 3 && bv.hexes[1].commandPieces[0].getFinalTargetToLink() != null && bv.hexes[1].commandPieces[0].getFinalTargetToLink().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note11), 32, 0xFFFFFF00, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note12), 32, 0xFFFFFF00, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				try {
					// This is the second scripted turn. It reuses the sequence of play, setReady
					// and reload, then hides the info bar for playback.
					game.getPlayer("DrillLorsatec").play("P: ARMOR -> R1");
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(bv);
					loader.setInfo(GameInfo.getInfo(game));
					bv.infoBar = false;
				} catch (Exception e) {
				}
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationRunning();
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, 0xFFFFFF00, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, 0xFFFFFF00, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationAtEnd();
			}
		};
		goal.setHintMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note13), 32, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, 0xFFFFFF00, 1));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, 0xFFFFFF00, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, 0xFFFFFF00, 1, 3000));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationFinished();
			}
		};
		goal.setTimeMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.right - board.pieceSize, board.infoRect.centerY() - (board.pieceSize + board.halfPieceSize)), 3, res.getString(R.string.train_drill08_note14), 32, 0xFFFFFF00, true, 1));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// This is the same check as the first goal. The type 2 command is placed again
				// after the second playback, and success sends the player to ready.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 2 && bv.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.setHintMillis(60000);
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note15), 32, 0xFFFFFF00, true));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note16), 32, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, 0xFFFFFF00, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		return drill;
	}

}
