package unnamed;

import android.util.Log;

/** Log of the billing client. */
public final class BillingLogger {
    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
