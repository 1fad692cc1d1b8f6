// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of l27; the stand-in message has no fields, so nothing is written. */
public final class q96 implements ValueEncoder {
    public static final q96 a = new q96();

    @Override
    public void encode(Object value, Object context) {
    }
}
