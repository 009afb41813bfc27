/*
 * Passes a null React host to the superclass and sets the native host. As a result, loadApp both
 * builds the root view and starts context creation through that host.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The old-architecture react delegate, loading through a native host. */
public class BridgeReactDelegate extends AppReactDelegate {
    public BridgeReactDelegate(AppActivityDelegate delegate, Activity activity, NativeHostHandle nativeHost, Bundle launchOptions) {
        super(activity, null, launchOptions);
        this.nativeHost = nativeHost;
    }
}
