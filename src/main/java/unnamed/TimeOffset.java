package unnamed;

/** An offset added to sample timestamps, in microseconds. */
public final class TimeOffset {
    public final long offsetUs;

    public TimeOffset(long offsetUs) {
        this.offsetUs = offsetUs;
    }
}
