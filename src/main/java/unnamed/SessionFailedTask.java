package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Task for reporting a failed session to the remote service.
 *
 */
public final class SessionFailedTask extends RemoteTask {

    public final int sessionId;
    public final RouteEntry callback;
    public final SessionManager owner;

    /**
     * Constructs a task object
     *
     * @param sessionMgr the session manager
     * @param dispatcher passed on to the base task
     * @param sessionId  the sessionId for the session that failed
     * @param callback   the failed event callback
     */
    public SessionFailedTask(SessionManager sessionMgr, RouteEntry dispatcher,
                      int sessionId, RouteEntry callback) {
        // The dispatcher goes only to the base task; the event callback is wrapped separately
        // below.
        super(dispatcher);
        this.sessionId = sessionId;
        this.callback = callback;
        this.owner = sessionMgr;
    }

    @Override
    public final void run() {
        try {
            SessionService service = owner.serviceConnection.service;
            String name = owner.packageName;
            int id = sessionId;
            // The session id travels in its own bundle under "session_id", sent ahead of the
            // manager's default bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", id);
            Bundle g = SessionManager.defaultBundle();
            SessionCallback callback =
                    new SessionCallback(owner, this.callback, 3);
            // The service must be a SessionServiceProxy. A failed cast is not caught here, since
            // only RemoteException is handled.
            SessionServiceProxy p = (SessionServiceProxy)service;
            Parcel data = p.obtainParcel();
            // The write order must match what the receiver reads: package name, session bundle,
            // default bundle, callback binder. The call goes out as transaction 9.
            data.writeString(name);
            int marker = ParcelFlags.marker;
            // Each bundle is preceded by a non-null marker.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            data.writeInt(1);
            g.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            p.transact(data, 9);
        } catch (RemoteException e) {
            // Remote failures are logged, not rethrown, so the caller gets no signal that
            // reporting failed.
            SessionManager.logger.logError(e, "notifySessionFailed");
        }
    }

}
