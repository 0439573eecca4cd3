/*
 * Builds the game's STANDARD item catalog. Seven parallel lists give each of 22 items an id, an
 * abbreviation, a name, a description, a hint, an image file and a price, and Catalog.create
 * combines them into one Catalog. getCatalog then looks up each item by abbreviation and attaches
 * its rules: ownership flags, required anchors, per-tile limits, and Move, Strike, Resolution,
 * CounterStrike and Production objects, followed by a vector drawing. Items refer to one another
 * only by the numeric ids of the first list, so the list order and the rule blocks must stay in
 * step. Any exception during setup is logged, and the catalog is returned in whatever state it had
 * reached.
 */
package com.lorsatec.rozz.catalog;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.CounterStrike;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Util;

/**
 * Has only static members and a private constructor, so getCatalog is the only way it is used.
 */
public class Standard {

	/**
	 * Passed as the last argument to every Move, Resolution, Strike and CounterStrike built below,
	 * but not to any Production. The catalog's own ids run only from 1 to 22. Because the field is
	 * public and not final, any value assigned before getCatalog runs is the one every rule
	 * receives.
	 */
	public static int MAX_ITEM_ID = 50;

	/**
	 * Empty and private so no instance of this class is ever created.
	 */
	private Standard() {
	}

	/**
	 * Runs Catalog.create and the whole setup again on every call, so each caller gets the result
	 * of a fresh build rather than a shared cached catalog.
	 */
	public static Catalog getCatalog() {
		/**
		 * "HQ", "INF", "ARMOR", "BOMBER", "JET", "SRNUKE", "MRNUKE", "LRNUKE",
		 * "SRNUTE", "MRNUTE", "LRNUTE", "TRAP", "PATRIOT", "MDS", "ADS",
		 * "TRANS", "CC", "IU", "IC", "GOV", "CORR", "AID"
		 */
		String itIDList = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22";
		// Read by position against itIDList, HQ is id 1, INF 2, ARMOR 3, BOMBER 4, JET 5, the six
		// missiles 6 to 11, TRAP 12, PATRIOT 13, MDS 14, ADS 15, TRANS 16, CC 17, IU 18, IC 19,
		// GOV 20, CORR 21 and AID 22. These are the numbers passed to addTargetItem,
		// addExceptionItem and addCarryItem below. Inserting or reordering an entry therefore
		// shifts every rule that names a later id.
		String itAbbrList = "HQ,INF,ARMOR,BOMBER,JET,SRNUKE,MRNUKE,LRNUKE,SRNUTE,MRNUTE,LRNUTE,TRAP,PATRIOT,MDS,ADS,TRANS,CC,IU,IC,GOV,CORR,AID";
		// Names are separated by commas, and the concatenated pieces break in the middle of names.
		// The spaces at piece edges, such as after "Short-Range" and before " Nuclear Missile",
		// keep each name whole. Counting commas gives 22 names, one per id.
		String itNameList = "Headquarters,Infantry Division,Armored Division,Bomber,Jet,Short-Range "
				+ "Nuclear Missile,Mid-Range Nuclear Missile,Long-Range"
				+ " Nuclear Missile,Short-Range Neutron Missile,Mid-Range"
				+ " Neutron Missile,Long-Range Neutron Missile,Tank Trap,"
				+ "Patriot Missile,Missile Defense System,Air Defense System,"
				+ "Infantry Transport,Command Center,Industry Unit,Industry Complex," 
				+ "Government Control,Correspondence,Foreign Aid";
		
		// Hints are separated by '/' rather than commas because some hints contain commas; the
		// ARMOR hint has two. There are 22 segments in id order, ending with the AID hint.
		String itHintList = "Occupy an HQ to win./INF occupy territory./ARMOR occupy, attack INF, and strike."
				+ "/BOMBER strikes targets below./JET strikes Bombers or Jets./SRNUKE wipes out an adjacent hex./"
				+ "MRNUKE wipes out hex up to 3 spaces away./LRNUKE wipes out any hex./SRNUTE wipes out INF in adjacent hex./"
				+ "MRNUTE wipes out INF up to 3 spaces away./LRNUTE wipes out INF in any hex./TRAP will destroy 1 incoming ARMOR./"
				+ "PATRIOT destroy an incoming missile./MDS destroys 3 missiles per round./ADS destroys 3 aircraft per round./"
				+ "TRANS transport 10 INF up to 3 hexes./CC provides extra command per round./IU produces $2 each round./IC produces $10 each round./"
				+ "GOV produces 1 INF each round./CORR sends a secret message./AID sends funds to another player.";
		
		// Descriptions also use '/' between entries and themselves contain commas and a semicolon.
		// Slashes sit both at piece edges and inside pieces. When re-wrapping, keep exactly one
		// slash between neighbouring entries, or every later description lands on the wrong item.
		String itDescList = "Your Headquarters marks your starting tile; defend it, while seeking to occupy your"
				+ " opponent's Headquarters./Infantry divisions are your primary occupying forces./Armored divisions are"
				+ " secondary occupying forces. They can fortify your positions, either offensively or defensively./"
				+ "A Bomber flies at altitude and strikes specific targets below./Scramble your Fighter Jets to confront Bombers or other Jets./"
				+ "A Short-Range Nuke strike will destroy everything except HQ in an adjacent tile./"
				+ "A Mid-Range Nuke strike will destroy everything except HQ in a tile up to three hexes away."
				+ "/A Long-Range Nuke strike will destroy everything except HQ in a tile anywhere on the board./"
				+ "A Short-Range Neutron strike will destroy all Infantry in an adjacent tile./"
				+ "A Mid-Range Neutron strike will destroy all Infantry in a tile up to three hexes away./"
				+ "A Long-Range Neutron strike will destroy all Infantry in a tile anywhere on the board."
				+ "/A Tank Trap will destroy one incoming tank. Watch out for strategic TT purchases!/A Patriot Missile"
				+ " will launch to destroy an incoming missile or bomber./A Missile Defense System will defend a tile against three incoming missiles per round."
				+ "/An Air Defense System will defend a tile against three incoming bombers or jets per round."
				+ "/An Infantry Transport can transport up to ten (10) men to a tile up to three hexes away."
				+ "/A Command Center provides the player with an extra command per round."
				+ "/An Industry Unit produces two (2) monetary units before the start of each round."
				+ "/An Industry Complex produces ten (10) monetary units before the start of each round."
				+ "/Establish Government Control to increase resources and range of influence on the board." + "/Correspondence sends a secret"
				+ " message to another player./Foreign Aid to another player may stave off your own defeat.";
		
		// One lower-case file name per abbreviation, in the same id order.
		String itImageList = "hq.gif,inf.gif,armor.gif,bomber.gif,jet.gif,srnuke.gif,mrnuke.gif,lrnuke.gif,srnute.gif,mrnute.gif,"
				+ "lrnute.gif,trap.gif,"
				+ "patriot.gif,mds.gif,ads.gif,trans.gif,cc.gif,iu.gif,ic.gif,gov.gif,corr.gif,aid.gif";
		// Prices in id order: HQ, INF, CORR and AID cost 1 each, ARMOR 20, and MDS 50, the
		// highest.
		String itPriceList = "1,1,20,18,10,15,20,25,3,6,9,10,22,50,45,16,30,10,40,4,1,1";
		// All seven lists must hold the same number of entries, 22 here. The lookups below use the
		// abbreviations from itAbbrList, so renaming an abbreviation also means changing its
		// getItem call.
		Catalog catStandard = Catalog.create("STANDARD", itIDList, itAbbrList, itNameList,
				itDescList, itHintList, itImageList, itPriceList);
		

		// Every rule below sits in one try block. If a lookup or setup call throws, the items not
		// yet reached keep only what Catalog.create gave them.
		try {
			// Each block reassigns it, and reuses m, r1, r2, s, c and p. Every call up to the next
			// getItem therefore applies to the item just fetched, and moving a line across a
			// getItem moves that rule to another item.
			Item it = catStandard.getItem("HQ");
			
			it.setFlag(Item.ALWAYS_OWNED, true);
			// HQ is the only item given victory points.
			it.setVictoryPoints(1);
			// Production(5, 0, 0) plus a command count of 2. CC is the only other item that sets a
			// command count, and it sets 1.
			Production p1 = new Production(5, 0, 0);
			p1.setCommandCount(2);
			it.addProduction(p1);
			// HQ is the only item marked unavailable; every other item keeps whatever availability
			// Catalog.create gave it.
			it.setAvailable(false);
			// Per-tile limits set here: 1 for HQ, MDS, ADS, CC and GOV, 2 for IC and 8 for IU. No
			// other item sets one.
			it.setMaxPerTile(1);

			// A second HQ production with amount 0, flagged OWNER_NOT_BENEFICIARY and
			// AWARD_WHEN_BENEFICIARY. Of the productions that list benefit anchors, it is the only
			// one listing 2 and 3 without 1.
			Production p2 = new Production(0);
			p2.setFlag(Production.OWNER_NOT_BENEFICIARY, true);
			p2.setFlag(Production.AWARD_WHEN_BENEFICIARY, true);
			
			// No other production in the catalog sets a priority.
			p2.setPriority(1);
			p2.addBenefitAnchor(2);
			p2.addBenefitAnchor(3);
			it.addProduction(p2);

			// Each drawing is a list of shapes separated by '|', and each shape is a list of KEY
			// value fields separated by '/'. The fields are TYPE (RECT, CIRCLE or POLY), ALPHA,
			// COLOR, BORDER, LINE, X and Y, then WIDTH and HEIGHT for RECT, RADIUS for CIRCLE, or
			// POINTS for POLY.
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 2/X 12/Y 59/WIDTH 76/HEIGHT 27|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 12/Y 84/WIDTH 76/HEIGHT 4|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 7/Y 88/WIDTH 86/HEIGHT 4|"
							+ "TYPE RECT/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1/X 43/Y 27/WIDTH 14/HEIGHT 4|"
							+ "TYPE RECT/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1/X 48/Y 20/WIDTH 4/HEIGHT 6|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 20/Y 43/WIDTH 61/HEIGHT 15|"
							+ "TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 2/X 31/Y 32/WIDTH 38/HEIGHT 11|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 33/Y 59/WIDTH 9/HEIGHT 24|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 58/Y 59/WIDTH 9/HEIGHT 24");
			
			// INF
			it = catStandard.getItem("INF");
			// INF, ARMOR, BOMBER, JET, TRAP and GOV combine the owned flag with required anchors
			// 1, 2 and 3. The missile, defence, transport and industry items use the same three
			// anchors but are flagged neutral.
			it.setFlag(Item.ALWAYS_OWNED, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// The INF and ARMOR moves differ only in the third argument: -1 here and 1 for ARMOR.
			// Both carry the same eight item ids.
			Move m = new Move(4,1,-1,-1,MAX_ITEM_ID);
			// Carry ids 6 to 11 are the six missiles, 13 is PATRIOT and 16 is TRANS. TRAP, MDS and
			// ADS (12, 14 and 15) are not carried.
			m.addCarryItem(6);
			m.addCarryItem(7);
			m.addCarryItem(8);
			m.addCarryItem(9);
			m.addCarryItem(10);
			m.addCarryItem(11);
			m.addCarryItem(13);	
			m.addCarryItem(16);	
			it.addMove(m);
			
			// Resolves against id 2, which is INF itself.
			Resolution r1 = new Resolution(5,1, false, MAX_ITEM_ID);
			r1.addTargetItem(2);
			it.addResolution(r1);
			
			// Resolves against id 12, TRAP. It is the only resolution that clears RESOLVE_DESTROY
			// and sets RESOLVE_CONVERT.
			Resolution r2 = new Resolution(6,-1, false, MAX_ITEM_ID);
			r2.addTargetItem(12);
			
			// Both flags are set explicitly, so this resolution does not depend on what the
			// constructor leaves in them.
			r2.setFlag(Resolution.RESOLVE_DESTROY, false);
			r2.setFlag(Resolution.RESOLVE_CONVERT, true);
			it.addResolution(r2);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 42/Y 48/WIDTH 8/HEIGHT 38|"
							+ "TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1/X 45/Y 48/WIDTH 9/HEIGHT 36|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 35/Y 45/WIDTH 16/HEIGHT 9|"
							+ "TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1/X 62/Y 49/RADIUS 4|"
							+ "TYPE RECT/ALPHA 100/COLOR #040404/BORDER #000000/LINE 1/X 44/Y 83/WIDTH 17/HEIGHT 4|"
							+ "TYPE POLY/ALPHA 100/COLOR #006600/BORDER #000000/LINE 1/X 54/Y 38/POINTS 54.38,54.38|"
							+ "TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1/X 48/Y 40/RADIUS 6|"
							+ "TYPE POLY/ALPHA 100/COLOR #009900/BORDER #000000/LINE 2/X 56/Y 37/POINTS 43.38,42.41,39.41,39.34,43.31,46.29,51.30,52.32,52.32,56.37|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 54/Y 44/WIDTH 30/HEIGHT 3|"
							+ "TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1/X 37/Y 46/WIDTH 22/HEIGHT 6");
			
			// ARMOR
			it = catStandard.getItem("ARMOR");	
			it.setFlag(Item.ALWAYS_OWNED, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// Identical to the INF move except that the third argument is 1 instead of -1.
			m = new Move(4,1,1,-1, MAX_ITEM_ID);
			m.addCarryItem(6);
			m.addCarryItem(7);
			m.addCarryItem(8);
			m.addCarryItem(9);
			m.addCarryItem(10);
			m.addCarryItem(11);
			m.addCarryItem(13);	
			m.addCarryItem(16);	
			it.addMove(m);

			// ARMOR resolves against ARMOR (id 3) with arguments 3,1 and against INF (id 2) with
			// 4,-1. INF's own pair uses 5,1 against INF and 6,-1 against TRAP.
			r1 = new Resolution(3,1,false, MAX_ITEM_ID);
			r1.addTargetItem(3);
			it.addResolution(r1);

			r2 = new Resolution(4,-1,false, MAX_ITEM_ID);
			r2.addTargetItem(2);
			it.addResolution(r2);

			// Arguments 4,1,1,false,true. JET uses exactly the same arguments but lists targets
			// instead of exceptions. The exception ids here are HQ, BOMBER, JET, GOV, CORR and
			// AID.
			Strike s = new Strike(4,1,1,false, true, MAX_ITEM_ID);
			s.addExceptionItem(1);
			s.addExceptionItem(4);
			s.addExceptionItem(5);
			s.addExceptionItem(20);
			s.addExceptionItem(21);
			s.addExceptionItem(22);
			it.addStrike(s);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #006600/BORDER #000000/LINE 6/X 34/Y 32/WIDTH 36/HEIGHT 49|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 47/Y 11/WIDTH 10/HEIGHT 4|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 50/Y 13/WIDTH 4/HEIGHT 29|"
							+ "TYPE CIRCLE/ALPHA 100/COLOR #003300/BORDER #000000/LINE 5/X 52/Y 54/RADIUS 11");
			
			// BOMBER
			it = catStandard.getItem("BOMBER");		
			it.setFlag(Item.ALWAYS_OWNED, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// The BOMBER and JET moves differ only in the second argument, 2 versus 3. Both pass 0
			// as the fourth argument, where INF and ARMOR pass -1.
			m = new Move(4,2,-1, 0, MAX_ITEM_ID);
			it.addMove(m);

			// Uses the same exception list as the ARMOR strike, but the second argument is 0 and
			// the minimum range is also set to 0. No other strike calls setMinRange.
			s = new Strike(4,0,1,false, true, MAX_ITEM_ID);
			s.setMinRange(0);
			s.addExceptionItem(1);
			s.addExceptionItem(4);
			s.addExceptionItem(5);
			s.addExceptionItem(20);
			s.addExceptionItem(21);
			s.addExceptionItem(22);
			it.addStrike(s);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2/X 20/Y 25/WIDTH 9/HEIGHT 30|"
							+ "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 2/X 71/Y 25/WIDTH 9/HEIGHT 30|"
							+ "TYPE CIRCLE/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1/X 50/Y 21/RADIUS 9|"
							+ "TYPE CIRCLE/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1/X 58/Y 9/RADIUS 0|"
							+ "TYPE RECT/ALPHA 100/COLOR #009999/BORDER #000000/LINE 1/X 13/Y 41/WIDTH 72/HEIGHT 6|"
							+ "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1/X 85/Y 72/POINTS 85.72,85.72|"
							+ "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1/X 89/Y 37/POINTS 89.44,86.47,59.47,59.31,84.31,88.34,88.34,89.37|"
							+ "TYPE POLY/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1/X 11/Y 37/POINTS 11.44,14.47,41.47,41.31,16.31,12.34,12.34,11.37|"
							+ "TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 1/X 41/Y 22/WIDTH 18/HEIGHT 34|"
							+ "TYPE RECT/ALPHA 100/COLOR #006699/BORDER #000000/LINE 2/X 46/Y 56/WIDTH 8/HEIGHT 27|"
							+ "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1/X 19/Y 40/WIDTH 59/HEIGHT 4|"
							+ "TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2/X 49/Y 72/POINTS 28.78,29.83,50.83,50.83,49.72|"
							+ "TYPE POLY/ALPHA 100/COLOR #009999/BORDER #000000/LINE 2/X 51/Y 72/POINTS 72.78,71.83,50.83,50.83,51.72|"
							+ "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1/X 38/Y 76/WIDTH 24/HEIGHT 5|"
							+ "TYPE RECT/ALPHA 100/COLOR #CCFFFF/BORDER #000000/LINE 1/X 46/Y 16/WIDTH 9/HEIGHT 10");
			
			// JET
			it = catStandard.getItem("JET");		
			it.setFlag(Item.ALWAYS_OWNED, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// Same as the BOMBER move with 3 in place of 2.
			m = new Move(4,3,-1, 0, MAX_ITEM_ID);
			it.addMove(m);

			// Names targets rather than exceptions: only ids 4 and 5, BOMBER and JET.
			s = new Strike(4,1,1,false, true, MAX_ITEM_ID);
			s.addTargetItem(4);
			s.addTargetItem(5);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1/X 35/Y 70/WIDTH 30/HEIGHT 14|"
							+ "TYPE POLY/ALPHA 100/COLOR #336600/BORDER #000000/LINE 1/X 16/Y 78/POINTS 83.79,83.73,"
							+ "58.48,58.37,50.28,50.23,49.23,48.28,"
							+ "41.37,41.49,17.73,17.77,16.78|"
							+ "TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1/X 40/Y 66/WIDTH 4/HEIGHT 21|"
							+ "TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 1/X 56/Y 66/WIDTH 4/HEIGHT 21|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 76/Y 72/WIDTH 3/HEIGHT 9|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 21/Y 72/WIDTH 3/HEIGHT 9|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 45/Y 34/WIDTH 9/HEIGHT 9");
			
			// SRNUKE
			it = catStandard.getItem("SRNUKE");		
			// The three nuclear strikes share everything except the second argument: 1 here, 3 for
			// MRNUKE and -1 for LRNUKE. These follow the adjacent, three-space and any-hex ranges
			// in the hint text.
			it.setFlag(Item.ALWAYS_NEUTRAL, true);

			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// Exceptions 1, 21 and 22 are HQ, CORR and AID, matching the description's "everything
			// except HQ" apart from those two extra ids. CAN_TARGET_FRIENDLY is set on all six
			// missile strikes and on no other strike.
			s = new Strike(5,1,-1,true,false,MAX_ITEM_ID);
			s.addExceptionItem(1);
			s.addExceptionItem(21);
			s.addExceptionItem(22);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 50/WIDTH 18/HEIGHT 28|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2/X 40/Y 49/POINTS 60.49,49.35,49.35,40.49|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 51/WIDTH 8/HEIGHT 26");
			
			// MRNUKE
			it = catStandard.getItem("MRNUKE");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);

			// Differs from SRNUKE only in the second argument, 3.
			s = new Strike(5,3,-1,true,false, MAX_ITEM_ID);
			s.addExceptionItem(1);
			s.addExceptionItem(21);
			s.addExceptionItem(22);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 37/WIDTH 18/HEIGHT 41|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2/X 40/Y 36/POINTS 60.36,49.22,49.22,40.36|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 38/WIDTH 8/HEIGHT 39|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 53/WIDTH 16/HEIGHT 5");
			
			// LRNUKE
			it = catStandard.getItem("LRNUKE");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);

			// Uses -1 as the second argument, the value paired with the hint's "any hex".
			s = new Strike(5,-1,-1,true,false, MAX_ITEM_ID);
			s.addExceptionItem(1);
			s.addExceptionItem(21);
			s.addExceptionItem(22);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 24/WIDTH 18/HEIGHT 54|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2/X 40/Y 23/POINTS 60.23,49.9,49.9,40.23|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 25/WIDTH 8/HEIGHT 52|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 53/WIDTH 16/HEIGHT 5|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 38/WIDTH 16/HEIGHT 5");
			
			// SRNUTE
			it = catStandard.getItem("SRNUTE");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// Neutron strikes pass 6 as the first argument instead of the nuclear 5. They replace
			// the exception list with a single target, id 2 (INF).
			s = new Strike(6,1,-1,true,false, MAX_ITEM_ID);
			s.addTargetItem(2);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 50/WIDTH 18/HEIGHT 28|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2/X 40/Y 49/POINTS 60.49,49.35,49.35,40.49|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 51/WIDTH 8/HEIGHT 26");
			
			// MRNUTE
			it = catStandard.getItem("MRNUTE");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);

			// Second argument 3, following the same 1, 3, -1 pattern as the nuclear strikes.
			s = new Strike(6,3,-1,true,false, MAX_ITEM_ID);
			s.addTargetItem(2);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 37/WIDTH 18/HEIGHT 41|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2/X 40/Y 36/POINTS 60.36,49.22,49.22,40.36|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 38/WIDTH 8/HEIGHT 39|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 53/WIDTH 16/HEIGHT 5");
			
			// LRNUTE
			it = catStandard.getItem("LRNUTE");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// Second argument -1, the unlimited-range value also used by LRNUKE.
			s = new Strike(6,-1,-1,true,false, MAX_ITEM_ID);
			s.addTargetItem(2);
			s.setFlag(Strike.CAN_TARGET_FRIENDLY, true);
			it.addStrike(s);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 24/WIDTH 18/HEIGHT 54|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2/X 40/Y 23/POINTS 60.23,49.9,49.9,40.23|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 25/WIDTH 8/HEIGHT 52|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 53/WIDTH 16/HEIGHT 5|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 41/Y 38/WIDTH 16/HEIGHT 5");
			
			// TRAP
			it = catStandard.getItem("TRAP");		
			it.setFlag(Item.ALWAYS_OWNED, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// TRAP's is the only Resolution passing true as its third argument. It targets id 3,
			// ARMOR.
			r1 = new Resolution(2,1,true,MAX_ITEM_ID);
			r1.addTargetItem(3);
			it.addResolution(r1);

			it.parseVectors("TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1/X 50/Y 71/POINTS 74.48,78.47,78.50,52.75,52.75,50.71|"
							+ "TYPE POLY/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1/X 18/Y 51/POINTS 42.28,46.27,46.30,20.55,20.55,18.51|"
							+ "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 3/X 22/Y 37/POINTS 53.69,55.68,25.36,22.37|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 31/Y 44/WIDTH 0/HEIGHT 0|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 15/Y 43/WIDTH 30/HEIGHT 3|"
							+ "TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 45/Y 64/WIDTH 30/HEIGHT 3|"
							+ "TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 55/Y 58/POINTS 69.76,72.74,57.55,57.55,55.58");
			
			// PATRIOT
			it = catStandard.getItem("PATRIOT");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);

			// PATRIOT and MDS counter the same six missile ids, 6 to 11. The second argument is 1
			// here and 3 for MDS, following the hints' one missile versus three per round.
			CounterStrike c = new CounterStrike(4,1,true, MAX_ITEM_ID);
			c.addTargetItem(6);
			c.addTargetItem(7);
			c.addTargetItem(8);
			c.addTargetItem(9);
			c.addTargetItem(10);
			c.addTargetItem(11);
			it.addCounterStrike(c);
			
			it.parseVectors("TYPE POLY/ALPHA 100/COLOR #FFFF33/BORDER #FF0008/LINE 1/X 44/Y 26/POINTS 54.26,49.21,49.21,44.26|"
							+ "TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2/X 44/Y 72/POINTS 54.72,60.77,39.77,39.77,44.72|"
							+ "TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 2/X 45/Y 27/WIDTH 8/HEIGHT 44|"
							+ "TYPE RECT/ALPHA 100/COLOR #FF0033/BORDER #000000/LINE 1/X 45/Y 60/WIDTH 8/HEIGHT 10");

			// MDS
			it = catStandard.getItem("MDS");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			// MDS differs from PATRIOT in being limited to one per tile and in its CounterStrike
			// arguments 3,3,false.
			it.setMaxPerTile(1);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			c = new CounterStrike(3,3,false, MAX_ITEM_ID);
			c.addTargetItem(6);
			c.addTargetItem(7);
			c.addTargetItem(8);
			c.addTargetItem(9);
			c.addTargetItem(10);
			c.addTargetItem(11);
			it.addCounterStrike(c);
			
			it.parseVectors("TYPE POLY/ALPHA 100/COLOR #F3FC04/BORDER #000000/LINE 3/X 56/Y 57/POINTS 76.29,85.25,84.33,68.56,68.56,56.57|TYPE POLY/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 1/X 29/Y 47/POINTS 36.60,38.59,33.46,33.46,29.47|TYPE RECT/ALPHA 100/COLOR #0033FF/BORDER #000000/LINE 2/X 14/Y 56/WIDTH 72/HEIGHT 31|TYPE CIRCLE/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1/X 30/Y 42/RADIUS 9|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 2/X 30/Y 42/RADIUS 8|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1/X 30/Y 39/WIDTH 5/HEIGHT 5|TYPE POLY/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 40/Y 68/POINTS 40.68,40.68|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 35/Y 67/WIDTH 0/HEIGHT 0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 29/Y 63/WIDTH 12/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 29/Y 75/WIDTH 12/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 52/Y 68/WIDTH 12/HEIGHT 5");
			
			// ADS
			it = catStandard.getItem("ADS");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.setMaxPerTile(1);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// ADS uses a Resolution rather than a CounterStrike, against BOMBER and JET (ids 4 and
			// 5). Its second argument 3 follows the hint's three aircraft per round.
			Resolution r = new Resolution(5,3,false,MAX_ITEM_ID);
			r.addTargetItem(4);
			r.addTargetItem(5);
			// No other rule in the catalog sets OWNER_NOT_TARGET.
			r.setFlag(Resolution.OWNER_NOT_TARGET, true);
			it.addResolution(r);
			
			it.parseVectors("TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2/X 72/Y 29/RADIUS 3|TYPE CIRCLE/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 2/X 82/Y 39/RADIUS 3|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 68/Y 28/POINTS 74.32,53.53,46.48,69.27,68.28|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 78/Y 38/POINTS 84.42,63.63,56.58,79.37,78.38|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 48/Y 57/POINTS 26.79,61.79,62.70,62.70,48.57|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 12/Y 79/WIDTH 31/HEIGHT 8|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 48/Y 78/WIDTH 25/HEIGHT 9|TYPE POLY/ALPHA 100/COLOR #0000CC/BORDER #040404/LINE 2/X 29/Y 44/POINTS 42.45,48.46,54.52,64.65,67.76,59.75,54.64,40.54,31.52,28.49,29.44|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #000000/LINE 1/X 55/Y 76/WIDTH 16/HEIGHT 7|TYPE RECT/ALPHA 100/COLOR #0000CC/BORDER #090909/LINE 1/X 20/Y 77/WIDTH 21/HEIGHT 7");
			
			// TRANS
			it = catStandard.getItem("TRANS");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// TRANS is the only item with MOVE_NEUTRAL, and its move is the only one with a
			// positive fourth argument: 10, matching the hint's ten INF. Its sole carry item is id
			// 2, INF.
			m = new Move(2,3,-1,10,MAX_ITEM_ID);
			m.setFlag(Move.MOVE_NEUTRAL, true);
			m.addCarryItem(2);
			it.addMove(m);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 3/X 28/Y 29/WIDTH 42/HEIGHT 56|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 28/Y 50/WIDTH 42/HEIGHT 6|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 37/Y 43/WIDTH 23/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 43/Y 24/WIDTH 14/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 70/Y 33/WIDTH 6/HEIGHT 14|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 70/Y 65/WIDTH 6/HEIGHT 14|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 22/Y 65/WIDTH 6/HEIGHT 14|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 22/Y 33/WIDTH 6/HEIGHT 14|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1/X 34/Y 24/WIDTH 9/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1/X 57/Y 24/WIDTH 9/HEIGHT 4");
			
			// CC
			it = catStandard.getItem("CC");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			it.setMaxPerTile(1);
			// CC's production has amount 0 and adds one command over anchors 1, 2 and 3. Together
			// with the one-per-tile limit above, a single tile can hold only one CC.
			Production p = new Production(0);
			p.setCommandCount(1);
			p.addBenefitAnchor(1);
			p.addBenefitAnchor(2);
			p.addBenefitAnchor(3);
			it.addProduction(p);
			
			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FF6600/BORDER #FF9900/LINE 1/X 67/Y 15/WIDTH 6/HEIGHT 14|TYPE CIRCLE/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 40/Y 34/RADIUS 14|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 27/Y 43/WIDTH 11/HEIGHT 7|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 29/Y 49/WIDTH 0/HEIGHT 13|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 24/Y 60/WIDTH 11/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 64/Y 59/WIDTH 12/HEIGHT 5|TYPE CIRCLE/ALPHA 100/COLOR #00FFFF/BORDER #000000/LINE 1/X 40/Y 34/RADIUS 11|TYPE RECT/ALPHA 100/COLOR #990099/BORDER #000000/LINE 3/X 8/Y 64/WIDTH 83/HEIGHT 24|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 39/Y 74/WIDTH 22/HEIGHT 13|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 16/Y 74/WIDTH 5/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 27/Y 74/WIDTH 5/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 68/Y 74/WIDTH 5/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 79/Y 74/WIDTH 5/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 89/Y 16/WIDTH 0/HEIGHT 0|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 28/Y 47/WIDTH 4/HEIGHT 14|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 67/Y 29/WIDTH 6/HEIGHT 30|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1/X 42/Y 32/WIDTH 4/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #FFFF00/LINE 1/X 67/Y 20/WIDTH 6/HEIGHT 5");
			
			// IU
			it = catStandard.getItem("IU");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// IU allows eight per tile with Production(2); IC allows two per tile with
			// Production(10). If each copy yields its own amount, a full tile gives 8 × 2 = 16 for
			// IU against 2 × 10 = 20 for IC.
			it.setMaxPerTile(8);
			p = new Production(2);
			p.addBenefitAnchor(1);
			p.addBenefitAnchor(2);
			p.addBenefitAnchor(3);
			it.addProduction(p);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6/X 28/Y 56/WIDTH 45/HEIGHT 28|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 36/Y 36/WIDTH 8/HEIGHT 19|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 53/Y 50/WIDTH 9/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 36/Y 74/WIDTH 4/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 48/Y 74/WIDTH 4/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 60/Y 74/WIDTH 4/HEIGHT 9");

			// IC
			it = catStandard.getItem("IC");		
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			it.setMaxPerTile(2);
			// Same anchors as IU; only the amount (10 against 2) and the per-tile limit (2 against
			// 8) differ.
			p = new Production(10);
			p.addBenefitAnchor(1);
			p.addBenefitAnchor(2);
			p.addBenefitAnchor(3);
			it.addProduction(p);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6/X 9/Y 44/WIDTH 82/HEIGHT 33|TYPE RECT/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 6/X 28/Y 56/WIDTH 45/HEIGHT 28|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 36/Y 36/WIDTH 8/HEIGHT 19|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 53/Y 50/WIDTH 9/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 36/Y 74/WIDTH 4/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 48/Y 74/WIDTH 4/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 60/Y 74/WIDTH 4/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 17/Y 16/WIDTH 12/HEIGHT 25|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 16/Y 64/WIDTH 6/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 78/Y 64/WIDTH 6/HEIGHT 9|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 68/Y 35/WIDTH 12/HEIGHT 6");

			// GOV
			it = catStandard.getItem("GOV");		
			it.setFlag(Item.ALWAYS_OWNED, true);
			// GOV is the only item flagged REPLACES_OPPOSING. Like HQ, it is owned and limited to
			// one per tile.
			it.setFlag(Item.REPLACES_OPPOSING, true);
			it.setMaxPerTile(1);
			it.addRequiredAnchor(1);
			it.addRequiredAnchor(2);
			it.addRequiredAnchor(3);
			// The only two-argument Production here, with values 2 and 1, and it lists no benefit
			// anchors.
			p = new Production(2,1);
			it.addProduction(p);

			it.parseVectors("TYPE POLY/ALPHA 100/COLOR #030303/BORDER #000000/LINE 1/X 41/Y 28/POINTS 73.28,76.33,80.36,83.39,82.55,73.55,69.52,41.50,41.50,41.28|TYPE POLY/ALPHA 100/COLOR #FCFC01/BORDER #000000/LINE 2/X 39/Y 25/POINTS 71.25,74.30,78.33,81.36,80.52,71.52,67.49,39.47,39.47,39.25|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1/X 40/Y 36/WIDTH 27/HEIGHT 3|TYPE RECT/ALPHA 100/COLOR #FF0000/BORDER #FF0000/LINE 1/X 43/Y 29/WIDTH 4/HEIGHT 17|TYPE RECT/ALPHA 100/COLOR #339900/BORDER #339900/LINE 1/X 51/Y 29/WIDTH 5/HEIGHT 18|TYPE RECT/ALPHA 100/COLOR #0000FF/BORDER #0000FF/LINE 1/X 41/Y 26/WIDTH 26/HEIGHT 2|TYPE RECT/ALPHA 100/COLOR #FFCC00/BORDER #FFCC00/LINE 1/X 64/Y 38/WIDTH 14/HEIGHT 5|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 36/Y 24/WIDTH 4/HEIGHT 61");
			
			// CORR
			it = catStandard.getItem("CORR");		
			// CORR and HQ are the only owned items with no required anchors.
			it.setFlag(Item.ALWAYS_OWNED, true);
			p = new Production(0);
			// The only production that sets a correspondence count. AWARD_WHEN_OWNER is also set
			// only here.
			p.setCorrCount(1);
			p.setFlag(Production.AWARD_WHEN_OWNER, true);
			// CORR and AID are the only items whose production carries DESTRUCT_AFTER.
			p.setFlag(Production.DESTRUCT_AFTER, true);
			it.addProduction(p);

			it.parseVectors("TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 3/X 23/Y 20/WIDTH 53/HEIGHT 60|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 35/Y 30/WIDTH 29/HEIGHT 2|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 2/X 35/Y 43/WIDTH 29/HEIGHT 2");

			// AID
			it = catStandard.getItem("AID");		
			// AID is neutral while CORR is owned. Like CORR, it has no required anchors.
			it.setFlag(Item.ALWAYS_NEUTRAL, true);
			// Uses the same three-argument form as HQ's first production, Production(5, 0, 0),
			// with 1 as the first value and benefit anchor 1 only.
			p = new Production(1,0,0);
			p.addBenefitAnchor(1);
			
			p.setFlag(Production.DESTRUCT_AFTER, true);
			
			it.addProduction(p);

			it.parseVectors("TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 30/Y 43/POINTS 16.30,22.28,25.23,38.23,44.30,39.39,42.42,52.42,63.46,73.53,76.63,76.71,74.79,65.86,59.89,37.88,28.85,17.85,13.78,15.68,16.63,24.57,26.52,29.46,30.43|TYPE POLY/ALPHA 100/COLOR #33CC00/BORDER #000000/LINE 3/X 38/Y 40/POINTS 24.27,30.25,33.20,46.20,52.27,47.36,50.39,60.39,71.43,81.50,84.60,84.68,82.76,73.83,67.86,45.85,36.82,25.82,21.75,23.65,24.60,32.54,34.49,37.43,38.40|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1/X 50/Y 86/POINTS 48.86,34.81,22.81,19.75,21.65,22.59,30.53,33.45,35.39,37.54,45.62,42.70,50.74,43.79,48.82,50.86|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 49/Y 76/POINTS 49.80,49.85,49.90,50.92,47.94,55.96,67.97,77.93,77.89,75.85,76.80,75.78,76.74,72.70,63.69,51.71,49.76|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 2/X 66/Y 40/POINTS 78.46,83.53,85.62,81.78,76.82,67.86,76.73,76.66,76.59,76.51,66.43,66.43,66.40|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #009900/LINE 1/X 30/Y 21/POINTS 27.23,22.25,34.38,41.35,35.30,40.23,32.25,32.25,30.21|TYPE POLY/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 38/Y 40/POINTS 48.34,51.36,33.45,35.40|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1/X 52/Y 88/POINTS 51.92,59.93,66.93,72.92,75.88,72.86,61.88,52.88|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1/X 52/Y 83/POINTS 51.87,59.88,66.88,72.87,75.83,72.81,61.83,52.83|TYPE POLY/ALPHA 100/COLOR #B3B318/BORDER #000000/LINE 1/X 52/Y 78/POINTS 51.82,59.83,66.83,72.82,75.78,72.76,61.78,52.78|TYPE POLY/ALPHA 100/COLOR #FFFF00/BORDER #000000/LINE 1/X 52/Y 78/POINTS 57.79,67.79,73.76,73.73,61.72,53.74,51.75,51.75,52.78|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFFFF/LINE 1/X 65/Y 73/WIDTH 5/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1/X 68/Y 80/WIDTH 4/HEIGHT 1|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1/X 63/Y 85/WIDTH 8/HEIGHT 1|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #FFFF00/LINE 1/X 65/Y 90/WIDTH 6/HEIGHT 1");
		} catch (Exception e) {
			// Logging is the only handling: execution falls through to the return with the items
			// already configured kept as they are.
			Util.log("Standard.getCatalog:",e);
		}
		// Returned whether or not setup finished. If Catalog.create ever returned null, the first
		// getItem call would throw inside the try, and null would be returned here.
		return catStandard;
	}
}
