/*
 * Static builders for TypeArgument plus two shared constants; ofClass and ofParameterized build
 * identical objects from the same three inputs.
 */
package unnamed;

import java.util.List;

public final class TypeFactory {
    /** The star argument: any type. */
    public static final TypeArgument ANY = new TypeArgument(null, true, null);
    /**
     * A non-null String with no type arguments, initialized after ANY in declaration order.
     */
    public static final TypeArgument STRING = ofClass(String.class, false, null);

    private TypeFactory() {
    }

    public static TypeArgument ofClass(Class type, boolean nullable, List arguments) {
        return new TypeArgument(type, nullable, arguments);
    }

    public static TypeArgument ofParameterized(Class type, boolean nullable, List arguments) {
        return new TypeArgument(type, nullable, arguments);
    }
}
