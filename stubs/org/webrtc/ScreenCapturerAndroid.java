// Stand-in for WebRTC's ScreenCapturerAndroid: whether it captures.
package org.webrtc;

public class ScreenCapturerAndroid {
	public boolean capturing = true;

	/** Stops the capture. */
	public void stopCapture() {
		capturing = false;
	}
}
