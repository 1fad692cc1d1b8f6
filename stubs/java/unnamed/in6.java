// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bc7; the stand-in message has no fields, so nothing is written. */
public final class in6 implements ValueEncoder {
    public static final in6 a = new in6();

    @Override
    public void encode(Object value, Object context) {
    }
}
