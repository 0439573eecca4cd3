/*
 * Represents one play in an opening and links to an optional follow-up play, which forms a chain.
 * Only the head of a chain carries a weight when the chain is parsed from a book.
 */
package com.lorsatec.rozz.ai;

import java.io.Serializable;

public class OpeningPlay implements Serializable{
	private static final long serialVersionUID = -2824017963638603946L;
	private int weight = 0;
	private String play = "Nothing";
	private OpeningPlay followUp = null;
	
	public OpeningPlay(){
		
	}

	public OpeningPlay(int weight, String play) {
		this.weight = weight;
		this.play = play;
	}
	
	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

	public void setPlay(String play) {
		this.play = play;
	}

	public String getPlay() {
		return play;
	}

	public void setFollowUp(OpeningPlay followUp) {
		this.followUp = followUp;
	}

	public OpeningPlay getFollowUp() {
		return followUp;
	}
	
	public boolean hasFollowUp(){
		return followUp != null;
	}

	/**
	 * Produces the book's play format. For example, weight 3, play "A" and follow-up "B" give
	 * "3|A|B", and a zero weight is left out.
	 */
	public String toString(){
		return 
			(weight > 0 ? weight+"|" : "")+
			getPlay()+
			(followUp != null ? "|"+followUp.toString() : "");
	}
}
