/*
 * Holds the extractors object it is given, fixed at construction.
 */
package unnamed;

public class ExtractorsFactory {
    public final Object extractors;

    public ExtractorsFactory(Object extractors) {
        this.extractors = extractors;
    }
}
