package unnamed;

/**
 * Told when the work it was attached to is cancelled; cause is null for a plain cancel.
 */
public interface CancelHandler {
    void a(Throwable cause);
}
