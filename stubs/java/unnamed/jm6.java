// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of gb7; the stand-in message has no fields, so nothing is written. */
public final class jm6 implements ValueEncoder {
    public static final jm6 a = new jm6();

    @Override
    public void encode(Object value, Object context) {
    }
}
