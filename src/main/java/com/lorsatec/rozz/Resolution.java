package com.lorsatec.rozz;

import java.io.Serializable;

/** Used to define the interraction between game items. A scenario has 
 * a list of Resolutions that it uses to check for valid moves. An item
 * may have child items. An item's resolution defines which items it
 * targets and items it does not target. For instance, a resolution may
 * declare that an item destroys other items with the exception of its child items.
 */
public class Resolution implements Serializable{

    /**
     * Changing this value makes previously serialized Resolutions unreadable.
     */
    private static final long serialVersionUID = 418715150001L;
    /** Destroyed items are removed from the game. */
    public static final long RESOLVE_DESTROY           = 1;       // The resolution destroys matching items.
    /** Converted items alter their owner and are moved, not destroyed. */
    public static final long RESOLVE_CONVERT           = 2;       // The resolution converts matching items.
    /**
     * Each flag is a separate bit, so several combine in the single flags field.
     */
    public static final long TARGET_NEUTRAL             = 4 ;     // The resolution may target tiles with no pieces on them.
    /** The moving item does not have to be owned by the same player it is moving onto. */
    public static final long OWNER_NOT_TARGET           = 8 ;     // If set, an item's owner is not necessarily a target of the resolution.
    /** An item will self destruct after taking this action. */
    public static final long DESTRUCT_AFTER            = 16;      // If set, an item will self destruct after taking this action.
    /** The action will only cause destruction of the target if the spread reaches the maximum allowed spread for the destruction action on the target tile. */
    public static final long ONLY_DESTRUCT_AT_MAX_SPREAD       = 32;       // If set, the action will only cause destruction of the target if the target has the maximum spread for that action on the target tile.
    /** The player is awarded victory points if this action is taken. */
    public static final long VICTORY_POINTS_AWARDED    = 128;       // The player is awarded victory points if this action is taken.

    /**
     * Kept within 1 to 10 by setPriority, which parse also goes through.
     */
    private int priority = 4;
    /**
     * A spread of -1 means all items in the tile, as both toString forms show.
     */
    private int spread = 1;
    /**
     * New resolutions destroy by default. DESTRUCT_AFTER and the other bits are added with
     * setFlag.
     */
    protected long flags = RESOLVE_DESTROY; // Bit set of the flag constants above.
    private Traversal targetItems;
    private Traversal exceptionItems;

    /**
     * Used only by clone and parse. Both traversals stay null until they are assigned.
     */
    private Resolution(){
    }

    /**
     * Priority is clamped to 1 to 10 but spread is stored unchecked. Both traversals take
     * maxItemID as their bound.
     */
    public Resolution(int priority, int spread, boolean destruct, int maxItemID){
        setPriority(priority);
        this.spread = spread;
        setFlag(DESTRUCT_AFTER, destruct);
        targetItems = new Traversal(maxItemID);
        exceptionItems = new Traversal(maxItemID);
    }

    /**
     * Destroy wins over convert when both bits are set. With neither bit, the action reads as
     * approximate. Any exception, such as an item ID the scenario cannot resolve, falls back to
     * the plain toString.
     */
    public String toString(Scenario scenario){
        String s = "";
        try{
            String temp = "";
            if(getFlag(Resolution.RESOLVE_DESTROY)){
                temp = getFlag(Resolution.DESTRUCT_AFTER) ? "mutually destroys " : "destroys ";
            }else if(getFlag(Resolution.RESOLVE_CONVERT)){
                temp = getFlag(Resolution.DESTRUCT_AFTER) ? "sacrifices itself to convert " : "converts ";
            }else temp = getFlag(Resolution.DESTRUCT_AFTER) ? "sacrifices itself to approximate " : "approximates ";

            temp += "(at priority " + priority + ") ";

            s = temp + (spread == -1 ? "all items" : spread + " item" + Game.getPlural(spread)) + " in the tile";
            int[] tItems = targetItems.getTraversed();
            int[] eItems = exceptionItems.getTraversed();
            if(tItems.length > 0) s += " of type ";
            for(int i = 0; i < targetItems.length(); i++){
                s += scenario.getItem(tItems[i]).getAbbreviation() + (i < tItems.length - 1 ? ", " : "");
            }
            if(eItems.length > 0) s += " except ";
            for(int i = 0; i < exceptionItems.length(); i++){
                s += scenario.getItem(eItems[i]).getAbbreviation() + (i < eItems.length - 1 ? ", " : "");
            }
            if(getFlag(Resolution.VICTORY_POINTS_AWARDED)) s += ", and claims victory points";
            return s;
        }catch(Exception e){
            s = toString();
        }
        return s;
    }

    public void setPriority(int priority){
        if(priority < 1) this.priority =1;
        else if (priority > 10) this.priority = 10;
        else this.priority = priority;
    }
    public int getPriority(){
        return this.priority;
    }
    public void setSpread(int spread){
        this.spread = spread;
    }
    public int getSpread(){
        return spread;
    }
    public boolean destructs(){
        return getFlag(DESTRUCT_AFTER);
    }
    /**
     * Once any exception item is set, the target list is ignored and every item not excepted
     * matches. With no exceptions, only listed targets match.
     */
    public boolean includesItem(int itemID){
        return exceptionItems.length() > 0 ?
            !exceptionItems.has(itemID) :
            targetItems.has(itemID);
    }
    public void addTargetItem(int itemID){
        targetItems.add(itemID);
    }
    public void removeTargetItem(int itemID){
        targetItems.remove(itemID);
    }
    public Traversal getTargetItems(){
        return targetItems;
    }
    /**
     * Replaces the targets with a fresh traversal that keeps the old maximum ID, so earlier
     * targets are dropped.
     */
    public void setTargetItems(int[] items){
        targetItems = new Traversal(targetItems.getMaxID());
        targetItems.add(items);
    }
    public void setExceptionItems(int[] items){
        exceptionItems = new Traversal(exceptionItems.getMaxID());
        exceptionItems.add(items);
    }
    public void addExceptionItem(int itemID){
        exceptionItems.add(itemID);
    }
    public void removeExceptionItem(int itemID){
        exceptionItems.remove(itemID);
    }
    public Traversal getExceptionItems(){
        return exceptionItems;
    }
    /**
     * True when any bit of flag is set. With a combined mask, one matching bit is enough.
     */
    public boolean getFlag(long flag){
        return (flags & flag) > 0;
    }
    public void setFlag(long flag, boolean value){
        if(value) flags |= flag;
        else flags &= ~flag;
    }
    /**
     * Traversals are cloned rather than shared.
     */
    public Resolution clone(){
        Resolution r = new Resolution();
        r.priority = priority;
        r.spread = spread;
        r.targetItems = targetItems.clone();
        r.exceptionItems = exceptionItems.clone();
        r.flags = flags;
        return r;
    }
    public String toString(){
        String temp = "Priority: " + priority + " Spread: " +
                (spread == -1 ? "ALL" : "" + spread);
        temp += " targets {";
        int[] tItems = targetItems.getTraversed();
        int[] eItems = exceptionItems.getTraversed();
        for(int i = 0; i < targetItems.length(); i++){
            temp += tItems[i] + (i < tItems.length - 1 ? "," : "");
        }
        temp += "} except {";
        for(int i = 0; i < eItems.length; i++){
            temp += eItems[i] + (i < eItems.length - 1 ? "," : "");
        }
        temp += "} " + (getFlag(Resolution.DESTRUCT_AFTER) ? "destruct" : "");
        return temp;
    }

    /**
     * Writes slash-separated KEY value fields that parse reads back. TTRAVERSE and ETRAVERSE come
     * before TARGETS and EXCEPT because parse must build each traversal before adding to it.
     * Example: priority 4, spread 1, bound 10, targets 2 and 5, no exceptions and flags 17
     * (destroy plus destruct after) give "VERSION 1/PRIORITY 4/SPREAD 1/TTRAVERSE 10/ETRAVERSE
     * 10/TARGETS 2,5/EXCEPT /FLAGS 17".
     */
    public static String export(Resolution resolution){
        String temp = "VERSION 1";

        temp += "/PRIORITY " + resolution.priority;
        temp += "/SPREAD " + resolution.spread;
        temp += "/TTRAVERSE " + resolution.targetItems.getMaxID();
        temp += "/ETRAVERSE " + resolution.exceptionItems.getMaxID();
        temp += "/TARGETS ";

        int[] tItems = resolution.targetItems.getTraversed();
        int[] eItems = resolution.exceptionItems.getTraversed();

        for(int i = 0; i < resolution.targetItems.length(); i++){
            temp += tItems[i] + (i < tItems.length - 1 ? "," : "");
        }

        temp += "/EXCEPT ";
        for(int i = 0; i < eItems.length; i++){
            temp += eItems[i] + (i < eItems.length - 1 ? "," : "");
        }

        temp += "/FLAGS " + resolution.flags;
        return temp;
    }
    /**
     * Fields apply in string order, and unknown keys are ignored. Missing keys leave priority 4,
     * spread 1 and flags RESOLVE_DESTROY. A TARGETS or EXCEPT field that comes before its
     * traversal key fails. Any failure is rethrown as RozzException carrying the original message.
     */
    public static Resolution parse(String value) throws RozzException{
        Resolution r = new Resolution();

        try{
            String[] vals = value.split("/");

            for(String val : vals){
                KeyValuePair k = Util.parseKeyValue(val);
                if(k.getKey().equals("VERSION")); // the version is not used
                else if(k.getKey().equals("PRIORITY")) r.setPriority(Integer.parseInt(k.getValue()));
                else if(k.getKey().equals("SPREAD")) r.spread = Integer.parseInt(k.getValue());
                else if(k.getKey().equals("TTRAVERSE")) r.targetItems = new Traversal(Integer.parseInt(k.getValue()));
                else if(k.getKey().equals("ETRAVERSE")) r.exceptionItems = new Traversal(Integer.parseInt(k.getValue()));
                else if(k.getKey().equals("TARGETS")) r.targetItems.add(Util.intArrayFromList(k.getValue()));
                else if(k.getKey().equals("EXCEPT")) r.exceptionItems.add(Util.intArrayFromList(k.getValue()));
                else if(k.getKey().equals("FLAGS")) r.flags = Long.parseLong(k.getValue());
            }

            return r;
        }catch(Exception ex){
            throw new RozzException(ex.getMessage());
        }
    }
}
