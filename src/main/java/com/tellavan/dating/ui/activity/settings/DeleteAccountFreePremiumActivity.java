/*
 * Runs a delete-account screen backed by a DeleteAccountFragment delegate and logs the
 * DELETE_ACCOUNT_VIPFREE analytics event when it is created with a binding. Startup follows the
 * other delete-account screens: orientation lock, early finish without a binding, restart flag
 * from the intent, a back callback, then event-bus registration. onClose posts a CloseEvent before
 * finishing, so subscribed screens close together.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CloseEvent;
import unnamed.DeleteAccountFragment;
import unnamed.StateHolder;
import unnamed.TopMessageEvent;

public class DeleteAccountFreePremiumActivity extends BaseActivity {
    public boolean needRestartApplication;

    public DeleteAccountFreePremiumActivity() {
        new StateHolder(1);
        new AtomicInteger(0);
        needRestartApplication = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account_free_premium;
    }

    @Override
    public final int getPresenterId() {
        return 65;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // The same view model comes back after recreation, so context and presenter are rebound to
        // this instance.
        DeleteAccountFragment result = new ViewModelProvider(this).get(DeleteAccountFragment.class);
        result.context = this;
        result.presenter = this;
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 26 alone gets an unspecified orientation; all other versions are portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Returning here skips the analytics event and bus registration for a screen that never
        // showed.
        if (binding == null) {
            finish();
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key leaves the false default.
            if (getIntent().getExtras().containsKey("need_restart_application")) {
                needRestartApplication = getIntent().getExtras().getBoolean("need_restart_application", false);
            }
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 10));
        Analytics.logEvent(this, AppEvent.DELETE_ACCOUNT_VIPFREE);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleEvent(event);
    }

    @Override
    public final void restartApplication() {
        onClose();
    }

    public final void onClose() {
        EventBus.getDefault().post(new CloseEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent e) {
        // A screen already finishing or destroyed ignores the event.
        if(isDestroyed() || isFinishing())
            return;
        finish();
    }
}
