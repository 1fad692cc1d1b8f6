// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of m27; the stand-in message has no fields, so nothing is written. */
public final class u96 implements ValueEncoder {
    public static final u96 a = new u96();

    @Override
    public void encode(Object value, Object context) {
    }
}
