package unnamed;

/** One step of camera initialization, by kind, for a camera context. */
public final class InitStep {
    public final int kind;
    public final CameraInstance context;

    public InitStep(int kind, CameraInstance context) {
        this.kind = kind;
        this.context = context;
    }
}
