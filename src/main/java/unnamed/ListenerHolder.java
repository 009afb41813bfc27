/*
 * The list's iterators see a snapshot, so listeners can be added or removed while it is being
 * iterated.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHolder {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
