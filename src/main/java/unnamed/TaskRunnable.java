/*
 * Packs many small deferred jobs into one Runnable type. Each instance carries an integer kind and
 * a payload object, and run() switches on the kind, casts the payload to the type that branch
 * expects and performs one action on it. The task holds no state besides its two final fields, so
 * callers only build an instance and hand it to whatever thread or queue should run it. Kinds 0 to
 * 25 select fixed branches, and any other value falls to the UI manager observer cleanup. The
 * surface-stop branch can enqueue a further instance of kind 25 on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleRegistry;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the switch branch in run(); it is fixed at construction, so one instance always
    * performs the same action.
    */
   public final int kind;
   /**
    * Object the selected branch casts and acts on; its runtime type must match what that kind's
    * branch expects.
    */
   public final Object payload;

   /**
    * Builds a kind 10 task that runs the delegate at background thread priority.
    */
   public TaskRunnable(LowPriorityThreadFactory factory, Runnable delegate) {
      // The factory argument is not stored; only the delegate is kept as the payload.
      this.kind = 10;
      this.payload = delegate;
   }

   /**
    * The variant argument is ignored; every task built here is kind 0 with the context as payload.
    */
   public TaskRunnable(TaskContext taskContext, int variant) {
      this.kind = 0;
      this.payload = taskContext;
   }

   /**
    * General form used for every other kind, including the kind 25 recycle task enqueued from the
    * surface-stop branch.
    */
   public TaskRunnable(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * A payload of the wrong type for its kind fails with a ClassCastException at the cast inside
    * the chosen branch.
    */
   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;

      switch (kind) {
         case 0: {
            // Each timer manager registered on the context is stopped only when its own
            // application context reports no active tasks; managers that still have tasks keep
            // their frame and idle callbacks.
            for (JavaTimerManager manager : (CopyOnWriteArraySet<JavaTimerManager>) ((TaskContext) payload).listeners) {
               if (TaskContexts.forContext(manager.reactApplicationContext).activeTasks.isEmpty()) {
                  manager.isRunningTasks.set(false);
                  manager.clearFrameCallback();
                  manager.clearIdleCallback();
               }
            }

            return;
         }
         case 1:
            ((ScheduledAction) payload).perform();
            return;
         case 2:
            ((VideoFrame.I420Buffer) payload).release();
            return;
         case 3: {
            HandlerThreadSession session = (HandlerThreadSession) payload;
            // The nested blocks lock the same session again, which Java monitors allow.
            // finish(null) runs only on the first stop of a session that had started. The later
            // block sets the flag and quits the handler thread on every call, so repeated runs
            // still end the thread.
            synchronized (session) {
               if (!session.stopped) {
                  session.stopped = true;
                  synchronized (session) {
                     if (session.started && session.stopped) {
                        session.finish(null);
                     }
                  }
               }

               synchronized (session) {
                  session.stopped = true;
                  session.handlerThread.quitSafely();
               }
            }

            return;
         }
         case 4:
            ((DeferredTask) payload).execute();
            return;
         case 5:
            MessageQueueThreadImpl.Companion.startLooper((SimpleSettableFuture) payload);
            return;
         case 6: {
            NetworkTypeCallback callback = (NetworkTypeCallback) payload;
            // The listener is held weakly; if it has been collected, nothing is updated.
            NetworkTypeListener listener = (NetworkTypeListener) callback.listenerRef.get();
            if (listener != null) {
               int networkType = callback.networkTypeSource.getNetworkType();
               BandwidthEstimator estimator = listener.estimator;
               synchronized (estimator) {
                  int previousType = estimator.networkType;
                  // After the first non-zero type is seen, later changes are ignored unless the
                  // estimator resets on network type change.
                  if (previousType != 0 && !estimator.resetOnNetworkTypeChange) {
                     return;
                  }

                  // A repeat of the same type is skipped only once a country code is known, so the
                  // first pass still resolves the country.
                  if (previousType == networkType && estimator.countryCode != null) {
                     return;
                  }

                  estimator.networkType = networkType;
                  // Types 1, 0 and 8 are recorded but do not trigger a new initial estimate or a
                  // reset of the samples.
                  if (networkType == 1 || networkType == 0 || networkType == 8) {
                     return;
                  }

                  if (estimator.countryCode == null) {
                     Context context = estimator.context;
                     String networkCountryIso = null;
                     if (context != null) {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager != null) {
                           networkCountryIso = telephonyManager.getNetworkCountryIso();
                        }
                     }

                     // Fall back to the device locale when the network reports no country
                     if (TextUtils.isEmpty(networkCountryIso)) {
                        estimator.countryCode = TextUtil.normalizeCountryCode(Locale.getDefault().getCountry());
                     } else {
                        estimator.countryCode = TextUtil.normalizeCountryCode(networkCountryIso);
                     }
                  }

                  // The estimate is chosen for the new type, and the bytes gathered so far are
                  // reported with it. The elapsed time counts only while streams are active. For
                  // example, a sample started at 10,000 ms and checked at 10,450 ms with one
                  // active stream reports 450; with no active streams it reports 0.
                  estimator.bitrateEstimate = estimator.initialBitrateEstimate(networkType);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int elapsedMs = 0;
                  if (estimator.streamCount > 0) {
                     elapsedMs = (int) (elapsedRealtime - estimator.sampleStartTimeMs);
                  }

                  estimator.notifyBandwidthSample(estimator.sampleBytesTransferred, estimator.bitrateEstimate, elapsedMs);
                  // A fresh sampling window starts now. Totals and the weighted percentile are
                  // emptied so that estimates from the previous network type do not mix into the
                  // new one.
                  estimator.sampleStartTimeMs = elapsedRealtime;
                  estimator.sampleBytesTransferred = 0L;
                  estimator.totalBytesTransferred = 0L;
                  estimator.totalElapsedTimeMs = 0L;
                  WeightedPercentile percentile = estimator.slidingPercentile;
                  percentile.samples.clear();
                  percentile.currentSortOrder = -1;
                  percentile.nextSampleIndex = 0;
                  percentile.totalWeight = 0;
                  return;
               }
            }

            return;
         }
         case 7:
            ((ReleasableResource) payload).release();
            return;
         case 8:
            ((Invocable) payload).invoke();
            return;
         case 9:
            ((PendingCounter) payload).count--;
            return;
         case 10: {
            Runnable delegate = (Runnable) payload;
            try {
               Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            } catch (Throwable ignored) {
            }

            delegate.run();
            return;
         }
         case 11: {
            ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) payload;
            LifecycleRegistry registry = tracker.registry;
            // ON_PAUSE is sent only when no activity is resumed. ON_STOP follows only when none is
            // started and a pause has already gone out, so a stop is never dispatched without a
            // preceding pause.
            if (tracker.resumedCount == 0) {
               tracker.pauseSent = true;
               registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
            }

            if (tracker.startedCount == 0 && tracker.pauseSent) {
               registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
               tracker.stopSent = true;
            }
            break;
         }
         case 12: {
            AppActivityDelegate delegate = (AppActivityDelegate) payload;
            // The component name and launch options are read before the window is touched and
            // before the delegate is created, because the constructors below take the options.
            String mainComponentName = delegate.getMainComponentName();
            Bundle launchOptions = delegate.composeLaunchOptions();
            Activity activity = delegate.activity;
            if (activity != null) {
               Window window = activity.getWindow();
               if (window != null) {
                  WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                  // Wide color gamut is applied only on Android O and above.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && delegate.isWideColorGamutEnabled()) {
                     WindowColorMode.enableWideColorGamut(window);
                  }
               }
            }

            // The feature flag chooses between the bridgeless delegate, built from the React host,
            // and the bridge delegate, built from the native host.
            if (FeatureFlagsHolder.flags.enableBridgelessArchitecture()) {
               delegate.reactDelegate = new AppReactDelegate(delegate.getPlainActivity(), delegate.getReactHost(), launchOptions);
            } else {
               Activity plainActivity = delegate.getPlainActivity();
               NativeHostHandle reactNativeHost = delegate.getReactNativeHost();
               delegate.reactDelegate = new BridgeReactDelegate(delegate, plainActivity, reactNativeHost, launchOptions);
            }

            // With a null component name the delegate is still created, but no app is loaded.
            if (mainComponentName != null) {
               delegate.loadApp(mainComponentName);
            }
            break;
         }
         case 13: {
            AppReactDelegate reactDelegate = (AppReactDelegate) payload;
            NativeHostHandle host = reactDelegate.nativeHost;
            // Recreation happens only when a host exists, reports an instance and returns an
            // instance manager. The check fails with the given message if initial context creation
            // had not started.
            if (host != null && host.hasInstance()) {
               NativeHostHandle currentHost = reactDelegate.nativeHost;
               if ((currentHost != null ? currentHost.getInstanceManager() : null) != null) {
                  NativeHostHandle latestHost = reactDelegate.nativeHost;
                  if (latestHost != null) {
                     InstanceManagerHandle instanceManager = latestHost.getInstanceManager();
                     Conditions.check(instanceManager.initialContextCreationStarted, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                     instanceManager.recreateContextInBackground();
                  }
               }
            }

            return;
         }
         case 14: {
            ReactInstance instance = (ReactInstance) payload;
            // Fetching each eager module name through getModule creates those modules now instead
            // of on first use; the trace section brackets that work.
            Trace.beginSection(TraceNames.sectionName("initializeEagerTurboModules"));
            TurboModuleManager modules = instance.turboModuleManager;
            for (String name : modules.getEagerInitModuleNames()) {
               modules.getModule(name);
            }

            Trace.endSection();
            break;
         }
         case 15: {
            // The root view is held weakly; a collected view is simply skipped.
            SurfaceRootView rootView = (SurfaceRootView) ((RootViewRef) payload).viewRef.get();
            if (rootView != null) {
               rootView.removeAllViews();
               // The root view's id is reset to NO_ID after its children are removed.
               rootView.setId(View.NO_ID);
            }
            break;
         }
         case 16:
            ((ScreenCapturerAndroid) payload).stopCapture();
            break;
         case 17: {
            View view = (View) payload;
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            break;
         }
         case 18:
            ((PendingWork) payload).flush();
            break;
         case 19:
            ((CountDownLatch) payload).countDown();
            break;
         case 20: {
            SurfaceMounter surface = (SurfaceMounter) payload;
            // With view recycling enabled, pooled views are copied under the recycler's lock. They
            // are then handed to a recycle task that runs at once on the UI thread or is posted
            // there as kind 25.
            if (FeatureFlagsHolder.flags.enableViewRecycling()) {
               ViewRecycler recycler = surface.viewRecycler;
               if (recycler != null) {
                  int surfaceId = surface.surfaceId;
                  ArrayList pooled;
                  synchronized (recycler) {
                     pooled = new ArrayList(recycler.pooledViews.values());
                  }

                  RecycleViewsTask recycleTask = new RecycleViewsTask(surfaceId, pooled);
                  if (UiThreadUtil.isOnUiThread()) {
                     recycleTask.invoke();
                  } else {
                     UiThreadUtil.runOnUiThread(new TaskRunnable(25, recycleTask));
                  }
               }
            }

            // A new sparse array replaces the surface's erased-tag record, and every tag removed
            // below is recorded in it against this surface.
            IntSparseArray erasedTags = surface.erasedTags = new IntSparseArray(0);
            ReentrantReadWriteLock tagMapLock = surface.tagMapLock;
            ReentrantReadWriteLock.ReadLock readLock = tagMapLock.readLock();
            // Read holds must be released before the write lock can be taken
            int readHoldCount = tagMapLock.getWriteHoldCount() == 0 ? tagMapLock.getReadHoldCount() : 0;

            for (int i = 0; i < readHoldCount; i++) {
               readLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = tagMapLock.writeLock();
            writeLock.lock();

            ArrayList<ViewState> removedStates;
            try {
               // The occupied view states are gathered under the write lock but released only
               // after the lock is dropped.
               removedStates = new ArrayList<>(surface.viewsByTag.size);
               IntKeyedViewMap views = surface.viewsByTag;
               int[] keys = views.keys;
               Object[] values = views.values;
               long[] metadata = views.metadata;
               int lastGroup = metadata.length - 2;
               // Walk the occupied slots of the open-addressing table, eight per metadata word
               if (lastGroup >= 0) {
                  for (int group = 0; ; group++) {
                     long slots = metadata[group];
                     if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        // Evaluates to 8 for every group before lastGroup and to 7 for lastGroup.
                        // For example, group 0 with lastGroup 2 gives a negative difference whose
                        // complement shifts to 0, so 8 slots are scanned; when group equals
                        // lastGroup the complement of 0 shifts to 1, so 7 are scanned and the walk
                        // stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           // A metadata byte below 128 marks a live slot, whose index is the group
                           // times 8 plus the slot.
                           if ((255L & slots) < 128L) {
                              int index = (group << 3) + slot;
                              int tag = keys[index];
                              ViewState state = (ViewState) values[index];
                              erasedTags.put(tag, surface);
                              removedStates.add(state);
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }
                  }
               }

               IntKeyedViewMap map = surface.viewsByTag;
               // After emptying the metadata, the byte at index capacity is set back to all ones.
               // For capacity 15 that is word 1, bits 56 to 63.
               map.size = 0;
               long[] mapMetadata = map.metadata;
               if (mapMetadata != ScatterMapDefaults.emptyGroup) {
                  ArrayFills.fillEmpty(mapMetadata);
                  long[] cleared = map.metadata;
                  int capacity = map.capacity;
                  int sentinelIndex = capacity >> 3;
                  long sentinelMask = 255L << ((capacity & 7) << 3);
                  cleared[sentinelIndex] = cleared[sentinelIndex] & ~sentinelMask | sentinelMask;
               }

               ArrayFills.fillNull(map.values, 0, map.capacity);
               int capacity = map.capacity;
               // The growth limit is capacity minus one eighth, or 6 when capacity is 7, less the
               // size now zero. For example, capacity 15 gives 15 minus 1, which is 14.
               map.growthLimit = (capacity != 7 ? capacity - capacity / 8 : 6) - map.size;
            } finally {
               for (int i = 0; i < readHoldCount; i++) {
                  readLock.lock();
               }

               writeLock.unlock();
            }

            for (ViewState state : removedStates) {
               SurfaceMounter.releaseViewState(state);
            }

            // The surface drops its manager, handler, registry and context references so that
            // nothing further can mount through them.
            surface.rootViewManager = null;
            surface.responderHandler = null;
            surface.viewManagerRegistry = null;
            surface.themedContext = null;
            surface.pendingAttachItems.clear();
            IntSparseArray pending = surface.pendingByTag;
            int pendingSize = pending.size;
            Object[] pendingValues = pending.values;
            // Only the first size entries are nulled, and the size and garbage flag are reset so
            // the array reads as empty.
            for (int i = 0; i < pendingSize; i++) {
               pendingValues[i] = null;
            }

            pending.size = 0;
            pending.hasGarbage = false;
            LogWriter.log("w14", "Surface [" + surface.surfaceId + "] was stopped on SurfaceMountingManager.");
            return;
         }
         case 21:
            ((VideoFileRenderer) payload).release();
            return;
         case 22: {
            VsyncFrameCallback frameCallback = (VsyncFrameCallback) payload;
            // The callback posts itself, so each run schedules it for the next vsync.
            frameCallback.choreographer.postVsyncCallback(frameCallback);
            return;
         }
         case 23:
            ((ViewPoolTask) payload).invoke();
            return;
         case 24:
            ((ViewPoolTask) payload).invoke();
            return;
         case 25:
            ((RecycleViewsTask) payload).invoke();
            return;
         default: {
            // Any kind without its own case lands here and is cast to the observer. The listening
            // flag makes the listener removal happen at most once, while the pending operations
            // and batches are cleared on every run.
            UIManagerObserver observer = (UIManagerObserver) payload;
            observer.pendingOperations.clear();
            observer.pendingBatches.clear();
            if (observer.listening) {
               observer.listening = false;
               observer.uiManager.removeUIManagerEventListener(observer);
            }
         }
      }
   }
}
