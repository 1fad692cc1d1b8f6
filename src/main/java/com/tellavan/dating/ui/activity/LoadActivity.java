package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.regmaster.RegPage;
import com.tellavan.dating.util.GetInstallReferrerHelper;

import unnamed.ActivityHooks;
import unnamed.AppHost;
import unnamed.AppRepository;
import unnamed.Prefs;
import unnamed.SplashThemeHandler;
import unnamed.TaggedHolder2;

/**
 * The launcher. Shows the splash while AppRepository signs in (with the install referrer on a
 * first start) and loads the user, the counters, the configs and the settings; then opens the
 * first registration step the user still needs, or the main screen, and closes.
 */
public class LoadActivity extends BaseActivity implements AppHost, ActivityHooks {
    public AppRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Leaves the splash theme for postSplashScreenTheme before the window is set up; from API
        // 31 the system draws the splash and SplashThemeHandler also watches for its view.
        TaggedHolder2 splash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashThemeHandler(this) : new TaggedHolder2(27, this);
        splash.applySplashTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        repository = new AppRepository(this);
        repository.callback = this;
        // A first start (never signed in) asks Play for the install referrer and signs in with it;
        // when the referrer service fails, the helper answers its failure text and none is sent.
        if (Prefs.getString("pref_android_id", null) == null) {
            String failed = getString(R.string.failed_to_get_referrer);
            GetInstallReferrerHelper.startInstallReferrerClient(referrer ->
                    runOnUiThread(() -> repository.start(failed.equals(referrer) ? null : referrer)));
        } else {
            repository.start(null);
        }
    }

    @Override
    public void onLoginSuccess() {
        RegPage page = RegPage.getNextPage();
        startActivity(new Intent(this, page.getActClass()));
        finish();
    }
}
