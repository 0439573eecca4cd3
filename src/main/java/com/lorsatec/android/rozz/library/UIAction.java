package com.lorsatec.android.rozz.library;

/**
 * A Runnable to run in the UI thread combining an action and an optional parameter
 *
 */
public class UIAction implements Runnable {

	// The main
	private MainActivity main;
	
	// The action
	private OptionAction action;
	
	// Optional parameter
	private Object param;
	
	/**
	 * param may be null. It is passed to optionAction unchanged.
	 */
	public UIAction(MainActivity main,  OptionAction action, Object param){
		this.main = main;
		this.action = action;
		this.param = param;
	}

	/**
	 * Post this to the UI thread, e.g. with runOnUiThread. run() does no thread switching itself.
	 */
	public void run(){
		//
		//	Perform action in UI thread
		//
		main.optionAction(action, param);		
	}
	
}
