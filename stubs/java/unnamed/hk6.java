// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ha7; the stand-in message has no fields, so nothing is written. */
public final class hk6 implements ValueEncoder {
    public static final hk6 a = new hk6();

    @Override
    public void encode(Object value, Object context) {
    }
}
