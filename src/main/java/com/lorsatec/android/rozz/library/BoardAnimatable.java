/*
 * Passes animator output to the UI thread. Each call posts an OptionActionRunnable through
 * runOnUiThread, carrying the listener, the matching action, and either the frame bundle or the
 * animator id boxed as an Integer. The listener's handling therefore runs on the activity's UI
 * thread, not on the animator thread.
 */
package com.lorsatec.android.rozz.library;

import android.app.Activity;

public class BoardAnimatable implements Animatable
{
	private Activity activity = null;
	private OptionActionListener optionListener = null;
	private OptionAction animateAction = null;
	private OptionAction endAnimateAction = null;
	
	public BoardAnimatable(Activity activity, OptionActionListener optionListener,
		OptionAction animateAction, OptionAction endAnimateAction)
	{
		this.activity = activity;
		this.optionListener = optionListener;
		this.animateAction = animateAction;
		this.endAnimateAction = endAnimateAction;
	}
	
	@Override
	public void animate(Animation animation)
	{
		activity.runOnUiThread(new OptionActionRunnable(optionListener, animateAction, animation));
	}
	
	@Override
	public void endAnimate(int animationID)
	{
		activity.runOnUiThread(new OptionActionRunnable(optionListener, endAnimateAction, Integer.valueOf(animationID)));
	}
}
