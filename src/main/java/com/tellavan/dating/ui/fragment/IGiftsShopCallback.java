/*
 * Reports the start, success and failure of a gift purchase.
 */
package com.tellavan.dating.ui.fragment;

import com.tellavan.dating.model.gifts.Gift;

public interface IGiftsShopCallback {
    void onSuccessGiftPurchase(Gift gift);
    void onFailedGiftPurchase(Gift gift);
    void onGiftPurchaseStarted();
}
