/*
 * Creates its instance manager on the first getInstanceManager call and returns that same one
 * afterwards. hasInstance reports whether that has happened, without creating one.
 */
package unnamed;

import android.content.Context;

/** The old-architecture host; makes its instance manager on first use. */
public class NativeHostHandle {
    public final Context context;
    private InstanceManagerHandle instanceManager;

    public NativeHostHandle(Context context) {
        this.context = context;
    }

    public boolean hasInstance() {
        return instanceManager != null;
    }

    public InstanceManagerHandle getInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new InstanceManagerHandle(context);
        }
        return instanceManager;
    }
}
