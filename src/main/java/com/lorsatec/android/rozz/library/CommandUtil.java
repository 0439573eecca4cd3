/*
 * Turns finger gestures on the board into player commands and turns game commands back into board
 * pieces. commandOffToken and commandOnToken take a drop on open hex space or on a token. They
 * route it through setCommand, which picks the purchase, move, strike or carry builder by the
 * constructor's type, and they finish in endPlaceCommandPiece, which resets the constructor,
 * rechecks commands and redraws. The builders share the BoardView's commands array and its
 * selectedCommand slot index: prepareCurrentCommand chooses or frees a slot and
 * setBoardCommandAndReturnResult writes the new command into it, so selectedCommand must be right
 * before that call. getCommandString renders commands as text, buildBoardCommands rebuilds them
 * from Command objects, and the increment, decrement, min and max helpers resize commands by
 * replaying the same placement path.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.lorsatec.rozz.Command;
import com.lorsatec.rozz.CommandPiece;
import com.lorsatec.rozz.Game;
import com.lorsatec.rozz.Item;
import com.lorsatec.rozz.Move;
import com.lorsatec.rozz.Player;
import com.lorsatec.rozz.Production;
import com.lorsatec.rozz.RozzException;
import com.lorsatec.rozz.Util;
import com.lorsatec.rozz.client.GameSeat;
import com.lorsatec.rozz.client.RozzAPI;

import java.util.HashMap;

/**
 * A holder of static helpers only; every piece of mutable state it touches lives on the BoardView
 * passed in (commands, selectedCommand, constructor, items, colors, hexes) and on the tokens
 * linked to it.
 */
public class CommandUtil {
    /**
     * Same as the five-argument form with omitCheckForWarnings false, so bv.checkCommands runs at
     * the end unless the hex placement itself returns -1.
     */
    public static void commandOffToken(BoardView bv, Hex hex, Point origin, BoardCommandConstructor constructor) {
        commandOffToken(bv, hex, origin, constructor, false);
    }

    /**
     * Handles a drop on a hex at the point origin rather than onto a token. Purchases, terrain
     * strikes, drags within a hex and move anticipations are told apart by the constructor's type
     * and anticipating flag. Each path that goes on finishes through endPlaceCommandPiece. The
     * omitCheckForWarnings flag lets batch callers such as maxCommand skip the per-piece command
     * check and run it once at the end.
     */
    public static void commandOffToken(BoardView bv, Hex hex, Point origin, BoardCommandConstructor constructor, boolean omitCheckForWarnings) {
        // color 0 (neutral) is used for abandoned pieces
        // and origins (anticipations) of abandoned pieces
        int colorIndex = 0;

        // An exception while resolving the owner's seat is logged and swallowed, so placement
        // continues with the neutral color 0 instead of aborting the gesture.
        try {
            // Only an owned hex can lend a seat color; for an unowned hex the lookup is skipped
            // and colorIndex stays 0.
            if (!hex.getOwner().equals("")) {
                Item item = bv.items[constructor.getItemIndex()];
                GameSeat seat = bv.getSeat(hex.getOwner());
                // A missing seat aborts the whole gesture: the constructor is reset but
                // endPlaceCommandPiece is not called, so no command check and no redraw happen
                // here.
                if (seat == null) {
                    AndroidUtil.log("BoardView.fingerReleased", "no seat for " + hex.getOwner());
                    bv.resetConstructor();
                    return;
                }

                // Items flagged ALWAYS_NEUTRAL keep color 0 even in an owned hex, which matches
                // the flag test used when commands are rebuilt in buildBoardCommands.
                if (!item.getFlag(Item.ALWAYS_NEUTRAL)) {
                    colorIndex = seat.getColorIndex();
                }
            }
        } catch (Exception ex) {
            AndroidUtil.log("BoardView.fingerReleased", ex);
        }

        // -1 is the sentinel endPlaceCommandPiece tests to skip bv.checkCommands; any other value
        // lets the check run.
        int endUpdates = 0;
        if (omitCheckForWarnings) {
            // not checking for warnings, omit updating command lists
            endUpdates = -1;
        }

        // A purchase (type 1) goes to placement below unless it is for an item with required
        // anchors dropped in a hex the player does not own (names compared ignoring case).
        if (constructor.getType() == 1) {
            if (!hex.getOwner().equalsIgnoreCase(bv.playerName) &&
                    bv.items[constructor.getItemIndex()].getRequiredAnchors().length != 0) {
                // In a hex owned by someone else the purchase becomes a piece anticipation (type
                // 1) for that owner rather than a command. addAnticipation already runs
                // checkCommands, and the method returns before any command slot is touched.
                if (!hex.getOwner().equals("")) {
                    addAnticipation(bv, hex, 1, null, new String(hex.getOwner()), colorIndex, constructor.getItemIndex(), origin);
                    endPlaceCommandPiece(bv, endUpdates);
                    return;
                }

                // player must place a purchase in an occupied hex
                bv.displayNote("Your purchase must be placed in an occupied (highlighted) hex.");
                bv.resetConstructor();
                return;
            }
        } else if (constructor.getType() == 3) {
            // this strike is a terrain strike
            origin = hex.getCenter();
        } else if (constructor.getType() == 2 && constructor.getStartToken() != null && constructor.getStartToken().getHex() == hex) {
            // moving the start token within its own hex
            hex.moveToken(constructor.getStartToken(), origin);
            endPlaceCommandPiece(bv, endUpdates);
            return;
        }


        // place command piece or anticipation

        if (!constructor.isAnticipating()) {
            // The color has to be on the constructor before setCommand runs, because
            // setCommandPurchase, setCommandMove and setCommandStrike read it from
            // constructor.getColorIndex().
            constructor.setColorIndex(colorIndex);
            BoardCommandPiece command = setCommand(bv, hex);
            // The hex's return value replaces endUpdates, so the hex can itself request that
            // checkCommands be skipped by returning -1.
            endUpdates = hex.placeCommandPiece(command, origin);
        } else {
            // In anticipating mode with no start token nothing is placed and the method only
            // finishes.
            if (constructor.getStartToken() != null) {

                // Dragging an existing move anticipation: it is removed from its hex and either
                // dropped (when dragged back to its source token's hex) or re-placed in this hex
                // at origin. An anticipation without a source token is left where it is.
                if (constructor.getStartToken() instanceof BoardAnticipation) {
                    BoardAnticipation origin1 = (BoardAnticipation) constructor.getStartToken();

                    // check to see if command piece still has an original piece

                    if (origin1.getSourceToken() != null) {
                        if (origin1.getSourceToken().getHex() == hex) {

                            // remove move anticipation if
                            // dragging piece back to the original hex

                            origin1.getHex().removeAnticipation(origin1);
                        } else {
                            // original piece is not here

                            origin1.getHex().removeAnticipation(origin1);
                            origin1.setHex(hex);
                            hex.placeAnticipation(origin1, origin);
                        }
                    }
                } else {
                    BoardToken token = constructor.getStartToken();
                    Item item = bv.items[token.getPieceNameIndex()];
                    // A real token may get a move anticipation only if its item has at least one
                    // move, or if the first move of the item at index 1 of bv.items can carry it;
                    // otherwise the player sees a note and nothing is added.
                    if (item.getMoves().length > 0 || bv.items[1].getMoves()[0].canCarry(item)) {
                        // The anticipation copies color and item index from the dragged token, not
                        // from the constructor, so it shows the piece as it actually is.
                        addAnticipation(bv, hex, 2, constructor.getStartToken(), null, token.getPieceColorIndex(), token.getPieceNameIndex(), origin);
                    } else {
                        bv.displayNote(item.getAbbreviation() + " cannot move.");
                    }
                }
            }
        }

        // Reapplied because the placement above may have overwritten endUpdates with the hex's own
        // return value.
        if (omitCheckForWarnings) {
            // not checking for warnings, omit updating command lists
            endUpdates = -1;
        }

        endPlaceCommandPiece(bv, endUpdates);
    }

    /**
     * Same as the five-argument form with omitCheckForWarnings false.
     */
    public static void commandOnToken(BoardView bv, Hex hex, BoardToken clippedToken, BoardCommandConstructor constructor) {
        commandOnToken(bv, hex, clippedToken, constructor, false);
    }

    /**
     * Handles a drop onto an existing token (clippedToken) in hex. Dropping on a move command
     * piece, or on a piece that already moves, becomes a carry; dropping on anything else places a
     * new command piece at the center of the clipped token.
     */
    public static void commandOnToken(BoardView bv, Hex hex, BoardToken clippedToken, BoardCommandConstructor constructor, boolean omitCheckForWarnings) {
        // Move anticipations cannot target a token, so the gesture is cancelled with only a
        // constructor reset: there is no command check and no redraw.
        if (constructor.isAnticipating()) {
            // move anticipations cannot be targeted

            bv.resetConstructor();
        } else {
            int endUpdates = 0;

            if (omitCheckForWarnings) {
                endUpdates = -1;
            }

            // The end token is set before any builder runs, since setCommandPurchase,
            // setCommandMove and setCommandStrike read it from the constructor.
            constructor.setEndToken(clippedToken);

            // The center of the clipped token's rectangle is used as the drop point, so the new
            // command piece lands on the token it targets regardless of where the finger was.
            Point targetPoint = new Point(clippedToken.getRect().centerX(), clippedToken.getRect().centerY());

            // A drop onto a move command piece (type 2) means "carry with that move". carry
            // finishes the gesture itself on success, and endPlaceCommandPiece below then runs a
            // second time.
            if (clippedToken instanceof BoardCommandPiece &&
                    ((BoardCommandPiece) clippedToken).boardCommand.getType() == 2) {
                carry(bv, (BoardCommandPiece) clippedToken, hex, omitCheckForWarnings);
            } else {
                // A move whose start token shares a hex with the clipped piece is cancelled,
                // unless the clipped piece already has a move of this player; that case falls
                // through to the carry branch below.
                if (clippedToken instanceof BoardPiece &&
                        constructor.getType() == 2 &&
                        !((BoardPiece) clippedToken).hasMoveToToken(bv.playerName)) {
                    // a move cannot target a piece in its own hex

                    if (constructor.getStartToken() != null &&
                            constructor.getStartToken().getHex() == clippedToken.getHex()) {
                        bv.resetConstructor();
                        return;
                    }
                }

                // When the clipped piece is already moving, the drop is redirected to that piece's
                // move command piece in whatever hex it now sits. If the move-to token is a plain
                // anticipation, nothing is placed.
                if (clippedToken instanceof BoardPiece && ((BoardPiece) clippedToken).hasMoveToToken(bv.playerName)) {
                    BoardAnticipation carrier = (((BoardPiece) clippedToken).getMoveToToken(bv.playerName));
                    if (carrier instanceof BoardCommandPiece) {
                        carry(bv, (BoardCommandPiece) carrier, carrier.getHex(), omitCheckForWarnings);
                    }
                } else if (clippedToken instanceof BoardAnticipation) {
                    // Targeting an anticipation, such as a piece that is going to move there,
                    // places the new command on the anticipation's center.
                    BoardCommandPiece command = setCommand(bv, hex);
                    endUpdates = hex.placeCommandPiece(command, targetPoint);
                } else {
                    BoardCommandPiece command;
                    if (constructor.getType() == 3) {
                        constructor.setEndToken(clippedToken);
                    }
                    command = setCommand(bv, hex);
                    endUpdates = hex.placeCommandPiece(command, targetPoint);
                }
            }

            if (omitCheckForWarnings) {
                // not checking for warnings, omit updating command lists
                endUpdates = -1;
            }

            endPlaceCommandPiece(bv, endUpdates);
        }
    }

    /**
     * Same as the four-argument form with omitCheckForWarnings false.
     */
    public static void carry(BoardView bv, BoardCommandPiece clippedCommand, Hex hex) {
        carry(bv, clippedCommand, hex, false);
    }

    /**
     * Adds the constructor's start token as cargo on the move shown by clippedCommand. It succeeds
     * only if some move of the carrier's item accepts the cargo's item ID; otherwise a "cannot
     * carry" note is shown.
     */
    public static void carry(BoardView bv, BoardCommandPiece clippedCommand, Hex hex, boolean omitCheckForWarnings) {
        boolean canCarry = false;

        // With no start token canCarry stays false, so the gesture ends in the note branch.
        if (bv.constructor.getStartToken() != null) {

            // canCarry is asked with the item ID from getID(), not with the index into bv.items.
            int carryType = bv.items[bv.constructor.getStartToken().getPieceNameIndex()].getID();
            Move[] moves = bv.items[clippedCommand.getPieceNameIndex()].getMoves();
            for (int i = 0; i < moves.length; i++) {
                if (moves[i].canCarry(carryType)) {
                    canCarry = true;
                    break;
                }
            }
        }

        if (canCarry) {
            // The view switches to the carrier's command slot and to constructor type 101 so that
            // setCommand dispatches to setCommandCarry, which appends to
            // bv.commands[bv.selectedCommand]. After the carry, selectedCommand stays on the
            // carrier's slot.
            bv.selectedCommand = clippedCommand.boardCommand.selectedCommand;
            bv.constructor.setType(101);
            bv.constructor.setEndToken(clippedCommand);

            BoardToken token = bv.constructor.getStartToken();
            // The cargo is placed on the carrier's hex at the point getRandomPoint returns for the
            // cargo token's hash code and the carrier's bottom-center point, so repeated cargo of
            // the same token gets the same position.
            Point point = clippedCommand.getHex().getRandomPoint(
                    token.hashCode(),
                    new Point(clippedCommand.getRect().centerX(),
                            clippedCommand.getRect().bottom)
            );

            BoardCommandPiece carryCommand = setCommand(bv, clippedCommand.getHex());
            if (carryCommand != null) {
                // The carried-by link ties the cargo to its carrier, and getCommandString leaves
                // out the coordinates of carried pieces because of it. The move-to link on the
                // source piece marks it as already moving for later gestures.
                carryCommand.setCarriedByLink(clippedCommand);
                if (carryCommand.getSourceToken() instanceof BoardPiece) {
                    ((BoardPiece) carryCommand.getSourceToken()).addMoveToToken(carryCommand);
                }

                clippedCommand.getHex().placeCommandPiece(carryCommand, point);
            }

            int endUpdates = 0;
            // When no carry piece could be built, the command check is skipped just as in the omit
            // case.
            if (omitCheckForWarnings ||
                    carryCommand == null) {
                endUpdates = -1;
            }
            endPlaceCommandPiece(bv, endUpdates);
        } else {
            // The cargo's item name is empty when there is no start token. A NullPointerException
            // while building the message is logged instead of propagating out of the touch
            // handler.
            String carrytypeName = "";
            try {
                if (bv.constructor.getStartToken() != null) {
                    carrytypeName = bv.items[bv.constructor.getStartToken().getPieceNameIndex()].getName();
                }
                bv.displayNote(bv.items[clippedCommand.getPieceNameIndex()].getName() + " cannot carry " + carrytypeName + ".");
            } catch (NullPointerException npex) {
                AndroidUtil.log("BoardView.fingerReleased carry", npex);
            }
        }
    }

    /**
     * True when the selected slot already holds a purchase (type 1) of the same item index with
     * the same source hex. For example, a second drop of item 5 in the hex of slot 2's purchase of
     * item 5 grows that command, while a drop in another hex starts a new command.
     */
    private static boolean isIncrementPurchase(BoardView bv, int selectedCommand, Hex hex, BoardToken startToken, int pieceNameIndex) {
        return bv.commands[selectedCommand] != null &&
                bv.commands[selectedCommand].getType() == 1 &&
                bv.commands[selectedCommand].getPieceNameIndex() == pieceNameIndex &&
                bv.commands[selectedCommand].getSourceHex() == hex;
    }

    /**
     * True when the selected slot holds a move (type 2) of the same item, from the same start hex
     * as its first command piece's initial source token, to the same hex, and the formation limit
     * still has room. A formation count of -1 means no limit; with a count of 3 a move of quantity
     * 2 can grow to 3, but one of quantity 3 cannot.
     */
    private static boolean isIncrementMove(BoardView bv, int selectedCommand, Hex hex, BoardToken startToken, int pieceNameIndex) {
        return bv.commands[selectedCommand] != null &&
                bv.commands[selectedCommand].getType() == 2 &&
                (
                        startToken != null &&
                                (bv.items[startToken.getPieceNameIndex()].getMoves().length > 0) &&
                                (bv.items[startToken.getPieceNameIndex()].getMoves()[0].getFormationCount() == -1 ||
                                        bv.items[startToken.getPieceNameIndex()].getMoves()[0].getFormationCount() >
                                                bv.commands[selectedCommand].getQuantity()
                                ) &&
                                bv.commands[selectedCommand].getCommandPieces().length > 0 &&
                                startToken.getHex() == bv.commands[selectedCommand].getCommandPieces()[0].getInitialSourceToken().getHex() &&
                                bv.commands[selectedCommand].getPieceNameIndex() == pieceNameIndex &&
                                bv.commands[selectedCommand].getSourceHex() == hex);
    }

    /**
     * Makes bv.selectedCommand point at the slot the next command may use, returning false only
     * when all slots are busy. Only moves look for a slot to replace: the loop matches slots whose
     * type is 2 and equal to the constructor's type. Every slot must be non-null, since getType()
     * is called on each.
     */
    private static boolean prepareCurrentCommand(BoardView bv, BoardToken startToken, BoardCommandConstructor constructor) {
        int replaceCommandIndex = -1;
        for (int i = 0; i < bv.commands.length; i++) {
            if (bv.commands[i].getType() == 2
                    &&
                    bv.commands[i].getType() == constructor.getType()
                    ) {
                BoardCommandPiece[] options = bv.commands[i].getCommandPieces();
                for (int j = 0; j < options.length; j++) {
                    if (startToken != null) {
                        // A move slot is reused when the new start token is one of its command
                        // pieces or the source token of one, so re-moving a piece replaces its old
                        // move instead of adding a second one.
                        if (startToken == options[j] || startToken == options[j].getSourceToken()) {
                            replaceCommandIndex = i;
                            break;
                        }
                    }
                }
                if (replaceCommandIndex != -1) {
                    break;
                }
            }
        }

        if (replaceCommandIndex == -1) {


            // If the selected slot is already empty (type 0) it is kept as it is; otherwise the
            // first empty slot, scanning from 0, takes over.
            if (bv.commands[bv.selectedCommand].getType() != 0) {
                // this flag controls whether an empty command slot has been found
                boolean hasEmptyCommand = false;

                // find an empty command slot
                for (int i = 0; i < bv.commands.length; i++) {
                    if (bv.commands[i].getType() == 0) {
                        bv.selectedCommand = i;
                        hasEmptyCommand = true;
                        break;
                    }
                }

                if (!hasEmptyCommand) {
                    bv.displayNote("First remove an existing command!");
                    return false;
                }
            }
        } else {
            // The old command is removed before its slot index is reused, so
            // setBoardCommandAndReturnResult can write a fresh command into the same index.
            bv.removeCommand(replaceCommandIndex);
            bv.selectedCommand = replaceCommandIndex;
        }

        return true;
    }

    /**
     * Builds a BoardCommand for slot bv.selectedCommand together with its first command piece,
     * links that piece to the tokens it starts from and ends at, and stores the command in
     * bv.commands. Callers must have chosen the slot first, usually through prepareCurrentCommand.
     */
    private static BoardCommandPiece setBoardCommandAndReturnResult(BoardView bv, Hex hex, BoardCommandConstructor constructor, BoardToken startToken, BoardToken endToken, int pieceColorIndex, int pieceNameIndex) {
        BoardCommandPiece result;

        BoardCommand boardCommand = new BoardCommand(
                bv.selectedCommand,
                hex,
                bv.playerName,
                constructor
        );

        boardCommand.setStartToken(startToken);
        boardCommand.setEndToken(endToken);
        boardCommand.setPieceColorIndex(pieceColorIndex);
        boardCommand.setPieceNameIndex(pieceNameIndex);

        // create the command piece

        result = new BoardCommandPiece(
                bv.playerName,
                hex,
                boardCommand.getType(),
                boardCommand
        );
        // Source, color and item index are copied onto the piece so it can be drawn and traced
        // back without consulting its command.
        result.setSourceToken(startToken);
        result.setPieceColorIndex(pieceColorIndex);
        result.setPieceNameIndex(pieceNameIndex);

        // For a move, the start piece gets a move-to link to the new command piece, and the
        // command's end token becomes that piece. getCommandString then reads the destination hex
        // from the piece's own hex.
        if (boardCommand.getType() == 2) {
            if (boardCommand.startToken instanceof BoardPiece) {
                ((BoardPiece) boardCommand.startToken).addMoveToToken(result);
            }

            boardCommand.setEndToken(result);

        } else if (boardCommand.getType() == 3) {
            result.setTargetByLink(boardCommand.startToken);
            result.setTargetToLink(boardCommand.endToken);

            if (boardCommand.startToken instanceof BoardPiece) {
                BoardPiece bp = (BoardPiece) boardCommand.startToken;
                bp.addStrikeToToken(result);
            } else if (boardCommand.startToken instanceof BoardAnticipation) {
                BoardAnticipation ba = (BoardAnticipation) boardCommand.startToken;
                ba.setTargetToLink(result);
            }

            if (boardCommand.endToken instanceof BoardPiece) {
                BoardPiece bp = (BoardPiece) boardCommand.endToken;
                bp.addStrikeFromToken(result);
            } else if (boardCommand.endToken instanceof BoardAnticipation) {
                BoardAnticipation ba = (BoardAnticipation) boardCommand.endToken;
                ba.setTargetByLink(result);
                result.setTargetToLink(ba);
            }

            // The drop hex is kept as the target hex, which getTargetStrikeString uses when the
            // strike has no end token.
            boardCommand.setTargetHex(hex);
        }

        // The command is stored last and overwrites whatever the slot held, so an earlier
        // removeCommand or an empty slot is expected here.
        bv.commands[bv.selectedCommand] = boardCommand;

        return result;
    }

    /**
     * Common tail of every placement: the constructor is always reset and the view redrawn, while
     * bv.checkCommands runs only when endUpdates is not -1.
     */
    private static void endPlaceCommandPiece(BoardView bv, int endUpdates) {
        bv.resetConstructor();
        if (endUpdates != -1) {
            bv.checkCommands();
        }
        bv.invalidate();
    }

    /**
     * Dispatches on bv.constructor's type: 1 purchase, 2 move, 3 strike, 101 carry. It returns
     * null when there is no player name, for type 0, for an unknown type, or when the chosen
     * builder fails.
     */
    public static BoardCommandPiece setCommand(BoardView bv, Hex hex) {
        BoardCommandPiece result = null;

        if (bv.playerName == null || bv.playerName.equals("")) {
            AndroidUtil.log("CommandUtil.setCommand", "no player");
        } else {
            switch (bv.constructor.getType()) {
                case 0:
                    Util.log(5, "CommandUtil.setCommand: BoardCommandPiece has constructor with command type == NOTHING");
                    break;
                case 1:
                    result = setCommandPurchase(bv, hex, bv.constructor);
                    break;
                case 2:
                    result = setCommandMove(bv, hex, bv.constructor);
                    break;
                case 3:
                    result = setCommandStrike(bv, hex, bv.constructor);
                    break;
                case 101:
                    result = setCommandCarry(bv, hex, bv.constructor);
                    break;
                default:
                    AndroidUtil.log("CommandUtil.setCommand", "Bad type " + bv.constructor.getType());
                    break;
            }
        }

        return (result);
    }

    /**
     * Builds one cargo piece for the command in the selected slot. The cargo's color and item
     * index are read before the start token is swapped, so they describe what was dragged. The
     * piece is created with type 2 and joins the command's carried pieces. Any exception is logged
     * and null is returned.
     */
    private static BoardCommandPiece setCommandCarry(BoardView bv, Hex hex, BoardCommandConstructor constructor) {
        BoardCommandPiece result;
        BoardToken startToken = constructor.getStartToken();
        int pieceNameIndex = startToken.getPieceNameIndex();
        int pieceColorIndex = startToken.getPieceColorIndex();

        // When the dragged cargo is itself a command piece, it is taken off the board and its
        // source token takes its place, so the cargo's source stays the original piece rather than
        // another command piece.
        if (startToken instanceof BoardCommandPiece) {
            BoardToken replacementStartToken = ((BoardCommandPiece) startToken).getSourceToken();

                // remove cargo from ship

                bv.removeToken(startToken);

            startToken = replacementStartToken;

            constructor.setStartToken(startToken);
        }

        try {

            result = new BoardCommandPiece(
                    bv.playerName,
                    hex,
                    2,
                    bv.commands[bv.selectedCommand]
            );

            result.setSourceToken(startToken);
            result.setPieceColorIndex(pieceColorIndex);
            result.setPieceNameIndex(pieceNameIndex);

            // Adding to the slot's carried pieces is what getCommandString lists after " + ", and
            // what decrementCommand and minCommand trim.
            bv.commands[bv.selectedCommand].addCarryPiece(result);
        } catch (Exception ex) {
            AndroidUtil.log("CommandUtil.setCommandCarry", ex);
            result = null;
        }

        return result;
    }

    /**
     * A purchase either grows the command in the selected slot by one (with one more piece on the
     * board) or, after prepareCurrentCommand has found a slot, starts a new purchase command. It
     * returns null when no slot is free or an exception occurs.
     */
    private static BoardCommandPiece setCommandPurchase(BoardView bv, Hex hex, BoardCommandConstructor constructor) {
        BoardCommandPiece result;
        BoardToken startToken = constructor.getStartToken();
        BoardToken endToken = constructor.getEndToken();
        int pieceNameIndex = constructor.getItemIndex();
        int pieceColorIndex = constructor.getColorIndex();
        try {

            // On increment only the quantity and a new piece change; the command's slot, hex and
            // item stay as they were.
            if (isIncrementPurchase(bv, bv.selectedCommand, hex, startToken, pieceNameIndex)) {
                // increment quantity if it is a purchase in the same hex

                bv.commands[bv.selectedCommand].incrementQuantity();

                bv.selectedCommand = bv.selectedCommand;
                result = new BoardCommandPiece(
                        bv.playerName,
                        hex,
                        bv.commands[bv.selectedCommand].getType(),
                        bv.commands[bv.selectedCommand]
                );
                result.setSourceToken(startToken);
                result.setPieceColorIndex(pieceColorIndex);
                result.setPieceNameIndex(pieceNameIndex);
            } else {
                // A false return means every slot is busy; the "remove a command" note has already
                // been shown, and null is passed back to the caller.
                if (!prepareCurrentCommand(bv, startToken, constructor)) {
                    return null;
                }

                result = setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex);
            }

        } catch (Exception ex) {
            AndroidUtil.log("CommandUtil.setCommandPurchase", ex);
            result = null;
        }

        return result;
    }

    /**
     * Builds or relocates a move. In order it tries growing the move in the selected slot,
     * relocating an existing move command piece, relocating the move of a piece that already
     * moves, creating a move for a piece that has a strike, and finally creating a plain new move.
     * Relocation keeps the command's slot, and the caller places the returned piece in hex.
     */
    private static BoardCommandPiece setCommandMove(BoardView bv, Hex hex, BoardCommandConstructor constructor) {
        BoardCommandPiece result;
        BoardToken startToken = constructor.getStartToken();
        BoardToken endToken = constructor.getEndToken();
        int pieceNameIndex = constructor.getItemIndex();
        int pieceColorIndex = constructor.getColorIndex();
        try {
            // A move-to link pointing at a command piece that has no command, or whose command has
            // no start token, is treated as stale and cleared before the checks below, so it
            // cannot trigger a relocation.
            if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasMoveToToken(bv.playerName)) {
                BoardAnticipation moveToToken = (((BoardPiece) constructor.getStartToken()).getMoveToToken(bv.playerName));
                if (moveToToken != null && moveToToken instanceof BoardCommandPiece && (((BoardCommandPiece) moveToToken).boardCommand == null || ((BoardCommandPiece) moveToToken).boardCommand.startToken == null)) {

                    // prune false move tokens

                    ((BoardPiece) constructor.getStartToken()).clearMoveToTokens(bv.playerName);
                }
            }

            // A piece that already has a move is relocated below; it never grows a move twice.
            if (!(startToken instanceof BoardPiece && ((BoardPiece) startToken).hasMoveToToken(bv.playerName))
                    && isIncrementMove(bv, bv.selectedCommand, hex, startToken, pieceNameIndex)) {
                // increment the quantity

                bv.commands[bv.selectedCommand].incrementQuantity();

                bv.selectedCommand = bv.selectedCommand;

                // The added piece shares the slot's command; only the command's quantity was
                // raised.
                result = new BoardCommandPiece(
                        bv.playerName,
                        hex,
                        bv.commands[bv.selectedCommand].getType(),
                        bv.commands[bv.selectedCommand]
                );

                result.setSourceToken(startToken);
                result.setPieceColorIndex(pieceColorIndex);
                result.setPieceNameIndex(pieceNameIndex);

                // link the moving piece to the move, as a new move does
                if (startToken instanceof BoardPiece) {
                    ((BoardPiece) startToken).addMoveToToken(result);
                }
            } else {

                // new command

                if (constructor.getStartToken() instanceof BoardCommandPiece &&
                        ((BoardCommandPiece) constructor.getStartToken()).getSourceToken() != null &&
                        ((BoardCommandPiece) constructor.getStartToken()).getType() == 2) {
                    // modifying a pre-existing movement command

                    BoardCommandPiece commandPiece = (BoardCommandPiece) constructor.getStartToken();
                    // A command piece without a command is only taken off its hex; the method then
                    // falls through and builds a new move below.
                    if (commandPiece.boardCommand == null) {
                        commandPiece.getHex().removeCommandPiece(commandPiece);
                    } else {

                        int restoreCommandIndex = commandPiece.boardCommand.selectedCommand;

                        // Dropping the piece back in its source's hex cancels that piece's move:
                        // the token is removed, the constructor reset and null returned.
                        if (commandPiece.getSourceToken().getHex() == hex) {
                            // dragged back to the source hex
                            bv.removeToken(commandPiece);
                            bv.resetConstructor();
                            return null;
                        } else if (commandPiece.getCarriedByLink() != null) {
                            bv.displayNote("This piece is already being carried.");
                            bv.resetConstructor();
                            return null;
                        } else {
                            commandPiece.getHex().removeCommandPiece(commandPiece);
                            // The piece is rebound to the command currently held in its slot, then
                            // re-added to it with the drop hex recorded as the command's source
                            // hex, which isIncrementMove and the max and increment helpers compare
                            // against.
                            commandPiece.boardCommand = bv.commands[restoreCommandIndex];
                        }

                        // reset the BoardView back to the current command
                        bv.selectedCommand = restoreCommandIndex;

                        bv.commands[restoreCommandIndex].addCommandPiece(commandPiece);
                        bv.commands[restoreCommandIndex].setSourceHex(hex);

                        // link the source piece to the moved command piece

                        if (commandPiece.getSourceToken() != null && commandPiece.getSourceToken() instanceof BoardPiece) {
                            ((BoardPiece) commandPiece.getSourceToken()).addMoveToToken(commandPiece);
                        }

                        // put any carried pieces on target hex

                        for (int i = 0; i < commandPiece.boardCommand.carriedPieces.length; i++) {
                            if (commandPiece.boardCommand.carriedPieces[i] instanceof BoardCommandPiece) {
                                BoardCommandPiece carried = commandPiece.boardCommand.carriedPieces[i];
                                carried.getHex().removeCommandPiece(carried);
                                carried.boardCommand = commandPiece.boardCommand;
                                bv.commands[restoreCommandIndex].addCarryPiece(carried);

                                // link the source piece if the origin was a piece

                                if (carried.getSourceToken() != null && carried.getSourceToken() instanceof BoardPiece) {
                                    ((BoardPiece) carried.getSourceToken()).addMoveToToken(carried);
                                }

                                hex.placeCommandPiece(carried);
                            }
                        }

                        // Returning here skips prepareCurrentCommand, so the relocated move keeps
                        // its original slot.
                        result = commandPiece;
                        return result;
                    }
                } else if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasMoveToToken(bv.playerName))  {
                    // the piece already has a move, relocate its command piece to this hex

                    BoardPiece srcPiece = (BoardPiece) constructor.getStartToken();

                    BoardAnticipation moveToToken = srcPiece.getMoveToToken(bv.playerName);

                    if (moveToToken != null && moveToToken instanceof BoardCommandPiece) {

                        BoardCommandPiece commandPiece = (BoardCommandPiece) moveToToken;
                        // A command piece without a command is only removed; the method then falls
                        // through and creates a new move.
                        if (commandPiece.boardCommand == null) {
                            commandPiece.getHex().removeCommandPiece(commandPiece);
                        } else {

                            // recreate the command piece on this hex
                            int restoreCommandIndex = commandPiece.boardCommand.selectedCommand;
                            commandPiece.getHex().removeCommandPiece(commandPiece);
                            // Only the hex changes. The command and its slot stay, and the caller
                            // places the piece. It goes back into its command, which now ends in
                            // this hex, and the piece is linked to it again, as above.
                            commandPiece.setHex(hex);
                            commandPiece.boardCommand = bv.commands[restoreCommandIndex];
                            bv.commands[restoreCommandIndex].addCommandPiece(commandPiece);
                            bv.commands[restoreCommandIndex].setSourceHex(hex);
                            srcPiece.addMoveToToken(commandPiece);

                            // reset the BoardView back to the current command
                            bv.selectedCommand = restoreCommandIndex;

                            result = commandPiece;
                            return result;
                        }
                    }
                } else if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasStrikeToToken(bv.playerName)) {
                    // the piece already has a strike: create the move and
                    // attach the existing strike to it

                    BoardPiece srcPiece = (BoardPiece) constructor.getStartToken();
                    BoardAnticipation strikeToToken = srcPiece.getStrikeToToken(bv.playerName);

                    // If no slot is free, null is returned before the existing strike is touched.
                    if (!prepareCurrentCommand(bv, startToken, constructor)) {
                        return null;
                    }

                    result = setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex);

                    if (strikeToToken != null && strikeToToken instanceof BoardCommandPiece) {

                        BoardCommandPiece commandPiece = (BoardCommandPiece) strikeToToken;

                        // An orphan strike piece without a command is removed; the new move is
                        // still returned without any strike link.
                        if (commandPiece.boardCommand == null) {
                            commandPiece.getHex().removeCommandPiece(commandPiece);
                        } else {

                            // Links both ways: the strike's piece and command now start from the
                            // move piece, the source piece loses its strike-to link, and the move
                            // piece records the strike as its target-to and is recorded as the
                            // strike's target-by.
                            commandPiece.setSourceToken(result);
                            commandPiece.boardCommand.setStartToken(result);
                            srcPiece.removeStrikeToToken(strikeToToken);
                            result.setTargetToLink(strikeToToken);
                            strikeToToken.setTargetByLink(result);

                            return result;
                        }
                    }

                    return result;
                }


                // create the move command

                if (!prepareCurrentCommand(bv, startToken, constructor)) {
                    return null;
                }

                result = setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex);
            }
        } catch (Exception ex) {
            // Any exception in the cases above ends the move with null after logging.
            AndroidUtil.log("CommandUtil.setCommandMove", ex);
            result = null;
        }

        return result;
    }

    /**
     * Builds a strike. A piece that already moves strikes from its move command piece; a piece
     * that already strikes has that strike replaced in its slot; a move piece that already
     * strikes, or a strike piece with a target-by link, has the old strike removed and its slot
     * reused; otherwise a fresh slot is used. It returns null if no slot is free or an exception
     * occurs.
     */
    private static BoardCommandPiece setCommandStrike(BoardView bv, Hex hex, BoardCommandConstructor constructor) {
        BoardCommandPiece result = null;
        BoardToken startToken = constructor.getStartToken();
        BoardToken endToken = constructor.getEndToken();
        int pieceNameIndex = constructor.getItemIndex();
        int pieceColorIndex = constructor.getColorIndex();

        try {

            // A strike-to link pointing at a command piece with no command, or with a command that
            // has no start token, is stale and is cleared before the cases below read it.
            if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasStrikeToToken(bv.playerName)) {
                BoardAnticipation strikeToToken = (((BoardPiece) constructor.getStartToken()).getStrikeToToken(bv.playerName));
                if (strikeToToken != null && strikeToToken instanceof BoardCommandPiece && (((BoardCommandPiece) strikeToToken).boardCommand == null || ((BoardCommandPiece) strikeToToken).boardCommand.startToken == null)) {
                    // prune false strike tokens

                    BoardPiece piece = (BoardPiece) constructor.getStartToken();

                    piece.clearStrikeToTokens(bv.playerName);
                }
            }

            // a piece that already moves strikes from its move command

            if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasMoveToToken(bv.playerName)) {
                // Swapping the start token makes the strike's source the moving command piece, so
                // the strike starts from the hex the piece moves to. Because the constructor's
                // type is 3, prepareCurrentCommand replaces no move slot and only finds an empty
                // slot.
                BoardPiece bp = (BoardPiece) constructor.getStartToken();
                BoardAnticipation moveToToken = bp.getMoveToToken(bv.playerName);

                constructor.setStartToken(moveToToken);
                startToken = moveToToken;

                if (prepareCurrentCommand(bv, startToken, constructor)) {
                    result = setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex);
                }
            } else if (constructor.getStartToken() instanceof BoardPiece && ((BoardPiece) constructor.getStartToken()).hasStrikeToToken(bv.playerName)) {
                BoardPiece bp = (BoardPiece) constructor.getStartToken();
                BoardAnticipation strikeToToken = bp.getStrikeToToken(bv.playerName);

                // replace the existing strike of the same piece in its command slot

                if (strikeToToken != null && strikeToToken instanceof BoardCommandPiece &&
                        ((BoardCommandPiece) strikeToToken).boardCommand != null) {

                    // The old strike piece is removed from its hex, and its slot index is reused;
                    // setBoardCommandAndReturnResult then overwrites the slot with the new strike.
                    BoardCommandPiece commandPiece = (BoardCommandPiece) strikeToToken;

                    int restoreCommandIndex = commandPiece.boardCommand.selectedCommand;

                    commandPiece.getHex().removeCommandPiece(commandPiece);

                    bv.selectedCommand = restoreCommandIndex;

                    result = (setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex));

                } else {
                    // A strike-to link that is not a command piece with a command leaves the
                    // strike unbuilt.
                    AndroidUtil.log("CommandUtil.setCommandStrike", "piece strikeToToken " + strikeToToken);
                    result = null;
                }
            } else if (constructor.getStartToken() != null && constructor.getStartToken() instanceof BoardCommandPiece &&
                    ((BoardCommandPiece) constructor.getStartToken()).getTargetToLink() != null &&
                    ((BoardCommandPiece) constructor.getStartToken()).getTargetToLink() instanceof BoardCommandPiece &&
                    ((BoardCommandPiece) constructor.getStartToken()).boardCommand != null) {

                // this code block grabs any existing strike target command

                BoardCommandPiece commandPiece = (BoardCommandPiece) ((BoardCommandPiece) constructor.getStartToken()).getTargetToLink();

                int restoreCommandIndex = commandPiece.boardCommand.selectedCommand;

                bv.removeCommand(restoreCommandIndex);

                bv.selectedCommand = restoreCommandIndex;

                result = (setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex));
            } else if (constructor.getStartToken() != null && constructor.getStartToken() instanceof BoardCommandPiece &&
                    ((BoardCommandPiece) constructor.getStartToken()).boardCommand != null &&
                    ((BoardCommandPiece) constructor.getStartToken()).boardCommand.getType() == 3 &&
                    ((BoardCommandPiece) constructor.getStartToken()).getTargetByLink() != null) {

                // this code block grabs any existing strike target anticipation and uses it as this strike's new "sourceToken"

                BoardCommandPiece commandPiece = (BoardCommandPiece) constructor.getStartToken();
                // Strikes are chained through the old strike's target-by token: the new strike
                // starts from it, and the old strike's slot is cleared and reused.
                startToken = commandPiece.getTargetByLink();
                constructor.setStartToken(startToken);

                int restoreCommandIndex = commandPiece.boardCommand.selectedCommand;

                bv.removeCommand(restoreCommandIndex);

                bv.selectedCommand = restoreCommandIndex;

                result = (setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex));
            } else {
                // prepare the current command

                if (!prepareCurrentCommand(bv, startToken, constructor)) {
                    return null;
                }

                result = setBoardCommandAndReturnResult(bv, hex, constructor, startToken, endToken, pieceColorIndex, pieceNameIndex);
            }
        } catch (Exception ex) {
            // Exceptions are logged; result is whatever was assigned before the throw, null if
            // nothing was.
            AndroidUtil.log("CommandUtil.setCommandStrike", ex);
        }

        return result;
    }

    /**
     * Renders a strike's target. With an end token it gives color, item abbreviation and hex, such
     * as "C/X @ H" in compact notation or "C X in H" in descriptive notation. Without one it uses
     * the target hex, then the source hex, and only when both are missing it marks buildFailure
     * and returns "?".
     */
    private static String getTargetStrikeString(BoardCommand boardCommand, BoardView bv, boolean isHuman) {
        String target;

        if (boardCommand.endToken == null) {
            if (boardCommand.targetHex == null) {
                if (boardCommand.sourceHex == null) {
                    boardCommand.buildFailure = true;
                    target = "?";
                } else {
                    AndroidUtil.log("CommandUtil.getTargetStrikeString", boardCommand.playerName + "'s strike missing endToken and targetHex, using sourceHex");
                    target = boardCommand.sourceHex.getName();
                }
            } else {
                target = boardCommand.targetHex.getName();
            }
        } else {
            target = bv.colors[boardCommand.endToken.getPieceColorIndex()] +
                    (isHuman ? " " : "/") +
                    bv.items[boardCommand.endToken.getPieceNameIndex()].getAbbreviation() +
                    " " +
                    (isHuman ? "in" : "@") +
                    " " +
                    (boardCommand.endToken == null ? "?" : (boardCommand.endToken.getHex().getName()));
        }

        return (target);
    }

    /**
     * Renders one command as text and fills in missing start and end tokens on the command from
     * its first command piece. Flag bit 1 asks for descriptive text, used only when the notation
     * setting is descriptive; bit 2 appends "%left.top" coordinates with "!" between pieces.
     * buildFailure is reset on entry and set on any error result.
     */
    public static String getCommandString(BoardCommand boardCommand, BoardView bv, int flags) {
        boardCommand.buildFailure = false;

        // flag 1: human readable notation, flag 2: include piece coordinates

        boolean isHuman = Settings.instance.getNotation() == Settings.NOTATION_DESCRIPTIVE && (flags & 1) > 0;
        boolean includeCoords = (flags & 2) > 0;

        // The default result is returned for type 0 and unknown types, with a colon only in
        // compact notation.
        String result = "Nothing" + (isHuman ? "" : ":");
        try {
            // The start and end tokens are written back onto the command itself, so this method
            // mutates the command as well as describing it. A move ends at its first command
            // piece; a strike ends at that piece's target-to link.
            if (boardCommand.commandPieces.length > 0) {
                BoardCommandPiece bcp = boardCommand.commandPieces[0];
                if (boardCommand.startToken == null) {
                    boardCommand.startToken = bcp.getSourceToken();
                }
                if (boardCommand.endToken == null) {
                    if (boardCommand.getType() == 2) {
                        boardCommand.endToken = bcp;
                    }
                    if (boardCommand.getType() == 3) {
                        boardCommand.endToken = bcp.getTargetToLink();
                    }
                }
            }


            // These early returns skip the appended comment, while setting buildFailure.
            if (bv.colors.length == 0) {
                AndroidUtil.log("CommandUtil.getCommandString", "missing colors.");
                boardCommand.buildFailure = true;
                return "N: (missing colors)";
            }
            if (bv.items.length == 0) {
                AndroidUtil.log("CommandUtil.getCommandString", "missing items.");
                boardCommand.buildFailure = true;
                return "N: (missing items)";
            }

            switch (boardCommand.type) {
                // A purchase reads "P: color/abbr*quantity%coords -> hex". For example, with
                // colors[c] "C", abbreviation "X", quantity 2 and pieces at (10,20) and (30,40) in
                // hex "H", compact notation with coordinates gives "P: C/X*2%10.20!30.40 -> H". A
                // quantity of 1 drops "*1".
                case 1: {

                    // determine the piece coordinates

                    String coords = "%";
                    if (includeCoords) {
                        for (int i = 0; i < boardCommand.commandPieces.length; i++) {
                            if (i > 0) {
                                // i > 0 indicates separator between coordinate positions

                                coords += "!";
                            }
                            Rect rect = boardCommand.commandPieces[i].getRect();
                            coords += rect.left + "." + rect.top;
                        }
                    }

                    // create result

                    result =
                            "P: " +
                            (isHuman ? "" : (bv.colors[boardCommand.pieceColorIndex] + "/")) +
                            bv.items[boardCommand.pieceNameIndex].getAbbreviation() +
                            (boardCommand.quantity > 1 ? ("*" + boardCommand.quantity) : "") +
                            (includeCoords ? coords : "") +
                            " " + (isHuman ? "to" : "->") + " " +
                            boardCommand.sourceHex.getName();
                    break;
                }
                case 2:
                    // A move needs start and end tokens that both have hexes; otherwise the result
                    // is "Nothing: (error)" with a log line for each missing part. A valid move
                    // reads like "M: C/X*2 + C/Y @ H1 -> H2" in compact notation.
                    if (boardCommand.startToken == null ||
                            boardCommand.endToken == null ||
                            boardCommand.startToken.getHex() == null ||
                            boardCommand.endToken.getHex() == null) {
                        boardCommand.buildFailure = true;
                        result = "Nothing: (error)";

                        if (boardCommand.startToken == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "move null startToken");
                        }
                        if (boardCommand.endToken == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "move null endToken");
                        }
                        if (boardCommand.startToken != null && boardCommand.startToken.getHex() == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "move null startToken hex");
                        }
                        if (boardCommand.endToken != null && boardCommand.endToken.getHex() == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "move null endToken hex");
                        }
                    } else {
                        String carryString = "";

                        // Carried pieces are summarised after " + " as one entry per distinct
                        // color and item pair, with "*n" when a pair occurs more than once.
                        if (boardCommand.carriedPieces.length > 0) {
                            carryString = " + ";

                            HashMap<Integer, Integer> quantityMap = new HashMap<>();

                            // count identical carried pieces

                            for (int i = 0; i < boardCommand.carriedPieces.length; i++) {
                                // The count key is color index times 1000 plus item index; color 2
                                // with item 5 gives 2005. Keys stay distinct only while item
                                // indexes are below 1000.
                                Integer key = boardCommand.carriedPieces[i].getPieceColorIndex() * 1000 + boardCommand.carriedPieces[i].getPieceNameIndex();
                                if (quantityMap.containsKey(key)) {
                                    quantityMap.put(key, quantityMap.get(key) + 1);
                                } else {
                                    quantityMap.put(key, 1);
                                }
                            }

                            // The map is drained as entries are written, so each pair is written
                            // once, at its first occurrence. For cargo [C/Y, C/Y, D/Z], i=0 writes
                            // "C/Y*2", i=1 finds its key gone and writes nothing, and i=2 writes
                            // ",D/Z".
                            for (int i = 0; i < boardCommand.carriedPieces.length; i++) {
                                Integer key = boardCommand.carriedPieces[i].getPieceColorIndex() * 1000 + boardCommand.carriedPieces[i].getPieceNameIndex();
                                if (quantityMap.containsKey(key)) {
                                    Integer quantity = (quantityMap.remove(key));

                                    // The first carried piece always writes because its key is
                                    // still in the map, so the i > 0 test never puts a comma
                                    // first.
                                    if (i > 0) {
                                        carryString += ",";
                                    }

                                    if (!isHuman) {
                                        carryString += (bv.colors[boardCommand.carriedPieces[i].getPieceColorIndex()]);
                                        carryString += "/";
                                    }

                                    carryString += bv.items[boardCommand.carriedPieces[i].getPieceNameIndex()].getAbbreviation();

                                    if (quantity > 1) {
                                        carryString += "*" + quantity;
                                    }
                                }
                            }

                            // Cargo coordinates form a separate "%..." section after all cargo
                            // names and list every carried piece, duplicates included.
                            if (includeCoords) {

                                // determine the carried piece coordinates

                                carryString += "%";
                                for (int i = 0; i < boardCommand.carriedPieces.length; i++) {
                                    if (i > 0) {
                                        carryString += "!";
                                    }
                                    Rect rect = boardCommand.carriedPieces[i].getRect();
                                    carryString += rect.left + "." + rect.top;
                                }
                            }
                        }

                        // determine the piece coordinates

                        String coords = "%";
                        // The move's own coordinates skip pieces that have a carried-by link; the
                        // separator is keyed on coordCount rather than on i, so skipped pieces
                        // leave no stray "!".
                        if (includeCoords) {
                            int coordCount = 0;
                            for (int i = 0; i < boardCommand.commandPieces.length; i++) {
                                if (boardCommand.commandPieces[i].getCarriedByLink() == null) {
                                    if (coordCount > 0) {
                                        // coordCount > 0 indicates separator between coordinate positions

                                        coords += "!";
                                    }
                                    Rect rect = boardCommand.commandPieces[i].getRect();
                                    coords += rect.left + "." + rect.top;
                                    coordCount++;
                                }
                            }
                        }

                        // create result

                        result =
                                "M: " +
                                        (isHuman ? "" : (bv.colors[boardCommand.startToken.getPieceColorIndex()] + "/")) +
                                        bv.items[boardCommand.startToken.getPieceNameIndex()].getAbbreviation() +
                                        (boardCommand.quantity > 1 ? ("*" + boardCommand.quantity) : "") +
                                        (includeCoords ? coords : "") +
                                        carryString +
                                        " " + (isHuman ? "in" : "@") + " " +
                                        boardCommand.startToken.getHex().getName() +
                                        " " + (isHuman ? "to" : "->") + " " +
                                        boardCommand.endToken.getHex().getName();
                    }
                    break;
                case 3:
                    // A strike needs only a start token with a hex; a missing target is handled by
                    // getTargetStrikeString. The item comes from the command's pieceNameIndex, and
                    // there is no color prefix or quantity.
                    if (boardCommand.startToken == null ||
                            boardCommand.startToken.getHex() == null) {
                        boardCommand.buildFailure = true;
                        result = "Nothing: (error)";

                        if (boardCommand.startToken == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "strike null startToken");
                        }
                        if (boardCommand.startToken != null && boardCommand.startToken.getHex() == null) {
                            AndroidUtil.log("CommandUtil.getCommandString", "strike null startToken hex");
                        }
                    } else {
                        result = "S: " +
                                bv.items[boardCommand.pieceNameIndex].getAbbreviation() + " " +
                                (isHuman ? "in" : "@") + " " +
                                boardCommand.startToken.getHex().getName() + " " +
                                (isHuman ? "to" : "->") + " " +
                                getTargetStrikeString(boardCommand, bv, isHuman);
                    }
                    break;
                default:
                    // no-op
                    break;
            }
        } catch (Exception ex) {
            // Any exception is logged and replaced by a fixed error text; the comment is not
            // appended and buildFailure keeps its last value.
            Util.log(ex);
            return "N: (unknown error)";
        }

        // A non-empty comment is appended in parentheses to any result that got this far,
        // "Nothing" included.
        if (boardCommand.getComment() != null &&
                !boardCommand.getComment().equals("")) {
            result += (" (" + boardCommand.getComment() + ")");
        }


        return (result);
    }

    /**
     * Creates an anticipation in hex at origin. Type 1 shows a piece of the given owner, color and
     * item; type 2 shows where startToken will move, copying its color and item. It runs
     * bv.checkCommands in every case, whatever the caller's omit flag, and returns the placed
     * anticipation.
     */
    public static BoardAnticipation addAnticipation(BoardView bv, Hex hex, int type, BoardToken startToken, String owner, int pieceColorIndex, int pieceNameIndex, Point origin) {
        BoardAnticipation anticipation = new BoardAnticipation(bv.playerName, hex, type);
        if (type == 1) {

            // create a piece anticipation where the player owns the tokens
            // though the owner may differ

            anticipation.setOwner(owner);
            anticipation.setPieceColorIndex(pieceColorIndex);
            anticipation.setPieceNameIndex(pieceNameIndex);
        } else if (type == 2) {

            // create a move anticipation for the start token

            anticipation.setSourceToken(startToken);
            anticipation.setPieceColorIndex(startToken.getPieceColorIndex());
            anticipation.setPieceNameIndex(startToken.getPieceNameIndex());

            // For a moving piece, the strike aimed at it (the one getStrikeFromToken returns) is
            // retargeted to the new anticipation and its command ends there. Then all the piece's
            // strike-from links are cleared, so the strike follows the piece to its destination.
            if (startToken instanceof BoardPiece) {
                if (((BoardPiece) startToken).hasStrikeFromToken(bv.playerName)) {

                    // retarget strikes on the moving piece to the anticipation

                    BoardAnticipation strikeFromToken = (((BoardPiece) startToken).getStrikeFromToken(bv.playerName));
                    if (strikeFromToken instanceof BoardCommandPiece) {
                        BoardCommandPiece strikeFromPiece = (BoardCommandPiece) strikeFromToken;

                        strikeFromPiece.setTargetToLink(anticipation);
                        anticipation.setTargetByLink(strikeFromPiece);

                        if (strikeFromPiece.boardCommand != null) {
                            strikeFromPiece.boardCommand.setEndToken(anticipation);
                        }

                        ((BoardPiece) startToken).clearStrikeFromTokens(bv.playerName);
                    }
                }
            }

            // Each new move anticipation is handed to removeStaleAnticipations before it is
            // placed.
            bv.removeStaleAnticipations(anticipation);
        }

        hex.placeAnticipation(anticipation, origin);
        bv.checkCommands();

        return anticipation;
    }

    /**
     * Rebuilds one player's BoardCommand objects from game Commands, index for index, with each
     * command's slot number equal to its index in commandArray. The first pass creates the
     * commands and sets type and comment. The second places command pieces on their target hexes,
     * handling purchases, then moves, then strikes, so that earlier kinds are already on the board
     * when later ones are built.
     */
    public static BoardCommand[] buildBoardCommands(Game game, BoardView bv, String playerName, Command[] commandArray) {
        bv.resetFound();
        BoardCommand[] boardCommands = new BoardCommand[commandArray.length];

        // The player's seat gives the color for every non-neutral piece of this player's
        // purchases, moves and strikes.
        GameSeat seat = bv.getSeat(playerName);

        for (int i = 0; i < commandArray.length; i++) {
            try {
                // Tile IDs are mapped to board tile indexes, which index bv.hexes directly. A
                // failed lookup is logged and leaves this entry of boardCommands null.
                Hex targetHex = bv.hexes[game.getScenario().getBoard().getTileIndex(commandArray[i].getTargetTileID())];

                boardCommands[i] = new BoardCommand(i, targetHex, playerName);
                boardCommands[i].setType(commandArray[i].getType());
                boardCommands[i].setComment(commandArray[i].getComment());
            } catch (Exception ex) {
                Util.log(ex);
            }
        }

        // add command pieces for purchases, then moves, then strikes

        int[] purchaseTypes = new int[] {
                1,
                2,
                3
        };
        // The outer loop runs over the type order and the inner loop over all commands, so each
        // command is handled in the pass for its own type.
        for (int i = 0; i < purchaseTypes.length; i++) {
            // process all commands of this type
            for (int j = 0; j < commandArray.length; j++) {
                if (commandArray[j].getType() == purchaseTypes[i]) {
                    try {
                        Hex sourceHex = bv.hexes[game.getScenario().getBoard().getTileIndex(commandArray[j].getSourceTileID())];
                        Hex targetHex = bv.hexes[game.getScenario().getBoard().getTileIndex(commandArray[j].getTargetTileID())];
                        int colorIndex = 0;

                        // Only the first CommandPiece of a purchase is read; its quantity becomes
                        // the command's quantity.
                        if (commandArray[j].getType() == Command.PURCHASE) {
                            if (commandArray[j].getPieces().length > 0) {
                                CommandPiece piece = commandArray[j].getPieces()[0];
                                boardCommands[j].setPieceNameIndex(game.getScenario().getItemIndex(piece.getItemID()));
                                Item item = bv.items[boardCommands[j].getPieceNameIndex()];
                                if (!item.getFlag(Item.ALWAYS_NEUTRAL)) {
                                    colorIndex = seat.getColorIndex();
                                }

                                boardCommands[j].setPieceColorIndex(colorIndex);
                                boardCommands[j].setQuantity(piece.getQuantity());

                                // don't draw icons for items with these production flags

                                boolean skipPieces = false;
                                // Items whose productions carry either destruct flag get no pieces
                                // drawn; the command still records item, color and quantity.
                                for (Production p : item.getProductions()) {
                                    if (p.getFlag(Production.DESTRUCT_AFTER) || p.getFlag(Production.DESTRUCT_AFTER_SUCCESS)) {
                                        skipPieces = true;

                                        break;
                                    }
                                }

                                if (!skipPieces) {
                                    // One command piece per unit of quantity, all on the target
                                    // hex; a purchase piece has no source token.
                                    for (int k = 0; k < piece.getQuantity(); k++) {
                                        // animate the piece on the target hex
                                        BoardCommandPiece targetCommandPiece = new BoardCommandPiece(
                                                playerName,
                                                targetHex,
                                                commandArray[j].getType(),
                                                boardCommands[j]
                                        );

                                        targetCommandPiece.setPieceColorIndex(colorIndex);
                                        targetCommandPiece.setPieceNameIndex(boardCommands[j].getPieceNameIndex());
                                        targetCommandPiece.setPlayerName(playerName);
                                        targetHex.placeCommandPiece(targetCommandPiece);
                                    }
                                }
                            }
                        } else if (commandArray[j].getType() == Command.MOVE) {
                            if (commandArray[j].getPieces().length > 0) {
                                CommandPiece piece = commandArray[j].getPieces()[0];
                                boardCommands[j].setPieceNameIndex(game.getScenario().getItemIndex(piece.getItemID()));
                                Item item = bv.items[boardCommands[j].getPieceNameIndex()];
                                if (!item.getFlag(Item.ALWAYS_NEUTRAL)) {
                                    colorIndex = seat.getColorIndex();
                                }

                                boardCommands[j].setPieceColorIndex(colorIndex);
                                boardCommands[j].setQuantity(piece.getQuantity());
                                BoardToken sourceToken = null;
                                // For each unit a matching piece is looked up in the source hex.
                                // Units with no matching piece are skipped, so fewer pieces than
                                // the quantity may be drawn, and sourceToken ends as the result of
                                // the last lookup.
                                for (int k = 0; k < piece.getQuantity(); k++) {
                                    sourceToken = sourceHex.findPiece(boardCommands[j].getPieceNameIndex(), colorIndex, false, playerName);
                                    if (sourceToken != null) {
                                        // animate the piece on the target hex
                                        BoardCommandPiece targetCommandPiece = new BoardCommandPiece(
                                                playerName,
                                                targetHex,
                                                commandArray[j].getType(),
                                                boardCommands[j]
                                        );

                                        targetCommandPiece.setPieceColorIndex(colorIndex);
                                        targetCommandPiece.setPieceNameIndex(boardCommands[j].getPieceNameIndex());
                                        targetCommandPiece.setPlayerName(playerName);
                                        targetCommandPiece.setSourceToken(sourceToken);
                                        targetHex.placeCommandPiece(targetCommandPiece);
                                    }
                                }

                                // add carry pieces to this move command
                                if (sourceToken != null) {
                                    for (int k = 0; k < commandArray[j].getCarried().length; k++) {
                                        CommandPiece carried = commandArray[j].getCarried()[k];
                                        int carriedItemIndex = game.getScenario().getItemIndex(carried.getItemID());
                                        Item carriedItem = bv.items[carriedItemIndex];
                                        // A carried piece of an item with flag 4L keeps color 0;
                                        // others take their owner's seat color.
                                        colorIndex = 0;
                                        // Each carried CommandPiece names its own owner, so cargo
                                        // can take another player's seat color.
                                        if (!carriedItem.getFlag(Item.ALWAYS_NEUTRAL)) {
                                            colorIndex = bv.getSeat(game.getPlayers()[carried.getOwnerIndex()].getName()).getColorIndex();
                                        }

                                        for (int q = 0; q < carried.getQuantity(); q++) {
                                            // Cargo pieces are looked up in the source hex by item
                                            // and color. A missing one is skipped, so fewer cargo
                                            // pieces than the quantity may appear.
                                            BoardToken carriedSourceToken = sourceHex.findPiece(carriedItemIndex, colorIndex, false, playerName);

                                            if (carriedSourceToken != null) {
                                                BoardCommandPiece carryCommandPiece = new BoardCommandPiece(
                                                        playerName,
                                                        targetHex,
                                                        2,
                                                        boardCommands[j]
                                                );

                                                carryCommandPiece.setSourceToken(carriedSourceToken);
                                                carryCommandPiece.setPieceColorIndex(colorIndex);
                                                carryCommandPiece.setPieceNameIndex(carriedItemIndex);
                                                // The carried-by link is set only when the carrier
                                                // token is an anticipation; otherwise the cargo has
                                                // no carrier link.
                                                if (sourceToken instanceof BoardAnticipation) {
                                                    carryCommandPiece.setCarriedByLink((BoardAnticipation) sourceToken);
                                                }

                                                boardCommands[j].addCarryPiece(carryCommandPiece);

                                                targetHex.placeCommandPiece(carryCommandPiece);
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (commandArray[j].getType() == Command.STRIKE) {
                            if (commandArray[j].getPieces().length > 0) {
                                CommandPiece piece = commandArray[j].getPieces()[0];
                                boardCommands[j].setPieceNameIndex(game.getScenario().getItemIndex(piece.getItemID()));
                                Item item = bv.items[boardCommands[j].getPieceNameIndex()];
                                if (!item.getFlag(Item.ALWAYS_NEUTRAL)) {
                                    colorIndex = seat.getColorIndex();
                                }

                                boardCommands[j].setPieceColorIndex(colorIndex);
                                // The striking token is looked up in the source hex by item and
                                // color. If none is found the strike is logged and gets no command
                                // piece, start token or target hex.
                                BoardToken sourceToken = sourceHex.findToken(boardCommands[j].getPieceNameIndex(), colorIndex);

                                if (sourceToken == null) {
                                    Util.log(6, "NO STRIKE SOURCE TOKEN! " + commandArray[j].toString(game));
                                }

                                if (sourceToken != null) {
                                    // animate the piece on the target hex
                                    BoardCommandPiece targetCommandPiece = new BoardCommandPiece(
                                            playerName,
                                            targetHex,
                                            commandArray[j].getType(),
                                            boardCommands[j]
                                    );

                                    targetCommandPiece.setPieceColorIndex(colorIndex);
                                    targetCommandPiece.setPieceNameIndex(boardCommands[j].getPieceNameIndex());
                                    targetCommandPiece.setPlayerName(playerName);
                                    targetCommandPiece.setSourceToken(sourceToken);

                                    boardCommands[j].setStartToken(sourceToken);
                                    boardCommands[j].setTargetHex(targetHex);

                                    // link all defending pieces
                                    for (int k = 0; k < commandArray[j].getTargets().length; k++) {
                                        CommandPiece p = commandArray[j].getTargets()[k];

                                        int targetItemIndex = game.getScenario().getItemIndex(p.getItemID());
                                        Item targetItem = bv.items[targetItemIndex];

                                        int targetColorIndex = 0;
                                        if (!targetItem.getFlag(Item.ALWAYS_NEUTRAL)) {
                                            // A non-neutral defender takes the seat color of the
                                            // player named by its owner index.
                                            GameSeat targetSeat = bv.getSeat(game.getPlayers()[p.getOwnerIndex()].getName());
                                            targetColorIndex = targetSeat.getColorIndex();
                                        }

                                        BoardToken targetToken = targetHex.findToken(targetItemIndex, targetColorIndex);

                                        if (targetToken == null) {
                                            targetToken = new BoardAnticipation(playerName, targetHex, 1);
                                            BoardAnticipation ba = (BoardAnticipation) targetToken;
                                            ba.setPieceColorIndex(targetColorIndex);
                                            ba.setPieceNameIndex(targetItemIndex);
                                            targetHex.placeAnticipation(ba);
                                        }

                                        if (targetToken != null) {
                                            boardCommands[j].setEndToken(targetToken);

                                            targetCommandPiece.setTargetToLink(targetToken);
                                        }
                                    }

                                    // The strike piece is placed only after its target links are
                                    // set.
                                    targetHex.placeCommandPiece(targetCommandPiece);
                                }
                            }
                        }
                    } catch (RozzException ex) {
                        // Only RozzException is caught per command, so one bad command of that
                        // kind does not stop the others.
                        AndroidUtil.log("AnimationBuilder.buildBoardCommands", ex);
                    }
                }
            }
        }

        return boardCommands;
    }

    /**
     * In dev builds only, logs a hex's pieces (with their counts of move and strike links), its
     * anticipations and its command pieces, with colors and item abbreviations resolved through
     * bv.
     */
    public static void testHexDump(BoardView bv, Hex hex) {
        if (Settings.dev) {
            Log.d("ROZZ", "  HEX " + hex.getName());

            Log.d("ROZZ", "    PIECES");
            for (int j = 0; j < hex.getPieces().length; j++) {
                Log.d("ROZZ", "       " + bv.items[hex.getPieces()[j].getPieceNameIndex()].getAbbreviation() + " " + hex.getPieces()[j].getRect() + " Moves: " + hex.getPieces()[j].getMoveToTokens().length + " Strikes: " + hex.getPieces()[j].getStrikeToTokens().length);
            }

            Log.d("ROZZ", "    ANTICIPATIONS");
            for (int j = 0; j < hex.getAnticipations().length; j++) {
                Log.d("ROZZ", "       " + bv.items[hex.getAnticipations()[j].getPieceNameIndex()].getAbbreviation() + " " + hex.getAnticipations()[j].getRect());
            }

            Log.d("ROZZ", "    COMMANDPIECES");
            for (int j = 0; j < hex.getCommandPieces().length; j++) {
                Log.d("ROZZ", "       " + bv.colors[hex.getCommandPieces()[j].getPieceColorIndex()] + "/" + bv.items[hex.getCommandPieces()[j].getPieceNameIndex()].getAbbreviation() + " " + hex.getCommandPieces()[j].getRect() + " {" + hex.getCommandPieces()[j].boardCommand + "} player " + hex.getCommandPieces()[j].getPlayerName());
            }
        }
    }

    /**
     * Replaces the whole map with rebuilt commands for each player, keyed by upper-case name.
     * Players carrying the tested Player flag, and the one name matched literally, are skipped.
     * Any exception stops the rebuild and leaves the map partly filled.
     */
    public static void setBoardCommands(Game game, BoardView bv, HashMap<String, BoardCommand[]> viewCommands) {
        try {
            viewCommands.clear();
            BoardCommand[] commands;

            for (int j = 0; j < game.getPlayers().length; j++) {
                Player player = game.getPlayers()[j];
                if (!player.getFlag(Player.LORSATEC) && !player.getName().equals("DrillLorsatec")) {
                    // The upper-cased name is also passed on as the player name of every rebuilt
                    // command and piece.
                    commands = buildBoardCommands(game, bv, player.getName().toUpperCase(), player.getCommands());
                    viewCommands.put(player.getName().toUpperCase(), commands);
                }
            }
        } catch (Exception ex) {
            Util.log("CommandUtil.setBoardCommands", ex);
        }
    }

    /**
     * In dev builds only, logs every hex through testHexDump and then every command slot with its
     * text and the item of each command piece. Every slot must be non-null.
     */
    public static void testTokenDump(BoardView bv) {
        if (Settings.dev) {
            Log.d("ROZZ", "TEST TOKEN DUMP");

            for (int i = 0; i < bv.hexes.length; i++) {
                testHexDump(bv, bv.hexes[i]);
            }

            for (int i = 0; i < bv.commands.length; i++) {
                Log.d("ROZZ", "  COMMAND " + i + " : " +
                        bv.commands[i].getCommandString(bv) +
                        " {" + bv.commands[i] + "}");

                Log.d("ROZZ", "    COMMANDPIECES");
                for (int j = 0; j < bv.commands[i].getCommandPieces().length; j++) {
                    Log.d("ROZZ", "    " + bv.items[bv.commands[i].getCommandPieces()[j].getPieceNameIndex()].getAbbreviation() + " {" + bv.commands[i].getCommandPieces()[j].boardCommand + "}");
                }
            }
        }
    }

    /**
     * Replays the last round's posts into game. A line starting with "|" names the current player,
     * and a line starting with "+" is played for that player unless it matches skipPlayerName
     * (ignoring case). For posts "|P1", "+a", "|P2", "+b" with skip "p2", only "a" is played, for
     * P1. Other lines are ignored, and a failed play is logged and skipped.
     */
    public static Game extractCommandsFromHistory(Game game, RozzAPI.APIGame apiGame, String skipPlayerName) {
        if (apiGame.rounds.length > 0) {
            String player = null;
            // Only the last round is read; with no rounds the game is returned unchanged.
            for (String line : apiGame.rounds[apiGame.rounds.length - 1].posts) {
                if (line.startsWith("|")) {
                    player = line.substring(1);
                } else if (line.startsWith("+")) {
                    if (player != null && !player.equalsIgnoreCase(skipPlayerName)) {
                        try {
                            game.getPlayer(player).play(line.substring(1));
                        } catch (RozzException rzex) {
                            Util.log("CommandUtil.extractCommandsFromHistory: " + rzex.getMessage());
                        }
                    }
                }
            }
        }

        return game;
    }

    // returns:
    // true if the command was increased
    // false if there is no piece or the bank cannot pay for more
    public static boolean maxCommand(BoardView bv, BoardCommandConstructor constructor, BoardCommand boardCommand, int bankAmount, Item[] items) {
        boolean result;

        BoardCommandPiece firstPiece = null;
        if (boardCommand.commandPieces.length > 0) {
            firstPiece = boardCommand.commandPieces[0];
        }

        if (firstPiece != null) {
            if (boardCommand.type == 1) {
                // The test matches incrementCommand, which accepts a price equal to the bank. A
                // bank below the price returns false before any increment.
                if (bankAmount >= items[firstPiece.getPieceNameIndex()].getPrice()) {
                    // The target is how many units the bank can pay for: a bank of 25 at a price
                    // of 10 gives 2. A price of 0 uses a target of 10 instead of dividing by zero.
                    int targetQuantity;
                    if (items[firstPiece.getPieceNameIndex()].getPrice() > 0) {
                        targetQuantity = bankAmount / items[firstPiece.getPieceNameIndex()].getPrice();
                    } else {
                        targetQuantity = 10;
                    }
                    // The loop ends at the target, after at most 51 increments, or at the first
                    // failed increment. The count is of new units, not of the command's total
                    // quantity.
                    int safetyCount = 0;
                    while (
                            safetyCount < targetQuantity &&
                            safetyCount <= 50 &&
                            incrementCommand(bv, constructor, boardCommand, bankAmount, items, true)
                            ) {
                        safetyCount++;
                    }
                } else {
                    return false;
                }
            } else if (boardCommand.type == 2) {
                // The move's source hex is the start token's hex, or the command's source hex when
                // there is no start token.
                int targetCount = 0;
                Hex srcHex;

                BoardToken startToken = boardCommand.getStartToken();
                if (startToken != null) {
                    srcHex = startToken.getHex();
                } else {
                    srcHex = boardCommand.getSourceHex();
                }

                // With cargo, one increment is tried for each piece in the source hex that has the
                // item of the last carried piece, stopping at the first failure or once
                // targetCount passes 50.
                if (boardCommand.carriedPieces.length > 0) {
                    for (int i = 0; i < srcHex.getPieces().length; i++) {
                        if (srcHex.getPieces()[i].getPieceNameIndex() == boardCommand.carriedPieces[boardCommand.carriedPieces.length - 1].getPieceNameIndex()) {
                            for (BoardCommandPiece cp : boardCommand.getCarriedPieces()) {
                                if (cp.getCarriedByLink() == srcHex.getPieces()[i]) {
                                }
                            }
                            if (!incrementCommand(bv, constructor, boardCommand, bankAmount, items, true) ||
                                    targetCount++ > 50) {
                                break;
                            }
                        }
                    }
                } else {
                    // Without cargo, one increment is tried for each piece of the command's item
                    // in the source hex that is not yet moving for this player, with the same stop
                    // rules.
                    for (int i = 0; i < srcHex.getPieces().length; i++) {
                        if (srcHex.getPieces()[i].getPieceNameIndex() == firstPiece.getPieceNameIndex() &&
                                !srcHex.getPieces()[i].hasMoveToToken(bv.playerName)) {
                            if (!incrementCommand(bv, constructor, boardCommand, bankAmount, items, true) ||
                                    targetCount++ > 50) {
                                break;
                            }
                        }
                    }
                }
            } else {
                // Types other than purchase and move get a single increment with the check
                // enabled, and true is returned without a further checkCommands.
                incrementCommand(bv, constructor, boardCommand, bankAmount, items, false);
                return true;
            }

            bv.checkCommands();
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Adds one unit to a command by building a fresh constructor on bv and replaying a gesture:
     * commandOffToken for a purchase or a plain move, commandOnToken onto the first command piece
     * for a move with cargo. It replaces bv.constructor, which the replayed gesture resets. It
     * returns false when the price exceeds the bank, no matching piece is left, or the type is
     * neither purchase nor move.
     */
    public static boolean incrementCommand(BoardView bv, BoardCommandConstructor constructor, BoardCommand boardCommand, int bankAmount, Item[] items, boolean omitCheckForWarnings) {
        BoardCommandPiece firstPiece = null;
        if (boardCommand.commandPieces.length > 0) {
            firstPiece = boardCommand.commandPieces[0];
        }

        if (firstPiece != null) {
            Hex hex = firstPiece.getHex();
            if (boardCommand.type == 1) {
                // A price equal to the bank is accepted, so the bank is not reduced here.
                if (items[firstPiece.getPieceNameIndex()].getPrice() <= bankAmount) {
                    bv.constructor = new BoardCommandConstructor();
                    bv.constructor.setAnticipating(false);
                    bv.constructor.setType(1);
                    bv.constructor.setColorIndex(firstPiece.getPieceColorIndex());
                    bv.constructor.setItemIndex(firstPiece.getPieceNameIndex());
                    // The new purchase piece goes on the first piece's hex at the point
                    // getRandomPoint returns for the item index and the arguments 3 and 3. The
                    // constructor's color and item come from the first piece, so
                    // isIncrementPurchase matches the existing command.
                    commandOffToken(bv, hex, hex.getRandomPoint(boardCommand.commandPieces[0].getPieceNameIndex(), 3, 3), bv.constructor, omitCheckForWarnings);
                } else {
                    return false;
                }
            } else if (boardCommand.type == 2) {
                Hex srcHex;

                BoardToken startToken = boardCommand.getStartToken();
                if (startToken != null) {
                    srcHex = startToken.getHex();
                } else {
                    srcHex = boardCommand.getSourceHex();
                }

                if (boardCommand.carriedPieces.length > 0) {
                    BoardCommandPiece lastCarriedPiece = boardCommand.carriedPieces[boardCommand.carriedPieces.length - 1];
                    // Another piece with the color and item of the last cargo is looked up in the
                    // source hex; dropping it onto the first command piece makes commandOnToken
                    // treat the drop as a carry.
                    BoardToken startTokenLocal = srcHex.findPiece(lastCarriedPiece.getPieceNameIndex(), lastCarriedPiece.getPieceColorIndex(), false, bv.playerName);
                    if (startTokenLocal != null) {
                        bv.constructor = new BoardCommandConstructor();
                        bv.constructor.setAnticipating(false);
                        bv.constructor.setType(2);
                        bv.constructor.setStartToken(startTokenLocal);

                        commandOnToken(bv, hex, firstPiece, bv.constructor, omitCheckForWarnings);

                        return true;
                    }
                } else {
                    // The next piece is looked for in the colour it has in the source hex; the
                    // command piece takes the colour of the hex it moves to.
                    BoardToken startTokenLocal = srcHex.findPiece(firstPiece.getPieceNameIndex(), startToken != null ? startToken.getPieceColorIndex() : firstPiece.getPieceColorIndex(), false, bv.playerName);
                    if (startTokenLocal != null) {
                        bv.constructor = new BoardCommandConstructor();
                        bv.constructor.setAnticipating(false);
                        bv.constructor.setType(2);
                        bv.constructor.setStartToken(startTokenLocal);

                        // The new piece lands at a point near the first command piece, seeded by
                        // the found piece's index, and passes through setCommandMove, where
                        // isIncrementMove decides whether it joins the existing move.
                        commandOffToken(bv, hex, hex.getRandomPoint(startTokenLocal.index, new Point(firstPiece.getRect().centerX(), firstPiece.getRect().centerY()), 3, 3), bv.constructor, omitCheckForWarnings);


                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    // Reduces a command to a single piece

    public static boolean minCommand(BoardView bv, BoardCommandConstructor constructor, BoardCommand boardCommand) {
        boolean result = true;
        BoardCommandPiece firstPiece = null;

        if (boardCommand.commandPieces.length > 0) {
            firstPiece = boardCommand.commandPieces[0];
        }

        if (firstPiece != null) {
            Hex hex;
            hex = firstPiece.getHex();

            if (boardCommand.type == 1) {
                int len = boardCommand.commandPieces.length;
                // Pieces are removed from the end while more than one remains; 4 pieces lose 3,
                // and the quantity is decremented 3 times.
                for (int i = 1; i < len && boardCommand.commandPieces.length > 1; i++) {
                    hex.removeCommandPiece(boardCommand.commandPieces[boardCommand.commandPieces.length - 1]);
                    boardCommand.decrementQuantity();
                }
            } else if (boardCommand.type == 2) {
                BoardToken startToken = boardCommand.getStartToken();
                if (startToken != null) {
                    // The start token's found mark is cleared when its move shrinks.
                    startToken.found = false;
                }

                // A move with cargo loses only cargo, down to one carried piece; the move's
                // quantity is left unchanged.
                if (boardCommand.carriedPieces.length > 0) {
                    int len = boardCommand.carriedPieces.length;
                    for (int i = 1; i < len && boardCommand.carriedPieces.length > 1; i++) {
                        BoardCommandPiece lastPiece = boardCommand.carriedPieces[boardCommand.carriedPieces.length - 1];
                        boardCommand.removeCarryPiece(lastPiece);
                        hex.removeCommandPiece(lastPiece);
                    }
                } else {
                    int len = boardCommand.commandPieces.length;
                    for (int i = 1; i < len && boardCommand.commandPieces.length > 1; i++) {
                        hex.removeCommandPiece(boardCommand.commandPieces[boardCommand.commandPieces.length - 1]);
                        boardCommand.decrementQuantity();
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

        bv.checkCommands();
        bv.invalidate();

        return result;
    }

    /**
     * Removes one unit from a command. A purchase loses its last piece; a move loses its last
     * cargo piece first, and only without cargo its last command piece. A command never drops
     * below one command piece, and false is returned, without checking or redrawing, when nothing
     * can be removed or the type is neither purchase nor move.
     */
    public static boolean decrementCommand(BoardView bv, BoardCommandConstructor constructor, BoardCommand boardCommand) {
        boolean result = true;

        BoardCommandPiece lastPiece = null;
        if (boardCommand.commandPieces.length > 0) {
            lastPiece = boardCommand.commandPieces[boardCommand.commandPieces.length - 1];
        }

        if (lastPiece != null) {
            Hex hex = lastPiece.getHex();

            if (boardCommand.type == 1) {
                if (boardCommand.commandPieces.length > 1) {
                    hex.removeCommandPiece(lastPiece);
                    boardCommand.decrementQuantity();
                } else {
                    return false;
                }
            } else if (boardCommand.type == 2) {
                BoardToken token = boardCommand.getStartToken();

                if (token != null) {
                    // The found mark on the move's start token is cleared here too, as in
                    // minCommand.
                    token.found = false;
                }

                if (boardCommand.carriedPieces.length > 0) {
                    BoardCommandPiece commandPiece = boardCommand.carriedPieces[boardCommand.carriedPieces.length - 1];

                    boardCommand.removeCarryPiece(commandPiece);
                    // Cargo removal leaves the move's quantity unchanged, and the cargo is removed
                    // from the hex of the command's last piece.
                    hex.removeCommandPiece(commandPiece);
                } else if (boardCommand.commandPieces.length > 1) {
                    hex.removeCommandPiece(lastPiece);
                    boardCommand.decrementQuantity();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

        bv.checkCommands();
        bv.invalidate();

        return result;
    }
}
