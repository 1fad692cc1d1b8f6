// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of sc7; the stand-in message has no fields, so nothing is written. */
public final class po6 implements ValueEncoder {
    public static final po6 a = new po6();

    @Override
    public void encode(Object value, Object context) {
    }
}
