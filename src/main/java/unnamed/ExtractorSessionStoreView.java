package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The extraction sessions by id, and the storage their files are in. */
public final class ExtractorSessionStoreView {
    public final SessionStorage storage;
    public final Map<Integer, SessionEntry> sessions = new HashMap<>();

    public ExtractorSessionStoreView(SessionStorage storage) {
        this.storage = storage;
    }

    public SessionEntry getSession(int sessionId) {
        SessionEntry session = sessions.get(sessionId);
        if (session == null) {
            throw new InvalidSessionStateException(String.format("Could not find session %d while trying to get it", sessionId), sessionId);
        }
        return session;
    }
}
