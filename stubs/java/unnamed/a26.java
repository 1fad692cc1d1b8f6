// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of rt5; the stand-in message has no fields, so nothing is written. */
public final class a26 implements ValueEncoder {
    public static final a26 a = new a26();

    @Override
    public void encode(Object value, Object context) {
    }
}
