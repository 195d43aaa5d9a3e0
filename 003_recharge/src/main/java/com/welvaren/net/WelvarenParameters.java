/*
 * An ordered key-value store for request fields; adding a key again replaces its value.
 */
package com.welvaren.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, kept in the order they are added.
 */
public class WelvarenParameters {
	public final Map<String, String> values = new LinkedHashMap<String, String>();

	public void add(String key, String value) {
		values.put(key, value);
	}

	/** Copies these parameters into other. */
	public void appendTo(WelvarenParameters other) {
		// Keys that other already holds keep their place but take these values.
		other.values.putAll(values);
	}
}
