package unnamed;

/**
 * The final state stored in a cell: the result, or the failure that ended it.
 */
public final class Completion {
    public final Object result;
    public final Throwable cause;

    public Completion(Object result, Throwable cause) {
        this.result = result;
        this.cause = cause;
    }
}
