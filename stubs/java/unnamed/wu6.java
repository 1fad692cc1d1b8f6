// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ch7; the stand-in message has no fields, so nothing is written. */
public final class wu6 implements ValueEncoder {
    public static final wu6 a = new wu6();

    @Override
    public void encode(Object value, Object context) {
    }
}
