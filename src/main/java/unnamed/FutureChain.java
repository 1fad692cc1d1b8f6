package unnamed;

/**
 * A future that further steps can be chained onto. It either wraps another future or is completed
 * by the completer attached to it; a completer can be attached only once.
 */
public final class FutureChain implements CaptureResult {
    public final CaptureResult delegate;
    public ResultConsumer completer;

    public FutureChain(CaptureResult delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    /**
     * A chain of its own, completed through the completer its resolver attaches.
     */
    public FutureChain() {
        this.delegate = null;
    }

    public static FutureChain from(CaptureResult future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }
}
