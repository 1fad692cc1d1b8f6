// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of my5; the stand-in message has no fields, so nothing is written. */
public final class d66 implements ValueEncoder {
    public static final d66 a = new d66();

    @Override
    public void encode(Object value, Object context) {
    }
}
