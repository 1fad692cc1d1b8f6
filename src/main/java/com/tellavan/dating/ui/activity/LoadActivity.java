package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.regmaster.RegPage;

import unnamed.ActivityHooks;
import unnamed.AppHost;
import unnamed.AppRepository;
import unnamed.SplashThemeHandler;

/**
 * The launcher. Shows the splash while AppRepository signs in and loads the user, the counters,
 * the configs and the settings; then opens the first registration step the user still needs, or
 * the main screen, and closes.
 */
public class LoadActivity extends BaseActivity implements AppHost, ActivityHooks {
    public AppRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Leaves the splash theme for postSplashScreenTheme before the window is set up.
        new SplashThemeHandler(this).applySplashTheme();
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
