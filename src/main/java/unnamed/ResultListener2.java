package unnamed;

/**
 * Told when a task completes, succeeds or is done.
 */
public interface ResultListener2 {
    void onComplete(MeasurementTaskResult task);

    void onSuccess(Object result);

    void onDone();
}
