// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wg7; the stand-in message has no fields, so nothing is written. */
public final class su6 implements ValueEncoder {
    public static final su6 a = new su6();

    @Override
    public void encode(Object value, Object context) {
    }
}
