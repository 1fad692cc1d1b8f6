// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bf7; the stand-in message has no fields, so nothing is written. */
public final class gs6 implements ValueEncoder {
    public static final gs6 a = new gs6();

    @Override
    public void encode(Object value, Object context) {
    }
}
