// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of f67; the stand-in message has no fields, so nothing is written. */
public final class lf6 implements ValueEncoder {
    public static final lf6 a = new lf6();

    @Override
    public void encode(Object value, Object context) {
    }
}
