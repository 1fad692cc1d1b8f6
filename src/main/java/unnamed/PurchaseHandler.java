package unnamed;

import com.android.billingclient.api.Purchase;
import com.tellavan.dating.api.response.BaseResponse;

/**
 * Answer of /api/approve-android-purchase for one purchase. Once the server accepts the token, a
 * credit pack is consumed and its crystals shown; a subscription is acknowledged, so the store
 * keeps it. The VIP state itself comes from the server with the next user reload.
 */
public final class PurchaseHandler extends BaseResponseCallback {
    public final BillingManager owner;
    public final String productId;
    public final Purchase purchase;

    public PurchaseHandler(BillingManager owner, Purchase purchase, String productId) {
        this(owner, productId, purchase);
    }

    public PurchaseHandler(BillingManager owner, String productId, Purchase purchase) {
        this.owner = owner;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public void success(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        if (baseResponse != null && baseResponse.isSuccess() && owner.billingClient != null) {
            if (BillingManager.isCreditProduct(productId)) {
                owner.billingClient.consume(purchase.getPurchaseToken());
                BillingManager.showCrystalsResult(productId);
            } else {
                if (!purchase.isAcknowledged()) {
                    owner.billingClient.acknowledge(purchase.getPurchaseToken());
                }
                if (owner.purchaseCallback != null) {
                    owner.purchaseCallback.onAccepted();
                }
            }
            if (owner.purchaseCallback != null) {
                owner.purchaseCallback.notifyPurchase();
            }
        } else if (owner.purchaseCallback != null) {
            owner.purchaseCallback.onCallbackAfter();
        }
        if (java.util.Objects.equals(productId, owner.pendingProductId)) {
            owner.clearPendingProduct();
        }
    }
}
