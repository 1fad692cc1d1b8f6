package unnamed;

/** One locale received from the server, by its language tag. */
public final class LocaleEntry {
    public final String tag;

    public LocaleEntry(String tag) {
        this.tag = tag;
    }
}
