/*
 * Reports whether an update is live; the loading source turns that into the dynamic flag.
 */
package unnamed;

public interface TimelineUpdate {
    boolean isLive();
}
