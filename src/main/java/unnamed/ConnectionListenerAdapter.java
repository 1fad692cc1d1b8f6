/*
 * Gives connection-level code a narrow view of one ActiveCall and its RequestHolder. It attaches
 * and reads the call's stream, registers and removes cancelable tasks, and reports cancellation.
 * It also says whether the request method is anything other than GET and hands back the call's
 * socket. Most event hooks only null-check their arguments and forward nothing, and the handshake
 * and stream-connected hooks are empty. All state lives on the shared ActiveCall, so every adapter
 * built on the same call sees the same stream, task list and canceled flag.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.TimeZone;

public final class ConnectionListenerAdapter {
    public final ActiveCall connection;
    public final RequestHolder request;

    /**
     * The ClientSettings argument is accepted but not kept.
     */
    public ConnectionListenerAdapter(ActiveCall connection, ClientSettings client, RequestHolder request) {
        this.connection = connection;
        this.request = request;
    }

    public final void connectionAcquired(StreamHolder streamHolder) {
        // The getClass() calls here and in the other hooks act only as null checks: a null
        // argument throws NullPointerException.
        streamHolder.getClass();
    }

    public final void setStream(StreamHolder streamHolder) {
        streamHolder.getClass();
        TimeZone timeZone = TimeUtil.zone;
        ActiveCall realConnection = this.connection;
        // A call takes a stream only once; calling setStream while a stream is attached goes to
        // checkFailed instead of replacing it.
        if (realConnection.stream == null) {
            realConnection.stream = streamHolder;
            // Records the call in the stream's references list through a WeakKeyReference that
            // holds the call and its tag.
            streamHolder.references.add(new WeakKeyReference(realConnection, realConnection.tag));
            return;
        }
        ThrowHelpers.checkFailed("Check failed.");
    }

    public final void addListener(CancelableTask task) {
        this.connection.pendingTasks.add(task);
    }

    public final void connectionReleased(StreamHolder streamHolder) {
        streamHolder.getClass();
        this.connection.listener.getClass();
    }

    public final void beforeHandshake(StreamHolder streamHolder) {
    }

    public final void afterHandshake(StreamHolder streamHolder) {
    }

    public final boolean isNonGet() {
        // Any method string other than "GET", such as "POST" or "PUT", yields true.
        return !DrawableLoader.equal((String) this.request.request.method, "GET");
    }

    public final void streamConnected(StreamHolder streamHolder) {
    }

    public final StreamHolder getStream() {
        return this.connection.stream;
    }

    public final boolean canceled() {
        return this.connection.canceled;
    }

    public final void connectFailed(RouteInfo route, IOException iOException) {
        route.getClass();
        CallEventSink listener = this.connection.listener;
        InetSocketAddress inetSocketAddress = route.socketAddress;
        listener.getClass();
        inetSocketAddress.getClass();
    }

    public final void dnsStart(RequestUrl url) {
        this.connection.listener.getClass();
    }

    public final void dnsEnd(RequestUrl url, List list) {
        this.connection.listener.getClass();
    }

    public final Socket getSocket() {
        // The socket comes from the call's releaseSocket rather than from a stored field.
        return this.connection.releaseSocket();
    }

    public final void removeListener(CancelableTask task) {
        this.connection.pendingTasks.remove(task);
    }
}
