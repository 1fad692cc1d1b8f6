package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;

import unnamed.ActivityBackCallback;
import com.tellavan.dating.ui.activity.regmaster.RegPage;
import unnamed.AppCache;
import unnamed.AppUtils4;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.NotificationModel;
import unnamed.TaskCallbackAdapter;

/**
 * Registration step asking for push notifications (RegPage.NOTIFICATIONS). Yes asks for the
 * POST_NOTIFICATIONS permission (TaskCallbackAdapter case 5 handles the answer) or opens the
 * notification settings; No and every answer go on to the next registration step. Back restarts
 * the app, which resumes registration at the saved step.
 */
public class NotificationActivity extends BaseActivity {

    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * The extras sent with every push-prompt analytics event.
     */
    public static Bundle buildExtras() {
        return new Bundle();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public final int getPresenterId() {
        return 305;
    }

    /**
     * ViewModelProvider keeps one instance across recreation, so context and presenter are reset
     * to the current activity each time.
     */
    @Override
    public final ObservableViewModel createDelegate() {
        NotificationModel model = new ViewModelProvider(this).get(NotificationModel.class);
        model.context = this;
        model.presenter = this;
        return model;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskCallbackAdapter permissionResult = new TaskCallbackAdapter(5, this);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                permissionResult::onEvent);
        // Back from the notification settings goes on whatever was chosen there.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onNext());
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 19));
    }

    /**
     * Opens the registration step after this one in a fresh task, as MasterChooseAvatarActivity
     * does, and closes this screen.
     */
    public final void onNext() {
        RegPage regTarget = RegPage.getNextPageForActivity(NotificationActivity.class);
        AppCache.instance.setCurrentRegStep(regTarget.getStepNumber());
        Class target = regTarget.getActClass();
        Intent intent;
        if (target.equals(MainActivity.class)) {
            intent = MainActivity.createMasterIntent();
        } else {
            intent = new Intent(this, target);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Starts the app again from its launcher in a fresh task.
     */
    public final void restartApplication() {
        Intent launchIntent = AppUtils4.getLaunchIntent();
        finish();
        startActivity(launchIntent);
    }
}
