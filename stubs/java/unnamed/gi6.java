// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of f87; the stand-in message has no fields, so nothing is written. */
public final class gi6 implements ValueEncoder {
    public static final gi6 a = new gi6();

    @Override
    public void encode(Object value, Object context) {
    }
}
