package unnamed;

/**
 * A service taken from a scheduler: kind 0 is its backend registry, kind 1 its executor.
 */
public final class ScheduledService {
    public final TaskScheduler scheduler;
    public final int kind;

    public ScheduledService(TaskScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    public Object get() {
        return scheduler.value;
    }
}
