package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler bound to the main looper. */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
