/*
 * Shows a screen for the contact in the "extraUnavailableContact" extra through a ContactViewModel
 * from createDelegate, and logs SEND_A_MESSAGE_POPUP_SHOW to Analytics in every onCreate that gets
 * past the binding check. It opens and closes without transition animations, uses the shared
 * orientation rule and closes at once without a binding. Between onCreate and onDestroy it
 * receives TopMessageEvent posts through EventBus.
 */
package com.tellavan.dating.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.AppEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.ContactViewModel;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;

public class VideoUnavailableActivity extends BaseActivity {

    @Override
    public final boolean isCrystalsGiftScreen () {
        return true;
    }

    @Override
    public final int getLayoutId () {
        return R.layout.activity_video_unavailable;
    }

    @Override
    public final int getPresenterId () {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate () {
        ObservableViewModel delegate = new ViewModelProvider(this).get(ContactViewModel.class);
        delegate.context = this;
        delegate.presenter = this;
        return delegate;
    }

    /**
     * The 0, 0 pair turns off the closing transition, matching the pair applied in onCreate.
     */
    @Override
    public final void finish () {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the notice screen, this runs after super.onCreate.
        overridePendingTransition(0, 0);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTranslucentStatus(true);
        // Returning here skips the EventBus registration and the analytics event for a screen
        // without a binding.
        if (binding == null) {
            finish();
            return;
        }
        if (getIntent() != null && getIntent().hasExtra("extraUnavailableContact")) {
            Contact storyPlayCurrentContact = getIntent().getParcelableExtra("extraUnavailableContact");
            Objects.toString(storyPlayCurrentContact);
            if (storyPlayCurrentContact != null) {
                ContactViewModel contactModel = (ContactViewModel) delegate;
                contactModel.contact = storyPlayCurrentContact;
                // Two property ids are raised after the contact is set, so views bound to either
                // one refresh.
                contactModel.notifyPropertyChanged(37);
                contactModel.notifyPropertyChanged(40);
            }
        }
        EventBus.getDefault().register(VideoUnavailableActivity.this);
        // Logged after registration, once per onCreate, so a recreated screen logs again.
        Analytics.logEvent(this, AppEvent.SEND_A_MESSAGE_POPUP_SHOW);
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        EventBus.getDefault().unregister(VideoUnavailableActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage (TopMessageEvent eventData) {
        handleEvent(eventData);
    }
}
