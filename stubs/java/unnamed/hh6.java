// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of i77; the stand-in message has no fields, so nothing is written. */
public final class hh6 implements ValueEncoder {
    public static final hh6 a = new hh6();

    @Override
    public void encode(Object value, Object context) {
    }
}
