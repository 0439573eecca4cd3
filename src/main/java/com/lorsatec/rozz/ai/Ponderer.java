/*
 * Single callback that runs a ponder for a named player with a Ponder helper.
 */
package com.lorsatec.rozz.ai;

public interface Ponderer {
	public void ponder(final long uid, final String playerName, final Ponder taskHelper);
}
