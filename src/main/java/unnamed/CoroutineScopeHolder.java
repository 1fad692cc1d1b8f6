/*
 * Minimal CoroutineScope that keeps the context passed to its constructor. getCoroutineContext
 * returns that context unchanged and toString shows it, so every coroutine behaviour comes from
 * that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {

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
