// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of v17; the stand-in message has no fields, so nothing is written. */
public final class x86 implements ValueEncoder {
    public static final x86 a = new x86();

    @Override
    public void encode(Object value, Object context) {
    }
}
