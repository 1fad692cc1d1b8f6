package unnamed;

import java.util.Locale;

/** Country codes in one form: upper case, locale-independent. */
public final class CountryCode {
    private CountryCode() {
    }

    public static String normalize(String code) {
        return code == null ? null : code.toUpperCase(Locale.US);
    }
}
