// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of t27; the stand-in message has no fields, so nothing is written. */
public final class y96 implements ValueEncoder {
    public static final y96 a = new y96();

    @Override
    public void encode(Object value, Object context) {
    }
}
