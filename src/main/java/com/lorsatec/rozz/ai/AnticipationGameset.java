package com.lorsatec.rozz.ai;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Piece;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Tile;

/**
 * The hypothetical games of an anticipation, in the order of the scouted plays that made them:
 * in game k every opponent has pseudo-played its k-th best set.
 */
public class AnticipationGameset {

	private Game[] games;

	public AnticipationGameset(Game[] games) {
		this.games = games == null ? new Game[0] : games;
	}

	public Game[] getGames() {
		return games;
	}

	/**
	 * The game in which the opponents committed the most force, counted as the price of the pieces
	 * moved or carried this round and of the pieces named by queued strikes. The earliest game wins
	 * a tie; null when there are no games.
	 */
	public Game getHighAttackForceGame() {
		Game high = null;
		int highForce = -1;
		for (Game game : games) {
			int force = getAttackForce(game);
			if (force > highForce) {
				high = game;
				highForce = force;
			}
		}
		return high;
	}

	private static int getAttackForce(Game game) {
		int force = 0;
		for (Tile tile : game.getScenario().getBoard().getTiles()) {
			for (Piece piece : tile.getPieces()) {
				if ((piece.getFlag(Piece.BEING_MOVED) || piece.getFlag(Piece.BEING_CARRIED))
						&& piece.getRoundLastMove() == game.getRound()) {
					force += getPrice(game, piece.getItemID(), 1);
				}
			}
		}
		for (Player player : game.getPlayers()) {
			for (Command command : player.getCommands()) {
				if (command.getType() == Command.STRIKE) {
					for (CommandPiece cp : command.getPieces()) {
						force += getPrice(game, cp.getItemID(), cp.getQuantity());
					}
				}
			}
		}
		return force;
	}

	private static int getPrice(Game game, int itemID, int quantity) {
		try {
			return game.getScenario().getItem(itemID).getPrice() * Math.max(1, quantity);
		} catch (RozzException e) {
			return 0;
		}
	}
}
