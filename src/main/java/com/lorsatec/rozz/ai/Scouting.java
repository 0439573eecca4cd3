/*
 * Answers "is any player about to gain a lot" questions over a set of scouting groups, one per
 * player index. The group at playerIndex holds this player's own outcomes (opportunity), and the
 * others hold enemies' outcomes (criticality). Most queries take the maximum percent change of a
 * group's best score over its original score. markCritical turns the top command sets of the
 * leading groups into tile indexes, and combineWith merges another Scouting into this one.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Traversal;

public class Scouting {
	
	private ScoutingGroup[] scoutingGroups;
	
	private int playerIndex;
	/**
	 * Tile indexes gathered by markCritical and merged in by combineWith.
	 */
	private Traversal criticalTiles;
	
	public Scouting(final int playerIndex, final ScoutingGroup[] scoutingGroups, final int highTileIndex) {
		this.playerIndex = playerIndex;
		setScoutingGroups(scoutingGroups);
		this.criticalTiles = new Traversal(highTileIndex);
	}
	
	public ScoutingGroup[] getScoutingGroups() {
		return scoutingGroups;
	}

	public void setScoutingGroups(ScoutingGroup[] scoutingGroups) {
		this.scoutingGroups = scoutingGroups;
	}

	public ScoutingGroup getPlayerGroup(final int playerIndex) {
		return (playerIndex < 0 || playerIndex >= scoutingGroups.length) ? null : scoutingGroups[playerIndex];
	}
	
	public int getHighEnemyCount() {
		return getHighEnemyCount(playerIndex);
	}
	
	public int getHighEnemyCount(final int playerIndex) {
		
		// Stays Integer.MIN_VALUE when no group exists besides playerIndex.
		int highCount = Integer.MIN_VALUE;
		
		for (int i = 0; i < scoutingGroups.length; i++)
			if (i != playerIndex)
				if (scoutingGroups[i].getHighCount() > highCount)
					highCount = scoutingGroups[i].getHighCount();
		
		return highCount;
	}
	
	public int getHighEnemyDepth() {
		return getHighEnemyDepth(playerIndex);
	}
	
	public int getHighEnemyDepth(final int playerIndex) {
		int highDepth = Integer.MIN_VALUE;
		
		for (int i = 0; i < scoutingGroups.length; i++)
			if (i != playerIndex)
				if (scoutingGroups[i].getDossier().depth > highDepth)
					highDepth = scoutingGroups[i].getDossier().depth;
		
		return highDepth;
	}	
	
	public float getHighEnemyPercentChange() {
		return getHighEnemyPercentChange(0);
	}
	
	public float getHighEnemyPercentChange(int depthThreshold) {
		return getHighEnemyPercentChange(playerIndex, depthThreshold);	
	}
	
	public float getHighEnemyPercentChange(final int playerIndex, int depthThreshold) {
		
		// Skips groups with no dossier or a dossier shallower than depthThreshold. If none
		// qualify, the result stays negative infinity, so foundCriticality is false for any finite
		// threshold.
		float highPercentChange = Float.NEGATIVE_INFINITY;
		
		for (int i = 0; i < scoutingGroups.length; i++)
			if (i != playerIndex)
				if (scoutingGroups[i].getDossier() != null && scoutingGroups[i].getDossier().depth >= depthThreshold)
					if (scoutingGroups[i].getHighPercentChange() > highPercentChange)
						highPercentChange = scoutingGroups[i].getHighPercentChange();
		
		return highPercentChange;
	}
	
	public float getHighOpportunityPercentChange() {
		return getHighOpportunityPercentChange(0);
	}
	
	public float getHighOpportunityPercentChange(final int depthThreshold) {
		return getHighOpportunityPercentChange(playerIndex, depthThreshold);
	}	
	
	public float getHighOpportunityPercentChange(final int playerIndex, final int depthThreshold) {
		
		// Returns 0 when playerIndex matches no group.
		float highPercentChange = 0;
		
		for (int i = 0; i < scoutingGroups.length; i++)
			if (i == playerIndex) {
					highPercentChange = scoutingGroups[i].getHighPercentChange();
					break; //only ever 1 index
			}
		return highPercentChange;
	}	
	
	public boolean foundCriticalityInRange(final float lowThreshold, final float highThreshold) {
		final float highChange = getHighEnemyPercentChange();
		
		// Half-open range, with low included and high excluded, at a depth threshold of 0.
		return (highChange >= lowThreshold && highChange < highThreshold);
	}
	
	public boolean foundCriticality(final float threshold) {
		return getHighEnemyPercentChange() >= threshold;
	}
	
	public boolean foundCriticality(final float threshold, final int depthThreshold) {
		return foundCriticality(playerIndex, threshold, depthThreshold);
	}
	
	public boolean foundCriticality(final int playerIndex, final float threshold, final int depthThreshold) {
		return getHighEnemyPercentChange(playerIndex, depthThreshold) >= threshold;
	}

	public boolean foundOpportunity(final float threshold) {		
		return foundOpportunity(playerIndex, threshold);
	}
	
	public boolean foundOpportunity(final int playerIndex, final float threshold) {
		// playerIndex must be a valid group index because the array is read directly.
		return scoutingGroups[playerIndex].getHighPercentChange() >= threshold;
	}
	
	public String toString() {
		String result = "";
		
		result += " {";
		
		for (ScoutingGroup group : scoutingGroups) {
			result += group.toString();
			
			result += " | ";
		}		
		result += "}";
				
		return result;
	}
	
	public String toString(final Game game) {
		String result = "";
				
		for (ScoutingGroup group : scoutingGroups) {
			result += ("ORIG=" + group.getOrigScore() + " {" + group.toString(game) + "}\r\n");
		}		
		
		return result;
	}

	public Traversal getCriticalTiles() {
		return criticalTiles;
	}
	
	public float getOriginalScore() {
		return this.scoutingGroups[this.playerIndex].getOrigScore();
	}

	public void markCritical(final Game game) {
		// Both maxima use depth threshold 0, and the loop matches them by exact float equality, so
		// every tied group is marked.
		final float highOpportunityPercentChange = getHighOpportunityPercentChange();
		final float highEnemyPercentChange = getHighEnemyPercentChange();

		//Mark the target tiles of the top command set of every group that reached the high change.
		for (int i = 0; i < scoutingGroups.length; i++)
			if ((i == this.playerIndex && scoutingGroups[i].getHighPercentChange() == highOpportunityPercentChange)
				|| (i != this.playerIndex && scoutingGroups[i].getHighPercentChange() == highEnemyPercentChange)) {					

				if (scoutingGroups[i].getCommandSets().length > 0) {
					
								// Only the first set is used, and it is the top set once the group
								// has been sorted.
								for (Command c : scoutingGroups[i].getCommandSets()[0].getCommands())
									try {
										// Commands with target tile ID -1 are skipped. A failed
										// tile lookup is printed, and the loop goes on to the next
										// command.
										if (c.getTargetTileID() != -1) {
											criticalTiles.add(game.getScenario().getBoard().getTileIndex(c.getTargetTileID()));
										}
									} catch (RozzException e) {
										e.printStackTrace();
									}
				}
			}
	}

	/**
	 * Always merges critical tiles. Command sets and high counts merge only when both sides have
	 * the same number of groups, paired by index.
	 */
	public void combineWith(Scouting scouting) {
		//Critical tiles
		criticalTiles.add(scouting.getCriticalTiles());
				
		//Command sets
		if (this.scoutingGroups.length == scouting.scoutingGroups.length)
			for (int i = 0; i < this.scoutingGroups.length; i++) {
				for (CommandSet set : scouting.getScoutingGroups()[i].getCommandSets()) {
					this.scoutingGroups[i].add(set);
				}
				this.scoutingGroups[i].setHighCount(this.scoutingGroups[i].getHighCount() + scouting.getScoutingGroups()[i].getHighCount());
				// Sorting after the appends restores the order that getTop and markCritical rely
				// on.
				this.scoutingGroups[i].sort();
			}
	}

	/**
	 * Change relative to the size of the original: 200 to 250 gives 0.25, and -200 to -100 gives
	 * 100 / 200 = 0.5, so a gain from a negative score stays positive. A zero original becomes
	 * 1e-7 to avoid dividing by zero, which makes any change huge.
	 */
	public static float percentChange(float originalScore, final float newScore) {
		if (originalScore == 0)
			originalScore = 0.0000001f;
		
		float diff = (newScore - originalScore);

		return ((diff) / Math.abs(originalScore));
	}

	/**
	 * 
	 * Warning: May return NULL.
	 */
	public CommandSet getHighEnemyIntel() {
		// Takes the first enemy's top set, then switches whenever a later group's high score beats
		// the chosen set's score. The result is null only when there is no enemy group, since
		// getTop does not return null.
		CommandSet highIntel = null;
		
		for (int i = 0; i < scoutingGroups.length; i++)
			if (i != this.playerIndex) {
				if (highIntel == null || scoutingGroups[i].getHighScore() > highIntel.getScore())
					highIntel = scoutingGroups[i].getTop();
			}
		
		return highIntel;
	}

}
