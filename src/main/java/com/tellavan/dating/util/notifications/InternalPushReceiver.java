/*
 * Broadcast receiver that turns an app-internal push intent into an EventBus event. It reads a
 * PushType from the intent, cancels the system notification posted under that type's tag and id,
 * and, if a TopMessageEvent payload is also attached, maps the type's ordinal to a bus event built
 * from the payload and posts it on the default bus. Intents without a type extra are ignored.
 */
package com.tellavan.dating.util.notifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

import java.util.Objects;

import unnamed.IncomingLikesPushEvent;
import unnamed.MatchPushEvent;
import unnamed.NewViewEvent;
import unnamed.NewViewEventUser;
import unnamed.OpenChatPushEvent;
import unnamed.ProfilePushEvent;
import unnamed.TopMessageEvent;
import unnamed.PushType;
import org.greenrobot.eventbus.EventBus;

public class InternalPushReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // App -> receiver -> event bus -> ui.
        if (intent == null || !intent.hasExtra("extraType")) {
            return;
        }

        PushType pushType = intent.getParcelableExtra("extraType");
        NotificationManager notificationManager = (NotificationManager) BaseApplication
                .instance
                .getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null && pushType != null) {
            pushType.toString();

            // wireName and code serve as the notification tag and id, so this removes only a
            // notification posted with that same pair.
            notificationManager.cancel(
                    pushType.wireName,
                    pushType.code);
        }

        // Without a payload the receiver stops after clearing the notification.
        if (!intent.hasExtra("extraPooling")) return;

        TopMessageEvent data = intent.getParcelableExtra("extraPooling");
        Objects.toString(pushType);
        Objects.toString(data);

        Object busPost = null;
        if (pushType != null && data != null) {
            // Dispatch uses the enum's declaration position, so reordering PushType constants
            // changes which branch runs; any other ordinal posts nothing.
            switch (pushType.ordinal()) {
                case 2: {
                    // Ordinals 2 and 5 also need a specific payload subclass; a payload of another
                    // type leaves busPost null and nothing is posted.
                    if (data instanceof NewViewEvent) {
                        NewViewEvent newViewEvent = (NewViewEvent) data;
                        MatchPushEvent matchPushEvent = new MatchPushEvent();
                        matchPushEvent.match = newViewEvent;
                        busPost = matchPushEvent;
                    }
                    break;
                }
                case 3: {
                    Contact contact = data.getContact();
                    busPost = new OpenChatPushEvent(contact);
                    break;
                }
                case 4: {
                    Contact contact = data.getContact();
                    busPost = new IncomingLikesPushEvent(contact);
                    break;
                }
                case 5: {
                    if (data instanceof NewViewEventUser) {
                        NewViewEventUser newViewEventUser = (NewViewEventUser) data;
                        User user = newViewEventUser.user;

                        ProfilePushEvent profilePushEvent = new ProfilePushEvent();
                        profilePushEvent.user = user;
                        busPost = profilePushEvent;
                    }
                    break;
                }
            }
            if (busPost != null) {
                EventBus.getDefault().post(busPost);
            }
        }
    }
}
