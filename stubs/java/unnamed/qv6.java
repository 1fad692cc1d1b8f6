// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of nh7; the stand-in message has no fields, so nothing is written. */
public final class qv6 implements ValueEncoder {
    public static final qv6 a = new qv6();

    @Override
    public void encode(Object value, Object context) {
    }
}
