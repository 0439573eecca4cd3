/*
 * Holds a named, described group of missions with an id. Each mission passed to setMissions or
 * addMission is pointed back at this campaign through setCampaign. addMission copies the whole
 * array into one a slot larger on every call.
 */
package com.lorsatec.rozz;

public class Campaign {
	private long id;
	private String name = "A Campaign";
	private String description = "No description available.";
	private Mission[] missions = new Mission[0];
	
	public long getID() {
		return id;
	}
	public void setID(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Mission[] getMissions() {
		return missions;
	}
	public void setMissions(Mission[] missions) {
		for(Mission mission:missions)
			mission.setCampaign(this);
		// Keeps the caller's array itself, so later changes to it show up here; a null element
		// throws before anything is stored.
		this.missions = missions;
	}
	public void addMission(Mission mission) {
		Mission[] temp = new Mission[missions.length+1];
		for(int i = 0;i < missions.length;i++)
			temp[i] = missions[i];
		mission.setCampaign(this);
		temp[missions.length] = mission;
		missions = temp;
	}
}
