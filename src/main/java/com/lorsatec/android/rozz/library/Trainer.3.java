package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;

/**
 * Holds the builders for the training drills. Per its type parameters, this task publishes
 * Animation values as progress and ends with a Boolean result.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean> {
    // ********************************************
    // *** Drill 3 ********************************
    // * Builds the third training drill with its goals and their animations.
    // * ****************
    private static TrainingDrill getDrill_III(Resources res, BoardView board){
        // Calculate status coordinates and sizes...
        int commandWidth = 100;
        // Each command slot gets an equal share of the status strip, not counting the ready
        // button. For example, a 600 px strip with a 120 px ready button and 4 commands gives
        // (600-120)/4 = 120 px per slot. Integer division drops any remainder. The 100 px default
        // is kept when there are no commands, so there is no division by zero.
        if (board.commands.length > 0) commandWidth = (board.statusRect.width()-board.readyRect.width())/board.commands.length;
        int statusY = board.statusRect.centerY();

        // Create the drill...
        TrainingDrill drill = new TrainingDrill(2, res.getString(R.string.train_drill03_title));
        TrainingGoal goal;

        // GOAL 1...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                // Met when any command piece on hex 0 has name index 2 and a board command of type
                // 2. An empty hex gives false. Every command piece here must have a non-null
                // boardCommand, since it is dereferenced without a check.
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==2
                                &&
                            board.getHexes()[0].commandPieces[i].boardCommand.getType()==2){
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        // Each goal owns separate start, hint, success and timeout sequences. Items appear in the
        // order they are appended. The title note uses size 40, all other notes 32.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_title), 40, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note01), 32, Color.YELLOW, true));
        // This arrow aims at the bottom-right corner of hex 4's first piece. The hint arrows aim
        // at a piece's bottom centre.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.hexes[4].pieces[0].getRect().right, board.hexes[4].pieces[0].getRect().bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note02), 32, Color.YELLOW, 3000));
        // All points in this method are read from the board once, when the drill is built. If the
        // layout changes later, the arrows still point at the old spots.
        Rect rect = board.getHexes()[4].pieces[1].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note03), 32, Color.YELLOW));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note04), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 2...//////////////////////
        TrainingGoal goal2 = new TrainingGoal(){
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met only once hex 0 holds no command pieces at all.
                return (board.getHexes()[0].commandPieces.length==0);
            }
        };
        // The point is the centre of the first command slot. For example, with a left edge of 0
        // and 120 px slots this gives x = 60.
        goal2.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill03_note05), 32, Color.YELLOW, true, 1));
        goal2.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill03_note06), 32, Color.YELLOW, 1, 3000));
        goal2.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill09_note23), 32, Color.YELLOW, 1, 3000));
        goal2.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
        goal2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal2);

        // GOAL 3...///////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        // Same check as goal 1, but for name index 1 with board command type 2.
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==1
                                &&
                            board.getHexes()[0].commandPieces[i].boardCommand.getType()==2){
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note08), 32, Color.YELLOW, 3000));
        // The rect is reused and now holds piece 2 of hex 4. The earlier goals' arrows keep their
        // own points.
        rect = board.getHexes()[4].pieces[2].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note09), 32, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal);

        // GOAL 4...///////////////
        TrainingGoal goal6 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                // Counts pieces with name index 1 on hex 0, whatever their command type. The
                // pre-increment makes the third match end the loop. For example, with indices 1,
                // 2, 1, 1 the count reaches 3 on the fourth piece.
                int inf = 0;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==1){
                            if (++inf >= 3) {
                                result = true;
                                break;
                            }
                        }
                    }
                }
                return result;
            }
        };
        goal6.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note10), 32, Color.YELLOW, 3000));
        // The hint arrow for this goal uses piece 3 of hex 4.
        rect = board.getHexes()[4].pieces[3].getRect();
        goal6.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note11), 32, Color.YELLOW, true));
        goal6.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal6.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
        goal6.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal6);

        // GOAL 5...///////////////
        TrainingGoal goal3 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                // This goal looks at hex 3, not hex 0. It needs a piece with name index 2 and
                // board command type 2 there.
                if (board.getHexes()[3].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[3].commandPieces.length; i++) {
                        if (board.getHexes()[3].commandPieces[i].getPieceNameIndex()==2
                                &&
                            board.getHexes()[3].commandPieces[i].boardCommand.getType()==2){
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        goal3.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill03_note12), 32, Color.YELLOW, true, 1));
        goal3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note13), 32, Color.YELLOW, true));
        goal3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note14), 32, Color.YELLOW, 3000));
        // The rect goes back to piece 1 of hex 4, the same piece the goal 1 hint pointed at.
        rect = board.getHexes()[4].pieces[1].getRect();
        goal3.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note11), 32, Color.YELLOW, true));
        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0));
        // The second hint arrow marks the centre of hex 3, the hex this goal checks.
        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[3].getCenter().x, board.getHexes()[3].getCenter().y),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), 32, Color.YELLOW));
        goal3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal3);

        // GOAL 6...///////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // The null test comes first so that the name index is read only when a start token
                // exists.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 3));
            }
        };
        rect = board.getHexes()[4].pieces[5].getRect();
        // The point is the centre of the second command slot, one full slot plus half. With 120 px
        // slots and left 0 this gives x = 180.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill03_note16), 32, Color.YELLOW, true, 1));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note17), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note18), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note19), 32, Color.YELLOW, 3000));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note20), 32, Color.YELLOW));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 7...////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met only when "+" appears after the first character of the selected command's
                // text. A leading "+" gives 0 and a missing one gives -1, and both fail.
                // getCommand must not return null here.
                return (board.getCommand(board.selectedCommand).indexOf("+") > 0);
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note22), 32, Color.YELLOW, 3000));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note23), 32, Color.YELLOW, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal);

        // GOAL 8...////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Return TRUE if every command has type 0...
                boolean allClear = true;
                // An empty command array leaves allClear true, so the goal counts as met when
                // there are no commands.
                for (int i=0; i<board.commands.length; i++){
                    if (board.commands[i].getType() != 0){
                        allClear = false;
                        break;
                    }
                }
                return allClear;
            }
        };
        // Points at the first command slot, the same spot used by goal 2's arrows.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left + commandWidth / 2, statusY),
                1, res.getString(R.string.train_drill03_note24), 32, Color.YELLOW, true, 1));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note25), 32, Color.YELLOW, 3000));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                1, res.getString(R.string.train_drill04_note22), 32, Color.YELLOW, 1, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW, true));
        // On success, the last arrow points at the middle of the ready button.
        goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal);

        // Done...
        return drill;
    }


    // ********************************************
    // *** Drill 4 ********************************
    // * Builds the fourth training drill with its goals and their animations.
    // * ******************
    private static TrainingDrill getDrill_IV(Resources res, BoardView board){
        // Calculate status coordinates and sizes...
        int commandWidth = 100;
        // Slot width is the status strip minus the ready button, split evenly across commands.
        // With no commands it stays at 100 to avoid dividing by zero.
        if (board.commands.length > 0) commandWidth = (board.statusRect.width()-board.readyRect.width())/board.commands.length;
        int statusY = board.statusRect.centerY();

        // Create the drill...
        TrainingDrill drill = new TrainingDrill(3, res.getString(R.string.train_drill04_title));
        // Create Goal 1...
        TrainingGoal goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Besides a start token with name index 3, the constructor itself must have type
                // 3. Either condition alone is not enough.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 3) &&
                        board.constructor.getType() == 3);
            }
        };
        // Set animation content...
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_title), 40, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note01), 32, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[4].getCenter().x, board.getHexes()[4].getCenter().y),
                2, "" /* no text */, 32, Color.YELLOW, true, 0));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note02), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[0].getCenter().x, board.getHexes()[0].getCenter().y),
                1, "" /* no text */, 32, Color.YELLOW, true, 0));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note03), 32, Color.YELLOW, 3000));
        // This rect, hex 4 piece 3, is never used by goal 1; it is read by goal 2's hint arrow
        // further down. Moving the reassignment at goal 4 above goal 2 would send that arrow to
        // piece 1 instead.
        Rect rect = board.getHexes()[4].pieces[3].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note04), 32, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        goal.setHintMillis(40000L); // 40 SECONDS
        drill.getGoals().add(goal);

        // GOAL 2...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        // Both the piece name index and its board command type must be 3. A
                        // matching piece with another command type does not count.
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==3
                                &&
                                board.getHexes()[0].commandPieces[i].boardCommand.getType()==3){
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note06), 32, Color.YELLOW, 3000));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note07), 32, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note08), 32, Color.YELLOW, true));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        goal.setHintMillis(40000L); // 40 SECONDS
        drill.getGoals().add(goal);

        // GOAL 3...////////////////////
        TrainingGoal goal10 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met once hex 0 is emptied of command pieces.
                return (board.getHexes()[0].commandPieces.length==0);
            }
        };
        goal10.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                1, res.getString(R.string.train_drill04_note09), 32, Color.YELLOW, true, 1));
        goal10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note10), 32, Color.YELLOW, 3000));
        goal10.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                1, res.getString(R.string.train_drill09_note23), 32, Color.YELLOW, 1, 3000));
        goal10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
        goal10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal10);

        // GOAL 4...
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Same shape as goal 1 of this drill, but the start token must have name index 2.
                // The constructor type must still be 3.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 2) &&
                        board.constructor.getType() == 3);
            }
        };
        // Set animation content...
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note12), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note13), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note14), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note15), 32, Color.YELLOW, 3000));
        // The rect now moves to hex 4 piece 1. Only the hint arrow below uses it, since goal 2 has
        // already captured its point.
        rect = board.getHexes()[4].pieces[1].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note16), 32, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), 32, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 5...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        // The null test on getFinalTargetToLink must stay before the call on its
                        // result. The && short-circuit is what keeps a piece with no link target
                        // from being dereferenced.
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==2
                                &&
                                board.getHexes()[0].commandPieces[i].boardCommand.getType()==3
                                &&
                                board.getHexes()[0].commandPieces[i].getFinalTargetToLink()!= null
                                &&
                                board.getHexes()[0].commandPieces[i].getFinalTargetToLink().getPieceNameIndex() == 2 ){
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note18), 32, Color.YELLOW, 3000));
        // The hint arrow for this goal points at the first piece on hex 0, not at a piece on hex
        // 4.
        rect = board.getHexes()[0].pieces[0].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note19), 32, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                1, "" /* no text */, 32, Color.YELLOW, 0, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), 32, Color.YELLOW, true));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // ***
        // GOAL 6...////////////////////
        // ***
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Return TRUE if every command has type 0...
                boolean allClear = true;
                // With no commands the loop never runs and the goal is met at once.
                for (int i=0; i<board.commands.length; i++){
                    if (board.commands[i].getType() != 0){
                        allClear = false;
                        break;
                    }
                }
                return allClear;
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note20), 32, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note21), 32, Color.YELLOW, 3000));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                1, res.getString(R.string.train_drill04_note22), 32, Color.YELLOW, 1, 3000));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note23), 32, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note24), 32, Color.YELLOW));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note25), 32, Color.YELLOW));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note26), 32, Color.YELLOW));
        // The final success arrow points at the middle of the ready button, after the four notes
        // above.
        goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));

        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
        drill.getGoals().add(goal);

        // Done...
        return drill;
    }

}
