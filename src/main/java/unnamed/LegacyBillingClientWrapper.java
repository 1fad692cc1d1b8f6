package unnamed;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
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

    /** A connection to the Play Billing client for this wrapper's context; answers go to the callback. */
    private static BillingClient connect(LegacyBillingClientWrapper wrapper, BillingCallback callback) {
        BillingClient client = BillingClient.newBuilder(wrapper.context)
                .setListener(callback::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        return client;
    }

    /** Asks the billing client for the owned subscriptions; the list goes to the callback. */
    public static void queryPurchases(LegacyBillingClientWrapper wrapper, TaggedHolder2 request, BillingCallback callback) {
        BillingClient client = connect(wrapper, callback);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> callback.onPurchasesUpdated(result, purchases));
    }

    /** Asks the billing client for product details; the details go to the callback. */
    public static void queryProductDetails(LegacyBillingClientWrapper wrapper, Sink sink, BillingCallback callback) {
        BillingClient client = connect(wrapper, callback);
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(new ArrayList<>()).build(),
                callback::onProductDetailsResponse);
    }

    /**
     * Acknowledges the purchase whose token the event carries; a failed answer is logged, and the
     * event is dismissed once the billing client answered.
     */
    public static void acknowledgePurchase(LegacyBillingClientWrapper wrapper, DismissibleEvent event, MultiModeAdapter adapter) {
        BillingClient client = BillingClient.newBuilder(wrapper.context).setListener((result, purchases) -> Log.d("BillingClient", "Purchases updated: " + result.getResponseCode())).build();
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken((String) event.getValue()).build(),
                result -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.w("BillingClient", "Acknowledge failed: " + result.getResponseCode() + " " + result.getDebugMessage());
                    }
                    event.dismiss();
                });
    }
}
