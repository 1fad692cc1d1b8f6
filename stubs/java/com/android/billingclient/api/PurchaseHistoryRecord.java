// Stand-in for Play Billing (com.android.billingclient:billing), which is a service not rebuilt here.
package com.android.billingclient.api;

/** The stand-in keeps no purchase history, so no record is ever made. */
public final class PurchaseHistoryRecord {
    private PurchaseHistoryRecord() {
    }
}
