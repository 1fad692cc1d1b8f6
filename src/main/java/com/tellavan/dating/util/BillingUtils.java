/*
 * Billing helpers for subscription problems. openFixDialog shows a dialog whose btn_fix button
 * opens a store subscription link built from the cached purchased product. updateBillingInfo
 * records in AppCache whether the subscription looks paused or on hold, writing
 * "pause_expiry_time" as either an expiry value or "-1". getFreeTrialText builds a bold zero-price
 * label in the currency of a given price.
 */
package com.tellavan.dating.util;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import unnamed.AppCache;
import com.tellavan.dating.model.BillingInfo;

import java.text.DecimalFormatSymbols;

public final class BillingUtils {

    public final static String FIX_SUBS_TAG = "fixSubsTag";

    public static void openFixDialog(AppCompatActivity activity) {
        // Returns without showing anything when there is no live activity to attach the dialog to.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        // An empty cached product counts as no product, which selects the generic subscriptions
        // link below.
        String subsProduct = !AppCache.instance.getPurchasedProduct().isEmpty() ? AppCache.instance.getPurchasedProduct() : null;

        String subsLink = null;
        if (subsProduct != null) {
            try {
                // The product-specific link is a format string filled with the product id and the
                // app package; if formatting throws, the generic link is used instead, so subsLink
                // is never left null.
                subsLink = String.format(activity.getString(R.string.google_market_sub), subsProduct, "com.tellavan.dating");
            } catch (Exception e) {
                LogUtil.e(FIX_SUBS_TAG, "Creating dialog error: " + e);
                subsLink = activity.getString(R.string.google_market_subs);
            }
        } else {
            subsLink = activity.getString(R.string.google_market_subs);
        }

        Uri subscriptionUri = Uri.parse(subsLink);

        View customView = activity.getLayoutInflater().inflate(R.layout.dialog_fix_subs, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(customView).create();

        String text = activity.getString(R.string.fix_subs_dialog_text);
        ((TextView)customView.findViewById(R.id.tv_fix_subs)).setText(Html.fromHtml(text));

        customView.findViewById(R.id.btn_fix).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, subscriptionUri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);

            dialog.dismiss();
        });

        customView.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());

        LogUtil.e(FIX_SUBS_TAG, "Created dialog for url: " + subsLink);

        dialog.show();
    }

    /**
     * Sets flag to detect is user has Pause/account hold state
     * @param billingInfo - Object that contains information about user's subscription
     */
    public static void updateBillingInfo(BillingInfo billingInfo) {
        // Only an auto-renewing Google Play subscription can be cached as paused; every other
        // input, including null at any level, falls through to the "-1" reset below.
        LogUtil.d(FIX_SUBS_TAG, "updateBillingInfo -> " + billingInfo);
        // Обработка кейса Pause/Account hold
        if (billingInfo != null && billingInfo.vipSubscription != null && billingInfo.vipSubscription.googlePlay != null && billingInfo.vipSubscription.googlePlay.autoRenewing) {
            String expiryTimeMillisStr = billingInfo.vipSubscription.googlePlay.expiryTimeMillis;
            int paymentState = billingInfo.vipSubscription.googlePlay.paymentState;
            String autoResumeTimeMillis = billingInfo.vipSubscription.googlePlay.autoResumeTimeMillis;

            // Caches the expiry when it is non-empty and either paymentState is 0 or an
            // auto-resume time is present; e.g. autoRenewing true, paymentState 1 and autoResume
            // null match nothing and reset to "-1".
            if (!expiryTimeMillisStr.isEmpty() && (paymentState == 0 || autoResumeTimeMillis != null)) {
                LogUtil.e(FIX_SUBS_TAG, "Pause/account hold case detected, caching expiryTimeMillisStr - " + expiryTimeMillisStr);
                AppCache.instance.saveString("pause_expiry_time", expiryTimeMillisStr);
                return;
            }
        }

        LogUtil.e(FIX_SUBS_TAG, "reset setExpiryPauseTimeMillis to -1");
        AppCache.instance.saveString("pause_expiry_time", "-1");
    }

    public static Spannable getFreeTrialText(String priceText) {
        SpannableString headerText = new SpannableString(BaseApplication.getAppContext().getString(R.string.subs_try_vip_week) + "\n");

        String separator = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
        // Removes digits, the locale decimal separator, commas, dots and whitespace so only the
        // currency mark is left; e.g. "$4.99" in a locale using '.' leaves "$", and the bold part
        // becomes "0.00$*" under the header line.
        String subsPrice = priceText.replaceAll("\\d", "").replace(separator, "").replaceAll(",", "").replaceAll("\\.", "").replaceAll("\\s", "");

        String tmp = "0" + separator + "00";
        Spannable spStr = new SpannableString(tmp + subsPrice + "*");
        spStr.setSpan(new StyleSpan(Typeface.BOLD), 0, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableString(TextUtils.concat(headerText, spStr));
    }
}
