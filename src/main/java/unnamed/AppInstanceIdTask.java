package unnamed;

/**
 * The client side of the measurement service: the analytics core it belongs to (firstArg) and
 * the provider while the service is bound (null otherwise).
 */
public final class AppInstanceIdTask {
    public final Object firstArg;
    public AppInstanceIdProvider provider;
    /** Time of the last service call that completed, for the idle disconnect. */
    public long lastCallCompletedMs;

    public AppInstanceIdTask(AnalyticsCore core) {
        this.firstArg = core;
    }

    public void onServiceCallCompleted() {
        AnalyticsCore core = (AnalyticsCore) firstArg;
        lastCallCompletedMs = core.clock.now();
    }
}
