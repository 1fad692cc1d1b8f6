// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ed7; the stand-in message has no fields, so nothing is written. */
public final class hp6 implements ValueEncoder {
    public static final hp6 a = new hp6();

    @Override
    public void encode(Object value, Object context) {
    }
}
