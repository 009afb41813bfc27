/*
 * Launches MainActivity through the app's launch intent under Robolectric. It checks the delegate
 * setup in both bridge and bridgeless modes, and TaskRunnable's reload action 13 and clear-root
 * action 15.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("unnamed.app");
        // The package's launcher intent has to resolve to MainActivity before the activity is
        // built.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startLoadsMain() {
        MainActivity activity = start();
        // The root view is the first child of the content frame and carries the app key.
        SurfaceRootView root = (SurfaceRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("main", root.appKey);
        assertTrue(activity.delegate.nativeHost.getInstanceManager().initialContextCreationStarted);

        // The flag is static, so it is reset in finally to keep later tests on the default.
        FeatureFlagsHolder.flags.enableBridgelessArchitecture = true;
        try {
            AppActivityDelegate delegate = start().delegate;
            assertSame(AppReactDelegate.class, delegate.reactDelegate.getClass());
            // In bridgeless mode the React delegate uses the delegate's host and has no native
            // host.
            assertSame(delegate.reactHost, delegate.reactDelegate.reactHost);
            assertNull(delegate.reactDelegate.nativeHost);
        } finally {
            FeatureFlagsHolder.flags.enableBridgelessArchitecture = false;
        }
    }

    @Test
    public void reloadNeedsCreationBegun() {
        MainActivity activity = start();
        InstanceManagerHandle manager = activity.delegate.nativeHost.getInstanceManager();
        ReactContext first = manager.currentContext;
        new TaskRunnable(13, activity.delegate.reactDelegate).run();
        // Reload builds a new context in place of the first one.
        assertNotSame(first, manager.currentContext);

        NativeHostHandle host = new NativeHostHandle(activity);
        host.getInstanceManager();
        // A host whose context creation hasn't begun fails the reload with an AssertionError.
        AssertionError e = assertThrows(AssertionError.class,
                () -> new TaskRunnable(13, new BridgeReactDelegate(null, activity, host, null)).run());
        assertTrue(e.getMessage().startsWith("recreateReactContextInBackground should"));
    }

    @Test
    public void clearRootEmptiesLiveRoot() {
        SurfaceRootView root = start().delegate.reactDelegate.rootView;
        root.addView(new View(root.getContext()));
        new TaskRunnable(15, new RootViewRef(root)).run();
        assertEquals(0, root.getChildCount());
        // Clearing removes all children and resets the id to View.NO_ID, which is -1.
        assertEquals(-1, root.getId());

        root.addView(new View(root.getContext()));
        RootViewRef gone = new RootViewRef(root);
        gone.viewRef.clear();
        new TaskRunnable(15, gone).run();
        // A cleared weak reference makes the action do nothing, so the child stays.
        assertEquals(1, root.getChildCount());
    }
}
