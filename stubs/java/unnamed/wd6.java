// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of j57; the stand-in message has no fields, so nothing is written. */
public final class wd6 implements ValueEncoder {
    public static final wd6 a = new wd6();

    @Override
    public void encode(Object value, Object context) {
    }
}
