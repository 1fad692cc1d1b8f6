// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of nf7; the stand-in message has no fields, so nothing is written. */
public final class ys6 implements ValueEncoder {
    public static final ys6 a = new ys6();

    @Override
    public void encode(Object value, Object context) {
    }
}
