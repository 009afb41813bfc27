/*
 * Holds the bandwidth estimator given at construction and has no behavior.
 */
package unnamed;

public final class NetworkTypeListener {
    public final BandwidthEstimator estimator;

    public NetworkTypeListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
