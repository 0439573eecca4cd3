/*
 * Logs each ad lifecycle event reported by the mobile ads AdListener. A load failure is first
 * logged, either by its known error name or by its raw code. It is then reported to MainActivity
 * through adMobFailedToLoad so the activity can react.
 */
package com.lorsatec.android.rozz.library;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class RozzAdListener extends AdListener {
   private MainActivity main;

   public RozzAdListener(MainActivity main) {
      this.main = main;
   }

   @Override
   public void onAdLoaded() {
      AndroidUtil.log("RozzAdListener", "AdLoaded");
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      // The four named codes get readable text; any other code is logged as its number.
      switch (errorCode) {
      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
         AndroidUtil.log("RozzAdListener", "AdFailedToLoad: Internal Error");
         break;
      case AdRequest.ERROR_CODE_INVALID_REQUEST:
         AndroidUtil.log("RozzAdListener", "AdFailedToLoad: Invalid Request");
         break;
      case AdRequest.ERROR_CODE_NETWORK_ERROR:
         AndroidUtil.log("RozzAdListener", "AdFailedToLoad: Network Error");
         break;
      case AdRequest.ERROR_CODE_NO_FILL:
         AndroidUtil.log("RozzAdListener", "AdFailedToLoad: No Fill");
         break;
      default:
         AndroidUtil.log("RozzAdListener", "AdFailedToLoad: code " + errorCode);
      }
      // Runs after logging for every failure code, including ones the switch does not name.
      main.adMobFailedToLoad();
   }

   @Override
   public void onAdOpened() {
      AndroidUtil.log("RozzAdListener", "AdOpened");
   }

   @Override
   public void onAdClosed() {
      AndroidUtil.log("RozzAdListener", "AdClosed");
   }

   @Override
   public void onAdLeftApplication() {
      AndroidUtil.log("RozzAdListener", "AdLeftApplication");
   }
}
