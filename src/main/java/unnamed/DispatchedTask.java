package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Dispatched coroutine task.
 */
public abstract class DispatchedTask extends gn4 {

    /**
     * Resume mode; with modes 1 and 2 the job of the delegate's context is checked for cancellation
     * before the result is delivered.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract zn0 getDelegate();

    public abstract Object takeState();

    /**
     * Called when the job was found cancelled before the result was delivered.
     */
    public void cancelCompletedResult(CancellationException cause) {}

    /**
     * Returns the failure cause held by the state, or `null` when the state holds no failure.
     */
    public Throwable getExceptionalResult(Object state) {
        // A state that is not an xg0 has no failure cause.
        xg0 exceptionally = state instanceof xg0 ? (xg0) state : null;
        return exceptionally != null ? exceptionally.a : null;
    }

    /**
     * By default the state itself is the result.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /**
     * Reports a failure of the resume machinery to the delegate's context.
     */
    public final void handleFatalException(Throwable exception) {
        ip0 pe = new ip0("Fatal exception in coroutines machinery for " + this + ". " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);


        t46.a(getDelegate().h(), pe);
    }

    @Override
    public final void run() {
        l61 taskContext;
        bo0 delegate;
        Object context;
        try {
            taskContext = (l61) getDelegate();
            delegate = taskContext.c0;
            context = taskContext.e0;

            uo0 currentContext = delegate.h();
            Object updatedCountOrElement = of.u(currentContext, context);
            // A completion is created only when updating the context returned something other than
            // of.b.
            tx4 undispatchedCompletion = (updatedCountOrElement != of.b) ?
                qf.S(delegate, currentContext, updatedCountOrElement) : null;

            try {

                uo0 delegateContext = delegate.h();


                Object takeStateValue = takeState(); // NOTE: Must take state in any case, even if cancelled
                Throwable exception = getExceptionalResult(takeStateValue);

                // The job is looked up only for a successful state in resume mode 1 or 2, so
                // failures are always delivered as they are.
                hi2 job = (exception == null && (resumeMode == 1 || resumeMode == 2))
                    ? ((hi2) delegateContext.C(pt2.e0)) : null;
                // A cancelled job replaces the result with its cancellation cause, after
                // cancelCompletedResult has been told.
                if (job != null && !job.a()) {
                    CancellationException cancellationException = ((qi2) job).y();
                    cancelCompletedResult(cancellationException);
                    delegate.f(new o04(cancellationException));
                } else if (exception != null) {
                    delegate.f(new o04(exception));
                } else {
                    delegate.f(getSuccessfulResult(takeStateValue));
                }

            }
            finally {
                // The previous context is restored when there is no completion, or when a0()
                // allows it.
                if (undispatchedCompletion == null || undispatchedCompletion.a0()) {
                    of.q(currentContext, updatedCountOrElement);
                }
            }
        } catch (Throwable fatal) {
            handleFatalException(fatal);
        }
    }
}
