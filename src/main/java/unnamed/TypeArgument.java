/*
 * An immutable description of a type as a property sees it: its class, whether null is allowed,
 * and its type arguments.
 */
package unnamed;

import java.util.List;

/**
 * A type as a property sees it. A null type is the star argument.
 */
public final class TypeArgument {
    public final Class type;
    public final boolean nullable;
    public final List arguments;

    public TypeArgument(Class type, boolean nullable, List arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
