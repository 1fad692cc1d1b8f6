// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bz5; the stand-in message has no fields, so nothing is written. */
public final class m66 implements ValueEncoder {
    public static final m66 a = new m66();

    @Override
    public void encode(Object value, Object context) {
    }
}
