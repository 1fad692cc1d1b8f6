package unnamed;

import java.util.concurrent.Future;

/**
 * Wraps pending work that can be cancelled once. A delegate that is a Future is cancelled with
 * it.
 */
public class CancellableTask {
    public final int kind;
    public final Object delegate;
    private boolean cancelled;

    public CancellableTask(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /** False when the task was already cancelled. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (this.cancelled) {
                return false;
            }
            this.cancelled = true;
        }
        if (this.delegate instanceof Future) {
            ((Future<?>) this.delegate).cancel(mayInterruptIfRunning);
        }
        return true;
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }
}
