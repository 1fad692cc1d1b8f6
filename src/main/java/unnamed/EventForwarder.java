/*
 * Forwards an analytics event to the host's receiver only if its name is in the host's eventNames
 * set. The name, mapped where a mapping exists, goes into a Bundle under "events" and is sent with
 * event type 2; every other event is dropped.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements EventCallback {
    public final EventFilterHost eventSink;
    public EventForwarder(EventFilterHost eventFilterHost) {
        this.eventSink = eventFilterHost;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        // eventNames is cast to HashSet, so the host must hold a HashSet there.
        HashSet hashSet = (HashSet) this.eventSink.eventNames;
        if (hashSet.contains(str2)) {
            Bundle bundle2 = new Bundle();
            SharedConstants sharedConstants = EventConstants.SHARED;
            // Translates the event name, falling back to the original one.
            String str3 = NameMapper.map(str2, EventNameTables.sourceNames, EventNameTables.targetNames);
            if (str3 == null) {
                str3 = str2;
            }
            bundle2.putString("events", str3);
            ((AnalyticsReceiver) this.eventSink.receiver).onAnalyticsEvent(2, bundle2);
        }
    }
}
