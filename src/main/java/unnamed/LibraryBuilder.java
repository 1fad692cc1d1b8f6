package unnamed;

import android.os.Looper;

/**
 * Thread checks for work that must not run on the main thread.
 */
public final class LibraryBuilder {
    public static void checkWorkerThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must be called on a background worker thread");
        }
    }

    public static void checkBlockingThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must be called on a blocking thread");
        }
    }
}
