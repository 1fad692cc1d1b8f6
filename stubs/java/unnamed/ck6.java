// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ea7; the stand-in message has no fields, so nothing is written. */
public final class ck6 implements ValueEncoder {
    public static final ck6 a = new ck6();

    @Override
    public void encode(Object value, Object context) {
    }
}
