/*
 * An abstract base type with no members; SinglePeriodTimeline extends it.
 */
package unnamed;

public abstract class Timeline {
}
