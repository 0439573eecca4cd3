/*
 * Wraps one listener call so it can be run later by anything that takes a Runnable. It always uses
 * the two-argument form, even when param is null.
 */
package com.lorsatec.android.rozz.library;

public class OptionActionRunnable implements Runnable {
   private OptionActionListener optionListener;
   private OptionAction action;
   private Object param;

   public OptionActionRunnable(OptionActionListener optionListener, OptionAction action, Object param) {
      this.optionListener = optionListener;
      this.action = action;
      this.param = param;
   }

   @Override
   public void run() {
      optionListener.optionAction(action, param);
   }
}
