package unnamed;

import android.util.Log;

/** Logging of the billing client. */
public final class BillingLogUtil {
    private BillingLogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
