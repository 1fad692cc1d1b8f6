package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A posted delivery of the pending value. Whoever clears pending first (this run or a cancel)
 * wins, so the value is delivered at most once.
 */
public final class OneShotCallback implements Runnable {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final ValueConsumer consumer;

    public OneShotCallback(ValueConsumer consumer, Object value) {
        this.consumer = consumer;
        this.pending.set(value);
    }

    @Override
    public void run() {
        Object value = this.pending.getAndSet(null);
        if (value != null) {
            this.consumer.accept(value);
        }
    }
}
