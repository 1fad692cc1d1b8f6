// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of eh7; the stand-in message has no fields, so nothing is written. */
public final class jv6 implements ValueEncoder {
    public static final jv6 a = new jv6();

    @Override
    public void encode(Object value, Object context) {
    }
}
