/*
 * Awaits an ObservableFuture from a coroutine: a finished future yields its value at once,
 * otherwise a cancellable waiter on the intercepted frame is attached to the future and its result
 * returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final Object awaitFuture(ObservableFuture future, CoroutineFrame frame) {
        if (future.isDone()) {
            try {
                return FutureResults.getUninterruptibly(future);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // The cause is thrown unwrapped; an ExecutionException with no cause becomes
                    // MissingCauseException instead.
                    throw FutureAwaiter.<RuntimeException>rethrow(cause);
                }
                MissingCauseException missingCause = new MissingCauseException();
                StackTraces.sanitize(missingCause, StackTraces.class.getName());
                throw missingCause;

            }
        }
        CancellableWaiter waiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(frame));
        // The listener runs on the thread that completes the future, and the cancellation handler
        // is built around the same future.
        future.addListener(new ReferenceCleanerTask(future, 10, waiter), ImmediateExecutor.INSTANCE);
        waiter.invokeOnCancellation(new Function(2, future));
        return waiter.getResult();
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked at runtime; the RuntimeException return type only
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
