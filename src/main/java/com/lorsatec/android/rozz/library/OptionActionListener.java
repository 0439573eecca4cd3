/*
 * Callback that receives an action, with or without one extra parameter.
 */
package com.lorsatec.android.rozz.library;

public interface OptionActionListener {
   void optionAction(OptionAction action);

   void optionAction(OptionAction action, Object param);
}
