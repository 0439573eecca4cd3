/*
 * Abstract base for scoring: subclasses implement score on a PonderState and evaluate on a
 * scenario item, and the owning instance is supplied through setLorsatec.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Scenario;

public abstract class Evaluator {
	
	protected Lorsatec lorsatec;
	protected transient Dossier[] playerDossiers = null;

	public void setLorsatec(Lorsatec lorsatec) {
		this.lorsatec = lorsatec;
	}

	public abstract float score(PonderState current);	
	public abstract void evaluate(Scenario scenario, Item item);

}
