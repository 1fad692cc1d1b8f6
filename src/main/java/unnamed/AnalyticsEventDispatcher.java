/*
 * Routes analytics events and listener registrations for named origins to one shared measurement
 * holder. registerListener keeps at most one host per origin in a concurrent map, and only the
 * origins "fiam" and "clx" get a host. logEvent validates an event and queues it as a task on the
 * client held in measurement.payload.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventDispatcher implements EventConnector {

    public static volatile AnalyticsEventDispatcher instance;
    public final TaggedHolder2 measurement;
    public final ConcurrentHashMap listeners;

    public AnalyticsEventDispatcher(TaggedHolder2 measurement) {
        ViewBindings.checkNotNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    public final CodecFactory registerListener(String origin, AppTaskHelper listener) {
        Object host;
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // A non-empty origin that already maps to a host is refused, so a second registration
        // returns null and the first host stays.
        if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
            return null;
        }
        if ("fiam".equals(origin)) {
            host = new EventFilterHost(this.measurement, listener);
        } else if ("clx".equals(origin)) {
            host = new EventForwardingHost(this.measurement, listener);
        } else {
            host = null;
        }
        if (host == null) {
            return null;
        }
        this.listeners.put(origin, host);
        return new CodecFactory(4);
    }

    public final void logEvent(String origin, String name, Bundle params) {
        // All three checks must pass, or the event is dropped without any signal to the caller.
        if (EventValidator.isValidOrigin(origin) && EventValidator.isValidParams(name, params) && EventValidator.isValidEvent(origin, name, params)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // This writes into the caller's bundle, so the flag is still in params after the
                // call.
                params.putLong("_r", 1L);
            }
            MeasurementClient client = (MeasurementClient) this.measurement.payload;
            client.submit(new LogEventTask(client, origin, name, params, true));
        }
    }
}
