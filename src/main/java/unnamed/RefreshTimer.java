package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Debounces an action: every trigger() restarts the wait, and the callback runs once no trigger
 * came for delay ms. While waiting, the task polls every 300 ms on the handler.
 */
public final class RefreshTimer {
    public static final long POLL_MS = 300L;

    public long delay = 1000L;
    public long lastRun = 0L;
    public boolean running = false;
    public Handler handler;
    public Runnable task;
    public Finishable callback;

    public RefreshTimer() {
        this.handler = new Handler(Looper.getMainLooper());
        this.task = new Runnable() {
            @Override
            public void run() {
                poll();
            }
        };
    }

    public RefreshTimer(Finishable callback) {
        this();
        this.callback = callback;
    }

    /** Restarts the wait; starts polling if it is not running yet. */
    public void trigger() {
        lastRun = System.currentTimeMillis();
        if (!running) {
            running = true;
            handler.postDelayed(task, POLL_MS);
        }
    }

    public void poll() {
        if (running && System.currentTimeMillis() - lastRun >= delay) {
            running = false;
            lastRun = 0L;
            handler.removeCallbacks(task);
            Finishable action = callback;
            if (action != null) {
                action.finish();
            }
        } else if (running) {
            handler.postDelayed(task, POLL_MS);
        }
    }
}
