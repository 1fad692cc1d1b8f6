package unnamed;

/**
 * A language by its BCP 47 tag, as the translation queue keeps it. Equal tags are equal items.
 */
public final class LocaleItem {
    public final String code;
    public final String localeTag;

    public LocaleItem(String languageTag) {
        this.code = languageTag;
        this.localeTag = languageTag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LocaleItem && localeTag.equals(((LocaleItem) o).localeTag);
    }

    @Override
    public int hashCode() {
        return localeTag.hashCode();
    }

    @Override
    public String toString() {
        return localeTag;
    }
}
