// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vk7; the stand-in message has no fields, so nothing is written. */
public final class q07 implements ValueEncoder {
    public static final q07 a = new q07();

    @Override
    public void encode(Object value, Object context) {
    }
}
