package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/** The extraction sessions by id, and the storage their files are in. */
public final class ExtractorSessionStoreView {
    public final SessionStorage storage;
    public final Map<Integer, SessionEntry> sessions = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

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

    /** Runs the task while holding the store's lock and returns its result. */
    public Object runLocked(Callable<?> task) {
        lock.lock();
        try {
            return task.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            lock.unlock();
        }
    }
}
