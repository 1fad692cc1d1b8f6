// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of b97; the stand-in message has no fields, so nothing is written. */
public final class oi6 implements ValueEncoder {
    public static final oi6 a = new oi6();

    @Override
    public void encode(Object value, Object context) {
    }
}
