package unnamed;

/**
 * A failure handed to a TaskCallback in place of a result.
 */
public final class ErrorWrapper {
    public final Exception exception;

    public ErrorWrapper(Exception exception) {
        this.exception = exception;
    }
}
