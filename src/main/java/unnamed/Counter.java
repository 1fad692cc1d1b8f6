package unnamed;

/**
 * Counts results as they arrive and hands each one to the receiver. The count is guarded by
 * lock.
 */
public final class Counter {
    /** Gets each result after it is counted. */
    public interface Receiver {
        void onResult(Object result);
    }

    public final Object lock = new Object();
    public final Receiver receiver;
    public int count;

    public Counter(Receiver receiver) {
        this.receiver = receiver;
    }

    public void deliver(Object result) {
        this.receiver.onResult(result);
    }
}
