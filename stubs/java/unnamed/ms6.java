// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of jf7; the stand-in message has no fields, so nothing is written. */
public final class ms6 implements ValueEncoder {
    public static final ms6 a = new ms6();

    @Override
    public void encode(Object value, Object context) {
    }
}
