/*
 * Carries StateMachine.advance's progress across suspensions as a Kotlin continuation. Each
 * resumption stores the result and calls advance again with this same object.
 */
package unnamed;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateMachine owner;
    public Object result;
    public int label;
    public FlowHolder collector;
    public StateMachine state;
    public boolean started;

    public ContinuationState(StateMachine owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.advance(null, this);
    }
}
