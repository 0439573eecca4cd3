/*
 * Holds one scenario terrain type: a numeric id, a name, an optional hex colour, a pattern switch
 * that starts true, and an array of ImageVector shapes. Shapes can be appended one at a time,
 * replaced wholesale, or exchanged as text. exportVectors joins each ImageVector.export with '|',
 * and parseVectors splits on '|' and rebuilds the shapes through ImageVector.parse. toString gives
 * a semicolon-separated summary that includes the vector count.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * This class is abstract scenario representation of a terrainID.
 */
public class Terrain implements Serializable {

	private static final long serialVersionUID = 418715550001l;

	private String colorHex = null;
	private ImageVector[] vectors = new ImageVector[]{};
	private boolean pattern = true;
	private int id;
	private String name;

	/**
	 * Leaves id 0 and name null, and can be called only from this package or a subclass.
	 */
	protected Terrain() {}

	public Terrain(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	* Get id.
	*/
	public int getID() {
		return id;
	}

	/**
	* Set id.
	*/
	public void setID(int id) {
		this.id = id;
	}

	/**
	* Get name.
	*/
	public String getName() {
		return name;
	}

	/**
	* Set name.
	*/
	public void setName(String name) {
		this.name = name;
	}

	/**
	* Get color in hex (i.e., #0099cc).
	*/
	public String getColorHex() {
		return this.colorHex;
	}

	/**
	* Set color in hex (i.e., #0099cc).
	*/
	public void setColorHex(String colorHex) {
		this.colorHex = colorHex;
	}

	/**
	* Get ImageVector shapes.
	*/
	public ImageVector[] getImageVectors() {
		return this.vectors;
	}

	/**
	* Clear ImageVector shapes.
	*/
	public void clearImageVectors() {
		this.vectors = new ImageVector[]{};
	}

	/**
	* Set ImageVector shapes.
	*/
	public void setImageVectors(ImageVector[] vectors) {
		this.vectors = vectors;
	}

	/**
	* Add an ImageVector shape.
	*/
	public void addImageVector(ImageVector imageVector) {
		// parseVectors can set the array to null, so this restores an empty array before copying
		// into one that is one slot larger.
		if (vectors == null) {
			vectors = new ImageVector[]{};
		}
		ImageVector[] temp = new ImageVector[vectors.length + 1];
		for (int i = 0; i < vectors.length; i++) {
			temp[i] = vectors[i];
		}
		temp[vectors.length] = imageVector;
		vectors = temp;
	}

	/**
	* Is pattern.
	*/
	public boolean isPattern() {
		return this.pattern;
	}

	/**
	* Set pattern.
	*/
	public void setPattern(boolean pattern) {
		this.pattern = pattern;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Example: id 3, name Forest, no colour, pattern true and no vectors give
		// "3;Forest;;true;0;", with the colour slot left empty when colorHex is null.
		sb.append(id);
		sb.append(";");
		sb.append(name);
		sb.append(";");
		if (colorHex != null) {
			sb.append(colorHex);
		}
		sb.append(";");
		sb.append(pattern);
		sb.append(";");
		sb.append(vectors == null ? 0 : vectors.length);
		sb.append(";");
		for (int i = 0; vectors != null && i < vectors.length; i++) {
			if (i > 0) {
				sb.append(";");
			}
			sb.append(ImageVector.export(vectors[i]));
		}
		return sb.toString();
	}

	/**
	* Export vectors.
	*/
	public String exportVectors() {
		// Null and empty arrays both export as the empty string, which parseVectors turns into
		// null, so getImageVectors can return null after a round trip.
		String temp = "";
		if (vectors != null) {
			for (int i = 0; i < vectors.length; i++) {
				if (i > 0) {
					temp += "|";
				}
				temp += ImageVector.export(vectors[i]);
			}
			return temp;
		} else {
			return temp;
		}
	}

	/**
	* Parse vectors.
	*/
	public void parseVectors(String parse) throws RozzException {
			if (parse == null || parse.equals("")) {
				vectors = null;
			} else {
					ArrayList<ImageVector> vectors = new ArrayList<>();
					// StringTokenizer skips empty tokens, so doubled or trailing '|' separators
					// add no shapes. The local list shadows the field until the final copy, so if
					// ImageVector.parse throws, the old shapes stay in place.
					StringTokenizer st = new StringTokenizer(parse, "|");
					while (st.hasMoreTokens()) {
						vectors.add(ImageVector.parse(st.nextToken()));
					}
					this.vectors = vectors.toArray(new ImageVector[]{});
			}
	}

}
