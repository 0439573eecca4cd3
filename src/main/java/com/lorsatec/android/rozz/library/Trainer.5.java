package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

/**
 * A background task that runs training drills on a game board.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean> {
    private Game game;

    /**
     * Builds the drill that uses the train_drill06 strings. It has six goals, added in this order:
     * model, mark, strike, ready, win and end. Screen positions come from the view's layout at
     * call time.
     */
    private static TrainingDrill getDrill_VI(Resources res, final BoardView view) {
        // Used when the view has no commands, which also avoids dividing by zero. Otherwise the
        // space left of the ready button is split evenly: a 500 px status bar with a 100 px ready
        // button and 4 commands gives 100 px per command.
        int commandWidth = 100;
        if (view.commands.length > 0) {
            commandWidth = (view.statusRect.width() - view.readyRect.width()) / view.commands.length;
        }
        int statusY = view.statusRect.centerY();
        final TrainingDrill result = new TrainingDrill(5, res.getString(R.string.train_drill06_title));

        TrainingGoal goal_model = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                // Hides the info bar and resets the focus to the origin before the opening notes
                // play.
                view.infoBar = false;
                view.focus = new Point(0, 0);
            }

            // Only the first anticipation in hex 2 is checked. Any others are ignored.
            @Override
            public boolean metGoal(BoardView view, Game game) {
                // look for the enemy armor anticipating a move into hex 2
                boolean result = view.hexes[2].anticipations.length > 0 &&
                        view.hexes[2].anticipations[0].getSourceToken() == view.hexes[1].pieces[1];
                return result;
            }
        };
        // These positions are read once, when the drill is built, so the view must already hold
        // pieces at hexes[1].pieces[1] and hexes[4].pieces[1]. If the board changes later, the
        // arrows keep pointing at the old spots.
        Rect enemyArmorStartRect = view.hexes[1].pieces[1].getRect();
        Point enemyArmorStartPoint = new Point(enemyArmorStartRect.centerX(), enemyArmorStartRect.centerY());
        Rect playerArmorStartRect = view.hexes[4].pieces[1].getRect();
        Point playerArmorStartPoint = new Point(playerArmorStartRect.centerX(), playerArmorStartRect.centerY());
        // Each random point is drawn once here, so the move and the strike animations below share
        // the same spot.
        Point enemyTankMove = view.hexes[2].getRandomPoint(100);
        Point playerTankMove = view.hexes[0].getRandomPoint(100);
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_title), 40, Color.YELLOW));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note01), 32, Color.YELLOW));
        goal_model.getStartAnimation().append(AnimationBuilder.buildArrow(playerArmorStartPoint, 2, "", 32, Color.YELLOW, true, 0));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note02), 32, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildArrow(enemyArmorStartPoint, 1, "", 32, Color.YELLOW, true, 0));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note03), 32, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note04), 32, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note05), 32, Color.YELLOW));
        goal_model.getStartAnimation().append(AnimationBuilder.buildMove(enemyArmorStartPoint, enemyTankMove, 2));
        goal_model.getStartAnimation().append(AnimationBuilder.buildStrike(enemyTankMove, playerTankMove, 1, 0));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note06), 32, Color.YELLOW, 3000));
        goal_model.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note07), 32, Color.YELLOW, 3000));
        goal_model.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note10), 32, Color.YELLOW));
        goal_model.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        result.getGoals().add(goal_model);

        TrainingGoal goal_mark = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                view.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                boolean result = false;
                if (view.getHexes()[3].commandPieces.length > 0) {
                    for (int i = 0; i < view.getHexes()[3].commandPieces.length; i++) {
                        if (view.getHexes()[3].commandPieces[i].getPieceNameIndex() == 2 &&
                                view.getHexes()[3].commandPieces[i].boardCommand.getType() == 2) {
                            return true;
                        }
                    }
                }
                return result;
            }
        };
        goal_mark.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note08), 32, Color.YELLOW));
        // Points at the centre of the first command slot: statusRect.left plus half of
        // commandWidth.
        goal_mark.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(view.statusRect.left + commandWidth / 2, statusY), 1, res.getString(R.string.train_drill06_note09), 32, Color.YELLOW, true, 1));
        goal_mark.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note10), 32, Color.YELLOW, 3000));
        goal_mark.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note11), 32, Color.YELLOW, 3000));
        goal_mark.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), 32, Color.YELLOW));
        result.getGoals().add(goal_mark);

        TrainingGoal goal_strike = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                view.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                // Both checks must pass: the type 2 command in hex 3, which goal_mark also
                // requires, and a type 3 command in hex 2 whose final target has piece name index
                // 2. The two loops are independent, so it does not matter which command the player
                // placed first.
                boolean moveResult = false;
                boolean strikeResult = false;
                int i;

                if (view.getHexes()[3].commandPieces.length > 0) {
                    for (i = 0; i < view.getHexes()[3].commandPieces.length; i++) {
                        if (view.getHexes()[3].commandPieces[i].getPieceNameIndex() == 2 &&
                                view.getHexes()[3].commandPieces[i].boardCommand.getType() == 2) {
                            moveResult = true;
                            break;
                        }
                    }
                }
                if (view.getHexes()[2].commandPieces.length > 0) {
                    for (i = 0; i < view.getHexes()[2].commandPieces.length; i++) {
                        if (view.getHexes()[2].commandPieces[i].getPieceNameIndex() == 2 &&
                                view.getHexes()[2].commandPieces[i].boardCommand.getType() == 3 &&
                                view.getHexes()[2].commandPieces[i].getFinalTargetToLink() != null &&
                                view.getHexes()[2].commandPieces[i].getFinalTargetToLink().getPieceNameIndex() == 2) {
                            strikeResult = true;
                            break;
                        }
                    }
                }
                return moveResult && strikeResult;
            }
        };
        goal_strike.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note12), 32, Color.YELLOW, 3000));
        goal_strike.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note13), 32, Color.YELLOW, 3000));
        goal_strike.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), 32, Color.YELLOW));
        goal_strike.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        result.getGoals().add(goal_strike);

        TrainingGoal goal_ready = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                // The scripted opponent moves and is marked ready before the loader pulls
                // GameInfo, so the view shows those moves. Any exception is swallowed, and the
                // goal then waits on metGoal as usual.
                try {
                    game.getPlayer("DrillLorsatec").play("M: ARMOR @ R1 -> R2");
                    game.getPlayer("DrillLorsatec").play("S: ARMOR @ R2 -> RED/ARMOR @ Rozz");
                    game.getPlayer("DrillLorsatec").setReady();
                    BoardGameLoader loader = new BoardGameLoader(view);
                    loader.setInfo(GameInfo.getInfo(game));
                } catch (Exception ex) {
                    // ignored
                }
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                // The goal is met as soon as the view starts running an animation.
                return view.isAnimationRunning();
            }
        };
        goal_ready.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, res.getString(R.string.train_common_note12), 32, Color.YELLOW, 1, 3000));
        goal_ready.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));
        goal_ready.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        result.getGoals().add(goal_ready);

        TrainingGoal goal_win = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView view, Game game) {
                return view.isAnimationAtEnd();
            }
        };
        // Sets a 100 s hint delay for this goal.
        goal_win.setHintMillis(100000L);
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note14), 32, Color.YELLOW, true));
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, Color.YELLOW, 1));
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));
        goal_win.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, res.getString(R.string.train_common_note14), 32, Color.YELLOW, 1, 3000));
        result.getGoals().add(goal_win);

        TrainingGoal goal_end = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView view, Game game) {
                return view.isAnimationFinished();
            }
        };
        // Gives this goal a 100 s time limit.
        goal_end.setTimeMillis(100000L);
        goal_end.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW, true));
        goal_end.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));
        goal_end.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        result.getGoals().add(goal_end);

        return result;
    }
}
