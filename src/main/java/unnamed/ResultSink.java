package unnamed;

/**
 * Receives the outcome of an asynchronous call: a value, an error, or a result object to deliver.
 */
public interface ResultSink {
    void setResult(Object result);

    void setException(Exception error);

    void deliver(Object result);
}
