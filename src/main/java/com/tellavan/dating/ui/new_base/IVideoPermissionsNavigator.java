/*
 * Video permissions screen actions: open the system settings or cancel.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoPermissionsNavigator extends IActivityNavigator {

    void openSettings();
    void onCancel();

}
