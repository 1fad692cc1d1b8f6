// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of db7; the stand-in message has no fields, so nothing is written. */
public final class dm6 implements ValueEncoder {
    public static final dm6 a = new dm6();

    @Override
    public void encode(Object value, Object context) {
    }
}
