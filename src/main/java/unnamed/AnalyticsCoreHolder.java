package unnamed;

/** Hands the analytics core to the log callback that writes to its sinks. */
public final class AnalyticsCoreHolder {
    public final AnalyticsCore target;

    public AnalyticsCoreHolder(AnalyticsCore target) {
        this.target = target;
    }
}
