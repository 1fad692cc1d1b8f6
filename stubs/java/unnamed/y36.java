// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ov5; the stand-in message has no fields, so nothing is written. */
public final class y36 implements ValueEncoder {
    public static final y36 a = new y36();

    @Override
    public void encode(Object value, Object context) {
    }
}
