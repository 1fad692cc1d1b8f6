/*
 * Bottom sheet dialog navigator for the gift shop: closing, opening the crystals shop, and the
 * start, success and failure of a gift purchase.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.gifts.Gift;

public interface IGiftsShopBottomSheetNavigator extends IDialogNavigator {

    void onClose();

    void openCrystalsShop();

    void onSuccessGiftPurchase(Gift currentGift);

    void onFailedGiftPurchase(Gift currentGift);

    void onGiftPurchaseStarted();
}
