// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ec7; the stand-in message has no fields, so nothing is written. */
public final class nn6 implements ValueEncoder {
    public static final nn6 a = new nn6();

    @Override
    public void encode(Object value, Object context) {
    }
}
