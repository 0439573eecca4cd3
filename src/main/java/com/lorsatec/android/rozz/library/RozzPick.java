/*
 * Holds one selectable entry for a pick list: an id, an image resource, a name, a description, a
 * locked flag and an optional tag object. A locked pick is shown grey by RozzPickView and cannot
 * be clicked or checked.
 */
package com.lorsatec.android.rozz.library;

public class RozzPick {
   private long id;
   private int imageResourceID;
   private String name;
   private String description;
   private boolean locked;
   private Object tag;

   /**
    * Same as the full constructor with a null tag.
    */
   public RozzPick(long id, int imageResourceID, String name, String description, boolean locked) {
      this(id, imageResourceID, name, description, locked, null);
   }

   public RozzPick(long id, int imageResourceID, String name, String description, boolean locked, Object tag) {
      this.id = id;
      this.imageResourceID = imageResourceID;
      this.name = name;
      this.description = description;
      this.locked = locked;
      this.tag = tag;
   }

   public void setImageResourceID(int resourceID) {
      imageResourceID = resourceID;
   }

   public int getImageResourceID() {
      return imageResourceID;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDescription() {
      return description;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public boolean isLocked() {
      return locked;
   }

   /**
    * RozzPickView narrows this long to int when using it as the view id.
    */
   public void setID(long id) {
      this.id = id;
   }

   public long getID() {
      return id;
   }

   /**
    * Extra object passed along with the pick; it is null unless given to the constructor or set
    * here.
    */
   public Object getTag() {
      return tag;
   }

   public void setTag(Object tag) {
      this.tag = tag;
   }
}
