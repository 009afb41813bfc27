/*
 * Tracks, for a tree of RenderableViews, the style value arrays in force and how far each has been
 * consumed. Each kind keeps a stack of value arrays and a parallel list holding one index per
 * stack entry. finishPush snapshots the counts and stack sizes as a frame; popContext drops the
 * latest frame and restores everything from the frame beneath it. applyStyle gives nodes without
 * their own fill or stroke the next unused value, and every push must be matched by a pop.
 */
package unnamed;

import com.horcrux.svg.RenderableView;

import java.util.ArrayList;
import java.util.Map;

/** Counts, current values and indices, and their stacks, shared by a tree of RenderableViews. */
public class LayoutContext {
    public int fillCount, strokeCount, maskCount, clipPathCount, dashCount;
    public int fillIndex = -1, strokeIndex = -1, maskIndex = -1, clipPathIndex = -1, dashIndex = -1;
    public NumericValue[] fillValues, strokeValues, maskValues, clipPathValues;
    public double[] dashValues;
    public final ArrayList fillIndices = new ArrayList(), strokeIndices = new ArrayList(),
            maskIndices = new ArrayList(), clipPathIndices = new ArrayList(),
            dashIndices = new ArrayList(), fillStack = new ArrayList(),
            strokeStack = new ArrayList(), maskStack = new ArrayList(),
            clipPathStack = new ArrayList(), dashStack = new ArrayList();
    public double positionX, positionY, deltaX, deltaY;
    /** The record of a frame: the five counts and the five stack sizes after its push. */
    private final ArrayList<int[]> frames = new ArrayList<>();

    /**
     * Every element must be a NumericValue, or toArray throws ArrayStoreException.
     */
    public static NumericValue[] toValueArray(ArrayList list) {
        return (NumericValue[]) list.toArray(new NumericValue[0]);
    }

    public void applyStyle(RenderableView node, Map styleMap) {
        Object fill = styleMap == null ? null : styleMap.get("fill");
        Object stroke = styleMap == null ? null : styleMap.get("stroke");
        // This only happens when the style map has no fill and unused values remain. For example,
        // with three values and fillIndex at -1, three nodes get values 0, 1 and 2, and a fourth
        // gets null. fillIndices must be non-empty, because its last entry records the new index.
        if (fill == null && fillValues != null && fillIndex + 1 < fillValues.length) {
            fillIndices.set(fillIndices.size() - 1, ++fillIndex);
            fill = fillValues[fillIndex];
        }
        if (stroke == null && strokeValues != null && strokeIndex + 1 < strokeValues.length) {
            strokeIndices.set(strokeIndices.size() - 1, ++strokeIndex);
            stroke = strokeValues[strokeIndex];
        }
        // Both casts need a NumericValue or null, or they throw ClassCastException.
        node.fillValue = (NumericValue) fill;
        node.strokeValue = (NumericValue) stroke;
    }

    public void finishPush() {
        frames.add(new int[] {fillCount, strokeCount, maskCount, clipPathCount, dashCount,
                fillStack.size(), strokeStack.size(), maskStack.size(), clipPathStack.size(),
                dashStack.size()});
    }

    public void popContext() {
        // Needs at least one frame. Once the last frame is dropped, every count and stack size
        // resets to zero.
        frames.remove(frames.size() - 1);
        int[] f = frames.isEmpty() ? new int[10] : frames.get(frames.size() - 1);
        fillCount = f[0];
        strokeCount = f[1];
        maskCount = f[2];
        clipPathCount = f[3];
        dashCount = f[4];
        fillIndex = cut(fillStack, fillIndices, f[5]);
        strokeIndex = cut(strokeStack, strokeIndices, f[6]);
        maskIndex = cut(maskStack, maskIndices, f[7]);
        clipPathIndex = cut(clipPathStack, clipPathIndices, f[8]);
        dashIndex = cut(dashStack, dashIndices, f[9]);
        fillValues = (NumericValue[]) top(fillStack);
        strokeValues = (NumericValue[]) top(strokeStack);
        maskValues = (NumericValue[]) top(maskStack);
        clipPathValues = (NumericValue[]) top(clipPathStack);
        dashValues = (double[]) top(dashStack);
    }

    private static Object top(ArrayList list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Drops the entries above size; returns the index left on top, -1 when none. */
    private static int cut(ArrayList stack, ArrayList indices, int size) {
        // stack and indices must stay the same length, because each pass removes the entry at size
        // from both. For example, with sizes 3 and a size of 1, two entries go and indices[0] is
        // returned.
        while (stack.size() > size) {
            stack.remove(size);
            indices.remove(size);
        }
        return size == 0 ? -1 : (Integer) indices.get(size - 1);
    }
}
