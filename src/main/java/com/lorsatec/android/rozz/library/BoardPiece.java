/*
 * Keeps, for one piece, three growable lists of BoardAnticipation markers: strikes aimed at it,
 * strikes launched from it, and moves into it. Each list is a plain array that every add, remove
 * or clear replaces with a newly built copy, so later adds and removals never change an array a
 * getter has already returned. Adds skip a marker already held by identity and, for strikes and
 * for command-piece moves, first drop the same player's markers. Lookups by player name compare
 * ignoring case and return the first match in array order.
 */
package com.lorsatec.android.rozz.library;

public class BoardPiece extends BoardToken {
    /**
     * Starts as an empty array rather than null, so every loop below can read length without a
     * null check.
     */
    private BoardAnticipation[] strikeToTokens = new BoardAnticipation[0];
    private BoardAnticipation[] strikeFromTokens = new BoardAnticipation[0];
    private BoardAnticipation[] moveToTokens = new BoardAnticipation[0];

    public BoardPiece(Hex hex) {
        super(hex);
    }

    public BoardAnticipation[] getStrikeToTokens() {
        return strikeToTokens;
    }

    /**
     * Worked example: holding [A(alice), B(bob)], adding C for "Alice" clears A because the names
     * match ignoring case, leaving [B]; it then builds a length-2 array, sets B.index to 0 and
     * appends C to give [B, C]. Adding C a second time does nothing, because the identity check
     * finds it.
     */
    public void addStrikeToToken(BoardAnticipation strikeToToken) {
        if(!hasStrikeToToken(strikeToToken)) {
            // Clearing first keeps one strike marker per player; it also shrinks the array, so the
            // copy below must read strikeToTokens.length after this call.
            clearStrikeToTokens(strikeToToken.getPlayerName());
            BoardAnticipation[] temp = new BoardAnticipation[strikeToTokens.length + 1];
            for(int i = 0; i < strikeToTokens.length; i++) {
                temp[i] = strikeToTokens[i];
                // Each existing marker's index is renumbered to its position in the new array.
                temp[i].index = i;
            }
            temp[strikeToTokens.length] = strikeToToken;
            strikeToTokens = temp;
        }
    }

    /**
     * Linear scan that returns the first marker whose player name equals playerName ignoring case,
     * or null when none does.
     */
    public BoardAnticipation getStrikeToToken(String playerName) {
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return strikeToTokens[i];
        }
        return null;
    }

    public boolean hasStrikeToToken(String playerName) {
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return true;
        }
        return false;
    }

    /**
     * Matches by reference, not by equals, so a different marker object for the same player is not
     * found here.
     */
    public boolean hasStrikeToToken(BoardAnticipation strikeToToken) {
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i] == strikeToToken) return true;
        }
        return false;
    }

    /**
     * Two passes: the first counts the survivors so the new array is exactly sized, the second
     * copies them in their old order. Null slots are dropped along with every slot holding this
     * exact marker; a marker that is not present leaves the contents the same but still replaces
     * the array.
     */
    public void removeStrikeToToken(BoardAnticipation strikeToToken) {
        int count = 0;
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i] != null && strikeToTokens[i] != strikeToToken) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i] != null && strikeToTokens[i] != strikeToToken) {
                temp[count] = strikeToTokens[i];
                count++;
            }
        }
        strikeToTokens = temp;
    }

    /**
     * Same two-pass rebuild as removeStrikeToToken, but it drops every marker whose player name
     * equals playerName ignoring case, plus any null slots; the survivors' indexes are not
     * renumbered here.
     */
    public void clearStrikeToTokens(String playerName) {
        int count = 0;
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i] != null &&  ! strikeToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < strikeToTokens.length; i++) {
            if(strikeToTokens[i] != null && ! strikeToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) {
                temp[count] = strikeToTokens[i];
                count++;
            }
        }
        strikeToTokens = temp;
    }

    /**
     * Replaces the array with a new empty one instead of setting it to null, keeping the non-null
     * array the loops depend on.
     */
    public void clearStrikeToTokens() {
        strikeToTokens = new BoardAnticipation[0];
    }

    public BoardAnticipation[] getStrikeFromTokens() {
        return strikeFromTokens;
    }

    /**
     * Mirrors addStrikeToToken for the strike-from list: identity check, then clear the same
     * player's markers, then append.
     */
    public void addStrikeFromToken(BoardAnticipation strikeFromToken) {
        if(!hasStrikeFromToken(strikeFromToken)) {
            clearStrikeFromTokens(strikeFromToken.getPlayerName());
            BoardAnticipation[] temp = new BoardAnticipation[strikeFromTokens.length + 1];
            for(int i = 0; i < strikeFromTokens.length; i++) {
                temp[i] = strikeFromTokens[i];
                temp[i].index = i;
            }
            temp[strikeFromTokens.length] = strikeFromToken;
            strikeFromTokens = temp;
        }
    }

    public BoardAnticipation getStrikeFromToken(String playerName) {
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return strikeFromTokens[i];
        }
        return null;
    }

    public boolean hasStrikeFromToken(String playerName) {
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return true;
        }
        return false;
    }

    public boolean hasStrikeFromToken(BoardAnticipation strikeFromToken) {
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i] == strikeFromToken) return true;
        }
        return false;
    }

    /**
     * Same two-pass identity filter as removeStrikeToToken, applied to the strike-from list.
     */
    public void removeStrikeFromToken(BoardAnticipation strikeFromToken) {
        int count = 0;
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i] != null && strikeFromTokens[i] != strikeFromToken) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i] != null && strikeFromTokens[i] != strikeFromToken) {
                temp[count] = strikeFromTokens[i];
                count++;
            }
        }
        strikeFromTokens = temp;
    }

    public void clearStrikeFromTokens(String playerName) {
        int count = 0;
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i] != null && ! strikeFromTokens[i].getPlayerName().equalsIgnoreCase(playerName)) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < strikeFromTokens.length; i++) {
            if(strikeFromTokens[i] != null && ! strikeFromTokens[i].getPlayerName().equalsIgnoreCase(playerName)) {
                temp[count] = strikeFromTokens[i];
                count++;
            }
        }
        strikeFromTokens = temp;
    }

    public void clearStrikeFromTokens() {
        strikeFromTokens = new BoardAnticipation[0];
    }

    public BoardAnticipation[] getMoveToTokens() {
        return moveToTokens;
    }

    /**
     * Unlike the strike lists, only a BoardCommandPiece replaces the player's existing move
     * markers; any other marker is appended beside them, so one player may hold several. Example:
     * holding [M1(bob)], adding a non-command M2 for bob gives [M1, M2], while then adding a
     * command piece C for bob gives [C].
     */
    public void addMoveToToken(BoardAnticipation moveToToken) {
        if(!hasMoveToToken(moveToToken)) {
            if(moveToToken instanceof BoardCommandPiece)
                clearMoveToTokens(moveToToken.getPlayerName());
            BoardAnticipation[] temp = new BoardAnticipation[moveToTokens.length + 1];
            for(int i = 0; i < moveToTokens.length; i++) {
                temp[i] = moveToTokens[i];
                temp[i].index = i;
            }
            temp[moveToTokens.length] = moveToToken;
            moveToTokens = temp;
        }
    }

    /**
     * Because one player can hold several markers in this list, this returns only the earliest of
     * them in array order.
     */
    public BoardAnticipation getMoveToToken(String playerName) {
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return moveToTokens[i];
        }
        return null;
    }

    public boolean hasMoveToToken(String playerName) {
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) return true;
        }
        return false;
    }

    public boolean hasMoveToToken(BoardAnticipation moveToToken) {
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i] == moveToToken) return true;
        }
        return false;
    }

    public void removeMoveToToken(BoardAnticipation moveToToken) {
        int count = 0;
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i] != null && moveToTokens[i] != moveToToken) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i] != null && moveToTokens[i] != moveToToken) {
                temp[count] = moveToTokens[i];
                count++;
            }
        }
        moveToTokens = temp;
    }

    /**
     * Removes all of the player's move markers at once; this is how a command piece replaces them
     * in addMoveToToken.
     */
    public void clearMoveToTokens(String playerName) {
        int count = 0;
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i] != null && ! moveToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) count++;
        }
        BoardAnticipation[] temp = new BoardAnticipation[count];
        count = 0;
        for(int i = 0; i < moveToTokens.length; i++) {
            if(moveToTokens[i] != null && ! moveToTokens[i].getPlayerName().equalsIgnoreCase(playerName)) {
                temp[count] = moveToTokens[i];
                count++;
            }
        }
        moveToTokens = temp;
    }

    public void clearMoveToTokens() {
        moveToTokens = new BoardAnticipation[0];
    }
}
