/*
 * An abstract base type for media periods, with no members of its own.
 */
package unnamed;

public abstract class MediaPeriod {
}
