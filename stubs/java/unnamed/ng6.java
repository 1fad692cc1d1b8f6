// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of gl7; the stand-in message has no fields, so nothing is written. */
public final class ng6 implements ValueEncoder {
    public static final ng6 a = new ng6();

    @Override
    public void encode(Object value, Object context) {
    }
}
