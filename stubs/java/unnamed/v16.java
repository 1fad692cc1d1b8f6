// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vt5; the stand-in message has no fields, so nothing is written. */
public final class v16 implements ValueEncoder {
    public static final v16 a = new v16();

    @Override
    public void encode(Object value, Object context) {
    }
}
