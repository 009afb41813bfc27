/*
 * Converts milliseconds to microseconds, so 5 becomes 5000; one reserved value is returned as it
 * is.
 */
package unnamed;

public class Util {
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000;
    }
}
