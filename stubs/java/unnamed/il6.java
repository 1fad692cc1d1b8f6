// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of qa7; the stand-in message has no fields, so nothing is written. */
public final class il6 implements ValueEncoder {
    public static final il6 a = new il6();

    @Override
    public void encode(Object value, Object context) {
    }
}
