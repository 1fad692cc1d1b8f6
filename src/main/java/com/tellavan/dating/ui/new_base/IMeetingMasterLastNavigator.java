/*
 * Fragment navigator for the last meeting master step: cancel, finish, open a clean main screen,
 * focus on the meeting, or open the master constructor.
 */
package com.tellavan.dating.ui.new_base;

public interface IMeetingMasterLastNavigator extends IFragmentNavigator {

    void onCancelMeet();

    void finish();

    void startCleanMainActivity();

    void startCleanMainActivityFromMaster();

    void focusOnMeeting();

    void onMasterConstructor();
}
