/*
 * Runs the account-options screen of the delete-account flow, with a DeleteAccountOptionsViewModel
 * as delegate. onCreate locks orientation and finishes at once when no binding was built.
 * Otherwise it reads the restart flag from the intent, attaches a check listener to the options
 * group and a back callback, and registers on the event bus last. Closing goes through onClose,
 * which posts a CloseEvent before finishing, so screens subscribed to that event close along with
 * this one.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CloseEvent;
import unnamed.DeleteAccountBinding;
import unnamed.DeleteAccountOptionsViewModel;
import unnamed.OptionCheckedListener;
import unnamed.StateHolder;
import unnamed.TopMessageEvent;

public class DeleteAccountActivity extends BaseActivity {

    /**
     * What the user chooses instead of deleting (the account-options group of the layout).
     */
    public enum AccountOptions {
        DELETE_MESSAGES, DELETE_ACTIVITIES, HIDE_PROFILE
    }

    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreate from the intent's need_restart_application extra; stays false when the extra
     * is absent.
     */
    public boolean needRestartApplication;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeleteAccountActivity() {
        new StateHolder(1);
        new AtomicInteger(0);
        needRestartApplication = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public final int getPresenterId() {
        return 68;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes, so context and presenter are reassigned to the current instance on each call.
        DeleteAccountOptionsViewModel result = new ViewModelProvider(this).get(DeleteAccountOptionsViewModel.class);
        result.context = this;
        result.presenter = this;
        return result;
    }

    @Override
    public final FrameLayout getProgressView() {
        // Null until the binding exists; after that the options container is the frame used as the
        // progress view.
        if (binding == null)
            return null;
        return ((DeleteAccountBinding)binding).optionsContainer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on API 26 is orientation left unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Later steps cast and use the binding, so without one the screen closes and returns
        // before wiring or registering anything.
        if (binding == null) {
            super.finish();
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("need_restart_application")) {
                needRestartApplication = getIntent().getExtras().getBoolean("need_restart_application", false);
            }
        }

        if (binding != null && delegate != null)
            ((DeleteAccountBinding)binding).accountOptionsGroup.setOnCheckedChangeListener(new OptionCheckedListener(this, 0));

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 9));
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
        // Posted before finishing so subscribed screens of the flow close too.
        EventBus.getDefault().post(new CloseEvent());
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent e) {
        // A screen already finishing or destroyed ignores the event.
        if(isDestroyed() || isFinishing())
            return;
        super.finish();
    }
}
