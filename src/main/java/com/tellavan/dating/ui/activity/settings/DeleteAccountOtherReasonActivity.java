/*
 * Runs the free-text reason screen of the delete-account flow, with a DeleteAccountReasonFragment
 * delegate. Startup follows the other delete-account screens, and showReasonError sets or clears
 * the error on the reason field. A touch override hides the keyboard and drops focus when a tap
 * ends outside the focused text field. onClose posts a CloseEvent, but the class has no CloseEvent
 * subscriber of its own, so another screen's CloseEvent does not finish it.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import unnamed.DeleteAccountReasonFragment;
import unnamed.DeleteReasonBinding;
import unnamed.KeyboardHelper;
import unnamed.ReasonState;
import unnamed.TopMessageEvent;

public class DeleteAccountOtherReasonActivity extends BaseActivity {
    public final ReasonState reasonState = new ReasonState(7);
    public boolean needRestartApplication = false;
    public boolean handled = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_delete_account_other_reason;
    }

    @Override
    public final FrameLayout getProgressView() {
        if (binding == null)
            return null;
        // flProgress is the progress frame; null before the binding exists.
        return ((DeleteReasonBinding)binding).flProgress;
    }

    @Override
    public final int getPresenterId() {
        return 66;
    }

    @Override
    public final ObservableViewModel createDelegate() {
        // Retained across configuration changes, so context and presenter are rebound to the new
        // instance.
        DeleteAccountReasonFragment result = new ViewModelProvider(this).get(DeleteAccountReasonFragment.class);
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

        // Nothing past here runs without a binding, including bus registration.
        if (binding == null) {
            super.finish();
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("need_restart_application")) {
                needRestartApplication = getIntent().getExtras().getBoolean("need_restart_application", false);
            }
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 11));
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

    /**
     * Does nothing while finishing or without a binding. true shows the
     * delete_account_reason_error text, and false passes null, which removes the error.
     */
    public final void showReasonError(boolean isError) {
        if (binding == null || isFinishing())
            return;
        ((DeleteReasonBinding) binding).reasonLayout.setError(isError ? getString(R.string.delete_account_reason_error) : null);
    }

    // Hides the keyboard and drops focus when a touch ends outside the focused text field.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched first so views still receive it; the keyboard check below never
        // changes the returned value.
        boolean ret = super.dispatchTouchEvent(ev);

        // Only the end of a gesture with a focused view is examined.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_UP && getCurrentFocus() != null) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                int[] scrcoords = new int[2];
                currentFocus.getLocationOnScreen(scrcoords);
                // Moves the raw screen point into the field's parent coordinates by removing the
                // field's screen offset and adding its left and top. Example: a field at screen x
                // 100 with left 20, touched at rawX 50, gives 50 + 20 - 100 = -30, below 20, so
                // the tap is outside.
                float x = ev.getRawX() + currentFocus.getLeft() - scrcoords[0];
                float y = ev.getRawY() + currentFocus.getTop() - scrcoords[1];

                // A point outside any side of the field hides the keyboard and clears focus; a tap
                // inside keeps both.
                if (x < currentFocus.getLeft() || x >= currentFocus.getRight()
                        || y < currentFocus.getTop() || y > currentFocus.getBottom()) {
                    KeyboardHelper.hideKeyboard(this);
                    currentFocus.clearFocus();
                }
            }
        }

        return ret;
    }
}
