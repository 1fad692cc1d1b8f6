package unnamed;

/** Receives the result of a launched activity or permission request. */
public interface ActivityResultHandler {
    void handleResult(Object result);
}
