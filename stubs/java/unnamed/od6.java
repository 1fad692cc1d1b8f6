// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of c57; the stand-in message has no fields, so nothing is written. */
public final class od6 implements ValueEncoder {
    public static final od6 a = new od6();

    @Override
    public void encode(Object value, Object context) {
    }
}
