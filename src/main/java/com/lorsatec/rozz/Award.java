/*
 * A serializable award record holding who gave it, a type code (unknown, medal or trophy), an id,
 * a description and a millisecond timestamp. Both constructors pass the description through
 * setDescription. The timestamp is exposed both as a raw long and as a Date.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.util.Date;

public class Award implements Serializable {
	
	/**
	 * Serialized awards only read back while this value stays unchanged.
	 */
	private static final long serialVersionUID = 1287003128644733586L;
	
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_MEDAL = 1;
	public static final int TYPE_TROPHY = 2;
	
	private String awardedBy = "ROZZMANAGER";
	private int type = TYPE_UNKNOWN;
	private long id = 0;
	private String description = "Some Award.";
	private long stamp = 0;
	
	public Award(String awardedBy,int type,long id,String description) {
		this.awardedBy = awardedBy;
		this.type = type;
		this.id = id;
		this.setDescription(description);
		// The four-argument constructor stamps the current time, while the five-argument one keeps
		// the stamp it is given.
		this.stamp = new Date().getTime();
	}
	
	public Award(String awardedBy,int type,long id,String description,long stamp) {
		this.awardedBy = awardedBy;
		this.type = type;
		this.id = id;
		this.setDescription(description);
		this.stamp = stamp;
	}
	
	public String getAwardedBy() {
		return awardedBy;
	}
	public void setAwardedBy(String awardedBy) {
		this.awardedBy = awardedBy;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getDateStamp() {
		return stamp;
	}
	public void setDateStamp(long stamp) {
		this.stamp = stamp;
	}
	public Date getDate() {
		// Builds a new Date on each call, so changing the returned Date leaves the stored stamp
		// alone.
		return new Date(stamp);
	}
	public void setDate(Date date) {
		this.stamp = date.getTime();
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Drops every '|' and escapes '<' and '>', so "a|<b>" becomes "a&lt;b&gt;". Both constructors
	 * go through here; a null description throws.
	 */
	public void setDescription(String description) {
		String temp = description.replace("|","").replace("<","&lt;").replace(">","&gt;");
		this.description = temp;
	}
	
}
