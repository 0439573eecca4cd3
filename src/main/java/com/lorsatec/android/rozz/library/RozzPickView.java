/*
 * Builds one row of a pick list: the pick's image on the left, and its bold 14sp name above a 12sp
 * description on the right. Implementing Checkable lets a list in choice mode mark the row by
 * calling setChecked, which swaps the background between the theme color and black. Locked picks
 * start grey, cannot be clicked and ignore setChecked.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RozzPickView extends LinearLayout implements Checkable {
   private boolean checked = false;
   private RozzPick pick;

   public RozzPickView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   public RozzPickView(Context context, RozzPick pick) {
      super(context);
      this.pick = pick;
      // The view id is the pick's long id narrowed to int.
      setId((int) pick.getID());
      setOrientation(HORIZONTAL);
      // Padding and margins are raw pixels, not dp.
      setPadding(6, 6, 6, 6);

      // add image
      LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params1.setMargins(6, 6, 6, 6);
      ImageView portrait = new ImageView(context);
      portrait.setImageDrawable(context.getResources().getDrawable(pick.getImageResourceID()));
      addView(portrait, params1);

      // add text
      LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      LinearLayout nameDescLayout = new LinearLayout(context);
      nameDescLayout.setOrientation(VERTICAL);
      nameDescLayout.setGravity(Gravity.BOTTOM);
      TextView name = new TextView(context);
      // TextView reads this size as sp.
      name.setTextSize(14f);
      name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      name.setText(pick.getName());
      nameDescLayout.addView(name);
      TextView description = new TextView(context);
      description.setTextSize(12f);
      description.setText(pick.getDescription());
      nameDescLayout.addView(description);
      addView(nameDescLayout, params2);

      // An unlocked row gets no background until setChecked is first called.
      if (pick.isLocked()) {
         setBackgroundColor(Color.GRAY);
         setClickable(false);
      }
   }

   public RozzPick getPick() {
      return pick;
   }

   @Override
   public boolean isChecked() {
      return checked;
   }

   @Override
   public void setChecked(boolean b) {
      // A locked pick keeps its checked state and its grey background.
      if (pick.isLocked()) {
         return;
      }
      checked = b;
      if (checked) {
         // Checked rows take the theme's light main color; unchecked rows go black.
         setBackgroundColor(Settings.THEME_COLOR_MAIN_LIGHT);
      } else {
         setBackgroundColor(Color.BLACK);
      }
   }

   @Override
   public void toggle() {
      setChecked(!checked);
   }
}
