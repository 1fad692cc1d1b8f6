package unnamed;

/** The outcome of a request: its response code a (0 is success) and a debug message. */
public final class RequestOutcome {
    public final int a;
    public final String message;

    public RequestOutcome(int a, String message) {
        this.a = a;
        this.message = message;
    }
}
