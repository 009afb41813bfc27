/*
 * A holder for pooled views with no logic; callers work on the map directly.
 */
package unnamed;

import java.util.HashMap;

public final class ViewRecycler {
    /** A list of pooled views per type. */
    public final HashMap pooledViews = new HashMap();
}
