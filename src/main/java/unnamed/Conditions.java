/*
 * The check stays active whatever the JVM's -ea setting, since it throws directly instead of using
 * assert.
 */
package unnamed;

public final class Conditions {
    /** Throws AssertionError with the message when the condition is false. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
