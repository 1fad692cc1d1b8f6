package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import sun.misc.Unsafe;

/**
 * Coroutine of a block dispatched to another dispatcher. state decides who finishes first: 0
 * undecided, 1 the caller suspended (the result is then dispatched back to it), 2 the block
 * completed before the caller suspended (the caller then returns the result itself).
 */
public final class SuspendingCoroutine extends ScopeCoroutine<Object> {
    public static final Unsafe unsafe;
    public static final long stateOffset;

    static {
        try {
            unsafe = UnsafeAccess.UNSAFE;
            stateOffset = unsafe.objectFieldOffset(SuspendingCoroutine.class.getDeclaredField("state"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;

    public SuspendingCoroutine(Continuation completion, CoroutineContext context) {
        super(context, completion);
    }

    /** The completed state of the block, valid once state is 2. */
    public final Object getResult() {
        return getState$kotlinx_coroutines_core();
    }

    private boolean tryResume() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (unsafe.compareAndSwapInt(this, stateOffset, 0, 2)) {
                    return true;
                }
            } else if (current == 1) {
                return false;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (tryResume()) {
            return;
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont));
    }
}
