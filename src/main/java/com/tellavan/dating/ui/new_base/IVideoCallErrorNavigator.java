/*
 * Video call error screen actions: try the call again or cancel it.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoCallErrorNavigator extends IActivityNavigator {

    void onRecall();
    void onCancel();
}
