/*
 * A Timeline that keeps a reference to the timeline it wraps.
 */
package unnamed;

public class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }
}
