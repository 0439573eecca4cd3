package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * Contains all Piece instances on the game board at a specific location or Tile.
 */
public class Tile implements Serializable {
	
	/**
	 * The value is kept fixed so saved tiles still deserialize after compatible class changes.
	 * bounds is transient and is not saved.
	 */
	private static final long serialVersionUID = 418715210001L;

	/**
	 * The index position of the purchase permission
	 */
	private static final int BASE_PURCHASE = 0;
	
	/**
	 * The index position of the mover permission
	 */
	private static final int BASE_MOVE_FROM = 1;
	
	/**
	 * The index position of the movee permission
	 */
	private static final int BASE_MOVE_TO = 2;
	
	/**
	 * The index position of the striker permission
	 */
	private static final int BASE_STRIKE_FROM = 3;
	
	/**
	 * The index position of the stricken permission
	 */
	private static final int BASE_STRIKE_TO = 4;
		
	/**
	 * The identifying integer for the tile.
	 */
	private int id;
	
	/**
	 * the name of the Tile.
	 */
	private String name = "";
	
	/**
	 * The array of links which connect this Tile to other Tiles, referenced by ID value.
	 */
	private int[] links = new int[0];
	
	/**
	 * The set of Pieces which are present in the Tile.
	 */
	protected Piece[] pieces = new Piece[0];
	
	/**
	 * The instance of board to which the Tile is associated.
	 */
	public Board board = null;
	
	/**
	 * The set of pending CounterStrikes associated to the Tile which allow
	 * certain Productions to be countered.
	 */
	private CounterStrike[] counterStrikes = new CounterStrike[0];
	
	/**
	 * The IDs of the Pieces which produced each of the CounterStrikes in the
	 * counterStrikes array.
	 */
	private long[] counterPieceIDs = new long[0];
	
	/**
	 * The points of the polygon describing the tile.
	 */
	private Point[] polygon = new Point[0];
	
	/**
	 * The nominal center of the tile.
	 */
	private Point center = new Point(0, 0);
	
	/**
	 * The relative hex position of the Tile.
	 */
	private Point hexPosition = new Point(0, 0);
	
	/**
	 * The terrain border definition on the various sides of the tile.
	 */
	private int[] borders = new int[0];

	/**
	 * Stores the side of the tile the shadow is dropped on.
	 */
	private int hexShadow = 0;

	protected int dividends = 0;
	
	/**
	 * Indicates whether the center of the tile is taken from its hexPosition
	 * rather than set explicitly.
	 */
	protected boolean centerForHex = true;
	
	/**
	 * The ID of the Terrain assigned to the tile.
	 */
	private int terrainID = 0;
	
	/**
	 * The area in the drawing allocated to the tile. It is calculated from the
	 * polygon or the hexPosition when getBounds is called and reset whenever
	 * the geometry changes.
	 */
	private transient Rect bounds = null;
	
	/**
	 * Creates a Tile with the given ID.
	 * 
	 * @param id the ID of the tile.
	 */
	public Tile(int id) {
		this.id = id;
	}
	
	/**
	 * Getter for the Tile ID.
	 * 
	 * @return the ID of the Tile.
	 */
	public int getID() {
		return id;
	}
	
	/**
	 * Setter for the name of the Tile.
	 * 
	 * @param name the new name for the Tile.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Getter for the name of the Tile.
	 * 
	 * @return the current name of the Tile.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Getter for the relative position of the hexagon.
	 * 
	 * @return the relative hexagon position.
	 */
	public Point getHexPosition() {
		return hexPosition;
	}
	
	/**
	 * Setter for the relative position of the hexagon. This also sets the
	 * center of the tile.
	 * 
	 * @param hexPosition the new hexagon position of the tile.
	 */
	public void setHexPosition(Point hexPosition) {
		this.hexPosition = hexPosition;
		// center becomes the same Point object as hexPosition, so changing the coordinates of one
		// moves the other. bounds is reset so that getBounds recomputes it.
		this.center = hexPosition;
		this.bounds = null;
	}

	/**
	 * Getter for the position/side the shadow will fall on the tile.
	 * 
	 * @return the current position that will contain the side of the shadow.
	 */
	public int getHexShadow() {
		return hexShadow;
	}

	/**
	 * Setter for the position/side the shadow will fall on the tile.
	 * 
	 * @param hexShadow
	 *            the new position that will contain the side of the shadow.
	 */
	public void setHexShadow(int hexShadow) {
		this.hexShadow = hexShadow;
	}

	/**
	 * Tests whether the Player is the only owner of the non-destroyed Pieces
	 * in the Tile. Neutral Pieces are ignored.
	 * 
	 * @param playerIndex
	 *            the index of the Player to evaluate for sole ownership of
	 *            Tile.
	 * @return true if the Player is the sole owner, false otherwise.
	 */
	public boolean soleOwner(int playerIndex) {	
		boolean result = false;
		for (int i = 0; i < pieces.length; i++) {
			// Pieces with flag 128 and neutral Pieces (owner -1) are skipped, and any other owner
			// ends the test at once. If none of the player's Pieces are counted, as on an empty
			// Tile, the result is false.
			if (!pieces[i].getFlag(Piece.DESTROYED)) {
				if (pieces[i].getOwnerIndex() == playerIndex) {
					result = true;
				} else if (pieces[i].getOwnerIndex() != -1) {
					return false;
				}
			}
		}
		return result;
	}
	
	/**
	 * Uses the String actor as the name of a game player and references the
	 * index of that player into the game's player array in order to call
	 * permitsPurchase(int actor, Item instance).
	 * 
	 * @param actor
	 *            the name of the actor seeking permission to purchase the
	 *            item on the Tile.
	 * @param item
	 *            the item being purchased.
	 * @return true if the Tile is deemed able to accept an Item purchase,
	 *         false otherwise.
	 */
	public boolean permitsPurchase(String actor, Item item) {
		boolean z = false;
		try {
			// Only a RozzException from the lookup or the check is caught, and it turns into
			// false.
			z = permitsPurchase(board.scenario.game.getPlayerIndex(actor), item);
		} catch (RozzException e) {
			//do nothing...
		}
		return z;
	}
	
	/**
	 * Tests whether the actor can move a Piece from a Tile.
	 * 
	 * @param actor
	 *            the String name of the actor seeking permission to move.
	 * @param item
	 *            the item of the Piece being moved.
	 * @param round
	 *            the current round.
	 * @return true if the actor can move from the Tile, false otherwise.
	 */
	public boolean permitsMoveFrom(String actor, Item item, int round) {
		boolean z = false;
		try {
			z = permitsMoveFrom(board.scenario.game.getPlayerIndex(actor), item, round);
		} catch (RozzException e) {
			//do nothing...
		}
		return z;
	}
	
	/**
	 * Uses the String actor as the name of a game player and references the
	 * index of that player into the game's player array in order to call
	 * permitsMoveTo(int actorColorIndex, Item instance).
	 * 
	 * @param actor
	 *            the name of the actor seeking permission to move to a Tile.
	 * @param item
	 *            the item being moved.
	 * @return true if the Tile is deemed able to accept the moved Item,
	 *         false otherwise.
	 */
	public boolean permitsMoveTo(String actor, Item item, int round) {
		boolean z = false;
		try {
			z = permitsMoveTo(board.scenario.game.getPlayerIndex(actor), item, round);
		} catch (RozzException e) {
			//do nothing...
		}
		return z;
	}
	
	/**
	 * Tests whether the actor can remove a Piece from the Tile.
	 * 
	 * @param actor
	 *            the String name of the actor seeking permission to strike.
	 * @param item
	 *            the item of the Piece being removed.
	 * @return true if the actor can remove a Piece from the Tile, false
	 *         otherwise.
	 */
	public boolean permitsStrikeFrom(String actor, Item item) {
		boolean z = false;
		try {
			z = permitsStrikeFrom(board.scenario.game.getPlayerIndex(actor), item);
		} catch (RozzException e) {
			//do nothing...
		}
		return z;
	}
	
	/**
	 * Tests whether the actor can target another actor via a strike from Piece
	 * in the Tile.
	 * 
	 * @param actor
	 *            the String name of the actor seeking permission to strike.
	 * @param item
	 *            the item of the Piece being removed.
	 * @return true if the actor can target another actor by performing of a
	 *         strike from the Tile, false
	 *         otherwise.
	 */
	public boolean permitsStrikeTo(String actor, Item item) {
		boolean z = false;
		try {
			z = permitsStrikeTo(board.scenario.game.getPlayerIndex(actor), item);
		} catch (RozzException e) {
			//do nothing...
		}
		return z;
	}
	
	/**
	 * Queries the Tile whether the actor is permitted to purchase this item on
	 * this Tile.
	 * 
	 * @param actor
	 *            the index of the actor seeking permission to purchase on
	 *            this Tile.
	 * @param item
	 *            the Item being purchased.
	 * @return true if the purchase of the item is permitted in the Tile, false
	 *         otherwise.
	 */
	public boolean permitsPurchase(int actor, Item item) {
		// A null item is refused here before hasBasePermission, which dereferences it. The other
		// int overloads require a non-null item.
		return item != null ? item.isAvailable() && hasBasePermission(actor, item, BASE_PURCHASE) : false;
	}
	
	/**
	 * Tests whether the actor can move a Piece from a Tile.
	 * 
	 * @param actorColorIndex
	 *            the index of the actor seeking permission to move.
	 * @param item
	 *            the item of the Piece being moved.
	 * @param round
	 *            the current round; only Pieces added and last moved before
	 *            it can hold the moving Piece back.
	 * @return true if the actor can move from the Tile, false otherwise.
	 */
	public boolean permitsMoveFrom(int actorColorIndex, Item item, int round) {
		boolean result =  hasBasePermission(actorColorIndex, item, BASE_MOVE_FROM);
		if (result
				&& item.getFlag(Item.ALWAYS_NEUTRAL)
				&& item.getRequiredAnchors().length > 0) {
			for (int i = 0; i < pieces.length; i++) {
				// A non-neutral opposing Piece without flag 128, both added and last moved before
				// this round, pins the mover if its Item is one of the mover's required anchors.
				// Pieces that arrived or moved this round do not pin. The check applies only to
				// Items with flag 4 that have required anchors.
				if (!pieces[i].getFlag(Piece.DESTROYED)
						&& pieces[i].getRoundLastMove() < round
						&& pieces[i].getRoundAdded() < round
						&& pieces[i].getOwnerIndex() != -1
						&& pieces[i].getOwnerIndex() != actorColorIndex) {
					if (item.hasRequiredAnchor(pieces[i].getItemID())) {
						return false;
					}
				}
			}
			return result;
		} else {
			return result;
		}
	}
	
	/**
	 * Tests whether the actor can move to a Tile.
	 * 
	 * @param actor
	 *            the index of the actor seeking permission to move.
	 * @param item
	 *            the item of the Piece being moved.
	 * @param round
	 *            the current round.
	 * @return true if the actor can move to the Tile, false otherwise.
	 */
	public boolean permitsMoveTo(int actor, Item item, int round) {
		return hasBasePermission(actor, item, BASE_MOVE_TO);
	}
	
	/**
	 * Tests whether the actor can remove a Piece from the Tile.
	 * 
	 * @param actor
	 *            the index of the actor seeking permission to strike.
	 * @param item
	 *            the item of the Piece being removed.
	 * @return true if the actor can remove a Piece from the Tile, false
	 *         otherwise.
	 */
	public boolean permitsStrikeFrom(int actor, Item item) {
		boolean result = hasBasePermission(actor, item, BASE_STRIKE_FROM);
		if (result
				&& item.getFlag(Item.ALWAYS_NEUTRAL)
				&& item.getRequiredAnchors().length > 0) {
			for (int i = 0; i < pieces.length; i++) {
				// This is the same pinning as in permitsMoveFrom, but without the round test. Any
				// non-neutral opposing anchor without flag 128 blocks the strike.
				if (!pieces[i].getFlag(Piece.DESTROYED)
						&& pieces[i].getOwnerIndex() != -1
						&& pieces[i].getOwnerIndex() != actor) {
					if (item.hasRequiredAnchor(pieces[i].getItemID())) {
						return false;
					}
				}
			}
			return result;
		} else {
			return result;
		}
	}
	
	/**
	 * Tests whether the actor can target another actor via a strike from Piece
	 * in the Tile.
	 * 
	 * @param actor
	 *            the index of the actor seeking permission to strike.
	 * @param item
	 *            the item of the Piece being removed.
	 * @return true if the actor can target another actor by performing of a
	 *         strike from the Tile, false
	 *         otherwise.
	 */
	public boolean permitsStrikeTo(int actor, Item item) {
		return hasBasePermission(actor, item, BASE_STRIKE_TO);
	}
	
	/**
	 * Queries the beneficiary of a Production in the Tile.
	 * 
	 * @param buyerIndex
	 *            the index of the Player buying the Item.
	 * @param production
	 *            the Production being evaluated.
	 * @return the index of the benficiary else -1 if none exists.
	 */
	protected int getSoleBeneficiary(int buyerIndex, Production production) {
		//the default purchase point
		int playerIndex = buyerIndex;
		// The buyer is the beneficiary unless the buyer index is -1 or the Production has flag 4
		// or 32. Only then are benefit anchors searched, and if none is found the result is -1.
		if (playerIndex == -1
				|| production.getFlag(Production.ALWAYS_NEUTRAL)
				|| production.getFlag(Production.OWNER_NOT_BENEFICIARY)) {
			//find any anchor which would indicate a benefit for an alt. player
			playerIndex = -1;
			for (int i = 0; i < pieces.length; i++) {
				if (production.isBenefitAnchor(pieces[i].getItemID())
						&& (pieces[i].getOwnerIndex() != -1)) {
					//the purchase cannot have a secondary benefit
					if (playerIndex == -1
							|| pieces[i].getOwnerIndex() == playerIndex) {
						//with flag 32 the benefit cannot go back to the purchaser
						if (!production.getFlag(Production.OWNER_NOT_BENEFICIARY)
								|| buyerIndex != pieces[i].getOwnerIndex()) {
							// The first anchor owner found becomes the beneficiary, and an anchor
							// of any other owner makes the result -1. With flag 32, an anchor
							// owned by the buyer is passed over while no beneficiary is chosen
							// yet. So buyer 2 with anchors of players 2 then 3 yields 3.
							playerIndex = pieces[i].getOwnerIndex();
						}
					} else {
						return -1;
					} 
				}
			}
		}
		return playerIndex;
	}
	
	/**
	 * Queries as to an activity would have permission base on the policy set on
	 * the Tile without considering permissions on the actor.
	 * 
	 * @param playerIndex
	 *            the index of the actor performing the activity.
	 * @param item
	 *            the Item on which the action is being performed.
	 * @param baseType
	 *            indicates which policy base is being searched (purchase, move
	 *            from, move to, strike from or strike to).
	 * @return true if the Tile's terrain and anchors permit the activity.
	 */
	private boolean hasBasePermission(int playerIndex, Item item, int baseType) {
		// Checks run in this order: required terrains, restricting terrains, required anchors,
		// restricting anchors. An empty list skips its check, so an Item with no lists is
		// permitted on every Tile.
		boolean returnValue = true;
		//check the required terrains first and return false immediately if
		//the tile's terrain is not among them
		if (item.getRequiredTerrains().length > 0) {
			boolean hasRequiredTerrain = false;
			for (int tID : item.getRequiredTerrains()) {
				if (tID == terrainID) {
					hasRequiredTerrain = true;
					break;
				}
			}
			if (!hasRequiredTerrain) {
				return false;
			}
		}
		//check the terrain restrictions and return false immediately if any
		//restriction exists
		if (item.getRestrictingTerrains().length > 0) {
			for (int id : item.getRestrictingTerrains()) {
				if (terrainID == id) {
					return false;
				}
			}
		}
		//check for any required anchors
		if (item.getRequiredAnchors().length > 0
				&& (baseType != BASE_MOVE_TO
				|| item.getFlag(Item.REQ_ANCHORS_INCLUDE_MOVE_TO))) {
			//assume fail and only set true if anchor is found...
			returnValue = false;
			// Required anchors apply to every base except BASE_MOVE_TO, which needs item flag 1024
			// for them. Only the actor's own Pieces count. A Piece whose Item is restricted on
			// this Tile's terrain is skipped, but a Piece whose Item lookup fails is still tested.
			// Pieces with flag 128 are not excluded here.
			for (int i = 0; i < pieces.length; i++) {
				if (pieces[i].getOwnerIndex() == playerIndex) {
					try {
						Item pItem = board.getScenario().getItem(pieces[i].getItemID());
						if (pItem.hasRestrictingTerrain(terrainID)) {
							continue;
						}
					} catch (Exception e) {
						//proceed without possible exception since the item
						//reference is apparently bad.
					}
					if (item.hasRequiredAnchor(pieces[i].getItemID())) {
						returnValue = true;
						break;
					}
				}
			}
		}
		//look for any restricting anchors...
		if (returnValue
				&& item.getRestrictingAnchors().length > 0
				&& (baseType != BASE_MOVE_TO
				|| item.getFlag(Item.RES_ANCHORS_INCLUDE_MOVE_TO))) {
			// This runs only while the activity is still permitted. For BASE_MOVE_TO it also needs
			// item flag 2048. Flag 4096 makes the actor's own Pieces restricting, and flag 8192
			// makes those of every other owner restricting, neutral ones included. With neither
			// flag, no Piece restricts.
			for (int i = 0; i < pieces.length; i++) {
				if ((item.getFlag(Item.RES_ANCHORS_INCLUDE_OWNED)
						&& pieces[i].getOwnerIndex() == playerIndex)
						|| (item.getFlag(Item.RES_ANCHORS_INCLUDE_NON_OWNED)
								&& pieces[i].getOwnerIndex() != playerIndex)) {
					if (item.hasRestrictingAnchor(pieces[i].getItemID())) {
						return false;
					}
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Tries to counter an Item with the pending CounterStrikes of the Tile,
	 * lowest priority first. A CounterStrike is used only once and is removed
	 * when it counters; a self-destructing one also marks its Piece destroyed.
	 * 
	 * @param priority
	 *            the highest CounterStrike priority that may counter the Item.
	 * @param itemID
	 *            the ID of the Item being purchased or moved onto the Tile.
	 * @return true if a CounterStrike countered the Item, false otherwise.
	 */
	public boolean countered(int priority, int itemID) {
		// Priorities are tried from 0 up to 10, so a CounterStrike with a priority above 10 never
		// counters, and one above the passed priority is skipped. With priority 3, pending
		// counters of priority 0, 1, 2 and 3 are tried in that order, and within one priority in
		// array order. The first match wins.
		for (int counterPriority = 0; counterPriority < 11; counterPriority++) {
			for (int i = 0; i < counterStrikes.length; i++) {
				CounterStrike counter = counterStrikes[i];
				if (counter != null
						&& counter.getPriority() == counterPriority
						&& counter.getPriority() <= priority) {
					if (counter.counters(itemID)) {
						// With flag 512, the Piece that produced the counter gets flag 128, which
						// makes cleanUp drop it. That Piece is found through the matching
						// counterPieceIDs entry.
						if (counter.getFlag(CounterStrike.DESTRUCT_AFTER)) {
							for (int ii = 0; ii < pieces.length; ii++) {
								if (pieces[ii].getID() == counterPieceIDs[i]) {
									pieces[ii].setFlag(Piece.DESTROYED, true);
									break;
								}
							}
						}
						// The slot is set to null rather than removed so that counterPieceIDs
						// keeps the same indexes as counterStrikes.
						counterStrikes[i] = null;
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Accumulates the CounterStrikes defined on the Items of each Piece in the
	 * Tile.
	 */
	protected void addCounterStrikers() {
		for (int i = 0; i < pieces.length; i++) {
			addCounterStriker(pieces[i]);
		}
	}
	
	/**
	 * Adds a CounterStrike to the existing set such that the CounterStrike can
	 * be referenced in the Tile by the countered method.
	 * 
	 * @param piece
	 *            the Piece to evaluate for CounterStrike definitions.
	 */
	private void addCounterStriker(Piece piece) {
		// Any exception, such as an unresolvable Item, is swallowed, and the Piece then adds no
		// counters. New entries are appended to those still pending; only cleanUp empties them.
		try {
			CounterStrike[] pieceCounters = board.getScenario().getItem(piece.getItemID()).getCounterStrikes();
			for (int c = 0; c < pieceCounters.length; c++) {
				// Each CounterStrike is appended getSpread() times. A spread of 3 gives three
				// single-use entries that share one instance, and a spread of 0 adds none. Both
				// arrays grow together so their indexes stay aligned.
				for (int spread = 0; spread < pieceCounters[c].getSpread(); spread++) {
					CounterStrike[] temp = new CounterStrike[counterStrikes.length + 1];
					long[] ptemp = new long[counterStrikes.length + 1];
					for (int i = 0; i < counterStrikes.length; i++) {
						temp[i] = counterStrikes[i];
						ptemp[i] = counterPieceIDs[i];
					}
					temp[counterStrikes.length] = pieceCounters[c];
					ptemp[counterStrikes.length] = piece.getID();
					counterStrikes = temp;
					counterPieceIDs = ptemp;
				}
			}
		} catch (Exception e) {
			//do nothing...
		}
	}
	
	/**
	 * Removes the destroyed Pieces from the Tile, adding them as carnage to
	 * the current round unless their Item has a Production flagged 512 or
	 * 1024, and clears the pending CounterStrikes.
	 */
	public void cleanUp() {
		// Survivors are counted first so that the new array has exactly their length.
		int newPieceCount = 0;
		for (int i = 0; i < pieces.length; i++) {
			if (!pieces[i].getFlag(Piece.DESTROYED)) {
				newPieceCount++;
			}
		}
		Piece[] temp = new Piece[newPieceCount];
		int newIndex = 0;
		for (int i = 0; i < pieces.length; i++) {
			if (!pieces[i].getFlag(Piece.DESTROYED)) {
				temp[newIndex++] = pieces[i];
			} else {
				// A removed Piece becomes carnage of the current round unless any Production of
				// its Item has flag 512 or 1024. If the Item or round cannot be resolved, the
				// Piece is dropped without carnage.
				boolean addCarnage = true;
				try {
					for (Production prod : board.getScenario().getItem(pieces[i].getItemID()).getProductions()) {
						if (prod.getFlag(Production.DESTRUCT_AFTER) || prod.getFlag(Production.DESTRUCT_AFTER_SUCCESS)) {
							addCarnage = false;
							break;
						}
					}
					if (addCarnage) {
						board.getScenario().getGame().getCurrentRound().addCarnage(pieces[i]);
					}
				} catch (Exception e) {
					//do nothing...
				}				
			}
		}
		pieces = temp;
		//remove counterStrikes
		counterStrikes = new CounterStrike[0];
		// Both counter arrays are reset together so that their indexes stay aligned.
		counterPieceIDs = new long[0];
	}
	
	/**
	 * Removes the passed Piece from the Tile.
	 * @param piece the Piece instance to remove.
	 */
	public void removePiece(Piece piece) {
		boolean hasPiece = false;
		for (int i = 0; i < pieces.length; i++) {
			// Pieces are compared by reference, not with equals. An absent Piece leaves the Tile
			// unchanged.
			if (pieces[i] == piece) {
				hasPiece = true;
				break;
			}
		}
		if (hasPiece) {
			Piece[] temp = new Piece[pieces.length - 1];
			int counter = 0;
			for (int i = 0; i < pieces.length; i++) {
				if (pieces[i] != piece) {
					temp[counter++] = pieces[i];
				}
			}
			pieces = temp;
		}
	}
	
	/**
	 * @return a readable string describing contents and attributes of
	 *         the Tile.
	 */
	@Override
	public String toString() {
		//fall back to the terrain ID when the name is not available
		String terrainName = terrainID + "";
		if (board != null && board.scenario != null) {
			try {
				// On a RozzException, the terrain ID is shown instead of the name.
				terrainName = board.scenario.getTerrain(terrainID).getName();
			} catch (RozzException e) {
				//do nothing...
			}
		}
		String temp = "========================================\n";
		temp += "[" + id + "] " + name + " : " + terrainName + "\n";
		temp += "========================================\n";
		for (int i = 0; i < pieces.length; i++) {
			temp += "      " + pieces[i] + "\n";
		}
		return temp;
	}
	
	/**
	 * Sets the reference to the Board instance thet contains the Tile.
	 * @param board the Board instance that contains the Tile.
	 */
	public void setBoard(Board board) {
		this.board = board;
	}
	
	/**
	 * Getter for the Board instance that contains the Tile.
	 * 
	 * @return the Board instance that contains the Tile.
	 */
	public Board getBoard() {
		return board;
	}
	
	/**
	 * Adds a link to the Tile. If there is already a link it is refused.
	 * 
	 * @param link
	 *            the ID if Tile to add as a link to the Tile.
	 */
	public void addLink(int link) {
		// A link that is already present returns early and leaves links unchanged.
		int[] temp = new int[links.length + 1];
		for (int i = 0; i < links.length; i++) {
			if (links[i] == link) {
				return;
			} else {
				temp[i] = links[i];
			}
		}
		temp[links.length] = link;
		links = temp;
	}
	
	/**
	 * Getter for the links of the Tile.
	 * 
	 * @return the IDs of the links which the Tile connects to.
	 */
	public int[] getLinks() {
		return links;
	}
	
	/**
	 * @param piece
	 *            the instance of the piece to add.
	 * @return true if the piece is successfully added, otherwise false.
	 */
	public boolean addPiece(Piece piece) {
		boolean z = false;
		// Without a board and scenario, nothing changes and false is returned. On an exception the
		// message is logged and false is returned, even though an ID may already have been
		// assigned.
		if (board != null && board.getScenario() != null) {
			try {
				Item item = board.getScenario().getItem(piece.getItemID());
				// An ID of 0 means no ID has been assigned yet. The Piece gets the next board ID
				// and a round added one less than the game round, so permitsMoveFrom called with
				// that same round already counts it. If the round is unavailable, -1 is stored.
				if (piece.getID() == 0) {
					piece.setID(board.getNextPieceID());
					try {
						piece.setRoundAdded(board.getScenario().getGame().getRound() - 1);
					} catch (Exception e) {
						//the game round is not available, so mark the round
						//added as -1.
						piece.setRoundAdded(-1);
					}
				}
				// Items with flag 4 always give a neutral Piece, whatever owner it was created
				// with.
				if (item.getFlag(Item.ALWAYS_NEUTRAL)) {
					piece.setOwnerIndex(-1);
				}
				// With item flag 256, the newcomer replaces one Piece of the same Item held by
				// another non-neutral owner. Only the first match gets flag 128 and the new owner
				// as destroyer, and it stays in the Tile until cleanUp. getReplacableCount counts
				// such candidates.
				if (item.getFlag(Item.REPLACES_OPPOSING)) {
					for (int i = 0; i < pieces.length; i++) {
						if (!pieces[i].getFlag(Piece.DESTROYED) && pieces[i].getItemID() == piece.getItemID()) {
							if (pieces[i].getOwnerIndex() != -1 && pieces[i].getOwnerIndex() != piece.getOwnerIndex()) {
								pieces[i].setFlag(Piece.DESTROYED, true);
								pieces[i].addDestroyer(piece.getOwnerIndex());
								break;
							}
						}
					}
				}
				piece.setTile(this);
				Piece[] temp = new Piece[pieces.length + 1];
				for (int i = 0; i < pieces.length; i++) {
					temp[i] = pieces[i];
				}
				temp[pieces.length] = piece;
				pieces = temp;
				z = true;
			} catch (Exception e) {
				Util.log(e.getMessage());
			}
		}
		return z;
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @return true if the Piece is added, false otherwise.
	 */
	public boolean addPiece(int pieceID) {
		return addPiece(new Piece(pieceID));
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID
	 * and the provided Piece position.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @param position
	 *            the position on the Tile of the new piece.
	 * @return true if the Piece is added, false otherwise.
	 */
	public boolean addPiece(int pieceID, Point position) {
		return addPiece(new Piece(pieceID, position));
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID
	 * and the passed player owner.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @param playerIndex
	 *            the player index of the Piece to add to the tile.
	 * @return true if the Piece is added, false otherwise.
	 */
	public boolean addPiece(int pieceID, int playerIndex) {
		return addPiece(new Piece(pieceID, playerIndex));
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID,
	 * the passed player owner, and the provided Piece position.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @param playerIndex
	 *            the player index of the Piece to add to the tile.
	 * @param position
	 *            the position on the Tile of the new piece.
	 * @return true if the Piece is added, false otherwise.
	 */
	public boolean addPiece(int pieceID, int playerIndex, Point position) {
		return addPiece(new Piece(pieceID, playerIndex, position));
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID
	 * and the named player owner, or without an owner if there is no game.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @param playerName
	 *            the name of the player owning the Piece.
	 * @return true if the Piece is added, false otherwise.
	 * @throws RozzException
	 *             if the player index cannot be resolved from the name
	 */
	public boolean addPiece(int pieceID, String playerName) throws RozzException {
		// Without a game, the Piece is created with no owner index argument.
		return board.scenario.game != null ? addPiece(new Piece(pieceID, board.scenario.game.getPlayerIndex(playerName))) : addPiece(pieceID);
	}
	
	/**
	 * Adds a new Piece instance to the Tile with the passed Item instance ID,
	 * the named player owner, and the provided Piece position, or without an
	 * owner if there is no game.
	 * 
	 * @param pieceID
	 *            the Item ID of the Piece to add to the tile.
	 * @param playerName
	 *            the name of the player owning the Piece.
	 * @param position
	 *            the position on the Tile of the new piece.
	 * @return true if the Piece is added, false otherwise.
	 * @throws RozzException
	 *             if the player index cannot be resolved from the name
	 */
	public boolean addPiece(int pieceID, String playerName, Point position) throws RozzException {
		return board.scenario.game != null ? addPiece(new Piece(pieceID, board.scenario.game.getPlayerIndex(playerName), position)) : addPiece(pieceID, position);
	}
	
	/**
	 * @return all pieces present in the tile.
	 */
	public Piece[] getPieces() {
		return pieces;
	}
	
	/**
	 * @return a list of the pieces in the Tile.
	 */
	public String getPieceList() {
		return getPieceList(false, false);
	}
	
	/**
	 * Outputs all pieces in the Tile.
	 * 
	 * @param quantify
	 *            true to combine pieces of the same item and owner with a
	 *            count, false to list each piece.
	 * 
	 * @param withPositions
	 *            indicates whether to add position to the output, or if
	 *            quantify is true, combine positions.
	 * 
	 * @return a list of the pieces in the Tile.
	 */
	public String getPieceList(boolean quantify, boolean withPositions) {
		String temp = "";
		int[] pieceQuants = new int[pieces.length];
		String[] piecePositions = new String[pieces.length];
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].getPosition() != null) {
				piecePositions[i] = "%" + pieces[i].getPosition().toCommandString();
			} else {
				piecePositions[i] = "";
			}
		}
		if (quantify) {
			for (int i = 0; i < pieceQuants.length; i++) {
				pieceQuants[i] = 1;
			}
			for (int i = 0; i < pieces.length; i++) {
				for (int ii = 0; ii < i; ii++) {
					if (pieces[i].getItemID() == pieces[ii].getItemID()
							&& pieces[i].getOwnerIndex() == pieces[ii].getOwnerIndex()) {
						pieceQuants[ii]++;
						// A repeat stores the negated index of the first Piece with the same Item
						// and owner. A repeat of index 0 stores 0, so the > 0 test below skips
						// every repeat. Items A, B, A give counts 2, 1, 0 and output such as
						// "C/A*2,C/B".
						pieceQuants[i] = -ii;
						if (pieces[i].getPosition() != null) {
							if (piecePositions[ii].equals("")) {
								// The first Piece's position string starts with "%", and further
								// positions are joined with "!", as in "%p1!p2".
								piecePositions[ii] += "%" + pieces[i].getPosition().toCommandString();
							} else {
								piecePositions[ii] += "!" + pieces[i].getPosition().toCommandString();
							}
						}
						break;
					}
				}
			}
		}
		for (int i = 0; i < pieces.length; i++) {
			// Exceptions are caught per Piece, so one failed lookup does not stop the rest of the
			// list.
			try {
				if (!quantify || pieceQuants[i] > 0) {
					if (!temp.equals("")) {
						temp += ",";
					}
					if (pieces[i].getOwnerIndex() == -1) {
						temp += board.scenario.getNeutralColorName();
					} else {
						temp += board.scenario.getStartPoints()[board.scenario.game.getPlayers()[pieces[i].getOwnerIndex()].getStartPointIndex()].getColorName();
					}
					temp += "/" + board.scenario.getItem(pieces[i].getItemID()).getAbbreviation();
					if (quantify && pieceQuants[i] > 1) {
						temp += "*" + pieceQuants[i];
					}
					if (withPositions) {
						temp += piecePositions[i];
					}
				}
			} catch (Exception e) {
				//do nothing...
			}
		}
		return temp;
	}
	
	/**
	 * Counts the pieces of the indicated Item.
	 * 
	 * @param itemID
	 *            the item ID to use to limit the returned count.
	 * @return the number of Pieces in the Tile of the Item type.
	 */
	public int getCount(int itemID) {
		int count = 0;
		for (int i = 0; i < pieces.length; i++) {
			// Every Piece is counted, including those with flag 128.
			if (pieces[i].getItemID() == itemID) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Counts the pieces owned by the indicated Player and Item.
	 * 
	 * @param ownerIndex
	 *            the owner index used to limit the count.
	 * @param itemID
	 *            the item ID to use to limit the returned count.
	 * @return the number of Pieces in the Tile of the Item type.
	 */
	public int getOwnerCount(int ownerIndex, int itemID) {
		int count = 0;
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].getItemID() == itemID && pieces[i].getOwnerIndex() == ownerIndex)
				count++;
		}
		return count;
	}

	/**
	 * Counts the pieces owned by the indicated Player.
	 * 
	 * @param ownerIndex
	 *            the index of the owner.
	 * @return the number of Pieces in the Tile owned by the Player.
	 */
	public int getOwnerCount(int ownerIndex) {
		int count = 0;
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].getOwnerIndex() == ownerIndex) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Counts the number of pieces in this Tile of the Item whose owners are
	 * not the purchaser, and therefore could be replaced.
	 * 
	 * @param purchaserIndex
	 *            the playerIndex which is either performing a purchase or
	 *            moving into the tile.
	 * @param item
	 *            the Item being purchased or moved to the Tile.
	 * @return the count of the Item ID pieces owned by players not equal to
	 *         purchaserIndex.
	 */
	public int getReplacableCount(int purchaserIndex, Item item) {
		int count = 0;
		// The count is zero unless the Item has flag 256. The test matches the replacement in
		// addPiece, but Pieces with flag 128 are counted here too.
		if (item.getFlag(Item.REPLACES_OPPOSING)) {
			for (int i = 0; i < pieces.length; i++) {
				if (pieces[i].getItemID() == item.getID()
						&& pieces[i].getOwnerIndex() != -1
						&& pieces[i].getOwnerIndex() != purchaserIndex) {
					count++;
				}
			}
		}
		return count;
	}
	
	/**
	 * Clears the non-permanent flags of every Piece in the Tile.
	 */
	public void resetPieces() {
		for (int i = 0; i < pieces.length; i++) {
			// Flag 128 is not cleared, so Pieces marked for removal stay marked until cleanUp.
			pieces[i].setFlag(Piece.ATTEMPT_CARRIED, false);
			pieces[i].setFlag(Piece.BEING_CARRIED, false);
			pieces[i].setFlag(Piece.BEING_MOVED, false);
			pieces[i].setFlag(Piece.ATTEMPT_STRIKE, false);
			pieces[i].setFlag(Piece.TARGETED, false);
			pieces[i].setFlag(Piece.STRUCK, false);
		}
	}
	
	/**
	 * Produces a deep clone of the Tile instance less the Board
	 * instance reference which must be assigned outside of the Tile.
	 * 
	 * @return the deep Tile clone.
	 */
	@Override
	public Tile clone() {
		// The board is left null, and bounds is rebuilt on demand. Each cloned Piece is pointed at
		// the new Tile. counterPieceIDs is copied along with counterStrikes so that their indexes
		// still match.
		Tile t = new Tile(id);
		t.name = new String(name);
		t.links = links.clone();
		t.pieces = new Piece[pieces.length];
		for (int i = 0; i < pieces.length; i++) {
			t.pieces[i] = pieces[i].clone();
			t.pieces[i].setTile(t);
		}
		t.counterStrikes = new CounterStrike[counterStrikes.length];
		for (int i = 0; i < counterStrikes.length; i++) {
			t.counterStrikes[i] = counterStrikes[i] != null ? counterStrikes[i].clone() : null;	
		}
		t.counterPieceIDs = counterPieceIDs.clone();
		// setHexPosition makes center the same Point as hexPosition; the clone gets two separate
		// copies.
		t.hexPosition = new Point(hexPosition);
		if (center != null) {
			t.center = new Point(center);
		}
		t.centerForHex = centerForHex;
		if (polygon != null) {
			t.polygon = new Point[polygon.length];
			for (int i = 0; i < polygon.length; i++) {
				t.polygon[i] = new Point(polygon[i]);
			}
		} else {
			t.polygon = new Point[0];
		}
		if (borders != null) {
			t.borders = borders.clone();
		}
		t.terrainID = terrainID;
		t.hexShadow = hexShadow;
		return t;
	}
	
	/**
	 * Getter for the polygon of the tile.
	 * 
	 * @return array point positions describing the polygon used in drawing.
	 */
	public Point[] getPolygon() {
		// A null polygon is replaced by an empty one so callers can always read its length.
		if (polygon == null) {
			polygon = new Point[0];
		}
		return polygon;
	}

	/**
	 * Setter for the polygon of the tile. The polygon is used in the drawing
	 * of the tile.
	 * 
	 * @param polygon
	 *            array point positions describing the polygon used in
	 *            drawing.
	 */
	public void setPolygon(Point[] polygon) {
		this.polygon = polygon;
		this.bounds = null;
	}
	
	/**
	 * Getter for the center of the tile. If no center is set and the tile has
	 * no polygon, the hexPosition is used.
	 * 
	 * @return a point position describing the center of the tile used in
	 *         drawing.
	 */
	public Point getCenter() {
		// Since center starts at (0, 0), this fallback runs only after setCenter(null) on a Tile
		// without a polygon.
		if (center == null && getPolygon().length == 0) {
			center = hexPosition;
			centerForHex = true;
		}
		return center;
	}
	
	/**
	 * Setter for the center of the tile.
	 * 
	 * @param center
	 *            a point position describing the center of the tile used in
	 *            drawing.
	 */
	public void setCenter(Point center) {
		this.center = center;
		// Clearing centerForHex makes isCenterForHex report an explicitly set center.
		this.centerForHex = false;
		this.bounds = null;
	}
	
	/**
	 * @return true if the center property has not been set and the tile is
	 *         using the hexPosition center.
	 */
	public boolean isCenterForHex() {
		return centerForHex;
	}
		
	/**
	 * Getter for the borders array.
	 * 
	 * @return the border definitions of the tile.
	 */
	public int[] getBorders() {
		return borders;
	}

	/**
	 * Setter for the borders array.
	 * 
	 * @param borders
	 *            the border definitions of the tile.
	 */
	public void setBorders(int... borders) {
		this.borders = borders;
	}
	
	/**
	 * Getter for the terrainID used for this tile.
	 * 
	 * @return the ID of the terrain assigned to this tile.
	 */
	public int getTerrainID() {
		return terrainID;
	}

	/**
	 * Setter for the terrainID used for this tile.
	 * 
	 * @param terrainID the ID of the terrain to assign to this tile.
	 */
	public void setTerrainID(int terrainID) {
		this.terrainID = terrainID;
	}

	/**
	 * Getter for the area that contains the tile. It is taken from the polygon
	 * if there is one, otherwise from the hexPosition and hexSize.
	 * 
	 * @param hexSize
	 *            the size used to scale the hex.
	 * @return a rectangle with two points, top-left and bottom-right defining
	 *         the area of the tile.
	 */
	public Rect getBounds(int hexSize) {
		// The result is cached. hexSize only matters for the first call after a geometry change,
		// and later calls with another size get the same Rect. Being transient, it is rebuilt
		// after deserialization.
		if (bounds == null) {
			bounds = new Rect();
			if (polygon != null && polygon.length > 0) {
				for (int i = 0; i < polygon.length; i++) {
					if (bounds.getTopLeft() == null) {
						// The first point is copied so that widening the bounds never moves a
						// polygon point.
						bounds.setTopLeft(new Point(polygon[i]));
					} else {
						if (polygon[i].x < bounds.getTopLeft().x) {
							bounds.getTopLeft().x = polygon[i].x;
						}
						if (polygon[i].y < bounds.getTopLeft().y) {
							bounds.getTopLeft().y = polygon[i].y;
						}
					}
					if (bounds.getBottomRight() == null) {
						bounds.setBottomRight(new Point(polygon[i]));
					} else {
						if (polygon[i].x > bounds.getBottomRight().x) {
							bounds.getBottomRight().x = polygon[i].x;
						}
						if (polygon[i].y > bounds.getBottomRight().y) {
							bounds.getBottomRight().y = polygon[i].y;
						}
					}
				}
			} else {
				// The bounds span 18 times hexSize wide and 14 times hexSize tall. With hexSize 2
				// and hexPosition (3, 1), x = 84 and y = 28, which the odd column shifts to 14,
				// giving (66, 0) to (102, 28).
				int x = hexSize * 14 * hexPosition.x;
				int y = hexSize * 14 * hexPosition.y;
				//odd columns are shifted up by half a hex
				if (hexPosition.x % 2 != 0) {
					// x % 2 is -1 for negative odd columns, so those columns are shifted as well.
					y -= hexSize * 7;
				}
				bounds.setTopLeft(new Point(x - hexSize * 9, y - hexSize * 7));
				bounds.setBottomRight(new Point(hexSize * 9 + x, hexSize * 7 + y));
			}
			if (bounds.getTopLeft() == null) {
				bounds.setTopLeft(new Point(0, 0));
			}
			if (bounds.getBottomRight() == null) {
				bounds.setBottomRight(new Point(0, 0));
			}
		}
		return bounds;
	}
}
