/*
 * Holds the weighted alternative plays for one plan and picks one at random, with each play's
 * chance in proportion to its weight.
 */
package com.lorsatec.rozz.ai;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class OpeningPlan implements Serializable{
	private static final long serialVersionUID = -6629180320200442724L;
	private ArrayList<OpeningPlay> openings = new ArrayList<OpeningPlay>();
	private int totalWeight = 0;
	
	public void add(OpeningPlay openingPlay){
		totalWeight += openingPlay.getWeight();
		openings.add(openingPlay);
	}
	
	public boolean hasOpeningPlay(){
		return !(openings.isEmpty());
	}

	public OpeningPlay getOpeningPlay(){
		return (!openings.isEmpty()) ? chooseOpening() : null;
	}
	
	private OpeningPlay chooseOpening(){
		Random random = new Random();
		// A positive total weight is required, because nextInt throws when given zero. For
		// example, with weights 3 and 1, rand 0 to 2 picks the first play and 3 picks the second.
		int rand = random.nextInt(totalWeight);
		int currentWeight = 0;
		OpeningPlay openingPlay = null;
		
		for(Iterator<OpeningPlay> it = openings.iterator(); it.hasNext(); ){
			openingPlay = it.next();
			currentWeight += openingPlay.getWeight();
			if(currentWeight > rand) break;
		}
		
		return openingPlay;
	}
	
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		for(Iterator<OpeningPlay> it = openings.iterator(); it.hasNext(); ){
			buffer.append("PLAY: "+it.next().toString()+"\r\n");
		}
		return buffer.toString();
	}
}
