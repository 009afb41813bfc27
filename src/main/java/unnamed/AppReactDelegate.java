/*
 * Keeps the activity and the React host. The native host starts null and is set by a subclass such
 * as BridgeReactDelegate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactHost;

/** Loads a React app into its root view. */
public class AppReactDelegate {
    public final Activity activity;
    public final ReactHost reactHost;
    public NativeHostHandle nativeHost;
    public SurfaceRootView rootView;

    public AppReactDelegate(Activity activity, ReactHost reactHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
    }

    /** Makes the app's root view and, with a native host, starts creating the React context. */
    public void loadApp(String appKey) {
        // Each call replaces the root view. Without a native host, no context creation starts
        // here.
        rootView = new SurfaceRootView(activity, appKey);
        if (nativeHost != null) {
            nativeHost.getInstanceManager().createContextInBackground();
        }
    }
}
