// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of qi7; the stand-in message has no fields, so nothing is written. */
public final class vw6 implements ValueEncoder {
    public static final vw6 a = new vw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
