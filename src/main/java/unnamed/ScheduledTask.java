/*
 * Holds the arguments for one repeating job. Each schedule call submits a new ScheduledRunWrapper,
 * built around the command and the given callback, to the holder's executor. Mode 0 runs at a
 * fixed rate; any other mode waits a fixed delay between the end of one run and the start of the
 * next.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements FutureScheduler {
    public final Runnable command;
    public final long initialDelay;
    public final int mode;
    public final long period;
    public final ExecutorHolder scheduler;
    public final TimeUnit timeUnit;

    public ScheduledTask(ExecutorHolder holder, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = holder;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = unit;
    }

    @Override
    public final ScheduledFuture schedule(WrappedCallback wrappedCallback) {
        // Each call creates its own wrapper and future, so calling schedule twice starts two
        // separate repetitions on the executor.
        switch (this.mode) {
            case 0:
                return this.scheduler.executor.scheduleAtFixedRate(new ScheduledRunWrapper(this.scheduler, this.command, wrappedCallback, 0), this.initialDelay, this.period, this.timeUnit);
            default:
                return this.scheduler.executor.scheduleWithFixedDelay(new ScheduledRunWrapper(this.scheduler, this.command, wrappedCallback, 2), this.initialDelay, this.period, this.timeUnit);
        }
    }
}
