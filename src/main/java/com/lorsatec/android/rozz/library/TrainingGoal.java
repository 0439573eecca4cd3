package com.lorsatec.android.rozz.library;

import com.lorsatec.rozz.Game;

/**
 * Base goal. By default it is met at once and startGoal does nothing, so subclasses override both.
 * The animations default to new, non-null Animation objects.
 */
public class TrainingGoal {
	
	// The start animation
	private Animation startAnimation = new Animation();

	// The hint animation
	private Animation hintAnimation = new Animation();
	
	// The success animation
	private Animation successAnimation = new Animation();
	
	// The timeout animation
	private Animation timeoutAnimation = new Animation();
	
	// Time to hint
	private long hintMillis = 50000L;
	
	// Time permitted
	private long timeMillis = 90000L;

	/**
	 * Set the start animation -- this is displayed when the goal is initiated
	 * @param startAnimation
	 */
	public void setStartAnimation(Animation startAnimation) {
		// No null check. A null set here is returned as is by the getter.
		this.startAnimation = startAnimation;
	}
	
	/**
	 * Return the start animation -- displayed when the goal is initiated
	 * @return
	 */
	public Animation getStartAnimation() {
		return startAnimation;
	}

	/**
	 * Return true if the player has met the goal
	 * @return
	 */
	public boolean metGoal(BoardView   boardView, Game   game) {
		// If no goal, the goal has been met...
		return true;
	}
	
	/**
	 * Initiate the goal if necessary
	 */
	public void startGoal(BoardView boardView, Game game){
		// Override to initiate the goal
	}


	/**
	 * Set the goal time
	 * @param timeMillis
	 */
	public void setTimeMillis(long timeMillis) {
		// Milliseconds. The default is 90000, which is 90 s.
		this.timeMillis = timeMillis;
	}

	/**
	 * Return the goal time
	 * @return
	 */
	public long getTimeMillis() {
		return timeMillis;
	}


	/**
	 * Set the success animation -- displayed when the goal is met
	 * @param successAnimation
	 */
	public void setSuccessAnimation(Animation successAnimation) {
		this.successAnimation = successAnimation;
	}

	/**
	 * Return the success animation -- displayed when a goal is met
	 * @return
	 */
	public Animation getSuccessAnimation() {
		return successAnimation;
	}

	/**
	 * Set the timeout animation -- displayed if player runs out of time
	 * @param timeoutAnimation
	 */
	public void setTimeoutAnimation(Animation timeoutAnimation) {
		this.timeoutAnimation = timeoutAnimation;
	}

	/**
	 * Return the timeout animation -- displayed if player runs out of time
	 * @return
	 */
	public Animation getTimeoutAnimation() {
		return timeoutAnimation;
	}

	/**
	 * Set the time when hint is to be provided
	 * @param hintMillis
	 */
	public void setHintMillis(long hintMillis) {
		// Milliseconds. The default of 50000 (50 s) falls before the 90 s goal time.
		this.hintMillis = hintMillis;
	}

	/**
	 * Return the time when hint is to be provided
	 * @return
	 */
	public long getHintMillis() {
		return hintMillis;
	}

	/**
	 * Set the hint animation -- displayed if player seeks a hint
	 * @param hintAnimation
	 */
	public void setHintAnimation(Animation hintAnimation) {
		this.hintAnimation = hintAnimation;
	}

	/**
	 * Return the hint animation -- displayed if player seeks a hint
	 * @return
	 */
	public Animation getHintAnimation() {
		return hintAnimation;
	}
	
}
