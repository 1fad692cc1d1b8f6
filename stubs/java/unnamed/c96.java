// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of b27; the stand-in message has no fields, so nothing is written. */
public final class c96 implements ValueEncoder {
    public static final c96 a = new c96();

    @Override
    public void encode(Object value, Object context) {
    }
}
