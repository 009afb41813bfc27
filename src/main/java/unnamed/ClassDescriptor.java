/*
 * An immutable holder whose four references are fixed at construction. The arrays are stored as
 * passed, so later writes to them by the caller are visible here.
 */
package unnamed;

/**
 * A record class with its annotations, its properties in index order and their flags.
 */
public final class ClassDescriptor {
    public final Class recordClass;
    public final AnnotationEntry[] annotations;
    public final PropertyDescriptor[] properties;
    public final PropertyFlags[] flags;

    public ClassDescriptor(Class recordClass, AnnotationEntry[] annotations, PropertyDescriptor[] properties, PropertyFlags[] flags) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.properties = properties;
        this.flags = flags;
    }
}
