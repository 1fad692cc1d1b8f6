/*
 * Returns a SafeSubscriber or WrappingSubscriber unchanged and wraps any other subscriber in a
 * WrappingSubscriber, so calling it again never nests wrappers.
 */
package unnamed;

public abstract class SafeSubscriberWrapper {
    public static final Subscriber wrap(Subscriber subscriber) {
        Subscriber result;
        if (subscriber instanceof SafeSubscriber) {
            result = subscriber;
        } else if (subscriber instanceof WrappingSubscriber) {
            result = subscriber;
        } else {
            result = new WrappingSubscriber(subscriber);
        }

        return result;
    }
}
