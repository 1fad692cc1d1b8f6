package unnamed;

/** Gives the metrics tasks their event store. */
public final class MetricsHolder {
    public final MetricsStore store;

    public MetricsHolder(MetricsStore store) {
        this.store = store;
    }
}
