/*
 * Runs a scripted board-game tutorial as an Android AsyncTask and builds the eleven drills it can
 * run. The static builders turn a drill number into a TrainingDrill, which is an ordered list of
 * TrainingGoal objects. Each goal has an optional setup hook, a completion test over BoardView and
 * Game state, and start, hint, success and timeout animations. doInBackground works through the
 * goals in order on a worker thread, polling each goal's test and publishing animations to the
 * shared Animator through onProgressUpdate on the UI thread. It stops at the first goal that times
 * out. onPostExecute then records statistics, unlocks the next drill on success and tells the
 * board the outcome, while restore() and close() reach the running loop only through volatile
 * flags.
 */
package com.lorsatec.android.rozz.library;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.client.GameInfo;

import java.util.Iterator;

/**
 * Progress values are Animation objects that are appended to the Animator. The Boolean result is
 * the outcome of the last goal tried, so a run that gets through the whole list returns true.
 */
public class Trainer extends AsyncTask<Void, Animation, Boolean>{
	
	/**
	 * The pause between two metGoal polls. A goal's test therefore runs about ten times a second,
	 * and a board state that holds for less than one interval can be missed.
	 */
	public static final int TRAINER_SLEEP_MILLIS = 100;
	/**
	 * Passed as the trailing int argument to the last note or arrow of most animations. It is also
	 * multiplied by 30 for some time limits: 3000 * 30 = 90000, which setTimeMillis receives as
	 * milliseconds.
	 */
	public static final int PROMPT_TICKS = 3000;
	/**
	 * Text size for ordinary notes. Each drill's title note passes 40 instead.
	 */
	public static final int NOTE_SIZE = 32;
	/**
	 * The note colour that drills I, VII, X and the blank drill pass. The other builders pass
	 * Color.YELLOW or 0xFFFFFF00, which are the same value.
	 */
	public static final int drillColor = Color.YELLOW;
	/**
	 * The same literals as these two names are written directly into the getPlayer calls in the
	 * goal hooks below. Changing a constant here does not change those lookups.
	 */
	public static final String NAME_PLAYER = "Player";
	/**
	 * Name of the scripted opponent. Several goals make this player play fixed command strings and
	 * mark itself ready from startGoal.
	 */
	public static final String NAME_OPPONENT = "DrillLorsatec";
	/**
	 * Sentinels passed to BoardView.setTrainingDrill. All four are negative, unlike drill numbers
	 * 1 to 10 and drill ids 0 to 9. DRILL_NONE has the value -1, the same value as the blank
	 * drill's id.
	 */
	public static final int DRILL_NONE = -1;
	public static final int DRILL_IN_PROGRESS = -10;
	public static final int DRILL_COMPLETE_SUCCESS = -100;
	public static final int DRILL_COMPLETE_FAILURE = -200;
	
	/**
	 * Twenty-one drawable resource ids in a fixed order. The array is public, static and not
	 * final, so any caller can read or replace its entries by index.
	 */
	public static int[] drill_pick_image = {R.drawable.hq, R.drawable.inf, R.drawable.armor, R.drawable.srnuke,
			R.drawable.jet, R.drawable.cc, R.drawable.bomber, R.drawable.gov, R.drawable.ic, R.drawable.corr,
			R.drawable.lrnuke, R.drawable.lrnute, R.drawable.mds, R.drawable.mrnuke, R.drawable.mrnute,
			R.drawable.patriot, R.drawable.iu, R.drawable.srnute, R.drawable.trans, R.drawable.trap, R.drawable.aid};

	/**
	 * Equals the number of titles and descriptions the two getters return, and the number of
	 * numbered cases in getDrill.
	 */
	public static final int COUNT = 10;

	/**
	 * The board that the goals inspect and change from the worker thread. onPostExecute also hands
	 * the drill outcome and the close button to it.
	 */
	private BoardView board;
	/**
	 * Receives published animations on the UI thread. doInBackground also clears it directly from
	 * the worker thread before hint, success and timeout animations.
	 */
	private Animator animator;
	/**
	 * May be null. doInBackground then runs no goals and returns false, and onPostExecute reports
	 * DRILL_NONE.
	 */
	private TrainingDrill drill;
	/**
	 * Set by restore() and cleared by the worker loop when it replays the current start or hint
	 * animation. It is volatile so that a write from another thread is seen by the polling loop.
	 */
	private volatile boolean restore = false;
	/**
	 * Set once by close(). After that, the loops exit at their next check, onProgressUpdate drops
	 * animations, and onPostExecute reports DRILL_NONE instead of a result.
	 */
	private volatile boolean closed = false;
	/**
	 * Passed unchanged to every startGoal and metGoal call.
	 */
	private Game game;
	/**
	 * Given to the worker thread as its name at the start of doInBackground.
	 */
	private String name = "Trainer";
	
	/**
	 * Only stores references; nothing runs until the task is executed. currentDrill may be null,
	 * which produces an immediate false result and a DRILL_NONE report.
	 */
	public Trainer(BoardView board, Game game, Animator animator, TrainingDrill currentDrill){
		this.game = game;
		this.board = board;
		drill = currentDrill;
		this.animator = animator;
	}

	/**
	 * Builds a new array on each call. Index i holds the title of drill number i + 1 as getDrill
	 * numbers them, so index 0 is drill 1, whose TrainingDrill id is 0. Resources.getString throws
	 * Resources.NotFoundException if an id does not resolve.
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
	
	/**
	 * Parallel to getDrillTitles: index i holds the description of drill number i + 1, read from
	 * resources again on every call.
	 */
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
	 * Asks the worker loop to replay the current goal's start or hint animation and to restart
	 * that phase's timer. It may be called from any thread because it only sets a volatile flag.
	 * Several calls made before the worker next looks at the flag produce a single replay.
	 */
	public void restore(){
		restore = true;
	}

	/**
	 * Works through the drill's goals in list order. For each goal it calls startGoal and
	 * publishes the start animation. It then polls metGoal every TRAINER_SLEEP_MILLIS until the
	 * goal's hint time has passed. If the goal is still unmet, it clears the animator, publishes
	 * the hint and polls again for the goal's time limit. A met goal publishes its success
	 * animation and the loop moves on. An unmet goal publishes its timeout animation and ends the
	 * drill. Example: a hint delay of 40000 ms and a limit of 90000 ms allow about 400 polls
	 * before the hint and 900 after it.
	 */
	@Override
	protected Boolean doInBackground(Void... params) {
		// The pool thread that AsyncTask lends to this task carries this name from here on, which
		// makes it identifiable in thread listings.
		Thread.currentThread().setName(name);
		// Stays false when drill is null or when the loop ends before any goal is met. Otherwise
		// it holds the outcome of the last goal tried.
		boolean success = false;
		
		if (drill != null){
			// Counts one attempt per run under a key built from the drill id. For example, id 3
			// gives 'DRILL_3' and the blank drill gives 'DRILL_-1'.
			Settings.instance.addStat("DRILL_" + drill.getID());

			Iterator<TrainingGoal> it = drill.getGoals().iterator();
			// Cancellation is checked only here, between goals. Inside a goal, only closed can end
			// the polling early.
			while (!closed && !isCancelled() && it.hasNext()){
				TrainingGoal g = it.next();
				
				// START GOAL
				try{
					// If startGoal throws, the exception is logged and the goal still proceeds to
					// polling, as if setup had completed.
					g.startGoal(board, game);
				}catch (Exception ex){
					AndroidUtil.log("Trainer.startGoal", ex);
				}
				if (g.getStartAnimation() != null) {
					// publishProgress hands the animation to the UI thread, where onProgressUpdate
					// appends it unless the task is closed.
					publishProgress(g.getStartAnimation());
				}

				// MET GOAL - UNTIL HINT TIME
				long time = System.currentTimeMillis();
				// Reset for each goal so that an earlier goal's success cannot count for this one.
				success = false;
				// Phase one lasts getHintMillis, measured from time. restore() moves time forward,
				// so this phase can run longer than the hint delay. Example: a 60000 ms hint delay
				// with a restore 50000 ms in gives about 110000 ms before the hint.
				while (!closed && !success && (System.currentTimeMillis() < time + g.getHintMillis())){
					try{
						// When metGoal throws, this poll counts as not met. success keeps its old
						// value, which is false inside this loop.
						success = g.metGoal(board, game);
					}catch (Exception ex){
						AndroidUtil.log("Trainer.metGoal", ex);
					}
					// An interrupt only cuts this sleep short; it does not end the loop on its
					// own.
					try{Thread.sleep(TRAINER_SLEEP_MILLIS);}catch (InterruptedException incom){}	
					// Checked after the sleep, so that a close() during the sleep skips the
					// restore handling below.
					if (closed) break;
					// The flag is cleared before the replay, so one request causes one replay even
					// if restore() is called again while the replay is published.
					if (restore){
						restore = false;
						Animation a = g.getStartAnimation();
						a.reset();
						if (a != null) publishProgress(a);					
						// Restarting the clock gives the user the full hint delay again after the
						// replay.
						time = System.currentTimeMillis();
					}
				}

				// MET GOAL - UNTIL TIMEOUT
				if (!success){
					if (g.getHintAnimation() != null) {
						// clear() takes effect at once on this worker thread, while the published
						// hint is appended later on the UI thread. Clearing first therefore leaves
						// the hint in place.
						animator.clear();
						publishProgress(g.getHintAnimation());;
					}

					// The time limit starts here. A goal can therefore take up to getHintMillis
					// plus getTimeMillis in total, or longer when restore() is called.
					time = System.currentTimeMillis();
					// Same polling as phase one, but bounded by getTimeMillis. Only closed or
					// success ends it early.
					while (!closed && !success && (System.currentTimeMillis() < time + g.getTimeMillis())){
						try{
							success = g.metGoal(board, game);
						}catch (Exception ex){
							AndroidUtil.log("Trainer.metGoal2", ex);
						}
						try{Thread.sleep(TRAINER_SLEEP_MILLIS);}catch (InterruptedException incom){}	
						if (closed) break;
						// Same replay as in phase one, except that it replays the hint animation
						// and restarts the time limit.
						if (restore){
							restore = false;
							Animation a = g.getHintAnimation();
							a.reset();
							if (a != null) publishProgress(a);					
							time = System.currentTimeMillis();
						}
					}
				}
				// A close() during either phase ends the run here, before any success or timeout
				// animation is shown.
				if (closed) break;

				// SUCCESS OR TIMEOUT
				animator.clear();
				// The animator was cleared just above and is cleared again right before
				// publishing, so the outcome animation follows no leftover start or hint frames.
				if (success){
					if (g.getSuccessAnimation() != null) {
						animator.clear();
						// After a success the loop moves on to the next goal. After the last goal
						// it ends with success still true.
						publishProgress(g.getSuccessAnimation());
					}
				}else{
					if (g.getTimeoutAnimation() != null) {
						animator.clear();
						publishProgress(g.getTimeoutAnimation());
					}
					// A timeout ends the whole drill. Later goals never start, and the task
					// returns false.
					break;
				}
			}

		}
		// Returns false at once when drill is null. A drill whose goals were all met returns true
		// from its last goal.
		return success;
	}
	
	/**
	 * Runs on the UI thread. Only a[0] is read, because every publishProgress call in
	 * doInBackground passes exactly one animation. Animations that arrive after close() are
	 * dropped.
	 */
	@Override
	protected void onProgressUpdate(Animation... a){
		if (!closed) animator.append(a[0]);
	}
	
	/**
	 * Runs on the UI thread after doInBackground returns. If the task was cancelled, AsyncTask
	 * calls onCancelled instead, so the board is then not updated here. A closed task or a null
	 * drill reports DRILL_NONE; otherwise the Boolean result chooses success or failure.
	 */
	@Override
	protected void onPostExecute(Boolean success){
		if (!closed && drill != null){
			if (success){
				// Counts a completed drill, for example 'DRILLSUCCESS_3' for id 3.
				Settings.instance.addStat("DRILLSUCCESS_" + drill.getID());
				
				// SAVE RESULTS - UNLOCK NEXT DRILL
				AndroidRozzManager.getInstance().unlockNextDrill(drill.getID());
				// This runs after unlockNextDrill, which receives the zero-based drill id: 3 for
				// the drill that getDrill builds from number 4.
				board.setTrainingDrill(DRILL_COMPLETE_SUCCESS);
			}else{
				// A false result from a task that was not closed means a goal timed out or the
				// goal list was empty.
				Settings.instance.addStat("DRILLFAIL_" + drill.getID());
				board.setTrainingDrill(DRILL_COMPLETE_FAILURE);
			}
		}else{
			// Reached after close() or with a null drill, even if every goal had already been met.
			board.setTrainingDrill(DRILL_NONE);
		}
		// Set on every path through this method, after the drill state has been updated.
		board.button = BoardView.BUTTON_CLOSE;
	}

	/**
	 * Stops the run without reporting a result. The loops exit at their next check, later
	 * animations are dropped, and onPostExecute reports DRILL_NONE. The AsyncTask is not
	 * cancelled, so doInBackground still returns normally and onPostExecute still runs.
	 */
	public void close() {
		closed = true;
	}
	
	/**
	 * Delegates to the manager's training game lookup for the given drill and passes its checked
	 * exception on to the caller.
	 */
	public static Game getGame(int drill) throws RozzException{
		Game game = AndroidRozzManager.getInstance().getTrainingGame(drill);
		return game;
	}
	
	/**
	 * Maps a drill number from 1 to 10 to its builder. The TrainingDrill id that each builder
	 * assigns is one less, 0 to 9. Any other number, including 0 and negatives, yields the blank
	 * drill with id -1. Example: getDrill(res, 4, board) returns getDrill_IV's drill, whose id is
	 * 3. Builders read the board's rectangles and hexes during this call, so arrows point to where
	 * those were at build time.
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

	/**
	 * Builds drill id 0, a tour of the board controls. The goals ask in turn for a pan, opening
	 * and closing the option bar, opening and closing the recon panel, zooming in, zooming out, a
	 * return to the start view, and opening and closing the info bar and then the purchase bar.
	 * Each test reads one BoardView field, so the goal order is what makes every close goal follow
	 * its open goal.
	 */
	private static TrainingDrill getDrill_I(Resources res, BoardView board) {
		TrainingDrill drill = new TrainingDrill(0, res.getString(R.string.train_drill01_title));

		// The first goal resets the view before asking the user to drag it away from the start
		// position.
		final TrainingGoal g = new TrainingGoal(){
			@Override
			public void startGoal(BoardView board, Game game) {			
				// Copies startFocus, so later panning moves focus without changing startFocus.
				// This goal's test and g8's test compare against startFocus.
				board.focus = new Point(board.startFocus);
				// The view starts at the initial zoom with the purchase and info bars hidden, so
				// the later open-bar goals begin from a closed state.
				board.zoom = board.startZoom;
				board.purchaseBar = false;
				board.infoBar = false;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once getDistance reports focus more than 20 units from startFocus. A small
				// drag within that radius does not count.
				return (AnimationBuilder.getDistance(board.focus, board.startFocus) > 20);
			}
		};
		// The title note uses size 40 and the following notes use NOTE_SIZE. Only the last start
		// element carries PROMPT_TICKS.
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_title), 40, drillColor, true));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note01), NOTE_SIZE, drillColor, true));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note02), NOTE_SIZE, drillColor, true));
		// The arrow's x is readyRect.left + space6 and its y is 0. Arrows aimed at screen
		// rectangles use SCALE_TYPE_SCREEN, and arrows aimed at hexes or pieces use
		// SCALE_TYPE_BOARD throughout this file.
		g.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.left + board.space6, 0), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill01_note03), NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_SCREEN));
		// Points at a spot one hexSize below the board's centre.
		g.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.centerX, board.centerY + board.hexSize), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill01_note04), NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_SCREEN));
		g.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note05), NOTE_SIZE, drillColor, PROMPT_TICKS));
		// The hint is a note only; no arrow is added.
		g.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note06), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note01), NOTE_SIZE, drillColor));
		g.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		// Sets a limit of 3000 * 30 = 90000 ms after the hint. The hint delay stays at
		// TrainingGoal's default.
		g.setTimeMillis(PROMPT_TICKS * 30);
		drill.getGoals().add(g);

		// Only metGoal is overridden here, so the option bar is left in whatever state g left it.
		final TrainingGoal g2 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the option bar is open.
				return (board.optionBar);
			}
		};
		// The arrow sits at the centre of the closed option bar's rectangle and points right.
		g2.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note07), NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_SCREEN));
		g2.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note08), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g2.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note09), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// Nothing is appended to g2's success animation, so a success goes straight on to g3.
		g2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));

		drill.getGoals().add(g2);

		final TrainingGoal g3 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the option bar is closed. Because g2 needed it open, this goal asks
				// the user to close it again.
				return (!board.optionBar);
			}
		};
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note10), NOTE_SIZE, drillColor, true));
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note11), NOTE_SIZE, drillColor, true));
		g3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note12), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g3.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRect.centerX(), board.optionRect.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, drillColor));
		g3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		// The same 90000 ms limit as the first goal.
		g3.setTimeMillis(PROMPT_TICKS *30);
		drill.getGoals().add(g3);

		final TrainingGoal g4 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the recon panel is shown.
				return (board.reconPanel);
			}
		};
		g4.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note14), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g4.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note15), NOTE_SIZE, drillColor, PROMPT_TICKS));
		// This success note uses the boolean overload of buildNote, not the trailing tick count.
		g4.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note16), NOTE_SIZE, drillColor, true));
		g4.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g4);

		final TrainingGoal g5 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the recon panel is hidden, undoing g4.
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
				// Requires zoom strictly above startZoom. Zoom starts from the value g's startGoal
				// set, unless the user has changed it since.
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
				// Requires zoom strictly below startZoom. After g6 the user must zoom out past the
				// starting level, not just back to it.
				return (board.zoom < board.startZoom);
			}
		};
		g7.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note22), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g7.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRect.centerX(), board.optionRect.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note23), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g7.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		g7.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g7);

		final TrainingGoal g8 = new TrainingGoal(){
			@Override
			public void startGoal(BoardView board, Game game) {
				// Reopens the option bar so that the control this goal points at is visible.
				board.optionBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Needs exact zoom equality and focus equal to startFocus by Point.equals, which
				// compares x and y. Example: focus (0, 1) against a start focus of (0, 0) fails.
				return (board.zoom == board.startZoom && board.focus.equals(board.startFocus));
			}
		};
		// The arrow sits one optionSize to the right of the open option bar's right edge, at the
		// bar's vertical centre.
		g8.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectOpen.right + board.optionSize, board.optionRectOpen.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note24), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g8.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectOpen.right + board.optionSize, board.optionRectOpen.centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill01_note25), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g8.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, drillColor));
		g8.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g8);

		final TrainingGoal g10 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the info bar is open.
				return (board.infoBar);
			}
		};
		// Points left at the centre of the closed info bar's rectangle.
		g10.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRectClose.centerX(), board.infoRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill01_note26), NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_SCREEN));
		g10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note27), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g10.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRectClose.centerX(), board.infoRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill01_note29), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note30), NOTE_SIZE, drillColor, true));
		g10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g10);

		final TrainingGoal g11 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once the info bar is closed again.
				return (!board.infoBar);
			}
		};
		g11.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note31), NOTE_SIZE, drillColor, PROMPT_TICKS));
		// The hint arrow moves to the open info bar's rectangle, since the bar is open while this
		// goal waits.
		g11.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill01_note32), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g11.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, drillColor));
		g11.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g11);

		final TrainingGoal g50 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the purchase bar is open.
				return (board.purchaseBar);
			}
		};
		g50.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill01_note33), NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_SCREEN));
		g50.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note34), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g50.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note49), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g50.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note36), NOTE_SIZE, drillColor, true));
		g50.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g50);

		final TrainingGoal g51 = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once the purchase bar is closed again.
				return (!board.purchaseBar);
			}
		};
		g51.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill01_note37), NOTE_SIZE, drillColor, PROMPT_TICKS));
		g51.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRect.centerX(), board.purchaseRect.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill01_note38), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g51.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, drillColor, true));
		// The drill ends with an arrow at the ready button's centre. Common notes 06 and 07 close
		// most drills in this file the same way.
		g51.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		g51.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));

		drill.getGoals().add(g51);

		return drill;
	}

	/**
	 * Builds drill id 1, about placing pieces into hex 4 and clearing them through the command
	 * bar. buttonWidth splits the status bar width left over beside the ready button evenly among
	 * the commands. It stays 100 when there are no commands, which also avoids dividing by zero.
	 * Example: a status bar 800 wide, a ready button 200 wide and 4 commands give 150, so the
	 * first button's centre is at statusRect.left + 75 and the second's at left + 225.
	 */
	private static TrainingDrill getDrill_II(Resources res, BoardView board) {
		int buttonWidth = 100;
		if(board.commands.length > 0){
			buttonWidth = (board.statusRect.width() - board.readyRect.width())/board.commands.length;
		}
		// Every command-bar arrow in this drill uses this y, the vertical centre of the status
		// bar.
		final int dyOfCommand = board.statusRect.centerY();
		// The id is 1, one less than the number getDrill maps to this builder.
		TrainingDrill drill = new TrainingDrill(1, res.getString(R.string.train_drill02_title));
		
		//goal 1: open the purchase bar
		TrainingGoal goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return (board.purchaseBar);
			}
			
		};
		// Uses Color.YELLOW directly, which is the same value as drillColor.
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_title), 40, Color.YELLOW));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note01), NOTE_SIZE, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note02), NOTE_SIZE, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note04), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note49), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 2: put a piece of kind 2 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Scans hex 4's command pieces for one with name index 2. The length check only
				// skips a loop that would run zero times anyway.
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
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note05), NOTE_SIZE, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note06), NOTE_SIZE, Color.YELLOW, true));
		// An arrow without text at the bottom of hex 0's bounds, in board coordinates.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.getHexes()[0].getCenter().x, board.getHexes()[0].getBounds().bottom), AnimationBuilder.ARROW_DIRECTION_DOWN, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note07), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// The hint points at purchase slot 2. In this file, hints that point at itemRects[i] go
		// with tests for name index i.
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(), board.itemRects[2].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill02_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// The success animation appends two notes, the second using the boolean overload.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note09), NOTE_SIZE, Color.YELLOW, true));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 3: empty hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met when hex 4 has no command pieces at all, whatever their kind.
				return (board.getHexes()[4].commandPieces.length == 0);
			}
			
		};
		// The arrow sits at the first command button's centre, statusRect.left + buttonWidth / 2.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note05), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note11), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill09_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 4: put a piece of kind 1 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean result = false;
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						// Same scan as goal 2, now for name index 1.
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1){
							result = true;
							break;
						}
					}
				}
				return (result);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note13), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// The hint arrow goes to purchase slot 1, matching the name index tested above.
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill02_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 5: put at least four pieces of kind 1 into hex 4
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean result = false;
				int infs = 0;
				if(board.getHexes()[4].commandPieces.length > 0){
					for(int i=0; i<board.getHexes()[4].commandPieces.length; i++){
						if(board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1){
							// Counts name-index-1 pieces and stops at the fourth, so more than
							// four also pass. Example: indexes [1, 2, 1, 1, 1] reach infs = 4 at
							// position 4 and return true; [1, 1, 1] never reach 4.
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
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note15), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill02_note16), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note05), NOTE_SIZE, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 6: select command 1
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met when selectedCommand is 1. The start arrows mark the second button's centre,
				// so 1 is the second command.
				return (board.selectedCommand == 1);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note17), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		// The second button's centre is left + buttonWidth + buttonWidth / 2, for example left +
		// 225 when buttonWidth is 150.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note18), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note19), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// The hint arrow sits at left + buttonWidth, the boundary between the first and second
		// buttons, not at a centre.
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note20), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// A literal string rather than a resource, so it is shown as written whatever the resource
		// locale.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote("When there is no command, the star is dim and the text shows \"Nothing\"", NOTE_SIZE, Color.YELLOW, true));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 7: put a piece of kind 2 into hex 4 again
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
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
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note22), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(), board.itemRects[2].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill02_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// Unlike goal 2, success here shows common note 08.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), NOTE_SIZE, Color.YELLOW));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		
		//goal 8: select command 0
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met when the first command, index 0, is selected.
				return (board.selectedCommand == 0);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note24), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note25), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// Nothing is appended to this goal's timeout animation.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), NOTE_SIZE, Color.YELLOW, true));
		drill.getGoals().add(goal);
		
		//goal 9: empty hex 4 again
		goal = new TrainingGoal(){
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// The same empty-hex test as goal 3. Goal 7 left a piece in hex 4, so this asks
				// for it to be removed again.
				return (board.getHexes()[4].commandPieces.length == 0);
			}
			
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note26), NOTE_SIZE, Color.YELLOW, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill02_note27), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + buttonWidth/2, dyOfCommand), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill02_note29), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW));
		// Closes the drill with the shared ready-button arrow.
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		drill.getGoals().add(goal);
		return (drill);
	}

    /*
     * Holds the builders for the training drills. Per its type parameters, this task publishes
     * Animation values as progress and ends with a Boolean result.
     */
    // ********************************************
    // *** Drill 3 ********************************
    // * Builds the third training drill with its goals and their animations.
    // * ****************
    private static TrainingDrill getDrill_III(Resources res, BoardView board){
        // Calculate status coordinates and sizes...
        int commandWidth = 100;
        // The same button width formula as drill II: the status bar width minus the ready button,
        // split among the commands, with 100 kept when there are none.
        if (board.commands.length > 0) commandWidth = (board.statusRect.width()-board.readyRect.width())/board.commands.length;
        // The y shared by every status-bar arrow in this drill.
        int statusY = board.statusRect.centerY();

        // Create the drill...
        TrainingDrill drill = new TrainingDrill(2, res.getString(R.string.train_drill03_title));
        // Reused for several goals. Each goal is fully built and added before goal is reassigned,
        // so earlier goals keep their own animations.
        TrainingGoal goal;

        // GOAL 1...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met when a single piece in hex 0 has both name index 2 and a board command of
                // type 2.
                boolean result = false;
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
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_title), 40, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note01), NOTE_SIZE, Color.YELLOW, true));
        // Points up at the lower right corner of hex 4's first piece, read while the drill is
        // built.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.hexes[4].pieces[0].getRect().right, board.hexes[4].pieces[0].getRect().bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note02), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // rect is read here at build time and reassigned before later goals, so each hint arrow
        // uses the piece position at that moment.
        Rect rect = board.getHexes()[4].pieces[1].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note03), NOTE_SIZE, Color.YELLOW));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        // The success note is drill-specific rather than a common note.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note04), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 2...//////////////////////
        TrainingGoal goal2 = new TrainingGoal(){
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met when hex 0 has no command pieces of any kind.
                return (board.getHexes()[0].commandPieces.length==0);
            }
        };
        // The first two start arrows share one position. The first uses the boolean overload of
        // buildArrow, the second the tick-count overload.
        goal2.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note05), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal2.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note06), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal2.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill09_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal2.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
        goal2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal2);

        // GOAL 3...///////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        // Same as goal 1 but with name index 1.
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
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note08), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // The hint aims at hex 4's third piece.
        rect = board.getHexes()[4].pieces[2].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note09), NOTE_SIZE, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal);

        // GOAL 4...///////////////
        TrainingGoal goal6 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                int inf = 0;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        if (board.getHexes()[0].commandPieces[i].getPieceNameIndex()==1){
                            // Counts name-index-1 pieces in hex 0 of any command type and stops at
                            // the third. Example: [1, 1, 2, 1] reach inf = 3 at position 3. A
                            // piece placed for goal 3 counts toward the three.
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
        goal6.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note10), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        rect = board.getHexes()[4].pieces[3].getRect();
        goal6.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note11), NOTE_SIZE, Color.YELLOW, true));
        goal6.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        goal6.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
        goal6.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal6);

        // GOAL 5...///////////////
        TrainingGoal goal3 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[3].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[3].commandPieces.length; i++) {
                        // Same check as goal 1, but in hex 3.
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
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note12), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note13), NOTE_SIZE, Color.YELLOW, true));
        goal3.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note14), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // rect goes back to hex 4's second piece for the first hint arrow.
        rect = board.getHexes()[4].pieces[1].getRect();
        goal3.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note11), NOTE_SIZE, Color.YELLOW, true));
        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD));
        // The second hint arrow points at hex 3's centre, the hex this goal tests.
        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[3].getCenter().x, board.getHexes()[3].getCenter().y),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        goal3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), NOTE_SIZE, Color.YELLOW));
        goal3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal3);

        // GOAL 6...///////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met while the board's command constructor has a start token with name index 3.
                // && stops before getPieceNameIndex when no token is set.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 3));
            }
        };
        // rect is hex 4's sixth piece, used by a start arrow and by the hint.
        rect = board.getHexes()[4].pieces[5].getRect();
        // Arrow at the second command button's centre, left + commandWidth + commandWidth / 2.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth+commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note16), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note17), NOTE_SIZE, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note18), NOTE_SIZE, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note19), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note20), NOTE_SIZE, Color.YELLOW));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 7...////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Takes the selected command's text and needs a '+' after its first character.
                // indexOf returns -1 when there is none and 0 when it leads, and both fail.
                // Example: 'A + B' gives 2 and passes.
                return (board.getCommand(board.selectedCommand).indexOf("+") > 0);
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note22), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note23), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal);

        // GOAL 8...////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Return TRUE if every command has type 0...
                boolean allClear = true;
                // Passes when every command has type 0. With no commands the loop does not run and
                // the test passes at once.
                for (int i=0; i<board.commands.length; i++){
                    if (board.commands[i].getType() != 0){
                        allClear = false;
                        break;
                    }
                }
                return allClear;
            }
        };
        // Points at the first command button, as in goal 2.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left + commandWidth / 2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill03_note24), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill03_note25), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill04_note22), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        // Ends with the shared closing note and ready-button arrow.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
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
        // Same status bar split as drill III.
        if (board.commands.length > 0) commandWidth = (board.statusRect.width()-board.readyRect.width())/board.commands.length;
        int statusY = board.statusRect.centerY();

        // Create the drill...
        TrainingDrill drill = new TrainingDrill(3, res.getString(R.string.train_drill04_title));
        // Create Goal 1...
        TrainingGoal goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Needs a start token with name index 3 and constructor type 3. The null check
                // short-circuits first, so a missing token fails instead of throwing.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 3) &&
                        board.constructor.getType() == 3);
            }
        };
        // Set animation content...
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_title), 40, Color.YELLOW));
        // This note uses the untimed overload.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note01), NOTE_SIZE, Color.YELLOW));
        // Points down at hex 4's centre, in board coordinates.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[4].getCenter().x, board.getHexes()[4].getCenter().y),
                AnimationBuilder.ARROW_DIRECTION_DOWN, "" /* no text */, NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_BOARD));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note02), NOTE_SIZE, Color.YELLOW, true));
        // A second board arrow points up at hex 0's centre.
        goal.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.getHexes()[0].getCenter().x, board.getHexes()[0].getCenter().y),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_BOARD));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note03), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // Read from hex 4's fourth piece here, but first used by goal 2's hint arrow below. Goal
        // 1's hint is a note only.
        Rect rect = board.getHexes()[4].pieces[3].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note04), NOTE_SIZE, Color.YELLOW, true));
        // Shares its success note with drill V.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        // Add goal to drill...
        goal.setHintMillis(40000L); // 40 SECONDS
        // At 40000 ms the hint comes after about 400 polls.
        drill.getGoals().add(goal);

        // GOAL 2...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i=0; i<board.getHexes()[0].commandPieces.length; i++) {
                        // Hex 0 must hold a name-index-3 piece whose board command has type 3.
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
        // Start note for the second goal.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note06), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note07), NOTE_SIZE, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        // Uses the boolean overload for the success note.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note08), NOTE_SIZE, Color.YELLOW, true));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        // Add goal to drill...
        goal.setHintMillis(40000L); // 40 SECONDS
        // The same 40000 ms hint delay as goal 1.
        drill.getGoals().add(goal);

        // GOAL 3...////////////////////
        TrainingGoal goal10 = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Met when hex 0 is empty again.
                return (board.getHexes()[0].commandPieces.length==0);
            }
        };
        // Arrow at the first command button's centre.
        goal10.getStartAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left+commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill04_note09), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note10), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal10.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill09_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
        goal10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal10);

        // GOAL 4...
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                // Same shape as goal 1, but the start token must have name index 2.
                return ((board.constructor.getStartToken()!= null && board.constructor.getStartToken().getPieceNameIndex() == 2) &&
                        board.constructor.getType() == 3);
            }
        };
        // Set animation content...
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note12), NOTE_SIZE, Color.YELLOW, true));
        // Four start notes in a row; only the last carries PROMPT_TICKS.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note13), NOTE_SIZE, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note14), NOTE_SIZE, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note15), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // rect now refers to hex 4's second piece, for this goal's hint arrow.
        rect = board.getHexes()[4].pieces[1].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note16), NOTE_SIZE, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        // Add goal to drill...
        drill.getGoals().add(goal);

        // GOAL 5...////////////////////
        goal = new TrainingGoal() {
            @Override // TrainingGoal
            public boolean metGoal(BoardView board, Game game){
                boolean result = false;
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        // One piece must have name index 2, command type 3 and a final link target
                        // with name index 2. The null check on getFinalTargetToLink runs before
                        // its index is read.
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
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note18), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        // Hex 0's first piece is the hint target.
        rect = board.getHexes()[0].pieces[0].getRect();
        goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note19), NOTE_SIZE, Color.YELLOW, true));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(rect.centerX(), rect.bottom),
                AnimationBuilder.ARROW_DIRECTION_UP, "" /* no text */, NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_BOARD, PROMPT_TICKS));
        // Success note uses the boolean overload.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, Color.YELLOW, true));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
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
                // Same all-type-0 test as drill III's last goal, so it passes at once when there
                // are no commands.
                for (int i=0; i<board.commands.length; i++){
                    if (board.commands[i].getType() != 0){
                        allClear = false;
                        break;
                    }
                }
                return allClear;
            }
        };
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note20), NOTE_SIZE, Color.YELLOW, true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note21), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.statusRect.left +commandWidth/2, statusY),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill04_note22), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        // Five notes and an arrow form a long success sequence before the drill ends.
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note23), NOTE_SIZE, Color.YELLOW, true));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note24), NOTE_SIZE, Color.YELLOW));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note25), NOTE_SIZE, Color.YELLOW));
        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill04_note26), NOTE_SIZE, Color.YELLOW));
        goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(
                new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        // Standard timeout note.
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        drill.getGoals().add(goal);

        // Done...
        return drill;
    }

    /**
     * Builds drill id 4, a short exchange with the scripted opponent. The user places pieces and
     * readies. startGoal hooks then make the opponent play fixed command strings and mark itself
     * ready, and reload the board from GameInfo. Each opponent turn is followed by the same three
     * goals in order: animation running, animation at its end, animation finished. Later goals ask
     * for commands from hex 0 and hex 1.
     */
    private static TrainingDrill getDrill_V(final Resources res, final BoardView board) {
        // Id 4, for drill number 5.
        TrainingDrill drill = new TrainingDrill(4, res.getString(R.string.train_drill05_title));

        // Goal 1 - Place armor *** ** **
        TrainingGoal goal = new TrainingGoal() {

            // Armor command piece in hex 4
            @Override
            public boolean metGoal(BoardView board, Game game) {
             // Scans hex 4 for a piece with name index 2; the first match ends the scan.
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

        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_title), 40, Color.YELLOW));
        // Start notes mix the boolean and untimed overloads; none here carries PROMPT_TICKS.
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note01), NOTE_SIZE, Color.YELLOW,
                true));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note02), NOTE_SIZE, Color.YELLOW));
        goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note03), NOTE_SIZE, Color.YELLOW,
                true));

        // Hint arrow at purchase slot 2, which matches the tested name index.
        goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[2].centerX(),
                board.itemRects[2].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill05_note04), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note16), NOTE_SIZE, Color.YELLOW));
        goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        // No hint delay or time limit is set for this goal, so both keep TrainingGoal's defaults.
        drill.getGoals().add(goal);

        // Goal 2 - Click Ready *** ** **
        TrainingGoal goal1 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                try {
                    // game.getPlayer may throw. Any exception leaves result false, so the test
                    // keeps failing until the lookup succeeds and the player is ready.
                    result = game.getPlayer("Player").isReady();
                } catch (Exception e) {
                    // Do nothing
                }

                return result;
            }
        };

        // G2: GAME WAIT PHASE
        goal1.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill05_note06), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal1.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal1.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note07), NOTE_SIZE, Color.YELLOW));
        goal1.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal1);

        // Goal 3 - Ready *** ** **
        TrainingGoal goal2 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Met once the board shows the unready button. This goal appends only success and
                // timeout animations.
                return (board.button == BoardView.BUTTON_UNREADY);
            }
        };

        goal2.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note08), NOTE_SIZE,
                Color.YELLOW, true));

        // A timeout here shows a drill-specific note instead of common note 04.
        goal2.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note09), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal2);

        // Goal 4 - Lorsatec Turn Phase *** ** **
        TrainingGoal goal3 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                try {
                    // The inverse of goal 2: met once the player is no longer ready. An exception
                    // again counts as not met.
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
                (board.pieceSize + board.halfPieceSize)), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill05_note10), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));

        // A second start arrow points at the ready button.
        goal3.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill05_note11), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal3.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal3.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note13), NOTE_SIZE, Color.YELLOW));
        goal3.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal3);

        // Goal 5 - Armor and infantry in hex 4 *** ** **
        TrainingGoal goal4 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // result starts true and turns false if either kind is missing, so hex 4 needs at
                // least one name-index-2 piece and at least one name-index-1 piece.
                boolean result = true;
                boolean item0 = false;
                boolean item1 = false;

                // First scan: looks for name index 2.
                if (board.getHexes()[4].commandPieces.length > 0) {

                    for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
                        if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 2) {
                            item0 = true;
                            break;
                        }
                    }
                }

                // Second scan over the same hex: looks for name index 1.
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

        goal4.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note14), NOTE_SIZE, Color.YELLOW, true));

        // Hint arrow at purchase slot 1, the kind that is still needed.
        goal4.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(),
                board.itemRects[1].centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill05_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal4.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note16), NOTE_SIZE, Color.YELLOW));
        goal4.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal4);

        // Goal 6 - Opponent turn *** ** **
        TrainingGoal goal5 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // The opponent plays one scripted command string and marks itself ready. A
                // BoardGameLoader then loads the game's current GameInfo into the board. If any
                // call throws, the remaining calls are skipped.
                try {
                    game.getPlayer("DrillLorsatec").play("P: ARMOR -> R1");
                    game.getPlayer("DrillLorsatec").setReady();

                    BoardGameLoader gameLoader = new BoardGameLoader(board);
                    gameLoader.setInfo(GameInfo.getInfo(game));

                } catch (Exception e) {
                    // Do nothing
                }

                // Opened even when the calls above throw, because this line is outside the try.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Met once the board reports a running animation. No success animation is
                // appended, so the next goal follows directly.
                return board.isAnimationRunning();
            }
        };

        //G6: OPPONENT TURN PHASE *** *** ***
        goal5.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.centerX(), board.infoRect.centerY() -
                (board.pieceSize + board.halfPieceSize))
                , AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill05_note17), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));

        goal5.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill05_note18), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal5.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill05_note19), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal5.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal5);

        // Goal 7 - Animation finish *** ** **
        TrainingGoal goal6 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // The second goal of the three: met once the animation reaches its end.
                return board.isAnimationAtEnd();
            }
        };
        goal6.setHintMillis(100000L);    // Turns off hint

        // The success adds an arrow with text at the ready button, then one without text that
        // carries PROMPT_TICKS.
        goal6.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
        goal6.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal6.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY())
                , AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        drill.getGoals().add(goal6);

        // Goal 8 - Animation Finished *** ** **
        TrainingGoal goal7 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // The third goal of the three: met once the animation is finished.
                return board.isAnimationFinished();
            }
        };
        // Allows 100000 ms after the default hint delay for the animation to finish.
        goal7.setTimeMillis(100000L);

        goal7.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note20), NOTE_SIZE, Color.YELLOW, true));
        goal7.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal7);

        // Goal 9 - G9 INFO BAR *** ** **
        TrainingGoal goal8 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Opens the info bar for this goal.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                boolean result = false;

                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        // One piece in hex 0 must have name index 2 and command type 2.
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
                , AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill05_note21), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));

        goal8.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note22), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));

        goal8.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note23), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));

        goal8.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note09), NOTE_SIZE, Color.YELLOW));
        goal8.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal8);

        // Goal 10 - Command from armor *** ** **
        TrainingGoal goal9 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Hides the info bar before asking for a command from the armor piece.
                board.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Start token with name index 2 and constructor type 3. && evaluates in order, so
                // a null token fails before its index is read.
                return ((board.constructor.getStartToken() != null) &&
                        (board.constructor.getStartToken().getPieceNameIndex() == 2) &&
                        (board.constructor.getType() == 3));
            }
        };

        goal9.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note24), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal9.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note28), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));

        goal9.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note26), NOTE_SIZE, Color.YELLOW));
        goal9.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal9);

        // Goal 11 - Armor commands in hexes 0 and 1 *** ** **
        TrainingGoal goal10 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Hides the info bar again in case the user reopened it.
                board.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // result starts true and turns false unless both scans match, one in hex 0 and one
                // in hex 1.
                boolean result = true;
                boolean item0 = false;
                boolean item1 = false;

                // In hex 0: a name-index-2 piece with type 2.
                if (board.getHexes()[0].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
                        if ((board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) &&
                                (board.getHexes()[0].commandPieces[i].boardCommand.getType() == 2)) {
                            item0 = true;
                            break;
                        }
                    }
                }

                // In hex 1: a name-index-2 piece with type 3 whose final link target has name
                // index 2.
                if (board.getHexes()[1].commandPieces.length > 0) {
                    for (int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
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

        goal10.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note27), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal10.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note28), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));

        goal10.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), NOTE_SIZE, Color.YELLOW));
        goal10.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal10);

        // Goal 12 - Opponent move and strike ***
        TrainingGoal goal11 = new TrainingGoal() {
            @Override
            public void startGoal(BoardView board, Game game) {
                // Two scripted opponent commands are played before ready. If the first throws, the
                // second, the ready and the reload are all skipped.
                try {
                    game.getPlayer("DrillLorsatec").play("M: ARMOR @ R1 -> R2");
                    game.getPlayer("DrillLorsatec").play("S: ARMOR @ R2 -> RED/ARMOR @ Rozz");
                    game.getPlayer("DrillLorsatec").setReady();

                    BoardGameLoader gameLoader = new BoardGameLoader(board);
                    gameLoader.setInfo(GameInfo.getInfo(game));

                } catch (Exception e) {
                    // Do nothing
                }

                // Opened whatever happened in the try.
                board.infoBar = true;
            }

            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Same running-animation test as goal 6.
                return board.isAnimationRunning();
            }
        };

        goal11.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal11.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal11.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal11);

        // Goal 13 - Animation finish *** ** **
        TrainingGoal goal12 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // Waits for this second opponent turn's animation to reach its end.
                return board.isAnimationAtEnd();
            }
        };
        goal12.setHintMillis(100000L);    // Turns off hint

        // The success sequence adds a note, an arrow at the closed option bar and the ready-button
        // arrows.
        goal12.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note29), NOTE_SIZE, Color.YELLOW, true));
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.optionRectClose.centerX(), board.optionRectClose
                .centerY()), AnimationBuilder.ARROW_DIRECTION_RIGHT, res.getString(R.string.train_drill05_note30), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
        goal12.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(),
                board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal12.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY())
                , AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        drill.getGoals().add(goal12);

        // Goal 14 - Animation Finished *** ** **
        TrainingGoal goal13 = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView board, Game game) {
                // The last of the three animation goals for this turn.
                return board.isAnimationFinished();
            }
        };
        // The same 100000 ms limit as goal 8.
        goal13.setTimeMillis(100000L);

        goal13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill05_note31), NOTE_SIZE, Color.YELLOW, true));

        // Ends the drill with the shared closing note and ready-button arrow.
        goal13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW, true));
        goal13.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()),
                AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));

        goal13.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));

        drill.getGoals().add(goal13);

        return drill;
    }

    /*
     * A background task that runs training drills on a game board.
     */
    private static TrainingDrill getDrill_VI(Resources res, final BoardView view) {
        // Builds drill id 5, in which the opponent's expected move is shown and the user answers
        // it. commandWidth uses the same status bar split as drill II, or 100 when there are no
        // commands.
        int commandWidth = 100;
        if (view.commands.length > 0) {
            commandWidth = (view.statusRect.width() - view.readyRect.width()) / view.commands.length;
        }
        int statusY = view.statusRect.centerY();
        // Named result. Inside the goals' metGoal methods, a local boolean of the same name
        // shadows it.
        final TrainingDrill result = new TrainingDrill(5, res.getString(R.string.train_drill06_title));

        TrainingGoal goal_model = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                // Hides the info bar and resets focus to (0, 0) before the start animation runs.
                view.infoBar = false;
                view.focus = new Point(0, 0);
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                // look for the enemy armor anticipating a move into hex 2
                boolean result = view.hexes[2].anticipations.length > 0 &&
                        view.hexes[2].anticipations[0].getSourceToken() == view.hexes[1].pieces[1];
                // The source token is compared with == against hex 1's second piece, so only that
                // exact object counts, not an equal copy. The length check keeps anticipations[0]
                // in range.
                return result;
            }
        };
        // Piece rectangles are read now, at build time, and the demo animations below use these
        // fixed points.
        Rect enemyArmorStartRect = view.hexes[1].pieces[1].getRect();
        Point enemyArmorStartPoint = new Point(enemyArmorStartRect.centerX(), enemyArmorStartRect.centerY());
        Rect playerArmorStartRect = view.hexes[4].pieces[1].getRect();
        Point playerArmorStartPoint = new Point(playerArmorStartRect.centerX(), playerArmorStartRect.centerY());
        // getRandomPoint is called once during building, so the demonstrated move and strike
        // targets stay fixed for this drill object.
        Point enemyTankMove = view.hexes[2].getRandomPoint(100);
        Point playerTankMove = view.hexes[0].getRandomPoint(100);
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_title), 40, Color.YELLOW));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note01), NOTE_SIZE, Color.YELLOW));
        goal_model.getStartAnimation().append(AnimationBuilder.buildArrow(playerArmorStartPoint, AnimationBuilder.ARROW_DIRECTION_DOWN, "", NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_BOARD));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note02), NOTE_SIZE, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildArrow(enemyArmorStartPoint, AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_BOARD));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note03), NOTE_SIZE, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note04), NOTE_SIZE, Color.YELLOW, true));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note05), NOTE_SIZE, Color.YELLOW));
        // A scripted move from enemyArmorStartPoint to the chosen point in hex 2, followed by a
        // strike from there to the chosen point in hex 0. Both are shown inside the start
        // animation.
        goal_model.getStartAnimation().append(AnimationBuilder.buildMove(enemyArmorStartPoint, enemyTankMove, 2));
        goal_model.getStartAnimation().append(AnimationBuilder.buildStrike(enemyTankMove, playerTankMove, 1, 0));
        goal_model.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note06), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_model.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note07), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_model.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note10), NOTE_SIZE, Color.YELLOW));
        goal_model.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        result.getGoals().add(goal_model);

        TrainingGoal goal_mark = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                // Each later goal of this drill hides the info bar again when it starts.
                view.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                boolean result = false;
                if (view.getHexes()[3].commandPieces.length > 0) {
                    for (int i = 0; i < view.getHexes()[3].commandPieces.length; i++) {
                        if (view.getHexes()[3].commandPieces[i].getPieceNameIndex() == 2 &&
                                view.getHexes()[3].commandPieces[i].boardCommand.getType() == 2) {
                            // Returns true from inside the loop on the first name-index-2 piece
                            // with type 2 in hex 3.
                            return true;
                        }
                    }
                }
                return result;
            }
        };
        goal_mark.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note08), NOTE_SIZE, Color.YELLOW));
        goal_mark.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(view.statusRect.left + commandWidth / 2, statusY), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill06_note09), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
        goal_mark.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note10), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_mark.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note11), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_mark.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, Color.YELLOW));
        // Nothing is appended to this goal's timeout animation.
        result.getGoals().add(goal_mark);

        TrainingGoal goal_strike = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                view.infoBar = false;
            }

            @Override
            public boolean metGoal(BoardView view, Game game) {
                // Two scans, each stopping at its first match; both must succeed.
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
                // In hex 2: a name-index-2 piece with type 3 whose final link target has name
                // index 2.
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
        goal_strike.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note12), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_strike.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note13), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
        goal_strike.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note08), NOTE_SIZE, Color.YELLOW));
        goal_strike.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        result.getGoals().add(goal_strike);

        TrainingGoal goal_ready = new TrainingGoal() {
            @Override
            public void startGoal(BoardView view, Game game) {
                // The opponent plays the same two scripted commands as in drill V, marks itself
                // ready and the board is reloaded. Exceptions are dropped, and the goal then waits
                // on the user.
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
                // Met once the opponent turn's animation is running.
                return view.isAnimationRunning();
            }
        };
        goal_ready.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal_ready.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal_ready.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        result.getGoals().add(goal_ready);

        TrainingGoal goal_win = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView view, Game game) {
                return view.isAnimationAtEnd();
            }
        };
        // Waits 100000 ms, about 1000 polls, before the hint.
        goal_win.setHintMillis(100000L);
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill06_note14), NOTE_SIZE, Color.YELLOW, true));
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
        goal_win.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal_win.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        result.getGoals().add(goal_win);

        TrainingGoal goal_end = new TrainingGoal() {
            @Override
            public boolean metGoal(BoardView view, Game game) {
                return view.isAnimationFinished();
            }
        };
        // Allows 100000 ms after the default hint delay.
        goal_end.setTimeMillis(100000L);
        goal_end.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW, true));
        goal_end.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(view.readyRect.centerX(), view.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
        goal_end.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
        result.getGoals().add(goal_end);

        return result;
    }

/**
 * Builds drill id 6 from a loop over index 0 to 29 whose switch adds one goal per matching case.
 * Only cases 0 to 16 exist, so seventeen goals are added in index order. The goals form four
 * rounds: the user sets up commands, the opponent readies and the turn animates, then the drill
 * waits for the animation's end and finish. The last round has two setup goals. Tests here require
 * exact counts of command pieces, unlike the any-match scans of earlier drills.
 */
private static TrainingDrill getDrill_VII(Resources res, final BoardView board)
{
// The TrainingDrill id, one less than drill number 7.
final int drillID = 6;

int index = 0;

TrainingDrill drill = new TrainingDrill(drillID, res.getString(R.string.train_drill07_title));
// Assigned in every case. Each goal is fully built and added before the next case runs.
TrainingGoal goal = null;

for (index = 0; index < 30; index++)
	{

	// Each case ends with break, so one index adds at most one goal.
	switch (index) {
	case 0:   //  One type 2 command from piece 2 on hex 0.

		goal = new TrainingGoal()
			{
			// These methods carry no @Override, so the compiler does not confirm that their
			// signatures match TrainingGoal's.
			public void startGoal(BoardView board, Game game)
				{
				// Hides the info bar and resets focus to (0, 0) for the first round.
				board.infoBar = false;
				board.focus = new Point(0, 0);
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// Needs exactly one command piece on hex 0, of type 2, from a source token with
				// name index 2; a second piece of any kind fails. The length check comes first, so
				// commandPieces[0] is read only when it exists.
				if ((board.hexes[0].commandPieces.length == 1)
					&& (board.hexes[0].commandPieces[0].boardCommand.getType() == 2)
					&& (board.hexes[0].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		// 1 * 60 * 1000 = 60000 ms before the hint.
		goal.setHintMillis(1 * 60 * 1000);
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_title), 40, drillColor));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note01), NOTE_SIZE, drillColor, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note02), NOTE_SIZE, drillColor, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note03), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note04), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note10), NOTE_SIZE, drillColor));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		drill.getGoals().add(goal);
		break;

	case 1:   //  Ready the drill opponent and run the animation.

		goal = new TrainingGoal()
			{
			public void startGoal(BoardView board, Game game)
				{
				try
					{
					// Marks the opponent ready without a scripted play, then reloads the board
					// from the game. Any exception skips the rest without a message.
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);

					loader.setInfo(GameInfo.getInfo(game));
					}
				catch (Exception e) {}
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// Met once the board reports a running animation.
				if (board.isAnimationRunning() == true)
					{
					return true;
					}

				return false;
				}
			};

		goal.setHintMillis(1 * 60 * 1000);
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note05), NOTE_SIZE, drillColor));
			goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		drill.getGoals().add(goal);
		break;

	case 2:   //  Wait for the animation to reach its end.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				return board.isAnimationAtEnd();
				}
			};

		// 100 * 1000 = 100000 ms before the hint.
		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note06), NOTE_SIZE, drillColor, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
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

		// This goal appends only a success animation; it has no start, hint or timeout content.
		goal.setTimeMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note07), NOTE_SIZE, drillColor, true));
		drill.getGoals().add(goal);
		break;

	case 4:   //  Three command pieces from piece 1 on hex 5.

		goal = new TrainingGoal()
			{
			// The same reset as case 0, at the start of round two.
			public void startGoal(BoardView board, Game game)
				{
				board.infoBar = false;
				board.focus = new Point(0, 0);
				}

			public boolean metGoal(BoardView board, Game game)
				{
				// Needs exactly three command pieces on hex 5, each from a source token with name
				// index 1; four or more fail. Example: sources [1, 1, 1] pass, while [1, 1, 2]
				// fail at the third check.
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

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note08), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note09), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, drillColor));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note10), NOTE_SIZE, drillColor));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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

		// The same 100000 ms hint delay as case 2.
		goal.setHintMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note11), NOTE_SIZE, drillColor, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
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
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note12), NOTE_SIZE, drillColor, true));
		drill.getGoals().add(goal);
		break;

	case 8:   //  One type 2 command from piece 2 on hex 3.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// Exactly one piece on hex 3, of type 2, from a name-index-2 source.
				if ((board.hexes[3].commandPieces.length == 1)
					&& (board.hexes[3].commandPieces[0].boardCommand.getType() == 2)
					&& (board.hexes[3].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note13), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note14), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, drillColor));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note15), NOTE_SIZE, drillColor));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note16), NOTE_SIZE, drillColor, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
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
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note17), NOTE_SIZE, drillColor, true));
		drill.getGoals().add(goal);
		break;

	case 12:   //  One command piece from piece 2 on hex 2.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// Exactly one piece on hex 2 from a name-index-2 source, of any command type.
				if ((board.hexes[2].commandPieces.length == 1)
					&& (board.hexes[2].commandPieces[0].getSourceToken().getPieceNameIndex() == 2))
					{
					return true;
					}

				return false;
				}
			};

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note18), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note19), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note20), NOTE_SIZE, drillColor));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		drill.getGoals().add(goal);
		break;

	case 13:   //  One type 3 command from piece 3 on hex 1.

		goal = new TrainingGoal()
			{
			public boolean metGoal(BoardView board, Game game)
				{
				// Exactly one piece on hex 1 from a name-index-3 source with type 3. Hex 2 is not
				// checked again here, so the case 12 piece may change without failing this goal.
				if ((board.hexes[1].commandPieces.length == 1)
					&& (board.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 3)
					&& (board.hexes[1].commandPieces[0].boardCommand.getType() == 3))
					{
					return true;
					}

				return false;
				}
			};

			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note21), NOTE_SIZE, drillColor, true));
			goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note22), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note23), NOTE_SIZE, drillColor, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note24), NOTE_SIZE, drillColor));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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

		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note25), NOTE_SIZE, drillColor));
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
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
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill07_note26), NOTE_SIZE, drillColor, true));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
			goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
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

		// The last goal allows 100000 ms and then closes the drill with the shared ending.
		goal.setTimeMillis(100 * 1000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, drillColor, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		drill.getGoals().add(goal);
		break;
			}
	}
// The goals have been added in case order 0 to 16.
return drill;
}

	/**
	 * Builds drill id 7. User setup goals alternate with two opponent turns driven from startGoal,
	 * each followed by waits for the animation's end and finish. Several goals check anticipations
	 * and command targets on hex 1.
	 */
	private static TrainingDrill getDrill_VIII(Resources res, final BoardView board) {
		TrainingDrill drill = new TrainingDrill(7, res.getString(R.string.train_drill08_title));
		TrainingGoal goal;
		
		goal = new TrainingGoal() {
			// Hides the info bar and resets focus before the first setup.
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = false;
				bv.focus = new Point(0, 0);
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// Exactly one piece on hex 1, of type 2, from a name-index-2 source; more pieces
				// fail.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 2 && bv.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		// 60000 ms before the hint.
		goal.setHintMillis(60000);
		// 0xFFFFFF00 is opaque yellow in ARGB, the same value as drillColor.
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_title), 40, 0xFFFFFF00));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note01), NOTE_SIZE, 0xFFFFFF00, true));
		// Passes hex 1's centre Point directly rather than a new Point built from its coordinates.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(board.hexes[1].getCenter(), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, 0xFFFFFF00, true, AnimationFrame.SCALE_TYPE_BOARD));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note02), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note03), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note04), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				// The opponent plays two scripted command strings and marks itself ready, and the
				// board is reloaded. An exception skips the rest.
				try {
					game.getPlayer("DrillLorsatec").play("M: INF + SRNUKE @ R1 -> R2");
					game.getPlayer("DrillLorsatec").play("S: SRNUKE @ R2 -> R1");
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(bv);
					loader.setInfo(GameInfo.getInfo(game));
				} catch (Exception e) {
				}
			}
			public boolean metGoal(BoardView bv, Game game) {
				// Met once the opponent turn animates.
				return bv.isAnimationRunning();
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationAtEnd();
			}
		};
		// 100000 ms before the hint.
		goal.setHintMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note05), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				// Hides the info bar while waiting for the animation to finish.
				bv.infoBar = false;
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationFinished();
			}
		};
		// Allows 100000 ms after the default hint delay. Only success notes are appended.
		goal.setTimeMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note06), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note07), NOTE_SIZE, 0xFFFFFF00, true));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				// Opens the info bar for the anticipation step.
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// Met when hex 1 has exactly one anticipation and its piece name index is 2. Two
				// or more anticipations fail.
				if (bv.hexes[1].anticipations.length == 1 && bv.hexes[1].anticipations[0].getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.setHintMillis(60000);
		// The arrow is one pieceSize left of the info bar's right edge and one and a half piece
		// sizes above its centre. Example: pieceSize 40 and halfPieceSize 20 give x = right - 40
		// and y = centerY - 60.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.right - board.pieceSize, board.infoRect.centerY() - (board.pieceSize + board.halfPieceSize)), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill08_note08), NOTE_SIZE, 0xFFFFFF00, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note09), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note10), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// Exactly one piece on hex 1, of type 3, whose final link target has name index 2.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 3 && bv.hexes[1].commandPieces[0].getFinalTargetToLink() != null && bv.hexes[1].commandPieces[0].getFinalTargetToLink().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note11), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note12), NOTE_SIZE, 0xFFFFFF00, PROMPT_TICKS));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, 0xFFFFFF00));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				// The second opponent turn plays one scripted command and readies.
				try {
					game.getPlayer("DrillLorsatec").play("P: ARMOR -> R1");
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(bv);
					loader.setInfo(GameInfo.getInfo(game));
					// Hiding the info bar sits inside the try, so it happens only when the play,
					// ready and reload calls before it succeed.
					bv.infoBar = false;
				} catch (Exception e) {
				}
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationRunning();
			}
		};
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationAtEnd();
			}
		};
		goal.setHintMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note13), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				// Opens the info bar while waiting for the second turn's animation to finish.
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				return bv.isAnimationFinished();
			}
		};
		// Only a time limit is set; the success shows an arrow at the info bar.
		goal.setTimeMillis(100000);
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.infoRect.right - board.pieceSize, board.infoRect.centerY() - (board.pieceSize + board.halfPieceSize)), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill08_note14), NOTE_SIZE, 0xFFFFFF00, true, AnimationFrame.SCALE_TYPE_SCREEN));
		drill.getGoals().add(goal);
		
		goal = new TrainingGoal() {
			public void startGoal(BoardView bv, Game game) {
				bv.infoBar = true;
			}
			public boolean metGoal(BoardView bv, Game game) {
				boolean ret = false;
				// The same test as the first goal of this drill.
				if (bv.hexes[1].commandPieces.length == 1 && bv.hexes[1].commandPieces[0].boardCommand.getType() == 2 && bv.hexes[1].commandPieces[0].getSourceToken().getPieceNameIndex() == 2)
					ret = true;
				return ret;
			}
		};
		// 60000 ms before the hint.
		goal.setHintMillis(60000);
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note15), NOTE_SIZE, 0xFFFFFF00, true));
		// The hint uses the boolean overload rather than PROMPT_TICKS.
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill08_note16), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, 0xFFFFFF00, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, 0xFFFFFF00, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, 0xFFFFFF00));
		drill.getGoals().add(goal);
		
		return drill;
	}

	/**
	 * Builds the ninth training drill: its goals, and the start, hint, success
	 * and timeout animations for each goal.
	 */
	private static TrainingDrill getDrill_IX(final Resources res, final BoardView board) {
		// barWidth splits the status bar beside the ready button among the commands, or stays 100
		// when there are none. This drill uses only the first button's centre, left + barWidth /
		// 2.
		int barWidth = 100;
		if (board.commands.length > 0) {
			barWidth = (board.statusRect.width() - board.readyRect.width()) / board.commands.length;
		}
		// y of the status-bar hint arrow.
		int barY = board.statusRect.centerY();
		
		// Id 8, for drill number 9.
		TrainingDrill trainingDrill = new TrainingDrill(8, res.getString(R.string.train_drill09_title));
		
		TrainingGoal goal_01 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the purchase bar is open.
				return board.purchaseBar;
			}	
		};
		// 60000 ms before the hint.
		goal_01.setHintMillis(60000);
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_title), 40, Color.YELLOW));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note01), NOTE_SIZE, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note02), NOTE_SIZE, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note03), NOTE_SIZE, Color.YELLOW, true));
		goal_01.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note04), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_01.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note49), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_01.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_01);
		
		TrainingGoal goal_02 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				// Scans hex 4 for a piece with name index 11.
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
		// With the 250000 ms hint delay set next, this goal waits up to 250000 + 100000 = 350000
		// ms, about 3500 polls, before timing out.
		goal_02.setTimeMillis(100000);
		goal_02.setHintMillis(250000);
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note06), NOTE_SIZE, Color.YELLOW, true));
		// The start arrows walk along purchase slots 3 to 11 in order, in screen coordinates.
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[3].centerX(), board.itemRects[3].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note08), NOTE_SIZE, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[4].centerX(), board.itemRects[4].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note09), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note10), NOTE_SIZE, Color.YELLOW, true));		
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[5].centerX(), board.itemRects[5].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note11), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[6].centerX(), board.itemRects[6].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note12), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[7].centerX(), board.itemRects[7].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note14), NOTE_SIZE, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[8].centerX(), board.itemRects[8].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		// Slots 8 and 9 use the same note string.
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[9].centerX(), board.itemRects[9].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[10].centerX(), board.itemRects[10].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note16), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[11].centerX(), board.itemRects[11].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note17), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note18), NOTE_SIZE, Color.YELLOW, true));
		goal_02.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note19), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// The hint arrow returns to slot 11, matching the tested name index 11.
		goal_02.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[11].centerX(), board.itemRects[11].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note20), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_02.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal_02.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_02);	
		
		TrainingGoal goal_03 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met when hex 4 is empty again.
				return board.getHexes()[4].commandPieces.length == 0;
			}	
		};	
		goal_03.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note21), NOTE_SIZE, Color.YELLOW));
		goal_03.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note22), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// The hint points at the first command button.
		goal_03.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.statusRect.left + (barWidth / 2), barY), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill09_note23), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_03.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal_03.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_03);
		
		TrainingGoal goal_04 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				// Forces the purchase bar open before asking for a piece.
				board.purchaseBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				// No length guard is used. An empty array ends the loop at once with false.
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
		// Same split as goal_02: 250000 ms to the hint, then 100000 ms more.
		goal_04.setHintMillis(250000);
		// The start arrows cover slots 12 to 15.
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[12].centerX(), board.itemRects[12].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note24), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note25), NOTE_SIZE, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note26), NOTE_SIZE, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[13].centerX(), board.itemRects[13].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note27), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[14].centerX(), board.itemRects[14].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note29), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_04.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[15].centerX(), board.itemRects[15].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note30), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note31), NOTE_SIZE, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note32), NOTE_SIZE, Color.YELLOW, true));
		goal_04.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note33), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_04.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[15].centerX(), board.itemRects[15].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note34), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_04.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note02), NOTE_SIZE, Color.YELLOW));
		goal_04.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_04);
		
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
				// Counts name-index-15 and name-index-1 pieces in hex 4 in one pass.
				for (int i = 0; i < board.getHexes()[4].commandPieces.length; i++) {
					if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 15) {
						transportCount++;
					}
					if (board.getHexes()[4].commandPieces[i].getPieceNameIndex() == 1) {
						infCount++;
					}
				}
				// Needs at least one name-index-15 piece and at least two name-index-1 pieces.
				// Example: [15, 1, 1] passes, while [15, 1] fails because infCount is 1.
				if (transportCount > 0 && infCount > 1) {
					metGoal = true;
				}
				return metGoal;
			}	
		};
		goal_05.setHintMillis(60000);
		goal_05.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note35), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// Hint arrow at purchase slot 1.
		goal_05.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[1].centerX(), board.itemRects[1].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note36), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_05.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note03), NOTE_SIZE, Color.YELLOW));
		goal_05.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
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
				// Met once the animation is running.
				return board.isAnimationRunning();
			}	
		};
		// Start arrow at the ready button.
		goal_07.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill09_note37), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_07.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_07.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_07);
		
		TrainingGoal goal_08 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		// 100000 ms before the hint.
		goal_08.setHintMillis(100000);
		goal_08.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_08.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_08.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		trainingDrill.getGoals().add(goal_08);
		
		TrainingGoal goal_09 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		// Allows 100000 ms after the default hint delay; only success is appended.
		goal_09.setTimeMillis(100000);
		goal_09.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note38), NOTE_SIZE, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_09);

		TrainingGoal goal_12 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				// Scans hex 6 for a piece with name index 15.
				for (int i = 0; i < board.getHexes()[6].commandPieces.length; i++) {
					if (board.getHexes()[6].commandPieces[i].getPieceNameIndex() == 15) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_12.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note39), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_12.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note40), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_12.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, Color.YELLOW));
		goal_12.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_12);	
		
		TrainingGoal goal_13 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				int transportCount = 0;
				int infCount = 0;
				for (int i = 0; i < board.getHexes()[6].commandPieces.length; i++) {
					if (board.getHexes()[6].commandPieces[i].getPieceNameIndex() == 15) {
						transportCount++;
						// Reads the carried pieces of each name-index-15 piece's board command.
						BoardCommand boardCommand = board.getHexes()[6].commandPieces[i].boardCommand;
						for (int j = 0; j < boardCommand.getCarriedPieces().length; j++) {
							if (boardCommand.getCarriedPieces()[j].getPieceNameIndex() == 1) {
								infCount++;
							}
						}
					}
				}
				// infCount totals name-index-1 carried pieces across all matching hex 6 pieces.
				// Example: one piece carrying [1, 2] gives counts 1 and 1 and passes, while one
				// carrying only [2] fails.
				if (transportCount > 0 && infCount > 0) {
					metGoal = true;
				}
				return metGoal;
			}	
		};
		goal_13.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note41), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_13.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note42), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_13.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note43), NOTE_SIZE, Color.YELLOW));
		goal_13.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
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
		goal_15.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_15.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_15.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_15);
		
		TrainingGoal goal_16 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		goal_16.setHintMillis(100000);
		// Literal English text instead of resource strings, unlike the matching arrows in other
		// drills.
		goal_16.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "Tap here to start the next round.", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_16.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		// The timeout arrow text is also a literal.
		goal_16.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "Press to close and try again.", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		trainingDrill.getGoals().add(goal_16);
		
		TrainingGoal goal_17 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		goal_17.setTimeMillis(100000);
		goal_17.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note44), NOTE_SIZE, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_17);
	
		TrainingGoal goal_20 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				
				// Scans hex 2 for a piece with name index 15.
				for (int i = 0; i < board.getHexes()[2].commandPieces.length; i++) {
					if (board.getHexes()[2].commandPieces[i].getPieceNameIndex() == 15) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		goal_20.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note45), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_20.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note46), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_20.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note11), NOTE_SIZE, Color.YELLOW));
		goal_20.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_20);

		TrainingGoal goal_21 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					// The third opponent turn: ready and reload only, with no scripted play.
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
		goal_21.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_21.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_21.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_21);
		
		TrainingGoal goal_22 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}	
		};
		goal_22.setHintMillis(100000);
		goal_22.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_22.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_22.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		trainingDrill.getGoals().add(goal_22);
		
		TrainingGoal goal_23 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}	
		};
		goal_23.setTimeMillis(100000);
		goal_23.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note47), NOTE_SIZE, Color.YELLOW, true));
		trainingDrill.getGoals().add(goal_23);			
		
		TrainingGoal goal_25 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met while the purchase bar is open again.
				return board.purchaseBar;
			}	
		};
		// Arrow at the closed purchase bar, as in goal_01.
		goal_25.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note48), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_25.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.purchaseRectClose.centerX(), board.purchaseRectClose.centerY()), AnimationBuilder.ARROW_DIRECTION_LEFT, res.getString(R.string.train_drill09_note49), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_25.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_25);
		
		TrainingGoal goal_26 = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				// Forces the purchase bar open.
				board.purchaseBar = true;
			}
			@Override
			public boolean metGoal(BoardView board, Game game) {
				boolean metGoal = false;
				for (int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
					// Scans hex 1 for a piece with name index 21.
					if (board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 21) {
						metGoal = true;
						break;
					}
				}
				return metGoal;
			}	
		};
		// Only a time limit is set. No success animation is appended, so a match goes straight on
		// to the next goal.
		goal_26.setTimeMillis(100000);
		// Start arrows cover purchase slots 16 to 21.
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[16].centerX(), board.itemRects[16].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note50), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[17].centerX(), board.itemRects[17].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note51), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[18].centerX(), board.itemRects[18].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note52), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[19].centerX(), board.itemRects[19].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note53), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note54), NOTE_SIZE, Color.YELLOW, true));	
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[20].centerX(), board.itemRects[20].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note55), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.itemRects[21].centerX(), board.itemRects[21].centerY()), AnimationBuilder.ARROW_DIRECTION_DOWN, res.getString(R.string.train_drill09_note56), NOTE_SIZE, Color.YELLOW, true, AnimationFrame.SCALE_TYPE_SCREEN));
		goal_26.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note57), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_26.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note58), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_26.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_26);
		
		TrainingGoal goal_27 = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once the purchase bar is closed.
				return board.purchaseBar == false;
			}	
		};
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note59), NOTE_SIZE, Color.YELLOW));
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note60), NOTE_SIZE, Color.YELLOW, true));
		goal_27.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note61), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		goal_27.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill09_note62), NOTE_SIZE, Color.YELLOW, PROMPT_TICKS));
		// Closes the drill with the shared ending.
		goal_27.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, Color.YELLOW));
		goal_27.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, Color.YELLOW, AnimationFrame.SCALE_TYPE_SCREEN, PROMPT_TICKS));
		goal_27.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, Color.YELLOW));
		trainingDrill.getGoals().add(goal_27);
	
		return trainingDrill;
	}

	/**
	 * Builds drill id 9. A placement is followed by an opponent turn and its end and finish waits,
	 * then a two-part setup is followed by a second turn. A final placement and the user's own
	 * ready end the drill. The local PAUSE_NORMAL is passed where other drills pass PROMPT_TICKS.
	 */
	private static TrainingDrill getDrill_X(final Resources res, final BoardView board) {
		// 3000, the same value as PROMPT_TICKS.
		final int PAUSE_NORMAL = 3000;
		
		// Id 9, for drill number 10.
		TrainingDrill drill = new TrainingDrill(9, res.getString(R.string.train_drill10_title));
		
		// Drill 10 start: place piece 7 with a type 3 command on hex 1
		TrainingGoal goal = new TrainingGoal() {
			@Override
			public void startGoal(BoardView board, Game game) {
				// new Point() is (0, 0).
				board.focus = new Point();
			}
			
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Returns true on the first piece in hex 1 with name index 7 and command type 3.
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
		
		// Title note at size 40 in drillColor.
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_title), 40, drillColor));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note01), NOTE_SIZE, drillColor, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note02), NOTE_SIZE, drillColor, true));
		// An arrow without text at hex 1's centre, in board coordinates.
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.getHexes()[1].getCenter().x, board.getHexes()[1].getCenter().y), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, true, AnimationFrame.SCALE_TYPE_BOARD));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note03), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note04), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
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
				// Met once the opponent turn animates.
				return board.isAnimationRunning();
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 3: wait for the animation to reach its end
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}
		};
		
		// 100000 ms before the hint.
		goal.setHintMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note05), NOTE_SIZE, drillColor, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note06), NOTE_SIZE, drillColor, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 4: wait for the animation to finish
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}
		};
		
		// Allows 100000 ms after the default hint delay; only success is appended.
		goal.setTimeMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note07), NOTE_SIZE, drillColor, true));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 5: place piece 2 on hex 0
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Returns true on the first name-index-2 piece in hex 0.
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
		
		// 60000 ms before the hint.
		goal.setHintMillis(60000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note08), NOTE_SIZE, drillColor, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note09), NOTE_SIZE, drillColor, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note10), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note11), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 6: piece 2 on hex 0 and piece 2 with a targeted type 3 command on hex 1
		goal = new TrainingGoal() {	
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Needs a name-index-2 piece in hex 0 and, in hex 1, a name-index-2 piece with
				// type 3 whose board command has a non-null end token. This test reads
				// getEndToken, where other drills read getFinalTargetToLink, and it does not check
				// the target's kind.
				boolean hasTank = false;
				boolean hasStrike = false;
				
				for(int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
					if(board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 2) {
						hasTank = true;
						break;
					}
				}
				
				// The hex 1 scan stops at its first match.
				for(int i = 0; i < board.getHexes()[1].commandPieces.length; i++) {
					if(board.getHexes()[1].commandPieces[i].getPieceNameIndex() == 2 &&
							board.getHexes()[1].commandPieces[i].boardCommand.getType() == 3 &&
							board.getHexes()[1].commandPieces[i].boardCommand.getEndToken() != null) {
						hasStrike = true;
						break;
					}
				}
				
				// Equivalent to hasTank && hasStrike.
				return hasTank && hasStrike ? true : false;
			}
		};
		
		// 60000 ms before the hint.
		goal.setHintMillis(60000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note12), NOTE_SIZE, drillColor, true));
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note13), NOTE_SIZE, drillColor, PAUSE_NORMAL));
				
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note14), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 7: Tap Ready
		goal = new TrainingGoal() {	
			@Override
			public void startGoal(BoardView board, Game game) {
				try {
					// The second opponent turn: ready and reload only.
					game.getPlayer("DrillLorsatec").setReady();
					BoardGameLoader loader = new BoardGameLoader(board);
					loader.setInfo(GameInfo.getInfo(game));
				} catch (Exception ex) {
				}
			}
			
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met once the animation runs.
				return board.isAnimationRunning();
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note12), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 8: wait for the animation to reach its end
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationAtEnd();
			}
		};
		
		// 100000 ms before the hint.
		goal.setHintMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note15), NOTE_SIZE, drillColor, true));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note13), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, "", NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note14), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 9: wait for the animation to finish
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				return board.isAnimationFinished();
			}
		};
		
		// Allows 100000 ms after the default hint delay.
		goal.setTimeMillis(100000L);
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note16), NOTE_SIZE, drillColor, true));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 10: place piece 19 on hex 0
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Returns true on the first name-index-19 piece in hex 0.
				for(int i = 0; i < board.getHexes()[0].commandPieces.length; i++) {
					if(board.getHexes()[0].commandPieces[i].getPieceNameIndex() == 19) {
						return true;
					}
				}
				
				return false;
			}
		};
		
		goal.getStartAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note17), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note18), NOTE_SIZE, drillColor, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		// Drill 10 step 11: Tap Ready
		goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				try {
					// Reads the user's ready state. An exception from getPlayer or isReady counts
					// as not ready.
					return game.getPlayer("Player").isReady();
				} catch (Exception ex) {
					return false;
				}
			}
		};
		
		// Allows 100000 ms after the default hint delay.
		goal.setTimeMillis(100000L);
		
		goal.getStartAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_drill10_note19), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getHintAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note15), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		// Four untimed success notes, then the closing arrow with PAUSE_NORMAL.
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note20), NOTE_SIZE, drillColor));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note21), NOTE_SIZE, drillColor));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note22), NOTE_SIZE, drillColor));
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_drill10_note23), NOTE_SIZE, drillColor));
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		return drill;
	}

	/**
	 * Fallback for unknown drill numbers: id -1 and one goal whose test is always true. Trace:
	 * startGoal is not overridden here, so the start animation is published next. The first
	 * metGoal poll returns true, the worker sleeps 100 ms and leaves the loop, then publishes
	 * success and returns true. onPostExecute then records 'DRILLSUCCESS_-1', calls
	 * unlockNextDrill(-1) and reports DRILL_COMPLETE_SUCCESS.
	 */
	private static TrainingDrill getBlankDrill(final Resources res, final BoardView board) {
		// 3000, matching PROMPT_TICKS.
		final int PAUSE_NORMAL = 3000;
		
		// Its id -1 equals DRILL_NONE, and its name is a literal rather than a resource.
		TrainingDrill drill = new TrainingDrill(-1, "BlankDrill");
		
		TrainingGoal goal = new TrainingGoal() {
			@Override
			public boolean metGoal(BoardView board, Game game) {
				// Met on the first poll, so no hint or timeout is ever reached.
				return true;
			}
		};
		
		// Literal title and body notes, not resource strings.
		goal.getStartAnimation().append(AnimationBuilder.buildNote("Blank Drill", 40, drillColor));
		goal.getStartAnimation().append(AnimationBuilder.buildNote("This is just a blank drill.", NOTE_SIZE, drillColor));
		
		goal.getSuccessAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note06), NOTE_SIZE, drillColor));
		// Ends with the shared closing ready-button arrow.
		goal.getSuccessAnimation().append(AnimationBuilder.buildArrow(new Point(board.readyRect.centerX(), board.readyRect.centerY()), AnimationBuilder.ARROW_DIRECTION_UP, res.getString(R.string.train_common_note07), NOTE_SIZE, drillColor, AnimationFrame.SCALE_TYPE_SCREEN, PAUSE_NORMAL));
		
		goal.getTimeoutAnimation().append(AnimationBuilder.buildNote(res.getString(R.string.train_common_note04), NOTE_SIZE, drillColor));
		
		drill.getGoals().add(goal);
		
		return drill;
	}

}
