/*
 * An immutable wrapper around one int of flag bits, set at construction.
 */
package unnamed;

public final class PropertyFlags {
    public final int flags;

    public PropertyFlags(int flags) {
        this.flags = flags;
    }
}
