/*
 * First screen of the verification flow, showing a close button and a go button that share
 * VerificationButtonListener and differ by index 0 and 1. onCreate fixes the orientation, inflates
 * the layout, registers on the default EventBus and marks verification as shown in AppCache, which
 * happens on every creation. The screen finishes itself when a result for request code 999
 * arrives, and it forwards top messages to the base class handler.
 */
package com.tellavan.dating.ui.activity.verification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;
import unnamed.VerificationButtonListener;
import unnamed.VerificationDialogBinding;

public class VerificationBeginActivity extends BaseActivity {

    public static final int UNUSED_RESULT_CODE = 0;

    public VerificationDialogBinding binding;

    /**
     * b0 is the root view of the binding; null is returned once onDestroy has cleared it.
     */
    @Override
    public final View getRootView() {
        return binding != null ? binding.b0 : null;
    }

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    @Override
    public final boolean isAboutTestScreen() {
        return true;
    }

    /**
     * Built from the application context, so callers need no context of their own to get it.
     */
    public static Intent createIntent() {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent intent = new Intent(context, VerificationBeginActivity.class);
        return intent;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Finishes on request code 999 whatever the result code is; super still runs so the base
        // class sees every result.
        if (requestCode == 999) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only API level 26 exactly gets an unspecified orientation; every other version is locked
        // to portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = BindingInflater.a(
                getLayoutInflater(), R.layout.activity_verification_begin, null, false
        );
        setContentView(binding.b0);

        if (binding != null) {
            // The listener index picks the action, 0 for the close button and 1 for the go button.
            binding.closeButton.setOnClickListener(new VerificationButtonListener(this, 0));
            binding.goButton.setOnClickListener(new VerificationButtonListener(this, 1));
        }

        EventBus.getDefault().register(this);

        AppCache.instance.setVerificationShown(true);
    }

    @Override
    public final void onDestroy() {
        // Unregistering happens after super.onDestroy and after binding is cleared, so an event
        // arriving in between must not rely on binding.
        super.onDestroy();
        binding = null;

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent msg) {
        handleTopMessage(msg);
    }

}
