/*
 * Continuation used to resume SuspendingTask.execute: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls execute again with this same object, so its saved
 * fields stay available to it.
 */
package unnamed;

public final class SuspendingTaskContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedObject;
    public ContinuationState savedState;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingTaskContinuation(SuspendingTask owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
