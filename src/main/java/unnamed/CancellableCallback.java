package unnamed;

/** A callback completed at most once; later completions are ignored. */
public class CancellableCallback {
    private final ValueConsumer consumer;
    private boolean done;

    public CancellableCallback(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    public void complete(Object value) {
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
        }
        this.consumer.accept(value);
    }
}
