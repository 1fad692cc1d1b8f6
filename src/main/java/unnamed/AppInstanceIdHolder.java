package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The app instance id last read from the measurement service, null when unknown or cleared. */
public final class AppInstanceIdHolder {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
}
