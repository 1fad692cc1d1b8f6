/*
 * Declares what a profile screen asks its host to do: start a chat or video call, show purchases,
 * update, go back.
 */
package com.tellavan.dating.ui.activity;

import android.app.Activity;

import com.tellavan.dating.model.Contact;

public interface IProfileNavigator {

    Activity getActivity();

    void startChat(Contact contact);

    void startVideoCall(Contact contact);

    void showBuyScreen();

    void updateUser();

    void onBackgroundClick();

    void trustedOnBackPressed();
}
