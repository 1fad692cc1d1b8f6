// Stand-in for Play Billing (com.android.billingclient:billing), which is a service not rebuilt here.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Connects at once and answers unpaid: the products asked for come back with the prices held in
 * PRICES, no purchases are owned, and a purchase flow ends with USER_CANCELED.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Store prices in micros (USD), keyed by the product ids the app asks for. */
    static final Map<String, Long> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("vip_subs_new_week_with_7_day_trial", 6_990_000L);
        PRICES.put("vip_subs_week", 6_990_000L);
        PRICES.put("vip_subs_month", 19_990_000L);
        PRICES.put("vip_subs_new_month", 19_990_000L);
        PRICES.put("vip_subs_3_months", 39_990_000L);
        PRICES.put("vip_subs_6_months", 59_990_000L);
        PRICES.put("vip_subs_12_months", 89_990_000L);
        PRICES.put("credits100", 990_000L);
        PRICES.put("credits110", 990_000L);
        PRICES.put("credits110promo", 490_000L);
        PRICES.put("credits250", 1_990_000L);
        PRICES.put("credits250promo", 990_000L);
        PRICES.put("credits500", 3_990_000L);
        PRICES.put("credits550", 3_990_000L);
        PRICES.put("credits1050", 7_990_000L);
        PRICES.put("credits1150", 7_990_000L);
        PRICES.put("credits1250", 8_990_000L);
        PRICES.put("credits2550", 15_990_000L);
        PRICES.put("credits2750", 16_990_000L);
        PRICES.put("credits3100", 19_990_000L);
        PRICES.put("credits7000", 39_990_000L);
        PRICES.put("credits7250", 39_990_000L);
        PRICES.put("credits16000", 79_990_000L);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesConfig config) {
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            Long micros = PRICES.get(p.productId);
            if (micros != null) found.add(new ProductDetails(p.productId, p.productType, micros));
        }
        main.post(() -> l.onProductDetailsResponse(result(), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        main.post(() -> l.onQueryPurchasesResponse(result(), new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(result(), new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        main.post(() -> l.onAcknowledgePurchaseResponse(result()));
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        public static final String PRODUCT_DETAILS = "fff";
    }

    /** Subscriptions and product details are supported; any other feature is not. */
    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
        switch (feature) {
            case FeatureType.SUBSCRIPTIONS:
            case FeatureType.SUBSCRIPTIONS_UPDATE:
            case FeatureType.PRODUCT_DETAILS:
                return BillingResult.of(BillingResponseCode.OK);
            default:
                return BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        main.post(() -> l.onConsumeResponse(result(), params.purchaseToken));
    }

    private BillingResult result() {
        return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
