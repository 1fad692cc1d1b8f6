package unnamed;

/**
 * A queued media buffer's flag bits (4 marks the end of the stream).
 */
public abstract class AbstractTask {
    public int flags;

    /** True when every bit of flag is set. */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
