package unnamed;

/** Handles a pending result. */
public interface PendingResultHandler {
    void handle(PendingResult result);
}
