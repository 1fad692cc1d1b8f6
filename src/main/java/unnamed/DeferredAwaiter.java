/*
 * Waits for a deferred value. A final state is returned at once, or its failure is thrown.
 * Otherwise the caller suspends on a CancellableContinuation, which a CompletionHandler registered
 * on this job resumes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DeferredAwaiter extends AbstractDeferred implements Awaitable {
    public DeferredAwaiter(boolean active) {
        super(active);
    }

    public final Object await(ContinuationImpl2 continuation) {
        try {
            Object state;
            Object result;
            // Rereads the state while tryRegisterWaiter returns a negative value; the loop ends on
            // a final state or on a nonnegative result.
            do {
                state = getState();
                if (!(state instanceof StatusSource)) {
                    if (state instanceof ResultFailure) {
                        throw ((ResultFailure) state).throwable;
                    }
                    result = AppUtils2.unwrapValue(state);
                    return result;
                }
            } while (tryRegisterWaiter(state) < 0);
            // The continuation is built on the intercepted caller continuation, and cancellability
            // is initialised before the job handler is attached.
            CancellableContinuation cancellableContinuation = new CancellableContinuation(IntrinsicsKt.intercepted(continuation), this);
            cancellableContinuation.initCancellability();
            JobHandle handle = TypefaceLoader.invokeOnJob(this, true, new CompletionHandler(cancellableContinuation));
            cancellableContinuation.sendResult(new CancelDisposer(handle));
            result = cancellableContinuation.getResult();
            return result;
        } catch (Throwable thrown) {
            // Checked throwables, including a stored failure, leave unchanged through sneakyThrow,
            // so await declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
