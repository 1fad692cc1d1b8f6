// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vv5; the stand-in message has no fields, so nothing is written. */
public final class u36 implements ValueEncoder {
    public static final u36 a = new u36();

    @Override
    public void encode(Object value, Object context) {
    }
}
