/*
 * A serializable chat message with a sender, text, recipient, game-related flag and creation time.
 * Equality, hashing and ordering all rest on the sent Date alone, so two messages sent in the same
 * millisecond count as equal. The recipient picks the label in toString: empty means public, the
 * sender's own name means an annotation, and any other name gives "to X" or "private" depending on
 * the flag.
 */
package com.lorsatec.rozz;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

public class Chat implements Serializable, Comparable<Chat> {

	private static final long serialVersionUID = 418715030001L;
	/**
	 * Set when the object is created; it is public, and clone shares this same Date object.
	 */
	public Date sent = new Date();
	private String sender = "";
	private String message = "";
	private String recipient = "";
	private boolean gameRelated = true;
	
	public Chat(String sender,String message) {
		this.sender = sender;
		this.message = message;
		this.recipient = "";
		this.gameRelated = true;
	}
	
	public Chat(String sender,String message,String recipient) {
		this.sender = sender;
		this.message = message;
		this.recipient = recipient;
		this.gameRelated = true;
	}
	
	public Chat(String sender,String message,boolean gameRelated) {
		this.sender = sender;
		this.message = message;
		this.recipient = "";
		this.gameRelated = gameRelated;
	}
	
	public Date getSent() {
		return sent;
	}
	
	public String getSender() {
		return sender;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getRecipient() {
		return recipient;
	}
	
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}
	
	public boolean isGameRelated() {
		return gameRelated;
	}
	
	public void setGameRelated(boolean gameRelated) {
		this.gameRelated = gameRelated;
	}
	
	public int hashCode() {
		return getSent().hashCode();
	}
	
	public boolean equals(Object o) {
		try {
			// A null or non-Chat argument throws inside the try, so false is returned.
			return this.getSent().equals(((Chat)o).getSent());
		} catch(Exception ex) {
			return false;
		}
	}
	
	public int compareTo(Chat o) throws ClassCastException {
		return this.getSent().compareTo(o.getSent());
	}
	
	public String toString() {
		String s = ": ";
		// A null recipient keeps the plain ": " separator, as for a public message.
		if(recipient != null)
			if(recipient.equals(sender))
				s = " (annotation): ";
			else if(!recipient.equals(""))
				s = "(" + (gameRelated ? "to " + recipient + "): " : "private): ");
		return "[" + sent + "] " + sender + s + message;
	}
	
	public String toString(DateFormat df) {
		String s = ": ";
		if(recipient != null)
			if(recipient.equals(sender))
				s = " (annotation): ";
			else if(!recipient.equals(""))
				s = "(" + (gameRelated ? "to " + recipient + "): " : "private): ");
		return "[" + df.format(sent) + "] " + sender + s + message;
	}
	
	public Chat clone() {
		Chat chat = new Chat(sender,message);
		chat.sent = sent;
		// A null recipient makes clone throw here.
		chat.recipient = new String(recipient);
		chat.gameRelated = gameRelated;
		return chat;
	}
}
