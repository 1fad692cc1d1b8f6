// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of la7; the stand-in message has no fields, so nothing is written. */
public final class vk6 implements ValueEncoder {
    public static final vk6 a = new vk6();

    @Override
    public void encode(Object value, Object context) {
    }
}
