package unnamed;

/**
 * The one runtime that message schemas are looked up through.
 */
public final class ProtobufRuntime {
    public static final ProtobufRuntime instance = new ProtobufRuntime();

    private ProtobufRuntime() {
    }
}
