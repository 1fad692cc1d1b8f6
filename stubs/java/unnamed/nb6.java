// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of p37; the stand-in message has no fields, so nothing is written. */
public final class nb6 implements ValueEncoder {
    public static final nb6 a = new nb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
