// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kj7; the stand-in message has no fields, so nothing is written. */
public final class yy6 implements ValueEncoder {
    public static final yy6 a = new yy6();

    @Override
    public void encode(Object value, Object context) {
    }
}
