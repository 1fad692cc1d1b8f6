// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kc7; the stand-in message has no fields, so nothing is written. */
public final class co6 implements ValueEncoder {
    public static final co6 a = new co6();

    @Override
    public void encode(Object value, Object context) {
    }
}
