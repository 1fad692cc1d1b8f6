package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Estimates the bitrate of the current network from transfer samples. The starting estimate
 * depends on the network type; samples are reported to the listeners.
 */
public final class BandwidthEstimator {
    /** Estimate used for a network type with no configured starting value. */
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000L;

    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }

    public final Context context;
    public final Map<Integer, Long> initialBitrateEstimates;
    public final boolean resetOnNetworkTypeChange;
    public final PercentileWindow samples = new PercentileWindow(2000);
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;
    public String countryCode;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;
    public long bitrateEstimate;
    public long lastReportedBitrateEstimate;

    public BandwidthEstimator(Context context, Map<Integer, Long> initialBitrateEstimates, boolean resetOnNetworkTypeChange) {
        this.context = context == null ? null : context.getApplicationContext();
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    public long getInitialBitrateEstimate(int networkType) {
        Long estimate = this.initialBitrateEstimates.get(networkType);
        if (estimate == null) {
            estimate = this.initialBitrateEstimates.get(0);
        }
        return estimate == null ? DEFAULT_INITIAL_BITRATE_ESTIMATE : estimate;
    }

    /** Reports a sample unless it is empty and the estimate has not moved since the last one. */
    public void maybeNotifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0L && bitrateEstimate == this.lastReportedBitrateEstimate) {
            return;
        }
        this.lastReportedBitrateEstimate = bitrateEstimate;
        for (Listener listener : this.listeners) {
            listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }
}
