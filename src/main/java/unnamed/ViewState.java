/*
 * Pairs a fixed integer tag with a view that can later be set to null.
 */
package unnamed;

import android.view.View;

public final class ViewState {
    public final int tag;
    public View view;

    public ViewState(int tag, View view) {
        this.tag = tag;
        this.view = view;
    }
}
