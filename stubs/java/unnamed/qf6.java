// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of l67; the stand-in message has no fields, so nothing is written. */
public final class qf6 implements ValueEncoder {
    public static final qf6 a = new qf6();

    @Override
    public void encode(Object value, Object context) {
    }
}
