/*
 * The constructor allocates the slot arrays and control words, leaving every slot empty and
 * placing one sentinel byte.
 */
package unnamed;

/**
 * An open-addressing map of int keys. Slot i has control byte i of metadata (byte i & 7 of word
 * i >> 3): 0x80 empty, 0 to 127 occupied; byte capacity is the all-ones sentinel.
 */
public final class IntKeyedViewMap {
    public final int[] keys;
    public final Object[] values;
    public final long[] metadata;
    public final int capacity;
    public int growthLimit;
    public int size;

    public IntKeyedViewMap(int capacity) {
        this.capacity = capacity;
        keys = new int[capacity];
        values = new Object[capacity];
        // (capacity + 15) / 8 words leave room for the sentinel byte. For example, capacity 7
        // gives 2 words, with the sentinel at byte 7 of word 0.
        metadata = new long[(capacity + 15) / 8];
        ArrayFills.fillEmpty(metadata);
        metadata[capacity >> 3] |= 255L << ((capacity & 7) << 3);
        // Capacity 7 allows 6 entries; any other capacity allows seven eighths of it, so 16 allows
        // 14.
        growthLimit = capacity != 7 ? capacity - capacity / 8 : 6;
    }
}
