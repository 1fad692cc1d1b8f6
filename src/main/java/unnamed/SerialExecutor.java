package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time, in order, on the delegate executor. state is 1 when idle
 * and 4 while a drain (RunnableTask kind 23) is running.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
    private final RunnableTask worker = new RunnableTask(23, this);

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this.queue) {
            this.queue.add(task);
            if (this.state == 4) {
                return;
            }
        }
        this.delegate.execute(this.worker);
    }
}
