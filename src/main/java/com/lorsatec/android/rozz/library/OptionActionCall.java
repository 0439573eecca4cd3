package com.lorsatec.android.rozz.library;

/**
 * A note to show together with the option action, and its parameter, to run once the note is
 * acknowledged. It is sent as the parameter of ACTION_DIALOG_NOTE. The info text may hold
 * "title~~note"; ActionPerformer then splits off the title and keeps only the note here.
 */
public class OptionActionCall {
	private OptionAction action;
	private Object parameter;
	private String info;

	public OptionActionCall(OptionAction action, Object parameter, String info) {
		this.action = action;
		this.parameter = parameter;
		this.info = info;
	}

	public OptionAction getAction() {
		return action;
	}

	/**
	 * The parameter for the action; null when the action takes none.
	 */
	public Object getParameter() {
		return parameter;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
