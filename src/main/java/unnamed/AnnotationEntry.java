/*
 * An immutable pair of an annotation class and its int flags, the element type of
 * ClassDescriptor's annotations array.
 */
package unnamed;

/**
 * An annotation class with its flags.
 */
public final class AnnotationEntry {
    public final int flags;
    public final Class annotationClass;

    public AnnotationEntry(int flags, Class annotationClass) {
        this.flags = flags;
        this.annotationClass = annotationClass;
    }
}
