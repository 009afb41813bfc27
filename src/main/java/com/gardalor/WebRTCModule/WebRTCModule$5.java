/*
 * Works like $3 but returns the local description, and it takes no module argument.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

import org.webrtc.PeerConnection;

public class WebRTCModule$5 extends WebRTCModule$1 {
	/** Resolves with the connection's local description. */
	static void handlePeerConnection(PeerConnection pc, Promise promise) {
		promise.resolve(toMap(pc.getLocalDescription()));
	}
}
