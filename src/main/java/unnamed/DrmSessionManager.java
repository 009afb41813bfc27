/*
 * Stores the looper and player id passed to setPlayer, and keeps a reference count that prepare
 * raises by one and release lowers by one.
 */
package unnamed;

import android.os.Looper;

public class DrmSessionManager {
    public Looper looper;
    public PlayerId playerId;
    public int referenceCount;

    public void setPlayer(Looper looper, PlayerId playerId) {
        this.looper = looper;
        this.playerId = playerId;
    }

    public void prepare() {
        referenceCount++;
    }

    public void release() {
        referenceCount--;
    }
}
