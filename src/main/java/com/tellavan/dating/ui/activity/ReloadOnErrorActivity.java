package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityReloadOnErrorBinding;
import com.tellavan.dating.util.MessageHelper;

import unnamed.AppBroadcastReceiver;
import unnamed.AppUtils4;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ClickHandler;

/**
 * Shown when a request failed. A tap on the reload area, or the network coming back after a
 * failure without an HTTP error (see AppBroadcastReceiver), starts the app again from its launcher.
 */
public class ReloadOnErrorActivity extends BaseActivity {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public static final String EXTRA_HTTP_ERROR_CODE = "http_error_code";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";

    public int httpErrorCode;
    public String errorMessage;

    private final AppBroadcastReceiver networkReceiver = new AppBroadcastReceiver(4, this);

    /**
     * Started from the application context, so it opens in a new task that replaces the old one.
     */
    public static Intent createIntent(int code, String message) {
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), ReloadOnErrorActivity.class);
        intent.putExtra(EXTRA_HTTP_ERROR_CODE, code);
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reload_on_error;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    /**
     * The screen has no view model.
     */
    @Override
    public final ObservableViewModel createDelegate() {
        return null;
    }

    /**
     * The failed connection is not polled; the app reloads instead.
     */
    @Override
    public final boolean isPoolingEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpErrorCode = getIntent().getIntExtra(EXTRA_HTTP_ERROR_CODE, INITIAL_VALUE);
        errorMessage = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        if (errorMessage != null) {
            MessageHelper.toastLong(errorMessage);
        }
        ((ActivityReloadOnErrorBinding) binding).flReloadLayout.setOnClickListener(new ClickHandler(25, this));
        // The reload area's background, as the other screens' lay_background shows it.
        ((ActivityReloadOnErrorBinding) binding).ilBack.backgroundImage.setImageResource(R.drawable.silk_background);
    }

    @Override
    public final void onStart() {
        super.onStart();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Starts the app again from its launcher in a fresh task and closes this screen.
     */
    public final void relaunchLoad() {
        startActivity(AppUtils4.getLaunchIntent());
        finish();
    }
}
