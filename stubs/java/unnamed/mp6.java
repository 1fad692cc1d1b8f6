// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hd7; the stand-in message has no fields, so nothing is written. */
public final class mp6 implements ValueEncoder {
    public static final mp6 a = new mp6();

    @Override
    public void encode(Object value, Object context) {
    }
}
