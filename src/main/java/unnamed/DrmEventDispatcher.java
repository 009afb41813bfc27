/*
 * Holds the media period id given at construction; BaseSource creates one per period id.
 */
package unnamed;

public class DrmEventDispatcher {
    public final MediaPeriodId mediaPeriodId;

    public DrmEventDispatcher(MediaPeriodId mediaPeriodId) {
        this.mediaPeriodId = mediaPeriodId;
    }
}
