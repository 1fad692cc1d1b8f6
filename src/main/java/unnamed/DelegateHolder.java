package unnamed;

/**
 * Holds the IdEventHandler that DispatchRunnable's case 4 hands an event to.
 */
public final class DelegateHolder {
    public final Object handler;

    public DelegateHolder(Object handler) {
        this.handler = handler;
    }
}
