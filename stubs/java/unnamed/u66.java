// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of jz5; the stand-in message has no fields, so nothing is written. */
public final class u66 implements ValueEncoder {
    public static final u66 a = new u66();

    @Override
    public void encode(Object value, Object context) {
    }
}
