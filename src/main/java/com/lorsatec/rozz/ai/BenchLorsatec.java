/*
 * Builds the command set one player submits for a round. ponder tries a book opening first and
 * otherwise calls generatePlay, which scouts every player's likely best plays, grades the position
 * against Criticality thresholds and hands off to one of the generatePlay_ strategies. Each
 * strategy gathers candidate CommandSetGroups (purchases, moves, strikes, team aid and a
 * do-nothing group), scores them through the Lorsatec's evaluator, keeps a few with getTop and
 * fills spare command slots with extendWithBestCommands. Candidate plays and enemy replies are
 * tried on Game clones through pseudoPlay, so the real game is only touched when ponder submits. A
 * millis budget is passed down every call chain and trimmed with getTimeLeft, and most loops stop
 * once startTime + millis has passed. Shared mutable state includes LEVEL_QUANTITY on the
 * Lorsatec, the evaluator's cached dossiers and the piece quantities inside PonderState objects,
 * which several helpers decrement in place.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Catalog;
import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.CommandSet;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.StartPoint;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Tile;
import com.lorsatec.rozz.Traversal;
import com.lorsatec.rozz.Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Turn planner for one player. It scouts every player, measures how critical the position is, and
 * then picks a generation strategy by fixed priority or by a weighted random draw. Almost every
 * method is static and reads its levels and weights from the Lorsatec it is given. Throughout, a
 * millis budget of -1 means no time limit, and deadlines are checked as startTime + millis.
 */
public class BenchLorsatec extends Lorsatec implements Serializable {

    private static final long serialVersionUID = 418715180002L;
    /**
     * Folder that recordProblematicPonder writes failure dumps into; while it is null, failures
     * only set the Lorsatec's hadBadAI flag. Being static, one value is shared by every instance.
     */
    public static transient String badAIFolder = null;

    public BenchLorsatec() {
        super();
    }

    public BenchLorsatec(String id) {
        super(id);
    }

    /**
     * Does work only while the player has queued no commands this round, so a repeat call in the
     * same round is a no-op. Book play is tried on round 0, or whenever a follow-up from an
     * earlier book play is pending; otherwise generatePlay is run with this Lorsatec and the full
     * millis budget.
     */
    @Override
    public void ponder(Game game, Player player, int playerIndex, long millis) {
        if (player.getCommands().length == 0) {
            // The book is consulted only when useBook is set and the book reports a plan for this
            // game, so a game that leaves the book's lines falls through to normal generation even
            // if nextPlay is still set.
            if ((game.getRound() == 0 || nextPlay != null) && book != null && useBook && book.hasOpeningPlan(game)) {
                OpeningPlay play = null;
                // A pending follow-up takes precedence over a fresh plan lookup. Each play stores
                // its own follow-up in nextPlay, so the book is walked one play per round for as
                // long as nextPlay stays non-null.
                if (nextPlay != null) {
                    play = nextPlay;
                    nextPlay = play.getFollowUp();
                } else {
                    OpeningPlan plan = book.getOpeningPlan(game);
                    // A plan with no opening play leaves play null, and the method falls through
                    // to generatePlay.
                    if (plan.hasOpeningPlay()) {
                        play = plan.getOpeningPlay();
                        nextPlay = play.getFollowUp();
                    }
                }
                if (play != null) {
                    if (trace)
                        Util.log("(BenchLorsatec.ponder) " + player.getName() + " playing from book ... ");
                    // With a listener the play string is handed over for the listener to submit;
                    // without one it goes straight into the player, which is then marked ready.
                    if (listener != null) {
                        listener.play(game.getID(), player.getName(), play.getPlay() + (debug ? " (BOOK)" : ""));
                    } else {
                        if (trace)
                            Util.log("(BenchLorsatec.ponder) No listener, so playing directly to game!");
                        // In debug mode the submitted text gets a " (BOOK)" suffix so book moves
                        // can be told apart from generated ones.
                        String commands = play.getPlay() + (debug ? " (BOOK)" : "");
                        if (trace)
                            Util.log("(BenchLorsatec.ponder) " + commands);
                        player.play(commands);
                        player.setReady();
                    }
                    // Returning here skips generation entirely for this round.
                    return;
                }
            }

            CommandSet play = generatePlay(this, game, playerIndex, millis);

            // Guards against a null or empty result so that at least one do-nothing command is
            // always submitted.
            if (play == null) {
                play = new CommandSet();
            }
            if (play.getCommands().length == 0) {
                play.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
                if (debug)
                    play.setComment("DEGENERATE");
            }

            // Each command of the set is sent on its own, rendered with toString(game), rather
            // than as one combined string.
            for (int i = 0; i < play.getCommands().length; i++) {
                // In debug mode a command that reached this point without a comment is tagged
                // "MYSTERY", which shows a generator path that never labelled its output.
                if (debug && play.getCommands()[i].getComment().equals("")) {
                    play.getCommands()[i].setComment("MYSTERY");
                }
                if (listener != null) {
                    listener.play(game.getID(), player.getName(), play.getCommands()[i].toString(game));
                } else {
                    if (trace)
                        Util.log("(BenchLorsatec.ponder No listener, playing commands to game) " + play.getCommands()[i].toString(game));
                    player.play(play.getCommands()[i].toString(game));
                    player.setReady();
                }
            }
        }
    }

    /**
     * Scouts with lookForTargets false, which gives this player's own slot only a do-nothing set,
     * then scores the present position for the player.
     */
    public static float score(Lorsatec lorsatec, Game game, int playerIndex) {
        Scouting scouting = scout(lorsatec, game, playerIndex, false, -1);
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        return score(lorsatec, state);
    }

    public static float score(Lorsatec lorsatec, PonderState state) {
        return lorsatec.getEvaluator().score(state);
    }

    /**
     * Returns the player's share of the summed evaluator scores of all players not yet defeated,
     * rounded to four decimal places. Defeated players keep a score of 0 and are left out of the
     * sum, so a defeated playerIndex yields 0.
     */
    public static float percentileScore(Lorsatec lorsatec, Game game, int playerIndex) {
        float result = 0;
        // Unlike score(), this scouting looks for targets for every player, including the one
        // being rated.
        Scouting scouting = scout(lorsatec, game, playerIndex, -1);
        Player[] players = game.getPlayers();
        float[] scores = new float[players.length];
        float sumTotal = 0;
        float minScore = 1000000;

        for (int i = 0; i < players.length; i++) {
            if (!(players[i].isDefeated())) {
                PonderState state = PonderState.getPonderState(lorsatec, game, i, scouting);
                scores[i] = lorsatec.getEvaluator().score(state);

                if (scores[i] < minScore) {
                    minScore = scores[i];
                }
            }
        }

        // Example: live scores -3, 5 and 10 give minScore -3, so the shift is (3 + 1) * 2 = 8 and
        // the scores become 5, 13 and 18. When every score is positive, the shift is 0 and the raw
        // proportions are kept.
        if (minScore <= 0) {
            minScore = (-minScore + 1) * 2; // FORCE A POSITIVE FLOOR OF 2.0 AND RETAIN PROPORTIONS
        } else {
            minScore = 0;
        }

        for (int i = 0; i < players.length; i++) {
            if (!(players[i].isDefeated())) {
                scores[i] += minScore;
                sumTotal += scores[i];
            }
        }

        // Continuing the example, the sum is 36 and player 1 gets 13 / 36 = 0.36111, which the
        // next step rounds to 0.3611. When nothing is summed, such as when every player is
        // defeated, the result stays 0.
        if (sumTotal != 0)
            result = scores[playerIndex] / sumTotal;

        // ROUND TO FOUR DECIMAL PLACES
        result = Math.round(result * 10000) / (float) 10000;

        return result;
    }

    /**
     * Returns the time still left from a budget that started at startTime, never less than 0. Any
     * budget below 0, such as -1, yields -1, which callers treat as unlimited.
     */
    public static long getTimeLeft(long startTime, long millis) {
        long timeLeft = -1;
        if (millis >= 0) {
            // Example: a budget of 1000 with 400 ms elapsed leaves 600; with 1200 ms elapsed the
            // result clamps to 0. A 0 is not the unlimited -1, so callers that receive it stop
            // their loops almost at once.
            timeLeft = millis - (System.currentTimeMillis() - startTime);
            if (timeLeft < 0)
                timeLeft = 0;
        }
        return timeLeft;
    }

    /**
     * Picks the strategy for the turn from LEVEL_DEPTH, the scouted criticality and weighted
     * random draws, then, when defense is weighted, replays the choice on a clone and escalates to
     * anticipation if the rescouted position still looks threatening. The result is never null or
     * empty: the final steps fall back to a scouted set and then to a single do-nothing command.
     */
    public static CommandSet generatePlay(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSet result;
        Scouting scouting = null;

        // Depth 0 plays randomly and depth 1 runs Determination without any scouting-based
        // selection. Only depth 2 and above reach the criticality logic and the review step.
        if (lorsatec.LEVEL_DEPTH < 1) {
            result = generatePlay_Random(lorsatec, game, playerIndex, millis);
        } else if (lorsatec.LEVEL_DEPTH < 2) {
            result = generatePlay_Determination(lorsatec, game, playerIndex, millis);
        } else {
            // A quarter of a limited budget is held back for the review step when defense is
            // weighted. Example: 8000 ms gives reviewMillis 2000 and leaves 6000 for scouting and
            // generation.
            long reviewMillis = -1;
            if (millis != -1 && lorsatec.WEIGHT_DEFENSE > 0) {
                reviewMillis = millis / 4;
                millis = millis - reviewMillis;
            }

            // SCOUT ALL PLAYERS
            scouting = scout(lorsatec, game, playerIndex, true, (millis > 0) ? millis / 2 : millis);
            // Scouting was given half of the budget; the time left is recomputed from startTime,
            // so the chosen strategy gets whatever scouting did not use, for example 6000 minus
            // the elapsed time. A budget of 0 is passed through as 0 and a budget of -1 stays
            // unlimited.
            millis = getTimeLeft(startTime, millis);
            Random r = new Random();

            // The checks run in fixed priority and the first that holds picks the strategy: a
            // DISASTER threat, then DANGER with the second argument 2, then DANGER with 1, then
            // WINDFALL and OPPORTUNITY chances, and otherwise the first-round or weighted-draw
            // choice.
            if (scouting.foundCriticality(Criticality.DISASTER.getThreshold())) {
                // IMMINENT DEFEAT
                if (lorsatec.WEIGHT_DEFENSE > 0) {
                    // Critical tiles are marked on the scouting only when defense is weighted. At
                    // DISASTER level, purchases, moves and strikes are then narrowed to a
                    // PonderState's criticalTiles whenever that set is non-empty. Without defense
                    // weight the same threat is answered at RECKLESS level.
                    scouting.markCritical(game);
                    result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.DISASTER, millis);
                } else {
                    result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.RECKLESS, millis);
                }
            } else if (lorsatec.WEIGHT_DEFENSE > 0 && scouting.foundCriticality(Criticality.DANGER.getThreshold(), 2)) {
                // DESPERATE
                int fullRange = (int) (lorsatec.LEVEL_DEPTH * (lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_DETERMINATION + lorsatec.WEIGHT_PLANNING));
                // Example: LEVEL_DEPTH 3 with anticipation 2, determination 1 and planning 1 gives
                // fullRange 3 * 4 = 12, and a draw below 3 chooses anticipation, so outmaneuver is
                // chosen 9 times in 12. A depth below 3, or a fullRange below 1, which nextInt
                // would reject, always chooses anticipation.
                if (lorsatec.LEVEL_DEPTH < 3 || fullRange < 1 || (r.nextInt(fullRange) < lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_DETERMINATION)) {
                    result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.DANGER, millis);
                } else {
                    result = generatePlay_Outmaneuver(lorsatec, game, playerIndex, scouting, Criticality.DANGER, millis);
                }
            } else if (lorsatec.WEIGHT_DEFENSE > 0 && scouting.foundCriticality(Criticality.DANGER.getThreshold(), 1)) {
                // DANGER
                result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.DANGER, millis);
            } else if (lorsatec.LEVEL_DEPTH > 2 && scouting.foundOpportunity(Criticality.WINDFALL.getThreshold())) {
                // LEAPING OPPORTUNITY
                result = generatePlay_Outmaneuver(lorsatec, game, playerIndex, scouting, Criticality.WINDFALL, millis);
            } else if (lorsatec.LEVEL_DEPTH > 2 && scouting.foundOpportunity(Criticality.OPPORTUNITY.getThreshold())) {
                // MARGINAL OPPORTUNITY
                int fullRange = (int) (lorsatec.WEIGHT_PLANNING + lorsatec.LEVEL_DEPTH * lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_ANTICIPATION * 3);
                // nextInt needs a bound of at least 1, so an empty range forces pick 0. Example:
                // planning 2, depth 3, defense 1, aggression 2 and anticipation 1 give fullRange 2
                // + 3 + 2 + 3 = 10. Picks 0–1 plan, 2–4 outmaneuver, 5–6 aggress and 7–9
                // anticipate, because anticipation is weighted threefold here.
                int pick = (fullRange < 1) ? 0 : r.nextInt(fullRange);
                if (pick < lorsatec.WEIGHT_PLANNING) {
                    result = generatePlay_Planning(lorsatec, game, playerIndex, scouting, millis);
                } else if (pick < lorsatec.WEIGHT_PLANNING + lorsatec.LEVEL_DEPTH * lorsatec.WEIGHT_DEFENSE) {
                    result = generatePlay_Outmaneuver(lorsatec, game, playerIndex, scouting, Criticality.OPPORTUNITY, millis);
                } else if (pick < lorsatec.WEIGHT_PLANNING + lorsatec.LEVEL_DEPTH * lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_AGGRESSION) {
                    result = generatePlay_Aggression(lorsatec, game, playerIndex, scouting, Criticality.OPPORTUNITY, millis);
                } else {
                    result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.OPPORTUNITY, millis);
                }

            } else {
                // NO IMMINENT CRITICAL AND NO NEARBY OPPORTUNITIES EXIST ...

                if (game.getRound() == 0) {
                    // FIRST TURN
                    result = generatePlay_DeepPlanning(lorsatec, game, playerIndex, scouting, millis);

                } else {
                    // Example with every weight 1: fullRange is 1+1+1+1+2+1 = 7, so pick 0
                    // appropriates, 1 plans, 2 runs determination, 3 aggresses, 4–5 anticipate and
                    // 6 outmaneuvers. Defense weight only widens the final outmaneuver band.
                    int fullRange = (int) (lorsatec.WEIGHT_POSSESSIONS + lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_DETERMINATION + lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_ANTICIPATION * 2 + lorsatec.WEIGHT_DEFENSE);
                    int pick = (fullRange < 1) ? 0 : r.nextInt(fullRange);
                    if (pick < lorsatec.WEIGHT_POSSESSIONS) {
                        result = generatePlay_Appropriation(lorsatec, game, playerIndex, scouting, millis);

                    } else if (pick < lorsatec.WEIGHT_POSSESSIONS + lorsatec.WEIGHT_PLANNING) {
                        result = generatePlay_Planning(lorsatec, game, playerIndex, scouting, millis);

                    } else if (lorsatec.LEVEL_DEPTH >= 2 && pick < lorsatec.WEIGHT_POSSESSIONS + lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_DETERMINATION) {
                        result = generatePlay_Determination(lorsatec, game, playerIndex, scouting, millis);

                    } else if (lorsatec.LEVEL_DEPTH < 3 || pick < lorsatec.WEIGHT_POSSESSIONS + lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_DETERMINATION + lorsatec.WEIGHT_AGGRESSION) {
                        result = generatePlay_Aggression(lorsatec, game, playerIndex, scouting, Criticality.NORMAL, millis);

                    } else if (pick < lorsatec.WEIGHT_POSSESSIONS + lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_DETERMINATION + lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_ANTICIPATION) {
                        result = generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, Criticality.NORMAL, millis);

                    } else {
                        result = generatePlay_Outmaneuver(lorsatec, game, playerIndex, scouting, Criticality.NORMAL, millis);

                    }
                }
            }
            // The review plays the chosen set on a clone and rescouts the resulting position. Each
            // time it still crosses a threshold, a new anticipation plan is made against the real
            // game and checked in turn, and the last plan made wins.
            if (lorsatec.LEVEL_DEPTH > 1 && lorsatec.WEIGHT_DEFENSE > 0 && result != null) { // REVIEW DECISION ...
                // With a limited budget, the review restarts its clock and runs on the reserved
                // quarter; with -1 it stays unlimited.
                if (millis != -1) {
                    startTime = System.currentTimeMillis();
                    millis = reviewMillis;

                }
                try {
                    Game clone = game.clone();
                    pseudoPlay(clone, playerIndex, result);
                    // If scouting had found an opportunity, the rescouting also considers
                    // DISASTER-level purchases, which getPurchases limits to destroyer items.
                    boolean lookForDefenses = scouting.foundOpportunity(Criticality.OPPORTUNITY.getThreshold());
                    // lookForTargets is false, so this player's own slot in the rescouting holds
                    // only a do-nothing set, and the threat is measured against the set already
                    // played on the clone.
                    Scouting rescouting = scout(lorsatec, clone, playerIndex, false, lookForDefenses, millis);

                    // A caution-to-danger threat after the chosen play is answered with
                    // anticipation, at OPPORTUNITY level if opportunity scouting was on and
                    // otherwise at CAUTION. The new plan is replayed and rescouted so that the
                    // checks below judge it rather than the first choice.
                    if (lorsatec.LEVEL_DEPTH > 1 && rescouting.foundCriticalityInRange(Criticality.CAUTION.getThreshold(), Criticality.DANGER.getThreshold())) {
                        result = generatePlay_Anticipation(lorsatec, game, playerIndex, rescouting, ((lookForDefenses) ? Criticality.OPPORTUNITY : Criticality.CAUTION), getTimeLeft(startTime, millis));
                        clone = game.clone();
                        pseudoPlay(clone, playerIndex, result);
                        rescouting = scout(lorsatec, clone, playerIndex, false, lookForDefenses, getTimeLeft(startTime, millis));
                    }

                    // A danger-to-disaster threat gets an anticipation plan at DANGER level, which
                    // is then verified once more on a fresh clone without defensive purchases.
                    if (rescouting.foundCriticalityInRange(Criticality.DANGER.getThreshold(), Criticality.DISASTER.getThreshold())) {
                        result = generatePlay_Anticipation(lorsatec, game, playerIndex, rescouting, Criticality.DANGER, getTimeLeft(startTime, millis));
                        Game clone2 = game.clone();
                        pseudoPlay(clone2, playerIndex, result);
                        Scouting rerescouting = scout(lorsatec, clone2, playerIndex, false, getTimeLeft(startTime, millis));

                        // If that plan still leaves a disaster, critical tiles are marked and the
                        // earlier rescouting's critical tiles are merged in, so the final DISASTER
                        // plan guards both sets of tiles.
                        if (rerescouting.foundCriticality(Criticality.DISASTER.getThreshold())) {
                            rerescouting.markCritical(game);
                            if (rescouting.getCriticalTiles().length() > 0) {
                                rerescouting.combineWith(rescouting);
                            }
                            result = generatePlay_Anticipation(lorsatec, game, playerIndex, rerescouting, Criticality.DISASTER, getTimeLeft(startTime, millis));
                        }

                    } else if (rescouting.foundCriticality(Criticality.DISASTER.getThreshold())) {
                        // IMMINENT DEFEAT
                        rescouting.markCritical(game);
                        // This branch handles a DISASTER-level threat that the danger-range check
                        // above did not cover. The original scouting's critical tiles are merged
                        // in only when there are any.
                        if (scouting.getCriticalTiles().length() > 0) {
                            rescouting.combineWith(scouting);
                        }
                        result = generatePlay_Anticipation(lorsatec, game, playerIndex, rescouting, Criticality.DISASTER, getTimeLeft(startTime, millis));
                    }
                } catch (Exception e) {
                    // Any failure in the review keeps the strategy's result as it stood before the
                    // failing step, and the problem is recorded against this Lorsatec.
                    Util.log("RESCOUTING FAILED: " + e.getMessage());
                    recordProblematicPonder("generatePlay (RESCOUTING)", lorsatec, game, playerIndex, result, e, millis);
                }
            }
        }

        // A null or empty result falls back to this player's first scouted set. scouting is still
        // null at depths 0 and 1, so this fallback only applies from depth 2 upward.
        if ((result == null || result.getCommands() == null || result.getCommands().length == 0)
                && (scouting != null && scouting.getScoutingGroups() != null)
                && (scouting.getScoutingGroups()[playerIndex] != null)
                && (scouting.getScoutingGroups()[playerIndex].getCommandSets().length > 0)) {
            result = scouting.getScoutingGroups()[playerIndex].getCommandSets()[0];
            if (lorsatec.debug)
                result.setComment("SCOUTING");
        }

        // Final failsafe that guarantees callers a set with at least one command.
        if (result == null || result.getCommands() == null || result.getCommands().length == 0) {
            result = new CommandSet();
            result.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
            if (lorsatec.debug)
                result.setComment("FAILSAFE");

        }

        return result;
    }

    /************************************************************************************************************/
    /** COMMANDGENERATION **/
    /************************************************************************************************************/

    public static CommandSet generatePlay_Random(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        // Draws random candidate groups and adds one set from each until the player's command
        // slots are filled, giving up after commandCount + 30 draws. Example: 3 commands allow at
        // most 33 draws.
        CommandSet result = new CommandSet();

        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        int funds = game.getPlayers()[playerIndex].getBankBalance();
        CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, Criticality.NORMAL, millis);
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex);
        if (!coll.isEmpty()) {
            Random r = new Random();
            pickCommands: for (int sanityCheck = 0; result.getCommands().length < commandCount; sanityCheck++) {
                if (sanityCheck >= commandCount + 30)
                    break;
                CommandSetGroup group = coll.getCommandSetGroups()[r.nextInt(coll.getCommandSetGroups().length)];
                if (group.getCommandSets().length == 0)
                    continue;

                // Skips groups whose set length would overflow the remaining command slots.
                if (group.commandCount > commandCount - result.getCommands().length)
                    continue;

                // Purchase groups contribute their first affordable set, and the local funds are
                // lowered so later purchases in the same play see the reduced balance.
                if (group.isPurchaseGroup()) {
                    // TAKE THE FIRST AFFORDABLE PURCHASE OF THE GROUP
                    for (CommandSet set : group.getCommandSets()) {
                        int cost = set.getCost(game.getScenario());
                        if (funds >= cost) {
                            // TODO: ROBUSTLY CHECK FOR VALIDITY HERE ...
                            result.add(set);
                            funds -= cost;
                            continue pickCommands;
                        }
                    }
                } else {
                    // Non-purchase picks are checked against a state with the partial result
                    // already applied, so a piece already committed to an earlier command does not
                    // count as available again. Funds are not checked on this path.
                    PonderState newState = PonderState.getNewState(lorsatec, state, result);
                    if (group.isSourceAvailable(newState.ownPieces.toArray(new PonderPiece[0]))) {
                        result.add(group.getCommandSets()[r.nextInt(group.getCommandSets().length)]);
                        // TODO: ROBUSTLY CHECK FOR VALIDITY HERE ...
                    }
                }
            }
        } else { // NOTHING AVAILABLE
            // An empty collection leaves the play as a single do-nothing command.
            result.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
        }
        if (lorsatec.debug)
            result.setComment("RANDOM");
        return result;
    }

    /**
     * Scouts first, then runs Determination on the remaining budget.
     */
    public static CommandSet generatePlay_Determination(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return generatePlay_Determination(lorsatec, game, playerIndex, scouting, getTimeLeft(startTime, millis));
    }

    public static CommandSet generatePlay_Determination(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, long millis) {
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        return generatePlay_Determination(lorsatec, game, state, playerIndex, scouting, millis);
    }

    /**
     * Determination takes the highest-ranked candidate from getBestCommandSets and, if that leaves
     * slots free, fills them greedily. It judges only this player's own plays and does not
     * simulate replies.
     */
    public static CommandSet generatePlay_Determination(Lorsatec lorsatec, Game game, PonderState state, int playerIndex, Scouting scouting, long millis) {
        long startTime = System.currentTimeMillis();
        // getTop returns an empty array only when the player has no commands this round, and in
        // that case result stays an empty set.
        CommandSet[] best = getBestCommandSets(lorsatec, game, playerIndex, state, Criticality.NORMAL, millis);
        CommandSet result = new CommandSet();
        if (best.length > 0) {
            result = best[0];
        }

        // The slot count is taken from the PonderState, and that same count is the target passed
        // to extendWithBestCommands below.
        if (result.getCommands().length < state.playerCommands[playerIndex]) {
            CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, Criticality.NORMAL, getTimeLeft(startTime, millis));
            scoreCommands(lorsatec, game, state, coll);
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, state.playerCommands[playerIndex], state, coll, null, getTimeLeft(startTime, millis));
        }

        if (lorsatec.debug)
            result.setComment("DETERMINATION");

        return result;
    }

    public static CommandSet generatePlay_Aggression(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        return generatePlay_Aggression(lorsatec, game, playerIndex, Criticality.NORMAL, millis);
    }

    public static CommandSet generatePlay_Aggression(Lorsatec lorsatec, Game game, int playerIndex, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return generatePlay_Aggression(lorsatec, game, playerIndex, scouting, criticality, getTimeLeft(startTime, millis));
    }

    /**
     * Aggression takes the best candidate sets at the given criticality and keeps the one whose
     * position scores highest after every other player has answered it with Determination and the
     * round has been resolved, then fills any slots left.
     */
    public static CommandSet generatePlay_Aggression(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        CommandSet[] best = getBestCommandSets(lorsatec, game, playerIndex, state, criticality, millis);
        CommandSet result = getBestOfWorstCases(lorsatec, game, playerIndex, best, scouting, getTimeLeft(startTime, millis));

        if (result.getCommands().length < state.playerCommands[playerIndex]) {
            CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, criticality, getTimeLeft(startTime, millis));
            scoreCommands(lorsatec, game, state, coll);
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, commandCount, state, coll, null, getTimeLeft(startTime, millis));
        }
        if (lorsatec.debug)
            result.setComment("AGGRESSION");
        return result;
    }

    public static CommandSet generatePlay_Anticipation(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        return generatePlay_Anticipation(lorsatec, game, playerIndex, Criticality.NORMAL, millis);
    }

    /**
     * Scouting here looks for targets, and the untrimmed millis budget is passed both to scouting
     * and to the generation step.
     */
    public static CommandSet generatePlay_Anticipation(Lorsatec lorsatec, Game game, int playerIndex, Criticality criticality, long millis) {
        Scouting scouting = scout(lorsatec, game, playerIndex, true, millis);
        return generatePlay_Anticipation(lorsatec, game, playerIndex, scouting, criticality, millis);
    }

    /**
     * Anticipation builds one hypothetical game per scouted enemy option, where each enemy plays
     * its gameIndex-th scouted set. Counters are generated on the game that getHighAttackForceGame
     * returns and then rated across all hypothetical games. When no enemy has scouted sets, or no
     * games result, it falls back to aggression.
     */
    public static CommandSet generatePlay_Anticipation(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        ScoutingGroup[] bestGroups = scouting.getScoutingGroups();
        int gameCount = scouting.getHighEnemyCount(playerIndex);
        CommandSet set;

        if (gameCount > 0) {
            AnticipationGameset potentialGames = prepareAnticipationGames(lorsatec, game, playerIndex, bestGroups, gameCount, millis);
            int commandCount = game.getPlayers()[playerIndex].determineCommandCount();

            if (potentialGames.getGames().length > 0) {
                Game highGame = potentialGames.getHighAttackForceGame();

                // Without a high-attack-force game there is nothing to counter, so plain
                // Determination on the real game is used instead.
                if (highGame == null) {
                    Util.log("generatePlay_Anticipation: no highAttackForceGame for " + game.getPlayers()[playerIndex].getName());
                    set = generatePlay_Determination(lorsatec, game, playerIndex, scouting, getTimeLeft(startTime, millis));
                } else {
                    PonderState highState = PonderState.getPonderState(lorsatec, highGame, playerIndex, scouting);
                    // Counters are generated from this player's point of view on the hypothetical
                    // game, so they answer the enemies' predicted moves.
                    CommandSet[] bestCounters = getBestCommandSets(lorsatec, highGame, playerIndex, highState, criticality, getTimeLeft(startTime, millis));

                    // An empty counter list is replaced by a single do-nothing set so that the
                    // selection below always has one candidate.
                    if (bestCounters == null || bestCounters.length == 0) {
                        bestCounters = new CommandSet[1];
                        bestCounters[0] = new CommandSet();
                        bestCounters[0].add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
                        if (lorsatec.debug)
                            bestCounters[0].setComment("FUTILE ANTICIPATION");
                    }

                    // The counter is rated on copies of each hypothetical game, while the slot
                    // count and any extension use the real position.
                    PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
                    set = selectBestCounterToPotentialGames(lorsatec, state, playerIndex, potentialGames, bestCounters, scouting);

                    if (set.getCommands().length < state.playerCommands[playerIndex]) {
                        CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, criticality, getTimeLeft(startTime, millis));
                        // At DISASTER level, setUnavailableDepartures is called with the critical
                        // tiles before the collection is scored, so the fill works from the
                        // collection as that call leaves it.
                        if (criticality == Criticality.DISASTER)
                            coll.setUnavailableDepartures(state, state.criticalTiles);
                        scoreCommands(lorsatec, game, state, coll);
                        set = extendWithBestCommands(set, lorsatec, game, playerIndex, commandCount, state, coll, null, getTimeLeft(startTime, millis));
                    }

                    if (lorsatec.debug)
                        set.setComment(criticality.name() + " ANTICIPATION");
                }
            } else {
                set = generatePlay_Aggression(lorsatec, game, playerIndex, scouting, criticality, getTimeLeft(startTime, millis));
            }
        } else {
            set = generatePlay_Aggression(lorsatec, game, playerIndex, scouting, criticality, getTimeLeft(startTime, millis));
        }
        return set;
    }

    public static CommandSet generatePlay_Outmaneuver(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, true, millis);
        return generatePlay_Outmaneuver(lorsatec, game, playerIndex, scouting, Criticality.NORMAL, getTimeLeft(startTime, millis));
    }

    /**
     * Outmaneuver predicts a play for each other live player, applies all of them to one clone and
     * then picks this player's best response on the resulting position. Players with strength
     * below 2 in the survey are predicted with Determination and stronger ones with Anticipation.
     */
    public static CommandSet generatePlay_Outmaneuver(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, Criticality criticality, long millis) {
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        long startTime = System.currentTimeMillis();
        CommandSet[] enemyPlay = new CommandSet[game.getPlayers().length];
        Game temp = game.clone();
        CommandSet cs;
        int strength;

        // All enemy plays are generated on temp before any of them is applied, because the
        // pseudoPlay loop comes afterwards, so every prediction starts from the same unmodified
        // position.
        for (int i = 0; i < game.getPlayers().length; i++) {
            if (i != playerIndex) {
                strength = lorsatec.getSurvey(game).playerStrengths[i];
                if (!game.getPlayers()[i].isDefeated()) {
                    if (strength < 2) {
                        cs = generatePlay_Determination(lorsatec, temp, i, scouting, getTimeLeft(startTime, millis));
                    } else {
                        cs = generatePlay_Anticipation(lorsatec, temp, i, scouting, criticality, getTimeLeft(startTime, millis));
                    }
                } else {
                    // Defeated players get an empty set, which still goes through pseudoPlay
                    // below.
                    cs = new CommandSet();
                }
                enemyPlay[i] = cs;
            }
        }

        // Enemy plays are applied in player order. A set that fails is logged and recorded, and
        // the remaining players' sets are still applied.
        for (int i = 0; i < game.getPlayers().length; i++) {
            if (i != playerIndex) {
                try {
                    pseudoPlay(temp, i, enemyPlay[i]);
                } catch (RozzException rex) {
                    Util.log("BenchLorsatec.generatePlay_Outmaneuver", "Failed to play " + enemyPlay[i].toString(temp));
                    recordProblematicPonder("generatePlay_Outmaneuver", lorsatec, game, i, enemyPlay[i], rex, millis);
                }
            }
        }

        PonderState state = PonderState.getPonderState(lorsatec, temp, playerIndex, scouting);
        CommandSet[] best = getBestCommandSets(lorsatec, temp, playerIndex, state, criticality, getTimeLeft(startTime, millis));
        CommandSet result;
        String comment;

        // When an opportunity is pursued while a caution-level threat exists and defense is
        // weighted, candidates are re-ranked by their worst-case outcome on the real game instead
        // of taking the top set outright.
        if (lorsatec.WEIGHT_DEFENSE > 0 && (criticality == Criticality.OPPORTUNITY || criticality == Criticality.WINDFALL) && scouting.foundCriticality(Criticality.CAUTION.getThreshold(), 1)) {
            result = getBestOfWorstCases(lorsatec, game, playerIndex, best, scouting, getTimeLeft(startTime, millis));
            comment = "CAUTIOUS " + criticality + " OUTMANEUVER";
        } else {
            // The top candidate is taken as is; getTop returns at least one set whenever the
            // player has commands to give.
            result = best[0];
            comment = criticality + " OUTMANEUVER";
        }
        if (result.getCommands().length < state.playerCommands[playerIndex]) {
            // Filling draws candidates from the real game but uses the state derived from the
            // predicted position, with the untrimmed millis budget.
            CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, criticality, millis);
            scoreCommands(lorsatec, game, state, coll);
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, commandCount, state, coll, null, getTimeLeft(startTime, millis));
        }
        if (lorsatec.debug)
            result.setComment(comment);
        return result;
    }

    public static CommandSet generatePlay_Planning(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return generatePlay_Planning(lorsatec, game, playerIndex, scouting, getTimeLeft(startTime, millis));
    }

    /**
     * Planning rates each candidate set by the best Determination follow-up from the position the
     * set leads to, so a move is ranked by where it leads rather than by the score it earns at
     * once.
     */
    public static CommandSet generatePlay_Planning(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, long millis) {
        long startTime = System.currentTimeMillis();
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        // Gathering and scoring share the first half of a limited budget, both measured from the
        // same startTime; extension may use whatever remains of the full millis.
        long halfMillis = -1;
        if (millis >= 0)
            halfMillis = millis / 2;

        CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, Criticality.NORMAL, halfMillis);
        CommandSet result = new CommandSet();
        result.setScore(Float.NEGATIVE_INFINITY);

        groupLoop: for (CommandSetGroup csg : coll.getCommandSetGroups()) {
            for (CommandSet cs : csg.getCommandSets()) {
                PonderState newState = PonderState.getNewState(lorsatec, state, cs);
                // The remaining time is counted against halfMillis from this method's startTime,
                // so each follow-up evaluation gets less time than the one before it.
                CommandSet det = generatePlay_Determination(lorsatec, game, newState, playerIndex, scouting, getTimeLeft(startTime, halfMillis));
                // The candidate takes its follow-up's score; a strictly higher score replaces the
                // current pick, so the first of any tied candidates is kept.
                cs.setScore(det.getScore());
                if (cs.getScore() > result.getScore())
                    result = cs;
                if (millis != -1 && System.currentTimeMillis() > startTime + halfMillis)
                    break groupLoop;
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + halfMillis) {
                break groupLoop;
            }
        }
        // The pick is filled to its full slot count from the same collection.
        if (result.getCommands().length < state.playerCommands[playerIndex]) {
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, commandCount, state, coll, null, getTimeLeft(startTime, millis));
        }
        if (lorsatec.debug)
            result.setComment("PLANNING");
        return result;
    }

    public static CommandSet generatePlay_Appropriation(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return generatePlay_Appropriation(lorsatec, game, playerIndex, scouting, getTimeLeft(startTime, millis));
    }

    /**
     * Appropriation rates each carrier or striker purchase by what the newly bought pieces could
     * do next. It buys them on a clone, optionally adds cargo for a carrier, builds a state around
     * the purchase tile with the new pieces, and takes the score of the best move or strike set
     * available from there.
     */
    public static CommandSet generatePlay_Appropriation(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, long millis) {
        long startTime = System.currentTimeMillis();
        PonderState realState = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        int bank = game.getPlayers()[playerIndex].getBankBalance();
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();

        // TEMPORARILY LIMIT THE QUANTITY LEVEL WHILE GATHERING PURCHASES
        int q = lorsatec.LEVEL_QUANTITY;
        // LEVEL_QUANTITY is a field on the shared Lorsatec. It is lowered to 2 here and set back
        // right after gathering.
        if (q > 2) {
            lorsatec.LEVEL_QUANTITY = 2;
        }
        // onlyCarriersAndStrikers is true, so only carrier or striker items are offered as
        // purchases here.
        CommandSetGroupCollection coll = getPurchases(lorsatec, game, playerIndex, realState, true, Criticality.NORMAL, millis);
        lorsatec.LEVEL_QUANTITY = q;
        // Purchase sets from the collection are modified and rescored in place, so the coll.sort()
        // below ranks them by their planned follow-up.
        loop: for (CommandSetGroup csg : coll.collection) {
            for (CommandSet cs : csg.group) {
                try {
                    if (cs.getCommands().length == 0)
                        continue;
                    Game temp = game.clone();
                    // BUY CARGO ALONG WITH A CARRIER
                    Item item = lorsatec.getSurvey(game).catCheck.getItem(cs.getCommands()[0].getPieces()[0].getItemID());
                    int tileIndex = game.getScenario().getBoard().getTileIndex(cs.getCommands()[0].getTargetTileID());
                    ArrayList<PonderPiece> pps = new ArrayList<PonderPiece>();
                    // Pieces of an item flagged ALWAYS_NEUTRAL get owner -1; all others belong to
                    // this player.
                    pps.add(new PonderPiece(temp.getScenario().getBoard().getTiles()[tileIndex], tileIndex, item, cs.getCommands()[0].getPieces()[0].getQuantity(), item.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : playerIndex));
                    // Cargo is considered only for carriers whose item has no resolutions.
                    if (item.eval_appr_carrier && item.getResolutions().length == 0) {
                        // Example: bank 100 and 2 carriers at 20 leave funds 60. Cargo priced 15
                        // with carry count 3 needs 6 and can afford 4, so 4 are bought. A price of
                        // 0 sets affordCount to 1.
                        int funds = bank - cs.getCommands()[0].getPieces()[0].getQuantity() * item.getPrice();
                        // LOOK FOR CARRY OPPORTUNITIES ...
                        for (int carryID : item.getMoves()[0].getCarryItems().getTraversed()) {
                            Item carryItem = lorsatec.getSurvey(game).catCheck.getItem(carryID);
                            int affordCount;
                            if (carryItem.getPrice() != 0)
                                affordCount = funds / carryItem.getPrice();
                            else
                                affordCount = 1;
                            int needCount = item.getMoves()[0].getCarryCount() * cs.getCommands()[0].getPieces()[0].getQuantity();
                            int quant = (affordCount < needCount) ? affordCount : needCount;
                            // Only the first cargo type that is available and has a positive
                            // quantity is added; the break ends the search.
                            if (carryItem.isAvailable() && quant > 0) {
                                // The set is extended in place, so the collection now holds the
                                // carrier together with its cargo as one set.
                                cs.add(Command.purchase(game, game.getPlayers()[playerIndex].getName(), carryItem.getID(), quant, game.getScenario().getBoard().getTiles()[tileIndex].getID(), null));
                                pps.add(new PonderPiece(temp.getScenario().getBoard().getTiles()[tileIndex], tileIndex, carryItem, quant, carryItem.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : playerIndex));
                                Collections.sort(pps);
                                break;
                            }
                        }
                    }

                    // Every purchase in the set, carrier and cargo, is applied to the clone before
                    // planning.
                    for (Command c : cs.getCommands()) {
                        temp.purchase(playerIndex, c);
                    }
                    Traversal t = new Traversal(game.scenario.board.getTiles().length);
                    t.add(tileIndex);
                    // The new state is built around the purchase tile and the new pieces, and
                    // shares the tile and piece lists of the real state.
                    PonderState newState = new PonderState(temp, playerIndex, t, pps, realState.ownTiles, realState.ownPieces, realState.neutralTiles, realState.neutrals, realState.enemyTiles, realState.enemies, realState.victoryTiles, realState.criticalTiles, realState.emptyTiles);
                    CommandSet[] tempBest = getBestPlanningCommandSets(lorsatec, temp, playerIndex, newState, getTimeLeft(startTime, millis));
                    // When no planning set exists, the purchase keeps whatever score it already
                    // had.
                    if (tempBest.length > 0) {
                        cs.setScore(tempBest[0].getScore());
                    }
                } catch (RozzException e) {
                    Util.log(e);
                }
                if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                    break loop;
                }
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                break loop;
            }
        }
        coll.sort();
        CommandSet result = coll.getTop();

        // Like the other strategies, a pick with unused slots is filled from a freshly gathered
        // and scored collection.
        if (result.getCommands().length < realState.playerCommands[playerIndex]) {
            CommandSetGroupCollection newColl = getCommands(lorsatec, game, playerIndex, realState, Criticality.NORMAL, getTimeLeft(startTime, millis));
            scoreCommands(lorsatec, game, realState, newColl);
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, commandCount, realState, newColl, null, getTimeLeft(startTime, millis));
        }
        if (lorsatec.debug)
            result.setComment("APPROPRIATION");
        return result;
    }

    public static CommandSet generatePlay_DeepPlanning(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        return generatePlay_DeepPlanning(lorsatec, game, playerIndex, -1, millis);
    }

    public static CommandSet generatePlay_DeepPlanning(Lorsatec lorsatec, Game game, int playerIndex, int maxDepth, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return generatePlay_DeepPlanning(lorsatec, game, playerIndex, scouting, maxDepth, getTimeLeft(startTime, millis));
    }

    public static CommandSet generatePlay_DeepPlanning(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, long millis) {
        return generatePlay_DeepPlanning(lorsatec, game, playerIndex, scouting, -1, millis);
    }

    /**
     * DeepPlanning scores each candidate by a recursive search of this player's own follow-up
     * plays (deepScore). The search depth is limited by a complexity count of own, enemy, friendly
     * and neutral pieces.
     */
    public static CommandSet generatePlay_DeepPlanning(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, int maxDepth, long millis) {
        long startTime = System.currentTimeMillis();
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        // A depth below 1 means "use LEVEL_DEPTH".
        if (maxDepth < 1)
            maxDepth = lorsatec.LEVEL_DEPTH;

        // 4 is the max depth since calculation is exponential in complexity

        int complexity = state.ownPieces.size() + state.enemies.size() + state.friendlies.size() + state.neutrals.size();
        // Above 20 pieces the search falls back to single-step Planning.
        if (complexity > 20) { // BACK DOWN TO SIMPLER MODEL FOR MAJOR PONDERS
            return generatePlay_Planning(lorsatec, game, playerIndex, scouting, millis);
        }

        // Examples: complexity 18 forces depth 2, 12 forces depth 3, and 8 keeps the requested
        // depth capped at 4. The forced values replace the requested depth even when it was
        // smaller, so a request for 1 with complexity 12 becomes 3.
        if (complexity > 15) {
            maxDepth = 2;
        } else if (complexity > 10) {
            maxDepth = 3;
        }
        if (maxDepth > 4)
            maxDepth = 4;

        CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, getTimeLeft(startTime, millis));

        CommandSet result = new CommandSet();
        result.setScore(Float.NEGATIVE_INFINITY);

        groupLoop: for (CommandSetGroup csg : coll.getCommandSetGroups()) {
            for (CommandSet cs : csg.getCommandSets()) {
                PonderState newState = PonderState.getNewState(lorsatec, state, cs);
                // Each candidate is applied to the state before the search, so deepScore begins
                // one play ahead.
                float score = deepScore(maxDepth, lorsatec, newState, game, playerIndex, scouting, getTimeLeft(startTime, millis));
                cs.setScore(score);
                if (cs.getScore() > result.getScore())
                    result = cs;
                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                    break groupLoop;
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                break groupLoop;
        }
        // The best candidate is filled to its full slot count from the same collection.
        if (result.getCommands().length < state.playerCommands[playerIndex]) {
            result = extendWithBestCommands(result, lorsatec, game, playerIndex, commandCount, state, coll, null, getTimeLeft(startTime, millis));
        }
        if (lorsatec.debug)
            result.setComment("DEEP " + maxDepth);
        return result;
    }

    /**
     * At depth 1 this returns the evaluator's score of the state. Deeper levels take the best
     * candidate sets from this state, recurse on each result and return the highest score. The
     * same game is used at every level and only the state advances, so the search chains this
     * player's own plays without enemy replies.
     */
    public static float deepScore(int depth, Lorsatec lorsatec, PonderState state, Game game, int playerIndex, Scouting scouting, long millis) {
        // THE LORSATEC'S OWN EVALUATION IS TAKEN AS THE TRUTH AT EVERY DEPTH
        float deepestScore;

        if (depth > 1) {
            long startTime = System.currentTimeMillis();
            // Example: LEVEL_DEPTH 3 gives getTop up to 6 sets per level, so a depth-3 search
            // reaches up to 6 × 6 = 36 evaluator calls for each top-level candidate.
            CommandSet[] commandSets = getBestCommandSets(lorsatec, game, playerIndex, state, Criticality.NORMAL, getTimeLeft(startTime, millis));
            CommandSet result = new CommandSet();
            // An empty candidate array leaves the score at negative infinity, which ranks that
            // branch below any real score.
            result.setScore(Float.NEGATIVE_INFINITY);
            for (CommandSet cs : commandSets) {
                PonderState newState = PonderState.getNewState(lorsatec, state, cs);
                float score = deepScore(depth - 1, lorsatec, newState, game, playerIndex, scouting, getTimeLeft(startTime, millis));
                cs.setScore(score);
                if (cs.getScore() > result.getScore())
                    result = cs;
                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                    break;
            }
            deepestScore = result.getScore();
        } else {
            deepestScore = score(lorsatec, state);
        }
        return deepestScore;
    }

    public static Scouting scout(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        return scout(lorsatec, game, playerIndex, true, millis);
    }

    public static Scouting scout(Lorsatec lorsatec, Game game, int playerIndex, boolean lookForTargets, long millis) {
        return scout(lorsatec, game, playerIndex, lookForTargets, false, millis);
    }

    /**
     * Builds one ScoutingGroup per player, holding the player's dossier and current score, and
     * adds that player's best sets. The own player gets a do-nothing set when lookForTargets is
     * false. The Scouting is built from these groups and the board's tile count.
     */
    public static Scouting scout(Lorsatec lorsatec, Game game, int playerIndex, boolean lookForTargets, boolean lookForDefenses, long millis) {
        long startTime = System.currentTimeMillis();
        Player[] players = game.getPlayers();
        ScoutingGroup[] bestGroups = new ScoutingGroup[players.length];
        // Dossiers are built once and cached on the evaluator, so later scouting with any game
        // reuses them.
        if (lorsatec.getEvaluator().playerDossiers == null) {
            lorsatec.getEvaluator().playerDossiers = Dossier.getDossiers(lorsatec, game);
        }
        for (int i = 0; i < players.length; i++) {
            PonderState state = PonderState.getPonderState(lorsatec, game, i, null);
            bestGroups[i] = new ScoutingGroup(lorsatec.getEvaluator().playerDossiers[i], score(lorsatec, state));

            // After the deadline, the remaining players keep groups with a score but no sets.
            if (millis == -1 || System.currentTimeMillis() <= startTime + millis) {
                if (!lookForTargets && i == playerIndex) {
                    CommandSet cs = new CommandSet();
                    cs.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
                    if (lorsatec.debug)
                        cs.setComment("SCOUTING OWN");
                    bestGroups[i].add(cs);

                } else {
                    CommandSet[] best = getBestCommandSetsForScouting(lorsatec, game, i, state, lookForDefenses, getTimeLeft(startTime, millis));
                    // A player with no candidates gets a single do-nothing set so that every
                    // scouted group holds at least one set.
                    if (best.length == 0) {
                        best = new CommandSet[1];
                        best[0] = new CommandSet();
                        best[0].add(Command.doNothing(game.getPlayers()[i].getName()));
                        if (lorsatec.debug)
                            best[0].setComment("FUTILE SCOUTING");
                    }
                    // The group's high count is raised to the largest number of sets added for
                    // that player.
                    if (best.length > bestGroups[i].getHighCount()) {
                        bestGroups[i].setHighCount(best.length);
                    }

                    for (CommandSet set : best) {
                        bestGroups[i].add(set);
                    }
                }
            }
        }
        return new Scouting(playerIndex, bestGroups, game.getScenario().getBoard().getTiles().length);
    }

    /**
     * Plays each candidate on a fresh clone, lets every other player answer with Determination,
     * resolves the round and scores the result with fresh scouting. The candidate with the highest
     * post-reply score is returned with that score set on it.
     */
    public static CommandSet getBestOfWorstCases(Lorsatec lorsatec, Game game, int playerIndex, CommandSet[] commandSetArray, Scouting scouting, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSet result = new CommandSet();
        result.setScore(Float.NEGATIVE_INFINITY);
        float worstScore;
        CommandSet worstCase;

        candidates: for (CommandSet cs : commandSetArray) {
            Game temp = game.clone();
            try {
                // If the candidate fails to play, the failure is recorded and the clone is still
                // judged without it.
                pseudoPlay(temp, playerIndex, cs);
            } catch (RozzException rex) {
                Util.log("BenchLorsatec.getBestOfWorstCases", "Failed to play worst-case-scenario for " + cs.toString(temp));
                recordProblematicPonder("getBestOfWorstCases", lorsatec, game, playerIndex, cs, rex, millis);
            }

            for (int i = 0; i < game.getPlayers().length; i++) {
                if (i != playerIndex) {
                    worstCase = generatePlay_Determination(lorsatec, temp, i, scouting, getTimeLeft(startTime, millis));
                    temp.getPlayers()[i].play(worstCase);
                    // A timeout here only stops the reply loop; the round is still resolved with
                    // the replies gathered so far, and the candidate loop stops below.
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        break;
                }
            }
            temp.play();
            worstScore = score(lorsatec, temp, playerIndex);
            if (worstScore > result.getScore()) {
                result = cs;
                result.setScore(worstScore);
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                break candidates;
            }
        }
        // If the winner is empty, the first candidate is used instead, so a pass is avoided
        // whenever any candidate exists. An empty input array yields an empty set scored negative
        // infinity.
        if ((commandSetArray.length > 0) && (result == null || result.getCommands() == null || result.getCommands().length == 0)) { // AVOID PASSING
            result = commandSetArray[0]; // STILL AVOID PASSING IF POSSIBLE
        }
        return result;
    }

    /**
     * Game gameIndex has each other player play its gameIndex-th scouted set. Players with fewer
     * sets sit out the later games. Example: with gameCount 3, enemy A holding 3 sets and B
     * holding 1, both play in game 0 and only A plays in games 1 and 2.
     */
    private static AnticipationGameset prepareAnticipationGames(Lorsatec lorsatec, Game game, int playerIndex, ScoutingGroup[] groups, int gameCount, long millis) {
        // A non-positive count is only logged; the result is then an empty gameset.
        if (gameCount <= 0)
            Util.log("Cannot prepareAnticipationGames for " + game.getPlayers()[playerIndex].getName() + " with no gameCount");

        Game[] testGames = new Game[gameCount];
        for (int gameIndex = 0; gameIndex < testGames.length; gameIndex++) {
            testGames[gameIndex] = game.clone();
            for (int i = 0; i < groups.length; i++) {
                if (i != playerIndex && groups[i].getCommandSets().length > gameIndex) {
                    try {
                        // A set that fails to play is recorded, and the other players are still
                        // applied to the same game.
                        pseudoPlay(testGames[gameIndex], i, groups[i].getCommandSets()[gameIndex]);
                    } catch (RozzException rex) {
                        Util.log("BenchLorsatec.prepareAnticipationGames", "Failed to play " + groups[i].getCommandSets()[gameIndex].toString(game));
                        recordProblematicPonder("prepareAnticipationGames", lorsatec, game, i, groups[i].getCommandSets()[gameIndex], rex, millis);
                    }
                }
            }
        }
        return new AnticipationGameset(testGames);
    }

    public static CommandSet[] getBestCommandSets(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        long startTime = System.currentTimeMillis();
        Scouting scouting = scout(lorsatec, game, playerIndex, millis);
        return getBestCommandSets(lorsatec, game, playerIndex, scouting, getTimeLeft(startTime, millis));
    }

    public static CommandSet[] getBestCommandSets(Lorsatec lorsatec, Game game, int playerIndex, Scouting scouting, long millis) {
        PonderState ponderState = PonderState.getPonderState(lorsatec, game, playerIndex, scouting);
        return getBestCommandSets(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, millis);
    }

    /**
     * Gathers, scores and ranks candidates for one state, with each returned set already extended
     * to the full command count.
     */
    public static CommandSet[] getBestCommandSets(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection coll = getCommands(lorsatec, game, playerIndex, state, criticality, millis);
        scoreCommands(lorsatec, game, state, coll);
        return getBestCommandSets(lorsatec, game, playerIndex, state, coll, criticality, getTimeLeft(startTime, millis));
    }

    public static CommandSet[] getBestCommandSets(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, CommandSetGroupCollection coll, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        // A collection is scored only once; later calls reuse its scores.
        if (!coll.isScored)
            coll.scoreCommands(lorsatec, game, state);
        CommandSet[] result = getTop(lorsatec, game, playerIndex, coll, state, true, criticality, getTimeLeft(startTime, millis));

        // An empty result is logged only when the player actually has commands to give this round.
        if (result.length == 0) {
            if (game.getPlayers()[playerIndex].determineCommandCount() > 0)
                Util.log(game.getPlayers()[playerIndex].getName() + " found no result for " + criticality + " getBestCommandSets!");
        }

        return result;
    }

    /**
     * Scouting candidates come from a reduced move set and are not extended, which keeps scouting
     * cheaper than full generation.
     */
    public static CommandSet[] getBestCommandSetsForScouting(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, boolean lookForDefenses, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection coll = getCommandsForScouting(lorsatec, game, playerIndex, state, lookForDefenses, millis);
        scoreCommands(lorsatec, game, state, coll);
        return getTop(lorsatec, game, playerIndex, coll, state, false, Criticality.NORMAL, getTimeLeft(startTime, millis));
    }

    /**
     * Planning follow-ups exclude purchases, team aid and the do-nothing group.
     */
    public static CommandSet[] getBestPlanningCommandSets(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, long millis) {
        long startTime = System.currentTimeMillis();
        // ONLY MOVES AND STRIKES ARE CONSIDERED WHEN PLANNING
        CommandSetGroupCollection coll = getMoves(lorsatec, game, playerIndex, state, Criticality.NORMAL, millis);
        coll.add(getStrikes(lorsatec, game, playerIndex, state, Criticality.NORMAL, getTimeLeft(startTime, millis)));
        scoreCommands(lorsatec, game, state, coll);
        return getTop(lorsatec, game, playerIndex, coll, state, false, Criticality.NORMAL, getTimeLeft(startTime, millis));
    }

    public static CommandSetGroupCollection getCommands(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        return getCommands(lorsatec, game, playerIndex, Criticality.NORMAL, millis);
    }

    public static CommandSetGroupCollection getCommands(Lorsatec lorsatec, Game game, int playerIndex, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        PonderState ponderState = PonderState.getPonderState(lorsatec, game, playerIndex, null);
        return getCommands(lorsatec, game, playerIndex, ponderState, criticality, getTimeLeft(startTime, millis));
    }

    public static CommandSetGroupCollection getCommandsForScouting(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, long millis) {
        return getCommandsForScouting(lorsatec, game, playerIndex, ponderState, false, millis);
    }

    /**
     * Scouting moves use targetTileIndex -1, so every listed tile is a possible destination.
     * Purchases are added only when defenses are wanted, and then only at DISASTER level.
     */
    public static CommandSetGroupCollection getCommandsForScouting(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, boolean lookForDefenses, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection all = new CommandSetGroupCollection(ponderState);
        if (lookForDefenses)
            all.add(getPurchases(lorsatec, game, playerIndex, ponderState, Criticality.DISASTER, getTimeLeft(startTime, millis)));
        all.add(getMovesForScouting(lorsatec, game, playerIndex, ponderState, -1, getTimeLeft(startTime, millis)));
        all.add(getStrikes(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, getTimeLeft(startTime, millis)));
        return all;
    }

    public static CommandSetGroupCollection getCommands(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, long millis) {
        return getCommands(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, millis);
    }

    /**
     * Gathers the full candidate pool. DISASTER drops the do-nothing group and team aid, so a
     * threatened player is never offered a pass or a gift from here.
     */
    public static CommandSetGroupCollection getCommands(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        CommandSetGroupCollection all = new CommandSetGroupCollection(ponderState);
        // ADD A GROUP RESPONSIBLE FOR DOING NOTHING
        if (criticality != Criticality.DISASTER) {
            // The do-nothing group is a one-command group whose single set holds one doNothing
            // command.
            CommandSetGroup doNothing = new CommandSetGroup(-1, -1, 1);
            CommandSet nada = new CommandSet();
            nada.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
            doNothing.add(nada);
            all.add(doNothing);
        }

        all.add(getPurchases(lorsatec, game, playerIndex, ponderState, criticality, getTimeLeft(startTime, millis)));
        all.add(getMoves(lorsatec, game, playerIndex, ponderState, criticality, getTimeLeft(startTime, millis)));
        all.add(getStrikes(lorsatec, game, playerIndex, ponderState, criticality, getTimeLeft(startTime, millis)));
        if (criticality != Criticality.DISASTER) {
            // Team aid is gathered only for players whose team number is above 0.
            if (game.getPlayers()[playerIndex].getTeam() > 0) {
                all.add(getTeamAid(lorsatec, game, playerIndex, ponderState, getTimeLeft(startTime, millis)));
            }
        }
        return all;
    }

    /************************************************************************************************************/
    /** PURCHASECOMMANDS **/
    /************************************************************************************************************/

    public static CommandSetGroupCollection getPurchases(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        PonderState state = PonderState.getPonderState(lorsatec, game, playerIndex);
        return getPurchases(lorsatec, game, playerIndex, state, false, Criticality.NORMAL, millis);
    }

    public static CommandSetGroupCollection getPurchases(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, Criticality criticality, long millis) {
        return getPurchases(lorsatec, game, playerIndex, state, false, criticality, millis);
    }

    /**
     * Builds purchase groups for each available item that is not marked useless: for every tile
     * where this player may buy the item, a range of quantities up to what the bank, the tile
     * limit or a default cap allows. A carrier with spare command slots gets a separate
     * two-command group with cargo.
     */
    public static CommandSetGroupCollection getPurchases(Lorsatec lorsatec, Game game, int playerIndex, PonderState state, boolean onlyCarriersAndStrikers, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        Tile[] tiles = game.getScenario().getBoard().getTiles();
        // hqIndex stays 0 when the player's start tile is not found among the tiles considered,
        // and at DISASTER only critical tiles are considered.
        int hqIndex = 0;
        // TODO: CALCULATE COMMANDCOUNT IN ONE OF THE PONDERING COMMAND SUB-ROUTINES AND PASS IN AS ARGUMENT
        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        int bankBalance = game.getPlayers()[playerIndex].getBankBalance();
        boolean[] playerTile = new boolean[tiles.length];

        for (int i = 0; i < tiles.length; i++) {
            // At DISASTER with a non-empty critical set, only critical tiles may receive
            // purchases.
            if ((criticality != Criticality.DISASTER) || (state.criticalTiles == null) || (state.criticalTiles.length() <= 0) || state.criticalTiles.has(i)) {
                if ((tiles[i].permitsPurchase(playerIndex, lorsatec.getSurvey(game).availableItem))) {
                    playerTile[i] = true;
                }
                if (tiles[i].getID() == game.getScenario().getStartPoints()[game.getPlayers()[playerIndex].getStartPointIndex()].getTileID()) {
                    hqIndex = i;
                }
            }
        }

        CommandSetGroupCollection commands = new CommandSetGroupCollection(state);

        if (lorsatec.getSurvey(game).hasAvailableItem) {
            Item[] items = lorsatec.getSurvey(game).catCheck.getItems();
            for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
                CommandSetGroup purchaseItems = new CommandSetGroup(items[itemIndex].getID(), items[itemIndex].getMaxPerTile(), 1);
                // ^ GROUP FOR CARGOLESS PURCHASES
                CommandSetGroup purchaseItemsWithCargo = new CommandSetGroup(items[itemIndex].getID(), items[itemIndex].getMaxPerTile(), 2);
                // ^ SEPARATE GROUP FOR CARGO-CARRYING PURCHASES

                if (items[itemIndex].isAvailable() && !items[itemIndex].eval_useless) { // AVOID USELESS ITEMS

                    if (!onlyCarriersAndStrikers || items[itemIndex].eval_appr_carrier || items[itemIndex].eval_appr_striker) {
                        // DISASTER admits only destroyers, and DANGER admits destroyers and
                        // counter-strikers.
                        if ((criticality != Criticality.DISASTER) || (items[itemIndex].eval_destroyer)) {
                            if ((criticality != Criticality.DANGER) || (items[itemIndex].eval_destroyer) || (items[itemIndex].eval_counter_striker)) {
                                for (int tileRange = 0; tileRange < tiles.length; tileRange++) {
                                    if (playerTile[tileRange]) {
                                        // An item that strikes but does not move is bought away
                                        // from HQ only when its first strike has a limited range.
                                        if (tileRange == hqIndex || items[itemIndex].eval_appr_mover || items[itemIndex].getStrikes().length == 0 || items[itemIndex].getStrikes()[0].getMaxRange() != -1) {

                                            Tile t = tiles[tileRange];

                                            if (t.permitsPurchase(playerIndex, items[itemIndex])) {
                                                // Pieces of the same item that are neutral or owned
                                                // by this player count toward the tile's limit.
                                                int itemsOnTile = 0;
                                                for (int pieceIndex = 0; pieceIndex < t.getPieces().length; pieceIndex++) {
                                                    if (t.getPieces()[pieceIndex].getItemID() == items[itemIndex].getID() && (t.getPieces()[pieceIndex].getOwnerIndex() == -1 || t.getPieces()[pieceIndex].getOwnerIndex() == playerIndex)) {
                                                        itemsOnTile++;
                                                    }
                                                }
                                                int highQuant;

                                                // Example: bank 100 and price 15 allow 6; with
                                                // maxPerTile 4 and 1 already on the tile, the cap
                                                // becomes 3. A price of 0 allows 1.
                                                highQuant = 1;
                                                if (items[itemIndex].getPrice() > 0) {
                                                    highQuant = bankBalance / items[itemIndex].getPrice();
                                                }
                                                if (items[itemIndex].getMaxPerTile() != -1) {
                                                    if (items[itemIndex].getMaxPerTile() - itemsOnTile < highQuant) {
                                                        highQuant = items[itemIndex].getMaxPerTile() - itemsOnTile;
                                                    }
                                                } else {
                                                    // SMART LIMIT ... NOT WASTING CASH ON THINGS WE CAN'T ACT ON

                                                    int tempQuant = 20;
                                                    // With no tile limit, movers are capped at 20,
                                                    // non-moving strikers at the command count and
                                                    // everything else at 2.
                                                    if (items[itemIndex].getMoves().length == 0) {
                                                        if (items[itemIndex].getStrikes().length > 0) { // DEFENSIVE NON-MOVERS WITH POWER TO DO DAMAGE
                                                            tempQuant = commandCount;
                                                        } else {
                                                            tempQuant = 2; // ALLOW INFRASTRUCTURE BUILDING
                                                        }
                                                    }
                                                    if (highQuant > tempQuant)
                                                        highQuant = tempQuant;
                                                }

                                                CommandSet cs;
                                                int currentQuant = 1;
                                                int usefulQuant = 1;
                                                int usefulQuantIndex = 0;
                                                // The survey's useful quantities for the item are
                                                // offered first; a -1 entry switches to stepping up
                                                // by the last useful quantity.
                                                int[] quants = lorsatec.getSurvey(game).usefulQuants[itemIndex];
                                                // Example: LEVEL_QUANTITY 4 with quants {1, 3, -1}
                                                // offers 1, 3, then 6 and 9. With an empty list the
                                                // steps start from 1 + 1, so 2, 3, 4 and 5 are
                                                // offered.
                                                for (int quantityIndex = 0; quantityIndex < lorsatec.LEVEL_QUANTITY; quantityIndex++) {

                                                    if (usefulQuantIndex < quants.length) {
                                                        int temp = quants[usefulQuantIndex++];
                                                        if (temp == -1) {
                                                            usefulQuantIndex = quants.length;
                                                            currentQuant += usefulQuant;
                                                        } else {
                                                            usefulQuant = temp;
                                                            currentQuant = temp;
                                                        }
                                                    } else {
                                                        currentQuant += usefulQuant;
                                                    }
                                                    // The first quantity above highQuant ends the loop,
                                                    // so later entries in the quantity list are not
                                                    // tried.
                                                    if (currentQuant <= highQuant) {

                                                        cs = new CommandSet();
                                                        // TODO: EVALUATE IF THIS COMMAND OVERFLOWS ANY CARRY CAPACITIES

                                                        Command command = Command.purchase(game, game.getPlayers()[playerIndex].getName(), items[itemIndex].getID(), currentQuant, t.getID(), null);
                                                        cs.add(command);
                                                        purchaseItems.add(cs);

                                                        // Cargo variants are gathered only outside DISASTER
                                                        // and only when the one-command purchase group
                                                        // leaves a slot free for the cargo purchase.
                                                        if ((criticality != Criticality.DISASTER) && items[itemIndex].eval_appr_carrier) {
                                                            if (purchaseItems.commandCount < game.getPlayers()[playerIndex].determineCommandCount()) {
                                                                addCarrierCargo(lorsatec, lorsatec.getSurvey(game).catCheck, game, playerIndex, command, t.getID(), items[itemIndex], currentQuant, bankBalance, purchaseItemsWithCargo);
                                                            }
                                                        }
                                                    } else
                                                        break;
                                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                        break;
                                }
                            }
                        }
                    }
                }
                // Empty groups are dropped so that getAvailable never sees them.
                if (purchaseItems.group.length > 0) {
                    commands.add(purchaseItems);
                }
                if (purchaseItemsWithCargo.group.length > 0) {
                    commands.add(purchaseItemsWithCargo);
                }

                // On timeout, the groups built so far are returned at once.
                if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                    return commands;
                }
            }
        }
        return commands;
    }

    /**
     * Adds one two-command set per available cargo type any of the item's moves can carry: a clone
     * of the carrier purchase plus a cargo purchase of the move's carry count, or 1 when that
     * count is not positive. Example: bank 100 minus 2 carriers at 30 leaves 40; cargo at 15 with
     * carry count 3 would cost 45, so 1 is bought for 15.
     */
    private static void addCarrierCargo(Lorsatec lorsatec, Catalog surveyCatalog, Game game, int playerIndex, Command noCargoCommand, int tileID, Item item, int quantity, int bankBalance, CommandSetGroup purchaseItems) {
        int remainingFunds = bankBalance - (item.getPrice() * quantity);
        for (Move move : item.getMoves()) {
            for (int itemID : move.getCarryItems().getTraversed()) {
                Item cargo = surveyCatalog.getItem(itemID);
                if (cargo.isAvailable()) {
                    int carryCount;
                    if (move.getCarryCount() > 0) {
                        carryCount = move.getCarryCount();
                    } else {
                        carryCount = 1;
                    }
                    if (carryCount > 1 && remainingFunds < cargo.getPrice() * carryCount) {
                        carryCount = 1; // TODO: BUY LOOP TO FILL UP THE CARRIER IN THIS SCENARIO
                    }
                    if (remainingFunds >= cargo.getPrice() * carryCount) {
                        CommandSet cs = new CommandSet();
                        // Each set gets its own clone of the carrier command.
                        cs.add(noCargoCommand.clone());
                        Command cargoPurchase = Command.purchase(game, game.getPlayers()[playerIndex].getName(), cargo.getID(), carryCount, tileID, null);
                        cs.add(cargoPurchase);
                        purchaseItems.add(cs);
                    }
                }
            }
        }
    }

    /**
     * Offers aid purchases on teammates' start tiles when the share set aside for aid exceeds the
     * survey's highest price.
     */
    private static CommandSetGroupCollection getTeamAid(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, long millis) {
        long startTime = System.currentTimeMillis();
        GameSurvey survey = lorsatec.getSurvey(game);
        CommandSetGroupCollection commands = new CommandSetGroupCollection(ponderState);

        if (lorsatec.getSurvey(game).teammates[playerIndex].length > 0) {
            int bankBalance = game.getPlayers()[playerIndex].getBankBalance();
            // Example: bank 900 with one teammate gives 900 / 3 = 300, which must exceed highPrice
            // before any aid is offered.
            int aidTarget = bankBalance / (lorsatec.getSurvey(game).teammates[playerIndex].length + 2);
            if (aidTarget > survey.highPrice) { // THEN THIS PURCHASE MIGHT BE NECESSARY FOR THE TEAM
                for (Item item : survey.catCheck.getItems()) {

                    // TODO: CONSIDER SPLITTING THE AID ACROSS THE TEAMMATES EVENLY
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        return commands; // EXPENSIVE ITERATION NEEDS TIME MONITORING

                    if (item.isAvailable() && item.eval_aid) {
                        CommandSetGroup group = new CommandSetGroup(item.getID(), item.getMaxPerTile(), 1);

                        // With aid target 300 and price 40, quant is 7, then capped by maxPerTile
                        // when the item has one.
                        int quant = (item.getPrice() > 0) ? aidTarget / item.getPrice() : 1;
                        if (item.getMaxPerTile() != -1 && quant > item.getMaxPerTile())
                            quant = item.getMaxPerTile();

                        for (int teammate : survey.teammates[playerIndex]) {
                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                break;
                            if (!game.getPlayers()[teammate].isDefeated()) {
                                int hqLocation = -1;
                                try {
                                    // hqLocation only gates the offer: the purchase targets the
                                    // teammate's own start-point tile, while any start tile the
                                    // teammate may buy on is enough to pass the gate.
                                    for (StartPoint sp : game.getScenario().getStartPoints()) {
                                        if (game.getScenario().getBoard().getTile(sp.getTileID()).permitsPurchase(teammate, survey.availableItem)) {
                                            hqLocation = sp.getTileID();
                                            break;
                                        }
                                    }

                                    if (hqLocation >= 0) {
                                        CommandSet cs = new CommandSet();
                                        Command command = Command.purchase(game, game.getPlayers()[playerIndex].getName(), item.getID(), quant, game.getScenario().getStartPoints()[game.getPlayers()[teammate].getStartPointIndex()].getTileID(), null);
                                        cs.add(command);

                                        group.add(cs);
                                    }
                                } catch (Exception ex) {
                                    if (lorsatec.trace)
                                        Util.log(ex);
                                }
                            }
                        }
                        // The group is added even when it holds no sets.
                        commands.add(group);
                    }
                }
            }
        }
        return commands;
    }

    /************************************************************************************************************/
    // MOVECOMMANDS
    /************************************************************************************************************/

    public static CommandSetGroupCollection getMovesForScouting(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, int targetTileIndex, long millis) {
        return getMovesForScouting(lorsatec, game, playerIndex, ponderState, targetTileIndex, -1, millis);
    }

    /**
     * Scouting variant of move generation: each piece moves at its top quantity, alone or with one
     * carried piece, onto enemy or neutral tiles, plus empty and own tiles when a striker is
     * involved. Optional strike pairings and same-destination combos are added depending on
     * LEVEL_DEPTH and the command count.
     */
    public static CommandSetGroupCollection getMovesForScouting(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, int targetTileIndex, int forcedCommandCount, long millis) {
        long startTime = System.currentTimeMillis();
        PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
        int commandCount;
        if (forcedCommandCount >= 0)
            commandCount = forcedCommandCount;
        else
            commandCount = game.getPlayers()[playerIndex].determineCommandCount();
        Tile[] tiles = game.getScenario().getBoard().getTiles();
        CommandSetGroupCollection commands = new CommandSetGroupCollection(ponderState);
        String neutralColor = game.getScenario().getNeutralColorName();
        String playerColor = game.getScenario().getStartPoints()[game.getPlayers()[playerIndex].getStartPointIndex()].getColorName();

        for (int ppIndex = 0; ppIndex < ponderPieces.length; ppIndex++) {
            PonderPiece ponderPiece = ponderPieces[ppIndex];
            if (ponderPiece.quantity > 0) {
                // mayStrike starts as the mover's own striker flag and becomes true if any carried
                // piece is a striker.
                boolean mayStrike = ponderPiece.item.eval_appr_striker;
                for (int iii = 0; iii < ponderPiece.item.getMoves().length; iii++) {
                    try {
                        Move move = ponderPiece.item.getMoves()[iii];
                        int highQuant = ponderPiece.quantity;

                        if (highQuant < 1)
                            continue;

                        if (move.getFormationCount() != -1 && move.getFormationCount() < highQuant) {
                            highQuant = move.getFormationCount();
                        }
                        ArrayList<CommandPiece[]> carriedPieces = new ArrayList<CommandPiece[]>();
                        // Only non-neutral movers get the option of moving with no cargo.
                        if (!ponderPiece.item.getFlag(Item.ALWAYS_NEUTRAL)) {
                            carriedPieces.add(new CommandPiece[0]);
                        }

                        // Each other piece on the same tile that the move can carry becomes its
                        // own cargo option. Example: carry count 2 and highQuant 3 allow up to 6
                        // to be carried; a carry count of -1 leaves the quantity uncapped.
                        for (int cc = 0; cc < ponderPieces.length; cc++) {
                            if (cc != ppIndex && ponderPieces[cc].quantity > 0 && ponderPieces[cc].tileIndex == ponderPiece.tileIndex && move.canCarry(ponderPieces[cc].itemID)) {
                                CommandPiece[] cps;
                                int carryCount = ponderPieces[cc].quantity;
                                int allowedQuant = move.getCarryCount() * highQuant;
                                if (move.getCarryCount() != -1 && carryCount > allowedQuant) {
                                    carryCount = allowedQuant;
                                }
                                if (carryCount > 0) {
                                    if (mayStrike || ponderPieces[cc].item.eval_appr_striker)
                                        mayStrike = true;
                                    String color = neutralColor;
                                    int ownerIndex = -1;
                                    if (!ponderPieces[cc].isNeutral()) {
                                        color = playerColor;
                                        ownerIndex = playerIndex;
                                    }
                                    cps = new CommandPiece[1];
                                    cps[0] = new CommandPiece(ponderPieces[cc].itemID, color, ownerIndex, carryCount, null);
                                    carriedPieces.add(cps);
                                }
                            }
                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                break;
                        }

                        CommandSetGroup[][] csg;
                        // Only the MOVE_HIGH and MOVE_HIGH_STRIKE_ONE rows are filled; the third
                        // row stays null and is skipped when groups are collected below.
                        int GROUP_COUNT = 3;
                        int MOVE_HIGH = 0;
                        int MOVE_HIGH_STRIKE_ONE = 1;
                        int[] sourceCount = { highQuant, 1, highQuant - 1, 2 };

                        CommandSetGroupSource[][] source;
                        CommandPiece[][] allCarried = carriedPieces.toArray(new CommandPiece[0][0]);
                        csg = new CommandSetGroup[GROUP_COUNT][allCarried.length];

                        // Each cargo option's source lists the mover at highQuant followed by each
                        // carried piece.
                        for (int cIndex = 0; cIndex < allCarried.length; cIndex++) {
                            CommandPiece[] carried = allCarried[cIndex];
                            source = new CommandSetGroupSource[GROUP_COUNT][carried.length + 1];
                            source[MOVE_HIGH][0] = new CommandSetGroupSource(ppIndex, sourceCount[MOVE_HIGH]);

                            for (int c = 0; c < carried.length; c++) {
                                int carryIndex = Arrays.binarySearch(ponderPieces, new PonderPiece(ponderPiece.tileID, carried[c].getItemID(), carried[c].getOwnerIndex()));
                                if (carryIndex < 0) {
                                    Util.log("Could not find carry piece in pondered pieces!");
                                    carryIndex = ppIndex; // TODO: FIX THIS !!!
                                }
                                source[MOVE_HIGH][c + 1] = new CommandSetGroupSource(carryIndex, carried[c].getQuantity());
                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                    break;
                            }

                            // The plain-move group and the move-plus-strike group share the same
                            // source pieces.
                            csg[MOVE_HIGH][cIndex] = new CommandSetGroup(source[MOVE_HIGH], 1);
                            csg[MOVE_HIGH_STRIKE_ONE][cIndex] = new CommandSetGroup(source[MOVE_HIGH], 2);
                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                break;
                        }

                        // LIMIT TARGET TILES TO ENEMY AND NEUTRAL TILES (PLUS EMPTY AND OWN TILES FOR STRIKERS)
                        Traversal limited = new Traversal(tiles.length);

                        // Empty and own tiles are added only when something in the move can
                        // strike.
                        limited.add(ponderState.enemyTiles.getTraversed());
                        limited.add(ponderState.neutralTiles.getTraversed());
                        if (mayStrike)
                            limited.add(ponderState.emptyTiles.getTraversed());
                        if (mayStrike)
                            limited.add(ponderState.ownTiles.getTraversed());

                        int[] tileIndexes = limited.getTraversed();
                        for (int lindex : tileIndexes) {
                            // A targetTileIndex below 0 leaves every listed tile allowed.
                            if ((targetTileIndex < 0 || lindex == targetTileIndex) && (tiles[lindex].permitsMoveTo(playerIndex, ponderPiece.item, ponderState.game.getRound()))) {
                                // A non-striking move must end on a tile that holds pieces.
                                if (mayStrike || (tiles[lindex].getPieces().length != 0)) {
                                    int distance = game.getScenario().getBoard().getDistanceByIndex(ponderPiece.tileIndex, lindex);
                                    // distance > 0 rules out staying put; the move's maximum and
                                    // minimum ranges must both hold.
                                    if (distance > 0 && ((move.getMaxRange() == -1) || (move.getMaxRange() >= distance)) && ((distance == -1) || (distance >= move.getMinRange()))) {
                                        if (!move.hasRestrictingTerrain(tiles[lindex].getTerrainID())) {
                                            for (int cIndex = 0; cIndex < allCarried.length; cIndex++) {
                                                CommandPiece[] carried = allCarried[cIndex];

                                                // Neutral movers are moved only when carrying
                                                // something.
                                                if (!ponderPiece.isNeutral() || carried.length > 0) { // MOVE PIECE TO DO SOMETHING USEFUL
                                                    CommandSet cs = new CommandSet();
                                                    CommandPiece[] cPieces = new CommandPiece[] { new CommandPiece(ponderPiece.item.getID(), ponderPiece.ownerIndex, sourceCount[MOVE_HIGH], null) };

                                                    Command command = Command.move(game, game.getPlayers()[playerIndex].getName(), cPieces, carried, ponderPiece.tile.getID(), tiles[lindex].getID());

                                                    cs.add(command);

                                                    csg[MOVE_HIGH][cIndex].add(cs);
                                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                        break;
                                                    // Pairs the move with strikes from its destination
                                                    // when at least two commands are available.
                                                    if (lorsatec.LEVEL_DEPTH > 0 && commandCount > 1) {
                                                        addMoveStrikes(lorsatec, game, playerIndex, ponderState, ponderPiece, tiles[lindex], lindex, carried, command, csg[MOVE_HIGH_STRIKE_ONE][cIndex], null, Criticality.NORMAL, getTimeLeft(startTime, millis));
                                                    }

                                                    // Combos add further moves into the same
                                                    // destination, one per level: depth 2 gives pairs,
                                                    // and depth 3 with more than 2 commands gives
                                                    // triples, up to four added moves at depth 5. Each
                                                    // level's new groups seed the next level.
                                                    if (lorsatec.LEVEL_DEPTH > 1 && targetTileIndex == -1) { // (COMBOS DON'T INCLUDE A LIMITED TARGET)
                                                        if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                            break;
                                                        CommandSetGroup[] g1 = addMoveCombo(lorsatec, game, playerIndex, ponderState, lindex, commands, csg[MOVE_HIGH][cIndex], getTimeLeft(startTime, millis));
                                                        if (lorsatec.LEVEL_DEPTH > 2 && commandCount > 2) {
                                                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                break;
                                                            for (CommandSetGroup csg2 : g1) {
                                                                CommandSetGroup[] g2 = addMoveCombo(lorsatec, game, playerIndex, ponderState, lindex, commands, csg2, getTimeLeft(startTime, millis));
                                                                if (lorsatec.LEVEL_DEPTH > 3 && commandCount > 3) {
                                                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                        break;
                                                                    for (CommandSetGroup csg3 : g2) {
                                                                        CommandSetGroup[] g3 = addMoveCombo(lorsatec, game, playerIndex, ponderState, lindex, commands, csg3, getTimeLeft(startTime, millis));
                                                                        if (lorsatec.LEVEL_DEPTH > 4 && commandCount > 4) {
                                                                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                                break;
                                                                            for (CommandSetGroup csg4 : g3) {
                                                                                addMoveCombo(lorsatec, game, playerIndex, ponderState, lindex, commands, csg4, getTimeLeft(startTime, millis));
                                                                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                                    break;
                                                                            }
                                                                        }
                                                                        if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                            break;
                                                                    }
                                                                }
                                                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                                    break;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                                    break;
                                            }
                                        }
                                    }
                                }
                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                    break;
                            }
                        }
                        // Non-empty groups from the filled rows are added to the collection.
                        for (int row = 0; row < csg.length; row++) {
                            for (int column = 0; column < csg[row].length; column++) {
                                if (csg[row][column] != null && csg[row][column].group != null && csg[row][column].group.length > 0) {
                                    commands.add(csg[row][column]);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Util.log(e);
                    }
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        break;
                }
            }
        }
        return commands;
    }

    public static CommandSetGroupCollection getMoves(Lorsatec lorsatec, Game game, int playerIndex, long millis) {
        PonderState ponderState = PonderState.getPonderState(lorsatec, game, playerIndex);
        return getMoves(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, false, -1, -1, millis);
    }

    public static CommandSetGroupCollection getMoves(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, long millis) {
        return getMoves(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, false, -1, -1, millis);
    }

    public static CommandSetGroupCollection getMoves(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, Criticality criticality, long millis) {
        return getMoves(lorsatec, game, playerIndex, ponderState, criticality, false, -1, -1, millis);
    }

    /**
     * Full move generation: for each own piece and move, several quantity variants and several
     * cargo combinations to every allowed tile, each as a one-command group with optional
     * move-plus-strike and three-command groups. Scouting mode, DISASTER and DANGER shrink the
     * variants.
     */
    public static CommandSetGroupCollection getMoves(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, Criticality criticality, boolean scouting, int targetTileIndex, int forcedCommandCount, long millis) {

        long startTime = System.currentTimeMillis();
        PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
        // Sorting fixes the piece order that the source indexes below refer to.
        Arrays.sort(ponderPieces);

        int commandCount;
        if (forcedCommandCount >= 0)
            commandCount = forcedCommandCount;
        else
            commandCount = game.getPlayers()[playerIndex].determineCommandCount();

        Tile[] tiles = game.getScenario().getBoard().getTiles();
        CommandSetGroupCollection commands = new CommandSetGroupCollection(ponderState);
        String neutralColor = game.getScenario().getNeutralColorName();
        String playerColor = game.getScenario().getStartPoints()[game.getPlayers()[playerIndex].getStartPointIndex()].getColorName();

        // With mobile victory points on the board, the DISASTER limit on destination tiles is not
        // applied.
        boolean mobileVictoryPoints = lorsatec.getSurvey(game).hasMobileVictoryPoints;

        for (int ppIndex = 0; ppIndex < ponderPieces.length; ppIndex++) {
            PonderPiece ponderPiece = ponderPieces[ppIndex];

            for (int iii = 0; iii < ponderPiece.item.getMoves().length; iii++) {
                try {
                    Move move = ponderPiece.item.getMoves()[iii];
                    int highQuant = ponderPiece.quantity;

                    if (highQuant < 1)
                        continue;

                    if (move.getFormationCount() != -1 && move.getFormationCount() < highQuant) {
                        highQuant = move.getFormationCount();
                    }

                    // Example: highQuant 8 at NORMAL with LEVEL_QUANTITY 5 gives {8, 1, 7, 2, 4,
                    // 6}; DANGER gives {8, 1}; scouting or DISASTER gives only {8}.
                    int[] moveQuantities = new int[] { highQuant };

                    // FEWER QUANTITY VARIANTS ARE CONSIDERED AT HIGHER CRITICALITY

                    if (!scouting && (criticality != Criticality.DISASTER)) {
                        if (lorsatec.LEVEL_QUANTITY > 0 && highQuant > 1) {
                            moveQuantities = Util.addToArray(moveQuantities, 1);
                            if ((criticality != Criticality.DANGER)) {
                                if (lorsatec.LEVEL_QUANTITY > 1 && highQuant > 2) {
                                    moveQuantities = Util.addToArray(moveQuantities, highQuant - 1);
                                    if (lorsatec.LEVEL_QUANTITY > 2 && highQuant > 3) {
                                        moveQuantities = Util.addToArray(moveQuantities, 2);
                                        if (lorsatec.LEVEL_QUANTITY > 3 && highQuant > 5) {
                                            moveQuantities = Util.addToArray(moveQuantities, highQuant / 2);
                                            if (lorsatec.LEVEL_QUANTITY > 4 && highQuant > 6) {
                                                moveQuantities = Util.addToArray(moveQuantities, highQuant - 2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int quant : moveQuantities) {

                        if (quant > 0) {
                            ArrayList<PonderPiece.PPTemplate[]> carriedPiecesOptions = new ArrayList<PonderPiece.PPTemplate[]>();

                            if (!ponderPiece.item.getFlag(Item.ALWAYS_NEUTRAL)) {
                                carriedPiecesOptions.add(new PonderPiece.PPTemplate[0]);
                            }

                            ArrayList<PonderPiece.PPTemplate> carryOptionAllMax = new ArrayList<PonderPiece.PPTemplate>();
                            ArrayList<PonderPiece.PPTemplate> carryOptionAllOne = new ArrayList<PonderPiece.PPTemplate>();
                            ArrayList<PonderPiece.PPTemplate> carryOptionAllMaxMinusOne = new ArrayList<PonderPiece.PPTemplate>();
                            ArrayList<PonderPiece.PPTemplate> carryOptionAllTwo = new ArrayList<PonderPiece.PPTemplate>();
                            ArrayList<PonderPiece.PPTemplate> carryOptionAllHalf = new ArrayList<PonderPiece.PPTemplate>();
                            ArrayList<PonderPiece.PPTemplate> carryOptionAllMaxMinusTwo = new ArrayList<PonderPiece.PPTemplate>();

                            // The carry scan stops at the deadline, and the options gathered so
                            // far are kept.
                            for (int cc = 0; cc < ponderPieces.length && (millis == -1 || System.currentTimeMillis() <= startTime + millis); cc++) {

                                if (cc != ppIndex && ponderPieces[cc].tileIndex == ponderPiece.tileIndex && move.canCarry(ponderPieces[cc].itemID)) {
                                    String color = neutralColor;
                                    int ownerIndex = -1;
                                    if (!ponderPieces[cc].isNeutral()) {
                                        color = playerColor;
                                        ownerIndex = playerIndex;
                                    }
                                    // ONLY CARRY ANCHORS FOR WINDFALLS
                                    if ((criticality != Criticality.WINDFALL) || (ponderPieces[cc].item.eval_anchor) || (ponderPieces[cc].item.eval_anchor_destroyer)) {
                                        int highCarryQuant = ponderPieces[cc].quantity;
                                        int allowedQuant = move.getCarryCount() * quant;

                                        if (move.getCarryCount() != -1 && highCarryQuant > allowedQuant) {
                                            highCarryQuant = allowedQuant;
                                        }
                                        if (highCarryQuant > 0) {
                                            // Each carriable piece gets a single-piece option at
                                            // its full quantity and at 1; its other quantity
                                            // variants appear only in the combined lists below.
                                            carryOptionAllMax.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, highCarryQuant));

                                            carriedPiecesOptions.add(new PonderPiece.PPTemplate[] { new PonderPiece.PPTemplate(cc, color, ownerIndex, highCarryQuant) });

                                            if (!scouting && (criticality != Criticality.DISASTER)) {
                                                if (lorsatec.LEVEL_QUANTITY > 0 && highCarryQuant > 1) {
                                                    carryOptionAllOne.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, 1));
                                                    carriedPiecesOptions.add(new PonderPiece.PPTemplate[] { new PonderPiece.PPTemplate(cc, color, ownerIndex, 1) });
                                                    if ((criticality != Criticality.DANGER)) {
                                                        if (lorsatec.LEVEL_QUANTITY > 1 && highCarryQuant > 2) {
                                                            carryOptionAllMaxMinusOne.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, highCarryQuant - 1));
                                                            if (lorsatec.LEVEL_QUANTITY > 2 && highCarryQuant > 3) {
                                                                carryOptionAllTwo.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, 2));
                                                                if (lorsatec.LEVEL_QUANTITY > 3 && highCarryQuant > 5) {
                                                                    carryOptionAllHalf.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, highCarryQuant / 2));
                                                                    if (lorsatec.LEVEL_QUANTITY > 4 && highCarryQuant > 6) {
                                                                        carryOptionAllMaxMinusTwo.add(new PonderPiece.PPTemplate(cc, color, ownerIndex, highCarryQuant - 2));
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
                            }

                            // Example: pieces A (4) and B (3) with unlimited carry at NORMAL,
                            // level 5, give options [], [A4], [A1], [B3], [B1], [A4,B3], [A1,B1],
                            // [A3,B2] and [A2].
                            if (!carryOptionAllMax.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllMax.toArray(new PonderPiece.PPTemplate[0]));
                            }

                            if (!carryOptionAllOne.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllOne.toArray(new PonderPiece.PPTemplate[0]));
                            }

                            if (!carryOptionAllMaxMinusOne.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllMaxMinusOne.toArray(new PonderPiece.PPTemplate[0]));
                            }

                            if (!carryOptionAllTwo.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllTwo.toArray(new PonderPiece.PPTemplate[0]));
                            }
                            if (!carryOptionAllHalf.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllHalf.toArray(new PonderPiece.PPTemplate[0]));
                            }
                            if (!carryOptionAllMaxMinusTwo.isEmpty()) {
                                carriedPiecesOptions.add(carryOptionAllMaxMinusTwo.toArray(new PonderPiece.PPTemplate[0]));
                            }

                            // Each cargo option yields groups of 1, 2 and 3 commands that share
                            // the mover and cargo as source pieces.
                            for (PonderPiece.PPTemplate[] carriedPiecesInfo : carriedPiecesOptions) {
                                CommandSetGroupSource source = new CommandSetGroupSource(ppIndex, quant);

                                CommandSetGroup csg = new CommandSetGroup(source, 1);
                                CommandSetGroup csg2 = new CommandSetGroup(source, 2);
                                CommandSetGroup csg3 = new CommandSetGroup(source, 3);
                                CommandPiece[] carriedPieces = new CommandPiece[carriedPiecesInfo.length];

                                for (int pieceIndex = 0; pieceIndex < carriedPiecesInfo.length; pieceIndex++) {
                                    PonderPiece.PPTemplate carriedPiece = carriedPiecesInfo[pieceIndex];
                                    csg.add(new CommandSetGroupSource(carriedPiece.index, carriedPiece.quantity));
                                    csg2.add(new CommandSetGroupSource(carriedPiece.index, carriedPiece.quantity));
                                    csg3.add(new CommandSetGroupSource(carriedPiece.index, carriedPiece.quantity));
                                    carriedPieces[pieceIndex] = new CommandPiece(ponderPieces[carriedPiece.index].item.getID(), carriedPiece.color, carriedPiece.ownerIndex, carriedPiece.quantity, null);
                                }

                                for (int lindex = 0; lindex < tiles.length; lindex++) {
                                    // At DISASTER with no mobile victory points and a non-empty
                                    // critical set, moves must end on a critical tile.
                                    if ((targetTileIndex < 0 || lindex == targetTileIndex) && (tiles[lindex].permitsMoveTo(playerIndex, ponderPiece.item, ponderState.game.getRound())) && (mobileVictoryPoints || (criticality != Criticality.DISASTER) || (ponderState.criticalTiles == null) || (ponderState.criticalTiles.length() <= 0) || ponderState.criticalTiles.has(lindex))) {
                                        int distance = game.getScenario().getBoard().getDistanceByIndex(ponderPiece.tileIndex, lindex);

                                        if (distance > 0 && ((move.getMaxRange() == -1) || (move.getMaxRange() >= distance)) && ((distance == -1) || (distance >= move.getMinRange()))) {
                                            if (!move.hasRestrictingTerrain(tiles[lindex].getTerrainID())) {

                                                if (ponderPieces[ppIndex].item.getAbbreviation().equals("N") && move.getMinRange() == 1) {
                                                    System.out.println("WHAT THE ... ?");
                                                }
                                                CommandSet cs = new CommandSet();

                                                CommandPiece[] movingPieces = new CommandPiece[] { new CommandPiece(ponderPiece.item.getID(), ponderPiece.ownerIndex, quant, null) };

                                                Command command = Command.move(game, game.getPlayers()[playerIndex].getName(), movingPieces, carriedPieces, ponderPiece.tile.getID(), tiles[lindex].getID());

                                                cs.add(command);

                                                csg.add(cs);

                                                // Strike pairings are added when at least two
                                                // commands are available; three-command sets are
                                                // added when more than two are available.
                                                if (lorsatec.LEVEL_DEPTH > 1 && commandCount > 1) {
                                                    addMoveStrikes(lorsatec, game, playerIndex, ponderState, ponderPiece, tiles[lindex], lindex, carriedPieces, command, csg2, commandCount > 2 ? csg3 : null, criticality, getTimeLeft(startTime, millis));
                                                }
                                            }
                                        }
                                        if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                            break;
                                    }
                                }
                                // The one-command group is added even when empty; the strike
                                // groups only when they hold sets.
                                commands.add(csg);
                                if (csg2.getCommandSets().length > 0) {
                                    commands.add(csg2);
                                }
                                if (csg3.getCommandSets().length > 0) {
                                    commands.add(csg3);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Util.log(e);
                }
                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                    break;
            }
        }
        return commands;
    }

    /**
     * For each set in sourceGroup that has a free slot, removes the pieces it moves from a cloned
     * state and finds single moves into the same tile. Each result becomes a new group whose set
     * is the new move followed by a clone of the earlier set, with merged source pieces. New
     * groups go into the collection and are returned for the next combo level.
     */
    private static CommandSetGroup[] addMoveCombo(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, int tileIndex, CommandSetGroupCollection collection, CommandSetGroup sourceGroup, long millis) {
        long startTime = System.currentTimeMillis();
        ArrayList<CommandSetGroup> addedGroups = new ArrayList<CommandSetGroup>();
        for (CommandSet cs : sourceGroup.group) {
            if (cs.getCommands().length < ponderState.playerCommands[playerIndex]) {
                PonderState newState = ponderState.clone();
                // REMOVE THE PIECES ALREADY MOVED BY THIS SET
                for (Command c : cs.getCommands()) {
                    if (c.getType() == Command.MOVE) {
                        try {
                            CommandPiece[] cp = c.getPieces();
                            for (int cpI = 0; cpI < cp.length; cpI++) {
                                PonderState.removeOwn(newState, c.getSourceTileID(), cp[cpI], false);
                            }
                            CommandPiece[] carry = c.getCarried();
                            for (int cpI = 0; cpI < carry.length; cpI++) {
                                PonderState.removeOwn(newState, c.getSourceTileID(), carry[cpI], false);
                            }
                        } catch (RozzException rex) {
                            Util.log(rex);
                        }
                    }
                }
                // A forced command count of 1 and a fixed target mean these inner moves get
                // neither strike pairings nor further combos.
                CommandSetGroupCollection csgc = getMovesForScouting(lorsatec, game, playerIndex, newState, tileIndex, 1, getTimeLeft(startTime, millis));
                // Indexes for the new sources are looked up in this sorted array of the reduced
                // state.
                PonderPiece[] own = newState.ownPieces.toArray(new PonderPiece[0]);
                Arrays.sort(own);
                for (CommandSetGroup csg : csgc.collection) {
                    for (CommandSet set : csg.getCommandSets()) {

                        CommandSetGroup targetGroup = new CommandSetGroup(sourceGroup.source, sourceGroup.commandCount);
                        for (Command c : set.getCommands()) {

                            if (c.getType() == Command.MOVE) {
                                int ponderPieceIndex;

                                for (CommandPiece p : c.getPieces()) {
                                    ponderPieceIndex = getPonderPieceIndex(own, c.getSourceTileID(), p.getItemID());

                                    if (ponderPieceIndex != -1) {

                                        boolean foundSource = false;
                                        for (CommandSetGroupSource s : targetGroup.source) {
                                            // A piece already listed in the sources has the new
                                            // quantity added to it instead of appearing twice.
                                            if (s.ponderPieceIndex == ponderPieceIndex) {
                                                foundSource = true;
                                                s.quantity += p.getQuantity();
                                                break;
                                            }
                                        }

                                        if (!foundSource) {
                                            targetGroup.add(new CommandSetGroupSource(ponderPieceIndex, p.getQuantity()));
                                        }
                                    }
                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                        break;
                                }

                                for (CommandPiece p : c.getCarried()) {
                                    ponderPieceIndex = getPonderPieceIndex(own, c.getSourceTileID(), p.getItemID());

                                    boolean foundSource = false;
                                    for (CommandSetGroupSource s : targetGroup.source) {
                                        if (s.ponderPieceIndex == ponderPieceIndex) {
                                            foundSource = true;
                                            s.quantity += p.getQuantity();
                                            break;
                                        }
                                    }
                                    if (!foundSource) {
                                        targetGroup.add(new CommandSetGroupSource(ponderPieceIndex, p.getQuantity()));
                                    }
                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                        break;
                                }
                            }
                            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                break;
                        }
                        // The earlier set is appended after the new move, and the group's command
                        // count is set to the combined length.
                        set.add(cs.clone());
                        targetGroup.commandCount = set.getCommands().length;
                        targetGroup.add(set);
                        addedGroups.add(targetGroup);
                        collection.add(targetGroup);
                        if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                            break;
                    }
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        break;
                }
            }
        }

        return addedGroups.toArray(new CommandSetGroup[0]);
    }

    /**
     * Linear search by tile and item only, ignoring the owner; returns the first match or -1.
     */
    private static int getPonderPieceIndex(PonderPiece[] own, int tileID, int itemID) {
        for (int i = 0; i < own.length; i++) {
            if (own[i].tileID == tileID && own[i].itemID == itemID) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Treats the moved piece and any carried strikers as if they stood on the destination tile,
     * gathers their strikes there and pairs each strike with the move. When a three-command group
     * is given, it also builds one set of the move followed by strike sets drawn from consecutive
     * strike groups.
     */
    private static void addMoveStrikes(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, PonderPiece ponderPiece, Tile tile, int tileIndex, CommandPiece[] carried, Command command, CommandSetGroup targetGroup, CommandSetGroup targetDazzleGroup, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        ArrayList<PonderPiece> strikers = new ArrayList<PonderPiece>();
        if (ponderPiece.item.getStrikes().length > 0) {
            // ASSUME / BRUSH OVER AMMUNITION RESTRICTIONS

            PonderPiece pp = new PonderPiece(tile, tileIndex, ponderPiece.item, ponderPiece.quantity, ponderPiece.ownerIndex);
            strikers.add(pp);
        }
        try {
            for (int c = 0; c < carried.length; c++) {
                Item carryItem = game.getScenario().getItem(carried[c].getItemID());
                if (carryItem.getStrikes().length > 0) {
                    // ASSUME / BRUSH OVER AMMUNITION RESTRICTIONS

                    PonderPiece pp = new PonderPiece(tile, tileIndex, carryItem, carried[c].getQuantity(), carryItem.getFlag(Item.ALWAYS_NEUTRAL) ? -1 : playerIndex);
                    strikers.add(pp);
                }
            }
        } catch (RozzException rex) {
            Util.log(rex);
        }

        Traversal t = new Traversal(game.scenario.board.getTiles().length);
        t.add(tileIndex);

        // SHARE THE COPY INSTEAD OF CLONING TO SAVE SOME CLOCK MOMENTS

        PonderState newState = new PonderState(game, playerIndex, t, strikers, ponderState.ownTiles, ponderState.ownPieces, ponderState.neutralTiles, ponderState.neutrals, ponderState.enemyTiles, ponderState.enemies, ponderState.victoryTiles, ponderState.criticalTiles, ponderState.emptyTiles);
        CommandSetGroupCollection strikes = getStrikes(lorsatec, game, playerIndex, newState, criticality, getTimeLeft(startTime, millis));

        CommandSet tempSet;

        for (CommandSetGroup group : strikes.collection) {
            for (CommandSet set : group.group) {
                for (Command c : set.getCommands()) {
                    tempSet = new CommandSet();
                    tempSet.add(command);
                    tempSet.add(c);
                    // Only pairings whose length matches the target group's command count are
                    // kept.
                    if (tempSet.getCommands().length == targetGroup.commandCount)
                        targetGroup.add(tempSet);
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        break;
                }
                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                    break;
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                break;
        }
        // Example: strike groups G0 and G1 with one set each give move + G1 + G0, three commands,
        // which matches a three-command group. With more groups or sets the set grows past that
        // count and is dropped.
        if (criticality != Criticality.DISASTER && targetDazzleGroup != null) {
            CommandSetGroup[] csg = strikes.collection;
            if (csg.length > 1) {
                tempSet = new CommandSet();
                tempSet.add(command);
                for (int i = 1; i < csg.length; i++) {
                    for (CommandSet set : csg[i].group) {
                        tempSet.add(set);
                    }
                    for (CommandSet set : csg[i - 1].group) {
                        tempSet.add(set);
                    }
                }
                if (tempSet.getCommands().length == targetDazzleGroup.commandCount)
                    targetDazzleGroup.add(tempSet);
            }
        }
    }

    public static CommandSetGroupCollection getStrikes(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, long millis) {
        return getStrikes(lorsatec, game, playerIndex, ponderState, Criticality.NORMAL, millis);
    }

    /**
     * For each own piece and each of its strikes, builds one group with that piece as the source.
     * Untargeted strikes aim at every enemy, neutral and victory tile in range; targeted strikes
     * aim at each enemy piece they can hit.
     */
    public static CommandSetGroupCollection getStrikes(Lorsatec lorsatec, Game game, int playerIndex, PonderState ponderState, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        PonderPiece[] ponderPieces = ponderState.ownPieces.toArray(new PonderPiece[0]);
        Tile[] tiles = game.getScenario().getBoard().getTiles();
        CommandSetGroupCollection commands = new CommandSetGroupCollection(ponderState);
        String neutralColor = game.getScenario().getNeutralColorName();

        for (int ppIndex = 0; ppIndex < ponderPieces.length; ppIndex++) {
            PonderPiece ponderPiece = ponderPieces[ppIndex];
            Strike strike;
            try {
                CommandPiece[] sourcePieces = new CommandPiece[1];
                String color = neutralColor;
                if (!ponderPiece.isNeutral()) {
                    color = game.getScenario().getStartPoints()[game.getPlayers()[playerIndex].getStartPointIndex()].getColorName(); // TODO: FIX THIS UGLY MESS ...
                }
                // The source piece always carries this player's index; only its color switches to
                // neutral for neutral pieces.
                sourcePieces[0] = new CommandPiece(ponderPiece.item.getID(), color, playerIndex, null);
                for (int iii = 0; iii < ponderPiece.item.getStrikes().length; iii++) {
                    strike = ponderPiece.item.getStrikes()[iii];
                    CommandSetGroup strikes = new CommandSetGroup(new CommandSetGroupSource(ppIndex, 1), 1);
                    // ASSUME / BRUSH OVER AMMUNITION RESTRICTIONS
                    if (!strike.getFlag(Strike.SPECIFY_TARGET)) {
                        int[] tileIndexes = ponderState.enemyTiles.getTraversedUnion(ponderState.neutralTiles).getTraversedUnion(ponderState.victoryTiles).getTraversed();
                        // SIMPLIFICATION: STRIKE ALL ENEMY-OCCUPIED TILES - AS WELL AS ALL VICTORY TILES AND ALL NEUTRAL TILES

                        for (int targetIndex = 0; targetIndex < tileIndexes.length; targetIndex++) {
                            // At DISASTER with a non-empty critical set, either the striker or the
                            // target tile must be critical.
                            if ((criticality != Criticality.DISASTER) || (ponderState.criticalTiles == null) || (ponderState.criticalTiles.length() <= 0) || ponderState.criticalTiles.has(ponderPiece.tileIndex) || ponderState.criticalTiles.has(tileIndexes[targetIndex])) {
                                int distance = game.getScenario().getBoard().getDistanceByIndex(ponderPiece.tileIndex, tileIndexes[targetIndex]);
                                // There is no distance > 0 check, so a strike on its own tile
                                // passes when the minimum range allows 0; a distance of -1 passes
                                // both range checks.
                                if (((strike.getMaxRange() == -1) || (strike.getMaxRange() >= distance)) && ((distance == -1) || (distance >= strike.getMinRange()))) {

                                    CommandPiece[] targetPieces = new CommandPiece[0];
                                    CommandSet cs = new CommandSet();

                                    Command command = Command.strike(game, game.getPlayers()[playerIndex].getName(), sourcePieces, targetPieces, ponderPiece.tile.getID(), tiles[tileIndexes[targetIndex]].getID());

                                    cs.add(command);

                                    strikes.add(cs);
                                }
                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                    break;
                            }
                        }
                    } else {
                        for (PonderPiece enemyPiece : ponderState.enemies) {
                            if ((criticality != Criticality.DISASTER) || (ponderState.criticalTiles == null) || (ponderState.criticalTiles.length() <= 0) || (ponderState.criticalTiles.has(ponderPiece.tileIndex)) || (ponderState.criticalTiles.has(enemyPiece.tileIndex))) {
                                int distance = game.getScenario().getBoard().getDistanceByIndex(ponderPiece.tileIndex, enemyPiece.tileIndex);
                                if (((strike.getMaxRange() == -1) || (strike.getMaxRange() >= distance)) && ((distance == -1) || (distance >= strike.getMinRange()))) {
                                    if (strike.canStrike(enemyPiece.itemID)) {
                                        CommandPiece[] targetPieces = new CommandPiece[1];
                                        String targetColor = neutralColor;
                                        // Owner -1 means a neutral target and keeps the neutral
                                        // color.
                                        if (enemyPiece.ownerIndex != -1) {
                                            targetColor = game.getScenario().getStartPoints()[game.getPlayers()[enemyPiece.ownerIndex].getStartPointIndex()].getColorName();
                                            // ^ TODO: FIX THIS UGLY MESS ...

                                        }
                                        targetPieces[0] = new CommandPiece(enemyPiece.itemID, targetColor, enemyPiece.ownerIndex, null);

                                        CommandSet cs = new CommandSet();

                                        Command command = Command.strike(game, game.getPlayers()[playerIndex].getName(), sourcePieces, targetPieces, ponderPiece.tile.getID(), enemyPiece.tileID);

                                        cs.add(command);

                                        strikes.add(cs);

                                    }
                                }
                                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                                    break;
                            }
                        }
                    }
                    // The group is added even when no target was in range.
                    commands.add(strikes);
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                        break; // IF WE'RE TIMED OUT WE JUST BAIL OUT HERE ...
                }
            } catch (Exception e) {
                Util.log(e);
            }
            if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                break; // IF WE'RE TIMED OUT WE JUST BAIL OUT HERE ...
        }
        return commands;
    }

    public static void scoreCommands(Lorsatec lorsatec, Game game, PonderState state, CommandSetGroupCollection csgc) {
        csgc.scoreCommands(lorsatec, game, state);
    }

    /**
     * Rescores only sets whose score still equals -1000000000 and keeps any other score. With
     * LEVEL_DEPTH above 0 the state after the set is scored; otherwise every set gets the same
     * score of the unchanged state. Null entries become do-nothing sets, and the array is then
     * sorted so that callers can take element 0 as their pick.
     */
    public static void scoreCommands(Lorsatec lorsatec, Game game, PonderState state, int playerIndex, CommandSet[] commands) {
        for (int i = 0; i < commands.length; i++) {
            CommandSet cs = commands[i];
            if (cs != null) {
                if (cs.getScore() == -1000000000)
                    if (lorsatec.LEVEL_DEPTH > 0) {
                        PonderState newState = PonderState.getNewState(lorsatec, state, cs);
                        newState.considering = cs;
                        cs.setScore(score(lorsatec, newState));
                    } else {
                        cs.setScore(score(lorsatec, state));
                    }
            } else {
                Util.log("BenchLorsatec.scoreCommands: " + lorsatec.getName() + " HAS NULL COMMANDSET (" + (i + 1) + " of " + commands.length + ") FOR " + game.getPlayers()[playerIndex].getName());
                cs = new CommandSet();
                cs.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
                if (lorsatec.debug)
                    cs.setComment("SCORING FAILURE");
                commands[i] = cs;
            }
        }
        Arrays.sort(commands, new CommandSetScoreComparator());
    }

    /**
     * Matches by equals; a null array or null set gives false.
     */
    public static boolean contains(CommandSet[] established, CommandSet set) {
        boolean result = false;
        if (established != null && set != null) {
            for (CommandSet test : established) {
                if (test.equals(set)) {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * A move's source tile counts as vacated when the owned pieces moved and carried add up to at
     * least this player's count there. Example: 5 own pieces, 3 moved and 2 carried, vacates the
     * tile. Pieces with owner -1 do not count.
     */
    private static Traversal getVacatedTileIDs(PonderState state, CommandSet set) {
        Traversal tiles = new Traversal(state.game.scenario.board.getTiles().length);
        for (Command c : set.getCommands()) {
            if (c.getType() == Command.MOVE) {
                int ownCount = state.getOwnCount(c.getSourceTileID());
                int movedCount = 0;
                for (CommandPiece p : c.getPieces()) {
                    if (p.getOwnerIndex() != -1) {
                        movedCount += p.getQuantity();
                    }
                }
                for (CommandPiece p : c.getCarried()) {
                    if (p.getOwnerIndex() != -1) {
                        movedCount += p.getQuantity();
                    }
                }
                if (movedCount >= ownCount) {
                    tiles.add(c.getSourceTileID());
                }
            }
        }
        return tiles;
    }

    /**
     * True when a purchase in the set targets a vacated tile and the item is ALWAYS_NEUTRAL, or is
     * not an anchor, not a mover and has zero production.
     */
    private static boolean purchasedNeutralInVacatedTile(Lorsatec lorsatec, PonderState state, CommandSet set, Traversal vacated) throws RozzException {
        boolean result = true;
        for (Command c : set.getCommands()) {
            if (c.getType() == Command.PURCHASE) {
                if (c.getPieces().length > 0) {
                    if (vacated.has(c.getTargetTileID())) {
                        Item item = lorsatec.getSurvey(state.game).getCatCheck().getItem(c.getPieces()[0].getItemID());
                        if (item.getFlag(Item.ALWAYS_NEUTRAL) || !item.eval_anchor && !item.eval_appr_mover && item.eval_production == 0)
                            return result;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two sets conflict when either of them buys such an item on a tile that either of them
     * vacates. A lookup failure is logged and counts as no conflict.
     */
    private static boolean conflictingSets(Lorsatec lorsatec, PonderState state, CommandSet set1, CommandSet set2) {
        boolean result = true;
        Traversal vacated = getVacatedTileIDs(state, set1);
        vacated.add(getVacatedTileIDs(state, set2).getTraversed());
        try {
            if (purchasedNeutralInVacatedTile(lorsatec, state, set1, vacated) || purchasedNeutralInVacatedTile(lorsatec, state, set2, vacated))
                return result;
        } catch (RozzException rex) {
            Util.log(rex);
        }
        return false;
    }

    /**
     * Fills startingSet one best command at a time, up to commandCount, within 2 × commandCount
     * attempts. Before that, it decrements the quantities in state.ownPieces in place by the
     * pieces the starting set already moves or carries, so the caller's state is changed.
     */
    public static CommandSet extendWithBestCommands(CommandSet startingSet, Lorsatec lorsatec, Game game, int playerIndex, int commandCount, PonderState state, CommandSetGroupCollection coll, CommandSet[] established, long millis) {
        if (startingSet.getCommands().length < state.playerCommands[playerIndex]) {
            if (!coll.isScored)
                coll.scoreCommands(lorsatec, game, state);
            long startTime = System.currentTimeMillis();
            int sanityCheck = commandCount * 2;

            // REMOVE THE PIECES ALREADY USED BY THE STARTING SET FROM THE AVAILABLE PIECES

            for (Command c : startingSet.getCommands()) {
                // Purchases are skipped here because they use funds, not existing pieces.
                if (c.getType() != Command.PURCHASE) {
                    for (CommandPiece p : c.getPieces()) {
                        for (PonderPiece pp : state.ownPieces) {
                            if (pp.tileID == c.getSourceTileID() && pp.itemID == p.getItemID()) {
                                pp.quantity -= p.getQuantity();
                                break;
                            }
                        }
                    }
                    for (CommandPiece p : c.getCarried()) {
                        for (PonderPiece pp : state.ownPieces) {
                            if (pp.tileID == c.getSourceTileID() && pp.itemID == p.getItemID()) {
                                pp.quantity -= p.getQuantity();
                                break;
                            }
                        }
                    }
                }
            }
            // Each step adds at least one command, a do-nothing if nothing fits, so the slot count
            // is reached unless time or attempts run out.
            while (sanityCheck-- > 0 && startingSet.getCommands().length < commandCount) {
                startingSet = extendWithBestCommand(startingSet, lorsatec, game, playerIndex, state, commandCount, coll, established, getTimeLeft(startTime, millis));
                if (millis != -1 && System.currentTimeMillis() > startTime + millis)
                    break;
            }
        }
        return startingSet;
    }

    /**
     * Adds one command: for each available group, takes the first set that does not conflict with
     * the starting set, that is affordable for a purchase and that is not already in established,
     * then keeps the highest-scoring combination and deducts its group's sources from the state.
     * With no candidate, a do-nothing is appended and the score kept.
     */
    public static CommandSet extendWithBestCommand(CommandSet startingSet, Lorsatec lorsatec, Game game, int playerIndex, PonderState state, int commandCount, CommandSetGroupCollection csgc, CommandSet[] established, long millis) {
        long startTime = System.currentTimeMillis();
        int startLength = startingSet.getCommands().length;
        int funds = game.getPlayers()[playerIndex].getBankBalance();
        int cost = startingSet.getCost(game.getScenario());

        if (startingSet != null) {
            if (startingSet.getCommands().length < commandCount) {
                // Funds passed on are what remains after the starting set's own cost.
                CommandSetGroup[] top = csgc.getAvailable(game, -1, false, commandCount, state.ownPieces.toArray(new PonderPiece[0]), funds - cost, startingSet);
                CommandSet[] fill = new CommandSet[top.length];
                for (int i = 0; i < top.length; i++) {
                    if (top[i].group.length > 0) {
                        if (top[i].isPurchaseGroup()) {

                            for (CommandSet pset : top[i].getCommandSets()) {
                                int thisCost = pset.getCost(game.getScenario());
                                // Purchase sets with zero cost are skipped.
                                if (thisCost != 0) {
                                    if (thisCost <= funds - cost && !conflictingSets(lorsatec, state, pset, startingSet)) { // THEN YOU CAN AFFORD IT
                                        fill[i] = pset.clone();
                                        if (lorsatec.debug)
                                            fill[i].setComment("EXTENDED");
                                        // The new commands come first and the starting set is
                                        // appended to the clone.
                                        fill[i].add(startingSet);
                                        fill[i].groupIndex = i;

                                        // A combination already in established is discarded and
                                        // the next set of the group is tried.
                                        if (contains(established, fill[i])) {
                                            fill[i] = null;
                                        } else {
                                            break;
                                        }
                                    }

                                    if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (CommandSet set : top[i].getCommandSets()) {
                                if (!conflictingSets(lorsatec, state, set, startingSet)) {
                                    fill[i] = set.clone();
                                    if (lorsatec.debug) {
                                        fill[i].setComment("EXTENDED");
                                    }
                                    fill[i].add(startingSet);
                                    fill[i].groupIndex = i;
                                    if (contains(established, fill[i])) {
                                        fill[i] = null;
                                    } else {
                                        break;
                                    }
                                }
                                if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                                    break;
                                }
                            }
                        }
                    }
                    if (millis != -1 && System.currentTimeMillis() > startTime + millis) {
                        break;
                    }
                }
                // Empty slots are removed before scoring, and the scoring sort puts the best
                // combination at index 0.
                fill = clean(fill);
                scoreCommands(lorsatec, game, state, playerIndex, fill);
                if (fill.length > 0) {
                    startingSet = fill[0];
                    // The winning group's source quantities are deducted so that later steps
                    // cannot reuse those pieces.
                    if (fill[0].groupIndex >= 0) {
                        for (CommandSetGroupSource s : top[fill[0].groupIndex].source) {
                            state.ownPieces.get(s.ponderPieceIndex).quantity -= s.quantity;
                        }
                    }
                } else {
                    float score = startingSet.getScore();
                    Command nada = Command.doNothing(game.getPlayers()[playerIndex].getName());
                    if (lorsatec.debug) {
                        nada.setComment("UNEXTENDED");
                    }
                    startingSet.add(nada);
                    startingSet.setScore(score);
                }
            }
        }

        // Covers a chosen combination that added no commands, so the caller's loop still advances
        // by one.
        if (startLength < commandCount && startingSet.getCommands().length == startLength) {
            float score = startingSet.getScore();
            Command nada = Command.doNothing(game.getPlayers()[playerIndex].getName());
            if (lorsatec.debug) {
                nada.setComment("UNEXTENDED");
            }
            startingSet.add(nada);
            startingSet.setScore(score);
        }

        return startingSet;
    }

    public static CommandSet[] clean(CommandSet[] csArray) { // REMOVE NULLS
        ArrayList<CommandSet> list = new ArrayList<CommandSet>();
        for (CommandSet cs : csArray) {
            if (cs != null) {
                list.add(cs);
            }
        }
        return list.toArray(new CommandSet[0]);
    }

    /**
     * getTop keeps up to 2 × LEVEL_DEPTH groups, or 1 at depth 0, and three times that at
     * DISASTER. Example: depth 3 gives 6, or 18 at DISASTER. A player with no commands gets an
     * empty array.
     */
    public static CommandSet[] getTop(Lorsatec lorsatec, Game game, int playerIndex, CommandSetGroupCollection csgc, PonderState available, boolean extendCommands, Criticality criticality, long millis) {
        int size;
        int funds = game.getPlayers()[playerIndex].getBankBalance();
        if (lorsatec.LEVEL_DEPTH > 0) {
            size = lorsatec.LEVEL_DEPTH * 2;
        } else {
            size = 1;
        }

        if (criticality == Criticality.DISASTER)
            size *= 3;

        int commandCount = game.getPlayers()[playerIndex].determineCommandCount();

        return (commandCount > 0) ? getTop(lorsatec, game, playerIndex, null, csgc, commandCount, size, available, extendCommands, funds, criticality, millis) : new CommandSet[0];
    }

    /**
     * For each top group, takes its best set. The first is always accepted; later sets must have
     * source pieces free, be affordable and fit the slots, checked on a per-group clone of the
     * state. Accepted sets are optionally extended, and at DISASTER a purchase is also branched
     * with other groups' top sets. Results are sorted by score; if there are none, a do-nothing
     * set is returned.
     */
    private static CommandSet[] getTop(Lorsatec lorsatec, Game game, int playerIndex, CommandSet startingSet, CommandSetGroupCollection csgc, int commandCount, int size, PonderState available, boolean extendCommands, int funds, Criticality criticality, long millis) {
        long startTime = System.currentTimeMillis();
        ArrayList<CommandSet> result = new ArrayList<CommandSet>();
        PonderPiece[] availablePieces = available.ownPieces.toArray(new PonderPiece[0]);
        CommandSetGroup[] top = csgc.getAvailable(game, size, criticality == Criticality.DISASTER, commandCount, availablePieces, funds, startingSet);

        for (CommandSetGroup csg : top) {
            // Each group works on its own clone so that one group's deductions and extensions
            // never affect another's.
            PonderState newState = available.clone(); // NEW STATE PER COMMANDSETGROUP SO EXTENSIONS DO NOT AFFECT EACH OTHER
            if (csg.group.length != 0) {
                CommandSet cs = csg.getTop();
                if (result.size() <= 0 || (csg.isSourceAvailable(newState.ownPieces.toArray(new PonderPiece[0])) && newState.playerFunds[playerIndex] >= cs.getCost(game.getScenario()) && csg.commandCount <= commandCount - cs.getCommands().length)) {
                    for (CommandSetGroupSource s : csg.source) {
                        newState.ownPieces.get(s.ponderPieceIndex).quantity -= s.quantity;
                    }
                    int cost = cs.getCost(game.getScenario());
                    newState.playerFunds[playerIndex] = newState.playerFunds[playerIndex] - cost;
                    // At DISASTER, a purchase is paired with the top set of every group that is a
                    // purchase or fits the remaining pieces and slots. Each pairing that can be
                    // paid for is extended and added as an extra result.
                    if (criticality == Criticality.DISASTER && csg.isPurchaseGroup()) {
                        for (CommandSetGroup csg2 : top) {
                            if (csg2.isPurchaseGroup() || (csg2.isSourceAvailable(newState.ownPieces.toArray(new PonderPiece[0])) && csg2.commandCount <= commandCount - cs.getCommands().length)) {
                                CommandSet set = csg2.getTop();
                                if (newState.playerFunds[playerIndex] >= set.getCost(game.getScenario())) {
                                    CommandSet branch = cs.clone();
                                    branch.add(set);
                                    if (!result.contains(branch)) {
                                        if (extendCommands && branch.getCommands().length < commandCount) {
                                            PonderState ponderState = newState.clone();
                                            for (CommandSetGroupSource s : csg2.source) {
                                                ponderState.ownPieces.get(s.ponderPieceIndex).quantity -= s.quantity;
                                            }
                                            int sanityCheck = commandCount;
                                            while (sanityCheck-- > 0 && branch.getCommands().length < commandCount) {
                                                // EXTEND ONE COMMAND AT A TIME
                                                branch = extendWithBestCommand(branch, lorsatec, game, playerIndex, ponderState, commandCount, csgc, result.toArray(new CommandSet[0]), getTimeLeft(startTime, millis));
                                            }
                                        }
                                        result.add(branch);
                                    }
                                }
                            }
                        }
                    }
                    if (extendCommands) {
                        if (criticality == Criticality.DISASTER) {
                            // Without mobile victory points, the shared collection gets
                            // setUnavailableDepartures called with the critical tiles, and later
                            // groups also extend from it.
                            if (!(lorsatec.getSurvey(game).hasMobileVictoryPoints))
                                csgc.setUnavailableDepartures(available, available.criticalTiles);
                        }
                        // Earlier results are passed as established so that extensions do not
                        // repeat them.
                        cs = extendWithBestCommands(cs, lorsatec, game, playerIndex, commandCount, newState, csgc, result.toArray(new CommandSet[0]), getTimeLeft(startTime, millis));
                    }
                    result.add(cs);
                }
            }
        }

        Collections.sort(result, new CommandSetScoreComparator());

        if (result.isEmpty()) { // RETURN A DEFAULT IF WE COULD NOT FIGURE OUT AN ANSWER
            CommandSet set = new CommandSet();
            set.add(Command.doNothing(game.getPlayers()[playerIndex].getName()));
            if (lorsatec.debug) {
                set.setComment("BEWILDERED");
            }
            result.add(set);
        }
        return CommandSet.clone(result.toArray(new CommandSet[0]));
    }

    /**
     * Rates each counter across the potential games with weights that favour earlier games and
     * returns the best. Example: with 3 games, master = (3·s0 + 2·s1 + 1·s2) / 9, since the
     * divisor starts at the game count and adds 3 + 2 + 1. The extra 3 scales every counter
     * equally, so the ranking is unchanged.
     */
    public static CommandSet selectBestCounterToPotentialGames(Lorsatec lorsatec, PonderState state, int playerIndex, AnticipationGameset potentialGames, CommandSet[] bestCounters, Scouting scouting) {
        CommandSet result = new CommandSet();
        float bestScore = Float.NEGATIVE_INFINITY;
        if (potentialGames.getGames().length != 0) {
            for (int i = 0; i < bestCounters.length; i++) {
                if (bestCounters[i] != null) {
                    float masterScore = 0;
                    int divisor = potentialGames.getGames().length;
                    for (int gameIndex = 0; gameIndex < potentialGames.getGames().length; gameIndex++) {
                        // EARLIER POTENTIAL GAMES ARE WEIGHTED MORE HEAVILY

                        Game tempGame = potentialGames.getGames()[gameIndex].clone();
                        // The counter is played on a clone and the round is resolved before the
                        // position is scored.
                        tempGame.getPlayers()[playerIndex].play(bestCounters[i]);
                        tempGame.play(true, true);

                        PonderState newState = PonderState.getPonderState(lorsatec, tempGame, playerIndex, scouting);
                        float score = score(lorsatec, newState);

                        masterScore += (potentialGames.getGames().length - gameIndex) * score;
                        divisor += (potentialGames.getGames().length - gameIndex);
                    }
                    masterScore /= (float) divisor;

                    // Strictly greater wins, so the first counter is kept on ties. If no score
                    // beats negative infinity, the empty set is returned.
                    if (masterScore > bestScore) {
                        bestScore = masterScore;
                        result = bestCounters[i];
                    }
                }
            }
            return result;
        }
        // With no potential games, the first counter is returned unrated.
        return bestCounters.length > 0 ? bestCounters[0] : result;
    }

    /**
     * Always flags the Lorsatec. With debug on and a folder set, it also writes the game, the
     * context and the stack trace to a file.
     */
    private static void recordProblematicPonder(String source, Lorsatec lorsatec, Game game, int playerIndex, CommandSet cs, Exception ex, long millis) {
        String lorsatecName = lorsatec.getMemberName();
        lorsatec.hadBadAI = true;

        if (lorsatec.debug && badAIFolder != null) {

            FileWriter fileWriter = null;
            BufferedWriter bufferedWriter = null;
            try {
                File f = new File(badAIFolder);
                // mkdir creates only the last folder level; a missing parent makes the write fail,
                // and that failure is only logged.
                if (!f.exists()) {
                    f.mkdir();
                }
                // Files are named BADAI_<gameID>_<playerIndex>_<timestamp>.game inside
                // badAIFolder.
                String filenameBase = badAIFolder + File.separator + "BADAI_" + game.getID() + "_" + playerIndex + "_" + System.currentTimeMillis();
                File file = new File(filenameBase + ".game");
                fileWriter = new FileWriter(file);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(Game.export(game) + "\r\n");
                bufferedWriter.write("#SOURCE: " + source + "\r\n");
                bufferedWriter.write("#LORSATEC: " + lorsatecName + "\r\n");
                bufferedWriter.write("#PLAYERINDEX: " + playerIndex + "\r\n");
                bufferedWriter.write("#COMMANDSET: " + cs.toString(game) + "\r\n");
                bufferedWriter.write("#MILLIS: " + millis + "\r\n");
                bufferedWriter.write("#ERROR: " + ex.getMessage() + "\r\n");
                // Writes stack frames up to and including the first one whose text does not
                // contain "rozz".
                for (StackTraceElement ste : ex.getStackTrace()) {
                    String line = ste.toString();
                    bufferedWriter.write("#" + line.toString() + "\r\n");
                    if (line.indexOf("rozz") == -1) {
                        break;
                    }
                }

            } catch (Exception ex2) {
                Util.log(ex2.getMessage());
            } finally {
                // Closing the BufferedWriter also closes the FileWriter under it, and closing the
                // FileWriter a second time does nothing.
                if (bufferedWriter != null) {
                    try {
                        bufferedWriter.close();
                    } catch (IOException ignored) {
                    }
                }
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
