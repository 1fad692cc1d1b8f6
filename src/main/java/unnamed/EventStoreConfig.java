package unnamed;

/** Limits of the event store; loadBatchSize is the most events loaded at once. */
public final class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
