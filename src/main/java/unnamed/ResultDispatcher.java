package unnamed;

/** Hands results of analytics calls back to the callers' callbacks. */
public final class ResultDispatcher {
    public void deliverAppInstanceId(String appInstanceId, TaskCallback callback) {
        if (callback != null) {
            callback.complete(appInstanceId);
        }
    }
}
