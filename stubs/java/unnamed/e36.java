// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bv5; the stand-in message has no fields, so nothing is written. */
public final class e36 implements ValueEncoder {
    public static final e36 a = new e36();

    @Override
    public void encode(Object value, Object context) {
    }
}
