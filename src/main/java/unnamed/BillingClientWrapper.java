package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesConfig;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The Play Billing client as BillingManager holds it: built from BillingClientBuilder and
 * answering BillingCallback, whose slot says which reply it waits for.
 */
public class BillingClientWrapper {
    public final BillingClient client;
    public boolean isRetryEnabled;

    public BillingClientWrapper(PendingPurchasesConfig config, Context context, PurchasesUpdatedListener listener, BillingClientBuilder builder) {
        this.client = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases(config).build();
    }

    public BillingClientWrapper(PendingPurchasesConfig config, Context context, BillingClientBuilder builder) {
        this(config, context, (result, purchases) -> { }, builder);
    }

    public boolean isReady() {
        return client.isReady();
    }

    public boolean isConnected() {
        return client.isReady();
    }

    public void connect(BillingRequest listener) {
        client.startConnection(listener);
    }

    public void release() {
        client.endConnection();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, BillingCallback callback) {
        client.queryPurchasesAsync(params, callback::onPurchasesUpdated);
    }

    public void queryProductDetailsAsync(ProductDetailsQuery query, BillingCallback callback) {
        client.queryProductDetailsAsync(query.params, callback::onProductDetailsResponse);
    }

    public void consume(String purchaseToken) {
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (result, token) -> { });
    }

    public void acknowledge(String purchaseToken) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), result -> { });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return client.launchBillingFlow(activity, params);
    }

    /** Logs a failed billing call: the event type, the call that failed and its outcome. */
    public void logFailure(int eventType, int operation, BillingOutcome outcome) {
        BillingDetails details = BillingDetails.newBuilder().setResponseCode(outcome.responseCode)
                .setDebugMessage(outcome.debugMessage).setCount(operation).build();
        android.util.Log.i("BillingClient", "event " + eventType + " failed: " + details);
    }

    public void logEvent(LogEventLite event) {
        if (event != null) {
            android.util.Log.i("BillingClient", "event: " + event);
        }
    }

    public void logEventPayload(BillingLogEvent event) {
        if (event != null) {
            android.util.Log.i("BillingClient", "failure event: " + event);
        }
    }
}
