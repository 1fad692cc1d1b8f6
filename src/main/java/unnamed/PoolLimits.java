package unnamed;

/** Upper bound of the chars CharBufferPool keeps. */
public final class PoolLimits {
    public static final int maxChars = 2 * 1024 * 1024;
}
