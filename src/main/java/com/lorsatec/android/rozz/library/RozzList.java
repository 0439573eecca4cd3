/*
 * Draws a vertical text list inside a rect, showing as many rows as fit from startIndex on. The
 * rows above and below the window are hinted at by fading the edge rows. scroll, scrollUp and
 * scrollDown move the window, while pull and release shift the text sideways for a drag.
 */
package com.lorsatec.android.rozz.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

public class RozzList {
   private int startIndex = 0;
   private int pullOffset = 0;
   private int textSize = 12;
   private Rect rect = new Rect();
   private ArrayList<RozzListItem> list = new ArrayList<>();

   public void draw(Canvas canvas, Paint paint) {
      paint.setTextSize(textSize);
      paint.setTextAlign(Paint.Align.LEFT);
      // scrollDown can leave startIndex equal to list.size(); drawing resets it to 0. On an empty
      // list this gives 0 rows.
      if (startIndex >= list.size()) startIndex = 0; // forces wrap around

      // Rows that fit, clipped to the items left: a 100-pixel rect with text size 12 fits 8 rows,
      // but with 20 items and startIndex 15 only 5 are drawn.
      int size = rect.height() / textSize;
      if (size > list.size() - startIndex) size = list.size() - startIndex;
      boolean fadeTop = (startIndex > 0);
      boolean fadeBottom = (startIndex + size < list.size());
      int i = 0;

      for (RozzListItem item : list.subList(startIndex, startIndex + size)) {
         paint.setColor(item.getColor());
         paint.setStrokeWidth(item.getStrokeWidth());
         // Alpha is set after setColor, which resets it. Fading to 50 then 100 marks the first two
         // rows when items lie above and the last two when items lie below.
         if (i == 0 && fadeTop) paint.setAlpha(50);
         if (i == 1 && fadeTop) paint.setAlpha(100);
         if (i == size - 1 && fadeBottom) paint.setAlpha(50);
         if (i == size - 2 && fadeBottom) paint.setAlpha(100);
         // The pre-increment puts the first baseline one text height below rect.top. A positive
         // pullOffset moves the text left.
         canvas.drawText(item.getText(), rect.left - pullOffset, rect.top + textSize * ++i, paint);
      }
      // Leaves the shared paint black for whoever draws next.
      paint.setColor(Color.BLACK);
   }

   public void setRect(Rect rect) {
      this.rect = rect;
   }

   public Rect getRect() {
      return rect;
   }

   public void clear() {
      list.clear();
   }

   public void add(RozzListItem item) {
      list.add(item);
   }

   /**
    * Keeps the caller's list itself, so later changes to it show in the next draw.
    */
   public void setList(ArrayList<RozzListItem> list) {
      this.list = list;
   }

   public ArrayList<RozzListItem> getList() {
      return list;
   }

   public void setTextSize(int size) {
      textSize = size;
   }

   public int getTextSize() {
      return textSize;
   }

   public void scroll(float distance) {
      // Every 5 units of distance scroll one row, e.g. -23 scrolls up 4 rows; anything under 5
      // scrolls none.
      int unitsToScroll = (int) (Math.abs(distance) / 5);

      if (distance < 0) {
         scrollUp(unitsToScroll);
      } else {
         scrollDown(unitsToScroll);
      }
   }

   public void pull(float distance) {
      // Accumulates across calls until release sets it back to 0.
      pullOffset += (int) distance;
   }

   public void release() {
      pullOffset = 0;
   }

   public void scrollUp(int number) {
      if (startIndex - number >= 0) {
         startIndex -= number;
      } else {
         startIndex = 0;
      }
   }

   public void scrollDown(int number) {
      int maxIndex = list.size();

      // A target equal to list.size() is refused by setStartIndex and leaves startIndex as it was.
      // A target past it sets startIndex to list.size(), which the next draw turns into 0.
      if (startIndex + number <= maxIndex) {
         setStartIndex(startIndex + number);
      } else {
         startIndex = maxIndex;
      }
   }

   public void setStartIndex(int index) {
      if (index >= 0 && index < list.size()) startIndex = index;
   }

   public int getStartIndex() {
      return startIndex;
   }
}
