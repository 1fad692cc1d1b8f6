// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ab7; the stand-in message has no fields, so nothing is written. */
public final class yl6 implements ValueEncoder {
    public static final yl6 a = new yl6();

    @Override
    public void encode(Object value, Object context) {
    }
}
