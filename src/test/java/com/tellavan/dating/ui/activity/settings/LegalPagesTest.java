package com.tellavan.dating.ui.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tellavan.dating.R;
import com.tellavan.dating.api.StubServerRule;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.WebViewActivity;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.ApiClient;
import unnamed.AppCache;
import unnamed.AppRepository;
import unnamed.BillingManager;
import unnamed.Prefs;
import unnamed.SubscribeManagementBinding;
import unnamed.UnitsSettingsBinding;

/** Pages opened from the settings screen: subscription information, club rules and the legal pages. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /** Signs in, loads the app config and opens the settings screen as the profile tab does. */
    private static SettingsActivity settings(String device) throws Exception {
        StubServerRule.signIn(device);
        AppRepository.applyAppConfig((Map) ApiClient.apiClientInstance.api.getAppConfig2(ApiClient.getCookie(), "android_sampleapp2")
                .blockingGet().getData());
        AppCache.saveSettingsData(((BaseResponse<SettingsData>) ApiClient.fetchNotifications().blockingGet()).getData());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        return Robolectric.buildActivity(SettingsActivity.class).create().get();
    }

    private static Intent tapLink(Activity from, TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void subscriptionInformationShowsThePricesAndThePolicy() throws Exception {
        BillingManager.instance = null;
        BillingManager.getInstance();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity settings = settings("legal-subs");
        ((UnitsSettingsBinding) settings.binding).subscribeClickListener.onClick(null);
        SubscribeManagementActivity management = Robolectric.buildActivity(SubscribeManagementActivity.class,
                shadowOf(settings).getNextStartedActivity()).create().get();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((SubscribeManagementBinding) management.binding).tvSubscriptionInfo.performClick();
        SubscriptionInformationActivity info = Robolectric.buildActivity(SubscriptionInformationActivity.class,
                shadowOf(management).getNextStartedActivity()).create().get();

        assertTrue(info.binding.tvSubscriptionConditions.getText().toString().contains("$19.99"));
        Intent policy = tapLink(info, info.binding.tvPolicy);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(Prefs.getString("pref_privacy_url", ""), policy.getStringExtra("url"));
    }

    @Test
    public void clubRulesAndTermsOpenFromSettings() throws Exception {
        SettingsActivity settings = settings("legal-rules");
        ((UnitsSettingsBinding) settings.binding).clubRulesClickListener.onClick(null);
        ClubRulesActivity rules = Robolectric.buildActivity(ClubRulesActivity.class,
                shadowOf(settings).getNextStartedActivity()).create().get();
        assertFalse(rules.binding.getIsRegistration());

        PrivacyPolicyAndTermsGenerator.startTermsActivity(rules);
        Intent terms = shadowOf(rules).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, terms).create().get();

        String url = Prefs.getString("pref_terms_url", "");
        assertFalse(url.isEmpty());
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());

        // The page has a title and closes from its toolbar.
        ArrayList<View> titles = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(titles, page.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        page.binding.close.performClick();
        assertTrue(page.isFinishing());
    }
}
