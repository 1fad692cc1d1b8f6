package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.ui.activity.WebViewActivity;

/**
 * Opens the terms of service or the privacy policy, whose addresses come from the app config, in
 * the app's web view.
 */
public final class LegalLinks {
    private LegalLinks() {
    }

    public static void openTermsOfService(Context context) {
        open(context, "pref_terms_url");
    }

    public static void openPrivacyPolicy(Context context) {
        open(context, "pref_privacy_url");
    }

    private static void open(Context context, String urlKey) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", Prefs.getString(urlKey, ""));
        context.startActivity(intent);
    }
}
