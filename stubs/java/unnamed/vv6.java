// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ai7; the stand-in message has no fields, so nothing is written. */
public final class vv6 implements ValueEncoder {
    public static final vv6 a = new vv6();

    @Override
    public void encode(Object value, Object context) {
    }
}
