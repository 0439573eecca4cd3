/*
 * Replays saved game states through the benchmark AI and checks that the command groups it
 * generates only draw on pieces the player owns. Each test creates a BenchLorsatec and configures
 * it, either with setLorsatecGLENDAZ or with a stored personality. It then imports a game file and
 * logs the board. The later tests build a PonderState for one player, generate scouting and full
 * command groups from it, and pass every moved and carried piece to checkSource against the
 * group's sources and the state's ownPieces. Each test ends by logging a generated play, so the AI
 * must be configured before getPonderState and the play generators receive it.
 */
package test.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.ai.BenchLorsatec;
import com.lorsatec.rozz.ai.CommandSetGroup;
import com.lorsatec.rozz.ai.CommandSetGroupCollection;
import com.lorsatec.rozz.ai.CommandSetGroupSource;
import com.lorsatec.rozz.ai.Criticality;
import com.lorsatec.rozz.ai.PonderPiece;
import com.lorsatec.rozz.ai.PonderState;
import com.lorsatec.rozz.ai.Lorsatec;
import com.lorsatec.rozz.ai.LorsatecPersonalities;

import junit.framework.TestCase;

public class TestBenchLorsatecBadAI extends TestCase {
	/**
	 * Only checks that generating an anticipation play for player index 2 finishes without
	 * throwing on this saved game; nothing about the resulting play is asserted.
	 */
	public void testBADAI_2141_2_1421691031850() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        setLorsatecGLENDAZ(lorsatec);

        try {
	        // The path is a rooted Windows-style path with backslashes, so the test depends on
	        // that file existing on the current drive.
	        Game game = Game.importGame("\\sengin\\rozz\\test\\badai\\BADAI_2141_2_1421691031850.test");
	        Util.log(game.getScenario().getBoard().toString());
	        Util.log("ANTICIPATE: " + BenchLorsatec.generatePlay_Anticipation(lorsatec, game, 2, 4245).toString(game));
		} catch (Exception ex) {
			// Exceptions from import or generation become a test failure carrying only the
			// message; fail itself throws AssertionFailedError, an Error, so failures raised
			// inside the try pass this catch untouched.
			fail(ex.getMessage());
		}
		
        Util.log("DONE.");
	}

	/**
	 * Every scouting command for player 3 must be backed by one of its group's sources before an
	 * anticipation play is logged.
	 */
	public void testBADAI_1_3_1424058625824() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        setLorsatecGLENDAZ(lorsatec);

        try {
        	int playerIndex = 3;
	        Game game = Game.importGame("\\sengin\\rozz\\test\\badai\\BADAI_1_3_1424058625824.test");
	        Util.log(game.getScenario().getBoard().toString());

	        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex);
			// The sources index into the same state's ownPieces, so the commands and the pieces
			// array passed to checkSource must come from one getPonderState call.
			CommandSetGroupCollection coll = BenchLorsatec.getCommandsForScouting(lorsatec, game, playerIndex, state, 5000);
			for (CommandSetGroup csg: coll.getCommandSetGroups()) {
				CommandSetGroupSource[] sources = csg.source;
				for (CommandSet cs: csg.getCommandSets()) {
					for (Command c: cs.getCommands()) {
						for (CommandPiece p: c.getPieces()) {
							// Moved pieces and carried pieces are checked alike: each needs a
							// source with a matching item and enough quantity, or the whole group
							// is reported.
							if (checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0])) == false) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
						for (CommandPiece p: c.getCarried()) {
							if (checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0])) == false) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
					}
				}
			}
	        
	        Util.log("ANTICIPATE: " + BenchLorsatec.generatePlay_Anticipation(lorsatec, game, playerIndex, 5000).toString(game));
		} catch (Exception ex) {
			fail(ex.getMessage());
		}
		
        Util.log("DONE.");
	}
	
	public void testBADAI_179_0_1507257280652() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        // Uses a stored personality instead of the hand-set weights in setLorsatecGLENDAZ.
        LorsatecPersonalities.set(lorsatec, LorsatecPersonalities.PERSONALITY_BOMBERBOT);
        
        try {
        	int playerIndex = 0;
	        Game game = Game.importGame("\\sengin\\rozz\\test\\badai\\BADAI_179_0_1507257280652.test");
	        Util.log(game.getScenario().getBoard().toString());

	        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex);
			CommandSetGroupCollection coll = BenchLorsatec.getCommandsForScouting(lorsatec, game, playerIndex, state, 5000);
			for (CommandSetGroup csg: coll.getCommandSetGroups()) {
				CommandSetGroupSource[] sources = csg.source;
				for (CommandSet cs: csg.getCommandSets()) {
					for (Command c: cs.getCommands()) {
						for (CommandPiece p: c.getPieces()) {
							if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
						for (CommandPiece p: c.getCarried()) {
							if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
					}
				}
			}
			// The full command set is checked the same way, except that purchase groups are
			// skipped; on a failure the group is printed to standard output and the message names
			// the failing command set, with "Carry" marking a carried piece.
			CommandSetGroupCollection csgc = BenchLorsatec.getCommands(lorsatec, game, playerIndex, state, 5000);

			for (CommandSetGroup csg: csgc.getCommandSetGroups()) {
				if (!csg.isPurchaseGroup()) {
					CommandSetGroupSource[] sources = csg.source;
					for (CommandSet cs: csg.getCommandSets()) {
						for (Command c: cs.getCommands()) {
							for (CommandPiece p: c.getPieces()) {
								if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
									System.out.println(csg.toString(game));
									fail("Bad CommandSetGroup Source for " + cs.toString(game));
								}
							}
							for (CommandPiece p: c.getCarried()) {
								if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
									System.out.println(csg.toString(game));
									fail("Bad CommandSetGroup Carry Source for " + cs.toString(game));
								}
							}
						}
					}
				}
			}
	        
	        // Ends with an aggression play rather than an anticipation play.
	        Util.log("AGGRESSION: " + BenchLorsatec.generatePlay_Aggression(lorsatec, game, playerIndex, 5000).toString(game));
		} catch (Exception ex) {
			// The stack trace is printed first because fail keeps only the message.
			ex.printStackTrace();
			fail(ex.getMessage());
		}
		
        Util.log("DONE.");
	}

	/**
	 * Same source checks as the previous test, for player 0 under the TACTICBOT personality.
	 */
	public void testBADAI_308_0_1507310865450() {
        BenchLorsatec lorsatec = new BenchLorsatec();
        LorsatecPersonalities.set(lorsatec, LorsatecPersonalities.PERSONALITY_TACTICBOT);
        
        try {
        	int playerIndex = 0;
	        Game game = Game.importGame("\\sengin\\rozz\\test\\badai\\BADAI_308_0_1507310865450.test");
	        Util.log(game.getScenario().getBoard().toString());

	        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex);
			CommandSetGroupCollection coll = BenchLorsatec.getCommandsForScouting(lorsatec, game, playerIndex, state, 5000);
			for (CommandSetGroup csg: coll.getCommandSetGroups()) {
				CommandSetGroupSource[] sources = csg.source;
				for (CommandSet cs: csg.getCommandSets()) {
					for (Command c: cs.getCommands()) {
						for (CommandPiece p: c.getPieces()) {
							if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
						for (CommandPiece p: c.getCarried()) {
							if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
								fail("Bad CommandSetGroup Source for " + csg.toString(game));
							}
						}
					}
				}
			}
			CommandSetGroupCollection csgc = BenchLorsatec.getCommands(lorsatec, game, playerIndex, state, 5000);

			for (CommandSetGroup csg: csgc.getCommandSetGroups()) {
				if (!csg.isPurchaseGroup()) {
					CommandSetGroupSource[] sources = csg.source;
					for (CommandSet cs: csg.getCommandSets()) {
						for (Command c: cs.getCommands()) {
							for (CommandPiece p: c.getPieces()) {
								if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
									System.out.println(csg.toString(game));
									fail("Bad CommandSetGroup Source for " + cs.toString(game));
								}
							}
							for (CommandPiece p: c.getCarried()) {
								if (!checkSource(sources, p, state.ownPieces.toArray(new PonderPiece[0]))) {
									System.out.println(csg.toString(game));
									fail("Bad CommandSetGroup Carry Source for " + cs.toString(game));
								}
							}
						}
					}
				}
			}
			// Uses the anticipation overload that also takes a Criticality, here DISASTER.
			CommandSet play = BenchLorsatec.generatePlay_Anticipation(lorsatec, game, playerIndex, Criticality.DISASTER, 5000);
	        Util.log("PLAY: " + play.toString(game));
		} catch (Exception ex) {
			ex.printStackTrace();
			fail(ex.getMessage());
		}
		
        Util.log("DONE.");
	}
	
    //	True if some source holds the piece's item in at least the piece's quantity
    private boolean checkSource(CommandSetGroupSource[] sources, CommandPiece piece, PonderPiece[] ponderPieces) {
    	boolean found = false;
    	for (CommandSetGroupSource source: sources) {
    		// source.ponderPieceIndex picks the owned piece this source draws from; an index
    		// outside ponderPieces throws, which the test's catch turns into a failure. Example: a
    		// piece with item 2 and quantity 3 matches a source with quantity 5 whose owned piece
    		// has item 2, but not one with quantity 2, and the loop then moves on; an empty
    		// sources array gives false.
    		PonderPiece pp = ponderPieces[source.ponderPieceIndex];
    		if (	piece.getItemID() == pp.itemID &&
    				piece.getQuantity() <= (source.quantity)) {
    			found = true;
    			break;
    		}
    	}
		return found;
	}

	/**
	 * Sets the depth and quantity levels to 4 and every weight to 1 except expansion at 2 and
	 * random at 6, writing straight into the given instance's fields so that later calls see these
	 * values.
	 */
	private void setLorsatecGLENDAZ(Lorsatec lorsatec) {
        lorsatec.LEVEL_DEPTH = 4;
        lorsatec.LEVEL_QUANTITY = 4;
        lorsatec.WEIGHT_AGGRESSION = 1f;
        lorsatec.WEIGHT_ANTICIPATION = 1f;
        lorsatec.WEIGHT_BANK = 1f;
        lorsatec.WEIGHT_DEFENSE = 1f;
        lorsatec.WEIGHT_DETERMINATION = 1f;
        lorsatec.WEIGHT_DIVIDENDS = 1f;
        lorsatec.WEIGHT_EXPANSION = 2f;
        lorsatec.WEIGHT_PLANNING = 1f;
        lorsatec.WEIGHT_POSSESSIONS = 1f;
        lorsatec.WEIGHT_PRODUCTION = 1f;
        lorsatec.WEIGHT_RANDOM = 6f;
        lorsatec.WEIGHT_RESENTMENT = 1f;
        lorsatec.WEIGHT_SCATTER = 1f;
        lorsatec.WEIGHT_TERRITORY = 1f;
	}

	/**
	 * Alternative profile with levels of 5, aggression, anticipation and determination at 4,
	 * production at 3, and random lowered to 1.
	 */
	@SuppressWarnings("unused")
	private void setLorsatecVICTOR(Lorsatec lorsatec) {
        lorsatec.LEVEL_DEPTH = 5;
        lorsatec.LEVEL_QUANTITY = 5;
        lorsatec.WEIGHT_AGGRESSION = 4f;
        lorsatec.WEIGHT_ANTICIPATION = 4f;
        lorsatec.WEIGHT_BANK = 2f;
        lorsatec.WEIGHT_DEFENSE = 1f;
        lorsatec.WEIGHT_DETERMINATION = 4f;
        lorsatec.WEIGHT_DIVIDENDS = 2f;
        lorsatec.WEIGHT_EXPANSION = 1f;
        lorsatec.WEIGHT_PLANNING = 2f;
        lorsatec.WEIGHT_POSSESSIONS = 1f;
        lorsatec.WEIGHT_PRODUCTION = 3f;
        lorsatec.WEIGHT_RANDOM = 1f;
        lorsatec.WEIGHT_RESENTMENT = 1f;
        lorsatec.WEIGHT_SCATTER = 1f;
        lorsatec.WEIGHT_TERRITORY = 1f;
	}
}
