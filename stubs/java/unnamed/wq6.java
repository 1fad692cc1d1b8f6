// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ce7; the stand-in message has no fields, so nothing is written. */
public final class wq6 implements ValueEncoder {
    public static final wq6 a = new wq6();

    @Override
    public void encode(Object value, Object context) {
    }
}
