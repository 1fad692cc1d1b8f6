package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parsers of the server's timestamps. isoFormatterDefault reads "yyyy-MM-dd HH:mm:ss" as UTC.
 */
public final class DateFormats {

    public static final DateFormats isoFormatterDefault = new DateFormats(DateFormatter.defaultFormat);

    private final String pattern;

    private DateFormats(String pattern) {
        this.pattern = pattern;
    }

    /**
     * A new SimpleDateFormat per call, as it must not be shared between threads.
     */
    public Parsed parse(String text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new Parsed(format.parse(text).getTime());
    }

    public static final class Parsed {
        public final long millis;

        Parsed(long millis) {
            this.millis = millis;
        }
    }
}
