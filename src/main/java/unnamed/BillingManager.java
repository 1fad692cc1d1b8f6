/*
 * Keeps one shared connection to the Google Play Billing library and turns its results into
 * prices, purchase flows, analytics events and server confirmations. getInstance creates the
 * manager, registers it with the application and calls startConnection, which checks Play
 * services, builds the client and connects through connectWithRetry with at most five attempts
 * until resetRetries clears the count. Once the client is ready, queryProductDetails asks for
 * owned subscriptions and in-app credit packs and, once per manager, for their product details.
 * The price helpers and launchPurchaseFlow read those details from productDetailsCache.
 * launchPurchaseFlow stores the caller's PurchaseCallback and the product id, and
 * onPurchasesUpdated later reads both to log results, confirm purchases through ApiClient and
 * track pending products in BaseApplication.pendingProducts.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesConfig;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.GoogleApiAvailability;
import com.tellavan.dating.R;
import com.tellavan.dating.event.PromoScreenEvent;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.services.AnalyticsCrystalsErrorWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements PurchasesUpdatedListener so startConnection can hand this same object to the client
 * builder, which routes purchase results back to onPurchasesUpdated.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Starts at -1 in getInstance, a value none of the shouldSkipConnection checks match; volatile
     * so reads on one thread see writes made on another.
     */
    public volatile int lastResponseCode;
    /**
     * When true, shouldSkipConnection refuses new connections unless billing is already ready or
     * blocked; getInstance starts it false.
     */
    public volatile boolean retryDisabled;

    /**
     * Raw map from product id string to ProductDetails, so every read casts. startConnection
     * replaces it with an empty map whenever it builds a new client.
     */
    public HashMap productDetailsCache;
    /**
     * Null until startConnection builds it; stays null if the Play services check fails or a
     * builder check reports an error.
     */
    public BillingClientWrapper billingClient;
    /**
     * Assigned only after startConnection returns inside getInstance, so the field is still null
     * while that first connection attempt runs.
     */
    public static BillingManager instance;

    /**
     * Read by resetRetries and shouldSkipConnection; together with billingBlocked it stops both
     * from forcing a reconnect.
     */
    public boolean billingReady;
    /**
     * Counts connect attempts made by connectWithRetry. Attempts stop at 5 until resetRetries sets
     * it back to 0.
     */
    public int retryCount;
    /**
     * Latch that makes queryProductDetails request subscription details only once per manager,
     * while owned subscriptions are queried on every call.
     */
    public boolean subsQueryStarted;
    /**
     * Read by resetRetries and shouldSkipConnection; no shown code here sets it to true.
     */
    public boolean billingBlocked;
    /**
     * Same once-only latch as subsQueryStarted, for the in-app credit pack details query.
     */
    public boolean inAppQueryStarted;
    /**
     * Replaced on every launchPurchaseFlow call and null-checked before each use, because it can
     * be absent when results arrive.
     */
    public PurchaseCallback purchaseCallback;
    /**
     * Set only after a purchase flow launches with response 0, and cleared once a credit pack
     * failure or cancel has been reported.
     */
    public String pendingProductId;

    /**
     * Linear search over a fresh copy of the CreditPacks id list. A null or unknown id returns
     * false, because id.equals(null) is false.
     */
    public static boolean isCreditProduct(String productId) {
        ArrayList<String> creditIds = new ArrayList<>(CreditPacks.getAllProductIds());
        String[] ids = creditIds.toArray(new String[0]);
        int count = ids.length;

        for(int index = 0; index < count; ++index) {
            String id = ids[index];
            if (id.equals(productId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks the id against the seven hard-coded subscription ids. buildSubscriptionProducts uses
     * the same ids, so a new plan must be added in both places. For example "vip_subs_month"
     * returns true, and "credits110" returns false.
     */
    public static boolean isSubscription(String productId) {
        ArrayList<String> subscriptionProductIds = new ArrayList();
        subscriptionProductIds.add("vip_subs_new_week_with_7_day_trial");
        subscriptionProductIds.add("vip_subs_month");
        subscriptionProductIds.add("vip_subs_6_months");
        subscriptionProductIds.add("vip_subs_week");
        subscriptionProductIds.add("vip_subs_new_month");
        subscriptionProductIds.add("vip_subs_3_months");
        subscriptionProductIds.add("vip_subs_12_months");
        String[] ids = subscriptionProductIds.toArray(new String[0]);

        int count = ids.length;

        for(int index = 0; index < count; ++index) {
            String id = ids[index];
            if (id.equals(productId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Lazily creates the singleton. All flags and the cache are set before the manager is
     * registered and connected, because startConnection and its checks read them straight away.
     */
    public static BillingManager getInstance() {
        BillingManager manager = instance;
        if (manager == null) {
            manager = new BillingManager();
            manager.retryCount = 0;
            manager.productDetailsCache = new HashMap();
            manager.billingReady = false;
            manager.subsQueryStarted = false;
            manager.billingBlocked = false;
            manager.inAppQueryStarted = false;
            manager.lastResponseCode = -1;
            manager.retryDisabled = false;
            manager.pendingProductId = null;
            // Registers the manager with the application before connecting, so the application
            // holds it even if the connection fails.
            BaseApplication.instance.registeredServices.add(manager);
            manager.startConnection();
            instance = manager;
        }

        return manager;
    }

    /**
     * Returns the price of a cached product in micros: the first pricing phase of the first offer
     * for subscriptions, or the one-time offer price for credit packs. For example, a pack priced
     * at 4.99 gives 4990000. Returns -1 when the product is not cached. For a subscription the
     * first phase is taken even if it is a free trial, whereas getFormattedPrice skips such
     * phases.
     */
    public static long getPriceAmountMicros(String productId) {
        ProductDetails details = (ProductDetails) getInstance().productDetailsCache.get(productId);
        if (details != null) {
            boolean isSubs = isSubscription(productId);
            boolean isConsumable = isCreditProduct(productId);
            if (isSubs) {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty() && !offers.get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
                    return ((offers.get(0)).getPricingPhases().getPricingPhaseList().get(0)).getPriceAmountMicros();
                }
            } else if (isConsumable) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOfferDetails = details.getOneTimePurchaseOfferDetails();
                if (oneTimeOfferDetails != null) {
                    return oneTimeOfferDetails.getPriceAmountMicros();
                }
            }

            // Reached for a cached product that is neither a subscription nor a credit pack, or
            // whose offer or phase list is empty.
            return -1L;
        } else {
            AppMessageLogger.debug("No cached price micros data");
            return -1L;
        }
    }

    /**
     * Gives the store's localized price text for a cached product, or defaultValue whenever the
     * product is not cached or has no usable offer.
     */
    public static String getFormattedPrice(String productId, String defaultValue) {
        ProductDetails details = (ProductDetails) getInstance().productDetailsCache.get(productId);
        if (details != null) {
            boolean isSubs = isSubscription(productId);
            boolean isConsumable = isCreditProduct(productId);
            if (!isSubs) {
                if (isConsumable) {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimeOfferDetails = details.getOneTimePurchaseOfferDetails();
                    if (oneTimeOfferDetails != null) {
                        return oneTimeOfferDetails.getFormattedPrice();
                    }
                }

                return defaultValue;
            }

            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                Iterator phases = offers.get(0).getPricingPhases().getPricingPhaseList().iterator();

                // The first paid phase is the price to show; free trial phases are skipped
                while(phases.hasNext()) {
                    ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase)phases.next();
                    // Compares against the literal text "Free", ignoring case. A trial phase whose
                    // formatted price reads differently is therefore returned as the price. If
                    // every phase matches, the loop falls through to defaultValue.
                    if (!phase.getFormattedPrice().equalsIgnoreCase("Free")) {
                        return phase.getFormattedPrice();
                    }
                }

                return defaultValue;
            }
        }

        // Reached when the product is not cached, or when a cached subscription has a null or
        // empty offer list.
        AppMessageLogger.debug("No cached price data");
        return defaultValue;
    }

    /**
     * Builds one query entry of type "subs" for each subscription id, in the same order as
     * isSubscription. A fresh builder per entry keeps one entry's fields from leaking into the
     * next.
     */
    public static ArrayList buildSubscriptionProducts() {
        ArrayList productList = new ArrayList<>();
        ProductQueryBuilder productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_new_week_with_7_day_trial";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_month";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_6_months";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_week";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_new_month";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_3_months";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        productBuilder = new ProductQueryBuilder();
        productBuilder.productId = "vip_subs_12_months";
        productBuilder.productType = "subs";
        productList.add(productBuilder.build());
        return productList;
    }

    /**
     * Returns true only when Play services reports 0 for the required version. resultCode starts
     * at -2, so if the check throws, -2 is what gets logged. Any unavailable result logs
     * GP_SERVICE_UNAVAILABLE with the code and device info. startConnection, shouldSkipConnection
     * and connectWithRetry all call this, so each failed check logs its own event.
     */
    public static boolean checkPlayServices() {
        int resultCode = -2;
        boolean isAvailable = false;
        try {
            resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance.getApplicationContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            isAvailable = resultCode == 0;
        } catch (Exception e) {
            e.toString();
            int tag = AppConstants.TAG;
        }

        if (!isAvailable) {
            Bundle bundle = new Bundle();
            bundle.putString("error_code", String.valueOf(resultCode));
            bundle.putString("device_info", AppUtils4.getDeviceInfo());
            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.GP_SERVICE_UNAVAILABLE, bundle);
        }

        return isAvailable;
    }

    /**
     * Posts at most one promo event, and only when "promo_gift_shown" is unset, the master-about
     * screen has been shown and a current user exists. With registration rewards enabled, a
     * registration bonus wins over a claimable daily reward. Otherwise only whitelisted users get
     * PromoScreenEvent.
     */
    public static void showPromoGift() {
        AppCache appCache = AppCache.instance;
        if (!Prefs.getBoolean("promo_gift_shown", false) && appCache.isMasterAboutShown()) {
            User user = appCache.getCurrentUser();
            if (user != null) {
                if (DailyRewardChecks.isRegRewardsLogicEnabled()) {
                    if (DailyRewardChecks.hasRegistrationBonus()) {
                        EventBus.getDefault().post(new PromoGiftEvent());
                    } else if (DailyRewardChecks.isDailyRewardsLogicEnabled() && DailyRewardChecks.hasDailyRewardToClaim()) {
                        EventBus.getDefault().post(new TrialSuccessEvent());
                    }
                } else if (user.isInWhiteList()) {
                    EventBus.getDefault().post(new PromoScreenEvent());
                }

            }
        }
    }

    /**
     * Leaves a ready, blocked connection alone. In every other case it sets retryCount back to 0
     * and reconnects, which allows five fresh attempts. With no instance yet, getInstance does the
     * first connection itself.
     */
    public static void resetRetries() {
        BillingManager manager = instance;
        if (manager != null) {
            BillingClientWrapper billingClient = manager.billingClient;
            if (billingClient != null && billingClient.isReady() && manager.billingReady && manager.billingBlocked) {
                int tag = AppConstants.TAG;
            } else {
                manager.retryCount = 0;
                manager.startConnection();
                int tag = AppConstants.TAG;
            }
        } else {
            getInstance();
        }
    }

    /**
     * A negative credit count for the product selects the error layout. Any other count, including
     * 0, shows the success layout with the count formatted into the crystals_added string. Both
     * branches go through the CRYSTALS channel of PushNotifier.
     */
    public static void showCrystalsResult(String productId) {
        int crystalsAdded = CreditPacks.getCreditsForProduct(productId);
        int tag = AppConstants.TAG;
        PushNotifier pushNotifier = PushNotifier.getInstance();
        RemoteViews view;
        if (crystalsAdded < 0) {
            view = new RemoteViews(BaseApplication.instance.getApplicationContext().getPackageName(), R.layout.internal_push_crystals_error);
            view.setImageViewResource(R.id.iv_pic, R.drawable.ic_payment_error);
            pushNotifier.showNotification(PushType.CRYSTALS, view, null);
        } else {
            view = new RemoteViews(BaseApplication.instance.getApplicationContext().getPackageName(), R.layout.internal_push_crystals_success);
            view.setTextViewText(R.id.tv_added_crystals, String.format(Locale.getDefault(), BaseApplication.instance.getApplicationContext().getString(R.string.crystals_added), crystalsAdded));
            view.setImageViewResource(R.id.iv_pic, R.drawable.ic_payment_crystals_success);
            pushNotifier.showNotification(PushType.CRYSTALS, view, null);
        }

    }

    public final void clearPendingProduct() {
        int tag = AppConstants.TAG;
        this.pendingProductId = null;
    }

    /**
     * Synchronized so that overlapping calls cannot both pass the once-only latches. Owned
     * purchases for both types are queried on every call, but product details only on the first
     * call that finds the client ready. Each callback gets a distinct number from 0 to 3 to tell
     * the four results apart. When the client is missing or not ready, the call does nothing.
     */
    public final synchronized void queryProductDetails() {
        if (this.billingClient != null && this.billingClient.isReady()) {
            PurchasesQueryBuilder subsParamsBuilder = new PurchasesQueryBuilder(1);
            subsParamsBuilder.productType = "subs";
            QueryPurchasesParams subsParams = subsParamsBuilder.build();
            this.billingClient.queryPurchasesAsync(subsParams, new BillingCallback(this, 0));
            if (!this.subsQueryStarted) {
                this.subsQueryStarted = true;
                ArrayList subsProducts = buildSubscriptionProducts();
                BillingRequest subsRequest = new BillingRequest();
                subsRequest.setProductList(subsProducts);
                // Checked after setProductList so that a request without a product list fails
                // here, before reaching the client.
                if (subsRequest.productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductDetailsQuery params = new ProductDetailsQuery(subsRequest);
                this.billingClient.queryProductDetailsAsync(params, new BillingCallback(this, 1));
            }

            PurchasesQueryBuilder inAppParamsBuilder = new PurchasesQueryBuilder(1);
            inAppParamsBuilder.productType = "inapp";
            QueryPurchasesParams inAppParams = inAppParamsBuilder.build();
            this.billingClient.queryPurchasesAsync(inAppParams, new BillingCallback(this, 2));
            if (!this.inAppQueryStarted) {
                this.inAppQueryStarted = true;
                // In-app details are requested for every id CreditPacks returns, so a new pack
                // needs no change in this method.
                ArrayList inAppProducts = new ArrayList<>();
                for (String productId : (List<String>) CreditPacks.getAllProductIds()) {
                    ProductQueryBuilder productBuilder = new ProductQueryBuilder();
                    productBuilder.productId = productId;
                    productBuilder.productType = "inapp";
                    inAppProducts.add(productBuilder.build());
                }

                BillingRequest inAppRequest = new BillingRequest();
                inAppRequest.setProductList(inAppProducts);
                if (inAppRequest.productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ProductDetailsQuery productDetailsParams = new ProductDetailsQuery(inAppRequest);
                this.billingClient.queryProductDetailsAsync(productDetailsParams, new BillingCallback(this, 3));
            }

        } else {
            int tag = AppConstants.TAG;
        }
    }

    /**
     * Called at the end of failure handling in onPurchasesUpdated; does nothing when no callback
     * was registered.
     */
    public final void notifyCallback() {
        if (this.purchaseCallback != null) {
            this.purchaseCallback.onCallbackAfter();
        }

    }

    /**
     * If Play services is unavailable, it only reports and returns, leaving any existing client
     * untouched. Without a client it builds one and connects. A ready client goes straight to
     * queryProductDetails, and a client that is not ready retries connectWithRetry. A new
     * BillingRequest wrapping this manager is created on each call and used as the connection
     * listener.
     */
    public final void startConnection() {
        if (!checkPlayServices()) {
            AppMessageLogger.reportBillingUnavailable();
        } else {
            BillingRequest listener = new BillingRequest(this);
            if (this.billingClient == null) {
                // The cache is emptied whenever a new client is built, so prices from any earlier
                // client are never served.
                this.productDetailsCache = new HashMap();
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                BillingClientBuilder builder = new BillingClientBuilder(applicationContext);
                PendingPurchasesConfig.Builder pendingBuilder = PendingPurchasesConfig.newBuilder();
                // Enables pending purchases for one-time products. The check at the
                // pendingPurchasesConfig test below reports an error if the config is missing.
                pendingBuilder.enableOneTimeProducts();
                builder.pendingPurchasesConfig = pendingBuilder.build();
                builder.listener = this;
                // Context, listener and pending config are checked in that order. The first
                // missing one is reported through BuilderErrors, and billingClient stays null.
                if (applicationContext != null) {
                    if (builder.listener != null) {
                        if (builder.pendingPurchasesConfig != null) {
                            BillingManager purchasesListener = (BillingManager) builder.listener;
                            PendingPurchasesConfig pendingConfig = (PendingPurchasesConfig) builder.pendingPurchasesConfig;
                            BillingClientWrapper client;
                            if (purchasesListener != null) {
                                // The builder decides between the alternate client and the default
                                // wrapper; both receive the same config, context and listener.
                                if (builder.useAlternateClient()) {
                                    client = new AlternateBillingClient(pendingConfig, applicationContext, (BillingManager) builder.listener, builder);
                                } else {
                                    client = new BillingClientWrapper(pendingConfig, applicationContext, (BillingManager) builder.listener, builder);
                                }
                            } else if (builder.useAlternateClient()) {
                                client = new AlternateBillingClient(pendingConfig, applicationContext, builder);
                            } else {
                                client = new BillingClientWrapper(pendingConfig, applicationContext, builder);
                            }
                            this.billingClient = client;
                            Objects.toString(this.billingClient);
                            int tag = AppConstants.TAG;
                            // Connects only after billingClient is assigned, because
                            // connectWithRetry returns without doing anything while the field is
                            // null.
                            this.connectWithRetry(listener);
                            return;
                        }
                        BuilderErrors.report("Pending purchases for one-time products must be supported.");
                        return;
                    }
                    BuilderErrors.report("Please provide a valid listener for purchases updates.");
                    return;
                }
                BuilderErrors.report("Please provide a valid Context.");
            } else if (this.billingClient.isReady()) {
                this.queryProductDetails();
            } else {
                this.connectWithRetry(listener);
            }

        }
    }

    /**
     * Returns false whenever billing is ready or blocked. Otherwise it skips on any of these,
     * checked in order: retries are disabled; five attempts were used and the client is missing or
     * not ready; the last response code is -2, 3 or 5; or Play services is unavailable. For
     * example, retryCount 5 with a client that is not ready returns true before the code is looked
     * at.
     */
    public final boolean shouldSkipConnection() {
        if (!this.billingReady && !this.billingBlocked) {
            if (this.retryDisabled) {
                int tag = AppConstants.TAG;
                return true;
            } else if (this.retryCount >= 5 && (this.billingClient == null || !this.billingClient.isReady())) {
                int tag = AppConstants.TAG;
                return true;
            } else {
                int responseCode = this.lastResponseCode;
                if (responseCode == -2 || responseCode == 3 || responseCode == 5) {
                    int tag = AppConstants.TAG;
                    return true;
                }
                return !checkPlayServices();
            }
        } else {
            return false;
        }
    }

    /**
     * The callback is stored and told about the state change before the cache lookup, so it is
     * notified even when the method then returns false. False also comes back for a subscription
     * without offers. Subscriptions use the first offer's token. billingClient is dereferenced
     * without a null check, so details must be cached and the client built first. pendingProductId
     * is recorded only when the launch returns 0.
     */
    public final boolean launchPurchaseFlow(String productId, PurchaseCallback callback, Activity activity) {
        this.purchaseCallback = callback;
        ProductDetails productDetails;
        if (this.purchaseCallback != null) {
            this.purchaseCallback.onPurchaseStateChanged();
        }

        productDetails = (ProductDetails) this.productDetailsCache.get(productId);
        if (productDetails == null) {
            int tag = AppConstants.TAG;
            return false;
        } else {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails(productDetails);
            if (Objects.equals(productDetails.getProductType(), "subs")) {
                List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty()) {
                    productDetailsParamsBuilder.setOfferToken(offers.get(0).getOfferToken());
                } else {
                    int tag = AppConstants.TAG;
                    return false;
                }
            }

            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setProductDetailsParamsList(java.util.Collections.singletonList(productDetailsParamsBuilder.build()));
            BillingFlowParams billingFlowParams = flowParamsBuilder.build();
            int responseCode = this.billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
            int tag = AppConstants.TAG;
            boolean success = responseCode == 0;
            if (success) {
                if (this.purchaseCallback != null) {
                    this.purchaseCallback.onPurchaseLaunched();
                }

                this.pendingProductId = productId;
            }

            return success;
        }
    }

    /**
     * Response 0 with a purchase list walks the purchases and returns without calling
     * notifyCallback. Any other result reports failures based on pendingProductId and the response
     * code, then calls notifyCallback.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Objects.toString(purchase == null ? null : purchase.getProducts());
                int tag = AppConstants.TAG;
                if (purchase == null) {
                    continue;
                }

                String productId;
                // Only the first product of a purchase is handled; a purchase with no products is
                // skipped.
                if (!purchase.getProducts().isEmpty()) {
                    productId = purchase.getProducts().get(0);
                } else {
                    productId = null;
                }
                if (productId == null) {
                    continue;
                }

                // Subscriptions are saved to AppCache before the details check. A subscription
                // whose details are not cached is saved but gets no analytics and no server
                // confirmation.
                if (isSubscription(productId)) {
                    AppCache.instance.savePurchase(purchase);
                    if (this.productDetailsCache.get(productId) == null) {
                        continue;
                    }
                }

                // State 1 is a completed purchase; subscriptions are handled regardless of state
                if (purchase.getPurchaseState() == 1 || !isCreditProduct(productId)) {
                    // A purchase that reaches this branch leaves the pending set, so a purchase
                    // that was pending and later completes no longer blocks the credit pack
                    // failure reports below.
                    if (BaseApplication.instance.pendingProducts.contains(productId)) {
                        BaseApplication.instance.pendingProducts.remove(productId);
                    }

                    if (this.purchaseCallback != null) {
                        this.purchaseCallback.onPurchaseStateChanged();
                    }

                    // Stays 0 without a callback. No case uses slot 0, so then only the primary
                    // event is logged.
                    int slot = 0;
                    if (this.purchaseCallback != null) {
                        slot = this.purchaseCallback.getSlot();
                    }

                    Bundle bundle = null;
                    if (this.purchaseCallback != null) {
                        bundle = this.purchaseCallback.getPurchaseBundle();
                    }

                    AppEvent event;
                    AppEvent secondaryEvent;
                    // Credit packs log one success event. Subscriptions log a primary event plus
                    // an optional slot-specific one; for example "vip_subs_6_months" with slot 2
                    // logs PREMIUM_SUCCESS_3 and then PREMIUM_SUCCESS_3_SLIDES. "vip_subs_week"
                    // always logs both of its events. Unknown ids log nothing but are still
                    // confirmed below.
                    switch(productId) {
                        case "credits110":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_110, bundle);
                            break;
                        case "credits110promo":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_110_PROMO, bundle);
                            break;
                        case "credits250":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_250, bundle);
                            break;
                        case "credits250promo":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_250_PROMO, bundle);
                            break;
                        case "credits500":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_500, bundle);
                            break;
                        case "credits1050":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_1050, bundle);
                            break;
                        case "credits1150":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_1150, bundle);
                            break;
                        case "credits2550":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_2550, bundle);
                            break;
                        case "credits3100":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_3100, bundle);
                            break;
                        case "credits16000":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_16000, bundle);
                            break;
                        case "credits7000":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_7000, bundle);
                            break;
                        case "credits7250":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.CRYSTALS_SUCCESS_7250, bundle);
                            break;
                        case "vip_subs_12_months":
                            event = AppEvent.PREMIUM_SUCCESS_12M;
                            secondaryEvent = null;
                            if (slot == 3) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_12M_SLIDES;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_3_months":
                            event = AppEvent.PREMIUM_SUCCESS_3M;
                            secondaryEvent = null;
                            if (slot == 3) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_3M_SLIDES;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_6_months":
                            event = AppEvent.PREMIUM_SUCCESS_3;
                            secondaryEvent = null;
                            if (slot == 1) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_3_VIDEOGIRL;
                            } else if (slot == 2) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_3_SLIDES;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_month":
                            event = AppEvent.PREMIUM_SUCCESS_2;
                            secondaryEvent = null;
                            if (slot == 1) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_2_VIDEOGIRL;
                            } else if (slot == 2) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_2_SLIDES;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_new_month":
                            event = AppEvent.PREMIUM_SUCCESS_1M;
                            secondaryEvent = null;
                            if (slot == 3) {
                                secondaryEvent = AppEvent.PREMIUM_SUCCESS_1M_SLIDES;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_new_week_with_7_day_trial":
                            event = AppEvent.REGISTRATION_TRIAL_SUCCESS;
                            secondaryEvent = null;
                            if (slot == 2) {
                                secondaryEvent = AppEvent.TRIAL_SUCCESS_SLIDES;
                            } else if (slot == 4) {
                                secondaryEvent = AppEvent.TRIAL_SUCCESS_AFTERCLOSE;
                            }

                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
                            if (secondaryEvent != null) {
                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), secondaryEvent, bundle);
                            }
                            break;
                        case "vip_subs_week":
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.PREMIUM_SUCCESS_1, bundle);
                            Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.PREMIUM_SUCCESS_1_VIDEOGIRL, bundle);
                            break;
                        default:
                            break;
                    }

                    // Every handled purchase is sent to the server with its token. PurchaseHandler
                    // receives the product and the purchase for the follow-up.
                    String purchaseToken = purchase.getPurchaseToken();
                    PurchaseHandler consumeCallback = new PurchaseHandler(this, productId, purchase);
                    ApiClient.confirmPayment(productId, purchaseToken, consumeCallback);
                    continue;
                }

                // State 2 is a pending purchase; it is remembered until it completes
                if (purchase.getPurchaseState() == 2 && !BaseApplication.instance.pendingProducts.contains(productId)) {
                    BaseApplication.instance.pendingProducts.add(productId);
                    if (this.purchaseCallback != null) {
                        this.purchaseCallback.onPurchaseSecondary();
                        // Returns right after notifying the callback about a new pending purchase,
                        // so later purchases in the same list are not processed in this call.
                        return;
                    }
                }
                // Reached for a credit pack that is not completed and not newly pending, or newly
                // pending without a callback. It ends the loop, so later purchases in the list are
                // not handled in this call.
                break;
            }
            return;
        }

        // Failure path: also reached for response 0 with a null list. The bundle comes from the
        // callback, if any, for the analytics events below.
        Bundle bundle = null;
        if (this.purchaseCallback != null) {
            bundle = this.purchaseCallback.getPurchaseBundle();
        }

        // Credit pack failures are reported only while no product is pending. The code's own
        // labels name response 6 as ERROR, 3 as BILLING_UNAVAILABLE and 2 as SERVICE_UNAVAILABLE.
        // A failure shows the error notification, reports to AnalyticsCrystalsErrorWorker and
        // clears the pending id. Response 1 is reported through reportCancel instead, whether or
        // not products are pending.
        if (this.pendingProductId != null && isCreditProduct(this.pendingProductId)) {
            if (billingResult.getResponseCode() == 6 && BaseApplication.instance.pendingProducts.isEmpty()) {
                int tag = AppConstants.TAG;
                showCrystalsResult("");
                if (this.pendingProductId != null) {
                    AnalyticsCrystalsErrorWorker.reportFailure(this.pendingProductId,
                            "Google BillingClient.BillingResponseCode.ERROR: 6");
                    this.clearPendingProduct();
                }
            }

            if (billingResult.getResponseCode() == 3 && BaseApplication.instance.pendingProducts.isEmpty()) {
                int tag = AppConstants.TAG;
                showCrystalsResult("");
                if (this.pendingProductId != null) {
                    AnalyticsCrystalsErrorWorker.reportFailure(this.pendingProductId,
                            "Google BillingClient.BillingResponseCode.BILLING_UNAVAILABLE: 3");
                    this.clearPendingProduct();
                }
            }

            if (billingResult.getResponseCode() == 2 && BaseApplication.instance.pendingProducts.isEmpty()) {
                int tag = AppConstants.TAG;
                showCrystalsResult("");
                if (this.pendingProductId != null) {
                    AnalyticsCrystalsErrorWorker.reportFailure(this.pendingProductId,
                            "Google BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE: 2");
                    this.clearPendingProduct();
                }
            }

            if (billingResult.getResponseCode() == 1 && this.pendingProductId != null) {
                AnalyticsCrystalsErrorWorker.reportCancel(this.pendingProductId);
                this.clearPendingProduct();
            }

        } else {
            // Without a pending credit pack, responses 6 and 1 log one refusal event. A known tier
            // other than TRIAL_WEEK logs PREMIUM_FAILED; a missing callback or tier logs
            // REGISTRATION_TRIAL_REFUSAL.
            if (billingResult.getResponseCode() == 6 || billingResult.getResponseCode() == 1) {
                PremiumTier tier = null;
                if (this.purchaseCallback != null) {
                    tier = this.purchaseCallback.getPremiumTier();
                }

                AppEvent event;
                if (tier != null && tier != PremiumTier.TRIAL_WEEK) {
                    event = AppEvent.PREMIUM_FAILED;
                } else {
                    event = AppEvent.REGISTRATION_TRIAL_REFUSAL;
                }

                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), event, bundle);
            }
        }

        // Reached by every result other than a successful list, so the callback hears about
        // failures and cancels.
        this.notifyCallback();
    }


    /**
     * Returns without counting when the client is missing or Play services is unavailable. It
     * stops once retryCount reaches 5. The count goes up before connect, so a connect that throws
     * still uses an attempt. For example, the fifth call raises the count to 5 and tries, and
     * every later call returns until resetRetries sets the count back to 0.
     */
    public final void connectWithRetry(BillingRequest listener) {
        if (this.billingClient == null) {
            int tag = AppConstants.TAG;
        } else if (!checkPlayServices()) {
            int tag = AppConstants.TAG;
            AppMessageLogger.reportBillingUnavailable();
        } else if (this.retryCount >= 5) {
            int tag = AppConstants.TAG;
        } else {
            ++this.retryCount;
            int tag = AppConstants.TAG;

            try {
                this.billingClient.connect(listener);
            } catch (Exception e) {
                e.toString();
                int errorTag = AppConstants.TAG;
            }

        }
    }
}
