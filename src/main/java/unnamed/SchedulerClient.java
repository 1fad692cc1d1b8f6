package unnamed;

/**
 * The synchronization guard of a scheduler's uploader (ModelRequest.guard), taken from the
 * scheduler like the other ScheduledService dependencies.
 */
public final class SchedulerClient {
    public final TaskScheduler scheduler;

    public SchedulerClient(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Object get() {
        return scheduler.value;
    }
}
