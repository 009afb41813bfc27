// Stand-in for WebRTC's VideoFileRenderer: whether it is released.
package org.webrtc;

public class VideoFileRenderer {
	public boolean released;

	/** Releases the renderer. */
	public void release() {
		released = true;
	}
}
