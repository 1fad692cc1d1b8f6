package unnamed;

/** Listens to network type changes on behalf of a bandwidth estimator. */
public final class NetworkMonitor {
    public final BandwidthEstimator estimator;

    public NetworkMonitor(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
