// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of nd7; the stand-in message has no fields, so nothing is written. */
public final class xp6 implements ValueEncoder {
    public static final xp6 a = new xp6();

    @Override
    public void encode(Object value, Object context) {
    }
}
