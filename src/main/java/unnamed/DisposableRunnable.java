/*
 * Runs a task and then disposes its b44 in a finally block, so disposal happens even when the task
 * throws.
 */
package unnamed;

public final class DisposableRunnable implements SubscriptionHandle, Runnable {

    public Thread runningThread;

    public final Runnable task;

    public final b44 disposable;

    public DisposableRunnable(Runnable task, b44 disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        // When dispose is called on the thread running the task and the disposable is an x73, it
        // sets Y and calls X.shutdown() once instead of dispose(); run() keeps runningThread set
        // until its own dispose() returns, so that call takes this branch.
        if (runningThread == Thread.currentThread() && disposable instanceof x73) {
            x73 e = (x73) disposable;
            if (!e.Y) {
                e.Y = true;
                e.X.shutdown();
            }
            return;
        }
        disposable.dispose();
    }

    @Override
    public void run() {
        runningThread = Thread.currentThread();
        try {
            task.run();
        } finally {
            dispose();
            runningThread = null;
        }
    }
}
