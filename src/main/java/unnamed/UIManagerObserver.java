/*
 * Registers itself with the given UI manager as soon as it is constructed, starts with listening
 * on, and holds two lists for pending operations and batches.
 */
package unnamed;

import com.facebook.react.bridge.UIManager;

import java.util.ArrayList;

public final class UIManagerObserver {
    public final UIManager uiManager;
    public final ArrayList pendingOperations = new ArrayList();
    public final ArrayList pendingBatches = new ArrayList();
    public boolean listening = true;

    public UIManagerObserver(UIManager uiManager) {
        this.uiManager = uiManager;
        uiManager.addUIManagerEventListener(this);
    }
}
