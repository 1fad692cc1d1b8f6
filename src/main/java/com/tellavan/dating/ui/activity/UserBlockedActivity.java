package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ActivityUserBlockedBinding;

import unnamed.ActionClickListener;
import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;

/**
 * Shown when the server reports the account as blocked. It replaces the app's task, shows the
 * blocked user's id and offers only the support form; back goes through handleBackPress.
 */
public class UserBlockedActivity extends BaseActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static final String EXTRA_USER_ID = "blocked_user_id";

    /**
     * Started from the application context, so it opens in a new task that replaces the old one.
     */
    public static Intent createIntent(String userId) {
        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(), UserBlockedActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_user_blocked;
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
     * A blocked account does not poll the server.
     */
    @Override
    public final boolean isPoolingEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserBlockedBinding blockedBinding = (ActivityUserBlockedBinding) binding;

        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        blockedBinding.tvUserId.setText(userId);
        // The support form is opened with the blocked user's id as its subject.
        blockedBinding.btnSupport.setOnClickListener(new ActionClickListener(this, 6, userId));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 27));
    }
}
