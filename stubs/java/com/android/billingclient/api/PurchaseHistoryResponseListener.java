// Stand-in for Play Billing (com.android.billingclient:billing), which is a service not rebuilt here.
package com.android.billingclient.api;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, java.util.List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
