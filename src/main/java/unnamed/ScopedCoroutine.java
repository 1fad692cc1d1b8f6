package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine that runs in the scope of its caller: its result goes straight to uCont.
 */
public abstract class ScopedCoroutine implements Continuation<Object>, CoroutineStackFrame {
    public final Continuation uCont;
    private final CoroutineContext context;

    public ScopedCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(ArrayCopier.recoverResult(result));
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
