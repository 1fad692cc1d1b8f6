/*
 * Resumable continuation for a suspend call on owner: each resume stores the result, sets the top
 * bit of resultState, and re-enters owner.invoke with this same continuation.
 */
package unnamed;

public final class CoroutineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationOwner cachedCallback;
    public Object result;
    public int resultState;
    public final ContinuationOwner owner;

    public CoroutineContinuation2(ContinuationOwner continuationOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
