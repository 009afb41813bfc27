/*
 * An immutable Timeline with one period, holding its duration in microseconds, its dynamic and
 * seekable flags, and its media item; the loading source builds a new one whenever a timeline
 * value changes.
 */
package unnamed;

public class SinglePeriodTimeline extends Timeline {
    public final long durationUs;
    public final boolean isDynamic;
    public final boolean isSeekable;
    public final MediaItem mediaItem;

    public SinglePeriodTimeline(long durationUs, boolean isDynamic, boolean isSeekable, MediaItem mediaItem) {
        this.durationUs = durationUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;
        this.mediaItem = mediaItem;
    }
}
