package unnamed;

/**
 * Continuation that stores the resumed result and re-enters the owner's suspending call.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendWorker owner;

    public int labelState;

    public ContextHolder2 callContext;
    public boolean resumed;
    public Object result;

    public SuspendContinuation(SuspendWorker owner, kotlin.coroutines.jvm.internal.ContinuationImpl context) {
        super(context);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the owner can read it from this continuation.
        this.result = result;

        this.labelState |= 0x80000000; // set the sign bit to mark the continuation as resumed

        // Passes this continuation back, carrying both result and the flagged labelState.
        return this.owner.execute(null, this);
    }
}
