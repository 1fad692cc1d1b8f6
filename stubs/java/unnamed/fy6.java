// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of dj7; the stand-in message has no fields, so nothing is written. */
public final class fy6 implements ValueEncoder {
    public static final fy6 a = new fy6();

    @Override
    public void encode(Object value, Object context) {
    }
}
