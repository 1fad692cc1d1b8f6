// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ot5; the stand-in message has no fields, so nothing is written. */
public final class e16 implements ValueEncoder {
    public static final e16 a = new e16();

    @Override
    public void encode(Object value, Object context) {
    }
}
