package unnamed;

/** A session was asked for work its state does not allow. */
public final class InvalidSessionStateException extends RuntimeException {
    public final int sessionId;

    public InvalidSessionStateException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
