// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of te7; the stand-in message has no fields, so nothing is written. */
public final class or6 implements ValueEncoder {
    public static final or6 a = new or6();

    @Override
    public void encode(Object value, Object context) {
    }
}
