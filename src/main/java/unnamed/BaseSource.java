/*
 * A base for media sources. Subclasses supply preparation, period creation, release and media item
 * handling, while the base keeps the player id, a listener holder and the latest timeline.
 */
package unnamed;

public abstract class BaseSource {
    public PlayerId playerId;
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public Timeline timeline;

    public abstract boolean canUpdateMediaItem(MediaItem mediaItem);

    public abstract MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs);

    public abstract MediaItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    public abstract void releaseSourceInternal();

    public abstract void setMediaItem(MediaItem mediaItem);

    public void prepareSource(TransferListener transferListener, PlayerId playerId) {
        // Stored before prepareSourceInternal runs, so the subclass can read it there.
        this.playerId = playerId;
        prepareSourceInternal(transferListener);
    }

    public void releaseSource() {
        releaseSourceInternal();
    }

    public DrmEventDispatcher createDrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        return new DrmEventDispatcher(mediaPeriodId);
    }

    public void notifySourceInfoRefreshed(Timeline timeline) {
        // Keeps only the latest timeline; earlier ones are dropped.
        this.timeline = timeline;
    }
}
