package unnamed;

/**
 * The tag log lines of one part of the code are written under.
 */
public final class LogCategory {
    public static final LogCategory DEFAULT = new LogCategory("AppEvents");

    public final String tag;

    public LogCategory(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
