/*
 * Listens for the platform broadcast sent when audio output is about to become noisy, such as
 * headphones being unplugged, and posts a task built from this receiver to the dispatcher.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    public final ReceiverHost receiverHost;
    public final EventDispatcher dispatcher;
    public final Tracker tracker;

    public AudioBecomingNoisyReceiver(final ReceiverHost receiverHost, final EventDispatcher dispatcher, final Tracker tracker) {
        this.receiverHost = receiverHost;
        this.dispatcher = dispatcher;
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Other actions are ignored. The constant string is compared against the action, so a null
        // action just fails the check.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            final DelayedScreenStep task = new DelayedScreenStep(9, this);
            this.dispatcher.post(task);
        }
    }
}
