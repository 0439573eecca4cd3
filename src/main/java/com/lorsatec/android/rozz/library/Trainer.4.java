package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.client.GameInfo;

public class Trainer extends AsyncTask<Void, Animation, Boolean> {
    private Game game;

    /**
     * Builds the drill as an ordered list of goals. Several goals test state that an earlier goal
     * leaves behind, so reordering the add calls changes what each check means. Every Point is
     * computed now from the board's current rects, so the board layout must be measured before
     * this runs.
     */
    private static TrainingDrill getDrill_V(final Resources res, final BoardView board) {
        TrainingDrill drill = new TrainingDrill(4, res.getString(R.string.train_drill05_title));

        // Goal 1 - Place armor *** ** **
        TrainingGoal goal = new TrainingGoal() {

            // Armor command piece in hex 4
            @Override
            public boolean metGoal(BoardView board, Game game) {
             // Met when hex 4 holds a command piece whose name index is 2. An empty hex gives
             // false.
             boolean result = false;
               if (board.getHexes()[4].commandPieces.length > 0) {
                   for (int i=0; i < board.getHexes()[4].commandPieces.length; i++) {
                       if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 2) {
                           result = true;
                           break;

                       }
                   }
               }
             return result;
            }
        };

        // Appended in order, so the title note (size 40) comes before the 32-size notes of this
        // goal's start.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_title), 40, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note01), 32, Color.YELLOW,
                true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note02), 32, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note03), 32, Color.YELLOW,
                true));

        // Points at item slot 2, which is read from board.itemRects at build time.
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(),
                board.itemRects[2].centerY()), 3, res.getString(R.string.train_drill05_note04), 32, Color.YELLOW, 1, 3000));

        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note16), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal);

        // Goal 2 - Click Ready *** ** **
        TrainingGoal goal1 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                try {
                    // Any exception, for example while "Player" cannot be looked up, counts as not
                    // met. The check is then simply polled again.
                    result = game.getPlayer("Player").isReady();
                } catch (Exception e) {
                    // Do nothing
                }

                return result;
            }
        };

        // G2: GAME WAIT PHASE
        goal1.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_drill05_note06), 32, Color.YELLOW, 1, 3000));

        goal1.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));

        goal1.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note07), 32, Color.YELLOW));
        goal1.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal1);

        // Goal 3 - Ready *** ** **
        TrainingGoal goal2 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Met only while board.button is exactly 1.
                return (board.button == 1);
            }
        };

        goal2.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note08), 32,
                Color.YELLOW, true));

        goal2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note09), 32, Color.YELLOW));

        drill.getGoals().add(goal2);

        // Goal 4 - Lorsatec Turn Phase *** ** **
        TrainingGoal goal3 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                try {
                    // Met once the player's ready flag has been cleared again. This relies on goal
                    // 2 having set it, so goal 4 must stay after goal 2.
                    if (game.getPlayer("Player").isReady() == false) {
                        result = true;
                    }

                } catch (Exception e) {
                    // Do nothing
                }

                return result;
            }
        };

        //G4: LORSATEC TURN PHASE
        goal3.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY() -
                (board.pieceSize + board.halfPieceSize)), 3, res.getString(R.string.train_drill05_note10), 32, Color.YELLOW, true, 1));

        goal3.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_drill05_note11), 32, Color.YELLOW, 1, 3000));

        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));

        goal3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note13), 32, Color.YELLOW));
        goal3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal3);

        // Goal 5 - Armor and infantry in hex 4 *** ** **
        TrainingGoal goal4 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Starts true and is cleared unless hex 4 holds pieces with name index 2 and name
                // index 1. The two may be in any order, and an empty hex fails.
                boolean result = true;
                boolean item0 = false;
                boolean item1 = false;

                if (board.getHexes()[4].commandPieces.length > 0) {

                    for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
                        if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 2) {
                            item0 = true;
                            break;
                        }
                    }
                }

                if (board.getHexes()[4].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
                        if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1) {
                            item1 = true;
                            break;
                        }
                    }
                }

                if ((item0 == false) || (item1 == false)) {
                    result = false;
                }

                return result;
            }
        };

        goal4.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note14), 32, Color.YELLOW, true));

        // Points at item slot 1, the slot for the second piece goal 5 checks for.
        goal4.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(),
                board.itemRects[1].centerY()), 3, res.getString(R.string.train_drill05_note15), 32, Color.YELLOW, 1, 3000));

        goal4.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note16), 32, Color.YELLOW));
        goal4.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal4);

        // Goal 6 - Opponent turn *** ** **
        TrainingGoal goal5 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                try {
                    // The opponent's scripted command must be played before setReady, and the
                    // board is reloaded from GameInfo only after both. Otherwise the board would
                    // not show the command the animation is about to play.
                    game.getPlayer("DrillLorsatec").play("P: ARMOR -> R1");
                    game.getPlayer("DrillLorsatec").setReady();

                    BoardGameLoader gameLoader = new BoardGameLoader(board);
                    gameLoader.setInfo(GameInfo.getInfo(game));

                } catch (Exception e) {
                    // Do nothing
                }

                // Set outside the try, so the info bar is shown even when the scripted turn or the
                // reload throws.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Met as soon as the turn animation starts, not when it ends. Goals 7 and 8 wait
                // for the end.
                return board.isAnimationRunning();
            }
        };

        //G6: OPPONENT TURN PHASE *** *** ***
        goal5.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY() -
                (board.pieceSize + board.halfPieceSize))
                , 3, res.getString(R.string.train_drill05_note17), 32, Color.YELLOW, true, 1));

        goal5.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_drill05_note18), 32, Color.YELLOW, 1, 3000));

        goal5.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_drill05_note19), 32, Color.YELLOW, 1, 3000));

        goal5.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal5);

        // Goal 7 - Animation finish *** ** **
        TrainingGoal goal6 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Goal 7 waits for isAnimationAtEnd and goal 8 for isAnimationFinished. They are
                // separate board states and are checked in that order.
                return board.isAnimationAtEnd();
            }
        };
        // 100000 ms is 100 s. The hint can only appear if this goal stays unmet that long.
        goal6.setHintMillis(100000L);    // Turns off hint

        goal6.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, Color.YELLOW, 1));
        goal6.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));

        goal6.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY())
                , 1, res.getString(R.string.train_common_note14), 32, Color.YELLOW, 1, 3000));

        drill.getGoals().add(goal6);

        // Goal 8 - Animation Finished *** ** **
        TrainingGoal goal7 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                return board.isAnimationFinished();
            }
        };
        // Gives this goal 100 s (100000 ms) before its timeout animation.
        goal7.setTimeMillis(100000L);

        goal7.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note20), 32, Color.YELLOW, true));
        goal7.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal7);

        // Goal 9 - G9 INFO BAR *** ** **
        TrainingGoal goal8 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Shows the info bar for this goal. Goal 10 hides it again when it starts.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                // Needs a piece in hex 0 with name index 2 whose board command type is 2. Other
                // pieces in the hex are ignored.
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        if ((board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) &&
                                (board.getHexes()[0].commandPieces[i].boardCommand.getType() == 2)) {
                            result = true;
                            break;
                        }
                    }
                }

                return result;
            }
        };

        goal8.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY() -
                (board.pieceSize + board.halfPieceSize))
                , 3, res.getString(R.string.train_drill05_note21), 32, Color.YELLOW, true, 1));

        goal8.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note22), 32, Color.YELLOW, 3000));

        goal8.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note23), 32, Color.YELLOW, 3000));

        goal8.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), 32, Color.YELLOW));
        goal8.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal8);

        // Goal 10 - Command from armor *** ** **
        TrainingGoal goal9 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Hides the info bar left on by goals 6, 9 and 12.
                board.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // The null check has to stay first in this chain: && short-circuits, so
                // getPieceNameIndex is never called on a missing start token.
                return ((board.constructor.getStartToken() != null) &&
                        (board.constructor.getStartToken().getPieceNameIndex() == 2) &&
                        (board.constructor.getType() == 3));
            }
        };

        goal9.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note24), 32, Color.YELLOW, 3000));
        goal9.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note28), 32, Color.YELLOW, 3000));

        goal9.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), 32, Color.YELLOW));
        goal9.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal9);

        // Goal 11 - Armor commands in hexes 0 and 1 *** ** **
        TrainingGoal goal10 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                board.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Both hexes must match: hex 0 needs a type 2 command from a name index 2 piece.
                // Hex 1 needs a type 3 command from a name index 2 piece, linked to a target with
                // name index 2.
                boolean result = true;
                boolean item0 = false;
                boolean item1 = false;

                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        if ((board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) &&
                                (board.getHexes()[0].commandPieces[i].boardCommand.getType() == 2)) {
                            item0 = true;
                            break;
                        }
                    }
                }

                if (board.getHexes()[1].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
                        // As in the start-token check, getFinalTargetToLink is tested for null
                        // before its piece index is read. Moving that clause later would let a
                        // command with no link target throw here.
                        if ((board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 2) &&
                                (board.getHexes()[1].commandPieces[i].boardCommand.getType() == 3) &&
                                (board.getHexes()[1].commandPieces[i].getFinalTargetToLink() != null) &&
                                (board.getHexes()[1].commandPieces[i].getFinalTargetToLink().getPieceNameIndex() == 2)) {
                            item1 = true;
                            break;
                        }
                    }
                }

                if ((item0 == false) || (item1 == false)) {
                    result = false;
                }

                return result;
            }
        };

        goal10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note27), 32, Color.YELLOW, 3000));
        goal10.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note28), 32, Color.YELLOW, 3000));

        goal10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), 32, Color.YELLOW));
        goal10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal10);

        // Goal 12 - Opponent move and strike ***
        TrainingGoal goal11 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                try {
                    // The strike starts from R2, so the move to R2 must be played first. setReady
                    // and the board reload follow for the same reason as in goal 6.
                    game.getPlayer("DrillLorsatec").play("M: ARMOR @ R1 -> R2");
                    game.getPlayer("DrillLorsatec").play("S: ARMOR @ R2 -> RED/ARMOR @ Rozz");
                    game.getPlayer("DrillLorsatec").setReady();

                    BoardGameLoader gameLoader = new BoardGameLoader(board);
                    gameLoader.setInfo(GameInfo.getInfo(game));

                } catch (Exception e) {
                    // Do nothing
                }

                // As in goal 6, the info bar is shown even if the scripted turn fails part way.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                return board.isAnimationRunning();
            }
        };

        goal11.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note12), 32, Color.YELLOW, 1, 3000));

        goal11.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note15), 32, Color.YELLOW, 1, 3000));

        goal11.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal11);

        // Goal 13 - Animation finish *** ** **
        TrainingGoal goal12 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                return board.isAnimationAtEnd();
            }
        };
        // Same 100 s delay as goal 7, so the hint stays out of the way while the animation plays.
        goal12.setHintMillis(100000L);    // Turns off hint

        goal12.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note29), 32, Color.YELLOW, true));
        // Points at the options close control before the two arrows at the ready button.
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose
                .centerY()), 4, res.getString(R.string.train_drill05_note30), 32, Color.YELLOW, true, 1));
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), 1, res.getString(R.string.train_common_note13), 32, Color.YELLOW, 1));
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), 1, "", 32, Color.YELLOW, 1, 3000));

        goal12.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY())
                , 1, res.getString(R.string.train_common_note14), 32, Color.YELLOW, 1, 3000));

        drill.getGoals().add(goal12);

        // Goal 14 - Animation Finished *** ** **
        TrainingGoal goal13 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                return board.isAnimationFinished();
            }
        };
        // Same 100 s limit as goal 8.
        goal13.setTimeMillis(100000L);

        goal13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note31), 32, Color.YELLOW, true));

        goal13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW, true));
        // The last success animation of the drill ends on an arrow at the ready button.
        goal13.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));

        goal13.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));

        drill.getGoals().add(goal13);

        // Returns the drill with its 14 goals, added in the order of the goal comments.
        return drill;
    }

}
