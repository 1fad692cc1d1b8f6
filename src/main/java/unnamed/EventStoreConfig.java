package unnamed;

/** Limits of the event store; loadBatchSize is the most events loaded at once. */
public final class EventStoreConfig {
    /** At most 200 events per load. */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200);

    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
