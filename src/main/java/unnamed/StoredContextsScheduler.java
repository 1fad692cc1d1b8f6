package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * At start-up, makes sure every backend and priority that still has stored events gets an
 * upload scheduled (TaskRunnable runs it inside the store's critical section).
 */
public final class StoredContextsScheduler implements Runnable {
    public final MetricsStore store;
    public final WorkScheduler scheduler;

    public StoredContextsScheduler(MetricsStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        for (EventContext context : this.store.loadActiveContexts()) {
            TransportContext transportContext = TransportContext.builder()
                    .setBackendName(context.backendName)
                    .setPriority(context.priority)
                    .build();
            // Attempt 1: these uploads are the first after start-up.
            this.scheduler.schedule(transportContext, 1);
        }
    }
}
