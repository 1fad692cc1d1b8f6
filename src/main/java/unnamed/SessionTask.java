package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * A task run under the session store's lock. Kind 1 applies a session update from the bundle
 * (session_id, status, app_version_code, package name) and answers whether it changed the store:
 * true for a session not known yet or one whose status differs.
 */
public final class SessionTask implements Callable<Boolean> {
    public final ExtractorSessionStoreView store;
    public final Bundle bundle;
    public final int kind;

    public SessionTask(ExtractorSessionStoreView store, Bundle bundle, int kind) {
        this.store = store;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown session task kind " + kind);
        }
        int sessionId = bundle.getInt("session_id");
        if (sessionId == 0) {
            return false;
        }
        int status = bundle.getInt("status");
        SessionEntry current = store.sessions.get(sessionId);
        if (current != null && current.info.status == status) {
            return false;
        }
        SessionInfo info = new SessionInfo(status, bundle.getLong("app_version_code"), bundle.getString("package_name"));
        store.sessions.put(sessionId, new SessionEntry(sessionId, info));
        return true;
    }
}
