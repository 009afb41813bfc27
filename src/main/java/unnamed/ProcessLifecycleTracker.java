/*
 * Holds a lifecycle registry, resumed and started counts, and pause and stop flags, with no
 * behavior of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleTracker {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
