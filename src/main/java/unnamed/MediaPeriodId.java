/*
 * An identity-only key: it has no fields, and equality is by reference.
 */
package unnamed;

public class MediaPeriodId {
}
