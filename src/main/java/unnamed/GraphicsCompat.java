/*
 * Static one-call wrappers around platform APIs: the sRGB ColorSpace lookup, java.time formatting
 * and UTC conversion, BitmapFactory.Options color-space and config fields, and StrictMode
 * unbuffered-I/O detection. None keeps state. Each one either changes only its argument or returns
 * a new value.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class GraphicsCompat {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static String formatIsoDate(LocalDateTime time) {
        // ISO_LOCAL_DATE writes only year, month and day, so the time of day in the argument is
        // dropped.
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffset(Instant instant) {
        // Gives the same instant with a zero offset, so its local fields read as UTC wall-clock
        // values.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
