/*
 * Continuation for StateMachine's suspending resume. invokeSuspend records the result, sets
 * label's sign bit (label 2 becomes 0x80000002), and calls resume again with this object, which
 * carries the saved fields.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {

    public Object collector;

    public ChannelState channelState;

    public StateMachine flow;

    public int label;

    public Object result;

    public final StateMachine stateMachine;

    public Object value;

    public SuspendContinuation3(StateMachine stateMachine, kotlin.coroutines.jvm.internal.BaseContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return stateMachine.resume(null, this);
    }
}
