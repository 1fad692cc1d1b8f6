// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cm2; the stand-in message has no fields, so nothing is written. */
public final class ed6 implements ValueEncoder {
    public static final ed6 a = new ed6();

    @Override
    public void encode(Object value, Object context) {
    }
}
