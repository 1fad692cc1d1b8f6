/*
 * Provides two fixed continuations chosen by kind. COMPLETED (kind 0) stands for a continuation
 * that is already finished: asking for its context or resuming it throws IllegalStateException.
 * EMPTY (any other kind) has an empty coroutine context and ignores every resume value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletedContinuation implements Continuation
{
    public final int kind;
    public static final CompletedContinuation COMPLETED;
    public static final CompletedContinuation EMPTY;
    
    static {
        COMPLETED = new CompletedContinuation(0);
        EMPTY = new CompletedContinuation(1);
    }
    
    public CompletedContinuation(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final CoroutineContext getContext() {
        // Kind 0 throws; every other kind falls to the default and returns the empty context.
        switch (this.kind) {
            default: {
                return EmptyCoroutineContext.INSTANCE;
            }
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
        }
    }
    
    @Override
    public final void resumeWith(final Object o) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
        }
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                // Non-zero kinds keep Object's default text, the class name and hash code.
                return super.toString();
            }
            case 0: {
                return "This continuation is already complete";
            }
        }
    }
    
    private final void discard(final Object o) {
    }
}
