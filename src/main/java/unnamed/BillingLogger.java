package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/** Log of the billing client. */
public final class BillingLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The store's answer carried by a result intent: its RESPONSE_CODE and DEBUG_MESSAGE extras.
     * An intent without extras counts as an internal error (6).
     */
    public static BillingResult parseBillingResult(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            warn(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode;
        if (code == null) {
            responseCode = 0;
        } else if (code instanceof Integer) {
            responseCode = (Integer) code;
        } else {
            warn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
            responseCode = 6;
        }
        Object message = extras.get("DEBUG_MESSAGE");
        return BillingResult.newBuilder().setResponseCode(responseCode)
                .setDebugMessage(message instanceof String ? (String) message : "").build();
    }

    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
