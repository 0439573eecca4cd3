package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;

public class Trainer extends AsyncTask<Void, Animation, Boolean> {
	/**
	 * Builds the drill's nine goals in the order added. Arrow positions are read from the board's
	 * rectangles once, here, so they do not follow later layout changes. Requires at least five
	 * hexes and at least three item rectangles.
	 */
	private static TrainingDrill getDrill_II(Resources res, BoardView board) {
		int buttonWidth = 100;
		// Without commands there is no width to split, so the 100 default avoids dividing by zero.
		// Example: status 800 wide, ready 200 wide, 3 commands gives 200 per button.
		if(board.commands.length > 0){
			// Command buttons share the status bar left of the ready area in equal integer widths;
			// any remainder pixels are dropped.
			buttonWidth = (board.statusRect.width() - board.readyRect.width())/board.commands.length;
		}
		// Every command-button arrow is drawn at this height.
		final int dyOfCommand = board.statusRect.centerY();
		TrainingDrill drill = new TrainingDrill(1, res.getString(R.string.train_drill02_title));
		
		//goal 1: open the purchase bar
		TrainingGoal goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.purchaseBar);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_title), 40, Color.YELLOW));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note01), 32, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note02), 32, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note04), 32, Color.YELLOW, true, 1));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note49), 32, Color.YELLOW, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 2: put a piece of kind 2 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean result = false;
				// Met as soon as any piece in hex 4 has kind 2, whatever else is there.
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 2){
							result = true;
							break;
						}
					}
				}
				return (result);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note05), 32, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note06), 32, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.getHexes()[0].getCenter().x, board.getHexes()[0].getBounds().bottom), 2, "", 32, Color.YELLOW, 0));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note07), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(), board.itemRects[2].centerY()), 3, res.getString(R.string.train_drill02_note23), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note09), 32, Color.YELLOW, true));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 3: empty hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met only when hex 4 has no pieces at all.
				return (board.getHexes()[4].commandPieces.length == 0);
			}
			
		};
		// left + buttonWidth/2 is the horizontal centre of the first command button.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill03_note05), 32, Color.YELLOW, true, 1));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note11), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill09_note23), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 4: put a piece of kind 1 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean result = false;
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1){
							result = true;
							break;
						}
					}
				}
				return (result);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note13), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), 3, res.getString(R.string.train_drill02_note14), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), 32, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 5: put at least four pieces of kind 1 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean result = false;
				// Counts only kind-1 pieces and stops at the fourth. Example: kinds 1, 2, 1, 1, 1
				// are met on the fifth piece; other kinds neither count nor block.
				int infs = 0;
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1){
							infs++;
							if(infs >= 4){
								result = true;
								break;
							}
						}
					}
				}
				return (result);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note15), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), 3, res.getString(R.string.train_drill02_note16), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note05), 32, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 6: select command 1
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.selectedCommand == 1);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill02_note17), 32, Color.YELLOW, true, 1));
		// left + buttonWidth + buttonWidth/2 is the centre of the second button.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill02_note18), 32, Color.YELLOW, true, 1));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill02_note19), 32, Color.YELLOW, 1, 3000));
		// left + buttonWidth is the border between the first and second buttons.
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), 1, res.getString(R.string.train_drill02_note20), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote("When there is no command, the star is dim and the text shows \"Nothing\"", 32, Color.YELLOW, true));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 7: put a piece of kind 2 into hex 4 again
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Same check as the second goal. Pieces of kind 1 left from the earlier goals do
				// not satisfy it.
				boolean result = false;
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 2){
							result = true;
							break;
						}
					}
				}
				return (result);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note22), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(), board.itemRects[2].centerY()), 3, res.getString(R.string.train_drill02_note23), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), 32, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 8: select command 0
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met as soon as the selected command index is 0, however it got there.
				return (board.selectedCommand == 0);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), 1, res.getString(R.string.train_drill02_note24), 32, Color.YELLOW, 1, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), 1, res.getString(R.string.train_drill02_note25), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), 32, Color.YELLOW, true));
		// No timeout animation is set for this goal, unlike the others.
		drill.getGoals().add(goal);
		
		//goal 9: empty hex 4 again
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Same check as the third goal.
				return (board.getHexes()[4].commandPieces.length == 0);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note26), 32, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note27), 32, Color.YELLOW, 3000));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), 1, res.getString(R.string.train_drill02_note29), 32, Color.YELLOW, 1, 3000));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), 32, Color.YELLOW));
		// The ready arrow is shown only as part of this last goal's success.
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), 32, Color.YELLOW, 1, 3000));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), 32, Color.YELLOW));
		drill.getGoals().add(goal);
		return (drill);
	}
}
