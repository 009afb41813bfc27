/*
 * Packs one deferred call as a Runnable. The constructor stores an action code, a target and one
 * argument. Later, run casts both objects and forwards them to the static handler that the code
 * selects. Codes 0 through 6 go to PeerConnectionObserver handlers for track removal, data
 * channels, ICE connection, ICE gathering, connection, candidate and signaling changes. Every
 * other code goes to WebRTCModule$5.handlePeerConnection.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.Promise;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerConnectionEventRunnable implements Runnable {
	public PeerConnectionEventRunnable(int action, Object target, Object argument) {
		this.action = action;
		this.target = target;
		this.argument = argument;
	}
	public final int action;
	public final Object target;
	public final Object argument;
	@Override
	public final void run() {
		// The creator must pair each code with matching object types, because a mismatch only
		// fails with ClassCastException once run executes, not when the runnable is built.
		switch (this.action) {
			case 0: PeerConnectionObserver.handleRemoveTrack((PeerConnectionObserver) this.target, (RtpReceiver) this.argument); return;
			case 1: PeerConnectionObserver.handleDataChannel((PeerConnectionObserver) this.target, (DataChannel) this.argument); return;
			case 2: PeerConnectionObserver.handleIceConnectionChange((PeerConnectionObserver) this.target, (PeerConnection.IceConnectionState) this.argument); return;
			case 3: PeerConnectionObserver.handleIceGatheringChange((PeerConnectionObserver) this.target, (PeerConnection.IceGatheringState) this.argument); return;
			case 4: PeerConnectionObserver.handleConnectionChange((PeerConnectionObserver) this.target, (PeerConnection.PeerConnectionState) this.argument); return;
			case 5: PeerConnectionObserver.handleIceCandidate((PeerConnectionObserver) this.target, (IceCandidate) this.argument); return;
			case 6: PeerConnectionObserver.handleSignalingChange((PeerConnectionObserver) this.target, (PeerConnection.SignalingState) this.argument); return;
			default: WebRTCModule$5.handlePeerConnection((PeerConnection) this.target, (Promise) this.argument); return;
		}
	}
}
