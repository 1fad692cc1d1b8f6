// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of w27; the stand-in message has no fields, so nothing is written. */
public final class ca6 implements ValueEncoder {
    public static final ca6 a = new ca6();

    @Override
    public void encode(Object value, Object context) {
    }
}
