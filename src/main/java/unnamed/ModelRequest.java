package unnamed;

/**
 * The seven dependencies a scheduler's uploader is built from, in constructor order.
 */
public final class ModelRequest {
    public final ScheduledService backendRegistry;
    public final BoundHelper eventStore;
    public final TaggedHolder2 workScheduler;
    public final ScheduledService executor;
    public final SchedulerClient guard;
    public final BindingMapper clientHealthMetricsStore;
    public final Clock clock;

    public ModelRequest(ScheduledService backendRegistry, BoundHelper eventStore, TaggedHolder2 workScheduler,
                        ScheduledService executor, SchedulerClient guard, BindingMapper clientHealthMetricsStore,
                        Clock clock) {
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
        this.clock = clock;
    }
}
