/*
 * Handles the notification-permission prompt: each button sends an analytics event to all
 * collectors, with the navigator's bundle, and then forwards to the navigator.
 */
package com.tellavan.dating.viewmodels_new;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.new_base.INotificationNavigator;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

public class NotificationViewModel extends BaseViewModel<INotificationNavigator> {
    public NotificationViewModel() {
    }

    public void onEnable() {
        // With no navigator attached, neither the event nor the action happens.
        if (navigator != null) {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PUSH_TRY_YES, navigator.getEventBundle());

            navigator.onEnable();
        }
    }

    public void onClose() {
        if (navigator != null) {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.PUSH_TRY_NO, navigator.getEventBundle());

            navigator.onClose();
        }
    }
}
