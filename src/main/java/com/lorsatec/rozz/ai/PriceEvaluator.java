/*
 * Values each item by its price and scores a ponder state as a weighted sum of a random term, a
 * flag bonus, funds, tile count and owned item prices.
 */
package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Scenario;

import java.util.Random;

/*
 * Scores a state by the player's funds, owned territory and the price of owned items.
 */
public class PriceEvaluator extends Evaluator {

	public PriceEvaluator() { }

	@Override
	public void evaluate(final Scenario scenario, final Item item) {		
		item.value = item.getPrice() * lorsatec.WEIGHT_POSSESSIONS;
	}
		
	@Override
	public float score(final PonderState ponderState) {
		final Random g = new Random();

		// Random jitter of 0 to 0.99 times the random weight, from a new generator on each call,
		// so equal states can score differently.
		float currentScore = (g.nextInt(100) / 100f) * lorsatec.WEIGHT_RANDOM;
		
		// Player flag bit 1 adds a flat 10000 before any weighting.
		if (ponderState.getPlayerFlag(ponderState.playerIndex, 1L))
			currentScore += 10000.0F;
		
		currentScore += (ponderState.playerFunds[ponderState.playerIndex] * lorsatec.WEIGHT_BANK);
		currentScore += (ponderState.ownTiles.length() * 100 * lorsatec.WEIGHT_TERRITORY);
		
		for (final PonderPiece pp : ponderState.ownPieces)
			currentScore += (pp.item.getPrice() * pp.quantity * lorsatec.WEIGHT_POSSESSIONS);
		
		return currentScore;
	}
}
