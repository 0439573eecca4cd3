/*
 * Stand-in for the Google Mobile Ads class of this name, which is not served by Maven Central.
 * It is not the SDK: a request carries nothing, and the codes are the ones the app switches on.
 */
package com.google.android.gms.ads;

public final class AdRequest {

   public static final int ERROR_CODE_INTERNAL_ERROR = 0;
   public static final int ERROR_CODE_INVALID_REQUEST = 1;
   public static final int ERROR_CODE_NETWORK_ERROR = 2;
   public static final int ERROR_CODE_NO_FILL = 3;

   private AdRequest() {
   }

   public static final class Builder {

      public AdRequest build() {
         return new AdRequest();
      }
   }
}
