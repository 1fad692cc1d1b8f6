package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Schedules on executor and runs the scheduled work on delegate. */
public final class ExecutorHolder {
    public final ExecutorService delegate;
    public final ScheduledExecutorService executor;

    public ExecutorHolder(ExecutorService delegate, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
