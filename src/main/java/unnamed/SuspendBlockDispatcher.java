/*
 * Supplies an execution context and dispatches a suspend block together with its continuation.
 */
package unnamed;

public interface SuspendBlockDispatcher {
    ExecutionContext getExecutor();

    Object dispatch(SuspendBlock coroutine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
