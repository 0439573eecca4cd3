package com.lorsatec.android.rozz.library;

/**
 * Designed to allow a higher-level object to temporarily hold attributes 
 *  for the creation of a BoardCommand during user input.
 */
public class BoardCommandConstructor {
	/**
	 * Zero means no type; clear() returns it to this.
	 */
	private int type = 0;
	private BoardToken startToken = null;
	private BoardToken endToken = null;
	private int itemIndex = 0;
	private int colorIndex = 0;
	private boolean anticipating = false;
    public static final int TYPE_CARRY = 101;
		
	public BoardCommandConstructor() {
		
	}
	
	/**
	 * Brings the constructor back to a blank slate, with no type
	 * or start point.
	 */
	public void clear() {
		// Only type and tokens are reset; itemIndex, colorIndex and anticipating keep their
		// values.
		this.type = 0;
		this.startToken = null;
		this.endToken = null;
	}
	
        /**
         * Leaves start token intact as the source of the strike.
         */
        public void moveToStrike() {
                // Type 3 is the value BoardCommand.clearCommandPieces checks before it unlinks a
                // strike source.
                this.type = 3;
                this.anticipating = false;
        }
	
	/**
	 * @param inType command type
	 */
	public void setType(int inType) {
		this.type = inType;
	}
	public int getType() {
		return this.type;
	}
	
	/**
	 * @param inToken the key command piece by which the command
	 * originated.
	 */
	public void setStartToken(BoardToken inToken) {
		this.startToken = inToken;
		if (inToken != null) {
			// The item index follows the start token. A null token leaves it unchanged, and a
			// later setItemIndex overrides it.
			this.itemIndex = inToken.getPieceNameIndex();
		}
	}
	public BoardToken getStartToken() {
		return startToken;
	}

	public void setItemIndex(int inIndex) {
		this.itemIndex = inIndex;
	}
	public int getItemIndex() {
		return itemIndex;
	}
	
	/**
	 * @param inToken the last released/final command piece
	 */
	public void setEndToken(BoardToken inToken) {
		this.endToken = inToken;
	}
	public BoardToken getEndToken() {
		return endToken;
	}
	
	/**
	 * @param in a command is being constructed
	 */
	public void setAnticipating(boolean in) {
		this.anticipating = in;
	}
	public boolean isAnticipating() {
		return anticipating;
	}

	public void setColorIndex(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	public int getColorIndex() {
		return colorIndex;
	}
}
