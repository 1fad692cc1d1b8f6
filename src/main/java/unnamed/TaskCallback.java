package unnamed;

/**
 * Receives the outcome of a finished task: its result, or an ErrorWrapper holding its failure.
 */
public interface TaskCallback {
    void complete(Object result);
}
