// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of yk7; the stand-in message has no fields, so nothing is written. */
public final class w07 implements ValueEncoder {
    public static final w07 a = new w07();

    @Override
    public void encode(Object value, Object context) {
    }
}
