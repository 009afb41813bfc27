/*
 * Bulk-fill helpers: one marks every control word empty, the other clears a range of references.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayFills {
    /** Sets every control byte to 0x80, empty. */
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fillNull(Object[] array, int from, int to) {
        // Clears from the first index (inclusive) to the second (exclusive); a start greater than
        // the end throws IllegalArgumentException.
        Arrays.fill(array, from, to, null);
    }
}
