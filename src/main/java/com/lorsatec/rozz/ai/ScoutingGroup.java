/*
 * Collects scored command sets for one player in a growing array and tracks the best score added,
 * the original score, a high count and a dossier. Scouting reads the best score against the
 * original to get the percent change, and it treats index 0 as the top set after sort().
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;

import java.util.Arrays;

public class ScoutingGroup {

	private CommandSet[] group;
	private Dossier dossier;
	private int highCount;
	private float origScore;
	private float highScore;
	
	public ScoutingGroup(Dossier dossier, float origScore) {
		group = new CommandSet[0];
		highScore = Float.NEGATIVE_INFINITY;
		setDossier(dossier);
		setOrigScore(origScore);
	}
	
	public int getHighCount() {
		return highCount;
	}

	public void setHighCount(int highCount) {
		this.highCount = highCount;
	}

	public float getHighScore() {
		return highScore;
	}
	
	public void setHighScore(float highScore) {
		this.highScore = highScore;
	}

	public CommandSet[] getCommandSets() {
		return group;
	}
	
	/**
	 * Copies everything into an array one longer on each call and raises highScore, but does not
	 * reorder the sets; call sort before relying on index 0.
	 */
	public void add(final CommandSet set) {
		if (set.getScore() > highScore)
			highScore = set.getScore();
		
		CommandSet[] temp = new CommandSet[group.length + 1];
		for (int i = 0; i < group.length; i++) {
			temp[i] = this.group[i];
		}
		temp[group.length] = set;
		group = temp;
	}
	
	public void sort() {
		Arrays.sort(this.group, new CommandSetScoreComparator());
	}
	
	public CommandSet getTop() {
		// An empty group yields a fresh CommandSet rather than null.
		return (group.length > 0 ? group[0] : new CommandSet());
	}
	
	public float getScore() {
		return (group.length > 0 ? group[0].getScore() : -1000000000f);
	}
	
	public String toString() {
		String r = "";
		
		for (int i = 0; i < group.length; i++) {			
			if (i != 0)
				r += (" | ");
			
			r += (group[i]).toString();
		}
		return r;
	}
	
	public String toString(final Game game) {
		String r = "";
		
		for (int i = 0; i < group.length; i++) {			
			if (i != 0)
				r += (" | ");
			
			r += (group[i]).toString(game);
		}
		return r;
	}
	public float getOrigScore() {
		return origScore;
	}

	public void setOrigScore(float origScore) {
		// Zero becomes 1e-9, so percentChange never divides by an exact zero.
		this.origScore = (origScore == 0 ? 0.000000001f : origScore);
	}
	
	public float getHighPercentChange() {
		// With no sets added, highScore is still negative infinity, so the result is negative
		// infinity.
		return Scouting.percentChange(this.origScore, this.highScore);
	}

	public Dossier getDossier() {
		return dossier;
	}

	public void setDossier(Dossier dossier) {
		this.dossier = dossier;
	}

}
