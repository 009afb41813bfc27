/*
 * A static helper that throws IllegalArgumentException naming an unknown property index.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void throwUnknownIndex(String index) {
        throw new IllegalArgumentException("Unknown property index: " + index);
    }
}
