/*
 * Pairs a network type source with a listener that is held only weakly, so this callback never
 * keeps the listener reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkTypeCallback {
    public final NetworkTypeSource networkTypeSource;
    public final WeakReference listenerRef;

    public NetworkTypeCallback(NetworkTypeSource networkTypeSource, NetworkTypeListener listener) {
        this.networkTypeSource = networkTypeSource;
        listenerRef = new WeakReference(listener);
    }
}
