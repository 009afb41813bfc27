/*
 * Exercises TaskRunnable, which is built from an int kind and a payload (or from a TaskContext and
 * a kind) and, when run, acts on the payload according to the kind. Each test builds a payload,
 * runs it, then checks the payload's public fields or a Robolectric shadow. Robolectric supplies
 * the main looper, Choreographer, InputMethodManager and Trace shadows that several kinds depend
 * on. Two tests touch static state: the default Locale and FeatureFlagsHolder.flags, which is
 * switched on and back off within one test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactInstance;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the task on the calling thread, so its effects can be asserted as soon as this returns;
     * kind 5 is instead run on its own thread because it does not return until its looper quits.
     */
    private static void run(int kind, Object payload) {
        new TaskRunnable(kind, payload).run();
    }

    @Test
    public void stopsTimersOnlyOfIdleContexts() {
        JavaTimerManager idle = new JavaTimerManager(new ReactContext(app));
        JavaTimerManager busy = new JavaTimerManager(new ReactContext(app));
        // Gives busy's context one active task, so the run is expected to leave busy's timers
        // untouched.
        TaskContexts.forContext(busy.reactApplicationContext).activeTasks.add(1);
        TaskContext context = new TaskContext();
        context.listeners.addAll(Arrays.asList(idle, busy));
        // Uses the TaskContext constructor with kind 0, which walks the context's listeners.
        new TaskRunnable(context, 0).run();
        // The idle manager must have its running flag and both callback flags cleared; the stub
        // starts all three true.
        assertFalse(idle.isRunningTasks.get() || idle.frameCallbackSet || idle.idleCallbackSet);
        assertTrue(busy.isRunningTasks.get() && busy.frameCallbackSet && busy.idleCallbackSet);
    }

    @Test
    public void runsHandedInActions() throws Exception {
        int[] done = {0};
        // Kinds 1, 4, 7, 8, 18, 23 and 24 each run the handed-in action once, giving 7 increments;
        // the thread below adds the 8th.
        run(1, (ScheduledAction) () -> done[0]++);
        run(4, (DeferredTask) () -> done[0]++);
        run(7, (ReleasableResource) () -> done[0]++);
        run(8, (Invocable) () -> done[0]++);
        run(18, (PendingWork) () -> done[0]++);
        run(23, (ViewPoolTask) () -> done[0]++);
        run(24, (ViewPoolTask) () -> done[0]++);
        // The factory's thread must run the given Runnable; join makes its increment visible
        // before the assert.
        Thread thread = new LowPriorityThreadFactory().newThread(() -> done[0]++);
        thread.start();
        thread.join();
        assertEquals(8, done[0]);
        ArrayList pool = new ArrayList(Arrays.asList(1));
        // The task gets a list holding the pool, and running it must empty that inner pool.
        run(25, new RecycleViewsTask(1, new ArrayList(Arrays.asList(pool))));
        assertTrue(pool.isEmpty());
        PendingCounter counter = new PendingCounter();
        run(9, counter);
        // One run of kind 9 is expected to leave the counter at -1.
        assertEquals(-1, counter.count);
        CountDownLatch latch = new CountDownLatch(1);
        // The latch starts at 1, so a single countDown brings it to 0.
        run(19, latch);
        assertEquals(0, latch.getCount());
        VideoFrame.I420Buffer buffer = new VideoFrame.I420Buffer();
        ScreenCapturerAndroid capturer = new ScreenCapturerAndroid();
        VideoFileRenderer renderer = new VideoFileRenderer();
        // The buffer starts with refCount 1 and must end at 0 after one release; the capturer
        // starts capturing and the renderer unreleased.
        run(2, buffer);
        run(16, capturer);
        run(21, renderer);
        assertEquals(0, buffer.refCount);
        assertFalse(capturer.capturing);
        assertTrue(renderer.released);
    }

    @Test
    public void stopsSessionAndQuitsThread() throws Exception {
        HandlerThreadSession started = new HandlerThreadSession("started");
        HandlerThreadSession idle = new HandlerThreadSession("idle");
        // Only this session is marked started, so only it is expected to finish.
        started.started = true;
        run(3, started);
        run(3, idle);
        // Joins are bounded at 5 seconds so a thread that never quits fails the test instead of
        // hanging it.
        started.handlerThread.join(5000);
        idle.handlerThread.join(5000);
        assertTrue(started.finished && started.error == null && !started.handlerThread.isAlive());
        // The session that was never started must stay unfinished, and its thread must not be
        // alive.
        assertFalse(idle.finished || idle.handlerThread.isAlive());
    }

    @Test
    public void handsNewThreadLooperToFuture() throws Exception {
        SimpleSettableFuture<Looper> future = new SimpleSettableFuture<>();
        // Needs its own thread because kind 5 prepares a looper on the running thread and then
        // loops until quit.
        Thread thread = new Thread(new TaskRunnable(5, future));
        thread.start();
        // Blocks until the new thread sets the future with its looper.
        Looper looper = future.get();
        assertEquals(thread, looper.getThread());
        // Quitting ends the loop so the thread can exit within the join timeout.
        looper.quit();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void estimatesBandwidthOnNetworkTypeChange() {
        // With France as the default locale, the estimator's country code is expected to be "FR".
        Locale.setDefault(Locale.FRANCE);
        HashMap estimates = new HashMap();
        // Estimates are keyed by int: 2 maps to 500 and 0 maps to 100.
        estimates.put(2, 500L);
        estimates.put(0, 100L);
        BandwidthEstimator estimator = new BandwidthEstimator(app, estimates, false);
        estimator.sampleBytesTransferred = 10;
        estimator.totalBytesTransferred = 20;
        WeightedPercentile percentile = estimator.slidingPercentile;
        percentile.samples.add(1);
        percentile.totalWeight = 1;
        NetworkTypeSource source = new NetworkTypeSource(2);
        NetworkTypeListener listener = new NetworkTypeListener(estimator);
        // Reporting type 2 to a non-resetting estimator is expected to take the 500 estimate
        // stored under key 2.
        run(6, new NetworkTypeCallback(source, listener));
        assertEquals("FR", estimator.countryCode);
        assertEquals(500L, estimator.bitrateEstimate);
        // The last sample holds 10, the sample byte count set above, then the new 500 estimate,
        // then 0.
        assertArrayEquals(new long[] {10, 500, 0}, estimator.lastSample);
        // Summing the four values checks that the byte counts and the percentile's weight and
        // samples were all reset to zero.
        assertEquals(0, estimator.sampleBytesTransferred + estimator.totalBytesTransferred + percentile.totalWeight
                + percentile.samples.size());
        source.type = 3;
        // For the non-resetting estimator, reporting 3 leaves the network type at 2.
        run(6, new NetworkTypeCallback(source, listener));
        assertEquals(2, listener.estimator.networkType);

        BandwidthEstimator resetting = new BandwidthEstimator(app, estimates, true);
        NetworkTypeListener resettingListener = new NetworkTypeListener(resetting);
        // For the resetting estimator, types 0, 1 and 8 are each taken as the network type, and no
        // last sample is recorded.
        for (int type : new int[] {0, 1, 8}) {
            run(6, new NetworkTypeCallback(new NetworkTypeSource(type), resettingListener));
            assertEquals(type, resetting.networkType);
            assertNull(resetting.lastSample);
        }
        // Type 3 is then taken as the network type, and the estimate becomes 100, the value stored
        // under key 0.
        run(6, new NetworkTypeCallback(source, resettingListener));
        assertEquals(3, resettingListener.estimator.networkType);
        assertEquals(100L, resetting.bitrateEstimate);
    }

    @Test
    public void showsSoftKeyboard() {
        run(17, new View(app));
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the shadow reports whether
        // the soft keyboard was shown.
        assertTrue(shadowOf((InputMethodManager) app.getSystemService("input_method")).isSoftInputVisible());
    }

    @Test
    public void stopsOnlyAfterPause() {
        ProcessLifecycleTracker tracker = new ProcessLifecycleTracker();
        tracker.startedCount = 1;
        // With one started count, the run is expected to dispatch only ON_PAUSE and not to send
        // stop.
        run(11, tracker);
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE), tracker.registry.events);
        assertFalse(tracker.stopSent);
        tracker.startedCount = 0;
        tracker.resumedCount = 1;
        // With the started count at 0 and a resumed count of 1, the second run adds only ON_STOP
        // after the earlier ON_PAUSE and marks stop as sent.
        run(11, tracker);
        assertEquals(Arrays.asList(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), tracker.registry.events);
        assertTrue(tracker.stopSent);
    }

    @Test
    public void createsEagerModulesInTraceSection() {
        TurboModuleManager modules = new TurboModuleManager(Arrays.asList("a", "b"));
        // Each eager name, "a" and "b", is expected to be fetched once, which leaves two entries
        // in the stub manager's map.
        run(14, new ReactInstance(modules));
        assertEquals(2, modules.modules.size());
        assertTrue(ShadowTrace.getPreviousSections().contains("initializeEagerTurboModules"));
    }

    @Test
    public void stopsSurface() {
        SurfaceMounter surface = new SurfaceMounter(4, app);
        IntKeyedViewMap map = surface.viewsByTag;
        FrameLayout parent = new FrameLayout(app);
        // Fills slots 14, 2 and 9 with tags 140, 20 and 90, each view attached to one parent.
        for (int slot : new int[] {14, 2, 9}) {
            View view = new View(app);
            parent.addView(view);
            ViewState state = new ViewState(slot * 10, view);
            map.keys[slot] = state.tag;
            map.values[slot] = state;
            // Clears the slot's byte in metadata: slot 14 selects metadata[1] (14 >> 3) and shift
            // 48 ((14 & 7) << 3), so bits 48 to 55 become zero.
            map.metadata[slot >> 3] &= ~(255L << ((slot & 7) << 3));
        }
        map.size = 3;
        map.growthLimit = 11;
        surface.pendingAttachItems.add(1);
        surface.pendingByTag.put(5, 5);
        ArrayList pool = new ArrayList(Arrays.asList(new View(app)));
        surface.viewRecycler = new ViewRecycler();
        surface.viewRecycler.pooledViews.put("View", pool);
        run(20, surface);
        // Erased tags are expected in slot order, 2, 9, 14, which gives 20, 90, 140, and each maps
        // to this surface.
        assertArrayEquals(new int[] {20, 90, 140}, Arrays.copyOf(surface.erasedTags.keys, surface.erasedTags.size));
        assertEquals(surface, surface.erasedTags.values[2]);
        // After the run the map must be empty, with all 15 value slots nulled and every view
        // detached from its parent.
        assertEquals(0, map.size);
        assertEquals(14, map.growthLimit);
        assertArrayEquals(new long[] {0x8080808080808080L, 0xFF80808080808080L, 0x8080808080808080L}, map.metadata);
        assertArrayEquals(new Object[15], map.values);
        assertEquals(0, parent.getChildCount());
        assertTrue(surface.pendingAttachItems.isEmpty());
        assertEquals(0, surface.pendingByTag.size);
        assertNull(surface.pendingByTag.values[0]);
        // With view recycling off, the pooled view must stay in the pool.
        assertEquals(1, pool.size());
        FeatureFlagsHolder.flags.enableViewRecycling = true;
        run(20, surface);
        // The flag is reset before the assert so a failing assertion does not leave recycling on
        // for other tests.
        FeatureFlagsHolder.flags.enableViewRecycling = false;
        assertTrue(pool.isEmpty());
    }

    @Test
    public void postsVsyncCallback() {
        VsyncFrameCallback callback = new VsyncFrameCallback(Choreographer.getInstance());
        run(22, callback);
        // Advancing the main looper by 100 ms lets the Choreographer deliver a frame, so the
        // callback must have recorded a positive frame time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(callback.frameTimeNanos > 0);
    }

    @Test
    public void observerUnregistersOnce() {
        UIManager uiManager = new UIManager();
        UIManagerObserver observer = new UIManagerObserver(uiManager);
        observer.pendingOperations.add(1);
        observer.pendingBatches.add(2);
        // Kind 99 is expected to clear both pending lists and to leave the UIManager with no
        // listeners.
        run(99, observer);
        assertTrue(observer.pendingOperations.isEmpty() && observer.pendingBatches.isEmpty());
        assertTrue(uiManager.listeners.isEmpty());
        uiManager.listeners.add(observer);
        // After the observer is added back, a second run must not remove it again.
        run(99, observer);
        assertEquals(1, uiManager.listeners.size());
    }
}
