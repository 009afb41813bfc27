// Stand-in for WebRTC's PeerConnection: its states and the descriptions it holds.
package org.webrtc;

public class PeerConnection {
	public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
	public enum IceGatheringState { NEW, GATHERING, COMPLETE }
	public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
	public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

	private final SessionDescription local, remote;

	/**
	 * Descriptions stay fixed from construction, whereas WebRTC reads the current ones from the
	 * native connection on each call.
	 */
	public PeerConnection(SessionDescription local, SessionDescription remote) {
		this.local = local;
		this.remote = remote;
	}

	public SessionDescription getLocalDescription() {
		return local;
	}

	public SessionDescription getRemoteDescription() {
		return remote;
	}
}
