package unnamed;

/** Starts the shared worker ahead of use, so the first task does not pay its start-up. */
public final class ServiceWarmup {
    public static void warmUp() {
        WorkerExecutor.getInstance();
    }
}
