package unnamed;

import android.os.Handler;

/**
 * Polls until timeoutMs have passed since startedAt, then finishes the callback. task is the
 * runnable that does the polling (a TaskRunnable3 of kind 26).
 */
public class TimeoutWatcher {
    public final Handler handler;
    public final long timeoutMs;
    public final Finishable callback;
    public final Runnable task;
    public Long startedAt = 0L;
    public boolean running;

    public TimeoutWatcher(Handler handler, long timeoutMs, Finishable callback) {
        this.handler = handler;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
        this.task = new TaskRunnable3(26, this);
    }

    public void start() {
        this.startedAt = System.currentTimeMillis();
        this.running = true;
        this.handler.post(this.task);
    }
}
