// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xw5; the stand-in message has no fields, so nothing is written. */
public final class k46 implements ValueEncoder {
    public static final k46 a = new k46();

    @Override
    public void encode(Object value, Object context) {
    }
}
