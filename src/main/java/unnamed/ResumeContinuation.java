package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= -2147483648;

        // The result is kept in this object so that invoke can read it when it resumes.
        // Returns whatever invoke produced, which may be COROUTINE_SUSPENDED.
        return Coroutines.invoke(null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
