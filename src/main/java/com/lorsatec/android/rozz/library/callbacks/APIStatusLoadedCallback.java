/*
 * Holds a single call method with an empty body, so calling it does nothing.
 */
package com.lorsatec.android.rozz.library.callbacks;

public class APIStatusLoadedCallback {
	
	public void call() {
	}
	
}
