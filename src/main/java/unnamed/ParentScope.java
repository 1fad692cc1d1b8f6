package unnamed;

/**
 * The scope analytics work runs in: the analytics core (null until it was created) and the
 * single worker that runs its tasks in order.
 */
public class ParentScope {
    public final AnalyticsCore analytics;

    public ParentScope(AnalyticsCore analytics) {
        this.analytics = analytics;
    }

    public WorkerExecutor getScheduler() {
        return analytics != null ? analytics.workerExecutor : WorkerExecutor.getInstance();
    }
}
