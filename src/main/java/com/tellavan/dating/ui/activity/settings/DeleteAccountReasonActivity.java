/*
 * Runs the reason-choice screen of the delete-account flow, backed by a DeleteAccountBase
 * delegate. onCreate locks orientation and finishes at once without a binding. Otherwise it reads
 * the restart flag, attaches a check listener to the reason group and a back callback, and
 * registers on the event bus last. The class both posts and receives CloseEvent, so a subscribed
 * flow screen closing through onClose also finishes this one, unless it is already finishing or
 * destroyed.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CloseEvent;
import unnamed.DeleteAccountBase;
import unnamed.DeleteAccountReasonBinding;
import unnamed.OptionCheckedListener;
import unnamed.ReasonState;
import unnamed.TopMessageEvent;

public class DeleteAccountReasonActivity extends BaseActivity {

    /**
     * The reasons offered for deleting the account, in the order of the layout's options.
     */
    public enum DeleteReason {
        MET_SOMEONE, NOTIFICATIONS, NO_PEOPLE, OTHER
    }

    public static final int DEFAULT_VALUE;
    public final ReasonState reasonState = new ReasonState(7);
    public boolean needRestartApplication = false;
    public boolean handled = false;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account_reason;
    }

    @Override
    public final FrameLayout getProgressView() {
        if (binding == null)
            return null;
        // containerLayout is the progress frame; null before the binding is built.
        return ((DeleteAccountReasonBinding) binding).containerLayout;
    }

    @Override
    public final int getPresenterId() {
        return 67;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // Retained across configuration changes, so context and presenter are rebound on each
        // call.
        DeleteAccountBase result = new ViewModelProvider(this).get(DeleteAccountBase.class);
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

        // Later casts need the binding, so the screen closes and returns before wiring or
        // registering anything.
        if (binding == null) {
            super.finish();
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("need_restart_application")) {
                needRestartApplication = getIntent().getExtras().getBoolean("need_restart_application", false);
            }
        }

        // The listener is attached only when a delegate exists.
        if (binding != null && delegate != null)
            ((DeleteAccountReasonBinding) binding).reasonGroup.setOnCheckedChangeListener(new OptionCheckedListener(this, 1));

        // Tied to this activity's lifecycle, so it is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 12));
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
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent e) {
        if(isDestroyed() || isFinishing())
            return;
        super.finish();
    }
}
