/*
 * Defers a two-value call as a Runnable: run casts the stored target and both values according to
 * the action code and forwards them to one of two static handlers.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerConnectionStateRunnable implements Runnable {
	public PeerConnectionStateRunnable(Object target, Object first, int action, Object second) {
		this.action = action;
		this.target = target;
		this.first = first;
		this.second = second;
	}
	public final int action;
	public final Object target;
	public final Object first;
	public final Object second;
	@Override
	public final void run() {
		switch (this.action) {
			case 0: PeerConnectionObserver.handleAddTrack((PeerConnectionObserver) this.target, (RtpReceiver) this.first, (MediaStream[]) this.second); return;
			// Any code other than 0 lands here, so the target must then be a WebRTCModule$3, with
			// a PeerConnection first and a Promise second.
			default: WebRTCModule$3.handlePeerConnection((WebRTCModule$3) this.target, (PeerConnection) this.first, (Promise) this.second); return;
		}
	}
}
