package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread that runs submitted tasks in order. */
public final class WorkerExecutor implements Executor {
    private static WorkerExecutor instance;
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> workerThread = new Thread(r, "analytics-worker"));

    public static synchronized WorkerExecutor getInstance() {
        if (instance == null) {
            instance = new WorkerExecutor();
        }
        return instance;
    }

    /** Fails unless called on the worker thread. */
    public void assertOnThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void submit(Runnable task) {
        worker.execute(task);
    }

    /** Queues the task behind those already submitted. */
    public void post(Runnable task) {
        submit(task);
    }

    @Override
    public void execute(Runnable task) {
        submit(task);
    }
}
