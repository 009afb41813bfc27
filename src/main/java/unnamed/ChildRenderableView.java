/*
 * Adds no behavior; it only passes the React context to RenderableView's constructor.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.RenderableView;

/** A RenderableView nested in another; it keeps its ancestors' counts. */
public class ChildRenderableView extends RenderableView {
    public ChildRenderableView(ReactContext reactContext) {
        super(reactContext);
    }
}
