/*
 * Public-field record holding id, name, type, item ids and a parameter.
 */
package com.lorsatec.android.rozz.library;

public class ActionBundle {
	public long id;
	public String name;
	public int type;
	public long[] items = new long[0];
	public Object param;
}
