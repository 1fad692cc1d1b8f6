package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds one fixed coroutine context; toString shows it.
 */
public final class CoroutineScopeHolder implements CoroutineScopeOwner {

    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
