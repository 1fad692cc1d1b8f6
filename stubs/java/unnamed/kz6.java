// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of sj7; the stand-in message has no fields, so nothing is written. */
public final class kz6 implements ValueEncoder {
    public static final kz6 a = new kz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
