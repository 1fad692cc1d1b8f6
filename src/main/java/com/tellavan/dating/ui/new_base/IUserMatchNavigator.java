package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.Contact;

/**
 * Match screen actions: record and gone animations, a rate-screen check, profile view, a video
 * call with a Contact, hiding the keyboard, buying a trial, back and finish.
 */
public interface IUserMatchNavigator extends IActivityNavigator {

    void startRecordAnimations();
    void startGoneAnimations();

    void checkRateScreen();

    void startProfileView();

    void startVideoCall(Contact contact);

    void hideKeyboard();

    void startBuyTrial();

    void onBack();

    void onFinish();
}
