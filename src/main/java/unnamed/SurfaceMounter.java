/*
 * Holds one surface's view bookkeeping: maps of views and of pending entries keyed by tag, a
 * read-write lock, a list of pending attach items and a recycler. Only releaseViewState has
 * behavior.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SurfaceMounter {
    public final int surfaceId;
    public final ReentrantReadWriteLock tagMapLock = new ReentrantReadWriteLock();
    public final IntKeyedViewMap viewsByTag = new IntKeyedViewMap(15);
    public final IntSparseArray pendingByTag = new IntSparseArray(4);
    public final ArrayList pendingAttachItems = new ArrayList();
    public IntSparseArray erasedTags;
    public ViewRecycler viewRecycler;
    public Context themedContext;
    public Object rootViewManager;
    public Object responderHandler;
    public Object viewManagerRegistry;

    public SurfaceMounter(int surfaceId, Context themedContext) {
        this.surfaceId = surfaceId;
        this.themedContext = themedContext;
    }

    /** Takes the state's view off its parent and drops it. */
    public static void releaseViewState(ViewState state) {
        // The view must be non-null, and a parent that isn't a ViewGroup throws
        // ClassCastException.
        ViewGroup parent = (ViewGroup) state.view.getParent();
        if (parent != null) {
            parent.removeView(state.view);
        }
        // After this the state holds no view, so a second call on the same state throws
        // NullPointerException.
        state.view = null;
    }
}
