/*
 * Levels of criticality, each carrying a float threshold read through getThreshold; NORMAL and
 * RECKLESS both have 0.
 */
package com.lorsatec.rozz.ai;

public enum Criticality {
	
	WINDFALL(100.0f),
	OPPORTUNITY(1.0f),
	NORMAL(0.0f),
	RECKLESS(0.0f),
	CAUTION(0.75f),
	DANGER(1.0f),
	DISASTER(100.0f);

	private float threshold;
	
	Criticality(float threshold) {
		this.threshold = threshold;
	}

	public float getThreshold() {
		return threshold;
	}
}
