// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of s57; the stand-in message has no fields, so nothing is written. */
public final class fe6 implements ValueEncoder {
    public static final fe6 a = new fe6();

    @Override
    public void encode(Object value, Object context) {
    }
}
