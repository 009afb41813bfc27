/*
 * Holds a mutable network type code, which getNetworkType returns unchanged.
 */
package unnamed;

public final class NetworkTypeSource {
    public int type;

    public NetworkTypeSource(int type) {
        this.type = type;
    }

    public int getNetworkType() {
        return type;
    }
}
