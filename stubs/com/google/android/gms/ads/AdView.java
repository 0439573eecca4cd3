/*
 * Stand-in for the Google Mobile Ads banner view, which is not served by Maven Central. It is not
 * the SDK and shows no ad: every load reports "no fill" to the listener, as the SDK does when it
 * has no ad to serve, so the app falls back to its own message.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

   private AdListener adListener;

   public AdView(Context context) {
      super(context);
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      post(new Runnable() {
         public void run() {
            if (adListener != null) {
               adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
         }
      });
   }

   public void pause() {
   }

   public void resume() {
   }

   public void destroy() {
   }
}
