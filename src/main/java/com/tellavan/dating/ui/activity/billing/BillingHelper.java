/*
 * Wraps the Play Billing client in one process-wide object that connects, loads product details
 * for a fixed list of subscription and in-app ids, restores owned purchases and runs the purchase
 * flow. launchBillingFlow stores the calling screen's callback and the product being bought.
 * Results arrive in onPurchasesUpdated, or in the query callbacks after getPurchasesAsync. Each
 * valid purchase is confirmed with the server through paymentConfirm, and only then consumed
 * (in-app) or acknowledged (subscription). After that reloadUser refreshes the user and app config
 * and may close the screen. Prices, descriptions and launches only work once the detail queries
 * have filled productDetailsMap, so connection setup must finish first.
 */
package com.tellavan.dating.ui.activity.billing;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import unnamed.AppRepository;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.PromoScreenEvent;
import com.tellavan.dating.event.billing.BillingInAppDataReadyEvent;
import com.tellavan.dating.event.billing.BillingSubsDataReadyEvent;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.services.AnalyticsCrystalsErrorWorker;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.util.notifications.InternalPushUtil;
import com.tellavan.dating.viewmodels_new.base.YbooConsumeResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The basic helper of Google Play Billing with subscriptions
 */
public class BillingHelper implements PurchasesUpdatedListener {

    /**
     * Upper bound on startBillingConnection calls between two setup results. For example, if the
     * service disconnects five times in a row without onBillingSetupFinished running, the sixth
     * reconnect is refused until something resets connectAttemptsCount.
     */
    protected static final int MAX_ATTEMPTS_START_BILLING = 5;
    /**
     * Lazily created by getInstance. clearBilling does not reset it, so later getInstance calls
     * return the same object even after its client was ended.
     */
    private static BillingHelper instance;
    /**
     * Callback of the screen that last called launchBillingFlow. Each call replaces it, and
     * clearBilling and fullReconnectBilling set it to null. Every use below checks for null first,
     * so purchases restored without an open billing screen still get confirmed, just without UI
     * feedback.
     */
    @Nullable private IBillingCallback billingCallback;
    /**
     * Null until initializeBilling builds it, and null again after clearBilling or
     * fullReconnectBilling. Most methods check for null or isReady before using it.
     */
    protected BillingClient billingClient;
    /**
     * Counts startBillingConnection attempts and is compared with MAX_ATTEMPTS_START_BILLING. It
     * is set back to 0 by any setup callback, by reconnectIfNeeded, clearBilling and
     * fullReconnectBilling.
     */
    protected int connectAttemptsCount = 0;
    /**
     * Cache of product id to ProductDetails, filled by both detail queries in getPurchasesAsync
     * and keyed by getProductId. Price, description and launchBillingFlow read from it, so an id
     * missing here makes them fall back or fail.
     */
    @NonNull public Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    /**
     * Becomes true only when the subscription detail query returns OK, and false when it fails.
     * isAllReady needs both Ready flags to be true.
     */
    public boolean isProductSubsDetailsReady = false;
    /**
     * Prevents a second subscription detail query while one is still running. The response
     * callback clears it on both success and failure.
     */
    public boolean isProductSubsDetailsInProgress = false;
    /**
     * In-app counterpart of isProductSubsDetailsReady, set by the in-app detail query's result.
     */
    public boolean isProductInAppDetailsReady = false;
    /**
     * In-app counterpart of isProductSubsDetailsInProgress.
     */
    public boolean isProductInAppDetailsInProgress = false;
    /**
     * Id whose billing flow was launched with an OK result. It is cleared when the matching server
     * confirmation returns, on some in-app errors or cancels, or when the billing state is reset.
     * Error handling uses it to decide between the in-app path and the subscription path.
     */
    private String purchasingProduct = null;

    /**
     * Private, so getInstance is the only way to create the object. It registers itself with the
     * application's purchase listeners before connecting, so the listener is in place as soon as a
     * connection exists.
     */
    private BillingHelper() {
        BaseApplication.getInstance().purchaseListeners.add(this);
        initializeBilling();
    }

    /**
     * Not synchronized. The first call from any static helper, such as getPriceText, also
     * constructs the object and starts the billing connection.
     */
    public static BillingHelper getInstance() {
        if (instance == null)
            instance = new BillingHelper();

        return instance;
    }

    /**
     * Plain ids of the four subscription products. They must match getSubsProductsList, because
     * checkProductIsSubscription decides the subscription path from this list and not from the
     * product type. A new list is built on every call.
     */
    public static ArrayList<String> getSubsProductIDsList() {
        ArrayList<String> productList = new ArrayList<>();

        productList.add("vip_subs_new_week_with_7_day_trial");
        productList.add("vip_subs_month");
        productList.add("vip_subs_6_months");
        productList.add("vip_subs_week");

        return productList;
    }

    /**
     * Same four ids wrapped as SUBS query products for queryProductDetailsAsync. An id added here
     * but not in getSubsProductIDsList would load details that getPriceText then treats as neither
     * kind, returning the default.
     */
    public static ArrayList<QueryProductDetailsParams.Product> getSubsProductsList() {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("vip_subs_new_week_with_7_day_trial")
                .setProductType(BillingClient.ProductType.SUBS).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("vip_subs_month")
                .setProductType(BillingClient.ProductType.SUBS).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("vip_subs_6_months")
                .setProductType(BillingClient.ProductType.SUBS).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("vip_subs_week")
                .setProductType(BillingClient.ProductType.SUBS).build());

        return productList;
    }

    /**
     * Ids of the ten one-time products. Keep this list in step with getInAppProductsList, the
     * quantity switch in showPaymentPopup and the cases in sendSuccessEvents, since each of them
     * matches on these exact strings.
     */
    public static ArrayList<String> getInAppProductIDsList() {
        ArrayList<String> productList = new ArrayList<>();

        productList.add("credits100");
        productList.add("credits550");
        productList.add("credits1250");
        productList.add("credits2750");

        productList.add("credits250");
        productList.add("credits1150");
        productList.add("credits2550");
        productList.add("credits7250");
        productList.add("credits16000");

        productList.add("credits250promo");

        return productList;
    }

    /**
     * INAPP query products for the detail request, one for each id in getInAppProductIDsList.
     */
    public static ArrayList<QueryProductDetailsParams.Product> getInAppProductsList() {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits100")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits550")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits1250")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits2750")
                .setProductType(BillingClient.ProductType.INAPP).build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits250")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits1150")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits2550")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits7250")
                .setProductType(BillingClient.ProductType.INAPP).build());
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits16000")
                .setProductType(BillingClient.ProductType.INAPP).build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("credits250promo")
                .setProductType(BillingClient.ProductType.INAPP).build());

        return productList;
    }

    /**
     * Returns the formatted price from cached details. For a subscription it uses the first
     * pricing phase of the first offer. For an in-app product it uses the one-time offer price. In
     * every other case it returns defaultValue. The toast appears only when no details are cached;
     * details without a usable offer, or an id in neither list, fall back to defaultValue without
     * a toast.
     */
    @Nullable
    public static String getPriceText(@NonNull String productId, String defaultValue) {
        ProductDetails productDetails = BillingHelper.getInstance().productDetailsMap.get(productId);

        if (productDetails != null) {
            boolean isSubs = checkProductIsSubscription(productId);
            boolean isInApp = checkProductIsInApp(productId);

            if (isSubs) {
                List<ProductDetails.SubscriptionOfferDetails> subsOfferDetailsList = productDetails.getSubscriptionOfferDetails();

                // Both sizes are checked before get(0) so an empty offer or phase list returns the
                // default instead of throwing.
                if (subsOfferDetailsList != null && subsOfferDetailsList.size() > 0
                        && subsOfferDetailsList.get(0).getPricingPhases().getPricingPhaseList().size() > 0) {
                    return subsOfferDetailsList.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                }
            } else if (isInApp) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimeOfferDetails != null) return oneTimeOfferDetails.getFormattedPrice();
            }
        } else {
            // Shown when the details query has not yet filled the map for this id, for example
            // when called before getPurchasesAsync has completed.
            MessageHelper.toastLong("No cached price data");
        }

        return defaultValue;
    }

    /**
     * Same lookup as getPriceText, but returns the amount in micros, where one currency unit is
     * 1,000,000 micros. For example, 4,990,000 micros is 4.99 in the product's currency. A result
     * of -1 means no amount was found, so callers must check for it before doing any arithmetic.
     */
    public static long getPriceAmountMicro(@NonNull String productId) {
        ProductDetails productDetails = BillingHelper.getInstance().productDetailsMap.get(productId);

        if (productDetails != null) {
            boolean isSubs = checkProductIsSubscription(productId);
            boolean isInApp = checkProductIsInApp(productId);

            if (isSubs) {
                List<ProductDetails.SubscriptionOfferDetails> subsOfferDetailsList = productDetails.getSubscriptionOfferDetails();

                if (subsOfferDetailsList != null && subsOfferDetailsList.size() > 0
                        && subsOfferDetailsList.get(0).getPricingPhases().getPricingPhaseList().size() > 0) {
                    return subsOfferDetailsList.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                }
            } else if (isInApp) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimeOfferDetails != null) return oneTimeOfferDetails.getPriceAmountMicros();
            }
        } else {
            MessageHelper.toastLong("No cached price micros data");
        }

        return -1;
    }

    /**
     * Returns the cached product description, or defaultValue when no details are cached or
     * getDescription throws. In both fallback cases the toast is shown.
     */
    public static String getDescriptionText(@NonNull String productId, String defaultValue) {
        ProductDetails productDetails = BillingHelper.getInstance().productDetailsMap.get(productId);

        if (productDetails != null) {
            try {
                return productDetails.getDescription();
            } catch (Exception e) {
                LogUtil.e(BILLING_TAG, "getDescriptionText, error -> " + e);
            }
        }

        MessageHelper.toastLong("No cached product description");

        return defaultValue;
    }

    /**
     * Linear scan over a freshly built list of four ids, so an id counts as a subscription only if
     * it is spelled exactly as in getSubsProductIDsList.
     */
    public static boolean checkProductIsSubscription(@NonNull String productId) {
        for (String subProdId : getSubsProductIDsList()) {
            if (subProdId.equals(productId)) return true;
        }

        return false;
    }

    /**
     * Linear scan over the ten in-app ids. Used throughout to choose between consuming and
     * acknowledging, and to handle pending states.
     */
    public static boolean checkProductIsInApp(@NonNull String productId) {
        for (String inAppProdId : getInAppProductIDsList()) {
            if (inAppProdId.equals(productId)) return true;
        }

        return false;
    }

    /**
     * Called only after launchBillingFlow gets an OK result, so a flow that failed to start never
     * leaves an id cached here.
     */
    private void cachePurchasingProduct(@NonNull String productId) {
        LogUtil.d(BILLING_TAG, "--> caching for purchase " + productId);
        purchasingProduct = productId;
    }

    /**
     * Also called from the reset methods, where it may log a null id.
     */
    private void clearPurchasingProduct() {
        LogUtil.d(BILLING_TAG, "--> clearing " + purchasingProduct);
        purchasingProduct = null;
    }

    /**
     * Read by the confirmation callbacks, which clear the id only when it matches their own
     * product, and by the error branch of onPurchasesUpdated.
     */
    public String getPurchasingProduct() {
        return purchasingProduct;
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. If the availability call throws, result
     * keeps its initial -2 and that value is what the analytics event reports.
     */
    public static boolean isGooglePlayServicesAvailable() {
        boolean isPlayServicesAvailable = false;

        int result = -2;
        try {
            result = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(BaseApplication.getAppContext());

            isPlayServicesAvailable =
                    (result == ConnectionResult.SUCCESS);
        } catch (Exception e) {
            LogUtil.e(BILLING_TAG, "Getting play services availability error: " + e);
        }

        // Every failed check sends GP_SERVICE_UNAVAILABLE with the status code and device info.
        // Callers that check more than once can therefore send the event more than once.
        if (!isPlayServicesAvailable) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_ERROR_CODE, result);
            bundle.putString(KEY_DEVICE_INFO, Helper.getDeviceInfo());

            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.GP_SERVICE_UNAVAILABLE, bundle);
        }

        return isPlayServicesAvailable;
    }

    /**
     * Three paths depending on the client's state. With no client, it creates the client and a
     * fresh map, then connects. With a ready client, it only refreshes purchases and details. With
     * a client that exists but is not ready, it reconnects through the same listener. It returns
     * early without Play services, so no client is ever built on such devices.
     */
    public void initializeBilling() {
        if (!isGooglePlayServicesAvailable()) {
            MessageHelper.noGoogleServicesAvailable();
            return;
        }

        // One listener object serves both the first connection and every reconnect, because
        // onBillingServiceDisconnected passes this same object back to startBillingConnection.
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Reset on any setup result, OK or not, so the five-attempt budget only counts
                // consecutive disconnects that produced no setup callback at all.
                connectAttemptsCount = 0;

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (!areSubscriptionsSupported()) {
                        LogUtil.e(BILLING_TAG, "initializeBilling -> subscriptions are not supported!");
                        MessageHelper.toastLong(R.string.billing_is_not_supported);

                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_DEVICE_INFO, Helper.getDeviceInfo());
                        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.OLD_GP_SERVICE_NO_BILLING_SUPPORT, bundle);
                    } else {
                        LogUtil.d(BILLING_TAG, "initializeBilling -> is OK: " + billingResult.getResponseCode());

                        // getPurchasesAsync restores owned purchases and loads all product
                        // details. updatePurchasedHistoryAsync then refreshes the cached paid flag
                        // from subscription history.
                        getPurchasesAsync();
                        updatePurchasedHistoryAsync();

                        LogUtil.d(BILLING_TAG, "initializeBilling -> thread " + Thread.currentThread());
                    }
                } else {
                    LogUtil.d(BILLING_TAG, "initializeBilling -> problems: " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnection happens only while a client exists. After clearBilling sets the
                // client to null, a later disconnect is only logged.
                LogUtil.d(BILLING_TAG, "initializeBilling -> onBillingServiceDisconnected");
                // Restart the connection while the client is still in use

                if (billingClient != null)
                    startBillingConnection(this);
            }
        };

        // First-time setup. Pending purchases are enabled so PENDING in-app purchases reach
        // onPurchasesUpdated, and this object receives all purchase updates.
        if (billingClient == null) {
            productDetailsMap = new HashMap<>();

            this.billingClient = BillingClient.newBuilder(BaseApplication.getAppContext())
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();

            LogUtil.d(BILLING_TAG, "Setting up In-app Billing: " + billingClient);

            startBillingConnection(billingClientStateListener);
        } else if (billingClient.isReady()) {
            getPurchasesAsync();
        } else {
            startBillingConnection(billingClientStateListener);
        }
    }

    /**
     * Refuses to connect without a client or Play services, or once the attempt cap is reached.
     * The counter is incremented before connecting, so an attempt that throws still uses up one of
     * the five.
     */
    protected void startBillingConnection(BillingClientStateListener billingClientStateListener) {
        if (billingClient == null) {
            LogUtil.e(BILLING_TAG, "startBillingConnection -> billingClient == null, return");
            return;
        }

        if (!isGooglePlayServicesAvailable()) {
            LogUtil.e(BILLING_TAG, "startBillingConnection -> return, Google Play Services unavailable");

            MessageHelper.noGoogleServicesAvailable();
            return;
        }

        // For example, with connectAttemptsCount already at 5 this returns without connecting. The
        // next setup callback, reconnectIfNeeded or a reset brings it back to 0.
        if (connectAttemptsCount >= MAX_ATTEMPTS_START_BILLING) {
            LogUtil.e(BILLING_TAG, "startBillingConnection -> return, max attempts count reached!");
            return;
        }

        connectAttemptsCount++;
        LogUtil.d(BILLING_TAG, "startBillingConnection -> attempt " + connectAttemptsCount);

        try {
            billingClient.startConnection(billingClientStateListener);
        } catch (Exception e) {
            LogUtil.d(BILLING_TAG, "startBillingConnection -> failed with error: " + e);
        }
    }

    /**
     * Handles the result of a purchase flow, or purchases pushed by Play. On OK, each purchase is
     * validated, its analytics are sent and it is confirmed with the server. Server success leads
     * to consume or acknowledge, then reloadUser. On any other result, or a null list, it reports
     * errors or cancels, depending on whether the cached purchasing product is in-app, and hides
     * progress.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchasesList) {
        int result = billingResult.getResponseCode();

        if (result == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            // The history refresh is started before the loop so the cached paid flag updates even
            // when the loop returns early.
            updatePurchasedHistoryAsync();

            for (Purchase subscribePurchase : purchasesList) {
                LogUtil.d(BILLING_TAG, "onPurchasesUpdated -> purchase products: " + (subscribePurchase == null ? null : subscribePurchase.getProducts()));

                if (subscribePurchase == null) {
                    LogUtil.e(BILLING_TAG, "onPurchasesUpdated -> purchase is null!");
                    continue;
                }

                String productId = null;

                // Only the first product id of a purchase is used. A purchase with an empty
                // product list is skipped.
                if (subscribePurchase.getProducts().size() > 0) {
                    productId = subscribePurchase.getProducts().get(0);
                }

                if (productId == null) {
                    LogUtil.e(BILLING_TAG, "onPurchasesUpdated -> product is null!");
                    continue;
                }

                // A subscription is saved to DataKeeper in every case, but it is confirmed only if
                // its details are cached. Without details the loop moves on, and the purchase is
                // neither confirmed nor acknowledged here.
                if (checkProductIsSubscription(productId)) {
                    //save subscribePurchase for app
                    DataKeeper.getInstance().setSubsPurchasedData(subscribePurchase);

                    ProductDetails productDetails = productDetailsMap.get(productId);

                    if (productDetails == null) {
                        continue;
                    }
                }

                // An in-app purchase that is not yet PURCHASED is added to the pending set once,
                // and the screen is told to wait. The return ends the whole method, so purchases
                // later in this list are not handled in this call. A subscription in any state
                // continues on to confirmation.
                if (subscribePurchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                        && BillingHelper.checkProductIsInApp(productId)) {
                    if (subscribePurchase.getPurchaseState() == Purchase.PurchaseState.PENDING
                            && !BaseApplication.getInstance().pendingPurchaseProducts.contains(productId)) {
                        BaseApplication.getInstance().pendingPurchaseProducts.add(productId);

                        if (billingCallback != null)
                            billingCallback.startPendingPurchaseAwaiting();
                    }

                    return;
                }

                // A purchased product is removed from the pending set, so isNoPendingPurchases can
                // become true again.
                if (BaseApplication.getInstance().pendingPurchaseProducts.contains(productId))
                    BaseApplication.getInstance().pendingPurchaseProducts.remove(productId);

                if (billingCallback != null)
                    billingCallback.stopPendingPurchaseAwaiting();

                // Success analytics are sent before the server replies, so they are recorded even
                // when paymentConfirm later fails.
                sendSuccessEvents(productId);

                // Effectively final copy of productId for use inside the anonymous callback.
                String product = productId;
                //call our server to confirm the purchase
                WebApi.getInstance().paymentConfirm(productId,
                        subscribePurchase.getPurchaseToken(),
                        new WebCallback<BaseResponse<JsonElement>>() {
                            @Override
                            public void success(@Nullable BaseResponse<JsonElement> response) {
                                LogUtil.d(BILLING_TAG, "-> paymentConfirm -> " + (response == null ? " null" : response.getMsg()));

                                // Only a non-null, successful server response leads to consuming
                                // or acknowledging. Any other response only hides progress, and
                                // the purchase stays unconsumed or unacknowledged.
                                if (response != null && response.isSuccess()) {
                                    //consume purchase after successful response, if it is In-App
                                    if (checkProductIsInApp(product)) {
                                        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                                .setPurchaseToken(subscribePurchase.getPurchaseToken())
                                                .build();

                                        LogUtil.d(BILLING_TAG, "-> purchase is IN-APP -> start consuming...");
                                        // Consumed only after the server confirmed the purchase.
                                        // If confirmation fails, the unconsumed purchase is
                                        // returned again by the INAPP query on a later
                                        // getPurchasesAsync and is retried in
                                        // onQueryPurchasesResponseInApp.
                                        billingClient.consumeAsync(consumeParams, new YbooConsumeResponseListener());

                                        if (billingCallback != null)
                                            billingCallback.onInAppPaymentConfirmSuccess(product);

                                        showCrystalsPopup(product);

                                        // isNeedToFinish true and isForSubscriptions false: after
                                        // the user and config refresh, the screen is finished
                                        // without the promo check.
                                        reloadUser(true, false);

                                    } else {
                                        // Play Billing refunds subscription purchases that are
                                        // never acknowledged, so acknowledgement runs here after
                                        // server confirmation. The result is only logged, and a
                                        // failed acknowledgement is not retried in this method.
                                        if (!subscribePurchase.isAcknowledged()) {
                                            LogUtil.d(BILLING_TAG, "-> subscribePurchase is NOT acknowledged -> processing...");

                                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                    AcknowledgePurchaseParams.newBuilder()
                                                            .setPurchaseToken(subscribePurchase.getPurchaseToken())
                                                            .build();

                                            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                                    new AcknowledgePurchaseResponseListener() {
                                                        @Override
                                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                                                                LogUtil.d(BILLING_TAG, "-> subscribePurchase SUCCESSFULLY acknowledged!");
                                                        }
                                                    });
                                        }

                                        if (billingCallback != null)
                                            billingCallback.onSubsPaymentConfirmSuccess(product);

                                        // The subscription path asks reloadUser to run
                                        // launchPromoScreenIfNeeded before finishing the screen.
                                        reloadUser(true, true);
                                    }
                                } else {
                                    hideBillingProgress();
                                }

                                // The cached id is cleared only if it is still this product. A
                                // later launchBillingFlow for another product therefore keeps its
                                // own id.
                                if (Objects.equals(product, getPurchasingProduct()))
                                    clearPurchasingProduct();
                            }

                            @Override
                            public void onFailure(final Call<BaseResponse<JsonElement>> call, final Throwable t) {
                                LogUtil.d(BILLING_TAG, "-> paymentConfirm -> response error: " + t.toString());
                                hideBillingProgress();

                                super.onFailure(call, t);
                            }
                        });
            }
        } else {
            // Failure or cancel branch. The callback may supply an analytics bundle, and otherwise
            // the events carry null.
            Bundle bundle = null;

            if (billingCallback != null)
                bundle = billingCallback.createBundleForAnalytics();

            // A null purchasing product sends the handling down the subscription path, even if an
            // in-app flow was the one that failed.
            boolean isInApp = getPurchasingProduct() != null ?
                    BillingHelper.checkProductIsInApp(getPurchasingProduct()) : false;

            if (isInApp) {
                // For ERROR, BILLING_UNAVAILABLE and SERVICE_UNAVAILABLE the error popup and
                // failure report appear only when no purchase is pending, so a pending in-app
                // payment suppresses them. Other response codes fall through without a popup and
                // leave the purchasing id cached.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR
                        && BillingHelper.isNoPendingPurchases()) {
                    showErrorPopup();

                    if (getPurchasingProduct() != null) {
                        AnalyticsCrystalsErrorWorker.reportFailure(
                                getPurchasingProduct(),
                                "Google BillingClient.BillingResponseCode.ERROR: " + BillingClient.BillingResponseCode.ERROR);
                        clearPurchasingProduct();
                    }
                }

                // Same handling as ERROR, with its own failure message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                        && BillingHelper.isNoPendingPurchases()) {
                    showErrorPopup();

                    if (getPurchasingProduct() != null) {
                        AnalyticsCrystalsErrorWorker.reportFailure(
                                getPurchasingProduct(),
                                "Google BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: " + BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
                        clearPurchasingProduct();
                    }
                }

                // Same handling as ERROR, with its own failure message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        && BillingHelper.isNoPendingPurchases()) {
                    showErrorPopup();

                    if (getPurchasingProduct() != null) {
                        AnalyticsCrystalsErrorWorker.reportFailure(
                                getPurchasingProduct(),
                                "Google BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: " + BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE);
                        clearPurchasingProduct();
                    }
                }

                // A cancel is reported and clears the cached id, with no popup and regardless of
                // pending purchases.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    if (getPurchasingProduct() != null) {
                        AnalyticsCrystalsErrorWorker.reportCancel(getPurchasingProduct());
                        clearPurchasingProduct();
                    }
                }
            } else {
                // On the subscription path only ERROR and USER_CANCELED send analytics. Other
                // failures only hide progress.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR ||
                        billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                    BillingActivity.SubsType subsType = getChosenSubsType();
                    PaymentScreenType screenType = getCallbackScreenType();

                    Event event = null;
                    Event secondEventToSend = null;

                    // A null subscription type counts as a trial. For example, a null type from
                    // screen SUBS_OLD_TRY_VIP sends REGISTRATION_TRIAL_REFUSAL and then
                    // REGISTRATION_TRIAL_REFUSAL_BUBBLES. Any non-trial type sends PREMIUM_FAILED
                    // alone.
                    if (subsType == null || subsType == BillingActivity.SubsType.TRIAL_WEEK) {
                        event = Event.REGISTRATION_TRIAL_REFUSAL;

                        if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP)
                            secondEventToSend = Event.REGISTRATION_TRIAL_REFUSAL_BUBBLES;
                        else if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP_GIRL)
                            secondEventToSend = Event.REGISTRATION_TRIAL_REFUSAL_VIDEOGIRL;
                    } else {
                        event = Event.PREMIUM_FAILED;
                    }

                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), event, bundle);

                    if (secondEventToSend != null)
                        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), secondEventToSend, bundle);
                }
            }

            // Every non-OK result ends here, so the progress started by launchBillingFlow is
            // hidden.
            hideBillingProgress();
        }
    }

    /**
     * Maps a confirmed product id to one or two analytics events. The second event depends on the
     * screen type reported by the current callback, and a null callback means no second event.
     * credits100, credits550, credits1250 and credits2750 send nothing. vip_subs_week always sends
     * both of its events, whatever the screen.
     */
    private void sendSuccessEvents(String productId) {
        PaymentScreenType screenType = getCallbackScreenType();
        Bundle bundle = null;
        Event firstEvent = null;
        Event secondEvent = null;

        if (billingCallback != null)
            bundle = billingCallback.createBundleForAnalytics();

        // Ids outside these cases send no events, so a new product needs its own case here.
        switch (productId) {
            case "vip_subs_month":
                firstEvent = Event.PREMIUM_SUCCESS_2;

                if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP)
                    secondEvent = Event.PREMIUM_SUCCESS_2_BUBBLES;
                else if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP_GIRL)
                    secondEvent = Event.PREMIUM_SUCCESS_2_VIDEOGIRL;
                else if (screenType == PaymentScreenType.SUBS_TRY_VIP_SLIDES)
                    secondEvent = Event.PREMIUM_SUCCESS_2_SLIDES;

                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), firstEvent, bundle);

                if (secondEvent != null)
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), secondEvent, bundle);

                break;
            case "vip_subs_6_months":
                firstEvent = Event.PREMIUM_SUCCESS_3;

                if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP)
                    secondEvent = Event.PREMIUM_SUCCESS_3_BUBBLES;
                else if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP_GIRL)
                    secondEvent = Event.PREMIUM_SUCCESS_3_VIDEOGIRL;
                else if (screenType == PaymentScreenType.SUBS_TRY_VIP_SLIDES)
                    secondEvent = Event.PREMIUM_SUCCESS_3_SLIDES;

                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), firstEvent, bundle);

                if (secondEvent != null)
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), secondEvent, bundle);

                break;
            // Both events are sent unconditionally for this product, unlike the other subscription
            // cases.
            case "vip_subs_week":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PREMIUM_SUCCESS_1, bundle);
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PREMIUM_SUCCESS_1_VIDEOGIRL, bundle);
                break;
            case "vip_subs_new_week_with_7_day_trial":
                firstEvent = Event.REGISTRATION_TRIAL_SUCCESS;

                if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP)
                    secondEvent = Event.REGISTRATION_TRIAL_SUCCESS_BUBBLES;
                else if (screenType == PaymentScreenType.SUBS_OLD_TRY_VIP_GIRL)
                    secondEvent = Event.REGISTRATION_TRIAL_SUCCESS_VIDEOGIRL;
                else if (screenType == PaymentScreenType.SUBS_TRY_VIP_SLIDES)
                    secondEvent = Event.TRIAL_SUCCESS_SLIDES;
                else if (screenType == PaymentScreenType.SUBS_TRY_VIP_BACK_SLIDES)
                    secondEvent = Event.TRIAL_SUCCESS_AFTERCLOSE;

                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), firstEvent, bundle);

                if (secondEvent != null)
                    AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), secondEvent, bundle);

                break;
            // No events are sent for these four credit products.
            case "credits100": break;
            case "credits550": break;
            case "credits1250": break;
            case "credits2750": break;
            case "credits250":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_250, bundle);
                break;
            case "credits1150":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_1150, bundle);
                break;
            case "credits2550":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_2550, bundle);
                break;
            case "credits7250":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_7250, bundle);
                break;
            case "credits16000":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_16000, bundle);
                break;
            case "credits250promo":
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.CRYSTALS_SUCCESS_250_PROMO, bundle);
                break;
        }
    }

    /**
     * Caches whether the user has ever bought a subscription: any history record means paid. The
     * result code is not checked, so a failed query with a null list caches false.
     */
    private void updatePurchasedHistoryAsync() {
        if (billingClient == null || !billingClient.isReady())
            return;

        QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();

        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                                                          @Nullable List<PurchaseHistoryRecord> purchasesHistoryList) {
                        boolean isUserPaid = purchasesHistoryList != null && purchasesHistoryList.size() > 0;
                        DataKeeper.getInstance().cacheIsUserPaid(isUserPaid);
                    }
                });
    }

    /**
     * Starts four asynchronous queries: owned subscriptions, subscription details, owned in-app
     * purchases and in-app details. Synchronized and guarded by the in-progress flags, so a call
     * made while detail queries are still outstanding only re-queries the owned purchases.
     */
    synchronized public void getPurchasesAsync() {
        if (billingClient == null || !billingClient.isReady()) {
            LogUtil.e(BILLING_TAG, "getPurchasesAsync -> return, billingClient is not ready");
            return;
        }

        //query for subs
        QueryPurchasesParams querySubsPurchasesParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();

        // Owned subscriptions are handled in onQueryPurchasesResponseSubs.
        billingClient.queryPurchasesAsync(querySubsPurchasesParams, this::onQueryPurchasesResponseSubs);

        if (!isProductSubsDetailsInProgress) {
            isProductSubsDetailsInProgress = true;
            ArrayList<QueryProductDetailsParams.Product> productsList = getSubsProductsList();

            //query for subs product details to get subscription offer details
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productsList)
                            .build();

            billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<ProductDetails> productDetailsList) {
                            LogUtil.d(BILLING_TAG, "SUBS -> loading ProductDetails " +
                                    "-> onProductDetailsResponse: " + billingResult.getResponseCode());

                            // On failure both subscription flags are reset so a later call can
                            // retry. SERVICE_DISCONNECTED re-runs initializeBilling, which
                            // reconnects through startBillingConnection and is limited by the
                            // attempt cap.
                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                isProductSubsDetailsReady = false;
                                isProductSubsDetailsInProgress = false;

                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                                    LogUtil.d(BILLING_TAG, "SUBS -> onProductDetailsResponse: " +
                                            "disconnected, calling initializeBilling...");
                                    initializeBilling();
                                }

                                return;
                            }

                            // Process and store the product details list
                            for (ProductDetails productDetails : productDetailsList) {
                                productDetailsMap.put(productDetails.getProductId(), productDetails);

                                LogUtil.d(BILLING_TAG, "SUBS -> onProductDetailsResponse -> saving ProductDetails: " + productDetails);
                            }

                            // Marks subscription details ready, posts the event so screens can
                            // render prices, and hides any progress that was showing.
                            isProductSubsDetailsReady = true;
                            isProductSubsDetailsInProgress = false;
                            EventBus.getDefault().post(new BillingSubsDataReadyEvent());

                            hideBillingProgress();
                        }
                    });
        }

        //query for In-App
        QueryPurchasesParams queryInAppPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        // Owned in-app purchases are handled in onQueryPurchasesResponseInApp.
        billingClient.queryPurchasesAsync(queryInAppPurchasesParams, this::onQueryPurchasesResponseInApp);

        if (!isProductInAppDetailsInProgress) {
            isProductInAppDetailsInProgress = true;
            ArrayList<QueryProductDetailsParams.Product> productsList = getInAppProductsList();

            //query for In-App product details to get one-time offer details
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productsList)
                            .build();

            billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                             @Nullable List<ProductDetails> productDetailsList) {
                            LogUtil.d(BILLING_TAG, "IN-APP -> loading ProductDetails " +
                                    "-> onProductDetailsResponse: " + billingResult.getResponseCode());

                            // Same failure handling as the subscription details, applied to the
                            // in-app flags.
                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                isProductInAppDetailsReady = false;
                                isProductInAppDetailsInProgress = false;

                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                                    LogUtil.d(BILLING_TAG, "SUBS -> onProductDetailsResponse: " +
                                            "disconnected, calling initializeBilling...");
                                    initializeBilling();
                                }

                                return;
                            }

                            // Process and store the product details list
                            for (ProductDetails productDetails : productDetailsList) {
                                productDetailsMap.put(productDetails.getProductId(), productDetails);

                                LogUtil.d(BILLING_TAG, "IN-APP -> onProductDetailsResponse -> saving ProductDetails: " + productDetails);
                            }

                            // Marks in-app details ready and posts the in-app event. isAllReady
                            // becomes true only once both detail loads and the client are ready.
                            isProductInAppDetailsReady = true;
                            isProductInAppDetailsInProgress = false;
                            EventBus.getDefault().post(new BillingInAppDataReadyEvent());

                            hideBillingProgress();
                        }
                    });
        }
    }

    /**
     * Restores owned subscriptions. Every non-null purchase is saved to DataKeeper, and the server
     * confirmation, acknowledgement and user reload run only when the cached user is not VIP. No
     * success analytics are sent on this path.
     */
    public void onQueryPurchasesResponseSubs(@NonNull BillingResult billingResult,
                                             @NonNull List<Purchase> purchasesList) {
        LogUtil.e(BILLING_TAG, "SUBS onQueryPurchasesResponse fired!");

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchasesList.isEmpty()) {
                LogUtil.d(BILLING_TAG, "SUBS purchasesList is empty!");
                return;
            }

            LogUtil.d(BILLING_TAG, "SUBS purchasesList: " + purchasesList.size());

            for (Purchase subscribePurchase : purchasesList) {
                LogUtil.d(BILLING_TAG, "SUBS purchasesList -> subscribePurchase: " + (subscribePurchase == null ? null : subscribePurchase.getProducts()));

                if (subscribePurchase != null)
                    //save subscribePurchase for app
                    DataKeeper.getInstance().setSubsPurchasedData(subscribePurchase);

                // VIP status comes from the cached user at the time of each loop iteration.
                User self = DataKeeper.getInstance().getUserSelf();
                boolean userIsVip = self != null && self.isVip();

                String productId = null;

                if (subscribePurchase != null && subscribePurchase.getProducts().size() > 0) {
                    productId = subscribePurchase.getProducts().get(0);
                }

                LogUtil.v(BILLING_TAG, "SUBS purchasesList -> loaded product from purchase " + productId);

                // A null purchase also gives a null productId, so the subscribePurchase
                // dereference below only runs for non-null purchases.
                if (productId != null) {
                    if (!userIsVip) {
                        String subProduct = productId;

                        //call our server for subscription
                        WebApi.getInstance().paymentConfirm(productId,
                                subscribePurchase.getPurchaseToken(),
                                new WebCallback<BaseResponse<JsonElement>>() {
                                    @Override
                                    public void success(@Nullable BaseResponse<JsonElement> response) {
                                        LogUtil.d(BILLING_TAG, "SUBS -> paymentConfirm -> " + (response == null ? " null" : response.getMsg()));

                                        if (response != null && response.isSuccess()) {
                                            // Acknowledged only after server success. The result
                                            // is only logged.
                                            if (!subscribePurchase.isAcknowledged()) {
                                                LogUtil.d(BILLING_TAG, "SUBS -> subscribePurchase is NOT acknowledged " +
                                                        "-> processing...");

                                                AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                        AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(subscribePurchase.getPurchaseToken())
                                                                .build();

                                                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                                        new AcknowledgePurchaseResponseListener() {
                                                            @Override
                                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
                                                                    LogUtil.d(BILLING_TAG, "SUBS -> subscribePurchase SUCCESSFULLY acknowledged!");
                                                            }
                                                        });
                                            }

                                            if (billingCallback != null)
                                                billingCallback.onSubsPaymentConfirmSuccess(subProduct);

                                            // Finishes the billing screen after the refresh and
                                            // runs the promo check, as in the purchase-flow path.
                                            reloadUser(true, true);
                                        } else {
                                            hideBillingProgress();
                                        }

                                        // Clears the cached id only when it matches this
                                        // subscription.
                                        if (Objects.equals(subProduct, getPurchasingProduct()))
                                            clearPurchasingProduct();
                                    }

                                    @Override
                                    public void onFailure(final Call<BaseResponse<JsonElement>> call, final Throwable t) {
                                        LogUtil.d(BILLING_TAG, "SUBS -> paymentConfirm -> bad response: " + t.toString());
                                        hideBillingProgress();

                                        super.onFailure(call, t);
                                    }
                                });
                    }
                }
            }
        } else {
            LogUtil.d(BILLING_TAG, "SUBS onQueryPurchasesResponse problems: " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
        }
    }

    /**
     * Restores owned in-app purchases: pending ones are recorded, and purchased ones are
     * confirmed, consumed, announced with a popup and followed by a user reload that does not
     * finish the screen. The first not-yet-purchased known in-app item ends the method, so later
     * items in the list wait for the next query.
     */
    public void onQueryPurchasesResponseInApp(@NonNull BillingResult billingResult,
                                              @NonNull List<Purchase> purchasesList) {
        LogUtil.e(BILLING_TAG, "IN-APP onQueryPurchasesResponse fired");

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // The pending set is emptied first, then rebuilt from this query's PENDING items, so
            // it reflects Play's current state rather than what was stored earlier.
            BaseApplication.getInstance().pendingPurchaseProducts.clear();

            if (purchasesList.isEmpty()) {
                LogUtil.d(BILLING_TAG, "IN-APP purchasesList is empty!");
                return;
            }

            LogUtil.d(BILLING_TAG, "IN-APP purchasesList: " + purchasesList.size());

            for (Purchase inAppPurchase : purchasesList) {
                LogUtil.d(BILLING_TAG, "IN-APP purchasesList -> inAppPurchase: " + (inAppPurchase == null ? null : inAppPurchase.getProducts()));

                User self = DataKeeper.getInstance().getUserSelf();
                boolean userIsVip = self != null && self.isVip();

                String productId = null;

                if (inAppPurchase != null && inAppPurchase.getProducts().size() > 0) {
                    productId = inAppPurchase.getProducts().get(0);
                }

                LogUtil.v(BILLING_TAG, "IN-APP purchasesList -> loaded product from purchase " + productId);

                if (inAppPurchase == null || productId == null)
                    continue;

                // Unlike onPurchasesUpdated, no startPendingPurchaseAwaiting is sent here. Only
                // the set is updated.
                if (inAppPurchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                        && BillingHelper.checkProductIsInApp(productId)) {
                    if (inAppPurchase.getPurchaseState() == Purchase.PurchaseState.PENDING
                            && !BaseApplication.getInstance().pendingPurchaseProducts.contains(productId)) {
                        BaseApplication.getInstance().pendingPurchaseProducts.add(productId);
                    }

                    return;
                }

                if (BaseApplication.getInstance().pendingPurchaseProducts.contains(productId))
                    BaseApplication.getInstance().pendingPurchaseProducts.remove(productId);

                // Purchased items stop the screen's pending wait before the server call.
                if (billingCallback != null)
                    billingCallback.stopPendingPurchaseAwaiting();

                String inAppProduct = productId;

                //call our server to confirm the purchase
                WebApi.getInstance().paymentConfirm(productId,
                        inAppPurchase.getPurchaseToken(),
                        new WebCallback<BaseResponse<JsonElement>>() {
                            @Override
                            public void success(@Nullable BaseResponse<JsonElement> response) {
                                LogUtil.d(BILLING_TAG, "IN-APP -> paymentConfirm -> " + (response == null ? " null" : response.getMsg()));

                                if (response != null && response.isSuccess()) {
                                    //consume purchase after successful response, if it is In-App
                                    if (checkProductIsInApp(inAppProduct)) {
                                        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                                                .setPurchaseToken(inAppPurchase.getPurchaseToken())
                                                .build();

                                        billingClient.consumeAsync(consumeParams,
                                                new YbooConsumeResponseListener());
                                    }

                                    if (billingCallback != null)
                                        billingCallback.onInAppPaymentConfirmSuccess(inAppProduct);

                                    // The popup is shown for any confirmed product. An id outside
                                    // the quantity switch maps to -1.
                                    showCrystalsPopup(inAppProduct);

                                    // Refreshes the user and config without finishing the screen,
                                    // since this runs from a query rather than from a flow the
                                    // user just completed.
                                    reloadUser(false, false);
                                } else {
                                    hideBillingProgress();
                                }

                                if (Objects.equals(inAppProduct, getPurchasingProduct()))
                                    clearPurchasingProduct();
                            }

                            @Override
                            public void onFailure(final Call<BaseResponse<JsonElement>> call, final Throwable t) {
                                LogUtil.d(BILLING_TAG, "IN-APP -> paymentConfirm -> bad response: " + t.toString());
                                hideBillingProgress();

                                super.onFailure(call, t);
                            }
                        });
            }
        } else {
            LogUtil.d(BILLING_TAG, "IN-APP getPurchases problems: " + billingResult.getResponseCode() + ", " + billingResult.getDebugMessage());
        }
    }

    /**
     * Refreshes the current user, then the app config. On success it stores the user in DataKeeper
     * and posts it on EventBus, then applies the config through AppRepository. Only after the
     * config arrives does it finish the screen when isNeedToFinish is set, first running the promo
     * check when isForSubscriptions is also set. Progress is hidden as soon as the user call
     * returns either way.
     */
    private void reloadUser(boolean isNeedToFinish, boolean isForSubscriptions) {
        WebApi.getInstance().getUser(null, new WebCallback<BaseResponse<UserData>>() {
            @Override
            public void onFailure(Call<BaseResponse<UserData>> call, Throwable t) {
                hideBillingProgress();
                super.onFailure(call, t);
            }

            @Override
            public void success(final BaseResponse<UserData> response) {
                hideBillingProgress();

                if (response.isSuccess()) {
                    User responseUser = response.getData().getUser();
                    DataKeeper.getInstance().setUserSelf(responseUser);
                    EventBus.getDefault().post(responseUser);

                    if (BuildConfig.ENABLE_LOG)
                        LogUtil.d(BILLING_TAG, "reloadUser -> getUser done " + responseUser);

                    // The config is requested only after a successful user response, so
                    // finishAfterBilling never runs when either call fails.
                    WebApi.getInstance().getConfig(new WebCallback<BaseResponse<Map>>() {
                        @Override
                        public void success(BaseResponse<Map> mapBaseResponse) {
                            if (null != mapBaseResponse) {
                                LogUtil.d(BILLING_TAG, "reloadUser -> getConfig response - " + mapBaseResponse);
                                AppRepository.applyAppConfig(mapBaseResponse.getData());

                                if (isNeedToFinish) {
                                    if (isForSubscriptions) launchPromoScreenIfNeeded();

                                    if (billingCallback != null)
                                        billingCallback.finishAfterBilling();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts PromoScreenEvent only if the promo gift has not been shown, the master-about screen
     * has been shown, a cached user exists and that user is on the white list. Any failed
     * condition returns silently.
     */
    public void launchPromoScreenIfNeeded() {
        if (DataKeeper.getInstance().isPromoGiftShown()) return;
        if (!DataKeeper.getInstance().isMasterAboutShown()) return;

        User self = DataKeeper.getInstance().getUserSelf();
        if (self == null) return;

        if (self.isInWhiteList()) EventBus.getDefault().post(new PromoScreenEvent());
    }

    /**
     * Only called after a launch with an OK result. The matching hide happens in the confirmation,
     * failure, detail-load and reload paths.
     */
    private void showBillingProgress() {
        if (billingCallback != null)
            billingCallback.showBillingProgress();
    }

    private void hideBillingProgress() {
        if (billingCallback != null)
            billingCallback.hideBillingProgress();
    }

    /**
     * Logs and delegates to showPaymentPopup, which turns the id into a quantity.
     */
    public void showCrystalsPopup(@NonNull String productId) {
        LogUtil.d("crystalsTag", "BillingHelper -> showCrystalsPopup -> " + productId);

        showPaymentPopup(productId);
    }

    /**
     * Passes an empty id, which matches no case in showPaymentPopup and so reaches the
     * notification as quantity -1.
     */
    public void showErrorPopup() {
        LogUtil.d("crystalsTag", "BillingHelper -> showErrorPopup -> cached" + getPurchasingProduct());

        showPaymentPopup("");
    }

    /**
     * Delegates straight to InternalPushUtil, with no billing state involved.
     */
    public void showPendingPaymentPopup() {
        InternalPushUtil.getInstance().showPendingPaymentNotification();
    }

    /**
     * Maps an in-app id to its quantity for the notification. For example, credits1150 gives 1150,
     * and both credits250 and credits250promo give 250. Subscription ids, unknown ids and the
     * empty string leave quantity at -1, and the notification is still shown with that value.
     */
    public void showPaymentPopup(@NonNull String productId) {
        int quantity = -1;

        switch (productId) {
            case "credits100":
                quantity = 100;
                break;
            case "credits550":
                quantity = 550;
                break;
            case "credits1250":
                quantity = 1250;
                break;
            case "credits2750":
                quantity = 2750;
                break;
            case "credits1150":
                quantity = 1150;
                break;
            case "credits2550":
                quantity = 2550;
                break;
            case "credits7250":
                quantity = 7250;
                break;
            case "credits16000":
                quantity = 16000;
                break;
            case "credits250":
                quantity = 250;
                break;
            case "credits250promo":
                quantity = 250;
                break;
        }

        InternalPushUtil.getInstance().showCrystalsNotification(quantity);
    }

    /**
     * Screen type of the current callback, or null without one. With null, no second analytics
     * event is chosen.
     */
    @Nullable
    private PaymentScreenType getCallbackScreenType() {
        if (billingCallback != null)
            return billingCallback.getScreenType();

        return null;
    }

    /**
     * Chosen subscription type from the callback. Null is treated as the trial in the refusal
     * analytics.
     */
    @Nullable
    private BillingActivity.SubsType getChosenSubsType() {
        if (billingCallback != null)
            return billingCallback.getChosenSubsType();

        return null;
    }

    /**
     * Starts a purchase for a cached product. It first replaces the stored callback, even with
     * null, and stops any pending wait. It returns false without contacting Play when details are
     * missing or a subscription has no offers. Otherwise it launches the flow and returns true
     * only for an OK launch result. The actual purchase result arrives later in
     * onPurchasesUpdated.
     */
    public boolean launchBillingFlow(@NonNull String productId,
                                     @Nullable IBillingCallback callback,
                                     Activity activity) {
        this.billingCallback = callback;

        if (billingCallback != null)
            billingCallback.stopPendingPurchaseAwaiting();

        ProductDetails productDetails = productDetailsMap.get(productId);

        // Details exist only after getPurchasesAsync has loaded them, so calling this before the
        // details events have been posted always fails here.
        if (productDetails == null) { //cached ProductDetails for purchase is null
            LogUtil.e(BILLING_TAG, "Not found details for productId " + productId + "!");
            return false;
        }

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsBuilder.setProductDetails(productDetails);

        //if product is subs -> getting offer token
        if (Objects.equals(productDetails.getProductType(), BillingClient.ProductType.SUBS)) {
            List<ProductDetails.SubscriptionOfferDetails> subsOfferDetailsList = productDetails.getSubscriptionOfferDetails();

            if (subsOfferDetailsList == null || subsOfferDetailsList.size() <= 0) {
                LogUtil.e(BILLING_TAG, "launchBillingFlow -> subsOfferDetailsList is null or empty to get token!");
                return false;
            } else { //at this point we have available ProductDetails
                // The first offer's token is used, the same offer whose first phase getPriceText
                // and getPriceAmountMicro display.
                productDetailsParamsBuilder.setOfferToken(subsOfferDetailsList.get(0).getOfferToken());
            }
        }

        // Build the billing flow params with the list of product details
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(productDetailsParamsBuilder.build()))
                .build();

        // Launch the billing flow
        BillingResult launchBillingFlowResult = billingClient.launchBillingFlow(activity, flowParams);

        LogUtil.d(BILLING_TAG, "launchBillingFlow -> productId " + productId +
                ", start result - " + launchBillingFlowResult.getResponseCode());

        boolean isSuccess = launchBillingFlowResult.getResponseCode() == BillingClient.BillingResponseCode.OK;

        // Progress is shown and the id cached only for an OK launch, so failed launches leave no
        // stale purchasing id behind.
        if (isSuccess) {
            showBillingProgress();
            cachePurchasingProduct(productId);
        }

        return isSuccess;
    }

    /**
     * Does nothing if the object was never created, so it can be called without starting a
     * connection.
     */
    public static void safeClearBilling() {
        if (instance != null)
            instance.clearBilling();
    }

    /**
     * Ends and drops the client, resets the counters and Ready flags, empties the details map and
     * the purchasing id, and detaches the callback. It also removes this object from the
     * application's purchase listeners. The instance itself stays, so a later initializeBilling
     * builds a new client on the same object.
     */
    private void clearBilling() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        connectAttemptsCount = 0;
        isProductSubsDetailsReady = false;
        isProductInAppDetailsReady = false;
        // The map is cleared in place, so code holding a reference to it sees the empty map.
        productDetailsMap.clear();
        clearPurchasingProduct();

        billingCallback = null;

        BaseApplication.getInstance().purchaseListeners.remove(this);
    }

    /**
     * If the object exists, it reconnects only when something is not ready. Otherwise getInstance
     * creates it, and the constructor connects.
     */
    public static void safeReconnect() {
        if (instance != null) {
            instance.reconnectIfNeeded();
        } else {
            getInstance();
        }
    }

    /**
     * Resets the attempt counter before initializing, so a connection that had reached the cap
     * gets five new attempts. When everything is ready it does nothing.
     */
    private void reconnectIfNeeded() {
        if (!isAllReady()) { //we need to recreate billing connection
            connectAttemptsCount = 0;
            initializeBilling();

            LogUtil.d(BILLING_TAG, "reconnectIfNeeded -> started");
        } else {
            LogUtil.d(BILLING_TAG, "reconnectIfNeeded -> all is OK, return");
        }
    }

    /**
     * True when the application's pending in-app set is empty. The in-app error popups require it.
     */
    public static boolean isNoPendingPurchases() {
        return BaseApplication.getInstance().pendingPurchaseProducts.isEmpty();
    }

    /**
     * True only with a connected client and both detail loads finished successfully. This is what
     * reconnectIfNeeded checks.
     */
    public boolean isAllReady() {
        return billingClient != null && billingClient.isReady() &&
                isProductSubsDetailsReady && isProductInAppDetailsReady;
    }

    /**
     * Asks the client whether the given feature string is supported and returns true only for OK.
     * It returns false without asking when the client is missing or not ready, which makes
     * initializeBilling skip all queries.
     */
    public boolean areSubscriptionsSupported() {
        if (billingClient == null || !billingClient.isReady()) {
            LogUtil.e(BILLING_TAG, "areSubscriptionsSupported -> return, billingClient is not ready");
            return false;
        }

        BillingResult billingResult = billingClient.isFeatureSupported("fff");

        LogUtil.d(BILLING_TAG, "areSubscriptionsSupported -> " + billingResult);

        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Recreation of all billing logics from scratch, use with caution!
     */
    public static void safeFullReconnect() {
        // Rebuilds everything on an existing object, or creates the object if none exists yet.
        if (instance != null)
            instance.fullReconnectBilling();
        else
            getInstance();
    }

    /**
     * Same reset as clearBilling, but the object stays registered as a purchase listener and
     * initializeBilling runs immediately. Because the callback is nulled, replies to requests
     * already in flight no longer reach any screen.
     */
    private void fullReconnectBilling() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        connectAttemptsCount = 0;
        isProductSubsDetailsReady = false;
        isProductInAppDetailsReady = false;
        productDetailsMap.clear();
        clearPurchasingProduct();

        billingCallback = null;

        initializeBilling();
    }

    /**
     * Identifies the billing screen for analytics. Only SUBS_OLD_TRY_VIP, SUBS_OLD_TRY_VIP_GIRL,
     * SUBS_TRY_VIP_SLIDES and SUBS_TRY_VIP_BACK_SLIDES select extra events in this class.
     */
    public enum PaymentScreenType {
        SUBS_OLD_TRY_VIP,
        SUBS_OLD_TRY_VIP_GIRL,
        SUBS_OLD_TRY_VIP_BACK,
        SUBS_VIP_GIRL,
        SUBS_TRY_VIP_SLIDES,
        SUBS_TRY_VIP_BACK_SLIDES,
        IN_APP_CRYSTALS,
    }

    /**
     * Contract for a screen that starts a purchase. The progress methods, finishAfterBilling and
     * getScreenType must be implemented. The rest have defaults that only log or return null.
     */
    public interface IBillingCallback {
        void showBillingProgress();

        void hideBillingProgress();

        /**
         * Called only from reloadUser after the config has been applied, when the caller asked to
         * finish.
         */
        void finishAfterBilling();

        default void onSubsPaymentConfirmSuccess(String productId) {
            LogUtil.d(BILLING_TAG, "onSubsPaymentConfirmSuccess for productId - " + productId);
        }

        default void onInAppPaymentConfirmSuccess(String productId) {
            LogUtil.d(BILLING_TAG, "onInAppPaymentConfirmSuccess for productId - " + productId);
        }

        /**
         * Called from onPurchasesUpdated when a known in-app purchase first becomes PENDING.
         */
        default void startPendingPurchaseAwaiting() {
        }

        /**
         * Called at the start of launchBillingFlow and when a known in-app purchase is found
         * purchased.
         */
        default void stopPendingPurchaseAwaiting() {
        }

        /**
         * The returned bundle is attached to the success, refusal and failure analytics events. A
         * null bundle sends the events without extra data.
         */
        default Bundle createBundleForAnalytics() {
            return null;
        }

        default BillingActivity.SubsType getChosenSubsType() {
            return null;
        }

        /**
         * Decides which second analytics event is sent on success or refusal.
         */
        PaymentScreenType getScreenType();
    }

    /**
     * Log tag shared by this class and the callback's default methods.
     */
    public static final String BILLING_TAG = "billingTag";
    /**
     * Bundle key for the Play services status code in GP_SERVICE_UNAVAILABLE.
     */
    public static final String KEY_ERROR_CODE = "error_code";
    /**
     * Bundle key for device info in the Play services and billing-support events.
     */
    public static final String KEY_DEVICE_INFO = "device_info";
}
