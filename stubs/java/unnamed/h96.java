// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of g27; the stand-in message has no fields, so nothing is written. */
public final class h96 implements ValueEncoder {
    public static final h96 a = new h96();

    @Override
    public void encode(Object value, Object context) {
    }
}
