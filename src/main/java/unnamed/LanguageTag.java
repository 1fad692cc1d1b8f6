/*
 * Wraps a locale tag string. Equality and hash use the raw tag, but ordering compares the display
 * names of Locales built from the tag.
 */
package unnamed;

import java.util.Locale;

public final class LanguageTag implements Comparable {

    public final String localeTag;

    public LanguageTag(String str) {
        this.localeTag = str;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering can disagree with equals: "EN" and "en" build the same Locale, so they compare
        // as 0 while equals returns false.
        LanguageTag other = (LanguageTag) obj;
        Locale locale = new Locale(this.localeTag);
        Locale locale2 = new Locale(other.localeTag);
        return locale.getDisplayName().compareTo(locale2.getDisplayName());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LanguageTag)) {
            return false;
        }
        LanguageTag other = (LanguageTag) obj;
        return other.localeTag.equals(this.localeTag);
    }

    @Override
    public final int hashCode() {
        return this.localeTag.hashCode();
    }

    @Override
    public final String toString() {
        // Under an English default locale, "fr" gives "fr - French".
        String tag = this.localeTag;
        tag = tag + " - " + new Locale(tag).getDisplayName();
        return tag;
    }
}
