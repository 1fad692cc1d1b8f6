package unnamed;

/** Completes the consumer once a capture result carries a session update id of at least updateId. */
public final class SessionUpdateCallback {
    public final long updateId;
    public final ResultConsumer consumer;

    public SessionUpdateCallback(long updateId, ResultConsumer consumer) {
        this.updateId = updateId;
        this.consumer = consumer;
    }

    /** True once done, so the host can drop this callback. */
    public boolean onUpdate(long sessionUpdateId) {
        if (sessionUpdateId < this.updateId) {
            return false;
        }
        this.consumer.set(null);
        return true;
    }
}
