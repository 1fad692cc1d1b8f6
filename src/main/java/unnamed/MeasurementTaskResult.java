package unnamed;

/**
 * The outcome of a finished task: canceled, failed with an exception, or a result.
 */
public final class MeasurementTaskResult {
    public boolean canceled;
    public Exception exception;
    public Object result;

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }
}
