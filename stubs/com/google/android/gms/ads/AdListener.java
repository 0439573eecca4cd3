/*
 * Stand-in for the Google Mobile Ads class of this name, which is not served by Maven Central.
 * It is not the SDK: the app's listener subclasses it and every callback does nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

   public void onAdLoaded() {
   }

   public void onAdFailedToLoad(int errorCode) {
   }

   public void onAdOpened() {
   }

   public void onAdClosed() {
   }

   public void onAdLeftApplication() {
   }
}
