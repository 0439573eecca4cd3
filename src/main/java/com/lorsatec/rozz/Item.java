/*
 * Defines one purchasable game piece for a scenario, which the program can serialize. It holds
 * display text, price and a per-tile cap. It also keeps ordered arrays of move, resolution,
 * strike, counter-strike and production rules, plus sets of anchor item ids and terrain ids kept
 * through Util's sorted-array helpers, a victory-point count and a bit set of behaviour flags.
 * Transient eval_ fields carry per-run evaluation results that are never serialized.
 * toString(Scenario) reads everything except those fields and turns it into an English
 * description, and clone builds a deep copy of the persistent state.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Item implements Serializable {
    /**
     * Fixed stream identifier: changing it makes previously serialized items fail to deserialize
     * with this class.
     */
    private static final long serialVersionUID = 418715090001L;

    private int id = 0;
    private String name = "Item";
    private String abbreviation = "Item";
    private String description = "A Basic Item";
    private String hint = "A Basic Item";
    private String image = "noimage.gif";
    /**
     * Null means no vectors; hasVectors, addVector and exportVectors all handle null, and
     * parseVectors resets to null on empty input.
     */
    private ImageVector[] vectors = null;
    /**
     * Stays empty until set, so setAbbreviation can derive a default sound from the abbreviation.
     */
    private String sound = "";
    private int price = 1;
    /**
     * -1 means no cap; toString(Scenario) prints a per-tile limit for any other value.
     */
    private int maxPerTile = -1;
    /**
     * These rule arrays start empty rather than null, because clone and toString(Scenario) read
     * their length with no null check. Any array passed to the setters must therefore be non-null
     * with non-null entries.
     */
    private Move[] moves = new Move[0];
    private Resolution[] resolutions = new Resolution[0];
    private Strike[] strikes = new Strike[0];
    private CounterStrike[] counterStrikes = new CounterStrike[0];
    private Production[] productions = new Production[0];
    /**
     * Holds item ids; additions go through Util.addToSortedArray and lookups through
     * Util.inSortedArray, so arrays given to the setter must already be in the order those helpers
     * expect.
     */
    protected int[] requiredAnchors = new int[0]; // Where a purchase can take place.
    protected int[] restrictingAnchors = new int[0]; // Where a purchase can take place.
    /**
     * Unlike the anchor arrays, the terrain arrays may be null; every terrain accessor and clone
     * replaces null with an empty array before use.
     */
    protected int[] requiredTerrains = new int[0]; // Where a purchase, or attack can take place.
    protected int[] restrictingTerrains = new int[0]; // Where a purchase, or attack can take place.
    private int victoryPoints = 0;

    /**
     * Starts as AVAILABLE alone, so a new item can be bought until setAvailable(false) clears that
     * bit.
     */
    protected long flags = 1;

    /**
     * Each constant is a distinct single bit, so several can be combined in flags with bitwise OR
     * and tested independently.
     */
    public static final long AVAILABLE = 1;
    public static final long ALWAYS_OWNED = 2;
    public static final long ALWAYS_NEUTRAL = 4;
    public static final long VICTORY_POINTS_WHEN_OWNED = 128;
    public static final long REPLACES_OPPOSING = 256;
    public static final long DEFEAT_POINTS_ON_DESTRUCTION = 512;
    public static final long REQ_ANCHORS_INCLUDE_MOVE_TO = 1024;
    public static final long RES_ANCHORS_INCLUDE_MOVE_TO = 2048;
    public static final long RES_ANCHORS_INCLUDE_OWNED = 4096;
    public static final long RES_ANCHORS_INCLUDE_NON_OWNED = 8192;

    /*
     *  Evaluation data describing items and their capabilities.
     */
    public transient float value = 0; // Relative value of this item.
    /**
     * The eval_ fields are transient. Serialization skips them, and deserialized items get Java
     * defaults (false or 0) rather than the initializers shown here.
     */
    public transient boolean eval_useless = false; // Useless item.

    public transient boolean eval_anchor = false; // Is an anchor item.

    public transient boolean eval_appr_mover = false; // Can approach any terrain tile (though may be restricted to a movement type on individual maps)
    public transient boolean eval_appr_striker = false; // Can strike any approachable terrain.
    public transient boolean eval_anchor_striker = false; // Can strike any tile that can be deployed on
    public transient boolean eval_massive_striker = false; // Very powerfull at attacking
    public transient boolean eval_crushing_striker = false; // Will destroy most (not all) strikable units in a tile.
    public transient boolean eval_producer_striker = false; // Will destroy producers.
    public transient boolean eval_victory_striker = false; // Will destroy victory items.
    public transient boolean eval_appr_carrier = false; // Can approach any terrain tile, carrying another item while doing so (though may be restricted to a movement type on individual maps)
    public transient boolean eval_anchor_carrier = false; // Can approach any anchor item, carrying another item while doing so.

    public transient boolean eval_massive_mover = false; // Can traverse any terrain (through shield or deployment) without entering enemies held tiles.
    public transient boolean eval_destroyer = false; // Can reach and destroy all enemies (except those well protected from the strike)
    public transient boolean eval_anchor_destroyer = false; // Can reach and destroy all enemies in territorial tiles
    public transient boolean eval_counter_striker = false; // Will probably return attacks on itself (will have a counter strike)
    public transient boolean eval_massive_anchor_destroyer = false; // Good at destroying anchors.
    public transient boolean eval_victory_mover = false; // Can approach a victory item (and so try to destroy it).

    public transient int eval_revenue = 0; // Extra income
    public transient int eval_production = 0; // Extra production
    public transient int eval_command = 0; // Extra command
    public transient int eval_formation_limit = 0; // How many machines can be in formation
    /**
     * The initializer of 1 runs only for constructed items; after deserialization this field is 0,
     * since Java does not run a serializable class's field initializers when reading it back.
     */
    public transient int eval_high_useful_quant = 1; // Number we can have before higher quanities provide no benefit.
    public transient boolean eval_aid = false; // Will be carried to better terrain by another item that is of approach carrier type.

    public transient int eval_max_range = 0;
    public transient int eval_min_range = 0;

    public transient int eval_max_strike_range = 0;
    public transient int eval_min_strike_range = 0;

    /**
     * Leaves every field at its initializer, including id 0 and flags = AVAILABLE.
     */
    public Item() {
    }

    public Item(int id) {
        this.id = id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Besides storing the abbreviation, this fills in the sound only when none is set yet. For
     * example, "Tank" gives the sound "tank", and a later setSound overrides it.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
        // Once a sound is non-empty, later abbreviation changes leave it alone; setSound("") makes
        // the next setAbbreviation derive it again.
        if (sound.equals("")) {
            sound = abbreviation.toLowerCase();
        }
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getSound() {
        return sound;
    }

    @Override
    public String toString() {
        // Useless items get only the short form, for example "(3,Inf,$2) Infantry", with no
        // evaluation data appended.
        if (eval_useless) {
            return "(" + id + "," + abbreviation + ",$" + price + ") " + name;
        }

        // Other items append their evaluation fields in braces, for debugging or logging the
        // evaluator's view of the item.
        return "(" + id + "," + abbreviation + ",$" + price + ") " + name + " "
                + "{value:" + value
                + " useless:" + eval_useless
                + " anchor:" + eval_anchor
                + " move:" + eval_appr_mover
                + " strike:" + eval_appr_striker
                + " carry:" + eval_appr_carrier
                + " form:" + eval_formation_limit
                + " aid:" + eval_aid
                + " revenue:" + eval_revenue
                + " prod:" + eval_production
                + " command:" + eval_command
                + " formlimit:" + eval_formation_limit
                + " highquant:" + eval_high_useful_quant
                + " eval_max_range:" + eval_max_range
                + " eval_anchor_striker:" + eval_anchor_striker
                + " eval_massive_striker:" + eval_massive_striker
                + " eval_crushing_striker:" + eval_crushing_striker
                + " eval_producer_striker:" + eval_producer_striker
                + " eval_anchor_carrier:" + eval_anchor_carrier
                + " eval_massive_mover:" + eval_massive_mover
                + " eval_destroyer:" + eval_destroyer
                + " eval_counter_striker:" + eval_counter_striker
                + " eval_massive_anchor_destroyer:" + eval_massive_anchor_destroyer
                + " eval_max_range:" + eval_max_range
                + " eval_max_strike_range:" + eval_max_strike_range
                + " eval_min_strike_range:" + eval_min_strike_range
                + "}";
    }

    /**
     * Builds a player-facing paragraph from flags, limits, anchor and terrain lists and the rule
     * arrays, using the scenario for currency words, item abbreviations and terrain names. Any
     * exception inside falls back to the plain toString().
     */
    public String toString(Scenario scenario) {
        String str = "";
        try {
            // Picks the article from the first letter of the name: "Archer" gives "An Archer",
            // "Tank" gives "A Tank". An empty name throws here and triggers the fallback.
            if (new String("aeiou").indexOf(name.substring(0, 1).toLowerCase()) == -1) {
                str += "A ";
            } else {
                str += "An ";
            }

            str += name + " (indicated by the abbreviation " + abbreviation + ") ";

            // Only available items show a price; a price of exactly 1 uses the singular currency
            // word, so "$1 credit" versus "$5 credits".
            if (getFlag(AVAILABLE)) {
                str += "costs " + scenario.getCurrencySymbol() + price + " "
                        + (price == 1 ? scenario.getCurrencySingular() : scenario.getCurrencyPlural())
                        + ". ";
            } else {
                str += "is not available for purchase. ";
            }

            // ALWAYS_OWNED is tested first, so if both ownership flags are set the text reports an
            // owner.
            if (getFlag(ALWAYS_OWNED)) {
                str += "It always has an owner";
            } else if (getFlag(ALWAYS_NEUTRAL)) {
                str += "It is always neutral";
            } else {
                str += "It may be owned or neutral";
            }

            // The sentence stays open after the ownership clause so the per-tile limit can be
            // appended with a comma before the full stop.
            if (maxPerTile == -1) {
                str += ". ";
            } else {
                str += ", and is restricted to " + maxPerTile + " per tile"
                        + (getFlag(REPLACES_OPPOSING) ? " (after replacing opposing pieces of the same type)" : "")
                        + ". ";
            }

            // Sentences describing anchors are added only when at least one anchor list is
            // non-empty.
            if (requiredAnchors.length > 0 || restrictingAnchors.length > 0) {
                // Items with strikes that are not always owned mention striking too: "(or strike
                // with) " when always neutral, otherwise "(or strike with if neutral) ".
                str += " You can only purchase "
                        + (strikes.length > 0 && !getFlag(ALWAYS_OWNED) ? "(or strike with" + (getFlag(ALWAYS_NEUTRAL) ? ") " : " if neutral) ") : "")
                        + "this item ";
                if (requiredAnchors.length > 0) {
                    str += "in tiles where you have an item of type ";
                    // Joins ids as an English list with "or" before the last entry: three entries
                    // give "A, B, or C" and two give "A, or B".
                    for (int i = 0; i < requiredAnchors.length; i++) {
                        if (i > 0) {
                            str += (i == requiredAnchors.length - 1 ? ", or " : ", ");
                        }
                        // Each id is resolved through the scenario, so an id with no matching item
                        // raises an exception and the whole description falls back to toString().
                        str += scenario.getItem(requiredAnchors[i]).getAbbreviation();
                    }
                    // With required anchors present, restricting anchors add a second clause
                    // joined with "nor", for example "but also where there are no foreign items of
                    // type X, nor Y".
                    if (restrictingAnchors.length > 0) {
                        str += ", but also where there are no foreign items of type ";
                        for (int i = 0; i < restrictingAnchors.length; i++) {
                            if (i > 0) {
                                str += (i == restrictingAnchors.length - 1 ? ", nor " : ", ");
                            }
                            str += scenario.getItem(restrictingAnchors[i]).getAbbreviation();
                        }
                    }
                } else {
                    // Only restricting anchors exist here, so the sentence starts directly with
                    // the excluded types.
                    str += "in tiles where there are no foreign items of type ";
                    for (int i = 0; i < restrictingAnchors.length; i++) {
                        if (i > 0) {
                            str += (i == restrictingAnchors.length - 1 ? ", nor " : ", ");
                        }
                        str += scenario.getItem(restrictingAnchors[i]).getAbbreviation();
                    }
                }
                str += ". ";
            }

            // Terrain limits follow the same layout as the anchor sentences, but resolve ids to
            // terrain names through scenario.getTerrain.
            if (requiredTerrains.length > 0 || restrictingTerrains.length > 0) {
                str += " This item is restricted to ";
                if (requiredTerrains.length > 0) {
                    str += "in tiles of terrain type ";
                    for (int i = 0; i < requiredTerrains.length; i++) {
                        if (i > 0) {
                            str += (i == requiredTerrains.length - 1 ? ", or " : ", ");
                        }
                        str += scenario.getTerrain(requiredTerrains[i]).getName();
                    }
                    if (restrictingTerrains.length > 0) {
                        str += ", and not allowed in terrain type ";
                        for (int i = 0; i < restrictingTerrains.length; i++) {
                            if (i > 0) {
                                str += (i == restrictingTerrains.length - 1 ? ", nor " : ", ");
                            }
                            str += scenario.getTerrain(restrictingTerrains[i]).getName();
                        }
                    }
                } else {
                    str += "which are not terrain of type ";
                    for (int i = 0; i < restrictingTerrains.length; i++) {
                        if (i > 0) {
                            str += (i == restrictingTerrains.length - 1 ? ", nor " : ", ");
                        }
                        str += scenario.getTerrain(restrictingTerrains[i]).getName();
                    }
                }
                str += ". ";
            }

            // Moves are alternatives and are joined with ", or "; resolutions, strikes,
            // counter-strikes and productions below are joined with ", and ".
            if (moves.length > 0) {
                str += "The item can ";
                for (int i = 0; i < moves.length; i++) {
                    if (i > 0) {
                        str += ", or ";
                    }
                    str += moves[i].toString(scenario);
                }
                str += ". ";
            }

            if (resolutions.length > 0) {
                str += "During move resolution, the item ";
                for (int i = 0; i < resolutions.length; i++) {
                    if (i > 0) {
                        str += ", and ";
                    }
                    str += resolutions[i].toString(scenario);
                }
                str += ". ";
            }

            if (strikes.length > 0) {
                str += "The item has ";
                for (int i = 0; i < strikes.length; i++) {
                    if (i > 0) {
                        str += ", and ";
                    }
                    str += strikes[i].toString(scenario);
                }
                str += ". ";
            }

            if (counterStrikes.length > 0) {
                str += "The item has ";
                for (int i = 0; i < counterStrikes.length; i++) {
                    if (i > 0) {
                        str += ", and ";
                    }
                    str += counterStrikes[i].toString(scenario);
                }
                str += ". ";
            }

            // Productions are phrased as end-of-round effects, each rendered by its own
            // toString(scenario).
            if (productions.length > 0) {
                str += "At the end of a round, the item ";
                for (int i = 0; i < productions.length; i++) {
                    if (i > 0) {
                        str += ", and ";
                    }
                    str += productions[i].toString(scenario);
                }
                str += ". ";
            }

            // Zero or negative victory points add no sentence; Game.getPlural supplies the plural
            // suffix for the count.
            if (victoryPoints > 0) {
                str += "Yields " + victoryPoints + " victory point" + Game.getPlural(victoryPoints) + ". ";
            }
        } catch (Exception e) {
            // Replaces any partly built text with the compact toString(), so callers always get a
            // string back.
            str = toString();
        }

        return str;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setMaxPerTile(int maxPerTile) {
        this.maxPerTile = maxPerTile;
    }

    public int getMaxPerTile() {
        return maxPerTile;
    }

    /**
     * Grows the array by one and copies the old entries, costing O(n) per add. Arrays already
     * returned by getMoves are not updated, because the field is replaced rather than changed in
     * place.
     */
    public void addMove(Move move) {
        Move[] temp = new Move[moves.length + 1];
        for (int i = 0; i < moves.length; i++) {
            temp[i] = moves[i];
        }
        temp[moves.length] = move;
        this.moves = temp;
    }

    /**
     * Returns the live array, not a copy, so writing into its elements changes this item.
     */
    public Move[] getMoves() {
        return moves;
    }

    public void setMoves(Move[] moves) {
        this.moves = moves;
    }

    /**
     * Same copy-and-append pattern as addMove, used by each rule-array adder below.
     */
    public void addResolution(Resolution resolution) {
        Resolution[] temp = new Resolution[resolutions.length + 1];
        for (int i = 0; i < resolutions.length; i++) {
            temp[i] = resolutions[i];
        }
        temp[resolutions.length] = resolution;
        this.resolutions = temp;
    }

    public Resolution[] getResolutions() {
        return resolutions;
    }

    public void setResolutions(Resolution[] resolutions) {
        this.resolutions = resolutions;
    }

    public void addStrike(Strike strike) {
        Strike[] temp = new Strike[strikes.length + 1];
        for (int i = 0; i < strikes.length; i++) {
            temp[i] = strikes[i];
        }
        temp[strikes.length] = strike;
        this.strikes = temp;
    }

    public Strike[] getStrikes() {
        return strikes;
    }

    public void setStrikes(Strike[] strikes) {
        this.strikes = strikes;
    }

    public void addCounterStrike(CounterStrike counterStrike) {
        CounterStrike[] temp = new CounterStrike[counterStrikes.length + 1];
        for (int i = 0; i < counterStrikes.length; i++) {
            temp[i] = counterStrikes[i];
        }
        temp[counterStrikes.length] = counterStrike;
        this.counterStrikes = temp;
    }

    public CounterStrike[] getCounterStrikes() {
        return counterStrikes;
    }

    public void setCounterStrikes(CounterStrike[] counterStrikes) {
        this.counterStrikes = counterStrikes;
    }

    public void addProduction(Production production) {
        Production[] temp = new Production[productions.length + 1];
        for (int i = 0; i < productions.length; i++) {
            temp[i] = productions[i];
        }
        temp[productions.length] = production;
        this.productions = temp;
    }

    public Production[] getProductions() {
        return productions;
    }

    public void setProductions(Production[] productions) {
        this.productions = productions;
    }

    /**
     * Only toggles the AVAILABLE bit; the other flags are left unchanged.
     */
    public void setAvailable(boolean value) {
        setFlag(AVAILABLE, value);
    }

    public boolean isAvailable() {
        return getFlag(AVAILABLE);
    }

    /* Method calls for required/restricting anchors and terrains. */
    public void addRequiredAnchor(int itemID) {
        // Delegates insertion to Util so the array stays in the sorted form that hasRequiredAnchor
        // searches.
        requiredAnchors = Util.addToSortedArray(requiredAnchors, itemID);
    }

    public int[] getRequiredAnchors() {
        return requiredAnchors;
    }

    public void addRestrictingAnchor(int itemID) {
        restrictingAnchors = Util.addToSortedArray(restrictingAnchors, itemID);
    }

    public int[] getRestrictingAnchors() {
        return restrictingAnchors;
    }

    /**
     * Lookup depends on the array being in Util's sorted order; an unsorted array passed to
     * setRequiredAnchors can make this miss ids that are present.
     */
    public boolean hasRequiredAnchor(int itemID) {
        return Util.inSortedArray(requiredAnchors, itemID);
    }

    public boolean hasRestrictingAnchor(int itemID) {
        return Util.inSortedArray(restrictingAnchors, itemID);
    }

    public void addRequiredTerrain(int terrainID) {
        // Null guard needed because the terrain arrays, unlike the anchor arrays, may be null
        // here.
        if (requiredTerrains == null) {
            requiredTerrains = new int[0];
        }
        requiredTerrains = Util.addToSortedArray(requiredTerrains, terrainID);
    }

    public int[] getRequiredTerrains() {
        if (requiredTerrains == null) {
            requiredTerrains = new int[0];
        }
        return requiredTerrains;
    }

    public void addRestrictingTerrain(int terrainID) {
        if (restrictingTerrains == null) {
            restrictingTerrains = new int[0];
        }
        restrictingTerrains = Util.addToSortedArray(restrictingTerrains, terrainID);
    }

    public int[] getRestrictingTerrains() {
        if (restrictingTerrains == null) {
            restrictingTerrains = new int[0];
        }
        return restrictingTerrains;
    }

    /**
     * Also writes an empty array into the field when it was null, so this query can change state.
     */
    public boolean hasRequiredTerrain(int terrainID) {
        if (requiredTerrains == null) {
            requiredTerrains = new int[0];
        }
        return Util.inSortedArray(requiredTerrains, terrainID);
    }

    public boolean hasRestrictingTerrain(int terrainID) {
        if (restrictingTerrains == null) {
            restrictingTerrains = new int[0];
        }
        return Util.inSortedArray(restrictingTerrains, terrainID);
    }

    public void setRequiredAnchors(int[] requiredAnchors) {
        this.requiredAnchors = requiredAnchors;
    }

    public void setRestrictingAnchors(int[] restrictingAnchors) {
        this.restrictingAnchors = restrictingAnchors;
    }

    public void setRequiredTerrains(int[] requiredTerrains) {
        this.requiredTerrains = requiredTerrains;
    }

    public void setRestrictingTerrains(int[] restrictingTerrains) {
        this.restrictingTerrains = restrictingTerrains;
    }

    public int getVictoryPoints() {
        return victoryPoints;
    }

    public void setVictoryPoints(int points) {
        victoryPoints = points;
    }

    /* Flag Helper Functions */
    public boolean getFlag(long flag) {
        // True when any bit of the mask is set: getFlag(ALWAYS_OWNED | ALWAYS_NEUTRAL) is true if
        // either flag is on.
        return ((flags & flag) > 0);
    }

    public void setFlag(long flag, boolean value) {
        if (value) {
            // OR sets the given bits and leaves all others as they were.
            flags = flags | flag;
        } else {
            // XOR with all ones gives the bitwise complement, so the AND clears just those bits.
            // With flags 3 and flag AVAILABLE (1), the mask is ...11110 and flags becomes 2.
            flags = flags & (flag ^ 0xffffffffffffffffL);
        }
    }

    /**
     * @return An exact copy of this item.
     */
    @Override
    public Item clone() {
        // Deep copy: strings are shared as-is, while the vector, rule and id arrays are rebuilt
        // and their elements cloned, so editing the copy's rules leaves the original alone.
        // Transient evaluation fields are not copied and start at their initializers.
        Item item = new Item();
        item.id = this.id;
        item.name = this.name;
        item.abbreviation = this.abbreviation;
        item.description = this.description;
        item.hint = this.hint;
        item.image = this.image;
        item.sound = this.sound;
        item.price = this.price;
        item.maxPerTile = this.maxPerTile;
        // Preserves null vectors as null, so hasVectors gives the same answer on both items.
        if (this.vectors != null) {
            item.vectors = new ImageVector[this.vectors.length];
            for (int i = 0; i < this.vectors.length; i++) {
                item.vectors[i] = this.vectors[i].clone();
            }
        }
        item.moves = new Move[this.moves.length];
        for (int i = 0; i < this.moves.length; i++) {
            item.moves[i] = this.moves[i].clone();
        }
        item.resolutions = new Resolution[this.resolutions.length];
        for (int i = 0; i < this.resolutions.length; i++) {
            item.resolutions[i] = this.resolutions[i].clone();
        }
        item.strikes = new Strike[this.strikes.length];
        for (int i = 0; i < this.strikes.length; i++) {
            item.strikes[i] = this.strikes[i].clone();
        }
        item.counterStrikes = new CounterStrike[this.counterStrikes.length];
        for (int i = 0; i < this.counterStrikes.length; i++) {
            item.counterStrikes[i] = this.counterStrikes[i].clone();
        }
        item.productions = new Production[this.productions.length];
        for (int i = 0; i < this.productions.length; i++) {
            item.productions[i] = this.productions[i].clone();
        }

        // The anchor arrays are cloned with no null check, so both must be non-null when clone is
        // called.
        item.requiredAnchors = this.requiredAnchors.clone();
        item.restrictingAnchors = this.restrictingAnchors.clone();
        // Null terrain arrays become empty arrays in the copy, which matches how the terrain
        // accessors already treat null.
        item.requiredTerrains = (this.requiredTerrains == null ? new int[0] : this.requiredTerrains.clone());
        item.restrictingTerrains = (this.restrictingTerrains == null ? new int[0] : this.restrictingTerrains.clone());
        item.victoryPoints = victoryPoints;
        // Copies the whole bit set, so every flag, including AVAILABLE, carries over unchanged.
        item.flags = flags;
        return item;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Accepts up to 12 characters, with a letter first and only letters or digits after it. "T34"
     * passes, while "3T" and "A-1" fail. An empty string passes because the loop never runs. The
     * Character checks accept any Unicode letter or digit, not only ASCII.
     */
    public static boolean isValidAbbreviation(String abbreviation) {
        if (abbreviation.length() > 12) return false;
        boolean first = true;
        for (char c : abbreviation.toCharArray()) {
            // The first flag makes the letter-only rule apply to the leading character alone;
            // later characters may also be digits.
            if (!Character.isLetterOrDigit(c) || first && !Character.isLetter(c)) return false;
            first = false;
        }
        return true;
    }

    public boolean hasVectors() {
        return vectors != null && vectors.length > 0;
    }

    public ImageVector[] getVectors() {
        return vectors;
    }

    /**
     * Creates the array lazily on first use, then appends by copying, as the rule adders do.
     */
    public void addVector(ImageVector vector) {
        if (vectors == null) {
            vectors = new ImageVector[0];
        }
        ImageVector[] temp = new ImageVector[vectors.length + 1];
        for (int i = 0; i < vectors.length; i++) {
            temp[i] = vectors[i];
        }
        temp[vectors.length] = vector;
        vectors = temp;
    }

    public void setVectors(ImageVector[] vectors) {
        this.vectors = vectors;
    }

    /**
     * Joins each vector's ImageVector.export text with "|" into one string. Null and empty arrays
     * both give "".
     */
    public String exportVectors() {
        String str = "";
        if (vectors == null) {
            return str;
        }
        for (int i = 0; i < vectors.length; i++) {
            if (i > 0) {
                str += "|";
            }
            str += ImageVector.export(vectors[i]);
        }
        return str;
    }

    /**
     * Reverse of exportVectors: splits on "|" and parses each piece. A null or empty string sets
     * vectors to null rather than an empty array.
     */
    public void parseVectors(String parse) throws RozzException {
        if (parse == null || parse.equals("")) {
            vectors = null;
            return;
        }
        // This local list shadows the field; the field is assigned only after every token parses,
        // so a RozzException from ImageVector.parse leaves the previous vectors in place.
        ArrayList<ImageVector> vectors = new ArrayList<ImageVector>();
        // StringTokenizer drops empty tokens, so "a||b" yields two vectors and leading or trailing
        // separators are ignored.
        StringTokenizer st = new StringTokenizer(parse, "|");
        while (st.hasMoreTokens()) {
            vectors.add(ImageVector.parse(st.nextToken()));
        }
        this.vectors = vectors.toArray(new ImageVector[0]);
    }
}
