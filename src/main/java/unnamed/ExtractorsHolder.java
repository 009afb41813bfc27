/*
 * An empty type with no state or behavior.
 */
package unnamed;

public class ExtractorsHolder {
}
