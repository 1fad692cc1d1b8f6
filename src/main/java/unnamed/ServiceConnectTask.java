/*
 * Connect step that holds the manager's lock while it adds the route to pendingRoutes and posts an
 * EventFilterHost with code 12 on that route's executor. Still under the lock, it bumps
 * connectCount and calls ConnectionManager.onServiceBound with the listener.
 */
package unnamed;

public final class ServiceConnectTask extends ConnectTask {
    public final RouteEntry serviceConnection;
    public final ServiceListener listener;
    public final ConnectionManager connectionManager;

    public ServiceConnectTask(ConnectionManager manager, RouteEntry entry1, RouteEntry entry2, ServiceListener listener) {
        super(entry1);
        this.serviceConnection = entry2;
        this.listener = listener;
        this.connectionManager = manager;
    }

    @Override
    public final void execute() {
        synchronized (connectionManager.lock) {
            connectionManager.pendingRoutes.add(serviceConnection);
            serviceConnection.executor.post(
                    new EventFilterHost(
                            connectionManager, 12, serviceConnection
                    )
            );
            // getAndIncrement returns the old value. The first call sees 0 and does not log, and
            // later calls see 1 or more and log, but every call still reaches onServiceBound.
            if (connectionManager.connectCount.getAndIncrement() > 0) {
                connectionManager.logger.e("Already connected to the service.");
            }
            ConnectionManager.onServiceBound(connectionManager, listener);
        }
    }
}
