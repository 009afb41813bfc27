/*
 * Holds one static metadata array that every user shares as a single instance.
 */
package unnamed;

public final class ScatterMapDefaults {
    /** Metadata of a map of capacity 0: the sentinel, then empty bytes. */
    public static final long[] emptyGroup = {0x80808080808080FFL};
}
