// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of d77; the stand-in message has no fields, so nothing is written. */
public final class bh6 implements ValueEncoder {
    public static final bh6 a = new bh6();

    @Override
    public void encode(Object value, Object context) {
    }
}
