/*
 * Reuses the inherited rules screen outside registration. After the parent's onCreate builds the
 * binding, it switches the binding to non-registration mode and gives it a toolbar handler. It
 * then subscribes to the event bus, so TopMessageEvents reach handleTopMessage on the main thread
 * until onDestroy unregisters.
 */
package com.tellavan.dating.ui.activity.settings;

import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.ui.activity.regmaster.RegMasterRulesActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ChatListenerFactory;
import unnamed.TopMessageEvent;

public class ClubRulesActivity extends RegMasterRulesActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because the binding is used here with no null check.
        binding.setIsRegistration(Boolean.FALSE);
        binding.setToolbarHandler(new ChatListenerFactory(4, this).asToolbarHandler());
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleTopMessage(event);
    }
}
