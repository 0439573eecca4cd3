package com.lorsatec.rozz;

/**
 * A polygon ImageVector with default terrain colors.
 * @deprecated Use the base class ImageVector.
 */
@Deprecated
public class TerrainVector extends ImageVector {

	private static final long serialVersionUID = 418715550002l;

	/**
	* Get ImageVector.
	*/
	static public ImageVector parse(String s) throws RozzException {
		return parse_2(s);
	}

	/**
	 * Default polygon with alpha 80 and the same grey for border and fill.
	 */
	public TerrainVector() {
		this.type = Type.POLY;
		this.alpha = 80;
		this.borderHex = "#999999";
		this.colorHex = "#999999";
	}

	/**
	* Get TerrainVector.
	*/
	static public TerrainVector parse_2(String value) throws RozzException {
		// The cast throws ClassCastException unless ImageVector.parse returns a TerrainVector.
		return (TerrainVector)ImageVector.parse(value);
	}
}
