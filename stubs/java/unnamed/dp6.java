// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cd7; the stand-in message has no fields, so nothing is written. */
public final class dp6 implements ValueEncoder {
    public static final dp6 a = new dp6();

    @Override
    public void encode(Object value, Object context) {
    }
}
