package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that further steps can be chained onto. It either wraps another future or is completed
 * by the completer attached to it; a completer can be attached only once.
 */
public final class FutureChain extends AbstractFuture<Object> implements CaptureResult {
    public final CaptureResult delegate;
    public ResultConsumer completer;

    public FutureChain(CaptureResult delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
        // A ready delegate settles the chain at once: kind 0 with its value, kind 1 with its failure.
        if (delegate instanceof ImmediateFuture) {
            ImmediateFuture ready = (ImmediateFuture) delegate;
            if (ready.kind == 1) {
                setException((Throwable) ready.value);
            } else {
                set(ready.value);
            }
        }
    }

    /** Settles this chain with the outcome of the given future once that one is done. */
    public boolean follow(ListenableFuture<?> future) {
        return setFuture(future);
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
