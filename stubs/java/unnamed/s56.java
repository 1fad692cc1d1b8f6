// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cy5; the stand-in message has no fields, so nothing is written. */
public final class s56 implements ValueEncoder {
    public static final s56 a = new s56();

    @Override
    public void encode(Object value, Object context) {
    }
}
