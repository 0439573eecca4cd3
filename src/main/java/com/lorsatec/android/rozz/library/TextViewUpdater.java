package com.lorsatec.android.rozz.library;

import android.widget.TextView;

/**
 * A TextView and the text to put in it. Worker threads send it as the parameter of
 * ACTION_UPDATE_TEXTVIEW so the text is set on the UI thread. A null text only redraws the view.
 */
public class TextViewUpdater {
	private TextView textView;
	private CharSequence text;

	public TextViewUpdater(TextView textView, CharSequence text) {
		this.textView = textView;
		this.text = text;
	}

	public TextView getTextView() {
		return textView;
	}

	public CharSequence getText() {
		return text;
	}
}
