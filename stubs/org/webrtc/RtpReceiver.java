// Stand-in for WebRTC's RtpReceiver: a receiver known by its id.
package org.webrtc;

public class RtpReceiver {
	private final String id;

	public RtpReceiver(String id) {
		this.id = id;
	}

	public String id() {
		return id;
	}
}
