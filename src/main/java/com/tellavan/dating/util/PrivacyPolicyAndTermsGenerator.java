/*
 * Builds SpannableStrings for the legal notice lines: an agreement sentence with terms and privacy
 * links, single linked phrases, and photo-rule and video-notice sentences. Each link is added by
 * handing the full text, the phrase to link, a target activity, a "url" extra key and a URL to
 * Helper.generateSpanClick or its no-underline variant. The URLs are read from PreferencesCache at
 * call time. The two start methods instead open WebViewActivity directly, with URLs from
 * DataKeeper.
 */
package com.tellavan.dating.util;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.data.orm.PreferencesCache;
import com.tellavan.dating.ui.activity.WebViewActivity;
import com.tellavan.dating.ui.activity.settings.SubscriptionInformationActivity;

public class PrivacyPolicyAndTermsGenerator {

    public static SpannableString genText(Context context, Class<?> activityFrom) {
        String agreement = context.getString(R.string.continue_agree_with);
        String with_terms = context.getString(R.string.with_terms);
        String with_policy = context.getString(R.string.with_policy);
        // The layout puts the agreement and the terms phrase on one line and the policy phrase on
        // the next. For example "Agree to Terms\nPolicy".
        String text = String
                .format(
                        "%s %s\n%s",
                        agreement,
                        with_terms,
                        with_policy
                );

        SpannableString ss = new SpannableString(text);
        // The policy link is applied first and the terms link second. Each call receives the
        // result of the one before, so both spans end up on the same string.
        ss = Helper.generateSpanClick(ss, context, activityFrom,
                "url", PreferencesCache.getString("pref_privacy_url"), text, with_policy);
        ss = Helper.generateSpanClick(ss, context, activityFrom,
                "url", PreferencesCache.getString("pref_terms_url"), text, with_terms);

        // Only the agreement prefix, from 0 to its length, gets the policy color.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the color.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.policy)),
                0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Same text, spans and coloring as genText, but the links are added through
     * generateSpanClickNoUnderline.
     */
    public static SpannableString genTextNoUnderline(Context context, Class<?> activityFrom) {
        String agreement = context.getString(R.string.continue_agree_with);
        String with_terms = context.getString(R.string.with_terms);
        String with_policy = context.getString(R.string.with_policy);
        String text = String
                .format(
                        "%s %s\n%s",
                        agreement,
                        with_terms,
                        with_policy
                );

        SpannableString ss = new SpannableString(text);
        ss = Helper.generateSpanClickNoUnderline(ss, context, activityFrom,
                "url", PreferencesCache.getString("pref_privacy_url"), text, with_policy);
        ss = Helper.generateSpanClickNoUnderline(ss, context, activityFrom,
                "url", PreferencesCache.getString("pref_terms_url"), text, with_terms);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.policy)),
                0, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    public static SpannableString genTextTerms(Context context) {
        return genTextPart(context, R.string.with_terms,
                PreferencesCache.getString("pref_terms_url"),
                WebViewActivity.class);
    }

    public static SpannableString genTextPolicy(Context context) {
        return genTextPart(context, R.string.with_policy,
                PreferencesCache.getString("pref_privacy_url"),
                WebViewActivity.class);
    }

    /**
     * The whole string is both the linked phrase and the full text, and activityTo is passed as
     * the target.
     */
    public static SpannableString genTextPart(Context context, int stringRes, String url,
                                               Class activityTo) {
        String text = context.getString(stringRes);

        SpannableString ss = new SpannableString(text);
        ss = Helper.generateSpanClick(ss, context, activityTo, "url", url, text, text);
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Here the policy color covers the
        // whole text.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.policy)),
                0, text.length(), 33);
        return ss;
    }

    public static SpannableString genPhotoRulesTextUnderline(Context context, Class<?> activityFrom) {
        String mask = context.getString(R.string.rejected_photo_links_pattern);
        String terms = context.getString(R.string.rejected_photo_terms);
        String policy = context.getString(R.string.with_policy);
        // The mask resource must hold two format placeholders, filled with the terms phrase first
        // and the policy phrase second.
        String text = String.format(mask, terms, policy);
        // The terms phrase here links to the "foto_url" preference rather than the terms URL.
        SpannableString result = Helper.generateSpanClick(new SpannableString(text), context, activityFrom,
                "url", PreferencesCache.getString("foto_url"), text, terms);
        result = Helper.generateSpanClick(result, context, activityFrom,
                "url", PreferencesCache.getString("pref_privacy_url"), text, policy);
        return result;
    }

    public static SpannableString genVideoNoticeTermsText(Context context, Class<?> activityFrom) {
        String mask = context.getString(R.string.video_notice_agreement_text);
        String terms = context.getString(R.string.video_notice_terms);
        String policy = context.getString(R.string.with_policy);
        String text = String.format(mask, terms, policy);
        // Unlike the photo-rules text, the terms phrase here links to "pref_terms_url".
        SpannableString result = Helper.generateSpanClick(new SpannableString(text), context, activityFrom,
                "url", PreferencesCache.getString("pref_terms_url"), text, terms);
        result = Helper.generateSpanClick(result, context, activityFrom,
                "url", PreferencesCache.getString("pref_privacy_url"), text, policy);
        return result;
    }

    public static SpannableString genTextSubscriptionInformation(Context context) {
        // Passes a null URL and targets SubscriptionInformationActivity rather than
        // WebViewActivity.
        return genTextPart(context, R.string.subscription_information,
                null,
                SubscriptionInformationActivity.class);
    }

    public static void startTermsActivity(Context context) {

        final Intent intent = new Intent(context, WebViewActivity.class);
        // Reads the URL from DataKeeper, defaulting to an empty string, while the span builders
        // read PreferencesCache.
        intent.putExtra("url", DataKeeper.getInstance().
                getKeyValue("pref_terms_url", ""));

        context.startActivity(intent);
    }

    public static void startPolicyActivity(Context context) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", DataKeeper.getInstance().
                getKeyValue("pref_privacy_url", ""));
        context.startActivity(intent);
    }
}
