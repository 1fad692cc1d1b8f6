// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of yc7; the stand-in message has no fields, so nothing is written. */
public final class yo6 implements ValueEncoder {
    public static final yo6 a = new yo6();

    @Override
    public void encode(Object value, Object context) {
    }
}
