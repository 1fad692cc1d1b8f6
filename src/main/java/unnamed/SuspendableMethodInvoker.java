/*
 * Runs a Retrofit-style method whose last argument is a Kotlin Continuation. The call adapter
 * turns the target into a Call, which is then awaited through the continuation either as a suspend
 * result or as a value, depending on the constructor flag. Failures during awaiting are routed
 * into the continuation instead of being thrown.
 */
package unnamed;

import retrofit2.CallAdapter;
import retrofit2.Call;
import kotlin.coroutines.Continuation;

/**
 * Adapts a call to an Call and waits for it through the trailing Continuation argument.
 */
public final class SuspendableMethodInvoker extends MethodInvoker {

    public final CallAdapter adapter;
    public final boolean isSuspendFunction;

    public SuspendableMethodInvoker(RequestFactory requestFactory, ParameterHandlers parameterHandlers,
                             ResponseConverter responseConverter,
                             CallAdapter adapter, boolean isSuspendFunction) {
        super(requestFactory, parameterHandlers, responseConverter);
        this.adapter = adapter;
        this.isSuspendFunction = isSuspendFunction;
    }

    @Override
    public final Object adapt(Target target, Object[] args) {
        Call observable = (Call) adapter.adapt(target);
        // The args array must be non-empty and end with the Continuation; an empty array throws
        // ArrayIndexOutOfBoundsException.
        Continuation continuation = (Continuation) args[args.length - 1];

        try {
            if (isSuspendFunction) {
                return CoroutineAdapters.awaitSuspend(observable, continuation);
            }
            else {
                return CoroutineAdapters.awaitValue(observable, continuation);
            }
        } catch (VirtualMachineError | ThreadDeath | LinkageError error) {
            throw error;
        } catch (Throwable error) {
            // Any other failure resumes the continuation with the error, and the suspended marker
            // is returned so the caller waits for that resumption.
            CoroutineAdapters.resumeWithError(error, continuation);
            return CoroutineState.COROUTINE_SUSPENDED;
        }
    }

}
