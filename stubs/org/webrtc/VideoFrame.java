// Stand-in for WebRTC's VideoFrame: only its reference-counted I420 buffer.
package org.webrtc;

public class VideoFrame {
	public static class I420Buffer {
		public int refCount = 1;

		public void release() {
			refCount--;
		}
	}
}
