// Stand-in for WebRTC's SessionDescription: an SDP and its type.
package org.webrtc;

public class SessionDescription {
	public final String type, description;

	public SessionDescription(String type, String description) {
		this.type = type;
		this.description = description;
	}
}
