/*
 * Shows a video call error for one contact, using a short message and a full message. newIntent
 * puts the contact and both strings into the Intent. onCreate copies each extra that is present
 * into the ErrorState view model and raises change notifications so bound views update. The screen
 * fades in and out through its onCreate and finish overrides, and it registers a permission
 * launcher handled by UniversalDispatcher.
 */
package com.tellavan.dating.ui.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;

import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ErrorState;
import unnamed.LogConfig;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.UniversalDispatcher;

public class VideoCallErrorActivity extends BaseActivity {

    public ActivityResultLauncher resultLauncher;

    @Override
    public final int getPresenterId() {
        return 305;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_call_error;
    }

    @Override
    public final ObservableViewModel createDelegate()  {
        // Only context and presenter are set on the ErrorState view model.
        ObservableViewModel viewModel = new ViewModelProvider(this).get(ErrorState.class);
        viewModel.context = this;
        viewModel.presenter = this;
        return viewModel;
    }

    @Override
    public final boolean isCrystalsGiftScreen() {
        return true;
    }

    /**
     * Every close, including the one in onCreate when there is no binding, plays the fade
     * transition.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the enter transition uses the fade animations.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTranslucentStatus(false);

        // Если биндинг неинициализирован, то закрываем экран
        if (binding == null) {
            finish();
            return;
        }

        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new UniversalDispatcher(17, this)
        );

        if (getIntent() == null || delegate == null) {
            return;
        }

        // Устанавливаем контакт и тексты ошибок (упрощённый и полный)
        if (getIntent().hasExtra("extraCallContact")) {
            ((ErrorState) delegate).contact =
                    getIntent().getParcelableExtra("extraCallContact");

            ((ErrorState) delegate).notifyPropertyChanged(37);
            ((ErrorState) delegate).notifyPropertyChanged(40);
        }

        // newIntent always writes all three keys, so these checks pass for its Intents and a null
        // string is copied as it is.
        if (getIntent().hasExtra("extraSimpleError")) {
            ((ErrorState) delegate).subtitle = getIntent().getStringExtra("extraSimpleError");
            ((ErrorState) delegate).notifyPropertyChanged(224);

            int logLevel = LogConfig.level;
        }

        if (getIntent().hasExtra("extraFullError")) {
            ((ErrorState) delegate).detail = getIntent().getStringExtra("extraFullError");
            ((ErrorState) delegate).notifyPropertyChanged(103);

            int logLevel = LogConfig.level;
        }
    }

    @Override
    public final void onDestroy() {
        // The launcher reference is nulled after the superclass teardown.
        super.onDestroy();

        // Обнуляем лаунчер
        resultLauncher = null;
    }

    /**
     * Built from the application context so it can be created without an activity; the keys must
     * match the ones onCreate reads.
     */
    public static Intent newIntent(Contact contact, String simpleError, String fullError) {
        return new Intent(BaseApplication.instance.getApplicationContext(),
                VideoCallErrorActivity.class)
                .putExtra("extraCallContact", contact)
                .putExtra("extraSimpleError", simpleError)
                .putExtra("extraFullError", fullError);
    }
}
