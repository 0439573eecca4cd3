/*
 * Empty class with no fields or methods, defining no behavior.
 */
package com.lorsatec.android.rozz.library.callbacks;

public class Callback {
	
}
