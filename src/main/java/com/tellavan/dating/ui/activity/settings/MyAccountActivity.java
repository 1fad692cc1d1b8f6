/*
 * Runs the account screen with a MyAccountFragment delegate, reachable through the static
 * intent(). onCreate locks orientation, finishes when no binding was built, reads the restart flag
 * and registers on the event bus. The class subscribes to CloseEvent without posting one. A
 * delete-account screen that closes through its onClose therefore finishes this screen too, while
 * this screen's own onClose finishes only itself.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CloseEvent;
import unnamed.MyAccountBinding;
import unnamed.MyAccountFragment;
import unnamed.StateHolder;
import unnamed.TopMessageEvent;

public class MyAccountActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Read from need_restart_application in onCreate; false when the extra is absent.
     */
    public boolean needRestartApplication;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Built on the application context, so callers need no activity to create it.
     */
    public static Intent intent() {
        return new Intent(BaseApplication.instance.getApplicationContext(), MyAccountActivity.class);
    }

    public MyAccountActivity() {
        new StateHolder(1);
        new AtomicInteger(0);
        needRestartApplication = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public final FrameLayout getProgressView() {
        if (binding == null)
            return null;
        // flProgress is the progress frame; null before the binding exists.
        return ((MyAccountBinding)binding).flProgress;
    }

    @Override
    public final int getPresenterId() {
        return 182;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // Retained across configuration changes, so context and presenter are rebound to this
        // instance.
        MyAccountFragment result = new ViewModelProvider(this).get(MyAccountFragment.class);
        result.context = this;
        result.presenter = this;
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (binding == null) {
            super.finish();
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Only a present key changes the flag.
            if (getIntent().getExtras().containsKey("need_restart_application")) {
                needRestartApplication = getIntent().getExtras().getBoolean("need_restart_application", false);
            }
        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent e) {
        // A screen already finishing or destroyed ignores the event.
        if(isDestroyed() || isFinishing())
            return;

        super.finish();
    }

    public final void onClose() {
        super.finish();
    }
}
