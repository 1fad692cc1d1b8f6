package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts tasks to the thread of a looper.
 */
public final class LooperHandler {
    public final Handler handler;
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        this.handler = new Handler(looper);
        this.kind = kind;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
