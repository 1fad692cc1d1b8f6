/*
 * Executor that forwards tasks to a delegate. When submission throws a RuntimeException, it
 * reports the failure before rethrowing it: fallback.handleRejected if the pool in
 * lifecycleOwner.target is shut down, otherwise errorHandler.setException.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ErrorReportingExecutor implements Executor {
    public final Executor delegate;
    public final TaskCallbackAdapter lifecycleOwner;
    public final DelegatingCallbacks fallback;
    public final RouteEntry errorHandler;

    public ErrorReportingExecutor(Executor executor, TaskCallbackAdapter lifecycleOwner, DelegatingCallbacks delegatingCallbacks, RouteEntry routeEntry) {
        this.delegate = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.fallback = delegatingCallbacks;
        this.errorHandler = routeEntry;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            delegate.execute(runnable);
        } catch (RuntimeException e) {
            // lifecycleOwner.target must be an ExecutorService, or this cast throws inside the
            // catch.
            if (((ExecutorService) lifecycleOwner.target).isShutdown()) {
                fallback.handleRejected();
            } else {
                errorHandler.setException(e);
            }
            // Rethrown in both cases, so the caller still sees the failure.
            throw e;
        }
    }
}
