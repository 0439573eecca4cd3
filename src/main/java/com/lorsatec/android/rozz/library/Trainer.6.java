package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

/**
 * An AsyncTask with no parameters, Animation progress values and a Boolean result. The drill
 * builder below is static and uses none of the task's state.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean>
{

private Game game;

/**
 * Builds drill VII. Each goal pairs a check on the board or the animation with start, hint,
 * success and timeout animations. res supplies every text, and board is read here only for
 * readyRect positions.
 */
private static TrainingDrill getDrill_VII(Resources res, final BoardView board)
{
final int boardOriginIndex = 6;

int index = 0;

TrainingDrill drill = new TrainingDrill(boardOriginIndex, res.getString(R.string.train_drill07_title));
TrainingGoal goal = null;

// Only indices 0 to 16 have a case. Indices 17 to 29 match nothing and add no goal, so the drill
// gets 17 goals, appended in case order.
for (index = 0; index < 30; index++)
	{

	// Cases 0-3, 4-7 and 8-11 each form one round: place commands, ready the opponent until an
	// animation runs, wait for it to reach its end, then wait for it to finish. Cases 12 and 13
	// both place commands before the round at 14-16.
	switch (index) {
	case 0:   //  One type 2 command from piece 2 on hex 0.

		goal = new TrainingGoal()
			{
			// The board and game here are the arguments passed when the goal starts, not the board
			// captured by getDrill_VII. The outer board is read only while building, for arrow
			// positions.
			public void startGoal(BoardView board, Game game)
				{
				// Clears the info bar and resets focus to (0, 0) before the first placement. Goal
				// 4 does the same; later placement goals leave both as they are.
				board.infoBar = false;
				board.focus = new Point(0, 0);
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// The length test comes first, so the && chain never reads commandPieces[0] on an
				// empty hex.
				if ((board.hexes[0].commandPieces.length == 1)
					&& (board.hexes[0].commandPieces[0].boardCommand.getType() == 2)
					&& (board.hexes[0].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		// 1 * 60 * 1000 = 60000 ms, one minute before the hint.
		goal.setHintMillis(1 * 60 * 1000);
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_title), 40, -256));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note01), 32, -256, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note02), 32, -256, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note03), 32, -256, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note04), 32, -256, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note10), 32, -256));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 1:   //  Ready the drill opponent and run the animation.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				try
					{
					// setReady runs before GameInfo.getInfo, so the info handed to the loader is
					// read after the opponent is marked ready. If any step throws, the rest of
					// this method is skipped and metGoal still waits on the animation.
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);

					loader.setInfo(GameInfo.getInfo(game));
					}
				catch (Exception e) {}
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// Succeeds as soon as any animation is running; it does not check which one.
				if (board.isAnimationRunning() == true)
					{
					return true;
					}

				return false;
				}
			};

		goal.setHintMillis(1 * 60 * 1000);
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note05), 32, -256));
			// The arrow point is taken from board.readyRect once, when the drill is built. If
			// readyRect moves later, this arrow stays where it was.
			goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 2:   //  Wait for the animation to reach its end.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// Reaching the end and being finished are separate states, checked by consecutive
				// goals.
				return board.isAnimationAtEnd();
				}
			};

		// 100 * 1000 = 100000 ms, 100 seconds before the hint.
		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note06), 32, -256, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, 3000));
		drill.getGoals().add(goal);
		break;

	case 3:   //  Wait for the animation to finish.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationFinished();
				}
			};

		// This goal sets a time limit instead of a hint delay, and it has no hint or timeout
		// animation of its own.
		goal.setTimeMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note07), 32, -256, true));
		drill.getGoals().add(goal);
		break;

	case 4:   //  Three command pieces from piece 1 on hex 5.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				board.infoBar = false;
				board.focus = new Point(0, 0);
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// Exactly three pieces are required. Two or four fail even if every one comes from
				// piece 1.
				if ((board.hexes[5].commandPieces.length == 3)
					&& (board.hexes[5].commandPieces[0].getSourceToken().getPieceNameIndex() == 1)
					&& (board.hexes[5].commandPieces[1].getSourceToken().getPieceNameIndex() == 1)
					&& (board.hexes[5].commandPieces[2].getSourceToken().getPieceNameIndex() == 1))
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note08), 32, -256, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note09), 32, -256, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, -256));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 5:   //  Ready the drill opponent and run the animation.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				try
					{
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);

					loader.setInfo(GameInfo.getInfo(game));
					}
				catch (Exception e) {}
				}

			public boolean metGoal(BoardView board, Game game)
				{
				if (board.isAnimationRunning() == true)
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note10), 32, -256));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 6:   //  Wait for the animation to reach its end.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationAtEnd();
				}
			};

		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note11), 32, -256, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, 3000));
		drill.getGoals().add(goal);
		break;

	case 7:   //  Wait for the animation to finish.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationFinished();
				}
			};

		goal.setTimeMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note12), 32, -256, true));
		drill.getGoals().add(goal);
		break;

	case 8:   //  One type 2 command from piece 2 on hex 3.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				if ((board.hexes[3].commandPieces.length == 1)
					&& (board.hexes[3].commandPieces[0].boardCommand.getType() == 2)
					&& (board.hexes[3].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note13), 32, -256, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note14), 32, -256, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, -256));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 9:   //  Ready the drill opponent and run the animation.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				try
					{
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);

					loader.setInfo(GameInfo.getInfo(game));
					}
				catch (Exception e) {}
				}

			public boolean metGoal(BoardView board, Game game)
				{
				if (board.isAnimationRunning() == true)
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note15), 32, -256));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 10:   //  Wait for the animation to reach its end.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationAtEnd();
				}
			};

		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note16), 32, -256, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, 3000));
		drill.getGoals().add(goal);
		break;

	case 11:   //  Wait for the animation to finish.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationFinished();
				}
			};

		goal.setTimeMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note17), 32, -256, true));
		drill.getGoals().add(goal);
		break;

	case 12:   //  One command piece from piece 2 on hex 2.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// Any command type is accepted here; only the count and the source piece are
				// checked.
				if ((board.hexes[2].commandPieces.length == 1)
					&& (board.hexes[2].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note18), 32, -256, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note19), 32, -256, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note20), 32, -256));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 13:   //  One type 3 command from piece 3 on hex 1.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// The source piece is tested before the command type. Both tests sit behind the
				// length test, so the order does not change the result.
				if ((board.hexes[1].commandPieces.length == 1)
					&& (board.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 3)
					&& (board.hexes[1].commandPieces[0].boardCommand.getType() == 3))
					{
					return true;
					}

				return false;
				}
			};

			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note21), 32, -256, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note22), 32, -256, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note23), 32, -256, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note24), 32, -256));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 14:   //  Ready the drill opponent and run the animation.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				try
					{
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);

					loader.setInfo(GameInfo.getInfo(game));
					}
				catch (Exception e) {}
				}

			public boolean metGoal(BoardView board, Game game)
				{
				if (board.isAnimationRunning() == true)
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note25), 32, -256));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, -256, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;

	case 15:   //  Wait for the animation to reach its end.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationAtEnd();
				}
			};

		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note26), 32, -256, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, -256, 1));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, "", 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, -256, 1, 3000));
		drill.getGoals().add(goal);
		break;

	case 16:   //  Wait for the animation to finish.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationFinished();
				}
			};

		goal.setTimeMillis(100 * 1000);
		// The last goal closes the drill with a common note and an arrow at the readyRect centre.
		// Unlike goals 3, 7 and 11, it also has a timeout note.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, -256, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, -256, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, -256));
		drill.getGoals().add(goal);
		break;
			}
	}
return drill;
}
}
