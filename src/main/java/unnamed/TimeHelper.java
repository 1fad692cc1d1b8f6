package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Time zone names, cached once looked up (null until then).
 */
public final class TimeHelper {

    public static final AtomicReference<Map<String, String>> zoneNames = new AtomicReference<>();

    private TimeHelper() {
    }
}
