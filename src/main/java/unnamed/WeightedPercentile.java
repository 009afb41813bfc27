/*
 * Holds samples with bookkeeping: a sort order starting at -1, the next sample index, and a total
 * weight.
 */
package unnamed;

import java.util.ArrayList;

public final class WeightedPercentile {
    public final ArrayList samples = new ArrayList();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
