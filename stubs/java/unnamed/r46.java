// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of fx5; the stand-in message has no fields, so nothing is written. */
public final class r46 implements ValueEncoder {
    public static final r46 a = new r46();

    @Override
    public void encode(Object value, Object context) {
    }
}
