package unnamed;

/**
 * The payload of an event that carries no data (a plain "app was opened" ping).
 */
public final class EmptyPayload {
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    private EmptyPayload() {
    }

    @Override
    public String toString() {
        return "EmptyPayload";
    }
}
