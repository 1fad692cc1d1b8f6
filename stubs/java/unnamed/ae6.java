// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n57; the stand-in message has no fields, so nothing is written. */
public final class ae6 implements ValueEncoder {
    public static final ae6 a = new ae6();

    @Override
    public void encode(Object value, Object context) {
    }
}
