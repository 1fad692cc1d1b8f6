// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of zg7; the stand-in message has no fields, so nothing is written. */
public final class tu6 implements ValueEncoder {
    public static final tu6 a = new tu6();

    @Override
    public void encode(Object value, Object context) {
    }
}
