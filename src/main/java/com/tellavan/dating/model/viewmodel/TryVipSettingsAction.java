package com.tellavan.dating.model.viewmodel;

/**
 * The clicks of the blurred VIP settings screen (activity_blur_vip_settings).
 */
public interface TryVipSettingsAction {
    void onAccountClick();

    void onContactUs();

    void onRestorePurchases();

    void onTermsAndConditions();
}
