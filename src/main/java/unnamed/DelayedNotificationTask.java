package unnamed;

import android.app.NotificationManager;

/**
 * Cancels an in-app notification 5000 ms after it was shown, unless a newer one of the same type
 * was shown since (that one's own task cancels it later).
 */
public final class DelayedNotificationTask implements Runnable {
    private final PushNotifier notifier;
    private final PushType type;
    private final NotificationManager notificationManager;
    private final int id;

    public DelayedNotificationTask(PushNotifier notifier, PushType type, NotificationManager notificationManager, int id) {
        this.notifier = notifier;
        this.type = type;
        this.notificationManager = notificationManager;
        this.id = id;
    }

    @Override
    public void run() {
        if (System.currentTimeMillis() - notifier.getLastShownTime(type) >= 5000) {
            notificationManager.cancel(type.wireName, id);
        }
    }
}
