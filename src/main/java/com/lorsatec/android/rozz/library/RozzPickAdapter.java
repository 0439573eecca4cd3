/*
 * Feeds a list of RozzPick entries to an adapter view, one RozzPickView per position.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class RozzPickAdapter extends BaseAdapter {
   private Context context;
   private List<RozzPick> pickList;

   public RozzPickAdapter(Context context, List<RozzPick> pickList) {
      this.context = context;
      this.pickList = pickList;
   }

   public int getCount() {
      return pickList.size();
   }

   public Object getItem(int position) {
      return pickList.get(position);
   }

   /**
    * The id is the position in the list, not the pick's own id.
    */
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // A new row view is built on every call and convertView is ignored.
      RozzPick pick = pickList.get(position);

      return new RozzPickView(context, pick);
   }
}
