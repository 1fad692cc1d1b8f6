package unnamed;

public abstract class BaseTask extends AbstractTask {
    // How the buffer's data may be replaced when it is too small for a sample (0: not at all).
    public final int replacementMode;
    // The sample's presentation time in microseconds; ordered tasks sort by it.
    public long timestamp;

    public BaseTask(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
