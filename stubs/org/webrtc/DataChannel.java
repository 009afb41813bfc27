// Stand-in for WebRTC's DataChannel: a channel known by its label.
package org.webrtc;

public class DataChannel {
	private final String label;

	public DataChannel(String label) {
		this.label = label;
	}

	public String label() {
		return label;
	}
}
