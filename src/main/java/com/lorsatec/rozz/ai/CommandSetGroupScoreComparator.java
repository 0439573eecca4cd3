/*
 * Orders groups best first by the score of each group's first set, with an empty group counted as
 * -1E09F. It relies on each group being sorted beforehand, as CommandSetGroupCollection.sort does.
 */
package com.lorsatec.rozz.ai;

import java.io.Serializable;
import java.util.Comparator;

public class CommandSetGroupScoreComparator implements Serializable, Comparator<CommandSetGroup> {

	private static final long serialVersionUID = 41871503280601L;

	@Override
	public int compare(CommandSetGroup o1, CommandSetGroup o2)
			throws ClassCastException {
		int i = 0;
		final float s1, s2;
		if (o1.group.length > 0) {
			s1 = o1.group[0].getScore();
		} else {
			s1 = -1E09F;
		}
		if (o2.group.length > 0) {
			s2 = o2.group[0].getScore();
		} else {
			s2 = -1E09F;
		}
		if (s1 < s2) {
			i = 1;
		} else if (s1 > s2) {
			i = -1;
		}
		return i;
	}
}
