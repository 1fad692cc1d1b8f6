// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vc7; the stand-in message has no fields, so nothing is written. */
public final class to6 implements ValueEncoder {
    public static final to6 a = new to6();

    @Override
    public void encode(Object value, Object context) {
    }
}
