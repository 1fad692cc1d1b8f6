package unnamed;

import android.os.SystemClock;

/**
 * Shows dialogs for items one at a time, each with a request code and a result callback, and
 * keeps a timer of how long the current item has been shown.
 */
public class DialogController {
    /** Measures elapsed time between start and stop. */
    public static final class Timer {
        public long startedAt = -1L;
        public long elapsedMs;

        public void start() {
            this.startedAt = SystemClock.elapsedRealtime();
        }

        public void stop() {
            if (this.startedAt >= 0L) {
                this.elapsedMs += SystemClock.elapsedRealtime() - this.startedAt;
                this.startedAt = -1L;
            }
        }
    }

    public final java.util.List<Object> items = new java.util.ArrayList<>();
    public final Timer timer = new Timer();
    public int position;
    public Object shownItem;
    public int requestCode;
    public Callback resultCallback;

    public Object currentItem() {
        return this.position < this.items.size() ? this.items.get(this.position) : null;
    }

    public void showDialog(Object item, int requestCode, Callback callback) {
        this.shownItem = item;
        this.requestCode = requestCode;
        this.resultCallback = callback;
    }
}
