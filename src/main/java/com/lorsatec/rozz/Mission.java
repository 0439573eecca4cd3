/*
 * Holds one mission's settings: its number, scenario, owning campaign, the player's index and a
 * list of Controls linking seats to players. addControl grows that list by copying it into a new
 * array one element longer. Arrays handed out earlier by getControls therefore keep their old
 * contents.
 */
package com.lorsatec.rozz;

import com.lorsatec.rozz.ai.Lorsatec;

public class Mission
{
	private int number;
	
	private Scenario scenario;
	
	/**
	 * The list starts empty so addControl works at once. A null given to setControls makes a later
	 * addControl throw NullPointerException.
	 */
	private Control[] controls = new Control[0];
	
	private int playerIndex;
	
	private Campaign campaign;
	
	public Campaign getCampaign()
	{
		return campaign;
	}
	
	public void setCampaign(Campaign campaign)
	{
		this.campaign = campaign;
	}
	
	public int getNumber()
	{
		return number;
	}
	
	public void setNumber(int number)
	{
		this.number = number;
	}
	
	public Scenario getScenario()
	{
		return scenario;
	}
	
	public void setScenario(Scenario scenario)
	{
		this.scenario = scenario;
	}
	
	public Control[] getControls()
	{
		return controls;
	}
	
	public void setControls(Control[] controls)
	{
		// Stores the caller's array itself, not a copy.
		this.controls = controls;
	}
	
	public void addControl(Control control)
	{
		Control[] temp = new Control[controls.length + 1];
		for (int i = 0; i < controls.length; i++) temp[i] = controls[i];
		temp[controls.length] = control;
		controls = temp;
	}
	
	public int getPlayerIndex()
	{
		return playerIndex;
	}
	
	public void setPlayerIndex(int playerIndex)
	{
		this.playerIndex = playerIndex;
	}
	
	/**
	 * Pairs a seat index with the Lorsatec that plays it.
	 */
	public static class Control
	{
		private int seatIndex;
		
		private Lorsatec lorsatec;
		
		public Control()
		{
		}
		
		public Control(int seatIndex, Lorsatec lorsatec)
		{
			this.seatIndex = seatIndex;
			this.lorsatec = lorsatec;
		}
		
		public int getSeatIndex()
		{
			return seatIndex;
		}
		
		public void setSeatIndex(int seatIndex)
		{
			this.seatIndex = seatIndex;
		}
		
		public Lorsatec getLorsatec()
		{
			return lorsatec;
		}
		
		public void setLorsatec(Lorsatec lorsatec)
		{
			this.lorsatec = lorsatec;
		}
	}
}
