package unnamed;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the capture session's listeners and the id of the latest session update, and tells
 * waiting callbacks when an update arrives.
 */
public class LiveDataHost {
    /** The listeners, held as a set and by key. */
    public static final class Registry {
        public final HashSet<Object> listenerSet = new HashSet<>();
        public final ArrayMap<Object, Object> listenerMap = new ArrayMap<>();
    }

    public final Registry registry = new Registry();
    private final CopyOnWriteArrayList<SessionUpdateCallback> updateCallbacks = new CopyOnWriteArrayList<>();
    private long updateId;

    /** A new id for the next session update. */
    public synchronized long currentUpdateId() {
        return ++this.updateId;
    }

    public void addCaptureCallback(SessionUpdateCallback callback) {
        this.updateCallbacks.add(callback);
    }

    /** Called with the update id a capture result carried. */
    public void onSessionUpdate(long sessionUpdateId) {
        Iterator<SessionUpdateCallback> it = this.updateCallbacks.iterator();
        while (it.hasNext()) {
            SessionUpdateCallback callback = it.next();
            if (callback.onUpdate(sessionUpdateId)) {
                this.updateCallbacks.remove(callback);
            }
        }
    }
}
