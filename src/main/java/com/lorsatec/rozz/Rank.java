/*
 * Defines the ten ranks (0 Civilian through 9 Emperor) and twelve medal IDs as int constants, with
 * static lookups for names, minimum experience, promotion cost, cumulative medals and neighboring
 * ranks. distributeExp combines these after a finished game: each victor gains experience equal to
 * the summed ranks of the defeated players, capped at the minimum of the rank two steps up. In
 * two-player games it also records vanquished ranks and promotes a member who meets every
 * requirement, saving each changed member through the game's member manager.
 */
package com.lorsatec.rozz;

public final class Rank {
	
	public static final int CIVILIAN = 0;
	public static final int CADET = 1;
	public static final int PRIVATE = 2;
	public static final int SERGEANT = 3;
	public static final int LIEUTENANT = 4;
	public static final int CAPTAIN = 5;
	public static final int MAJOR = 6;
	public static final int COLONEL = 7;
	public static final int GENERAL = 8;
	public static final int EMPEROR = 9;
	
	/**
	 * getNext(EMPEROR) returns EMPEROR, so no rank lies above MAX.
	 */
	public static final int MAX = EMPEROR;
	
	/**
	 * Medal IDs run consecutively from 1 to 12, so the highest ID also equals the number of
	 * medals.
	 */
	public static final int MEDAL_TIN1 = 1;
	public static final int MEDAL_STEEL1 = 2;
	public static final int MEDAL_BRASS1 = 3;
	public static final int MEDAL_BRONZE1 = 4;
	public static final int MEDAL_BRONZE2 = 5;
	public static final int MEDAL_COPPER1 = 6;
	public static final int MEDAL_COPPER2 = 7;
	public static final int MEDAL_SILVER1 = 8;
	public static final int MEDAL_SILVER2 = 9;
	public static final int MEDAL_GOLD1 = 10;
	public static final int MEDAL_GOLD2 = 11;
	public static final int MEDAL_PLATINUM1 = 12;

	public static void distributeExp(Game game) {
	
		// Any exception outside the inner try stops the remaining players silently; members
		// already saved stay saved.
		try
		{
			if (game == null || game.getManager() == null || !game.isOver())
			{
				return;
			}
			
			Player[] players = game.getPlayers();
			
			// Copies are taken before any awards, so ranks and experience used in the calculations
			// stay at their pre-game values even if an earlier player in the loop is promoted.
			Member[] members = new Member[players.length];
			
			for (int i = 0; i < players.length; i++)
			{
				members[i] = game.getManager().getMemberManager().getMemberCopy(players[i].getName());				
			}

			for (int i = 0; i < players.length; i++)
			{
				
				// Holds the highest rank among defeated opponents; -1 means none was found.
				int vanquished = -1;
				int award = 0;
				
				// Only victors earn anything: the award is the sum of non-victor opponents' ranks,
				// e.g. beating a Sergeant (3) and a Private (2) gives 5. Fellow victors are not
				// counted.
				if (players[i].getFlag(Player.VICTOR))
				{
					
					int oppRankSum = 0;
					
					for (int ii = 0; ii < players.length; ii++)
					{
						if (i != ii && !players[ii].getFlag(Player.VICTOR))
						{
							oppRankSum += members[ii].getRank();
							
							if (members[ii].getRank() > vanquished)
							{
								vanquished = members[ii].getRank();	
							}
						}
						
					}
					
					award += oppRankSum;
					
				}

				// Caps total experience at the minimum of the rank two steps up; e.g. a Private
				// (2) caps at getMinExp(4) = 100, so 95 EXP plus an award of 10 becomes an award
				// of 5. If experience already exceeds the cap, the award drops to zero or below
				// and nothing is added.
				int maxExp = getMinExp(getNext(getNext(members[i].getRank())));
				
				if (members[i].getExp() + award > maxExp)
				{
					award = maxExp - members[i].getExp();
				}
								
				// Non-victors never reach this block because their award stays 0 and vanquished
				// stays -1.
				if (award > 0 || (vanquished > -1 && players.length == 2))
				{

					// Changes go to the live member, not the copy read above, and are stored back
					// with putMember.
					Member member = game.getManager().getMemberManager().getMember(players[i].getName());

					// A failure here is swallowed, and the member is still saved with whatever
					// changes were made before it.
					try
					{
						member.totalGamesWon++;
						
						if (award > 0)
						{
							member.addExp(award);						
							game.broadcast("#Awarded " + award + " EXP to " + member.getName() + ".");
							member.addMessage(new Chat("RozzManager", "Congratulations, you gained " + award + " experience point" + (award > 1 ? "s" : "") + 
									" for your victory in game " + game.getID() + "!"));
						}

						
						if (vanquished > -1 && players.length == 2)
						{
							// A higher vanquished rank resets the count to 1; the same rank
							// increments the count, which stops at 10000.
							if (vanquished > member.rankVanquished)
							{
								member.rankVanquished = vanquished;
								member.vanquishedCount = 1;
								member.addMessage(new Chat("RozzManager", "Congratulations, you vanquished a " + getName(vanquished) + " in game " + game.getID() + "!"));
							}
							else if (vanquished == member.rankVanquished && member.vanquishedCount < 10000)
							{
								member.vanquishedCount++;
								member.addMessage(new Chat("RozzManager", "Congratulations, you vanquished another " + getName(vanquished) + " in game " + game.getID() + "!"));
							}

							// Promotion needs all of these: a higher next rank (never true at
							// Emperor); group flag 2048, or a free promotion while already above
							// Civilian; enough EXP for the target; a vanquished rank at least the
							// target, or one below it with at least five wins; and a balance
							// covering the cost. E.g. a Sergeant reaches Lieutenant for free with
							// 100 EXP and either a vanquished Lieutenant or five vanquished
							// Sergeants.
							int rankAttempt = getNext(member.getRank());
							int promotionCost = getPromotionCost(rankAttempt);
							
							if (rankAttempt > member.getRank() && (member.getGroupFlag(2048L) || (promotionCost == 0 && member.getRank() > 0)) &&
									member.getExp() >= getMinExp(rankAttempt) &&
									(member.getRankVanquished() >= rankAttempt || (member.getRankVanquished() == rankAttempt - 1 && member.getVanquishedCount() >= 5)) &&
									member.getBankBalance() >= promotionCost)
							{
								// Withdraws the cost before promoting; the checks above already
								// confirmed the balance covers it.
								member.withdraw(promotionCost);
								member.promote();
								member.addMessage(new Chat("RozzManager", "You are hereby promoted to the rank of " + getName(rankAttempt) + ". " + 
										"The experience you have gained to accomplish this goal is hereby recognized, as is your contribution to the game of Rozz and its community of players. " +
										"Well done!"));
								game.getManager().addChat(new Chat("RozzManager", "Congratulations to " + member.getName() + " on meeting all requirements for advancing to the rank of " + 
										getName(rankAttempt) + "!"));								
							}

						}
						
					}
					catch (Exception ex2)
					{
					}
					
					game.getManager().getMemberManager().putMember(member);
					
				}
				
			}			
			
		}
		catch (Exception ex)
		{
		}
		
	}

	/**
	 * Unknown values get "Civilian", the same as rank 0.
	 */
	public static String getName(int rank) {

		String s;

		switch (rank) {

			case 0:
				s = "Civilian";
				break;
			case 1:
				s = "Cadet";
				break;
			case 2:
				s = "Private";
				break;
			case 3:
				s = "Sergeant";
				break;
			case 4:
				s = "Lieutenant";
				break;
			case 5:
				s = "Captain";
				break;
			case 6:
				s = "Major";
				break;
			case 7:
				s = "Colonel";
				break;
			case 8:
				s = "General";
				break;
			case 9:
				s = "Emperor";
				break;
			default:
				s = "Civilian";
				break;
		}

		return s;
		
	}

	/**
	 * Matching ignores case; any other name gives 0 (Civilian), and a null name throws
	 * NullPointerException.
	 */
	public static int getRank(String name) {

		return (name.equalsIgnoreCase("Emperor") ? 9 : 
			(name.equalsIgnoreCase("General") ? 8 : 
				(name.equalsIgnoreCase("Colonel") ? 7 : 
					(name.equalsIgnoreCase("Major") ? 6 : 
						(name.equalsIgnoreCase("Captain") ? 5 : 
							(name.equalsIgnoreCase("Lieutenant") ? 4 : 
								(name.equalsIgnoreCase("Sergeant") ? 3 : 
									(name.equalsIgnoreCase("Private") ? 2 : 
										(name.equalsIgnoreCase("Cadet") ? 1 : 0)))))))));
		
	}
	
	/**
	 * Returns -1 for Civilian and for any value outside 1..9.
	 */
	public static int getMinExp(int rank) {

		int i = -1;
		
		switch(rank)
		{
			case 1:
				i = 0;
				break;				
			case 2:
				i = 10;
				break;				
			case 3:
				i = 50;
				break;
			case 4:
				i = 100;
				break;
			case 5:
				i = 400;
				break;
			case 6:
				i = 1000;
				break;
			case 7:
				i = 2000;
				break;
			case 8:
				i = 5000;
				break;
			case 9:
				i = 10000;
				break;
		}
		
		return i;
		
	}

	/**
	 * Promotions up to Captain cost 0, so in distributeExp a member from Cadet upward can take
	 * those without group flag 2048.
	 */
	public static int getPromotionCost(int rank) {

		int i = 0;
		
		switch(rank)
		{
			case 6:
				i = 100;
				break;
			case 7:
				i = 500;
				break;
			case 8:
				i = 1000;
				break;
			case 9:
				i = 2000;
				break;
		}
		
		return i;
		
	}

	public static String getMedalName(int medal) {
		
		String s;

		switch(medal)
		{
			case MEDAL_TIN1:
				s = "Tin Hex";
				break;
			case MEDAL_STEEL1:
				s = "Steel Moon";
				break;
			case MEDAL_BRASS1:
				s = "Brass Bar";
				break;
			case MEDAL_BRONZE1:
				s = "Bronze Sun";
				break;
			case MEDAL_BRONZE2:
				s = "Bronze Cross";
				break;
			case MEDAL_COPPER1:
				s = "Copper Leaf";
				break;
			case MEDAL_COPPER2:
				s = "Copper Star";
				break;
			case MEDAL_SILVER1:
				s = "Silver Leaf";
				break;
			case MEDAL_SILVER2:
				s = "Silver Star";
				break;
			case MEDAL_GOLD1:
				s = "Gold Heart";
				break;
			case MEDAL_GOLD2:
				s = "Gold Star";
				break;
			case MEDAL_PLATINUM1:
				s = "Platinum Strike";
				break;
			default:
				s = "???";
				break;
		}
		
		return s;
		
	}

	public static String getMedalDescription(int medal) {
		
		String s;

		switch(medal)
		{
			case MEDAL_TIN1:
				s = "The Tin Hex is awarded to show appreciation for play during an interesting game.";
				break;				
			case MEDAL_STEEL1:
				s = "The Steel Moon is awarded to show appreciation for fine anticipation and command execution during game play.";
				break;
			case MEDAL_BRASS1:
				s = "The Brass Bar is awarded in recognition of a player who has proven an excellent commander on the playing field.";
				break;
			case MEDAL_BRONZE1:
				s = "The Bronze Sun is awarded in recognition of a player who has shown exceptionally creative and original strategy during game play.";
				break;
			case MEDAL_BRONZE2:
				s = "The Bronze Cross is awarded to recognize a member who has shown a great spirit of sportsmanship and community.";
				break;
			case MEDAL_COPPER1:
				s = "The Copper Leaf is awarded in appreciation for excellent cooperation and communication during team play.";
				break;
			case MEDAL_COPPER2:
				s = "The Copper Star is awarded in recognition of fantastic member contributions.";
				break;
			case MEDAL_SILVER1:
				s = "The Silver Leaf is awarded to recognize outstanding league play, camaraderie, and team spirit.";
				break;
			case MEDAL_SILVER2:
				s = "The Silver Star is awarded in appreciation for interesting ideas and contributions to the game of Rozz.";
				break;
			case MEDAL_GOLD1:
				s = "The Gold Heart is awarded to recognize a player who has consistently shown integrity, honesty, and a spirit of fair play.";
				break;
			case MEDAL_GOLD2:
				s = "The Gold Star is awarded to recognize a player who has shown outstanding ability as a commander in all aspects of the game.";
				break;
			case MEDAL_PLATINUM1:
				s = "The Platinum Strike is awarded to recognize a Rozz champion and campaigner for the game.";
				break;
			default:
				s = "???";
				break;
				
		}
		
		return s;
		
	}

	/**
	 * Correct only while medal IDs stay consecutive from 1.
	 */
	public static int getMedalCount() {

		return MEDAL_PLATINUM1;
		
	}

	/**
	 * Medals accumulate with rank; Civilian, Cadet and unknown values get an empty array. Each
	 * call builds a new array.
	 */
	public static int[] getMedals(int rank) {
		
		int[] is = null;
		
		switch(rank)
		{
			case CADET:
				is = new int[0];
				break;
			case PRIVATE:
				is = new int[] {MEDAL_TIN1};
				break;
			case SERGEANT:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1};
				break;
			case LIEUTENANT:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1};
				break;
			case CAPTAIN:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1, MEDAL_BRONZE1, MEDAL_BRONZE2};
				break;
			case MAJOR:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1, MEDAL_BRONZE1, MEDAL_BRONZE2, MEDAL_COPPER1, MEDAL_COPPER2};
				break;
			case COLONEL:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1, MEDAL_BRONZE1, MEDAL_BRONZE2, MEDAL_COPPER1, MEDAL_COPPER2, MEDAL_SILVER1, MEDAL_SILVER2};
				break;
			case GENERAL:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1, MEDAL_BRONZE1, MEDAL_BRONZE2, MEDAL_COPPER1, MEDAL_COPPER2, MEDAL_SILVER1, MEDAL_SILVER2, MEDAL_GOLD1, MEDAL_GOLD2};
				break;
			case EMPEROR:
				is = new int[] {MEDAL_TIN1, MEDAL_STEEL1, MEDAL_BRASS1, MEDAL_BRONZE1, MEDAL_BRONZE2, MEDAL_COPPER1, MEDAL_COPPER2, MEDAL_SILVER1, MEDAL_SILVER2, MEDAL_GOLD1, MEDAL_GOLD2, MEDAL_PLATINUM1};
				break;
			default:
				is = new int[0];
				break;
		}
		
		return is;
		
	}

	/**
	 * Unknown values map to 0 (Civilian), and Emperor maps to itself.
	 */
	public static int getNext(int rank) {
		
		int i = 0;
		
		switch(rank)
		{
			case CIVILIAN:
				i = CADET;
				break;
			case CADET:
				i = PRIVATE;
				break;
			case PRIVATE:
				i = SERGEANT;
				break;
			case SERGEANT:
				i = LIEUTENANT;
				break;
			case LIEUTENANT:
				i = CAPTAIN;
				break;
			case CAPTAIN:
				i = MAJOR;
				break;
			case MAJOR:
				i = COLONEL;
				break;
			case COLONEL:
				i = GENERAL;
				break;
			case GENERAL:
				i = EMPEROR;
				break;
			case EMPEROR:
				i = EMPEROR;
				break;
		}
		
		return i;
		
	}

	/**
	 * Civilian and unknown values map to Civilian.
	 */
	public static int getPrevious(int rank) {
		
		int i = 0;
		
		switch(rank)
		{
			case CADET:
				i = CIVILIAN;
				break;
			case PRIVATE:
				i = CADET;
				break;
			case SERGEANT:
				i = PRIVATE;
				break;
			case LIEUTENANT:
				i = SERGEANT;
				break;
			case CAPTAIN:
				i = LIEUTENANT;
				break;
			case MAJOR:
				i = CAPTAIN;
				break;
			case COLONEL:
				i = MAJOR;
				break;
			case GENERAL:
				i = COLONEL;
				break;
			case EMPEROR:
				i = GENERAL;
				break;
		}
		
		return i;
		
	}

}
