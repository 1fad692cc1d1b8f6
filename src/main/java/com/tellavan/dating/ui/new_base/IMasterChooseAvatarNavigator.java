/*
 * Activity navigator for choosing an avatar in the master flow: back or next.
 */
package com.tellavan.dating.ui.new_base;

public interface IMasterChooseAvatarNavigator extends IActivityNavigator {

    void onBack();

    void onNext();
}
