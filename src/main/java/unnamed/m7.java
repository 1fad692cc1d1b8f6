package unnamed;

/** Receives the result of a launched activity or permission request. */
public interface m7 {
    void handleResult(Object result);
}
