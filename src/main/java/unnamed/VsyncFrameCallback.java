/*
 * Records the frame time reported by each Choreographer vsync callback. Every call overwrites the
 * last, so only the newest frame time is kept.
 */
package unnamed;

import android.view.Choreographer;

public final class VsyncFrameCallback implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;
    public long frameTimeNanos;

    public VsyncFrameCallback(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        frameTimeNanos = data.getFrameTimeNanos();
    }
}
