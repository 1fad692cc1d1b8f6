package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Drops the app events the server switched off. The set of switched-off event names is filled from
 * the server settings; until then nothing is dropped.
 */
public final class EventFilter {
    public static final Set<String> deactivatedEvents = new CopyOnWriteArraySet<>();

    private EventFilter() {
    }

    public static void process(List events) {
        if (deactivatedEvents.isEmpty()) {
            return;
        }
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            LoggedEvent event = (LoggedEvent) iterator.next();
            if (deactivatedEvents.contains(event.json.optString("_eventName"))) {
                iterator.remove();
            }
        }
    }
}
