package unnamed;

/**
 * A small callback whose kind says what it is for; kind 12 is the video call's camera frame
 * analyzer, which keeps no frame.
 */
public final class BillingConfig implements FrameAnalyzer {
    public final int kind;

    public BillingConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void release(Event event) {
        event.close();
    }
}
