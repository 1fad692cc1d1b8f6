package unnamed;

import android.os.Bundle;

import com.tellavan.dating.util.LogUtil;

/**
 * Hands one event to the app's own log. This build has no event transport, so analytics events
 * (kind 8: dispatcher, app id, event name, parameters) and library telemetry events (kind 10:
 * logger, event, event name, key, flag) end in LogUtil instead of being uploaded.
 */
public final class EventRunnable implements Runnable {
    public final Object source;
    public final Object event;
    public final Object name;
    public final Object extra;
    public final int kind;
    public final boolean flag;

    public EventRunnable(Object source, Object event, Object name, Object extra, int kind) {
        this(source, event, name, extra, kind, false);
    }

    public EventRunnable(Object source, Object event, Object name, Object extra, int kind, boolean flag) {
        this.source = source;
        this.event = event;
        this.name = name;
        this.extra = extra;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 8: {
                // event holds the app id, extra the event's parameters.
                Bundle params = (Bundle) this.extra;
                LogUtil.d("EventRunnable", "event " + this.name + " app " + this.event + " params " + (params == null ? "{}" : params.keySet()));
                return;
            }
            default: {
                // extra holds the logger key; event the built log event.
                EventFilterHost host = (EventFilterHost) this.event;
                LogUtil.d("EventRunnable", "telemetry " + this.name + " key " + this.extra + " event " + (host == null ? null : host.event));
                return;
            }
        }
    }
}
