package unnamed;

/** Provides the ids a config fetch sends. */
public interface IdProvider {
    PendingTask getAdvertisingId();

    PendingTask getAppInstanceId();
}
