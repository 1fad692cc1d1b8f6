/*
 * Video unavailable screen actions: cancel, or send a message instead.
 */
package com.tellavan.dating.ui.new_base;

public interface IVideoUnavailableNavigator extends IActivityNavigator {

    void onCancel();
    void onSendMessage();

}
