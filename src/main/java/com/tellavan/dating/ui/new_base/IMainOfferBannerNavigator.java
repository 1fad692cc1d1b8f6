/*
 * Activity navigator for the main offer banner: close it or open the crystals shop.
 */
package com.tellavan.dating.ui.new_base;

public interface IMainOfferBannerNavigator extends IActivityNavigator {

    void onClose();

    void openCrystalsShop();

}
