// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of fz5; the stand-in message has no fields, so nothing is written. */
public final class y66 implements ValueEncoder {
    public static final y66 a = new y66();

    @Override
    public void encode(Object value, Object context) {
    }
}
