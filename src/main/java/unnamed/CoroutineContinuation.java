/*
 * Resumes a suspended SuspendingOperation: invokeSuspend stores the resumed result, sets the top
 * bit of state and calls execute again with this object as its continuation.
 */
package unnamed;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendingOperation coroutine;
    public Object result;
    public int state;

    public CoroutineContinuation(SuspendingOperation operation, CoroutineFrame completion) {
        super(completion);
        this.coroutine= operation;
    }

    public final Object invokeSuspend(Object result) {
        this.result=result;
        this.state|=Integer.MIN_VALUE;
        return this.coroutine.execute(null, this);
    }
}
