/*
 * An immutable holder for one double; the drawing tests hand these out as fill values.
 */
package unnamed;

public class NumericValue {
    public final double value;

    public NumericValue(double value) {
        this.value = value;
    }
}
