/*
 * Turns a call into a suspending one. The continuation is taken from the last argument and wrapped
 * in a cancellable task, the resolved request context is enqueued with a callback around that
 * task, and the task's awaited result is returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendCallAdapter extends CallHandler {
    public final CallResolver resolver;

    public SuspendCallAdapter(
        RequestSpec retrofit,
        RequestClient requestMethod,
        ResponseConverter converter,
        CallResolver resolver
    ) {
        super(retrofit, requestMethod, converter);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(PendingCall method, Object[] args) {
        RequestContext context =
            (RequestContext) resolver.resolve(method);
        SuspendContinuation continuation =
            (SuspendContinuation) args[args.length - 1];
        try {
            CancellableTask cont = new CancellableTask(1, IntrinsicsKt.intercepted(continuation));
            cont.prepare();
            // The cancel handler is tied to the context and attached before enqueue.
            cont.invokeOnCancel(new CancelHandler(2, context));
            context.enqueue(new WrappedCallback(27, cont));
            return cont.awaitResult();
        } catch (Exception e) {
            // Failures are handed to SuspendErrors.rethrow with the continuation, and the method
            // then reports COROUTINE_SUSPENDED.
            SuspendErrors.rethrow(e, continuation);
            return CoroutineState.COROUTINE_SUSPENDED;
        }
    }
}
