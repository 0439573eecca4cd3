/*
 * Per-player summary built by getDossiers, with one entry per game player in the same order. Each
 * entry holds the player's index, name, LORSATEC player flag and a depth taken from the survey's
 * playerStrengths. relation and commandCount keep their defaults there, and guessDepth returns
 * depth.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Player;

public class Dossier {
	public int index = 0;
	public String name = "";
	public int relation = 0;
	public boolean lorsatec = false;
	public int depth = 3;
	public int commandCount = 0;
	
	public int guessDepth() {
		return this.depth;
	}
	
	public static Dossier[] getDossiers(Lorsatec lorsatec, Game game) {
		Dossier[] result = new Dossier[game.getPlayers().length];
		for (int i = 0; i < game.getPlayers().length; i++) {
			Player player = game.getPlayers()[i];
			Dossier d = new Dossier();
			d.index = i;
			d.name = player.getName();
			d.lorsatec = player.getFlag(Player.LORSATEC);
			d.depth = (lorsatec.getSurvey(game)).playerStrengths[i];
			result[i] = d;
		}
		return result;
	}
	
	public static Dossier[] getDossiers(Lorsatec lorsatec, PonderState state) {
		return getDossiers(lorsatec, state.game);
	}
}
