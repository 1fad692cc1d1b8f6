/*
 * Handles billing library callbacks for a BillingManager by writing into that manager's shared
 * fields, and the type fixed at construction chooses the branch each method runs. Product detail
 * responses either fill the manager's product cache, set its ready or blocked flag, clear the
 * matching query flag, post a PricesLoadedEvent and notify the manager, or reconnect after a
 * disconnect. Purchase updates are saved or tracked as pending in the application, then confirmed
 * with the server through ApiClient, with a PurchaseHandler given the same manager.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;

import java.util.List;
import java.util.Objects;

public final class BillingCallback {
    /**
     * Selects the branch: onProductDetailsResponse runs its first branch (billingReady,
     * subsQueryStarted) for 1 and the other branch for any other value, while onPurchasesUpdated
     * runs its first branch for 0 and the default branch otherwise.
     */
    public final int type;
    public final BillingManager owner;

    /** The response code the billing override service answered with; -1 until it answers. */
    public int overrideResponseCode = -1;

    public BillingCallback(final BillingManager owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /** The billing override service's answer (0 when the request failed). */
    public void onResult(int responseCode) {
        overrideResponseCode = responseCode;
    }

    /**
     * Only response code 0 counts as success, and each returned ProductDetails is cached under its
     * product id, so a repeated id keeps the last entry and products cached earlier stay unless
     * overwritten.
     */
    public void onProductDetailsResponse(final BillingResult billingResult, final List<ProductDetails> ProductDetailsResult) {
        switch (type) {
            case 1: {
                int responseCode = billingResult.getResponseCode();

                if (responseCode == 0) {
                    for (ProductDetails SubRequest : ProductDetailsResult) {
                        owner.productDetailsCache.put(SubRequest.getProductId(), SubRequest);
                        SubRequest.toString();
                    }
                    owner.billingReady = true;
                    // The started flag is cleared on both success and failure, so a query is not
                    // left marked as running once any response arrives.
                    owner.subsQueryStarted = false;
                    EventBus.getDefault().post(new PricesLoadedEvent());
                    owner.notifyCallback();
                } else {
                    owner.billingReady = false;
                    owner.subsQueryStarted = false;
                    // Only a disconnected service triggers a reconnect; any other error just
                    // leaves the flag false.
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        owner.startConnection();
                    }
                }
                break;
            }
            default: {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    for (ProductDetails sku : ProductDetailsResult) {
                        owner.productDetailsCache.put(sku.getProductId(), sku);
                        sku.toString();
                    }
                    owner.billingBlocked = true;
                    owner.inAppQueryStarted = false;
                    EventBus.getDefault().post(new PricesLoadedEvent());
                    owner.notifyCallback();
                } else {
                    owner.billingBlocked = false;
                    owner.inAppQueryStarted = false;
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        owner.startConnection();
                    }
                }
                break;
            }
        }
    }

    public void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
        switch (type) {
            case 0: {
                // The update is ignored unless it is OK with at least one purchase; a null list
                // would throw here.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases.isEmpty()) {
                    return;
                }
                purchases.size();
                for (Object but : purchases) {
                    Purchase sku = (Purchase) but;
                    Objects.toString(sku == null ? null : sku.getProducts());
                    if (sku != null) {
                        // The purchase is saved before the user check, so it is stored even when
                        // getCurrentUser returns null.
                        AppCache.instance.savePurchase(sku);
                    }
                    CommonUser user;
                    if ((user = AppCache.instance.getCurrentUser()) == null) {
                        continue;
                    }
                    boolean isVip = user.isVip();
                    // Only the first product of a purchase is used, so a purchase with an empty
                    // product list yields no id and is not confirmed; confirmation is also skipped
                    // for users already marked VIP.
                    String productId = null;
                    if (sku != null && !sku.getProducts().isEmpty()) {
                        productId = sku.getProducts().get(0);
                    }
                    if (productId != null && !isVip) {
                        ApiClient.apiClientInstance.confirmPayment(productId, sku.getPurchaseToken(), new PurchaseHandler(owner, sku, productId));
                    }
                }
                break;
            }
            default: {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The pending list is rebuilt on every OK response: it is cleared first, even
                    // when the purchase list is empty, then refilled from pending credit purchases
                    // below.
                    BaseApplication.instance.pendingProducts.clear();
                    if (purchases.isEmpty()) {
                        return;
                    }
                    purchases.size();
                    for (Object but : purchases) {
                        Purchase sku = (Purchase) but;
                        String productId = null;
                        Objects.toString(sku == null ? null : sku.getProducts());
                        if (sku != null && !sku.getProducts().isEmpty()) {
                            productId = sku.getProducts().get(0);
                        }
                        if (sku == null || productId == null) {
                            continue;
                        }
                        // A credit product that is not yet PURCHASED is never confirmed, and a
                        // PENDING one is added to the pending list once; the method then returns,
                        // so purchases after it in the same list are not handled in this call.
                        if (sku.getPurchaseState() != Purchase.PurchaseState.PURCHASED && BillingManager.isCreditProduct(productId)) {
                            if (sku.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                                if (!BaseApplication.instance.pendingProducts.contains(productId)) {
                                    BaseApplication.instance.pendingProducts.add(productId);
                                }
                            }
                            return;
                        }
                        // Any purchase reaching here, whether purchased or not a credit product,
                        // is removed from the pending list.
                        if (BaseApplication.instance.pendingProducts.contains(productId)) {
                            BaseApplication.instance.pendingProducts.remove(productId);
                        }
                        if (owner.purchaseCallback != null) {
                            owner.purchaseCallback.onFailure();
                        }
                        // This PurchaseHandler constructor takes the product id before the
                        // purchase, the reverse of the type-0 branch.
                        ApiClient.apiClientInstance.confirmPayment(productId, sku.getPurchaseToken(), new PurchaseHandler(owner, productId, sku));
                    }
                }
                break;
            }
        }
    }
}
