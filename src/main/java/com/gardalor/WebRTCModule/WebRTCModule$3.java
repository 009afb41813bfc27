/*
 * Resolves a promise with the connection's remote description as a type-and-sdp map, built by the
 * inherited toMap.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

import org.webrtc.PeerConnection;

public class WebRTCModule$3 extends WebRTCModule$1 {
	/** Resolves with the connection's remote description. */
	static void handlePeerConnection(WebRTCModule$3 module, PeerConnection pc, Promise promise) {
		promise.resolve(toMap(pc.getRemoteDescription()));
	}
}
