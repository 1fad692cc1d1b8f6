package unnamed;

/**
 * Coroutine continuation for a suspend call on SuspendOwner. On resume it stores the result, sets
 * the top bit (Integer.MIN_VALUE) of resumeCount and re-enters SuspendOwner.execute with this
 * continuation, whose return value it passes back.
 */
public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BufferedSource contextData;
    public Object result;
    public int resumeCount;
    public final SuspendOwner owner;
    public Object value;

    public SuspendResultContinuation(SuspendOwner suspendOwner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeCount |= Integer.MIN_VALUE;
        return SuspendOwner.execute(this.owner, this);
    }
}
