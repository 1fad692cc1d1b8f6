// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of tb7; the stand-in message has no fields, so nothing is written. */
public final class dl6 implements ValueEncoder {
    public static final dl6 a = new dl6();

    @Override
    public void encode(Object value, Object context) {
    }
}
