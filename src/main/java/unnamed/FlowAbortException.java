package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown to abort a flow when no more elements are needed.
 * It records no stack trace.
 */
public final class FlowAbortException extends CancellationException {
    /**
     * Because this is transient, the scope is dropped if the exception is serialized.
     */
    public final transient Object scope;

    public FlowAbortException(FlowOwner scope) {
        super("Flow was aborted, no more elements needed");
        this.scope = scope;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skipping stack capture keeps this frequently thrown abort cheap to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
