package com.tellavan.dating.videocall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellavan.dating.event.TimeChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clock change reaches the call screen's subscriber through the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeReceiverTest {

    public static class CallScreen {
        final List<TimeChangedEvent> changes = new ArrayList<>();

        @Subscribe
        public void onTimeChanged(TimeChangedEvent e) {
            changes.add(e);
        }
    }

    @Test
    public void timeSetBroadcastIsPostedAsATimeChangedEvent() {
        CallScreen call = new CallScreen();
        EventBus.getDefault().register(call);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, call.changes.size());
        } finally {
            EventBus.getDefault().unregister(call);
        }
    }
}
