/*
 * Checks RenderableView on a tree of a root with two children. During draw, list attributes go to
 * the children in child order through the root's layout context and are unwound afterwards. Paths
 * are built once from a node's own data and its children's data, path data parses and clears
 * cached results, and total length stays cached until cleared.
 */
package com.horcrux.svg;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChildRenderableView;
import unnamed.LayoutContext;
import unnamed.NumericValue;

@RunWith(RobolectricTestRunner.class)
public class RenderableViewTest {
    private final ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());
    private final Canvas canvas = new Canvas();
    private final NumericValue a = new NumericValue(1), b = new NumericValue(2), c = new NumericValue(3);
    private final RenderableView root = new RenderableView(context);
    private final RenderableView first = new InnerRenderableView(context);
    private final RenderableView second = new ChildRenderableView(context);
    private final LayoutContext lc = root.getLayoutContext();

    {
        // The initializer runs after the field initializers, so both children exist here; adding
        // first before second fixes the order in which they take list values.
        root.addView(first);
        root.addView(second);
    }

    private static RectF bounds(Path path) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return r;
    }

    @Test
    public void drawGivesListValuesInOrderAndUnwinds() {
        root.fillList = new ArrayList(Arrays.asList(a, b));
        // All five lists alias one ArrayList that holds a, then b.
        root.strokeList = root.maskList = root.clipPathList = root.dashArray = root.fillList;
        // An explicit fill in second's style map wins over the list value.
        second.styleMap = Collections.singletonMap("fill", c);
        root.draw(canvas, null, 1);
        assertSame(a, first.fillValue);
        assertSame(c, second.fillValue);
        // Every count and every stack is back to zero after draw.
        assertEquals(0, lc.fillCount + lc.strokeCount + lc.maskCount + lc.clipPathCount + lc.dashCount);
        assertEquals(0, lc.fillStack.size() + lc.strokeStack.size() + lc.maskStack.size()
                + lc.clipPathStack.size() + lc.dashStack.size());
        second.styleMap = null;
        root.draw(canvas, null, 1);
        assertSame(b, second.fillValue);
        root.fillList = new ArrayList();
        root.strokeList = null;
        root.pushLayoutContext();
        // An empty fill list and a null stroke list push nothing.
        assertEquals(0, lc.fillCount + lc.strokeCount + lc.fillStack.size());
    }

    @Test
    public void nestedNodesKeepCountsAndPopRestoresTheListBelow() {
        RenderableView grandchild = new ChildRenderableView(context);
        first.addView(grandchild);
        root.fillList = new ArrayList(Arrays.asList(a, b));
        first.fillList = new ArrayList(Arrays.asList(c));
        root.draw(canvas, null, 1);
        assertSame(a, first.fillValue);
        // first's own list shadows root's for the grandchild; root's position then resumes, so
        // second still gets b.
        assertSame(c, grandchild.fillValue);
        assertSame(b, second.fillValue);
        root.pushLayoutContext();
        first.pushLayoutContext();
        // Two pushes of non-empty fill lists leave the count at 2.
        assertEquals(2, lc.fillCount);

        RenderableView plain = new RenderableView(context);
        LayoutContext pc = plain.getLayoutContext();
        pc.fillCount = 3;
        pc.dashIndex = 2;
        plain.pushLayoutContext();
        assertEquals(0, pc.fillCount);
        // Pushing a node with no lists resets a stale fill count to 0 and the dash index to -1.
        assertEquals(-1, pc.dashIndex);
    }

    @Test
    public void getPathIsBuiltOnceFromOwnAndChildPaths() {
        root.setPathData("M0 0 L10 10");
        second.setPathData("M20 20 L30 40");
        Path path = root.getPath(canvas, null);
        assertSame(path, root.getPath(canvas, null));
        // The bounds run from root's line at (0,0) to second's line at (30,40), and the second
        // call returned the cached object.
        assertEquals(new RectF(0, 0, 30, 40), bounds(path));
    }

    @Test
    public void setPathDataParsesAndClearsBuiltPathsFromTheTop() {
        // Relative offsets start from the point already reached, so m10 10 l10 10 also ends at
        // (20,20).
        for (String d : new String[] {"M10 10 L20 20", "m10 10 l10 10"}) {
            root.setPathData(d);
            assertEquals(new RectF(10, 10, 20, 20), bounds(root.pathData.path));
        }
        // Trace: the first L goes to (10,5) and the repeated L to (10,10); h5 reaches (15,10), v5
        // (15,15), q ends at (20,20) and c at (25,30). Z returns to (5,5), m-100 0 moves to
        // (-95,5) and l0 1 goes to (-95,6).
        root.setPathData("M5,5 L10 5 10 10 h5 v5 q5 0 5 5 c0 5 5 5 5 10 Z m-100 0 l0 1");
        assertEquals(new RectF(-95, 5, 25, 30), bounds(root.pathData.path));
        assertThrows(IllegalArgumentException.class, () -> root.setPathData("M0 0 A1 1 0 0 0 5 5"));

        root.getTotalLength(null);
        second.setPathData("M0 0 L2 2");
        // Before any path is built, a child's new data leaves root's length at 0.
        assertEquals(0, root.cachedLength, 0);
        root.getPath(canvas, null);
        second.setPathData("M0 0 L50 60");
        assertTrue(Double.isNaN(root.cachedLength));
        assertNull(first.mPath);
        // After a build, new child data resets root's length to NaN and clears the sibling's path;
        // the rebuild spans root's path (-95..25, 5..30) and the new line to (50,60).
        assertEquals(new RectF(-95, 0, 50, 60), bounds(root.getPath(canvas, null)));
    }

    @Test
    public void getTotalLengthIsCachedUntilClearCache() {
        first.cachedLength = 3;
        second.cachedLength = 4;
        assertEquals(7, root.getTotalLength(null), 0);
        first.cachedLength = 10;
        assertEquals(7, root.getTotalLength(null), 0);
        root.clearCache();
        // 7 is 3 plus 4; changing first to 10 shows only after clearCache, which gives 10 plus 4,
        // or 14.
        assertEquals(14, root.getTotalLength(null), 0);
    }
}
