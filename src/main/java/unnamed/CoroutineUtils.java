/*
 * Starts coroutine blocks directly on the calling thread instead of dispatching them. Also holds
 * small helpers for null checks, unchecked rethrow, set building and finding the completion that
 * must restore a thread context. A block that suspends returns COROUTINE_SUSPENDED and resumes its
 * completion itself later; one that finishes or throws has its result delivered here.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {

    /**
     * Runs block with receiver and completion under completion's thread context and restores the
     * old context in finally, even on a throw. A thrown exception resumes completion with a
     * failure; a plain value resumes it with that value.
     */
    public static final void startCoroutineUndispatched(final Function2 block, final Continuation receiver, final Continuation completion) {
        Object result;
        try {
            final CoroutineContext context = completion.getContext();
            final Object oldState = ThreadContextKt.updateThreadContext(context, null);
            try {
                ArrayCopier.checkArity(2, block);
                result = block.invoke(receiver, completion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            return;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }

    /**
     * Invokes function2 with blockingCoroutine2 as receiver and blockingCoroutine as completion,
     * catching a throw as a ResultFailure. A non-suspended result completes blockingCoroutine: a
     * failure is thrown, a value is unwrapped and returned, and COMPLETING_WAITING_CHILDREN leaves
     * COROUTINE_SUSPENDED as the answer. Any throwable leaves through rethrow without wrapping.
     */
    public static final Object startUndispatchedOrReturn(BlockingCoroutine blockingCoroutine, BlockingCoroutine blockingCoroutine2, Function2 function2) {
        try {
            Object result;
            try {
                ArrayCopier.checkArity(2, function2);
                result = function2.invoke(blockingCoroutine2, blockingCoroutine);
            } catch (Throwable e) {
                result = new ResultFailure(e, false);
            }
            Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != obj) {
                Object completed = blockingCoroutine.complete(result);
                if (completed != AppUtils2.COMPLETING_WAITING_CHILDREN) {
                    if (completed instanceof ResultFailure) {
                        throw ((ResultFailure) completed).throwable;
                    }
                    obj = AppUtils2.unwrapValue(completed);
                }
            }
            return obj;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /** Returns value, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Duplicate elements collapse into one set entry.
     */
    public static java.util.HashSet hashSetOf(Object[] elements) {
        return new java.util.HashSet(java.util.Arrays.asList(elements));
    }

    /**
     * Walks the completion chain of an undispatched start; when it meets a ThreadLocalContext,
     * that one saves the context to restore after resuming.
     */
    public static ThreadLocalContext updateUndispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        // Only a stack frame has callers to walk.
        if (!(continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame)) {
            return null;
        }
        // There is nothing to restore unless the context carries UndispatchedMarker.
        if (context.get(UndispatchedMarker.INSTANCE) == null) {
            return null;
        }
        kotlin.coroutines.jvm.internal.CoroutineStackFrame frame = (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        while (frame != null) {
            if (frame instanceof ThreadLocalContext) {
                ThreadLocalContext completion = (ThreadLocalContext) frame;
                completion.setContext(context, oldValue);
                return completion;
            }
            // A DispatchedCoroutine ends the search with null.
            if (frame instanceof kotlinx.coroutines.DispatchedCoroutine) {
                return null;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
