// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of r67; the stand-in message has no fields, so nothing is written. */
public final class ig6 implements ValueEncoder {
    public static final ig6 a = new ig6();

    @Override
    public void encode(Object value, Object context) {
    }
}
