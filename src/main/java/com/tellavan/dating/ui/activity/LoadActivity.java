package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.regmaster.RegPage;

import unnamed.ActivityHooks;
import unnamed.AppHost;
import unnamed.AppRepository;
import unnamed.SplashThemeHandler;
import unnamed.TaggedHolder2;

/**
 * The launcher. Shows the splash while AppRepository signs in and loads the user, the counters,
 * the configs and the settings; then opens the first registration step the user still needs, or
 * the main screen, and closes.
 */
public class LoadActivity extends BaseActivity implements AppHost, ActivityHooks {
    public AppRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Leaves the splash theme for postSplashScreenTheme before the window is set up; from API
        // 31 the system draws the splash and SplashThemeHandler also watches for its view.
        TaggedHolder2 splash = Build.VERSION.SDK_INT >= 31 ? new SplashThemeHandler(this) : new TaggedHolder2(27, this);
        splash.applySplashTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        repository = new AppRepository(this);
        repository.callback = this;
        repository.start(null);
    }

    @Override
    public void onLoginSuccess() {
        RegPage page = RegPage.getNextPage();
        startActivity(new Intent(this, page.getActClass()));
        finish();
    }
}
