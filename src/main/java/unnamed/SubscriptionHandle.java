package unnamed;

/** A subscription or running task that can be cancelled. */
public interface SubscriptionHandle {
    void dispose();
}
