/*
 * Clears every pool in its list for one surface id. Each element is cast to List, so any other
 * kind of element throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecycleViewsTask {
    public final int surfaceId;
    public final ArrayList pools;

    public RecycleViewsTask(int surfaceId, ArrayList pools) {
        this.surfaceId = surfaceId;
        this.pools = pools;
    }

    /** Empties each pool. */
    public void invoke() {
        for (Object pool : pools) {
            ((List) pool).clear();
        }
    }
}
