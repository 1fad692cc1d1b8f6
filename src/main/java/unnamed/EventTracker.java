/*
 * Holds static tracker state: a session built from three strings, a list of transformed events,
 * and two fixed sets of integer codes. dispatch wraps a GraphRequest in a DelayedScreenStep and
 * passes it to runInBackground. init must run before getTransformedEvents, which does not return
 * normally while the list is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class EventTracker {
    public static GatewayCredentials session;
    public static final HashSet successCodes;
    public static final HashSet retryableCodes;
    public static List transformedEvents;
    public static int counter;

    static {
        successCodes = CoroutineUtils.hashSetOf(new Integer[]{200, 202});
        retryableCodes = CoroutineUtils.hashSetOf(new Integer[]{503, 504, 429});
    }

    public static final void dispatch(final GraphRequest graph) {
        CheckAndJsonUtils.runInBackground(new DelayedScreenStep(6, graph));
    }

    public static final void init(String str, String str2, String str3) {
        // waits until no other thread holds the lock
        synchronized (ThreadSafety.lock) {
        }
        EventTracker.session = new GatewayCredentials(str, str2, str3);
        // Every init call starts a fresh empty list, replacing the previous one.
        EventTracker.transformedEvents = new ArrayList();
    }

    public static List getTransformedEvents() {
        final List events = EventTracker.transformedEvents;
        if (events == null) {
            DrawableLoader.throwUninitialized("transformedEvents");
            throw null;
        }
        return events;
    }
}
