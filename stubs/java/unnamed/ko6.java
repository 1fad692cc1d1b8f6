// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of pc7; the stand-in message has no fields, so nothing is written. */
public final class ko6 implements ValueEncoder {
    public static final ko6 a = new ko6();

    @Override
    public void encode(Object value, Object context) {
    }
}
