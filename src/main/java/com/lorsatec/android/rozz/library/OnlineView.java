/*
 * Shows the same button grid as MainView but takes its buttons from the online menu in Settings.
 * MainView's constructor already calls init, which reaches this getMenu override. The second init
 * here therefore rebuilds the gesture detector and fetches the online menu again.
 */
package com.lorsatec.android.rozz.library;

import android.content.Context;
import android.util.AttributeSet;

public class OnlineView extends MainView{
    public OnlineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public OnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OnlineView(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected MenuButtonCollection getMenu() {
        return Settings.instance.getMenuOnline();
    }

   }
