package com.lorsatec.rozz.ai;

/**
 * Implements Ponderer to order a Lorsatec to ponder.
 */

public class SimplePonderer implements Ponderer {
	
	Lorsatec lorsatec;
	
	public SimplePonderer(Lorsatec lorsatec) {
		this.lorsatec = lorsatec;
	}
	
	@Override
	public void ponder(long gameID, String lorsatecName, Ponder ponder) {
		// Requests are dropped unless the Lorsatec's loop is running and the ponder holds a game
		// copy.
		if(lorsatec == null) return;
		if(!lorsatec.isPondering()) return;
		if(ponder == null) return;
		if(ponder.gameCopy == null) return;
		lorsatec.addPonder(ponder);
	}

}
