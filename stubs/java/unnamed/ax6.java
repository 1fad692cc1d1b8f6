// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ui7; the stand-in message has no fields, so nothing is written. */
public final class ax6 implements ValueEncoder {
    public static final ax6 a = new ax6();

    @Override
    public void encode(Object value, Object context) {
    }
}
