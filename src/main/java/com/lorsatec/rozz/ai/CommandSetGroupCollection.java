/*
 * Keeps a duplicate-free array of CommandSetGroups and chooses among them while planning.
 * scoreCommands scores each set still unscored, marks the collection scored and sorts it; adding a
 * group clears that mark. sort orders the sets inside each group and then the groups by their top
 * score, so getTop and getAvailable, which walk the array in order, meet the best groups first.
 * getAvailable filters groups by command budget, source availability and purchase limits.
 * setUnavailableDepartures marks move groups whose source piece stands on given tiles, so that
 * later availability checks reject them.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Traversal;

import java.util.ArrayList;
import java.util.Arrays;

public class CommandSetGroupCollection {
	private PonderState ponderState;
	public CommandSetGroup[] collection = new CommandSetGroup[0];
	/**
	 * Reset by add so that a new group calls for rescoring; only scoreCommands sets it.
	 */
	public boolean isScored = false;
	
	public CommandSetGroupCollection(PonderState ponderState) {
		super();
		this.ponderState = ponderState;
	}

	public CommandSetGroup[] getCommandSetGroups() {
		return this.collection;
	}

	public boolean add(CommandSetGroup item) {
		boolean added = false;

		if (!this.contains(item)) {
			this.isScored = false;
			CommandSetGroup[] temp = new CommandSetGroup[this.collection.length + 1];
			for (int i = 0; i < this.collection.length; i++) {
				temp[i] = this.collection[i];
			}
			added = true;
			temp[this.collection.length] = item;
			this.collection = temp;
		}
		return added;
	}
	
	public void add(CommandSetGroupCollection groupCollection) {
		for (int i = 0; i < groupCollection.collection.length; i++) {
			this.add(groupCollection.collection[i]);
		}
	}

	/**
	 * Two groups match when their set arrays have the same length and any one position holds equal
	 * sets; the first such position returns true. item must not be null.
	 */
	public boolean contains(CommandSetGroup item) {
		boolean result = false;
		for (CommandSetGroup csg : this.collection) {
			if (item.getCommandSets().length == csg.getCommandSets().length) {
				for (int i = 0; i < item.getCommandSets().length; i++) {
					if (item.getCommandSets()[i].equals(csg.getCommandSets()[i])) {
						return true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Each group is sorted first because the group comparator reads the score at group[0], which
	 * is the best score only after that group is sorted.
	 */
	public void sort() {
		for (CommandSetGroup csg : this.collection) {
			csg.sort();
		}
		Arrays.sort(this.collection, new CommandSetGroupScoreComparator());
	}

	public void clear() {
		this.collection = new CommandSetGroup[0];
	}

	public boolean isEmpty() {
		return this.collection.length == 0;
	}

	public int size() {
		return this.collection.length;
	}

	public Object[] toArray() {
		return this.collection;
	}

	/**
	 * Sorts on every call, then returns a clone of the best set of the best group, or an empty
	 * CommandSet.
	 */
	public CommandSet getTop() {
		this.sort();
		return (this.collection.length > 0 ? this.collection[0].getTop() : new CommandSet());
	}
	
	public CommandSetGroup[] getAvailable(Game game, int size, boolean vary, int commandCount, PonderPiece[] available, int funds) {
		return getAvailable(game, size, vary, commandCount, available, funds, null);
	}
	
	/**
	 * Returns groups whose command count plus the starting set's commands fits in commandCount and
	 * whose sources are available. It stops after size groups unless size is -1. With vary on and
	 * size not -1, a first pass takes up to three purchase groups ahead of the rest, so some
	 * purchases are included even when they score lower; with size 5, that leaves room for two
	 * more.
	 */
	public CommandSetGroup[] getAvailable(Game game, int size, boolean vary, int commandCount, PonderPiece[] available, int funds, CommandSet startingSet) {
		ArrayList<CommandSetGroup> result = new ArrayList<CommandSetGroup>();
		int setCount = 0;
		int startingCommandCount;
		if (startingSet == null) {
			startingCommandCount = 0;
		} else {
			startingCommandCount = startingSet.getCommands().length;
		}
		
		if (vary && size != -1) {
			for (CommandSetGroup csg : this.collection) {
				// The setCount <= 2 test caps this pass at three groups, and the first group past
				// the cap ends the pass.
				if (setCount < size && setCount <= 2) {
					if (csg.commandCount + startingCommandCount <= commandCount
						&& csg.isSourceAvailable(available)
						&& csg.isPurchaseGroup()) {
						if (startingSet != null) {
							// A typed, limited purchase group is skipped when the starting set
							// already holds a purchase whose first piece has that item ID.
							if (csg.typeID != -1 && csg.limit != -1) {
								boolean overLimit = false;
								for (Command c : startingSet.getCommands()) {
									if (c.getType() == Command.PURCHASE) {
										if (c.getPieces().length > 0) {
											if (c.getPieces()[0].getItemID() == csg.typeID) {
												overLimit = true;
												break;
											}
										}
									}
								}
								if (overLimit) {
									continue;
								}
							} 
						}
						setCount++;
						result.add(csg);
					}
				} else {
					break;
				}
			}
		}
		
		// Gathers the target tiles of the starting set's moves, sized by the board's highest tile
		// ID.
		Traversal restrictedTiles = new Traversal(game.scenario.getBoard().getMaxTileID());
		
		for (CommandSetGroup csg : this.collection) {
			if (size == -1 || setCount < size) {
				if (csg.commandCount + startingCommandCount <= commandCount
						&& csg.isSourceAvailable(available)) {
					if (csg.isPurchaseGroup()) {
						if (startingSet != null) {
							if (csg.typeID != -1 && csg.limit != -1) {
								boolean overLimit = false;
								for (Command c : startingSet.getCommands()) {
									if (c.getType() == Command.PURCHASE) {
										if (c.getPieces().length > 0) {
											if (c.getPieces()[0].getItemID() == csg.typeID) {
												overLimit = true;
												break;
											}
										}
									}
								}
								if (overLimit) {
									continue;
								}
							}
						}
					} else {
						// Move targets are gathered only under scenario flag 2048 and only for
						// non-purchase groups; the same tiles are added again for each such group.
						if (game.scenario.getFlag(2048L) && startingSet != null) {
							for (Command c : startingSet.getCommands()) {
								if (c.getType() == Command.MOVE && game.scenario.getFlag(2048L)) {
									restrictedTiles.add(c.getTargetTileID());
								}
							}
						}
					}
					
					setCount++;
					// Once any tile is restricted, the returned entry is a copy of the group whose
					// sets keep only MOVE commands to unrestricted tiles. Other command types are
					// dropped, and forceUnavailable is not copied.
					if (game.scenario.getFlag(2048L) && restrictedTiles.length() > 0) {
						CommandSetGroup replacementGroup = new CommandSetGroup(csg.source, csg.commandCount);
						replacementGroup.typeID = csg.typeID;
						replacementGroup.limit = csg.limit;
						for (CommandSet set : csg.getCommandSets()) {
							CommandSet replacementSet = new CommandSet();
							for (Command c : set.getCommands()) {
								if (c.getType() == Command.MOVE && !restrictedTiles.has(c.getTargetTileID())) {
									replacementSet.add(c);
								} 
							}
							replacementGroup.add(replacementSet);
						}
						result.add(replacementGroup);
					} else {
						result.add(csg);
					}
				}
			} else {
				break;
			}
		}
		
		return (result.toArray(new CommandSetGroup[0]));
	}

	/**
	 * Only sets still at the -1E09F score are scored, so a rerun skips finished ones. With
	 * LEVEL_DEPTH above 0, each set is scored on the state reached by applying it; otherwise every
	 * set gets the score of the current state.
	 */
	public void scoreCommands(Lorsatec lorsatec, Game game, PonderState state) {
		for (CommandSetGroup csg : this.collection) {
			for (CommandSet cs : csg.group) {
				if (cs.getScore() == -1E09F) {
					if (lorsatec.LEVEL_DEPTH > 0) {
						PonderState newState = PonderState.getNewState(lorsatec, state, cs);
						newState.considering = cs;
						cs.setScore(BenchLorsatec.score(lorsatec, newState));
						cs.getCost(game.getScenario());
					} else {
						cs.setScore(BenchLorsatec.score(lorsatec, state));
						cs.getCost(game.getScenario());
					}
				}
			}
		}
		this.isScored = true;
		this.sort();
	}

	@Override
	public String toString() {
		String result = "COLLECTION: ";
		for (CommandSetGroup group : this.collection) {
			result += group.toString() + " ::: ";
		}
		return result;
	}
	
	public String toString(Game game) {
		String result = "COLLECTION: ";
		for (CommandSetGroup group : this.collection) {
			result += group.toString(game) + " ::: ";
		}
		return result;
	}

	/**
	 * For each non-purchase group, looks up each source's piece in state.ownPieces. If that piece
	 * stands on one of tileIndexes and the group has any MOVE command, the group is forced
	 * unavailable. Negative indexes are skipped, and a group already forced is left alone.
	 */
	public void setUnavailableDepartures(PonderState state, Traversal tileIndexes) {
		for (CommandSetGroup group : collection) {
			if (!group.isPurchaseGroup()) {
				sources: for (CommandSetGroupSource source : group.source) {
					if (group.isForceUnavailable()) {
						break sources;
					}
					if (source.ponderPieceIndex >= 0) {
						PonderPiece p = state.ownPieces.get(source.ponderPieceIndex);
						if (p != null) {
							if (tileIndexes.has(p.tileIndex)) {
								for (CommandSet set : group.getCommandSets()) {
									for (Command c : set.getCommands()) {
										if (c.getType() == Command.MOVE) {
											group.setForceUnavailable(true);
											break;
										}
									}
									if (group.isForceUnavailable()) {
										break sources;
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
