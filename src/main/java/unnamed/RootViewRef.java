/*
 * Holds a root view weakly, so the referent can be gone when it is read.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class RootViewRef {
    public final WeakReference<SurfaceRootView> viewRef;

    public RootViewRef(SurfaceRootView view) {
        viewRef = new WeakReference<>(view);
    }
}
