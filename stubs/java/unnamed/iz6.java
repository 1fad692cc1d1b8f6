// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of oj7; the stand-in message has no fields, so nothing is written. */
public final class iz6 implements ValueEncoder {
    public static final iz6 a = new iz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
