package com.tellavan.dating.viewmodels_new.base;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.tellavan.dating.util.LogUtil;

/**
 * Consume callback for bought consumables: the outcome is only logged, the purchase itself was
 * already handled when it was reported.
 */
public class YbooConsumeResponseListener implements ConsumeResponseListener {

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtil.d("billing", "consumed " + purchaseToken);
        } else {
            LogUtil.e("billing", "consume failed (" + billingResult.getResponseCode() + "): " + billingResult.getDebugMessage());
        }
    }
}
