/*
 * Media source for one media item: it creates loading periods that read the item's URI and
 * publishes a single-period timeline from the stored duration, live flag and seekability.
 * prepareSourceInternal stores the transfer listener, binds the DRM session manager to the current
 * thread's Looper and publishes a first timeline. createPeriod builds each period from the shared
 * factories, DRM manager, load-error policy and check interval, passing this source along.
 * updateTimeline republishes only when a value changes or no update has been applied yet.
 * releasePeriod tears down a period's streams, DRM sessions and loader; releaseSourceInternal
 * releases the DRM manager.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;

public final class LoadingMediaSource extends BaseSource {
    public MediaItem mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final EventDispatcher eventDispatcher;

    /**
     * Set in prepareSourceInternal and attached to every data source that createPeriod creates
     * afterwards; null before preparation.
     */
    public TransferListener transferListener;
    /**
     * Starts true and is cleared by the first updateTimeline call; while true, refreshSourceInfo
     * wraps the timeline in a ForwardingTimeline.
     */
    public boolean pendingTimelineUpdate;
    public long timelineDurationUs;
    public boolean isDynamic;
    public boolean isSeekable;

    public LoadingMediaSource(
            MediaItem mediaItem,
            DataSourceFactory dataSourceFactory,
            ExtractorsFactory extractorsFactory,
            DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes,
            EventDispatcher eventDispatcher)
    {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventDispatcher = eventDispatcher;
        this.pendingTimelineUpdate = true;
        // "unset" duration sentinel
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public boolean canUpdateMediaItem(MediaItem mediaItem) {
        // requireNonNull throws NullPointerException if the current item has no localConfiguration. A
        // new item without one is rejected instead.
        LocalConfiguration currentConfig = getMediaItem().localConfiguration;
        Objects.requireNonNull(currentConfig);
        LocalConfiguration newConfig = mediaItem.localConfiguration;
        // An item with the same URI, position and cache key can replace the current one, e.g. the
        // same URI at 0 ms matches, but a move to 5000 ms does not.
        return newConfig != null
                && newConfig.uri.equals(currentConfig.uri)
                && newConfig.positionMs == currentConfig.positionMs
                && Objects.equals(newConfig.customCacheKey, currentConfig.customCacheKey);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId mediaPeriodId,
                                    Allocator allocator,
                                    long positionUs)
    {
        // Each period gets its own data source from the factory.
        DataSource dataSource = dataSourceFactory.createDataSource();

        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }

        LocalConfiguration config = getMediaItem().localConfiguration;
        Objects.requireNonNull(config);

        Uri uri = config.uri;
        // Throws NullPointerException if the base class has no playerId yet.
        Objects.requireNonNull(playerId);

        ExtractorsHolder extractorsHolder = (ExtractorsHolder) extractorsFactory.extractors;
        Allocator extractorsAllocator = new Allocator(7, extractorsHolder);

        MediaSourceEventDispatcher mediaEventDispatcher =
                new MediaSourceEventDispatcher(listenerHolder.listeners, 0, mediaPeriodId);

        DrmEventDispatcher drmEventDispatcher = createDrmEventDispatcher(mediaPeriodId);

        String customCacheKey = config.customCacheKey;
        // The item's start position goes from milliseconds to microseconds, e.g. 1500 ms becomes
        // 1,500,000 us.
        long startPositionUs = Util.msToUs(config.positionMs);

        return new LoadingMediaPeriod(uri,
                dataSource,
                extractorsAllocator,
                drmSessionManager,
                mediaEventDispatcher,
                loadErrorHandlingPolicy,
                drmEventDispatcher,
                this,
                allocator,
                customCacheKey,
                continueLoadingCheckIntervalBytes,
                eventDispatcher,
                startPositionUs,
                null);
    }

    @Override
    public synchronized MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        // No-op
    }

    @Override
    public void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;

        // myLooper is null on a thread without a Looper, and requireNonNull turns that into
        // NullPointerException.
        Looper playbackLooper = Looper.myLooper();
        Objects.requireNonNull(playbackLooper);

        Objects.requireNonNull(playerId);

        // The manager is given the looper and player before prepare is called.
        drmSessionManager.setPlayer(playbackLooper, playerId);
        drmSessionManager.prepare();
        // Since pendingTimelineUpdate is still true, this first timeline is published wrapped in a
        // ForwardingTimeline.
        refreshSourceInfo();
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        LoadingMediaPeriod loadingPeriod = (LoadingMediaPeriod) mediaPeriod;

        // Each sample stream is released, then its DRM session, if any, is released and both
        // references to it are cleared.
        if (loadingPeriod.hasSampleStreams) {
            for (SampleStream sampleStream : loadingPeriod.sampleStreams) {
                sampleStream.release();

                DrmSession drmSession = sampleStream.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleStream.eventDispatcher);
                    sampleStream.drmSession = null;
                    sampleStream.drmSessionReference = null;
                }
            }
        }

        // After the loader, pending handler messages are dropped and the callback is cleared, so
        // the period no longer calls back into anything, and it is flagged released.
        loadingPeriod.loader.release(loadingPeriod);
        loadingPeriod.handler.removeCallbacksAndMessages(null);
        loadingPeriod.callback = null;
        loadingPeriod.released = true;
    }

    @Override
    public void releaseSourceInternal() {
        drmSessionManager.release();
    }

    @Override
    public synchronized void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void refreshSourceInfo() {
        Timeline timeline = new SinglePeriodTimeline(
                timelineDurationUs,
                isDynamic,
                isSeekable,
                getMediaItem());

        // Wrapping happens only until updateTimeline clears the flag.
        if (pendingTimelineUpdate) {
            timeline = new ForwardingTimeline(timeline);
        }

        notifySourceInfoRefreshed(timeline);
    }

    public void updateTimeline(long durationUs, TimelineUpdate update, boolean isSeekable) {
        // An unset duration keeps the current one
        if (durationUs == -9223372036854775807L) {
            durationUs = timelineDurationUs;
        }

        boolean isDynamic = update.isLive();

        // After the first update, a call with the same duration, live flag and seekability returns
        // without publishing; e.g. durationUs 10,000,000 twice in a row refreshes only once.
        if (!pendingTimelineUpdate
                && timelineDurationUs == durationUs
                && this.isDynamic == isDynamic
                && this.isSeekable == isSeekable) {
            return;
        }

        timelineDurationUs = durationUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;

        // Cleared before refreshing, so this and later timelines are published unwrapped.
        pendingTimelineUpdate = false;
        refreshSourceInfo();
    }
}
