/*
 * Holds the state of a bandwidth estimate for a context, with starting bitrates per network type.
 * initialBitrateEstimate picks a starting value, and notifyBandwidthSample records the newest
 * sample.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class BandwidthEstimator {
    public final Context context;
    public final Map initialBitrateEstimates;
    public final boolean resetOnNetworkTypeChange;
    public final WeightedPercentile slidingPercentile = new WeightedPercentile();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    /** Bytes, bitrate and elapsed ms of the last sample reported. */
    public long[] lastSample;

    public BandwidthEstimator(Context context, Map initialBitrateEstimates, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    /** The type's initial estimate, else type 0's, else 1 Mbit/s. */
    public long initialBitrateEstimate(int type) {
        // The int type is boxed to Integer for the lookup, so map keys must be Integers. For
        // example, with only type 2 mapped, type 3 falls back to type 0's entry, or to 1_000_000
        // when type 0 is also absent.
        Long estimate = (Long) initialBitrateEstimates.get(type);
        if (estimate == null) {
            estimate = (Long) initialBitrateEstimates.getOrDefault(0, 1_000_000L);
        }
        return estimate;
    }

    public void notifyBandwidthSample(long bytes, long bitrate, int elapsedMs) {
        // Each call replaces the array; elapsedMs is widened to long.
        lastSample = new long[] {bytes, bitrate, elapsedMs};
    }
}
