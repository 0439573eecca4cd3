package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Represents a piece used to plot the future actions of a player's pieces.
 */
public class BoardCommandPiece extends BoardAnticipation {
    
    /* class attributes */
    
    protected BoardCommand boardCommand = null; // back-reference to the parent command
    
    /* methods */
    
    /**
     * Creates a new command token.
     * @param playerNameIn the command owner
     * @param hexIn location of the object
     * @param typeIn command object type
     * @param boardCommand parent level command object
     */
    public BoardCommandPiece(String playerNameIn, Hex hexIn,
    								int typeIn, BoardCommand boardCommand) {
        // The super constructor gets typeIn, but when a command is given, its type replaces typeIn
        // below.
        super(playerNameIn,hexIn,typeIn);
        this.boardCommand = boardCommand;
        if (boardCommand != null) {
        	// Registering here appends the piece to the command's array and sets its index before
        	// the type is copied.
        	boardCommand.addCommandPiece(this);
        	this.setType(boardCommand.getType());
        }
    }
    
    public void tokenMoved(BoardToken tokenIn, int gateway, int sanityCheck,
    							String whoMoved) {
        // Only moves made by this piece's own player update the command; a null mover is ignored.
        if (boardCommand != null && whoMoved != null &&
        		whoMoved.equals(this.getPlayerName())) {
            if (this.getSourceToken() == null) {
                AndroidUtil.log("BoardCommandPiece.tokenMoved","BoardCommandPiece.tokenMoved: missing source token " + this);
            }
            else {
                // update the command's source and target hexes from the links
                boardCommand.setSourceHex(this.getSourceToken().getHex());
                // With no target link, the command keeps its previous target hex.
                if (this.getTargetToLink() != null) {
                    boardCommand.setTargetHex(this.getTargetToLink().getHex());
                }
            }
        }
    }

    /**
     * @param canvasIn canvas to draw
     * @param boardIn board currently in use
     * @param paintIn paint color and style
     */
    @Override
    public void draw(Canvas canvasIn, BoardView boardIn, Paint paintIn) {
        // when this piece's command is selected, draw with a wider line
        if (boardCommand != null && boardCommand.selectedCommand == boardIn.selectedCommand) {
            // lineWidth is set on every draw because super.draw uses it; pieces of the selected
            // command get space8 and all others get space4.
            this.lineWidth = boardIn.space8;
        }
        else {
            this.lineWidth = boardIn.space4;
        }
        super.draw(canvasIn,boardIn,paintIn);
    }

}
