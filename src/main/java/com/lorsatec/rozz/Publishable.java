/*
 * Contract for publishable content that carries a name, an author, a price, a version number with
 * a comment, and submit, version and publish dates. It declares only paired setters and getters,
 * so storage and any rules on these values belong to the implementing classes.
 */
package com.lorsatec.rozz;

import java.util.Date;

public interface Publishable {

	public abstract void setPublished(boolean published);

	public abstract boolean isPublished();

	public abstract void setName(String name);

	public abstract String getName();

	public abstract void setAuthor(String author);

	public abstract String getAuthor();

	public abstract void setPrice(int price);

	public abstract int getPrice();

	public abstract void setPublishDate(Date publishDate);

	public abstract Date getPublishDate();

	public abstract void setVersionComment(String versionComment);

	public abstract String getVersionComment();

	public abstract void setSubmitDate(Date submitDate);

	public abstract Date getSubmitDate();

	public abstract void setVersionDate(Date versionDate);

	public abstract Date getVersionDate();

	public abstract void setVersion(int version);

	public abstract int getVersion();

}
