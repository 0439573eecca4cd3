/*
 * Loads an opening book from text, indexes its plans by scenario or catalog name, and hands out a
 * weighted random opening for a game. The file constructor joins the file's lines into one string
 * and passes it to parse. Parse splits that string on "PLAN:" and "PLAY:" markers, builds an
 * OpeningPlan of chained OpeningPlay objects for each plan, and registers it through add. Lookups
 * by game try the scenario name first and fall back to the catalog name. toString writes the plans
 * back in the same marker format.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class OpeningBook implements Serializable{
	private static final long serialVersionUID = 2247555837489194340L;
	private ArrayList<OpeningPlan> plans = new ArrayList<OpeningPlan>();
	/**
	 * Maps each trimmed, upper-cased name to an index into plans, so several names can point at
	 * one plan.
	 */
	private HashMap<String, Integer> nameMap = new HashMap<String, Integer>();
	
	public OpeningBook(){
		
	}
	
	/**
	 * A missing file only logs a message. Any exception while reading or parsing is also logged,
	 * which leaves the book empty or only partly filled.
	 */
	public OpeningBook(String bookFile){
		try {
			File file = new File(bookFile);
			if(file.exists()){
				FileReader fr = new FileReader(file);
				BufferedReader br = new BufferedReader(fr);
				
				StringBuffer buffer = new StringBuffer();
				String line = null;
				while((line = br.readLine()) != null){
					// readLine drops the line breaks, so only the PLAN: and PLAY: markers separate
					// the entries.
					buffer.append(line);
				}
				fr.close();
				parse(buffer.toString());
			}else{
				Util.log("Cannot find book file "+bookFile);
			}
		} catch (Exception e) {
			Util.log("Unable to load book file "+bookFile+": "+e.getMessage());
		}
	}
	
	/**
	 * Adds to any plans already held and returns this, so calls can be chained.
	 */
	public OpeningBook parse(String book){
		int startIndex = 0;
		int nextPlanIndex = -1;
		
		for(int planIndex = book.indexOf("PLAN:", startIndex); planIndex != -1; planIndex = nextPlanIndex){
			int playIndex = book.indexOf("PLAY:", planIndex+5);
			if(playIndex == -1){
				// A PLAN: with no PLAY: anywhere after it ends parsing of the rest of the text.
				break;
			}
			
			// The names are the text between the markers; for example "PLAN: Alpha|Beta PLAY: ..."
			// gives "Alpha|Beta".
			String names = book.substring(planIndex+5, playIndex).trim();
			nextPlanIndex = book.indexOf("PLAN:", playIndex+5);
			if(names.length()>0){
				OpeningPlan plan = new OpeningPlan();
				
				for(; playIndex != -1; playIndex = book.indexOf("PLAY:", playIndex+5)){
					int nextPlayIndex = book.indexOf("PLAY:", playIndex+5);
					// The play ends at the next PLAY: marker, or at the next PLAN: marker when
					// that comes first.
					int endIndex = nextPlanIndex;
					if(endIndex==-1 || nextPlayIndex < endIndex){
						endIndex = nextPlayIndex;
					}
					
					String playLine;
					if(endIndex == -1)
						playLine = book.substring(playIndex+5);
					else
						playLine = book.substring(playIndex+5, endIndex);
					
					// A play needs a weight before the first pipe, and text without a pipe is
					// skipped. For example, "3|A|B" becomes play "A" with weight 3, followed by
					// play "B" with weight 0.
					int pipe = playLine.indexOf('|');
					if(pipe != -1){
						try {
							int weight = Integer.valueOf(playLine.substring(0, pipe).trim());
							StringTokenizer tokenizer = new StringTokenizer(playLine.substring(pipe+1), "|");
							
							OpeningPlay topPlay = null;
							OpeningPlay prevPlay = null;
							while(tokenizer.hasMoreTokens()){
								if(prevPlay == null){
									topPlay = new OpeningPlay(weight, tokenizer.nextToken().trim());
									prevPlay = topPlay;
								}else{
									OpeningPlay play = new OpeningPlay(0, tokenizer.nextToken().trim());
									prevPlay.setFollowUp(play);
									prevPlay = play;
								}
							}
							
							if(topPlay != null){
								plan.add(topPlay);
							}
						}catch(NumberFormatException e){
							// A non-numeric weight drops only this play; the rest of the plan is
							// still read.
							Util.log("(OpeningBook.load) Bad int value "+playLine);
						}
					}
					
					// Stops once the next PLAY: belongs to the following plan.
					if(nextPlanIndex != -1 && nextPlayIndex >= nextPlanIndex){
						playIndex = -1;
						break;
					}
				}
				
				// A plan with no valid plays is never registered, so none of its names resolve.
				if(plan.hasOpeningPlay()){
					add(plan, names);
				}
			}
		}
		return this;
	}
	
	/**
	 * The plan is appended whether or not a name is already taken. A reused name is repointed to
	 * the new plan, and the older plan stays in the list.
	 */
	public void add(OpeningPlan openingPlan, String scenariosOrCatalogNames){
		int size = plans.size();
		plans.add(size, openingPlan);
		
		StringTokenizer tokenizer = new StringTokenizer(scenariosOrCatalogNames, "|");
		while(tokenizer.hasMoreTokens()){
			String token = tokenizer.nextToken();
			nameMap.put(token.trim().toUpperCase(), new Integer(size));
		}
	}
	
	public boolean hasOpeningPlan(Game game){
		if(game != null && game.getScenario() != null){
			return (hasOpeningPlan(game.getScenario().getName()) ? true : hasOpeningPlan(game.getScenario().getCatalogName()));
		}else{
			return false;
		}
	}
	
	public OpeningPlan getOpeningPlan(Game game){
		OpeningPlan opening = null;
		if(game != null && game.getScenario() != null){
			// Uses the scenario name when it has a plan; otherwise it looks up the catalog name.
			opening = (hasOpeningPlan(game.getScenario().getName()) ? 
					getOpeningPlan(game.getScenario().getName()) : getOpeningPlan(game.getScenario().getCatalogName()));
		}
		return opening;
	}
	
	public boolean hasOpeningPlan(String name){
		return nameMap.containsKey(name.trim().toUpperCase());
	}

	public OpeningPlan getOpeningPlan(String name){
		OpeningPlan openingPlan = null;
		name = name.trim().toUpperCase();
		
		if(hasOpeningPlan(name)){
			int index = nameMap.get(name).intValue();
			assert(index>=0 && index<plans.size());
			openingPlan = plans.get(index);
		}
		return openingPlan;
	}
	
	public boolean hasOpeningPlay(String name){
		return (hasOpeningPlan(name)) && getOpeningPlan(name).hasOpeningPlay();
	}

	public OpeningPlay getOpeningPlay(String name){
		return (hasOpeningPlan(name)) ? getOpeningPlan(name).getOpeningPlay() : null;
	}
	
	/**
	 * Each plan is written as its names line followed by one line per play, using CRLF endings.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("OPENING_BOOK_START\r\n");
		for(int i=0;i<plans.size();i++){
			OpeningPlan plan = plans.get(i);
			sb.append(getPlanNames(i));
			sb.append(plan);
		}
		sb.append("OPENING_BOOK_END\r\n");
		return sb.toString();
	}
	
	private String getPlanNames(int planIndex){
		StringBuffer sb = new StringBuffer();
		sb.append("PLAN: ");
		
		boolean first = true;
		// The names come out in HashMap iteration order, so their order is not fixed.
		for(String key : nameMap.keySet()){
			if(nameMap.get(key).intValue() == planIndex){
				if(!first){
					sb.append("|");
				}else{
					first = false;
				}
				sb.append(key);
			}
		}
		
		sb.append("\r\n");
		return sb.toString();
	}
}
