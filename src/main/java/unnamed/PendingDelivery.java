package unnamed;

/** A payload waiting to be handed to its receiver (TaskRunnable kind 2 delivers it). */
public final class PendingDelivery {
    /** Takes the delivered value. */
    public interface Receiver {
        void deliver(Object value);
    }

    public final Receiver receiver;
    public final Object payload;

    public PendingDelivery(Receiver receiver, Object payload) {
        this.receiver = receiver;
        this.payload = payload;
    }
}
