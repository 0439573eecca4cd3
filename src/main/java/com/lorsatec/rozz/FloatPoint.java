package com.lorsatec.rozz;

import java.io.Serializable;

/**
 * Basic structural class to hold a floating point two dimension point.
 */
public class FloatPoint implements Serializable{

	private static final long serialVersionUID = 8052192732585558937L;

	public float x = 0f;
	public float y = 0f;
	
	public FloatPoint(){
	}
	
	public FloatPoint(float x,float y){
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Builds the FloatPoint by parsing the specified string as x and then y with
	 * some separator. This will search index of ':', '~', ',' and then '.' to split
	 * it up into the two float values.
	 * 
	 * @param point
	 */
	public FloatPoint(String point){
		float x = 0f;
		float y = 0f;
		// Separators are tried in this order, so ':' or '~' wins over the '.' inside decimals.
		// This lets the "x~y" form from toString read back.
		int index = point.indexOf(":");
		if (index==-1) index = point.indexOf("~");
		if (index==-1) index = point.indexOf(",");
		if (index==-1) index = point.indexOf(".");
		if (index!=-1){
			try{
				x = Float.parseFloat(point.substring(0,index));
				y = Float.parseFloat(point.substring(index+1));
			}
			catch(Exception ex){
				Util.log("FloatPoint construction: "+ex.getMessage());
			}
		}
		this.x = x;
		this.y = y;
	}
	
	public String toString(){
		return x+"~"+y;
	}
}
