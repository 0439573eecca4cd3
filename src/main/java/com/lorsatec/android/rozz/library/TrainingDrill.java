package com.lorsatec.android.rozz.library;

import java.util.ArrayList;
import java.util.List;

/**
 * A training drill: its id, and the goals the Trainer runs one after another. The id is
 * the drill number less one (0 to Trainer.COUNT - 1, or -1 for the blank drill); it keys the drill
 * stats and is passed to unlockNextDrill.
 */
public class TrainingDrill {
	private int id;
	private List<TrainingGoal> goals = new ArrayList<TrainingGoal>();

	/**
	 * The title names the drill for its builder; the drill keeps only the id.
	 */
	public TrainingDrill(int id, String title) {
		this.id = id;
	}

	public int getID() {
		return id;
	}

	/**
	 * The goals in the order they were added, which is the order they run in. The list is live:
	 * the drill builders add to it directly.
	 */
	public List<TrainingGoal> getGoals() {
		return goals;
	}
}
