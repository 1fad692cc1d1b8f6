package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued writes one after another on its own thread.
 */
public final class WriteQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void enqueue(Runnable write) {
        this.executor.execute(write);
    }
}
