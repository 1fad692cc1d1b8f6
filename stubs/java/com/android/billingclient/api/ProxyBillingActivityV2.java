// Stand-in for Play Billing's (com.android.billingclient:billing) proxy activity of the store dialogs.
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

/**
 * The library starts this activity to show a store dialog (alternative billing only, external
 * link) and hands the outcome back through the result receivers in its extras. No store is here,
 * so every dialog answers BILLING_UNAVAILABLE at once and the activity closes.
 */
public class ProxyBillingActivityV2 extends ComponentActivity {
    public static final String KEY_ALTERNATIVE_BILLING_ONLY_DIALOG_RESULT_RECEIVER = "alternative_billing_only_dialog_result_receiver";
    public static final String KEY_EXTERNAL_PAYMENT_DIALOG_RESULT_RECEIVER = "external_payment_dialog_result_receiver";

    public ResultReceiver alternativeBillingOnlyDialogResultReceiver;
    public ResultReceiver externalLinkResultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            alternativeBillingOnlyDialogResultReceiver = getIntent().getParcelableExtra(KEY_ALTERNATIVE_BILLING_ONLY_DIALOG_RESULT_RECEIVER);
            externalLinkResultReceiver = getIntent().getParcelableExtra(KEY_EXTERNAL_PAYMENT_DIALOG_RESULT_RECEIVER);
        }
        if (alternativeBillingOnlyDialogResultReceiver != null) {
            alternativeBillingOnlyDialogResultReceiver.send(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null);
        }
        if (externalLinkResultReceiver != null) {
            externalLinkResultReceiver.send(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null);
        }
        finish();
    }
}
