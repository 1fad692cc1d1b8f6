/*
 * Actions for a notification prompt activity: next, close and enable, plus supplying an event
 * Bundle.
 */
package com.tellavan.dating.ui.new_base;

import android.os.Bundle;

public interface INotificationNavigator extends IActivityNavigator {

    void onNext();

    void onClose();

    void onEnable();

    Bundle getEventBundle();
}
