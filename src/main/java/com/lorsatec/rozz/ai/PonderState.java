/*
 * Builds and advances a per-player model of the game for AI lookahead. getPonderState scans each
 * tile of the live Game once. It groups pieces by item and owner into own, friendly, enemy and
 * neutral PonderPiece lists, marks tile indices in matching Traversal sets, and copies each
 * player's funds, command count, flags and victory points. getNewState clones a state and passes
 * the copy to adjustState, which applies a CommandSet in a fixed order: purchases, moves, enemy
 * resolutions against own pieces, strikes, then resolveState. The static resolve, add and remove
 * helpers change the state passed to them in place, keeping the piece lists and tile sets in step.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.CounterStrike;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Traversal;
import com.lorsatec.rozz.Util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Every field is public, and the static helpers mutate it in place, so getNewState works on a
 * clone rather than on the state it is given.
 */
public class PonderState
{
	/**
	 * Only toString reads this field. Neither constructor sets it, so a clone starts with it null.
	 */
	public CommandSet considering;
	public Game game;
	/**
	 * Index into game.getPlayers() of the player whose view this state models; "own" everywhere
	 * below means this player.
	 */
	public int playerIndex;
	/**
	 * The per-player arrays are indexed like game.getPlayers(). The second constructor stores them
	 * by reference, which is why clone passes copies.
	 */
	public int[] playerFunds;
	public int[] playerCommands;
	/**
	 * Per-player bit flags. resolveState sets bit 1 on players who reach the scenario's points to
	 * victory, and on their teammates, and bit 4 on everyone else.
	 */
	public long[] playerFlags;
	public int[] playerVictoryPoints;
	/**
	 * Holds tile indices, meaning positions in the board's tile array and not tile IDs. A tile can
	 * sit in this set and in enemyTiles at once.
	 */
	public Traversal ownTiles;
	/**
	 * Holds one entry per item per tile with a combined quantity. It can also hold neutral entries
	 * (ownerIndex -1) on tiles the player controls or may buy on.
	 */
	public ArrayList<PonderPiece> ownPieces;
	public Traversal friendlyTiles;
	public ArrayList<PonderPiece> friendlies;
	public Traversal enemyTiles;
	public ArrayList<PonderPiece> enemies;
	public Traversal neutralTiles;
	public ArrayList<PonderPiece> neutrals;
	/**
	 * Holds tiles that fell into none of the four side sets at snapshot time. The helpers add and
	 * remove indices here as tiles change hands.
	 */
	public Traversal emptyTiles;
	/**
	 * Holds tiles with an item that has victory points and no moves. Only getPonderState fills it;
	 * the simulation helpers leave it as it is.
	 */
	public Traversal victoryTiles;
	/**
	 * Stays empty unless a Scouting object is passed to getPonderState.
	 */
	public Traversal criticalTiles;
	public boolean gameOver;
	/**
	 * True when any player, including this one, had queued commands at snapshot time. resolveState
	 * replays other players' strikes once and clears the flag, so a state derived from an already
	 * adjusted state does not replay them again.
	 */
	public boolean pendingCommands;

	/**
	 * Copies per-player values out of the live game into fresh arrays and stores the tile sets and
	 * lists as given. The parameters come in the order own, friendly, neutral, enemy, which
	 * differs from the field order.
	 */
	public PonderState(Game game, int playerIndex, Traversal ownTiles, ArrayList<PonderPiece> own, Traversal friendlyTiles, ArrayList<PonderPiece> friendlies, Traversal neutralTiles, ArrayList<PonderPiece> neutrals, Traversal enemyTiles, ArrayList<PonderPiece> enemies, Traversal victoryTiles, Traversal criticalTiles, Traversal emptyTiles)
	{
		this.game = game;
		this.playerIndex = playerIndex;
		int pCount = game.getPlayers().length;
		playerFunds = new int[pCount];
		playerCommands = new int[pCount];
		playerFlags = new long[pCount];
		playerVictoryPoints = new int[pCount];
		for (int i = 0; i < pCount; i++)
		{
			playerFunds[i] = game.getPlayers()[i].getBankBalance();
			playerCommands[i] = game.getPlayers()[i].determineCommandCount();
			playerFlags[i] = game.getPlayers()[i].getFlags();
			playerVictoryPoints[i] = game.getPlayers()[i].getVictoryPoints();
			if (game.getPlayers()[i].getCommands().length > 0)
			{
				pendingCommands = true;
			}
		}
		this.ownTiles = ownTiles;
		this.ownPieces = own;
		this.friendlyTiles = friendlyTiles;
		this.friendlies = friendlies;
		this.enemyTiles = enemyTiles;
		this.enemies = enemies;
		this.neutralTiles = neutralTiles;
		this.neutrals = neutrals;
		this.emptyTiles = emptyTiles;
		this.victoryTiles = victoryTiles;
		this.criticalTiles = criticalTiles;
		this.gameOver = game.isOver();
	}
	/**
	 * Stores every argument by reference, so callers that need independence must pass copies, as
	 * clone does.
	 */
	public PonderState(Game game, int playerIndex, int[] funds, int[] commands, long[] flags, int[] points, Traversal ownTiles, ArrayList<PonderPiece> own, Traversal friendlyTiles, ArrayList<PonderPiece> friendlies, Traversal neutralTiles, ArrayList<PonderPiece> neutrals, Traversal enemyTiles, ArrayList<PonderPiece> enemies, Traversal victoryTiles, Traversal criticalTiles, Traversal emptyTiles, boolean gameOver, boolean pendingCommands)
	{
		this.game = game;
		this.playerIndex = playerIndex;
		this.playerFunds = funds;
		this.playerCommands = commands;
		this.playerFlags = flags;
		this.playerVictoryPoints = points;
		this.ownTiles = ownTiles;
		this.ownPieces = own;
		this.friendlyTiles = friendlyTiles;
		this.friendlies = friendlies;
		this.enemyTiles = enemyTiles;
		this.enemies = enemies;
		this.neutralTiles = neutralTiles;
		this.neutrals = neutrals;
		this.victoryTiles = victoryTiles;		
		this.criticalTiles = criticalTiles;
		this.emptyTiles = emptyTiles;
		this.gameOver = gameOver;
		this.pendingCommands = pendingCommands;
	}	
	/**
	 * Copies the arrays and tile sets so the clone's counters and sets can change without touching
	 * this state. The game is shared, the piece lists are copied through PonderPiece.shallowClone,
	 * and considering is not carried over.
	 */
	public PonderState clone()
	{
		return new PonderState(game, playerIndex, playerFunds.clone(), playerCommands.clone(), playerFlags.clone(), playerVictoryPoints.clone(), ownTiles.clone(), PonderPiece.shallowClone(ownPieces), friendlyTiles.clone(), PonderPiece.shallowClone(friendlies), neutralTiles.clone(), PonderPiece.shallowClone(neutrals), enemyTiles.clone(), PonderPiece.shallowClone(enemies), victoryTiles.clone(), criticalTiles.clone(), emptyTiles.clone(), gameOver, pendingCommands);
	}
	
	public boolean getPlayerFlag(int pIndex, long flag)
	{
		// An out-of-range player index returns false instead of throwing, and a flag counts as set
		// only when the masked value is positive.
		return pIndex >= 0 && pIndex < playerFlags.length && (playerFlags[pIndex] & flag) > 0;
	}
	
	/**
	 * Sums quantities of own-list entries on tile ID tID (an ID, not an index) and skips neutral
	 * entries absorbed into the own list. For example, owned entries of 3 and 2 plus a neutral
	 * entry of 4 on the tile give 5.
	 */
	public int getOwnCount(int tID)
	{
		int count = 0;
		for (PonderPiece p: ownPieces)
		{
			if (p.tileID == tID && p.ownerIndex != -1)
			{
				count+= p.quantity;
			}
		}
		return count;
	}

	/**
	 * Takes a snapshot without scouting, so criticalTiles stays empty.
	 */
	public static PonderState getPonderState(Lorsatec lorsatec, Game game, int playerIndex)
	{
		return getPonderState(lorsatec, game, playerIndex, null);
	}
	
	/**
	 * For each tile, the first usable piece of each item per owner triggers a count of all
	 * matching pieces on the tile. That count becomes one PonderPiece, so the same item does not
	 * produce a second entry for that owner on that tile. Own pieces, and neutral pieces the
	 * player may take, go to the own list. Every other piece goes to the enemy, friendly or
	 * neutral list, depending on who else stands on the tile.
	 */
	public static PonderState getPonderState(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting)
	{
		Tile[] tiles = game.getScenario().getBoard().getTiles();
		ArrayList<PonderPiece> own = new ArrayList<PonderPiece>();
		Traversal ownTiles = new Traversal(tiles.length);
		ArrayList<PonderPiece> friendlies = new ArrayList<PonderPiece>();
		Traversal friendlyTiles = new Traversal(tiles.length);
		ArrayList<PonderPiece> neutrals = new ArrayList<PonderPiece>();
		Traversal neutralTiles = new Traversal(tiles.length);
		ArrayList<PonderPiece> enemies = new ArrayList<PonderPiece>();
		Traversal enemyTiles = new Traversal(tiles.length);
		Traversal victoryTiles = new Traversal(tiles.length);
		Traversal criticalTiles = new Traversal(tiles.length);
		Traversal emptyTiles = new Traversal(tiles.length);
		for (int i = 0; i < tiles.length; i++)
		{
			// traverser helpers
			Traversal[] tileTotal = new Traversal[game.getPlayers().length + 1]; // first index is neutral			
			// Keeps one set of already-seen item IDs per owner slot. It is rebuilt for each tile
			// and sized by the survey's highest item ID, so repeated pieces of an item fold into a
			// single entry.
			tileTotal[0] = new Traversal(lorsatec.getSurvey(game).highItemID);
			for (int pI =0; pI < game.getPlayers().length; pI++)
			{
				tileTotal[pI +1] = new Traversal(lorsatec.getSurvey(game).highItemID);
			}
			Piece[] tilePieces = tiles[i].getPieces();
			// A tile with this player as sole owner is own outright. ownershipAvailable also lets
			// neutral pieces count as own where the player may purchase the survey's available
			// item.
			boolean sole = tiles[i].soleOwner(playerIndex);
			boolean ownershipAvailable = sole || tiles[i].permitsPurchase(playerIndex, lorsatec.getSurvey(game).availableItem);
			if (sole)
			{
				ownTiles.add(i);
			}
			// A tile holding own pieces is own even when enemy pieces share it.
			if (tiles[i].getOwnerCount(playerIndex) > 0)
			{
				ownTiles.add(i);
			}
			for (int j = 0; j < tilePieces.length; j++)
			{
				try 
				{					
					// Owner index, where -1 means neutral; tileTotal is therefore indexed by id +
					// 1.
					int id = tilePieces[j].getOwnerIndex();
					Item item = lorsatec.getSurvey(game).catCheck.getItem(tilePieces[j].getItemID());
					// A piece whose item the survey catalogue cannot resolve is logged and left
					// out of every list.
					if (item == null)
					{
						Util.log("PonderState.getPonderState: null item for " + tilePieces[j].getItemID());
						continue;
					}
					else if (!tileTotal[id + 1].has(item.getID()))
					{					
						// tiles holding immobile items worth victory points
						if (item.getVictoryPoints() > 0 && item.getMoves().length == 0)
						{
							victoryTiles.add(i);
						}
						// Own pieces, and neutral pieces on tiles the player holds or may buy on,
						// become own-list entries.
						if (id == playerIndex || (id == -1 && ownershipAvailable))
						{
							// A piece added this round fails this test and its item is not marked
							// seen, so another piece of the same item on the tile can still
							// produce the entry.
							if (tilePieces[j].getRoundAdded() < game.getRound() && tilePieces[j].getRoundLastMove() <= game.getRound() && tilePieces[j].getRoundLastStrike() <= game.getRound())
							{
								tileTotal[id + 1].add(item.getID());
								int qNormal = 0;
								int qSpecial = 0;
								// qNormal counts matching pieces that are neither being moved nor
								// carried, and the others count as qSpecial. For a neutral item,
								// every piece of that item on the tile matches, whatever its
								// owner.
								for (int k = 0; k < tilePieces.length; k++)
								{
									if (tilePieces[k].getItemID() == tilePieces[j].getItemID() && (id == -1 || tilePieces[k].getOwnerIndex() == playerIndex))
									{
										if (!tilePieces[k].getFlag(Piece.BEING_MOVED) && !tilePieces[k].getFlag(Piece.BEING_CARRIED) && tilePieces[j].getRoundLastMove() <= game.getRound())
										{
											qNormal++;
										}
										else if (tilePieces[j].getRoundLastStrike() <= game.getRound())
										{
											qSpecial++;
										}
									}
								}
								own.add(new PonderPiece(tiles[i], i, item, qNormal, qSpecial, id));
							}
						}
						else
						{
							// The item is marked seen before the scan, so later pieces of this
							// item for this owner on the tile are not listed again.
							tileTotal[id + 1].add(item.getID());
							boolean hasEnemyAnchor = false;
							boolean hasFriendlyAnchor = false;
							boolean unvisitedEnemy = false;
							boolean unvisitedFriendly = false;
							int quantity = 0;
							// A single pass both counts this item's pieces and records which live,
							// non-neutral, non-own players are present and whether any of their
							// items is an anchor.
							for (int k = 0; k < tilePieces.length; k++)
							{
								Item tItem = lorsatec.getSurvey(game).catCheck.getItem(tilePieces[k].getItemID());
								if (tItem == null)
								{
									Util.log("PonderState.getPonderState: null item for " + tilePieces[k].getItemID());								
								}
								if (tItem != null)
								{
									// Pieces of defeated players are ignored when deciding which
									// side the tile belongs to.
									if (tilePieces[k].getOwnerIndex() != -1 && tilePieces[k].getOwnerIndex() != playerIndex && !game.getPlayers()[tilePieces[k].getOwnerIndex()].isDefeated())
									{
										// Only a shared positive team makes another player
										// friendly. If this player's team is 0, every other live
										// player counts as enemy.
										if (game.getPlayers()[playerIndex].getTeam() > 0 && game.getPlayers()[tilePieces[k].getOwnerIndex()].getTeam() == game.getPlayers()[playerIndex].getTeam())
										{
											unvisitedFriendly = true;										
											hasFriendlyAnchor = hasFriendlyAnchor || tItem.eval_anchor;
										}
										else
										{
											unvisitedEnemy = true;
											hasEnemyAnchor = hasEnemyAnchor || tItem.eval_anchor;
										}
									}
								}
								// The quantity covers every piece of this item not owned by the
								// pondering player, or every piece of it when the item is neutral.
								if (tilePieces[k].getItemID() == tilePieces[j].getItemID() && (id == -1 || tilePieces[k].getOwnerIndex() != playerIndex))
								{
									quantity++;
								}
							}
							// An enemy anchor makes the tile enemy even when friendlies are
							// present. Otherwise any friendly presence makes it friendly, then any
							// enemy presence makes it enemy, and a tile with only neutral pieces
							// is neutral. For example, a friendly anchor beside an enemy
							// non-anchor makes the tile friendly.
							if (hasEnemyAnchor)
							{
								enemies.add(new PonderPiece(tiles[i], i, item, quantity, 0, id));
								enemyTiles.add(i);
							}
							else if (hasFriendlyAnchor || unvisitedFriendly)
							{
								friendlies.add(new PonderPiece(tiles[i], i, item, quantity, 0, id));
								friendlyTiles.add(i);								
							}
							else
							{
								if (unvisitedEnemy)
								{
									enemies.add(new PonderPiece(tiles[i], i, item, quantity, 0, id));
									enemyTiles.add(i);
								}
								else
								{
									neutrals.add(new PonderPiece(tiles[i], i, item, quantity, 0, id));
									neutralTiles.add(i);
								}
							}
						}
					}
				}
				catch(Exception ex)
				{
					// A failure on one piece is logged and the scan goes on to the next piece, so
					// one bad piece does not drop the rest of the tile.
					Util.log(ex);
				}
			}
			// A tile counts as empty only when it was put in none of the own, friendly, enemy or
			// neutral sets.
			if (!ownTiles.has(i) && !friendlyTiles.has(i) && !enemyTiles.has(i) && !neutralTiles.has(i))
			{
				emptyTiles.add(i);
			}
		}		
		// These lists are sorted in PonderPiece's natural order, while the neutral list keeps scan
		// order.
		Collections.sort(own);
		Collections.sort(friendlies);
		Collections.sort(enemies);
		if (scouting != null)
		{
			criticalTiles.add(scouting.getCriticalTiles());
		}
		return new PonderState(game, playerIndex, ownTiles, own, friendlyTiles, friendlies, neutralTiles, neutrals, enemyTiles, enemies, victoryTiles, criticalTiles, emptyTiles);
	}

	/**
	 * Returns an adjusted copy; init itself is never passed to adjustState. adjustState logs its
	 * own errors, so the copy may be only partly adjusted.
	 */
	public static PonderState getNewState(Lorsatec lorsatec, PonderState init, CommandSet cSet)
	{
		PonderState newState = init.clone();
		adjustState(lorsatec, newState, cSet);
		return newState;
	}
	
	/**
	 * Applies the pondering player's strike with item to enemy-list entries on target, trying
	 * priorities 1 to 10 in turn. It returns false as soon as a defender's counterstrike at the
	 * current priority counters the item, and true otherwise. adjustState uses this result to
	 * decide whether a destroy-on-success striker is removed.
	 */
	public static boolean resolveStrike(PonderState state, Tile target, Item item, Command c) throws RozzException
	{
		for (int priority = 1; priority < 11; priority++)
		{
			boolean furtherStrike = false;
			// Iterates a snapshot, because losing a tile moves entries out of state.enemies during
			// the loop.
			PonderPiece[] tPieces = state.enemies.toArray(new PonderPiece[0]);
			for (PonderPiece pp: tPieces)
			{
				boolean lostTile = false;
				if (pp.quantity > 0 && pp.tileID == target.getID())
				{
					// Any live defender on the target keeps the priority loop going; a pass that
					// finds none ends resolution.
					furtherStrike = true;
					for (CounterStrike cStrike: pp.item.getCounterStrikes())
					{
						// Counterstrikes are checked before strikes of the same priority, so a
						// counter wins a tie. With DESTRUCT_AFTER, countering costs the defender
						// one piece.
						if (cStrike.getPriority() == priority && cStrike.counters(item.getID()))
						{
							// counterstrike deletion...
							if (cStrike.getFlag(CounterStrike.DESTRUCT_AFTER))
							{
								pp.quantity--;
							}					
							return false;
						}
					}						
					for (Strike strike: item.getStrikes())
					{
						if (strike.getPriority() == priority && strike.canStrike(pp.item.getID()))
						{
							// Spread -1 wipes out the whole entry. If points are awarded, they
							// equal the item's points times the quantity that was there.
							if (strike.getSpread() == -1)
							{
								if (pp.item.getVictoryPoints() != 0 && strike.getFlag(Strike.VICTORY_POINTS_AWARDED))
								{
									state.playerVictoryPoints[state.playerIndex] += pp.item.getVictoryPoints() * pp.quantity;
								}
								pp.quantity = 0;
								lostTile = true;
								if (strike.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
								{
									pp.quantity--;
								}
							}
							else
							{
								// A positive spread hits only entries named among the command's
								// targets by item and owner, removing spread pieces per matching
								// target. For example, quantity 3, spread 2 and an item worth 5
								// points give 10 points and leave 1 piece.
								for (CommandPiece cp: c.getTargets())
								{
									if (cp.getItemID() == pp.item.getID() && cp.getOwnerIndex() == pp.ownerIndex)
									{
										if (pp.item.getVictoryPoints() != 0 && strike.getFlag(Strike.VICTORY_POINTS_AWARDED))
										{
											state.playerVictoryPoints[state.playerIndex] += pp.item.getVictoryPoints() * (pp.quantity < strike.getSpread() ? pp.quantity : strike.getSpread());
										}
										pp.quantity -= strike.getSpread();
										if (pp.quantity <= 0)
										{
											lostTile = true;
										}
									}									
								}								
							}
						}
					}
					if (lostTile)
					{
						// The tile changes hands only when no non-neutral enemy piece with
						// quantity survives on it.
						boolean enemyPresent = false;
						for (PonderPiece epp: state.enemies)
						{
							if (epp.tileID == target.getID() && epp.quantity > 0 && epp.ownerIndex != -1)								
							{
								enemyPresent = true;
								break;
							}
						}
						if (!enemyPresent)
						{
							state.enemyTiles.remove(pp.tileIndex);
							boolean tileSet = false;
							PonderPiece[] ownCheck = state.enemies.toArray(new PonderPiece[0]);
							for (PonderPiece opp: ownCheck)
							{
								if (opp.tileID == target.getID() && opp.quantity > 0)
								{
									tileSet = true;
									// Losing a command-producing piece lowers the first other
									// player whose count is above 3, by the first production's
									// command count.
									if (opp.item.getProductions().length > 0 && opp.item.getProductions()[0].getCommandCount() > 0)
									{
										for (int i = 0; i < state.playerCommands.length; i++)
										{
											if (i != state.playerIndex && state.playerCommands[i] > 3)
											{
												state.playerCommands[i] -= opp.item.getProductions()[0].getCommandCount();
												break;
											}
										}
									}
									// Any entry still alive here is neutral, so it moves to the
									// neutral list and the tile joins neutralTiles.
									state.enemies.remove(opp);
									state.neutrals.add(opp);
									state.neutralTiles.add(pp.tileIndex);
								}
							}
							// With nothing left alive, the tile becomes empty.
							if (!tileSet) 
							{
								state.emptyTiles.add(pp.tileIndex);
							}
						}
					}						
				}
			}
			if (!furtherStrike)
			{
				break;
			}
		}	
		return true;
	}
	
	/**
	 * Routes another player's strike by where the target sits in this state: own tiles first, then
	 * friendly tiles. A strike on any other tile changes nothing and reports success. The tile ID
	 * is converted to an index because the sets hold indices.
	 */
	public static boolean resolveEnemyStrike(PonderState state, Tile target, Item item, Command c) throws RozzException
	{		
		int tI = state.game.scenario.board.getTileIndex(target.getID());
		if (state.ownTiles.has(tI))
		{
			return resolveEnemyStrike_OnOwn(state, target, item, c );
		}
		else if (state.friendlyTiles.has(tI))
		{
			return resolveEnemyStrike_OnFriendly(state, target, item, c );
		}
		return true;
	}

	/**
	 * Uses the same priority and counterstrike rules as resolveStrike, applied to own-list
	 * entries. No victory points are awarded, and lost command production comes off the pondering
	 * player's own count.
	 */
	public static boolean resolveEnemyStrike_OnOwn(PonderState state, Tile target, Item item, Command c) throws RozzException
	{
		for (int priority = 1; priority < 11; priority++)
		{
			boolean furtherStrike = false;
			PonderPiece[] tPieces = state.ownPieces.toArray(new PonderPiece[0]);
			for (PonderPiece pp: tPieces)
			{
				boolean lostTile = false;
				if (pp.quantity > 0 && pp.tileID == target.getID())
				{
					furtherStrike = true;
					for (CounterStrike cStrike: pp.item.getCounterStrikes())
					{
						if (cStrike.getPriority() == priority && cStrike.counters(item.getID()))
						{
							// counterstrike deletion...
							if (cStrike.getFlag(CounterStrike.DESTRUCT_AFTER))
							{
								pp.quantity--;
							}					
							return false;
						}
					}						
					for (Strike strike: item.getStrikes())
					{
						if (strike.getPriority() == priority && strike.canStrike(pp.item.getID()))
						{
							if (strike.getSpread() == -1)
							{
								pp.quantity = 0;
								lostTile = true;
								if (strike.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
								{
									pp.quantity--;
								}
							}
							else
							{
								for (CommandPiece cp: c.getTargets())
								{
									if (cp.getItemID() == pp.item.getID() && cp.getOwnerIndex() == pp.ownerIndex)
									{
										pp.quantity -= strike.getSpread();
										if (pp.quantity <= 0)
										{
											lostTile = true;
										}
									}									
								}								
							}
						}
					}
					if (lostTile)
					{
						boolean ownPresent = false;
						for (PonderPiece epp: state.ownPieces)
						{
							if (epp.tileID == target.getID() && epp.quantity > 0 && epp.ownerIndex != -1)								
							{
								ownPresent = true;								
								break;
							}
						}
						if (!ownPresent)
						{
							state.ownTiles.remove(pp.tileIndex);
							boolean tileSet = false;
							PonderPiece[] tCheck = state.ownPieces.toArray(new PonderPiece[0]);
							for (PonderPiece opp: tCheck)
							{
								if (opp.tileID == target.getID() && opp.quantity > 0)
								{
									tileSet = true;
									if (opp.item.getProductions().length > 0 && opp.item.getProductions()[0].getCommandCount() > 0)
									{
										state.playerCommands[state.playerIndex] -= opp.item.getProductions()[0].getCommandCount();
									}
									state.ownPieces.remove(opp);
									state.neutrals.add(opp);
									state.neutralTiles.add(pp.tileIndex);
								}
							}
							if (!tileSet) 
							{
								state.emptyTiles.add(pp.tileIndex);
							}
						}
					}						
				}
			}
			if (!furtherStrike)
			{
				break;
			}
		}	
		return true;
	}
	
	/**
	 * Mirrors resolveEnemyStrike_OnOwn for friendly-list entries. Lost command production is still
	 * taken from the pondering player's count, not from the friendly owner's.
	 */
	public static boolean resolveEnemyStrike_OnFriendly(PonderState state, Tile target, Item item, Command c) throws RozzException
	{
		for (int priority = 1; priority < 11; priority++)
		{
			boolean furtherStrike = false;
			PonderPiece[] tPieces = state.friendlies.toArray(new PonderPiece[0]);
			for (PonderPiece pp: tPieces)
			{
				boolean lostTile = false;
				if (pp.quantity > 0 && pp.tileID == target.getID())
				{
					furtherStrike = true;
					for (CounterStrike cStrike: pp.item.getCounterStrikes())
					{
						if (cStrike.getPriority() == priority && cStrike.counters(item.getID()))
						{
							// counterstrike deletion...
							if (cStrike.getFlag(CounterStrike.DESTRUCT_AFTER))
							{
								pp.quantity--;
							}					
							return false;
						}
					}						
					for (Strike strike: item.getStrikes())
					{
						if (strike.getPriority() == priority && strike.canStrike(pp.item.getID()))
						{
							if (strike.getSpread() == -1)
							{
								pp.quantity = 0;
								lostTile = true;
								if (strike.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
								{
									pp.quantity--;
								}
							}
							else
							{
								for (CommandPiece cp: c.getTargets())
								{
									if (cp.getItemID() == pp.item.getID() && cp.getOwnerIndex() == pp.ownerIndex)
									{
										pp.quantity -= strike.getSpread();
										if (pp.quantity <= 0)
										{
											lostTile = true;
										}
									}									
								}								
							}
						}
					}
					if (lostTile)
					{
						boolean ownPresent = false;
						for (PonderPiece epp: state.friendlies)
						{
							if (epp.tileID == target.getID() && epp.quantity > 0 && epp.ownerIndex != -1)								
							{
								ownPresent = true;								
								break;
							}
						}
						if (!ownPresent)
						{
							state.friendlyTiles.remove(pp.tileIndex);
							boolean tileSet = false;
							PonderPiece[] tCheck = state.friendlies.toArray(new PonderPiece[0]);
							for (PonderPiece opp: tCheck)
							{
								if (opp.tileID == target.getID() && opp.quantity > 0)
								{
									tileSet = true;
									if (opp.item.getProductions().length > 0 && opp.item.getProductions()[0].getCommandCount() > 0)
									{
										state.playerCommands[state.playerIndex] -= opp.item.getProductions()[0].getCommandCount();
									}
									state.friendlies.remove(opp);
									state.neutrals.add(opp);
									state.neutralTiles.add(pp.tileIndex);
								}
							}
							if (!tileSet) 
							{
								state.emptyTiles.add(pp.tileIndex);
							}
						}
					}						
				}
			}
			if (!furtherStrike)
			{
				break;
			}
		}	
		return true;
	}

	/**
	 * Resolves c's quantity of item entering target against the enemy entries there, priority by
	 * priority, and returns how many survive to occupy the tile; 0 means the whole group died. At
	 * each priority the defender's resolutions against the mover apply first, then the mover's
	 * against the defender. Both use the mover count from before that exchange.
	 */
	public static int resolveMove(PonderState state, Tile target, Item item, CommandPiece c ) throws RozzException
	{
		int moveQuantity = c.getQuantity();
		for (int priority = 1; priority < 11; priority++)
		{
			boolean furtherResolution = false;
			// Walks state.enemies directly. Nothing in the loop adds to or removes from that list,
			// since addOwn with newIsNew false touches only ownPieces and emptyTiles.
			for (PonderPiece pp: state.enemies)
			{
				boolean lostTile = false;
				int killQuantity = 0;
				if (pp.quantity > 0 && pp.tileID == target.getID())
				{
					furtherResolution = true;
					for (Resolution resolution: pp.item.getResolutions())
					{
						if (resolution.getPriority() == priority && resolution.includesItem(item.getID()))
						{
							// Spread -1 kills the whole moving group. With DESTRUCT_AFTER the
							// defender also loses one piece and, if flagged, its owner loses that
							// item's points.
							if (resolution.getSpread() == -1)
							{
								killQuantity = moveQuantity;
								if (resolution.getFlag(Resolution.DESTRUCT_AFTER))
								{					
									if (pp.item.getVictoryPoints() != 0 && pp.item.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION) && pp.ownerIndex != -1)
									{
										state.playerVictoryPoints[pp.ownerIndex] -= pp.item.getVictoryPoints();
									}
									pp.quantity--;
								}
							}
							else if (resolution.getSpread() > 0)
							{
								// The defender kills at most spread movers per defending piece.
								// For example, spread 2, 3 defenders and 5 movers give a cap of 6
								// and a kill of 5; if destruction applies, the defender loses 5/2
								// = 2 pieces by integer division.
								int temp = resolution.getSpread() * pp.quantity;
								if (moveQuantity > temp)
								{
									killQuantity = temp;
								}
								else 
								{
									killQuantity = moveQuantity;
								}
								// With ONLY_DESTRUCT_AT_MAX_SPREAD the defender pays only after
								// killing at least spread movers; without that flag, any kill
								// costs it.
								if (resolution.getFlag(Resolution.DESTRUCT_AFTER) && ((resolution.getFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD) && killQuantity >= resolution.getSpread()) || !resolution.getFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD)))
								{
									if (pp.item.getVictoryPoints() != 0 && pp.item.getFlag(Item.DEFEAT_POINTS_ON_DESTRUCTION) && pp.ownerIndex != -1)
									{
										state.playerVictoryPoints[pp.ownerIndex] -= pp.item.getVictoryPoints() * (killQuantity/resolution.getSpread());
									}
									pp.quantity -= killQuantity/resolution.getSpread();
								}								
							}
						}
					}
					for (Resolution resolution: item.getResolutions())
					{
						if (resolution.getPriority() == priority && resolution.includesItem(pp.item.getID()))
						{
							int moverKillQuantity = 0;
							// Spread -1 destroys every defender, while a positive spread caps
							// kills at spread per mover. For example, spread 1, 4 movers and 6
							// defenders kill 4 and leave 2.
							if (resolution.getSpread() == -1)
							{
								moverKillQuantity = pp.quantity;
								if (pp.item.getVictoryPoints() != 0 && resolution.getFlag(Resolution.VICTORY_POINTS_AWARDED))
								{
									state.playerVictoryPoints[c.getOwnerIndex()] += pp.item.getVictoryPoints() * pp.quantity;
								}
								pp.quantity = 0;
								lostTile = true;
							}
							else 
							{
								int temp = resolution.getSpread() * moveQuantity;
								if (pp.quantity > temp)
								{
									moverKillQuantity = temp;
								}
								else 
								{
									moverKillQuantity = pp.quantity;
								}
								if (pp.item.getVictoryPoints() != 0 && resolution.getFlag(Resolution.VICTORY_POINTS_AWARDED))
								{
									state.playerVictoryPoints[c.getOwnerIndex()] += pp.item.getVictoryPoints() * moverKillQuantity;
								}
								pp.quantity -= moverKillQuantity;
								if (pp.quantity <= 0)
								{
									lostTile = true;
								}								
							}
							// Destroyed defenders are added to the own list on the target as
							// moverKillQuantity pieces, and newIsNew false keeps the tile sets
							// untouched.
							if (resolution.getFlag(Resolution.RESOLVE_CONVERT))
							{
								addOwn(state, target, pp.item, new CommandPiece(pp.item.getID()), moverKillQuantity, false);
							}
						}
					}
					// The mover's losses are taken only after both sides have fought at this
					// priority.
					moveQuantity -= killQuantity;
					if (lostTile)
					{
						boolean enemyPresent = false;
						for (PonderPiece epp: state.enemies)
						{
							if (epp.tileID == target.getID() && epp.quantity > 0 && epp.ownerIndex != -1)								
							{
								enemyPresent = true;								
								break;
							}
						}
						// Unlike the strike resolvers, surviving neutral entries stay in the enemy
						// list here; only the tile sets and command counts change.
						if (!enemyPresent)
						{
							state.enemyTiles.remove(pp.tileIndex);
							boolean tileSet = false;
							PonderPiece opp;
							for (PonderPiece testPP: state.enemies)
							{
								opp = testPP;
								if (opp.tileID == target.getID() && opp.quantity > 0)
								{
									tileSet = true;
									if (opp.item.getProductions().length > 0 && opp.item.getProductions()[0].getCommandCount() > 0)
									{
										for (int i = 0; i < state.playerCommands.length; i++)
										{
											if (i != state.playerIndex && state.playerCommands[i] > 3)
											{
												state.playerCommands[i] -= opp.item.getProductions()[0].getCommandCount();
												break;
											}
										}
									}
								}
							}
							if (!tileSet) 
							{
								state.emptyTiles.add(pp.tileIndex);
							}
						}
					}										
					if (moveQuantity <= 0)
					{
						return 0;
					}
				}
			}
			// No live defender at this priority means later priorities cannot change anything, so
			// the remaining count is returned.
			if (!furtherResolution)
			{
				return moveQuantity;
			}
		}
		return moveQuantity;
	}
	
	/**
	 * Adds quantity to the enemy list, merging into an existing entry with the same tile, item and
	 * owner. A new entry takes the command piece's owner unless the item is always neutral. It
	 * marks the tile as enemy only when newIsNew is set and the item is an anchor.
	 */
	public static void addEnemy(PonderState state, Tile tile, Item item, CommandPiece c, int quantity, boolean newIsNew) throws RozzException
	{
		boolean found = false;
		for (PonderPiece pp: state.enemies)
		{
			if (pp.tileID == tile.getID() && pp.itemID == c.getItemID() && pp.ownerIndex == c.getOwnerIndex())
			{
				pp.quantity += quantity;
				found = true;
				break;
			}
		}
		if (!found)
		{
			PonderPiece pp = new PonderPiece(tile, state.game.scenario.board.getTileIndex(tile.getID()), item, quantity, item.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : c.getOwnerIndex());
			state.emptyTiles.remove(pp.tileIndex);
			state.enemies.add(pp);
			Collections.sort(state.enemies);
			if (newIsNew && item.eval_anchor && !state.enemyTiles.has(pp.tileIndex))
			{
				state.enemyTiles.add(pp.tileIndex);
			}
		}
	}
	
	/**
	 * Entries merge by tile and item alone, so an existing neutral entry of the same item absorbs
	 * the quantity. A merge never reclassifies the tile; only a brand-new anchor entry with
	 * newIsNew set does.
	 */
	public static void addOwn(PonderState state, Tile tile, Item item, CommandPiece c, int quantity, boolean newIsNew) throws RozzException
	{
		boolean found = false;
		for (PonderPiece pp: state.ownPieces)
		{
			if (pp.tileID == tile.getID() && pp.itemID == c.getItemID())
			{
				pp.quantity += quantity;
				found = true;
				break;			
			}
		}
		if (!found)
		{
			PonderPiece pp = new PonderPiece(tile, state.game.scenario.board.getTileIndex(tile.getID()), item, quantity, item.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : state.playerIndex);
			state.emptyTiles.remove(pp.tileIndex);
			state.ownPieces.add(pp);
			Collections.sort(state.ownPieces);
			// Claiming a tile pulls neutral pieces from both the enemy and neutral lists into the
			// own list. The tile leaves enemyTiles only if no owned enemy piece remains there, so
			// contested tiles stay in both sets.
			if (newIsNew && item.eval_anchor && !state.ownTiles.has(pp.tileIndex))
			{
				state.ownTiles.add(pp.tileIndex);
				boolean neutrals = false;
				boolean enemies = false;
				PonderPiece[] allPiece;
				for (PonderPiece ap: allPiece = state.enemies.toArray(new PonderPiece[0]))
				{
					if (ap.quantity > 0 && ap.tileIndex == pp.tileIndex)
					{
						if (ap.ownerIndex == -1)
						{
							neutrals = true;
							state.enemies.remove(ap);
							state.ownPieces.add(ap);
						}
						else
						{
							enemies = true;
						}
					}
				}
				if (neutrals)
				{
					Collections.sort(state.ownPieces);
				}
				if (!enemies)
				{
					state.enemyTiles.remove(pp.tileIndex);
				}
				state.neutralTiles.remove(pp.tileIndex);
				for (PonderPiece ap: allPiece = state.neutrals.toArray(new PonderPiece[0]))
				{
					if (ap.quantity > 0 && ap.tileIndex == pp.tileIndex)
					{
						state.neutrals.remove(ap);
						state.ownPieces.add(ap);
					}
				}
			}			
		}		
	}
	
	/**
	 * Works like addOwn but for the friendly list. A new entry gets the pondering player's index
	 * as owner unless the item is always neutral.
	 */
	public static void addFriendly(PonderState state, Tile tile, Item item, CommandPiece c, int quantity, boolean newIsNew) throws RozzException
	{
		boolean found = false;
		for (PonderPiece pp: state.friendlies)
		{
			if (pp.tileID == tile.getID() && pp.itemID == c.getItemID())
			{
				pp.quantity += quantity;
				found = true;
				break;
			}
		}
		if (!found)
		{
			PonderPiece pp = new PonderPiece(tile, state.game.scenario.board.getTileIndex(tile.getID()), item, quantity, item.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : state.playerIndex);
			state.emptyTiles.remove(pp.tileIndex);
			state.friendlies.add(pp);
			Collections.sort(state.friendlies);
			if (newIsNew && item.eval_anchor && !state.friendlyTiles.has(pp.tileIndex))
			{
				state.friendlyTiles.add(pp.tileIndex);
				boolean neutrals = false;
				boolean enemies = false;
				PonderPiece[] allPiece;
				for (PonderPiece ap: allPiece = state.enemies.toArray(new PonderPiece[0]))
				{
					if (ap.quantity > 0 && ap.tileIndex == pp.tileIndex)
					{
						if (ap.ownerIndex == -1)
						{
							neutrals = true;
							state.enemies.remove(ap);
							state.friendlies.add(ap);
						}
						else
						{
							enemies = true;
						}
					}
				}
				if (neutrals)
				{
					Collections.sort(state.friendlies);
				}
				if (!enemies)
				{
					state.enemyTiles.remove(pp.tileIndex);
				}
				state.neutralTiles.remove(pp.tileIndex);
				for (PonderPiece ap: allPiece = state.neutrals.toArray(new PonderPiece[0]))
				{
					if (ap.quantity > 0 && ap.tileIndex == pp.tileIndex)
					{
						state.neutrals.remove(ap);
						state.friendlies.add(ap);
					}
				}
			}			
		}		
	}	
	
	/**
	 * Subtracts c's quantity from the first enemy entry with that tile and item, whatever its
	 * owner. pIndex is the index whose command count drops: 1 when this player is 0 and there are
	 * at least two players, otherwise 0. In a two-player game that is always the other player.
	 */
	public static void removeEnemy(PonderState state, Tile tile, CommandPiece c) throws RozzException
	{
		int pIndex = 0;
		if (state.playerFunds.length > 1 && state.playerIndex == 0)
		{
			pIndex = 1;
		}		
		boolean lostTile = false;
		for (PonderPiece pp: state.enemies)
		{
			if (pp.tileID == tile.getID() && pp.itemID == c.getItemID())
			{
				// Entries stay in the list at zero or below; later loops skip them through their
				// quantity checks.
				pp.quantity -= c.getQuantity();
				if (pp.quantity < 1 && pp.ownerIndex != -1)
				{
					lostTile = true;
				}
				break;
			}
		}
		if (lostTile)
		{
			boolean oppFound = false;
			for (PonderPiece pp2: state.enemies)
			{
				if (pp2.tileID == tile.getID() && pp2.quantity > 0 && pp2.ownerIndex != -1)
				{
					oppFound = true;
					break;
				}
			}
			if (!oppFound)
			{
				int tIndex = state.game.scenario.board.getTileIndex(tile.getID());
				state.enemyTiles.remove(tIndex);
				boolean tileSet = false;
				PonderPiece[] testPieces = state.enemies.toArray(new PonderPiece[0]);
				for (PonderPiece pp: testPieces)
				{
					if (pp.tileID == tile.getID() && pp.quantity > 0)
					{
						tileSet = true;
						if (pp.item.getProductions().length > 0 && pp.item.getProductions()[0].getCommandCount() > 0)
						{
							state.playerCommands[pIndex] -= pp.item.getProductions()[0].getCommandCount();
						}
						state.enemies.remove(pp);
						state.neutrals.add(pp);
						state.neutralTiles.add(pp.tileIndex);
					}
				}
				if (!tileSet)
				{
					state.emptyTiles.add(tIndex);
				}
			}
		}		
	}
	
	public static void removeOwn(PonderState state, int target, CommandPiece c) throws RozzException
	{
		removeOwn(state, target, c, true);
	}
	
	/**
	 * target is a tile ID. With removeTile false, only the quantity drops, and the tile sets,
	 * neutral moves and command counts stay as they are.
	 */
	public static void removeOwn(PonderState state, int target, CommandPiece c, boolean removeTile) throws RozzException
	{
		boolean lostTile = false;
		for (PonderPiece pp: state.ownPieces)
		{
			if (pp.tileID == target && pp.itemID == c.getItemID())
			{
				pp.quantity -= c.getQuantity();
				if (pp.quantity < 1 && pp.ownerIndex != -1)
				{
					lostTile = true;
				}
				break;
			}
		}
		if (removeTile && lostTile)
		{
			boolean oppFound = false;
			for (PonderPiece pp2: state.ownPieces)
			{
				if (pp2.tileID == target && pp2.quantity > 0 && pp2.ownerIndex != -1)
				{
					oppFound = true;
					break;
				}
			}
			if (!oppFound)
			{
				int tIndex = state.game.scenario.board.getTileIndex(target);
				state.ownTiles.remove(tIndex);
				boolean tileSet = false;
				PonderPiece[] testPieces = state.ownPieces.toArray(new PonderPiece[0]);
				for (PonderPiece pp: testPieces)
				{
					if (pp.tileID == target && pp.quantity > 0)
					{
						tileSet = true;
						if (pp.item.getProductions().length > 0 && pp.item.getProductions()[0].getCommandCount() > 0)
						{
							state.playerCommands[state.playerIndex] -= pp.item.getProductions()[0].getCommandCount();
						}
						state.ownPieces.remove(pp);
						state.neutrals.add(pp);
						state.neutralTiles.add(pp.tileIndex);
					}
				}
				if (!tileSet)
				{
					state.emptyTiles.add(tIndex);				
				}
			}
		}		
	}
	
	/**
	 * Friendly counterpart of removeOwn that always reclassifies the tile. Command production lost
	 * here is deducted from the pondering player's count.
	 */
	public static void removeFriendly(PonderState state, int target, CommandPiece c) throws RozzException
	{
		boolean lostTile = false;
		for (PonderPiece pp: state.friendlies)
		{
			if (pp.tileID == target && pp.itemID == c.getItemID())
			{
				pp.quantity -= c.getQuantity();
				if (pp.quantity < 1 && pp.ownerIndex != -1)
				{
					lostTile = true;
				}
				break;
			}
		}
		if (lostTile)
		{
			boolean oppFound = false;
			for (PonderPiece pp2: state.friendlies)
			{
				if (pp2.tileID == target && pp2.quantity > 0 && pp2.ownerIndex != -1)
				{
					oppFound = true;
					break;
				}
			}
			if (!oppFound)
			{
				int tIndex = state.game.scenario.board.getTileIndex(target);
				state.friendlyTiles.remove(tIndex);
				boolean tileSet = false;
				PonderPiece[] testPieces = state.friendlies.toArray(new PonderPiece[0]);
				for (PonderPiece pp: testPieces)
				{
					if (pp.tileID == target && pp.quantity > 0)
					{
						tileSet = true;
						if (pp.item.getProductions().length > 0 && pp.item.getProductions()[0].getCommandCount() > 0)
						{
							state.playerCommands[state.playerIndex] -= pp.item.getProductions()[0].getCommandCount();
						}
						state.friendlies.remove(pp);
						state.neutrals.add(pp);
						state.neutralTiles.add(pp.tileIndex);
					}
				}
				if (!tileSet)
				{
					state.emptyTiles.add(tIndex);
				}
			}
		}		
	}	
	
	/**
	 * Any exception is logged and stops the remaining steps, leaving the state partly adjusted.
	 * Strikes run after moves and enemy resolutions, so strikers are removed from wherever the
	 * moves left them.
	 */
	public static void adjustState(Lorsatec lorsatec, PonderState state, CommandSet cSet)
	{
		try 
		{
			ArrayList<PonderCommandPiece> allPurchasedPieces = new ArrayList<PonderCommandPiece>();

			for (Command c: cSet.getCommands())
			{
				// Each purchase piece is paid for on its own, and a piece the player cannot afford
				// is skipped. For example, with funds of 10 and two pieces costing 6 each, the
				// first leaves 4 and the second is dropped.
				if (c.getType() == Command.PURCHASE)
				{
					Tile tile = state.game.scenario.board.getTile(c.getTargetTileID());
					CommandPiece[] cp = c.getPieces();
					for (int cpI = 0; cpI < cp.length; cpI++)
					{
						Item item = lorsatec.getSurvey(state.game).catCheck.getItem(cp[cpI].getItemID()); 
						int cost = item.getPrice() * cp[cpI].getQuantity();
						if (state.playerFunds[state.playerIndex] >= cost)
						{
							state.playerFunds[state.playerIndex] -= cost;
							allPurchasedPieces.add(new PonderCommandPiece(tile, item, cp[cpI]));
						}
					}
				}
			}
			// All affordable purchases are sorted in PonderCommandPiece's order before any is
			// resolved, so resolution does not follow command order.
			Collections.sort(allPurchasedPieces);
			for (PonderCommandPiece pcp: allPurchasedPieces)
			{
				int remainingQuant;
				// Purchased pieces fight the enemies on their tile first. Only survivors are
				// added, and only then does the item's command production raise the player's
				// count.
				remainingQuant = resolveMove(state, pcp.tile, pcp.item, pcp.piece);
				if (remainingQuant > 0)
				{
					addOwn(state, pcp.tile, pcp.item, pcp.piece, remainingQuant, true);
					if (pcp.item.getProductions().length > 0 && pcp.item.getProductions()[0].getCommandCount() > 0)
					{
						state.playerCommands[state.playerIndex] += pcp.item.getProductions()[0].getCommandCount();
					}
				}
			}
			Command[] commands = cSet.getCommands();
			// Move commands are applied from the last one to the first.
			for (int i = commands.length-1; i >=0; --i)
			{
				Command c = commands[i];
				if (c.getType() == Command.MOVE)
				{													
					Tile tile = state.game.scenario.board.getTile(c.getTargetTileID());
					int remainingQuant;
					CommandPiece[] cp = c.getPieces();
					Tile sourceTile = state.game.scenario.board.getTile(c.getSourceTileID());
					for (int cpI = 0; cpI < cp.length; cpI++)
					{
						Item item = lorsatec.getSurvey(state.game).catCheck.getItem(cp[cpI].getItemID());
						// Pieces are taken off the source tile before fighting, so a group wiped
						// out at the target is simply gone from the state.
						removeOwn(state, sourceTile.getID(), cp[cpI]);
						remainingQuant = resolveMove(state, tile, item, cp[cpI]);
						if (remainingQuant > 0)
						{
							addOwn(state, tile, item, cp[cpI], remainingQuant, true);
						}					
					}
					// Carried pieces go through the same remove, fight and add steps as the
					// movers.
					CommandPiece[] carry = c.getCarried();
					for (int cpI = 0; cpI < carry.length; cpI++)
					{
						Item item = lorsatec.getSurvey(state.game).catCheck.getItem(carry[cpI].getItemID());
						removeOwn(state, sourceTile.getID(), carry[cpI]);
						remainingQuant = resolveMove(state, tile, item, carry[cpI]);
						if (remainingQuant > 0)
						{
							addOwn(state, tile, item, carry[cpI], remainingQuant, true);
						}
					}
				}			
			}
			// Enemy resolutions run after all moves, so every piece that arrived this turn is
			// already on its tile.
			resolveConflicts(lorsatec, state);
			for (Command c: cSet.getCommands())
			{
				if (c.getType() == Command.STRIKE)
				{													
					Tile tile = state.game.scenario.board.getTile(c.getTargetTileID());
					Tile sourceTile = state.game.scenario.board.getTile(c.getSourceTileID());
					// The first command piece's item decides the strike rules, and only its first
					// strike's flags control self-destruction.
					Item item = lorsatec.getSurvey(state.game).catCheck.getItem(c.getPieces()[0].getItemID());
					if (item.getStrikes().length > 0)							
					{
						boolean removed = false;
						// DESTRUCT_AFTER removes the strikers before the result is known.
						// DESTRUCT_AFTER_SUCCESS removes them only when resolveStrike reports the
						// strike was not countered, and never a second time.
						if (item.getStrikes()[0].getFlag(Strike.DESTRUCT_AFTER))
						{
							removed = true;
							for (CommandPiece del: c.getPieces())
							{
								removeOwn(state, sourceTile.getID(), del);
							}
						}
						if (resolveStrike(state, tile, item, c))
						{
							if (!removed && item.getStrikes()[0].getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
							{
								for (CommandPiece del: c.getPieces())
								{
									removeOwn(state, sourceTile.getID(), del);
								}									
							}
						}
					}
					else
					{
						Util.log("PonderState.adjustState: strike item has no strike options!");
					}

				}			
			}
			// resolveState runs last, so income and victory checks see the board after every
			// command.
			resolveState(lorsatec, state);			
		}
		catch (Exception ex)
		{
			Util.log(ex);
		}
	}

	/**
	 * Lets enemy-list entries apply their resolutions to own entries on the same tile, priority 1
	 * to 10. The enemy list is snapshotted once, so pieces converted to the enemy during the pass
	 * do not fight in it.
	 */
	public static void resolveConflicts(Lorsatec lorsatec, PonderState hypothetical) throws RozzException
	{
		PonderPiece[] allEnemies = hypothetical.enemies.toArray(new PonderPiece[0]);
		for (int priority = 1; priority < 11; priority++)
		{
			for (PonderPiece pp: allEnemies)
			{
				if (pp.quantity > 0)
				{
					for (Resolution r: pp.item.getResolutions())
					{
						if (r.getPriority() != priority)
						{
							continue;
						}
						// Own entries are re-read for each resolution, because earlier kills and
						// tile losses change that list.
						for (PonderPiece opp: hypothetical.ownPieces.toArray(new PonderPiece[0]))
						{
							if (opp.quantity > 0 && opp.tileIndex == pp.tileIndex)
							{
								if (r.includesItem(opp.itemID))
								{
									int killQuantity = 0;
									// Spread -1 kills every own piece in the entry, and
									// DESTRUCT_AFTER costs the enemy one piece.
									if (r.getSpread() == -1)
									{
										killQuantity = opp.quantity;
										if (r.getFlag(Resolution.DESTRUCT_AFTER))					
										{
											pp.quantity--;
										}
									}
									else if (r.getSpread() > 0)
									{
										int temp = r.getSpread() * pp.quantity;
										if (opp.quantity > temp)
										{
											killQuantity = temp;
										}
										else 
										{
											killQuantity = opp.quantity;
										}
										// Java binds && tighter than ||, so the enemy always loses
										// kill/spread pieces when both entries are the same item,
										// whatever the destruction flags say. For example, spread
										// 2, 1 enemy and 5 own of the same item give a kill of 2,
										// and the enemy loses 1.
										if (r.getFlag(Resolution.DESTRUCT_AFTER) && ((r.getFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD) && killQuantity >= r.getSpread()) || !r.getFlag(Resolution.ONLY_DESTRUCT_AT_MAX_SPREAD)) || opp.itemID == pp.itemID)
										{
											pp.quantity -= killQuantity/r.getSpread();
										}								
									}
									opp.quantity -= killQuantity;
									if (r.getFlag(Resolution.RESOLVE_CONVERT))
									{
										// Converted own pieces join the enemy list under the
										// attacker's owner, without claiming the tile.
										addEnemy(hypothetical, opp.tile, opp.item, new CommandPiece(opp.itemID, "", pp.ownerIndex, ""), killQuantity, false);
									}									
									// Only a wiped-out own entry can cost the player the tile.
									if (opp.quantity > 0)
									{
										continue;
									}
									boolean lostTile = true;
									for (PonderPiece tPiece: hypothetical.ownPieces)
									{
										if (tPiece.tileIndex == pp.tileIndex && tPiece.quantity > 0 && tPiece.ownerIndex != -1)
										{
											lostTile = false;
											break;
										}
									}
									// Unlike the other helpers, leftover neutral own-list entries
									// move to the enemy list, not the neutral list, and the tile
									// is not added to neutralTiles.
									if (lostTile)
									{
										hypothetical.ownTiles.remove(pp.tileIndex);
										boolean tileSet = false;
										PonderPiece[] ownCheck = hypothetical.ownPieces.toArray(new PonderPiece[0]);
										for (PonderPiece tPiece: ownCheck)
										{
											if (tPiece.tileIndex == pp.tileIndex && tPiece.quantity > 0)
											{
												tileSet = true;
												if (tPiece.item.getProductions().length > 0 && tPiece.item.getProductions()[0].getCommandCount() > 0)
												{
													hypothetical.playerCommands[hypothetical.playerIndex] -= tPiece.item.getProductions()[0].getCommandCount();
												}
												hypothetical.ownPieces.remove(tPiece);
												hypothetical.enemies.add(tPiece);
											}
										}
										if (!tileSet)
										{
											hypothetical.emptyTiles.add(pp.tileIndex);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Closes a simulated turn. It replays other players' queued strikes once, credits production
	 * income and benefit points, and flags every player once someone reaches the scenario's points
	 * to victory.
	 */
	private static void resolveState(Lorsatec lorsatec, PonderState state)
	{
		// Uses the same opponent choice as removeEnemy. Every enemy entry's dividends are credited
		// to this one index, whoever owns the entry.
		int pIndex = 0;
		if (state.playerFunds.length > 1 && state.playerIndex == 0)
		{
			pIndex = 1;
		}		
		if (state.pendingCommands)
		{
			state.pendingCommands = false;
			for (int p = 0; p < state.game.players.length; p++)
			{
				if (p != state.playerIndex)
				{
					Player player = state.game.players[p];
					for (int priority = 1; priority < 11; priority++)
					{
						for (int i = 0; i < player.getCommands().length; i++)
						{
							Command c = player.getCommands()[i];
							int type = c.getType();
							try 
							{
								// Only commands of type 3 are replayed. They follow the same
								// self-destruct rules as adjustState's strikes but hit own and
								// friendly tiles.
								if (type == 3)
								{													
									Tile tile = state.game.scenario.board.getTile(c.getTargetTileID());
									Item item = lorsatec.getSurvey(state.game).catCheck.getItem(c.getPieces()[0].getItemID());
									Tile sourceTile = state.game.scenario.board.getTile(c.getSourceTileID());
									boolean removed = false;
									if (item.getStrikes()[0].getFlag(Strike.DESTRUCT_AFTER))
									{
										removed = true;
										for (CommandPiece del: c.getPieces())
										{
											removeEnemy(state, sourceTile, del);
										}
									}
									if (resolveEnemyStrike(state, tile, item, c))
									{
										if (!removed && item.getStrikes()[0].getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
										{
											for (CommandPiece del: c.getPieces())
											{
												removeEnemy(state, sourceTile, del);
											}
										}
									}
								}
							}
							catch (Exception ex)
							{
								// A failing command is logged and the remaining commands still
								// run.
								Util.log(ex);
							}
						}
					}
				}
			}
		}
		for (PonderPiece pp: state.ownPieces)
		{
			if (pp.quantity > 0)
			{
				for (Production p: pp.item.getProductions())
				{
					// Each production of a live own entry pays its dividends once per entry, not
					// once per piece.
					state.playerFunds[state.playerIndex] += p.getDividends();					
					// A production that rewards a non-owner beneficiary gives the opponent index
					// the item's points when an enemy benefit anchor shares the tile.
					if (p.getFlag(Production.AWARD_WHEN_BENEFICIARY) && p.getFlag(Production.OWNER_NOT_BENEFICIARY) && state.enemyTiles.has(pp.tileIndex))
					{					
						for (PonderPiece enemy: state.enemies)
						{
							if (enemy.quantity > 0 && enemy.tileIndex == pp.tileIndex && p.isBenefitAnchor(enemy.itemID))
							{
								state.playerVictoryPoints[pIndex] += pp.item.getVictoryPoints();
								break;
							}
						}
					}					
				}
			}
		}
		for (PonderPiece pp: state.enemies)
		{
			if (pp.quantity > 0)
			{
				for (Production p: pp.item.getProductions())
				{
					state.playerFunds[pIndex] += p.getDividends();
					// For enemy production, the pondering player earns the item's points when one
					// of its benefit anchors shares an own tile. A different enemy owner earns
					// them when its own benefit anchor is on the tile.
					if (p.getFlag(Production.AWARD_WHEN_BENEFICIARY) && p.getFlag(Production.OWNER_NOT_BENEFICIARY))
					{
						if (state.ownTiles.has(pp.tileIndex))
						{
							for (PonderPiece opp: state.ownPieces)
							{
								if (opp.quantity > 0 && opp.tileIndex == pp.tileIndex && p.isBenefitAnchor(opp.itemID))
								{
									state.playerVictoryPoints[state.playerIndex] += pp.item.getVictoryPoints();								
									break;
								}
							}
						}
						for (PonderPiece opp: state.enemies)
						{
							if (opp.quantity > 0 && opp.tileIndex == pp.tileIndex && opp.ownerIndex != -1 && opp.ownerIndex != pp.ownerIndex && p.isBenefitAnchor(opp.itemID))
							{
								state.playerVictoryPoints[opp.ownerIndex] += pp.item.getVictoryPoints();																
								break;
							}
						}						
					}					
				}
			}
		}
		// Holds the team numbers of players who reached the target; team 0 counts as no team.
		Traversal victoryTeam = new Traversal(20);
		for (int i = 0; i < state.game.getPlayers().length; i++)
		{
			if (state.playerVictoryPoints[i] >= state.game.scenario.getPointsToVictory())
			{
				state.playerFlags[i] |= 1L;
				if (state.game.getPlayers()[i].getTeam() > 0)
				{
					victoryTeam.add(state.game.getPlayers()[i].getTeam());
				}
				state.gameOver = true;
			}
		}
		// For example, with a target of 10, A on team 2 with 12 points, B on team 2 with 5 and C
		// on team 0 with 3, A and B get bit 1 and C gets bit 4.
		if (state.gameOver)
		{
			for (int i = 0; i < state.game.getPlayers().length; i++)
			{
				if (!state.getPlayerFlag(i, 1L))
				{
					if (state.game.getPlayers()[i].getTeam() > 0 && victoryTeam.has(state.game.getPlayers()[i].getTeam()))
					{
						state.playerFlags[i] |= 1L;
					}
					else
					{
						state.playerFlags[i] |= 4L;
					}
				}
			}
		}
	}	

	/**
	 * Builds a multi-line dump with CRLF line ends: per-player counters, the considered command
	 * set, each piece list, then each tile set by name and ID. The tile section is wrapped so that
	 * a bad index appends an error line instead of throwing.
	 */
	public String toString()
	{
		String output = "";
		if (game != null)
		{
			output += "PONDERSTATE FOR " + game.getPlayers()[playerIndex].getName() + "\r\n";
			for (int i = 0; i < game.getPlayers().length; i++)
			{
				output += "Player " + game.getPlayers()[i].getName() + "\r\n";
				output += "    Funds: " + playerFunds[i] + "\r\n";
				output += "    Commands: " + playerCommands[i] + "\r\n";
				output += "    Flags: " + playerFlags[i] + "\r\n";
				output += "    Victory Points: " + playerVictoryPoints[i] + "\r\n";
			}
			if (considering != null)
			{
				output += "CONSIDERING: " + considering.toString(game) + "\r\n";
			}
			output += "OWN\r\n";
			for (PonderPiece pp: ownPieces)
			{
				output += "  " + pp.toString() + "\r\n";
			}
			output += "FRIENDLIES\r\n";
			for (PonderPiece pp: friendlies)
			{
				output += "  " + pp.toString() + "\r\n";
			}
			output += "ENEMIES\r\n";
			for (PonderPiece pp: enemies)
			{
				output += "  " + pp.toString() + "\r\n";				
			}
			output += "NEUTRALS\r\n";
			for (PonderPiece pp: neutrals)
			{
				output += "  " + pp.toString() + "\r\n";
			}
			try
			{
				output += "OWN TILES\r\n";
				for (int i: ownTiles.getTraversed())
				{
					Tile t = game.getScenario().getBoard().getTiles()[i];
					output += "  " + t.getName() + "(" + t.getID() + ")" + "\r\n";
				}
				output += "FRIENDLY TILES\r\n";
				for (int i: friendlyTiles.getTraversed())
				{
					Tile t = game.getScenario().getBoard().getTiles()[i];
					output += "  " + t.getName() + "(" + t.getID() + ")" + "\r\n";
				}
				output += "ENEMY TILES\r\n";
				for (int i: enemyTiles.getTraversed())
				{
					Tile t = game.getScenario().getBoard().getTiles()[i];
					output += "  " + t.getName() + "(" + t.getID() + ")" + "\r\n";
				}
				output += "NEUTRAL TILES\r\n";
				for (int i: neutralTiles.getTraversed())
				{
					Tile t = game.getScenario().getBoard().getTiles()[i];
					output += "  " + t.getName() + "(" + t.getID() + ")" + "\r\n";
				}
				output += "EMPTY TILES\r\n";
				for (int i: emptyTiles.getTraversed())
				{
					Tile t = game.getScenario().getBoard().getTiles()[i];
					output += "  " + t.getName() + "(" + t.getID() + ")" + "\r\n";
				}
			}
			catch (Exception ex)
			{
				output += "ERROR: " + ex.getMessage() + "\r\n";
			}
			if (pendingCommands)
			{
				output += "PENDING COMMANDS" + "\r\n";				
			}
			if (gameOver)
			{
				output += "GAME OVER" + "\r\n";
			}
		}
		else
		{
			output = "NO GAME";
		}
		return output;
	}
	
}
