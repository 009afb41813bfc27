/*
 * An immutable bundle for one record property; callers pass index back to the accessor to read or
 * write the property.
 */
package unnamed;

/**
 * One property of a record: its name, annotations, type, index and the accessor that serves it.
 */
public final class PropertyDescriptor {
    public final String name;
    /**
     * The caller's array is stored as given, not copied.
     */
    public final AnnotationEntry[] annotations;
    public final TypeArgument type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, AnnotationEntry[] annotations, TypeArgument type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
