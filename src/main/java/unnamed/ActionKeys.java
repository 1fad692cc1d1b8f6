package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Values stored under one key per UTC day; writes go through the queue.
 */
public final class ActionKeys {
    public final HashMap<String, DescriptionValue> entries = new HashMap<>();
    public final WriteQueue queue = new WriteQueue();

    public final synchronized String keyFor(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
