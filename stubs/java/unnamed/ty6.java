// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of gj7; the stand-in message has no fields, so nothing is written. */
public final class ty6 implements ValueEncoder {
    public static final ty6 a = new ty6();

    @Override
    public void encode(Object value, Object context) {
    }
}
