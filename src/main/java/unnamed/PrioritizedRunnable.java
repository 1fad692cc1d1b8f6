/*
 * Wraps a Runnable with a mode number, stored as priority, that decides how run() executes it and
 * what toString() reports.
 */
package unnamed;

public final class PrioritizedRunnable implements Runnable {
    public final int priority;

    public PrioritizedRunnable(Runnable target, int i) {
        this.priority = i;
        this.target = target;
    }

    public final Runnable target;

    // Mode 0 runs at background priority, 1 logs failures, 2 runs as is, others at default priority.
    @Override
    public void run() {
        switch ( priority) {
            case 0:
                // 10 is Android's background thread priority; it stays on the calling thread after
                // the task, so a pooled thread keeps it for later work.
                android.os.Process.setThreadPriority(10);
                target.run();
                break;

            case 1 : {
                try
                {
                    target.run();
                }
                catch (Exception e) {
                    ContextOps.logError("Executor", "Background execution failure.", e);
                }
                break;
            }

            case 2:
                target.run();
                break;

            default:
                android.os.Process.setThreadPriority(0);
                target.run();
                break;
        }

    }

    @Override
    public String toString() {
        switch (priority) {
            // Mode 2 reports the wrapped task's description instead of this wrapper's.
            case 2:
                return target.toString();
            default:
                return super.toString();
        }
    }
}
