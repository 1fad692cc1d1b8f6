package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Coroutine of a block run in the caller's own context: the block runs on the calling thread and
 * its result is handed straight back, or to the caller's continuation once children finish.
 */
public class BlockingCoroutine extends ScopeCoroutine<Object> {
    public BlockingCoroutine(Continuation completion, CoroutineContext context) {
        super(context, completion);
    }

    /** Completes with the block's result; returns the completing state as JobSupport reports it. */
    public final Object complete(Object result) {
        return makeCompletingOnce$kotlinx_coroutines_core(result);
    }
}
