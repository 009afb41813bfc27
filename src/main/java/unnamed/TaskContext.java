/*
 * Keeps one TaskContext per key in a static WeakHashMap, so an entry goes away once its key is
 * otherwise unreachable; each context holds a listener set and a set of active tasks.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskContext {
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * Iteration works over a snapshot, so adding or removing listeners during a loop doesn't
     * throw.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final Set activeTasks = new HashSet();
}
