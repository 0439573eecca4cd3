package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.RozzException;

import java.util.Iterator;

/**
 * Runs a drill's goals in order on a background thread and publishes each goal's animations to the
 * UI thread. The result is true only if every goal was met. It is false when the drill is null,
 * has no goals, or a goal times out.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean>{
	
	/**
	 * Interval between metGoal polls. It also bounds how long close() takes to stop a running
	 * loop.
	 */
	public static final int TRAINER_SLEEP_MILLIS = 100;
	/**
	 * Passed both as a display duration for notes and as a base for goal timeouts. For example,
	 * PROMPT_TICKS * 30 gives 90,000 to setTimeMillis.
	 */
	public static final int PROMPT_TICKS = 3000;
	public static final int NOTE_SIZE = 32;
	public static final int drillColor = Color.YELLOW;
	public static final String NAME_PLAYER = "Player";
	public static final String NAME_OPPONENT = "DrillLorsatec";
	/**
	 * All status codes are negative, unlike the drill numbers 1 to COUNT accepted by getDrill.
	 */
	public static final int DRILL_NONE = -1;
	public static final int DRILL_IN_PROGRESS = -10;
	public static final int DRILL_COMPLETE_SUCCESS = -100;
	public static final int DRILL_COMPLETE_FAILURE = -200;
	
	public static int[] drill_pick_image = {R.drawable.hq, R.drawable.inf, R.drawable.armor, R.drawable.srnuke,
			R.drawable.jet, R.drawable.cc, R.drawable.bomber, R.drawable.gov, R.drawable.ic, R.drawable.corr,
			R.drawable.lrnuke, R.drawable.lrnute, R.drawable.mds, R.drawable.mrnuke, R.drawable.mrnute,
			R.drawable.patriot, R.drawable.iu, R.drawable.srnute, R.drawable.trans, R.drawable.trap, R.drawable.aid};

	public static final int COUNT = 10;

	private BoardView board;
	private Animator animator;
	private TrainingDrill drill;
	private boolean restore = false;
	private boolean closed = false;
	private Game game;
	private String name = "Trainer";
	
	public Trainer(BoardView board, Game game, Animator animator, TrainingDrill currentDrill){
		this.game = game;
		this.board = board;
		drill = currentDrill;
		this.animator = animator;
	}

	/**
	 * Holds COUNT entries, where index i is drill number i + 1.
	 */
	public static String[] getDrillTitles(Resources res){
		final String[] drill_name = new String[]{
				res.getString(R.string.train_drill01_title), res.getString(R.string.train_drill02_title),
				res.getString(R.string.train_drill03_title), res.getString(R.string.train_drill04_title),
				res.getString(R.string.train_drill05_title), res.getString(R.string.train_drill06_title),
				res.getString(R.string.train_drill07_title), res.getString(R.string.train_drill08_title),
				res.getString(R.string.train_drill09_title), res.getString(R.string.train_drill10_title)
		};
		return drill_name;
	}
	
	public static String[] getDrillDescriptions(Resources res){
		final String[] drill_description = new String[]{
				res.getString(R.string.train_drill01_desc), res.getString(R.string.train_drill02_desc),
				res.getString(R.string.train_drill03_desc), res.getString(R.string.train_drill04_desc),
				res.getString(R.string.train_drill05_desc), res.getString(R.string.train_drill06_desc),
				res.getString(R.string.train_drill07_desc), res.getString(R.string.train_drill08_desc),
				res.getString(R.string.train_drill09_desc), res.getString(R.string.train_drill10_desc)
		};
		return drill_description;
	}

	/**
	 * Asks the running goal to replay its current prompt and restart its time window. This is
	 * picked up on the next poll.
	 */
	public void restore(){
		restore = true;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Named so this thread can be told apart in logs and traces.
		Thread.currentThread().setName(name);
		boolean success = false;
		
		if (drill != null){
			// Counted on every start, including drills later closed or failed.
			Settings.instance.addStat("DRILL_" + drill.getID());

			Iterator<TrainingGoal> it = drill.getGoals().iterator();
			while (!closed && !isCancelled() && it.hasNext()){
				TrainingGoal g = it.next();
				
				// START GOAL
				try{
					g.startGoal(board, game);
				}catch (Exception ex){
					AndroidUtil.log("Trainer.startGoal", ex);
				}
				if (g.getStartAnimation() != null) {
					publishProgress(g.getStartAnimation());
				}

				// MET GOAL - UNTIL HINT TIME
				long time = System.currentTimeMillis();
				success = false;
				// Phase one polls until the goal is met, the drill is closed, or the hint window
				// elapses. A metGoal call that throws is logged and counts as not met, because
				// success keeps its false value.
				while (!closed && !success && (System.currentTimeMillis() < time + g.getHintMillis())){
					try{
						success = g.metGoal(board, game);
					}catch (Exception ex){
						AndroidUtil.log("Trainer.metGoal", ex);
					}
					try{Thread.sleep(TRAINER_SLEEP_MILLIS);}catch (InterruptedException incom){}	
					if (closed) break;
					// Replays the start prompt and gives a full hint window again from now.
					if (restore){
						restore = false;
						Animation a = g.getStartAnimation();
						a.reset();
						if (a != null) publishProgress(a);					
						time = System.currentTimeMillis();
					}
				}

				// MET GOAL - UNTIL TIMEOUT
				if (!success){
					if (g.getHintAnimation() != null) {
						// Drops whatever is still queued, so the hint is not appended behind the
						// start animation.
						animator.clear();
						publishProgress(g.getHintAnimation());;
					}

					time = System.currentTimeMillis();
					while (!closed && !success && (System.currentTimeMillis() < time + g.getTimeMillis())){
						try{
							success = g.metGoal(board, game);
						}catch (Exception ex){
							AndroidUtil.log("Trainer.metGoal2", ex);
						}
						try{Thread.sleep(TRAINER_SLEEP_MILLIS);}catch (InterruptedException incom){}	
						if (closed) break;
						// Same restore handling as phase one, but it replays the hint and restarts
						// the timeout window.
						if (restore){
							restore = false;
							Animation a = g.getHintAnimation();
							a.reset();
							if (a != null) publishProgress(a);					
							time = System.currentTimeMillis();
						}
					}
				}
				// A closed drill skips the outcome animations and leaves the goal loop at once.
				if (closed) break;

				// SUCCESS OR TIMEOUT
				animator.clear();
				if (success){
					if (g.getSuccessAnimation() != null) {
						animator.clear();
						publishProgress(g.getSuccessAnimation());
					}
				}else{
					if (g.getTimeoutAnimation() != null) {
						animator.clear();
						publishProgress(g.getTimeoutAnimation());
					}
					// One missed goal ends the drill. Later goals are never started, and false is
					// returned.
					break;
				}
			}

		}
		return success;
	}
	
	@Override
	protected void onProgressUpdate(Animation... a){
		// Each publishProgress call here passes exactly one animation, so only a[0] is read.
		// Nothing is appended after close().
		if (!closed) animator.append(a[0]);
	}
	
	@Override
	protected void onPostExecute(Boolean success){
		// A closed drill, or one without a drill, records no stats and resets the board to
		// DRILL_NONE.
		if (!closed && drill != null){
			if (success){
				Settings.instance.addStat("DRILLSUCCESS_" + drill.getID());
				
				// SAVE RESULTS - UNLOCK NEXT DRILL
				AndroidRozzManager.getInstance().unlockNextDrill(drill.getID());
				board.setTrainingDrill(DRILL_COMPLETE_SUCCESS);
			}else{
				Settings.instance.addStat("DRILLFAIL_" + drill.getID());
				board.setTrainingDrill(DRILL_COMPLETE_FAILURE);
			}
		}else{
			board.setTrainingDrill(DRILL_NONE);
		}
		// Set in every outcome, after the drill status is stored.
		board.button = 2;
	}

	/**
	 * Checked by both polling loops and by the UI callbacks. It stops the drill within about one
	 * sleep interval and suppresses its result.
	 */
	public void close() {
		closed = true;
	}
	
	public static Game getGame(int drill) throws RozzException{
		Game game = AndroidRozzManager.getInstance().getTrainingGame(drill);
		return game;
	}
	
	/**
	 * Numbers 1 to 10 select a drill, and any other value yields a blank drill.
	 */
	public static TrainingDrill getDrill(Resources res, int drill, BoardView board){
		
		TrainingDrill defineDrill = null;
		switch(drill){
		case 1: defineDrill = getDrill_I(res, board); break;
		case 2: defineDrill = getDrill_II(res, board); break;
		case 3: defineDrill = getDrill_III(res, board); break;
		case 4: defineDrill = getDrill_IV(res, board); break;
		case 5: defineDrill = getDrill_V(res, board); break;
		case 6: defineDrill = getDrill_VI(res, board); break;
		case 7: defineDrill = getDrill_VII(res, board); break;
		case 8: defineDrill = getDrill_VIII(res, board); break;
		case 9: defineDrill = getDrill_IX(res, board); break;
		case 10: defineDrill = getDrill_X(res, board); break;
		default: defineDrill = getBlankDrill(res, board); break;
		}
		
		return defineDrill;
	}

	private static TrainingDrill getDrill_I(Resources res, BoardView board) {
		// Created with ID 0 while selected by number 1, so stats keys and unlockNextDrill use 0
		// for this drill.
		TrainingDrill drill = new TrainingDrill(0, res.getString(R.string.train_drill01_title));

		final TrainingGoal g = new TrainingGoal(){
			@Override
			public void startGoal(BoardView board, Game game) {			
				// Resets the view so later goals measure from a known state. The new Point is a
				// copy, so panning focus leaves startFocus unchanged.
				board.focus = new Point(board.startFocus);
				board.zoom = board.startZoom;
				board.purchaseBar = false;
				board.infoBar = false;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once the view has panned more than 20 from the start focus.
				return (AnimationBuilder.getDistance(board.focus, board.startFocus) > 20);
			}
		};
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_title), 40, drillColor, true));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note01), NOTE_SIZE, drillColor, true));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note02), NOTE_SIZE, drillColor, true));
		g.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.left + board.space6, 0), 1, res.getString(R.string.train_drill01_note03), NOTE_SIZE, drillColor, true, 1));
		g.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.centerX, board.centerY + board.hexSize), 1, res.getString(R.string.train_drill01_note04), NOTE_SIZE, drillColor, true, 1));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note05), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note06), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note01), NOTE_SIZE, drillColor));
		g.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		// Only some goals here set a time limit. The rest keep whatever TrainingGoal starts with.
		g.setTimeMillis(PROMPT_TICKS * 30);
		drill.getGoals().add(g);

		// Goals come in open/close pairs. Each closing goal follows its opening one, so it is met
		// only after the panel opened there is shut again.
		final TrainingGoal g2 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.optionBar);
			}
		};
		g2.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose.centerY()), 4, res.getString(R.string.train_drill01_note07), NOTE_SIZE, drillColor, true, 1));
		g2.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note08), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g2.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose.centerY()), 4, res.getString(R.string.train_drill01_note09), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		// Nothing is added to g2's success animation, so the drill moves straight on to g3's
		// prompts.
		g2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));

		drill.getGoals().add(g2);

		final TrainingGoal g3 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (!board.optionBar);
			}
		};
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note10), NOTE_SIZE, drillColor, true));
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note11), NOTE_SIZE, drillColor, true));
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note12), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g3.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRect.centerX(), board.optionRect.centerY()), 4, res.getString(R.string.train_drill01_note13), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, drillColor));
		g3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		g3.setTimeMillis(PROMPT_TICKS *30);
		drill.getGoals().add(g3);

		final TrainingGoal g4 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.reconPanel);
			}
		};
		g4.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note14), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g4.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note15), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g4.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note16), NOTE_SIZE, drillColor, true));
		g4.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g4);

		final TrainingGoal g5 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (!board.reconPanel);
			}
		};
		g5.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note17), NOTE_SIZE, drillColor, true));
		g5.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note18), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g5.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note19), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g5.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note05), NOTE_SIZE, drillColor));
		g5.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g5);

		final TrainingGoal g6 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Compared against startZoom, which g's startGoal restored, so this needs a real
				// zoom change in one direction.
				return (board.zoom > board.startZoom);
			}
		};
		g6.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note20), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g6.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note21), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g6.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		g6.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g6);

		final TrainingGoal g7 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Follows g6, so the zoom has to move back past the start value, not merely undo
				// g6.
				return (board.zoom < board.startZoom);
			}
		};
		g7.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note22), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g7.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRect.centerX(), board.optionRect.centerY()), 4, res.getString(R.string.train_drill01_note23), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g7.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		g7.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g7);

		final TrainingGoal g8 = new TrainingGoal(){
			@Override
			public void startGoal(BoardView board, Game game) {
				// Opens the option bar itself so the reset control the arrows point at is
				// available.
				board.optionBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Needs an exact match of both zoom and focus. Only a return to the start view
				// meets it, not getting close.
				return (board.zoom == board.startZoom && board.focus.equals(board.startFocus));
			}
		};
		g8.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectOpen.right + board.optionSize, board.optionRectOpen.centerY()), 4, res.getString(R.string.train_drill01_note24), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g8.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectOpen.right + board.optionSize, board.optionRectOpen.centerY()), 4, res.getString(R.string.train_drill01_note25), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g8.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		g8.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g8);

		final TrainingGoal g10 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.infoBar);
			}
		};
		g10.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRectClose.centerX(), board.infoRectClose.centerY()), 3, res.getString(R.string.train_drill01_note26), NOTE_SIZE, drillColor, true, 1));
		g10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note27), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g10.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRectClose.centerX(), board.infoRectClose.centerY()), 3, res.getString(R.string.train_drill01_note29), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note30), NOTE_SIZE, drillColor, true));
		g10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g10);

		final TrainingGoal g11 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (!board.infoBar);
			}
		};
		g11.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note31), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g11.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY()), 3, res.getString(R.string.train_drill01_note32), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g11.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, drillColor));
		g11.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g11);

		final TrainingGoal g50 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.purchaseBar);
			}
		};
		g50.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill01_note33), NOTE_SIZE, drillColor, true, 1));
		g50.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note34), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g50.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), 3, res.getString(R.string.train_drill09_note49), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g50.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note36), NOTE_SIZE, drillColor, true));
		g50.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g50);

		final TrainingGoal g51 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (!board.purchaseBar);
			}
		};
		g51.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note37), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g51.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRect.centerX(), board.purchaseRect.centerY()), 3, res.getString(R.string.train_drill01_note38), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g51.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, drillColor, true));
		// The final goal's success prompt points at the ready area, since the drill ends after
		// this goal.
		g51.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), 1, res.getString(R.string.train_common_note07), NOTE_SIZE, drillColor, 1, PROMPT_TICKS));
		g51.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g51);

		return drill;
	}

}
