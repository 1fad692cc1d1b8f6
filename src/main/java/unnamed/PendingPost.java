package unnamed;

/**
 * A one-shot callback posted to a Handler. Cancelling it (RunnableTask kind 12) claims the
 * callback's pending value and takes the posted callback off the handler.
 */
public final class PendingPost {
    public final Object callback;
    public final Object target;

    public PendingPost(OneShotCallback callback, android.os.Handler target) {
        this.callback = callback;
        this.target = target;
    }
}
