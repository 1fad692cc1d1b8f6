package unnamed;

/** The outcome of a request: its response code a (0 is success) and a debug message. */
public final class ex {
    public final int a;
    public final String message;

    public ex(int a, String message) {
        this.a = a;
        this.message = message;
    }
}
