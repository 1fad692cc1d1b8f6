package unnamed;

/**
 * View model of the push-notification prompt. It holds no state of its own: the binding reads
 * its presenter (the NotificationActivity) and sends both buttons' clicks there.
 */
public class NotificationModel extends ObservableViewModel {

    public NotificationModel() {
    }
}
