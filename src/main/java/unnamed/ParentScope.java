package unnamed;

/**
 * The scope analytics work runs in: the analytics core (null until it was created) and the
 * single worker that runs its tasks in order.
 */
public class ParentScope {
    public final AnalyticsCore analytics;
    /** Upload destinations in backoff, by destination. */
    public final java.util.HashMap<String, BackoffState> backoffStates = new java.util.HashMap<>();
    /** The upload queue, null until the scope is initialized with a context. */
    public UploadQueueStore uploadQueue;

    public ParentScope(AnalyticsCore analytics) {
        this.analytics = analytics;
    }

    public WorkerExecutor getScheduler() {
        return analytics != null ? analytics.workerExecutor : WorkerExecutor.getInstance();
    }

    public static void checkStore(UploadQueueStore store) {
        AnalyticsCore.checkInitialized(store);
    }

    public void ensureStarted() {
        AnalyticsCore.checkInitialized(analytics);
    }

    public void ensureInitialized() {
        checkStore(uploadQueue);
    }

    public LogTargets getLogger() {
        return analytics != null ? analytics.logger : new LogTargets();
    }

    public Clock getClock() {
        return analytics != null ? analytics.clock : new Clock(0);
    }

    /** Queues an upload run for the app's batches on the worker. */
    public void scheduleUpload(String appId) {
        getLogger().verbose.logValue("[sgtm] Scheduling upload. appId", appId);
        if (analytics != null) {
            getScheduler().post(analytics::uploadBatches);
        }
    }

    /** A token whose source gave no value: nothing is uploaded for the request's app. */
    public void handleEmpty(ValueSourceToken token, LoadRequest request) {
        getLogger().verbose.logValue("[sgtm] No value for upload. appId", request.appId);
    }

    /** A token whose source gave a value: an upload run is queued for the request's app. */
    public void handleValue(ValueSourceToken token, LoadRequest request) {
        scheduleUpload(request.appId);
    }
}
