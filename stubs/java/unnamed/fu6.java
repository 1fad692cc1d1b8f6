// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of og7; the stand-in message has no fields, so nothing is written. */
public final class fu6 implements ValueEncoder {
    public static final fu6 a = new fu6();

    @Override
    public void encode(Object value, Object context) {
    }
}
