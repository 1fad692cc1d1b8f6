package unnamed;

/**
 * The client health metrics store of a scheduler's uploader (ModelRequest.clientHealthMetricsStore),
 * taken from the scheduler like the other ScheduledService dependencies.
 */
public final class BindingMapper {
    public final TaskScheduler scheduler;

    public BindingMapper(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Object get() {
        return scheduler.value;
    }
}
