/*
 * Forwards every broadcast it receives, whatever its action, to the default EventBus as a new
 * TimeChangedEvent for subscribers elsewhere in the app.
 */
package com.tellavan.dating.videocall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.event.TimeChangedEvent;

public class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction();
        EventBus.getDefault().post(new TimeChangedEvent());
    }
}
