package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a pattern, in the device's time zone.
 */
public final class DateFormatter {

    public static final String defaultFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN = "yyyyMMdd_HHmmss";

    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
