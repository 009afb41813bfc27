/*
 * Wraps an array as a fixed-size list view; writes to the list go through to the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
