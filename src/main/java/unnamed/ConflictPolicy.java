/*
 * Enum of four policies, each with a lowercase label that toString returns; the static
 * valuesByName map finds a constant by that label.
 */
package unnamed;

import java.util.HashMap;

public enum ConflictPolicy {
    UNKNOWN("unknown"),
    DUPLICATE("duplicate"),
    WRAP("wrap"),
    NONE("none");

    public static final HashMap valuesByName = new HashMap();
    public final String label;

    static {
        ConflictPolicy[] values = values();
        for (ConflictPolicy cp : values) {
            valuesByName.put(cp.label, cp);
        }
    }

    ConflictPolicy(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
