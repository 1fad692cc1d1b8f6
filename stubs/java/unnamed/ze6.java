// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of d67; the stand-in message has no fields, so nothing is written. */
public final class ze6 implements ValueEncoder {
    public static final ze6 a = new ze6();

    @Override
    public void encode(Object value, Object context) {
    }
}
