package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;

import java.util.List;
import java.util.Objects;

public final class BillingCallback {
    public final int type;
    public final BillingManager owner;

    public BillingCallback(final BillingManager owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public void onProductDetailsResponse(final BillingResult billingResult, final DialogAction ProductDetailsResult) {
        switch (type) {
            case 1: {
                int responseCode = billingResult.responseCode;

                if (responseCode == 0) {
                    if (!ProductDetailsResult.getErrors().isEmpty()) {
                        Objects.toString(ProductDetailsResult.getErrors());
                    }
                    for (ProductDetails SubRequest : (List<ProductDetails>) ProductDetailsResult.getProducts()) {
                        owner.productDetailsCache.put(SubRequest.getProductId(), SubRequest);
                        SubRequest.toString();
                    }
                    owner.billingReady = true;
                    owner.subsQueryStarted = false;
                    EventBus.getDefault().post(new SubsProductsUpdated());
                    owner.notifyCallback();
                } else {
                    owner.billingReady = false;
                    owner.subsQueryStarted = false;
                    if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        owner.startConnection();
                    }
                }
                break;
            }
            default: {
                int responseCode = billingResult.responseCode;
                if (responseCode == 0) {
                    if (!ProductDetailsResult.getErrors().isEmpty()) {
                        Objects.toString(ProductDetailsResult.getErrors());
                    }
                    for (ProductDetails sku : (List<ProductDetails>) ProductDetailsResult.getProducts()) {
                        owner.productDetailsCache.put(sku.getProductId(), sku);
                        sku.toString();
                    }
                    owner.billingBlocked = true;
                    owner.inAppQueryStarted = false;
                    EventBus.getDefault().post(new InAppProductsUpdated());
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
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isEmpty()) {
                    return;
                }
                purchases.size();
                for (Object but : purchases) {
                    Purchase sku = (Purchase) but;
                    Objects.toString(sku == null ? null : sku.c());
                    if (sku != null) {
                        AppCache.instance.savePurchase(sku);
                    }
                    CommonUser user;
                    if ((user = AppCache.instance.getCurrentUser()) == null) {
                        continue;
                    }
                    boolean isVip = user.isVip();
                    String productId = null;
                    if (sku != null && !sku.c().isEmpty()) {
                        productId = (String) sku.c().get(0);
                    }
                    if (productId != null && !isVip) {
                        ApiClient.apiClientInstance.confirmPayment(productId, sku.b(), new PurchaseHandler(owner, sku, productId));
                    }
                }
                break;
            }
            default: {
                int responseCode = billingResult.responseCode;
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    BaseApplication.instance.pendingProductIds.clear();
                    if (purchases.isEmpty()) {
                        return;
                    }
                    purchases.size();
                    for (Object but : purchases) {
                        Purchase sku = (Purchase) but;
                        String productId = null;
                        Objects.toString(sku == null ? null : sku.c());
                        if (sku != null && !sku.c().isEmpty()) {
                            productId = (String) sku.c().get(0);
                        }
                        if (sku == null || productId == null) {
                            continue;
                        }
                        if (sku.a() != Purchase.PurchaseState.PURCHASED && BillingManager.isCreditProduct(productId)) {
                            if (sku.a() == Purchase.PurchaseState.PENDING) {
                                if (!BaseApplication.instance.pendingProductIds.contains(productId)) {
                                    BaseApplication.instance.pendingProductIds.add(productId);
                                }
                            }
                            return;
                        }
                        if (BaseApplication.instance.pendingProductIds.contains(productId)) {
                            BaseApplication.instance.pendingProductIds.remove(productId);
                        }
                        if (owner.purchaseCallback != null) {
                            owner.purchaseCallback.onFailure();
                        }
                        ApiClient.apiClientInstance.confirmPayment(productId, sku.b(), new PurchaseHandler(owner, productId, sku));
                    }
                }
                break;
            }
        }
    }
}
