package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CounterStrike;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.Resolution;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Scenario;
import com.lorsatec.rozz.Strike;
import com.lorsatec.rozz.Traversal;
import com.lorsatec.rozz.Util;

import java.util.ArrayList;
import java.util.Random;

/**
 * Scores pondered positions for the search and sets each item's eval_ attributes and value when a
 * scenario is evaluated.
 */
public class DefaultEvaluator extends Evaluator {


    // reference values
    private static final float BANK_FACTOR = 1.0f;
    private static final float DIVIDEND_FACTOR = 1.0f;
    private static final float PRODUCTION_FACTOR = 1.0f;
    private static final float AGGRESSION_FACTOR = 1.0f;
    private static final float EXPANSION_FACTOR = 1.0f;
    private static final float COMMAND_FACTOR = 1.0f;
    private static final float DEFENSE_FACTOR = 1.0f;
    private static final float SCATTER_FACTOR = 1.0f;
    private static final float INVASION_FACTOR_OFFENSE = 1.0f;
    private static final float INVASION_FACTOR_DEFENSE = 1.0f;
    private static final float POSSESSION_FACTOR = 1.0f;
    private static final float PLANNING_FACTOR = 1.0f;
    private static final float ANTICIPATION_FACTOR = 1.0f;
    private static final float TERRAIN_FACTOR = 1.0f;
    private static final float VP_FACTOR = 1.0f;
    private static final float PRICE_POINT_FACTOR = 1.0f;
    private static final float OVERWHELM_FACTOR = 1.0f;
    private static final float RANDOM_FACTOR = 1.0f;

    // importances
    private static final int NEUTRAL_PENALTY = 5;
    private static final int ENEMY_PENALTY = 5;
    private static final int MOVE_SOMETHING_BONUS = 100;
    private static final int STRIKE_WITH_SOMETHING_BONUS = 100;
    private static final int STRIKE_BONUS = 10;
    private static final int CRITICAL_DEFENSE = 1000;

    /**
     * Scores a pondered position for ponder.playerIndex, higher being better. Terms are added in
     * fixed passes: enemies, enemy expansion, own and friendly pieces, own expansion, then player
     * standings. Later passes read flags and totals built by earlier ones.
     */
    @Override
    public float score(PonderState ponder) {

        // Each += and -= below casts its right side back to long, so any fractional part of a
        // single term is dropped before it is added.
        long score = 0;

        try {

            // create info
            if (playerDossiers == null || ponder.game.getPlayers().length > playerDossiers.length)
                playerDossiers = Dossier.getDossiers(lorsatec, ponder);

            // identify the expected revenue for each player
            int [] bankFactor = new int[ponder.game.getPlayers().length];

            // add a tad of randomness
            Random rand = new Random();
            // A fresh unseeded Random is made on every call, so the same position can score up to
            // 19 * WEIGHT_RANDOM differently between calls. This is added before the depth check,
            // so depth 0 returns only noise.
            score += rand.nextInt(20) * lorsatec.WEIGHT_RANDOM;

            // no further evaluation at depth zero
            if (lorsatec.LEVEL_DEPTH == 0)
                return score;

            // count players
            int playerCount = ponder.game.getPlayers().length;

            // potential revenue
            int totalPotentialRevenue = 0;

            // identify personal team
            int team = -1;
            // A team of 0 or less leaves team at -1. Then every other player whose team is not -1
            // counts as an enemy, including other players with team 0.
            if (ponder.game.getPlayers()[ponder.playerIndex].getTeam() > 0) team = ponder.game.getPlayers()[ponder.playerIndex].getTeam();

            // lose score for every enemy tile
            score -= 5 * lorsatec.WEIGHT_TERRITORY * ponder.enemyTiles.getTraversed().length;

            // lose score for every neutral tile
            score -= 5 * lorsatec.WEIGHT_TERRITORY * ponder.neutralTiles.getTraversed().length;

            // gain score if we're about to hit something
            if (ponder.considering != null) {

                // iterate commands
                for(Command c : ponder.considering.getCommands()) {

                    // is a strike
                    if (c.getType() == Command.STRIKE && c.getPieces().length > 0) {

                        // get striking piece
                        Item strikeItem = lorsatec.getSurvey(ponder.game).catCheck.getItem(c.getPieces()[0].getItemID());
                        if (strikeItem.getStrikes().length > 0) {
                            // bonus only for strikes without flags 512 and 1024
                            Strike s = strikeItem.getStrikes()[0];
                            if (!s.getFlag(Strike.DESTRUCT_AFTER) && !s.getFlag(Strike.DESTRUCT_AFTER_SUCCESS))
                                score += STRIKE_BONUS;
                        }

                    } // strike

                 } // commands
            } // considering

            // closest enemy expansion
            int closestEnemyDistance = 50;

            // flags
            boolean offensive = false;
            boolean defensive = false;

            // create tile map
            Traversal realEnemyExpansion = new Traversal(ponder.enemyTiles.getMaxID());

            /////////////////////////////////////////////////////////////////////
            // CALCULATE SCORE FOR ENEMY UNITS
            if (lorsatec.LEVEL_DEPTH > 1)
                for(PonderPiece enemy : ponder.enemies) {

                    // skip depleted
                    if (enemy.quantity <= 0)
                        continue;

                    // do it for only valid enemy pieces
                    if (enemy.ownerIndex != -1 || (!ponder.ownTiles.has(enemy.tileIndex) && !ponder.friendlyTiles.has(enemy.tileIndex))) {

                        // load item
                        Item item = lorsatec.getSurvey(ponder.game).catCheck.getItem(enemy.itemID);

                        // contributes to their expansion
                        if (item.eval_anchor)
                            realEnemyExpansion.add(enemy.tileIndex);

                        // get distances (to the owner's HQ and to ours)
                        int distance = 0;
                        // Unowned pieces keep distance 0.
                        if (enemy.ownerIndex != -1) distance = ponder.game.getScenario().getBoard().getDistanceByIndex(enemy.tileIndex, lorsatec.getSurvey(ponder.game).playerHQs[enemy.ownerIndex]);
                        int hqDistance = ponder.game.getScenario().getBoard().getDistanceByIndex(enemy.tileIndex, lorsatec.getSurvey(ponder.game).playerHQs[ponder.playerIndex]);

                        // adjust for usefulness
                        int usefulQuant = 0;
                        // Caps the counted quantity, e.g. 12 pieces with eval_high_useful_quant 5
                        // count as 5.
                        if (enemy.quantity > item.eval_high_useful_quant) usefulQuant = item.eval_high_useful_quant;
                        else usefulQuant = enemy.quantity;

                        // if the enemy produces money
                        if (enemy.ownerIndex >= 0)
                            bankFactor[enemy.ownerIndex] += item.eval_revenue * enemy.quantity;

                        // pieces with flag 2 count more the farther they are from their own HQ
                        if (item.getFlag(Item.ALWAYS_OWNED))
                            score -= distance * item.value * usefulQuant * lorsatec.WEIGHT_EXPANSION + 1;

                        // available enemy pieces count against us while the game runs
                        if (!ponder.gameOver && item.isAvailable()) {

                            // enemy revenue
                            score -= item.eval_revenue * 500 * item.value * usefulQuant * (lorsatec.WEIGHT_DIVIDENDS + lorsatec.WEIGHT_ANTICIPATION);

                            // enemy production
                            score -= item.eval_production * 500 * item.value * usefulQuant * (lorsatec.WEIGHT_PRODUCTION + lorsatec.WEIGHT_ANTICIPATION);

                            // enemy command
                            score -= item.eval_command * 500 * item.value * usefulQuant * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_PLANNING);

                            // enemy anchor strikers and counter strikers
                            if (item.eval_anchor_striker || item.eval_counter_striker) score -= 100 * item.value * enemy.quantity;

                            // enemy destroyers that can't move
                            if (item.eval_destroyer && !item.eval_appr_mover) score -= 50 * item.value * enemy.quantity;

                            // enemy massive anchor destroyers
                            if (item.eval_massive_anchor_destroyer) score -= 100 * item.value * enemy.quantity;

                        } // available items

                        // enemy pieces close to our HQ
                        if (hqDistance < 10) {
 
                            // hatred for massive destroyers 
                            if (item.eval_massive_anchor_destroyer) score -= (10 - hqDistance) * 12 * item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                            // enemy anchors threaten territory
                            if (item.eval_anchor) score -= (10 - hqDistance) * 5 * item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                            // enemy producers threaten us as well
                            if (item.eval_production > 0) score -= (10 - hqDistance) * 10 * item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                        } // close to hq

                        // enemy pieces that can move to our HQ
                        if (item.eval_max_range == -1 || item.eval_max_range >= hqDistance) {

                            offensive = true;

                            // anchor carriers
                            if (item.eval_anchor_carrier) {

                                // base score just on item presence 
                                int sweetRange = (item.eval_max_range == -1 && hqDistance > 6) || item.eval_max_range == hqDistance ? 5 : 1;
                                score -= sweetRange * item.value * lorsatec.WEIGHT_DEFENSE;

                                // base on max possible quantity that can be carried 
                                int bestQuant = 0;
                                for(PonderPiece p : ponder.enemies) {
                                    // Only the first enemy stack on the same tile that the
                                    // carrier's first move can carry is counted, because of the
                                    // break. The carrier's own stack can be that match.
                                    if (p.tileIndex == enemy.tileIndex && item.getMoves()[0].canCarry(p.itemID)) {
                                        int carryCount = item.getMoves()[0].getCarryCount();
                                        // A carry count of -1 means unlimited. With 2 carriers,
                                        // carryCount 3 and 10 passengers, 10 > 6 so bestQuant is
                                        // 6. With 5 passengers it is 5.
                                        if (carryCount != -1 && p.quantity > enemy.quantity * carryCount)
                                            bestQuant = enemy.quantity * carryCount;
                                        else bestQuant = p.quantity;
                                        score -= item.value * bestQuant * lorsatec.WEIGHT_DEFENSE;
                                        break;
                                    }
                                }
                            }

                            // massive anchor destroyers in range
                            else if (item.eval_massive_anchor_destroyer)
                                score -= 60 * item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                            // anchors in range
                            else if (item.eval_anchor)
                                score -= item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                        } // in range

                        // while the game runs
                        if (!ponder.gameOver) {

                            // enemy strikers that can reach our HQ
                            if (item.eval_max_strike_range == -1 || item.eval_max_range == -1 || item.eval_max_range >= hqDistance || item.eval_max_strike_range >= hqDistance) {
                                // Lets our counter strikers on the HQ earn their bonus in the
                                // friendly pass.
                                defensive = true;

                                // producer and anchor strikers
                                if (item.eval_producer_striker || item.eval_anchor_striker)
                                    score -= usefulQuant * lorsatec.WEIGHT_DEFENSE;

                                // compare value for each
                                if (item.eval_massive_striker)
                                    score -= usefulQuant * 15 * lorsatec.WEIGHT_AGGRESSION;

                                if (item.eval_crushing_striker)
                                    score -= usefulQuant * 50 * lorsatec.WEIGHT_AGGRESSION;

                            } // strike range

                            // we don't like any enemy units that don't have formation limits because they make it hard to defend with just a few
                            if ((item.eval_appr_mover && item.eval_formation_limit == -1) || enemy.quantity <= item.eval_formation_limit)
                                score -= 10 * lorsatec.WEIGHT_SCATTER;

                            // enemy pieces on or next to their own HQ
                            if (distance < 2) {
 
                                // pieces on their HQ count double
                                int twiceAsBad = distance == 0 ? 2 : 1;

                                if (item.eval_massive_anchor_destroyer)
                                    score -= 300 * twiceAsBad * lorsatec.WEIGHT_AGGRESSION;
                                else if (item.eval_anchor_destroyer && !item.eval_anchor) 
                                    score -= 100 * twiceAsBad * lorsatec.WEIGHT_AGGRESSION;
                                else if (item.eval_anchor)
                                    score -= 25 * twiceAsBad * lorsatec.WEIGHT_AGGRESSION;
                                else if (item.eval_production > 0)
                                    score -= 25 * twiceAsBad * lorsatec.WEIGHT_AGGRESSION;

                            } // close to their hq

                            // enemy anchor destroyers on critical tiles
                            if (ponder.criticalTiles.has(enemy.tileIndex)) {

                                // Anchor destroyers on a critical tile outweigh almost every other
                                // term except the player flag terms.
                                if (item.eval_massive_anchor_destroyer || (item.eval_anchor_destroyer && !item.eval_anchor))
                                    score -= 500000 * lorsatec.WEIGHT_AGGRESSION;

                            } // critical tiles

                            // enemy pieces next to our HQ
                            if (hqDistance == 1) {

                                // massive destroyers are the worst
                                if (item.eval_massive_anchor_destroyer) 
                                    score -= 50 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                                // enemy anchors and producers
                                else if (item.eval_anchor || item.eval_production > 0)
                                    score -= 10 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                                // enemies that can strike next to them are always next in line
                                else if (item.eval_appr_mover && item.eval_anchor_striker)
                                    score -= 20 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                            } // doorstep

                            // every enemy piece counts against us
                            score -= usefulQuant * item.value;

                        } // game running

                        // enemy victory points count against us
                        score -= ((distance < 5) ? (5 - distance) : 1) * (item.getVictoryPoints() * usefulQuant * 5000) * lorsatec.WEIGHT_ANTICIPATION;

                    } // considering enemy

                } // enemies

            // go through all enemy expansion
            for(int enemyExpansionIndex : realEnemyExpansion.getTraversed()) {

                // get distances
                int hqDistance = ponder.game.getScenario().getBoard().getDistanceByIndex(enemyExpansionIndex, lorsatec.getSurvey(ponder.game).playerHQs[ponder.playerIndex]);

                // set closest
                if (hqDistance < closestEnemyDistance)
                    closestEnemyDistance = hqDistance;

                // want to avoid potential possible tiles quite strongly when close
                if (hqDistance < 10) score -= (10 - hqDistance) * STRIKE_BONUS * 15 * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_TERRITORY);

                // want to avoid potential expansion moderately
                score -= 100 * lorsatec.WEIGHT_TERRITORY;

                // want to avoid them dropping into our territory strongly 
                if (hqDistance == 1) score -= 100 * lorsatec.WEIGHT_DEFENSE;

            } // end enemy

            // make sure we avoid the enemy a little
            if (closestEnemyDistance < 10) score -= (20-closestEnemyDistance) * 500 * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_ANTICIPATION);

            /////////////////////////////////////////////////////////////////////
            // CALCULATE SCORE FOR FRIENDLY UNITS

            // create tile map
            Traversal realExpansion = new Traversal(ponder.ownTiles.getMaxID());

            // look for certain units on the board
            boolean movesPresent = false;
            boolean strikesPresent = false;

            // in danger if an enemy can move to our HQ
            boolean hqDanger = offensive;

            // own and friendly pieces
            ArrayList<PonderPiece> all = new ArrayList<PonderPiece>();
            // Friendly pieces are scored exactly like our own.
            all.addAll(ponder.ownPieces);
            all.addAll(ponder.friendlies);

            // iterate ALL piece for some generic scores
            for(PonderPiece piece : all) {

                // skip depleted
                if (piece.quantity <= 0)
                    continue;

                // load item
                Item item = lorsatec.getSurvey(ponder.game).catCheck.getItem(piece.itemID);

                // account for own expansion
                if (item.eval_anchor)
                    realExpansion.add(piece.tileIndex);

                 // account for production
                totalPotentialRevenue += piece.quantity * item.eval_revenue;

                 // items that produce money are obviously good
                 if (!ponder.gameOver && item.isAvailable()) {

                    // revenue
                    score += item.eval_revenue * 8 * item.value * piece.quantity * (lorsatec.WEIGHT_BANK + lorsatec.WEIGHT_DIVIDENDS);

                    // production
                    score += item.eval_production * 6 * item.value * piece.quantity * (lorsatec.WEIGHT_PRODUCTION + lorsatec.WEIGHT_TERRITORY) + 1;

                    // command is important, for sure
                    score += item.eval_command * 12 * item.value * piece.quantity * (lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_AGGRESSION);

                 } // produces

                // adjust for usefulness
                int usefulQuant = 0;
                if (piece.quantity > item.eval_high_useful_quant) usefulQuant = item.eval_high_useful_quant;
                else usefulQuant = piece.quantity;

                 // get distances
                int hqDistance = ponder.game.getScenario().getBoard().getDistanceByIndex(piece.tileIndex, lorsatec.getSurvey(ponder.game).playerHQs[ponder.playerIndex]);

                // on or next to an enemy HQ
                boolean somethingNearEnemyHQ = false;  
                boolean somethingOnEnemyHQ = false;  

                // pieces with flag 2 count more the farther they are from our HQ
                if (item.getFlag(Item.ALWAYS_OWNED))
                    score += hqDistance * item.value * usefulQuant * lorsatec.WEIGHT_EXPANSION + 1;

                // distance to the closest enemy HQ
                int enemyDistance = Integer.MAX_VALUE;

                // iterate all players
                for(int ii = 0; ii < ponder.game.getPlayers().length; ii++) {

                    // for each non-team player
                    if (ii != ponder.playerIndex && ponder.game.getPlayers()[ii].getTeam() != team) {

                        // determine if we're near an enemy hq
                        int playerHQAttack = ponder.game.getScenario().getBoard().getDistanceByIndex(piece.tileIndex, lorsatec.getSurvey(ponder.game).playerHQs[ii]);

                        // update general marker for all HQs
                        if (playerHQAttack < enemyDistance)
                            enemyDistance = playerHQAttack;

                        // on or next to this HQ
                        if (playerHQAttack == 0) somethingOnEnemyHQ = true;
                        else if (playerHQAttack == 1) somethingNearEnemyHQ = true;
                        
                    } // per player

                } // players

                // it's looking for trouble
                if (item.eval_appr_mover)
                    movesPresent = true;

                // looking good
                if (item.eval_appr_striker)
                    strikesPresent = true;

                 // try to avoid getting killed
                if (hqDistance > 0 && enemyDistance < 15) {

                    // unlimited strike range
                    if (item.eval_max_strike_range == -1) score -= (15 - enemyDistance) * 3 * usefulQuant;

                    // make sure to protect the valuable pieces more
                    if (item.eval_revenue > 0) score -= item.eval_revenue * 2 * (15 - enemyDistance) * usefulQuant;

                    // try to protect our command
                    if (item.eval_command > 0) score -= (15 - enemyDistance) * 5 * usefulQuant;

                    // it's not safe at all
                    if (item.eval_max_range == -1 || item.eval_max_strike_range == -1) score -= (15 - enemyDistance) * usefulQuant;

                } // avoid enemies

                 // pieces close to an enemy HQ
                 if (enemyDistance < 5) {

                    // massive anchor destroyers
                    if (item.eval_massive_anchor_destroyer)
                        score += (10 - enemyDistance) * 9 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;
                    
                    // anchors
                    if (item.eval_anchor) score += (10 - enemyDistance) * 8 * item.value * usefulQuant * (lorsatec.WEIGHT_TERRITORY + lorsatec.WEIGHT_AGGRESSION);

                    // producers
                    if (item.eval_production > 0) score += (10 - enemyDistance) * 8 * item.value * usefulQuant * (lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_PRODUCTION);

                 } // aggression

                 // go crazy to protect the hq with good defense
                 if (hqDistance == 0) {

                    // defense counts more when an enemy can move to our HQ
                    int hqReduction = offensive ? 100 : 1;

                    // massive anchor destroyer is perfect
                    if (item.eval_massive_anchor_destroyer) {

                        hqDanger = false;

                        score += item.value * hqReduction * lorsatec.WEIGHT_DEFENSE;

                    } // perfect

                    // anchor destroyers are ok too
                    else if (item.eval_anchor_destroyer && !item.eval_anchor) score += item.value * hqReduction * lorsatec.WEIGHT_DEFENSE;

                    // producers
                    else if (item.eval_production > 0) score += item.value * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_PRODUCTION);

                    // anchors
                    else if (item.eval_anchor) score += item.value * hqReduction * usefulQuant * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_PRODUCTION);                    

                    // counter strikers help when an enemy can strike our HQ
                    if (defensive && item.eval_counter_striker) score += 100 * item.value * usefulQuant * lorsatec.WEIGHT_DEFENSE;

                 } // guard hq

                // pieces on critical tiles
                if (ponder.criticalTiles.has(piece.tileIndex)) {

                    // massive destroyers are obviously handy
                    if (item.eval_massive_anchor_destroyer) score += 2000 * lorsatec.WEIGHT_DEFENSE * CRITICAL_DEFENSE;

                    // anchor destroyers are ok too
                    if (item.eval_anchor_destroyer && !item.eval_anchor) score += 500 * lorsatec.WEIGHT_DEFENSE * CRITICAL_DEFENSE;

                } // criticals

                // pieces next to an enemy HQ
                if (somethingNearEnemyHQ) {

                    // massive destroyers
                    if (item.eval_massive_anchor_destroyer) score += 30 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                    // anchors
                    else if (item.eval_anchor) score += 2 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                    // producers
                    else if (item.eval_production > 0) score += 5 * item.value * usefulQuant * (lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_PRODUCTION);

                    // movers that can strike anchors
                    else if (item.eval_appr_mover && item.eval_anchor_striker) score += 20 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                } // enemy hq

                // deep offense
                if (lorsatec.LEVEL_DEPTH > 1) {

                    // pieces that can move to an enemy HQ
                    if (item.eval_max_range == -1 || item.eval_max_range >= enemyDistance) {
 
                        // anchor carriers
                        if (item.eval_anchor_carrier) {

                            boolean sweetRange = (item.eval_max_range == -1 && enemyDistance > 6) || (item.eval_max_range == enemyDistance);
                            score += (sweetRange ? 5 : 1) * item.value * lorsatec.WEIGHT_AGGRESSION;

                            // also important is the maximum number of the item to be carried 
                            for(PonderPiece p : all) {
                                if (p.tileIndex == piece.tileIndex && item.getMoves()[0].canCarry(p.itemID)) {
                                    int bestQuant = 0;
                                    int carryCount = item.getMoves()[0].getCarryCount();
                                    // Same carry rule as for enemy carriers, searched over own and
                                    // friendly stacks.
                                    if (carryCount != -1 && p.quantity > piece.quantity * carryCount)
                                        bestQuant = piece.quantity * carryCount;
                                    else bestQuant = p.quantity;
                                    score += item.value * bestQuant * lorsatec.WEIGHT_AGGRESSION;
                                    break;
                                }
                            }

                        } // carriers

                        else if (item.eval_massive_anchor_destroyer)
                            score += 80 * item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                        // try to take an anchor to expand as well
                        else if (item.eval_anchor)
                            score += item.value * usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                    } // in range

                    // pieces that can strike an enemy HQ
                    if (item.eval_max_strike_range == -1 || item.eval_max_range == -1 || item.eval_max_range >= enemyDistance || 
                        ((item.eval_min_strike_range <= enemyDistance && item.eval_max_strike_range >= enemyDistance))) {

                        // producer and anchor strikers
                        if (item.eval_producer_striker || item.eval_anchor_striker)
                            score += usefulQuant * lorsatec.WEIGHT_AGGRESSION;

                        // compare value for each
                        if (item.eval_massive_striker)
                            score += usefulQuant * 15 * lorsatec.WEIGHT_AGGRESSION;

                        if (item.eval_crushing_striker)
                            score += usefulQuant * 50 * lorsatec.WEIGHT_AGGRESSION;

                    } // strike range

                 } // lorsatec.LEVEL_DEPTH > 1

                // penalize stacks larger than the formation limit
                if (item.eval_appr_mover && item.eval_formation_limit != -1 && piece.quantity > item.eval_formation_limit)
                    score -= 300 * lorsatec.WEIGHT_SCATTER;

                // bonus for standing on required terrain
                if (piece.tile.getTerrainID() > 0) {

                    // check requirement
                    if (item.hasRequiredTerrain(piece.tile.getTerrainID()))
                        score += 5000 * lorsatec.WEIGHT_EXPANSION;

                } // terrain
             
                 // victory points are worth a lot
                 score += ((hqDistance < 5) ? (5 - hqDistance) : 1) * (item.getVictoryPoints() * usefulQuant * 5000) * lorsatec.WEIGHT_ANTICIPATION;

                 // everything has value
                 score += usefulQuant * item.value;

                 // at end game, we want to annex... or kill
                 if (ponder.gameOver && (somethingOnEnemyHQ)) {

                    // massive destroyers on an enemy HQ are great
                    if (item.eval_massive_anchor_destroyer) 
                        score += piece.quantity * item.value * 5000;

                    // anchors and anchor destroyers on an enemy HQ
                    else if (item.eval_anchor || item.eval_anchor_destroyer) 
                        score += (piece.quantity > 2 ? piece.quantity -1 : piece.quantity) * item.value * 5000;

                    // anything else will only lose us score
                    else score -= 20000;

                 } // end game 

            } // friendlies

            // defense shouldn't be panicked un-necessarily 
            if (!hqDanger) score += (ponder.gameOver ? 10000 : 200) * lorsatec.WEIGHT_DEFENSE;

            // it would be an extreme waste of command points to leave them without any place to go
            if (all.size() > ponder.playerCommands[ponder.playerIndex])
                score += ponder.playerCommands[ponder.playerIndex] * 10 * (lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_PLANNING);

            // anchored tiles are important for defense and anticipation
            score += ponder.friendlyTiles.getTraversed().length * 50 * lorsatec.WEIGHT_TERRITORY;

            /////////////////////////////////////////////////////////////////////
            // CALCULATE SCORE FOR FRIENDLY TERRITORY / POSITION

            // special conditions for when the enemy is about
            int closestEnemy = 50;
            int expansionMax = 0;

            // important to have stuff close to exits to prevent rollback
            int doorstepValue = 400;

            // player index
            int ii;

            // score own expansion tiles
            for(int ownExpansionIndex : realExpansion.getTraversed()) {

                // make sure we expand a little just to mark territory
                score += 100 * lorsatec.WEIGHT_TERRITORY;

                // distance from our HQ
                int hqDistance = ponder.game.getScenario().getBoard().getDistanceByIndex(ownExpansionIndex, lorsatec.getSurvey(ponder.game).playerHQs[ponder.playerIndex]);

                // look for the maximum expansion
                if (hqDistance > expansionMax)
                    expansionMax = hqDistance;

                // tiles right around our HQ
                if (hqDistance < 2) score += 50 * lorsatec.WEIGHT_SCATTER;

                // like very far territory
                score += hqDistance * 100 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                // look for enemies
                for(ii=0;ii<ponder.game.getPlayers().length;ii++) {

                    // avoid me and my team
                    if (ii != ponder.playerIndex && ponder.game.getPlayers()[ii].getTeam() != team) {

                        // determine if we're near an enemy hq
                        int playerHQAttack = ponder.game.getScenario().getBoard().getDistanceByIndex(ownExpansionIndex, lorsatec.getSurvey(ponder.game).playerHQs[ii]);

                        // make sure to get close to other guys too
                        if (playerHQAttack < closestEnemy)
                            closestEnemy = playerHQAttack;

                        // closeness to other HQs, weighted by resentment
                        if (playerHQAttack < 10)
                            score += (10 - playerHQAttack) * 100 * (lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_RESENTMENT * playerDossiers[ii].relation);

                        // try to dispossess enemies immediately
                        if (playerHQAttack <= 1) {
                            score += doorstepValue * lorsatec.WEIGHT_AGGRESSION;
                            doorstepValue -= 50;
                        } // armed

                    } // enemies

                } // players

            } // nodes

            // add to the maximum expansion
            score += expansionMax * 100 * lorsatec.WEIGHT_EXPANSION;

            // less opportunity for rollback 
            if (closestEnemy < 5) score += (5 - closestEnemy) * 200 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_AGGRESSION);

            // free moves are as good as expansion, but let's not get crazy
            if (movesPresent) score += 100 * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_AGGRESSION);

            // free strikes are great
            if (strikesPresent) score += 100 * (lorsatec.WEIGHT_DEFENSE + lorsatec.WEIGHT_AGGRESSION);

            /////////////////////////////////////////////////////////////////////
            // CALCULATE SCORE FOR THE ENTIRE GAME POSITION

            // score each player's standing
            for (ii=0;ii<playerCount;ii++) {

                // for enemies
                if (ii != ponder.playerIndex && ponder.game.getPlayers()[ii].getTeam() != team) {

                    // skip enemies with flag 4
                    if (!ponder.getPlayerFlag(ii, 4L)) {

                        // an enemy with flag 1 is very bad
                        if (ponder.getPlayerFlag(ii, 1L)) score -= 990000000000L;

                        // nothing about the opponent really matters for end game
                        if (!ponder.gameOver) {

                            // avoid VP
                            score -= ponder.playerVictoryPoints[ii] * 10000;

                            // enemy command
                            score -= ponder.playerCommands[ii] * 100 * (lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_AGGRESSION);

                            // enemy funds
                            score -= ponder.playerFunds[ii] * 100 * lorsatec.WEIGHT_BANK;

                            // enemy expected revenue
                            score -= bankFactor[ii] * 100 * lorsatec.WEIGHT_DIVIDENDS;

                            // enemy price points within reach
                            for(int p=0;p<lorsatec.getSurvey(ponder.game).defensivePricePoints.length;p++) {

                                // what's the price point
                                int pricePoint = lorsatec.getSurvey(ponder.game).defensivePricePoints[p];

                                // if they have the cash to fully deploy to it, they probably will
                                if (ponder.playerFunds[ii] + bankFactor[ii] >= pricePoint)
                                    score -= 100 * (lorsatec.WEIGHT_BANK + lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_PLANNING);

                            } // price points

                        } // ongoing game

                    } // flag 4

                } // enemies

                // for player
                else if (ii == ponder.playerIndex && ponder.getPlayerFlag(ii, 1L)) score += 999999999999L;
                else if (ii == ponder.playerIndex && ponder.getPlayerFlag(ii, 4L)) score -= 999999999999L;
                else if (!ponder.gameOver) {

                    // you always want VP
                    score += ponder.playerVictoryPoints[ii] * 10000;

                    // you always want usable command
                    score += ponder.playerCommands[ii] * 50 * (lorsatec.WEIGHT_PLANNING + lorsatec.WEIGHT_AGGRESSION);

                    // funds
                    score += ponder.playerFunds[ii] * 100 * lorsatec.WEIGHT_BANK;

                    // potential revenue
                    score += totalPotentialRevenue * 100 * lorsatec.WEIGHT_DIVIDENDS;

                    // price points within reach
                    for(int p=0;p<lorsatec.getSurvey(ponder.game).defensivePricePoints.length;p++) {

                        // what's the price point
                        int pricePoint = lorsatec.getSurvey(ponder.game).defensivePricePoints[p];

                        // if we have the cash to fully deploy to it, we're probably going to (and should)  
                        if (ponder.playerFunds[ii] + totalPotentialRevenue >= pricePoint)
                            score += 200 * (lorsatec.WEIGHT_BANK + lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_PLANNING);

                        // penalty for the lowest price points out of reach
                        else if (p < 3) score -= (3-p) * 300 * (lorsatec.WEIGHT_BANK + lorsatec.WEIGHT_ANTICIPATION + lorsatec.WEIGHT_PLANNING);

                    } // price points

                } // management turn

            } // players

        } catch (Exception e) {
            // Any exception ends scoring early and the partial score gathered so far is returned.
            Util.log(6, "(DefaultEvaluator.score) " + e.getMessage());
            Util.log(e);
        }

        // good score 
        return score;

    }

    /**
     * Derives an item's eval_ flags from its moves, strikes, resolutions and counter strikes, then
     * sets its value. The flags set here feed assessValue and the score passes.
     */
    @Override
    public void evaluate(Scenario scenario, Item item) {

        try {

            // general overview
            {
                if (item.getMoves().length > 0) {

                    // initialize
                    item.eval_appr_mover = true;
                    // The starting bounds 100 and -100 ensure the first move always replaces both.
                    // These fields are only set for items that have moves.
                    item.eval_min_range = 100;
                    item.eval_max_range = -100;

                    // identify
                    for(Move mov : item.getMoves()) {
                        // Merges every move's range into one span, with -1 meaning unlimited. Once
                        // either bound is -1 it is never replaced. Max ranges 3 then 5 give 5,
                        // while 3, -1, 7 give -1.
                        if (item.eval_max_range != -1 && (mov.getMaxRange() == -1 || mov.getMaxRange() > item.eval_max_range)) item.eval_max_range = mov.getMaxRange();
                        if (item.eval_min_range != -1 && (mov.getMinRange() == -1 || mov.getMinRange() < item.eval_min_range)) item.eval_min_range = mov.getMinRange();
                        if (mov.getFormationCount() == -1) item.eval_massive_mover = true;

                        // flag as anchor carrier
                        Item[] anchors = getAnchors(scenario);
                        for(int ii = 0; ii < anchors.length; ii++) {
                            if (mov.canCarry(anchors[ii].getID())) {
                                item.eval_anchor_carrier = true;
                                break;
                            }
                        }

                    } // movement

                } // moves
                 if (item.getStrikes().length > 0) {

                    // initialize
                    item.eval_appr_striker = true;

                } // strikes

                // formation info helps indentifying threats and better moves
                item.eval_formation_limit = 0;
                for(int ii = 0; ii < item.getMoves().length; ii++) {
                    Move mov = item.getMoves()[ii];
                    // Limit starts at 0 and takes the largest formation count. -1 means unlimited
                    // and sticks, and an item without moves keeps 0.
                    if (mov.getFormationCount() == -1) item.eval_formation_limit = -1;
                    if (item.eval_formation_limit != -1 && mov.getFormationCount() > item.eval_formation_limit) item.eval_formation_limit = mov.getFormationCount();
                    if (mov.getCarryItems().length() > 0) item.eval_appr_carrier = true;
                }

                // preload items for quickness
                Item[] anchors = getAnchors(scenario);
                Item[] victoryItems = getVictoryItems(scenario);

                // identify anchor destruction
                for(int ii = 0; ii < item.getResolutions().length; ii++) {

                    // flags
                    item.eval_destroyer = true;

                    // load
                    Resolution res = item.getResolutions()[ii];

                    // identify anchor items
                    for(Item anchor : anchors) {

                        // account for anchors
                        if (res.includesItem(anchor.getID())) {
                            item.eval_anchor_destroyer = true;
                            // The loop stops only at a massive match. A limited-spread match sets
                            // eval_anchor_destroyer and keeps looking.
                            if (res.getSpread() == -1) {
                                item.eval_massive_anchor_destroyer = true;
                                break;
                            }

                        } // res has anchors

                    } // anchors

                    // iterate all victory items
                    for(Item vi : victoryItems) {
                        // Victory items are those with victory points other than -1.
                        if (res.includesItem(vi.getID()))
                            item.eval_victory_mover = true;
                    } // victory items

                } // resolutions

                item.eval_counter_striker = item.getCounterStrikes().length > 0;

            } // generalization

        } catch (Exception e) {
            Util.log(e);
        }

        // assess the value
        float value = assessValue(lorsatec, scenario, item);
        // Rounds to one decimal, e.g. 12.34 becomes 12.3 and 12.35 becomes 12.4, since Math.round
        // rounds halves up.
        item.value = Math.round(value * 10f) / 10f;

    }

    /**
     * Computes an item's base value from its productions, strikes, moves, resolutions and counter
     * strikes. It also writes eval_revenue, eval_production, eval_command, the strike ranges and
     * the striker flags onto the item, and later blocks read flags set by earlier ones. An
     * exception leaves the value as accumulated so far, which is then still scaled.
     */
    protected static float assessValue(Lorsatec lorsatec, Scenario scenario, Item item) {

        // summary
        float value = 0;

        // whether any strike has flag 128
        boolean vpStriker = false;

        // error check
        try {

            // general
            if (item.eval_anchor)
                value += lorsatec.WEIGHT_TERRITORY;

            // assess production
            {
                if (item.getProductions().length > 0) {

                    // cheap items whose first production has flag 512 or 1024 are useless
                    if (item.getPrice() < 2 && (item.getProductions()[0].getFlag(Production.DESTRUCT_AFTER) || item.getProductions()[0].getFlag(Production.DESTRUCT_AFTER_SUCCESS)))
                        item.eval_useless = true;

                    // list out
                    for(Production production : item.getProductions()) {

                        // sum up revenue, production and command
                        item.eval_revenue += production.getDividends();
                        // An item ID of 0 or less means nothing is produced. Dividends and command
                        // still count for such productions.
                        if (production.getItemID() > 0) {
                            Item prodItem = scenario.getItem(production.getItemID());
                            item.eval_production += prodItem.getPrice() * production.getItemCount();
                        }
                        item.eval_command += production.getCommandCount();

                    } // production

                    // assess
                    value += item.eval_revenue * 10 * lorsatec.WEIGHT_DIVIDENDS;
                    value += item.eval_production * 30 * lorsatec.WEIGHT_PRODUCTION;
                    value += item.eval_command * 40 * lorsatec.WEIGHT_PLANNING;

                } // production
            }

            // assess attack
            {
                if (item.getStrikes().length > 0) {

                    // general value of all strikes
                    value += item.getStrikes().length * lorsatec.WEIGHT_AGGRESSION;

                    // strikers are more strategic
                    boolean anchorStriker = false;
                    Item[] anchors = getAnchors(scenario);

                    // production fighter
                    boolean producerStriker = false;
                    Item[] producers = getProducers(scenario);

                    // victory fighter
                    boolean victoryStriker = false;
                    Item[] victoryItems = getVictoryItems(scenario);

                    // sort minimums
                    item.eval_min_strike_range = 100;
                    item.eval_max_strike_range = -100;

                    // assess strikes
                    for(int ii = 0;ii < item.getStrikes().length; ii++) {

                        // check for victory strikes
                        if (item.getStrikes()[ii].getFlag(Strike.VICTORY_POINTS_AWARDED))
                            vpStriker = true;

                        // get ranges
                        if (item.eval_max_strike_range != -1 && (item.getStrikes()[ii].getMaxRange() == -1 || item.getStrikes()[ii].getMaxRange() > item.eval_max_strike_range)) item.eval_max_strike_range = item.getStrikes()[ii].getMaxRange();
                        if (item.eval_min_strike_range != -1 && (item.getStrikes()[ii].getMinRange() == -1 || item.getStrikes()[ii].getMinRange() < item.eval_min_strike_range)) item.eval_min_strike_range = item.getStrikes()[ii].getMinRange();
 
                        // pre-build
                        int ini = 0;

                        // anchor
                        for(ini = 0; ini < anchors.length; ini++) {
                            if (item.getStrikes()[ii].canStrike(anchors[ini].getID())) {
                                anchorStriker = true;
                                break;
                            }
                        }

                        // producers
                        for(ini = 0; ini < producers.length; ini++) {
                            if (item.getStrikes()[ii].canStrike(producers[ini].getID())) {
                                producerStriker = true;
                                break;
                            }
                        }

                        // victory items
                        for(ini = 0; ini < victoryItems.length; ini++) {
                            if (item.getStrikes()[ii].canStrike(victoryItems[ini].getID())) {
                                victoryStriker = true;
                                break;
                            }
                        }

                        // strikes without flags 512 and 1024 count as fortified
                        boolean fortified = !item.getStrikes()[ii].getFlag(Strike.DESTRUCT_AFTER) && !item.getStrikes()[ii].getFlag(Strike.DESTRUCT_AFTER_SUCCESS);

                        // the denominator part of the damage heuristic
                        float r = item.eval_max_strike_range == -1 ? 10 : item.eval_max_strike_range;
                
                        // it's massive
                        if (item.getStrikes()[ii].getSpread() == -1) {
                            item.eval_massive_striker = true;
                            // Massive strike value is half of range plus a fortification bonus.
                            // For r = 3 and a fortified strike that is 0.5 * (3 + 8) = 5.5
                            // aggression weights; unfortified it is 2.
                            value += 0.5f * (r + (fortified ? 8 : 1)) * lorsatec.WEIGHT_AGGRESSION;
                        }

                        // this thing hits a lot of stuff
                        if (item.getStrikes()[ii].getExceptionItems().length() > item.getStrikes()[ii].getTargetItems().length()) {
                            item.eval_crushing_striker = true;
                            value += 1.0f * r * lorsatec.WEIGHT_AGGRESSION;
                        }

                        // bonus for anchors
                        if (anchorStriker)
                            value += r * lorsatec.WEIGHT_TERRITORY;

                        // bonus for production
                        if (producerStriker)
                            value += (r + (fortified ? 5 : 3)) * 3 * lorsatec.WEIGHT_PRODUCTION;

                        // bonus for victory fighting, if the condition is victory
                        if (victoryStriker && (vpStriker || scenario.getFlag(64L))) {
                            // Sum of the whole ranges from vpBase to vpLimit as an arithmetic
                            // series, which is count / 2 * (first + last). With strike ranges
                            // 2..4, vpBase is 3, vpLimit is 5 and the duration is 3, giving 1.5 *
                            // 8 = 12 (3 + 4 + 5). An unlimited maximum is treated as 20 before the
                            // +1. Scenario flag 2048 multiplies the sum by 200.
                            float vpBase = item.eval_min_strike_range < 0 ? 1 : item.eval_min_strike_range + 1;
                            float vpLimit = item.eval_max_strike_range == -1 ? 21 : item.eval_max_strike_range + 1;
                            float vpDuration = vpLimit - vpBase + 1;
                            if (vpDuration > 0)
                                value += (lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_POSSESSIONS) * (vpDuration / 2 * (vpBase + vpLimit) * (scenario.getFlag(2048L) ? 200 : 1));
                        }

                        // turn on flags
                        item.eval_anchor_striker = item.eval_anchor_striker || anchorStriker;
                        item.eval_producer_striker = item.eval_producer_striker || producerStriker;
                        item.eval_victory_striker = item.eval_victory_striker || victoryStriker;

                    } // ii

                } // strikes 

            } // offense

            // assess deployment
            {
                if (item.eval_appr_mover) {

                    // the denominator part of the damage heuristic
                    float r = item.eval_max_range == -1 ? 10 : item.eval_max_range;

                    // anchors
                    if (item.eval_anchor)
                        value += r * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // anchor carriers
                    if (item.eval_anchor_carrier)
                        value += r * 5 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // huge anchor destruction
                    if (item.eval_massive_anchor_destroyer)
                        value += r * 5 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // small bonus for striking units
                    if (item.eval_appr_striker)
                        value += r * 1 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // bonus for anchor striking factor
                    if (item.eval_anchor_striker)
                        value += r * 2 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // huge for massive strikers
                    if (item.eval_massive_striker)
                        value += r * 4 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // humongous for crushing ones
                    if (item.eval_crushing_striker)
                        value += r * 8 * (lorsatec.WEIGHT_EXPANSION + lorsatec.WEIGHT_TERRITORY);

                    // bonus for victory fighting, if the condition is victory
                    if (item.eval_victory_mover || scenario.getFlag(64L)) {
                        // Same series as for strikes but without the +1 shift. Move ranges 1..3
                        // give 1.5 * (1 + 3) = 6 (1 + 2 + 3). A negative minimum starts at 1, and
                        // an unlimited maximum is treated as 21. With scenario flag 2048 the
                        // multiplier is 300.
                        float vpBase = item.eval_min_range < 0 ? 1 : item.eval_min_range;
                        float vpLimit = item.eval_max_range == -1 ? 21 : item.eval_max_range;
                        float vpDuration = vpLimit - vpBase + 1;
                        if (vpDuration > 0)
                            value += (lorsatec.WEIGHT_AGGRESSION + lorsatec.WEIGHT_POSSESSIONS) * (vpDuration / 2 * (vpBase + vpLimit) * (scenario.getFlag(2048L) ? 300 : 1));
                    }

                } // deployment
            }

            // resolutions
            if (item.getResolutions().length > 0) {

                // value resolutions by spread and most expensive target
                for(Resolution res : item.getResolutions()) {
                    if (res.getFlag(Resolution.RESOLVE_DESTROY)) {
                        // Fortified here means resolution flag 16 is clear. Only resolutions with
                        // flag 1 are valued at all.
                        boolean fortified = res.getFlag(Resolution.DESTRUCT_AFTER) == false;
                        // Stays 0 when the resolution has no targets, leaving only spread and
                        // fortification.
                        int targetValue = 0;
                        for(int tt : res.getTargetItems().getTraversed()) {
                            Item target = scenario.getItem(tt);
                            int value2 = target.getPrice();
                            if (value2 > targetValue)
                                targetValue = value2;
                        }
                        int totalTargetValue = targetValue + (fortified ? 2 : 0);
                        float r = res.getSpread() == -1 ? 10 : res.getSpread();
                        // Every move adds one more share, and the +1 lets an item without moves
                        // count once. Spread 2, best target price 4 and fortified with one move
                        // gives 2 * (2 + 6) = 16.
                        value += ((item.getMoves().length + 1)) * (r + totalTargetValue);
                    }
                }

            } // resolutions

            // counter strikes
            if (item.getCounterStrikes().length > 0) {

                // value counter strikes by spread and most expensive target
                for(CounterStrike cs : item.getCounterStrikes()) {
                    boolean fortified = cs.getFlag(CounterStrike.DESTRUCT_AFTER) == false;
                     int targetValue = 0;
                    for(int tt : cs.getTargetItems().getTraversed()) {
                        Item target = scenario.getItem(tt);
                        int value2 = target.getPrice();
                        if (value2 > targetValue)
                            targetValue = value2;
                    }
                    // For a fortified counter strike with unlimited spread and best target price
                    // 3, the value is WEIGHT_DEFENSE * (20 + 10 + 3) = 33 defense weights.
                    float f = fortified ? 20 : 2;
                 float r = cs.getSpread() == -1 ? 10 : cs.getSpread();
                    value += lorsatec.WEIGHT_DEFENSE * (f + (r + targetValue));
                }

            } // counter strikes

        } catch (Exception ex) {
            Util.log("Error assessing value for " + item.toString(scenario) + ": " + ex.getMessage());
        }

        // scale by the possession weight
        value = lorsatec.WEIGHT_POSSESSIONS * value *  POSSESSION_FACTOR;

        // good 
        return value;

    }


    /**
     * Scans every scenario item on each call, so each caller pays a full pass.
     */
    private static Item [] getAnchors(Scenario scenario) throws RozzException {

        // create search object
        java.util.Vector<Item> anchors = new java.util.Vector<Item>();

        // iterate
        Item items[] = scenario.getItems();
        for(int ii = 0; ii < items.length; ii++) {
            if (items[ii].eval_anchor)
                anchors.add(items[ii]);
        }

        // convert back
        return anchors.toArray(new Item[0]);

    }

    private static Item[] getVictoryItems(Scenario scenario) throws RozzException {

        // create search object
        java.util.Vector<Item> anchors = new java.util.Vector<Item>();

        // iterate
        Item items[] = scenario.getItems();
        for(int ii = 0; ii < items.length; ii++) {
            // -1 marks no victory points, so items worth 0 points are still included.
            if (items[ii].getVictoryPoints() != -1)
                anchors.add(items[ii]);
        }

        // convert back
        return anchors.toArray(new Item[0]);

    }

    private static Item[] getProducers(Scenario scenario) throws RozzException {

        // create search object
        java.util.Vector<Item> anchors = new java.util.Vector<Item>();

        // iterate
        Item items[] = scenario.getItems();
        for(int ii = 0; ii < items.length; ii++) {
            if (items[ii].getProductions().length > 0)
                anchors.add(items[ii]);
        }

        // convert back
        return anchors.toArray(new Item[0]);

    }

    /**
     * Lists the factor and importance constants. Only POSSESSION_FACTOR, STRIKE_BONUS and
     * CRITICAL_DEFENSE feed into scoring in this class.
     */
    public static String settings() {

        // summary 
        String value = "CURRENT EVALUATOR SETTINGS:\r\n";

        // details
        value += "BANK_FACTOR: " + BANK_FACTOR + "\r\n";
        value += "DIVIDEND_FACTOR: " + DIVIDEND_FACTOR + "\r\n";
        value += "PRODUCTION_FACTOR: " + PRODUCTION_FACTOR + "\r\n";
        value += "AGGRESSION_FACTOR: " + AGGRESSION_FACTOR + "\r\n";
        value += "EXPANSION_FACTOR: " + EXPANSION_FACTOR + "\r\n";
        value += "COMMAND_FACTOR: " + COMMAND_FACTOR + "\r\n";
        value += "DEFENSE_FACTOR: " + DEFENSE_FACTOR + "\r\n";
        value += "SCATTER_FACTOR: " + SCATTER_FACTOR + "\r\n";
        value += "INVASION_FACTOR_OFFENSE: " + INVASION_FACTOR_OFFENSE + "\r\n";
        value += "INVASION_FACTOR_DEFENSE: " + INVASION_FACTOR_DEFENSE + "\r\n";
        value += "POSSESSION_FACTOR: " + POSSESSION_FACTOR + "\r\n";
        value += "POSSESSION_FACTOR: " + POSSESSION_FACTOR + "\r\n";
        value += "PLANNING_FACTOR: " + PLANNING_FACTOR + "\r\n";
        value += "ANTICIPATION_FACTOR: " + ANTICIPATION_FACTOR + "\r\n";
        value += "TERRAIN_FACTOR: " + TERRAIN_FACTOR + "\r\n";
        value += "VP_FACTOR: " + VP_FACTOR + "\r\n";
        value += "PRICE_POINT_FACTOR: " + PRICE_POINT_FACTOR + "\r\n";
        value += "OVERWHELM_FACTOR: " + OVERWHELM_FACTOR + "\r\n";
        value += "RANDOM_FACTOR: " + RANDOM_FACTOR + "\r\n";
        value += "NEUTRAL_PENALTY: " + NEUTRAL_PENALTY + "\r\n";
        value += "ENEMY_PENALTY: " + ENEMY_PENALTY + "\r\n";
        value += "MOVE_SOMETHING_BONUS: " + MOVE_SOMETHING_BONUS + "\r\n";
        value += "STRIKE_WITH_SOMETHING_BONUS: " + STRIKE_WITH_SOMETHING_BONUS + "\r\n";
        value += "STRIKE_BONUS: " + STRIKE_BONUS + "\r\n";
        value += "CRITICAL_DEFENSE: " + CRITICAL_DEFENSE + "\r\n";

        // finally
        return value;

    }

}
