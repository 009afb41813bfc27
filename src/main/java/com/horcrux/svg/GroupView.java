/*
 * A drawing-tree node that draws and collects paths by recursing into its GroupView children; it
 * skips any other child view. Drawing records the canvas clip, reapplies it, then draws each child
 * in child order with the same paint and opacity. One LayoutContext, held by the topmost GroupView
 * ancestor, is shared by the whole tree, and each push on it must be matched by a pop.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

import unnamed.LayoutContext;

/** A node of the drawing tree; the topmost one holds the layout context of the tree. */
public class GroupView extends ViewGroup {
    public Path mPath;
    public Map styleMap;
    private final LayoutContext layoutContext = new LayoutContext();
    private Rect clipBounds;

    public GroupView(ReactContext reactContext) {
        super(reactContext);
    }

    /**
     * Empty, so this view's layout pass does not position its children; they are drawn through
     * draw instead.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void clearCache() {
        mPath = null;
    }

    public void clearChildCache() {
        clearCache();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof GroupView) {
                ((GroupView) getChildAt(i)).clearChildCache();
            }
        }
    }

    public Path getNodePath(Canvas canvas, Paint paint) {
        return getPath(canvas, paint);
    }

    /**
     * Builds a new Path on every call and neither reads nor fills mPath. Children contribute
     * through getNodePath, so overriding that method changes what each child adds.
     */
    public Path getPath(Canvas canvas, Paint paint) {
        Path path = new Path();
        if (this instanceof RenderableView && ((RenderableView) this).pathData != null) {
            path.addPath(((RenderableView) this).pathData.path);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof GroupView) {
                path.addPath(((GroupView) getChildAt(i)).getNodePath(canvas, paint));
            }
        }
        return path;
    }

    public void pushLayoutContext() {
        getLayoutContext().finishPush();
    }

    public void popLayoutContext() {
        getLayoutContext().popContext();
    }

    public void draw(Canvas canvas, Paint paint, float opacity) {
        // Must come before clip, because clip applies the bounds stored here.
        setupDimensions(canvas);
        clip(canvas, paint);
        drawGroup(canvas, paint, opacity);
    }

    public void drawGroup(Canvas canvas, Paint paint, float opacity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof GroupView) {
                ((GroupView) getChildAt(i)).draw(canvas, paint, opacity);
            }
        }
    }

    public LayoutContext getLayoutContext() {
        GroupView root = this;
        // The walk stops at the first parent that is not a GroupView, so a tree placed under
        // another kind of view gets its own context.
        while (root.getParent() instanceof GroupView) {
            root = (GroupView) root.getParent();
        }
        return root.layoutContext;
    }

    public void setupDimensions(Canvas canvas) {
        clipBounds = canvas.getClipBounds();
    }

    public void clip(Canvas canvas, Paint paint) {
        canvas.clipRect(clipBounds);
    }
}
