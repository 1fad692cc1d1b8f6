// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ju5; the stand-in message has no fields, so nothing is written. */
public final class r26 implements ValueEncoder {
    public static final r26 a = new r26();

    @Override
    public void encode(Object value, Object context) {
    }
}
