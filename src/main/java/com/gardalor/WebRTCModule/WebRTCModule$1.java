/*
 * Rejects a promise with the code E_OPERATION and the given message, and turns a session
 * description into an immutable type-and-sdp map.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

import java.util.Map;

import org.webrtc.SessionDescription;

/**
 * Settles the promise of a WebRTC call; $2 to $5 inherit this.
 */
public class WebRTCModule$1 {
	static void settlePromise(Promise promise, String message) {
		promise.reject("E_OPERATION", message);
	}

	/**
	 * Map.of rejects nulls, so the description and both of its fields must be non-null.
	 */
	static Map toMap(SessionDescription d) {
		return Map.of("type", d.type, "sdp", d.description);
	}
}
