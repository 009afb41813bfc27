// Stand-in for React Native's Promise: the JS promise a native call settles; it keeps what it was settled with.
package com.facebook.react.bridge;

public class Promise {
	public Object value;
	public String code, message;

	/**
	 * Only stores the value, unlike React Native's Promise, which settles the promise in JS.
	 */
	public void resolve(Object value) {
		this.value = value;
	}

	public void reject(String code, String message) {
		this.code = code;
		this.message = message;
	}
}
