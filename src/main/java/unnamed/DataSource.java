/*
 * Collects transfer listeners in insertion order; duplicates are kept, because add performs no
 * check.
 */
package unnamed;

import java.util.ArrayList;

public class DataSource {
    public final ArrayList<TransferListener> transferListeners = new ArrayList<>();

    public void addTransferListener(TransferListener transferListener) {
        transferListeners.add(transferListener);
    }
}
