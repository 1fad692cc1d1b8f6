// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cj7; the stand-in message has no fields, so nothing is written. */
public final class ky6 implements ValueEncoder {
    public static final ky6 a = new ky6();

    @Override
    public void encode(Object value, Object context) {
    }
}
