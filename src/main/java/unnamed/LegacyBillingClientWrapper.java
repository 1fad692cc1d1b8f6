package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The billing client's connection: its context, the bound override service (null until bound)
 * and the log of its failures.
 */
public final class LegacyBillingClientWrapper {
    public final Context context;
    public ServiceHandle billingOverrideService;

    public LegacyBillingClientWrapper(Context context) {
        this.context = context;
    }

    /** Records a failed billing call: reason, operation and the result it ended with. */
    public void logBillingError(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Billing error " + reason + " in operation " + operation + ": " + result.responseCode + " " + result.debugMessage);
    }
}
