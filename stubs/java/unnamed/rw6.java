// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ni7; the stand-in message has no fields, so nothing is written. */
public final class rw6 implements ValueEncoder {
    public static final rw6 a = new rw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
