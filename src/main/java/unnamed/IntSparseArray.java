/*
 * Keeps int keys sorted in keys[0, size) with their values in a parallel array. put finds a key by
 * binary search and overwrites its value, or inserts the key at its insertion point.
 */
package unnamed;

import java.util.Arrays;

public final class IntSparseArray {
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean hasGarbage;

    public IntSparseArray(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i < 0) {
            i = ~i;
            // Full arrays grow to size * 2 + 4, so a capacity of 0 grows to 4 on the first put.
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2 + 4);
                values = Arrays.copyOf(values, size * 2 + 4);
            }
            // For example, with keys [2, 5], putting 3 makes the search return -2, so i is 1; 5
            // shifts right, giving [2, 3, 5].
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
            keys[i] = key;
            size++;
        }
        values[i] = value;
    }
}
