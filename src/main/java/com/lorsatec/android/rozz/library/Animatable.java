/*
 * Callback pair: start an animation, or end one by animator id.
 */
package com.lorsatec.android.rozz.library;

public interface Animatable {
	public void animate(Animation animation);
	public void endAnimate(int animatorId);
}
