/*
 * Adds no behavior; it only passes the React context to RenderableView's constructor.
 */
package com.horcrux.svg;

import com.facebook.react.bridge.ReactContext;

/** A RenderableView nested in another; it keeps its ancestors' counts. */
public class InnerRenderableView extends RenderableView {
    public InnerRenderableView(ReactContext reactContext) {
        super(reactContext);
    }
}
