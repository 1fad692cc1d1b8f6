package unnamed;

import android.content.Context;

import com.android.billingclient.api.PendingPurchasesConfig;

/**
 * The client built when BillingClientBuilder asks for the alternate one; it works as the
 * ordinary client.
 */
public final class AlternateBillingClient extends BillingClientWrapper {
    public AlternateBillingClient(PendingPurchasesConfig config, Context context, BillingManager listener, BillingClientBuilder builder) {
        super(config, context, listener, builder);
    }

    public AlternateBillingClient(PendingPurchasesConfig config, Context context, BillingClientBuilder builder) {
        super(config, context, builder);
    }
}
