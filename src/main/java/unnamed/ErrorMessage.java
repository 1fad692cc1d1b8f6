package unnamed;

/** An error sent through an event channel, with its message (may be null). */
public final class ErrorMessage {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
