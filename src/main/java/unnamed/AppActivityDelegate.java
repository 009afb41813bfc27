/*
 * Holds an activity's React setup: the activity, the main component name, a native host built on
 * the activity and a React host. The react delegate starts null and must be assigned before
 * loadApp is called. loadApp has the delegate load the app first and only then shows the root view
 * that the load created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactHost;

/** Starts a React app in an activity; kind 12 of TaskRunnable sets it up. */
public class AppActivityDelegate {
    public final Activity activity;
    public final String mainComponentName;
    public final NativeHostHandle nativeHost;
    public final ReactHost reactHost = new ReactHost();
    public AppReactDelegate reactDelegate;

    public AppActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
        nativeHost = new NativeHostHandle(activity);
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Bundle composeLaunchOptions() {
        // Returns null when the launching intent carries no extras.
        return activity.getIntent().getExtras();
    }

    public boolean isWideColorGamutEnabled() {
        return false;
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public NativeHostHandle getReactNativeHost() {
        return nativeHost;
    }

    public ReactHost getReactHost() {
        return reactHost;
    }

    /** Has the react delegate load the app and shows its root view as the activity's content. */
    public void loadApp(String appKey) {
        reactDelegate.loadApp(appKey);
        activity.setContentView(reactDelegate.rootView);
    }
}
