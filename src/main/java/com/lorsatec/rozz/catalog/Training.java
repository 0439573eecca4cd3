package com.lorsatec.rozz.catalog;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Util;

//The 'Training' class consists of one method, "getCatalog".
public class Training {
	
	//Not instantiable.
	private Training(){
	}

	//The purpose of this method is to instantiate a complete catalog, with all items and item features programmed accordingly.
	public static Catalog getCatalog(){
		//In order to create a catalog, the system must pass the values into the "create" method. The lists need to be identically ordered;
		//that is, row 1 of all IDs, names, descriptions, hints, imagelocs, and prices will reference a single object.
		//Create item identifier values.
		int maxItemID=4; //HQ, INF, ARMOR, SRNUKE.
		// All lists must share one order, so entry N of each list describes one item. Descriptions
		// and hints use "/" as the separator because their text holds commas; the other lists use
		// commas. maxItemID must track the highest ID here, because each Move, Resolution and
		// Strike is built with it.
		String itIDList="1,2,3,4";
		//Create item abbreviation values.
		String itAbbrList="HQ,INF,ARMOR,SRNUKE";
		//Create item name values.
		String itNameList="Headquarters,Infantry Division,Armored Division,Short-Range Nuclear Missile";
		//Create item hint values.
		String itHintList="Occupy an HQ to win./"+
			"INF occupy territory./"+
			"ARMOR occupy, attack INF, and strike./"+
			"SRNUKE wipes out an adjacent hex.";
		//Create item desc values.
		String itDescList="Your Headquarters marks your starting tile; defend it, while seeking to occupy your opponent's Headquarters./"+
			"Infantry divisions are your primary occupying forces./"+
			"Armored divisions are secondary occupying forces. They can fortify your positions, either offensively or defensively./"+
			"A Short-Range Nuke strike will destroy everything except HQ in an adjacent tile.";
		//Create item imageloc values.
		String itImageList="hq.gif,inf.gif,armor.gif,srnuke.gif";
		//Create item price values.
		String itPriceList="1,1,20,15";
		//Create a new catalog instance.
		Catalog catTraining2=Catalog.create("TRAINING",itIDList,itAbbrList,itNameList,itDescList,itHintList,itImageList,itPriceList);

		//Iterate through each item, with the getItem call, and create each item.
		try{
		//This is the HQ item.
		Item it=catTraining2.getItem("HQ"); //Instructed to get HQ item.
		// getItem is called with the abbreviations from itAbbrList; changing an abbreviation there
		// breaks the matching lookup here.
		it.setFlag(Item.ALWAYS_OWNED,true);
		// No other item in this catalog gets victory points.
		it.setVictoryPoints(1);
		//Command capacity is 2.
		Production production=new Production(5,0,0);
		// Solo's HQ uses a command count of 1 here.
		production.setCommandCount(2);
		it.addProduction(production);
		//Not available; at most one per tile.
		it.setAvailable(false);
		it.setMaxPerTile(1);
		//Benefit anchors: INF and ARMOR.
		Production production2=new Production(0);
		production2.setFlag(Production.OWNER_NOT_BENEFICIARY,true);
		production2.setFlag(Production.AWARD_WHEN_BENEFICIARY,true);
		production2.setPriority(1);
		// Benefit anchors name item IDs: INF is 2, ARMOR is 3.
		production2.addBenefitAnchor(2);
		production2.addBenefitAnchor(3);
		it.addProduction(production2);
		//This is the HQ glyph.
		it.parseVectors("TYPE RECT/ALPHA 100/COLOR #666666/BORDER #000000/LINE 2/X 12/Y 59/WIDTH 76/HEIGHT 27|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 12/Y 84/WIDTH 76/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 7/Y 88/WIDTH 86/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1/X 43/Y 27/WIDTH 14/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #060606/BORDER #000000/LINE 1/X 48/Y 20/WIDTH 4/HEIGHT 6|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 20/Y 43/WIDTH 61/HEIGHT 15|TYPE RECT/ALPHA 100/COLOR #999999/BORDER #000000/LINE 2/X 31/Y 32/WIDTH 38/HEIGHT 11|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 33/Y 59/WIDTH 9/HEIGHT 24|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 2/X 58/Y 59/WIDTH 9/HEIGHT 24");

		//This is the INF item.
		it=catTraining2.getItem("INF"); //Instructed to get INF item.
		it.setFlag(Item.ALWAYS_OWNED,true);
		//Move ability is determined by world items.
		Move move=new Move(4,1,-1,-1,maxItemID);
		// Item 4 is SRNUKE, which has no Move itself and is carried instead.
		move.addCarryItem(4);
		it.addMove(move);
		// IDs 1, 2 and 3 stand for HQ, INF and ARMOR.
		it.addRequiredAnchor(1);
		it.addRequiredAnchor(2);
		it.addRequiredAnchor(3);
		//Resolution ability is determined by world items. Targets INF.
		Resolution resolution=new Resolution(5,1,false,maxItemID);
		resolution.addTargetItem(2);
		it.addResolution(resolution);
		//This is the INF glyph.
		it.parseVectors("TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 42/Y 48/WIDTH 8/HEIGHT 38|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1/X 45/Y 48/WIDTH 9/HEIGHT 36|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 35/Y 45/WIDTH 16/HEIGHT 9|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1/X 62/Y 49/RADIUS 4|TYPE RECT/ALPHA 100/COLOR #040404/BORDER #000000/LINE 1/X 44/Y 83/WIDTH 17/HEIGHT 4|TYPE POLY/ALPHA 100/COLOR #006600/BORDER #000000/LINE 1/X 54/Y 38/POINTS 54.38,54.38|TYPE CIRCLE/ALPHA 100/COLOR #FFFF99/BORDER #000000/LINE 1/X 48/Y 40/RADIUS 6|TYPE POLY/ALPHA 100/COLOR #009900/BORDER #000000/LINE 2/X 56/Y 37/POINTS 43.38,42.41,39.41,39.34,43.31,46.29,51.30,52.32,52.32,56.37|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 54/Y 44/WIDTH 30/HEIGHT 3|TYPE RECT/ALPHA 100/COLOR #009900/BORDER #000000/LINE 1/X 37/Y 46/WIDTH 22/HEIGHT 6");
		
		//This is the ARMOR item.
		it=catTraining2.getItem("ARMOR"); //Instructed to get ARMOR item.
		it.setFlag(Item.ALWAYS_OWNED,true);
		//Move ability is determined by world items.
		Move move2=new Move(4,1,1,-1,maxItemID);
		move2.addCarryItem(4);
		it.addMove(move2);
		it.addRequiredAnchor(1);
		it.addRequiredAnchor(2);
		it.addRequiredAnchor(3);
		//Resolution ability is determined by world items.
		Resolution resolution3=new Resolution(3,1,false,maxItemID);
		// ID 3 is ARMOR.
		resolution3.addTargetItem(3);
		it.addResolution(resolution3);
		// Targeting INF (ID 2) needs its own Resolution because its second argument is -1, not the
		// 1 used against ARMOR.
		Resolution resolution4=new Resolution(4,-1,false,maxItemID);
		resolution4.addTargetItem(2);
		it.addResolution(resolution4);
		//Strike ability is determined by world items.
		Strike strike1=new Strike(4,1,1,false,true,maxItemID);
		// ID 1 is HQ, matching the exception on the SRNUKE strike.
		strike1.addExceptionItem(1);
		it.addStrike(strike1);
		//This is the ARMOR glyph.
		it.parseVectors("TYPE RECT/ALPHA 100/COLOR #006600/BORDER #000000/LINE 6/X 34/Y 32/WIDTH 36/HEIGHT 49|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 47/Y 11/WIDTH 10/HEIGHT 4|TYPE RECT/ALPHA 100/COLOR #000000/BORDER #000000/LINE 1/X 50/Y 13/WIDTH 4/HEIGHT 29|TYPE CIRCLE/ALPHA 100/COLOR #003300/BORDER #000000/LINE 5/X 52/Y 54/RADIUS 11");

		//This is the SRNUKE item.
		it=catTraining2.getItem("SRNUKE"); //Instructed to get NUKE item.
		// Only SRNUKE sets 4L; HQ, INF and ARMOR set 2L.
		it.setFlag(Item.ALWAYS_NEUTRAL,true);
		//No move ability. Required anchors: HQ, INF, ARMOR.
		it.addRequiredAnchor(1);
		it.addRequiredAnchor(2);
		it.addRequiredAnchor(3);
		//Strike ability: everything but headquarters.
		Strike strike2=new Strike(4,1,-1,true,false,maxItemID);
		strike2.addExceptionItem(1);
		strike2.setFlag(Strike.CAN_TARGET_FRIENDLY,true);
		it.addStrike(strike2);
		//This is the NUKE glyph.
		it.parseVectors("TYPE RECT/ALPHA 100/COLOR #325DEB/BORDER #000000/LINE 2/X 41/Y 50/WIDTH 18/HEIGHT 28|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 3/X 40/Y 79/POINTS 60.79,72.92,28.92,40.79|TYPE POLY/ALPHA 100/COLOR #FF0000/BORDER #000000/LINE 2/X 40/Y 49/POINTS 60.49,49.35,49.35,40.49|TYPE RECT/ALPHA 100/COLOR #FFFFFF/BORDER #000000/LINE 1/X 50/Y 51/WIDTH 8/HEIGHT 26");
		}
		catch(Exception e)
		{
			// The exception is logged and swallowed. Items after the failing call keep only what
			// Catalog.create gave them.
			Util.log("Training.getCatalog:",e); //Exception.
		}
		// Returned even after an exception, so callers may receive a partly set-up catalog with no
		// sign of failure.
		return catTraining2;
	}
	
}
