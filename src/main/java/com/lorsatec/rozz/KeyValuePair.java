package com.lorsatec.rozz;

/**
 * A key and the text that follows it, as split by Util.parseKeyValue.
 */
public class KeyValuePair {

	private String key;
	private String value;

	public KeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return key + " " + value;
	}
}
