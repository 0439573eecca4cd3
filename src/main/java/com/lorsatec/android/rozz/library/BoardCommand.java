package com.lorsatec.android.rozz.library;

/**
 * Represents a command issued by a player.
 *
 */
public class BoardCommand {
    
    /* public static variables */
    
    public static final int STRING_FLAG_NONE = 0;
    public static final int STRING_FLAG_HUMAN = 1;
    public static final int STRING_FLAG_WITH_POSITIONS = 2;

    /**
     * Zero until set; the four-argument constructor copies it from the BoardCommandConstructor.
     */
    protected int type = 0;
    /**
     * BoardCommandPiece.draw compares this with the board's selectedCommand to choose the wider
     * line width.
     */
    protected int selectedCommand = -1; // the board command ID
    protected Hex sourceHex = null;
    protected Hex targetHex = null;
    protected BoardToken startToken = null;
    protected BoardToken endToken = null;
    protected int pieceNameIndex = 0;
    protected int pieceColorIndex = 0;
    /**
     * decrementQuantity never takes this below 1, but setQuantity accepts any value, including
     * zero or negatives.
     */
    protected int quantity = 1;
    protected boolean OK = true;
    protected String comment = "";
    protected String result = "";
    protected String playerName;
    /**
     * Both piece arrays start empty and are never set to null, so loops over them just run zero
     * times. Add and remove replace the array rather than changing it, so an array already
     * returned by a getter keeps its old contents.
     */
    protected BoardCommandPiece[] carriedPieces = {};
    protected BoardCommandPiece[] commandPieces = {};
    
    /**
     * Transient, so Java serialization skips it and it comes back false after deserialization.
     */
    protected transient boolean buildFailure = false;
    
    /**
     * @param selectedCommandIn ID of the board command
     * @param sourceHexIn Hex representing beginning of command
     * @param playerNameIn name of the player who created this command
     */
    public BoardCommand(int selectedCommandIn,Hex sourceHexIn,String playerNameIn) {
        selectedCommand = selectedCommandIn;
        sourceHex = sourceHexIn;
        playerName = playerNameIn;
    }
    
    /**
     * @param selectedCommandIn ID of the board command
     * @param sourceHexIn Hex representing beginning of command
     * @param playerNameIn name of the player who created this command
     * @param constructorIn object holding the attributes of the command to be
     */
    public BoardCommand(int selectedCommandIn,Hex sourceHexIn,String playerNameIn,BoardCommandConstructor constructorIn) {
        selectedCommand = selectedCommandIn;
        sourceHex = sourceHexIn;
        playerName = playerNameIn;
        // setEndToken also sets targetHex from the end token's hex, so a command built this way
        // gets its target hex from the constructor's end token when one is set.
        setType(constructorIn.getType());
        setStartToken(constructorIn.getStartToken());
        setEndToken(constructorIn.getEndToken());
        setPieceNameIndex(constructorIn.getItemIndex());
        setPieceColorIndex(constructorIn.getColorIndex());
    }
    
    /**
     * @return the command pieces carried by this command
     */
    public BoardCommandPiece[] getCarriedPieces() {
        return carriedPieces;
    }
    
    /**
     * @param pieceIn a commandPiece carried by this command
     */
    public void addCarryPiece(BoardCommandPiece pieceIn) {
        // don't allow the same object
        for (int i=0; i < carriedPieces.length; i++) {
            // Matches by identity (==), not equals, so a distinct but equal piece is still added.
            if (carriedPieces[i] == pieceIn) {
                return;
            }
        }
        // align command reference
        pieceIn.boardCommand = this;
        // build the updated array
        BoardCommandPiece[] temp = new BoardCommandPiece[carriedPieces.length+1];
        for (int i=0; i < carriedPieces.length; i++) {
            temp[i] = carriedPieces[i];
        }
        temp[carriedPieces.length] = pieceIn;
        carriedPieces = temp;
    }
    
    /**
     * Removes a command piece carried by this command
     * @param pieceIn a command piece carried by this command
     * @return true if piece was present/removed, false otherwise
     */
    public boolean removeCarryPiece(BoardCommandPiece pieceIn) {
        int i = 0;
        // check for existing
        boolean foundToken = false;
        // Unlike removeCommandPiece, this leaves the removed piece's boardCommand reference as it
        // was.
        for (i=0; i < carriedPieces.length; i++) {
            if (carriedPieces[i] == pieceIn) {
                foundToken = true;
                break;
            }
        }
        // if the token was present
        if (foundToken) {
            // addCarryPiece never stores the same object twice, so at most one slot matches and
            // length - 1 always fits.
            BoardCommandPiece[] temp = new BoardCommandPiece[carriedPieces.length - 1];
            int index = 0;
            for (i=0; i < carriedPieces.length; i++) {
                if (carriedPieces[i] != pieceIn) {
                    temp[index] = carriedPieces[i];
                    index++;
                }
            }
            carriedPieces = temp;
            return true;
        }
        return false;
    }
    
    /* logging string methods */
    
    /**
     * @param boardIn game board (needed for hex logging)
     * @return a string describing the command
     */
    public String getCommandString(BoardView boardIn) {
        return getCommandString(boardIn, STRING_FLAG_NONE);
    }
    
    /**
     * @param boardIn game board (needed for hex logging)
     * @param flagIn determines content and type of string
     * @return a string describing the command
     */
    public String getCommandString(BoardView boardIn, int flagIn) {
        return CommandUtil.getCommandString(this,boardIn,flagIn);
    }

    /* piece management methods */
    
    /**
     * @param typeIn command type
     */
    public void setType(int typeIn) {
        type = typeIn;
    }
    
    /**
     * @return the command type
     */
    public int getType() {
        return type;
    }
    
    /**
     * @param commandPieceIn the commandPiece to be added
     */
    public void addCommandPiece(BoardCommandPiece commandPieceIn) {
        // don't allow the same object
        for (int i=0; i < commandPieces.length; i++) {
            if (commandPieces[i] == commandPieceIn) {
                return;
            }
        }
        // align command reference
        commandPieceIn.boardCommand = this;
        // build the updated array
        BoardCommandPiece[] temp = new BoardCommandPiece[commandPieces.length+1];
        for (int i=0; i < commandPieces.length; i++) {
            temp[i] = commandPieces[i];
            // Renumbers while copying, so each piece's index always equals its array position.
            temp[i].index = i;
        }
        // The new piece takes the old length as its index. For example, pieces at 0..2 give the
        // new one index 3.
        commandPieceIn.index = commandPieces.length;
        temp[commandPieces.length] = commandPieceIn;
        commandPieces = temp;
    }
    
    /**
     * @param commandPieceIn the commandPiece to be removed, if present
     */
    public void removeCommandPiece(BoardCommandPiece commandPieceIn) {
        int commandIndex = -1;
        // check for existing
        for (int i=0; i < commandPieces.length; i++) {
            if (commandPieces[i] == commandPieceIn) {
                // The back-reference is cleared only when the piece is actually in this command.
                commandPieceIn.boardCommand = null;
                commandIndex = i;
                break;
            }
        }
        // if the token was present
        if (commandIndex != -1) {
            BoardCommandPiece[] temp = new BoardCommandPiece[commandPieces.length - 1];
            int index = 0;
            for (int i=0; i < commandPieces.length; i++) {
                if (i != commandIndex) {
                    temp[index] = commandPieces[i];
                    // Later pieces shift down one. For example, removing index 1 of four moves the
                    // pieces at 2 and 3 to 1 and 2.
                    temp[index].index = index;
                    index++;
                }
            }
            commandPieces = temp;
        }
    }
    
    /**
     * Clears the piece array and removes references between pieces.
     */
    public void clearCommandPieces() {
        // unlink each piece
        for (int i=0; i < commandPieces.length; i++) {
            // Null slots are skipped instead of throwing.
            if (commandPieces[i] != null) {
                if (commandPieces[i].getSourceToken() != null) {
                    // Type 3 is the type BoardCommandConstructor.moveToStrike sets. The source
                    // token's own link has to be cleared before setSourceToken(null) drops the
                    // only reference to it.
                    if (commandPieces[i].getType() == 3) {
                        BoardToken sourceToken = commandPieces[i].getSourceToken();
                        if (sourceToken instanceof BoardAnticipation) {
                            ((BoardAnticipation)sourceToken).setTargetToLink(null);
                        }
                    }
                    // The moving piece drops its move-to link, as Hex does when it removes a move.
                    if (commandPieces[i].getType() == 2 && commandPieces[i].getSourceToken() instanceof BoardPiece) {
                        ((BoardPiece) commandPieces[i].getSourceToken()).clearMoveToTokens(commandPieces[i].getPlayerName());
                    }
                    commandPieces[i].setSourceToken(null);
                }
                if (commandPieces[i].getTargetToLink() != null) {
                    commandPieces[i].setTargetToLink(null);
                }
                if (commandPieces[i].getTargetByLink() != null) {
                    commandPieces[i].setTargetByLink(null);
                }
                commandPieces[i].clearCarriedLinks();
                commandPieces[i].boardCommand = null;
            }
        }
        // Reset to an empty array rather than null, so getCommandPieces still never returns null.
        commandPieces = new BoardCommandPiece[0];
    }
    
    /**
     * @return the commandPieces array
     */
    public BoardCommandPiece[] getCommandPieces() {
        return commandPieces;
    }
    
    /**
     * @param indexIn the item name array index of the command token
     */
    public void setPieceNameIndex(int indexIn) {
        this.pieceNameIndex = indexIn;
    }
    
    /**
     * @return the item name array index of the command token
     */
    public int getPieceNameIndex() {
        return pieceNameIndex;
    }
    
    /**
     * @param indexIn the color array index of the command token
     */
    public void setPieceColorIndex(int indexIn) {
        this.pieceColorIndex = indexIn;
    }
    
    /**
     * @return the color array index of the command token
     */
    public int getPieceColorIndex() {
        return pieceColorIndex;
    }
    
    public void setQuantity(int quantityIn) {
        this.quantity = quantityIn;
    }
    public void incrementQuantity() {
        quantity++;
    }
    public void decrementQuantity() {
        if (quantity > 1) {
            quantity--;
        }
    }
    public int getQuantity() {
        return quantity;
    }
    
    public void setSourceHex(Hex hexIn) {
        sourceHex = hexIn;
    }
    public Hex getSourceHex() {
        return sourceHex;
    }
    public void setTargetHex(Hex hexIn) {
        targetHex = hexIn;
    }
    public Hex getTargetHex() {
        return targetHex;
    }
    
    /**
     * @return the name of the player who created this command
     */
    public String getPlayerName() {
        return playerName;
    }
    
    /**
     * @param OKIn object validity
     */
    public void setOK(boolean OKIn) {
        OK = OKIn;
    }
    public boolean isOK() {
        return OK;
    }
    
    /**
     * @param in result details
     */
    public void setResult(String in) {
        result = in;
    }
    public String getResult() {
        return result;
    }
    
    /**
     * @param in comment details
     */
    public void setComment(String in) {
        comment = in;
    }
    public String getComment() {
        return comment;
    }

    /**
     * @param inToken last end point of the command; also sets the target hex
     */
    public void setEndToken(BoardToken inToken) {
        endToken = inToken;
        // A null end token leaves the previous target hex unchanged.
        if (endToken != null) {
            setTargetHex(endToken.getHex());
        }
    }
    public BoardToken getEndToken() {
        return endToken;
    }
    public void setStartToken(BoardToken inToken) {
        startToken = inToken;
    }
    public BoardToken getStartToken() {
        return startToken;
    }


}
