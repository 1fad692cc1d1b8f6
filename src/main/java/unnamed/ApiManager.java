package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one connection per API key and runs their callbacks on its own handler. The three map
 * fields are views of the same table, read under the names each caller gives it.
 */
public class ApiManager {
    public final Handler handler;
    // ClientKey -> the connection serving that key.
    public final Map<Object, Object> connections = new ConcurrentHashMap<>(5, 0.75f, 1);
    public final Map<Object, Object> clients = connections;
    public final Map<Object, Object> requests = connections;
    // Set when telemetry logging was turned off for this manager.
    public volatile boolean telemetryDisabled;

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean isTelemetryEnabled() {
        return !this.telemetryDisabled;
    }
}
