// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wa7; the stand-in message has no fields, so nothing is written. */
public final class tl6 implements ValueEncoder {
    public static final tl6 a = new tl6();

    @Override
    public void encode(Object value, Object context) {
    }
}
