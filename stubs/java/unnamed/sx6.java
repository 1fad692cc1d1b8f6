// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of tl7; the stand-in message has no fields, so nothing is written. */
public final class sx6 implements ValueEncoder {
    public static final sx6 a = new sx6();

    @Override
    public void encode(Object value, Object context) {
    }
}
