package unnamed;

public final class ContinuationImplAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendWorker owner;
    public FlowHandle flow;
    public int label;
    public Object input;
    public Object result;

    public ContinuationImplAlt(SuspendWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Resume path: the resumed value is stored and the sign bit set in label before doWork is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.doWork(null, this);
    }
}
