/*
 * Tests a loading media source built for item "a" at 5 ms with cache key "k". Preparing sets up
 * DRM and a wrapped timeline, and periods copy the current item. Timeline updates publish only on
 * a change, item updates need an equal configuration, and releases drop streams, sessions and
 * loaders.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingMediaSourceTest {
    /**
     * The source shares this manager, so its looper, player id and reference count show what
     * prepareSource and releaseSource did.
     */
    private final DrmSessionManager drm = new DrmSessionManager();
    private final PlayerId playerId = new PlayerId();
    private final TransferListener listener = new TransferListener() {};
    private final LoadingMediaSource source = new LoadingMediaSource(item("a", 5, "k"),
            new DataSourceFactory(), new ExtractorsFactory(new ExtractorsHolder()), drm,
            new LoadErrorHandlingPolicy(), 1024, new EventDispatcher());

    /**
     * Positions go in as milliseconds and periods report microseconds, so 5 becomes 5000.
     */
    private static MediaItem item(String uri, long positionMs, String key) {
        return new MediaItem(new LocalConfiguration(Uri.parse(uri), positionMs, key));
    }

    private LoadingMediaPeriod preparedPeriod() {
        source.prepareSource(listener, playerId);
        return (LoadingMediaPeriod) source.createPeriod(new MediaPeriodId(), null, 0);
    }

    @Test
    public void prepareSourceSetsUpDrmAndPublishesWrappedTimeline() {
        source.prepareSource(listener, playerId);
        assertSame(Looper.myLooper(), drm.looper);
        assertSame(playerId, drm.playerId);
        assertEquals(1, drm.referenceCount);
        // The published timeline is a ForwardingTimeline around a SinglePeriodTimeline for the
        // same item.
        Timeline inner = ((ForwardingTimeline) source.timeline).timeline;
        assertSame(source.mediaItem, ((SinglePeriodTimeline) inner).mediaItem);
    }

    @Test
    public void createPeriodTakesCurrentItemValues() {
        LoadingMediaPeriod p = preparedPeriod();
        assertEquals(Uri.parse("a"), p.uri);
        assertEquals("k", p.customCacheKey);
        assertEquals(5000, p.positionUs);
        // Preparing added the transfer listener to the period's data source.
        assertTrue(p.dataSource.transferListeners.contains(listener));
        // A new item changes what later periods read, and a null cache key passes through as null.
        source.setMediaItem(item("b", 7, null));
        p = (LoadingMediaPeriod) source.createPeriod(new MediaPeriodId(), null, 0);
        assertEquals(Uri.parse("b"), p.uri);
        assertNull(p.customCacheKey);
        assertEquals(7000, p.positionUs);
    }

    @Test
    public void updateTimelinePublishesOnlyChanges() {
        source.prepareSource(listener, playerId);
        source.updateTimeline(9, () -> true, false);
        SinglePeriodTimeline t = (SinglePeriodTimeline) source.timeline;
        // A duration of 9 with live true gives a dynamic, non-seekable timeline.
        assertTrue(t.durationUs == 9 && t.isDynamic && !t.isSeekable);
        source.updateTimeline(9, () -> true, false);
        // Equal values publish nothing, so the same object stays in place.
        assertSame(t, source.timeline);
        // This reserved duration keeps the earlier 9, while both flags still change.
        source.updateTimeline(-9223372036854775807L, () -> false, true);
        t = (SinglePeriodTimeline) source.timeline;
        assertTrue(t.durationUs == 9 && !t.isDynamic && t.isSeekable);
    }

    @Test
    public void canUpdateMediaItemOnlyForSameConfiguration() {
        assertTrue(source.canUpdateMediaItem(item("a", 5, "k")));
        assertFalse(source.canUpdateMediaItem(item("b", 5, "k")));
        assertFalse(source.canUpdateMediaItem(item("a", 6, "k")));
        assertFalse(source.canUpdateMediaItem(item("a", 5, null)));
        // A different uri, position or key, or no configuration at all, refuses the update.
        assertFalse(source.canUpdateMediaItem(new MediaItem(null)));
    }

    @Test
    public void releasePeriodReleasesStreamsSessionsAndLoader() {
        LoadingMediaPeriod p = preparedPeriod();
        SampleStream withDrm = new SampleStream(), plain = new SampleStream();
        DrmSession session = withDrm.drmSession = new DrmSession();
        withDrm.drmSessionReference = new Object();
        p.sampleStreams = new SampleStream[] {withDrm, plain};
        p.hasSampleStreams = true;
        p.callback = new Object();
        boolean[] ran = {false};
        // This task is queued on the period's handler; it stays unrun after release, even once the
        // main looper is idled.
        p.handler.post(() -> ran[0] = true);
        source.releasePeriod(p);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withDrm.released && plain.released && p.loader.released && p.released);
        // Release dropped the stream's session reference, leaving the session count at 0.
        assertEquals(0, session.referenceCount);
        assertNull(withDrm.drmSession);
        assertNull(withDrm.drmSessionReference);
        assertNull(p.callback);
        assertFalse(ran[0]);

        LoadingMediaPeriod q = preparedPeriod();
        q.sampleStreams = new SampleStream[] {plain = new SampleStream()};
        source.releasePeriod(q);
        // With hasSampleStreams left false, the streams stay unreleased, but the loader and the
        // period are still released.
        assertTrue(!plain.released && q.loader.released && q.released);
    }

    @Test
    public void releaseSourceReleasesDrmManager() {
        source.prepareSource(listener, playerId);
        source.releaseSource();
        // releaseSource brings the count raised by prepareSource back to 0.
        assertEquals(0, drm.referenceCount);
    }
}
