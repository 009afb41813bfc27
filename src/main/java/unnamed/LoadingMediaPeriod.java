/*
 * A media period that carries everything needed to load one item, all fixed at construction. That
 * covers its URI and data source, DRM manager and dispatcher, event dispatchers, error policy,
 * owning source, two allocators, cache key, check interval and position. It also keeps mutable
 * state: its sample streams, a callback, and flags for whether streams exist and whether it has
 * been released.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class LoadingMediaPeriod extends MediaPeriod {
    public final Uri uri;
    public final DataSource dataSource;
    public final Allocator extractorsAllocator;
    public final DrmSessionManager drmSessionManager;
    public final MediaSourceEventDispatcher mediaSourceEventDispatcher;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final DrmEventDispatcher drmEventDispatcher;
    public final LoadingMediaSource source;
    public final Allocator allocator;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final EventDispatcher eventDispatcher;
    public final long positionUs;
    public final Object extra;

    public boolean hasSampleStreams;
    /**
     * Starts as an empty array, not null, so its length is 0 until streams are set.
     */
    public SampleStream[] sampleStreams = new SampleStream[0];
    /**
     * Each period owns its own loader.
     */
    public final Loader loader = new Loader();
    /**
     * Bound to the looper of the constructing thread, so the period must be built on a thread that
     * has one.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public Object callback;
    public boolean released;

    public LoadingMediaPeriod(Uri uri, DataSource dataSource, Allocator extractorsAllocator,
            DrmSessionManager drmSessionManager, MediaSourceEventDispatcher mediaSourceEventDispatcher,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, DrmEventDispatcher drmEventDispatcher,
            LoadingMediaSource source, Allocator allocator, String customCacheKey,
            int continueLoadingCheckIntervalBytes, EventDispatcher eventDispatcher, long positionUs,
            Object extra) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorsAllocator = extractorsAllocator;
        this.drmSessionManager = drmSessionManager;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.drmEventDispatcher = drmEventDispatcher;
        this.source = source;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventDispatcher = eventDispatcher;
        this.positionUs = positionUs;
        this.extra = extra;
    }
}
