/*
 * Extends GroupView with per-node paint lists (fill, stroke, mask, clip path and dashes) and a
 * lazily built, cached path. Drawing sets up dimensions, clips, builds the path if it is absent,
 * then pushes this node's lists onto the shared LayoutContext, draws the group and pops.
 * pushLayoutContext and the inherited popLayoutContext run in matched pairs around any work that
 * reads the context, as both draw and getOrCreatePath do. Invalidation climbs to the topmost
 * RenderableView ancestor and has it clear its child cache.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;

import unnamed.ChildRenderableView;
import unnamed.LayoutContext;
import unnamed.NumericValue;
import unnamed.PathData;

public class RenderableView extends GroupView {
    public NumericValue fillValue = null;
    public NumericValue strokeValue = null;
    public ArrayList fillList;
    public ArrayList strokeList;
    public ArrayList maskList;
    public ArrayList clipPathList;
    public ArrayList dashArray;
    public String clipName = null;
    public int clipRule = 1;
    /**
     * NaN means the total length is not yet computed; clearCache resets it to NaN and
     * getTotalLength fills it on the next call.
     */
    public double cachedLength = Double.NaN;
    public PathData pathData;

    public RenderableView(ReactContext reactContext) {
        super(reactContext);
    }

    @Override
    public void clearCache() {
        cachedLength = Double.NaN;
        super.clearCache();
    }

    @Override
    public final Path getNodePath(Canvas canvas, Paint paint) {
        return getPath(canvas, paint);
    }

    @Override
    public void pushLayoutContext() {
        // Only a root node starts from a cleared context; nested nodes build on their parent's.
        boolean reset = !((this instanceof ChildRenderableView)
                || (this instanceof InnerRenderableView));

        // A root sets every count to zero, every index to -1 and the position and deltas to 0.0
        // before its own style is applied.
        LayoutContext context = getLayoutContext();
        if (reset) {
            context.dashCount = 0;
            context.clipPathCount = 0;
            context.maskCount = 0;
            context.strokeCount = 0;
            context.fillCount = 0;
            context.dashIndex = -1;
            context.clipPathIndex = -1;
            context.maskIndex = -1;
            context.strokeIndex = -1;
            context.fillIndex = -1;
            context.deltaY = 0.0;
            context.deltaX = 0.0;
            context.positionY = 0.0;
            context.positionX = 0.0;
        }
        context.applyStyle(this, styleMap);
        // Each non-empty list is counted, gets a fresh index of -1, and becomes the current values
        // array while also being pushed on its stack; null or empty lists push nothing.
        if (fillList != null && fillList.size() != 0) {
            context.fillCount++;
            context.fillIndex = -1;
            context.fillIndices.add(-1);
            NumericValue[] values = LayoutContext.toValueArray(fillList);
            context.fillValues = values;
            context.fillStack.add(values);
        }
        if (strokeList != null && strokeList.size() != 0) {
            context.strokeCount++;
            context.strokeIndex = -1;
            context.strokeIndices.add(-1);
            NumericValue[] values = LayoutContext.toValueArray(strokeList);
            context.strokeValues = values;
            context.strokeStack.add(values);
        }
        if (maskList != null && maskList.size() != 0) {
            context.maskCount++;
            context.maskIndex = -1;
            context.maskIndices.add(-1);
            NumericValue[] values = LayoutContext.toValueArray(maskList);
            context.maskValues = values;
            context.maskStack.add(values);
        }
        if (clipPathList != null && clipPathList.size() != 0) {
            context.clipPathCount++;
            context.clipPathIndex = -1;
            context.clipPathIndices.add(-1);
            NumericValue[] values = LayoutContext.toValueArray(clipPathList);
            context.clipPathValues = values;
            context.clipPathStack.add(values);
        }
        if (dashArray != null && dashArray.size() != 0) {
            context.dashCount++;
            context.dashIndex = -1;
            context.dashIndices.add(-1);
            // Each dash is unwrapped from its NumericValue into a plain double, so every element
            // must be a NumericValue or the cast throws.
            int size = dashArray.size();
            double[] dashes = new double[size];
            for (int i = 0; i < size; i++) {
                dashes[i] = ((NumericValue) dashArray.get(i)).value;
            }
            context.dashValues = dashes;
            context.dashStack.add(dashes);
        }
        context.finishPush();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, float opacity) {
        // getOrCreatePath pushes and pops its own context before the draw-time push, so the two
        // pushes never nest.
        setupDimensions(canvas);

        clip(canvas, paint);

        getOrCreatePath(canvas, paint);

        pushLayoutContext();

        drawGroup(canvas, paint, opacity);

        popLayoutContext();
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        if (mPath != null) {
            return mPath;
        }

        setupDimensions(canvas);
        return getOrCreatePath(canvas, paint);
    }

    @Override
    public void invalidate() {
        // Nodes whose path was never built skip both the inherited invalidate and the walk up the
        // tree.
        if (mPath == null) {
            return;
        }
        super.invalidate();

        View root = this;
        ViewParent parent = getParent();

        // Climbs while the parent is a RenderableView; if this node's parent is not one, root
        // stays this node, and the cast to GroupView always holds.
        while (parent instanceof RenderableView) {
            root = (View) parent;
            parent = root.getParent();
        }

        ((GroupView) root).clearChildCache();
    }

    public final Path getOrCreatePath(Canvas canvas, Paint paint) {
        if (mPath != null) {
            return mPath;
        }
        // The path is built between a push and a pop so that super.getPath sees this node's lists;
        // mPath is then returned on later calls until something clears it.
        pushLayoutContext();
        mPath = super.getPath(canvas, paint);
        popLayoutContext();

        return mPath;
    }

    public double getTotalLength(Paint paint) {
        // Only RenderableView children are summed, recursively, and the result is cached. Example:
        // children of length 3.0 and 4.5 give 7.5, while a node with no such children caches 0.0.
        if (!Double.isNaN(cachedLength)) {
            return cachedLength;
        }
        double total = 0.0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RenderableView) {
                total += ((RenderableView) child).getTotalLength(paint);
            }
        }
        cachedLength = total;
        return total;
    }

    public void setPathData(String d) {
        pathData = PathData.parse(d);
        invalidate();
    }
}
