/*
 * A single-method callback interface whose flush takes no arguments and returns nothing.
 */
package unnamed;

public interface PendingWork {
    void flush();
}
