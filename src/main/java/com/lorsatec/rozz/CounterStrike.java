package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * The CounterStrike is exactly what it sounds like, it is an object that token
 * can have which blocks strikes upon a location. This joined a CounterStrike
 * object to a tile in the map and has an impact upon its destructability.
 */
public class CounterStrike implements Serializable{

	/**
	 * Bit 9 of flags. Export writes flags as a decimal number, so this flag on its own appears as
	 * FLAGS 512.
	 */
	public static final long DESTRUCT_AFTER = 0x200;
	
	private static final long serialVersionUID = 418715070001L;

	// The priority this counter strike has, kept within 1 to 10.
	private int priority = 4;

	// The number of strikes this counter strike can block.
	private int spread = 1;

	// The items that this counter strike will block. If no items are
	// included then all items are blocked.
	private Traversal targetItems;
	
	// The items that this counter strike will ignore bullet wise.
	private Traversal exceptionItems;
	
	// The flags that the counter strike has.
	protected long flags = 0x00;
	
	/**
	 * Leaves both traversals null. Clone assigns every field, while parse relies on the TTRAVERSE
	 * and ETRAVERSE keys to create them.
	 */
	private CounterStrike(){
		
	}
	
	/**
	 * 
	 * @param priority
	 * @param spread
	 * @param destruct
	 * @param maxItemID
	 */
	public CounterStrike(int priority,int spread,boolean destruct,int maxItemID){
		// Goes through setPriority, so out-of-range values are clamped: 0 becomes 1 and 15 becomes
		// 10. Spread is stored without any check.
		this.setPriority(priority);
		this.spread = spread;
		this.setFlag(DESTRUCT_AFTER,destruct);
		// Both traversals start with the same maximum item id. Export records each one separately,
		// so parse rebuilds them independently.
		targetItems =  new Traversal(maxItemID);
		exceptionItems = new Traversal(maxItemID);
	}
	
	/**
	 * Describes the counter strike using the item abbreviations of the
	 * specified scenario.
	 * 
	 * @param scenario
	 * @return
	 */
	public String toString(Scenario scenario){
		String s;
		try{
			s = "a priority "+priority+(getFlag(CounterStrike.DESTRUCT_AFTER)?" self-destructing":"")+" counter-strike which will block "+spread+" strike"+Game.getPlural(spread)+" upon the tile";
			int[] tItems = targetItems.getTraversed();
			int[] eItems = exceptionItems.getTraversed();
			// " of type " and " except " appear only when the matching list is non-empty, so an
			// unrestricted counter strike ends with "upon the tile".
			if (tItems.length>0) s+=" of type ";
			for (int i=0;i<tItems.length;i++){
				s+=scenario.getItem(tItems[i]).getAbbreviation()+(i<tItems.length-1?", ":"");
			}
			if (eItems.length>0) s+=" except ";
			for (int i=0;i<eItems.length;i++){
				s+=scenario.getItem(eItems[i]).getAbbreviation()+(i<eItems.length-1?", ":"");
			}
		}
		catch(Exception e){
			// Any failure while describing, such as the scenario lacking an item for an id, falls
			// back to the plain form instead of propagating.
			s = this.toString();
		}
		return s;
	}
	
	/**
	 * Sets the priority that this counter-strike has. If this value is less
	 * than 1 or greater than 10, then it will be set to within that range.
	 * 
	 * @param priority
	 *            the priority to set it to.
	 */
	public void setPriority(int priority){
		// Out-of-range priorities are clamped rather than rejected, so callers never get an
		// exception for them.
		if (priority < 1){
			this.priority = 1;
		}
		else if (priority > 10){
			this.priority = 10;
		}
		else{
			this.priority = priority;
		}
	}

	/**
	 * Returns the currently assigned priority for this counter strike.
	 * 
	 * @return the priority
	 */
	public int getPriority(){
		return priority;
	}

	/**
	 * Returns the currently assigned number of time that this counter strike
	 * can block.
	 * 
	 * @return the spread
	 */
	public int getSpread(){
		return spread;
	}

	/**
	 * Sets this counter strikes blocking spread.
	 * 
	 * @param spread
	 *            the number of meaningful strikes that this counter strike can
	 *            block.
	 */
	public void setSpread(int spread){
		// Unlike priority, spread has no range check.
		this.spread = spread;
	}

	/**
	 * Adds an item that this counter strike will look for. This is used by the
	 * system to determine if the item the token has found is protected by this
	 * counter strike. If at least one target item exists then for the counter
	 * strike to have an impact the strike must hit one of the designated
	 * items. Otherwise it is ignored.
	 * 
	 * @param itemID
	 *            the item to add as a target of the counter strike.
	 */
	public void addTargetItem(int itemID){
		targetItems.add(itemID);
	}

	/**
	 * @return the targetItems
	 */
	public Traversal getTargetItems(){
		return targetItems;
	}

	/**
	 * Adds an item that this counter strike will look for to ignore. This is
	 * used by the system to determine if the item the token has found is
	 * protected by this counter strike.
	 * 
	 * @param itemID
	 *            the item to add as a ignore of the counter strike.
	 */
	public void addExceptionItem(int itemID){
		exceptionItems.add(itemID);
	}

	/**
	 * @return the exceptionItems
	 */
	public Traversal getExceptionItems(){
		return exceptionItems;
	}
	
	/**
	 * Removes an item that this counter strike will look for. This isused by 
	 * the system to determine if the item the token has found is protection by
	 * this counter strike.
	 * 
	 * @param itemID
	 *            the item to remove as a target of the counter strike.
	 */
	public void removeTargetItem(int itemID){
		targetItems.remove(itemID);
	}

	/**
	 * Removes an item that this counter strike will look for to ignore. This
	 * is used by the system to determine if the item the token has found is
	 * protected by this counter strike.
	 * 
	 * @param itemID
	 *            the item to removed as a ignore of the counter strike.
	 */
	public void removeExceptionItem(int itemID){
		exceptionItems.remove(itemID);
	}
	
	/**
	 * Sets the counter strike to target multiple items at once.
	 * 
	 * @param items
	 */
	public void setTargetItems(int[] items){
		// The new traversal keeps the old maximum id. Earlier entries are discarded rather than
		// merged.
		targetItems = new Traversal(targetItems.getMaxID());
		targetItems.add(items);
	}
	
	/**
	 * Sets the counter strike to ignore multiple items at once.
	 * 
	 * @param items
	 */
	public void setExceptionItems(int[] items){
		exceptionItems = new Traversal(exceptionItems.getMaxID());
		exceptionItems.add(items);
	}
	
	/**
	 * Returns true if this counter strike will 'counter' the item specified.
	 * If this counter strike is going to block against a strike given using
	 * this item this will return true, false otherwise. An example of this
	 * would be seeing if this counter strike will protect the token from taken
	 * strike damage if the token goes where there is a mine or not.
	 * 
	 * @param itemID
	 *            the item to check about
	 * @return true if the item would get blocked by this counter strike
	 */
	public boolean counters(int itemID){
		boolean returnValue;
		// First see if it targets any items...
		if (targetItems.length()>0){
			// It has targets, so if the item to check is in the traversal then
			// we return true to counter it.
			returnValue = targetItems.has(itemID);
		}
		else{
			// There are no targets to be had, so all items are targets.
			returnValue = true;
		}
		if (exceptionItems.length()>0){
			// We have exceptions. If the item to check exists in the exceptions
			// then we indicate that it isn't countered.
			if (exceptionItems.has(itemID)){
				returnValue = false;
			}
			else{
				returnValue = true;
			}
		}
		return returnValue;
	}
	
	/**
	 * Gets the value of the specified flag.
	 * 
	 * @param flag
	 * @return
	 */
	public boolean getFlag(long flag){
		return (flags&flag)>0;
	}
	
	/**
	 * Sets the value of the specified flag.
	 * @param flag
	 * @param value
	 */
	public void setFlag(long flag,boolean value){
		// XOR with all ones equals ~flag, so clearing removes exactly the mask bits and leaves
		// every other flag as it was.
		if (value) flags|=flag;
		else flags&=(0xFFFFFFFFFFFFFFFFL^flag);
	}
	
	/**
	 * Creates a deep copy of the counter strike.
	 * 
	 * @return the new copied counter strike object
	 */
	public CounterStrike clone(){
		// Uses the private constructor so no fresh traversals are built only to be replaced by the
		// clones.
		CounterStrike cs = new CounterStrike();
		cs.priority = priority;
		cs.spread = spread;
		cs.targetItems = targetItems.clone();
		cs.exceptionItems = exceptionItems.clone();
		cs.flags = flags;
		return cs;
	}
	
	/**
	 * Creates a simple formatted view of the counter strike.
	 */
	public String toString(){
		String temp = "Priority: "+priority+" Spread: "+spread;
		temp += " targets {";
		int[] tItems = targetItems.getTraversed();
		int[] eItems = exceptionItems.getTraversed();
		for (int i=0;i<tItems.length;i++){
			temp += String.valueOf(tItems[i])+(i<tItems.length-1?",":"");			
		}
		temp += "} except {";
		for (int i=0;i<eItems.length;i++){
			temp += String.valueOf(eItems[i])+(i<eItems.length-1?",":"");			
		}
		temp += "} "+(getFlag(CounterStrike.DESTRUCT_AFTER)?"destruct":"");
		return temp;
	}	
	
	/**
	 * Creates a serialized version of the specified counter strike object that 
	 * can be parsed back into a counter strike object using the parse method.
	 * 
	 * @param counterStrike
	 * @return
	 */
	public static String export(CounterStrike counterStrike){
		// Keys are joined with '/', which parse splits on, so no value may contain '/'. With
		// targets 3 and 5, no exceptions and only DESTRUCT_AFTER set, the output ends "/TARGETS
		// 3,5/EXCEPT /FLAGS 512".
		String temp = "VERSION 1";
		temp+="/PRIORITY "+counterStrike.priority;
		temp+="/SPREAD "+counterStrike.spread;
		// TTRAVERSE and ETRAVERSE are written before TARGETS and EXCEPT because parse creates each
		// traversal from them first and then adds the items.
		temp+="/TTRAVERSE "+counterStrike.targetItems.getMaxID();
		temp+="/ETRAVERSE "+counterStrike.exceptionItems.getMaxID();
		temp+="/TARGETS ";
		int[] tItems = counterStrike.targetItems.getTraversed();
		int[] eItems = counterStrike.exceptionItems.getTraversed();
		for (int i=0;i<counterStrike.targetItems.length();i++){
			temp += String.valueOf(tItems[i])+(i<tItems.length-1?",":"");			
		}
		temp+="/EXCEPT ";
		for (int i=0;i<eItems.length;i++){
			temp += String.valueOf(eItems[i])+(i<eItems.length-1?",":"");			
		}		
		temp+="/FLAGS "+counterStrike.flags;
		return temp;
	}

	/**
	 * Parses the serialized CounterStrike attributes and builds the
	 * counter strike object. This is used to de-serialize a CounterStrike
	 * serialized with the export method.
	 * 
	 * @param value
	 * @return
	 */
	public static CounterStrike parse(String value) throws RozzException{
		CounterStrike cs = new CounterStrike();
		try{
			// Keys are applied in the order they appear. A TARGETS or EXCEPT key that comes before
			// its TRAVERSE key meets a null traversal and fails. Unknown keys are skipped
			// silently.
			String[] values = value.split("/");
			for (String val:values){
				KeyValuePair k = Util.parseKeyValue(val);
				if (k.getKey().equals("VERSION")){
					// The version is ignored.
				}
				else if (k.getKey().equals("PRIORITY")){
					// A parsed priority passes through the same 1 to 10 clamp as the constructor.
					cs.setPriority(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("SPREAD")){
					cs.spread = Integer.parseInt(k.getValue());
				}
				else if (k.getKey().equals("TTRAVERSE")){
					cs.targetItems = new Traversal(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("ETRAVERSE")){
					cs.exceptionItems = new Traversal(Integer.parseInt(k.getValue()));
				}
				else if (k.getKey().equals("TARGETS")){
					cs.targetItems.add(Util.intArrayFromList(k.getValue()));
				}
				else if (k.getKey().equals("EXCEPT")){
					cs.exceptionItems.add(Util.intArrayFromList(k.getValue()));
				}
				else if (k.getKey().equals("FLAGS")){
					// Replaces all flags at once with the decimal value that export wrote.
					cs.flags = Long.parseLong(k.getValue());
				}
			}
		}
		catch(Exception ex){
			// Every failure, including bad numbers and missing traversals, surfaces as a
			// RozzException carrying only the original message.
			throw new RozzException(ex.getMessage());
		}
		return cs;
	}	
}
