package unnamed;

import android.util.Log;

/** Reports a billing client that could not be built. */
public final class BuilderErrors {
    private BuilderErrors() {
    }

    public static void report(String message) {
        Log.e("BillingClient", message);
    }
}
