package unnamed;

import java.util.HashMap;
import java.util.UUID;

/** Names the playback sessions: every window sequence number gets its own id, kept while the manager lives. */
public final class PlaybackSessionManager {
    private final HashMap<Long, String> sessionIds = new HashMap<>();

    public synchronized String getSessionId(PlaybackTimeline timeline, PeriodId periodId) {
        String id = this.sessionIds.get(periodId.windowSequenceNumber);
        if (id == null) {
            id = UUID.randomUUID().toString();
            this.sessionIds.put(periodId.windowSequenceNumber, id);
        }
        return id;
    }
}
