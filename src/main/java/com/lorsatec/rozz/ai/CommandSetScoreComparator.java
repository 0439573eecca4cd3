/*
 * Orders command sets by falling score, with null entries after all non-null ones.
 * CommandSetGroup.sort uses it so that the group's best set lands at index 0.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.CommandSet;

import java.io.Serializable;
import java.util.Comparator;

public class CommandSetScoreComparator implements Serializable, Comparator<CommandSet> {

	private static final long serialVersionUID = 41871503280601L;

	@Override
	public int compare(CommandSet o1, CommandSet o2) throws ClassCastException {
		int i = 0;
		if (o1 == null && o2 == null) {
			// both null: treated as equal
		} else if (o1 == null) {
			i = 1;	// nulls sort last
		} else if (o2 == null) {
			i = -1;	// nulls sort last
		} else {
			float score1 = o1.getScore();
			float score2 = o2.getScore();
			// Swapping the usual signs puts the higher score first, so 5 sorts before 2.
			if (score1 < score2) {
				i = 1;
			} else if (score1 > score2) {
				i = -1;
			}
		}
		
		return i;
	}

}
