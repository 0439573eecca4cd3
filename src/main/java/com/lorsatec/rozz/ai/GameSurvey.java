package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Per-player survey of a game's scenario items, cached in static maps shared by all callers.
 * Methods that touch the maps are synchronized on the class.
 */
public class GameSurvey {
	private static transient HashMap<String,Catalog> catCheckMap = new HashMap<String,Catalog>();
	private static transient HashMap<String,GameSurvey> surveyMap = new HashMap<String,GameSurvey>();
	
	private transient String id  = "";
	public transient long gameID = -1;
	public transient long scenarioID = -1;
	public transient Catalog catCheck = null;
	public transient int[][] usefulQuants = new int[0][0];
	public transient int[] playerHQs = new int[0]; 
	public transient int[] playerStrengths = new int[0];
	public transient Item availableItem = new Item();
	public transient int highPrice = 0;
	public transient int highItemID = 0;
	public transient int[] defensivePricePoints = new int[0];
	public transient int[][] teammates = new int[0][0];
	public transient boolean hasAvailableItem = true;
	public transient boolean hasMobileVictoryPoints = true;
	
	private GameSurvey(String id) {
		super();
		this.id = id;
	}
	
	/**
	 * Cache key is member name, game ID and scenario ID, e.g. "alpha_12_7", or "NOSCENARIO" in
	 * place of the scenario ID.
	 */
	private static String getSurveyName(Lorsatec lorsatec, Game game){
		return lorsatec.getMemberName()+"_"+game.getID()+"_"+((game.getScenario()!=null) ? game.getScenario().getID() : "NOSCENARIO");
	}
	
	/**
	 * Returns the cached survey when one exists. A scenario with no items yields a survey with
	 * default fields and a null catCheck, and it is not cached.
	 */
	public static synchronized GameSurvey getSurvey(Lorsatec lorsatec, Game game){
		GameSurvey survey = null;
		String surveyName = getSurveyName(lorsatec, game);
		
		if(surveyMap.containsKey(surveyName)){
			survey = surveyMap.get(surveyName);
		}else{
			// Start a new survey
			survey = new GameSurvey(surveyName);
			survey.gameID = game.getID();
			survey.scenarioID = game.getScenario().getID();
			
			if(game.getScenario().getItems().length!=0){
				// Create the Catalog
				survey.catCheck = GameSurvey.getCatCheck(lorsatec, game.getScenario());
				
				// Find any available item
				survey.availableItem = GameSurvey.findAvailableItem(game.getScenario());
				
				// No item has flag 1, so fall back to the first item. The loop above only runs
				// when there is at least one item. hasAvailableItem tells callers this is a
				// fallback.
				if(survey.availableItem==null){
					survey.hasAvailableItem = false;
					survey.availableItem = game.getScenario().getItems()[0];
				}
				
				// Determine if there are any mobile victory points
				survey.hasMobileVictoryPoints = GameSurvey.hasMobileVictoryPoints(game.getScenario());

				// Find the high price of any available item
				survey.highPrice = GameSurvey.getHighPrice(game);

				// Find the highest Item ID
				survey.highItemID = GameSurvey.getHighItemID(game);
				
				// Find useful quants for all items
				survey.usefulQuants = GameSurvey.getUsefulQuants(survey.catCheck.getItems());
				
				// Find the player HQ tiles indexed by the player number
				survey.playerHQs = GameSurvey.getPlayerHQs(game);
				
				// Teammate index matrix
				survey.teammates = GameSurvey.getTeammates(game);
				
				// Player strengths
				survey.playerStrengths = GameSurvey.getPlayerStrengths(game);
				
				// Determine defensive points (prices of items with counter strikes or resolutions)
				survey.defensivePricePoints = getDefensivePricePoints(survey.catCheck.getItems());
				
				// Only keep surveys of games with a positive ID
				if(game.getID()>0){
					// A game ID of zero or less is never cached, so each call for such a game
					// builds a new survey.
					surveyMap.put(surveyName, survey);
				}
			}
		}
		return survey;
	}
	
	/**
	 * Drops the scenario's catalog and this survey. Nulling catCheck means any other reference to
	 * the old survey also sees no catalog.
	 */
	public static synchronized void clearSurvey(Lorsatec lorsatec, Game game){
		if(game.getScenario()!=null){
			clearCatCheck(lorsatec, game.getScenario());
		}
		String surveyName = getSurveyName(lorsatec, game);
		if(surveyMap.containsKey(surveyName)){
			GameSurvey old = surveyMap.remove(surveyName);
			old.catCheck = null;
		}
	}
	
	/**
	 * The key must be built exactly as in getCatCheck. It uses the scenario name when the catalog
	 * name is null, empty or "None" in any case.
	 */
	public static synchronized void clearCatCheck(Lorsatec lorsatec, Scenario scenario){
		String catCheckName = lorsatec.getName() + "-" + 
		 (
		  (scenario.getCatalogName()==null || scenario.getCatalogName().equals("") ||
		   scenario.getCatalogName().equalsIgnoreCase("None")) 
		  ? scenario.getName() : scenario.getCatalogName()
		 );
		
		if(catCheckMap.containsKey(catCheckName)){
			catCheckMap.remove(catCheckName);
		}
			
		lorsatec.clearSurvey();
	}
	
	/**
	 * HQ tile index for each player, in player order. A player whose lookup throws RozzException
	 * gets 0, and the exception is logged.
	 */
	public static int[] getPlayerHQs(Game game) {
		int[] playerHQs = new int[game.getPlayers().length];
		
		Scenario scene = game.getScenario();
		
		for(int i=0;i<game.getPlayers().length;i++){
			int whatHQ = 0;

			try {
				whatHQ = scene.getBoard().getTileIndex(scene.getStartPoints()[game.getPlayers()[i].getStartPointIndex()].getTileID());
				playerHQs[i] = whatHQ;
			}catch (RozzException e) {
				playerHQs[i] = 0;
				Util.log(e);
			}
		}
		
		return playerHQs;
	}

	/**
	 * For each player, the indexes of the other players on the same team. A team of 0 or less
	 * gives an empty array. For example, teams {1,1,0,1} give player 0 the array {1,3}.
	 */
	public static int[][] getTeammates(Game game) {
		int[][] teammates = new int[game.getPlayers().length][0];
		
		for(int i=0;i<game.getPlayers().length;i++){
			
			int team = game.getPlayers()[i].getTeam();
			if(team>0){
				for(int j=0;j<game.getPlayers().length;j++){
					if(i!=j){
						if(game.getPlayers()[j].getTeam()==team){
							teammates[i] = Util.addToArray(teammates[i], j);
						}
					}
				}
			}
		}
		
		return teammates;
	}
	
	public static int[] getPlayerStrengths(Game game) {
		int[] playerStrengths = new int[game.getPlayers().length];
		
		for(int i=0;i<game.getPlayers().length;i++){
			// Default strength. Players with flag 2048 instead get the LEVEL_DEPTH of a Lorsatec set
			// up with their name.
			playerStrengths[i] = 2;
			if(game.getPlayers()[i].getFlag(Player.LORSATEC)){
				
				Lorsatec temp = new Lorsatec(); 
				temp.setMemberName(game.getPlayers()[i].getName());
				LorsatecPersonalities.set(temp);
				playerStrengths[i] = temp.LEVEL_DEPTH;
			}
		}
		
		return playerStrengths;
	}
	
	/**
	 * Prices of items that have counter strikes or resolutions, sorted ascending. One pass counts
	 * them and a second fills the array. Duplicate prices are kept.
	 */
	public static int[] getDefensivePricePoints(Item[] items){
		// Find out how many there will be
		int count = 0;
		for(int i=0;i<items.length;i++){
			
			if(items[i].getCounterStrikes().length>0 || items[i].getResolutions().length>0){
				count++;
			}
		}
	
		// Populate the price points
		int[] points = new int[count];
		int inx = 0;
		for(int i=0;i<items.length;i++){
			
			if(items[i].getCounterStrikes().length>0 || items[i].getResolutions().length>0){
				points[inx++] = items[i].getPrice();
			}
		}
		
		Arrays.sort(points);
		return points;
	}
	
	/**
	 * Up to five distinct quantities per item. The first is always 1, and unused slots are -1.
	 * This also raises each item's eval_high_useful_quant.
	 */
	public static int[][] getUsefulQuants(Item[] items){
		int[][] usefulQuants = new int[items.length][5];
		
		// Get the useful quantities for each item
		for(int i=0;i<items.length;i++){
			
			int inx = 0; // First one will always be 1 as far as we're concerned
			usefulQuants[i][inx++] = 1;
			
			// First check for its max per tile
			Item item = items[i];
			if(item.getMaxPerTile()>1){
				usefulQuants[i][inx++] = item.getMaxPerTile();
			}
			
			// Check the max carry counts of any items that can move this one
			// Check the formation count of any items that can move this one
			for(int j=0;j<items.length && inx<=4;j++){
				// Largest formation count among items[j]'s moves. It stays 1 when none is larger,
				// and only then can 3 and 5 be added below.
				int highStrikeCount = 1;
				// The carry and formation counts come from items[j]'s moves.
				if(items[j].getMoves().length>0){
					
					for(int k=0;k<items[j].getMoves().length;k++){
						Move move = items[j].getMoves()[k];
						
						if(move.getFormationCount()>highStrikeCount){
							highStrikeCount = move.getFormationCount();
						}
						
						// Max carry count
						if(inx<5){
							if(move.canCarry(item.getID())){
								// Skip values already present so the five slots stay distinct.
								if(!Util.inUnsortedArray(usefulQuants[i], move.getCarryCount())){
									usefulQuants[i][inx++] = move.getCarryCount();
									if(inx>4) break;
								}
							}							
						}

						// Formation count
						if(inx<5){
							// Formation counts of -1 or 0 are ignored.
							if(move.getFormationCount()!=-1 && move.getFormationCount()>0){
								if(!Util.inUnsortedArray(usefulQuants[i], move.getFormationCount())){
									usefulQuants[i][inx++] = move.getFormationCount();
									if(inx>4) break;
								}
							}
						}
					}
				}
				
				// Max per tile
				if(inx<5){
					if(item.getMaxPerTile()>1){
						// Fills gaps from 2 up to maxPerTile. For example, maxPerTile 3 with {1,3}
						// already present adds 2.
						for(int k=2;k<=item.getMaxPerTile();k++){
							if(!Util.inUnsortedArray(usefulQuants[i], k)){
								usefulQuants[i][inx++] = k;
								if(inx>4) break;
							}
						}
					}
				}
				
				// Unlimited per tile: add 3 and 5 when a resolution includes an unformed item
				if(item.getMaxPerTile()==-1 && inx<5){
					Resolution[] res = item.getResolutions();
					
					boolean foundResolution = false;
					for(Resolution resolution : res){
						if(highStrikeCount==1 && resolution.includesItem(items[j].getID())){
							foundResolution = true;
							break;
						}
					}
					
					if(foundResolution){
						if(!Util.inUnsortedArray(usefulQuants[i], 3)){
							usefulQuants[i][inx++] = 3;
							if(inx>4) break;
						}

						if(!Util.inUnsortedArray(usefulQuants[i], 5)){
							usefulQuants[i][inx++] = 5;
							if(inx>4) break;
						}
					}
				}
			}
			
			// Pad with -1's
			while(inx < 5) usefulQuants[i][inx++] = -1;
			
			// Set the max high useful quant for the item
			for(int j=0;j<5 && usefulQuants[i][j]!=-1;j++){
				// Stops at the first -1 pad. eval_high_useful_quant is only ever raised, so
				// repeated calls keep the maximum.
				if(usefulQuants[i][j] > item.eval_high_useful_quant){
					item.eval_high_useful_quant = usefulQuants[i][j]; 
				}
			}
		}
		
		return usefulQuants;
	}
	
	/**
	 * First item with flag 1, or null when there is none.
	 */
	public static Item findAvailableItem(Scenario scene){
		Item availableItem = null;
		
		Item[] items = scene.getItems();
		for(int i=0;i<items.length;i++){
			if(items[i].getFlag(Item.AVAILABLE)){
				availableItem = items[i];
				break;
			}
		}
		
		return availableItem;
	}
	
	/**
	 * True if any item with at least one move has nonzero victory points.
	 */
	public static boolean hasMobileVictoryPoints(Scenario scene){
		Item[] items = scene.getItems();
		for(int i=0;i<items.length;i++){
			if(items[i].getMoves().length>0 && items[i].getVictoryPoints()!=0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Highest price among flag-1 items. It is 0 when there are none. Any exception is swallowed,
	 * and the highest price found so far is returned.
	 */
	public static int getHighPrice(Game game){
		int price = 0;
		try{
		Item[] items = game.getScenario().getItems();
		for(int i=0;i<items.length;i++){
			if(items[i].getFlag(Item.AVAILABLE)){
				if(items[i].getPrice()>price){
					price = items[i].getPrice(); 
				}
			}
		}
		}catch(Exception e){
			
		}
		return price;
	}
	
	/**
	 * Highest item ID, or 0 when there are no items or no positive IDs.
	 */
	public static int getHighItemID(Game game){
		int id = 0;
		try{
			Item[] items = game.getScenario().getItems();
			for(int i=0;i<items.length;i++){
				if(items[i].getID() > id){
					id = items[i].getID(); 
				}
			}
		}catch(Exception e){
			
		}
		return id;
	}
	
	public String getID() {
		return id;
	}

	public Catalog getCatCheck() {
		return catCheck;
	}

	/**
	 * One catalog per engine name and catalog key, built once and then reused. Evaluation runs on
	 * clones. eval_anchor is set on both the scenario item and its clone.
	 */
	public static synchronized Catalog getCatCheck(Lorsatec lorsatec, Scenario scenario){
		Catalog cat = null;
		String catCheckName = lorsatec.getName() + "-" + 
		 (
		  (scenario.getCatalogName()==null || scenario.getCatalogName().equals("") ||
		   scenario.getCatalogName().equalsIgnoreCase("None")) 
		  ? scenario.getName() : scenario.getCatalogName()
		 );
		
		if(!catCheckMap.containsKey(catCheckName)){
			cat = new Catalog(catCheckName);
			// The catalog is stored before it is filled. Because the method is synchronized, other
			// callers wait until it is complete.
			catCheckMap.put(catCheckName,cat);
			
			// Populate it
			Item[] items = scenario.getItems();
			Item[] clones = new Item[items.length];
			
			// First - Create clones and set their evaluation anchor
			for(int i=0;i<items.length;i++){
				clones[i] = items[i].clone();
				
				try {
					// An item whose ID cannot be found is left unmarked.
					if(isAnchor(scenario,clones[i].getID())){
						items[i].eval_anchor = true;
						clones[i].eval_anchor = true;
					}
				} catch (RozzException e) {
					// Item not found. Ignore.
				}
			}
			
			// Second - Run the catCheck and put it into the evaluation catalog 
			for(int i=0;i<clones.length;i++){
				Item it = clones[i];
			
				// Run the check
				lorsatec.getEvaluator().evaluate(scenario, it);
				
				// Available producer that needs no anchor
				if(it.isAvailable() && it.getProductions().length>0 && it.getRequiredAnchors().length==0){
					// Available producers that need no anchor are flagged eval_aid after
					// evaluation.
					it.eval_aid = true;
				}
				
				cat.putItem(it.getID(), it);
			}
		}else{
			cat = catCheckMap.get(catCheckName);
		}		 
		
		return cat;
	}

	/**
	 * True if the item is already marked as an anchor, or if any item lists its ID among its
	 * required anchors. getItem may throw RozzException.
	 */
	private static boolean isAnchor(Scenario scenario, int itemID) throws RozzException{
		if(!scenario.getItem(itemID).eval_anchor){
			Item[] items = scenario.getItems();
			boolean isAnchor = false;
			
			for(int i=0;i<items.length;i++){
				int[] anchors = items[i].getRequiredAnchors();
				for(int j=0;j<anchors.length;j++){
					if(itemID == anchors[j]){
						isAnchor = true;
						break;
					}
				}
				if(isAnchor) break;
			}
			
			return isAnchor;
			
		}else{
			return true;
		}
	}
}
