package unnamed;

/**
 * Told when a task completes, succeeds or is done.
 */
public interface TaskCompletionListener {
    void onComplete(MeasurementTaskResult task);

    void onSuccess(Object result);

    void onDone();
}
