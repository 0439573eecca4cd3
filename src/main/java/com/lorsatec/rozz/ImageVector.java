/*
 * Holds one drawable shape (rectangle, circle or polygon) with its fill, border, alpha, line width
 * and position. export writes the shape as "/"-separated "KEY value" pairs, and parse reads them
 * back through Util.parseKeyValue into a fresh instance with defaults. Both paths replace a bad
 * fill color with white and a bad border with black. clone gives an independent copy, including
 * new point objects.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageVector implements Serializable{

	public static enum Type{
		RECT, CIRCLE, POLY, UNKNOWN
	}

	private static final long serialVersionUID = 418715550001L;

	public Type type = Type.RECT;
	public int alpha=100;
	public String borderHex = "#000000";
	public String colorHex = "#ffffff";
	public float lineWidth = 1f;
	public float x = 0f;
	public float y = 0f;
	// Used for rectangle based types
	public float width = 10f;
	public float height = 10f;
	// Used for circle based types
	public float radius = 0f;
	// Used for polygon based types
	public ArrayList<FloatPoint> points = new ArrayList<FloatPoint>();	
	
	/**
	 * Writes only fill color, alpha, point count and each point, every item followed by a comma;
	 * two points (1,2) and (3,4) with the defaults give "#ffffff,100,2,1.0~2.0,3.0~4.0,".
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(colorHex);
		sb.append(",");
		sb.append(alpha);
		sb.append(",");
		sb.append(points.size());
		sb.append(",");
		for (FloatPoint p:points){
			sb.append(p.toString());
			sb.append(",");
		}
		return sb.toString();
	}

	/**
	 * A null vector exports as "TYPE UNKNOWN". Otherwise invalid colors are overwritten on the
	 * passed vector itself before writing, and only the size fields of the current type are added.
	 */
	public static String export(ImageVector vector){
		String temp;
		if (vector==null){
			temp = "TYPE "+Type.UNKNOWN;
		}
		else{
			if (!isValidColorHex(vector.colorHex)){
				vector.colorHex = "#ffffff";
			}
			if (!isValidColorHex(vector.borderHex)){
				vector.borderHex = "#000000";
			}
			temp = "TYPE "+vector.type+"/ALPHA "+vector.alpha+"/COLOR "+vector.colorHex+"/BORDER "+vector.borderHex+"/LINE "+vector.lineWidth;
			temp+="/X "+vector.x+"/Y "+vector.y;
			if (vector.type == ImageVector.Type.RECT){
				temp += "/WIDTH "+vector.width+"/HEIGHT "+vector.height;
			}
			if (vector.type == ImageVector.Type.CIRCLE){
				temp += "/RADIUS "+vector.radius;
			}		
			if (vector.type == ImageVector.Type.POLY){
				temp += "/POINTS ";
				boolean first = true;
				for (FloatPoint p:vector.points){
					// Points are joined by commas while FloatPoint writes x~y, so parse can split
					// on commas and still split each point on '~'.
					if (!first) temp += ",";
					temp += p.toString();
					first = false;
				}
			}
		}
		return temp;
	}
	
	/**
	 * Keys may come in any order and unrecognised keys are skipped; a missing key keeps its field
	 * default. A bad number or unknown type name is rethrown as a RozzException carrying the
	 * original message.
	 */
	public static ImageVector parse(String value) throws RozzException{
		ImageVector v = new ImageVector();
		try{
			String[] values = value.split("/");
			for (String val:values){
				KeyValuePair k = Util.parseKeyValue(val);
				if (k.getKey().equals("TYPE")){
					v.type = Type.valueOf(k.getValue());
				}
				else if (k.getKey().equals("ALPHA")){
					v.alpha = Integer.parseInt(k.getValue());
				}
				else if (k.getKey().equals("COLOR")){
					v.colorHex = k.getValue();
					if (!isValidColorHex(v.colorHex)){
						v.colorHex = "#ffffff";
					}
				}
				else if (k.getKey().equals("BORDER")){
					v.borderHex = k.getValue();
					if (!isValidColorHex(v.borderHex)){
						v.borderHex = "#000000";
					}
				}
				else if (k.getKey().equals("LINE")){
					v.lineWidth = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("WIDTH")){
					v.width = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("HEIGHT")){
					v.height = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("RADIUS")){
					v.radius = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("X")){
					v.x = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("Y")){
					v.y = Float.parseFloat(k.getValue());
				}
				else if (k.getKey().equals("POINTS")){
					// Points are appended, so a second POINTS pair adds to the first rather than
					// replacing it.
					String[] points = k.getValue().split(",");
					for (String p:points){
						v.points.add(new FloatPoint(p));
					}
				}
			}
		}
		catch(Exception ex){
			throw new RozzException(ex.getMessage());
		}
		return v;
	}
	
	/**
	 * Creates a deep copy of the vector.
	 * 
	 * @return
	 */
	public ImageVector clone(){
		ImageVector v = new ImageVector();
		v.type = type;
		v.alpha = alpha;
		v.borderHex = borderHex;
		v.colorHex = colorHex;
		v.lineWidth = lineWidth;
		v.x = x;
		v.y = y;
		v.width = width;
		v.height = height;
		v.radius = radius;
		for (FloatPoint p:points){
			v.points.add(new FloatPoint(p.x,p.y));
		}
		return v;
	}
	
	/**
	 * Returns true if the value is a '#' followed by six hex digits.
	 * 
	 * @param colorHex
	 * @return
	 */
	public static boolean isValidColorHex(String colorHex){
		if (colorHex == null) return false;
		if (!colorHex.startsWith("#")) return false;
		if (colorHex.length()!=7) return false;
		for (int i=1;i<7;i++){
			// Character.digit with radix 16 gives -1 for a non-hex character and accepts either
			// case, so "#A0b1C2" passes.
			if (Character.digit(colorHex.charAt(i),16)==-1){
				return false;
			}
		}
		return true;
	}
}
