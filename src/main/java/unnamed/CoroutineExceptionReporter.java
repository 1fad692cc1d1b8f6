/*
 * Passes a coroutine exception to each handler in the shared list yo0.a, reporting any handler
 * that throws to the current thread's uncaught-exception handler so later handlers still run. It
 * then calls f86.a with the exception and an i51 built from the context, ignoring failures, and
 * hands the exception to that same handler.
 */
package unnamed;

import java.util.List;

public abstract class CoroutineExceptionReporter {
    public static final void a(uo0 context, Throwable exception) {
        for (pa handler : (List<pa>) yo0.a) {
            try {
                handler.J(exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                // A handler that rethrows the same exception has it reported unwrapped.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    f86.a(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            f86.a(exception, new i51(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
