// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wz5; the stand-in message has no fields, so nothing is written. */
public final class q76 implements ValueEncoder {
    public static final q76 a = new q76();

    @Override
    public void encode(Object value, Object context) {
    }
}
