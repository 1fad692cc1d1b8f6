/*
 * Bridges to ICU's ULocale: converting a Locale, adding likely subtags and reading the script;
 * Object arguments must be ULocale instances.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleUtils {

    public static ULocale toLikelyULocale(Object locale) {
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static ULocale toULocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScriptCode(Object locale) {
        return ((ULocale) locale).getScript();
    }
}
